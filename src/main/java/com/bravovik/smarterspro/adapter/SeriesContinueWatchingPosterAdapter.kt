/*
 * Shows a row of partly watched series, each bound from a ContinueWatchingMoviesSeriesClass with
 * poster, rating, progress bar, favourite badge and a lock overlay for adult categories. A tap
 * either opens the series detail screen or goes through launchSeries. launchSeries caches the
 * item's fields and asks SeriesPresenter for the episode list. getSeriesEpisodeInfo then parses
 * that reply, marks the episodes of the last-watched season with stored progress, and hands
 * playback to Chromecast or the local player. A long press opens the nested showAddToFavPopup
 * dialog, which writes favourites and the continue-watching flag to the Firebase Realtime
 * Database. Locked items pass through Common's password dialog, whose submit and cancel callbacks
 * return here, and the global AppConst.viewDetailClicked flag chooses between details and
 * playback.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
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
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.SeriesInfoActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity
import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.presenter.SeriesPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.JsonElement

/**
 * The adapter keeps per-tap state in its own fields: the selected position, the cached series
 * values and the parsed episode lists. Only one playback request is therefore tracked at a time. A
 * second tap before the reply arrives overwrites the series_* values that episodeSetFromJson and
 * the cast code read later. The adapter is also the password dialog's listener and is handed to
 * the presenter as its SeriesInterface.
 */
class SeriesContinueWatchingPosterAdapter(
    private val context: Context,
    private var seriesList: ArrayList<ContinueWatchingMoviesSeriesClass>,
    private val lifecycle: LifecycleCoroutineScope,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String,
    private val loginSharedPreferences: SharedPreferences?
) : RecyclerView.Adapter<SeriesContinueWatchingPosterAdapter.ViewHolder>(),
    CustomKeyboardCallbackListener, SeriesInterface {
    private var selectedStreamType: String = ""
    private var selectedStreamID = 0
    private var selectedCategoryID: String = ""

    /**
     * getItemViewType always returns this single value, so every row uses the same poster layout.
     */
    private val VIEW_TYPE_NORMAL = 1
    /**
     * Index of the row last tapped or long-pressed. It stays -1 until then and is read by
     * onSubmitButtonPressed after the password dialog succeeds.
     */
    private var currentlySelectedPosition = -1
    /**
     * Stream ID recorded together with currentlySelectedPosition on each tap or long press.
     */
    private var currentlySelectedStreamID: String = ""
    /**
     * The series_* fields are filled by launchSeries from the tapped item. episodeSetFromJson and
     * the playback code in getSeriesEpisodeInfo read them later, so they must be set before the
     * presenter's reply is handled.
     */
    private var series_cover: String = ""
    private var series_categoryID: String = ""
    private var series_ID: String = ""
    private var series_num: String = ""
    private var series_title: String = ""
    private var series_containerExtension: String = ""
    private var series_elapsedTime: String = ""
    private var series_episodeID: String = ""
    /**
     * Season number copied from the item, or -1 when the item has none.
     */
    private var series_seasonNum = 0
    /**
     * Episodes of the season that matches the last-watched entry. The list is rebuilt on each
     * reply and passed to Common.setCurrentSeasonEpisodeList.
     */
    private val singleSeasonEpisodes: ArrayList<GetEpisdoeDetailsCallback> =
        ArrayList()
    /**
     * Every parsed episode across all seasons. It is cleared before each parse pass and filled by
     * episodeSetFromJson.
     */
    private val episdoeDetailsCallbacksList: ArrayList<GetEpisdoeDetailsCallback> =
        ArrayList()
    /**
     * Season metadata appended by seasonSetFromJson1 and seasonSetFromJson2.
     */
    private val seasonsDetailCallbacks1: ArrayList<SeasonsDetailCallback> =
        ArrayList()

    /**
     * Current cast session, looked up again on each episode reply. It stays null while the cast
     * framework reports no session.
     */
    private var mCastSession: CastSession? = null
    /**
     * Result of Common.isAppValid, checked before any cast load is started.
     */
    private var castAllowed = true
    /**
     * Created with this adapter as its SeriesInterface, so the episode request sent in
     * launchSeries is answered through the overrides in this class.
     */
    private var seriesPresenter: SeriesPresenter? = SeriesPresenter(context, this)
    /**
     * Overwritten by both season parsers with each cover or cover_big value they read, so after a
     * reply it holds the last one seen.
     */
    var episodeCover: String = ""
    /**
     * Passed as the last argument to Common.playWithPlayerSeries for local playback.
     */
    private var videoURLToPlay: String = ""

    /** onCreateViewHolder is called to create the ViewHolder */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.poster_sub_series_continue_watching, parent, false)
        return ViewHolder(view)
    }

    /** onBindViewHolder is called to bind the data onto the ViewHolder (The method
     * is called multiple times, depending upon the number of items that need to be
     * shown by the adapter) */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        var rating: String?
        var currentlyStreamID = ""

        // Set when the item's category appears in the adult list. It routes taps to the password
        // dialog, is handed to the Glide listener and is passed to the long-press popup as its
        // blocked flag.
        var isAdultContent = false

        // An empty adult list means nothing is locked, so the play icon shows and the shadow and
        // lock views are hidden.
        if (!AppConst.adultCategoryIDList.isEmpty()) {
            // The loop stops at the first matching category ID. Rows are recycled, so each
            // non-matching entry resets the overlay to unlocked before a later match can lock it.
            // The final state is locked only if some entry matches.
            for (i in AppConst.adultCategoryIDList.indices) {
                if ((AppConst.adultCategoryIDList[i] as AdultBlockContentModel?)?.categoryID.equals(
                        seriesList!![position].categoryID
                    )
                ) {
                    holder.ivPlayIcon.visibility = View.GONE
                    holder.shadowTop?.visibility = View.VISIBLE
                    holder.containerLock?.visibility = View.VISIBLE
                    isAdultContent = true
                    break
                } else {
                    holder.ivPlayIcon.visibility = View.VISIBLE
                    holder.shadowTop?.visibility = View.GONE
                    holder.containerLock?.visibility = View.GONE
                }
            }
        } else {
            holder.ivPlayIcon.visibility = View.VISIBLE
            holder.shadowTop?.visibility = View.GONE
            holder.containerLock?.visibility = View.GONE
        }


        // Set movie Name
        holder.tvMovieNameSecondary?.text = seriesList!![position].name
        holder.tvMovieName?.text = seriesList!![position].name

        // Set Rating
        try {
            rating = seriesList!![position].rating
            // Rating formatting, for example: "7" becomes "7.0", and "7.5" is shown as given. A
            // null, blank or "0" rating hides the label with INVISIBLE, so the row keeps its
            // space.
            if (rating != null && !rating.equals("")) {
                if (rating != "0") {
                    if (rating.length == 1) {
                        holder.tvRating.text = seriesList!![position].rating + ".0"
                    } else {
                        holder.tvRating.text = seriesList!![position].rating
                    }
                    holder.tvRating.visibility = View.VISIBLE
                } else {
                    holder.tvRating.visibility = View.INVISIBLE
                }
            } else {
                holder.tvRating.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            //
        }


        // A null image URL becomes an empty string before it is handed to Glide.
        var streamImage = seriesList!![position].mainSeriesImage
        if (streamImage == null) streamImage = ""

        // streamId
        try {
            // Series ID used for the favourite lookup and stored on taps; a null ID becomes an
            // empty string.
            currentlyStreamID = seriesList!![position].seriesID ?: ""
        } catch (ignored: Exception) {
        }

        // seek bar progress
        try {
            // A missing elapsed time or duration counts as 0.
            val elapsedTime = seriesList!![position].movieElapsedTime ?: 0L
            val duration = seriesList!![position].movieDuration ?: 0L

            // Percentage watched as a float. Example: elapsed 600 and duration 2400 give 600 /
            // 2400 * 100 = 25.0, which rounds to 25.
            val watchedPercentage = (elapsedTime.toFloat()) / duration * 100

            var watchedPercentageInInteger = 0
            try {
                watchedPercentageInInteger = Math.round(watchedPercentage)
            } catch (ignored: Exception) {
            }
            // A value that rounds to 0, such as 0.4%, hides the bar and resets its progress, so a
            // recycled row does not keep the previous item's value.
            if (watchedPercentageInInteger != 0) {
                holder.progressContinueWatching?.visibility = View.VISIBLE
                holder.progressContinueWatching?.progress =
                    watchedPercentageInInteger
            } else {
                holder.progressContinueWatching?.visibility = View.INVISIBLE
                holder.progressContinueWatching?.progress = 0
            }
        } catch (ignored: Exception) {
        }


        // set image using Glide
        try {
            // DiskCacheStrategy.ALL keeps both the source and the transformed bitmap on disk. The
            // placeholder shows while loading, and the listener receives the holder and the adult
            // flag.
            Glide.with(context).asBitmap().load(streamImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_poster_loading_failed)
                .listener(SeriesContinueWatchingPosterAdapterOnBindViewHolderClosure(isAdultContent, holder))
                .into(holder.iv_playlist_icon)
        } catch (ignored: Exception) {
        }

        // favorites
        try {
            // The favourite badge is only updated when the adapter lives in DashboardActivity.
            // Elsewhere the badge keeps whatever visibility the layout or an earlier bind gave it.
            if (context is DashboardActivity) {
                var isStreamAvailableInFav = ""
                for (i in AppConst.seriesFavouritesList.indices) {
                    // Favourite IDs are turned into strings before comparing, so a numeric
                    // seriesID matches its text form in currentlyStreamID.
                    if ("" + AppConst.seriesFavouritesList[i].seriesID == currentlyStreamID) {
                        isStreamAvailableInFav = "available";
                        break;
                    }
                }
                if (isStreamAvailableInFav == "available") {
                    holder.ivFavorite?.visibility = View.VISIBLE
                } else {
                    holder.ivFavorite?.visibility = View.GONE
                }
            }
        } catch (ignored: Exception) {
        }

        // The lambda captures this bind's position, so rows must be rebound when items shift; the
        // full refresh in updateDataSet does that.
        holder.rlOuter.setOnLongClickListener {
            try {
                // add to fav pop up
                currentlySelectedPosition = position
                currentlySelectedStreamID = currentlyStreamID

                // The shadow is dimmed only on the dashboard, and the dismiss listener below hides
                // it again.
                if (context is DashboardActivity) {
                    (context as DashboardActivity).showDialogShadow()
                }

                // The popup receives this adapter so its password path can reach
                // onSubmitButtonPressed. It also receives the holder so "view details" can replay
                // a click on this row.
                val showAddToFavPopup = showAddToFavPopup(
                    context,
                    currentlyStreamID,
                    seriesList!![position].categoryID,
                    position,
                    seriesList!![position].seriesCover,
                    seriesList!![position].name,
                    holder,
                    isAdultContent,
                    firebaseDBReference,
                    rootNode,
                    this,
                    lifecycle
                )
                showAddToFavPopup.setCancelable(false)
                // This lets a touch outside close the popup, after which the dismiss listener
                // removes the dashboard shadow shown above.
                showAddToFavPopup.setCanceledOnTouchOutside(true)

                showAddToFavPopup.setOnDismissListener { dialog: DialogInterface? ->
                    if (context is DashboardActivity) {
                        (context as DashboardActivity).hideDialogShadow()
                    }
                }
                showAddToFavPopup.show()
            } catch (ignored: Exception) {
            }

            // Returning true consumes the long press, so the click listener does not also run.
            true
        }

        // Position and stream ID are stored before branching, because the password path finishes
        // later in onSubmitButtonPressed, which reads currentlySelectedPosition.
        holder.rlOuter.setOnClickListener {
            currentlySelectedPosition = position
            currentlySelectedStreamID = currentlyStreamID

            if (!isAdultContent) {
                // The popup's "view details" entry sets viewDetailClicked just before replaying
                // this click. A plain tap therefore plays the series, while a replayed one opens
                // the detail screen.
                if (AppConst.viewDetailClicked) {
                    proceedToSeriesInfoActivity(position)
                } else {
                    launchSeries(position)
                }
            } else {
                // Locked items never open or play directly. The password dialog reports back
                // through onSubmitButtonPressed or onCancelButtonPressed on this adapter.
                showPasswordDialog()
            }
        }
    }

    /**
     * Starts the episode fetch for one row. The loader shown here is dismissed in
     * getSeriesEpisodeInfo or seriesError. An exception, such as an index failure for position -1,
     * is swallowed and no request is sent.
     */
    private fun launchSeries(position: Int) {

        try {
            Common.showProgressLoader(context, "")
            // These cached values are read after the asynchronous reply. episodeSetFromJson stamps
            // them on every episode, and the playback code uses the title, cover, episode ID,
            // extension and elapsed time.
            series_ID = seriesList!![position].seriesID ?: ""
            series_title = seriesList!![position].name ?: ""
            series_cover = seriesList!![position].mainSeriesImage ?: ""
            series_num = seriesList!![position].num ?: ""
            series_categoryID = seriesList!![position].categoryID ?: ""
            // String concatenation turns the elapsed time into text, for example 1320 becomes
            // "1320". The cast path later parses it back to an Int.
            series_elapsedTime =
                "" + seriesList!![position].movieElapsedTime
            series_containerExtension = seriesList!![position].containerExtension ?: ""
            series_seasonNum = seriesList!![position].seasonNumber ?: -1
            series_episodeID = seriesList!![position].id ?: ""
            // Credentials come from the login preferences. A missing preference object or key
            // yields empty strings instead of null.
            val username =
                loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")
                    ?: ""
            val password =
                loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
                    ?: ""
            // The request names the whole series, and the reply's seasons and episodes are handled
            // in getSeriesEpisodeInfo.
            seriesPresenter?.getSeriesEpisode(username, password, series_ID)
        } catch (ignored: Exception) {
            //
        }
    }

    // open the series detail screen for the given position
    private fun proceedToSeriesInfoActivity(position: Int) {
        // The flag is cleared first so that the next plain tap plays instead of opening details
        // again.
        try {
            AppConst.viewDetailClicked = false
            // The cast to Activity is needed for the scene transition. In a non-Activity context
            // it throws, and the catch skips the navigation.
            val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
            // Every detail field travels as an Intent extra. seriesID is converted to a string,
            // and "position" carries the item's toString() text.
            val intent = Intent(context, SeriesInfoActivity::class.java)
                .putExtra("num", seriesList[position].num)
                .putExtra("name", seriesList[position].seriesName)
                .putExtra("streamType", seriesList[position].streamType)
                .putExtra("seriesID", "" + seriesList[position].seriesID)
                .putExtra("cover", seriesList[position].seriesCover)
                .putExtra("plot", seriesList[position].description)
                .putExtra("cast", seriesList[position].cast)
                .putExtra("director", seriesList[position].director)
                .putExtra("genre", seriesList[position].genre)
                .putExtra("releaseDate", seriesList[position].releaseDate)
                .putExtra("lastModified", seriesList[position].lastModified)
                .putExtra("rating", seriesList[position].rating)
                .putExtra("categoryID", seriesList[position].categoryID)
                .putExtra("youtubeTrailer", seriesList[position].youtubeTrailer)
                .putExtra("backdrop", seriesList[position].backdropPath)
                .putExtra("position", "${seriesList[position]}")
            context.startActivity(intent, options.toBundle())
        } catch (ignored: Exception) {
        }
    }

    /**
     * Failure reply for the episode request: it closes the loader from launchSeries and shows a
     * generic error toast.
     */
    override fun seriesError(error: String?) {
        Common.dismissProgressLoader()
        Common.showToast(context, context.getString(R.string.something_wrong))
    }

    /**
     * Left empty; launchSeries already shows its own loader.
     */
    override fun atStart() {
    }

    // returning the size of the list
    override fun getItemCount(): Int {
        // Counts the list currently assigned, which updateDataSet may replace.
        return seriesList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    // holding the views for adding it to image and set name
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null fields require their ids in the layout, and a missing one throws when the
         * holder is built. The nullable fields are read through safe calls, so a layout without
         * them just skips those bind steps.
         */
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvRating: TextView = itemView.findViewById(R.id.tv_rating)
        var tvMovieNameSecondary: TextView? =
            itemView.findViewById(R.id.tv_movie_name_secondary)
        var tvMovieName: TextView? = itemView.findViewById(R.id.tv_movie_name)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
        var progressContinueWatching: SeekBar? =
            itemView.findViewById(R.id.progress_continue_watching)
        var ivPlayIcon: ImageView = itemView.findViewById(R.id.iv_play_icon)
    }

    /**
     * Called by the password dialog after a correct entry. It resumes the action the tapped row
     * started, using currentlySelectedPosition and the viewDetailClicked flag.
     */
    override fun onSubmitButtonPressed() {
        if (AppConst.viewDetailClicked) {
            proceedToSeriesInfoActivity(currentlySelectedPosition)
        } else {
            launchSeries(currentlySelectedPosition)
        }
    }

    /**
     * Resets both global flags so the next tap starts fresh, and removes the shadow. Outside
     * DashboardActivity nothing is reset.
     */
    override fun onCancelButtonPressed() {
        if (context is DashboardActivity) {
            AppConst.passwordPopUpVisible = false
            AppConst.viewDetailClicked = false
            (context as DashboardActivity).hideDialogShadow()
        }
    }

    // show dialog to enter password for locked content
    private fun showPasswordDialog() {
        // The shadow is shown first, then the dialog; onCancelButtonPressed removes the shadow
        // again.
        if (context is DashboardActivity) {
            (context as DashboardActivity).showDialogShadow()
        }
        Common.showPasswordDialog(context, this, lifecycle)
    }

    // popup with add/remove favorite, view details and clear continue watching options
    class showAddToFavPopup(
        private val c: Context,
        private val streamID: String,
        private val categoryID: String?,
        private val position: Int,
        private val streamIcon: String?,
        private val name: String?,
        private val holder: ViewHolder,
        private val isStreamBlocked: Boolean,
        private val firebaseDBReference: DatabaseReference?,
        private val rootNode: String,
        private val seriesContinueWatchingPosterAdapter: SeriesContinueWatchingPosterAdapter,
        private val lifecycle: LifecycleCoroutineScope
    ) : Dialog(c) {


        /**
         * The popup's views are looked up in onCreate, and addOrRemoveFavorite decides which
         * Firebase write the favourite button performs.
         */
        var btnCancel: LinearLayout? = null
        var btnExit: LinearLayout? = null
        private var iv_add_to_fav: ImageView? = null
        private var iv_view_details: ImageView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        private var tv_add_to_fav: TextView? = null
        private var tv_view_details: TextView? = null
        /**
         * Holds "remove" when the series is already a favourite and "add" otherwise. It stays
         * empty outside DashboardActivity, and the click handler treats that like "add".
         */
        private var addOrRemoveFavorite = ""

        // on create
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.show_add_to_fav_popup)
            // Removing the window background leaves the layout's own drawables to define the
            // popup's look.
            super.getWindow()?.setBackgroundDrawable(null)

            // buttons
            val cl_watch_now = findViewById<ConstraintLayout>(R.id.cl_watch_now)
            val cl_watch_trailer = findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
            val cl_add_to_fav = findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
            val cl_view_details = findViewById<ConstraintLayout>(R.id.cl_view_details)
            val cl_clear_continue_watching =
                findViewById<ConstraintLayout>(R.id.cl_clear_continue_watching)
            // This popup variant always offers clearing the item from continue watching.
            cl_clear_continue_watching.visibility = View.VISIBLE

            val shadow_top = findViewById<View>(R.id.shadow_top)


            tv_add_to_fav = findViewById(R.id.tv_add_to_fav)
            tv_view_details = findViewById(R.id.tv_view_details)

            iv_add_to_fav = findViewById(R.id.iv_add_to_fav)
            iv_view_details = findViewById(R.id.iv_view_details)


            val iv_poster = findViewById<ImageView>(R.id.iv_poster)
            val tv_movie_name_secondary =
                findViewById<TextView>(R.id.tv_movie_name_secondary)
            tv_movie_name_secondary.text = name
            // Blocked items show the shadow and no poster or title. Otherwise the poster loads,
            // and the title text serves as a fallback while it is missing.
            if (isStreamBlocked) {
                shadow_top.visibility = View.VISIBLE
                tv_movie_name_secondary.visibility = View.GONE
            } else {
                val streamIcon = this.streamIcon!!
                shadow_top.visibility = View.GONE
                try {
                    Glide.with(c).asBitmap().load(streamIcon)
                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Bitmap>, isFirstResource: Boolean
                            ): Boolean {
                                // On failure the name text stays visible in place of the poster.
                                // Returning false lets Glide continue its normal failure handling
                                // with the placeholder.
                                if (!isStreamBlocked) tv_movie_name_secondary.visibility =
                                    View.VISIBLE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap, model: Any,
                                target: Target<Bitmap>?, dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Once the bitmap arrives the name is hidden. Returning false lets
                                // Glide set the bitmap into the ImageView.
                                if (!isStreamBlocked) tv_movie_name_secondary.visibility =
                                    View.GONE
                                return false
                            }
                        }).into(iv_poster)
                } catch (ignored: Exception) {
                }
            }

            // Same favourite lookup as in onBindViewHolder, repeated here so the button label
            // reflects the list at the moment the popup opens.
            try {
                if (c is DashboardActivity) {
                    var isStreamAvailableInFav = ""
                    for (i in AppConst.seriesFavouritesList.indices) {
                        if (("" + AppConst.seriesFavouritesList[i].seriesID) == streamID) {
                            isStreamAvailableInFav = "available"
                            break
                        }
                    }
                    if (isStreamAvailableInFav == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } catch (ignored: Exception) {
            }

            // on add to fav item click
            cl_add_to_fav.setOnClickListener { v: View? ->
                if (addOrRemoveFavorite == "remove") {
                    // The action is fixed when the popup opens. The popup closes right after the
                    // write is issued, without waiting for the database result.
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                }
                dismiss()
            }

            // on view detail item click
            cl_view_details?.setOnClickListener { v: View? ->
                AppConst.viewDetailClicked = true
                // viewDetailClicked was set just above, so replaying the row click routes to
                // proceedToSeriesInfoActivity. For a blocked item the password dialog opens
                // instead, and onSubmitButtonPressed sees the same flag and opens details once the
                // password is accepted.
                if (!isStreamBlocked) {
                    dismiss()
                    holder.rlOuter.performClick()
                } else {
                    AppConst.passwordPopUpVisible = true
                    dismiss()
                    showPasswordDialog()
                }
            }

            // clear continue watching
            cl_clear_continue_watching.setOnClickListener { v: View? ->
                removeRecentlyWatchedSeriesStatusInFirebase("" + streamID)
            }
        }

        /**
         * Deletes the node rootNode/PARENT_PATH_FAV/CHILD_PATH_SERIES/<streamID>. With a null
         * database reference the safe calls skip the write entirely.
         */
        private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamIDFinal: String) {
            try {
                val df = firebaseDBReference?.child(rootNode)
                    ?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                    ?.child(streamIDFinal)
                df?.removeValue(SeriesContinueWatchingPosterAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure())
            } catch (ignored: Exception) {
            }
        }

        /**
         * Writes one child under the series favourites node, keyed by the stream ID, with the
         * current time in whole seconds as its value; for example 123456789 ms becomes 123456.
         * updateChildren touches only that key, so other favourites remain.
         */
        private fun addFavoriteIntoFirebaseRealtimeDatabase(streamIDFinal: String) {
            try {
                val df = firebaseDBReference?.child(rootNode)
                    ?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                val map: MutableMap<String, Any> = HashMap()
                map[streamIDFinal] = System.currentTimeMillis() / 1000
                df?.updateChildren(map, SeriesContinueWatchingPosterAdapterShowAddToFavPopupAddFavoriteIntoFirebaseRealtimeDatabaseClosure())
            } catch (ignored: Exception) {
            }
        }

        /**
         * Sets showInContinueWatchingList to "false" on this series' recent entry instead of
         * deleting it. updateDataSet keeps only entries whose flag is "true", so the row
         * disappears when a new list is applied. With a null reference the !! throws, the catch
         * skips the write and the popup stays open.
         */
        private fun removeRecentlyWatchedSeriesStatusInFirebase(streamIDFinal: String) {
            try {
                val df = firebaseDBReference?.child(rootNode)
                    ?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                    ?.child(streamIDFinal)
                val map: MutableMap<String, Any> = HashMap()
                map["showInContinueWatchingList"] = "false"
                df!!.updateChildren(map)
                dismiss()
            } catch (ignored: Exception) {
            }
        }

        // show dialog to enter password for locked content
        private fun showPasswordDialog() {
            // Reuses the outer adapter as listener, so submit and cancel land in
            // onSubmitButtonPressed and onCancelButtonPressed.
            Common.showPasswordDialog(c, seriesContinueWatchingPosterAdapter, lifecycle)
        }
    }

    /**
     * Handles the episode reply requested in launchSeries. Parsing accepts both array and
     * keyed-object forms for "seasons" and "episodes". For each pair, the attempt that does not
     * fit throws and is ignored. Afterwards it builds the current-season list with progress,
     * dismisses the loader and starts playback.
     */
    override fun getSeriesEpisodeInfo(response: JsonElement?) {
        if (response != null) {
            // try getting json object;
            try {
                val complete_result = JSONObject(response.toString())
                // getString returns the raw text of either form, so comparing it with "[]" skips
                // an empty array. A missing key throws, and the outer catch skips all parsing, so
                // the episode list is not rebuilt.
                val seasonsStatus = complete_result.getString("seasons")
                val episodesStatus = complete_result.getString("episodes")

                // seasons returned like json array
                if (seasonsStatus != "[]") {
                    val seasonArray: JSONArray
                    try {
                        // Array form: getJSONArray throws when "seasons" is an object, and this
                        // block is skipped.
                        seasonArray = complete_result.getJSONArray("seasons")
                        // number of seasons
                        val season_count = seasonArray.length()
                        episdoeDetailsCallbacksList!!.clear()
                        for (j in 0 until season_count) {
                            if (seasonArray[j] is JSONObject) {
                                seasonSetFromJson1(seasonArray[j] as JSONObject)
                            }
                        }
                    } catch (ignored: Exception) {
                    }

                    // seasons returned like json object
                    try {
                        // Object form: each key maps to one season object. getJSONObject throws
                        // when "seasons" is an array.
                        val seasonsAsObject = complete_result.getJSONObject("seasons")
                        val keys: Iterator<String> = seasonsAsObject.keys()

                        // remove all previous values
                        seasonsDetailCallbacks1!!.clear()
                        while (keys.hasNext()) {
                            val currentSeason = keys.next()

                            val seasonObject = seasonsAsObject[currentSeason]
                            if (seasonObject is JSONObject) {
                                seasonSetFromJson2(seasonsAsObject, currentSeason)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }

                if (episodesStatus != "[]") {
                    // array of objects inside api
                    val seasonArray1: JSONArray
                    try {
                        // Array form: each element that is itself an array holds one group of
                        // episodes, and other element types are passed over.
                        seasonArray1 = complete_result.getJSONArray("episodes")
                        // number of seasons
                        val season_count1 = seasonArray1.length()

                        episdoeDetailsCallbacksList!!.clear()
                        for (z in 0 until season_count1) {
                            val obj2 = seasonArray1[z]

                            if (obj2 is JSONArray) {
                                // The element is parsed again from its string form into a new
                                // JSONArray before its episodes are read.
                                val episodesArray = JSONArray(seasonArray1[z].toString())
                                episodeSetFromJson(
                                    episodesArray,
                                    episodesArray.length()
                                )
                            }
                        }
                    } catch (ignored: Exception) {
                    }

                    // episode array as object;

                    val episodesAsObject = complete_result.getJSONObject("episodes")

                    // This clear runs only when "episodes" really is an object. If it is an array,
                    // the getJSONObject call just above throws and the outer catch ends parsing,
                    // so the array-form results stay in the list.
                    episdoeDetailsCallbacksList!!.clear()

                    val keyEpisodes: Iterator<String> = episodesAsObject.keys()
                    while (keyEpisodes.hasNext()) {
                        val currentEpisode = keyEpisodes.next()

                        // get array of single season episodes
                        val episodesObject = episodesAsObject[currentEpisode]
                        // Each key's value is one list of episodes; non-array values are skipped.
                        if (episodesObject is JSONArray) {
                            val episodesArray = JSONArray(
                                episodesAsObject[currentEpisode].toString()
                            )
                            episodeSetFromJson(episodesArray, episodesArray.length())
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        // Post-processing runs even after a failed parse, using whatever episodes the list holds.
        if (episdoeDetailsCallbacksList!!.size > 0) {
            // The full episode list is published before the current-season list is built.
            Common.setEpisodeList(episdoeDetailsCallbacksList)
            singleSeasonEpisodes!!.clear()

            // series id of the fetched episodes
            val seriesId = episdoeDetailsCallbacksList[0].seriesId

            // recently watched from firebase
            val recentlyWatchedSeriesClassList =
                ArrayList<ContinueWatchingMoviesSeriesClass?>()

            // continue watching status
            val continueWatchingMoviesSeriesClassList =
                ArrayList<ContinueWatchingMoviesSeriesClass>()

            // Holds "true" once any recent entry belongs to this series, and stays empty
            // otherwise.
            var isEpisodePresentInRecentlyWatchedList = ""

            // check if the episode is present in recently watched section
            for (j in AppConst.seriesRecentList.indices)
                if (AppConst.seriesRecentList[j].seriesID == seriesId) {
                    isEpisodePresentInRecentlyWatchedList = "true"
                }

            // Each recent entry is checked twice. Entries of this series marked as last watched go
            // into recentlyWatchedSeriesClassList. Every entry, of any series, goes into
            // continueWatchingMoviesSeriesClassList for the progress lookup below.
            for (j in AppConst.seriesRecentList.indices) {

                if (AppConst.seriesRecentList[j].seriesID == seriesId
                    && AppConst.seriesRecentList[j].isLastWatched == "true"
                ) {

                    // real time database
                    val continueWatchingMoviesSeriesClass =
                        ContinueWatchingMoviesSeriesClass()
                    continueWatchingMoviesSeriesClass.seriesID =
                        AppConst.seriesRecentList[j].seriesID
                    // Both episodeNumber and id hold the episode ID, which is what parsed episodes
                    // are matched against below.
                    continueWatchingMoviesSeriesClass.episodeNumber =
                        AppConst.seriesRecentList[j].episodeID
                    continueWatchingMoviesSeriesClass.id =
                        AppConst.seriesRecentList[j].episodeID
                    continueWatchingMoviesSeriesClass.movieElapsedTime =
                        AppConst.seriesRecentList[j].episodeElapsedTime
                    continueWatchingMoviesSeriesClass.movieDuration =
                        AppConst.seriesRecentList[j].episodeTotalDuration
                    continueWatchingMoviesSeriesClass.seriesCover =
                        AppConst.seriesRecentList[j].episodeThumbnail
                    continueWatchingMoviesSeriesClass.mainSeriesImage =
                        AppConst.seriesRecentList[j].episodeThumbnail
                    continueWatchingMoviesSeriesClass.streamIcon =
                        AppConst.seriesRecentList[j].episodeThumbnail
                    continueWatchingMoviesSeriesClass.movieImage =
                        AppConst.seriesRecentList[j].episodeThumbnail
                    continueWatchingMoviesSeriesClass.recentlyWatchedStatus =
                        AppConst.seriesRecentList[j].isLastWatched
                    continueWatchingMoviesSeriesClass.name =
                        AppConst.seriesRecentList[j].episodeName
                    continueWatchingMoviesSeriesClass.seasonNumber =
                        Common.parseIntZero(AppConst.seriesRecentList[j].seasonNum)
                    continueWatchingMoviesSeriesClass.streamType =
                        "series"

                    recentlyWatchedSeriesClassList.add(
                        continueWatchingMoviesSeriesClass
                    )
                }

                // real time database
                val continueWatchingMoviesSeriesClass =
                    ContinueWatchingMoviesSeriesClass()
                // Built for every recent entry, this copy also keeps elapsed time and duration as
                // strings for the episode fields set below.
                continueWatchingMoviesSeriesClass.seriesID =
                    AppConst.seriesRecentList[j].seriesID
                continueWatchingMoviesSeriesClass.episodeNumber =
                    AppConst.seriesRecentList[j].episodeID
                continueWatchingMoviesSeriesClass.id =
                    AppConst.seriesRecentList[j].episodeID
                continueWatchingMoviesSeriesClass.movieElapsedTime =
                    AppConst.seriesRecentList[j].episodeElapsedTime
                continueWatchingMoviesSeriesClass.seriesElapsedTime =
                    "" + AppConst.seriesRecentList[j].episodeElapsedTime
                continueWatchingMoviesSeriesClass.movieDuration =
                    AppConst.seriesRecentList[j].episodeTotalDuration
                continueWatchingMoviesSeriesClass.seriesDurationSec =
                    "" + AppConst.seriesRecentList[j].episodeTotalDuration
                continueWatchingMoviesSeriesClass.seriesCover =
                    AppConst.seriesRecentList[j].episodeThumbnail
                continueWatchingMoviesSeriesClass.mainSeriesImage =
                    AppConst.seriesRecentList[j].episodeThumbnail
                continueWatchingMoviesSeriesClass.streamIcon =
                    AppConst.seriesRecentList[j].episodeThumbnail
                continueWatchingMoviesSeriesClass.recentlyWatchedStatus =
                    AppConst.seriesRecentList[j].isLastWatched
                continueWatchingMoviesSeriesClass.seasonNumber =
                    Common.parseIntZero(AppConst.seriesRecentList[j].seasonNum)
                continueWatchingMoviesSeriesClass.streamType =
                    "series"

                continueWatchingMoviesSeriesClassList.add(continueWatchingMoviesSeriesClass)
            }

            // get corresponding season details for the below for loop
            var correspondingSeason = 0
            // Finds the season of the episode whose ID equals the first last-watched entry's ID;
            // for example, a last-watched episode "501" in season 2 gives correspondingSeason 2.
            // If nothing matches, correspondingSeason stays 0, and only episodes whose season
            // field is 0 are collected.
            for (j in episdoeDetailsCallbacksList.indices) {
                if (isEpisodePresentInRecentlyWatchedList == "true" && recentlyWatchedSeriesClassList.isNotEmpty()) {
                    if (episdoeDetailsCallbacksList[j].id!! == ("" + recentlyWatchedSeriesClassList[0]?.id)
                    ) {
                        correspondingSeason = episdoeDetailsCallbacksList[j].seasonNumber!!
                    }
                }
            }

            // iterate episodes list and get corresponding single season episodes
            for (j in episdoeDetailsCallbacksList.indices) {
                // Every episode of the chosen season is added, matched or not. Matched ones also
                // receive the stored elapsed time, percentage and duration, and the inner loop
                // stops at the first match.
                if (episdoeDetailsCallbacksList[j].seasonNumber!! == correspondingSeason) {
                    val currentTrack = episdoeDetailsCallbacksList[j]
                    for (k in continueWatchingMoviesSeriesClassList.indices) {
                        if (episdoeDetailsCallbacksList[j].id!! == (""
                                    + continueWatchingMoviesSeriesClassList[k].id)
                        ) {

                            currentTrack.elapsed_time =
                                continueWatchingMoviesSeriesClassList[k].seriesElapsedTime
                            // get the progress bar value
                            var duration = 0L
                            var elapsedTime = 0L
                            try {
                                elapsedTime =
                                    continueWatchingMoviesSeriesClassList[k].movieElapsedTime!!
                                duration =
                                    continueWatchingMoviesSeriesClassList[k].movieDuration!!
                            } catch (ignored: Exception) {
                            }
                            var watchedPercentage = 0
                            try {
                                // Example: elapsed 1200 and duration 2400 give round(50.0) = 50.
                                // When both values are missing they stay 0, and 0/0 is NaN, which
                                // rounds to 0.
                                watchedPercentage =
                                    Math.round((elapsedTime.toFloat()) / duration * 100)
                            } catch (ignored: Exception) {
                            }
                            currentTrack.episode_watched_percentage = watchedPercentage
                            currentTrack.duration_sec =
                                "" + continueWatchingMoviesSeriesClassList[k].movieDuration
                            break
                        }
                    }
                    singleSeasonEpisodes!!.add(currentTrack)
                }
            }


            // The season list is published only when the chosen season contains at least one
            // episode.
            if (singleSeasonEpisodes!!.size > 0) Common.setCurrentSeasonEpisodeList(
                singleSeasonEpisodes
            )
        }

        // The loader is dismissed before playback starts, whether or not parsing succeeded.
        Common.dismissProgressLoader()

        // Cast code
        try {
            // Any failure while reaching the cast context is swallowed and leaves mCastSession at
            // its previous value.
            val mCastContext: CastContext? = CastContext.getSharedInstance()
            mCastSession = mCastContext?.sessionManager?.currentCastSession
        } catch (ignored: Exception) {
        }

        // A connected session sends playback to the receiver; otherwise the local player is used.
        if (mCastSession != null && mCastSession!!.isConnected) {
            // Cast playback goes ahead only if Common.isAppValid approves it.
            castAllowed = Common.isAppValid(context)
            if (castAllowed) {

                // The episode URL is built from the cached episode ID and extension with stream
                // type "series", then formatted. It is then compared with what the receiver is
                // playing.
                val vidAddress = "" + Common.getFormattedUrl(
                    "" + Common.getUrl(
                        context, Common.parseIntZero(series_episodeID),
                        series_containerExtension,
                        "series"
                    )
                )

                // get chrome cast url
                var urlPlaying = ""
                // urlPlaying keeps its initial value unless the receiver reports media with a
                // content ID.
                if (mCastSession?.remoteMediaClient != null &&
                    mCastSession?.remoteMediaClient?.mediaInfo != null &&
                    mCastSession?.remoteMediaClient?.mediaInfo?.contentId != null
                ) urlPlaying = mCastSession?.remoteMediaClient?.mediaInfo!!.contentId

                // start chrome cast controller minimal if its already playing
                if (urlPlaying == vidAddress) {
                    // The receiver already plays this episode, so only the expanded controls open.
                    val intent = Intent(
                        context,
                        ExpandedControlsActivity::class.java
                    )
                    context.startActivity(intent)
                } else {
                    val mediaInfo = ChromeCastUtilClass.buildMediaInfo(
                        series_title,
                        "",
                        "",
                        0,
                        vidAddress, "video/mp4", series_cover, "", null
                    )
                    // The start offset is the cached elapsed value times 1000, so "90" becomes
                    // 90000.
                    ChromeCastUtilClass.loadRemoteMedia(
                        Common.parseIntZero(
                            series_elapsedTime
                        ) * 1000, true, mediaInfo, mCastSession,
                        context
                    )
                }
            }
        } else {
            AppConst.notPlayedFromContinueWatching = false
            // Plays the cached episode locally by episode ID, container extension and title.
            Common.playWithPlayerSeries(
                context,
                "",
                series_episodeID,
                "series",
                series_containerExtension,
                "0",
                series_title,
                null,
                videoURLToPlay
            )
        }
    }

    override fun onFailed(error: String?) {
    }

    /**
     * Parses one season object from the array form. Missing or unreadable fields fall back to ""
     * for text and -1 for numbers. A zero episode_count, id or season_number is also stored as -1.
     * Example: {"season_number":0,"episode_count":8} gives seasonNumber -1 and episodeCount 8.
     */
    @Suppress("EnhancedSwitchMigration")
    private fun seasonSetFromJson1(`object`: JSONObject) {
        try {
            val seasonsDetailCallbacks = SeasonsDetailCallback()

            // air date
            try {
                if (`object`.has("air_date")) {
                    seasonsDetailCallbacks.airDate = `object`.getString("air_date")
                } else {
                    seasonsDetailCallbacks.airDate = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.airDate = ""
            }

            // episode count
            try {
                if (`object`.has("episode_count")) {
                    when (`object`.getInt("episode_count")) {
                        0 -> seasonsDetailCallbacks.episodeCount = -1
                        else -> seasonsDetailCallbacks.episodeCount =
                            `object`.getInt("episode_count")
                    }
                } else {
                    seasonsDetailCallbacks.episodeCount = -1
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.episodeCount = -1
            }

            // season id
            try {
                if (`object`.has("id")) {
                    when (`object`.getInt("id")) {
                        0 -> seasonsDetailCallbacks.id = -1
                        else -> seasonsDetailCallbacks.id =
                            `object`.getInt("id")
                    }
                } else {
                    seasonsDetailCallbacks.id = -1
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.id = -1
            }

            // season name
            try {
                if (`object`.has("name")) {
                    seasonsDetailCallbacks.name = `object`.getString("name")
                } else {
                    seasonsDetailCallbacks.name = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.name = ""
            }

            // overview
            try {
                if (`object`.has("overview")) {
                    seasonsDetailCallbacks.overview = `object`.getString("overview")
                } else {
                    seasonsDetailCallbacks.overview = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.overview = ""
            }


            // season number
            try {
                if (`object`.has("season_number")) {
                    when (`object`.getInt("season_number")) {
                        0 -> seasonsDetailCallbacks.seasonNumber = -1
                        else -> seasonsDetailCallbacks.seasonNumber =
                            `object`.getInt("season_number")
                    }
                } else {
                    seasonsDetailCallbacks.seasonNumber = -1
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.seasonNumber = -1
            }


            try {
                if (`object`.has("cover")) {
                    // Both cover branches also overwrite episodeCover, so after parsing it holds
                    // the last cover or cover_big read.
                    episodeCover = `object`.getString("cover")
                    seasonsDetailCallbacks.cover = episodeCover
                } else {
                    seasonsDetailCallbacks.cover = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.cover = ""
            }

            try {
                if (`object`.has("cover_big")) {
                    episodeCover = `object`.getString("cover_big")
                    seasonsDetailCallbacks.coverBig = episodeCover
                } else {
                    seasonsDetailCallbacks.coverBig = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallbacks.coverBig = ""
            }

            // Each parsed season is appended. The list is cleared only by the object-form branch
            // of getSeriesEpisodeInfo.
            seasonsDetailCallbacks1!!.add(seasonsDetailCallbacks)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Applies the same field rules as seasonSetFromJson1 to the season stored under currentSeason
     * in the keyed form. If that value is not a JSONObject, the cast fails, trackItemSeasons stays
     * null and every field gets its default.
     */
    private fun seasonSetFromJson2(seasonsAsObject: JSONObject, currentSeason: String) {

        val seasonsDetailCallbacks = SeasonsDetailCallback()

        var trackItemSeasons: JSONObject? = null
        try {
            trackItemSeasons = seasonsAsObject[currentSeason] as JSONObject
        } catch (ignored: Exception) {
        }

        try {
            if (trackItemSeasons != null && trackItemSeasons.has("air_date")) {
                seasonsDetailCallbacks.airDate =
                    trackItemSeasons.getString("air_date").toString()
            } else {
                seasonsDetailCallbacks.airDate = ""
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.airDate = ""
            } catch (ignored: Exception) {
            }
        }
        try {
            if (trackItemSeasons != null && trackItemSeasons.has("episode_count")) {
                // The numeric fields look the season up again in seasonsAsObject. That lookup
                // yields the same object the has() check just inspected.
                when ((seasonsAsObject[currentSeason] as JSONObject).getInt("episode_count")) {
                    0 -> seasonsDetailCallbacks.episodeCount = -1
                    else -> seasonsDetailCallbacks.episodeCount =
                        (seasonsAsObject[currentSeason] as JSONObject).getInt("episode_count")
                }
            } else {
                seasonsDetailCallbacks.episodeCount = -1
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.episodeCount = -1
            } catch (ignored: Exception) {
            }
        }
        try {
            if (trackItemSeasons != null && trackItemSeasons.has("id")) {
                when ((seasonsAsObject[currentSeason] as JSONObject).getInt("id")) {
                    0 -> seasonsDetailCallbacks.id = -1
                    else -> seasonsDetailCallbacks.id =
                        (seasonsAsObject[currentSeason] as JSONObject).getInt("id")
                }
            } else {
                seasonsDetailCallbacks.id = -1
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.id = -1
            } catch (ignored: Exception) {
            }
        }
        try {
            if (trackItemSeasons != null && trackItemSeasons.has("name")) {
                seasonsDetailCallbacks.name =
                    trackItemSeasons.getString("name").toString()
            } else {
                seasonsDetailCallbacks.name = ""
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.name = ""
            } catch (ignored: Exception) {
            }
        }
        try {
            if (trackItemSeasons != null && trackItemSeasons.has("overview")) {
                seasonsDetailCallbacks.overview =
                    trackItemSeasons.getString("overview").toString()
            } else {
                seasonsDetailCallbacks.overview = ""
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.overview = ""
            } catch (ignored: Exception) {
            }
        }

        try {
            if (trackItemSeasons != null && trackItemSeasons.has("season_number")) {
                when ((seasonsAsObject[currentSeason] as JSONObject).getInt("season_number")) {
                    0 -> seasonsDetailCallbacks.seasonNumber = -1
                    else -> seasonsDetailCallbacks.seasonNumber =
                        (seasonsAsObject[currentSeason] as JSONObject).getInt("season_number")
                }
            } else {
                seasonsDetailCallbacks.seasonNumber = -1
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.seasonNumber = -1
            } catch (ignored: Exception) {
            }
        }

        try {
            if (trackItemSeasons != null && trackItemSeasons.has("cover")) {
                episodeCover = trackItemSeasons.getString("cover").toString()
                seasonsDetailCallbacks.cover = episodeCover
            } else {
                seasonsDetailCallbacks.cover = ""
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.cover = ""
            } catch (ignored: Exception) {
            }
        }

        try {
            if (trackItemSeasons != null && trackItemSeasons.has("cover_big")) {
                episodeCover = trackItemSeasons.getString("cover_big").toString()
                seasonsDetailCallbacks.coverBig = episodeCover
            } else {
                seasonsDetailCallbacks.coverBig = ""
            }
        } catch (e: Exception) {
            try {
                seasonsDetailCallbacks.coverBig = ""
            } catch (ignored: Exception) {
            }
        }
        try {
            seasonsDetailCallbacks1!!.add(seasonsDetailCallbacks)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Appends one GetEpisdoeDetailsCallback per episode in episodesArray, up to episodeCount.
     * Series-level values come from the series_* fields cached in launchSeries, so they describe
     * the tapped row rather than the reply.
     */
    fun episodeSetFromJson(episodesArray: JSONArray, episodeCount: Int) {
        for (j in 0 until episodeCount) {

            try {

                // A non-object element throws here, and the outer catch breaks out, so later
                // episodes in this group are not parsed.
                val trackItem = episodesArray.getJSONObject(j)
                val series = GetEpisdoeDetailsCallback()

                // episodeId
                try {
                    // id is read as a string even when the JSON holds a number, so it can be
                    // compared with the string IDs of recent entries.
                    if (trackItem.has("id")) {
                        series.id = trackItem.getString("id")
                    } else {
                        series.id = ""
                    }
                } catch (e: Exception) {
                    series.id = ""
                }

                // seasonNumber

                try {
                    // The season defaults to -1 when missing or not an integer.
                    // getSeriesEpisodeInfo selects the current season's episodes by this value.
                    if (trackItem.has("season")) {
                        series.seasonNumber = trackItem.getInt("season")
                    } else {
                        series.seasonNumber = -1
                    }
                } catch (e: Exception) {
                    series.seasonNumber = -1
                }

                // series image
                series.image = series_cover

                // series title
                try {
                    if (trackItem.has("title")) {
                        series.title = trackItem.getString("title")
                    } else {
                        series.title = ""
                    }
                } catch (e: Exception) {
                    series.title = ""
                }

                // directSource
                try {
                    if (trackItem.has("direct_source")) {
                        series.directSource = trackItem.getString("direct_source")
                    } else {
                        series.directSource = ""
                    }
                } catch (e: Exception) {
                    series.directSource = ""
                }

                // added
                try {
                    if (trackItem.has("added")) {
                        series.added = trackItem.getString("added")
                    } else {
                        series.added = ""
                    }
                } catch (e: Exception) {
                    series.added = ""
                }

                // customSID
                try {
                    if (trackItem.has("custom_sid")) {
                        series.customSid = trackItem.getString("custom_sid")
                    } else {
                        series.customSid = ""
                    }
                } catch (e: Exception) {
                    series.customSid = ""
                }

                // container
                try {
                    if (trackItem.has("container_extension")) {
                        series.containerExtension = trackItem.getString("container_extension")
                    } else {
                        series.containerExtension = ""
                    }
                } catch (e: Exception) {
                    series.containerExtension = ""
                }

                // episode number
                try {
                    // A zero or missing episode number is stored as -1, the same convention the
                    // season parsers use.
                    if (trackItem.has("episode_num")) {
                        when {
                            trackItem.getInt("episode_num") != 0 -> series.episodeNumber =
                                trackItem.getInt("episode_num")
                            else -> series.episodeNumber = -1
                        }
                    } else {
                        series.episodeNumber = -1
                    }
                } catch (e: Exception) {
                    series.episodeNumber = -1
                }

                // category id
                series.categoryId = series_categoryID

                // info array
                val infoObject: JSONObject? = if (trackItem.has("info"))
                    // A present "info" that is not an object makes getJSONObject throw, which
                    // stops this group through the outer break.
                    trackItem.getJSONObject("info")
                else
                    null


                // episodeImage
                try {
                    if (infoObject != null && infoObject.has("movie_image")) {
                        series.movieImage = infoObject.getString("movie_image")
                    } else {
                        series.movieImage = ""
                    }
                } catch (e: Exception) {
                    series.movieImage = ""
                }

                // rating
                try {
                    if (infoObject != null && infoObject.has("rating")) {
                        // Numeric ratings are truncated to whole numbers, so 7.8 becomes "7"; text
                        // ratings are kept as written.
                        val rating: String = if (infoObject["rating"] is Number)
                            "" + (infoObject["rating"] as Number).toInt()
                        else infoObject["rating"]
                            .toString()
                        series.rating = rating
                    } else {
                        series.rating = ""
                    }
                } catch (e: Exception) {
                    series.rating = ""
                }


                // duration
                try {
                    if (infoObject != null && infoObject.has("duration")) {
                        series.duration = infoObject.getString("duration")
                    } else {
                        series.duration = ""
                    }
                } catch (e: Exception) {
                    series.duration = ""
                }

                // durationSec
                try {
                    if (infoObject != null && infoObject.has("duration_secs")) {
                        // A numeric duration_secs is truncated the same way; for example 1425.6
                        // becomes "1425".
                        val durationSec: String = if (infoObject["duration_secs"] is Number) {
                            ("" + (infoObject["duration_secs"] as Number).toInt())
                        } else infoObject["duration_secs"].toString()
                        series.duration_sec = durationSec
                    } else {
                        series.duration_sec = ""
                    }
                } catch (e: Exception) {
                    series.duration_sec = ""
                }

                // description
                try {
                    if (infoObject != null && infoObject.has("plot")) {
                        series.desc = infoObject.getString("plot")
                    } else {
                        series.desc = ""
                    }
                } catch (e: Exception) {
                    series.desc = ""
                }

                // series id
                series.seriesId = series_ID
                // These come from the cached series_* fields, not from the episode JSON.
                series.mainSeriesImg = series_cover
                series.series_num = series_num
                series.series_name = series_title

                episdoeDetailsCallbacksList!!.add(series)
            } catch (e: Exception) {
                // Any failure outside the field-level catches ends the loop for the remaining
                // episodes.
                break
            }
        }
    }


    // filter, sort and apply a new continue watching list
    fun updateDataSet(continueWatchingListt: ArrayList<ContinueWatchingMoviesSeriesClass>) {
        // Non-empty input is sorted with the first comparator, reversed, filtered and
        // de-duplicated. It is then sorted with the second comparator and reversed. An empty list
        // is applied as given.
        if (!continueWatchingListt.isEmpty()) {
            val finalContinueOptions: ArrayList<ContinueWatchingMoviesSeriesClass> =
                ArrayList<ContinueWatchingMoviesSeriesClass>()
            try {
                // Sorting and reversing put the entries in reverse comparator order before
                // filtering, and that order decides which duplicate survives below.
                Collections.sort(continueWatchingListt, SeriesContinueWatchingPosterAdapterUpdateDataSetClosure())
                continueWatchingListt.reverse()

                for (item in continueWatchingListt) {
                    // An entry is kept only when streamType is set and both
                    // showInContinueWatchingList and recentlyWatchedStatus are "true".
                    // removeRecentlyWatchedSeriesStatusInFirebase writes "false" to the first
                    // flag.
                    if (item!!.streamType != null) {
                        if (item.showInContinueWatchingList == "true") {
                            if (item.recentlyWatchedStatus == "true") {
                                var alreadyExist = false
                                // Duplicates are detected by episodeNumber, and the first one met
                                // in the reversed order is kept. Example: two entries with
                                // episodeNumber "501" produce one row.
                                for (item1 in finalContinueOptions) {
                                    if (item1 != null) {
                                        if (item1.episodeNumber == item.episodeNumber) {
                                            alreadyExist = true
                                            break
                                        }
                                    }
                                }
                                if (!alreadyExist) {
                                    finalContinueOptions.add(item)
                                }
                            }
                        }
                    }
                }

                // The final display order comes from the second comparator, reversed.
                Collections.sort(finalContinueOptions, SeriesContinueWatchingPosterAdapterUpdateDataSetClosure2())
                finalContinueOptions.reverse()

            } catch (ignored: Exception) {
            }

            // If anything above throws, the entries gathered so far still replace the list.
            seriesList = finalContinueOptions

        } else {
            seriesList = continueWatchingListt
        }

        // A full refresh is needed because the list object itself changes and bound click lambdas
        // capture positions.
        notifyDataSetChanged()
    }

    /**
     * Refreshes the first row whose seriesID equals streamId; no row changes when none matches.
     */
    fun notifyItem(streamId: String) {
        if (!seriesList!!.isEmpty()) {
            for (i in seriesList!!.indices) {
                if (seriesList!![i].seriesID!! == streamId) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * For each ID, only the first matching row is refreshed. An empty ID list refreshes every row
     * one by one.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        if (!streamIDList.isEmpty()) {
            if (!seriesList!!.isEmpty()) {
                for (i in streamIDList.indices) {
                    for (j in seriesList!!.indices) {
                        if (streamIDList[i] == seriesList!![j].seriesID!!) {
                            notifyItemChanged(j)
                            break
                        }
                    }
                }
            }
        } else {
            if (!seriesList!!.isEmpty()) {
                for (i in seriesList!!.indices) {
                    notifyItemChanged(i)
                }
            }
        }
    }
}
