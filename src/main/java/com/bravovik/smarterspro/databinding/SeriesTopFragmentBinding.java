package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravovik.smarterspro.R;

import views.ViewFinder;

public final class SeriesTopFragmentBinding {

    private final ConstraintLayout rootView;

    public final CardView cardView;

    public final ConstraintLayout clAllCat;

    public final ConstraintLayout clCat1;

    public final ConstraintLayout clCat2;

    public final ConstraintLayout clDashboardSlider;

    public final ConstraintLayout containerSliderTvRating;

    public final ConstraintLayout fragmentContainerAdapter;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final ImageView ivAddToFav;

    public final ImageView ivDashboardSlider;

    public final ImageView ivDropdown;

    public final ImageView ivSeriesName;

    public final ImageView ivWatchNow;

    public final LinearLayout llAddToFav;

    public final LinearLayout llBottom;

    public final LinearLayout llCategories;

    public final LinearLayout llMoreInfo;

    public final LinearLayout llMovieInfo;

    public final View shadowBottom;

    public final LinearLayout sliderContainerGenreDirector;

    public final LinearLayout sliderContainerRatingDuration;

    public final ImageView sliderIvRatingStar;

    public final TextView sliderTvDirector;

    public final TextView sliderTvDirectorTitle;

    public final TextView sliderTvDuration;

    public final TextView sliderTvGenre;

    public final TextView sliderTvGenreTitle;

    public final TextView sliderTvRating;

    public final TextView sliderTvReleaseDate;

    public final TextView tvAddToFav;

    public final TextView tvAllCat;

    public final TextView tvAudioQualityName;

    public final TextView tvCat1;

    public final TextView tvCat2;

    public final TextView tvSeriesName;

    public final TextView tvSeriesName2;

    public final TextView tvVideoQualityName;

    public final TextView tvWatchNow;

    private SeriesTopFragmentBinding(ConstraintLayout rootView, CardView cardView,
            ConstraintLayout clAllCat, ConstraintLayout clCat1, ConstraintLayout clCat2,
            ConstraintLayout clDashboardSlider, ConstraintLayout containerSliderTvRating,
            ConstraintLayout fragmentContainerAdapter, Guideline guidelineEnd,
            Guideline guidelineStart, Guideline guidelineTop, ImageView ivAddToFav,
            ImageView ivDashboardSlider, ImageView ivDropdown, ImageView ivSeriesName,
            ImageView ivWatchNow, LinearLayout llAddToFav, LinearLayout llBottom,
            LinearLayout llCategories, LinearLayout llMoreInfo, LinearLayout llMovieInfo,
            View shadowBottom, LinearLayout sliderContainerGenreDirector,
            LinearLayout sliderContainerRatingDuration, ImageView sliderIvRatingStar,
            TextView sliderTvDirector, TextView sliderTvDirectorTitle, TextView sliderTvDuration,
            TextView sliderTvGenre, TextView sliderTvGenreTitle, TextView sliderTvRating,
            TextView sliderTvReleaseDate, TextView tvAddToFav, TextView tvAllCat,
            TextView tvAudioQualityName, TextView tvCat1, TextView tvCat2, TextView tvSeriesName,
            TextView tvSeriesName2, TextView tvVideoQualityName, TextView tvWatchNow) {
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
        this.ivSeriesName = ivSeriesName;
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
        this.tvSeriesName = tvSeriesName;
        this.tvSeriesName2 = tvSeriesName2;
        this.tvVideoQualityName = tvVideoQualityName;
        this.tvWatchNow = tvWatchNow;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SeriesTopFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeriesTopFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.series_top_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeriesTopFragmentBinding bind(View rootView) {
        int id;
        // The card view is optional in this layout, so it is not checked for null.
        CardView cardView = ViewFinder.findChild(rootView, R.Id.cardView);
        id = R.Id.cl_all_cat;
        ConstraintLayout clAllCat = ViewFinder.findChild(rootView, id);
        if (clAllCat != null) {
            id = R.Id.cl_cat_1;
            ConstraintLayout clCat1 = ViewFinder.findChild(rootView, id);
            if (clCat1 != null) {
                id = R.Id.cl_cat_2;
                ConstraintLayout clCat2 = ViewFinder.findChild(rootView, id);
                if (clCat2 != null) {
                    id = R.Id.cl_dashboard_slider;
                    ConstraintLayout clDashboardSlider = ViewFinder.findChild(rootView, id);
                    if (clDashboardSlider != null) {
                        id = R.Id.container_slider_tv_rating;
                        ConstraintLayout containerSliderTvRating = ViewFinder.findChild(rootView, id);
                        if (containerSliderTvRating != null) {
                            ConstraintLayout fragmentContainerAdapter = (ConstraintLayout) rootView;
                            id = R.Id.guideline_end;
                            Guideline guidelineEnd = ViewFinder.findChild(rootView, id);
                            if (guidelineEnd != null) {
                                id = R.Id.guideline_start;
                                Guideline guidelineStart = ViewFinder.findChild(rootView, id);
                                if (guidelineStart != null) {
                                    id = R.Id.guideline_top;
                                    Guideline guidelineTop = ViewFinder.findChild(rootView, id);
                                    if (guidelineTop != null) {
                                        id = R.Id.iv_add_to_fav;
                                        ImageView ivAddToFav = ViewFinder.findChild(rootView, id);
                                        if (ivAddToFav != null) {
                                            id = R.Id.iv_dashboard_slider;
                                            ImageView ivDashboardSlider = ViewFinder.findChild(rootView, id);
                                            if (ivDashboardSlider != null) {
                                                id = R.Id.iv_dropdown;
                                                ImageView ivDropdown = ViewFinder.findChild(rootView, id);
                                                if (ivDropdown != null) {
                                                    id = R.Id.iv_series_name;
                                                    ImageView ivSeriesName = ViewFinder.findChild(rootView, id);
                                                    if (ivSeriesName != null) {
                                                        id = R.Id.iv_watch_now;
                                                        ImageView ivWatchNow = ViewFinder.findChild(rootView, id);
                                                        if (ivWatchNow != null) {
                                                            id = R.Id.ll_add_to_fav;
                                                            LinearLayout llAddToFav = ViewFinder.findChild(rootView, id);
                                                            if (llAddToFav != null) {
                                                                id = R.Id.ll_bottom;
                                                                LinearLayout llBottom = ViewFinder.findChild(rootView, id);
                                                                if (llBottom != null) {
                                                                    id = R.Id.ll_categories;
                                                                    LinearLayout llCategories = ViewFinder.findChild(rootView, id);
                                                                    if (llCategories != null) {
                                                                        id = R.Id.ll_more_info;
                                                                        LinearLayout llMoreInfo = ViewFinder.findChild(rootView, id);
                                                                        if (llMoreInfo != null) {
                                                                            id = R.Id.ll_movie_info;
                                                                            LinearLayout llMovieInfo = ViewFinder.findChild(rootView, id);
                                                                            if (llMovieInfo != null) {
                                                                                id = R.Id.shadow_bottom;
                                                                                View shadowBottom = ViewFinder.findChild(rootView, id);
                                                                                if (shadowBottom != null) {
                                                                                    id = R.Id.slider_container_genre_director;
                                                                                    LinearLayout sliderContainerGenreDirector = ViewFinder.findChild(rootView, id);
                                                                                    if (sliderContainerGenreDirector != null) {
                                                                                        id = R.Id.slider_container_rating_duration;
                                                                                        LinearLayout sliderContainerRatingDuration = ViewFinder.findChild(rootView, id);
                                                                                        if (sliderContainerRatingDuration != null) {
                                                                                            id = R.Id.slider_iv_rating_star;
                                                                                            ImageView sliderIvRatingStar = ViewFinder.findChild(rootView, id);
                                                                                            if (sliderIvRatingStar != null) {
                                                                                                id = R.Id.slider_tv_director;
                                                                                                TextView sliderTvDirector = ViewFinder.findChild(rootView, id);
                                                                                                if (sliderTvDirector != null) {
                                                                                                    id = R.Id.slider_tv_director_title;
                                                                                                    TextView sliderTvDirectorTitle = ViewFinder.findChild(rootView, id);
                                                                                                    if (sliderTvDirectorTitle != null) {
                                                                                                        id = R.Id.slider_tv_duration;
                                                                                                        TextView sliderTvDuration = ViewFinder.findChild(rootView, id);
                                                                                                        if (sliderTvDuration != null) {
                                                                                                            id = R.Id.slider_tv_genre;
                                                                                                            TextView sliderTvGenre = ViewFinder.findChild(rootView, id);
                                                                                                            if (sliderTvGenre != null) {
                                                                                                                id = R.Id.slider_tv_genre_title;
                                                                                                                TextView sliderTvGenreTitle = ViewFinder.findChild(rootView, id);
                                                                                                                if (sliderTvGenreTitle != null) {
                                                                                                                    id = R.Id.slider_tv_rating;
                                                                                                                    TextView sliderTvRating = ViewFinder.findChild(rootView, id);
                                                                                                                    if (sliderTvRating != null) {
                                                                                                                        id = R.Id.slider_tv_release_date;
                                                                                                                        TextView sliderTvReleaseDate = ViewFinder.findChild(rootView, id);
                                                                                                                        if (sliderTvReleaseDate != null) {
                                                                                                                            id = R.Id.tv_add_to_fav;
                                                                                                                            TextView tvAddToFav = ViewFinder.findChild(rootView, id);
                                                                                                                            if (tvAddToFav != null) {
                                                                                                                                id = R.Id.tv_all_cat;
                                                                                                                                TextView tvAllCat = ViewFinder.findChild(rootView, id);
                                                                                                                                if (tvAllCat != null) {
                                                                                                                                    id = R.Id.tv_audio_quality_name;
                                                                                                                                    TextView tvAudioQualityName = ViewFinder.findChild(rootView, id);
                                                                                                                                    if (tvAudioQualityName != null) {
                                                                                                                                        id = R.Id.tv_cat_1;
                                                                                                                                        TextView tvCat1 = ViewFinder.findChild(rootView, id);
                                                                                                                                        if (tvCat1 != null) {
                                                                                                                                            id = R.Id.tv_cat_2;
                                                                                                                                            TextView tvCat2 = ViewFinder.findChild(rootView, id);
                                                                                                                                            if (tvCat2 != null) {
                                                                                                                                                id = R.Id.tv_series_name;
                                                                                                                                                TextView tvSeriesName = ViewFinder.findChild(rootView, id);
                                                                                                                                                if (tvSeriesName != null) {
                                                                                                                                                    id = R.Id.tv_series_name_2;
                                                                                                                                                    TextView tvSeriesName2 = ViewFinder.findChild(rootView, id);
                                                                                                                                                    if (tvSeriesName2 != null) {
                                                                                                                                                        id = R.Id.tv_video_quality_name;
                                                                                                                                                        TextView tvVideoQualityName = ViewFinder.findChild(rootView, id);
                                                                                                                                                        if (tvVideoQualityName != null) {
                                                                                                                                                            id = R.Id.tv_watch_now;
                                                                                                                                                            TextView tvWatchNow = ViewFinder.findChild(rootView, id);
                                                                                                                                                            if (tvWatchNow != null) {
                                                                                                                                                                return new SeriesTopFragmentBinding((ConstraintLayout) rootView, cardView,
                                                                                                                                                                        clAllCat, clCat1, clCat2, clDashboardSlider, containerSliderTvRating,
                                                                                                                                                                        fragmentContainerAdapter, guidelineEnd, guidelineStart, guidelineTop,
                                                                                                                                                                        ivAddToFav, ivDashboardSlider, ivDropdown, ivSeriesName, ivWatchNow,
                                                                                                                                                                        llAddToFav, llBottom, llCategories, llMoreInfo, llMovieInfo, shadowBottom,
                                                                                                                                                                        sliderContainerGenreDirector, sliderContainerRatingDuration,
                                                                                                                                                                        sliderIvRatingStar, sliderTvDirector, sliderTvDirectorTitle, sliderTvDuration,
                                                                                                                                                                        sliderTvGenre, sliderTvGenreTitle, sliderTvRating, sliderTvReleaseDate,
                                                                                                                                                                        tvAddToFav, tvAllCat, tvAudioQualityName, tvCat1, tvCat2, tvSeriesName,
                                                                                                                                                                        tvSeriesName2, tvVideoQualityName, tvWatchNow);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
