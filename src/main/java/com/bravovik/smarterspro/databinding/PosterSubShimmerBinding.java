/*
 * Binds the poster_sub_shimmer layout by holding its ConstraintLayout root and three child views:
 * a CardView, a playlist icon and an inner ConstraintLayout. inflate creates the view tree and
 * bind looks up those three IDs in order, building the object only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class PosterSubShimmerBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView ivPlaylistIcon;

  public final ConstraintLayout rlOuter;

  /**
   * Private, so instances come only from bind with all three children non-null.
   */
  private PosterSubShimmerBinding(ConstraintLayout rootView, CardView cardView,
      ImageView ivPlaylistIcon, ConstraintLayout rlOuter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.rlOuter = rlOuter;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PosterSubShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; if attachToParent is true, parent must be non-null for addView
   * below.
   */
  public static PosterSubShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poster_sub_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PosterSubShimmerBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any of the three null lookups breaks to the error path, and the return is reached only when
    // all three succeed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_playlist_icon;
      ImageView ivPlaylistIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      return new PosterSubShimmerBinding((ConstraintLayout) rootView, cardView, ivPlaylistIcon,
          rlOuter);
    }
    // Only the break path gets here, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
