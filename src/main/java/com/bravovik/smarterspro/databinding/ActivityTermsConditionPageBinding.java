/*
 * Gives typed access to the twelve views of the activity_terms_condition_page layout, among them a
 * WebView, title and warning texts, and accept and cancel RelativeLayouts. inflate creates the
 * layout and hands its root to bind. bind checks all twelve children in a fixed order, and the
 * private constructor stores them in final fields. Code holding a binding can therefore use every
 * field without null checks.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTermsConditionPageBinding implements ViewBinding {
  /**
   * This layout's root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings
   * here, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConnectVpn;

  @NonNull
  public final ImageView ivListUsers;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvListUsers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVpnCon;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final WebView webview;

  /**
   * Takes the root first and then the children in the same order bind looks them up.
   */
  private ActivityTermsConditionPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnectVpn, @NonNull ImageView ivListUsers,
      @NonNull LinearLayout llBottomButtons, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAccept, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvListUsers, @NonNull TextView tvTitle, @NonNull TextView tvVpnCon,
      @NonNull TextView tvWarning, @NonNull View viewHeight, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivConnectVpn = ivConnectVpn;
    this.ivListUsers = ivListUsers;
    this.llBottomButtons = llBottomButtons;
    this.llTitle = llTitle;
    this.rlAccept = rlAccept;
    this.rlCancel = rlCancel;
    this.tvListUsers = tvListUsers;
    this.tvTitle = tvTitle;
    this.tvVpnCon = tvVpnCon;
    this.tvWarning = tvWarning;
    this.viewHeight = viewHeight;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than the
    // parent. When attachToParent is set, the root is added explicitly, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_terms_condition_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The order of lookups below decides which id is reported. With webview and tv_title both
    // absent, the break comes at tv_title, so webview is never searched for.
    missingId: {
      id = R.id.iv_connect_vpn;
      ImageView ivConnectVpn = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectVpn == null) {
        break missingId;
      }

      id = R.id.iv_list_users;
      ImageView ivListUsers = ViewBindings.findChildViewById(rootView, id);
      if (ivListUsers == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_accept;
      RelativeLayout rlAccept = ViewBindings.findChildViewById(rootView, id);
      if (rlAccept == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_list_users;
      TextView tvListUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvListUsers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vpn_con;
      TextView tvVpnCon = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnCon == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.webview;
      // The declared type fixes the class findChildViewById returns. A view with this id of
      // another class fails with ClassCastException at this assignment rather than reaching the
      // null check.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type raises ClassCastException here.
      return new ActivityTermsConditionPageBinding((LinearLayout) rootView, ivConnectVpn,
          ivListUsers, llBottomButtons, llTitle, rlAccept, rlCancel, tvListUsers, tvTitle, tvVpnCon,
          tvWarning, viewHeight, webview);
    }
    // Resolves the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
