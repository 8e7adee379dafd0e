/*
 * Binds the spinkitanimation layout, a RelativeLayout root holding one SpinKitView from the
 * SpinKit library, to a typed field. inflate builds the tree and passes it to bind, which throws
 * if the progress view is missing.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bravovik.smarterspro.R;

public final class SpinkitanimationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Never null: bind throws before the constructor runs when the progress id is absent.
   */
  public final SpinKitView progress;

  private SpinkitanimationBinding(RelativeLayout rootView,
      SpinKitView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SpinkitanimationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinkitanimationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; the root is added to it just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinkitanimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinkitanimationBinding bind(View rootView) {
    // With a single required child there is no labeled block; the failure branch throws directly
    // with this id.
    int id = R.id.progress;
    SpinKitView progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout at the top of the layout and otherwise throws
    // ClassCastException.
    return new SpinkitanimationBinding((RelativeLayout) rootView, progress);
  }
}
