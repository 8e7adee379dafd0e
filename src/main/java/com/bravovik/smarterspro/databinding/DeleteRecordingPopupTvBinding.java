/*
 * Turns the delete_recording_popup_tv layout into an object holding its RelativeLayout root and
 * eleven views: two LinearLayouts, two ImageViews, three RelativeLayouts and four TextViews. Ten
 * are found by ID under the root, while rlPasswordVerification is the root itself. Both inflate
 * overloads end in bind, which builds the binding only after all ten lookups succeed.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@link com.bravovik.smarterspro.R.layout#delete_recording_popup_tv}
 * layout that provides access to the declared views.
 */
public final class DeleteRecordingPopupTvBinding {
  private final RelativeLayout rootView;

  public final LinearLayout btClose;

  public final LinearLayout btStartRecording;

  public final ImageView icon;

  public final ImageView ivDiv;

  /**
   * Declared as RelativeLayout, so bind throws ClassCastException if ll_expandable in the layout
   * is some other view type.
   */
  public final RelativeLayout llExpandable;

  public final RelativeLayout rlBody;

  /**
   * Refers to the same RelativeLayout as rootView, so getRootLayout and this field return one
   * object.
   */
  public final RelativeLayout rlPasswordVerification;

  public final TextView tvDeleteRecording;

  public final TextView tvNo;

  public final TextView tvParentalPassword;

  public final TextView tvYes;

  private DeleteRecordingPopupTvBinding(RelativeLayout rootView,
      LinearLayout btClose, LinearLayout btStartRecording,
      ImageView icon, ImageView ivDiv, RelativeLayout llExpandable,
      RelativeLayout rlBody, RelativeLayout rlPasswordVerification,
      TextView tvDeleteRecording, TextView tvNo,
      TextView tvParentalPassword, TextView tvYes) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btStartRecording = btStartRecording;
    this.icon = icon;
    this.ivDiv = ivDiv;
    this.llExpandable = llExpandable;
    this.rlBody = rlBody;
    this.rlPasswordVerification = rlPasswordVerification;
    this.tvDeleteRecording = tvDeleteRecording;
    this.tvNo = tvNo;
    this.tvParentalPassword = tvParentalPassword;
    this.tvYes = tvYes;
  }

  public View getRoot() {
    // Same object as getRootLayout and rlPasswordVerification, typed as View.
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static DeleteRecordingPopupTvBinding inflate(LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static DeleteRecordingPopupTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens in the next step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_recording_popup_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeleteRecordingPopupTvBinding bind(View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The ten lookups run in field order and the first null one stops the block; with bt_close
      // present and bt_start_recording absent, id is R.id.bt_start_recording at the break and the
      // message names package:id/bt_start_recording.
      id = R.id.bt_close;
      LinearLayout btClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_start_recording;
      LinearLayout btStartRecording = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btStartRecording == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_div;
      ImageView ivDiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiv == null) {
        break missingId;
      }

      id = R.id.ll_expandable;
      RelativeLayout llExpandable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpandable == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      // Not looked up: the root view itself fills this field, so no ID check applies and it can
      // never be reported missing.
      RelativeLayout rlPasswordVerification = (RelativeLayout) rootView;

      id = R.id.tv_delete_recording;
      TextView tvDeleteRecording = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecording == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_parental_password;
      TextView tvParentalPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentalPassword == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new DeleteRecordingPopupTvBinding((RelativeLayout) rootView, btClose, btStartRecording,
          icon, ivDiv, llExpandable, rlBody, rlPasswordVerification, tvDeleteRecording, tvNo,
          tvParentalPassword, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
