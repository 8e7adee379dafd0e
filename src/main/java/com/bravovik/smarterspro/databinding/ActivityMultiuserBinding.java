/*
 * Wraps the multi-user screen's inflated layout so callers get typed references to its views
 * instead of repeated lookups. Either inflate overload inflates R.layout.activity_multiuser and
 * hands the root to bind. bind finds eight child views by id, checks that each is present, and
 * passes them with the root to the private constructor. The root must be a ConstraintLayout, and
 * it is exposed both through getRoot and as clMainContainer. A missing child stops binding with a
 * NullPointerException naming its resource id, so a constructed instance holds all of its views.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMultiuserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it is given
   * to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View palleteOverlayView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMultiuser;

  @NonNull
  public final View vLayerPreventClick;

  @NonNull
  public final View viewDialogShadow;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityMultiuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivLogo, @NonNull View palleteOverlayView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMultiuser,
      @NonNull View vLayerPreventClick, @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.palleteOverlayView = palleteOverlayView;
    this.progressBar = progressBar;
    this.rvMultiuser = rvMultiuser;
    this.vLayerPreventClick = vLayerPreventClick;
    this.viewDialogShadow = viewDialogShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiuserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params,
    // and attaching happens just below only when asked.
    final View root = inflater.inflate(R.layout.activity_multiuser, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiuserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing child; id then names that child.
    int id;
    missingId: {
      // A root of any other type fails this cast with a ClassCastException before any lookup runs.
      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.palleteOverlayView;
      View palleteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (palleteOverlayView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_multiuser;
      RecyclerView rvMultiuser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMultiuser == null) {
        break missingId;
      }

      id = R.id.v_layer_prevent_click;
      View vLayerPreventClick = ViewBindings.findChildViewById(rootView, id);
      if (vLayerPreventClick == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityMultiuserBinding((ConstraintLayout) rootView, clMainContainer,
          guidelineEnd, guidelineStart, ivLogo, palleteOverlayView, progressBar, rvMultiuser,
          vLayerPreventClick, viewDialogShadow);
    }
    // Turns the numeric id left by the failing lookup into its full resource name for the message,
    // for example the guideline_start id when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
