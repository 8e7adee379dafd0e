/*
 * Binds the custom_layout_dialog_file_chooser layout to final typed fields: three LinearLayouts,
 * three TextViews and a ListViewMaxHeight, under a ConstraintLayout root returned by getRoot. Both
 * inflate overloads end in bind, which finds each child by ID in a fixed order and calls the
 * private constructor only when all seven exist; otherwise it throws, naming the first missing ID.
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
import com.bravovik.smarterspro.utils.ListViewMaxHeight;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutDialogFileChooserBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout containerBtn;

    @NonNull
    public final TextView containerTop;

    /**
     * Typed as ListViewMaxHeight, so the view with ID lv_dirs in the layout must be of that class
     * for bind to succeed.
     */
    @NonNull
    public final ListViewMaxHeight lvDirs;

    @NonNull
    public final TextView tvNegativeButton;

    @NonNull
    public final TextView tvPositiveButton;

    private CustomLayoutDialogFileChooserBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnBack, @NonNull LinearLayout btnCancel,
            @NonNull LinearLayout containerBtn, @NonNull TextView containerTop,
            @NonNull ListViewMaxHeight lvDirs, @NonNull TextView tvNegativeButton,
            @NonNull TextView tvPositiveButton) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.containerBtn = containerBtn;
        this.containerTop = containerTop;
        this.lvDirs = lvDirs;
        this.tvNegativeButton = tvNegativeButton;
        this.tvPositiveButton = tvPositiveButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLayoutDialogFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; otherwise the
     * parent only supplies layout params, since inflation runs with attachToRoot false.
     */
    @NonNull
    public static CustomLayoutDialogFileChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_layout_dialog_file_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLayoutDialogFileChooserBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Since id is set before each lookup, a break leaves it on the failing ID; e.g. if
        // container_btn is missing, id equals R.id.container_btn and the later four children are
        // skipped.
        missingId: {
            id = R.id.btn_back;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.container_btn;
            LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
            if (containerBtn == null) {
                break missingId;
            }

            id = R.id.container_top;
            TextView containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.lv_dirs;
            // The generic lookup casts to ListViewMaxHeight at this assignment, so a view of
            // another class with ID lv_dirs throws ClassCastException here.
            ListViewMaxHeight lvDirs = ViewBindings.findChildViewById(rootView, id);
            if (lvDirs == null) {
                break missingId;
            }

            id = R.id.tv_negative_button;
            TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (tvNegativeButton == null) {
                break missingId;
            }

            id = R.id.tv_positive_button;
            TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (tvPositiveButton == null) {
                break missingId;
            }

            // Only after all seven children are found is the root cast; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new CustomLayoutDialogFileChooserBinding((ConstraintLayout) rootView, btnBack,
                    btnCancel, containerBtn, containerTop, lvDirs, tvNegativeButton,
                    tvPositiveButton);
        }
        // getResourceName gives the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
