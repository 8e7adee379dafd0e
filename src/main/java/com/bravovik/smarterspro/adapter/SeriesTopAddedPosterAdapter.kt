/*
 * Shows a list of series as poster rows, each with a rating, an adult-category lock and a favorite
 * mark. Tapping a row opens SeriesInfoActivity, or the password dialog first if the row is locked.
 * A long press opens the showAddToFavPopup dialog, which can add or remove the series under the
 * Firebase favorites path or forward to the same details flow. The adapter and the popup both read
 * and write AppConst.passwordPopUpVisible and currentlySelectedPosition. This keeps the
 * dashboard's dim shadow shown across the switch from the popup to the password dialog. The
 * adapter passes itself to Common.showPasswordDialog as the keyboard callback, and its submit and
 * cancel overrides finish that flow.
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
import com.bravovik.smarterspro.activity.SeriesInfoActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

/**
 * The adapter reads and writes recentlyAddedList in place, so the list instance given here is the
 * one updateDataSet and the notify helpers work on. Passing itself as
 * CustomKeyboardCallbackListener lets the password dialog report back to onSubmitButtonPressed and
 * onCancelButtonPressed.
 */
class SeriesTopAddedPosterAdapter(
    private val context: Context,
    private val recentlyAddedList: ArrayList<RecentMoviesInfoModel>,
    private val lifecycle: LifecycleCoroutineScope,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String
) :
    RecyclerView.Adapter<SeriesTopAddedPosterAdapter.ViewHolder>(), CustomKeyboardCallbackListener {
    private val handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap = Handler(Looper.getMainLooper())
    private var popupWindow: PopupWindow? = null
    private var addOrRemoveFavorite: String = ""
    private var selectedStreamID: Int = 0
    /**
     * Holds the row last tapped or long-pressed, starting at -1 before any row is chosen.
     * onSubmitButtonPressed opens this row after the password dialog, because that callback
     * carries no position of its own.
     */
    private var currentlySelectedPosition: Int = -1
    private var selectedCategoryID: String = ""
    private var selectedStreamType: String = ""
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    private var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeriesTopAddedPosterAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.poster_sub, parent, false);
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return recentlyAddedList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        // The lock state is worked out before anything else because the name, the poster load and
        // the click action all depend on it.
        var isStreamBlocked = false

        val previewURL = recentlyAddedList[position].cover
        val streamID: String = recentlyAddedList[position].streamID ?: ""

        // A row is locked when its categoryID equals the categoryID of any entry in
        // AppConst.adultCategoryIDList. With an empty list no row is locked. Both branches set the
        // shadow and lock views, so a recycled holder never keeps a lock left over from an earlier
        // row.
        if (AppConst.adultCategoryIDList.isNotEmpty()) {
            for (item in AppConst.adultCategoryIDList) {
                if (item?.categoryID == recentlyAddedList[position].categoryID) {
                    isStreamBlocked = true
                    break
                }
            }
            if (isStreamBlocked) {
                holder.shadowTop?.visibility = View.VISIBLE
                holder.containerLock?.visibility = View.VISIBLE
            } else {
                holder.shadowTop?.visibility = View.GONE
                holder.containerLock?.visibility = View.GONE
            }
        } else {
            holder.shadowTop?.visibility = View.GONE
            holder.containerLock?.visibility = View.GONE
        }

        // A locked row hides its name, so the title never shows under the lock overlay.
        if (isStreamBlocked) {
            holder.tvMovieNameSecondary?.text = ""
            holder.tvMovieNameSecondary?.visibility = View.GONE
        } else {
            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
            holder.tvMovieNameSecondary?.text = recentlyAddedList[position].name ?: ""
        }

        //Set Rating
        try {
            val rating = recentlyAddedList[position].rating
            if (rating != null && !(rating.equals(""))) {
                if (rating != "0") {
                    if (rating.length == 1) {
                        holder.tvRating.text = "$rating.0"
                    } else {
                        holder.tvRating.text = rating
                    }
                    holder.tvRating.visibility = View.VISIBLE
                } else {
                    holder.tvRating.visibility = View.GONE
                }
            } else {
                holder.tvRating.visibility = View.GONE
            }

        } catch (ex: Exception) {
        }


        // The poster is fetched only for unlocked rows, cached on disk for both original and
        // transformed data. The load's result is handled by the listener built from
        // isStreamBlocked and the holder. Locked rows skip the load and only keep the name hidden.
        try {
            if (!isStreamBlocked) {
                Glide.with(context)
                    .asBitmap()
                    .load(previewURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_poster_loading_failed)
                    .listener(SeriesTopAddedPosterAdapterOnBindViewHolderClosure(isStreamBlocked, holder))
                    .into(holder.iv_playlist_icon)
            } else {
                holder.tvMovieNameSecondary?.visibility = View.GONE
            }
        } catch (ex: Exception) {
        }

        // The favorite mark is checked only when the adapter lives in DashboardActivity. It
        // compares each favorite's seriesID, turned into a string, with this row's streamID, so a
        // favorite 42 matches a row whose streamID is "42". Outside the dashboard the mark's
        // visibility is never set here.
        try {
            if (context is DashboardActivity) {
                var isAvailable = ""
                val filteredList = AppConst.seriesFavouritesList

                for (item in filteredList) {
                    if (item.seriesID.toString() == streamID) {
                        isAvailable = "available"
                        break
                    }
                }

                if (isAvailable == "available") {
                    holder.ivFavorite?.visibility = View.VISIBLE
                } else {
                    holder.ivFavorite?.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
        }

        // A long press records the position, dims the dashboard and opens the favorites popup with
        // this row's data and lock state. Returning true marks the long press as handled.
        holder.rlOuter.setOnLongClickListener {
            currentlySelectedPosition = position
            try {
                if (context is DashboardActivity) {
                    (context as DashboardActivity).showDialogShadow()
                }
                val movieAddToFav = showAddToFavPopup(
                    context,
                    streamID,
                    recentlyAddedList[position].categoryID,
                    position,
                    recentlyAddedList[position].cover,
                    recentlyAddedList[position].name,
                    holder,
                    isStreamBlocked,
                    firebaseDBReference,
                    rootNode,
                    this@SeriesTopAddedPosterAdapter,
                    lifecycle
                )

                // Back cannot cancel the popup, but a touch outside it closes it. When the popup
                // closes, the shadow is hidden only if passwordPopUpVisible is false. The popup
                // sets that flag to true just before it hands over to the password dialog, so the
                // shadow stays shown in that case.
                movieAddToFav.setCancelable(false)
                movieAddToFav.setCanceledOnTouchOutside(true)
                movieAddToFav.setOnDismissListener {
                    if (!AppConst.passwordPopUpVisible) {
                        if (context is DashboardActivity) {
                            (context as DashboardActivity).hideDialogShadow()
                        }
                    }
                }
                movieAddToFav.show()
            } catch (ex: Exception) {
            }

            true
        }

        // A plain tap opens details at once for an unlocked row. A locked row goes through the
        // password dialog instead, and on submit the adapter uses currentlySelectedPosition, which
        // is set here first.
        holder.rlOuter.setOnClickListener {
            currentlySelectedPosition = position
            if (!isStreamBlocked) {
                proceedToSeriesInfoActivity(position)
            } else {
                showPasswordDialog()
            }
        }
    }

    /**
     * Copies every field of the chosen series into named extras for SeriesInfoActivity and starts
     * it with a scene transition. The cast to Activity throws when the context is not an Activity,
     * and the catch then drops the launch. seriesID is built with toString, so a null streamID is
     * sent as the text "null".
     */
    private fun proceedToSeriesInfoActivity(position: Int) {
        try {

        val bundle = ActivityOptions.makeSceneTransitionAnimation(context as Activity).toBundle()
        val intent = Intent(context, SeriesInfoActivity::class.java)
            .putExtra("num", recentlyAddedList[position].num)
            .putExtra("name", recentlyAddedList[position].name)
            .putExtra("streamType", recentlyAddedList[position].type)
            .putExtra("seriesID", recentlyAddedList[position].streamID.toString())
            .putExtra("cover", recentlyAddedList[position].cover)
            .putExtra("plot", recentlyAddedList[position].description)
            .putExtra("cast", recentlyAddedList[position].cast)
            .putExtra("director", recentlyAddedList[position].director)
            .putExtra("genre", recentlyAddedList[position].genre)
            .putExtra("releaseDate", recentlyAddedList[position].releaseDate)
            .putExtra("lastModified", recentlyAddedList[position].lastModified)
            .putExtra("rating", recentlyAddedList[position].rating)
            .putExtra("categoryID", recentlyAddedList[position].categoryID)
            .putExtra("youtubeTrailer", recentlyAddedList[position].youtubeTrailer)
            .putExtra("backdrop", recentlyAddedList[position].backdropPath)
            .putExtra("tmdbID", recentlyAddedList[position].tmdbID)

        context.startActivity(intent, bundle)
    } catch (ex: Exception) {
    }
    }

    /**
     * Dims the dashboard, then asks Common to show the password prompt with this adapter as the
     * listener. The shadow is removed again in onCancelButtonPressed.
     */
    private fun showPasswordDialog() {
        if (context is DashboardActivity) {
            (context as DashboardActivity).showDialogShadow()
        }
        Common.showPasswordDialog(
            context,
            this,
            lifecycle
        )
    }

    /**
     * Long-press dialog for one series. It shows the poster or the lock shadow, and its favorite
     * button reads "add" or "remove" from AppConst.seriesFavouritesList. Its details button reuses
     * the row's own click handling through the holder, so both paths open details in the same way.
     */
    class showAddToFavPopup(
        private val c: Context, private val streamID: String, private val categoryID: String?, private val position: Int,
        private val streamIcon: String?, private val name: String?,
        private val holder: ViewHolder, private val isStreamBlocked: Boolean,
        private val firebaseDBReference: DatabaseReference?,
        private val rootNode: String,
        private val seriesTopAddedPosterAdapter: SeriesTopAddedPosterAdapter, private val lifecycle: LifecycleCoroutineScope,
    ) :
        Dialog(c) {

        /**
         * These are public but are not set in onCreate.
         */
        var btnExit: LinearLayout? = null
        var tvPositiveButton: TextView? = null
        var btnCancel: LinearLayout? = null
        var tvNegativeButton: TextView? = null

        private var addOrRemoveFavorite: String = ""
        private var iv_add_to_fav: ImageView? = null
        private var iv_view_details: ImageView? = null
        private var tv_add_to_fav: TextView? = null
        private var tv_view_details: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.show_add_to_fav_popup)
            window?.setBackgroundDrawable(null)
            // The flag is cleared on every open, so a true value left from an earlier password
            // handover does not stop this popup's dismiss listener from hiding the shadow.
            AppConst.passwordPopUpVisible = false

            val cl_watch_now = findViewById<ConstraintLayout>(R.id.cl_watch_now)
            val cl_watch_trailer = findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
            val cl_add_to_fav = findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
            val cl_view_details = findViewById<ConstraintLayout>(R.id.cl_view_details)
            val shadowTop = findViewById<View>(R.id.shadow_top)
            tv_add_to_fav = findViewById<TextView>(R.id.tv_add_to_fav)
            tv_view_details = findViewById<TextView>(R.id.tv_view_details)
            iv_add_to_fav = findViewById<ImageView>(R.id.iv_add_to_fav)
            iv_view_details = findViewById<ImageView>(R.id.iv_view_details)
            val iv_poster = findViewById<ImageView>(R.id.iv_poster)
            val tvMovieNameSecondary = findViewById<TextView>(R.id.tv_movie_name_secondary)
            // The name is set first so it can appear in place of the poster. It starts in its
            // layout state and is then shown on a failed load or hidden once the bitmap arrives.
            tvMovieNameSecondary.text = name
            if (isStreamBlocked) {
                shadowTop.visibility = View.VISIBLE
                tvMovieNameSecondary.visibility = View.GONE
            } else {
                shadowTop.visibility = View.GONE
                try {
                    Glide.with(c)
                        .asBitmap()
                        .load(streamIcon)
                        .placeholder(R.drawable.bg_poster_loading_failed)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Show the name when the poster fails to load
                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.VISIBLE
                                }
                                return false // Glide will show placeholder automatically
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Hide the name once the poster is loaded
                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.GONE
                                }
                                return false // Let Glide handle setting the bitmap
                            }
                        })
                        .into(iv_poster)
                } catch (ex: Exception) {
                }
            }

            // The same favorite test as in onBindViewHolder picks both the button text and the
            // action. Outside DashboardActivity the mode stays empty, and a click then takes the
            // add branch.
            try {
                if (c is DashboardActivity) {
                    var isAvailable = ""
                    val filteredList =
                        AppConst.seriesFavouritesList

                    for (item in filteredList) {
                        if (item.seriesID.toString() == streamID) {
                            isAvailable = "available"
                            break
                        }
                    }

                    if (isAvailable == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } catch (ex: Exception) {
            }

            // Writes or deletes the favorite, then closes the popup. Both writes run without
            // waiting, and their callbacks go to the closure objects.
            cl_add_to_fav.setOnClickListener {
                if (addOrRemoveFavorite == "remove") {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                }
                dismiss()
            }

            // For an unlocked series the popup closes first, then the row is clicked in code,
            // which runs the adapter's tap handler and opens SeriesInfoActivity. For a locked
            // series the flag is set before dismiss, so the dismiss listener keeps the shadow for
            // the password dialog.
            cl_view_details?.setOnClickListener {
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

        /**
         * Unlike the adapter's own version, this does not call showDialogShadow, because the
         * shadow from the long press is still on screen.
         */
        private fun showPasswordDialog() {
            Common.showPasswordDialog(
                c,
                seriesTopAddedPosterAdapter,
                lifecycle
            )
        }

        /**
         * Stores the favorite at rootNode / PARENT_PATH_FAV / CHILD_PATH_SERIES / streamId as Unix
         * time in whole seconds, so a clock value of 5,250 ms is stored as 5. updateChildren
         * merges only this key, so other saved series under the same node stay as they are. A null
         * reference skips the write without error.
         */
        private fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String) {
            try {
                val seriesChildReference: DatabaseReference? = firebaseDBReference?.child(rootNode)
                    ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_SERIES)

                val child = HashMap<String, Any>()
                child[streamId] = System.currentTimeMillis() / 1000
                seriesChildReference?.updateChildren(
                    child,
                    SeriesTopAddedPosterAdapterShowAddToFavPopupAddFavoriteIntoFirebaseRealtimeDatabaseClosure()
                )

            } catch (ex: Exception) {
            }
        }

        /**
         * Removes only the child keyed by this seriesId, under the same path the add uses. A null
         * database reference makes the whole chain null, and nothing is removed.
         */
        private fun deleteFavoriteFromFirebaseRealtimeDatabase(seriesId: String) {
            try {
                val seriesChildReference: DatabaseReference? = firebaseDBReference?.child(rootNode)
                    ?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_SERIES)
                    ?.child(seriesId)
                seriesChildReference?.removeValue(
                    SeriesTopAddedPosterAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure()
                )
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Replaces the contents of the shared list in place and redraws every row, since the new list
     * may differ in length and order.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(list: ArrayList<RecentMoviesInfoModel>) {
        recentlyAddedList.clear()
        recentlyAddedList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Redraws only the first row whose streamID equals seriesID, for example after a favorite
     * changes. If no row matches, nothing is refreshed.
     */
    fun notifyItem(seriesID: String) {
        if (recentlyAddedList.isNotEmpty()) {
            recentlyAddedList.let {
                for (i in 0..<it.size) {
                    if (it[i].streamID == seriesID) {
                        notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    /**
     * For each ID, redraws the first row whose streamID matches. With IDs ["12", "40"] found at
     * rows 0 and 3, rows 0 and 3 are refreshed. The scan is a nested loop over both lists. An
     * empty ID list redraws every row one by one.
     */
    fun notifyStreamIDs(streamIDList: ArrayList<String>) {
        if (streamIDList.isNotEmpty()) {
            if (recentlyAddedList.isNotEmpty()) {
                recentlyAddedList.let {
                    for (j in 0..<streamIDList.size) {
                        for (i in 0..<it.size) {
                            if (streamIDList[j] == it[i].streamID) {
                                notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        } else {
            if (recentlyAddedList.isNotEmpty()) {
                recentlyAddedList.let {
                    for (i in 0..<it.size) {
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Clears the handover flag and removes the shadow when the password prompt is cancelled. Both
     * steps run only inside DashboardActivity.
     */
    override fun onCancelButtonPressed() {
        if (context is DashboardActivity) {
            AppConst.passwordPopUpVisible = false
            (context as DashboardActivity).hideDialogShadow()
        }
    }

    /**
     * Opens the row saved in currentlySelectedPosition once the password is accepted. Every tap
     * and long press sets it before the prompt can appear.
     */
    override fun onSubmitButtonPressed() {
        proceedToSeriesInfoActivity(currentlySelectedPosition)
    }

    /**
     * Looks up each view once per holder. tvRating is cast to a non-null TextView, so the
     * poster_sub layout must contain tv_rating, while the views cast with ? may be absent.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The poster target for Glide in onBindViewHolder.
         */
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        /**
         * Takes both the tap and long-press listeners. The popup also clicks it in code to reuse
         * the tap path.
         */
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvRating = itemView.findViewById(R.id.tv_rating) as TextView
        var tvMovieNameSecondary = itemView.findViewById(R.id.tv_movie_name_secondary) as TextView?
        var ivFavorite = itemView.findViewById(R.id.iv_add_to_fav) as ImageView?
        var shadowTop = itemView.findViewById(R.id.shadow_top) as View?
        var containerLock = itemView.findViewById(R.id.container_lock) as LinearLayout?
        var ivTopAddedNumber = itemView.findViewById(R.id.iv_top_added_number) as ImageView?
    }
}
