/*
 * Holds typed references to the views of the R.layout.series_top_fragment layout, so callers can
 * reach each one without their own ID lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or they call bind on a root they
 * already have. bind looks up each view by ID under that root and builds the instance only when
 * every required view is present; cardView is the one lookup allowed to come back null. If a
 * required view is absent, bind throws with the resource name of the first ID that failed, so no
 * instance with missing required views is ever returned.
 */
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

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so the views an instance refers to
 * never change after bind returns, and bind is the only route that creates instances.
 */
public final class SeriesTopFragmentBinding {

    /**
     * Kept private and exposed through getRoot; it is the same object that
     * fragmentContainerAdapter refers to, because bind passes the root view for both arguments.
     */
    private final ConstraintLayout rootView;

    /**
     * The only view field bind stores without a null check, so callers must test it before use;
     * every other view field is non-null on any instance bind returns.
     */
    public final CardView cardView;

    /**
     * Found under R.id.cl_all_cat; it is the first required lookup in bind, so when it is absent
     * the error names R.id.cl_all_cat even if later IDs are missing as well.
     */
    public final ConstraintLayout clAllCat;

    public final ConstraintLayout clCat1;

    public final ConstraintLayout clCat2;

    public final ConstraintLayout clDashboardSlider;

    public final ConstraintLayout containerSliderTvRating;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so any change made
     * through it also affects the view getRoot returns.
     */
    public final ConstraintLayout fragmentContainerAdapter;

    /**
     * The three guideline fields come from R.id.guideline_end, R.id.guideline_start and
     * R.id.guideline_top, each required by bind.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    /**
     * The image view fields in this group are filled from the iv_ IDs of the same names and are
     * all required.
     */
    public final ImageView ivAddToFav;

    public final ImageView ivDashboardSlider;

    public final ImageView ivDropdown;

    public final ImageView ivSeriesName;

    public final ImageView ivWatchNow;

    /**
     * The LinearLayout fields are looked up under ll_ and slider_container_ IDs;
     * findChildViewById's result is cast to the declared type, so a view of another class under
     * one of those IDs causes a ClassCastException in bind rather than the missing-view error.
     */
    public final LinearLayout llAddToFav;

    public final LinearLayout llBottom;

    public final LinearLayout llCategories;

    public final LinearLayout llMoreInfo;

    public final LinearLayout llMovieInfo;

    /**
     * Declared as plain View, so bind accepts any view class under R.id.shadow_bottom; it still
     * must exist.
     */
    public final View shadowBottom;

    public final LinearLayout sliderContainerGenreDirector;

    public final LinearLayout sliderContainerRatingDuration;

    /**
     * Like the other slider_ fields, this one is required by bind even though these views sit
     * among the slider lookups rather than at the root.
     */
    public final ImageView sliderIvRatingStar;

    public final TextView sliderTvDirector;

    public final TextView sliderTvDirectorTitle;

    public final TextView sliderTvDuration;

    public final TextView sliderTvGenre;

    public final TextView sliderTvGenreTitle;

    public final TextView sliderTvRating;

    public final TextView sliderTvReleaseDate;

    /**
     * The text view fields from here to the end are the last lookups bind makes, in the order they
     * are declared, and each is required.
     */
    public final TextView tvAddToFav;

    public final TextView tvAllCat;

    public final TextView tvAudioQualityName;

    public final TextView tvCat1;

    public final TextView tvCat2;

    public final TextView tvSeriesName;

    public final TextView tvSeriesName2;

    public final TextView tvVideoQualityName;

    public final TextView tvWatchNow;

    /**
     * Private, so only bind can call it; it stores its arguments as given and checks none of them,
     * leaving all null checks to bind. Its parameter order must match the argument list at the end
     * of bind, since many parameters share a type and a swap would still compile.
     */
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
        // The root is stored separately from fragmentContainerAdapter even though bind passes the
        // same object for both.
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

    /**
     * Returns the view the instance was bound to, typed as ConstraintLayout because bind casts the
     * root to that class before building the instance.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the inflated root has no parent to build
     * layout parameters from, and any layout attributes on the root element of the layout are not
     * applied as layout parameters.
     */
    public static SeriesTopFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView below throws a
     * NullPointerException after inflation has already happened.
     */
    public static SeriesTopFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent; passing true would return the parent, and bind would then search and cast
        // the wrong view. A non-null parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.series_top_fragment, parent, false);
        // Attaching happens before bind runs, so if bind then throws for a missing view, the
        // inflated root stays added to parent even though no instance is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind propagates unchanged to the caller of inflate.
        return bind(root);
    }

    /**
     * Looks up each view by ID among the descendants of rootView, one ID at a time, in a chain of
     * nested ifs, so the first lookup that returns null skips every remaining lookup and falls
     * through to the error at the end. rootView must be a ConstraintLayout, because it is cast to
     * that class both for fragmentContainerAdapter and for the constructor call.
     */
    public static SeriesTopFragmentBinding bind(View rootView) {
        // Declared outside the nested blocks so that it is still in scope after falling out of
        // them; because each step assigns the ID just before using it, it then holds exactly the
        // ID whose lookup failed.
        int id;
        // The card view is optional in this layout, so it is not checked for null.
        CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
        // The lookup order decides which ID the error reports when several views are missing. For
        // example, if the views under both R.id.iv_dropdown and R.id.tv_cat_1 are absent, the
        // chain stops at R.id.iv_dropdown, and the message names only that one.
        id = R.id.cl_all_cat;
        ConstraintLayout clAllCat = ViewBindings.findChildViewById(rootView, id);
        if (clAllCat != null) {
            id = R.id.cl_cat_1;
            ConstraintLayout clCat1 = ViewBindings.findChildViewById(rootView, id);
            if (clCat1 != null) {
                id = R.id.cl_cat_2;
                ConstraintLayout clCat2 = ViewBindings.findChildViewById(rootView, id);
                if (clCat2 != null) {
                    id = R.id.cl_dashboard_slider;
                    ConstraintLayout clDashboardSlider = ViewBindings.findChildViewById(rootView, id);
                    if (clDashboardSlider != null) {
                        id = R.id.container_slider_tv_rating;
                        ConstraintLayout containerSliderTvRating = ViewBindings.findChildViewById(rootView, id);
                        if (containerSliderTvRating != null) {
                            // The cast happens with no lookup. A root that is not a
                            // ConstraintLayout throws a ClassCastException here, so the
                            // missing-view message is not built in that case, and no lookup after
                            // this point runs.
                            ConstraintLayout fragmentContainerAdapter = (ConstraintLayout) rootView;
                            id = R.id.guideline_end;
                            // findChildViewById is generic, so the return value is cast to
                            // Guideline at this assignment; a view of another class under this ID
                            // fails here with a ClassCastException.
                            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                            if (guidelineEnd != null) {
                                id = R.id.guideline_start;
                                Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                                if (guidelineStart != null) {
                                    id = R.id.guideline_top;
                                    Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineTop != null) {
                                        // From here the image view lookups run in field order; any
                                        // one returning null ends the chain with id pointing at
                                        // that image view's ID.
                                        id = R.id.iv_add_to_fav;
                                        ImageView ivAddToFav = ViewBindings.findChildViewById(rootView, id);
                                        if (ivAddToFav != null) {
                                            id = R.id.iv_dashboard_slider;
                                            ImageView ivDashboardSlider = ViewBindings.findChildViewById(rootView, id);
                                            if (ivDashboardSlider != null) {
                                                id = R.id.iv_dropdown;
                                                ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
                                                if (ivDropdown != null) {
                                                    id = R.id.iv_series_name;
                                                    ImageView ivSeriesName = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivSeriesName != null) {
                                                        id = R.id.iv_watch_now;
                                                        ImageView ivWatchNow = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivWatchNow != null) {
                                                            // The LinearLayout lookups follow the image views;
                                                            // llAddToFav is checked before the text view
                                                            // tvAddToFav, which is looked up much later.
                                                            id = R.id.ll_add_to_fav;
                                                            LinearLayout llAddToFav = ViewBindings.findChildViewById(rootView, id);
                                                            if (llAddToFav != null) {
                                                                id = R.id.ll_bottom;
                                                                LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                                                if (llBottom != null) {
                                                                    id = R.id.ll_categories;
                                                                    LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llCategories != null) {
                                                                        id = R.id.ll_more_info;
                                                                        LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llMoreInfo != null) {
                                                                            id = R.id.ll_movie_info;
                                                                            LinearLayout llMovieInfo = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llMovieInfo != null) {
                                                                                id = R.id.shadow_bottom;
                                                                                // Because the local is typed View, this step cannot
                                                                                // throw a ClassCastException; only a missing view
                                                                                // stops the chain here.
                                                                                View shadowBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                if (shadowBottom != null) {
                                                                                    // The slider_ lookups run from here through
                                                                                    // R.id.slider_tv_release_date, in the order the
                                                                                    // matching fields are declared.
                                                                                    id = R.id.slider_container_genre_director;
                                                                                    LinearLayout sliderContainerGenreDirector = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (sliderContainerGenreDirector != null) {
                                                                                        id = R.id.slider_container_rating_duration;
                                                                                        LinearLayout sliderContainerRatingDuration = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sliderContainerRatingDuration != null) {
                                                                                            id = R.id.slider_iv_rating_star;
                                                                                            ImageView sliderIvRatingStar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (sliderIvRatingStar != null) {
                                                                                                id = R.id.slider_tv_director;
                                                                                                TextView sliderTvDirector = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sliderTvDirector != null) {
                                                                                                    id = R.id.slider_tv_director_title;
                                                                                                    TextView sliderTvDirectorTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (sliderTvDirectorTitle != null) {
                                                                                                        id = R.id.slider_tv_duration;
                                                                                                        TextView sliderTvDuration = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (sliderTvDuration != null) {
                                                                                                            id = R.id.slider_tv_genre;
                                                                                                            TextView sliderTvGenre = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (sliderTvGenre != null) {
                                                                                                                id = R.id.slider_tv_genre_title;
                                                                                                                TextView sliderTvGenreTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (sliderTvGenreTitle != null) {
                                                                                                                    id = R.id.slider_tv_rating;
                                                                                                                    TextView sliderTvRating = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (sliderTvRating != null) {
                                                                                                                        id = R.id.slider_tv_release_date;
                                                                                                                        TextView sliderTvReleaseDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (sliderTvReleaseDate != null) {
                                                                                                                            // The text view lookups run last; when one of them
                                                                                                                            // fails, every earlier view was found, yet none of
                                                                                                                            // them is kept, since no instance is built.
                                                                                                                            id = R.id.tv_add_to_fav;
                                                                                                                            TextView tvAddToFav = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvAddToFav != null) {
                                                                                                                                id = R.id.tv_all_cat;
                                                                                                                                TextView tvAllCat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvAllCat != null) {
                                                                                                                                    id = R.id.tv_audio_quality_name;
                                                                                                                                    TextView tvAudioQualityName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvAudioQualityName != null) {
                                                                                                                                        id = R.id.tv_cat_1;
                                                                                                                                        TextView tvCat1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvCat1 != null) {
                                                                                                                                            id = R.id.tv_cat_2;
                                                                                                                                            TextView tvCat2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvCat2 != null) {
                                                                                                                                                id = R.id.tv_series_name;
                                                                                                                                                TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvSeriesName != null) {
                                                                                                                                                    // Distinct from R.id.tv_series_name looked up just
                                                                                                                                                    // before; each maps to its own field, so a layout
                                                                                                                                                    // with only one of the two IDs still fails here or
                                                                                                                                                    // at the step before.
                                                                                                                                                    id = R.id.tv_series_name_2;
                                                                                                                                                    TextView tvSeriesName2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvSeriesName2 != null) {
                                                                                                                                                        id = R.id.tv_video_quality_name;
                                                                                                                                                        TextView tvVideoQualityName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvVideoQualityName != null) {
                                                                                                                                                            // The final required lookup; passing it is the only
                                                                                                                                                            // way control reaches the constructor call.
                                                                                                                                                            id = R.id.tv_watch_now;
                                                                                                                                                            TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvWatchNow != null) {
                                                                                                                                                                // Reached only when every required lookup returned
                                                                                                                                                                // non-null. rootView is cast again for the root
                                                                                                                                                                // field, while cardView is passed as found, possibly
                                                                                                                                                                // null.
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
        // Reached whenever any nested if fails. getResourceName turns the numeric ID into its
        // readable package:type/entry form. For example, if the view under R.id.tv_watch_now is
        // absent, id equals R.id.tv_watch_now and its entry name ends up in the message. It throws
        // Resources.NotFoundException instead if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers either get an instance with every required
        // view set or an exception; the message joins a fixed prefix with the resource name from
        // the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
