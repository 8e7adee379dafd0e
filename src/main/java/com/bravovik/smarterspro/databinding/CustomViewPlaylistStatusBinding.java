/*
 * Turns the custom_view_playlist_status layout into an object holding its ConstraintLayout root
 * plus a ConstraintLayout, an ImageView and two TextViews found by ID. Inflation routes through
 * bind, which checks all four lookups before the private constructor runs, so every public field
 * of a returned binding is non-null.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@link com.bravovik.smarterspro.R.layout#custom_view_playlist_status}
 * layout that provides access to the declared views.
 */
public final class CustomViewPlaylistStatusBinding {
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, distinct from rootView even though both are ConstraintLayouts.
   */
  public final ConstraintLayout btnCloseDialog;

  public final ImageView iconPlaylistStatusTitle;

  public final TextView playlistStatus;

  public final TextView playlistStatusTitle;

  private CustomViewPlaylistStatusBinding(ConstraintLayout rootView,
      ConstraintLayout btnCloseDialog, ImageView iconPlaylistStatusTitle,
      TextView playlistStatus, TextView playlistStatusTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.iconPlaylistStatusTitle = iconPlaylistStatusTitle;
    this.playlistStatus = playlistStatus;
    this.playlistStatusTitle = playlistStatusTitle;
  }

  public View getRoot() {
    // Same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static CustomViewPlaylistStatusBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static CustomViewPlaylistStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_playlist_status, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomViewPlaylistStatusBinding bind(View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both btn_close_dialog and playlist_status are
      // absent, the block breaks at the first one and only btn_close_dialog is named.
      id = R.id.btn_close_dialog;
      ConstraintLayout btnCloseDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.icon_playlist_status_title;
      ImageView iconPlaylistStatusTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPlaylistStatusTitle == null) {
        break missingId;
      }

      id = R.id.playlist_status;
      TextView playlistStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistStatus == null) {
        break missingId;
      }

      id = R.id.playlist_status_title;
      TextView playlistStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistStatusTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new CustomViewPlaylistStatusBinding((ConstraintLayout) rootView, btnCloseDialog,
          iconPlaylistStatusTitle, playlistStatus, playlistStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
