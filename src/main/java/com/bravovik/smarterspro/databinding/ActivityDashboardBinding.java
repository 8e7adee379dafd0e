/*
 * Binds the dashboard layout's views to typed final fields so callers reach them without repeated
 * lookups. A binding comes either from inflate, which inflates the layout and passes its root to
 * bind, or from bind called directly on a view tree that is already inflated. bind looks up each
 * required ID in a fixed order and calls the private constructor only after every lookup has found
 * a view, so no public field is ever null on a built instance. The root is returned both as a
 * plain View and as a ConstraintLayout.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDashboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clShimmerMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndShimmer;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartShimmer;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopShimmer;

  @NonNull
  public final ImageView ivDashboardSlider;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShimmerFrameLayout shimmer4;

  @NonNull
  public final TextView tvPlaylistName;

  @NonNull
  public final TextView tvRecentlyAddedMovies;

  /**
   * Declared as plain View, so bind stores whatever view carries this ID without a cast and cannot
   * fail on its type.
   */
  @NonNull
  public final View viewDialogShadow;

  /**
   * Last ID that bind checks, so it is reported only when every earlier lookup has succeeded.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null; the constructor itself does no checking and only copies references.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MediaRouteButton castButton,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clShimmerMain,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEndShimmer,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartShimmer,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTopShimmer,
      @NonNull ImageView ivDashboardSlider, @NonNull ImageView ivProfile,
      @NonNull ImageView ivSearch, @NonNull ShimmerFrameLayout shimmer4,
      @NonNull TextView tvPlaylistName, @NonNull TextView tvRecentlyAddedMovies,
      @NonNull View viewDialogShadow, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.castButton = castButton;
    this.clHeader = clHeader;
    this.clShimmerMain = clShimmerMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndShimmer = guidelineEndShimmer;
    this.guidelineStart = guidelineStart;
    this.guidelineStartShimmer = guidelineStartShimmer;
    this.guidelineTop = guidelineTop;
    this.guidelineTopShimmer = guidelineTopShimmer;
    this.ivDashboardSlider = ivDashboardSlider;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.shimmer4 = shimmer4;
    this.tvPlaylistName = tvPlaylistName;
    this.tvRecentlyAddedMovies = tvRecentlyAddedMovies;
    this.viewDialogShadow = viewDialogShadow;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, so code that only needs a View and code that needs the
    // ConstraintLayout get the identical object.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching, so the root stays detached until
    // the caller adds it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent then only supplies layout
    // params, and inflate returns the layout root itself rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Whether or not the root was attached, bind checks all required views, so a layout without
    // one of them fails here instead of later in the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById searches the views inside rootView by ID; if the view under an ID has
      // another type, the cast throws ClassCastException rather than reaching the missing-ID path.
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cast_button;
      MediaRouteButton castButton = (MediaRouteButton) ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_shimmer_main;
      ConstraintLayout clShimmerMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShimmerMain == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end_shimmer;
      Guideline guidelineEndShimmer = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndShimmer == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_shimmer;
      Guideline guidelineStartShimmer = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartShimmer == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_top_shimmer;
      Guideline guidelineTopShimmer = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopShimmer == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_slider;
      ImageView ivDashboardSlider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardSlider == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      ShimmerFrameLayout shimmer4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      id = R.id.tv_recently_added_movies;
      TextView tvRecentlyAddedMovies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyAddedMovies == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      // No cast here, matching the plain View field type.
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomNavigation, castButton,
          clHeader, clShimmerMain, guidelineEnd, guidelineEndShimmer, guidelineStart,
          guidelineStartShimmer, guidelineTop, guidelineTopShimmer, ivDashboardSlider, ivProfile,
          ivSearch, shimmer4, tvPlaylistName, tvRecentlyAddedMovies, viewDialogShadow, viewPager2);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives the package:id/name form, so a tree that has bottom_navigation but lacks cast_button
    // yields a message ending in :id/cast_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
