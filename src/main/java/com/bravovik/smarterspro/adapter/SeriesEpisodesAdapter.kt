/*
 * RecyclerView adapter that turns episode detail records into rows showing a poster, title,
 * description, duration, a five-star rating and a watched-progress bar. onBindViewHolder derives
 * each display value and captures the ids and names a click needs. handleEpisodeClick then either
 * casts the episode through the current Cast session or hands it to Common.playWithPlayerSeries.
 * The Cast session is read at construction and again on every click. The file-level URL of what
 * the receiver is playing is refreshed on each bind and click, so clicking the episode already
 * being cast opens the expanded controls instead of reloading it.
 */
package com.bravovik.smarterspro.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity
import com.bravovik.smarterspro.utils.Common

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * URL of the media loaded on the Cast receiver, private to this file and shared by every instance
 * of this adapter. It is overwritten only when the receiver reports media info; otherwise it keeps
 * its previous value.
 */
private var currentlyPlayingChromeCastURL: String = ""

class SeriesEpisodesAdapter(private val context: Context, private val episodesList: List<GetEpisdoeDetailsCallback>?) : RecyclerView.Adapter<SeriesEpisodesAdapter.ViewHolder>() {

    /**
     * Result of the last Common.isAppValid check made on a Cast click; casting proceeds only while
     * it is true.
     */
    private var canPlay: Boolean= true
    private val handlerGetBitmap = Handler(Looper.getMainLooper())
    /**
     * Main-thread handler shared by every row's focus listener, so clearing it cancels whichever
     * row has a poster enlargement pending.
     */
    private val handler: Handler? = Handler(Looper.getMainLooper())
    private var mCastSession: CastSession? = null

    /**
     * Reads the current Cast session once. Any exception from the Cast framework is swallowed and
     * leaves the session null, which sends clicks to the local player path.
     */
    init {
        try {
            val mCastContext = CastContext.getSharedInstance()
            val mSessionManager = mCastContext?.sessionManager
            mCastSession = mSessionManager?.currentCastSession
        } catch (e: Exception) { }
    }

    /**
     * Plays the clicked episode. With a connected Cast session and a passing validity check it
     * casts the episode; without a connected session it starts local playback.
     */
    private fun handleEpisodeClick(
        position: Int,
        episodeId: Int,
        containerExtension: String,
        episodeName: String,
        streamIcon: String,
        seasonNumber: String,
        elapsedTime: String,
        seriesId: String
    ) {

        // Re-reads the session because one may have started or ended since the adapter was built.
        try {
            mCastSession = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
        } catch (e: Exception) { }

        try {
            if (mCastSession?.isConnected == true) {
                // When this check fails the click does nothing; this branch has no fallback to the
                // local player.
                canPlay = Common.isAppValid(context)
                if (canPlay) {
                    val mediaType = "video/mp4"
                    // Receiver subtitle: the season_number string, then " - ", then the season
                    // number, e.g. season 2 ends in " - 2".
                    val description = "${context.resources.getString(R.string.season_number)} - $seasonNumber"

                    val mediaUrl = Common.getUrl(context, episodeId, containerExtension, "series")

                    // Refreshes the stored receiver URL so the comparison below sees what is
                    // playing now.
                    if (mCastSession != null && mCastSession?.remoteMediaClient != null) {
                        if (mCastSession?.remoteMediaClient!!.mediaInfo != null) {
                            currentlyPlayingChromeCastURL = mCastSession?.remoteMediaClient!!.mediaInfo!!.contentId
                        }
                    }

                    // The same episode is already on the receiver, so the expanded controls open
                    // instead of the stream restarting.
                    if (currentlyPlayingChromeCastURL == mediaUrl) {
                        val intent = Intent(context, ExpandedControlsActivity::class.java)
                        context.startActivity(intent)
                    } else {
                        val movieMetaData = ChromeCastUtilClass.buildMediaInfo(episodeName,
                                description , "" , 0 , mediaUrl , mediaType, streamIcon,"",null )
                        // The elapsed value is scaled by 1000 before being passed as the start
                        // position, e.g. "90" becomes 90000.
                        ChromeCastUtilClass.loadRemoteMedia(Common.parseIntZero(elapsedTime) * 1000,
                                true , movieMetaData , mCastSession , context )
                    }
                }
            } else {
                // Without a connected session the adapter position is passed as a string, e.g. row
                // 3 becomes "3".
                Common.playWithPlayerSeries(context, "", episodeId.toString(), "series",
                    containerExtension, "$position", episodeName , null ,"" )
            }


        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns the app's first install time in epoch milliseconds, or 0 when the package lookup
     * throws NameNotFoundException.
     */
    fun cit(context: Context): Long {
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val packageInfo = packageManager.getPackageInfoCompat(packageName)
            return packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }


    /**
     * Counts whole days from oldDate to newDate. TimeUnit truncates toward zero, so a gap of 36
     * hours gives 1, and a newDate 36 hours earlier gives -1. Null or unparseable dates are caught
     * and return 0.
     */
    fun df(dateFormat: SimpleDateFormat, oldDate: String?, newDate: String?): Long {
        var diff: Long = 0
        try {
            diff = (dateFormat.parse(newDate!!)!!.time - dateFormat.parse(oldDate!!)!!.time)
            diff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        } catch (ignored: Exception) {
        }
        return diff
    }

    /**
     * Returns 0 for a null list, so the RecyclerView shows no rows.
     */
    override fun getItemCount(): Int {
        var size = 0
        try {
            if (episodesList != null)
                return episodesList.size
        } catch (e: Exception) {
        }
        return size
    }

    /**
     * Views are looked up once per inflated row. Because the fields are non-null, a layout missing
     * any of these ids makes construction fail.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var containerRating: ConstraintLayout? = null
        var iv_episode: ImageView = itemView.findViewById(R.id.iv_episode)
        var clContainer: ConstraintLayout = itemView.findViewById(R.id.cl_container)
        var tvEpisodeName: TextView = itemView.findViewById(R.id.tv_episode_name)
        var tvEpisodeDesc: TextView = itemView.findViewById(R.id.tv_episode_description)
        var tvEpisodeTime: TextView = itemView.findViewById(R.id.tv_episode_time)
        var ratingBar : RatingBar = itemView.findViewById(R.id.ratingBar)
        var pbWatchedEpisode: SeekBar = itemView.findViewById(R.id.pb_watched_episode)

    }

    /**
     * Uses the PackageInfoFlags overload of getPackageInfo on API 33 (TIRAMISU) and later, and the
     * deprecated int overload below that, with the same flags value.
     */
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
        }

    /**
     * Fills one row from episodesList[position], with every step reading the same record. An
     * exception that escapes the inner catches is logged and leaves the rest of the row as it was
     * last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            if (episodesList != null) {
                if (episodesList.isNotEmpty()) {
                    // Defaults used when the record lacks a field; streamId stays -1 when the id
                    // is null.
                    var streamId = -1
                    var containerExtension = ""
                    var streamName = ""
                    var streamIcon = ""
                    var seasonNumber: String? = ""
                    var elapsedTime: Long = 0
                    var seriesId = ""



                    if (episodesList[position].movieImage != null) {
                        if (episodesList[position].movieImage!!.isNotEmpty()) {
                            streamIcon = episodesList[position].movieImage!!
                        }
                    }

                    // Clearing first stops a recycled row from showing the previous episode's
                    // poster while the new one loads.
                    holder.iv_episode.setImageDrawable(null)
                    if (streamIcon != "") {
                        try {
                                // Loads the poster as a center-cropped bitmap and shows
                                // bg_poster_loading_failed if the request fails.
                                Glide.with(context)
                                    .asBitmap()
                                    .load(streamIcon)
                                    .error(R.drawable.bg_poster_loading_failed)
                                    .apply(RequestOptions().centerCrop())
                                    .listener(SeriesEpisodesAdapterOnBindViewHolderClosure())
                                    .into(holder.iv_episode)

                        } catch (ignored: java.lang.Exception) {
                        }
                    }else {
                        // With no image URL, the failure drawable is shown straight away instead
                        // of starting a request.
                        holder.iv_episode.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.bg_poster_loading_failed, null))
                    }

                    if (episodesList[position].id != null) {
                        // Surrounding whitespace is trimmed before parsing, so " 42 " becomes 42.
                        val trimmedId: String = episodesList[position].id!!.trim().toString()
                        // An id that cannot be parsed falls back to 0
                        var parsedId = 0
                        try {
                            parsedId = Integer.parseInt(trimmedId)
                        } catch (e: Exception) {
                        }
                        streamId = parsedId
                    }

                    try {
                        if (episodesList[position].seriesId != null) {
                            seriesId = episodesList[position].seriesId!!
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    if (episodesList[position].containerExtension != null) {
                        containerExtension = episodesList[position].containerExtension!!
                    }
                    if (episodesList[position].title != null) {
                        (episodesList[position].title)?.let {
                                holder.tvEpisodeName.text = it
                        }
                        streamName = episodesList[position].title!!
                    }
                    if (episodesList[position].seasonNumber != null) {
                        seasonNumber = episodesList[position].seasonNumber.toString()

                    }

                    // The rating is halved to fit a five-star bar, e.g. "7.4" shows 3.7 stars. An
                    // unparseable value shows 0 stars, and a null rating leaves the bar as
                    // previously bound.
                    if (episodesList[position].rating != null) {
                            val rating: String? = episodesList[position].rating
                            try {
                                holder.ratingBar.rating = rating!!.toFloat() / 2
                            } catch (e: java.lang.Exception) {
                                holder.ratingBar.rating = 0.0f
                            }
                    }

                    if (episodesList[position].desc != null) {
                        val desc = episodesList[position].desc
                        if (desc != null && desc.isNotEmpty()) {
                            holder.tvEpisodeDesc.text = episodesList[position].desc
                            holder.tvEpisodeDesc.visibility = View.VISIBLE
                        } else {
                            holder.tvEpisodeDesc.visibility = View.GONE
                        }
                    } else {
                        holder.tvEpisodeDesc.visibility = View.GONE
                    }
                    // This block runs only when duration text exists. duration_sec is formatted as
                    // whole hours plus rounded leftover minutes: 3725 seconds gives h = 1 and m =
                    // round(125 / 60) = 2, shown as "1h 2m", while 2700 seconds gives "45m". If
                    // duration_sec fails to parse, the raw duration text is shown instead.
                    if (episodesList[position].duration != null) {

                        try {
                            if (episodesList[position].duration_sec != null) {
                                val durationSec = episodesList[position].duration_sec
                                if (durationSec != null && durationSec.isNotEmpty()) {
                                    val durationSecFloat = durationSec.toFloat()
                                    val minuteFloat = episodesList[position].duration_sec?.toFloat()
                                    val h = (durationSecFloat / 3600).toInt()
                                    val m = Math.round((minuteFloat!! % 3600) / 60)

                                    if (h == 0) {
                                        holder.tvEpisodeTime.text = "${m}m"
                                    } else {
                                        holder.tvEpisodeTime.text = "${h}h ${m}m"
                                    }
                                }
                            }
                        } catch (ex : Exception) {
                            holder.tvEpisodeTime.text = episodesList[position].duration
                        }
                    }

                    // The watched percentage is elapsed seconds over duration_sec, e.g. 1200 of
                    // 2400 gives 50. A null or unparseable value throws and hides the bar. A
                    // result of 0 also hides it, using INVISIBLE so the bar keeps its layout
                    // space.
                    try {
                        if (episodesList[position].elapsed_time != null && episodesList[position].elapsed_time!!.isNotEmpty()) {
                            elapsedTime = episodesList[position].elapsed_time.toString().toLong()
                        }
                        val duration = episodesList[position].duration_sec.toString().toLong()

                        var percentage = 0

                        try {
                            // Float division does not throw on a zero duration: with nothing
                            // watched it yields NaN, which rounds to 0 and hides the bar.
                            percentage = Math.round((elapsedTime.toFloat() / duration.toFloat()) * 100)
                        }catch (ignored : Exception){}

                        if (percentage != 0) {
                            holder.pbWatchedEpisode.visibility = View.VISIBLE
                            holder.pbWatchedEpisode.progress = percentage
                        } else {
                            holder.pbWatchedEpisode.visibility = View.INVISIBLE
                            holder.pbWatchedEpisode.progress = 0
                        }
                    } catch (ex: Exception) {
                        holder.pbWatchedEpisode.visibility = View.INVISIBLE
                        holder.pbWatchedEpisode.progress = 0
                    }

                    // Refreshes the stored receiver URL on every bind, using the session read at
                    // construction or at the last click.
                    if (mCastSession != null && mCastSession!!.remoteMediaClient != null) {
                        if (mCastSession!!.remoteMediaClient!!.mediaInfo != null) {
                            currentlyPlayingChromeCastURL = mCastSession!!.remoteMediaClient!!.mediaInfo!!.contentId
                        }
                    }

                    // The click listener captures these copies, so it uses the values from this
                    // bind.
                    val finalStreamName = streamName
                    val finalContainerExtension = containerExtension
                    val finalStreamId = streamId

                    // Replaces any earlier listener, including the empty one set in
                    // onCreateViewHolder; the captured position is the one from this bind.
                    holder.clContainer.setOnClickListener {
                        handleEpisodeClick(position,
                        finalStreamId,
                        finalContainerExtension,
                        finalStreamName,
                        streamIcon,
                        seasonNumber!!,
                        elapsedTime.toString(),
                        seriesId
                        )
                    }

                    // A new focus listener is attached on each bind and tied to this holder's
                    // poster.
                    holder.clContainer.onFocusChangeListener = OnFocusChangeAccountListener(holder)

                }
            }
        }catch (ex: java.lang.Exception) {
            Log.e("loggg", "exception in series adapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.episodes_adapter, parent, false)
        val holder = ViewHolder(view)

        // Registering an empty listener makes the container clickable from creation;
        // onBindViewHolder replaces it with the real handler.
        holder.clContainer.setOnClickListener { }

        // Disabled so the seek bar only displays progress and cannot be dragged.
        holder.pbWatchedEpisode.isEnabled = false

        return holder
    }


    fun ux(): Int {
        return 0
    }


    /**
     * Zooms the focused row's poster to 1.15 and back to 1 when focus leaves, each change animated
     * over 400 ms.
     */
    inner class OnFocusChangeAccountListener( private val holder: ViewHolder) : View.OnFocusChangeListener {

        private fun performScaleXAnimation(value: Float, v: View) {
            val scaleXAnimator = ObjectAnimator.ofFloat(
                v, "scaleX",
                value
            )
            scaleXAnimator.duration = 400
            scaleXAnimator.start()
        }

        private fun performScaleYAnimation(value: Float, v: View) {
            val scaleYAnimator = ObjectAnimator.ofFloat(
                v, "scaleY",
                value
            )
            scaleYAnimator.duration = 400
            scaleYAnimator.start()
        }

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // Cancels any pending enlargement first, so moving focus quickly across several rows
            // enlarges only the row where focus settles.
            handler?.removeCallbacksAndMessages(null)

            if (hasFocus) {

                // Only a view tagged "cl_container" animates. Growth starts after 400 ms, so focus
                // passing briefly through a row does not enlarge its poster.
                if (v?.tag != null && v.tag == "cl_container") {
                    handler!!.postDelayed({
                        try {
                                performScaleXAnimation(1.15f, holder.iv_episode)
                                performScaleYAnimation(1.15f, holder.iv_episode)
                        } catch (ignored: Exception) {
                        }
                    }, 400)
                }
            } else {
                // Shrinks back at once, without the delay used for growing.
                if (v != null && v.tag != null && v.tag == "cl_container") {
                    performScaleXAnimation(1f, holder.iv_episode)
                    performScaleYAnimation(1f, holder.iv_episode)
                }
            }


        }
    }

}
