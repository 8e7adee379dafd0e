/*
 * Wraps the views of the activity_movies_info layout in an object whose final fields point
 * straight at its child views, so callers reach each view without repeating id searches. Either
 * inflate overload inflates that layout and hands the root to bind. Bind looks up every required
 * child by id in a fixed order and passes them all, with the root cast to CoordinatorLayout, to
 * the private constructor. The object keeps no other state and does no work after construction,
 * and the views it points at stay part of their hierarchy. If any required id cannot be found,
 * bind throws instead of returning a partly filled object.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.bravovik.smarterspro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * called directly or through either inflate overload.
 */
public final class ActivityMoviesInfoBinding {
    /**
     * Kept private and typed as CoordinatorLayout. It is exposed through getRootLayout, and as a
     * plain View through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Like each public field below, this is a direct reference into the bound hierarchy. It is
     * non-null once constructed because bind returns only after every lookup succeeds, and reading
     * it does no search.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clCastAndCrew;

    @NonNull
    public final ConstraintLayout clDirectedBy;

    @NonNull
    public final ConstraintLayout clDownloadNow;

    @NonNull
    public final ConstraintLayout clGenre;

    @NonNull
    public final ConstraintLayout clMoreLikeThis;

    @NonNull
    public final ConstraintLayout clMovieInfo1;

    @NonNull
    public final ConstraintLayout clMovieInfo2;

    @NonNull
    public final ConstraintLayout clMovieInfo3;

    @NonNull
    public final ConstraintLayout clPlayer;

    @NonNull
    public final ConstraintLayout clWatchNow;

    /**
     * Found by a search beneath the root, so it may sit at any depth. The binding does not check
     * how it is nested relative to appBarLayout.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The three Guideline views take part in the lookup like any visible child, so removing one
     * from the layout makes bind throw even though a Guideline draws nothing.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * No click listeners or images are set here; ivBack, ivFav and the other image views are bare
     * references.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDashboardSlider;

    @NonNull
    public final ImageView ivDownloadNow;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivMovieName;

    @NonNull
    public final ImageView ivPlayIconMovies;

    @NonNull
    public final ImageView ivWatchNow;

    @NonNull
    public final ProgressBar pbButtonRecentWatch;

    /**
     * Holds only the RatingBar reference; this class reads and writes no rating value.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is attached by this
     * class.
     */
    @NonNull
    public final RecyclerView rvCastAndCrew;

    /**
     * Typed ShimmerFrameLayout, and bind casts the view found under rv_cast_and_crew_shimmer to
     * that type. The layout must therefore declare that id on a ShimmerFrameLayout or a subclass.
     */
    @NonNull
    public final ShimmerFrameLayout rvCastAndCrewShimmer;

    @NonNull
    public final RecyclerView rvMoreLikeThis;

    /**
     * The four shimmer containers and the shimmer-named layouts and text views below are bound
     * exactly like the content views. This class starts no shimmer animation and sets no
     * visibility on any of them.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer1;

    @NonNull
    public final ShimmerFrameLayout shimmer2;

    @NonNull
    public final ShimmerFrameLayout shimmer3;

    @NonNull
    public final ShimmerFrameLayout shimmer4;

    /**
     * A separate view from clDirectedBy with its own id; both must exist in the layout for bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout shimmerClDirectedBy;

    @NonNull
    public final ConstraintLayout shimmerClGenre;

    @NonNull
    public final ConstraintLayout shimmerClMovieInfo3;

    @NonNull
    public final TextView shimmerTvDirectedBy;

    @NonNull
    public final TextView shimmerTvDirectedByHeading;

    @NonNull
    public final TextView shimmerTvGenre;

    @NonNull
    public final TextView shimmerTvGenreHeading;

    @NonNull
    public final TextView shimmerTvMovieDesc;

    @NonNull
    public final TextView tvCastAndCrew;

    @NonNull
    public final TextView tvDirectedBy;

    @NonNull
    public final TextView tvDirectedByHeading;

    @NonNull
    public final TextView tvDownloadNow;

    @NonNull
    public final TextView tvGenre;

    @NonNull
    public final TextView tvGenreHeading;

    @NonNull
    public final TextView tvMoreLikeThis;

    @NonNull
    public final TextView tvMovieDesc;

    @NonNull
    public final TextView tvMovieName;

    @NonNull
    public final TextView tvReleaseDate;

    /**
     * Paired by name with tvReleaseDate, but the binding links the two in no way; each is a
     * distinct view found under its own id.
     */
    @NonNull
    public final TextView tvReleaseDateShimmer;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeShimmer;

    @NonNull
    public final TextView tvVideoQuality;

    @NonNull
    public final TextView tvVideoQualityShimmer;

    @NonNull
    public final TextView tvWatchNow;

    /**
     * Declared as a plain View, the one child field without a narrower type, so bind applies no
     * cast and any view class under this id is accepted.
     */
    @NonNull
    public final View viewDialogShadow;

    /**
     * Bound like the other views. This class does not initialise the player, load a video or
     * register it as a lifecycle observer.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Takes the root and every child reference in the order the fields are declared, and bind
     * passes them by position. Adding a view therefore means adding a field, a parameter here and
     * an argument in bind at matching positions. If the order drifts, two views of the same type,
     * such as two TextViews, swap silently with no compile error.
     */
    private ActivityMoviesInfoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout clCastAndCrew,
            @NonNull ConstraintLayout clDirectedBy,
            @NonNull ConstraintLayout clDownloadNow,
            @NonNull ConstraintLayout clGenre,
            @NonNull ConstraintLayout clMoreLikeThis,
            @NonNull ConstraintLayout clMovieInfo1,
            @NonNull ConstraintLayout clMovieInfo2,
            @NonNull ConstraintLayout clMovieInfo3,
            @NonNull ConstraintLayout clPlayer,
            @NonNull ConstraintLayout clWatchNow,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineTop,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivDashboardSlider,
            @NonNull ImageView ivDownloadNow,
            @NonNull ImageView ivFav,
            @NonNull ImageView ivMovieName,
            @NonNull ImageView ivPlayIconMovies,
            @NonNull ImageView ivWatchNow,
            @NonNull ProgressBar pbButtonRecentWatch,
            @NonNull RatingBar ratingBar,
            @NonNull RecyclerView rvCastAndCrew,
            @NonNull ShimmerFrameLayout rvCastAndCrewShimmer,
            @NonNull RecyclerView rvMoreLikeThis,
            @NonNull ShimmerFrameLayout shimmer1,
            @NonNull ShimmerFrameLayout shimmer2,
            @NonNull ShimmerFrameLayout shimmer3,
            @NonNull ShimmerFrameLayout shimmer4,
            @NonNull ConstraintLayout shimmerClDirectedBy,
            @NonNull ConstraintLayout shimmerClGenre,
            @NonNull ConstraintLayout shimmerClMovieInfo3,
            @NonNull TextView shimmerTvDirectedBy,
            @NonNull TextView shimmerTvDirectedByHeading,
            @NonNull TextView shimmerTvGenre,
            @NonNull TextView shimmerTvGenreHeading,
            @NonNull TextView shimmerTvMovieDesc,
            @NonNull TextView tvCastAndCrew,
            @NonNull TextView tvDirectedBy,
            @NonNull TextView tvDirectedByHeading,
            @NonNull TextView tvDownloadNow,
            @NonNull TextView tvGenre,
            @NonNull TextView tvGenreHeading,
            @NonNull TextView tvMoreLikeThis,
            @NonNull TextView tvMovieDesc,
            @NonNull TextView tvMovieName,
            @NonNull TextView tvReleaseDate,
            @NonNull TextView tvReleaseDateShimmer,
            @NonNull TextView tvTime,
            @NonNull TextView tvTimeShimmer,
            @NonNull TextView tvVideoQuality,
            @NonNull TextView tvVideoQualityShimmer,
            @NonNull TextView tvWatchNow,
            @NonNull View viewDialogShadow,
            @NonNull YouTubePlayerView youtubePlayerView) {
        // Stores the root only; it is reached through getRootLayout rather than as a public field.
        this.rootView = rootView;
        // The remaining assignments copy references without checks. The @NonNull annotations are
        // not enforced at run time, so non-null fields depend on bind rejecting every missing view
        // before it calls here.
        this.appBarLayout = appBarLayout;
        this.clCastAndCrew = clCastAndCrew;
        this.clDirectedBy = clDirectedBy;
        this.clDownloadNow = clDownloadNow;
        this.clGenre = clGenre;
        this.clMoreLikeThis = clMoreLikeThis;
        this.clMovieInfo1 = clMovieInfo1;
        this.clMovieInfo2 = clMovieInfo2;
        this.clMovieInfo3 = clMovieInfo3;
        this.clPlayer = clPlayer;
        this.clWatchNow = clWatchNow;
        this.collapsingToolbar = collapsingToolbar;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.ivBack = ivBack;
        this.ivDashboardSlider = ivDashboardSlider;
        this.ivDownloadNow = ivDownloadNow;
        this.ivFav = ivFav;
        this.ivMovieName = ivMovieName;
        this.ivPlayIconMovies = ivPlayIconMovies;
        this.ivWatchNow = ivWatchNow;
        this.pbButtonRecentWatch = pbButtonRecentWatch;
        this.ratingBar = ratingBar;
        this.rvCastAndCrew = rvCastAndCrew;
        this.rvCastAndCrewShimmer = rvCastAndCrewShimmer;
        this.rvMoreLikeThis = rvMoreLikeThis;
        this.shimmer1 = shimmer1;
        this.shimmer2 = shimmer2;
        this.shimmer3 = shimmer3;
        this.shimmer4 = shimmer4;
        this.shimmerClDirectedBy = shimmerClDirectedBy;
        this.shimmerClGenre = shimmerClGenre;
        this.shimmerClMovieInfo3 = shimmerClMovieInfo3;
        this.shimmerTvDirectedBy = shimmerTvDirectedBy;
        this.shimmerTvDirectedByHeading = shimmerTvDirectedByHeading;
        this.shimmerTvGenre = shimmerTvGenre;
        this.shimmerTvGenreHeading = shimmerTvGenreHeading;
        this.shimmerTvMovieDesc = shimmerTvMovieDesc;
        this.tvCastAndCrew = tvCastAndCrew;
        this.tvDirectedBy = tvDirectedBy;
        this.tvDirectedByHeading = tvDirectedByHeading;
        this.tvDownloadNow = tvDownloadNow;
        this.tvGenre = tvGenre;
        this.tvGenreHeading = tvGenreHeading;
        this.tvMoreLikeThis = tvMoreLikeThis;
        this.tvMovieDesc = tvMovieDesc;
        this.tvMovieName = tvMovieName;
        this.tvReleaseDate = tvReleaseDate;
        this.tvReleaseDateShimmer = tvReleaseDateShimmer;
        this.tvTime = tvTime;
        this.tvTimeShimmer = tvTimeShimmer;
        this.tvVideoQuality = tvVideoQuality;
        this.tvVideoQualityShimmer = tvVideoQualityShimmer;
        this.tvWatchNow = tvWatchNow;
        this.viewDialogShadow = viewDialogShadow;
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, widened to View.
        return getRootLayout();
    }

    @NonNull
    public CoordinatorLayout getRootLayout() {
        // The type is CoordinatorLayout because bind casts the root to it. A root of another class
        // fails there with ClassCastException, before any binding exists.
        return rootView;
    }

    @NonNull
    public static ActivityMoviesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. With a null parent,
        // LayoutInflater creates no LayoutParams for the root, so the root has none until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoviesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks for attachment. When
        // LayoutInflater attaches, it returns the parent rather than the inflated view. Passing
        // false makes root the layout's own top view, which bind needs both as the search root and
        // as the view it casts to CoordinatorLayout. A non-null parent still supplies the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_movies_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            // Attaching by hand after inflation keeps the binding's root equal to the new view.
            // addView with no index appends it as the parent's last child.
            parent.addView(root);
        }
        // Binding runs after any attachment, so if bind throws for a missing view, the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * bind inflates nothing; it works on any rootView, whether it comes from inflate or from
     * elsewhere. Each child is found with ViewBindings.findChildViewById, which searches the
     * root's children and their subtrees but never matches the root itself. The result is then
     * cast to its field's type, so a view with the right id but the wrong class fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityMoviesInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The labeled block works as a chain of early exits. A null lookup breaks out with id
        // still holding the id that failed, while a complete run returns from inside the block, so
        // the code after the block runs only on failure.
        missingId: {
            // appBarLayout is looked up first. For a rootView that is not a ViewGroup,
            // findChildViewById returns null for every id, so such a root is reported as missing
            // appBarLayout.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Children are searched one after another, each subtree depth-first before the next
            // sibling. If an id occurs twice, the first match in that walk is the one bound.
            id = R.id.cl_cast_and_crew;
            ConstraintLayout clCastAndCrew = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCastAndCrew == null) {
                break missingId;
            }

            id = R.id.cl_directed_by;
            ConstraintLayout clDirectedBy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDirectedBy == null) {
                break missingId;
            }

            id = R.id.cl_download_now;
            ConstraintLayout clDownloadNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDownloadNow == null) {
                break missingId;
            }

            id = R.id.cl_genre;
            ConstraintLayout clGenre = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clGenre == null) {
                break missingId;
            }

            id = R.id.cl_more_like_this;
            ConstraintLayout clMoreLikeThis = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMoreLikeThis == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If both cl_movie_info_1 and cl_movie_info_2 were
            // absent, only cl_movie_info_1 would be named in the exception, and the second would
            // surface only after the first is restored.
            id = R.id.cl_movie_info_1;
            ConstraintLayout clMovieInfo1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMovieInfo1 == null) {
                break missingId;
            }

            id = R.id.cl_movie_info_2;
            ConstraintLayout clMovieInfo2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMovieInfo2 == null) {
                break missingId;
            }

            id = R.id.cl_movie_info_3;
            ConstraintLayout clMovieInfo3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMovieInfo3 == null) {
                break missingId;
            }

            id = R.id.cl_player;
            ConstraintLayout clPlayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPlayer == null) {
                break missingId;
            }

            id = R.id.cl_watch_now;
            ConstraintLayout clWatchNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clWatchNow == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // A guideline with this id in a layout that is not under rootView, for example one in
            // a separate included screen, is not found. The search covers only the subtree below
            // the root passed to bind.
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

            id = R.id.guideline_top;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_dashboard_slider;
            ImageView ivDashboardSlider = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDashboardSlider == null) {
                break missingId;
            }

            id = R.id.iv_download_now;
            ImageView ivDownloadNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadNow == null) {
                break missingId;
            }

            id = R.id.iv_fav;
            ImageView ivFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.iv_movie_name;
            ImageView ivMovieName = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMovieName == null) {
                break missingId;
            }

            id = R.id.iv_play_icon_movies;
            ImageView ivPlayIconMovies = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIconMovies == null) {
                break missingId;
            }

            id = R.id.iv_watch_now;
            ImageView ivWatchNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWatchNow == null) {
                break missingId;
            }

            id = R.id.pb_button_recent_watch;
            ProgressBar pbButtonRecentWatch = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbButtonRecentWatch == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rv_cast_and_crew;
            RecyclerView rvCastAndCrew = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCastAndCrew == null) {
                break missingId;
            }

            // The cast to ShimmerFrameLayout means a RecyclerView placed under this id would throw
            // ClassCastException here, not the missing-view exception.
            id = R.id.rv_cast_and_crew_shimmer;
            ShimmerFrameLayout rvCastAndCrewShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rvCastAndCrewShimmer == null) {
                break missingId;
            }

            id = R.id.rv_more_like_this;
            RecyclerView rvMoreLikeThis = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMoreLikeThis == null) {
                break missingId;
            }

            id = R.id.shimmer1;
            ShimmerFrameLayout shimmer1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer1 == null) {
                break missingId;
            }

            id = R.id.shimmer2;
            ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer2 == null) {
                break missingId;
            }

            id = R.id.shimmer3;
            ShimmerFrameLayout shimmer3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer3 == null) {
                break missingId;
            }

            id = R.id.shimmer4;
            ShimmerFrameLayout shimmer4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer4 == null) {
                break missingId;
            }

            // The shimmer layouts are checked with the same rule as their content counterparts; a
            // layout that keeps only one of the two ids fails at whichever one is missing.
            id = R.id.shimmer_cl_directed_by;
            ConstraintLayout shimmerClDirectedBy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerClDirectedBy == null) {
                break missingId;
            }

            id = R.id.shimmer_cl_genre;
            ConstraintLayout shimmerClGenre = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerClGenre == null) {
                break missingId;
            }

            id = R.id.shimmer_cl_movie_info_3;
            ConstraintLayout shimmerClMovieInfo3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerClMovieInfo3 == null) {
                break missingId;
            }

            id = R.id.shimmer_tv_directed_by;
            TextView shimmerTvDirectedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerTvDirectedBy == null) {
                break missingId;
            }

            id = R.id.shimmer_tv_directed_by_heading;
            TextView shimmerTvDirectedByHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerTvDirectedByHeading == null) {
                break missingId;
            }

            id = R.id.shimmer_tv_genre;
            TextView shimmerTvGenre = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerTvGenre == null) {
                break missingId;
            }

            id = R.id.shimmer_tv_genre_heading;
            TextView shimmerTvGenreHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerTvGenreHeading == null) {
                break missingId;
            }

            id = R.id.shimmer_tv_movie_desc;
            TextView shimmerTvMovieDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerTvMovieDesc == null) {
                break missingId;
            }

            id = R.id.tv_cast_and_crew;
            TextView tvCastAndCrew = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCastAndCrew == null) {
                break missingId;
            }

            id = R.id.tv_directed_by;
            TextView tvDirectedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDirectedBy == null) {
                break missingId;
            }

            id = R.id.tv_directed_by_heading;
            TextView tvDirectedByHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDirectedByHeading == null) {
                break missingId;
            }

            id = R.id.tv_download_now;
            TextView tvDownloadNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadNow == null) {
                break missingId;
            }

            id = R.id.tv_genre;
            TextView tvGenre = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGenre == null) {
                break missingId;
            }

            id = R.id.tv_genre_heading;
            TextView tvGenreHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGenreHeading == null) {
                break missingId;
            }

            id = R.id.tv_more_like_this;
            TextView tvMoreLikeThis = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoreLikeThis == null) {
                break missingId;
            }

            id = R.id.tv_movie_desc;
            TextView tvMovieDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieDesc == null) {
                break missingId;
            }

            id = R.id.tv_movie_name;
            TextView tvMovieName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMovieName == null) {
                break missingId;
            }

            id = R.id.tv_release_date;
            TextView tvReleaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDate == null) {
                break missingId;
            }

            id = R.id.tv_release_date_shimmer;
            TextView tvReleaseDateShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDateShimmer == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_shimmer;
            TextView tvTimeShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeShimmer == null) {
                break missingId;
            }

            id = R.id.tv_video_quality;
            TextView tvVideoQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoQuality == null) {
                break missingId;
            }

            id = R.id.tv_video_quality_shimmer;
            TextView tvVideoQualityShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoQualityShimmer == null) {
                break missingId;
            }

            id = R.id.tv_watch_now;
            TextView tvWatchNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNow == null) {
                break missingId;
            }

            id = R.id.viewDialogShadow;
            // No cast here, matching the plain View field, so only absence can make this lookup
            // fail.
            View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogShadow == null) {
                break missingId;
            }

            // Last lookup; passing this check means every required child was found.
            id = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // The root is cast only after all lookups. A root that is not a CoordinatorLayout but
            // contains every id therefore fails here with ClassCastException. The arguments must
            // stay in the constructor's parameter order.
            return new ActivityMoviesInfoBinding((CoordinatorLayout) rootView, appBarLayout,
                    clCastAndCrew, clDirectedBy, clDownloadNow, clGenre, clMoreLikeThis,
                    clMovieInfo1, clMovieInfo2, clMovieInfo3, clPlayer, clWatchNow,
                    collapsingToolbar, guidelineEnd, guidelineStart, guidelineTop, ivBack,
                    ivDashboardSlider, ivDownloadNow, ivFav, ivMovieName, ivPlayIconMovies,
                    ivWatchNow, pbButtonRecentWatch, ratingBar, rvCastAndCrew, rvCastAndCrewShimmer,
                    rvMoreLikeThis, shimmer1, shimmer2, shimmer3, shimmer4, shimmerClDirectedBy,
                    shimmerClGenre, shimmerClMovieInfo3, shimmerTvDirectedBy,
                    shimmerTvDirectedByHeading, shimmerTvGenre, shimmerTvGenreHeading,
                    shimmerTvMovieDesc, tvCastAndCrew, tvDirectedBy, tvDirectedByHeading,
                    tvDownloadNow, tvGenre, tvGenreHeading, tvMoreLikeThis, tvMovieDesc,
                    tvMovieName, tvReleaseDate, tvReleaseDateShimmer, tvTime, tvTimeShimmer,
                    tvVideoQuality, tvVideoQualityShimmer, tvWatchNow, viewDialogShadow,
                    youtubePlayerView);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns that id into its full resource name in package:type/entry form; for example, a
        // missing iv_fav gives a name ending in id/iv_fav.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix followed by that resource name, so in the
        // example above it ends in id/iv_fav. No binding object is created, and the caller
        // receives no partial result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
