/*
 * Turns the episodes_adapter layout into an object holding its ConstraintLayout root and nineteen
 * views: a CardView, two ConstraintLayouts, two LinearLayouts, four ImageViews, a SeekBar, a
 * RatingBar, a plain View and seven TextViews. clContainer is the root itself; the other eighteen
 * are found by ID beneath it. Both inflate overloads pass the inflated root to bind, and the
 * private constructor runs only after all eighteen lookups return non-null, so each public field
 * of a returned binding is set.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@link com.bravovik.smarterspro.R.layout#episodes_adapter} layout that
 * provides access to the declared views.
 */
public final class EpisodesAdapterBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  /**
   * The same ConstraintLayout as rootView, not a separate child, so getRootLayout and this field
   * return one object.
   */
  public final ConstraintLayout clContainer;

  public final LinearLayout containerLock;

  public final ImageView ivAddToFav;

  public final ImageView ivEpisode;

  public final ImageView ivLockIcon;

  public final ImageView ivPlayIcon;

  public final LinearLayout llEpisodeBox1;

  /**
   * Declared SeekBar, so pb_watched_episode in the layout must be a SeekBar or a subclass, or bind
   * fails on the cast.
   */
  public final SeekBar pbWatchedEpisode;

  public final RatingBar ratingBar;

  /**
   * A ConstraintLayout found by ID under the root, distinct from clContainer.
   */
  public final ConstraintLayout rlOuter;

  /**
   * Typed as plain View, so any view class under shadow_top is accepted.
   */
  public final View shadowTop;

  public final TextView tvEpisodeDescription;

  public final TextView tvEpisodeName;

  public final TextView tvEpisodeTime;

  public final TextView tvLock;

  public final TextView tvMovieName;

  public final TextView tvMovieNameSecondary;

  public final TextView tvRating;

  /**
   * Private: only bind calls it, after every lookup has passed.
   */
  private EpisodesAdapterBinding(ConstraintLayout rootView, CardView cardView,
      ConstraintLayout clContainer, LinearLayout containerLock,
      ImageView ivAddToFav, ImageView ivEpisode, ImageView ivLockIcon,
      ImageView ivPlayIcon, LinearLayout llEpisodeBox1,
      SeekBar pbWatchedEpisode, RatingBar ratingBar,
      ConstraintLayout rlOuter, View shadowTop,
      TextView tvEpisodeDescription, TextView tvEpisodeName,
      TextView tvEpisodeTime, TextView tvLock, TextView tvMovieName,
      TextView tvMovieNameSecondary, TextView tvRating) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContainer = clContainer;
    this.containerLock = containerLock;
    this.ivAddToFav = ivAddToFav;
    this.ivEpisode = ivEpisode;
    this.ivLockIcon = ivLockIcon;
    this.ivPlayIcon = ivPlayIcon;
    this.llEpisodeBox1 = llEpisodeBox1;
    this.pbWatchedEpisode = pbWatchedEpisode;
    this.ratingBar = ratingBar;
    this.rlOuter = rlOuter;
    this.shadowTop = shadowTop;
    this.tvEpisodeDescription = tvEpisodeDescription;
    this.tvEpisodeName = tvEpisodeName;
    this.tvEpisodeTime = tvEpisodeTime;
    this.tvLock = tvLock;
    this.tvMovieName = tvMovieName;
    this.tvMovieNameSecondary = tvMovieNameSecondary;
    this.tvRating = tvRating;
  }

  public View getRoot() {
    // Same object as getRootLayout and clContainer, typed as View.
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static EpisodesAdapterBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static EpisodesAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout parameters for that
    // parent without adding it; the add happens next, only when asked.
    View root = inflater.inflate(R.layout.episodes_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static EpisodesAdapterBinding bind(View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that failed;
      // IDs after that point are not checked.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Not looked up: the root view itself fills this field, so no ID check applies to it.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.iv_episode;
      ImageView ivEpisode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEpisode == null) {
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

      id = R.id.ll_episode_box_1;
      LinearLayout llEpisodeBox1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEpisodeBox1 == null) {
        break missingId;
      }

      id = R.id.pb_watched_episode;
      SeekBar pbWatchedEpisode = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbWatchedEpisode == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      // No cast here, unlike the other lookups, so only absence can make this step fail.
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_episode_description;
      TextView tvEpisodeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_episode_name;
      TextView tvEpisodeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName == null) {
        break missingId;
      }

      id = R.id.tv_episode_time;
      TextView tvEpisodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTime == null) {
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

      // The root cast throws ClassCastException when bind gets a view other than a
      // ConstraintLayout.
      return new EpisodesAdapterBinding((ConstraintLayout) rootView, cardView, clContainer,
          containerLock, ivAddToFav, ivEpisode, ivLockIcon, ivPlayIcon, llEpisodeBox1,
          pbWatchedEpisode, ratingBar, rlOuter, shadowTop, tvEpisodeDescription, tvEpisodeName,
          tvEpisodeTime, tvLock, tvMovieName, tvMovieNameSecondary, tvRating);
    }
    // Trace: with cardView and container_lock found but iv_add_to_fav absent, the block breaks
    // with id equal to R.id.iv_add_to_fav, and the message reads Missing required view with ID:
    // followed by package:id/iv_add_to_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
