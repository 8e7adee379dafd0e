/*
 * Gives typed access to the views of the show_add_to_fav_popup layout: a card, a poster frame and
 * image, several action rows with their icons and labels, a lock indicator, a progress bar, a
 * shadow strip and title texts. Either inflate overload builds the view tree and passes it to
 * bind, or a caller hands an already inflated tree straight to bind. bind looks up each required
 * child in a fixed order and throws on the first absent one, so an instance exists only when every
 * one of its twenty-seven public references is non-null. All fields are final and are set once, by
 * the private constructor.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class ShowAddToFavPopupBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed through getRoot with its return type narrowed to
   * ConstraintLayout; it is the same object that clAddToFavPopup holds.
   */
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ConstraintLayout clAddToFav;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() return the
   * same view.
   */
  public final ConstraintLayout clAddToFavPopup;

  public final ConstraintLayout clAddToFavPopupInner;

  public final ConstraintLayout clClearContinueWatching;

  public final ConstraintLayout clViewDetails;

  public final ConstraintLayout clWatchNow;

  public final ConstraintLayout clWatchTrailer;

  public final FrameLayout flPoster;

  public final ImageView ivAddToFav;

  public final ImageView ivClearContinueWatching;

  public final ImageView ivLockIcon;

  public final ImageView ivPoster;

  public final ImageView ivViewDetails;

  public final ImageView ivWatchNow;

  public final ImageView ivWatchTrailer;

  public final ProgressBar pbButtonRecentWatch;

  public final LinearLayout shadowTop;

  public final TextView tvAddToFav;

  public final TextView tvClearContinueWatching;

  public final TextView tvLock;

  public final TextView tvMovieName;

  public final TextView tvMovieNameSecondary;

  public final TextView tvSeasonEpisode;

  public final TextView tvViewDetails;

  public final TextView tvWatchNow;

  public final TextView tvWatchTrailer;

  private ShowAddToFavPopupBinding(ConstraintLayout rootView, CardView cardView,
      ConstraintLayout clAddToFav, ConstraintLayout clAddToFavPopup,
      ConstraintLayout clAddToFavPopupInner,
      ConstraintLayout clClearContinueWatching, ConstraintLayout clViewDetails,
      ConstraintLayout clWatchNow, ConstraintLayout clWatchTrailer,
      FrameLayout flPoster, ImageView ivAddToFav,
      ImageView ivClearContinueWatching, ImageView ivLockIcon,
      ImageView ivPoster, ImageView ivViewDetails, ImageView ivWatchNow,
      ImageView ivWatchTrailer, ProgressBar pbButtonRecentWatch,
      LinearLayout shadowTop, TextView tvAddToFav,
      TextView tvClearContinueWatching, TextView tvLock,
      TextView tvMovieName, TextView tvMovieNameSecondary,
      TextView tvSeasonEpisode, TextView tvViewDetails,
      TextView tvWatchNow, TextView tvWatchTrailer) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so none of
    // these arguments is null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.clAddToFav = clAddToFav;
    this.clAddToFavPopup = clAddToFavPopup;
    this.clAddToFavPopupInner = clAddToFavPopupInner;
    this.clClearContinueWatching = clClearContinueWatching;
    this.clViewDetails = clViewDetails;
    this.clWatchNow = clWatchNow;
    this.clWatchTrailer = clWatchTrailer;
    this.flPoster = flPoster;
    this.ivAddToFav = ivAddToFav;
    this.ivClearContinueWatching = ivClearContinueWatching;
    this.ivLockIcon = ivLockIcon;
    this.ivPoster = ivPoster;
    this.ivViewDetails = ivViewDetails;
    this.ivWatchNow = ivWatchNow;
    this.ivWatchTrailer = ivWatchTrailer;
    this.pbButtonRecentWatch = pbButtonRecentWatch;
    this.shadowTop = shadowTop;
    this.tvAddToFav = tvAddToFav;
    this.tvClearContinueWatching = tvClearContinueWatching;
    this.tvLock = tvLock;
    this.tvMovieName = tvMovieName;
    this.tvMovieNameSecondary = tvMovieNameSecondary;
    this.tvSeasonEpisode = tvSeasonEpisode;
    this.tvViewDetails = tvViewDetails;
    this.tvWatchNow = tvWatchNow;
    this.tvWatchTrailer = tvWatchTrailer;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is what a caller places on screen.
    return rootView;
  }

  public static ShowAddToFavPopupBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller has to add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  public static ShowAddToFavPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the popup root rather than the
    // parent and the parent only supplies layout params; the actual attach happens explicitly
    // below.
    View root = inflater.inflate(R.layout.show_add_to_fav_popup, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeds even when the layout lacks an expected id; the mismatch only surfaces as
    // an exception from bind.
    return bind(root);
  }

  public static ShowAddToFavPopupBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // missing.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it; only a
    // full pass through all lookups reaches the return inside.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches beneath rootView, skips rootView itself and returns null when
      // the id is absent or rootView is not a ViewGroup; its generic result is cast to the
      // declared type, so a view of the wrong class fails with ClassCastException instead of the
      // missing-id message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Every lookup sets id before searching; setting it afterwards would make the error report
      // the previous, successfully found child.
      id = R.id.cl_add_to_fav;
      ConstraintLayout clAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (clAddToFav == null) {
        break missingId;
      }

      // The popup container is the root, which findChildViewById would never return because it
      // skips the view it starts from, so the root is cast and reused; a layout whose root is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clAddToFavPopup = (ConstraintLayout) rootView;

      id = R.id.cl_add_to_fav_popup_inner;
      ConstraintLayout clAddToFavPopupInner = ViewBindings.findChildViewById(rootView, id);
      if (clAddToFavPopupInner == null) {
        break missingId;
      }

      id = R.id.cl_clear_continue_watching;
      ConstraintLayout clClearContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (clClearContinueWatching == null) {
        break missingId;
      }

      id = R.id.cl_view_details;
      ConstraintLayout clViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (clViewDetails == null) {
        break missingId;
      }

      id = R.id.cl_watch_now;
      ConstraintLayout clWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (clWatchNow == null) {
        break missingId;
      }

      id = R.id.cl_watch_trailer;
      ConstraintLayout clWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (clWatchTrailer == null) {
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

      id = R.id.iv_clear_continue_watching;
      ImageView ivClearContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (ivClearContinueWatching == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_view_details;
      ImageView ivViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetails == null) {
        break missingId;
      }

      id = R.id.iv_watch_now;
      ImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      id = R.id.iv_watch_trailer;
      ImageView ivWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchTrailer == null) {
        break missingId;
      }

      id = R.id.pb_button_recent_watch;
      ProgressBar pbButtonRecentWatch = ViewBindings.findChildViewById(rootView, id);
      if (pbButtonRecentWatch == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      LinearLayout shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.tv_add_to_fav;
      TextView tvAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToFav == null) {
        break missingId;
      }

      id = R.id.tv_clear_continue_watching;
      TextView tvClearContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvClearContinueWatching == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_movie_name_secondary;
      TextView tvMovieNameSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_season_episode;
      TextView tvSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.tv_watch_trailer;
      TextView tvWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTrailer == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; rootView is cast again for the private
      // root field, giving the same object as clAddToFavPopup.
      return new ShowAddToFavPopupBinding((ConstraintLayout) rootView, cardView, clAddToFav,
          clAddToFavPopup, clAddToFavPopupInner, clClearContinueWatching, clViewDetails, clWatchNow,
          clWatchTrailer, flPoster, ivAddToFav, ivClearContinueWatching, ivLockIcon, ivPoster,
          ivViewDetails, ivWatchNow, ivWatchTrailer, pbButtonRecentWatch, shadowTop, tvAddToFav,
          tvClearContinueWatching, tvLock, tvMovieName, tvMovieNameSecondary, tvSeasonEpisode,
          tvViewDetails, tvWatchNow, tvWatchTrailer);
    }
    // For example, if iv_lock_icon is absent, the lookups from cardView through
    // ivClearContinueWatching succeed, the break leaves id set to R.id.iv_lock_icon, and
    // getResourceName turns it into the full resource name ending in id/iv_lock_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // When several ids are missing, the order of the lookups above decides which one the message
    // names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
