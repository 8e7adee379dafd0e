/*
 * Binds the home_fragment_slider_adapter layout, whose root must be a FrameLayout, to typed fields
 * for its image and its text view. inflate builds the layout and passes the root to bind. bind
 * finds both children by id and throws a NullPointerException naming whichever id it was checking
 * when a lookup returned null.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class HomeFragmentSliderAdapterBinding implements ViewBinding {
    @NonNull
    public final ImageView picture;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvMovieName;

    private HomeFragmentSliderAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView picture, @NonNull TextView tvMovieName) {
        this.rootView = rootView;
        this.picture = picture;
        this.tvMovieName = tvMovieName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeFragmentSliderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentSliderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives this layout's root; parent only provides
        // layout parameters and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.home_fragment_slider_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentSliderAdapterBinding bind(@NonNull View rootView) {
        // If picture is missing, id is still R.id.picture at the throw; if only tv_movie_name is
        // missing, id was already moved to it.
        int id = R.id.picture;
        ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (picture != null) {
            id = R.id.tv_movie_name;
            TextView tvMovieName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName != null) {
                // Casting the root throws ClassCastException if the inflated root is not a
                // FrameLayout.
                return new HomeFragmentSliderAdapterBinding((FrameLayout) rootView, picture, tvMovieName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
