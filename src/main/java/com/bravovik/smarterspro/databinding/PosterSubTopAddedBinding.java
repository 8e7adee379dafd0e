/*
 * Gives typed references to the views of the poster_sub_top_added layout, so callers reach each
 * child without their own id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind can also be called on a view that was inflated elsewhere. bind finds twelve child
 * views by id and hands them to the private constructor, which stores them in final fields that
 * are set once. If any required child is missing, bind throws instead of returning a partly filled
 * binding.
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

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class PosterSubTopAddedBinding{

    /**
     * Top of the inflated tree, reached through getRoot; bind casts it, so it must really be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout containerLock;

    @NonNull
    public final ImageView ivAddToFav;

    @NonNull
    public final ImageView ivLockIcon;

    @NonNull
    public final ImageView ivPlaylistIcon;

    @NonNull
    public final ImageView ivTopAddedNumber;

    /**
     * A second ConstraintLayout found by id below the root, not the root itself, because the child
     * lookup searches only descendants.
     */
    @NonNull
    public final ConstraintLayout rlOuter;

    @NonNull
    public final View shadowBottom;

    @NonNull
    public final View shadowTop;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvMovieNameSecondary;

    @NonNull
    public final TextView tvRating;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field holds
     * a live view.
     */
    private PosterSubTopAddedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull LinearLayout containerLock, @NonNull ImageView ivAddToFav,
            @NonNull ImageView ivLockIcon, @NonNull ImageView ivPlaylistIcon,
            @NonNull ImageView ivTopAddedNumber, @NonNull ConstraintLayout rlOuter,
            @NonNull View shadowBottom, @NonNull View shadowTop, @NonNull TextView tvLock,
            @NonNull TextView tvMovieNameSecondary, @NonNull TextView tvRating) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.containerLock = containerLock;
        this.ivAddToFav = ivAddToFav;
        this.ivLockIcon = ivLockIcon;
        this.ivPlaylistIcon = ivPlaylistIcon;
        this.ivTopAddedNumber = ivTopAddedNumber;
        this.rlOuter = rlOuter;
        this.shadowBottom = shadowBottom;
        this.shadowTop = shadowTop;
        this.tvLock = tvLock;
        this.tvMovieNameSecondary = tvMovieNameSecondary;
        this.tvRating = tvRating;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PosterSubTopAddedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PosterSubTopAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here stops the inflater from attaching the view. A non-null parent still
        // supplies layout params for the root's layout attributes. Attaching, if wanted, is done
        // by addView below.
        View root = inflater.inflate(R.layout.poster_sub_top_added, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PosterSubTopAddedBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // Each id is stored before its lookup, so when a check breaks out, id still names the
            // view that failed. If several views are missing, the first one in this order is
            // reported.
            id = R.id.cardView;
            // findChildViewById returns null when the root is not a ViewGroup or no descendant has
            // the id; both cases end in the missing-view error.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.container_lock;
            LinearLayout containerLock = ViewBindings.findChildViewById(rootView, id);
            if (containerLock == null) {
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

            id = R.id.iv_playlist_icon;
            ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistIcon == null) {
                break missingId;
            }

            id = R.id.iv_top_added_number;
            ImageView ivTopAddedNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivTopAddedNumber == null) {
                break missingId;
            }

            id = R.id.rl_outer;
            ConstraintLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
            if (rlOuter == null) {
                break missingId;
            }

            id = R.id.shadow_bottom;
            View shadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (shadowBottom == null) {
                break missingId;
            }

            id = R.id.shadow_top;
            View shadowTop = ViewBindings.findChildViewById(rootView, id);
            if (shadowTop == null) {
                break missingId;
            }

            id = R.id.tv_lock;
            TextView tvLock = ViewBindings.findChildViewById(rootView, id);
            if (tvLock == null) {
                break missingId;
            }

            id = R.id.tv_movie_name_secondary;
            TextView tvMovieNameSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tvMovieNameSecondary == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups pass. A root of another type then fails
            // with ClassCastException rather than the missing-view message.
            return new PosterSubTopAddedBinding((ConstraintLayout) rootView, cardView, containerLock,
                    ivAddToFav, ivLockIcon, ivPlaylistIcon, ivTopAddedNumber, rlOuter,
                    shadowBottom, shadowTop, tvLock, tvMovieNameSecondary, tvRating);
        }
        // getResourceName turns the int id back into its full name, so a missing tv_rating
        // produces a message ending in package:id/tv_rating.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
