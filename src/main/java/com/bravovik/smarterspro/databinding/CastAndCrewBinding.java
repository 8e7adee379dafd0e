/*
 * Gives typed access to the cast_and_crew layout: a CardView, an image, an inner ConstraintLayout
 * and a name text. inflate creates the layout and hands its root to bind. bind finds the four
 * children in order and throws on the first absent one, and the private constructor then stores
 * them.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

public final class CastAndCrewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlaylistIcon;

  @NonNull
  public final ConstraintLayout rlOuter;

  @NonNull
  public final TextView tvCastName;

  private CastAndCrewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivPlaylistIcon, @NonNull ConstraintLayout rlOuter,
      @NonNull TextView tvCastName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.rlOuter = rlOuter;
    this.tvCastName = tvCastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastAndCrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastAndCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives it directly. When
    // attachToParent is set, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cast_and_crew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastAndCrewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // If rl_outer is absent, id holds it at the break, so the message names rl_outer and
    // tv_cast_name is never checked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_playlist_icon;
      ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tv_cast_name;
      TextView tvCastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise it throws ClassCastException.
      return new CastAndCrewBinding((ConstraintLayout) rootView, cardView, ivPlaylistIcon, rlOuter,
          tvCastName);
    }
    // Puts the missing view's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
