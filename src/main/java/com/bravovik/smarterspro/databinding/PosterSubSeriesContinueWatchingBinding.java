/*
 * Binds the poster_sub_series_continue_watching layout by keeping its root and thirteen child
 * views, among them a SeekBar, a play icon and two movie-name text views, in final fields. The
 * fields match PosterSubMoviesContinueWatchingBinding except that shadowTop is typed ImageView
 * rather than plain View. inflate builds the tree and delegates to bind, which checks each child
 * in a fixed order and constructs the object only if all are present. A missing ID gives a
 * NullPointerException naming it, a child of the wrong type fails its cast, and the root must be a
 * ConstraintLayout.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class PosterSubSeriesContinueWatchingBinding {
  /**
   * Private and returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final LinearLayout containerLock;

  public final ImageView ivAddToFav;

  public final ImageView ivLockIcon;

  public final ImageView ivPlayIcon;

  public final ImageView ivPlaylistIcon;

  public final SeekBar progressContinueWatching;

  public final ConstraintLayout rlOuter;

  /**
   * Typed ImageView, so the layout's shadow_top must be an ImageView or a subclass, or bind fails
   * its cast.
   */
  public final ImageView shadowTop;

  public final TextView tvLock;

  public final TextView tvMovieName;

  public final TextView tvMovieNameSecondary;

  public final TextView tvRating;

  /**
   * Private so every instance comes from bind, where each child has already been null-checked.
   */
  private PosterSubSeriesContinueWatchingBinding(ConstraintLayout rootView,
      CardView cardView, LinearLayout containerLock,
      ImageView ivAddToFav, ImageView ivLockIcon, ImageView ivPlayIcon,
      ImageView ivPlaylistIcon, SeekBar progressContinueWatching,
      ConstraintLayout rlOuter, ImageView shadowTop, TextView tvLock,
      TextView tvMovieName, TextView tvMovieNameSecondary,
      TextView tvRating) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerLock = containerLock;
    this.ivAddToFav = ivAddToFav;
    this.ivLockIcon = ivLockIcon;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.progressContinueWatching = progressContinueWatching;
    this.rlOuter = rlOuter;
    this.shadowTop = shadowTop;
    this.tvLock = tvLock;
    this.tvMovieName = tvMovieName;
    this.tvMovieNameSecondary = tvMovieNameSecondary;
    this.tvRating = tvRating;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller decides where the root goes.
   */
  public static PosterSubSeriesContinueWatchingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PosterSubSeriesContinueWatchingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, while a supplied parent still
    // shapes its layout params; any attach is done by hand below.
    View root = inflater.inflate(R.layout.poster_sub_series_continue_watching, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PosterSubSeriesContinueWatchingBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks to the shared error path after this block, and a full pass of all
    // thirteen lookups ends at the return.
    missingId: {
      id = R.id.cardView;
      // The cast is applied before the null check, so a wrongly typed view under this ID throws
      // ClassCastException first.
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

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_playlist_icon;
      ImageView ivPlaylistIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.progress_continue_watching;
      SeekBar progressContinueWatching = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressContinueWatching == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      // Here a plain View under shadow_top would throw ClassCastException, because this class
      // requires an ImageView.
      ImageView shadowTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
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

      // If rootView is not a ConstraintLayout, this cast fails even though every child was found.
      return new PosterSubSeriesContinueWatchingBinding((ConstraintLayout) rootView, cardView,
          containerLock, ivAddToFav, ivLockIcon, ivPlayIcon, ivPlaylistIcon, progressContinueWatching,
          rlOuter, shadowTop, tvLock, tvMovieName, tvMovieNameSecondary, tvRating);
    }
    // Reached only by break. For example, a missing tv_movie_name breaks at the eleventh lookup
    // with id set to R.id.tv_movie_name, and getResourceName turns it into the full resource name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
