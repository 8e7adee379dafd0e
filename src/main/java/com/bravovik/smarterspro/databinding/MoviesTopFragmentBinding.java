/*
 * Gives typed access to the views of the movies_top_fragment layout through public final fields.
 * The inflate overloads create the layout and hand its root to bind, which can also wrap a view
 * inflated elsewhere. bind checks the required children one by one in a fixed order and builds an
 * instance only when all of them are found. Otherwise it throws a NullPointerException that names
 * the first missing id. cardView is the one child that may be absent and is then stored as null,
 * and the root view backs both getRoot and fragmentContainerAdapter.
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

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class MoviesTopFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds whatever the cardView lookup returned, with no check, so it is null when the inflated
   * layout lacks that view; callers must test it before use.
   */
  @Nullable
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clAllCat;

  @NonNull
  public final ConstraintLayout clCat1;

  @NonNull
  public final ConstraintLayout clCat2;

  @NonNull
  public final ConstraintLayout clDashboardSlider;

  @NonNull
  public final ConstraintLayout containerSliderTvRating;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout fragmentContainerAdapter;

  /**
   * The three guidelines are required like the visible views, so removing any of them from the
   * layout makes bind throw even though a Guideline only positions other children.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final ImageView ivDashboardSlider;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivMovieName;

  @NonNull
  public final ImageView ivWatchNow;

  @NonNull
  public final LinearLayout llAddToFav;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llMovieInfo;

  /**
   * Typed as plain View, so the shadow_bottom id may sit on any view class without breaking bind,
   * unlike the fields with narrower types.
   */
  @NonNull
  public final View shadowBottom;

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
  public final TextView tvAllCat;

  @NonNull
  public final TextView tvAudioQualityName;

  @NonNull
  public final TextView tvCat1;

  @NonNull
  public final TextView tvCat2;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvMovieName2;

  @NonNull
  public final TextView tvVideoQualityName;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * Parameters are positional and many share a type, more than a dozen of them TextViews, so a
   * reordered argument in bind's call still compiles and silently puts one view in another's
   * field; keep this list, the assignments and that call in the same order.
   */
  private MoviesTopFragmentBinding(@NonNull ConstraintLayout rootView, @Nullable CardView cardView,
      @NonNull ConstraintLayout clAllCat, @NonNull ConstraintLayout clCat1,
      @NonNull ConstraintLayout clCat2, @NonNull ConstraintLayout clDashboardSlider,
      @NonNull ConstraintLayout containerSliderTvRating,
      @NonNull ConstraintLayout fragmentContainerAdapter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivAddToFav, @NonNull ImageView ivDashboardSlider,
      @NonNull ImageView ivDropdown, @NonNull ImageView ivMovieName, @NonNull ImageView ivWatchNow,
      @NonNull LinearLayout llAddToFav, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCategories, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llMovieInfo, @NonNull View shadowBottom,
      @NonNull LinearLayout sliderContainerGenreDirector,
      @NonNull LinearLayout sliderContainerRatingDuration, @NonNull ImageView sliderIvRatingStar,
      @NonNull TextView sliderTvDirector, @NonNull TextView sliderTvDirectorTitle,
      @NonNull TextView sliderTvDuration, @NonNull TextView sliderTvGenre,
      @NonNull TextView sliderTvGenreTitle, @NonNull TextView sliderTvRating,
      @NonNull TextView sliderTvReleaseDate, @NonNull TextView tvAddToFav,
      @NonNull TextView tvAllCat, @NonNull TextView tvAudioQualityName, @NonNull TextView tvCat1,
      @NonNull TextView tvCat2, @NonNull TextView tvMovieName, @NonNull TextView tvMovieName2,
      @NonNull TextView tvVideoQualityName, @NonNull TextView tvWatchNow) {
    // The views are stored as given, so the binding and the view tree share the same objects and
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.cardView = cardView;
    this.clAllCat = clAllCat;
    this.clCat1 = clCat1;
    this.clCat2 = clCat2;
    this.clDashboardSlider = clDashboardSlider;
    this.containerSliderTvRating = containerSliderTvRating;
    this.fragmentContainerAdapter = fragmentContainerAdapter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivAddToFav = ivAddToFav;
    this.ivDashboardSlider = ivDashboardSlider;
    this.ivDropdown = ivDropdown;
    this.ivMovieName = ivMovieName;
    this.ivWatchNow = ivWatchNow;
    this.llAddToFav = llAddToFav;
    this.llBottom = llBottom;
    this.llCategories = llCategories;
    this.llMoreInfo = llMoreInfo;
    this.llMovieInfo = llMovieInfo;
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
    this.tvAllCat = tvAllCat;
    this.tvAudioQualityName = tvAudioQualityName;
    this.tvCat1 = tvCat1;
    this.tvCat2 = tvCat2;
    this.tvMovieName = tvMovieName;
    this.tvMovieName2 = tvMovieName2;
    this.tvVideoQualityName = tvVideoQualityName;
    this.tvWatchNow = tvWatchNow;
  }

  /**
   * Returns the layout root, the same object held in fragmentContainerAdapter.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent, which bind
    // needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.movies_top_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesTopFragmentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which names it in the exception.
    int id;
    // Each break follows an assignment to id, which lets Java accept reading id after the block;
    // success returns from inside, so the code after the block runs only after a break.
    missingId: {
      // Optional: only some layout variants contain it.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);

      // First required lookup, so a tree that holds none of the required children reports
      // cl_all_cat.
      id = R.id.cl_all_cat;
      // The generic lookup is cast to the variable's type on assignment, so a view with this id
      // but another class throws ClassCastException here instead of being reported as missing.
      ConstraintLayout clAllCat = ViewBindings.findChildViewById(rootView, id);
      if (clAllCat == null) {
        break missingId;
      }

      id = R.id.cl_cat_1;
      ConstraintLayout clCat1 = ViewBindings.findChildViewById(rootView, id);
      if (clCat1 == null) {
        break missingId;
      }

      id = R.id.cl_cat_2;
      ConstraintLayout clCat2 = ViewBindings.findChildViewById(rootView, id);
      if (clCat2 == null) {
        break missingId;
      }

      id = R.id.cl_dashboard_slider;
      ConstraintLayout clDashboardSlider = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardSlider == null) {
        break missingId;
      }

      id = R.id.container_slider_tv_rating;
      ConstraintLayout containerSliderTvRating = ViewBindings.findChildViewById(rootView, id);
      if (containerSliderTvRating == null) {
        break missingId;
      }

      // No lookup and no null check: the root fills this role, and id is left unchanged because
      // the next lookup reassigns it before any break.
      ConstraintLayout fragmentContainerAdapter = (ConstraintLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      id = R.id.iv_dashboard_slider;
      ImageView ivDashboardSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardSlider == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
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

      id = R.id.ll_categories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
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

      // Unlike the other lookups this one accepts any View subclass, so only the absence of the id
      // can fail it.
      id = R.id.shadow_bottom;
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

      id = R.id.tv_all_cat;
      TextView tvAllCat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCat == null) {
        break missingId;
      }

      id = R.id.tv_audio_quality_name;
      TextView tvAudioQualityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioQualityName == null) {
        break missingId;
      }

      id = R.id.tv_cat_1;
      TextView tvCat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat1 == null) {
        break missingId;
      }

      id = R.id.tv_cat_2;
      TextView tvCat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCat2 == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_movie_name_2;
      TextView tvMovieName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName2 == null) {
        break missingId;
      }

      id = R.id.tv_video_quality_name;
      TextView tvVideoQualityName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoQualityName == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every required view was found.
      id = R.id.tv_watch_now;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // Every argument is non-null here except cardView; the root is passed twice, once as the
      // private root and once as fragmentContainerAdapter.
      return new MoviesTopFragmentBinding((ConstraintLayout) rootView, cardView, clAllCat, clCat1,
          clCat2, clDashboardSlider, containerSliderTvRating, fragmentContainerAdapter, guidelineEnd,
          guidelineStart, guidelineTop, ivAddToFav, ivDashboardSlider, ivDropdown, ivMovieName,
          ivWatchNow, llAddToFav, llBottom, llCategories, llMoreInfo, llMovieInfo, shadowBottom,
          sliderContainerGenreDirector, sliderContainerRatingDuration, sliderIvRatingStar,
          sliderTvDirector, sliderTvDirectorTitle, sliderTvDuration, sliderTvGenre,
          sliderTvGenreTitle, sliderTvRating, sliderTvReleaseDate, tvAddToFav, tvAllCat,
          tvAudioQualityName, tvCat1, tvCat2, tvMovieName, tvMovieName2, tvVideoQualityName,
          tvWatchNow);
    }
    // getResourceName returns the full resource name, so a layout lacking tv_watch_now throws with
    // a message ending in a name of the form package:id/tv_watch_now. Only the first missing view
    // in lookup order is named; later ones surface one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
