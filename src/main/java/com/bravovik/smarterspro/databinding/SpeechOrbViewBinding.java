/*
 * Binds the speech_orb_view layout, a FrameLayout holding a mic ImageView and a plain background
 * View, to typed fields. inflate builds the tree and hands it to bind, which requires both
 * children and throws naming the first id it cannot find.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class SpeechOrbViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imageViewMic;

  /**
   * Typed as plain View, so any widget class carrying the view_background id satisfies the lookup
   * without a cast failure.
   */
  public final View viewBackground;

  private SpeechOrbViewBinding(FrameLayout rootView, ImageView imageViewMic,
      View viewBackground) {
    this.rootView = rootView;
    this.imageViewMic = imageViewMic;
    this.viewBackground = viewBackground;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SpeechOrbViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpeechOrbViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root itself; attaching, when asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_orb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpeechOrbViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Searched first, so when both ids are missing the error names image_view_mic.
      id = R.id.image_view_mic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even though both
      // children were found.
      return new SpeechOrbViewBinding((FrameLayout) rootView, imageViewMic, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
