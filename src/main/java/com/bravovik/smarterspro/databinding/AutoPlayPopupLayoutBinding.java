/*
 * Gives typed access to the nine views of auto_play_popup_layout: a cancel text, next-episode and
 * play images, three LinearLayouts, a next-episode RelativeLayout, a button text and a
 * seconds-left text. inflate creates the layout and passes its root to bind, which checks the nine
 * children in a fixed order. Only when all are found does the private constructor store them in
 * final fields.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class AutoPlayPopupLayoutBinding implements ViewBinding {
  /**
   * This layout's root is a RelativeLayout, which getRoot returns with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAutoplay;

  @NonNull
  public final ImageView ivNextEpisode;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llAutoPlayNextEpisode;

  @NonNull
  public final LinearLayout llPlayButtonMainLayout;

  @NonNull
  public final LinearLayout llSeasonButtonMainLayout;

  @NonNull
  public final RelativeLayout rlNextEpisode;

  @NonNull
  public final TextView tvAutoplayNextEpisodeButton;

  @NonNull
  public final TextView tvSecondsLeft;

  /**
   * Private, so a binding exists only after bind has confirmed all nine children.
   */
  private AutoPlayPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAutoplay, @NonNull ImageView ivNextEpisode,
      @NonNull ImageView ivPlayIcon, @NonNull LinearLayout llAutoPlayNextEpisode,
      @NonNull LinearLayout llPlayButtonMainLayout, @NonNull LinearLayout llSeasonButtonMainLayout,
      @NonNull RelativeLayout rlNextEpisode, @NonNull TextView tvAutoplayNextEpisodeButton,
      @NonNull TextView tvSecondsLeft) {
    this.rootView = rootView;
    this.cancelAutoplay = cancelAutoplay;
    this.ivNextEpisode = ivNextEpisode;
    this.ivPlayIcon = ivPlayIcon;
    this.llAutoPlayNextEpisode = llAutoPlayNextEpisode;
    this.llPlayButtonMainLayout = llPlayButtonMainLayout;
    this.llSeasonButtonMainLayout = llSeasonButtonMainLayout;
    this.rlNextEpisode = rlNextEpisode;
    this.tvAutoplayNextEpisodeButton = tvAutoplayNextEpisodeButton;
    this.tvSecondsLeft = tvSecondsLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPlayPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPlayPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. The
    // optional attach is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_play_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPlayPopupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each null result breaks to the throw with id still holding the current lookup. If only
    // tv_seconds_left is missing, all eight earlier checks pass and its name alone is reported. If
    // cancel_autoplay is missing, nothing after it is searched.
    missingId: {
      id = R.id.cancel_autoplay;
      TextView cancelAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoplay == null) {
        break missingId;
      }

      id = R.id.iv_next_episode;
      ImageView ivNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (ivNextEpisode == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_auto_play_next_episode;
      LinearLayout llAutoPlayNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPlayNextEpisode == null) {
        break missingId;
      }

      id = R.id.ll_play_button_main_layout;
      LinearLayout llPlayButtonMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButtonMainLayout == null) {
        break missingId;
      }

      id = R.id.ll_season_button_main_layout;
      LinearLayout llSeasonButtonMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonButtonMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_next_episode;
      RelativeLayout rlNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rlNextEpisode == null) {
        break missingId;
      }

      id = R.id.tv_autoplay_next_episode_button;
      // The declared type fixes the class findChildViewById returns. A view with this id of
      // another class fails with ClassCastException here rather than at the null check.
      TextView tvAutoplayNextEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoplayNextEpisodeButton == null) {
        break missingId;
      }

      id = R.id.tv_seconds_left;
      TextView tvSecondsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLeft == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new AutoPlayPopupLayoutBinding((RelativeLayout) rootView, cancelAutoplay, ivNextEpisode,
          ivPlayIcon, llAutoPlayNextEpisode, llPlayButtonMainLayout, llSeasonButtonMainLayout,
          rlNextEpisode, tvAutoplayNextEpisodeButton, tvSecondsLeft);
    }
    // Resolves the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
