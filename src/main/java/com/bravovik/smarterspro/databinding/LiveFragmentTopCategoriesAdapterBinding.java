/*
 * Gives typed access to the views of the live_fragment_top_categories_adapter layout, a
 * LinearLayout root holding an inner LinearLayout and a name TextView. The inflate overloads
 * create the layout and pass its root to bind. bind looks up cl_cat and tv_categories_name, reuses
 * the root as llCategoriesAdapter, and either builds the instance or throws, naming the first id
 * it could not find.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class LiveFragmentTopCategoriesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCat;

  /**
   * This is the root view itself, set by a cast in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llCategoriesAdapter;

  @NonNull
  public final TextView tvCategoriesName;

  private LiveFragmentTopCategoriesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCat, @NonNull LinearLayout llCategoriesAdapter,
      @NonNull TextView tvCategoriesName) {
    this.rootView = rootView;
    this.clCat = clCat;
    this.llCategoriesAdapter = llCategoriesAdapter;
    this.tvCategoriesName = tvCategoriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentTopCategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentTopCategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_top_categories_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentTopCategoriesAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_cat;
      LinearLayout clCat = ViewBindings.findChildViewById(rootView, id);
      if (clCat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException before
      // tv_categories_name is ever looked up.
      LinearLayout llCategoriesAdapter = (LinearLayout) rootView;

      id = R.id.tv_categories_name;
      TextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      return new LiveFragmentTopCategoriesAdapterBinding((LinearLayout) rootView, clCat,
          llCategoriesAdapter, tvCategoriesName);
    }
    // For example, when cl_cat exists but tv_categories_name does not, id holds
    // R.id.tv_categories_name and the message ends in id/tv_categories_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
