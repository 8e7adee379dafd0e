/*
 * Binds the custom_dialog_browser_forgot_password layout, whose ConstraintLayout root holds two
 * LinearLayouts and two TextViews, to final typed fields. Both inflate overloads end in bind,
 * which resolves btn_ok, container_info, container_top and tv_ok in that order and calls the
 * private constructor only when all four exist; the first absent one is reported in a
 * NullPointerException.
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

public final class CustomDialogBrowserForgotPasswordBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnOk;

    @NonNull
    public final LinearLayout containerInfo;

    @NonNull
    public final TextView containerTop;

    @NonNull
    public final TextView tvOk;

    private CustomDialogBrowserForgotPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnOk, @NonNull LinearLayout containerInfo,
            @NonNull TextView containerTop, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.containerInfo = containerInfo;
        this.containerTop = containerTop;
        this.tvOk = tvOk;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBrowserForgotPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, since attachToRoot is false, and uses parent only for
     * layout params; attaching happens below, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static CustomDialogBrowserForgotPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_browser_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBrowserForgotPasswordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookup order decides which ID gets reported when several are absent: if both
        // container_info and tv_ok are missing, the chain breaks at container_info and tv_ok is
        // never checked.
        missingId: {
            id = R.id.btn_ok;
            // findChildViewById is generic, so a view with this ID but of another class fails with
            // ClassCastException at this assignment, not with the missing-view error.
            LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.container_info;
            LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerInfo == null) {
                break missingId;
            }

            id = R.id.container_top;
            TextView containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Casting the root only here means a root that is not a ConstraintLayout is detected
            // after every child has been found, and throws ClassCastException.
            return new CustomDialogBrowserForgotPasswordBinding((ConstraintLayout) rootView, btnOk,
                    containerInfo, containerTop, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
