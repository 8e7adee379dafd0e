/*
 * Binds live-stream channels into poster tiles for a RecyclerView. A row whose typeName is "limit"
 * becomes a "see all" tile that opens SeeAllActivity. Every other row is a channel card that can
 * be highlighted as currently playing, locked for adult categories, marked as a favourite, and
 * shown with progress through its current EPG programme. A tap plays the channel through
 * Common.liveFragment; for a locked row it first opens the password dialog, and that dialog calls
 * back into onSubmitButtonPressed or onCancelButtonPressed. A long press opens showAddToFavPopup,
 * which adds or removes the stream in the Firebase favourites node and then refreshes the row.
 * currentlySelectedPosition is the shared state that carries the chosen row from the click
 * handlers to the password callback.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.pojo.XMLTVProgrammePojo
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.ReflowText

/**
 * Implements CustomKeyboardCallbackListener so that Common.showPasswordDialog can report submit or
 * cancel back to this adapter.
 */
class LivePosterAdapter : RecyclerView.Adapter<LivePosterAdapter.ViewHolder>, CustomKeyboardCallbackListener {

    private val context: Context
    /**
     * Nullable, but getItemCount dereferences it with !!, so a null list throws as soon as the
     * RecyclerView asks for the item count.
     */
    private val liveList: ArrayList<LiveStreamsDBModel>?
    private val handler: Handler
    private val handlerGetBitmap: Handler
    private val firebaseDBReference: DatabaseReference?
    private val rootNode: String
    private var iv_add_to_fav: ImageView? = null
    private var iv_view_details: ImageView? = null
    private var tv_add_to_fav: TextView? = null
    private var tv_view_details: TextView? = null
    private var popupWindow: PopupWindow? = null
    private var addOrRemoveFavorite = ""
    private var selectedStreamType = ""
    private var selectedStreamID = ""
    private var selectedCategoryID = ""
    private val VIEW_TYPE_NORMAL = 1
    private val VIEW_TYPE_SEE_ALL = 2
    /**
     * "normal" selects the live_poster_sub layout. Any other value selects the see-all layout for
     * every row.
     */
    private val aType: String
    /**
     * Stays -1 until a row is tapped or long-pressed. onSubmitButtonPressed plays this position.
     */
    private var currentlySelectedPosition: Int = -1
    private val tvCategoryName: TextView?
    private val lifecycleScope: LifecycleCoroutineScope
    /**
     * Compared with AppConst.currentPlayingLiveCategoryIDOld to highlight the playing row, and
     * passed on to playChannel.
     */
    private val liveStreamCategoryID: String?

    constructor(
        context: Context,
        liveList: ArrayList<LiveStreamsDBModel>?,
        aType: String,
        tvCategoryName: TextView?,
        lifecycleScope: LifecycleCoroutineScope,
        firebaseDBReference: DatabaseReference?,
        rootNode: String,
        liveStreamCategoryID: String?
    ) : super() {
        this.context = context
        this.liveList = liveList
        this.aType = aType
        handler = Handler(Looper.getMainLooper())
        handlerGetBitmap = Handler(Looper.getMainLooper())
        this.tvCategoryName = tvCategoryName
        this.lifecycleScope = lifecycleScope
        this.firebaseDBReference = firebaseDBReference
        this.rootNode = rootNode
        this.liveStreamCategoryID = liveStreamCategoryID
    }

    /**
     * The normal layout is inflated with the adapter's context, and the see-all layout with the
     * parent's context. An unknown view type falls back to the normal layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater
        val layoutResId: Int
        if (viewType == VIEW_TYPE_NORMAL) {
            inflater = LayoutInflater.from(context)
            layoutResId = R.layout.live_poster_sub
        } else if (viewType == VIEW_TYPE_SEE_ALL) {
            inflater = LayoutInflater.from(parent.context)
            layoutResId = R.layout.live_poster_sub_see_all
        } else {
            inflater = LayoutInflater.from(parent.context)
            layoutResId = R.layout.live_poster_sub
        }
        val v: View = inflater.inflate(layoutResId, parent, false)
        val vh = ViewHolder(v)
        // Disabled so the user cannot drag it; it only displays programme progress set during
        // binding.
        vh.seekbarCurrentProgram.setEnabled(false)
        return vh
    }

    /**
     * Returns the same type for every position, because it depends only on aType and not on the
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            return if (aType == "normal") {
                VIEW_TYPE_NORMAL
            } else {
                VIEW_TYPE_SEE_ALL
            }
        } catch (e: java.lang.Exception) {
        }
        return VIEW_TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        return liveList!!.size
    }

    /**
     * Each visual state is set on both branches, so a recycled holder never keeps the previous
     * row's visibility, background or text.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.ivFavorite?.visibility = View.GONE
        // "limit" rows are placeholders. INVISIBLE keeps the hidden view's space, so both tile
        // kinds have the same size.
        val aType = liveList?.get(position)?.typeName == "limit"
        if (aType) {
            holder.tvSeeAll?.visibility = View.VISIBLE
            holder.clContainer?.visibility = View.INVISIBLE
        } else {
            holder.tvSeeAll?.visibility = View.INVISIBLE
            holder.clContainer?.visibility = View.VISIBLE
        }
        try {
            // The row is highlighted only when both the stream id and this adapter's category
            // match. The same channel listed under another category stays unhighlighted.
            if (AppConst.currentPlayingLiveStreamID == liveList?.get(position)?.streamId &&
                AppConst.currentPlayingLiveCategoryIDOld == liveStreamCategoryID
            ) {
                //selected item background
                holder.rlOuter.setBackgroundResource(R.drawable.selector_button_3)
            } else {
                holder.rlOuter.setBackgroundResource(R.drawable.selector_live_channels_box)
            }
        } catch (e: java.lang.Exception) {
            holder.rlOuter.setBackgroundResource(R.drawable.selector_live_channels_box)
        }
        // A linear scan over the adult category list; the first categoryID match marks the row as
        // blocked.
        var isCategoryIDBlocked = false
        if (AppConst.adultCategoryIDList.isNotEmpty()) {
            for (i in 0 until AppConst.adultCategoryIDList.size) {
                if (AppConst.adultCategoryIDList[i]?.categoryID == liveList?.get(position)?.categoryId) {
                    isCategoryIDBlocked = true
                    break
                }
            }
            if (isCategoryIDBlocked) {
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
        val streamIcon = liveList?.get(position)?.streamIcon
        // The !! throws outside any try if streamId is null. The favourites comparison below uses
        // this parsed number turned back into a string.
        val streamId = Common.parseIntZero(liveList?.get(position)?.streamId!!)
        var aType1 = ""
        // A blocked row hides its name, programme text, progress bar and icon, and its icon is
        // never loaded.
        if (isCategoryIDBlocked) {
            holder.tvChannelNameSecondary?.text = ""
            holder.tvProgramInfo?.visibility = View.INVISIBLE
            holder.seekbarCurrentProgram.visibility = View.INVISIBLE
            holder.iv_playlist_icon.visibility = View.INVISIBLE
        } else {
            holder.tvChannelNameSecondary?.text = liveList!![position].name ?: ""
            holder.tvProgramInfo?.visibility = View.VISIBLE
            holder.seekbarCurrentProgram.visibility = View.VISIBLE
            holder.iv_playlist_icon.visibility = View.VISIBLE
        }
        try {
            if (!isCategoryIDBlocked) {
                val opts = RequestOptions()
                    .centerCrop()
                Glide
                    .with(context)
                    .asBitmap()
                    .load(streamIcon)
                    .apply(opts)
                    .listener(LivePosterAdapterOnBindViewHolderClosure())
                    .into(holder.iv_playlist_icon)
            }
            try {
                // Linear scan of the cached favourites; a matching streamId shows the heart icon
                // on the card.
                for (liveStreamsDBModel in AppConst.liveFavouritesList) {
                    if (liveStreamsDBModel.streamId == streamId.toString()) {
                        aType1 = "available"
                        break
                    }
                }
                if (aType1 == "available") {
                    holder.ivFavorite?.visibility = View.VISIBLE
                } else {
                    holder.ivFavorite?.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
            }
            try {
                val xmlEPGData: MutableMap<String, XMLTVProgrammePojo>? = AppConst.xmlEPG
                // Defaults are set before the lookup, so a channel with no EPG entry, or a null
                // EPG map (the !! below throws into the catch), shows "no program found" and an
                // empty bar.
                holder.seekbarCurrentProgram.progress = 0
                holder.tvProgramInfo?.text = context.resources?.getString(
                    R.string.no_program_found
                )

                val channelNoEPG = liveList!![position].epgChannelId
                if (xmlEPGData!!.isNotEmpty()) {
                    if (xmlEPGData.containsKey(channelNoEPG) && xmlEPGData[channelNoEPG] != null) {
                        // The Common result is subtracted from 100 to fill the bar, so 30 gives a
                        // bar at 70. A result of 0 sets the bar to 0 rather than 100.
                        val progress = Common.getPercentageLeft(
                            Common.epgTimeConverter(xmlEPGData[channelNoEPG]?.start, context),
                            Common.epgTimeConverter(xmlEPGData[channelNoEPG]?.stop, context), context
                        )
                        if (progress != 0) {
                            holder.seekbarCurrentProgram.progress = 100 - progress
                        } else {
                            holder.seekbarCurrentProgram.progress = 0
                        }
                        holder.tvProgramInfo?.text =
                            if (xmlEPGData[channelNoEPG]?.title.isNullOrEmpty()) {
                                context.resources?.getString(R.string.no_program_found)
                            } else {
                                xmlEPGData[channelNoEPG]?.title
                            }
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        } catch (e: java.lang.Exception) {
        }

        // The listener uses the position captured when the row was bound.
        holder.rlOuter.setOnClickListener {
            if (liveList!![position].typeName == "limit") {
                var counter = 0
                try {
                    // A non-numeric num is caught and leaves counter at 0.
                    liveList!![position].num?.let { counter = it.toInt() }
                } catch (e: java.lang.Exception) {
                }
                val intent = Intent(
                    context, SeeAllActivity::class.java
                )
                    .putExtra("category_id", liveList!![position].categoryId)
                    .putExtra("category_name", liveList!![position].categoryName)
                    .putExtra("counter", counter)
                    .putExtra("type", "live")
                ReflowText.addExtras(
                    intent,
                    ReflowText.ReflowableTextView(tvCategoryName)
                )
                // Needs an Activity context. The shared element is tvCategoryName under the
                // transition name "aaaa", and ReflowText extras are added to the intent to go with
                // it.
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    context as Activity,
                    tvCategoryName,
                    "aaaa"
                )
                context.startActivity(intent, options.toBundle())
            } else {
                // Saved before the password check, so onSubmitButtonPressed can play this row once
                // the password is accepted.
                currentlySelectedPosition = position
                if (!isCategoryIDBlocked) {
                    proceedToPlay(position)
                } else {
                    // Dims the host screen before the password dialog appears. Both password
                    // callbacks remove the shadow again.
                    if (context is DashboardActivity) {
                        (context as DashboardActivity).showDialogShadow()
                    } else if (context is SeeAllActivity) {
                        (context as SeeAllActivity).showDialogShadow()
                    }
                    showPasswordDialog()
                }
            }
        }
        // Long press is ignored for "limit" rows but still returns true.
        holder.rlOuter.setOnLongClickListener {
            if (liveList!![position].typeName != "limit") {
                try {
                    currentlySelectedPosition = position
                    selectedStreamType = liveList!![position].streamType ?: ""
                    selectedCategoryID = liveList!![position].categoryId ?: ""
                    // These selection fields are only written here; the popup receives its values
                    // through constructor arguments instead.
                    selectedStreamID = liveList!![position].streamId ?: ""
                } catch (e: java.lang.Exception) {
                }
                try {
                    if (context is DashboardActivity) {
                        (context as DashboardActivity).showDialogShadow()
                    } else if (context is SeeAllActivity) {
                        (context as SeeAllActivity).showDialogShadow()
                    }
                    // A new dialog is built on every long press, with this adapter passed in so
                    // its password path reports back here.
                    val manager = showAddToFavPopup(
                        context,
                        streamId.toString(),
                        liveList!![position].categoryId,
                        position,
                        liveList!![position].streamIcon,
                        liveList!![position].name,
                        holder,
                        isCategoryIDBlocked,
                        firebaseDBReference,
                        rootNode,
                        this,
                        lifecycleScope
                    )
                    // Back does not close the popup, but a touch outside it does.
                    manager.setCancelable(false)
                    manager.setCanceledOnTouchOutside(true)
                    manager.setOnDismissListener {
                        // The popup's details action sets passwordPopUpVisible before dismissing,
                        // so the shadow stays up for the password dialog that follows.
                        if (!AppConst.passwordPopUpVisible) {
                            if (context is DashboardActivity) {
                                (context as DashboardActivity).hideDialogShadow()
                            } else if (context is SeeAllActivity) {
                                (context as SeeAllActivity).hideDialogShadow()
                            }
                        }
                    }
                    manager.show()
                } catch (e: java.lang.Exception) {
                }
            }
            // Consuming the long press stops a click from also firing.
            true
        }
    }

    /**
     * From SeeAllActivity it first calls backPress and tells playChannel so through the flag. A
     * null liveFragment or a position of -1 throws and is swallowed, so nothing plays.
     */
    private fun proceedToPlay(position: Int) {
        try {
            var aType1 = false
            if (context is SeeAllActivity) {
                (context as SeeAllActivity).backPress()
                aType1 = true
            }

            Common.liveFragment!!.playChannel(
                liveList?.get(position)!!, liveList, aType1, liveStreamCategoryID, position
            )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The password dialog calls back into onSubmitButtonPressed or onCancelButtonPressed on this
     * adapter.
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * The non-null fields must exist in both layouts, or construction fails on the null check. The
     * nullable fields may be absent from a layout, and every use of them is null-safe.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView =
            itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout =
            itemView.findViewById(R.id.rl_outer)
        var tvChannelNameSecondary: TextView? =
            itemView.findViewById(R.id.tv_channel_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: CardView? = itemView.findViewById(R.id.shadow_top)
        var containerLock: ConstraintLayout? =
            itemView.findViewById(R.id.container_lock)
        var tvProgramInfo: TextView? = itemView.findViewById(R.id.tv_program_info)
        var seekbarCurrentProgram: SeekBar =
            itemView.findViewById(R.id.pb_seekbar)
        var clContainer: ConstraintLayout? =
            itemView.findViewById(R.id.cl_container)
        var tvSeeAll: TextView? = itemView.findViewById(R.id.tv_see_all)
    }

    /**
     * Long-press dialog for one stream. It toggles that stream's favourite state in Firebase and
     * refreshes the originating row through the outer adapter.
     */
    inner class showAddToFavPopup(
        private val c: Context,
        private val streamID: String,
        private val categoryID: String?,
        private val position: Int,
        private val streamIcon: String?,
        private val name: String?,
        private val holder: ViewHolder,
        val isStreamBlocked: Boolean,
        private val firebaseDBReference: DatabaseReference?,
        private val rootNode: String,
        private val livePosterAdapter: LivePosterAdapter,
        private val lifecycle: LifecycleCoroutineScope
    ) : Dialog(c) {
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var btnCancel: LinearLayout? = null
        var btnExit: LinearLayout? = null
        private var iv_add_to_fav: ImageView? = null
        private var iv_view_details: ImageView? = null
        private var tv_add_to_fav: TextView? = null
        private var tv_view_details: TextView? = null
        /**
         * Set in onCreate from the favourites list, and read by the add/remove button to choose
         * which Firebase call to make.
         */
        private var addOrRemoveFavorite = ""

        /**
         * updateChildren adds or overwrites only this stream's key, with its value set to the
         * current epoch seconds, leaving other favourites intact. The completion refreshes the row
         * without checking the error argument. A null reference means no write and no refresh.
         */
        private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String) {
            try {
                val map: HashMap<String, Any?> = HashMap()
                map[streamID] = System.currentTimeMillis() / 1000
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_LIVE)?.updateChildren(map) { p0, p1 ->
                        try {
                            this@LivePosterAdapter.notifyItemChanged(position)
                        } catch (e: java.lang.Exception) {
                        }
                    }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Removes only this stream's child under the same rootNode favourites path, then refreshes
         * the row in the completion callback.
         */
        private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String) {
            try {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_LIVE)?.child(streamID)
                    ?.removeValue { _, _ ->
                        try {
                            this@LivePosterAdapter.notifyItemChanged(position)
                        } catch (e: java.lang.Exception) {
                        }
                    }
            } catch (e: java.lang.Exception) {
            }
        }

        private fun showPasswordDialog() {
            Common.showPasswordDialog(c, livePosterAdapter, lifecycle)
        }

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.show_add_to_fav_popup)
            window?.setBackgroundDrawable(null)
            // Cleared on every open, so dismissing the popup removes the host shadow unless the
            // details path sets it again.
            AppConst.passwordPopUpVisible = false
            val cl_watch_now = findViewById<ConstraintLayout>(R.id.cl_watch_now)
            val cl_watch_trailer = findViewById<ConstraintLayout>(R.id.cl_watch_trailer)
            val cl_add_to_fav = findViewById<ConstraintLayout>(R.id.cl_add_to_fav)
            val cl_view_details: ConstraintLayout? = findViewById(R.id.cl_view_details)
            val shadowTop = findViewById<View>(R.id.shadow_top)
            tv_add_to_fav = findViewById(R.id.tv_add_to_fav)
            tv_view_details = findViewById(R.id.tv_view_details)
            iv_add_to_fav = findViewById(R.id.iv_add_to_fav)
            iv_view_details = findViewById(R.id.iv_view_details)
            val poster: ImageView = findViewById(R.id.iv_poster)
            val tvTitle: TextView = findViewById(R.id.tv_movie_name_secondary)
            cl_view_details?.visibility = View.GONE

            tvTitle.text = name
            if (isStreamBlocked) {
                shadowTop.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
            } else {
                // For an unblocked stream a null streamIcon makes this !! throw outside the try,
                // failing onCreate.
                val streamIcon = this.streamIcon!!
                shadowTop.visibility = View.GONE
                try {
                    Glide.with(c).asBitmap().load(streamIcon).error(R.drawable.bg_poster_loading_failed)
                        .listener(LivePosterAdapterShowAddToFavPopupOnCreateClosure(this, tvTitle)).into(poster)
                } catch (e: Exception) {
                }
            }
            // The button label and the action share one decision: "remove" if the stream is
            // already in the cached favourites, otherwise "add".
            try {
                var aType = ""
                for (model in AppConst.liveFavouritesList) {
                    if (model.streamId == streamID) {
                        aType = "available"
                        break
                    }
                }
                if (aType == "available") {
                    tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                    addOrRemoveFavorite = "remove"
                } else {
                    tv_add_to_fav?.text = context.getString(R.string.add_fav)
                    addOrRemoveFavorite = "add"
                }
            } catch (e: java.lang.Exception) {
            }
            cl_add_to_fav.setOnClickListener {
                if (addOrRemoveFavorite == "remove") {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                }
                // Dismissed right away; the row refresh happens later, when Firebase completes.
                dismiss()
            }
            // For an unblocked stream it replays the row's tap, which plays the channel. For a
            // blocked one it keeps the shadow up and asks for the password.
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
    }

    /**
     * Removes the host shadow and plays the row saved in currentlySelectedPosition. If that is
     * still -1, proceedToPlay catches the failure and nothing plays.
     */
    override fun onSubmitButtonPressed() {
        try {
            if (context is DashboardActivity) {
                (context as DashboardActivity).hideDialogShadow()
            } else if (context is SeeAllActivity) {
                (context as SeeAllActivity).hideDialogShadow()
            }
        } catch (e: Exception) {
        }
        proceedToPlay(currentlySelectedPosition)
    }

    /**
     * Cancelling only removes the shadow; the row is not played and currentlySelectedPosition
     * keeps its value.
     */
    override fun onCancelButtonPressed() {
        try {
            if (context is DashboardActivity) {
                (context as DashboardActivity).hideDialogShadow()
            } else if (context is SeeAllActivity) {
                (context as SeeAllActivity).hideDialogShadow()
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
