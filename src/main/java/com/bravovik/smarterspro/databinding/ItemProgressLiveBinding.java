/*
 * Gives typed access to the views of the item_progress_live layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads create that layout and pass its root to bind. bind
 * looks up each required child by id and either builds the instance or throws, naming the first id
 * it could not find. Once built, the object only holds and returns those views.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bravovik.smarterspro.R;

public final class ItemProgressLiveBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * This is the same object as the private root field, since bind fills both from a single cast of
   * the root.
   */
  @NonNull
  public final ShimmerFrameLayout rootContainer;

  @NonNull
  public final TextView tvSeeAll;

  private ItemProgressLiveBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView categoryName, @NonNull ShimmerFrameLayout rootContainer,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.rootContainer = rootContainer;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_progress_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressLiveBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that failed, so the
    // code after the block can name the missing view.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, and a root of any other type fails this
      // cast with ClassCastException.
      ShimmerFrameLayout rootContainer = (ShimmerFrameLayout) rootView;

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new ItemProgressLiveBinding((ShimmerFrameLayout) rootView, categoryName,
          rootContainer, tvSeeAll);
    }
    // For example, if category_name is found but tv_see_all is not, id is R.id.tv_see_all here and
    // the message ends in a resource name of the form package:id/tv_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
