/*
 * Gives typed references to the views of the activate-on-TV layout, so callers reach each view
 * without repeated id lookups. An instance comes either from inflate, which inflates
 * R.layout.activity_activate_on_tv and hands the root to bind, or from calling bind directly on a
 * root that is already inflated. bind looks up every id under that root in a fixed order. It
 * throws as soon as a required id is absent, naming that id; otherwise it passes every found view
 * to the private constructor. Required fields are therefore never null afterwards, while clOr,
 * llEnterYourCode and tvOr may be null and need a check before use.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.MyCustomEditText;

/**
 * Immutable holder: every field is final and set once in the constructor, so one instance always
 * reflects the single view tree it was bound from.
 */
public final class ActivityActivateOnTvBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clContainer2;

  @NonNull
  public final ConstraintLayout clContainer3;

  @NonNull
  public final ConstraintLayout clContainer4;

  @NonNull
  public final ConstraintLayout clContainer5;

  @NonNull
  public final ConstraintLayout clContainer6;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Optional view: bind stores whatever the lookup returns, null included, so callers must
   * null-check before touching it.
   */
  @Nullable
  public final ConstraintLayout clOr;

  @NonNull
  public final LinearLayout clProceedButton;

  @NonNull
  public final ConstraintLayout clScanQrCode;

  @NonNull
  public final ConstraintLayout containerPincode;

  /**
   * et1 through et6 are bound from ids et1 through et6 in that order; each is required, so a tree
   * lacking any one of them makes bind throw.
   */
  @NonNull
  public final MyCustomEditText et1;

  @NonNull
  public final MyCustomEditText et2;

  @NonNull
  public final MyCustomEditText et3;

  @NonNull
  public final MyCustomEditText et4;

  @NonNull
  public final MyCustomEditText et5;

  @NonNull
  public final MyCustomEditText et6;

  /**
   * The five guidelines are required by bind like any other view, even though callers may never
   * read them.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckPoint1;

  @NonNull
  public final ImageView ivCheckPoint2;

  @NonNull
  public final ImageView ivCheckPoint3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivQrCodeTv;

  @NonNull
  public final LinearLayout llCodeBoxes;

  /**
   * Optional like clOr and tvOr; bind makes no null check for it.
   */
  @Nullable
  public final LinearLayout llEnterYourCode;

  @NonNull
  public final LinearLayout llHeaderDesc;

  @NonNull
  public final LinearLayout llHeaderTop;

  @NonNull
  public final LinearLayout llPointsDesc;

  /**
   * Required; its absence stops binding with the id sv_parental_control in the error message.
   */
  @NonNull
  public final ScrollView svParentalControl;

  @NonNull
  public final TextView tvEnterYourPinCode;

  @NonNull
  public final TextView tvLoginButton;

  /**
   * Optional; null when the tree has no view with id tv_or.
   */
  @Nullable
  public final TextView tvOr;

  @NonNull
  public final TextView tvPointsDesc1;

  @NonNull
  public final TextView tvPointsDesc2;

  @NonNull
  public final TextView tvPointsDesc3;

  @NonNull
  public final TextView tvScanQrCode;

  @NonNull
  public final TextView tvTitleSub1;

  @NonNull
  public final TextView tvTitleSub2;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every
   * argument marked NonNull has already passed bind's null check.
   */
  private ActivityActivateOnTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clContainer2,
      @NonNull ConstraintLayout clContainer3, @NonNull ConstraintLayout clContainer4,
      @NonNull ConstraintLayout clContainer5, @NonNull ConstraintLayout clContainer6,
      @NonNull ConstraintLayout clHeader, @Nullable ConstraintLayout clOr,
      @NonNull LinearLayout clProceedButton, @NonNull ConstraintLayout clScanQrCode,
      @NonNull ConstraintLayout containerPincode, @NonNull MyCustomEditText et1,
      @NonNull MyCustomEditText et2, @NonNull MyCustomEditText et3, @NonNull MyCustomEditText et4,
      @NonNull MyCustomEditText et5, @NonNull MyCustomEditText et6, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndInner, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStartInner, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheckPoint1,
      @NonNull ImageView ivCheckPoint2, @NonNull ImageView ivCheckPoint3,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPlaylist, @NonNull ImageView ivQrCodeTv,
      @NonNull LinearLayout llCodeBoxes, @Nullable LinearLayout llEnterYourCode,
      @NonNull LinearLayout llHeaderDesc, @NonNull LinearLayout llHeaderTop,
      @NonNull LinearLayout llPointsDesc, @NonNull ScrollView svParentalControl,
      @NonNull TextView tvEnterYourPinCode, @NonNull TextView tvLoginButton, @Nullable TextView tvOr,
      @NonNull TextView tvPointsDesc1, @NonNull TextView tvPointsDesc2,
      @NonNull TextView tvPointsDesc3, @NonNull TextView tvScanQrCode,
      @NonNull TextView tvTitleSub1, @NonNull TextView tvTitleSub2) {
    this.rootView = rootView;
    this.clContainer1 = clContainer1;
    this.clContainer2 = clContainer2;
    this.clContainer3 = clContainer3;
    this.clContainer4 = clContainer4;
    this.clContainer5 = clContainer5;
    this.clContainer6 = clContainer6;
    this.clHeader = clHeader;
    this.clOr = clOr;
    this.clProceedButton = clProceedButton;
    this.clScanQrCode = clScanQrCode;
    this.containerPincode = containerPincode;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndInner = guidelineEndInner;
    this.guidelineStart = guidelineStart;
    this.guidelineStartInner = guidelineStartInner;
    this.guidelineTop = guidelineTop;
    this.ivBack = ivBack;
    this.ivCheckPoint1 = ivCheckPoint1;
    this.ivCheckPoint2 = ivCheckPoint2;
    this.ivCheckPoint3 = ivCheckPoint3;
    this.ivLogo = ivLogo;
    this.ivPlaylist = ivPlaylist;
    this.ivQrCodeTv = ivQrCodeTv;
    this.llCodeBoxes = llCodeBoxes;
    this.llEnterYourCode = llEnterYourCode;
    this.llHeaderDesc = llHeaderDesc;
    this.llHeaderTop = llHeaderTop;
    this.llPointsDesc = llPointsDesc;
    this.svParentalControl = svParentalControl;
    this.tvEnterYourPinCode = tvEnterYourPinCode;
    this.tvLoginButton = tvLoginButton;
    this.tvOr = tvOr;
    this.tvPointsDesc1 = tvPointsDesc1;
    this.tvPointsDesc2 = tvPointsDesc2;
    this.tvPointsDesc3 = tvPointsDesc3;
    this.tvScanQrCode = tvScanQrCode;
    this.tvTitleSub1 = tvTitleSub1;
    this.tvTitleSub2 = tvTitleSub2;
  }

  /**
   * Returns the same root view that bind received, now typed as ConstraintLayout, for use with
   * setContentView or as a fragment's view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the root is created detached and no
   * parent supplies its layout params.
   */
  @NonNull
  public static ActivityActivateOnTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityActivateOnTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // layout root. A non-null parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_activate_on_tv, parent, false);
    // Attaching by hand after inflation gives the caller's attachToParent its effect while keeping
    // root as the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids under rootView, not only one made by inflate. Each
   * lookup goes through ViewBindings.findChildViewById, which searches the root's descendants. A
   * view whose type differs from the declared local type causes a ClassCastException at that
   * assignment instead of the missing-view error.
   */
  @NonNull
  public static ActivityActivateOnTvBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Labeled block: every failed required lookup breaks out of it, skipping the return so control
    // falls through to the error-reporting code after the block.
    missingId: {
      // id is updated before each required lookup, so after a break it holds exactly the id that
      // failed; lookups stop at the first missing view even if later ones are also absent.
      id = R.id.cl_container_1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.cl_container_2;
      ConstraintLayout clContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer2 == null) {
        break missingId;
      }

      id = R.id.cl_container_3;
      ConstraintLayout clContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer3 == null) {
        break missingId;
      }

      id = R.id.cl_container_4;
      ConstraintLayout clContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer4 == null) {
        break missingId;
      }

      id = R.id.cl_container_5;
      ConstraintLayout clContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer5 == null) {
        break missingId;
      }

      id = R.id.cl_container_6;
      ConstraintLayout clContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer6 == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Optional lookup: it neither sets id nor breaks, so a null here is stored as is and binding
      // continues.
      ConstraintLayout clOr = ViewBindings.findChildViewById(rootView, R.id.cl_or);

      // Example: if the six containers and cl_header are found but cl_proceed_button is not, id is
      // R.id.cl_proceed_button at the break, and the exception names that entry.
      id = R.id.cl_proceed_button;
      LinearLayout clProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (clProceedButton == null) {
        break missingId;
      }

      id = R.id.cl_scan_qr_code;
      ConstraintLayout clScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (clScanQrCode == null) {
        break missingId;
      }

      id = R.id.container_pincode;
      ConstraintLayout containerPincode = ViewBindings.findChildViewById(rootView, id);
      if (containerPincode == null) {
        break missingId;
      }

      // The six edit-field lookups run in numeric order, so when several are absent the message
      // always names the lowest-numbered one.
      id = R.id.et1;
      MyCustomEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      MyCustomEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      MyCustomEditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      MyCustomEditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      MyCustomEditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      MyCustomEditText et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end_inner;
      Guideline guidelineEndInner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndInner == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_inner;
      Guideline guidelineStartInner = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartInner == null) {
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

      id = R.id.iv_check_point_1;
      ImageView ivCheckPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_check_point_2;
      ImageView ivCheckPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_check_point_3;
      ImageView ivCheckPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPoint3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_tv;
      ImageView ivQrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeTv == null) {
        break missingId;
      }

      id = R.id.ll_code_boxes;
      LinearLayout llCodeBoxes = ViewBindings.findChildViewById(rootView, id);
      if (llCodeBoxes == null) {
        break missingId;
      }

      // Second optional lookup, treated like cl_or: no id update and no break on null.
      LinearLayout llEnterYourCode = ViewBindings.findChildViewById(rootView, R.id.ll_enter_your_code);

      id = R.id.ll_header_desc;
      LinearLayout llHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderDesc == null) {
        break missingId;
      }

      id = R.id.ll_header_top;
      LinearLayout llHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTop == null) {
        break missingId;
      }

      id = R.id.ll_points_desc;
      LinearLayout llPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPointsDesc == null) {
        break missingId;
      }

      // Required check; the order of the checks decides only which missing id is reported first,
      // never whether binding fails.
      id = R.id.sv_parental_control;
      ScrollView svParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (svParentalControl == null) {
        break missingId;
      }

      id = R.id.tv_enter_your_pin_code;
      TextView tvEnterYourPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYourPinCode == null) {
        break missingId;
      }

      id = R.id.tv_login_button;
      TextView tvLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginButton == null) {
        break missingId;
      }

      // Last optional lookup; tv_or's absence can never be the id reported below, since id is not
      // set to it.
      TextView tvOr = ViewBindings.findChildViewById(rootView, R.id.tv_or);

      id = R.id.tv_points_desc_1;
      TextView tvPointsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_points_desc_2;
      TextView tvPointsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_points_desc_3;
      TextView tvPointsDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code;
      TextView tvScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      id = R.id.tv_title_sub_1;
      TextView tvTitleSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub1 == null) {
        break missingId;
      }

      // Final required check; passing it means every NonNull constructor argument is non-null.
      id = R.id.tv_title_sub_2;
      TextView tvTitleSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub2 == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout, even though every child was
      // found.
      return new ActivityActivateOnTvBinding((ConstraintLayout) rootView, clContainer1, clContainer2,
          clContainer3, clContainer4, clContainer5, clContainer6, clHeader, clOr, clProceedButton,
          clScanQrCode, containerPincode, et1, et2, et3, et4, et5, et6, guidelineEnd,
          guidelineEndInner, guidelineStart, guidelineStartInner, guidelineTop, ivBack,
          ivCheckPoint1, ivCheckPoint2, ivCheckPoint3, ivLogo, ivPlaylist, ivQrCodeTv, llCodeBoxes,
          llEnterYourCode, llHeaderDesc, llHeaderTop, llPointsDesc, svParentalControl,
          tvEnterYourPinCode, tvLoginButton, tvOr, tvPointsDesc1, tvPointsDesc2, tvPointsDesc3,
          tvScanQrCode, tvTitleSub1, tvTitleSub2);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:id/entry form, so the message shows a readable name such as id/cl_header instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound instance
    // with null required fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
