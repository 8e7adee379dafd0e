/*
 * Gives typed access to the show_seasons_list_popup layout: three guidelines, a back image, the
 * seasons RecyclerView and a text label under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind, which resolves the six children in a fixed order and throws naming the
 * first id it cannot find, so no instance is ever built with a null field.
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

public final class ShowSeasonsListPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final ImageView ivBack;

  public final RecyclerView rvSeasons;

  /**
   * Uses the same tv_all_cat id as the categories popup binding; the ids only need to be unique
   * inside this layout's tree.
   */
  public final TextView tvAllCat;

  private ShowSeasonsListPopupBinding(ConstraintLayout rootView,
      Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView ivBack,
      RecyclerView rvSeasons, TextView tvAllCat) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBack = ivBack;
    this.rvSeasons = rvSeasons;
    this.tvAllCat = tvAllCat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShowSeasonsListPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowSeasonsListPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.show_seasons_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowSeasonsListPopupBinding bind(View rootView) {
    int id;
    // Each lookup assigns id first, so on a break the variable still holds the id that was not
    // found.
    missingId: {
      id = R.id.guideline_end;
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

      id = R.id.rv_seasons;
      // The only lookup that differs from the categories popup binding: this layout must contain
      // rv_seasons instead of rv_categories.
      RecyclerView rvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasons == null) {
        break missingId;
      }

      id = R.id.tv_all_cat;
      TextView tvAllCat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCat == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other root class
      // throws ClassCastException even after every child was found.
      return new ShowSeasonsListPopupBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, guidelineTop, ivBack, rvSeasons, tvAllCat);
    }
    // For example, a layout without iv_back stops after the three guidelines are found, and the
    // message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
