/*
 * Shows a RecyclerView of recently added movie posters, each with a cover image, a rating badge, a
 * title and a favourite marker. A row is locked when its category matches an entry in
 * AppConst.adultCategoryIDList. A tap opens MoviesInfoActivity through proceedToMovieInfoActivity.
 * For a locked row, the tap instead calls Common.showPasswordDialog with this adapter as the
 * keyboard callback, so onSubmitButtonPressed later opens the row saved in
 * currentlySelectedPosition. A long press builds the nested showAddToFavPopup dialog, which writes
 * or removes the stream ID under rootNode in the Firebase Realtime Database. The dashboard's
 * dialog shadow is shown before each dialog and hidden on cancel or dismiss, depending on
 * AppConst.passwordPopUpVisible.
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
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

/**
 * recentlyAddedList is held by reference, and updateDataSet clears and refills that same
 * ArrayList, so the caller's list changes along with the adapter's rows.
 */
class MoviesTopAddedPosterAdapter(private val context: Context, private val recentlyAddedList: ArrayList<RecentMoviesInfoModel>, private val lifecycle: LifecycleCoroutineScope, private val firebaseDBReference: DatabaseReference?, private val rootNode: String) : RecyclerView.Adapter<MoviesTopAddedPosterAdapter.ViewHolder>(), CustomKeyboardCallbackListener {
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    private var popupWindow: PopupWindow? = null
    private var selectedStreamID: Int = 0
    private var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap: Handler = Handler(Looper.getMainLooper())
    private var addOrRemoveFavorite = ""
    private var selectedStreamType = ""
    private var selectedCategoryID = ""
    /**
     * Stays -1 until a row is tapped or long-pressed. The password callback has no position
     * argument, so onSubmitButtonPressed reads the row from here; an out-of-range index there is
     * swallowed by the try in proceedToMovieInfoActivity.
     */
    private var currentlySelectedPosition = -1

    override fun getItemCount(): Int {
        return recentlyAddedList.size
    }

    /**
     * Scans linearly and rebinds only the first row whose streamID matches; an unknown ID changes
     * nothing. Example: with row IDs ["7","9","7"] and streamID "7", only position 0 is refreshed.
     */
    fun notifyItem(streamID: String) {
        if (recentlyAddedList.isNotEmpty()) {
            for (i in recentlyAddedList.indices) {
                val liveStreamsDBModel: RecentMoviesInfoModel = recentlyAddedList[i]
                if (liveStreamsDBModel.streamID == streamID) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }


    /**
     * For each ID in the list, rebinds the first matching row, comparing every ID against every
     * row. An empty streamIDList rebinds every row instead, so empty means all rather than none.
     * Example: IDs ["9"] over rows ["7","9"] rebinds position 1 only.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        if (streamIDList.isNotEmpty()) {
            if (recentlyAddedList.isNotEmpty()) {

                for (i in streamIDList.indices) {
                    for (j in recentlyAddedList.indices) {
                        if (streamIDList[i] == recentlyAddedList[j].streamID) {
                            notifyItemChanged(j)
                            break
                        }
                    }
                }
            }
        } else {
            if (recentlyAddedList.isNotEmpty()) {

                for (i in recentlyAddedList.indices) {
                    notifyItemChanged(i)
                }
            }
        }
    }


    /**
     * Lock state, title, rating, poster and favourite marker are bound inside one outer try. If
     * that block throws, for example because i is outside recentlyAddedList, the method returns
     * before the click listeners below are set for this bind.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") i: Int) {
        var isStreamBlocked = false
        var strStreamID = ""
        try {
            // The row's categoryID is compared with the categoryID of each entry in
            // AppConst.adultCategoryIDList. The shadow and lock overlay are set to VISIBLE or GONE
            // on every bind because the views are recycled.
            isStreamBlocked = AppConst.adultCategoryIDList.any { it?.categoryID == recentlyAddedList[i].categoryID }
            if (isStreamBlocked) {
                holder.shadowTop?.visibility = View.VISIBLE
                holder.containerLock?.visibility = View.VISIBLE
            } else {
                holder.shadowTop?.visibility = View.GONE
                holder.containerLock?.visibility = View.GONE
            }

            val strMovieIcon = recentlyAddedList[i].cover
            strStreamID = recentlyAddedList[i].streamID ?: ""


            // Locked rows hide the title entirely; unlocked rows show the name, or empty text when
            // the name is null.
            if (isStreamBlocked) {
                holder.tvMovieNameSecondary?.text = ""
                holder.tvMovieNameSecondary?.visibility = View.GONE
            } else {
                holder.tvMovieNameSecondary?.visibility = View.VISIBLE
                holder.tvMovieNameSecondary?.text = recentlyAddedList[i].name ?: ""

            }

            try {
                val strRating = recentlyAddedList[i].rating
                // A null, empty or exactly "0" rating hides the badge. A one-character rating gets
                // ".0" appended, so "7" shows as "7.0", while "7.5" or "10" is shown unchanged.
                if (strRating != null && strRating.isNotEmpty()) {
                    if (strRating != "0") {
                        val strRatingFinal = if (strRating.length == 1) "$strRating.0" else strRating
                        holder.tvRating.text = strRatingFinal
                        holder.tvRating.visibility = View.VISIBLE
                    } else {
                        holder.tvRating.visibility = View.GONE
                    }
                } else {
                    holder.tvRating.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
            try {
                // Only unlocked rows load the cover, which is cached on disk as both source and
                // decoded data. A failed load shows bg_poster_loading_failed, and the listener
                // closure receives the lock flag and the holder.
                if (!isStreamBlocked) {
                    Glide.with(context)
                        .asBitmap()
                        .load(strMovieIcon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.bg_poster_loading_failed)
                        .listener(MoviesTopAddedPosterAdapterOnBindViewHolderClosure(isStreamBlocked, holder))
                        .into(holder.iv_playlist_icon)
                } else {
                    holder.tvMovieNameSecondary?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }

            try {
                // The favourite marker is computed only when the host is DashboardActivity. It
                // scans AppConst.movieFavouritesList for a streamId equal to this row's ID, and
                // the string "available" records a hit.
                if (context is DashboardActivity) {
                    var isStreamInFavourites = ""
                    for (i in 0 until AppConst.movieFavouritesList.size) {
                        if (AppConst.movieFavouritesList[i].streamId == strStreamID) {
                            isStreamInFavourites = "available"
                            break
                        }
                    }
                    if (isStreamInFavourites == "available") {
                        holder.ivFavorite?.visibility = View.VISIBLE
                    } else {
                        holder.ivFavorite?.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
            }

        } catch (e: Exception) {
            return
        }


        try {
            // A long press records the position, dims the dashboard and opens the favourites popup
            // with this row's data. The popup closes on an outside touch. Returning true marks the
            // long press as handled, so the normal click is not also performed.
            holder.rlOuter.setOnLongClickListener {
                try {
                    currentlySelectedPosition = i
                    if (context is DashboardActivity) {
                        context.showDialogShadow()
                    }

                    val addToFav = showAddToFavPopup(context, strStreamID, recentlyAddedList[i].categoryID, i, recentlyAddedList[i].cover, recentlyAddedList[i].name, holder, isStreamBlocked, firebaseDBReference, rootNode, this@MoviesTopAddedPosterAdapter, lifecycle)
                    addToFav.setCancelable(false)
                    addToFav.setCanceledOnTouchOutside(true)
                    // The shadow stays when passwordPopUpVisible is true, because the locked
                    // view-details path sets that flag before dismissing so the password dialog
                    // keeps the dimmed background.
                    addToFav.setOnDismissListener {
                        if (!AppConst.passwordPopUpVisible) {
                            if (context is DashboardActivity) {
                                context.hideDialogShadow()
                            }
                        }
                    }
                    addToFav.show()
                } catch (e: Exception) {
                }
                true
            }


            // i is captured at bind time. Locked rows open the password dialog, whose submit
            // callback later opens currentlySelectedPosition.
            holder.rlOuter.setOnClickListener {
                currentlySelectedPosition = i
                if (!isStreamBlocked) {
                    proceedToMovieInfoActivity(i)
                } else {
                    showPasswordDialog()
                }
            }


        } catch (e: Exception) {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated against parent without attaching it, because RecyclerView attaches
        // the holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.poster_sub, parent, false)
        return ViewHolder(view)
    }

    /**
     * Passes this adapter as the CustomKeyboardCallbackListener, so the dialog's outcome comes
     * back through onCancelButtonPressed or onSubmitButtonPressed below.
     */
    private fun showPasswordDialog() {
        if (context is DashboardActivity) {
            context.showDialogShadow()
        }
        Common.showPasswordDialog(context, this, lifecycle)
    }

    /**
     * Clears the password flag and the shadow only when the host is DashboardActivity; in any
     * other host this does nothing.
     */
    override fun onCancelButtonPressed() {
        if (context is DashboardActivity) {
            AppConst.passwordPopUpVisible = false
            context.hideDialogShadow()
        }
    }

    /**
     * No check is done here; the row opened is whichever one was last tapped or long-pressed.
     */
    override fun onSubmitButtonPressed() {
        proceedToMovieInfoActivity(currentlySelectedPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(list: ArrayList<RecentMoviesInfoModel>) {
        recentlyAddedList.clear()
        recentlyAddedList.addAll(list)

        notifyDataSetChanged()
    }

    /**
     * Copies the row into a one-element LiveStreamsDBModel list for Common.setVodList, then starts
     * MoviesInfoActivity with a scene transition and the row's fields as extras. The cast needs
     * context to be an Activity; otherwise the cast throws, the catch swallows it and no
     * navigation happens.
     */
    private fun proceedToMovieInfoActivity(i: Int) {
        try {
            val vodInfoList = ArrayList<LiveStreamsDBModel>()
            val vodInfoModel = LiveStreamsDBModel()
            vodInfoModel.name = recentlyAddedList[i].name
            vodInfoModel.streamIcon = recentlyAddedList[i].cover
            vodInfoModel.streamId = recentlyAddedList[i].streamID
            vodInfoModel.streamType = recentlyAddedList[i].type
            vodInfoModel.contaiinerExtension = recentlyAddedList[i].containerExtension
            vodInfoModel.categoryId = recentlyAddedList[i].categoryID
            vodInfoModel.num = recentlyAddedList[i].num.toString()
            vodInfoModel.url = recentlyAddedList[i].url
            // Duration falls back to 0 when it is null or not a whole number. For example, "5400"
            // becomes 5400L, but "90 min" throws inside toLong and leaves 0.
            var duration: Long = 0
            try {
                duration = recentlyAddedList[i].duration!!.toLong()
            } catch (e: Exception) {
            }
            vodInfoModel.movieDuraton = duration
            vodInfoModel.ratingFromTen = recentlyAddedList[i].rating
            vodInfoModel.tmdbID = recentlyAddedList[i].tmdbID
            vodInfoModel.isAdult = recentlyAddedList[i].isAdult
            vodInfoModel.genre = recentlyAddedList[i].genre
            vodInfoList.add(vodInfoModel)
            Common.setVodList(vodInfoList)
            val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
            val intent = Intent(context, MoviesInfoActivity::class.java)
            intent.putExtra("cover", recentlyAddedList[i].cover)
            intent.putExtra("title", recentlyAddedList[i].name)
            intent.putExtra("streamID", recentlyAddedList[i].streamID)
            intent.putExtra("streamType", recentlyAddedList[i].type)
            intent.putExtra("containerExtension", recentlyAddedList[i].containerExtension)
            intent.putExtra("categoryID", recentlyAddedList[i].categoryID)
            intent.putExtra("num", recentlyAddedList[i].num)
            intent.putExtra("url", recentlyAddedList[i].url)
            // The position is sent as a String, while num is put with its own type.
            intent.putExtra("indexPosition", i.toString())
            intent.putExtra("tmdb", recentlyAddedList[i].tmdbID)
            // The same youtubeTrailer value is sent under both the trailer and youtube_trailer
            // keys.
            intent.putExtra("trailer", recentlyAddedList[i].youtubeTrailer)
            intent.putExtra("youtube_trailer", recentlyAddedList[i].youtubeTrailer)
            intent.putExtra("movieRating", recentlyAddedList[i].rating)
            context.startActivity(intent, options.toBundle())
        } catch (e: Exception) {
        }

    }

    /**
     * A dialog built on each long press, carrying one row's data. At creation it decides between
     * add and remove by checking AppConst.movieFavouritesList, then sends the change straight to
     * Firebase. The shown code never edits that list itself.
     */
    class showAddToFavPopup(private val c: Context, private val streamID: String, private val categoryID: String?, private val position: Int, private val streamIcon: String?, private val name: String?, private val holder: ViewHolder, private val isStreamBlocked: Boolean, private val firebaseDBReference: DatabaseReference?, private val rootNode: String,
                            private val moviesTopAddedPosterAdapter: MoviesTopAddedPosterAdapter, private val lifecycle: LifecycleCoroutineScope) :
            Dialog(c) {

        var btnCancel: LinearLayout? = null
        var btnExit: LinearLayout? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        private var tv_add_to_fav: TextView? = null
        private var tv_view_details: TextView? = null
        private var iv_add_to_fav: ImageView? = null
        private var iv_view_details: ImageView? = null
        /**
         * Empty until onCreate finds a DashboardActivity host. While it is empty, the add-to-fav
         * click takes the add branch.
         */
        private var addOrRemoveFavorite = ""


        /**
         * @param strStreamID add this to favourite
         * */
        private fun addFavoriteIntoFirebaseRealtimeDatabase(strStreamID: String) {
            // Writes key = stream ID, value = current time in whole seconds, under
            // rootNode/PARENT_PATH_FAV/CHILD_PATH_MOVIES via updateChildren. Other favourites at
            // that path are kept, and re-adding an ID only replaces its timestamp; 12345678 ms is
            // stored as 12345. A null firebaseDBReference makes the chain null, so nothing is
            // written.
            try {
                val myRef = firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)
                val updates = HashMap<String, Any>()
                updates[strStreamID] = System.currentTimeMillis() / 1000
                myRef?.updateChildren(updates, MoviesTopAddedPosterAdapterShowAddToFavPopupAddFavoriteIntoFirebaseRealtimeDatabaseClosure())
            } catch (e: Exception) {
            }
        }

        /**
         * @param strStreamID remove this from favourite
         * */
        private fun deleteFavoriteFromFirebaseRealtimeDatabase(strStreamID: String) {
            try {
                // Removes only this ID's child under the movies favourites path; a null reference
                // skips the call.
                val myRef = firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)?.child(strStreamID)
                myRef?.removeValue(MoviesTopAddedPosterAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure())
            } catch (e: Exception) {
            }
        }


        /**
         * Uses the dialog's context, but the adapter stays the callback, so a successful entry
         * opens the adapter's currentlySelectedPosition, which the long press set to this row.
         */
        private fun showPasswordDialog() {
            if (c is DashboardActivity) {
                c.showDialogShadow()
            }
            Common.showPasswordDialog(c, moviesTopAddedPosterAdapter, lifecycle)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.show_add_to_fav_popup)
            this.window?.setBackgroundDrawable(null)
            // Reset here so that an ordinary dismiss lets the adapter's dismiss listener remove
            // the dashboard shadow. Only the locked view-details path sets it back to true before
            // dismissing.
            AppConst.passwordPopUpVisible = false
            val clWatchNow = findViewById<ConstraintLayout>(R.id.cl_watch_now)
            val clWatchTrailer = findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
            val clAddToFav = findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
            val clViewDetails = findViewById<ConstraintLayout>(R.id.cl_view_details)
            val shadowTop = findViewById<View>(R.id.shadow_top)
            tv_add_to_fav = findViewById(R.id.tv_add_to_fav)
            tv_view_details = findViewById(R.id.tv_view_details)
            iv_add_to_fav = findViewById(R.id.iv_add_to_fav)
            iv_view_details = findViewById(R.id.iv_view_details)
            val ivPoster = findViewById<ImageView>(R.id.iv_poster)
            val tvMovieNameSecondary = findViewById<TextView>(R.id.tv_movie_name_secondary)
            // The title is set before the lock check, and locked rows then hide it.
            tvMovieNameSecondary.text = name

            if (isStreamBlocked) {
                shadowTop.visibility = View.VISIBLE
                tvMovieNameSecondary.visibility = View.GONE
            } else {
                val posterUrl = streamIcon!!
                shadowTop.visibility = View.GONE
                try {
                    // For unlocked rows the title shows only while the poster is unavailable: a
                    // failed load reveals it, and a loaded bitmap hides it again.
                    Glide.with(c)
                        .asBitmap()
                        .load(posterUrl)
                        .error(R.drawable.bg_poster_loading_failed)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {

                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.VISIBLE
                                }
                                // Returning false lets Glide still apply the error drawable to
                                // ivPoster.
                                return false
                            }

                            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.GONE
                                }
                                // Returning false lets Glide place the bitmap into ivPoster as
                                // usual.
                                return false
                            }
                        })
                        .into(ivPoster)

                } catch (e: Exception) {
                }
            }
            try {
                if (c is DashboardActivity) {
                    var isStreamInFavourites = ""
                    for (i in 0 until AppConst.movieFavouritesList.size) {
                        if (AppConst.movieFavouritesList[i].streamId == streamID) {
                            isStreamInFavourites = "available"
                            break
                        }
                    }

                    // The label and mode come from the same kind of scan as the row's favourite
                    // marker. Outside DashboardActivity the label keeps the layout's text and the
                    // mode stays empty.
                    if (isStreamInFavourites == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } catch (e: Exception) {
            }




            // The popup dismisses right after sending the write. The Firebase call completes
            // asynchronously, so the popup does not wait for its result.
            clAddToFav.setOnClickListener {
                if (addOrRemoveFavorite == "remove") {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                }
                dismiss()
            }

            // For an unlocked row, the popup dismisses and replays the row's click, which opens
            // the movie. For a locked row, the flag is set before dismissing so the dismiss
            // listener keeps the shadow, and then the password dialog is shown.
            clViewDetails?.setOnClickListener {
                if (!isStreamBlocked) {
                    dismiss()
                    holder.rlOuter.performClick()
                } else {
                    AppConst.passwordPopUpVisible = true
                    dismiss()
                    showPasswordDialog()
                }
            }


        }
    }

    /**
     * Fields typed as nullable allow a layout without those ids. The non-null ones throw when the
     * holder is built if poster_sub lacks the id. Being an inner class, each holder keeps a
     * reference to its adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvRating: TextView = itemView.findViewById(R.id.tv_rating)
        var tvMovieNameSecondary: TextView? = itemView.findViewById(R.id.tv_movie_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
        var ivTopAddedNumber: ImageView? = itemView.findViewById(R.id.iv_top_added_number)
    }
}
