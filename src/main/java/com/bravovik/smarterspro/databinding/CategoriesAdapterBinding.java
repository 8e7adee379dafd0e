/*
 * Gives typed access to the categories_adapter layout, whose root ConstraintLayout and name
 * TextView are the only two views bound. inflate creates the layout and passes its root to bind.
 * bind uses the root directly as the container and looks up only the text.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class CategoriesAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoriesAdapter;

  @NonNull
  public final TextView tvCategoriesName;

  private CategoriesAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategoriesAdapter, @NonNull TextView tvCategoriesName) {
    this.rootView = rootView;
    this.clCategoriesAdapter = clCategoriesAdapter;
    this.tvCategoriesName = tvCategoriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root for bind. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.categories_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesAdapterBinding bind(@NonNull View rootView) {
    // The root view itself serves as the categories adapter container.
    ConstraintLayout clCategoriesAdapter = (ConstraintLayout) rootView;

    // The cast above has already run, so a root that is not a ConstraintLayout fails with
    // ClassCastException before this text lookup.
    int id = R.id.tv_categories_name;
    TextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
    // A missing text view ends bind with a NullPointerException naming tv_categories_name, and no
    // binding is created.
    if (tvCategoriesName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object fills both the root and the container field, so getRoot() and
    // clCategoriesAdapter return one view.
    return new CategoriesAdapterBinding(clCategoriesAdapter, clCategoriesAdapter,
        tvCategoriesName);
  }
}
