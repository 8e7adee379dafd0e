/*
 * Binds the poster_sub_see_all layout by holding its root and twelve named child views in final
 * fields, the same set of views as PosterSubBinding but read from a different layout. inflate
 * creates the view tree and passes its root to bind. bind fetches each child by ID in a set order
 * and constructs the object only when all of them exist. A missing ID raises a
 * NullPointerException carrying that ID's resource name, a child of an unexpected type fails its
 * cast, and the root must be a ConstraintLayout.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class PosterSubSeeAllBinding {
  /**
   * Private and read through getRoot; typed ConstraintLayout because bind casts the root to that
   * type.
   */
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final LinearLayout containerLock;

  public final ImageView ivAddToFav;

  public final ImageView ivChannelIcon;

  public final ImageView ivLockIcon;

  public final ImageView ivPlaylistIcon;

  public final ConstraintLayout rlOuter;

  public final View shadowBottom;

  public final View shadowTop;

  public final TextView tvLock;

  public final TextView tvMovieNameSecondary;

  public final TextView tvRating;

  /**
   * Private, so construction happens only inside bind after every child has passed its null check.
   */
  private PosterSubSeeAllBinding(ConstraintLayout rootView, CardView cardView,
      LinearLayout containerLock, ImageView ivAddToFav,
      ImageView ivChannelIcon, ImageView ivLockIcon,
      ImageView ivPlaylistIcon, ConstraintLayout rlOuter,
      View shadowBottom, View shadowTop, TextView tvLock,
      TextView tvMovieNameSecondary, TextView tvRating) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerLock = containerLock;
    this.ivAddToFav = ivAddToFav;
    this.ivChannelIcon = ivChannelIcon;
    this.ivLockIcon = ivLockIcon;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.rlOuter = rlOuter;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.tvLock = tvLock;
    this.tvMovieNameSecondary = tvMovieNameSecondary;
    this.tvRating = tvRating;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, leaving the caller to place the returned root.
   */
  public static PosterSubSeeAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PosterSubSeeAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; a given
    // parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.poster_sub_see_all, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PosterSubSeeAllBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit, and the object is built only if
    // control falls through to the return.
    missingId: {
      id = R.id.cardView;
      // The cast runs before the null check, so a view with this ID but another type throws
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_lock;
      LinearLayout containerLock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLock == null) {
        break missingId;
      }

      id = R.id.iv_add_to_fav;
      ImageView ivAddToFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_playlist_icon;
      ImageView ivPlaylistIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      // Both shadow views are plain View fields and need no cast.
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_movie_name_secondary;
      TextView tvMovieNameSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast of rootView fails if the inflated or supplied root is not a ConstraintLayout.
      return new PosterSubSeeAllBinding((ConstraintLayout) rootView, cardView, containerLock,
          ivAddToFav, ivChannelIcon, ivLockIcon, ivPlaylistIcon, rlOuter, shadowBottom, shadowTop,
          tvLock, tvMovieNameSecondary, tvRating);
    }
    // Only the break path gets here. For instance, a missing rl_outer breaks at the seventh lookup
    // with id equal to R.id.rl_outer, and getResourceName expands it into the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
