/*
 * Binds the select_dialog_item_folder_load_data_locally layout, a LinearLayout row with text views
 * for a list label and two counts plus an image view. inflate creates the row and delegates to
 * bind. bind finds four children by id and uses the root itself for llListView. Lookups stop at
 * the first missing child, and its id is reported in the exception.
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

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class SelectDialogItemFolderLoadDataLocallyBinding{

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listView;

    /**
     * The same object as the root view, so this field and getRoot() return one LinearLayout.
     */
    @NonNull
    public final LinearLayout llListView;

    @NonNull
    public final TextView tvFolderCount;

    /**
     * An ImageView despite its tv_ prefix, and the layout must declare it that way.
     */
    @NonNull
    public final ImageView tvLogo;

    @NonNull
    public final TextView tvMediaCount;

    private SelectDialogItemFolderLoadDataLocallyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView listView, @NonNull LinearLayout llListView,
            @NonNull TextView tvFolderCount, @NonNull ImageView tvLogo,
            @NonNull TextView tvMediaCount) {
        this.rootView = rootView;
        this.listView = listView;
        this.llListView = llListView;
        this.tvFolderCount = tvFolderCount;
        this.tvLogo = tvLogo;
        this.tvMediaCount = tvMediaCount;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDialogItemFolderLoadDataLocallyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDialogItemFolderLoadDataLocallyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // No attachment by the inflater; a non-null parent only supplies layout params, and
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.select_dialog_item_folder_load_data_locally, parent, false);
        // True here needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDialogItemFolderLoadDataLocallyBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // id is set before each lookup so a failed check leaves it naming the missing view.
            id = R.id.list_view;
            TextView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Not looked up by id: the root is this view, and findChildViewById searches only
            // descendants, so a lookup would not find it. A root that is not a LinearLayout throws
            // ClassCastException here, before the remaining lookups run.
            LinearLayout llListView = (LinearLayout) rootView;

            id = R.id.tv_folder_count;
            TextView tvFolderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderCount == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tv_media_count;
            TextView tvMediaCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaCount == null) {
                break missingId;
            }

            // Every lookup has passed at this point, and the root cast has already succeeded
            // above.
            return new SelectDialogItemFolderLoadDataLocallyBinding((LinearLayout) rootView, listView,
                    llListView, tvFolderCount, tvLogo, tvMediaCount);
        }
        // Turns the stored id into its resource name for the exception text; reached only after a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
