/*
 * Binds the activity_routing layout to typed references for a screen with three choice panels.
 * Each panel has an icon and a label, and the screen also has a logo, a row grouping two of the
 * panels and a shadow view. inflate builds the tree and passes it to bind. bind looks up twelve
 * views in a fixed order and calls the private constructor only when all exist; otherwise it
 * throws a NullPointerException naming the first missing ID. All references are final and set
 * once.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRoutingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocalMedia;

  @NonNull
  public final ConstraintLayout clM3u;

  @NonNull
  public final ConstraintLayout clXcApi;

  @NonNull
  public final ImageView ivLocalMedia;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivM3u;

  @NonNull
  public final ImageView ivXcApi;

  @NonNull
  public final LinearLayout llM3uXcApi;

  @NonNull
  public final TextView tvLocalMedia;

  @NonNull
  public final TextView tvM3u;

  @NonNull
  public final TextView tvXcApi;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDialogShadow;

  /**
   * Private, so every instance comes from bind with all thirteen views present; the argument order
   * must match the call in bind.
   */
  private ActivityRoutingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocalMedia, @NonNull ConstraintLayout clM3u,
      @NonNull ConstraintLayout clXcApi, @NonNull ImageView ivLocalMedia,
      @NonNull ImageView ivLogo, @NonNull ImageView ivM3u, @NonNull ImageView ivXcApi,
      @NonNull LinearLayout llM3uXcApi, @NonNull TextView tvLocalMedia, @NonNull TextView tvM3u,
      @NonNull TextView tvXcApi, @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.clLocalMedia = clLocalMedia;
    this.clM3u = clM3u;
    this.clXcApi = clXcApi;
    this.ivLocalMedia = ivLocalMedia;
    this.ivLogo = ivLogo;
    this.ivM3u = ivM3u;
    this.ivXcApi = ivXcApi;
    this.llM3uXcApi = llM3uXcApi;
    this.tvLocalMedia = tvLocalMedia;
    this.tvM3u = tvM3u;
    this.tvXcApi = tvXcApi;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Delegates to getRootLayout, so the View form and the ConstraintLayout form are the same
   * object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that inflate returns the layout's root, not the parent; the
    // parent, if given, still shapes the root's LayoutParams. Attaching is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_routing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error below.
    int id;
    // Lookups run in declared order and the first null ends the block. If cl_m3u and tv_xc_api
    // were both absent, the error would name cl_m3u.
    missingId: {
      id = R.id.cl_local_media;
      ConstraintLayout clLocalMedia = ViewBindings.findChildViewById(rootView, id);
      if (clLocalMedia == null) {
        break missingId;
      }

      id = R.id.cl_m3u;
      ConstraintLayout clM3u = ViewBindings.findChildViewById(rootView, id);
      if (clM3u == null) {
        break missingId;
      }

      id = R.id.cl_xc_api;
      ConstraintLayout clXcApi = ViewBindings.findChildViewById(rootView, id);
      if (clXcApi == null) {
        break missingId;
      }

      id = R.id.iv_local_media;
      ImageView ivLocalMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalMedia == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_m3u;
      ImageView ivM3u = ViewBindings.findChildViewById(rootView, id);
      if (ivM3u == null) {
        break missingId;
      }

      id = R.id.iv_xc_api;
      ImageView ivXcApi = ViewBindings.findChildViewById(rootView, id);
      if (ivXcApi == null) {
        break missingId;
      }

      id = R.id.ll_m3u_xc_api;
      LinearLayout llM3uXcApi = ViewBindings.findChildViewById(rootView, id);
      if (llM3uXcApi == null) {
        break missingId;
      }

      id = R.id.tv_local_media;
      TextView tvLocalMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalMedia == null) {
        break missingId;
      }

      id = R.id.tv_m3u;
      TextView tvM3u = ViewBindings.findChildViewById(rootView, id);
      if (tvM3u == null) {
        break missingId;
      }

      id = R.id.tv_xc_api;
      TextView tvXcApi = ViewBindings.findChildViewById(rootView, id);
      if (tvXcApi == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException here, not as a missing-view error.
      return new ActivityRoutingBinding((ConstraintLayout) rootView, clLocalMedia, clM3u, clXcApi,
          ivLocalMedia, ivLogo, ivM3u, ivXcApi, llM3uXcApi, tvLocalMedia, tvM3u, tvXcApi,
          viewDialogShadow);
    }
    // The message carries the entry name from getResourceName, for example ending in ":id/iv_logo"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
