/*
 * Gives typed access to the views of the live_poster_sub_see_all layout through public final
 * fields. Both inflate overloads create the layout and pass its root to bind. bind can also wrap a
 * view that was inflated elsewhere. It looks up the required children in a fixed order and builds
 * an instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. The root is held privately for getRoot and is also the object stored in
 * rlOuter.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class LivePosterSubSeeAllBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout containerLock;

  @NonNull
  public final FrameLayout flPoster;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivPlaylistIcon;

  @NonNull
  public final SeekBar pbSeekbar;

  /**
   * Not found by id: bind stores the root view here, so rlOuter and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rlOuter;

  @NonNull
  public final CardView shadowTop;

  @NonNull
  public final TextView tvChannelNameSecondary;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvProgramInfo;

  @NonNull
  public final TextView tvSeeAll;

  private LivePosterSubSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout containerLock,
      @NonNull FrameLayout flPoster, @NonNull ImageView ivAddToFav, @NonNull ImageView ivLockIcon,
      @NonNull ImageView ivPlaylistIcon, @NonNull SeekBar pbSeekbar,
      @NonNull ConstraintLayout rlOuter, @NonNull CardView shadowTop,
      @NonNull TextView tvChannelNameSecondary, @NonNull TextView tvLock,
      @NonNull TextView tvProgramInfo, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.containerLock = containerLock;
    this.flPoster = flPoster;
    this.ivAddToFav = ivAddToFav;
    this.ivLockIcon = ivLockIcon;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.pbSeekbar = pbSeekbar;
    this.rlOuter = rlOuter;
    this.shadowTop = shadowTop;
    this.tvChannelNameSecondary = tvChannelNameSecondary;
    this.tvLock = tvLock;
    this.tvProgramInfo = tvProgramInfo;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePosterSubSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePosterSubSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind must receive; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.live_poster_sub_see_all, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePosterSubSeeAllBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which names it in the exception.
    int id;
    // Each break follows an assignment to id, which lets Java treat id as set after the block;
    // success returns from inside, so only a break reaches the throw.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.container_lock;
      ConstraintLayout containerLock = ViewBindings.findChildViewById(rootView, id);
      if (containerLock == null) {
        break missingId;
      }

      id = R.id.fl_poster;
      FrameLayout flPoster = ViewBindings.findChildViewById(rootView, id);
      if (flPoster == null) {
        break missingId;
      }

      id = R.id.iv_add_to_fav;
      ImageView ivAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_playlist_icon;
      ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.pb_seekbar;
      SeekBar pbSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pbSeekbar == null) {
        break missingId;
      }

      ConstraintLayout rlOuter = (ConstraintLayout) rootView;

      id = R.id.shadow_top;
      CardView shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_channel_name_secondary;
      TextView tvChannelNameSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_program_info;
      TextView tvProgramInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramInfo == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new LivePosterSubSeeAllBinding((ConstraintLayout) rootView, clContainer, containerLock,
          flPoster, ivAddToFav, ivLockIcon, ivPlaylistIcon, pbSeekbar, rlOuter, shadowTop,
          tvChannelNameSecondary, tvLock, tvProgramInfo, tvSeeAll);
    }
    // getResourceName yields the full resource name, so a missing tv_lock gives a message ending
    // in a name of the form package:id/tv_lock. Lookups stop at the first miss, so later missing
    // views go unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
