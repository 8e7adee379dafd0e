/*
 * Binds the episodes_player_adapter layout by inflating it or taking an already inflated view,
 * then finding its child views by id and keeping them in final fields with the root. Both inflate
 * overloads end in bind, so every instance comes from the same lookup sequence. Bind stops at the
 * first id it cannot find and throws a NullPointerException naming that id. After construction the
 * object only hands out these references and holds no other state.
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
import androidx.constraintlayout.widget.Guideline;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class EpisodesPlayerAdapterBinding {
  /**
   * Same object as clContainer; kept private and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ConstraintLayout clContainer;

  public final ConstraintLayout constraintLayoutRating;

  public final LinearLayout containerEpisodeTitle;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ImageView ivEpisode;

  public final ImageView ivPlayIcon;

  public final ImageView ivRating;

  public final SeekBar pbWatchedEpisode;

  public final ConstraintLayout rlOuter;

  public final TextView tvEpisodeDescription;

  public final TextView tvEpisodeName;

  public final TextView tvEpisodeRating;

  public final TextView tvEpisodeTime;

  /**
   * Private, so bind is the only caller and every instance holds fourteen non-null looked-up
   * views.
   */
  private EpisodesPlayerAdapterBinding(ConstraintLayout rootView,
      CardView cardView, ConstraintLayout clContainer,
      ConstraintLayout constraintLayoutRating,
      LinearLayout containerEpisodeTitle, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivEpisode,
      ImageView ivPlayIcon, ImageView ivRating,
      SeekBar pbWatchedEpisode, ConstraintLayout rlOuter,
      TextView tvEpisodeDescription, TextView tvEpisodeName,
      TextView tvEpisodeRating, TextView tvEpisodeTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContainer = clContainer;
    this.constraintLayoutRating = constraintLayoutRating;
    this.containerEpisodeTitle = containerEpisodeTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEpisode = ivEpisode;
    this.ivPlayIcon = ivPlayIcon;
    this.ivRating = ivRating;
    this.pbWatchedEpisode = pbWatchedEpisode;
    this.rlOuter = rlOuter;
    this.tvEpisodeDescription = tvEpisodeDescription;
    this.tvEpisodeName = tvEpisodeName;
    this.tvEpisodeRating = tvEpisodeRating;
    this.tvEpisodeTime = tvEpisodeTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the view is never attached and gets no
   * parent layout params.
   */
  public static EpisodesPlayerAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EpisodesPlayerAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs; the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.episodes_player_adapter, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not just one from inflate. A view whose
   * id matches but whose type differs fails with a ClassCastException at its cast, not with the
   * missing-view message.
   */
  public static EpisodesPlayerAdapterBinding bind(View rootView) {
    // Each lookup records its id first, so the failure message can name the missing view.
    int id;
    // Any break leaves this block, skips the return and reaches the throw below with id still
    // holding the failed lookup. For example, if cardView is found but constraintLayout_rating is
    // not, id is R.id.constraintLayout_rating when the message is built.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup here: clContainer is the root itself, so a root that is not a ConstraintLayout
      // fails with a ClassCastException at this cast.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_rating;
      ConstraintLayout constraintLayoutRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRating == null) {
        break missingId;
      }

      id = R.id.container_episode_title;
      LinearLayout containerEpisodeTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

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

      id = R.id.iv_rating;
      ImageView ivRating = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.pb_watched_episode;
      SeekBar pbWatchedEpisode = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbWatchedEpisode == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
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

      id = R.id.tv_episode_rating;
      TextView tvEpisodeRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeRating == null) {
        break missingId;
      }

      id = R.id.tv_episode_time;
      TextView tvEpisodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new EpisodesPlayerAdapterBinding((ConstraintLayout) rootView, cardView, clContainer,
          constraintLayoutRating, containerEpisodeTitle, guidelineEnd, guidelineStart, ivEpisode,
          ivPlayIcon, ivRating, pbWatchedEpisode, rlOuter, tvEpisodeDescription, tvEpisodeName,
          tvEpisodeRating, tvEpisodeTime);
    }
    // getResourceName returns the full package:type/entry form, so the message names the id in the
    // layout, such as the package followed by id/iv_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
