/*
 * Shows movie or series posters in a RecyclerView and handles taps and long presses on them. Each
 * adapter instance shows one kind of content: adapterType "movies" reads only moviesList, and any
 * other value reads only seriesList. Items whose category appears in AppConst.adultCategoryIDList
 * are drawn locked. Tapping a locked item opens Common.showPasswordDialog with this adapter as the
 * CustomKeyboardCallbackListener, and onSubmitButtonPressed later opens the item remembered in
 * currentlySelectedPosition and currentlySelectedType. A long press opens the nested
 * showAddToFavPopup dialog, which adds or removes the item under the Firebase favourites path or
 * replays the row's tap, and rows can be redrawn by stream ID through notifySingleStreamID or
 * notifyStreamIDs. The host activity's dialog shadow is shown before each dialog and hidden
 * afterwards, with AppConst.passwordPopUpVisible deciding whether a dismissed popup leaves it up
 * for the password dialog.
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
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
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
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.MoviesInfoActivity
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.activity.SeriesInfoActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.ReflowText


/**
 * Constructor parameter s picks the item layout ("normal" gives poster_sub, anything else gives
 * poster_sub_see_all), and aType picks the data source; both are copied into fields.
 * tvCategoryName is the row's title view, reused as the shared element and reflow source when a
 * "limit" tile opens SeeAllActivity. firebaseDBReference and rootNode are only forwarded to the
 * favourites popup, while rowIndex is forwarded there and also copied into AppConst.rowIndex
 * before movie details open.
 */
class MoviesSeriesPosterAdapter(
    private val context: Context,
    private val moviesList: ArrayList<LiveStreamsDBModel>,
    private val seriesList: ArrayList<SeriesDBModel>,
    s: String,
    aType: String,
    private val tvCategoryName: TextView?,
    private val lifecycle: LifecycleCoroutineScope,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String,
    private val rowIndex: Int,
) : RecyclerView.Adapter<MoviesSeriesPosterAdapter.ViewHolder?>(), CustomKeyboardCallbackListener {
    private var popupWindow: PopupWindow? = null
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap: Handler = Handler(Looper.getMainLooper())

    /**
     * Stream type, category and ID of the item last long-pressed or opened. Each write sits in a
     * try whose catch does nothing, so a failed lookup leaves the earlier values in place.
     */
    private var selectedStreamType = ""
    private var selectedStreamID = ""
    private var selectedCategoryID = ""

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; every item in
     * one adapter gets the same code.
     */
    private val VIEW_TYPE_NORMAL = 1
    private val VIEW_TYPE_SEE_ALL = 2

    private val active_view_type: String = s
    private val adapterType: String = aType

    /**
     * Item remembered across the password dialog: onSubmitButtonPressed opens
     * currentlySelectedPosition in the list named by currentlySelectedType. -1 and an empty type
     * mean nothing has been chosen, and in that case a submit opens nothing.
     */
    private var currentlySelectedPosition = -1
    private var currentlySelectedType = ""

    /**
     * Binds one poster and installs its click and long-click listeners. The movies and series
     * branches repeat the same steps against different lists: lock check, name, rating, poster
     * load, favourite badge, then listeners. Holders are recycled, so each visibility below is set
     * in both branches of its check, which keeps a state left by the previous item from carrying
     * over. The listeners capture the position passed to this bind.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Hidden by default; the favourites scan further down shows it again when the item is
        // found.
        holder.ivFavorite?.visibility = View.GONE

        var streamIcon: String?

        var streamName: String?

        var isStreamBlocked = false


        // Any adapterType other than "movies" goes to the series branch in the else.
        if (adapterType == "movies") {

            // index stays -1 unless the movie's categoryId equals the categoryID of some entry in
            // AppConst.adultCategoryIDList, and the scan stops at the first match. Example: with
            // entries for categories "5" and "9", a movie in "9" gives index 1 and is drawn
            // locked.
            var index = -1

            val categoryIDList = AppConst.adultCategoryIDList

            if (categoryIDList.isNotEmpty()) {

                for (adultCategoryPosition in categoryIDList.indices) {

                    if (categoryIDList[adultCategoryPosition]?.categoryID == moviesList[position].categoryId) {

                        index = adultCategoryPosition

                        break

                    }

                }


                // A locked item shows the shadow and lock overlay. The flag set here also
                // withholds the name and poster below and makes a tap ask for the password instead
                // of opening details.
                if (index != -1) {

                    holder.shadowTop?.visibility = View.VISIBLE
                    holder.containerLock?.visibility = View.VISIBLE

                    isStreamBlocked = true

                } else {

                    holder.shadowTop?.visibility = View.GONE
                    holder.containerLock?.visibility = View.GONE

                }

            } else {

                // An empty adult list means no item in this row is locked.
                holder.shadowTop?.visibility = View.GONE
                holder.containerLock?.visibility = View.GONE

            }

            streamIcon = moviesList[position].streamIcon

            streamName = moviesList[position]?.name ?: ""

            val streamID = moviesList[position]?.streamId ?: ""

            // The title is blanked for locked items so the name is not shown under the lock.
            if (isStreamBlocked) {

                holder.tvMovieNameSecondary?.text = ""

            } else {

                holder.tvMovieNameSecondary?.text = streamName ?: ""

            }


            // Rating rules: null, empty or "0" hide the badge with INVISIBLE, which keeps its
            // space in the layout. A one-character value gets ".0" appended, so "7" shows as
            // "7.0", while "7.5" or "10" is shown as given.
            try {

                val rating = moviesList[position].ratingFromTen

                if (rating == null || rating.equals("")) {

                    holder.tvRating.visibility = View.INVISIBLE

                } else {

                    if (rating == "0") {

                        holder.tvRating.visibility = View.INVISIBLE

                    } else {

                        if (rating.length == 1)
                            holder.tvRating.text = "${rating}.0"
                        else
                            holder.tvRating.text = rating

                        holder.tvRating.visibility = View.VISIBLE

                    }

                }

            } catch (ignored: java.lang.Exception) {
            }


            try {

                // Only unlocked items load a poster. Glide fetches streamIcon as a bitmap, shows
                // the placeholder while loading and reports the result to the listener object,
                // which receives the lock flag and the holder.
                if (!isStreamBlocked) {

                    Glide.with(context)

                        .asBitmap()

                        .load(streamIcon)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .listener(MoviesSeriesPosterAdapterOnBindViewHolderClosure(isStreamBlocked, holder))
                        .into(holder.iv_playlist_icon)

                } else {

                    // Locked items skip the image load and hide the secondary name view entirely.
                    holder.tvMovieNameSecondary?.visibility = View.GONE

                }

            } catch (ignored: java.lang.Exception) {
            }


            // Linear scan of AppConst.movieFavouritesList for an entry with the same streamId; a
            // match sets the marker string and the loop stops.
            try {

                var streamIsInfavorites = ""

                for (movieFavouritesModel in AppConst.movieFavouritesList) {

                    if (movieFavouritesModel.streamId == streamID) {

                        streamIsInfavorites = "available"

                        break

                    }

                }


                if (streamIsInfavorites == "available") {

                    holder.ivFavorite?.visibility = View.VISIBLE

                } else {

                    holder.ivFavorite?.visibility = View.GONE

                }

            } catch (ignored: java.lang.Exception) {
            }


            // Long press opens the favourites popup for every item except the "limit" tile. It
            // first records the selection so a later password submit knows which item to open,
            // then shows the host's dialog shadow; only the four activity types listed in the when
            // provide one. Returning true consumes the long press, so the plain click listener
            // does not also fire.
            holder.rlOuter.setOnLongClickListener { v ->

                if (moviesList[position].typeName != "limit") {

                    try {

                        currentlySelectedType = "movies"
                        currentlySelectedPosition = position
                        selectedStreamType = moviesList[position].streamType ?: ""
                        selectedCategoryID = moviesList[position].categoryId ?: ""
                        selectedStreamID = moviesList[position].streamId ?: ""

                    } catch (e: Exception) {
                    }



                    try {

                        // Other host contexts match no branch, and no shadow is shown for them.
                        when (context) {

                            is DashboardActivity -> {
                                context.showDialogShadow()
                            }

                            is MoviesInfoActivity -> {
                                context.showDialogShadow()
                            }

                            is SeeAllActivity -> {
                                context.showDialogShadow()
                            }

                            is SeriesInfoActivity -> {
                                context.showDialogShadow()
                            }

                        }


                        // The popup gets this adapter as its callback and gets the holder, so its
                        // view-details action can replay this row's click listener.
                        val addToTvFavoritePopup = showAddToFavPopup(
                            context,
                            streamID,
                            moviesList[position].categoryId,
                            position,
                            moviesList[position].streamIcon,
                            moviesList[position].name,
                            holder,
                            isStreamBlocked,
                            firebaseDBReference,
                            rootNode,
                            rowIndex,
                            this,
                            lifecycle,
                            adapterType
                        )

                        // Back key cancelling is turned off, but a touch outside the popup still
                        // closes it.
                        addToTvFavoritePopup.setCancelable(false)

                        addToTvFavoritePopup.setCanceledOnTouchOutside(true)

                        // The popup sets AppConst.passwordPopUpVisible before dismissing when it
                        // hands off to the password dialog. In that case the shadow stays up for
                        // the password dialog; otherwise it is hidden here.
                        addToTvFavoritePopup.setOnDismissListener {
                            if (!AppConst.passwordPopUpVisible) {
                                when (context) {

                                    is DashboardActivity -> {
                                        context.hideDialogShadow()
                                    }

                                    is MoviesInfoActivity -> {
                                        context.hideDialogShadow()
                                    }

                                    is SeeAllActivity -> {
                                        context.hideDialogShadow()
                                    }

                                    is SeriesInfoActivity -> {
                                        context.hideDialogShadow()
                                    }

                                }
                            }
                        }

                        addToTvFavoritePopup.show()

                    } catch (ignored: Exception) {
                    }

                }

                true

            }


            // Tap handler. Every tap first sets AppConst.notPlayedFromContinueWatching, then
            // either opens the category's full list for the "limit" tile or opens the movie's
            // details.
            holder.rlOuter.setOnClickListener {

                AppConst.notPlayedFromContinueWatching = true

                if (moviesList[position].typeName == "limit") {

                    // The tile's num is sent as the "counter" extra. A null value or text that is
                    // not a number becomes 0, so "24" gives 24 and "abc" gives 0.
                    val startingNumberForThisView = try {
                        moviesList[position].num?.toInt() ?: 0
                    } catch (ignored: Exception) {
                        0
                    }

                    val intent: Intent = Intent(context, SeeAllActivity::class.java)
                        .putExtra("category_id", moviesList[position].categoryId)
                        .putExtra("category_name", moviesList[position].categoryName)
                        .putExtra("counter", startingNumberForThisView)
                        .putExtra("type", "movies")

                    // The ReflowText extras come from the row title view, which is also the shared
                    // element of the scene transition passed to startActivity below.
                    ReflowText.addExtras(intent, ReflowText.ReflowableTextView(tvCategoryName))

                    val viewStart = ActivityOptions
                        .makeSceneTransitionAnimation(
                            context as Activity,
                            tvCategoryName,
                            "aaaa"
                        )

                    context.startActivity(intent, viewStart.toBundle())

                } else {

                    // The selection is stored before the branch so that, for a locked item,
                    // onSubmitButtonPressed can open this same movie once the password dialog
                    // reports a submit.
                    currentlySelectedPosition = position
                    currentlySelectedType = "movies"

                    if (!isStreamBlocked) {

                        proceedToMovieInfoActivity(position)

                    } else {


                        when (context) {

                            is DashboardActivity -> {
                                context.showDialogShadow()
                            }

                            is MoviesInfoActivity -> {
                                context.showDialogShadow()
                            }

                            is SeeAllActivity -> {
                                context.showDialogShadow()
                            }

                            is SeriesInfoActivity -> {
                                context.showDialogShadow()
                            }

                        }

                        // The adapter is the CustomKeyboardCallbackListener handed to the dialog;
                        // its onSubmitButtonPressed and onCancelButtonPressed below either finish
                        // or undo this step.
                        Common.showPasswordDialog(context, this, lifecycle)

                    }


                }

            }


        } else {

            // Series branch: the same lock scan as for movies, matched on the series' categoryId.
            var index = -1

            val categoryIDList = AppConst.adultCategoryIDList

            if (categoryIDList.isNotEmpty()) {

                for (adultCategoryPosition in categoryIDList.indices) {

                    if (categoryIDList[adultCategoryPosition]?.categoryID == seriesList[position]?.categoryId) {

                        index = adultCategoryPosition

                        break

                    }

                }


                if (index != -1) {

                    holder.shadowTop?.visibility = View.VISIBLE
                    holder.containerLock?.visibility = View.VISIBLE

                    isStreamBlocked = true

                } else {

                    holder.shadowTop?.visibility = View.GONE
                    holder.containerLock?.visibility = View.GONE

                }

            } else {

                holder.shadowTop?.visibility = View.GONE
                holder.containerLock?.visibility = View.GONE

            }

            // The series ID keeps its own type here, held as Any with an empty string when it is
            // null. It is compared with favourites directly and converted with toString for the
            // popup.
            val streamID: Any = seriesList[position]?.seriesID ?: ""

            streamIcon = seriesList[position]?.cover

            streamName = seriesList[position]?.name ?: ""


            if (isStreamBlocked) {

                holder.tvMovieNameSecondary?.text = ""

            } else {

                holder.tvMovieNameSecondary?.text = streamName ?: ""

            }


            // Same rating rule as for movies, read from the series' rating: "8" becomes "8.0",
            // while null, empty or "0" hide the badge.
            try {

                val rating = seriesList[position]?.rating

                if (rating == null || rating.equals("")) {

                    holder.tvRating.visibility = View.INVISIBLE

                } else {

                    if (rating == "0") {

                        holder.tvRating.visibility = View.INVISIBLE

                    } else {

                        if (rating.length == 1)
                            holder.tvRating.text = "${seriesList[position]?.rating}.0"
                        else
                            holder.tvRating.text = seriesList[position]?.rating

                        holder.tvRating.visibility = View.VISIBLE

                    }

                }

            } catch (ignored: java.lang.Exception) {
            }


            try {

                if (!isStreamBlocked) {

                    // Poster load for unlocked series uses the series cover URL and a separate
                    // listener object built from the same lock flag and holder.
                    Glide.with(context)

                        .asBitmap()

                        .load(streamIcon)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .listener(MoviesSeriesPosterAdapterOnBindViewHolderClosure4(isStreamBlocked, holder))
                        .into(holder.iv_playlist_icon)


                } else {

                    holder.tvMovieNameSecondary?.visibility = View.GONE

                }

            } catch (ignored: java.lang.Exception) {
            }


            // The favourite badge for series matches entries in AppConst.seriesFavouritesList by
            // seriesID.
            try {

                var streamIsInfavorites = ""

                for (movieFavouritesModel in AppConst.seriesFavouritesList) {

                    if (movieFavouritesModel.seriesID == streamID) {

                        streamIsInfavorites = "available"

                        break

                    }

                }

                if (streamIsInfavorites == "available") {

                    holder.ivFavorite?.visibility = View.VISIBLE

                } else {

                    holder.ivFavorite?.visibility = View.GONE

                }

            } catch (e: java.lang.Exception) {
            }


            // Long press for series mirrors the movie handler. The selected ID is stored as the
            // string form of seriesID, and the popup receives the cover and name as its poster and
            // title.
            holder.rlOuter.setOnLongClickListener {

                if (seriesList[position]?.typeName != "limit") {

                    try {

                        currentlySelectedType = "series"
                        currentlySelectedPosition = position
                        selectedStreamType = seriesList[position]?.streamType ?: ""
                        selectedCategoryID = seriesList[position]?.categoryId ?: ""
                        selectedStreamID = "${seriesList[position]?.seriesID}"

                    } catch (e: Exception) {
                    }

                    try {


                        when (context) {

                            is DashboardActivity -> {
                                context.showDialogShadow()
                            }

                            is MoviesInfoActivity -> {
                                context.showDialogShadow()
                            }

                            is SeeAllActivity -> {
                                context.showDialogShadow()
                            }

                            is SeriesInfoActivity -> {
                                context.showDialogShadow()
                            }

                        }


                        val addToTvFavoritePopup = showAddToFavPopup(
                            context,

                            streamID.toString(),

                            seriesList[position]?.categoryId,
                            position,
                            seriesList[position]?.cover,
                            seriesList[position]?.name,

                            holder,

                            isStreamBlocked,
                            firebaseDBReference,
                            rootNode,
                            rowIndex,

                            this,

                            lifecycle,

                            adapterType
                        )

                        addToTvFavoritePopup.setCancelable(false)

                        addToTvFavoritePopup.setCanceledOnTouchOutside(true)

                        addToTvFavoritePopup.setOnDismissListener {

                            if (!AppConst.passwordPopUpVisible) {

                                when (context) {

                                    is DashboardActivity -> {
                                        context.hideDialogShadow()
                                    }

                                    is MoviesInfoActivity -> {
                                        context.hideDialogShadow()
                                    }

                                    is SeeAllActivity -> {
                                        context.hideDialogShadow()
                                    }

                                    is SeriesInfoActivity -> {
                                        context.hideDialogShadow()
                                    }

                                }
                            }

                        }

                        addToTvFavoritePopup.show()

                    } catch (ignored: Exception) {
                    }

                }

                true

            }


            // Series tap follows the movie logic: a "limit" tile opens SeeAllActivity with type
            // "series", and any other item opens details or, if locked, the password dialog.
            holder.rlOuter.setOnClickListener {

                AppConst.notPlayedFromContinueWatching = true

                if (seriesList[position]?.typeName == "limit") {

                    // Same counter parsing as for movies: numeric text such as "12" gives 12, and
                    // anything else gives 0.
                    val startingNumberForThisView = try {

                        seriesList[position]?.num?.toInt() ?: 0

                    } catch (ignored: Exception) {
                        0
                    }

                    val intent: Intent = Intent(context, SeeAllActivity::class.java)
                        .putExtra("category_id", seriesList[position]?.categoryId)
                        .putExtra("category_name", seriesList[position]?.categoryName)
                        .putExtra("counter", startingNumberForThisView)
                        .putExtra("type", "series")

                    ReflowText.addExtras(intent, ReflowText.ReflowableTextView(tvCategoryName))

                    val viewStart = ActivityOptions
                        .makeSceneTransitionAnimation(
                            context as Activity,
                            tvCategoryName,
                            "aaaa"
                        )

                    context.startActivity(intent, viewStart.toBundle())

                } else {

                    // Recorded before the lock check so that a password submit opens this series.
                    currentlySelectedPosition = position

                    currentlySelectedType = "series"

                    if (!isStreamBlocked) {

                        proceedToSeriesInfoActivity(position)

                    } else {

                        when (context) {

                            is DashboardActivity -> {
                                context.showDialogShadow()
                            }

                            is MoviesInfoActivity -> {
                                context.showDialogShadow()
                            }

                            is SeeAllActivity -> {
                                context.showDialogShadow()
                            }

                            is SeriesInfoActivity -> {
                                context.showDialogShadow()
                            }

                        }

                        Common.showPasswordDialog(context, this, lifecycle)

                    }


                }

            }

        }

    }

    /**
     * Dialog shown on long press that offers to add or remove a favourite and to view details for
     * one item. onCreate checks the in-memory favourite lists to label the toggle. The toggle then
     * either writes to Firebase itself or hands the change to the host details activity. View
     * details either replays the row's click after dismissing or, for a locked item, marks the
     * password hand-off and opens the password dialog with the adapter as callback. The adapter's
     * dismiss listener depends on AppConst.passwordPopUpVisible, which onCreate resets to false.
     */
    class showAddToFavPopup constructor(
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
        private val rowIndex: Int,
        private val moviesSeriesPosterAdapter: MoviesSeriesPosterAdapter,
        private val lifecycle: LifecycleCoroutineScope,
        private val adapterType: String,
    ) : Dialog(c) {
        private var tv_add_to_fav: TextView? = null
        private var iv_add_to_fav: ImageView? = null
        private var tv_view_details: TextView? = null
        private var iv_view_details: ImageView? = null

        /**
         * Set in onCreate to "remove" when the item is already a favourite and to "add" otherwise.
         * The toggle's click treats any value other than "remove", including the initial empty
         * string, as add.
         */
        private var addOrRemoveFavorite = ""

        var btnCancel: LinearLayout? = null
        var btnExit: LinearLayout? = null
        var tvNegativeButton: TextView? = null
        var tvPositiveButton: TextView? = null

        /**
         * Writes one child under rootNode / PARENT_PATH_FAV / the movies or series child path,
         * chosen by adapterType. With a null firebaseDBReference the safe-call chain yields null
         * and nothing is written.
         */
        private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String) {
            try {
                val dataToAdd =
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.let {

                        if (adapterType == "movies") {

                            it.child(AppConst.CHILD_PATH_MOVIES)

                        } else {

                            it.child(AppConst.CHILD_PATH_SERIES)

                        }

                    }

                // updateChildren with a one-entry map sets only this stream's key and leaves the
                // other favourites untouched. For example, a clock reading of 12345678 ms stores
                // 12345 under the ID.
                val map: MutableMap<String, Any> = HashMap()


                // Stored value is the time added, in seconds
                map[streamID] = System.currentTimeMillis() / 1000

                dataToAdd?.updateChildren(
                    map,
                    MoviesSeriesPosterAdapterShowAddToFavPopupAddFavoriteIntoFirebaseRealtimeDatabaseClosure()
                )


            } catch (ignored: Exception) {

            }
        }

        /**
         * Removes the node rootNode / PARENT_PATH_FAV / movies or series / streamID, with the same
         * adapterType choice and the same null handling as the add path.
         */
        private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String) {

            try {

                val getDataToDelete =
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.let {

                        if (adapterType == "movies") {

                            it.child(AppConst.CHILD_PATH_MOVIES)?.child(streamID)

                        } else {

                            it.child(AppConst.CHILD_PATH_SERIES)?.child(streamID)

                        }

                    }

                getDataToDelete?.removeValue(
                    MoviesSeriesPosterAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure()
                )

            } catch (ignored: Exception) {
            }
        }

        /**
         * Opens the shared password dialog with the adapter as callback, not this dialog, so the
         * adapter's callbacks and the selection it stored at long press decide what happens next.
         */
        private fun showPasswordDialog() {
            Common.showPasswordDialog(
                c,
                moviesSeriesPosterAdapter,
                lifecycle
            )

        }


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.show_add_to_fav_popup)
            val window = window
            window?.setBackgroundDrawable(null)


            // Reset each time the popup is created, so that a plain dismiss hides the dialog
            // shadow; only the locked view-details path sets it back to true.
            AppConst.passwordPopUpVisible = false


            val cl_watch_now = findViewById<ConstraintLayout>(R.id.cl_watch_now)
            val cl_watch_trailer = findViewById<ConstraintLayout>(R.id.cl_watch_trailer)

            val cl_add_to_fav = findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
            val cl_view_details: ConstraintLayout? = findViewById(R.id.cl_view_details)
            val shadow_top = findViewById<View>(R.id.shadow_top)

            tv_add_to_fav = findViewById(R.id.tv_add_to_fav)
            tv_view_details = findViewById(R.id.tv_view_details)

            iv_add_to_fav = findViewById(R.id.iv_add_to_fav)
            iv_view_details = findViewById(R.id.iv_view_details)

            val iv_poster = findViewById<ImageView>(R.id.iv_poster)

            val tv_movie_name_secondary = findViewById<TextView>(R.id.tv_movie_name_secondary)
            tv_movie_name_secondary.text = name


            // Locked items show the shadow and hide the name, and no poster is loaded into the
            // popup.
            if (isStreamBlocked) {

                shadow_top.visibility = View.VISIBLE
                tv_movie_name_secondary.visibility = View.GONE

            } else {

                streamIcon!!

                shadow_top.visibility = View.GONE

                try {

                    // Both callbacks return false, so Glide still updates iv_poster itself. The
                    // callbacks only switch the name text, which is shown when the poster fails
                    // and hidden once it arrives.
                    Glide.with(c)
                        .asBitmap()
                        .load(streamIcon)

                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .listener(object : RequestListener<Bitmap?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean
                            ): Boolean {
                                if (!isStreamBlocked) {
                                    tv_movie_name_secondary.visibility = View.VISIBLE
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
                                if (!isStreamBlocked) {
                                    tv_movie_name_secondary.visibility = View.GONE
                                }
                                return false
                            }
                        })
                        .into(iv_poster)

                } catch (ignored: Exception) {
                }

            }


            // The toggle is labelled from the in-memory favourite lists. Movies compare streamId
            // with streamID, and series compare the string form of seriesID, so seriesID 42
            // matches streamID "42".
            try {

                var streamIsInfavorites = ""

                if (adapterType == "movies") {

                    for (movieFavouritesModel in AppConst.movieFavouritesList) {

                        if (movieFavouritesModel.streamId == streamID) {

                            streamIsInfavorites = "available"

                            break

                        }

                    }

                } else {

                    for (seriesFavouritesModel in AppConst.seriesFavouritesList) {

                        if ("${seriesFavouritesModel.seriesID}" == streamID) {

                            streamIsInfavorites = "available"

                            break

                        }

                    }
                }


                // The label text comes from the dialog's context resources; the matching action
                // string is kept in addOrRemoveFavorite for the click below.
                if (streamIsInfavorites == "available") {

                    tv_add_to_fav?.text = context.getString(R.string.remove_fav)

                    addOrRemoveFavorite = "remove"

                } else {

                    tv_add_to_fav?.text = context.getString(R.string.add_fav)

                    addOrRemoveFavorite = "add"

                }


            } catch (ignored: java.lang.Exception) {
            }


            // Toggle action. When the popup is hosted by MoviesInfoActivity or SeriesInfoActivity,
            // the change goes through that activity's own method of the same name. From any other
            // host the dialog's private Firebase methods are used.
            cl_add_to_fav.setOnClickListener {

                when (addOrRemoveFavorite) {

                    "remove" -> {

                        if (c is MoviesInfoActivity) {

                            c.deleteFavoriteFromFirebaseRealtimeDatabase(streamID)

                        } else if (c is SeriesInfoActivity) {

                            c.deleteFavoriteFromFirebaseRealtimeDatabase(streamID)

                        } else {

                            deleteFavoriteFromFirebaseRealtimeDatabase(streamID)

                        }
                    }

                    else -> {

                        if (c is MoviesInfoActivity) {

                            c.addFavoriteIntoFirebaseRealtimeDatabase(streamID)

                        } else if (c is SeriesInfoActivity) {

                            c.addFavoriteIntoFirebaseRealtimeDatabase(streamID)

                        } else {

                            addFavoriteIntoFirebaseRealtimeDatabase(streamID)

                        }

                    }

                }

                // The popup closes after either action, which runs the adapter's dismiss listener
                // and hides the shadow, because the flag is false on this path.
                this.dismiss()

            }


            // View details. For an unlocked item the popup closes and the row's click listener
            // runs, which takes the same path as a normal tap on the poster.
            cl_view_details?.setOnClickListener {
                if (!isStreamBlocked) {
                    this.dismiss()
                    holder.rlOuter.performClick()
                }
                else {

                    // The flag is set before dismiss because the dismiss listener reads it to
                    // decide whether to keep the dialog shadow up for the password dialog that
                    // follows.
                    AppConst.passwordPopUpVisible = true

                    this.dismiss()

                    showPasswordDialog()

                }
            }

        }


    }

    /**
     * Every position gets the same type: "normal" maps to VIEW_TYPE_NORMAL and any other value
     * maps to VIEW_TYPE_SEE_ALL.
     */
    override fun getItemViewType(position: Int): Int {

        return try {

            when (active_view_type) {
                "normal" -> VIEW_TYPE_NORMAL
                else -> VIEW_TYPE_SEE_ALL
            }

        } catch (e: java.lang.Exception) {

            VIEW_TYPE_NORMAL

        }
    }


    /**
     * Counts only the list selected by adapterType, so the other list is never read and may be
     * empty.
     */
    override fun getItemCount(): Int {

        return if (adapterType == "movies") {

            moviesList.size

        } else {

            seriesList.size

        }

    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {

        super.onViewAttachedToWindow(holder)

    }


    /**
     * Redraws the first row whose ID matches and then returns. Movie rows compare streamId with
     * the string, and series rows compare seriesID with Common.parseIntZero(streamID). With no
     * match, nothing is redrawn.
     */
    fun notifySingleStreamID(streamID: String) {

        if (adapterType == "movies") {

            for (i in moviesList.indices) {

                if (moviesList[i].streamId == streamID) {

                    notifyItemChanged(i)

                    return

                }

            }

        } else {


            for (i in seriesList.indices) {

                if (seriesList[i]?.seriesID == Common.parseIntZero(streamID)) {


                    notifyItemChanged(i)

                    return

                }

            }


        }

    }

    /**
     * For each ID in the list, redraws the first matching row; IDs with no match are skipped.
     * Series IDs are compared as strings, so "42" matches seriesID 42. The work grows with the
     * product of the two list sizes.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {


        if (adapterType == "movies") {

            for (j in streamIDList.indices) {
                for (i in moviesList.indices) {
                    if (streamIDList[j] == moviesList[i].streamId) {
                        notifyItemChanged(i)
                        break
                    }
                }
            }

        } else {

            try {

                for (j in streamIDList.indices) {
                    for (i in seriesList.indices) {
                        if (streamIDList[j] == "${seriesList[i]?.seriesID}") {
                            notifyItemChanged(i)
                            break
                        }
                    }
                }

            } catch (e: Exception) {
            }
        }

    }


    /**
     * Both layouts are bound by the same ViewHolder, so each must contain the views that
     * ViewHolder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        if (viewType == VIEW_TYPE_NORMAL) {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.poster_sub, parent, false)

            return ViewHolder(view)

        } else if (viewType == VIEW_TYPE_SEE_ALL) {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.poster_sub_see_all,

                parent,

                false)

            return ViewHolder(view)

        } else {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.poster_sub, parent, false)

            return ViewHolder(view)

        }

    }

    /**
     * Password dialog cancelled: the host's dialog shadow is hidden. AppConst.passwordPopUpVisible
     * is cleared here for DashboardActivity and MoviesInfoActivity hosts.
     */
    override fun onCancelButtonPressed() {

        when (context) {

            is DashboardActivity -> {
                AppConst.passwordPopUpVisible = false
                context.hideDialogShadow()
            }

            is MoviesInfoActivity -> {
                AppConst.passwordPopUpVisible = false
                context.hideDialogShadow()
            }

            is SeeAllActivity -> {
                context.hideDialogShadow()
            }

            is SeriesInfoActivity -> {
                context.hideDialogShadow()
            }

        }
    }

    /**
     * Password submitted: opens the item recorded at tap or long press, using the stored type to
     * choose the list.
     */
    override fun onSubmitButtonPressed() {

        if (currentlySelectedType == "movies") {

            proceedToMovieInfoActivity(currentlySelectedPosition)

        } else if (currentlySelectedType == "series") {

            proceedToSeriesInfoActivity(currentlySelectedPosition)

        }

    }

    /**
     * Hides the dialog shadow, records the selection, then starts MoviesInfoActivity with the
     * item's fields as extras. A null field makes its !! read throw inside the try, which leaves
     * the later selection fields unchanged.
     */
    private fun proceedToMovieInfoActivity(position: Int) {

        when (context) {

            is DashboardActivity -> {
                context.hideDialogShadow()
            }

            is MoviesInfoActivity -> {
                context.hideDialogShadow()
            }

            is SeeAllActivity -> {
                context.hideDialogShadow()
            }

            is SeriesInfoActivity -> {
                context.hideDialogShadow()
            }

        }


        try {
            selectedStreamType = moviesList[position].streamType!!
            selectedCategoryID = moviesList[position].categoryId!!
            selectedStreamID = moviesList[position].streamId!!
        } catch (e: Exception) {
        }



        try {

            // The whole movie list is published in Common.vodList, and the item's index is sent as
            // text in indexPosition, for example "3" for the fourth poster.
            Common.vodList = moviesList

            val viewStart = ActivityOptions.makeSceneTransitionAnimation(context as Activity)

            val intent: Intent? = Intent(context, MoviesInfoActivity::class.java)

            intent?.putExtra("cover", moviesList[position].streamIcon)

            intent?.putExtra("title", moviesList[position].name)

            intent?.putExtra("streamID", moviesList[position].streamId)

            intent?.putExtra("streamType", moviesList[position].streamType)

            intent?.putExtra("containerExtension", moviesList[position].contaiinerExtension)

            intent?.putExtra("categoryID", moviesList[position].categoryId)

            intent?.putExtra("num", moviesList[position].num)
            intent?.putExtra("url", moviesList[position].url)

            intent?.putExtra("indexPosition", position.toString())

            intent?.putExtra("tmdb", moviesList[position].tmdbID)

            // The trailer value is sent under both the "trailer" and "youtube_trailer" keys.
            intent?.putExtra("trailer", moviesList[position].youtubeTrailer)

            intent?.putExtra("youtube_trailer", moviesList[position].youtubeTrailer)

            intent?.putExtra("movieRating", moviesList[position].ratingFromTen)

            // Copies this adapter's rowIndex into AppConst.rowIndex just before the details screen
            // starts.
            AppConst.rowIndex = rowIndex

            context.startActivity(intent, viewStart.toBundle())
        } catch (ignored: java.lang.Exception) {
        }

    }

    /**
     * Same steps as the movie path, for SeriesInfoActivity: hide the shadow, record the selection,
     * then start the activity with the series' fields as extras.
     */
    private fun proceedToSeriesInfoActivity(position: Int) {


        when (context) {

            is DashboardActivity -> {
                context.hideDialogShadow()
            }

            is MoviesInfoActivity -> {
                context.hideDialogShadow()
            }

            is SeeAllActivity -> {
                context.hideDialogShadow()
            }

            is SeriesInfoActivity -> {
                context.hideDialogShadow()
            }

        }


        try {

            selectedStreamType = seriesList[position]?.streamType!!

            selectedCategoryID = seriesList[position]?.categoryId!!

            selectedStreamID = seriesList[position]?.seriesID!!.toString()

        } catch (e: Exception) {
        }


        try {

            val viewStart = ActivityOptions.makeSceneTransitionAnimation(context as Activity)

            val intent: Intent? = Intent(context, SeriesInfoActivity::class.java)

            intent?.putExtra("num", seriesList[position]?.num)

            intent?.putExtra("name", seriesList[position]?.name)

            intent?.putExtra("streamType", seriesList[position]?.streamType)

            // seriesID is sent as text, matching the string form used by the popup and by
            // notifyStreamIDs.
            intent?.putExtra("seriesID", "${seriesList[position]?.seriesID}")

            intent?.putExtra("cover", seriesList[position]?.cover)

            intent?.putExtra("plot", seriesList[position]?.plot)

            intent?.putExtra("cast", seriesList[position]?.cast)

            intent?.putExtra("director", seriesList[position]?.director)

            intent?.putExtra("genre", seriesList[position]?.genre)

            intent?.putExtra("releaseDate", seriesList[position]?.releaseDate)

            intent?.putExtra("lastModified", seriesList[position]?.last_modified)

            intent?.putExtra("rating", seriesList[position]?.rating)

            intent?.putExtra("categoryID", seriesList[position]?.categoryId)
            intent?.putExtra("youtubeTrailer", seriesList[position]?.youTubeTrailer)
            intent?.putExtra("backdrop", seriesList[position]?.backdrop)
            intent?.putExtra("position", seriesList[position].toString())

            context.startActivity(intent, viewStart.toBundle())
        } catch (ignored: java.lang.Exception) {
        }

    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. The non-null fields must exist
     * in both item layouts. The nullable ones are only touched through safe calls in the bind
     * code, so a layout without those views still binds.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView
        var rlOuter: ConstraintLayout
        var cardView: CardView
        var tvRating: TextView
        var tvMovieNameSecondary: TextView?
        var ivFavorite: ImageView?
        var shadowTop: View?
        var containerLock: LinearLayout?

        init {
            iv_playlist_icon = itemView.findViewById(R.id.iv_playlist_icon)
            rlOuter = itemView.findViewById(R.id.rl_outer)
            cardView = itemView.findViewById(R.id.cardView)
            tvRating = itemView.findViewById(R.id.tv_rating)
            tvMovieNameSecondary = itemView.findViewById(R.id.tv_movie_name_secondary)
            ivFavorite = itemView.findViewById(R.id.iv_add_to_fav)
            shadowTop = itemView.findViewById(R.id.shadow_top)
            containerLock = itemView.findViewById(R.id.container_lock)
        }
    }
}
