/*
 * Binds the queue_row layout, a FrameLayout root holding eleven children: containers, a drag
 * handle, a Volley NetworkImageView, three image buttons and text views. Callers get the binding
 * from either inflate overload, or from bind on an existing row view, for example one being
 * recycled. bind resolves each child by id in declaration order and passes them all to the private
 * constructor. The first child it cannot find ends the lookup, and an exception names that child's
 * id.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.toolbox.NetworkImageView;
import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class QueueRowBinding{

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout controls;

    @NonNull
    public final LinearLayout controlsUpcoming;

    @NonNull
    public final ImageView dragHandle;

    /**
     * A Volley NetworkImageView rather than a plain ImageView, so the layout must declare that
     * class for this id, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final NetworkImageView imageView1;

    @NonNull
    public final ImageButton playPause;

    @NonNull
    public final ImageButton playUpcoming;

    @NonNull
    public final ImageButton stopUpcoming;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * Private, so a binding can only come from bind, after every child has been found.
     */
    private QueueRowBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout container,
            @NonNull RelativeLayout controls, @NonNull LinearLayout controlsUpcoming,
            @NonNull ImageView dragHandle, @NonNull NetworkImageView imageView1,
            @NonNull ImageButton playPause, @NonNull ImageButton playUpcoming,
            @NonNull ImageButton stopUpcoming, @NonNull LinearLayout textContainer,
            @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.container = container;
        this.controls = controls;
        this.controlsUpcoming = controlsUpcoming;
        this.dragHandle = dragHandle;
        this.imageView1 = imageView1;
        this.playPause = playPause;
        this.playUpcoming = playUpcoming;
        this.stopUpcoming = stopUpcoming;
        this.textContainer = textContainer;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueueRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, producing a detached row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueueRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent, if any, still provides layout
        // params so the row's layout_ attributes take effect.
        View root = inflater.inflate(R.layout.queue_row, parent, false);
        // Attaching needs a non-null parent; with a null parent and true, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueueRowBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            // Assigning id before each lookup lets the code after the block report exactly which
            // view was absent. Checks run top to bottom, so the earliest missing id wins.
            id = R.id.container;
            // Searches only descendants of rootView, so a child that reuses the root's own id is
            // not matched.
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.controls;
            RelativeLayout controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) {
                break missingId;
            }

            id = R.id.controls_upcoming;
            LinearLayout controlsUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (controlsUpcoming == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.imageView1;
            NetworkImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.play_pause;
            ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.play_upcoming;
            ImageButton playUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (playUpcoming == null) {
                break missingId;
            }

            id = R.id.stop_upcoming;
            ImageButton stopUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (stopUpcoming == null) {
                break missingId;
            }

            id = R.id.text_container;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed. A non-FrameLayout root
            // throws ClassCastException instead of the missing-view error.
            return new QueueRowBinding((FrameLayout) rootView, container, controls, controlsUpcoming,
                    dragHandle, imageView1, playPause, playUpcoming, stopUpcoming, textContainer,
                    textView1, textView2);
        }
        // Resolves the id to a name such as package:id/play_pause for the message; this line is
        // reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
