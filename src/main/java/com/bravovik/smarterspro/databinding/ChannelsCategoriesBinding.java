/*
 * Turns the channels_categories layout into a holder of typed, final references to its category
 * title, see-all text, recycler list, three guidelines and bottom shadow. Both inflate overloads
 * end in bind, which resolves each child by ID and only then calls the private constructor, so a
 * caller gets either a fully filled holder or an exception. The root must be a ConstraintLayout,
 * and getRoot and the rootContainer field return that same object.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ChannelsCategoriesBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final RecyclerView mainRecyclerView;

    /**
     * Same object as rootView: bind fills it by casting the root again, not by a child lookup, so
     * it never fails on a missing ID.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final View vBottomShadow;

    /**
     * Private, so bind is the only way to build one.
     */
    private ChannelsCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView categoryName, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull RecyclerView mainRecyclerView, @NonNull ConstraintLayout rootContainer,
            @NonNull TextView tvSeeAll, @NonNull View vBottomShadow) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.mainRecyclerView = mainRecyclerView;
        this.rootContainer = rootContainer;
        this.tvSeeAll = tvSeeAll;
        this.vBottomShadow = vBottomShadow;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to LayoutInflater only so the root gets layout params built for it; attaching is
     * done by hand after. attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ChannelsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.channels_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelsCategoriesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every failed check breaks to the one error path after this block; since id is set before
        // each lookup, it then holds the ID that was missing, e.g. R.id.guideline_top if the first
        // three children were found.
        missingId: {
            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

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

            id = R.id.mainRecyclerView;
            RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecyclerView == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout this cast throws ClassCastException, unless an
            // earlier lookup already broke out.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.tv_see_all;
            TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.v_bottom_shadow;
            View vBottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (vBottomShadow == null) {
                break missingId;
            }

            return new ChannelsCategoriesBinding((ConstraintLayout) rootView, categoryName,
                    guidelineEnd, guidelineStart, guidelineTop, mainRecyclerView, rootContainer,
                    tvSeeAll, vBottomShadow);
        }
        // getResourceName yields the qualified package:id/entry form, so a missing tv_see_all is
        // reported with an ID ending in id/tv_see_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
