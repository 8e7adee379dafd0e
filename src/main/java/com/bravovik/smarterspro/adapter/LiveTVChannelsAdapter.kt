/*
 * Binds a RecyclerView list of live channels, filling each row with the channel name, logo,
 * favourite marker and current EPG programme with its progress. It also highlights the row that
 * matches the stream and category now playing. The global state in AppConst drives every row: the
 * current stream, favourites, the xmlEPG map and the adult category list. A row in an adult
 * category is masked with a lock overlay, and tapping it opens a password dialog with this adapter
 * as the callback; tapping any other row plays the channel at once. The click handler stores
 * currentlySelectedPosition before the dialog opens, because onSubmitButtonPressed later plays
 * whatever position is stored there.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.BravovikLog

import java.util.ArrayList

/**
 * allLiveChannels is both the list on screen and the list handed whole to the player, and
 * currentPlayingCatID is compared against AppConst.currentPlayingLiveCategoryIDOld when choosing
 * the row highlight.
 */
class LiveTVChannelsAdapter(
    private val context: Context?,
    private var allLiveChannels: ArrayList<LiveStreamsDBModel>,
    private val listViewType: String?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String,
    private val currentPlayingCatID: String?
) : RecyclerView.Adapter<LiveTVChannelsAdapter.ViewHolder>(),
    CustomKeyboardCallbackListener {

    var selectedChannelStreamID = ""

    private var tableLayout: TableLayout? = null
    private var tvDownloadingBravovikEPG: TextView? = null
    private var progressBar: ProgressBar? = null
    private var empty_epg: TextView? = null

    /**
     * The value -1 means no row has been tapped yet. If a submit arrives in that state, get(-1)
     * throws inside proceedToPlay, its catch swallows the error, and nothing plays.
     */
    private var currentlySelectedPosition = -1

    /**
     * Switches the EPG area to its empty state; safe calls make each view that was never assigned
     * a no-op.
     */
    private fun epgNotAvailable() {
        try {
            tvDownloadingBravovikEPG?.setVisibility(View.GONE)
            progressBar?.setVisibility(View.GONE)
            tableLayout?.setVisibility(View.GONE)
            empty_epg?.setVisibility(View.VISIBLE)
        } catch (e: Exception) {

        }
    }

    /**
     * Calls backpressCustom on the live fragment before playChannel, then passes the whole channel
     * list with the index so the player knows the channel's place in the list. Any exception, such
     * as an index out of range, is swallowed, so a bad position does nothing.
     */
    private fun proceedToPlay(Pos: Int) {
        try {
            val liveFragment = Common.getLiveFragment()
            liveFragment.backpressCustom()
            val LS: LiveStreamsDBModel = allLiveChannels.get(Pos)
            liveFragment.playChannel(
                LS,
                allLiveChannels, false, currentPlayingCatID, Pos
            )
        } catch (_: Exception) {
        }
    }

    private fun showAddToFavPopup(
        name: String,
        subtitle: String,
        position: Int,
        streamId: String,
        catID: String,
        holder: ViewHolder?,
        streamIcon: String?,
        epgChannelID: String?
    ) {
    }

    /**
     * Cancelling only removes the dialog shadow, so the locked channel is not played.
     */
    override fun onCancelButtonPressed() {
        try {
            if (context is DashboardActivity) {
                context.hideDialogShadow()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hiding the shadow sits in its own try block so that a failure there cannot stop the
     * remembered channel from playing.
     */
    override fun onSubmitButtonPressed() {
        try {
            if (context is DashboardActivity) {
                context.hideDialogShadow()
            }

        } catch (e: Exception) {
        }
        proceedToPlay(currentlySelectedPosition)
    }

    /**
     * Passes this adapter as the CustomKeyboardCallbackListener, so the dialog's buttons come back
     * to onCancelButtonPressed and onSubmitButtonPressed.
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(context, this, lifecycleScope)
    }


    override fun getItemCount(): Int {
        return allLiveChannels.size
    }

    /**
     * Every view type inflates the same row layout; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.live_poster_related_channels, parent,
            false
        )
        return ViewHolder(v)
    }

    /**
     * The click lambda below captures position as it was at bind time, which is why the
     * RecyclerView lint warning on this parameter is suppressed.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        BravovikLog.e("recyclerview", "position binded = $position")

        try {

            // Recycled rows may still show the favourite icon from an earlier channel, so it is
            // hidden first and shown again only on a match below.
            holder?.ivFavorite?.visibility = View.GONE

            try {
                // Both the stream id and the category must match, so the same channel listed in
                // another category is not highlighted. If the lookup throws, the row falls back to
                // the normal background.
                if (AppConst.currentPlayingLiveStreamID == allLiveChannels.get(position).streamId
                    && AppConst.currentPlayingLiveCategoryIDOld == currentPlayingCatID
                ) {
                    holder?.rlOuter?.setBackgroundResource(R.drawable.selector_button_3)
                } else {
                    holder?.rlOuter?.setBackgroundResource(R.drawable.selector_live_channels_box)
                }
            } catch (e: java.lang.Exception) {
                holder?.rlOuter?.setBackgroundResource(R.drawable.selector_live_channels_box)
            }

            //adult content
            var isAdultChannel = false
            // Scans the adult categories in order and stops at the first one matching this
            // channel's categoryId. Both outcomes set the overlay visibility explicitly, because
            // recycled views keep whatever state they had before.
            if (AppConst.adultCategoryIDList.isNotEmpty()
            ) {
                for (i in AppConst.adultCategoryIDList.indices) {
                    val adultPojo = AppConst.adultCategoryIDList[i]
                    val adultCategoryID = adultPojo?.categoryID
                    val currentCategoryID: String? =
                        allLiveChannels.get(position).categoryId
                    if (adultCategoryID == currentCategoryID) {
                        isAdultChannel = true
                        break
                    }
                }
                if (isAdultChannel) {
                    holder?.shadowTop?.setVisibility(View.VISIBLE)
                    holder?.containerLock?.setVisibility(View.VISIBLE)
                } else {
                    holder?.shadowTop?.setVisibility(View.GONE)
                    holder?.containerLock?.setVisibility(View.GONE)
                }
            } else {
                holder?.shadowTop?.setVisibility(View.GONE)
                holder?.containerLock?.setVisibility(View.GONE)
            }
            //adult content

            val streamIcon: String? = allLiveChannels.get(position).streamIcon

            // A null streamId throws here, and the outer catch then skips the rest of the binding
            // for this row, including the click listener.
            val streamId: String = allLiveChannels.get(position).streamId!!
            val streamID: Int = Common.parseIntZero(streamId)

            // hide the details of locked adult channels
            if (isAdultChannel) {
                holder?.tvChannelNameSecondary?.text = ""
                holder?.tvProgramInfo?.visibility = View.INVISIBLE
                holder?.seekbarCurrentProgram?.visibility = View.INVISIBLE
                holder?.iv_playlist_icon?.visibility = View.INVISIBLE
            } else {
                holder?.tvChannelNameSecondary?.text = allLiveChannels.get(position).name?: ""
                holder?.tvProgramInfo?.visibility = View.VISIBLE
                holder?.seekbarCurrentProgram?.visibility = View.VISIBLE
                holder?.iv_playlist_icon?.visibility = View.VISIBLE
            }

            try {
                if (!isAdultChannel) {
                    // The logo is loaded only for unlocked rows. Both listener methods return
                    // false, so Glide still applies the bitmap or its own failure handling as
                    // usual.
                    Glide.with(context!!).asBitmap()
                        .load(streamIcon)
                        .apply(RequestOptions().centerCrop())
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(holder?.iv_playlist_icon!!)
                }


                // Favourites are matched by comparing their streamId string against the parsed
                // stream id turned back into a string.
                try {
                    var availability = ""
                    for (i in AppConst.liveFavouritesList) {
                        if (i.streamId == "" + streamID) {
                            availability = "available"
                            break
                        }
                    }

                    if (availability == "available") {
                        holder?.ivFavorite?.visibility = View.VISIBLE
                    } else {
                        holder?.ivFavorite?.visibility = View.GONE
                    }
                } catch (ee: java.lang.Exception) {
                }


                try {
                    val xmlEPG = AppConst.xmlEPG
                    // The progress and the programme text are reset before the lookup so that a
                    // recycled row never shows the previous channel's programme.
                    holder?.seekbarCurrentProgram?.progress = 0
                    holder?.tvProgramInfo?.text =
                        context?.resources?.getString(R.string.no_program_found)
                    if (xmlEPG.size > 0 && xmlEPG.containsKey(allLiveChannels.get(position).epgChannelId)) {
                        val pojo = xmlEPG[allLiveChannels.get(position).epgChannelId]
                        if (pojo != null) {
                            val formattedStartTime =
                                Common.epgTimeConverter(pojo.start, context)

                            val pojo1 = xmlEPG[allLiveChannels.get(position).epgChannelId]
                            val formattedStopTime =
                                Common.epgTimeConverter(pojo1?.stop, context)


                            // The helper's result is turned into elapsed time: if it returns 30,
                            // the progress becomes 100 - 30 = 70. A result of 0 stays 0 and is not
                            // turned into 100.
                            var percentageElapsed = Common.getPercentageLeft(
                                formattedStartTime,
                                formattedStopTime, context
                            )
                            if (percentageElapsed != 0) percentageElapsed = 100 - percentageElapsed

                            if (percentageElapsed != 0) {
                                holder?.seekbarCurrentProgram?.progress = percentageElapsed
                            } else {
                                holder?.seekbarCurrentProgram?.progress = 0
                            }

                            val pojo2 = xmlEPG[allLiveChannels.get(position).epgChannelId]
                            val title = pojo2?.title
                            // A null or empty title falls back to the no-program text, the same
                            // text shown when the channel has no EPG entry.
                            if (title != null && !title.isEmpty()) {
                                holder?.tvProgramInfo?.text =
                                    xmlEPG[allLiveChannels.get(position).epgChannelId]?.title
                            } else {
                                holder?.tvProgramInfo?.text =
                                    context?.resources?.getString(R.string.no_program_found)

                            }
                        }
                    }
                } catch (f: java.lang.Exception) {
                }

            } catch (e: java.lang.Exception) {
            }

            // A tap that passes the bounds check stores the position first. A locked row then
            // shows the dialog shadow and asks for the password, and only a submit plays it; any
            // other row plays immediately.
            holder?.rlOuter?.setOnClickListener {
                if (position >= 0) {
                    try {
                        if (position <= allLiveChannels.size) {
                            BravovikLog.e("recyclerview", "position clicked = $position")
                            currentlySelectedPosition = position
                            if (isAdultChannel) {
                                if (context is DashboardActivity) {
                                    context.showDialogShadow()
                                }
                                showPasswordDialog()
                            } else {
                                proceedToPlay(currentlySelectedPosition)
                            }
                        }
                    } catch (e: RuntimeException) {
                        BravovikLog.e("recyclerview", "RuntimeException: " + e.message)
                    } catch (e: Exception) {
                        BravovikLog.e("recyclerview", "Exception: " + e.message)
                    }
                }
            }

        } catch (e: java.lang.Exception) {

        }
    }


    /**
     * Looks each view up once per holder. rlOuter, iv_playlist_icon and seekbarCurrentProgram are
     * declared non-null, so these three must exist in the row layout or constructing the holder
     * throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var tvChannelNameSecondary: TextView? = itemView.findViewById(R.id.tv_channel_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var shadowTop: CardView? = itemView.findViewById(R.id.shadow_top)
        var containerLock: ConstraintLayout? = itemView.findViewById(R.id.container_lock)
        var tvProgramInfo: TextView? = itemView.findViewById(R.id.tv_program_info)
        var seekbarCurrentProgram: SeekBar = itemView.findViewById(R.id.pb_seekbar)
    }
}
