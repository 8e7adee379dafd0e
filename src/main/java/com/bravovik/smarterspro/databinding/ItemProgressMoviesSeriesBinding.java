/*
 * Gives typed access to the views of the item_progress_movies_series layout, which is rooted at a
 * ConstraintLayout and holds three guidelines, a scroll view, a shimmer container and text views.
 * The inflate overloads create the layout and hand its root to bind. bind looks up the children in
 * a fixed order and either builds the instance or throws, naming the first required id that is
 * absent. ivPlaylistIcon is the one reference that may be null, and every other field holds a view
 * that was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bravovik.smarterspro.R;

public final class ItemProgressMoviesSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * bind stores whatever the lookup returned without checking it, so callers must test this for
   * null before using it.
   */
  @Nullable
  public final ImageView ivPlaylistIcon;

  @NonNull
  public final LinearLayout mainRecyclerView;

  @NonNull
  public final ConstraintLayout rlOuter;

  /**
   * This refers to the same ConstraintLayout as the private root field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @NonNull
  public final TextView tvSeeAll;

  private ItemProgressMoviesSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @Nullable ImageView ivPlaylistIcon, @NonNull LinearLayout mainRecyclerView,
      @NonNull ConstraintLayout rlOuter, @NonNull ConstraintLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull ShimmerFrameLayout shimmer1,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.mainRecyclerView = mainRecyclerView;
    this.rlOuter = rlOuter;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.shimmer1 = shimmer1;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressMoviesSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attaches nothing, so the caller is left to add the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressMoviesSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root matching layout params. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_movies_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressMoviesSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Required views are fetched one after another, and each null result breaks out of this
    // labeled block while id still holds the id that failed.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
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

      // Optional view: not present in every layout variant
      ImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, R.id.iv_playlist_icon);

      // id is not reassigned for the optional icon above, so that icon's absence never reaches the
      // error path. This assignment replaces whatever id the previous required lookup left behind.
      id = R.id.mainRecyclerView;
      LinearLayout mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_outer;
      ConstraintLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      // The root itself serves as this container, and a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      ShimmerFrameLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // This point is reached only when all ten required lookups succeed; ivPlaylistIcon may still
      // be null here.
      return new ItemProgressMoviesSeriesBinding((ConstraintLayout) rootView, categoryName,
          guidelineEnd, guidelineStart, guidelineTop, ivPlaylistIcon, mainRecyclerView, rlOuter,
          rootContainer, scrollView, shimmer1, tvSeeAll);
    }
    // getResourceName turns the failing id into a package:type/entry name, so a missing scroll
    // view gives a message ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
