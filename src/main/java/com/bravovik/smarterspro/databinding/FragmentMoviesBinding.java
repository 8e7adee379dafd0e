/*
 * Binds the views of the fragment_movies layout to typed final fields, so callers reach them
 * without their own lookups. A caller gets an instance from an inflate overload or calls bind on a
 * view tree it already has. Each inflate overload builds the layout and hands the new root to
 * bind. bind looks up each required child by id in a fixed order and casts it to its declared
 * type. It builds the object only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bravovik.smarterspro.R;

/**
 * Holds one reference per required view plus the root. rootLayout and rootView end up as the same
 * object because bind passes the cast root for both.
 */
public final class FragmentMoviesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMainContainer;
    @NonNull
    public final ConstraintLayout clShimmerMainMovies;
    @NonNull
    public final LinearLayout containerNoContent;
    /**
     * The three Guideline fields are found in the same lookup chain as the visible views, so a
     * layout lacking any of them fails to bind just like one lacking a visible view.
     */
    @NonNull
    public final Guideline guidelineEndShimmer;
    @NonNull
    public final Guideline guidelineStartShimmer;
    @NonNull
    public final Guideline guidelineTopShimmer;
    @NonNull
    public final ImageView ivDashboardSlider;
    /**
     * Not found by id: bind fills it with the root view itself, so it is the same ConstraintLayout
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
     * out the root.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llCategories;
    @NonNull
    public final RecyclerView rvMainContent;
    /**
     * The four ShimmerFrameLayout fields are separate required views, each checked in turn in bind
     * from shimmer1Movies to shimmer4Movies.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer1Movies;
    @NonNull
    public final ShimmerFrameLayout shimmer2Movies;
    @NonNull
    public final ShimmerFrameLayout shimmer3Movies;
    @NonNull
    public final ShimmerFrameLayout shimmer4Movies;
    @NonNull
    public final TextView tvEmptyTitle;

    /**
     * Private, so instances come only from bind, where every argument has already passed a null
     * check; the arguments are stored as given, with no further checks.
     */
    private FragmentMoviesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainContainer, @NonNull ConstraintLayout clShimmerMainMovies, @NonNull LinearLayout containerNoContent, @NonNull Guideline guidelineEndShimmer, @NonNull Guideline guidelineStartShimmer, @NonNull Guideline guidelineTopShimmer, @NonNull ImageView ivDashboardSlider, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout llCategories, @NonNull RecyclerView rvMainContent, @NonNull ShimmerFrameLayout shimmer1Movies, @NonNull ShimmerFrameLayout shimmer2Movies, @NonNull ShimmerFrameLayout shimmer3Movies, @NonNull ShimmerFrameLayout shimmer4Movies, @NonNull TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.clMainContainer = clMainContainer;
        this.clShimmerMainMovies = clShimmerMainMovies;
        this.containerNoContent = containerNoContent;
        this.guidelineEndShimmer = guidelineEndShimmer;
        this.guidelineStartShimmer = guidelineStartShimmer;
        this.guidelineTopShimmer = guidelineTopShimmer;
        this.ivDashboardSlider = ivDashboardSlider;
        this.rootLayout = rootLayout;
        this.llCategories = llCategories;
        this.rvMainContent = rvMainContent;
        this.shimmer1Movies = shimmer1Movies;
        this.shimmer2Movies = shimmer2Movies;
        this.shimmer3Movies = shimmer3Movies;
        this.shimmer4Movies = shimmer4Movies;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Declared as ConstraintLayout rather than View, so callers can use layout-specific
        // methods on the root without a cast.
        return this.rootView;
    }

    @NonNull
    public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is always false here and done by hand below, so bind receives this layout's
        // own root and not the parent that LayoutInflater would return after attaching.
        View root = inflater.inflate(R.layout.fragment_movies, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoviesBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a failed check falls through to the
        // throw with the right id. For example, if every view up to guideline_top_shimmer is found
        // but iv_dashboard_slider is missing, id still holds R.id.iv_dashboard_slider and the
        // message names that view.
        int id = R.id.cl_main_container;
        // findChildViewById returns null instead of throwing when no match exists, which the null
        // checks rely on. A view with this id but a different type makes the cast throw
        // ClassCastException instead.
        ConstraintLayout clMainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clMainContainer != null) {
            id = R.id.cl_shimmer_main_movies;
            ConstraintLayout clShimmerMainMovies = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clShimmerMainMovies != null) {
                id = R.id.container_no_content;
                LinearLayout containerNoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (containerNoContent != null) {
                    id = R.id.guideline_end_shimmer;
                    Guideline guidelineEndShimmer = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guidelineEndShimmer != null) {
                        id = R.id.guideline_start_shimmer;
                        Guideline guidelineStartShimmer = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guidelineStartShimmer != null) {
                            id = R.id.guideline_top_shimmer;
                            Guideline guidelineTopShimmer = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guidelineTopShimmer != null) {
                                id = R.id.iv_dashboard_slider;
                                ImageView ivDashboardSlider = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivDashboardSlider != null) {
                                    // The root is cast rather than looked up, so this step cannot
                                    // fail on a missing id, but it throws ClassCastException if
                                    // the inflated root is not a ConstraintLayout. id is not
                                    // changed here.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    id = R.id.ll_categories;
                                    LinearLayout llCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llCategories != null) {
                                        id = R.id.rv_main_content;
                                        RecyclerView rvMainContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (rvMainContent != null) {
                                            id = R.id.shimmer1Movies;
                                            ShimmerFrameLayout shimmer1Movies = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (shimmer1Movies != null) {
                                                id = R.id.shimmer2Movies;
                                                ShimmerFrameLayout shimmer2Movies = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (shimmer2Movies != null) {
                                                    id = R.id.shimmer3Movies;
                                                    ShimmerFrameLayout shimmer3Movies = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (shimmer3Movies != null) {
                                                        id = R.id.shimmer4Movies;
                                                        ShimmerFrameLayout shimmer4Movies = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (shimmer4Movies != null) {
                                                            id = R.id.tv_empty_title;
                                                            TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvEmptyTitle != null) {
                                                                // Reached only when every lookup returned non-null;
                                                                // rootLayout is passed twice, once as the private
                                                                // root and once as the public field.
                                                                return new FragmentMoviesBinding(rootLayout, clMainContainer, clShimmerMainMovies, containerNoContent, guidelineEndShimmer, guidelineStartShimmer, guidelineTopShimmer, ivDashboardSlider, rootLayout, llCategories, rvMainContent, shimmer1Movies, shimmer2Movies, shimmer3Movies, shimmer4Movies, tvEmptyTitle);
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
        // Every failed check ends here. getResourceName turns the int id into a readable name such
        // as package:id/entry, and it throws Resources.NotFoundException if the id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
