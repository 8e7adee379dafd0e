/*
 * Binds the my-account screen's layout, R.layout.activity_my_account, to a fixed set of typed view
 * references. Both inflate overloads lead into bind. bind looks up twenty-nine child views one
 * after another, in the order the fields are declared, and builds the instance from them and the
 * root through the private constructor. Unlike the multi-user binding, the root is not also stored
 * under a named field; only getRoot exposes it. An absent child aborts binding with a
 * NullPointerException naming that child's id, and a child of the wrong type fails its cast.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * bind casts its argument to this type only after all child lookups succeed, so a wrong root
   * type is reported after any missing child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView activeConnections;

  /**
   * Declared as TextView, so the element with this id may be any TextView subclass, a Button
   * included; bind's cast checks only that.
   */
  @NonNull
  public final TextView btBuyPremiumVersion;

  /**
   * A nested container bound by id like any other child, unlike the multi-user binding, where the
   * container is the root itself.
   */
  @NonNull
  public final ConstraintLayout clCenterBox;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView expiryDate;

  /**
   * The six Guideline fields are bound like every other view, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndInner;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartInner;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopInner;

  @NonNull
  public final TextView isTrial;

  @NonNull
  public final ImageView ivAccountStatus;

  @NonNull
  public final ImageView ivActiveConnections;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpiryDate;

  @NonNull
  public final ImageView ivIsTrial;

  @NonNull
  public final ImageView ivMaxConnections;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final TextView maxConnections;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvActiveConnections;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvIsTrial;

  @NonNull
  public final TextView tvMaxConnections;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView username;

  /**
   * Takes the root and the twenty-nine children in field order; private, so only bind, which has
   * null-checked every argument, creates instances.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountStatus, @NonNull TextView activeConnections,
      @NonNull TextView btBuyPremiumVersion, @NonNull ConstraintLayout clCenterBox,
      @NonNull ConstraintLayout clHeader, @NonNull TextView expiryDate,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEndInner,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartInner,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTopInner,
      @NonNull TextView isTrial, @NonNull ImageView ivAccountStatus,
      @NonNull ImageView ivActiveConnections, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpiryDate, @NonNull ImageView ivIsTrial,
      @NonNull ImageView ivMaxConnections, @NonNull ImageView ivUsername,
      @NonNull TextView maxConnections, @NonNull TextView tvAccountStatus,
      @NonNull TextView tvActiveConnections, @NonNull TextView tvCategoryName,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvIsTrial,
      @NonNull TextView tvMaxConnections, @NonNull TextView tvUsername,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.accountStatus = accountStatus;
    this.activeConnections = activeConnections;
    this.btBuyPremiumVersion = btBuyPremiumVersion;
    this.clCenterBox = clCenterBox;
    this.clHeader = clHeader;
    this.expiryDate = expiryDate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndInner = guidelineEndInner;
    this.guidelineStart = guidelineStart;
    this.guidelineStartInner = guidelineStartInner;
    this.guidelineTop = guidelineTop;
    this.guidelineTopInner = guidelineTopInner;
    this.isTrial = isTrial;
    this.ivAccountStatus = ivAccountStatus;
    this.ivActiveConnections = ivActiveConnections;
    this.ivBack = ivBack;
    this.ivExpiryDate = ivExpiryDate;
    this.ivIsTrial = ivIsTrial;
    this.ivMaxConnections = ivMaxConnections;
    this.ivUsername = ivUsername;
    this.maxConnections = maxConnections;
    this.tvAccountStatus = tvAccountStatus;
    this.tvActiveConnections = tvActiveConnections;
    this.tvCategoryName = tvCategoryName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvIsTrial = tvIsTrial;
    this.tvMaxConnections = tvMaxConnections;
    this.tvUsername = tvUsername;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, so the binding and the screen share one view tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params and must
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, letting parent supply
    // layout params while the attach below happens only on request.
    final View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called on its own with an already inflated activity_my_account view; rootView must
   * be a ConstraintLayout with all twenty-nine ids beneath it.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing child; id then names that child.
    int id;
    // Leaving this block by break is the only way to reach the throw below; finishing normally
    // always returns a binding.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest, for example account_status before username.
      id = R.id.account_status;
      TextView accountStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.active_connections;
      TextView activeConnections = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeConnections == null) {
        break missingId;
      }

      id = R.id.bt_buy_premium_version;
      TextView btBuyPremiumVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btBuyPremiumVersion == null) {
        break missingId;
      }

      id = R.id.cl_center_box;
      // Views inside this container are still found through rootView, since the lookup reaches any
      // depth below the root, not only its direct children.
      ConstraintLayout clCenterBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCenterBox == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      // These guideline ids also appear in the multi-user binding; each binding resolves them only
      // within its own root, so the shared names do not clash.
      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end_inner;
      Guideline guidelineEndInner = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndInner == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_inner;
      Guideline guidelineStartInner = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartInner == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_top_inner;
      Guideline guidelineTopInner = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopInner == null) {
        break missingId;
      }

      id = R.id.is_trial;
      TextView isTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isTrial == null) {
        break missingId;
      }

      id = R.id.iv_account_status;
      ImageView ivAccountStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAccountStatus == null) {
        break missingId;
      }

      id = R.id.iv_active_connections;
      ImageView ivActiveConnections = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActiveConnections == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView throws ClassCastException here instead of
      // yielding a binding.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expiry_date;
      ImageView ivExpiryDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpiryDate == null) {
        break missingId;
      }

      id = R.id.iv_is_trial;
      ImageView ivIsTrial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIsTrial == null) {
        break missingId;
      }

      id = R.id.iv_max_connections;
      ImageView ivMaxConnections = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaxConnections == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.max_connections;
      TextView maxConnections = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxConnections == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_active_connections;
      TextView tvActiveConnections = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActiveConnections == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_is_trial;
      TextView tvIsTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsTrial == null) {
        break missingId;
      }

      id = R.id.tv_max_connections;
      TextView tvMaxConnections = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxConnections == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This is the last lookup; if it passes, every reference handed to the constructor below is
      // non-null.
      id = R.id.username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout but has all its
      // children fails at this point with ClassCastException.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, accountStatus,
          activeConnections, btBuyPremiumVersion, clCenterBox, clHeader, expiryDate, guidelineEnd,
          guidelineEndInner, guidelineStart, guidelineStartInner, guidelineTop, guidelineTopInner,
          isTrial, ivAccountStatus, ivActiveConnections, ivBack, ivExpiryDate, ivIsTrial,
          ivMaxConnections, ivUsername, maxConnections, tvAccountStatus, tvActiveConnections,
          tvCategoryName, tvExpiryDate, tvIsTrial, tvMaxConnections, tvUsername, username);
    }
    // id still holds the value set just before the failing lookup, for example R.id.cl_header when
    // that container is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the name; no partial binding exists after it, because the
    // constructor was never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
