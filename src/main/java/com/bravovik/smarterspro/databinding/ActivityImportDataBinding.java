/*
 * Binds the import screen's views to typed final fields in the same way. inflate inflates the
 * layout and passes the root to bind, and bind can also be called on an existing tree. bind checks
 * each required ID in order and builds the binding only when all are found. Otherwise it throws
 * with the name of the first ID that was missing.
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

import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class ActivityImportDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMoviesSeriesIcon;

  @NonNull
  public final TextView tvDownloadingContent;

  @NonNull
  public final TextView tvMoviesSeries;

  /**
   * Plain View type, so bind stores this view without a cast.
   */
  @NonNull
  public final View viewDialogShadow;

  /**
   * Private and without checks of its own: bind calls it only after every view has been found,
   * which keeps every field non-null.
   */
  private ActivityImportDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularSeekBar circularSeekBar, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMoviesSeriesIcon, @NonNull TextView tvDownloadingContent,
      @NonNull TextView tvMoviesSeries, @NonNull View viewDialogShadow) {
    this.rootView = rootView;
    this.circularSeekBar = circularSeekBar;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.ivMoviesSeriesIcon = ivMoviesSeriesIcon;
    this.tvDownloadingContent = tvDownloadingContent;
    this.tvMoviesSeries = tvMoviesSeries;
    this.viewDialogShadow = viewDialogShadow;
  }

  @NonNull
  public View getRoot() {
    // Returns the root through getRootLayout, so both getters agree.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityImportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_import_data, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException, so callers
      // that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.circularSeekBar;
      // CircularSeekBar comes from the tankery circularseekbar library; if the view under this ID
      // is of another type, the cast throws ClassCastException.
      CircularSeekBar circularSeekBar = (CircularSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_movies_series_icon;
      ImageView ivMoviesSeriesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoviesSeriesIcon == null) {
        break missingId;
      }

      id = R.id.tv_downloading_content;
      TextView tvDownloadingContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingContent == null) {
        break missingId;
      }

      id = R.id.tv_movies_series;
      TextView tvMoviesSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesSeries == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      // Looked up last, so its ID is reported only when all the views before it were found.
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. Casting rootView requires the layout root
      // to be a ConstraintLayout.
      return new ActivityImportDataBinding((ConstraintLayout) rootView, circularSeekBar,
          guidelineCenter, guidelineEnd, guidelineStart, ivLogo, ivMoviesSeriesIcon,
          tvDownloadingContent, tvMoviesSeries, viewDialogShadow);
    }
    // id holds the last ID tried, which is the missing one. For example, if iv_logo is absent, the
    // message ends in :id/iv_logo and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
