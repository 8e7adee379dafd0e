/*
 * Gives typed access to the show_categories_popup layout: three guidelines, a back image, the
 * categories RecyclerView and a text label under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind, which checks the six children in order and throws on the first missing
 * one, so a constructed instance never holds a null reference.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class ShowCategoriesPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final ImageView ivBack;

  public final RecyclerView rvCategories;

  public final TextView tvAllCat;

  private ShowCategoriesPopupBinding(ConstraintLayout rootView,
      Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView ivBack,
      RecyclerView rvCategories, TextView tvAllCat) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBack = ivBack;
    this.rvCategories = rvCategories;
    this.tvAllCat = tvAllCat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShowCategoriesPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowCategoriesPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the popup root; parent, if given, only supplies
    // layout params, and when attachToParent is true it must be non-null for addView below.
    View root = inflater.inflate(R.layout.show_categories_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowCategoriesPopupBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break carries the missing id out to the
    // error path after the block.
    missingId: {
      id = R.id.guideline_end;
      // Guidelines are ordinary children of the ConstraintLayout tree, so they are found and
      // checked like any other view; a layout without guideline_end fails here before anything
      // else is tried.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_all_cat;
      TextView tvAllCat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCat == null) {
        break missingId;
      }

      // All six children were found, but the cast still throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ShowCategoriesPopupBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, guidelineTop, ivBack, rvCategories, tvAllCat);
    }
    // Converts the numeric id into its resource name, so a missing rv_categories yields a message
    // ending in id/rv_categories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
