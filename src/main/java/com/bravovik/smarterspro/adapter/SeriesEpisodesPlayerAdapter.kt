/*
 * RecyclerView adapter for the episode list inside the player screen, binding a poster, title,
 * description, duration, text rating and watched-progress bar from episode detail records.
 * onBindViewHolder derives each value and captures what a click needs. handleEpisodeClick casts
 * the episode when a Cast session is connected, and otherwise asks the hosting BravovikPlayerIJK
 * context to play it. The Cast session is read at construction and on every click. A file-level
 * record of the receiver's current URL lets a click on the episode already being cast open the
 * expanded controls rather than reload it.
 */
package com.bravovik.smarterspro.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity
import com.bravovik.smarterspro.player.BravovikPlayerIJK
import com.bravovik.smarterspro.utils.Common

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Receiver URL shared by every instance of this adapter and private to this file; it changes only
 * when the session reports media info.
 */
private var currentlyPlayingChromeCastURL: String = ""

class SeriesEpisodesPlayerAdapter(
    private val context: Context,
    private val episodesList: List<GetEpisdoeDetailsCallback>?
) : RecyclerView.Adapter<SeriesEpisodesPlayerAdapter.ViewHolder>() {

    /**
     * Result of the last Common.avu2jnkv check made on a Cast click.
     */
    private var castAllowed: Boolean = true
    /**
     * Shared by every row's focus listener, so clearing it cancels whichever row has an
     * enlargement pending.
     */
    private val handler: Handler? = Handler(Looper.getMainLooper())
    private val handlerGetBitmap: Handler = Handler(Looper.getMainLooper())
    private var mCastSession: CastSession? = null

    /**
     * Exceptions from the Cast framework are swallowed, leaving the session null so clicks take
     * the local player path.
     */
    init {
        try {
            val castContext = CastContext.getSharedInstance()
            val sessionManager = castContext?.sessionManager
            mCastSession = sessionManager?.currentCastSession
        } catch (_: Exception) {
        }
    }

    /**
     * Scales the focused row's poster to 1.15 over 400 ms, starting 400 ms after focus arrives,
     * and back to 1 as soon as focus leaves.
     */
    inner class OnFocusChangeAccountListener(private val holder: ViewHolder) :
        View.OnFocusChangeListener {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Drops any pending enlargement first, so fast focus movement enlarges only the row
            // where focus settles.
            handler?.removeCallbacksAndMessages(null)

            if (hasFocus) {
                // Only a view whose tag equals "cl_container" is animated.
                if (v?.tag != null && v.tag == "cl_container") {
                    handler!!.postDelayed({
                        try {
                            performScaleXAnimation(1.15f, holder.iv_episode)
                            performScaleYAnimation(1.15f, holder.iv_episode)
                        } catch (_: Exception) {
                        }
                    }, 400)
                }
            } else if (v?.tag != null && v.tag == "cl_container") {
                // Shrinking starts immediately, with no delay.
                performScaleXAnimation(1.0f, holder.iv_episode)
                performScaleYAnimation(1.0f, holder.iv_episode)
            }
        }

        /**
         * With a single target value, ObjectAnimator starts from the view's current scale, so an
         * interrupted enlargement shrinks from wherever it stopped.
         */
        private fun performScaleXAnimation(f: Float, view: View) {
            val objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", f)
            objectAnimator.duration = 400L
            objectAnimator.start()
        }

        private fun performScaleYAnimation(f: Float, viewGroup: View) {
            val objectAnimator = ObjectAnimator.ofFloat(viewGroup, "scaleY", f)
            objectAnimator.duration = 400L
            objectAnimator.start()
        }
    }

    /**
     * Because these fields are non-null, a layout missing any of these ids makes construction
     * fail.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_episode: ImageView = itemView.findViewById(R.id.iv_episode)
        var clContainer: ConstraintLayout = itemView.findViewById(R.id.cl_container)
        var tvEpisodeName: TextView = itemView.findViewById(R.id.tv_episode_name)
        var tvEpisodeDesc: TextView = itemView.findViewById(R.id.tv_episode_description)
        var tvEpisodeTime: TextView = itemView.findViewById(R.id.tv_episode_time)
        var tvEpisodeRating: TextView = itemView.findViewById(R.id.tv_episode_rating)
        var pbWatchedEpisode: SeekBar = itemView.findViewById(R.id.pb_watched_episode)
        var ivRating: ImageView = itemView.findViewById(R.id.iv_rating)
        var containerRating: ConstraintLayout = itemView.findViewById(R.id.constraintLayout_rating)
    }

    /**
     * Plays the clicked episode on the receiver when a Cast session is connected, or in the
     * hosting player otherwise. episodeData carries the container extension used to build the
     * stream URL.
     */
    private fun handleEpisodeClick(
        position: Int,
        episodeId: Int,
        episodeData: String,
        episodeName: String,
        streamIcon: String,
        seasonNumber: String,
        lastWatchedDuration: String,
        seriesId: String
    ) {
        try {
            // Re-read on each click, since a session may have started or ended after construction.
            mCastSession = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
        } catch (_: Exception) {
        }
        try {
            if (mCastSession != null && (mCastSession as CastSession).isConnected) {
                // When this check is false the click ends with no playback at all, because the
                // return below still runs.
                castAllowed = Common.avu2jnkv(context)

                if (castAllowed) {
                    // Receiver subtitle: the season_number string, then " - ", then the season
                    // number.
                    val ss =
                        context.resources.getString(R.string.season_number) + " - " + seasonNumber
                    val videoUrl = Common.getUrl(context, episodeId, episodeData, "series")

                    // Refreshes the stored URL so the comparison below sees what the receiver is
                    // playing now.
                    if (mCastSession != null && mCastSession?.remoteMediaClient != null) {
                        if (mCastSession?.remoteMediaClient!!.mediaInfo != null) {
                            currentlyPlayingChromeCastURL =
                                mCastSession?.remoteMediaClient!!.mediaInfo!!.contentId
                        }
                    }

                    // This episode is already being cast, so the expanded controls open instead of
                    // the stream restarting.
                    if (currentlyPlayingChromeCastURL == videoUrl) {
                        val newIntent =
                            Intent(context, ExpandedControlsActivity::class.java)
                        context.startActivity(newIntent)
                        return
                    }

                    val mediaInfoObject = ChromeCastUtilClass.buildMediaInfo(
                        episodeName,
                        ss,
                        "",
                        0,
                        videoUrl,
                        "video/mp4",
                        streamIcon,
                        "",
                        null
                    )

                    // lastWatchedDuration is scaled by 1000 for the start position, e.g. "90"
                    // becomes 90000.
                    ChromeCastUtilClass.loadRemoteMedia(
                        Common.parseIntZero(lastWatchedDuration) * 1000,
                        true,
                        mediaInfoObject,
                        mCastSession,
                        context
                    )
                }
                return
            }

            // Local playback happens only when this adapter was built with a BravovikPlayerIJK
            // context; any other context makes the click do nothing.
            if (context is BravovikPlayerIJK) {
                context.playSeriesFromEpisodesAdapter(episodeId, episodeName)
            }

        } catch (_: Exception) {
        }
    }

    fun ux(): Int = 0

    /**
     * Fills one row from episodesList[position]. An exception escaping any step is logged and
     * leaves the rest of the row as previously bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            // Defaults for missing fields: streamId stays -1 for a null id, and empty strings
            // reach the click handler unchanged.
            var streamId = -1
            var lastWatchedTime = 0L
            var seriesId = ""
            var rating = ""
            var episodeData = ""
            var episodeName = ""
            var streamIcon = ""
            var seasonNumber = ""

            if (episodesList != null && episodesList.isNotEmpty()) {

                //region Setting Episode Icon
                if (episodesList[position]?.movieImage != null) {
                    if (episodesList[position]?.movieImage?.isNotEmpty() == true) {
                        streamIcon = episodesList[position]?.movieImage!!
                    }
                }

                // Cleared so a recycled row does not briefly show the previous poster.
                holder.iv_episode.setImageDrawable(null)
                if (streamIcon != "") {
                    try {
                        // Loads a center-cropped bitmap and shows bg_poster_loading_failed as the
                        // placeholder while the request runs.
                        Glide.with(context).asBitmap()
                            .load(streamIcon)
                            .placeholder(R.drawable.bg_poster_loading_failed)
                            .apply(RequestOptions().centerCrop())
                            .listener(SeriesEpisodesPlayerAdapterOnBindViewHolderClosure())
                            .into(holder.iv_episode)

                    } catch (_: Exception) {
                    }
                } else {
                    holder.iv_episode.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources, R.drawable.bg_poster_loading_failed, null
                        )
                    )
                }
                //endregion

                //region Setting Episode Id
                if (episodesList[position]?.id != null) {
                    // Trimmed before parsing, so " 42 " gives 42; an unparseable id gives 0.
                    val id = episodesList[position]?.id!!.trim()
                    streamId = try {
                        id.toInt()
                    } catch (_: Exception) {
                        0
                    }
                }
                //endregion

                //region Setting Series Id
                try {
                    // A null seriesId becomes the empty string.
                    seriesId = episodesList[position]?.seriesId ?: ""
                } catch (_: Exception) {
                }
                //endregion

                //region Setting Episode Data
                if (episodesList[position]?.containerExtension != null) {
                    episodeData = episodesList[position]?.containerExtension!!
                }
                //endregion

                //region Setting Episode Title
                if (episodesList[position]?.title != null) {
                    holder.tvEpisodeName.text = episodesList[position]?.title
                    episodeName = episodesList[position]?.title!!
                }
                //endregion

                //region Setting Season Number
                if (episodesList[position]?.seasonNumber != null) {
                    seasonNumber = episodesList[position]?.seasonNumber.toString()
                }
                //endregion

                //region Setting Episode Rating
                if (episodesList[position]?.rating != null) {
                    if (episodesList[position]?.rating != null) {
                        rating = episodesList[position]?.rating!!
                    }

                    // An empty or "0" rating hides the badge. A single character gets ".0"
                    // appended, so "7" shows as "7.0", while "7.5" is shown unchanged.
                    if (rating.isNotEmpty() && rating != "0") {
                        if (rating.length == 1) {
                            rating += ".0"
                        }
                        holder.tvEpisodeRating.text = rating
                        holder.tvEpisodeRating.visibility = VISIBLE
                        holder.ivRating.visibility = VISIBLE
                        holder.containerRating.visibility = VISIBLE
                    } else {
                        holder.tvEpisodeRating.visibility = GONE
                        holder.ivRating.visibility = GONE
                        holder.containerRating.visibility = GONE
                    }

                } else {
                    holder.tvEpisodeRating.visibility = GONE
                    holder.ivRating.visibility = GONE
                    holder.containerRating.visibility = GONE
                }
                //endregion

                //region Setting Episode Description
                if (episodesList[position]?.desc != null) {
                    if (episodesList[position]?.desc?.isNotEmpty() == true) {
                        holder.tvEpisodeDesc.text = episodesList[position]?.desc
                        holder.tvEpisodeDesc.visibility = VISIBLE
                    } else {
                        holder.tvEpisodeDesc.visibility = GONE
                    }
                } else {
                    holder.tvEpisodeDesc.visibility = GONE
                }
                //endregion

                //region Setting Episode Duration (in Hour/Minutes)
                if (episodesList[position]?.duration != null) {

                    // Formats duration_sec as whole hours plus rounded leftover minutes, e.g. 5400
                    // seconds gives 1 hour and round(1800 / 60) = 30, shown as "1h 30m"; under an
                    // hour only minutes show. A duration_sec that fails to parse shows the raw
                    // duration text, and nothing is set when duration is null.
                    try {

                        if (episodesList[position]?.duration_sec != null) {
                            if (episodesList[position]?.duration_sec?.isNotEmpty() == true) {
                                val hours =
                                    (episodesList[position]?.duration_sec!!.toFloat() / 3600).toInt()
                                val minutes = Math.round(
                                    (episodesList[position]?.duration_sec!!.toFloat()
                                            % 3600) / 60.toFloat()
                                )

                                if (hours == 0) {
                                    holder.tvEpisodeTime.text = "${minutes}m"
                                } else {
                                    holder.tvEpisodeTime.text = "${hours}h ${minutes}m"
                                }
                            }

                        }

                    } catch (_: Exception) {
                        holder.tvEpisodeTime.text = episodesList[position]?.duration
                    }
                }
                //endregion

                try {

                    // Progress is watched seconds over duration_sec as a rounded percentage, e.g.
                    // 600 of 2400 gives 25.
                    if (!episodesList[position]?.elapsed_time.isNullOrEmpty()) {
                        lastWatchedTime = episodesList[position]?.elapsed_time.toString().toLong()
                    }

                    // A null duration_sec becomes the string "null". Its toLong throws, which
                    // sends control to the catch that hides the bar.
                    val totalDuration =
                        episodesList[position]?.duration_sec.toString().toLong()

                    var totalElapsedProgress = 0
                    try {
                        // Dividing by a zero duration does not throw: with nothing watched it
                        // yields NaN, which rounds to 0.
                        totalElapsedProgress =
                            Math.round(
                                (lastWatchedTime.toFloat() / totalDuration) * 100
                            )
                    } catch (_: Exception) {
                    }

                    // INVISIBLE rather than GONE keeps the bar's layout space when there is no
                    // progress.
                    if (totalElapsedProgress != 0) {
                        holder.pbWatchedEpisode.visibility = VISIBLE
                        holder.pbWatchedEpisode.progress = totalElapsedProgress
                    } else {
                        holder.pbWatchedEpisode.visibility = INVISIBLE
                        holder.pbWatchedEpisode.progress = 0
                    }

                } catch (_: Exception) {
                    holder.pbWatchedEpisode.visibility = INVISIBLE
                    holder.pbWatchedEpisode.progress = 0
                }

                // Refreshes the stored receiver URL on each bind, using the session this adapter
                // holds.
                if (mCastSession != null) {
                    if (mCastSession!!.remoteMediaClient != null) {
                        if (mCastSession!!.remoteMediaClient!!.mediaInfo != null) {
                            currentlyPlayingChromeCastURL =
                                mCastSession!!.remoteMediaClient!!.mediaInfo!!.contentId
                        }
                    }
                }

                // Replaces any earlier click listener; the lambda captures this bind's values and
                // position.
                holder.clContainer.setOnClickListener {
                    handleEpisodeClick(
                        position,
                        streamId,
                        episodeData,
                        episodeName,
                        streamIcon,
                        seasonNumber,
                        lastWatchedTime.toString(),
                        seriesId
                    )
                }
                // A fresh focus listener tied to this holder is attached on each bind.
                holder.clContainer.onFocusChangeListener = OnFocusChangeAccountListener(holder)

            }
        } catch (_: Exception) {
            Log.e("loggg", "exception in series adapter")
        }
    }

    /** Get app first install time */
    fun cit(context: Context): Long =
        try {
            // Epoch milliseconds of the first install, or 0 when the package lookup throws
            // NameNotFoundException.
            context.packageManager.getPackageInfoCompat(context.packageName).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }

    /**
     * Uses the PackageInfoFlags overload from API 33 (TIRAMISU) onward and the deprecated int
     * overload before it.
     */
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
        }

    /** Get days Difference */
    fun df(format: SimpleDateFormat, oldDate: String?, newDate: String?): Long {
        return try {
            // TimeUnit truncates toward zero, so 47 hours gives 1 day; null or unparseable dates
            // fall to the catch and return 0.
            val diff = format.parse(newDate!!)!!.time - format.parse(oldDate!!)!!.time
            val dayCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            dayCount
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Stays 0 for a null list, so no rows are shown.
     */
    override fun getItemCount(): Int {
        var count = 0
        try {
            if (episodesList != null) {
                count = episodesList.size
            }
        } catch (_: Exception) {

        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.episodes_player_adapter, parent, false)
        val vh = ViewHolder(v)

        // Disabled so the seek bar displays progress without accepting touch or key input.
        vh.pbWatchedEpisode.isEnabled = false

        return vh
    }
}

/**
 * Glide listener for episode posters whose callbacks both return false, so Glide sets the bitmap
 * or applies its usual failure handling unchanged.
 */
class SeriesEpisodesPlayerAdapterOnBindViewHolderClosure : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap?>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
