/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without searching the view tree themselves. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required child by its resource ID and hands the results to the private
 * constructor. The resulting object only stores references: its fields are final and set once, and
 * getRoot returns the same ConstraintLayout that bind received. If a required child is absent, no
 * binding is created and bind throws a NullPointerException naming the first missing ID in lookup
 * order.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravovik.smarterspro.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances can only
 * come from bind, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level view of the bound layout. bind casts the given root to ConstraintLayout, so a
   * root of any other class fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field except layout2 is filled by bind from the child whose resource ID is the
   * field name in snake case, here cl_content_container. Each is final and non-null once the
   * binding exists, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ConstraintLayout clContinueWatchingMovies;

  @NonNull
  public final ConstraintLayout clContinueWatchingSeries;

  @NonNull
  public final ConstraintLayout clDashboardSlider;

  @NonNull
  public final ConstraintLayout clTopMovies;

  @NonNull
  public final ConstraintLayout clTopSeries;

  /**
   * This class changes no visibility or content on these containers, so callers get whatever state
   * the inflated layout gives them.
   */
  @NonNull
  public final LinearLayout containerLock;

  @NonNull
  public final LinearLayout containerNoContent;

  @NonNull
  public final ConstraintLayout containerSliderTvRating;

  @NonNull
  public final CardView cvDashboardSlider;

  /**
   * The five Guideline fields are bound and checked like any other view, so removing one of them
   * from the layout makes bind throw even if no caller ever reads it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndSecond;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartSecond;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivMovieName;

  @NonNull
  public final ImageView ivWatchNow;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layout2 and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout llAddToFav;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llMovieInfo;

  /**
   * Four RecyclerView children are bound from here on; this class sets no adapter or layout
   * manager on them, so that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rvContinueWatchingMovies;

  @NonNull
  public final RecyclerView rvContinueWatchingSeries;

  @NonNull
  public final RecyclerView rvRecentlyAddedMovies;

  @NonNull
  public final RecyclerView rvRecentlyAddedSeries;

  /**
   * Typed as plain View, so bind accepts a view of any class under shadow_bottom and only checks
   * that it is present.
   */
  @NonNull
  public final View shadowBottom;

  /**
   * The slider-prefixed views are bound one by one, like the rest; this class does not link them
   * to viewpager2Slider, so any connection between them is made by the caller.
   */
  @NonNull
  public final LinearLayout sliderContainerGenreDirector;

  @NonNull
  public final LinearLayout sliderContainerRatingDuration;

  @NonNull
  public final ImageView sliderIvRatingStar;

  @NonNull
  public final TextView sliderTvDirector;

  @NonNull
  public final TextView sliderTvDirectorTitle;

  @NonNull
  public final TextView sliderTvDuration;

  @NonNull
  public final TextView sliderTvGenre;

  @NonNull
  public final TextView sliderTvGenreTitle;

  @NonNull
  public final TextView sliderTvRating;

  @NonNull
  public final TextView sliderTvReleaseDate;

  @NonNull
  public final TextView tvAddToFav;

  @NonNull
  public final TextView tvAudioQualityName;

  @NonNull
  public final TextView tvContinueWatchingMovies;

  @NonNull
  public final TextView tvContinueWatchingSeries;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvRecentlyAddedMovies;

  @NonNull
  public final TextView tvRecentlyAddedSeries;

  @NonNull
  public final TextView tvVideoQualityName;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * Filled by the last lookup in bind, so a layout missing only this view still throws, but only
   * after every earlier lookup has succeeded.
   */
  @NonNull
  public final ViewPager2 viewpager2Slider;

  /**
   * Private, so bind is the only way to build a binding. It does no checks of its own and relies
   * on bind having verified every argument as non-null. Many parameters share a type and are
   * passed by position, so a view added to the layout needs a field, a parameter, an assignment
   * and an argument in bind, all in matching positions, or two views of the same type can be
   * swapped silently.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentContainer,
      @NonNull ConstraintLayout clContinueWatchingMovies,
      @NonNull ConstraintLayout clContinueWatchingSeries,
      @NonNull ConstraintLayout clDashboardSlider, @NonNull ConstraintLayout clTopMovies,
      @NonNull ConstraintLayout clTopSeries, @NonNull LinearLayout containerLock,
      @NonNull LinearLayout containerNoContent,
      @NonNull ConstraintLayout containerSliderTvRating, @NonNull CardView cvDashboardSlider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEndSecond,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartSecond,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivAddToFav, @NonNull ImageView ivLockIcon,
      @NonNull ImageView ivMovieName, @NonNull ImageView ivWatchNow,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayout llAddToFav,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llMovieInfo, @NonNull RecyclerView rvContinueWatchingMovies,
      @NonNull RecyclerView rvContinueWatchingSeries,
      @NonNull RecyclerView rvRecentlyAddedMovies, @NonNull RecyclerView rvRecentlyAddedSeries,
      @NonNull View shadowBottom, @NonNull LinearLayout sliderContainerGenreDirector,
      @NonNull LinearLayout sliderContainerRatingDuration, @NonNull ImageView sliderIvRatingStar,
      @NonNull TextView sliderTvDirector, @NonNull TextView sliderTvDirectorTitle,
      @NonNull TextView sliderTvDuration, @NonNull TextView sliderTvGenre,
      @NonNull TextView sliderTvGenreTitle, @NonNull TextView sliderTvRating,
      @NonNull TextView sliderTvReleaseDate, @NonNull TextView tvAddToFav,
      @NonNull TextView tvAudioQualityName, @NonNull TextView tvContinueWatchingMovies,
      @NonNull TextView tvContinueWatchingSeries, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvLock, @NonNull TextView tvMovieName,
      @NonNull TextView tvRecentlyAddedMovies, @NonNull TextView tvRecentlyAddedSeries,
      @NonNull TextView tvVideoQualityName, @NonNull TextView tvWatchNow,
      @NonNull ViewPager2 viewpager2Slider) {
    // rootView and layout2 receive the same object from bind, because both come from the cast
    // root.
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.clContinueWatchingMovies = clContinueWatchingMovies;
    this.clContinueWatchingSeries = clContinueWatchingSeries;
    this.clDashboardSlider = clDashboardSlider;
    this.clTopMovies = clTopMovies;
    this.clTopSeries = clTopSeries;
    this.containerLock = containerLock;
    this.containerNoContent = containerNoContent;
    this.containerSliderTvRating = containerSliderTvRating;
    this.cvDashboardSlider = cvDashboardSlider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndSecond = guidelineEndSecond;
    this.guidelineStart = guidelineStart;
    this.guidelineStartSecond = guidelineStartSecond;
    this.guidelineTop = guidelineTop;
    this.ivAddToFav = ivAddToFav;
    this.ivLockIcon = ivLockIcon;
    this.ivMovieName = ivMovieName;
    this.ivWatchNow = ivWatchNow;
    this.layout2 = layout2;
    this.llAddToFav = llAddToFav;
    this.llBottom = llBottom;
    this.llMoreInfo = llMoreInfo;
    this.llMovieInfo = llMovieInfo;
    this.rvContinueWatchingMovies = rvContinueWatchingMovies;
    this.rvContinueWatchingSeries = rvContinueWatchingSeries;
    this.rvRecentlyAddedMovies = rvRecentlyAddedMovies;
    this.rvRecentlyAddedSeries = rvRecentlyAddedSeries;
    this.shadowBottom = shadowBottom;
    this.sliderContainerGenreDirector = sliderContainerGenreDirector;
    this.sliderContainerRatingDuration = sliderContainerRatingDuration;
    this.sliderIvRatingStar = sliderIvRatingStar;
    this.sliderTvDirector = sliderTvDirector;
    this.sliderTvDirectorTitle = sliderTvDirectorTitle;
    this.sliderTvDuration = sliderTvDuration;
    this.sliderTvGenre = sliderTvGenre;
    this.sliderTvGenreTitle = sliderTvGenreTitle;
    this.sliderTvRating = sliderTvRating;
    this.sliderTvReleaseDate = sliderTvReleaseDate;
    this.tvAddToFav = tvAddToFav;
    this.tvAudioQualityName = tvAudioQualityName;
    this.tvContinueWatchingMovies = tvContinueWatchingMovies;
    this.tvContinueWatchingSeries = tvContinueWatchingSeries;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvLock = tvLock;
    this.tvMovieName = tvMovieName;
    this.tvRecentlyAddedMovies = tvRecentlyAddedMovies;
    this.tvRecentlyAddedSeries = tvRecentlyAddedSeries;
    this.tvVideoQualityName = tvVideoQualityName;
    this.tvWatchNow = tvWatchNow;
    this.viewpager2Slider = viewpager2Slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind; for the inflate paths this is the freshly inflated layout,
    // and it is the same instance as layout2.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root even if attachToParent is
   * false. parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent;
    // attaching, if requested, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // Both inflate variants end here, so every binding passes through the same lookups and checks.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, including a root inflated elsewhere,
   * but the root must be a ConstraintLayout because it is cast twice below. Each child found
   * through ViewBindings.findChildViewById is assigned to a variable of the field's type, so a
   * view that exists under the right ID but has another class throws ClassCastException instead of
   * the missing-ID error.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last ID tried when a break
    // leaves the block; the error message at the end reads it.
    int id;
    // The labeled block is the single failure exit: every failed lookup breaks out of it, and only
    // a run in which all lookups succeed reaches the return inside it. The String declared after
    // the block shares the label's name, which Java allows because labels and variables are in
    // separate namespaces.
    missingId: {
      // id is set before each lookup, not after, so that on a break it holds exactly the ID that
      // was not found.
      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this ID. The same check-and-break
      // step repeats for every required view below, so lookups stop at the first failure.
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_continue_watching_movies;
      ConstraintLayout clContinueWatchingMovies = ViewBindings.findChildViewById(rootView, id);
      if (clContinueWatchingMovies == null) {
        break missingId;
      }

      id = R.id.cl_continue_watching_series;
      ConstraintLayout clContinueWatchingSeries = ViewBindings.findChildViewById(rootView, id);
      if (clContinueWatchingSeries == null) {
        break missingId;
      }

      id = R.id.cl_dashboard_slider;
      ConstraintLayout clDashboardSlider = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardSlider == null) {
        break missingId;
      }

      id = R.id.cl_top_movies;
      ConstraintLayout clTopMovies = ViewBindings.findChildViewById(rootView, id);
      if (clTopMovies == null) {
        break missingId;
      }

      id = R.id.cl_top_series;
      ConstraintLayout clTopSeries = ViewBindings.findChildViewById(rootView, id);
      if (clTopSeries == null) {
        break missingId;
      }

      id = R.id.container_lock;
      LinearLayout containerLock = ViewBindings.findChildViewById(rootView, id);
      if (containerLock == null) {
        break missingId;
      }

      id = R.id.container_no_content;
      LinearLayout containerNoContent = ViewBindings.findChildViewById(rootView, id);
      if (containerNoContent == null) {
        break missingId;
      }

      id = R.id.container_slider_tv_rating;
      ConstraintLayout containerSliderTvRating = ViewBindings.findChildViewById(rootView, id);
      if (containerSliderTvRating == null) {
        break missingId;
      }

      id = R.id.cv_dashboard_slider;
      CardView cvDashboardSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardSlider == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end_second;
      Guideline guidelineEndSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndSecond == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_second;
      Guideline guidelineStartSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartSecond == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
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

      id = R.id.iv_movie_name;
      ImageView ivMovieName = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieName == null) {
        break missingId;
      }

      id = R.id.iv_watch_now;
      ImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNow == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step has no ID to check and cannot
      // break. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // after the nineteen lookups above have all succeeded; a missing earlier view reports the
      // missing ID first.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.ll_add_to_fav;
      LinearLayout llAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (llAddToFav == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_movie_info;
      LinearLayout llMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMovieInfo == null) {
        break missingId;
      }

      id = R.id.rv_continue_watching_movies;
      RecyclerView rvContinueWatchingMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvContinueWatchingMovies == null) {
        break missingId;
      }

      id = R.id.rv_continue_watching_series;
      RecyclerView rvContinueWatchingSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvContinueWatchingSeries == null) {
        break missingId;
      }

      id = R.id.rv_recently_added_movies;
      RecyclerView rvRecentlyAddedMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyAddedMovies == null) {
        break missingId;
      }

      id = R.id.rv_recently_added_series;
      RecyclerView rvRecentlyAddedSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyAddedSeries == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      // Any view class is accepted under this ID, since the variable is plain View and no cast to
      // a narrower type occurs.
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.slider_container_genre_director;
      LinearLayout sliderContainerGenreDirector = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainerGenreDirector == null) {
        break missingId;
      }

      id = R.id.slider_container_rating_duration;
      LinearLayout sliderContainerRatingDuration = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainerRatingDuration == null) {
        break missingId;
      }

      id = R.id.slider_iv_rating_star;
      ImageView sliderIvRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (sliderIvRatingStar == null) {
        break missingId;
      }

      id = R.id.slider_tv_director;
      TextView sliderTvDirector = ViewBindings.findChildViewById(rootView, id);
      if (sliderTvDirector == null) {
        break missingId;
      }

      id = R.id.slider_tv_director_title;
      TextView sliderTvDirectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTvDirectorTitle == null) {
        break missingId;
      }

      id = R.id.slider_tv_duration;
      TextView sliderTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (sliderTvDuration == null) {
        break missingId;
      }

      id = R.id.slider_tv_genre;
      TextView sliderTvGenre = ViewBindings.findChildViewById(rootView, id);
      if (sliderTvGenre == null) {
        break missingId;
      }

      id = R.id.slider_tv_genre_title;
      TextView sliderTvGenreTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTvGenreTitle == null) {
        break missingId;
      }

      id = R.id.slider_tv_rating;
      TextView sliderTvRating = ViewBindings.findChildViewById(rootView, id);
      if (sliderTvRating == null) {
        break missingId;
      }

      id = R.id.slider_tv_release_date;
      TextView sliderTvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (sliderTvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_add_to_fav;
      TextView tvAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToFav == null) {
        break missingId;
      }

      id = R.id.tv_audio_quality_name;
      TextView tvAudioQualityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioQualityName == null) {
        break missingId;
      }

      id = R.id.tv_continue_watching_movies;
      TextView tvContinueWatchingMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWatchingMovies == null) {
        break missingId;
      }

      id = R.id.tv_continue_watching_series;
      TextView tvContinueWatchingSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWatchingSeries == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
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

      id = R.id.tv_recently_added_movies;
      TextView tvRecentlyAddedMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyAddedMovies == null) {
        break missingId;
      }

      id = R.id.tv_recently_added_series;
      TextView tvRecentlyAddedSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyAddedSeries == null) {
        break missingId;
      }

      id = R.id.tv_video_quality_name;
      TextView tvVideoQualityName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoQualityName == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      id = R.id.viewpager2_slider;
      // The final lookup; if it succeeds, every required view has been found and the return below
      // is reached.
      ViewPager2 viewpager2Slider = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Slider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the
      // constructor, so rootView and layout2 end up as the same object, and the argument order
      // must match the constructor's parameter order exactly.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clContentContainer,
          clContinueWatchingMovies, clContinueWatchingSeries, clDashboardSlider, clTopMovies,
          clTopSeries, containerLock, containerNoContent, containerSliderTvRating, cvDashboardSlider,
          guidelineEnd, guidelineEndSecond, guidelineStart, guidelineStartSecond, guidelineTop,
          ivAddToFav, ivLockIcon, ivMovieName, ivWatchNow, layout2, llAddToFav, llBottom, llMoreInfo,
          llMovieInfo, rvContinueWatchingMovies, rvContinueWatchingSeries, rvRecentlyAddedMovies,
          rvRecentlyAddedSeries, shadowBottom, sliderContainerGenreDirector,
          sliderContainerRatingDuration, sliderIvRatingStar, sliderTvDirector, sliderTvDirectorTitle,
          sliderTvDuration, sliderTvGenre, sliderTvGenreTitle, sliderTvRating, sliderTvReleaseDate,
          tvAddToFav, tvAudioQualityName, tvContinueWatchingMovies, tvContinueWatchingSeries,
          tvEmptyTitle, tvLock, tvMovieName, tvRecentlyAddedMovies, tvRecentlyAddedSeries,
          tvVideoQualityName, tvWatchNow, viewpager2Slider);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry. For example, if cl_top_series is the first absent view, the five earlier
    // lookups succeed, id still holds R.id.cl_top_series, and the message ends with
    // id/cl_top_series.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    // Because nothing after the first missing ID is checked, restoring one missing view can reveal
    // the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
