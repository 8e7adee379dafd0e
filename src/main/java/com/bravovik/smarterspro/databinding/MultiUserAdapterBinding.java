/*
 * Gives typed access to the views of the multi_user_adapter layout. The inflate overloads create
 * the layout and hand its root to bind, which finds the two required children and otherwise throws
 * a NullPointerException naming the first one missing. The root serves both getRoot and
 * clContainer.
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

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class MultiUserAdapterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root here, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPlaylistIcon;

  @NonNull
  public final TextView tvProfileName;

  private MultiUserAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivPlaylistIcon,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.tvProfileName = tvProfileName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.multi_user_adapter, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiUserAdapterBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Cast without a lookup, so a root of another type throws ClassCastException before any id
      // is set; only the two lookups below can reach the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_playlist_icon;
      ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      return new MultiUserAdapterBinding((ConstraintLayout) rootView, clContainer, ivPlaylistIcon,
          tvProfileName);
    }
    // For example, a layout without tv_profile_name yields a message ending in a name of the form
    // package:id/tv_profile_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
