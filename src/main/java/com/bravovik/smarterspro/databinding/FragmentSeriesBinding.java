/*
 * Binds the views of the fragment_series layout to typed final fields, so callers use them without
 * their own lookups. An instance comes from an inflate overload, which builds the layout and
 * passes its root to bind, or from a direct call to bind on an existing tree. bind checks each
 * required child by id in a fixed order and casts it. It constructs the object only after all of
 * them are found, and otherwise throws a NullPointerException naming the first missing id. All
 * fields are assigned once in the private constructor.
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
 * The root is held twice, as the private rootView and the public rootLayout, both set to the same
 * cast root by bind.
 */
public final class FragmentSeriesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMainContainer;
    @NonNull
    public final ConstraintLayout clShimmerMainSeries;
    @NonNull
    public final LinearLayout containerNoContent;
    @NonNull
    public final Guideline guidelineEndShimmer;
    @NonNull
    public final Guideline guidelineStartShimmer;
    @NonNull
    public final Guideline guidelineTopShimmer;
    @NonNull
    public final ImageView ivDashboardSlider;
    /**
     * Not looked up by id; bind assigns the root view itself, so this is the object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Private and reachable only through getRoot, which is how the ViewBinding interface exposes
     * the root.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llCategories;
    @NonNull
    public final RecyclerView rvMainContent;
    /**
     * shimmer1Series to shimmer4Series are four distinct required views, checked one after another
     * in bind.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer1Series;
    @NonNull
    public final ShimmerFrameLayout shimmer2Series;
    @NonNull
    public final ShimmerFrameLayout shimmer3Series;
    @NonNull
    public final ShimmerFrameLayout shimmer4Series;
    @NonNull
    public final TextView tvEmptyTitle;

    /**
     * Private, so only bind creates instances, and it does so after every argument has been found
     * non-null.
     */
    private FragmentSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainContainer, @NonNull ConstraintLayout clShimmerMainSeries, @NonNull LinearLayout containerNoContent, @NonNull Guideline guidelineEndShimmer, @NonNull Guideline guidelineStartShimmer, @NonNull Guideline guidelineTopShimmer, @NonNull ImageView ivDashboardSlider, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout llCategories, @NonNull RecyclerView rvMainContent, @NonNull ShimmerFrameLayout shimmer1Series, @NonNull ShimmerFrameLayout shimmer2Series, @NonNull ShimmerFrameLayout shimmer3Series, @NonNull ShimmerFrameLayout shimmer4Series, @NonNull TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.clMainContainer = clMainContainer;
        this.clShimmerMainSeries = clShimmerMainSeries;
        this.containerNoContent = containerNoContent;
        this.guidelineEndShimmer = guidelineEndShimmer;
        this.guidelineStartShimmer = guidelineStartShimmer;
        this.guidelineTopShimmer = guidelineTopShimmer;
        this.ivDashboardSlider = ivDashboardSlider;
        this.rootLayout = rootLayout;
        this.llCategories = llCategories;
        this.rvMainContent = rvMainContent;
        this.shimmer1Series = shimmer1Series;
        this.shimmer2Series = shimmer2Series;
        this.shimmer3Series = shimmer3Series;
        this.shimmer4Series = shimmer4Series;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrowed to ConstraintLayout so callers can use layout-specific methods without casting.
        return this.rootView;
    }

    @NonNull
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent to create layout parameters for the root, but attachToRoot is
        // false. Attaching would make inflate return the parent, and bind needs this layout's
        // root.
        View root = inflater.inflate(R.layout.fragment_series, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeriesBinding bind(@NonNull View rootView) {
        // id tracks the lookup being tried. For example, if cl_main_container is found but
        // cl_shimmer_main_series is not, the method leaves the chain with id set to
        // R.id.cl_shimmer_main_series, and that name appears in the exception.
        int id = R.id.cl_main_container;
        // A null result means no view with this id exists under the root. A view of the wrong type
        // makes the cast throw ClassCastException instead.
        ConstraintLayout clMainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clMainContainer != null) {
            id = R.id.cl_shimmer_main_series;
            ConstraintLayout clShimmerMainSeries = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clShimmerMainSeries != null) {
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
                                    // The root is cast, not found, so a missing id cannot fail
                                    // here, but a root that is not a ConstraintLayout throws
                                    // ClassCastException. id keeps its previous value.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    id = R.id.ll_categories;
                                    LinearLayout llCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llCategories != null) {
                                        id = R.id.rv_main_content;
                                        RecyclerView rvMainContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (rvMainContent != null) {
                                            id = R.id.shimmer1Series;
                                            ShimmerFrameLayout shimmer1Series = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (shimmer1Series != null) {
                                                id = R.id.shimmer2Series;
                                                ShimmerFrameLayout shimmer2Series = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (shimmer2Series != null) {
                                                    id = R.id.shimmer3Series;
                                                    ShimmerFrameLayout shimmer3Series = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (shimmer3Series != null) {
                                                        id = R.id.shimmer4Series;
                                                        ShimmerFrameLayout shimmer4Series = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (shimmer4Series != null) {
                                                            id = R.id.tv_empty_title;
                                                            TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvEmptyTitle != null) {
                                                                // Only reached after all lookups succeed; rootLayout
                                                                // fills both the private root and the public
                                                                // rootLayout parameter.
                                                                return new FragmentSeriesBinding(rootLayout, clMainContainer, clShimmerMainSeries, containerNoContent, guidelineEndShimmer, guidelineStartShimmer, guidelineTopShimmer, ivDashboardSlider, rootLayout, llCategories, rvMainContent, shimmer1Series, shimmer2Series, shimmer3Series, shimmer4Series, tvEmptyTitle);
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
        // Any failed check lands here; getResourceName converts the int id to a readable name of
        // the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
