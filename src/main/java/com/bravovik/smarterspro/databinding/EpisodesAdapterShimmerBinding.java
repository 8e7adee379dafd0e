/*
 * Turns the episodes_adapter_shimmer layout into an object holding its ConstraintLayout root and
 * eight views, whose names and types all recur in EpisodesAdapterBinding but which come from a
 * separate layout. clContainer is the root itself; the other seven are found by ID. Inflation ends
 * in bind, which builds the binding only after those seven lookups succeed.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@link com.bravovik.smarterspro.R.layout#episodes_adapter_shimmer} layout
 * that provides access to the declared views.
 */
public final class EpisodesAdapterShimmerBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  /**
   * The same object as rootView, so no lookup or missing-ID check covers it.
   */
  public final ConstraintLayout clContainer;

  public final ImageView ivEpisode;

  public final ImageView ivPlayIcon;

  public final LinearLayout llEpisodeBox1;

  public final RatingBar ratingBar;

  public final TextView tvEpisodeName;

  public final TextView tvEpisodeTime;

  private EpisodesAdapterShimmerBinding(ConstraintLayout rootView,
      CardView cardView, ConstraintLayout clContainer,
      ImageView ivEpisode, ImageView ivPlayIcon,
      LinearLayout llEpisodeBox1, RatingBar ratingBar,
      TextView tvEpisodeName, TextView tvEpisodeTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContainer = clContainer;
    this.ivEpisode = ivEpisode;
    this.ivPlayIcon = ivPlayIcon;
    this.llEpisodeBox1 = llEpisodeBox1;
    this.ratingBar = ratingBar;
    this.tvEpisodeName = tvEpisodeName;
    this.tvEpisodeTime = tvEpisodeTime;
  }

  public View getRoot() {
    // Same object as getRootLayout and clContainer, typed as View.
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static EpisodesAdapterShimmerBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static EpisodesAdapterShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.episodes_adapter_shimmer, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EpisodesAdapterShimmerBinding bind(View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first null; if iv_episode and tv_episode_time
      // are both absent, only iv_episode is reported.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_episode;
      ImageView ivEpisode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEpisode == null) {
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

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new EpisodesAdapterShimmerBinding((ConstraintLayout) rootView, cardView, clContainer,
          ivEpisode, ivPlayIcon, llEpisodeBox1, ratingBar, tvEpisodeName, tvEpisodeTime);
    }
    // getResourceName turns the stored int ID back into a full resource name such as
    // package:id/iv_play_icon, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
