/*
 * A RecyclerView adapter that shows continue-watching movie posters, each with its rating,
 * watched-progress bar, favourite marker and a lock for adult categories. A tap opens the detail
 * screen or starts playback, depending on the shared AppConst.viewDetailClicked flag. Playback
 * goes to a connected Cast session when one exists and to the local VOD player otherwise. Locked
 * rows go through a password dialog whose result returns to onSubmitButtonPressed or
 * onCancelButtonPressed, which reuse the position stored at click time. A long press opens the
 * nested showAddToFavPopup dialog, which writes favourite and recently-watched changes to Firebase
 * Realtime Database under rootNode.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.MoviesInfoActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity
import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.Collections

/**
 * The context must be an Activity for proceedToMovieInfoActivity to open anything, because it
 * casts the context for the scene transition. A null firebaseDBReference turns every Firebase
 * write in the popup into a no-op. rootNode is the first path segment of every Firebase path the
 * popup writes.
 */
class MoviesContinueWatchingPosterAdapter(
    private val context: Context,
    private var moviesList: ArrayList<ContinueWatchingMoviesSeriesClass>,
    private val lifecycle: LifecycleCoroutineScope,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String
) : RecyclerView.Adapter<MoviesContinueWatchingPosterAdapter.ViewHolder>(), CustomKeyboardCallbackListener {

    /**
     * This is the only view type getItemViewType returns, so onCreateViewHolder never looks at
     * viewType.
     */
    private val VIEW_TYPE_NORMAL = 1
    /**
     * Refreshed at the start of each launchMovie call. If reading the shared cast context throws,
     * the value from the previous call is kept.
     */
    private var mCastSession: CastSession? = null
    /**
     * Stays -1 until a row is tapped or long-pressed. The password callbacks read it to know which
     * movie to open or play.
     */
    private var currentlySelectedPosition = -1
    private var currentlySelectedStreamID = ""
    private var selectedStreamType = ""
    /**
     * Holds the result of Common.isAppValid from the latest cast attempt. When it is false, a tap
     * while casting does nothing.
     */
    private var castAllowed = true

    /**
     * Plays the movie at position, either on the connected Cast receiver or in the local player.
     * It also clears viewDetailClicked on the local path, so the next tap plays again instead of
     * opening details.
     */
    private fun launchMovie(position: Int) {
        try {
            val mCastContext: CastContext? = CastContext.getSharedInstance()
            val mSessionManager: SessionManager? = mCastContext?.sessionManager
            mCastSession = mSessionManager?.currentCastSession
        } catch (e: Exception) {
        }

        // Only a connected session counts. A session object that exists but is not connected falls
        // through to local playback.
        if (mCastSession != null && mCastSession?.isConnected == true) {
            castAllowed = Common.isAppValid(context)
            if (castAllowed) {
                // The numeric stream id is parsed through parseIntZero. This URL is both what gets
                // cast and the key compared against what the receiver already plays.
                val castStreamUrl =
                    Common.getFormattedUrl(
                        Common.getUrl(
                            context,
                            Common.parseIntZero(moviesList[position].streamID!!),
                            moviesList[position].containerExtension,
                            "movie"
                        ).toString()
                    ).toString()
                // Stays empty when the receiver has no media loaded, so the comparison below fails
                // and the movie is loaded fresh.
                var contentID = ""
                if (mCastSession?.remoteMediaClient != null && (mCastSession?.remoteMediaClient?.mediaInfo) != null) {
                    if (mCastSession?.remoteMediaClient?.mediaInfo?.contentId != null) {
                        contentID = mCastSession?.remoteMediaClient?.mediaInfo!!.contentId
                    }
                }
                // If the receiver already plays this exact URL, only the expanded controls are
                // opened, so playback is not restarted from the saved position.
                if (contentID == castStreamUrl) {
                    val intent = Intent(context, ExpandedControlsActivity::class.java)
                    context.startActivity(intent)
                } else {
                    val mediaInfo: MediaInfo = ChromeCastUtilClass.buildMediaInfo(
                        moviesList[position].name,
                        "",
                        "",
                        0,
                        castStreamUrl,
                        "video/mp4",
                        moviesList[position].streamIcon,
                        "",
                        null
                    )
                    // movieElapsedTime is treated as seconds and converted to milliseconds for the
                    // resume point. For example, 125 becomes 125000, and a null value parses to 0,
                    // which starts from the beginning.
                    ChromeCastUtilClass.loadRemoteMedia(
                        Common.parseIntZero(moviesList[position].movieElapsedTime.toString()) * 1000,
                        true,
                        mediaInfo,
                        mCastSession,
                        context
                    )
                }
            }
        } else {
            AppConst.viewDetailClicked = false
            // A one-element list is published as Common.vodList, so the player receives only this
            // movie rather than a whole category.
            val liveStreamsDBModel = LiveStreamsDBModel()
            liveStreamsDBModel.name = moviesList[position].name
            liveStreamsDBModel.streamIcon = moviesList[position].streamIcon
            liveStreamsDBModel.streamId = moviesList[position].streamID
            liveStreamsDBModel.streamType = moviesList[position].streamType
            liveStreamsDBModel.contaiinerExtension = moviesList[position].containerExtension
            liveStreamsDBModel.categoryId = moviesList[position].categoryID
            liveStreamsDBModel.num = moviesList[position].num.toString()
            liveStreamsDBModel.url = moviesList[position].url
            liveStreamsDBModel.ratingFromTen = moviesList[position].rating
            liveStreamsDBModel.movieDuraton = moviesList[position].movieDuration
            liveStreamsDBModel.isAdult = moviesList[position].isAdult
            liveStreamsDBModel.genre = moviesList[position].genre

            // movieDuration is a nullable Long. Null gives 0, and any other value is narrowed to
            // Int before it is passed to the player.
            var duration: Int = 0
            try {
                duration = moviesList[position].movieDuration?.toInt() ?: 0
            } catch (e: Exception) {
            }

            val listLiveStreamsDBModel = ArrayList<LiveStreamsDBModel>()
            listLiveStreamsDBModel.add(liveStreamsDBModel)
            Common.vodList = listLiveStreamsDBModel
            AppConst.notPlayedFromContinueWatching = false
            Common.playWithPlayerVOD(
                context,
                "",
                Common.parseIntZero(moviesList[position].streamID.toString()),
                moviesList[position].streamType,
                moviesList[position].containerExtension,
                moviesList[position].num.toString(),
                moviesList[position].name,
                moviesList[position].url,
                duration, ""
            )
        }
    }


    /**
     * Opens MoviesInfoActivity for the row at position. It publishes a one-element Common.vodList,
     * as launchMovie does, and copies the row's fields into intent extras. The whole body is
     * wrapped in a try block, so any failure, such as a non-Activity context or a stale position,
     * opens nothing and shows no error.
     */
    private fun proceedToMovieInfoActivity(position: Int) {
        try {
            AppConst.viewDetailClicked = false
            val model = LiveStreamsDBModel()
            model.name = moviesList[position].name
            model.streamIcon = moviesList[position].streamIcon
            model.streamId = moviesList[position].streamID
            model.streamType = moviesList[position].streamType
            model.contaiinerExtension = moviesList[position].containerExtension
            model.categoryId = moviesList[position].categoryID
            model.num = moviesList[position].num.toString()
            model.url = moviesList[position].url
            // This reads the duration field, not movieDuration, which launchMovie uses. A value
            // that fails to convert leaves 0.
            val duration = moviesList[position].duration
            var movieDuration = 0L
            if (duration != null) {
                try {
                    movieDuration = duration.toLong()
                } catch (e: Exception) {
                }
            }
            model.movieDuraton = movieDuration
            model.ratingFromTen = moviesList[position].rating
            model.tmdbID = moviesList[position].tmdbID
            model.isAdult = moviesList[position].isAdult
            model.genre = moviesList[position].genre


            val listModel: ArrayList<LiveStreamsDBModel> = ArrayList()
            listModel.add(model)
            Common.vodList = listModel

            // The cast to Activity is required by makeSceneTransitionAnimation. With any other
            // context it throws, and the catch below leaves the screen unopened.
            val activityOptions = ActivityOptions
                .makeSceneTransitionAnimation(context as Activity)
            val movieInfoIntent = Intent(context, MoviesInfoActivity::class.java)
            movieInfoIntent.putExtra("cover", moviesList[position].streamIcon)
            movieInfoIntent.putExtra("title", moviesList[position].name)
            movieInfoIntent.putExtra("streamID", moviesList[position].streamID)
            movieInfoIntent.putExtra("streamType", moviesList[position].streamType)
            movieInfoIntent.putExtra("containerExtension", moviesList[position].containerExtension)
            movieInfoIntent.putExtra("categoryID", moviesList[position].categoryID)
            movieInfoIntent.putExtra("num", moviesList[position].num)
            movieInfoIntent.putExtra("url", moviesList[position].url)
            // The index is sent as a String, unlike num, which is put as its own type.
            movieInfoIntent.putExtra("indexPosition", position.toString())
            movieInfoIntent.putExtra("tmdb", moviesList[position].tmdbID)
            // The same trailer value is sent under two keys, "trailer" and "youtube_trailer".
            movieInfoIntent.putExtra("trailer", moviesList[position].youtubeTrailer)
            movieInfoIntent.putExtra("youtube_trailer", moviesList[position].youtubeTrailer)
            movieInfoIntent.putExtra("movieRating", moviesList[position].rating)

            context.startActivity(movieInfoIntent, activityOptions.toBundle())
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return moviesList.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    /**
     * Redraws only the first row whose streamID equals streamId, found by a linear scan. If
     * nothing matches, nothing happens. Every row scanned before the match must have a non-null
     * streamID, because of the !! operator.
     */
    fun notifyItem(streamId: String) {
        if (!moviesList.isNullOrEmpty()) {
            for (position in 0..<moviesList.count()) {
                if (moviesList[position].streamID!! == streamId) {
                    notifyItemChanged(position)
                    break
                }
            }
        }
    }

    /**
     * Redraws the first matching row for each id in the list. For example, ids ["7","9"] against
     * rows ["9","3","7"] redraw rows 2 and 0. An empty id list instead redraws every row, which
     * makes the empty list mean "refresh all".
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        if (streamIDList.isNotEmpty()) {
            if (!moviesList.isNullOrEmpty()) {
                for (i in 0..<streamIDList.count()) {
                    for (j in 0..<moviesList.count()) {
                        if (streamIDList[i] == moviesList[j].streamID!!) {
                            notifyItemChanged(j)
                            break
                        }
                    }
                }
            }
        } else {
            if (!moviesList.isNullOrEmpty()) {
                for (position in 0..<moviesList.count()) {
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Binds lock state, title, rating, progress, poster and favourite marker, then attaches the
     * click and long-click listeners. All of them capture this bind-time position and streamID.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        var streamID = ""
        var isFav = ""

        // items whose category is in the adult block list are shown locked
        var isAdultBlocked: Boolean = false
        // A row is locked when its categoryID equals any categoryID in
        // AppConst.adultCategoryIDList. A null entry in that list matches a row whose categoryID
        // is also null.
        if (!AppConst.adultCategoryIDList.isNullOrEmpty()) {
            for (i in 0..<AppConst.adultCategoryIDList.count()) {
                val model: AdultBlockContentModel? = AppConst.adultCategoryIDList[i]
                if (model?.categoryID == moviesList[position].categoryID) {
                    isAdultBlocked = true
                    break
                }
            }
        }

        // Both branches set every visibility explicitly, so a recycled view never keeps a lock or
        // play icon from its previous row.
        if (isAdultBlocked) {
            holder.ivPlayIcon.visibility = View.GONE
            holder.shadowTop?.visibility = View.VISIBLE
            holder.containerLock?.visibility = View.VISIBLE
        } else {
            holder.ivPlayIcon.visibility = View.VISIBLE
            holder.shadowTop?.visibility = View.GONE
            holder.containerLock?.visibility = View.GONE
        }
        val url = moviesList[position].streamIcon
        holder.tvMovieNameSecondary?.text = moviesList[position].name
        // Every row needs a non-null streamID here. The captured value is what the favourite
        // lookup and both listeners use.
        streamID = moviesList[position].streamID!!
        try {
            val rating: String? = moviesList[position].rating
            // A null, empty or "0" rating hides the label with INVISIBLE, which keeps its layout
            // space. A one-character rating gets ".0" appended, so "7" becomes "7.0", while "7.5"
            // is shown as is.
            if (rating != null && !rating.equals("") && rating != "0") {
                var movieRatingResult = ""
                if (rating != null && rating.length == 1) {
                    movieRatingResult = rating + ".0"
                } else {
                    movieRatingResult = rating
                }
                holder.tvRating.text = movieRatingResult
                holder.tvRating.visibility = View.VISIBLE

            } else {
                holder.tvRating.visibility = View.INVISIBLE
            }
        } catch (ex: Exception) {
        }

        try {
            // The percentage is elapsed divided by duration, times 100, rounded. For example, 1800
            // of 5400 gives 33.33, which becomes 33. When both values are 0, the float division
            // gives NaN, which Math.round turns into 0, so the bar is hidden.
            val movieElapsed: Long = moviesList[position].movieElapsedTime ?: 0
            val movieDuration: Long = moviesList[position].movieDuration ?: 0
            val f = movieElapsed.toFloat() / movieDuration * 100
            var progressPercentageNumeric = 0
            try {
                progressPercentageNumeric = Math.round(f)
            } catch (ignore: Exception) {
            }
            // A zero percentage hides the bar and resets its progress. Without the reset, a
            // recycled view would keep the previous row's progress.
            if (progressPercentageNumeric != 0) {
                holder.progressContinueWatching?.visibility = View.VISIBLE
                holder.progressContinueWatching?.progress = progressPercentageNumeric
            } else {
                holder.progressContinueWatching?.visibility = View.INVISIBLE
                holder.progressContinueWatching?.progress = 0
            }

        } catch (ignore: Exception) {
        }

        // The poster is cached on disk in both source and transformed form. The placeholder
        // drawable is shown until the bitmap arrives, and the listener receives this row's lock
        // state and holder.
        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_poster_loading_failed)
                .listener(MoviesContinueWatchingPosterAdapterOnBindViewHolderClosure(isAdultBlocked, holder))
                .into(holder.iv_playlist_icon)
        } catch (e: Exception) {
        }

        try {
            // The favourite marker is only updated when the host is DashboardActivity. In any
            // other host the marker keeps whatever visibility the layout or a previous bind left.
            if (context is DashboardActivity) {
                for (model: LiveStreamsDBModel in AppConst.movieFavouritesList) {
                    if (model.streamId == streamID) {
                        isFav = "available"
                        break
                    }
                }
                if (isFav == "available") {
                    holder.ivFavorite?.visibility = View.VISIBLE
                } else {
                    holder.ivFavorite?.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
        }
        // A long press records the selection, dims the dashboard and opens the popup for this row.
        // Returning true consumes the event, so the normal click does not fire as well.
        holder.rlOuter.setOnLongClickListener { v ->
            try {
                currentlySelectedPosition = position
                currentlySelectedStreamID = streamID
                if (context is DashboardActivity) {
                    (context as DashboardActivity).showDialogShadow()
                }
                val showAddToFavPopup =
                    showAddToFavPopup(
                        context, streamID,
                        moviesList[position].categoryID, position,
                        moviesList[position].streamIcon, moviesList[position].name,
                        holder, isAdultBlocked, firebaseDBReference,
                        rootNode, this@MoviesContinueWatchingPosterAdapter, lifecycle
                    )
                showAddToFavPopup.setCancelable(false)
                showAddToFavPopup.setCanceledOnTouchOutside(true)
                // When view-details on a locked row sets passwordPopUpVisible before dismissing,
                // the shadow is left on, so it carries over to the password dialog that opens
                // next.
                showAddToFavPopup.setOnDismissListener {
                    if (!AppConst.passwordPopUpVisible) {
                        if (context is DashboardActivity) {
                            (context as DashboardActivity).hideDialogShadow()
                        }
                    }
                }
                showAddToFavPopup.show()
            } catch (e: Exception) {
            }
            true
        }

        // The position is reset on every bind, and updateDataSet calls notifyDataSetChanged.
        // Together these keep the captured position in step with the current list.
        holder.rlOuter.setOnClickListener { v ->
            currentlySelectedPosition = position
            currentlySelectedStreamID = streamID
            // Locked rows always ask for the password first. onSubmitButtonPressed later repeats
            // the same details-or-play choice using the stored position.
            if (!isAdultBlocked) {
                if (AppConst.viewDetailClicked) {
                    proceedToMovieInfoActivity(position)
                } else {
                    launchMovie(position)
                }
            } else {
                showPasswordDialog()
            }
        }
    }


    /**
     * Passing this adapter as the listener is what routes the dialog's submit and cancel results
     * back to onSubmitButtonPressed and onCancelButtonPressed.
     */
    private fun showPasswordDialog() {
        if (context is DashboardActivity) {
            (context as DashboardActivity).showDialogShadow()
        }
        Common.showPasswordDialog(context, this, lifecycle)
    }

    /**
     * Clears both shared flags, so the next tap plays instead of opening details. This happens
     * only when the host is DashboardActivity.
     */
    override fun onCancelButtonPressed() {
        if (context is DashboardActivity) {
            AppConst.passwordPopUpVisible = false
            AppConst.viewDetailClicked = false
            (context as DashboardActivity).hideDialogShadow()
        }
    }

    /**
     * Disabling the SeekBar makes it show progress without reacting to touch or drag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent!!.context)
                .inflate(R.layout.poster_sub_movies_continue_watching, parent, false)
        var viewholder: ViewHolder = ViewHolder(view)
        viewholder.progressContinueWatching?.isEnabled = false
        return viewholder
    }

    /**
     * Runs after a correct password. It uses currentlySelectedPosition, which the row's click or
     * long-press stored, and opens details if the popup's view-details set the flag, or plays
     * otherwise.
     */
    override fun onSubmitButtonPressed() {
        if (AppConst.viewDetailClicked) {
            proceedToMovieInfoActivity(currentlySelectedPosition)
        } else {
            launchMovie(currentlySelectedPosition)
        }
    }

    /**
     * Replaces the whole list and redraws every row. The incoming list is sorted and reversed in
     * place, so the caller's list is changed too.
     */
    fun updateDataSet(continueWatchingListt: ArrayList<ContinueWatchingMoviesSeriesClass>) {
        if (!continueWatchingListt.isNullOrEmpty()) {
            var sortedList = ArrayList<ContinueWatchingMoviesSeriesClass>()
            try {
                // sort, then flip into the reverse order
                Collections.sort(continueWatchingListt, MoviesContinueWatchingPosterAdapterUpdateDataSetClosure())
                continueWatchingListt.reverse()
                // Entries with a null streamType are dropped here, so the list shown can be
                // shorter than the list passed in.
                for (m: ContinueWatchingMoviesSeriesClass in continueWatchingListt) {
                    if (m.streamType != null) {
                        sortedList.add(m)
                    }
                }
                Collections.sort(sortedList, MoviesContinueWatchingPosterAdapterUpdateDataSetClosure2())
                sortedList.reverse()
            } catch (e: Exception) {
            }

            // If any step above throws, whatever sortedList holds at that point, possibly nothing,
            // becomes the shown list.
            moviesList = sortedList
        } else {
            // An empty input is used as is, so the adapter then shares the caller's list.
            moviesList = continueWatchingListt
        }
        notifyDataSetChanged()
    }

    /**
     * The non-null properties require their views to exist in the layout, or construction throws.
     * The nullable ones may be absent, which is why binding reaches them through ?.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var ivPlayIcon: ImageView = itemView.findViewById(R.id.iv_play_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvRating: TextView = itemView.findViewById(R.id.tv_rating)
        var tvMovieNameSecondary: TextView? = itemView.findViewById(R.id.tv_movie_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
        var progressContinueWatching: SeekBar? = itemView.findViewById(R.id.progress_continue_watching)
    }

    /**
     * A long-press dialog for one row that toggles the favourite, opens details and removes the
     * movie from continue watching. It keeps the row's holder so view-details can replay that
     * row's click, and the adapter so a password dialog reports back to it.
     */
    class showAddToFavPopup(
        private val c: Context,
        private val streamID: String,
        private val categoryID: String?,
        private val position: Int,
        private val streamIcon: String?,
        private val name: String?,
        private val holder: MoviesContinueWatchingPosterAdapter.ViewHolder,
        private val isStreamBlocked: Boolean,
        private val firebaseDBReference: DatabaseReference?,
        private val rootNode: String,
        private val moviesContinueWatchingPosterAdapter: MoviesContinueWatchingPosterAdapter,
        private val lifecycle: LifecycleCoroutineScope
    ) : Dialog(c) {
        private var tv_view_details: TextView? = null
        private var iv_view_details: ImageView? = null
        private var tv_add_to_fav: TextView? = null
        private var iv_add_to_fav: ImageView? = null
        /**
         * Set to "add" or "remove" in onCreate, but only when the host is DashboardActivity.
         * Otherwise it stays empty, and the click handler then takes the add branch.
         */
        private var addOrRemoveFavorite =
            ""
        var btnCancel: LinearLayout? = null
        var tvNegativeButton: TextView? = null
        var btnExit: LinearLayout? = null
        var tvPositiveButton: TextView? = null

        /**
         * The adapter is the listener, so after the password, the adapter's onSubmitButtonPressed
         * opens the stored position, not this dialog.
         */
        private fun showPasswordDialog() {
            if (c is DashboardActivity) {
                c.showDialogShadow()
            }
            Common.showPasswordDialog(c, moviesContinueWatchingPosterAdapter, lifecycle)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.show_add_to_fav_popup)
            // Removing the window background leaves only the layout's own drawing visible.
            window?.setBackgroundDrawable(null)
            // Cleared on each creation, so dismissing the popup hides the dashboard shadow unless
            // view-details sets the flag again.
            AppConst.passwordPopUpVisible = false
            val clWatchNow: ConstraintLayout? = findViewById(R.id.cl_watch_now)
            val clWatchTrailer: ConstraintLayout? = findViewById(R.id.cl_watch_trailer)
            val clAddToFav: ConstraintLayout = findViewById(R.id.cl_add_to_fav)
            val clViewDetails: ConstraintLayout? = findViewById(R.id.cl_view_details)
            val clDeleteContinueWatching: ConstraintLayout = findViewById(R.id.cl_clear_continue_watching)
            clDeleteContinueWatching.visibility = View.VISIBLE
            val shadowTopPopUp: View = findViewById(R.id.shadow_top)
            tv_add_to_fav = findViewById(R.id.tv_add_to_fav)
            tv_view_details = findViewById(R.id.tv_view_details)
            iv_add_to_fav = findViewById(R.id.iv_add_to_fav)
            iv_view_details = findViewById(R.id.iv_view_details)
            val posterImage: ImageView = findViewById(R.id.iv_poster)
            val tvMovieNameSecondary: TextView = findViewById(R.id.tv_movie_name_secondary)
            tvMovieNameSecondary.text = name
            // Locked rows skip the poster load entirely and show the shadow instead, with the
            // title hidden.
            if (isStreamBlocked) {
                shadowTopPopUp.visibility = View.VISIBLE
                tvMovieNameSecondary.visibility = View.GONE
            } else {
                val url = streamIcon
                shadowTopPopUp.visibility = View.GONE
                try {
                    Glide.with(c)
                        .asBitmap()
                        .load(url)
                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .listener(object : RequestListener<Bitmap?> {
                            // If the poster fails, the title text is shown as a fallback.
                            // Returning false lets Glide continue its normal failure handling for
                            // the target.
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Bitmap?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.VISIBLE
                                }
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Once the poster loads, the title is hidden because the image
                                // replaces it. Returning false lets Glide set the bitmap into
                                // posterImage itself.
                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.GONE
                                }
                                return false
                            }
                        })
                        .into(posterImage)


                } catch (e: Exception) {
                }
            }

            // This uses the same linear favourites lookup as the row binding, so the label matches
            // the row's marker.
            try {
                if (c is DashboardActivity) {
                    var isFav = ""
                    for (model: LiveStreamsDBModel in AppConst.movieFavouritesList) {
                        if (model.streamId == streamID) {
                            isFav = "available"
                            break
                        }
                    }
                    if (isFav == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } catch (e: Exception) {
            }

            clAddToFav.setOnClickListener { v ->
                if (addOrRemoveFavorite == "remove") {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                }
                dismiss()
            }
            // The flag is set before either branch. On an unlocked row, the replayed click reads
            // it and opens details. On a locked row, passwordPopUpVisible keeps the shadow through
            // this dismiss, and the adapter opens details after the password.
            clViewDetails?.setOnClickListener { v ->
                AppConst.viewDetailClicked = true
                if (!isStreamBlocked) {
                    dismiss()
                    holder.rlOuter.performClick()
                } else {
                    AppConst.passwordPopUpVisible = true
                    dismiss()
                    showPasswordDialog()
                }

            }
            // The dialog is dismissed before the Firebase delete starts, so the delete runs
            // whether or not dismissal succeeds.
            clDeleteContinueWatching.setOnClickListener { v ->
                try {
                    dismiss()
                } catch (ignore: Exception) {
                }
                deleteRecentlyWatchedMovieStatusInFirebase(streamID)
            }
        }


        /**
         * Removes rootNode/PARENT_PATH_RECENT/CHILD_PATH_MOVIES/streamID. When firebaseDBReference
         * is null, nothing is removed and no error is shown.
         */
        private fun deleteRecentlyWatchedMovieStatusInFirebase(streamID: String) {
            try {
                if (firebaseDBReference != null) {
                    val childFirebaseDatabase: DatabaseReference? =
                        firebaseDBReference.child(rootNode)
                    if (childFirebaseDatabase != null) {
                        val childParentFavouritesFirebaseDatabase: DatabaseReference? =
                            childFirebaseDatabase.child(AppConst.PARENT_PATH_RECENT)
                        if (childParentFavouritesFirebaseDatabase != null) {
                            val childCategoryFirebaseDatabase: DatabaseReference? =
                                childParentFavouritesFirebaseDatabase.child(AppConst.CHILD_PATH_MOVIES)
                            if (childCategoryFirebaseDatabase != null) {
                                val childStreamIDFirebaseDatabase: DatabaseReference? =
                                    childCategoryFirebaseDatabase.child(streamID)
                                if (childStreamIDFirebaseDatabase != null) {
                                    childStreamIDFirebaseDatabase.removeValue(
                                        MoviesContinueWatchingPosterAdapterShowAddToFavPopupDeleteRecentlyWatchedMovieStatusInFirebaseClosure()
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }


        /**
         * Writes streamID mapped to the current time in whole seconds under
         * rootNode/PARENT_PATH_FAV/CHILD_PATH_MOVIES. For example, 1234567 ms is stored as 1234.
         * updateChildren merges this one key, so other favourites at that path are left untouched.
         */
        private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String) {
            try {
                val categoryToSet: DatabaseReference? = if (firebaseDBReference != null) {
                    val childFirebaseDatabase: DatabaseReference? = firebaseDBReference.child(rootNode)
                    if (childFirebaseDatabase != null) {
                        val childParentFavouritesFirebaseDatabase: DatabaseReference? =
                            childFirebaseDatabase.child(AppConst.PARENT_PATH_FAV)
                        if (childParentFavouritesFirebaseDatabase != null) {
                            childParentFavouritesFirebaseDatabase.child(AppConst.CHILD_PATH_MOVIES)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                val childUpdates: MutableMap<String, Any> = HashMap()
                childUpdates[streamID] = System.currentTimeMillis() / 1000

                categoryToSet?.updateChildren(
                    childUpdates,
                    MoviesContinueWatchingPosterAdapterShowAddToFavPopupAddFavoriteIntoFirebaseRealtimeDatabaseClosure()
                )

            } catch (e: Exception) {
            }
        }

        /**
         * Removes only this stream's child under the same favourites path that
         * addFavoriteIntoFirebaseRealtimeDatabase writes to. A null reference at any step skips
         * the removal.
         */
        private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String) {
            try {
                val streamIDToDelete: DatabaseReference? = if (firebaseDBReference != null) {
                    val childFirebaseDatabase: DatabaseReference? = firebaseDBReference.child(rootNode)
                    if (childFirebaseDatabase != null) {
                        val childParentFavouritesFirebaseDatabase: DatabaseReference? =
                            childFirebaseDatabase.child(AppConst.PARENT_PATH_FAV)
                        if (childParentFavouritesFirebaseDatabase != null) {
                            val childCategoryFirebaseDatabase: DatabaseReference? =
                                childParentFavouritesFirebaseDatabase.child(AppConst.CHILD_PATH_MOVIES)
                            childCategoryFirebaseDatabase?.child(streamID)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                streamIDToDelete?.removeValue(
                    MoviesContinueWatchingPosterAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure()
                )

            } catch (e: Exception) {
            }
        }

    }


}
