/*
 * Binds the activity_profile layout to typed, final references for the profile screen: header,
 * menu rows with their icons and labels, guidelines, version row and shadow view. Callers get an
 * instance in one of two ways. They call inflate, which builds the view tree and hands it to bind,
 * or they call bind directly on a tree that is already inflated. bind looks up 28 views in a fixed
 * order, then takes the root itself as a 29th, and builds the instance only when all are present.
 * The first missing view aborts it with a NullPointerException that names the view's resource.
 * After construction the object only hands out references to views owned by the inflated tree.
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
import androidx.constraintlayout.widget.Guideline;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding {
  /**
   * Exposed only through getRoot and getRootLayout; bind stores the same object here and in
   * clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivateOnTv;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clProfileName;

  @NonNull
  public final ConstraintLayout clRefreshContent;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ConstraintLayout clSwitchPlaylist;

  @NonNull
  public final LinearLayout containerVersion;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivActivateOnTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyAccount;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSwitchPlaylist;

  /**
   * Not found by ID: this is the root view itself, so clRoot, getRoot() and getRootLayout() all
   * return one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final TextView tvActivateOnTv;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSwitchPlaylist;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewDialogShadow;

  /**
   * Private, so only bind creates instances, and only after every argument was found non-null. The
   * argument order must match the call in bind exactly, since many neighbours share a type and a
   * swap would still compile.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivateOnTv, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clProfileName, @NonNull ConstraintLayout clRefreshContent,
      @NonNull ConstraintLayout clSettings, @NonNull ConstraintLayout clSwitchPlaylist,
      @NonNull LinearLayout containerVersion, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivActivateOnTv, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyAccount, @NonNull ImageView ivProfile, @NonNull ImageView ivRateUs,
      @NonNull ImageView ivSettings, @NonNull ImageView ivSwitchPlaylist,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llRateUs,
      @NonNull TextView tvActivateOnTv, @NonNull TextView tvMyAccount, @NonNull TextView tvProfile,
      @NonNull TextView tvProfileName, @NonNull TextView tvRateUs, @NonNull TextView tvSettings,
      @NonNull TextView tvSwitchPlaylist, @NonNull TextView tvVersion,
      @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.clActivateOnTv = clActivateOnTv;
    this.clHeader = clHeader;
    this.clProfileName = clProfileName;
    this.clRefreshContent = clRefreshContent;
    this.clSettings = clSettings;
    this.clSwitchPlaylist = clSwitchPlaylist;
    this.containerVersion = containerVersion;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivActivateOnTv = ivActivateOnTv;
    this.ivBack = ivBack;
    this.ivMyAccount = ivMyAccount;
    this.ivProfile = ivProfile;
    this.ivRateUs = ivRateUs;
    this.ivSettings = ivSettings;
    this.ivSwitchPlaylist = ivSwitchPlaylist;
    this.clRoot = clRoot;
    this.llRateUs = llRateUs;
    this.tvActivateOnTv = tvActivateOnTv;
    this.tvMyAccount = tvMyAccount;
    this.tvProfile = tvProfile;
    this.tvProfileName = tvProfileName;
    this.tvRateUs = tvRateUs;
    this.tvSettings = tvSettings;
    this.tvSwitchPlaylist = tvSwitchPlaylist;
    this.tvVersion = tvVersion;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Returns the root as a plain View for callers such as setContentView that need nothing more; it
   * delegates so both getters return the same object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Keeps the ConstraintLayout type for callers that need layout-specific APIs without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no parent to build LayoutParams for the root, and any
   * layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when asked to attach. The parent still supplies
    // LayoutParams for the root, and inflate returns the layout's own root instead of the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind then throws, the root stays attached to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry these IDs, whatever created it. Each lookup is
   * generic and assigned to a typed local, so a view whose class doesn't match its field fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error below.
    int id;
    // Checks run top to bottom and stop at the first null. For example, if both iv_back and
    // tv_version are absent, only iv_back is reported.
    missingId: {
      id = R.id.cl_activate_on_tv;
      ConstraintLayout clActivateOnTv = ViewBindings.findChildViewById(rootView, id);
      if (clActivateOnTv == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_profile_name;
      ConstraintLayout clProfileName = ViewBindings.findChildViewById(rootView, id);
      if (clProfileName == null) {
        break missingId;
      }

      id = R.id.cl_refresh_content;
      ConstraintLayout clRefreshContent = ViewBindings.findChildViewById(rootView, id);
      if (clRefreshContent == null) {
        break missingId;
      }

      id = R.id.cl_settings;
      ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.cl_switch_playlist;
      ConstraintLayout clSwitchPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchPlaylist == null) {
        break missingId;
      }

      id = R.id.container_version;
      LinearLayout containerVersion = ViewBindings.findChildViewById(rootView, id);
      if (containerVersion == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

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

      id = R.id.iv_activate_on_tv;
      ImageView ivActivateOnTv = ViewBindings.findChildViewById(rootView, id);
      if (ivActivateOnTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_account;
      ImageView ivMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_rate_us;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_switch_playlist;
      ImageView ivSwitchPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPlaylist == null) {
        break missingId;
      }

      // Reached only after the eighteen lookups above succeed. A root that is not a
      // ConstraintLayout throws a ClassCastException here, before the remaining ten IDs are
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ll_rate_us;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.tv_activate_on_tv;
      TextView tvActivateOnTv = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateOnTv == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_switch_playlist;
      TextView tvSwitchPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Every looked-up view is non-null at this point. clRoot is passed twice, filling both the
      // private rootView and the public clRoot.
      return new ActivityProfileBinding(clRoot, clActivateOnTv, clHeader,
          clProfileName, clRefreshContent, clSettings, clSwitchPlaylist, containerVersion,
          guidelineCenter, guidelineEnd, guidelineStart, guidelineTop, ivActivateOnTv, ivBack,
          ivMyAccount, ivProfile, ivRateUs, ivSettings, ivSwitchPlaylist, clRoot, llRateUs,
          tvActivateOnTv, tvMyAccount, tvProfile, tvProfileName, tvRateUs, tvSettings,
          tvSwitchPlaylist, tvVersion, viewDialogShadow);
    }
    // getResourceName turns the integer ID into "package:type/entry" form. If tv_version is
    // missing, for example, the message ends in ":id/tv_version" with the resource package before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a partly bound object. It is an unchecked exception,
    // and nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
