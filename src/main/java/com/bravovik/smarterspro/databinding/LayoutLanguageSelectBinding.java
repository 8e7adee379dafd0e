/*
 * Gives typed access to the views of the layout_language_select layout, a ConstraintLayout root
 * holding a tick icon and two text views. The inflate overloads create the layout and pass its
 * root to bind. bind finds each required child by id, reuses the root as llContainer, and either
 * returns the instance or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class LayoutLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  /**
   * This is the root view itself, obtained by a cast in bind, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitle;

  private LayoutLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTick, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvSubText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.llContainer = llContainer;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_tick, tv_sub_text, tv_title, and the first null one breaks out
    // with id pointing at it.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLanguageSelectBinding((ConstraintLayout) rootView, ivTick, llContainer,
          tvSubText, tvTitle);
    }
    // For example, if iv_tick and tv_sub_text are found but tv_title is not, id is R.id.tv_title
    // and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
