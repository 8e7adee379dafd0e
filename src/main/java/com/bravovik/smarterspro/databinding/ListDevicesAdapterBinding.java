/*
 * Gives typed access to the views of the list_devices_adapter layout: a ConstraintLayout root, a
 * RadioButton and a name TextView. The inflate overloads create the layout and hand its root to
 * bind. bind casts the root, looks up the two children, and either builds the instance or throws,
 * naming the missing id.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class ListDevicesAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so it is the same object as the private root field.
   */
  @NonNull
  public final ConstraintLayout clDeviceList;

  @NonNull
  public final RadioButton ivCheckbox;

  @NonNull
  public final TextView tvName;

  private ListDevicesAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceList, @NonNull RadioButton ivCheckbox,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clDeviceList = clDeviceList;
    this.ivCheckbox = ivCheckbox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDevicesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDevicesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params, and it must be non-null whenever
    // attachToParent is true, because the view is added to it directly.
    View root = inflater.inflate(R.layout.list_devices_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDevicesAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned. That is fine because every break below happens
      // after an assignment to id, which the message code after the block depends on.
      ConstraintLayout clDeviceList = (ConstraintLayout) rootView;

      id = R.id.iv_checkbox;
      RadioButton ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListDevicesAdapterBinding((ConstraintLayout) rootView, clDeviceList, ivCheckbox,
          tvName);
    }
    // For example, if iv_checkbox is found but tv_name is not, id is R.id.tv_name and the message
    // ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
