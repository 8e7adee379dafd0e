/*
 * Binds the custom_dialog_layout_devices_list layout to final typed fields: a ConstraintLayout
 * root, three LinearLayouts, three TextViews and the rvDevices RecyclerView. Both inflate
 * overloads end in bind, which looks up the seven children by ID and constructs the holder only
 * when all are found. The first absent child aborts binding with a NullPointerException naming it,
 * so no partly filled holder is returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class CustomDialogLayoutDevicesListBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnActivate;

    @NonNull
    public final LinearLayout btnClose;

    @NonNull
    public final LinearLayout containerBtn;

    @NonNull
    public final TextView containerTop;

    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final TextView tvActivate;

    @NonNull
    public final TextView tvClose;

    /**
     * Private, reached only from bind after every argument has passed its null check.
     */
    private CustomDialogLayoutDevicesListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnActivate, @NonNull LinearLayout btnClose,
            @NonNull LinearLayout containerBtn, @NonNull TextView containerTop,
            @NonNull RecyclerView rvDevices, @NonNull TextView tvActivate,
            @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.btnActivate = btnActivate;
        this.btnClose = btnClose;
        this.containerBtn = containerBtn;
        this.containerTop = containerTop;
        this.rvDevices = rvDevices;
        this.tvActivate = tvActivate;
        this.tvClose = tvClose;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogLayoutDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater with attachToRoot false so the root gets layout params
     * from it without being added; the manual addView then requires a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static CustomDialogLayoutDevicesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_layout_devices_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogLayoutDevicesListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Checks run in field order, btn_activate through tv_close, and id is updated before each,
        // so after a break it names the first failure; e.g. with rv_devices missing, tv_activate
        // and tv_close are never looked up.
        missingId: {
            id = R.id.btn_activate;
            LinearLayout btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }

            id = R.id.btn_close;
            LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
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

            id = R.id.rv_devices;
            // A view with this ID that is not a RecyclerView fails at this assignment with
            // ClassCastException, since the generic lookup casts to the variable's type.
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }

            id = R.id.tv_activate;
            TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
            if (tvActivate == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // The root is cast here, after all seven lookups; a root of another class throws
            // ClassCastException.
            return new CustomDialogLayoutDevicesListBinding((ConstraintLayout) rootView, btnActivate,
                    btnClose, containerBtn, containerTop, rvDevices, tvActivate, tvClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
