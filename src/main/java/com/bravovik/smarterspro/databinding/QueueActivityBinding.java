/*
 * Binds the queue_activity layout, whose root is a RelativeLayout, to three typed fields: a
 * container, an empty text view and a toolbar. inflate builds the tree and always ends in bind.
 * bind looks up the three children in a fixed order and throws, naming the first one it cannot
 * find.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class QueueActivityBinding{

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView empty;

    @NonNull
    public final Toolbar toolbar;

    private QueueActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull TextView empty, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.empty = empty;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueueActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueueActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attachment happens only through the explicit
        // addView below; a parent is still used for layout params.
        View root = inflater.inflate(R.layout.queue_activity, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueueActivityBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // id is set before each lookup so that breaking out leaves it pointing at the absent
            // view.
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even when all
            // three children were found.
            return new QueueActivityBinding((RelativeLayout) rootView, container, empty, toolbar);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
