/*
 * Binds the activity_scan_qr_code layout to typed references for a scanning screen: a header,
 * three guidelines, back and logo images, a title and description label, and a
 * DecoratedBarcodeView from the journeyapps barcode library. inflate builds the tree and passes it
 * to bind, which looks up nine views in order and throws a NullPointerException naming the first
 * one absent. The binding never calls the scanner view, so whoever holds the binding must drive
 * it.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityScanQrCodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvScanQrCode;

  @NonNull
  public final TextView tvScanQrCodeDesc;

  /**
   * A third-party view found the same generic way as the rest; the layout must declare it with
   * this class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Private, so only bind builds instances, after all nine lookups succeed; the parameter order
   * must match the call in bind.
   */
  private ActivityScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull TextView tvScanQrCode,
      @NonNull TextView tvScanQrCodeDesc, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvScanQrCode = tvScanQrCode;
    this.tvScanQrCodeDesc = tvScanQrCodeDesc;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Delegates so both getters return the same root object.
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
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root for bind, while a
    // non-null parent still provides LayoutParams. attachToParent true requires that parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error below.
    int id;
    // The nine checks run in declared order, and the first null leaves the block. If ivLogo and
    // the scanner were both missing, the error would name iv_logo.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code;
      TextView tvScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code_desc;
      TextView tvScanQrCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCodeDesc == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root itself is taken by cast rather than
      // by ID, and a non-ConstraintLayout root throws a ClassCastException here.
      return new ActivityScanQrCodeBinding((ConstraintLayout) rootView, clHeader, guidelineEnd,
          guidelineStart, guidelineTop, ivBack, ivLogo, tvScanQrCode, tvScanQrCodeDesc,
          zxingBarcodeScanner);
    }
    // getResourceName gives the ID's "package:type/entry" name, for example ending in
    // ":id/zxing_barcode_scanner" if the scanner view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
