/*
 * Turns the custom_progress_loader layout into an object holding its RelativeLayout root, its
 * ProgressBar and its message TextView. Both inflate overloads end in bind, and the private
 * constructor is reached only from bind after every lookup succeeds, so no binding is returned
 * with a null view field.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@link com.bravovik.smarterspro.R.layout#custom_progress_loader}
 * layout that provides access to the declared views.
 */
public final class CustomProgressLoaderBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar;

  public final TextView progressMessage;

  private CustomProgressLoaderBinding(RelativeLayout rootView,
      ProgressBar progressBar, TextView progressMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressMessage = progressMessage;
  }

  /**
   * Gives the same object as getRootLayout, widened to View for callers that need no layout type.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static CustomProgressLoaderBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static CustomProgressLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses the parent to build layout parameters; adding the
    // view happens in the next step.
    View root = inflater.inflate(R.layout.custom_progress_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomProgressLoaderBinding bind(View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      return new CustomProgressLoaderBinding((RelativeLayout) rootView, progressBar,
          progressMessage);
    }
    // id still holds the ID of the failed lookup, so a missing message view yields a name like
    // package:id/progress_message in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
