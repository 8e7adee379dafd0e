/*
 * Binds the custom_layout_no_content_available layout to final typed fields for its logout and
 * retry buttons, their container and four TextViews, under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up the seven children by ID and builds the holder through the
 * private constructor only when every one is present. Otherwise it throws a NullPointerException
 * naming the first ID not found.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutNoContentAvailableBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnLogout;

    @NonNull
    public final LinearLayout btnRetry;

    @NonNull
    public final LinearLayout containerBtn;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvTitle;

    private CustomLayoutNoContentAvailableBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnLogout, @NonNull LinearLayout btnRetry,
            @NonNull LinearLayout containerBtn, @NonNull TextView tvLogout,
            @NonNull TextView tvMessage, @NonNull TextView tvRetry, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.btnRetry = btnRetry;
        this.containerBtn = containerBtn;
        this.tvLogout = tvLogout;
        this.tvMessage = tvMessage;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLayoutNoContentAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout params, because attachToRoot is false;
     * attaching happens here by hand and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static CustomLayoutNoContentAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_layout_no_content_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLayoutNoContentAvailableBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup first stores its ID in id, so a break leaves the missing one there; e.g.
        // with tv_message absent, id is R.id.tv_message and tv_retry and tv_title are never
        // checked.
        missingId: {
            id = R.id.btn_logout;
            LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            LinearLayout btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.container_btn;
            LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
            if (containerBtn == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_message;
            // The generic lookup casts to TextView at this assignment, so a view with ID
            // tv_message of another class throws ClassCastException rather than the missing-view
            // error.
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last, after all seven children are found; a root of another
            // class throws ClassCastException.
            return new CustomLayoutNoContentAvailableBinding((ConstraintLayout) rootView, btnLogout,
                    btnRetry, containerBtn, tvLogout, tvMessage, tvRetry, tvTitle);
        }
        // getResourceName turns the int ID into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
