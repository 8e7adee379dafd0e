/*
 * Plays one stream full-screen for the intent's "type" (movies, series, live, catch_up,
 * movies_m3u, recording, loadurl, devicedata). onCreate checks billing, loads preferences, hands
 * the views to mVideoView.setActivity and calls playingFromOnCreate, which builds a URL from the
 * saved login values and passes it to playFirstTimeMovies, playFirstTimeSeries or setVideoPath.
 * Resume points are read from AppConst.movieRecentList and AppConst.seriesRecentList and written
 * back to Firebase on release, episode switch and next episode, gated by AppConst.isStreamPlaying.
 * A pause schedules a poster from the provider API, TMDB and Glide. Control panels hide through
 * handler runnables, and picture-in-picture buttons come back as broadcasts.
 */
package com.bravovik.smarterspro.player

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.View.OnClickListener
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.APPInPurchaseActivity
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.adapter.SeriesEpisodesPlayerAdapter
import com.bravovik.smarterspro.binder.TableLayoutBinder
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.VodInfoCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.pojo.XMLTVProgrammePojo
import com.bravovik.smarterspro.preference.IjkListPreference
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.SurfaceRenderView
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure
import com.bravovik.smarterspro.webrequest.RetrofitPost
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.database.DatabaseReference
import com.google.gson.JsonElement
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForColorStateLists", "UnsafeOptInUsageError", "UseCompatLoadingForDrawables")
class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
    ITrafficSpeedListener {
    /**
     * Set to the activity itself at the start of onCreate. The animation, preference and EPG
     * helpers read it, and several of them dereference it with !!.
     */
    private var context: Context? = null
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    /**
     * Opened only after the billing check in onCreate passes. Until then it is null and every read
     * falls back through ?. to its default, so the username and password are empty strings.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null
    /**
     * Holds the billing flag that Common.getBillingP reads in onCreate.
     */
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null
    private var loginPreferencesSharedPref_pic_in_pic: SharedPreferences? = null
    /**
     * Provider API client, built once by retrofitObject. Its dispatcher's cancelAll runs before
     * each new poster fetch, so an older enqueued call cannot answer late.
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * Server base path after Common.getFormattedUrl; recordings use it raw. Playback URLs append
     * the stream id, a dot and the container extension, for example base path + 4567 + "." +
     * "mkv".
     */
    private var mFilePath: String? = null
    /**
     * Complete URL from the VIDEO_URL extra. It goes unchanged to setVideoPath for movies_m3u and
     * for the M3U branches.
     */
    private var m3uVideoURL: String? = null
    /**
     * Set to AppConst.TYPE_API in onCreate before playingFromOnCreate runs. It is passed to every
     * setVideoPath call and compared with AppConst.TYPE_M3U to choose between m3uVideoURL and a
     * built path.
     */
    private var currentAPPType: String? = null

    /**
     * A receiver is created and registered each time PiP mode is entered, then unregistered and
     * nulled when PiP ends. Media-control broadcasts are therefore handled only while the PiP
     * window exists.
     */
    private var mReceiver: BroadcastReceiver? = null

    /**
     * Provider Retrofit instance, cached on first build. Its base URL stays as the preference held
     * at that moment.
     */
    private var retrofit: Retrofit? = null

    /**
     * Read only by showSeasonPoster. A null dialog, or one that is not showing, lets the poster
     * appear.
     */
    private var dialog: AlertDialog? = null

    private var videoTitle: String = ""
    /**
     * Rebuilt by currentPlayingSeasonEpisodes each time the episodes panel opens, then shared with
     * the episodes adapter as Common.currentSeasonEpisodeList. The reference never changes; only
     * its contents do.
     */
    private val currentSeasonEpisodeList: ArrayList<GetEpisdoeDetailsCallback> =
        ArrayList()

    /**
     * Index of the playing episode in currentSeasonEpisodeList, used to scroll the episodes row.
     * If no id matches, the value from the previous opening stays.
     */
    private var positionToSelect: Int = 0

    /**
     * Stream id treated as current. showCurrentSeasonEpisodes matches its string form against
     * episode ids.
     */
    private var currentProgramStreamID: Int = 0

    private var isCurrentStreamMovieOrSeries = "movie"
    private var mFilePath1 = ""
    /**
     * Written by every release call. onDestroy skips saving progress when it is true.
     */
    private var isStreamWatchedCompletely = false

    /**
     * Pending provider calls, kept so a new poster fetch can cancel them first.
     */
    private var callSeries: Call<JsonElement>? = null
    private var callMovies: Call<VodInfoCallback>? = null

    /**
     * Pending TMDB calls, cancelled together with the provider calls before a new fetch.
     */
    private var callMovieImage: Call<TMDBMovieImageCallback>? = null
    private var callSeriesImages: Call<TMDBMovieImageCallback>? = null
    private var callTVShowsInfo: Call<SearchTMDBTVShowsCallback>? = null
    /**
     * Firebase root reference. It stays null when getInstance throws, and because every write
     * starts with ref?. the write is then skipped.
     */
    private var ref: DatabaseReference? = null

    /**
     * Id string of the playing episode. It is the key for the resume lookup in
     * AppConst.seriesRecentList and, on the resume path, the file name in the episode URL.
     */
    private var episode_id: String = ""
    private var rq: Boolean = true

    /**
     * Season number of the playing episode. currentPlayingSeasonEpisodes keeps only episodes with
     * this season number.
     */
    private var currentSeasonNumOfPlayingEpisode: Int = 0

    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Created and started in networkSpeedInitialized only when the speed preference is on and the
     * type is not devicedata. The listener is attached in onResume and removed in onPause.
     */
    private var trafficSpeedMeasure: TrafficSpeedMeasure? = null
    /**
     * Reread from LOGIN_PREF_NETWORK_SPEED in networkSpeedInitialized. Every start, stop and speed
     * callback checks it.
     */
    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = AppConst
        .defaultNetworkSpeed

    /**
     * Raw format from Common.getStreamFormat. For catch_up and live it is rewritten to an
     * extension that is appended directly to the URL.
     */
    private var allowedFormat: String? = null

    private var programTimeFormat: SimpleDateFormat? = null

    /**
     * The animations are null until initializeVariables runs. onCreate calls it before handing
     * several of them to mVideoView.setActivity.
     */
    private var trans_top_in: Animation? = null
    private var trans_bottom_in: Animation? = null
    private var trans_top_out: Animation? = null
    private var trans_zoom_in: Animation? = null
    private var trans_zoom_out: Animation? = null

    /**
     * fade_in and fade_out run on the header/footer and the side controls. The box animations
     * slide the episodes and settings panels in and out.
     */
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var episodesBoxSlideUp: Animation? = null
    private var episodesBoxSlideDown: Animation? = null
    private var settingsBoxFadeIn: Animation? = null
    private var settingsBoxFadeOut: Animation? = null

    private var num: String = ""
    private var typeofStream: String = ""
    private var container_extension: String = ""
    /**
     * Value of the intent "type" extra. It decides the URL layout in playingFromOnCreate and which
     * resume logic applies. It also decides whether onDestroy saves progress, which happens for
     * movies and series only.
     */
    private var type: String = ""
    /**
     * From STREAM_TYPE_AUDIO_VIDEO, with a null extra becoming "video". It is passed to
     * setFileFormatType for loadurl and devicedata files.
     */
    private var fileFormatType = ""

    private var externalPlayerSelected = false

    /**
     * Total length from STREAM_TOTAL_DURATION or, when that is 0, from the recent-watch entry.
     * Resume percentages divide elapsed seconds by it.
     */
    private var openedStreamDuration = 0
    private var openedStreamDurationInMillisec = 0.0
    /**
     * Stays -1 until OPENED_STREAM_ID is read. It becomes the id used in stream URLs and Firebase
     * paths.
     */
    private var openedStreamId = -1
    /**
     * The next-episode handler clears it when there is no valid next index, and then no new stream
     * is started.
     */
    private var replayVideo: Boolean = true
    private var rootNode = ""

    /**
     * Main-looper handler for the delayed poster. stopSeasonPosterRunnable removes every callback
     * on it, not only the poster runnable.
     */
    private var showSeasonPosterHandler: Handler? = null
    private var showSeasonPosterRunnable: Runnable? = null

    /**
     * From EPG_CHANNEL_ID. It is passed to mVideoView for live playback.
     */
    private var epgChannelID: String? = null
    /**
     * Movie list from Common.getVodList in playingFromOnCreate, or Common.vodList when a new
     * intent arrives. playFirstTimeMovies searches it by stream id.
     */
    private var liveListDetailAvailableChannels: ArrayList<LiveStreamsDBModel>? = null
    /**
     * Set to a new empty list in playingFromOnCreate and handed to setVideoPath as the
     * channel-list argument.
     */
    private var liveListDetailAvailableChannels_Temp: ArrayList<LiveStreamsDBModel>? = null
    private var SingleRecentWatch: ArrayList<ContinueWatchingMoviesSeriesClass>? = null
    /**
     * Episode list from Common.getEpisodeList in onCreate, or Common.episodeList when a new intent
     * arrives. Indexes into it come from getIndexOfSeries and VideoInfo.myObj.currentWindowIndex.
     */
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback?>? =
        null
    /**
     * TMDB Retrofit and client, kept apart from the provider ones because the base URL differs.
     */
    private var retrofitTMDB: Retrofit? = null
    private var okHttpClientTMDB: OkHttpClient? = null

    /**
     * The VIDEO_NUM extra. It becomes the current window index for local files and is set to the
     * episode id on next-episode.
     */
    private var video_num = 0
    private var isSeekbarValueChanged: Boolean = false
    private var handlerSeekbar: Handler? = null

    private var temp: Boolean = false

    /**
     * The latest EPG load. fetchEPGFromDB cancels it before launching another, so an older query
     * cannot overwrite newer text.
     */
    private var fetchEPGFromDBJOB: Job? = null

    /**
     * Picture-in-picture preference from Common.getPicInPic. It is read in onCreate and again on
     * every onResume.
     */
    private var picture_in_pic: Boolean = AppConst.defaultPicInPic
    private var ispipEnabled: Boolean = false
    /**
     * Set to true in onResume only when the device has the PiP feature and the PiP app op is
     * MODE_ALLOWED; nothing here sets it back to false. Back press, onUserLeaveHint and action
     * updates all require it.
     */
    private var pipEnabledFromSettings: Boolean = false
    /**
     * Broadcast action shared by the PendingIntents from updatePictureInPictureActions and the
     * receiver registered in PiP mode. The receiver ignores any other action.
     */
    private val ACTION_MEDIA_CONTROL = "media_control"
    private val EXTRA_CONTROL_TYPE = "control_type"
    /**
     * PendingIntent request codes. Distinct codes keep the three PiP PendingIntents apart, since
     * FLAG_UPDATE_CURRENT would otherwise overwrite the extras of a matching one. Rewind and
     * forward send their REQUEST_ value as the control type. That works because REQUEST_REWIND and
     * REQUEST_FORWARD equal CONTROL_TYPE_REWIND and CONTROL_TYPE_FORWARD, 4 and 5.
     */
    private val REQUEST_PLAY = 1
    private val REQUEST_PAUSE = 2
    private val REQUEST_REWIND = 4
    private val REQUEST_FORWARD = 5
    /**
     * Values of EXTRA_CONTROL_TYPE that the PiP receiver switches on.
     */
    private val CONTROL_TYPE_PLAY = 1
    private val CONTROL_TYPE_PAUSE = 2
    private val CONTROL_TYPE_REWIND = 4
    private val CONTROL_TYPE_FORWARD = 5
    /**
     * Created when PiP is enabled on API 26+. minimize and updatePictureInPictureActions
     * dereference it with !!, so with PiP off they throw and the exception is caught by them or
     * their callers.
     */
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    /**
     * When non-empty, playingFromOnCreate plays this path as a local file in "dfo" mode instead of
     * building a server URL.
     */
    private var dfo_path: String = ""
    private var dfo_FilePath: String = ""
    private var devicemFilePath: String = ""
    private var onCreate: Boolean = true

    private var liveListRecording: ArrayList<File>? = null
    /**
     * Title-logo path from TMDB. Once requestSeriesImages fills it, fetchMoviePoster and
     * fetchSeriesPoster show it directly and make no network requests.
     */
    internal var tmdbMovieNameFilePath: String = ""

    /**
     * Result of Common.avu2jnkv in onCreate. When false, playingFromOnCreate shows a status text
     * instead of playing.
     */
    private var setupEnabled = true

    private val REQUEST_MEDIA_CONTROL = 1
    private var mTrafficSpeedOld: String = ""
    private var mTrafficSpeedOldByte: Long =  0
    private var mTrafficSpeedOldKb =  0
    private var handlerBuffering: Handler? = null
    lateinit var tvNetworkSpeed: TextView
    private var isFavourite = false
    private var mIsNetworkActive = false
    private lateinit var mNetworkSpeedRunnable: Runnable
    private var mHandlerNetworkSpeed: Handler? = null
    private var customDialogPlayBackSpeed: CustomDialogPlayBackSpeed? = null

    private val TAG = "BravovikPlayerIJK"

    /**
     * Player callbacks, registered in onClickListner on API 26+. They maintain
     * AppConst.isStreamPlaying, which only onReady sets to true and every other event shown here
     * sets to false. The Firebase update methods write only while it is true and clear it when
     * they write, so each ready cycle gives at most one write.
     */
    private val mMovieListener: BravovikPlayerIJKCore.MovieListener =
        object : BravovikPlayerIJKCore.MovieListener {
            // Swaps the primary PiP action to pause while the movie plays.
            override fun onMovieStarted() {
                updatePictureInPictureActions(
                    R.drawable.player_pause, "pause", CONTROL_TYPE_PAUSE,
                    REQUEST_PAUSE
                )
            }

            // Swaps the primary PiP action back to play.
            override fun onMovieStopped() {
                updatePictureInPictureActions(
                    R.drawable.hp_play, "play", CONTROL_TYPE_PLAY,
                    REQUEST_PLAY
                )
            }

            // Exceptions from minimize, such as a missing PiP builder, are dropped.
            override fun onMovieMinimized() {
                try {
                    minimize()
                } catch (e: Exception) {
                }
            }

            // next only advances VideoInfo.myObj.currentWindowIndex, wrapping for series; it does
            // not start another stream. An IndexOutOfBoundsException closes the screen.
            override fun onCompletion() {
                AppConst.isStreamPlaying = false
                Log.wtf(TAG, "PlayerHandler:1disconnected ")
                try {
                    next()
                } catch (e: IndexOutOfBoundsException) {
                    finish()
                    e.printStackTrace()
                }
            }

            // View changes are posted with runOnUiThread. The video and the loader are hidden
            // before the error dialog from ivErrorPlayer is shown.
            override fun onErrorPlayer() {
                AppConst.isStreamPlaying = false
                runOnUiThread {
                    try {
                        binding!!.mVideoView.setVisibility(View.GONE)
                        binding!!.appVideoLoading.setVisibility(View.GONE)
                        ivErrorPlayer(this@BravovikPlayerIJK).alertBoxErrorPlayer()
                    } catch (exception: java.lang.Exception) {
                    }
                }
            }

            // The only callback that sets AppConst.isStreamPlaying to true. That allows the next
            // recent-watch write.
            override fun onReady() {
                AppConst.isStreamPlaying = true
                runOnUiThread {
                    binding!!.mVideoView.setVisibility(View.VISIBLE)
                    binding!!.appVideoLoading.setVisibility(View.GONE)
                }
            }

            // Preparing, decoder failures and missing streams all leave the flag false, so no
            // progress is written for them.
            override fun onPrepared() {
                AppConst.isStreamPlaying = false
            }

            override fun audioCannotBeDecoded() {
                AppConst.isStreamPlaying = false
            }

            override fun videoCannotBeDecoded() {
                AppConst.isStreamPlaying = false
            }

            override fun streamNotFound() {
                AppConst.isStreamPlaying = false
            }
        }

    /**
     * In landscape the status and navigation bars are hidden in sticky immersive mode and the
     * video ignores its bounds. In portrait only the stable layout flag is kept and the video
     * stays inside its bounds. config must not be null.
     */
    private fun adjustFullScreen(config: Configuration?) {
        val decorView: View = window.decorView
        val uiOptions: Int
        val v = binding?.mVideoView
        if (config!!.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
            if (v != null) {
                v.setAdjustViewBounds(false)
            }
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = uiOptions
            if (v != null) {
                v.setAdjustViewBounds(true)
            }
        }
    }

    /*@param value The delay value in milliseconds before performing the auto Hide of HeaderFooter  */
    private fun autoHideAfterFewSeconds(value: Int) {
        // Does nothing while the screen is locked. The runnable is installed on mVideoView's own
        // handler, so callers clear that handler with stopHeaderFooterRunnable first; otherwise
        // two hides can be pending at once. A value of 0, as minimize passes, hides on the next
        // pass of the main loop.
        if (!lockEnabled) {
            // hide the Header and footer after the given delay
            if (binding?.mVideoView != null) {
                binding?.mVideoView?.setHideShowHeaderFooterRunnable { hideHeaderFooter() }
            }
            if (binding?.mVideoView?.getHideShowHeaderFooterHandler() != null) {
                binding?.mVideoView?.getHideShowHeaderFooterHandler()?.postDelayed(
                    binding?.mVideoView?.getHideShowHeaderFooterRunnable()!!,
                    value.toLong()
                )
            }
        }
    }

    /**
     * lockEnabled lives in the companion object, so every instance shares it. showHeaderFooter,
     * stopHeaderFooterRunnable and autoHideAfterFewSeconds all back off while it is true.
     */
    companion object {
        var lockEnabled: Boolean = false
    }

    /**
     * Each press closes only the top-most layer, in this order: poster, autoplay popup, episodes
     * panel, settings panel, header/footer. With nothing open it enters PiP when both the system
     * setting and the preference allow it. Otherwise it sets AppConst.backPressedFromPlayerScreen
     * and finishes; a failed minimize also finishes.
     */
    private fun backPressed() {
        if (binding?.rlMoviePosterBox?.visibility == View.VISIBLE) {
            stopSeasonPosterRunnable()
        } else {
            // System bars are hidden again in every case except closing the poster.
            binding?.mVideoView?.hideSystemUi()
            if (binding?.autoPlayPopupLayout?.rlNextEpisode?.visibility == View.VISIBLE) {
                binding?.mVideoView?.hideAutoPlayScreen()
            } else {
                if (binding?.rlEpisodesBox?.visibility == View.VISIBLE) {
                    binding?.rlEpisodesBox?.startAnimation(episodesBoxSlideDown)
                    binding?.rlEpisodesBox?.visibility = View.GONE
                } else {
                    stopHeaderFooterRunnable()
                    if (binding?.rlSettingsBox?.visibility == View.VISIBLE) {
                        binding?.rlSettingsBox?.startAnimation(settingsBoxFadeOut)
                        binding?.rlSettingsBox?.visibility = View.GONE
                    } else {
                        if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {
                            binding?.llPlayerHeaderFooter?.startAnimation(fade_out)
                            if (binding?.llBrightness?.visibility == View.VISIBLE) {
                                binding?.llBrightness?.startAnimation(fade_out)
                            }
                            if (binding?.tvSeekLeft?.visibility == View.VISIBLE) {
                                binding?.tvSeekLeft?.startAnimation(fade_out)
                            }
                            if (binding?.llPausePlay?.visibility == View.VISIBLE) {
                                binding?.llPausePlay?.startAnimation(fade_out)
                            }
                            if (binding?.tvSeekRight?.visibility == View.VISIBLE) {
                                binding?.tvSeekRight?.startAnimation(fade_out)
                            }
                            if (binding?.llVolume?.visibility == View.VISIBLE) {
                                binding?.llVolume?.startAnimation(fade_out)
                            }
                            binding?.llPlayerHeaderFooter?.visibility = View.GONE
                            if (binding?.llBrightness?.visibility == View.VISIBLE) {
                                binding?.llBrightness?.visibility = View.GONE
                            }
                            if (binding?.tvSeekLeft?.visibility == View.VISIBLE) {
                                binding?.tvSeekLeft?.visibility = View.GONE
                            }
                            if (binding?.llPausePlay?.visibility == View.VISIBLE) {
                                binding?.llPausePlay?.visibility = View.GONE
                            }
                            if (binding?.tvSeekRight?.visibility == View.VISIBLE) {
                                binding?.tvSeekRight?.visibility = View.GONE
                            }
                            if (binding?.llVolume?.visibility == View.VISIBLE) {
                                binding?.llVolume?.visibility = View.GONE
                            }
                        } else {
                            if (pipEnabledFromSettings) {
                                if (picture_in_pic) {
                                    try {
                                        minimize()
                                    } catch (e: Exception) {
                                        AppConst.backPressedFromPlayerScreen = true
                                        this@BravovikPlayerIJK.finish()
                                    }
                                } else {
                                    AppConst.backPressedFromPlayerScreen = true
                                    this@BravovikPlayerIJK.finish()
                                }
                            } else {
                                AppConst.backPressedFromPlayerScreen = true
                                this@BravovikPlayerIJK.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    // Collects the episodes of the playing season and fills in their watch progress
    private fun currentPlayingSeasonEpisodes() {
        // Runs only when the episode list is non-empty. The current position is also saved to
        // LOGIN_PREF_CURRENT_SEEK_TIME, and currentPosition!! throws if the video view is missing.
        if (liveListDetailAvailableSeries != null) {
            if (liveListDetailAvailableSeries!!.size > 0) {
                currentSeasonEpisodeList.clear()
                val currentVideoProgress = binding?.mVideoView?.currentPosition?.toLong()!!
                val videoDuration = binding?.mVideoView?.duration?.toLong() ?: 0L
                // Live values in whole seconds, for example 754,300 ms becomes 754. They are used
                // for the episode now playing.
                val currentElapsedSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(currentVideoProgress)
                val totalDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(videoDuration)
                val recentWatchedEpisodesListCurrent =
                    ArrayList<ContinueWatchingMoviesSeriesClass>()
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_CURRENT_SEEK_TIME,
                        currentVideoProgress.toString()
                    )
                    ?.apply()

                // Converting the Firebase recent episodes to continue-watching entries
                try {
                    if (AppConst.seriesRecentList != null) {
                        // Each field is copied from the Firebase model. The elapsed time goes into
                        // both the Long movieElapsedTime and the String seriesElapsedTime, and the
                        // duration likewise. An exception abandons the rest of the copy but keeps
                        // the entries already added.
                        for (_i in AppConst.seriesRecentList!!.indices) {
                            if (AppConst.seriesRecentList!![_i] != null) {
                                val tempSeries =
                                    ContinueWatchingMoviesSeriesClass()
                                tempSeries.seriesID =
                                    AppConst.seriesRecentList!![_i]!!.seriesID
                                tempSeries.episodeNumber =
                                    AppConst.seriesRecentList!![_i]!!.episodeID
                                tempSeries.id = AppConst.seriesRecentList!![_i]!!.episodeID
                                tempSeries.movieElapsedTime =
                                    AppConst.seriesRecentList!![_i]!!.episodeElapsedTime
                                tempSeries.seriesElapsedTime =
                                    AppConst.seriesRecentList!![_i]!!.episodeElapsedTime.toString()
                                tempSeries.movieDuration =
                                    AppConst.seriesRecentList!![_i]!!.episodeTotalDuration
                                tempSeries.seriesDurationSec =
                                    AppConst.seriesRecentList!![_i]!!.episodeTotalDuration.toString()
                                tempSeries.seriesCover =
                                    AppConst.seriesRecentList!![_i]!!.episodeThumbnail
                                tempSeries.mainSeriesImage =
                                    AppConst.seriesRecentList!![_i]!!.episodeThumbnail
                                tempSeries.streamIcon =
                                    AppConst.seriesRecentList!![_i]!!.episodeThumbnail
                                tempSeries.recentlyWatchedStatus =
                                    AppConst.seriesRecentList!![_i]!!.isLastWatched
                                tempSeries.seasonNumber =
                                    Common.parseIntZero(AppConst.seriesRecentList!![_i]!!.seasonNum)
                                tempSeries.streamType = "series"
                                recentWatchedEpisodesListCurrent.add(tempSeries)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                // Keeps only episodes of currentSeasonNumOfPlayingEpisode. seasonNumber!! throws
                // if an entry has none.
                for (_i in liveListDetailAvailableSeries!!.indices) {
                    if (liveListDetailAvailableSeries!![_i]?.seasonNumber!!
                        == currentSeasonNumOfPlayingEpisode
                    ) {
                        var tempEpisode = liveListDetailAvailableSeries!![_i]
                        if (recentWatchedEpisodesListCurrent.size > 0) {
                            for (_j in recentWatchedEpisodesListCurrent.indices) {
                                // On an id match, the playing episode gets the live elapsed and
                                // total seconds and any other episode gets its stored elapsed
                                // time. The inner loop then stops.
                                if (liveListDetailAvailableSeries!![_i]?.id == recentWatchedEpisodesListCurrent[_j].id.toString()) {
                                    if (VideoInfo.myObj.getStreamid()
                                        .equals(Common.parseIntZero(recentWatchedEpisodesListCurrent[_j].id ?: ""))
                                    ) {
                                        tempEpisode!!.elapsed_time =
                                            currentElapsedSeconds.toString()
                                        tempEpisode.duration_sec =
                                            totalDurationSeconds.toString()
                                    } else {
                                        tempEpisode!!.elapsed_time =
                                            recentWatchedEpisodesListCurrent[_j]
                                                .seriesElapsedTime
                                    }
                                    // The percentage always comes from the stored entry, even for
                                    // the playing episode. For example 1,350 s of 2,700 s gives
                                    // round(50.0) = 50. The division is done in Float, so a zero
                                    // duration does not throw.
                                    var elapsedWhole: Long = 0
                                    var durationWhole: Long = 0
                                    try {
                                        elapsedWhole =
                                            recentWatchedEpisodesListCurrent[_j].movieElapsedTime!!
                                        durationWhole =
                                            recentWatchedEpisodesListCurrent[_j].movieDuration!!
                                    } catch (e: Exception) {
                                        durationWhole = 0
                                    }
                                    var percentWatched = 0
                                    try {
                                        percentWatched =
                                            Math.round(elapsedWhole.toFloat() / durationWhole * 100)
                                    } catch (e: Exception) {
                                    }
                                    tempEpisode.episode_watched_percentage = percentWatched
                                    break
                                } else {
                                    if (liveListDetailAvailableSeries!![_i]?.id ==
                                        VideoInfo.myObj.getStreamid().toString()
                                    ) {
                                        tempEpisode!!.elapsed_time = currentElapsedSeconds.toString()
                                        tempEpisode.duration_sec = totalDurationSeconds.toString()
                                    }
                                }
                            }
                        } else {
                            if (liveListDetailAvailableSeries!![_i]?.id ==
                                VideoInfo.myObj.getStreamid().toString()
                            ) {
                                tempEpisode!!.elapsed_time = currentElapsedSeconds.toString()
                                tempEpisode.duration_sec = totalDurationSeconds.toString()
                            }
                        }
                        // The added objects are the list's own, so the changes above also apply to
                        // liveListDetailAvailableSeries.
                        tempEpisode?.let { currentSeasonEpisodeList.add(it) }
                    }
                }
            }
        }
    }

    /**
     * Removes <root>/PARENT_PATH_RECENT/CHILD_PATH_MOVIES/<streamID>. If the root-address lookup
     * throws, the empty root string is used in the path.
     */
    private fun deleteRecentlyWatchedMovieStatusInFirebase(streamID: String) {
        var rootNodeAddress = ""
        try {
            rootNodeAddress = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (ignored: Exception) {
        }
        try {
            ref?.child(rootNodeAddress)
                ?.child(AppConst.PARENT_PATH_RECENT)
                ?.child(AppConst.CHILD_PATH_MOVIES)
                ?.child(streamID)
                ?.removeValue()
        } catch (ignored: Exception) {
        }
    }

    // Position of the movie with the given stream id, or 0 when it is not in the list.
    private fun getIndexOfMovies(allMovies: ArrayList<LiveStreamsDBModel>?, streamID: Int): Int {
        // Requires a non-null list in which every entry has a stream id; the !! operators throw to
        // the caller otherwise.
        allMovies?.indices!!.forEach {
            if (allMovies[it].streamId!!.let { str1 -> Common.parseIntZero(str1) } == streamID)
                return it
        }
        return 0
    }

    /**
     * Shows a title logo when one is known, otherwise the movie's own icon. If
     * tmdbMovieNameFilePath is set it is shown at once. Otherwise the method chains provider
     * vodInfo, then tmdb_id, then the TMDB images, then the first logo. Any failure, an empty
     * tmdb_id or an empty logo list falls back to the stream icon from the local database, and an
     * empty icon shows nothing.
     */
    private fun fetchMoviePoster() {
        // Earlier poster calls are cancelled first, so a slow older response cannot replace this
        // one.
        try {
            callMovieImage?.cancel()
            callMovies?.cancel()
            okHttpClient?.dispatcher?.cancelAll()
            okHttpClientTMDB?.dispatcher?.cancelAll()
        } catch (ignored: Exception) {
        }

        var smarterProMoviesList: LiveStreamsDBModel? =
            Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(openedStreamId.toString(), "movie")

        // A movie missing from the database still gets an empty model, so streamIcon becomes "".
        if (smarterProMoviesList == null) {
            smarterProMoviesList = LiveStreamsDBModel()
        }

        val streamIcon = smarterProMoviesList.streamIcon ?: ""

        if (tmdbMovieNameFilePath.isEmpty()) {
            val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
            val password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "") ?: ""
            val retrofit = retrofitObject()
            val apiService = retrofit?.create(RetrofitPost::class.java)!!
            callMovies = apiService?.vodInfo(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_VOD_INFO, openedStreamId)
            callMovies?.enqueue(object : Callback<VodInfoCallback> {
                override fun onFailure(call: Call<VodInfoCallback>, t: Throwable) {
                    showMovieSeriesImage(streamIcon, false)
                }

                override fun onResponse(
                    call: Call<VodInfoCallback>,
                    response: Response<VodInfoCallback>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            val movieInfo = response.body()?.info
                            val tmdbId = movieInfo?.tmdb_id
                            if (tmdbId == null || tmdbId.isEmpty()) {
                                showMovieSeriesImage(streamIcon, false)
                                return
                            }

                            val movieImageRetrofit = retrofitObjectTMDB()
                            val movieImageApiService = movieImageRetrofit?.create(RetrofitPost::class.java)!!
                            callMovieImage = movieImageApiService?.getMovieImages(tmdbId.toString(), AppConst.TMDB_API_KEY, "en")
                            callMovieImage?.enqueue(object : Callback<TMDBMovieImageCallback> {
                                override fun onResponse(
                                    call: Call<TMDBMovieImageCallback>,
                                    response: Response<TMDBMovieImageCallback>
                                ) {
                                    // The logos list is used despite the local name backdrops.
                                    // Only the first entry's path is shown.
                                    val backdrops = response.body()?.logos
                                    if (response.isSuccessful && !backdrops.isNullOrEmpty()) {
                                        val filePath = backdrops[0]?.filePath
                                        if (!filePath.isNullOrEmpty()) {
                                            showMovieSeriesImage(filePath, true)
                                            return
                                        }
                                    }
                                    showMovieSeriesImage(streamIcon, false)
                                }

                                override fun onFailure(call: Call<TMDBMovieImageCallback>, t: Throwable) {
                                    showMovieSeriesImage(streamIcon, false)
                                }
                            })
                            // Returning here leaves the result to the TMDB callbacks. Reaching the
                            // fallback below means the vodInfo response was unusable or threw.
                            return

                        } catch (ignored: Exception) {
                        }
                    }
                    showMovieSeriesImage(streamIcon, false)
                }
            })
        } else {
            showMovieSeriesImage(tmdbMovieNameFilePath, true)
        }
    }

    /**
     * First the season covers of the playing episode are found; the callbacks capture them as
     * fallbacks, coverBig before cover. Then the provider series info is asked for the TMDB id.
     * With an id the flow goes to requestSeriesImages, without one to requestTVShowsInfo, which
     * searches by series name. If both covers are empty, a failure shows nothing.
     */
    private fun fetchSeriesPoster() {
        var coverBig = ""
        var cover = ""
        var seriesId = ""
        var seriesName = ""
        // The episode is located by VideoInfo.myObj.episodeId. getIndexOfSeries returns 0 when it
        // is absent, so the first episode's season is used. A failure here removes the poster but
        // the fetch goes on.
        try {
            val mListSeasons = Common.getSeasonsList()
            if (mListSeasons != null && mListSeasons.size > 0) {
                val index = getIndexOfSeries(liveListDetailAvailableSeries, Common.parseIntZero(VideoInfo.myObj.episodeId!!))
                seriesId = liveListDetailAvailableSeries?.get(index)?.seriesId ?: ""
                seriesName = liveListDetailAvailableSeries?.get(index)?.series_name ?: ""
                val allSeasons = mListSeasons.size
                for (i in 0 until allSeasons) {
                    // Seasons are matched by season number. cover!! and coverBig!! throw into the
                    // catch when either is null.
                    if (mListSeasons[i]?.seasonNumber == liveListDetailAvailableSeries!![index]?.seasonNumber) {
                        cover = mListSeasons[i]?.cover!!
                        coverBig = mListSeasons[i]?.coverBig!!
                        break
                    }
                }
            }
        } catch (ignored: Exception) {
            stopSeasonPosterRunnable()
        }

        try {
            callSeries?.cancel()
            callTVShowsInfo?.cancel()
            callSeriesImages?.cancel()
            okHttpClient?.dispatcher?.cancelAll()
            okHttpClientTMDB?.dispatcher?.cancelAll()
        } catch (ignored: Exception) {
        }

        if (tmdbMovieNameFilePath.isEmpty()) {
            val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
            val password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "") ?: ""
            try {
                val retrofit = retrofitObject()
                val apiService = retrofit?.create(RetrofitPost::class.java)
                callSeries = apiService?.seasonsEpisode(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_SERIES_INFO, seriesId)
                callSeries?.enqueue(object : Callback<JsonElement> {
                    override fun onResponse(
                        call: Call<JsonElement>,
                        response: Response<JsonElement>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            try {
                                val rawData = response.body()
                                var jsonObject = JSONObject()
                                var jsonObjectInfo = JSONObject()
                                if (rawData != null) {
                                    try {
                                        // A body that is not a JSON object leaves jsonObject
                                        // empty, which leads to the name search.
                                        jsonObject = JSONObject(rawData.toString())
                                    } catch (ignored: Exception) {
                                    }

                                    var tmdb = ""

                                    // The TMDB id of the series sits under "info" -> "tmdb".
                                    try {
                                        // "info" may be some other JSON type; only an object is
                                        // read.
                                        if (jsonObject.has("info")) {
                                            val seriesObject = jsonObject.get("info")
                                            if (seriesObject is JSONObject) {
                                                jsonObjectInfo = jsonObject.getJSONObject("info")
                                            }
                                        }
                                        if (jsonObjectInfo.has("tmdb")) {
                                            tmdb = jsonObjectInfo.getString("tmdb")
                                        }
                                    } catch (exception: Exception) {
                                        tmdb = ""
                                    }

                                    // With no TMDB id, the flow falls back to a name search.
                                    if (tmdb.isEmpty()) {
                                        requestTVShowsInfo(seriesName, coverBig, cover)
                                        return
                                    }

                                    requestSeriesImages(tmdb, coverBig, cover)
                                }
                            } catch (exception: Exception) {
                                // Any exception while the body is handled shows the fallback
                                // cover.
                                when {
                                    coverBig != "" -> showMovieSeriesImage(coverBig, false)
                                    cover != "" -> showMovieSeriesImage(cover, false)
                                }
                            }
                        } else {
                            when {
                                coverBig != "" -> showMovieSeriesImage(coverBig, false)
                                cover != "" -> showMovieSeriesImage(cover, false)
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        when {
                            coverBig != "" -> showMovieSeriesImage(coverBig, false)
                            cover != "" -> showMovieSeriesImage(cover, false)
                        }
                    }
                })
            } catch (exception: Exception) {
                when {
                    coverBig != "" -> showMovieSeriesImage(coverBig, false)
                    cover != "" -> showMovieSeriesImage(cover, false)
                }
            }
        } else {
            showMovieSeriesImage(tmdbMovieNameFilePath, true)
        }
    }

    /**
     * Returns a list of at most one entry: a copy of the first movieRecentList item whose streamID
     * equals the argument. Each field is copied in its own try, so one failing getter does not
     * drop the whole entry.
     */
    private fun getStreamStatus(opened_stream_id: String): ArrayList<ContinueWatchingMoviesSeriesClass> {
        val continueWatchingMoviesSeriesClasses = ArrayList<ContinueWatchingMoviesSeriesClass>()
        try {
            if (!AppConst.movieRecentList.isEmpty()) {
                val size = AppConst.movieRecentList.size
                for (i in 0 until size) {
                    if (AppConst.movieRecentList[i].streamID == opened_stream_id) {
                        val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass()
                        try {
                            continueWatchingMoviesSeriesClass.id = AppConst.movieRecentList[i].id
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.num = AppConst.movieRecentList[i].num
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.name = AppConst.movieRecentList[i].name
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.url = AppConst.movieRecentList[i].url
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.isAdult = AppConst.movieRecentList[i].isAdult
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.tmdbID = AppConst.movieRecentList[i].tmdbID
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.genre = AppConst.movieRecentList[i].genre
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.streamType = AppConst.movieRecentList[i].streamType
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.streamID = AppConst.movieRecentList[i].streamID
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.streamIcon = AppConst.movieRecentList[i].streamIcon
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.added = AppConst.movieRecentList[i].added
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.categoryID = AppConst.movieRecentList[i].categoryID
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.containerExtension = AppConst.movieRecentList[i].containerExtension
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.userID = AppConst.movieRecentList[i].userID
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.movieElapsedTime = AppConst.movieRecentList[i].movieElapsedTime
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.movieDuration = AppConst.movieRecentList[i].movieDuration
                        } catch (e: Exception) {
                        }

                        try {
                            continueWatchingMoviesSeriesClass.rating = AppConst.movieRecentList[i].rating
                        } catch (e: Exception) {
                        }
                        continueWatchingMoviesSeriesClasses.add(continueWatchingMoviesSeriesClass)
                        break
                    }
                }
            }
        } catch (e: Exception) {
        }
        return continueWatchingMoviesSeriesClasses
    }

    private fun handleBackPress() {
        // one callback for every API level: the window's own dispatcher (API 33+) drops callbacks unless the
        // manifest sets android:enableOnBackInvokedCallback, which it does not
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            }
        )
    }

    /**
     * Runs only when the header/footer is showing. It fades and hides the header/footer and
     * whichever side controls are visible. isDragging is cleared in every case.
     */
    private fun hideHeaderFooter() {
        if (binding != null) {
            if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {
                binding?.llPlayerHeaderFooter?.startAnimation(fade_out)
                if (binding?.llBrightness?.visibility == View.VISIBLE) {
                    binding?.llBrightness?.startAnimation(fade_out)
                }
                if (binding?.tvSeekLeft?.visibility == View.VISIBLE) {
                    binding?.tvSeekLeft?.startAnimation(fade_out)
                }
                if (binding?.llPausePlay?.visibility == View.VISIBLE) {
                    binding?.llPausePlay?.startAnimation(fade_out)
                }
                if (binding?.tvSeekRight?.visibility == View.VISIBLE) {
                    binding?.tvSeekRight?.startAnimation(fade_out)
                }
                if (binding?.llVolume?.visibility == View.VISIBLE) {
                    binding?.llVolume?.startAnimation(fade_out)
                }


                binding?.llPlayerHeaderFooter?.visibility = View.GONE
                if (binding?.llBrightness?.visibility == View.VISIBLE) {
                    binding?.llBrightness?.visibility = View.GONE
                }
                if (binding?.tvSeekLeft?.visibility == View.VISIBLE) {
                    binding?.tvSeekLeft?.visibility = View.GONE
                }
                if (binding?.llPausePlay?.visibility == View.VISIBLE) {
                    binding?.llPausePlay?.visibility = View.GONE
                }
                if (binding?.tvSeekRight?.visibility == View.VISIBLE) {
                    binding?.tvSeekRight?.visibility = View.GONE
                }
                if (binding?.llVolume?.visibility == View.VISIBLE) {
                    binding?.llVolume?.visibility = View.GONE
                }
            }
        }
        binding?.mVideoView?.isDragging = false
    }

    /**
     * Must run before mVideoView.setActivity in onCreate, which receives several of these
     * animations. In RTL locales the settings panel slides from the left instead of the right.
     */
    private fun initializeVariables() {
        showSeasonPosterHandler = Handler(Looper.getMainLooper())
        handlerSeekbar = Handler(Looper.getMainLooper())
        trans_top_in = AnimationUtils.loadAnimation(context, R.anim.trans_top_in)
        trans_top_out = AnimationUtils.loadAnimation(context, R.anim.trans_top_out)
        fade_in = AnimationUtils.loadAnimation(context, R.anim.player_fade_in_animation)
        fade_out = AnimationUtils.loadAnimation(context, R.anim.player_fade_out_animation)
        if (Common.isSelectedLocaleRTL(context)) {
            settingsBoxFadeOut = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_left)
            settingsBoxFadeIn = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_left)
        } else {
            settingsBoxFadeOut = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_right)
            settingsBoxFadeIn = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_right)
        }
        episodesBoxSlideUp = AnimationUtils.loadAnimation(context, R.anim.episodes_box_slide_up)
        episodesBoxSlideDown = AnimationUtils.loadAnimation(context, R.anim.episode_box_slide_down)

        trans_zoom_in = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        trans_zoom_out = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        trans_bottom_in = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_in)
    }

    /**
     * Returns 1 when any AppConst.seriesRecentList entry has this episode id, otherwise 0. Callers
     * use the result as a flag to choose between a fresh start and a resume.
     */
    private fun isSeriesStreamAvailableInRecentWatchFirebase(episode_id: String): Int {
        var uniqueId = 0
        try {
            if (!AppConst.seriesRecentList.isEmpty()) {
                for (firebaseRecentSeriesEpisodesModel in AppConst.seriesRecentList) {
                    if (firebaseRecentSeriesEpisodesModel != null) {
                        val id = firebaseRecentSeriesEpisodesModel.episodeID
                        if (id == episode_id) {
                            uniqueId = 1
                            break
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return uniqueId
    }

    /**
     * Placeholder texts shown while showEPGAsync runs on the IO dispatcher.
     */
    private fun loadingEPGData() {
        binding?.progressBar?.progress = 0
        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_loading)
        binding?.tvCurrentTime?.text = ""

        binding?.tvNextProgram?.text = resources.getString(R.string.next_loading)
        binding?.tvNextProgramTime?.text = ""
    }

    /**
     * The speed views stay hidden until the first measurement arrives through
     * onTrafficSpeedMeasure.
     */
    private fun networkSpeedInitialized() {
        try {
            // initialize network speed variables
            binding?.tvNetworkSpeed?.text = ""
            binding?.ivNetworkSpeed?.visibility = View.GONE
            binding?.tvNetworkSpeed?.visibility = View.GONE
            if (loginPreferencesSharedPref != null) {
                showNetworkConnectionSpeedInPlayerScreen = loginPreferencesSharedPref!!.getBoolean(AppConst.LOGIN_PREF_NETWORK_SPEED, AppConst.defaultNetworkSpeed)
            } else {
                showNetworkConnectionSpeedInPlayerScreen = AppConst.defaultNetworkSpeed
            }
            if (type != "devicedata" && showNetworkConnectionSpeedInPlayerScreen) {
                trafficSpeedMeasure = TrafficSpeedMeasure(TrafficSpeedMeasure.TrafficType.ALL)
                trafficSpeedMeasure!!.startMeasuring()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only moves the shared index forward. For series it wraps: with 10 episodes, index 9 becomes
     * 10 and then 0. For other types the index just grows, and the caller checks it against the
     * list size.
     */
    private fun next() {
        VideoInfo.myObj.currentWindowIndex = (VideoInfo.myObj.currentWindowIndex + 1)
        when (type) {
            "movies" -> {

            }

            "series" -> {
                when (liveListDetailAvailableSeries) {
                    null -> {}
                    else -> {
                        when (liveListDetailAvailableSeries!!.isEmpty()) {
                            true -> {}
                            else -> {
                                // Wrap around to the first episode after the last one
                                if (VideoInfo.myObj.currentWindowIndex
                                    == liveListDetailAvailableSeries!!.size
                                ) VideoInfo.myObj.currentWindowIndex = 0
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    private fun onClickShowEpisodes(target: BravovikPlayerIJK) {
        target.showCurrentSeasonEpisodes()
    }

    /**
     * Every control is routed to onClick. mMovieListener is attached only on API 26+, so below
     * that this class gets no completion or PiP-action callbacks.
     */
    private fun onClickListner() {
        binding?.ivPlay?.setOnClickListener(this)
        binding?.ivPause?.setOnClickListener(this)
        binding?.llBackClick?.setOnClickListener(this)
        binding?.ivBack?.setOnClickListener(this)
        binding?.hpSeekbar?.setOnClickListener(this)
        binding?.llAudioSubtitleSettingsClick?.setOnClickListener(this)
        binding?.ivAudioSubtitleTrack?.setOnClickListener(this)
        binding?.llEpisodes?.setOnClickListener(this)
        binding?.llCrop?.setOnClickListener(this)
        binding?.llPlaybackSpeed?.setOnClickListener(this)
        binding?.llNextEpisode?.setOnClickListener(this)
        binding?.ivBackEpisodes?.setOnClickListener(this)
        binding?.ivBackSettings?.setOnClickListener(this)
        binding?.llHpLockClick?.setOnClickListener(this)
        binding?.ivUnlockButton?.setOnClickListener(this)
        binding?.ivHpPlayFromBeginning?.setOnClickListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.mVideoView?.setMovieListener(mMovieListener)
        }
    }

    /**
     * Shows both network-speed views on the first update and sets the text from parseSpeed, in
     * bytes.
     */
    private fun onTrafficSpeedMeasureLambda(target: BravovikPlayerIJK, d1: Double) {
        val s = target.parseSpeed(d1, false)
        if (binding != null && (binding!!.ivNetworkSpeed == null || binding!!.ivNetworkSpeed.visibility != View.VISIBLE)) binding!!.ivNetworkSpeed.visibility =
            View.VISIBLE
        if (binding != null && (binding!!.tvNetworkSpeed == null || binding!!.tvNetworkSpeed.visibility != View.VISIBLE)) binding!!.tvNetworkSpeed.visibility =
            View.VISIBLE
        if (binding != null && binding!!.tvNetworkSpeed != null) binding!!.tvNetworkSpeed.text = s
    }

    /**
     * Formats a rate in 1024-based units and tints the icon: red below 1 KiB, yellow below 1 MiB,
     * green above. For example 1,572,864 B/s is at least 1,048,576, so it shows "1.5 MB/s" in
     * green, while 512,000 shows "500.0 KB/s" in yellow. inBits multiplies by 8 first. The decimal
     * separator follows the default locale.
     */
    @SuppressLint("SetTextI18n")
    private fun parseSpeed(bytes: Double, inBits: Boolean): String {
        val KILOBYTE = 1L * 1024
        val MEGABYTE = KILOBYTE * 1024
        val GIGABYTE = MEGABYTE * 1024
        var bytes = bytes
        if (inBits) bytes *= 8
        val stringValue: String
        stringValue = if (bytes < KILOBYTE) {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_red, null
                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.1f " + if (inBits) "b/s" else "B/s",
                bytes
            )
        } else if (bytes < MEGABYTE) {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_yellow, null
                    )
                    , PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.1f K" + if (inBits) "b/s" else "B/s",
                bytes / KILOBYTE
            )
        } else if (bytes < GIGABYTE) {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_green, null

                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.1f M" + if (inBits) "b/s" else "B/s",
                bytes / MEGABYTE
            )
        } else {
            try {
                if (binding != null && binding!!.ivNetworkSpeed != null) binding!!.ivNetworkSpeed.setColorFilter(
                    ResourcesCompat.getColor(
                            resources,
                            R.color.signal_green, null
                        ),
                    PorterDuff.Mode.SRC_IN
                )
            } catch (ignored: Exception) {
            }
            java.lang.String.format(
                Locale.getDefault(),
                "%.2f G" + if (inBits) "b/s" else "B/s",
                bytes / GIGABYTE
            )
        }
        return stringValue
    }

    /**
     * Looks up the movie by stream id, using index 0 when it is absent, and stores the id and
     * index in preferences. It then starts fresh when the movie is not in
     * AppConst.movieRecentList, or resumes from the saved elapsed time. The whole body runs only
     * when currentAPPType is not TYPE_M3U.
     */
    private fun playFirstTimeMovies(videoList: ArrayList<LiveStreamsDBModel>?, streamID: Int) {
        if (videoList != null && videoList.size > 0) {

            // Controls are shown for 5 seconds when a movie starts.
            stopHeaderFooterRunnable()
            showHeaderFooter()
            autoHideAfterFewSeconds(5000)

            val index = getIndexOfMovies(videoList, streamID)
            var progName = videoList[index].name!!
            val progID = Common.parseIntZero(videoList[index].streamId!!)
            val ext = videoList[index].contaiinerExtension!!

            // openedStreamId follows the entry actually chosen, so an unknown id switches to the
            // first movie's id.
            openedStreamId = Common.parseIntZero(videoList[index].streamId!!)
            val obj = VideoInfo.myObj
            obj.setCurrentWindowIndex(index)
            if (currentAPPType != AppConst.TYPE_M3U) {
                val streamCheckResult = streamCheckFun(progID.toString())

                // LOGIN_PREF_CURRENTLY_PLAYING_VIDEO holds the stream id and
                // LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_POSITION holds the list index.
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO,
                        videoList[index].streamId.toString()
                    )
                    ?.apply()

                if (type == "movies") {
                    loginPreferencesSharedPref?.edit()
                        ?.putString(
                            AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO,
                            videoList[index].streamId.toString()
                        )
                        ?.apply()
                }
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_POSITION,
                        index.toString()
                    )
                    ?.apply()

                currentProgramStreamID = progID

                binding?.tvEpisodeName?.text = progName

                // Not in the recent list: release only records the old position, with no Firebase
                // write, before the new path is set, and playback starts at 0.
                if (streamCheckResult == 0) {
                    release(false, false, false)
                    binding?.mVideoView?.setProgress(false)
                    if (currentAPPType == AppConst.TYPE_M3U) {
                        obj.setAPPType(AppConst.TYPE_M3U)
                        binding?.mVideoView?.setVideoPath(
                            m3uVideoURL,
                            true,
                            progName,
                            0,
                            0,
                            "",
                            null,
                            index,
                            0,
                            currentAPPType,
                            "nst"
                        )
                    } else {
                        val videoURL =
                            mFilePath + progID + "." + ext
                        binding?.mVideoView?.setVideoPath(
                            Uri.parse(videoURL).toString(),
                            true,
                            progName,
                            0,
                            progID,
                            "",
                            liveListDetailAvailableChannels_Temp,
                            index,
                            0,
                            currentAPPType,
                            "nst"
                        )
                    }
                    // Common and VideoInfo.myObj get the list and the id after setVideoPath. The
                    // retry state is reset before start.
                    Common.setVodList(videoList)
                    obj.setstreamid(openedStreamId)
                    obj.setAvailableChannels(videoList)
                    binding?.mVideoView?.retryCount = 0
                    binding?.mVideoView?.isRetrying = false
                    binding?.mVideoView?.start()
                }

                if (streamCheckResult > 0) {
                    var streamResultData =
                        ArrayList<ContinueWatchingMoviesSeriesClass>()
                    if (currentAPPType != AppConst.TYPE_M3U) {
                        streamResultData =
                            getStreamStatus(progID.toString())
                    }

                    // The saved elapsed time is in seconds and becomes milliseconds for the seek,
                    // for example 1,800 becomes 1,800,000.
                    var timeElapsed: Long = 0
                    var movieDuration: Long = 0
                    var movieElapsedTime: Long = 0
                    try {
                        if (streamResultData.size > 0) {
                            movieElapsedTime = streamResultData[0]?.movieElapsedTime!!
                            movieDuration = streamResultData[0]?.movieDuration!!
                            timeElapsed = TimeUnit.SECONDS.toMillis(movieElapsedTime)
                        }
                    } catch (e: Exception) {
                    }
                    if (null != binding?.mVideoView) {
                        release(
                            false, false, false
                        )
                        val videoURL =
                            mFilePath + openedStreamId + "." + ext
                        binding?.mVideoView?.setProgress(true)
                        obj.settimeElapsed(timeElapsed)
                        // The seek bar is placed at the saved point before the stream is set.
                        binding?.mVideoView?.setCurrentPositionSeekbar(timeElapsed.toInt())

                        // Float division: 5,400 of 5,430 s gives 99.4, which rounds to 99 and
                        // triggers the restart below.
                        var progressPercent = 0
                        try {
                            progressPercent =
                                Math.round((movieElapsedTime.toFloat()) / (movieDuration) * 100)
                        } catch (exc: Exception) {
                        }

                        // Nearly finished: start over from the beginning
                        if (progressPercent >= 99) {
                            binding?.mVideoView?.setCurrentPositionSeekbar(0)
                        }

                        Common.setVodList(videoList)
                        obj.setstreamid(
                            openedStreamId
                        )
                        obj.setAvailableChannels(videoList)
                        binding?.mVideoView?.setVideoPath(
                            Uri.parse(videoURL).toString(),
                            true,
                            progName,
                            0,
                            progID,
                            "",
                            liveListDetailAvailableChannels_Temp,
                            index,
                            0,
                            currentAPPType,
                            "nst"
                        )
                        binding?.mVideoView?.start()
                    }
                }
            }
        }
    }

    /**
     * selectedPosition is an episode id, not an index; getIndexOfSeries maps it to a position, 0
     * if absent. If the player is already prepared on that stream, nothing happens. Otherwise the
     * method shows the controls, hides next-episode on the last item and records the episode in
     * VideoInfo.myObj and preferences. It then starts fresh or resumes, depending on
     * AppConst.seriesRecentList.
     */
    private fun playFirstTimeSeries(
        list: List<GetEpisdoeDetailsCallback?>?,
        selectedPosition: Int
    ) {

        if (list != null && list.isNotEmpty()) {
            if (binding?.mVideoView != null) {
                if (binding?.mVideoView?.getPlayerIsPrepared()!!) {
                    // Choosing the episode that is already playing keeps it running.
                    if (binding?.mVideoView?.getOpenedStreamId() == selectedPosition) {
                        return
                    }
                }
            }
            stopHeaderFooterRunnable()
            showHeaderFooter()
            autoHideAfterFewSeconds(5000)
            val indexOfSeries = getIndexOfSeries(list, selectedPosition)
            // With 8 episodes, index 7 hides the next-episode button.
            if (indexOfSeries == list.size - 1) {
                binding?.llNextEpisode?.visibility = View.GONE
            } else {
                binding?.llNextEpisode?.visibility = View.VISIBLE
            }
            val streamName = list[indexOfSeries]?.title!!
            val elapsedTime = list[indexOfSeries]?.elapsed_time
            // The season number is needed later by currentPlayingSeasonEpisodes. seasonNumber!!
            // throws if the entry has none.
            currentSeasonNumOfPlayingEpisode = list[indexOfSeries]?.seasonNumber!!
            Common.applyCombinedValue(TableLayoutBinder.valuePrefix() + TableLayoutBinder.valueSuffix())
            list[indexOfSeries]?.id!!
            if (list[indexOfSeries]?.id != null) {
                openedStreamId = Common.parseIntZero(list[indexOfSeries]?.id!!)
            }
            // totalDuration starts from STREAM_TOTAL_DURATION and is taken from the recent entry
            // when that is 0.
            var totalDuration = openedStreamDuration
            val currentStreamExtention = list[indexOfSeries]?.containerExtension!!
            list[indexOfSeries]?.categoryId!!
            episode_id = list[indexOfSeries]?.id!!
            VideoInfo.myObj.setCurrentWindowIndex(indexOfSeries)
            val isAvailableRecentWatch =
                isSeriesStreamAvailableInRecentWatchFirebase(episode_id)
            loginPreferencesSharedPref?.edit()
                ?.putString(
                    AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_POSITION,
                    indexOfSeries.toString()
                )
                ?.apply()
            currentProgramStreamID = openedStreamId
            binding?.tvEpisodeName?.text = streamName

            // Fresh start: the URL is base path + openedStreamId + "." + extension, with seek-bar
            // progress off.
            if (isAvailableRecentWatch == 0) {
                release(false, false, false)
                binding?.mVideoView?.setProgress(false)
                if (currentAPPType == AppConst.TYPE_M3U) {
                    VideoInfo.myObj.setAPPType(AppConst.TYPE_M3U)
                    binding?.mVideoView?.setVideoPath(
                        m3uVideoURL, true, streamName, 0, 0, "", null,
                        indexOfSeries, 0, currentAPPType, "nst"
                    )
                } else {
                    val videoURL = Uri.parse(
                        "$mFilePath$openedStreamId.$currentStreamExtention"
                    ).toString()
                    binding?.mVideoView?.setVideoPath(
                        videoURL, true, streamName, 0,
                        openedStreamId, "", liveListDetailAvailableChannels_Temp, indexOfSeries, 0,
                        currentAPPType, "nst"
                    )
                }
                Common.setEpisodeList(list.filterNotNull())
                VideoInfo.myObj.setAvailableSeries(list)
                binding?.mVideoView?.setRetryCount(0)
                binding?.mVideoView?.setRetrying(false)
                binding?.mVideoView?.start()
            }
            // Resume: the player seeks to the stored elapsed seconds in milliseconds, for example
            // 600 becomes 600,000. The percentage is elapsed seconds over totalDuration, so 2,650
            // of 2,680 gives 98.9, which rounds to 99 and restarts playback at 0.
            if (isAvailableRecentWatch > 0) {
                var progress: Long = 0
                // Takes the first recent entry for this episode. Its elapsed seconds give the seek
                // point, and its total fills totalDuration when the intent gave none.
                val episodeStreamWatchedInRecentHistory = AppConst.seriesRecentList.firstOrNull { it?.episodeID == episode_id }
                val elapsedTimeInt = if (episodeStreamWatchedInRecentHistory == null){
                    0L
                } else {
                    try {
                        progress = TimeUnit.SECONDS.toMillis(episodeStreamWatchedInRecentHistory.episodeElapsedTime)
                        if (totalDuration == 0) {
                            totalDuration = episodeStreamWatchedInRecentHistory.episodeTotalDuration.toInt()
                            openedStreamDuration = totalDuration
                        }
                    } catch (ignored: Exception) {
                    }
                    episodeStreamWatchedInRecentHistory.episodeElapsedTime
                }

                if (binding?.mVideoView != null) {
                    release(false, false, false)
                    val videoURL = Uri.parse(
                        "$mFilePath$episode_id.$currentStreamExtention"
                    ).toString()
                    binding?.mVideoView?.setProgress(true)
                    VideoInfo.myObj.settimeElapsed(progress)
                    binding?.mVideoView?.setCurrentPositionSeekbar(progress.toInt())
                    var progressRatio = 0
                    try {
                        progressRatio =
                            (elapsedTimeInt / totalDuration.toFloat() * 100).roundToInt()
                    } catch (ignored: java.lang.Exception) {
                    }
                    if (progressRatio >= 99) {
                        binding?.mVideoView?.setCurrentPositionSeekbar(0)
                    }
                    Common.setEpisodeList(list.filterNotNull())
                    binding?.mVideoView?.setVideoPath(
                        videoURL, true,
                        streamName, 0,
                        openedStreamId, "", liveListDetailAvailableChannels_Temp
                        , indexOfSeries, 0, currentAPPType, "nst"
                    )
                    binding?.mVideoView?.start()
                }
            }
            // Both ids are set after either branch, so later writes and the episodes panel point
            // at the new episode.
            VideoInfo.myObj.setEpisodeId(currentProgramStreamID.toString())
            VideoInfo.myObj.setstreamid(currentProgramStreamID)
        }
    }

    /**
     * Resets the speed to normal on every open. The stored "1x (Normal)" string must match the one
     * the speed dialog looks for, or no option is preselected.
     */
    private fun playbackSpeedDefault() {
        try {
            loginPreferencesSharedPref?.edit()?.putString(
                AppConst.LOGIN_PREF_PLAYBACK_SPEED, "1x (Normal)"
            )?.apply()
            binding?.tvSpeed?.text = String.format(
                "%s (%s)",
                resources.getString(R.string.speed),
                "1x"
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * The dim view behind the dialog is shown with it and hidden by the dismiss listener.
     */
    private fun playbackSpeedPopUp() {
        val builder = CustomDialogPlayBackSpeed(this)
        builder.setCancelable(true)
        builder.show()
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        builder.setOnDismissListener {
            binding?.viewDialogShadow?.visibility = View.GONE
        }
    }

    private fun playbackSpeedPref(speed: String) {
        loginPreferencesSharedPref?.edit()?.putString(
            AppConst.LOGIN_PREF_PLAYBACK_SPEED, speed
        )?.apply()
    }

    /**
     * Builds the stream URL from the saved login and the intent extras and starts playback.
     */
    private fun playingFromOnCreate() {

        // When setupEnabled is false, all URL building is skipped and the status text at the end
        // is shown instead.
        if (setupEnabled) {

            val PREF_USERNAME = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
            val PREF_PASSWORD = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
            allowedFormat = Common.getStreamFormat(context!!)
            var PREF_SERVER_URL = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")
            val PREF_SERVER_PROTOCOL = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
            // The variable names cross the keys. PREF_SERVER_HTTP_PORT starts with the
            // LOGIN_PREF_SERVER_HTTPS_PORT value, which only the HTTPS branch keeps.
            // PREF_SERVER_HTTPS_PORT holds LOGIN_PREF_SERVER_PORT and is used for HTTP and unknown
            // protocols.
            var PREF_SERVER_HTTP_PORT = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
            val PREF_SERVER_HTTPS_PORT = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
            val PREF_SERVER_RTMP_PORT = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, "")

            if (PREF_SERVER_PROTOCOL != null) {
                if (PREF_SERVER_PROTOCOL == AppConst.HTTP) {
                    if (PREF_SERVER_URL != null && !PREF_SERVER_URL.startsWith("http://")) {
                        PREF_SERVER_URL = "http://" + PREF_SERVER_URL
                    }
                    PREF_SERVER_HTTP_PORT = PREF_SERVER_HTTPS_PORT
                } else if (PREF_SERVER_PROTOCOL == AppConst.HTTPS) {
                    if (PREF_SERVER_URL != null && !PREF_SERVER_URL.startsWith("https://")) {
                        PREF_SERVER_URL = "https://" + PREF_SERVER_URL.removePrefix("http://")
                    }

                } else if (PREF_SERVER_PROTOCOL == AppConst.RTMP) {
                    if (PREF_SERVER_URL != null && !PREF_SERVER_URL.startsWith("rtmp://")) {
                        PREF_SERVER_URL = "rtmp://" + PREF_SERVER_URL
                    }
                    PREF_SERVER_HTTP_PORT = PREF_SERVER_RTMP_PORT
                } else {
                    if (PREF_SERVER_URL != null && !PREF_SERVER_URL.startsWith("http://") && !PREF_SERVER_URL.startsWith(
                            "https://"
                        )
                    ) {
                        PREF_SERVER_URL = "http://" + PREF_SERVER_URL
                    }
                    PREF_SERVER_HTTP_PORT = PREF_SERVER_HTTPS_PORT
                }
            } else {
                PREF_SERVER_HTTP_PORT = ""
            }
            var start_time = ""
            var stop_time = ""

            // All extras are optional; a missing one keeps the field's current value.
            if (intent != null) {
                if (intent.hasExtra("VIDEO_TITLE")) {
                    videoTitle = intent.getStringExtra("VIDEO_TITLE")!!
                }
                if (intent.hasExtra("OPENED_STREAM_ID")) {
                    openedStreamId = Common.parseIntZero(intent.getStringExtra("OPENED_STREAM_ID")!!)
                }
                if (intent.hasExtra("STREAM_TOTAL_DURATION")) {
                    openedStreamDuration = intent.getIntExtra("STREAM_TOTAL_DURATION", 0)
                }
                if (intent.hasExtra("VIDEO_URL")) {
                    m3uVideoURL = intent.getStringExtra("VIDEO_URL")
                }
                if (intent.hasExtra("VIDEO_NUM")) {
                    video_num = intent.getIntExtra("VIDEO_NUM", 0)
                }
                if (intent.hasExtra("STREAM_START_TIME")) {
                    start_time = intent.getStringExtra("STREAM_START_TIME")!!
                }
                if (intent.hasExtra("STREAM_STOP_TIME")) {
                    stop_time = intent.getStringExtra("STREAM_STOP_TIME")!!
                }
                if (intent.hasExtra("STREAM_TYPE_AUDIO_VIDEO")) {
                    fileFormatType = intent.getStringExtra("STREAM_TYPE_AUDIO_VIDEO") ?: "video"
                }


            }

            binding?.tvEpisodeName?.text = videoTitle

            // A local dfo path skips server URL building entirely.
            if (dfo_path != "") {
                dfo_FilePath = dfo_path
                Common.setType("local", context!!)
            } else {

                // Maps the format setting to an extension: empty, "default", "ts" or any unknown
                // value becomes ".ts", and "m3u8" becomes ".m3u8".
                if (type == "catch_up" || type == "live") {
                    if (allowedFormat.isNullOrEmpty() || allowedFormat!! == "default") {
                        allowedFormat = ".ts"
                    } else if (allowedFormat.isNullOrEmpty() || allowedFormat!! == "ts") {
                        allowedFormat = ".ts"
                    } else if (!allowedFormat.isNullOrEmpty() && allowedFormat!! == "m3u8") {
                        allowedFormat = ".m3u8"
                    } else {
                        allowedFormat = ".ts"
                    }
                }

                // Base-path layouts, each ending in a slash so the id can follow: movies use
                // <url>:<port>/movie/<user>/<pass>/, series /series/, live /live/, and catch_up
                // /timeshift/<user>/<pass>/<stop>/<start>/, with STREAM_STOP_TIME before
                // STREAM_START_TIME. recording uses VIDEO_PATH as it is, and loadurl and
                // devicedata keep their path in devicemFilePath.
                Common.setType(type, context!!)
                if (type == "movies_m3u") {
                    if (intent.hasExtra("VIDEO_URL")) {
                        m3uVideoURL = intent.getStringExtra("VIDEO_URL")
                    }
                } else if (type == "movies") {
                    mFilePath1 = PREF_SERVER_URL + ":" + PREF_SERVER_HTTP_PORT + "/movie/" + PREF_USERNAME + "/" + PREF_PASSWORD + "/"
                } else if (type == "series") {

                    if (intent.hasExtra("VIDEO_URL")) {
                        m3uVideoURL = intent.getStringExtra("VIDEO_URL")
                    }

                    mFilePath1 = PREF_SERVER_URL + ":" + PREF_SERVER_HTTP_PORT + "/series/" + PREF_USERNAME + "/" + PREF_PASSWORD + "/"
                } else if (type == "recording") {

                    if (intent.hasExtra("VIDEO_PATH")) {
                        mFilePath1 = intent.getStringExtra("VIDEO_PATH")!!
                    }
                } else if (type == "live") {
                    if (intent.hasExtra("VIDEO_NUM")) {
                        video_num = intent.getIntExtra("VIDEO_NUM", 0)
                    }
                    mFilePath1 = if (allowedFormat == "") {
                        PREF_SERVER_URL + ":" + PREF_SERVER_HTTP_PORT + "/" + PREF_USERNAME + "/" + PREF_PASSWORD + "/"
                    } else {
                        PREF_SERVER_URL + ":" + PREF_SERVER_HTTP_PORT + "/live/" + PREF_USERNAME + "/" + PREF_PASSWORD + "/"
                    }
                } else if (type == "catch_up") {
                    if (intent.hasExtra("VIDEO_NUM")) {
                        video_num = intent.getIntExtra("VIDEO_NUM", 0)
                    }

                    mFilePath1 = PREF_SERVER_URL + ":" + PREF_SERVER_HTTP_PORT + "/timeshift/" + PREF_USERNAME + "/" + PREF_PASSWORD + "/" + stop_time + "/" + start_time + "/"
                } else if (type == "loadurl") {

                    if (intent.hasExtra("VIDEO_PATH")) {
                        devicemFilePath = intent.getStringExtra("VIDEO_PATH")!!
                    }
                } else if (type == "devicedata") {
                    if (intent.hasExtra("VIDEO_PATH")) {
                        devicemFilePath = intent.getStringExtra("VIDEO_PATH")!!
                    }
                }

            }


            // Recording paths are used raw; every other base goes through Common.getFormattedUrl.
            mFilePath = if (type.equals("recording", ignoreCase = true)) {
                mFilePath1
            } else {
                Common.getFormattedUrl(mFilePath1)

            }

            liveListDetailAvailableChannels = ArrayList()
            liveListDetailAvailableChannels_Temp = ArrayList()

            // The fresh ArrayList above is replaced at once by the shared VOD list.
            liveListDetailAvailableChannels = Common.getVodList()

            if (dfo_path == "") {
                //for m3u file
                if (type == "movies_m3u") {
                    // Seek buttons step 10 seconds for m3u movies.
                    if (binding?.mVideoView != null) {
                        binding?.tvSeekRight?.text = "+10s"
                        binding?.tvSeekLeft?.text = "-10s"
                        release(false, false, false)
                        binding?.tvEpisodeName?.text = videoTitle

                        val sourceName = videoTitle
                        val videoPath = m3uVideoURL
                        val hasObj = true
                        binding?.mVideoView?.setVideoPath(
                            videoPath,
                            hasObj,
                            sourceName,
                            0,
                            0,
                            "",
                            null,
                            0,
                            0,
                            currentAPPType,
                            "nst"
                        )
                        if (binding?.mVideoView != null) {
                            binding?.mVideoView?.setRetryCount(0)
                            binding?.mVideoView?.setRetrying(false)
                            binding?.mVideoView?.start()
                        }

                    } else {
                        noChannelFound("Something went wrong please try again.")
                    }

                } else if (type == "movies") {

                    // Movies have no episodes, so those controls become invisible.
                    binding?.llEpisodes?.visibility = View.INVISIBLE
                    binding?.llNextEpisode?.visibility = View.INVISIBLE

                    if (liveListDetailAvailableChannels != null) {
                        if ((liveListDetailAvailableChannels as ArrayList<LiveStreamsDBModel>).size != 0) {

                            playFirstTimeMovies(
                                liveListDetailAvailableChannels,
                                openedStreamId
                            )
                        } else {
                            noChannelFound("No Movie Found")
                        }
                    } else {
                        noChannelFound("No Movie Found")
                    }

                } else if (type == "series") {

                    // Series start from the episode whose id equals OPENED_STREAM_ID.
                    if (!liveListDetailAvailableSeries.isNullOrEmpty()) {

                        playFirstTimeSeries(
                            liveListDetailAvailableSeries,
                            openedStreamId
                        )
                    } else {
                        noChannelFound("No Series Found")
                    }

                } else if (type == "live") {

                    // Live streams cannot seek. The URL is base path + id + extension, for example
                    // base path + 101 + ".ts".
                    binding?.tvSeekLeft?.visibility = View.GONE
                    binding?.tvSeekRight?.visibility = View.GONE
                    release(false, false, false)

                    binding?.tvEpisodeName?.text = videoTitle

                    val url = mFilePath + openedStreamId + allowedFormat
                    val source = Uri.parse(url).toString()

                    val sourceName = videoTitle
                    val videoPath = source
                    val hasObj = true
                    binding?.mVideoView?.setVideoPath(
                        videoPath,
                        hasObj,
                        sourceName,
                        0,
                        0,
                        "",
                        null,
                        0,
                        0,
                        currentAPPType,
                        "nst"
                    )
                    // Live only: the EPG channel id goes to the video view.
                    binding?.mVideoView?.setCurrentEpgChannelID(epgChannelID)

                    if (binding?.mVideoView != null) {
                        binding?.mVideoView?.setRetryCount(0)
                        binding?.mVideoView?.setRetrying(false)
                        binding?.mVideoView?.start()
                    }
                } else if (type == "catch_up") {

                    if (binding?.mVideoView != null) {
                        // Catch-up seeks in 60-second steps; the time window is already part of
                        // the base path.
                        binding?.tvSeekRight?.text = "+60s"
                        binding?.tvSeekLeft?.text = "-60s"
                        release(false, false, false)
                        binding?.tvEpisodeName?.text = videoTitle


                        val url = mFilePath + openedStreamId + allowedFormat
                        val source = Uri.parse(url).toString()


                        val sourceName = videoTitle
                        val videoPath = source
                        val hasObj = true
                        binding?.mVideoView?.setVideoPath(
                            videoPath,
                            hasObj,
                            sourceName,
                            0,
                            0,
                            "",
                            null,
                            0,
                            0,
                            currentAPPType,
                            "nst"
                        )
                        if (binding?.mVideoView != null) {
                            binding?.mVideoView?.setRetryCount(0)
                            binding?.mVideoView?.setRetrying(false)
                            binding?.mVideoView?.start()
                        }

                    } else {
                        noChannelFound("No Archive Found")
                    }

                } else if (type == "recording") {
                    liveListRecording = ArrayList()

                    if (liveListRecording?.size != 0) {

                    } else {
                        noChannelFound("No Recording Found")
                    }
                } else if (type == "loadurl" || type == "devicedata") {

                    binding?.llEpisodes?.visibility = View.INVISIBLE
                    binding?.llNextEpisode?.visibility = View.INVISIBLE

                    try {


                        val device_file_path = devicemFilePath
                        val pattern = ".*(youtube|youtu.be).*"

                        if (device_file_path.matches(Regex(pattern))) {
                            // YouTube links are not played by this player
                        } else {
                            val myObj = VideoInfo.myObj
                            myObj.currentWindowIndex = video_num
                            // The title is the file name without folder or extension, so
                            // /storage/Movies/clip.mp4 becomes clip. A path with no "." makes
                            // substring throw; the catch swallows it and nothing plays.
                            var name = device_file_path.substring(0, device_file_path.lastIndexOf("."))
                            name = name.substring(name.lastIndexOf("/") + 1)
                            binding?.tvEpisodeName?.text = name

                            release(false, false, false)

                            val sourceName = name
                            val videoPath = device_file_path
                            val hasObj = true
                            binding?.mVideoView?.setFileFormatType(fileFormatType)
                            binding?.mVideoView?.setVideoPath(
                                videoPath,
                                hasObj,
                                sourceName,
                                0,
                                0,
                                "",
                                null,
                                0,
                                0,
                                currentAPPType,
                                "devicedata"
                            )
                            if (binding?.mVideoView != null) {
                                binding?.mVideoView?.setRetryCount(0)
                                binding?.mVideoView?.setRetrying(false)
                                binding?.mVideoView?.start()
                            }

                        }

                    } catch (e: Exception) {
                    }

                }
            } else {
                binding?.llEpisodes?.visibility = View.INVISIBLE
                binding?.llNextEpisode?.visibility = View.INVISIBLE
                try {
                    dfo_FilePath = dfo_path
                    val myObj = VideoInfo.myObj
                    myObj.currentWindowIndex = video_num
                    // Here the title keeps its extension, since only the part after the last "/"
                    // is taken.
                    var name = dfo_FilePath.substring(dfo_FilePath.lastIndexOf("/") + 1)
                    binding?.tvEpisodeName?.text = name

                    release(false, false, false)

                    val sourceName = name
                    val videoPath = dfo_FilePath
                    val hasObj = true
                    binding?.mVideoView?.setVideoPath(
                        videoPath,
                        hasObj,
                        sourceName,
                        0,
                        0,
                        "",
                        null,
                        0,
                        0,
                        currentAPPType,
                        "dfo"
                    )
                    if (binding?.mVideoView != null) {
                        binding?.mVideoView?.setRetryCount(0)
                        binding?.mVideoView?.setRetrying(false)
                        binding?.mVideoView?.start()
                    }

                } catch (e: Exception) {
                }

            }
        } else {

            // Shown when setupEnabled is false. The video view is hidden and a status text
            // assembled through Common.ukde is displayed.
            binding?.mVideoView?.visibility = View.GONE
            binding?.appVideoStatus?.visibility = View.VISIBLE

            binding?.appVideoStatusText?.text =
                Common.ukde(TableLayoutBinder.aW5nIGl() + TableLayoutBinder.mu()) +
                        Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv()) +
                        Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())

        }
    }

    /**
     * Stops playback and closes the screen 150 ms later. With background play enabled the player
     * is sent to the background instead of being released. native_profileEnd pairs with
     * native_profileBegin in onCreate, and finish runs even if release throws. onStop, onDestroy,
     * release and saveMovieTimeOnRelease all lead here.
     */
    private fun releasePlayerAndFinishActivity() {
        // Short delay before stopping playback and closing the screen
        Handler(Looper.getMainLooper()).postDelayed({
            if (binding?.mVideoView != null) {
                try {
                    if (!binding?.mVideoView?.isBackgroundPlayEnabled!!) {
                        binding?.mVideoView?.stopPlayback()
                        binding?.mVideoView?.release(true)
                        binding?.mVideoView?.stopBackgroundPlay()
                    } else {
                        binding?.mVideoView?.enterBackground()
                    }
                    try {
                        IjkMediaPlayer.native_profileEnd()
                    } catch (ignored: UnsatisfiedLinkError) {
                    }
                } catch (ignored: Exception) {
                }
            }
            finish()
        }, 150)
    }

    /**
     * Asks TMDB for the series images and caches the first logo path in tmdbMovieNameFilePath, so
     * later poster fetches reuse it without requests. No logos, an error response or a failure
     * falls back to coverBig, then cover. With both empty, nothing is shown.
     */
    private fun requestSeriesImages(seriesId: String, coverBig: String, cover: String) {
        try {
            callSeriesImages = retrofitObjectTMDB()?.create(RetrofitPost::class.java)
                ?.getSeriesImages(seriesId, AppConst.TMDB_API_KEY, "en")
            callSeriesImages?.enqueue(object : Callback<TMDBMovieImageCallback> {
                override fun onResponse(
                    call: Call<TMDBMovieImageCallback>,
                    response: Response<TMDBMovieImageCallback>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val seriesImagesResponse = response.body()
                        if (seriesImagesResponse != null && seriesImagesResponse.logos != null && seriesImagesResponse.logos!!.size > 0) {
                            if (seriesImagesResponse.logos != null && seriesImagesResponse.logos!!.size >= 0) {
                                tmdbMovieNameFilePath =
                                    seriesImagesResponse.logos?.get(0)?.filePath.toString()
                            }
                            showMovieSeriesImage(tmdbMovieNameFilePath, true)
                        } else {
                            if (coverBig != "") {
                                showMovieSeriesImage(coverBig, false)
                            } else if (cover != "") {
                                showMovieSeriesImage(cover, false)
                            }
                        }
                    } else {
                        if (coverBig != "") {
                            showMovieSeriesImage(coverBig, false)
                        } else if (cover != "") {
                            showMovieSeriesImage(cover, false)
                        }
                    }
                }

                override fun onFailure(call: Call<TMDBMovieImageCallback>, t: Throwable) {
                    if (coverBig != "") {
                        showMovieSeriesImage(coverBig, false)
                    } else if (cover != "") {
                        showMovieSeriesImage(cover, false)
                    }
                }
            })
        } catch (e: Exception) {
            if (coverBig != "") {
                showMovieSeriesImage(coverBig, false)
            } else if (cover != "") {
                showMovieSeriesImage(cover, false)
            }
        }
    }

    /**
     * Searches TMDB by series name. Exactly one result uses its id; several results use the first
     * whose name or originalName equals seriesName, ignoring case. Each non-matching result
     * checked before a match shows the fallback cover first, and a later match replaces it through
     * requestSeriesImages. Zero results, an error or a failure show coverBig, else cover.
     */
    private fun requestTVShowsInfo(seriesName: String, coverBig: String, cover: String) {
        try {
            callTVShowsInfo =
                retrofitObjectTMDB()?.create(RetrofitPost::class.java)
                    ?.getTVShowsInfo(AppConst.TMDB_API_KEY, seriesName)
            callTVShowsInfo?.enqueue(object : Callback<SearchTMDBTVShowsCallback?> {
                override fun onResponse(
                    call: Call<SearchTMDBTVShowsCallback?>,
                    response: Response<SearchTMDBTVShowsCallback?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val tvShowsResponse = response.body()
                        try {
                            if (tvShowsResponse != null) {
                                if (tvShowsResponse.totalResults != null) {
                                    if (tvShowsResponse.totalResults == 1) {
                                        if (tvShowsResponse.results != null) {
                                            if (tvShowsResponse.results!![0] != null) {
                                                val imageSeriesId =
                                                    tvShowsResponse.results!![0]?.id.toString()
                                                requestSeriesImages(imageSeriesId, coverBig, cover)
                                                return
                                            }
                                        }
                                        if (coverBig != "") {
                                            showMovieSeriesImage(coverBig, false)
                                        } else if (cover != "") {
                                            showMovieSeriesImage(cover, false)
                                        }
                                    } else if (tvShowsResponse.totalResults!! > 1) {
                                        if (tvShowsResponse.results != null) {
                                            for (i in tvShowsResponse.results!!.indices) {
                                                val seriesStreamName = seriesName
                                                if (tvShowsResponse.results!![i]?.name.equals(
                                                        seriesStreamName,
                                                        ignoreCase = true
                                                    ) || tvShowsResponse.results!![i]?.originalName.equals(
                                                        seriesStreamName,
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    requestSeriesImages(
                                                        tvShowsResponse.results!![i]?.id.toString(),
                                                        coverBig,
                                                        cover
                                                    )
                                                    return
                                                }
                                                if (coverBig != "") {
                                                    showMovieSeriesImage(coverBig, false)
                                                } else if (cover != "") {
                                                    showMovieSeriesImage(cover, false)
                                                }
                                            }
                                        } else {
                                            if (coverBig != "") {
                                                showMovieSeriesImage(coverBig, false)
                                            } else if (cover != "") {
                                                showMovieSeriesImage(cover, false)
                                            }
                                        }
                                    } else {
                                        if (coverBig != "") {
                                            showMovieSeriesImage(coverBig, false)
                                        } else if (cover != "") {
                                            showMovieSeriesImage(cover, false)
                                        }
                                    }
                                } else {
                                    if (coverBig != "") {
                                        showMovieSeriesImage(coverBig, false)
                                    } else if (cover != "") {
                                        showMovieSeriesImage(cover, false)
                                    }
                                }
                            } else {
                                if (coverBig != "") {
                                    showMovieSeriesImage(coverBig, false)
                                } else if (cover != "") {
                                    showMovieSeriesImage(cover, false)
                                }
                            }
                        } catch (e: Exception) {
                            if (coverBig != "") {
                                showMovieSeriesImage(coverBig, false)
                            } else if (cover != "") {
                                showMovieSeriesImage(cover, false)
                            }
                        }
                    } else {
                        if (coverBig != "") {
                            showMovieSeriesImage(coverBig, false)
                        } else if (cover != "") {
                            showMovieSeriesImage(cover, false)
                        }
                    }
                }

                override fun onFailure(call: Call<SearchTMDBTVShowsCallback?>, t: Throwable) {
                    if (coverBig != "") {
                        showMovieSeriesImage(coverBig, false)
                    } else if (cover != "") {
                        showMovieSeriesImage(cover, false)
                    }
                }
            })
        } catch (e: Exception) {
            if (coverBig != "") {
                showMovieSeriesImage(coverBig, false)
            } else if (cover != "") {
                showMovieSeriesImage(cover, false)
            }
        }

    }

    /**
     * Builds the provider Retrofit once from LOGIN_PREF_SERVER_URL_MAG and caches it. The same
     * normalised URL is stored in AppConst.SERVER_URL_FOR_MULTI_USER. Any exception from the
     * builder, such as one for an unusable base URL, is swallowed and null is returned.
     */
    private fun retrofitObject(): Retrofit? {
        var retrofitObject: Retrofit? = null
        try {
            var dns: String? =
                loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "")
            // Default to http:// and make sure the base URL ends with a slash
            if (dns != null) {
                if (!dns.startsWith("http://") && !dns.startsWith("https://")) {
                    dns = "http://$dns"
                }
            }
            if (dns != null) {
                if (!dns.endsWith("/")) {
                    dns = "$dns/"
                }
            }
            AppConst.SERVER_URL_FOR_MULTI_USER = dns ?: ""
            if (okHttpClient == null) {
                okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(
                        60L,
                        TimeUnit.SECONDS
                    )
                    .writeTimeout(
                        60L,
                        TimeUnit.SECONDS
                    )
                    .readTimeout(
                        60L,
                        TimeUnit.SECONDS
                    )
                    .retryOnConnectionFailure(true)
                    .build()
            }
            if (retrofit == null) {
                // Callbacks run on Common.mainThreadExecutor, and the callbacks in this class
                // update views directly.
                retrofit = Retrofit.Builder().baseUrl(dns ?: "").client(okHttpClient!!)
                    .callbackExecutor(Common.mainThreadExecutor)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            retrofitObject = retrofit
        } catch (ignored: Exception) {
        }
        return retrofitObject
    }

    /**
     * In RTL locales the back and play icons are turned 180 degrees so they point the other way.
     */
    private fun rotatePlayerIconsForRTL() {
        if (Common.isSelectedLocaleRTL(context)) {
            if (binding?.ivBack != null) {
                binding?.ivBack?.rotation = 180f
            }
            if (binding?.ivPlay != null) {
                binding?.ivPlay?.rotation = 180f
            }
        }
    }

    /**
     * If the movie was watched completely, its recent entry is deleted from Firebase, using the
     * stream id from the local database. Otherwise the current position is written with the
     * duration and icon, as long as both the stream id and the position are set, not -1 or 0. type
     * 0 also stores the position in LOGIN_PREF_CURRENT_SEEK_TIME. In every case the screen is
     * closed afterwards.
     */
    private fun saveMovieTimeOnRelease(type: Int, isStreamWatchedCompletely: Boolean) {
        var liveStreamsDBModel: LiveStreamsDBModel? = null
        var currentSeekTime: Long = 0
        if (isStreamWatchedCompletely) {
            try {
                if (Common.liveStreamDBHandler != null) {
                    liveStreamsDBModel =
                        Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                            VideoInfo.myObj.streamid.toString(),
                            "movie"
                        )
                }
                // A missing database entry or stream id throws into the catch, and nothing is
                // deleted.
                deleteRecentlyWatchedMovieStatusInFirebase(liveStreamsDBModel!!.streamId!!)
            } catch (ignored: Exception) {
            }
        } else {
            currentSeekTime =
                when (type) {
                    0 -> {
                        binding?.mVideoView?.currentPosition!!.toLong().also {
                            loginPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_CURRENT_SEEK_TIME,
                                    it.toString()
                                )
                                ?.apply()
                        }
                    }

                    else -> binding?.mVideoView?.currentPosition!!.toLong()
                }
            if (binding?.mVideoView != null) {
                // A value of -1 or 0 means there is nothing to save: no stream id or no position.
                if (VideoInfo.myObj.streamid != -1 && currentSeekTime != -1L && currentSeekTime != 0L
                ) {
                    liveStreamsDBModel =
                        Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                            VideoInfo.myObj.streamid.toString(),
                            "movie"
                        )

                    // Duration in seconds, for example 5,430,000 ms becomes 5,430. The database id
                    // and icon are preferred; the VideoInfo id is used when the movie is not
                    // found.
                    val durationInSeconds: Long =
                        (binding?.mVideoView?.duration!!.toInt() / 1000).toLong()
                    updateRecentlyWatchedMovieStatusInFirebase(
                        liveStreamsDBModel?.streamId ?: VideoInfo.myObj.streamid.toString(),
                        durationInSeconds,
                        liveStreamsDBModel?.streamIcon ?: "",
                        currentSeekTime
                    )
                }
            }
        }
        releasePlayerAndFinishActivity()
    }

    /**
     * Opens the episodes panel over the video. The row lists currentSeasonEpisodeList under a
     * header with the first entry's season and the episode count, and scrolls to the playing
     * episode.
     */
    private fun showCurrentSeasonEpisodes() {
        temp = true

        binding?.llPlayerHeaderFooter?.visibility = View.GONE
        binding?.rlEpisodesBox?.startAnimation(episodesBoxSlideUp)
        binding?.rlEpisodesBox?.visibility = View.VISIBLE

        val dataList = currentSeasonEpisodeList

        // An empty list leaves the panel open without a title, count or row.
        if (dataList.size > 0) {

            Common.currentSeasonEpisodeList = currentSeasonEpisodeList

            binding?.tvCurrentSeason?.text =
                resources.getString(R.string.season_number) + " - " + dataList[0].seasonNumber
            binding?.tvEpisodes?.text =
                "Episodes (" + currentSeasonEpisodeList.size + ")"


            // Finds the playing episode by comparing ids as strings.
            for (i in 0 until currentSeasonEpisodeList.size) {
                if (currentSeasonEpisodeList[i].id == currentProgramStreamID.toString()) {
                    positionToSelect = i
                    break
                }
            }
            try {
                // A new adapter and a horizontal layout manager are set on every opening; failures
                // are ignored.
                val adapter = SeriesEpisodesPlayerAdapter(this, Common.currentSeasonEpisodeList)
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding?.rvEpisodes?.layoutManager = layoutManager
                binding?.rvEpisodes?.adapter = adapter
                binding?.rvEpisodes?.scrollToPosition(positionToSelect)
            } catch (ignored: Exception) {
            }

        }

    }

    /**
     * Runs on the IO dispatcher, called from fetchEPGFromDB. The returned map holds, under "0", up
     * to six strings: now title, now time range, now description, next title, next time range and
     * next description. "2" holds the install status and "3" the percentage for the progress bar.
     */
    fun showEPGAsync(epgChannelID: String?): HashMap<String, ArrayList<String>> {


        programTimeFormat =
            SimpleDateFormat(
                Common.getTimeFormat(context!!),
                Locale.US
            )
        var noEpgInstalled = true

        val epgData: ArrayList<String> = ArrayList()
        val epgInstalledStatusData: ArrayList<String> = ArrayList()
        val currentEpgProgramPercentage: ArrayList<String> = ArrayList()
        val returnData: HashMap<String, ArrayList<String>> = HashMap()

        //now check is if epg is installed or not
        val user1 = Common.liveStreamDBHandler?.activeEPGSource

        // Only the first active EPG source's import status is checked.
        if (user1 != null && user1.size > 0) {
            val importStatusModel: ImportStatusModel? = Common.liveStreamDBHandler
                ?.getdateDBStatus(
                    "epg",
                    user1[0].idAuto.toString() + ""
                )

            // While an EPG import is still processing, the status becomes "not_installed" and
            // fetchEPGFromDB shows only placeholders.
            if (importStatusModel != null && importStatusModel.status != "" &&
                importStatusModel.status.contains(AppConst.PROCESSING_STATUS)
            ) {
                epgInstalledStatusData.add(0, "not_installed")
                noEpgInstalled = false
            }
        }


        if (noEpgInstalled) {
            epgInstalledStatusData.add(0, "installed")
        }

        var epgInformation: ArrayList<XMLTVProgrammePojo>? = null
        // A null or empty channel id skips the database query; the map then holds only the status.
        if (epgChannelID != null && epgChannelID != "") {
            epgInformation = Common.liveStreamDBHandler
                ?.getEPG(epgChannelID)
        }

        // Only the first event that Common.isEventVisible accepts is used, and the loop breaks
        // after it. The following list entry is taken as the next program.
        if (epgInformation != null && epgInformation.isNotEmpty()) {
            for (ij in epgInformation.indices) {
                val startTime = epgInformation[ij].start
                val stopTime = epgInformation[ij].stop
                val programTitle = epgInformation[ij].title
                val programDescription = epgInformation[ij].desc


                val epgStartTime =
                    Common.epgTimeConverter(startTime, context)
                val epgStopTime =
                    Common.epgTimeConverter(stopTime, context)

                if (Common.isEventVisible(epgStartTime, epgStopTime, context)) {
                    // If getPercentageLeft returns 30, "70" goes into the progress list. Entries
                    // are added only when that value is neither 0 nor 100 and the title is
                    // non-empty.
                    val progPercent: Int =
                        Common.getPercentageLeft(
                            epgStartTime, epgStopTime, context
                        )
                    val programLeft = 100 - progPercent
                    if (programLeft != 0) {
                        if (progPercent != 0 && programTitle != null && programTitle != "") {
                            currentEpgProgramPercentage.add(
                                0,
                                programLeft.toString()
                            )
                            epgData.add(
                                0,
                                resources.getString(R.string.now)
                                    .toString() + " " + programTitle
                            )
                            epgData.add(
                                1,
                                programTimeFormat?.format(epgStartTime) + " - " + programTimeFormat?.format(
                                    epgStopTime
                                )
                            )
                            // A missing description becomes an empty string, so the indices stay
                            // aligned.
                            epgData.add(2, programDescription ?: "")
                        }
                    }
                    if ((ij + 1) < epgInformation.size) {
                        val nextStartTime = epgInformation[ij + 1].start
                        val nextStopTime = epgInformation[ij + 1].stop
                        val nextProgramTitle = epgInformation[ij + 1].title
                        val nextProgramDescription = epgInformation[ij + 1].desc

                        val nextEpgStartTime =
                            Common.epgTimeConverter(nextStartTime, context)
                        val nextEpgStopTime =
                            Common.epgTimeConverter(nextStopTime, context)


                        // The next program is only shown when the current one has a title
                        if (progPercent != 0 && 100 - progPercent != 0 &&
                            programTitle != null && programTitle != ""
                        ) {
                            // Indices 3 to 5 can be inserted only after 0 to 2 exist. Repeating
                            // the current program's condition guarantees that; without it add(3)
                            // could throw.
                            epgData.add(
                                3,
                                this.context?.resources
                                    ?.getString(R.string.next) + " " + nextProgramTitle
                            )
                            epgData.add(
                                4,
                                programTimeFormat?.format(nextEpgStartTime) + " - " + programTimeFormat?.format(
                                    nextEpgStopTime
                                )
                            )
                            epgData.add(5, nextProgramDescription ?: "")
                        }
                    }
                    break
                }
            }
        }
        // Key "1" is not filled; fetchEPGFromDB reads "0", "2" and "3".
        returnData["0"] = epgData
        returnData["2"] = epgInstalledStatusData
        returnData["3"] = currentEpgProgramPercentage
        return returnData
    }

    /**
     * Shows one image in the poster area. With showTMDBImage, the path is appended to
     * AppConst.TMDB_IMAGE_BASE_URL_SMALL and loaded into the title image, hiding the poster image.
     * Otherwise the string is a full URL loaded into the poster image, hiding the title image. The
     * box appears only when loading succeeds, a failed load hides it through
     * stopSeasonPosterRunnable, and an empty string does nothing.
     */
    fun showMovieSeriesImage(streamImage: String, showTMDBImage: Boolean) {

        try {
            if (streamImage.isNotEmpty()) {

                // Both views are made visible first; onResourceReady then hides the one not used.
                binding?.ivMoviePosterBox?.visibility = View.VISIBLE
                binding?.ivMovieTitleImage?.visibility = View.VISIBLE


                var imagePath: String
                if (showTMDBImage) {
                    imagePath = AppConst.TMDB_IMAGE_BASE_URL_SMALL + streamImage

                    Glide
                        .with(this)
                        .load(imagePath)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Drawable?>, isFirstResource: Boolean
                            ): Boolean {
                                stopSeasonPosterRunnable()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (binding?.rlMoviePosterBox != null) {
                                    binding?.rlMoviePosterBox?.visibility =
                                        View.VISIBLE
                                    binding?.ivMoviePosterBox?.visibility = View.GONE
                                    if (binding?.ivMovieTitleImage != null) {
                                        binding?.ivMovieTitleImage?.visibility = View.VISIBLE
                                    }
                                }
                                return false
                            }
                        })
                        .into(binding?.ivMovieTitleImage!!)
                } else {
                    imagePath = streamImage

                    Glide
                        .with(this)
                        .load(imagePath)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Drawable?>, isFirstResource: Boolean
                            ): Boolean {
                                stopSeasonPosterRunnable()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (binding?.rlMoviePosterBox != null) {
                                    binding?.rlMoviePosterBox?.visibility =
                                        View.VISIBLE
                                    binding?.ivMoviePosterBox?.visibility =
                                        View.VISIBLE
                                    if (binding?.ivMovieTitleImage != null) {
                                        binding?.ivMovieTitleImage?.visibility = View.GONE
                                    }
                                }
                                return false
                            }
                        })
                        .into(binding?.ivMoviePosterBox!!)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Opens the audio/subtitle settings panel only when it is hidden, and moves focus to its back
     * button.
     */
    private fun showSettingsBox() {
        if (binding?.rlSettingsBox != null) {
            if (binding?.rlSettingsBox?.visibility == View.GONE) {

                binding?.rlSettingsBox?.startAnimation(settingsBoxFadeIn)
                binding?.rlSettingsBox?.visibility = View.VISIBLE
                binding?.ivBackSettings?.requestFocus()
            }
        }
    }

    private fun toggleHeaderAndFooter() {
        stopHeaderFooterRunnable()

        val isVisible = binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE

        if (isVisible) {
            hideHeaderFooter()
        } else {
            showHeaderFooter()
            autoHideAfterFewSeconds(5000)
        }
    }

    /**
     * Returns 1 when the movie is in AppConst.movieRecentList, otherwise 0. playFirstTimeMovies
     * uses the result to choose between a fresh start and a resume.
     */
    private fun streamCheckFun(opened_stream_id: String?): Int {
        var check = 0
        try {
            for (i in 0 until AppConst.movieRecentList.size) {
                if (AppConst.movieRecentList[i].streamID == opened_stream_id) {
                    return 1
                }
            }
        } catch (e: Exception) {
            return check
        }
        return check
    }

    /**
     * True while the autoplay popup shows. showHeaderFooter and stopHeaderFooterRunnable back off
     * while it is true.
     */
    fun checkIfAutoPlayIsVisible(): Boolean {
        return binding?.autoPlayPopupLayout?.rlNextEpisode?.visibility == View.VISIBLE
    }

    fun checkLoaderisVisible(): Boolean {
        return binding?.appVideoLoading != null && binding?.appVideoLoading?.visibility == View.VISIBLE
    }

    /**
     * Called on open and before the next episode, so track choices from one stream are not applied
     * to the next.
     */
    fun clearAudioVideoSubtitlePrefs() {
        try {
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_AUDIO_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_VIDEO_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_SUBTITLE_TRACK)?.apply()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Loads the now/next EPG text for a channel. An active earlier load is cancelled first and
     * placeholders are shown. The query runs on Dispatchers.IO and the views are filled back on
     * the main dispatcher. An empty or null channel id shows the not-found texts at once.
     */
    fun fetchEPGFromDB(currentEpgChannelID: String?) {
        try {
            if (fetchEPGFromDBJOB != null && fetchEPGFromDBJOB?.isActive == true) {
                fetchEPGFromDBJOB?.cancel()
                fetchEPGFromDBJOB?.cancelChildren()
            }
        } catch (ignored: Exception) {
        }
        if (currentEpgChannelID != null && currentEpgChannelID.length > 0) {
            // Launched on Main so the view updates need no thread switch; only the database call
            // moves to IO.
            fetchEPGFromDBJOB = lifecycleScope.launch(Dispatchers.Main) {
                val dataEPG: ArrayList<String?>?
                var shortOut: HashMap<String, ArrayList<String?>>? = null

                loadingEPGData()

                // parallel running function for getting list of epg events from db against this channel
                withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    shortOut = showEPGAsync(currentEpgChannelID) as HashMap<String, ArrayList<String?>>
                }

                // if no program found then return empty
                dataEPG = try {
                    // Any status other than "installed" ends the coroutine after the placeholders.
                    if (shortOut?.get("2") != null && shortOut?.get("2")?.get(0) != null &&
                        shortOut?.get("2")?.get(0) == "installed"
                    ) shortOut?.get("0") else null
                } catch (e: Exception) {
                    null
                }

                // if found then get detailed info of each one from hashmap
                val programDetails: ArrayList<String?>
                if (dataEPG != null && dataEPG.size > 0) {
                    programDetails = dataEPG
                } else {
                    return@launch
                }

                // epg percentage update
                try {
                    if (shortOut?.get("3") != null) {
                        val epg_progress_percentage = shortOut?.get("3")
                        if (epg_progress_percentage != null && epg_progress_percentage[0] != null) {
                            // The first entry of list "3" is an integer string such as "70". A
                            // non-numeric value is dropped by the catch.
                            binding?.progressBar?.progress = (epg_progress_percentage[0] ?: "").toInt()
                        } else {
                            binding?.progressBar?.progress = 0
                        }
                    }
                } catch (ignored: Exception) {
                }
                // now program
                try {
                    // programDetails[0] is "Now <title>" and [1] is its time range. Entries [3]
                    // and [4] exist only when a next program was found; their absence drops into
                    // the catch blocks.
                    if (programDetails[0] != null) {
                        binding?.tvCurrentProgram?.text = programDetails[0]
                    } else {
                        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    }
                } catch (ignored: Exception) {
                    try {
                        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    } catch (exception: Exception) {
                        return@launch
                    }
                }
                // total duration and program timing
                try {
                    try {
                        if (programDetails[1] != null) {
                            binding?.tvCurrentTime?.text = programDetails[1]
                        } else {
                            binding?.tvCurrentTime?.text = ""
                        }
                    } catch (e: Exception) {
                        binding?.tvCurrentTime?.text = ""
                    }

                    // next program info
                    try {
                        if (programDetails[3] != null) {
                            binding?.tvNextProgram?.text = programDetails[3]
                        } else {
                            binding?.tvNextProgram?.text =
                                resources.getString(R.string.now_program_found)
                        }
                    } catch (e: Exception) {
                        binding?.tvNextProgram?.text =
                            resources.getString(R.string.now_program_found)
                    }
                    // next program timing
                    try {
                        if (programDetails[4] != null) {
                            binding?.tvNextProgramTime?.text = programDetails[4]
                        } else {
                            binding?.tvNextProgramTime?.text = ""
                        }
                    } catch (ignored: Exception) {
                        binding?.tvNextProgramTime?.text = ""
                    }
                } catch (ignored: Exception) {

                }
            }
        } else {
            binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
            binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
        }
    }

    /**
     * Returns the position of the entry whose parsed id equals num, or 0 when none matches or num
     * is null. Entries must be non-null and have an id, since m?.id!! throws otherwise.
     */
    fun getIndexOfSeries(allMovies: List<GetEpisdoeDetailsCallback?>?, num: Int?): Int {
        for (i in allMovies!!.indices) {
            val m = allMovies[i]
            val id = Common.parseIntZero(m?.id!!)
            if (num != null && id == num) {
                return i
            }
        }
        return 0
    }

    /**
     * Enters picture-in-picture with the video's aspect ratio, after hiding the controls with a
     * delay of 0. The ratio comes from the render view size, so 1920 by 1080 gives 16:9, or from
     * the view's own size when a render dimension is 0. Nothing happens below API 26.
     */
    fun minimize() {
        if (binding?.mVideoView == null) {
            return
        }
        autoHideAfterFewSeconds(0)
        // Calculate the aspect ratio of the PiP screen.
        val ratio: Rational = if ((binding?.mVideoView?.renderViewWidth() != 0) && (binding?.mVideoView?.renderViewHeight() != 0)) {
            // enterPictureInPictureMode throws IllegalArgumentException for aspect ratios the
            // platform rejects, which sends control to the retry below.
            Rational(binding?.mVideoView?.renderViewWidth()!!, binding?.mVideoView?.renderViewHeight()!!)
        } else {
            Rational(binding?.mVideoView?.width!!, binding?.mVideoView?.height!!)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                mPictureInPictureParamsBuilder!!.setAspectRatio(ratio).build()
                enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
            } catch (e: Exception) {
                // The retry uses the view's own size. A second throw escapes to the caller, and
                // every caller catches it.
                val ratio = Rational(binding?.mVideoView?.width!!, binding?.mVideoView?.height!!)
                mPictureInPictureParamsBuilder!!.setAspectRatio(ratio).build()
                enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
            }
        }
    }

    /**
     * Hides the controls and shows the given text in the status area.
     */
    fun noChannelFound(tuneChannel: String?) {
        hideHeaderFooter()
        binding?.appVideoStatus?.visibility = View.VISIBLE
        binding?.appVideoStatusText?.text = tuneChannel
    }

    // Handles clicks on the player's on-screen controls (play, pause, seek, episodes,
    // crop, speed, next episode, lock and unlock).
    override fun onClick(view: View) {
        when (view.id) {
            // Play starts only a prepared player; the controls then hide after 1 second and the
            // paused poster is removed. Otherwise the play button stays focused and the controls
            // hide after 5 seconds.
            R.id.iv_play                              -> {
                var retry = false
                if (binding?.mVideoView != null && binding?.mVideoView?.getPlayerIsPrepared()!!) {
                    retry = true
                }
                stopHeaderFooterRunnable()
                showHeaderFooter()
                if (retry) {
                    autoHideAfterFewSeconds(1000)
                    binding?.mVideoView?.start()
                    binding?.mVideoView?.UpdateProgressTime()
                    binding?.ivPlay?.visibility = View.GONE
                    binding?.ivPause?.visibility = View.VISIBLE
                    binding?.ivPause?.requestFocus()
                    stopSeasonPosterRunnable()
                } else {
                    autoHideAfterFewSeconds(5000)
                    binding?.ivPlay?.visibility = View.VISIBLE
                    binding?.ivPlay?.requestFocus()
                }
            }
            // Pause also schedules the poster 10 seconds later, if the player is prepared and
            // really stopped. Any earlier poster callback is removed first.
            R.id.iv_pause                             -> {
                stopHeaderFooterRunnable()
                showHeaderFooter()
                binding?.mVideoView?.pause()
                binding?.mVideoView?.UpdateProgressTime()

                binding?.ivPause?.visibility = View.GONE
                binding?.ivPlay?.visibility = View.VISIBLE
                binding?.ivPlay?.requestFocus() // request focus

                if (binding?.mVideoView != null) {
                    if (binding?.mVideoView?.getPlayerIsPrepared()!!) {
                        if (!binding?.mVideoView?.isPlaying!!) {
                            stopSeasonPosterRunnable()
                            showSeasonPosterRunnable(10000)
                        }
                    }
                }
            }
            R.id.iv_back, R.id.ll_back_click            -> backPressed()
            R.id.iv_back_settings, R.id.iv_back_episodes -> backPressed()

            // Seeks to the position chosen on the seek bar, resumes, then hides the controls.
            R.id.hp_seekbar                           -> {
                binding?.mVideoView?.seekTo(binding?.mVideoView?.getNewSeekPosition()!!)
                binding?.mVideoView?.start()

                if (isSeekbarValueChanged) {
                    isSeekbarValueChanged = false
                }

                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                return
            }


            R.id.ll_audio_subtitle_settings_click, R.id.iv_audio_subtitle_track -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()
                showSettingsBox()

                return
            }

            // Restarting from 0 is ignored until the player is prepared.
            R.id.iv_hp_play_from_beginning            -> {

                if (binding?.mVideoView == null || !binding?.mVideoView?.getPlayerIsPrepared()!!) {
                    return
                }


                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                binding?.mVideoView?.seekTo(0)
                binding?.mVideoView?.start()
            }


            // The episode list is rebuilt first. The panel opens 200 ms later, and only if the
            // activity has not started finishing in the meantime.
            R.id.ll_episodes                          -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                currentPlayingSeasonEpisodes()
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (!isFinishing && !isDestroyed) {
                            onClickShowEpisodes(this@BravovikPlayerIJK)
                        }
                    }, 200
                )
            }

            // Cycles the video's aspect mode and restarts the 5-second hide timer.
            R.id.ll_crop                              -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                autoHideAfterFewSeconds(5000)
                stopSeasonPosterRunnable()

                binding?.mVideoView?.toggleAspectRatio()
                return
            }


            R.id.ll_playback_speed                    -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                playbackSpeedPopUp()
            }

            // Next episode, for series only. The current position is saved with
            // continueToWatchNextEpisode set, next() moves the index, and the episode at the new
            // index is started fresh or resumed as in playFirstTimeSeries. For example, with 5
            // episodes index 4 becomes 5 and wraps to 0, so the first episode plays.
            R.id.ll_next_episode                      -> {

                if (type == "movies") {
                    return
                }



                // The save runs before next(), so it records the episode being left.
                try {
                    if (VideoInfo.myObj.episodeId != null) {
                        updateRecentlyWatchedSeriesStatusInFirebase(
                            VideoInfo.myObj.episodeId ?: "",
                            (binding?.mVideoView?.getCurrentPosition() ?: 0).toLong(),
                            true, false
                        )
                    }
                } catch (e: Exception) {
                }


                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                next()

                binding?.hpSeekbar?.progress = 0

                // index is the value next() produced, already wrapped for series.
                val index: Int = VideoInfo.myObj.currentWindowIndex
                var duration = 0

                if (type == "movies") {

                } else {
                    if (type == "series") {
                        if (liveListDetailAvailableSeries != null) {
                            // Only lists with more than one episode and an index inside the list
                            // play; otherwise replayVideo becomes false and nothing starts. The
                            // button hides when the new index is the last one.
                            if (liveListDetailAvailableSeries?.size!! > 1) {
                                if (index <= liveListDetailAvailableSeries?.size!! - 1) {

                                    if (index == liveListDetailAvailableSeries?.size!! - 1) {
                                        binding?.llNextEpisode?.visibility = View.GONE
                                    } else {
                                        binding?.llNextEpisode?.visibility = View.VISIBLE
                                    }

                                    // Title, extension, id and season are taken from the new
                                    // index. openedStreamId, video_num and episode_id all become
                                    // that episode's id.
                                    videoTitle = liveListDetailAvailableSeries?.get(index)?.title ?: ""
                                    container_extension = liveListDetailAvailableSeries?.get(index)?.containerExtension
                                        ?: ""
                                    num = liveListDetailAvailableSeries?.get(index)?.id ?: ""
                                    currentSeasonNumOfPlayingEpisode = liveListDetailAvailableSeries?.get(index)?.seasonNumber ?: 0
                                    video_num = Common.parseIntZero(num)
                                    openedStreamId = Common.parseIntZero(num)

                                    episode_id = liveListDetailAvailableSeries?.get(index)?.id ?: ""

                                    binding?.tvEpisodeName?.text = videoTitle
                                    replayVideo = true
                                } else {
                                    replayVideo = false
                                }
                            } else {
                                replayVideo = false
                            }
                        } else {
                            replayVideo = false
                        }
                    }
                }





                clearAudioVideoSubtitlePrefs()

                if (replayVideo) {
                    val seriesStreamInRecentListFirebase: Int =
                        isSeriesStreamAvailableInRecentWatchFirebase(
                            episode_id
                        )

                    // Not in the recent list: start from 0 at base path + id + "." + extension.
                    if (seriesStreamInRecentListFirebase == 0) { // episode_id not found
                        binding?.mVideoView?.setProgress(false) // always false
                        binding?.mVideoView?.setRetryCount(0) // always 0
                        binding?.mVideoView?.setRetrying(false)
                        val path = mFilePath + openedStreamId + "." + container_extension

                        val uri =
                            Uri.parse(path).toString()

                        binding?.mVideoView?.setVideoPath(
                            uri,
                            true,
                            videoTitle,
                            0,
                            openedStreamId,
                            typeofStream,
                            liveListDetailAvailableChannels_Temp,
                            index,
                            video_num,
                            currentAPPType,
                            "nst"
                        )

                        binding?.mVideoView?.start()
                    } else if (seriesStreamInRecentListFirebase > 0) { // episode_id found
                        // Resume: elapsed seconds become the seek in milliseconds, for example 900
                        // becomes 900,000. Then 2,660 of 2,700 s gives round(98.5) = 99, which
                        // restarts playback at 0.
                        var elapsedvodSeriesTimeInFirebase: Long = 0 // default value of elapsed time
                        var duration_milli_Series: Long = 0
                        try {
                            for (model in AppConst.seriesRecentList) {
                                if (model != null && model.episodeID == episode_id) {
                                    elapsedvodSeriesTimeInFirebase =
                                        model.episodeElapsedTime.toLong()
                                    duration_milli_Series =
                                        TimeUnit.SECONDS.toMillis(model.episodeElapsedTime.toLong())

                                    // duration is local and starts at 0, so the matching entry's
                                    // total is always used.
                                    if (duration == 0) {
                                        duration = model.episodeTotalDuration.toInt()
                                        try {
                                            openedStreamDuration = duration
                                        } catch (e: Exception) {
                                        }
                                    }
                                    break
                                }
                            }
                        } catch (e: Exception) {


                        }


                        if (binding?.mVideoView != null) {
                            //seek to last playing media position

                            VideoInfo.myObj.settimeElapsed(duration_milli_Series)

                            binding?.mVideoView?.setProgress(true) // always true

                            binding?.mVideoView?.setCurrentPositionSeekbar(
                                duration_milli_Series.toInt()
                            )

                            var percentage = 0
                            try {
                                percentage =
                                    (Math.round((elapsedvodSeriesTimeInFirebase.toFloat() / duration) * 100))
                            } catch (e: Exception) {
                            }

                            if (percentage >= 99) {
                                binding?.mVideoView?.setCurrentPositionSeekbar(0)
                            }

                            binding?.mVideoView?.setRetryCount(0) // always 0
                            binding?.mVideoView?.setRetrying(false)

                            val path = mFilePath + openedStreamId + "." + container_extension

                            val uri =
                                Uri.parse(path).toString()
                            binding?.mVideoView?.setVideoPath(
                                uri,
                                true,
                                videoTitle,
                                0,
                                openedStreamId,
                                typeofStream,
                                liveListDetailAvailableChannels_Temp,
                                index,
                                video_num,
                                currentAPPType,
                                "nst"
                            )

                            binding?.mVideoView?.start()
                        }
                    }

                    // VideoInfo.myObj and Common are pointed at the new episode only when a stream
                    // was started.
                    if (type == "series") {
                        VideoInfo.myObj.episodeId = episode_id
                        Common.setEpisodeList(liveListDetailAvailableSeries?.filterNotNull()) //cur Series
                        VideoInfo.myObj.setstreamid(
                            Common.parseIntZero(
                                liveListDetailAvailableSeries?.get(
                                    index
                                )?.id ?: ""
                            )
                        )

                        VideoInfo.myObj.availableSeries =
                            liveListDetailAvailableSeries
                    }

                    VideoInfo.myObj.currentWindowIndex = index
                }


                if (type == "movies") {

                } else {
                    if (type == "series") {
                        currentProgramStreamID =
                            Common.parseIntZero(
                                liveListDetailAvailableSeries?.get(index)?.id ?: ""
                            )
                    }
                }


                // The index is saved even when replayVideo is false.
                loginPreferencesSharedPref?.edit()
                    ?.putString(
                        AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_POSITION,
                        index.toString()
                    )?.apply()

            }


            // Lock hides the controls and shows the lock overlay, which hides itself after 3
            // seconds. While locked, showHeaderFooter and autoHideAfterFewSeconds do nothing.
            R.id.ll_hp_lock_click                     -> {
                stopHeaderFooterRunnable() // stop previously running callbacks
                hideHeaderFooter()

                lockEnabled = true
                binding?.mVideoView?.showLockUnlock()
                binding?.mVideoView?.autoHideLockUnlockAfterFewSecondsMobile(3000)
            }
            // Unlock clears the flag, hides the lock bar and lets mVideoView show the controls for
            // 3 seconds.
            R.id.iv_unlock_button                     -> {
                stopHeaderFooterRunnable() // stop previously running callbacks

                lockEnabled = false
                binding?.llScreenLocked?.startAnimation(trans_top_out)
                binding?.llScreenLocked?.visibility = View.GONE
                binding?.mVideoView?.showHeaderFooter()
                binding?.mVideoView?.autoHideAfterFewSecondsMobile(3000)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // adjust Full Screen when changes
        adjustFullScreen(newConfig)

    }

    /**
     * The order of steps matters. Animations are loaded before setActivity receives them, and the
     * episode list is read before playingFromOnCreate uses it. currentAPPType and the speed reset
     * are set before playback starts. When AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff is false,
     * only the layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = BravovikPlayerIjkVodSeriesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        if (AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff) {
            loginPreferencesSharedPref_billing_p =
                getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE)

            when {
                intent != null && intent.hasExtra("type") -> {
                    type = intent?.getStringExtra("type")!!
                }
            }
            // Without billing, and unless the type is devicedata, the purchase screen is started
            // and nothing else is set up. loginPreferencesSharedPref then stays null and no stream
            // plays. Common.getBillingP(...)!! throws if it returns null.
            if ((!Common.getBillingP(loginPreferencesSharedPref_billing_p)!!) && (type != "devicedata")) {
                startActivity(Intent(this@BravovikPlayerIJK, APPInPurchaseActivity::class.java))
            } else {
                loginPreferencesSharedPref = getSharedPreferences(
                    AppConst.LOGIN_SHARED_PREFERENCE,
                    Context.MODE_PRIVATE
                )
                try {
                    // A failure leaves ref null, and every Firebase write is then skipped.
                    ref = FirebaseDatabase.getInstance().reference
                } catch (e: java.lang.Exception) {

                }

                //Picture In Picture
                picture_in_pic = Common.getPicInPic(context!!)
                programTimeFormat =
                    SimpleDateFormat(Common.getTimeFormat(context!!), Locale.US)
                // -- Picture In Picture
                if (picture_in_pic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The builder exists only on API 26+ with PiP on; onResume recreates it.
                    mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
                }
                // -- Picture In Picture

                try {
                    // A missing native library is swallowed here. native_profileBegin is ended in
                    // releasePlayerAndFinishActivity.
                    IjkMediaPlayer.loadLibrariesOnce(null)
                    IjkMediaPlayer.native_profileBegin("libijkplayer.so")
                } catch (e: UnsatisfiedLinkError) {
                } catch (e: Exception) {
                }
                // A false result makes playingFromOnCreate show a status text instead of playing.
                setupEnabled = Common.avu2jnkv(context!!)

                if (intent != null) {
                    if (intent.hasExtra("type")) {
                        type = intent.getStringExtra("type")!!
                    }
                    // Duration and EPG id are read before setActivity, which receives
                    // openedStreamDuration as it stands at that call.
                    if (intent.hasExtra("STREAM_TOTAL_DURATION")) {
                        openedStreamDuration = intent.getIntExtra("STREAM_TOTAL_DURATION", 0)
                    }
                    if (intent.hasExtra("EPG_CHANNEL_ID")) {
                        epgChannelID = intent.getStringExtra("EPG_CHANNEL_ID")
                    }
                }

                initializeVariables()
                onClickListner()

                // to change icons accourding to RTL LTR
                rotatePlayerIconsForRTL()


                binding?.mVideoView?.setHudView(binding?.hudView)

                // Hands mVideoView the views, animations and lifecycleScope it drives itself: the
                // seek bar and times, track radio groups, brightness and volume, seek overlays,
                // lock bar, autoplay popup, episodes box and bottom bars. dfo_path and type are
                // passed with their values at this point.
                binding?.mVideoView?.setActivity(
                    this@BravovikPlayerIJK,
                    binding?.mVideoView,
                    binding?.hpSeekbar,
                    binding?.tvStartTime,
                    binding?.tvEndTime,
                    binding?.subtitleLayout?.videoRadioGroup,

                    binding?.subtitleLayout?.audioRadioGroup,
                    binding?.subtitleLayout?.subtitleRadioGroup,
                    binding?.subtitleLayout?.tvNoVideoTrack,
                    binding?.subtitleLayout?.tvNoAudioTrack,
                    binding?.subtitleLayout?.tvNoSubtitleTrack,
                    binding?.subtitleLayout?.tvSubFontSize,

                    binding?.sbBrightness!!,
                    binding?.sbVolume!!,
                    binding?.llPlayerHeaderFooter,
                    fade_in, fade_out,
                    binding?.tvSeekLeft,
                    binding?.tvSeekRight,
                    binding?.llBrightness,
                    binding?.llVolume,
                    binding?.tvBrightness,
                    binding?.llPausePlay,
                    dfo_path, type,
                    binding?.tvSeekCountRight,
                    binding?.flSeekRight,
                    trans_bottom_in,
                    trans_zoom_in,
                    binding?.tvSeekCountLeft,
                    binding?.flSeekLeft,
                    binding?.tvVolume,
                    binding?.rlSettingsBox,
                    settingsBoxFadeOut,
                    binding?.llScreenLocked
                    ,
                    trans_top_in,
                    trans_top_out,
                    binding?.autoPlayPopupLayout?.rlNextEpisode,
                    binding?.autoPlayPopupLayout?.ivNextEpisode,
                    binding?.autoPlayPopupLayout?.cancelAutoplay,
                    binding?.rlEpisodesBox,
                    binding?.autoPlayPopupLayout?.tvSecondsLeft,
                    binding?.autoPlayPopupLayout?.tvAutoplayNextEpisodeButton,
                    binding?.autoPlayPopupLayout?.llAutoPlayNextEpisode,
                    binding?.subtitleLayout?.flSubFontSize,
                    lifecycleScope
                    ,
                    binding?.hudView,
                    openedStreamDuration,
                    binding?.viewDialogShadow,
                    binding?.llLiveBottom,
                    binding?.llMoviesSeriesBottom,
                    binding?.llPlaybackSpeed
                    ,
                    episodesBoxSlideDown
                )
                binding?.mVideoView?.hideSystemUi()

                // The shared episode list must be read before playingFromOnCreate, which checks it
                // for series.
                liveListDetailAvailableSeries = Common.getEpisodeList()
                clearAudioVideoSubtitlePrefs()
                currentAPPType = AppConst.TYPE_API
                playbackSpeedDefault()
                onCreate = true
                playingFromOnCreate()
                // Handle back press
                handleBackPress()
                networkSpeedInitialized()
            }
        }
    }

    /**
     * Movies and series save progress unless they were watched completely. With
     * AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds true, release writes to
     * Firebase and closes; otherwise the player is just closed. stop10SecHandler runs for both
     * types, and other types just close. Autoplay is cancelled by clicking its cancel view.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (showNetworkConnectionSpeedInPlayerScreen)
                trafficSpeedMeasure?.stopMeasuring()
        } catch (e: Exception) {

        }
        // cancel autoplay if it is running
        try {
            if (binding?.mVideoView != null) {
                binding?.mVideoView?.cancel_autoplay?.performClick()
            }
        } catch (e: Exception) {

        }

        if ((type == "movies") || (type == "series")) {
            if (!isStreamWatchedCompletely)
                try {
                    if (AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds)
                        release(false, true, false)
                    else
                        releasePlayerAndFinishActivity()
                } catch (e: Exception) {

                }
            try {
                binding?.mVideoView?.stop10SecHandler()
            } catch (e: Exception) {

            }
        } else {
            releasePlayerAndFinishActivity()
        }
    }

    /**
     * Stops speed callbacks while the screen is in the background; onResume registers them again.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (showNetworkConnectionSpeedInPlayerScreen)
                trafficSpeedMeasure?.removeListener()
        } catch (e: Exception) {

        }
    }

    /**
     * Entering PiP hides subtitles and registers the media-control receiver. Leaving PiP
     * unregisters it and restores subtitles and immersive bars. Any exception, for example from
     * unregistering when nothing is registered, is dropped.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, configuration: Configuration) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration)
            }
            if (isInPictureInPictureMode) {
                // Subtitles are hidden in the small window and restored on exit.
                if (binding?.mVideoView != null && binding?.mVideoView?.getSubtitleDisplay() != null) {
                    binding?.mVideoView?.setShowOrHideSubtitles("gone")
                    binding?.mVideoView?.getSubtitleDisplay()?.visibility = View.GONE
                }
                // PiP requested.
                mReceiver = object : BroadcastReceiver() {
                    // Runs for each ACTION_MEDIA_CONTROL broadcast; the control type chooses
                    // start, pause, rewind or forward.
                    override fun onReceive(context: Context, intent: Intent) {
                        if (ACTION_MEDIA_CONTROL != intent.action) {
                            return
                        }

                        // This is where we are called back from Picture-in-Picture action
                        // items.
                        when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                            // After play or pause the primary action is swapped, so the button
                            // always offers the opposite action.
                            CONTROL_TYPE_PLAY -> {
                                binding?.mVideoView?.start()

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    updatePictureInPictureActions(
                                        R.drawable.player_pause,
                                        "pause",
                                        CONTROL_TYPE_PAUSE,
                                        REQUEST_PAUSE
                                    )
                                }
                            }

                            CONTROL_TYPE_PAUSE -> {
                                binding?.mVideoView?.pause()

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    updatePictureInPictureActions(
                                        R.drawable.hp_play,
                                        "play",
                                        CONTROL_TYPE_PLAY,
                                        REQUEST_PLAY
                                    )
                                }
                            }

                            // Rewind stops at 0: at 7,000 ms, 7,000 minus 10,000 is at most 0, so
                            // it seeks to 0. Forward adds 10 seconds with no upper bound.
                            CONTROL_TYPE_REWIND -> {
                                if (binding?.mVideoView?.getCurrentPosition()!! - 10000 <= 0) {
                                    binding?.mVideoView?.seekTo(0)

                                } else {
                                    binding?.let {
                                        binding?.mVideoView?.seekTo(binding?.mVideoView?.getCurrentPosition()!! - 10000)
                                    }
                                }
                            }

                            CONTROL_TYPE_FORWARD -> {
                                binding?.let {
                                    binding?.mVideoView?.seekTo(binding?.mVideoView?.getCurrentPosition()!! + 10000)
                                }
                            }
                        }
                    }
                }
                // Registered each time PiP is entered, matching the unregister on exit.
                registerReceiver(
                    mReceiver,
                    IntentFilter(
                        ACTION_MEDIA_CONTROL
                    )
                )
            } else {
                unregisterReceiver(mReceiver)
                ispipEnabled = false
                mReceiver = null
                if (binding?.mVideoView != null && binding?.mVideoView?.getSubtitleDisplay() != null) {
                    binding?.mVideoView?.setShowOrHideSubtitles("visible")
                    binding?.mVideoView?.getSubtitleDisplay()?.visibility = View.VISIBLE
                    binding?.mVideoView?.hideSystemUi()
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * PiP is rechecked each time the screen returns. The builder is rebuilt, and
     * pipEnabledFromSettings is set when the feature exists and the PiP app op is allowed.
     */
    public override fun onResume() {
        super.onResume()
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                trafficSpeedMeasure?.registerListener(this)
            }
        } catch (e: Exception) {

        }

        try {
            Common.logFirebaseAnalytics("VOD Player Screen", "BravovikPlayerIJK")
        } catch (e: Exception) {

        }


        if (context != null) {
            picture_in_pic = Common.getPicInPic(context!!)

            if (picture_in_pic) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
                    try {
                        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                            val appOps: AppOpsManager =
                                context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                            val mode: Int
                            // unsafeCheckOpNoThrow replaces checkOpNoThrow from Android Q on; both
                            // return the mode for this uid and package.
                            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                appOps.unsafeCheckOpNoThrow(
                                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                    android.os.Process.myUid(), context!!.packageName
                                )
                            } else {
                                appOps.checkOpNoThrow(
                                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                    android.os.Process.myUid(), context!!.packageName
                                )
                            }
                            // Only MODE_ALLOWED enables PiP; the flag is not reset to false here.
                            if (mode == AppOpsManager.MODE_ALLOWED) {
                                pipEnabledFromSettings = true
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // A new intent is marked with BUNDLE_KEY_NEW_INTENT_CALLED. The mark is cleared so it is
        // handled once, and playback restarts only when OPENED_STREAM_ID names a different stream.
        // playingFromOnCreate reads the new extras itself.
        if (type == "series") {
            val intent = intent
            val isCalledAfterOnResume = intent?.getBooleanExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
            if (isCalledAfterOnResume == true) {
                intent.putExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
                setIntent(intent)
                if (Common.parseIntZero(getIntent().getStringExtra(
                        "OPENED_STREAM_ID"
                    ) ?: "") !=  openedStreamId) {
                    liveListDetailAvailableSeries = Common.episodeList
                    playingFromOnCreate()
                }
            }
        } else if (type == "movies") {
            val intent = intent
            val isCalledAfterOnResume = intent?.getBooleanExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
            if (isCalledAfterOnResume == true) {
                intent.putExtra("BUNDLE_KEY_NEW_INTENT_CALLED", false)
                setIntent(intent)
                if (Common.parseIntZero(getIntent().getStringExtra(
                        "OPENED_STREAM_ID"
                    ) ?: "") != openedStreamId) {
                    liveListDetailAvailableChannels = Common.vodList
                    playingFromOnCreate()
                }
            }
        }

        // System UI is hidden again on every resume.
        if (binding?.mVideoView != null) {
            binding?.mVideoView?.hideSystemUi()
            if (externalPlayerSelected) {
                onCreate = false
            }
        }
    }

    /**
     * Pauses and then closes the screen whenever the activity stops. When PiP is allowed, the task
     * is also removed, so the closed screen does not stay in the recents list.
     */
    public override fun onStop() {
        super.onStop()
        try {
            if (binding?.mVideoView != null && binding?.mVideoView?.getPlayerIsPrepared()!! && binding?.mVideoView?.isPlaying()!!) {
                binding?.mVideoView?.pause()
            }
        } catch (e: Exception) {

        }

        try {
            releasePlayerAndFinishActivity()
            if (pipEnabledFromSettings && picture_in_pic) {
                finishAndRemoveTask()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Only the downstream rate is shown. It is posted to the UI thread because it updates views.
     */
    override fun onTrafficSpeedMeasure(upStream: Double, downStream: Double) {
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                this@BravovikPlayerIJK.runOnUiThread {
                    onTrafficSpeedMeasureLambda(this@BravovikPlayerIJK, downStream)
                }
            }
        } catch (e: Exception) {
        }

    }

    public override fun onUserLeaveHint() {
        // A button has been clicked that would cause the user to go to another app,
        // enter picture-in-picture if possible.
        if (pipEnabledFromSettings && picture_in_pic && !isInPictureInPictureMode) {
            try {
                minimize()
                // ispipEnabled is set only when minimize did not throw.
                ispipEnabled = true
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Bars are hidden again whenever the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val currentConfig = resources.configuration
            adjustFullScreen(currentConfig)
        }
    }

    /**
     * Called from the episodes adapter. The episode being left is saved, not marked as
     * continue-to-next, before the switch. newPosition is an episode id that playFirstTimeSeries
     * maps to a position.
     */
    fun playSeriesFromEpisodesAdapter(newPosition: Int, finalName: String) {
        if (binding?.mVideoView != null && binding?.rlEpisodesBox != null) {
            binding?.rlEpisodesBox?.startAnimation(episodesBoxSlideDown)
            binding?.rlEpisodesBox?.visibility = View.GONE
        }

        if (binding?.mVideoView != null) {
            // episodeId!! requires an episode to be playing. Its position is saved before the
            // switch.
            val streamID = VideoInfo.myObj.episodeId!!
            val currentSeekTime = binding?.mVideoView?.getCurrentPosition()!!.toLong()
            updateRecentlyWatchedSeriesStatusInFirebase(
                streamID,
                currentSeekTime,
                false,
                false
            )
            this.videoTitle = finalName
            binding?.tvEpisodeName?.text = finalName
            binding?.hpSeekbar?.progress = 0
            playFirstTimeSeries(liveListDetailAvailableSeries, newPosition)
        }
    }

    /**
     * release(false, false, false) only records the position before a new stream starts. With
     * shouldUpdateVodSeekTimeInDB, progress goes to Firebase and the screen closes. Movies go
     * through saveMovieTimeOnRelease; series go through
     * updateRecentlyWatchedSeriesStatusInFirebase when the position is neither -1 nor 0.
     */
    fun release(
        isStreamWatchedCompletely: Boolean,
        shouldUpdateVodSeekTimeInDB: Boolean,
        shouldClearLastPlayedIndex: Boolean
    ) {
        this.isStreamWatchedCompletely = isStreamWatchedCompletely
        try {
            if (binding?.mVideoView != null) {
                // The position is stored in LOGIN_PREF_CURRENT_SEEK_TIME on every call.
                val currentSeekTime = binding?.mVideoView?.getCurrentPosition()!!.toLong()
                val sharedPrefEditor =
                    loginPreferencesSharedPref?.edit()
                sharedPrefEditor?.putString(
                    AppConst.LOGIN_PREF_CURRENT_SEEK_TIME,
                    currentSeekTime.toString()
                )?.apply()
                // A real position is kept on the seek bar, and the view is marked as released.
                if (currentSeekTime != -1L && currentSeekTime != 0L) {
                    binding?.mVideoView?.setCurrentPositionSeekbar(
                        binding?.mVideoView?.getCurrentPosition() as Int
                    )
                    binding?.mVideoView?.setProgress(true)
                    binding?.mVideoView?.released(true)
                }
                if (shouldUpdateVodSeekTimeInDB) {
                    // Movies go through saveMovieTimeOnRelease, which closes the screen itself.
                    if (type == "movies")
                        saveMovieTimeOnRelease(1, isStreamWatchedCompletely)
                    else if (type == "series") {
                        // M3U series return before any Firebase write and before closing.
                        if (binding?.mVideoView != null && VideoInfo.myObj.APPType != null &&
                            currentAPPType == AppConst.TYPE_M3U
                        )
                            return
                        val streamID = VideoInfo.myObj.episodeId
                        if (streamID != null) {
                            if (currentSeekTime != -1L && currentSeekTime != 0L) {
                                updateRecentlyWatchedSeriesStatusInFirebase(
                                    streamID,
                                    currentSeekTime,
                                    true,
                                    shouldClearLastPlayedIndex
                                )
                                releasePlayerAndFinishActivity()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the TMDB Retrofit once from AppConst.getTMDB_BASE_URL(). Unlike the provider client,
     * it does not retry on connection failure. Returns null if building throws.
     */
    fun retrofitObjectTMDB(): Retrofit? {
        try {
            val MAIN_URL = AppConst.getTMDB_BASE_URL()
            if (okHttpClientTMDB == null) {
                okHttpClientTMDB = OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
            }
            if (retrofitTMDB == null) {
                retrofitTMDB = Retrofit.Builder().baseUrl(MAIN_URL).client(okHttpClientTMDB!!)
                    .callbackExecutor(Common.mainThreadExecutor)
                    .addConverterFactory(GsonConverterFactory.create()).build()
            }
            return retrofitTMDB
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Stores the episode id and season as strings under the keys returned by AppConst's getters.
     */
    fun saveSeriesEpisodeIDAndSeasonInSharedPrefs() {
        loginPreferencesSharedPref?.edit()
            ?.putString(
                AppConst.getLOGIN_PREF_CURRENTLY_PLAYING_VIDEO(),
                VideoInfo.myObj.episodeId.toString()
            )
            ?.apply()

        loginPreferencesSharedPref?.edit()
            ?.putString(
                AppConst.getLOGIN_PREF_CURRENTLY_PLAYING_VIDEO_SEASON(),
                VideoInfo.myObj.seasonNum.toString()
            )
            ?.apply()
    }

    /**
     * Fades the header/footer in only when the screen is not locked, the autoplay popup is hidden,
     * the settings panel is closed and the header is currently gone.
     */
    fun showHeaderFooter() {
        if (!lockEnabled && !checkIfAutoPlayIsVisible()) {
            if (binding?.rlSettingsBox?.visibility == View.GONE) {
                if (binding?.llPlayerHeaderFooter?.visibility == View.GONE) {
                    binding?.llPlayerHeaderFooter?.startAnimation(fade_in)
                    binding?.llPlayerHeaderFooter?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs from the 10-second pause timer. It starts the network fetch, fetchSeriesPoster or
     * fetchMoviePoster, and at the same time loads a local poster. For series that is the
     * coverBig, else the cover, of the playing episode's season; for movies it is
     * Common.getMoviesPoster(). The network result later changes which image is visible through
     * showMovieSeriesImage.
     */
    fun showSeasonPoster() {

        var posterImagePath = ""
        var posterImagePathCover = ""
        try {
            // The poster is only shown while the player is prepared but paused
            if (binding?.mVideoView?.getPlayerIsPrepared() != true || binding?.mVideoView?.isPlaying() != false) {
                return
            }
            // Allowed only when the seek bar is not focused and the dialog is null or hidden;
            // otherwise the poster is removed.
            if ((binding?.hpSeekbar?.isFocused == false && dialog != null && dialog?.isShowing == false) ||
                (binding?.hpSeekbar?.isFocused == false && dialog == null)
            ) {
                if (type == "series") {
                    fetchSeriesPoster()
                } else if(type == "movies"){
                    fetchMoviePoster()
                }
            } else {
                stopSeasonPosterRunnable()
                return
            }
        } catch (e: Exception) {
            stopSeasonPosterRunnable()
            return
        }


        if (type == "series") {
            var seasonsList: ArrayList<SeasonsDetailCallback?>? = null
            var episodeMatched = false
            var i = 0
            try {

                seasonsList = Common.getSeasonsList()

                if (seasonsList != null && seasonsList.size > 0) {
                    val index = getIndexOfSeries(
                        liveListDetailAvailableSeries,
                        Common.parseIntZero(VideoInfo.myObj.episodeId!!)
                    )
                    // Find the season of the currently playing episode
                    while (i < seasonsList.size) {
                        if (seasonsList[i]?.seasonNumber
                            == liveListDetailAvailableSeries!![index]?.seasonNumber
                        ) {
                            posterImagePathCover = seasonsList[i]?.cover!!
                            episodeMatched = true
                            break
                        }
                        i++
                    }
                }
            } catch (e: Exception) {

                posterImagePathCover = ""
                try {
                    stopSeasonPosterRunnable()
                    posterImagePath = ""
                } catch (ee: Exception) {
                    stopSeasonPosterRunnable()
                    return
                }
            }
            // coverBig is taken from the same season entry found above.
            if (episodeMatched) {
                try {
                    posterImagePath =
                        seasonsList!![i]?.coverBig!!
                } catch (e: Exception) {
                    try {
                        posterImagePath = ""
                        stopSeasonPosterRunnable()
                    } catch (ee: Exception) {
                        stopSeasonPosterRunnable()
                        return
                    }
                }
            }
        } else if (type == "movies") {
            // Movies use the poster stored in Common, with no cover fallback.
            posterImagePath = Common.getMoviesPoster()
            posterImagePathCover = ""
        }
        try {

            // The big poster is preferred, the cover is the fallback
            posterImagePath =
                if (posterImagePath != "") posterImagePath
                else if (posterImagePathCover != "") posterImagePathCover
                else return

            // The box appears only after the image loads; a failed load hides it.
            if(binding?.ivMoviePosterBox != null) {
                Glide.with(context!!).load(posterImagePath)

                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            stopSeasonPosterRunnable()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: kotlin.Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (binding?.rlMoviePosterBox != null) {
                                binding?.rlMoviePosterBox?.visibility = View.VISIBLE
                            }
                            return false
                        }

                    }).into(binding?.ivMoviePosterBox!!)
            }

        } catch (ee: Exception) {
            stopSeasonPosterRunnable()
            return
        }


    }

    /**
     * Each call replaces the stored runnable. Earlier posts stay queued unless
     * stopSeasonPosterRunnable is called first, as the pause handler does. The delay is in
     * milliseconds, and the pause handler passes 10,000.
     */
    fun showSeasonPosterRunnable(showPosterInMillis: Int) {
        showSeasonPosterRunnable = Runnable { showSeasonPoster() }
        if (showSeasonPosterHandler != null) {
            showSeasonPosterHandler!!.postDelayed(
                showSeasonPosterRunnable!!, showPosterInMillis.toLong()
            )
        }
    }

    /**
     * Removes every pending callback on mVideoView's header/footer handler. While the screen is
     * locked or the autoplay popup shows, nothing is removed.
     */
    fun stopHeaderFooterRunnable() {
        if (!lockEnabled &&
            !checkIfAutoPlayIsVisible()
        ) {
            if (binding?.mVideoView?.getHideShowHeaderFooterHandler() != null) {
                binding?.mVideoView?.getHideShowHeaderFooterHandler()
                    ?.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Clears all pending poster callbacks and hides the poster box. Every image load also uses it
     * as its failure path.
     */
    fun stopSeasonPosterRunnable() {
        showSeasonPosterHandler?.removeCallbacksAndMessages(null)
        binding?.rlMoviePosterBox?.visibility = View.GONE
    }

    /**
     * Replaces the PiP actions with rewind, the given play/pause action and forward, in that
     * order. It runs only when PiP is both allowed and preferred, and exceptions such as a null
     * builder are dropped. Its callers are mMovieListener, registered only on API 26+, and the
     * receiver, which checks the version.
     */
    fun updatePictureInPictureActions(
        iconId: Int, title: String?, controlType: Int, requestCode: Int
    ) {
        try {
            if (pipEnabledFromSettings) {
                if (picture_in_pic) {
                    val actions = ArrayList<RemoteAction>()
                    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                    // FLAG_UPDATE_CURRENT refreshes the extra when a PendingIntent with the same
                    // request code already exists.
                    val intent = PendingIntent.getBroadcast(
                        this, requestCode,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, controlType),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val icon = Icon.createWithResource(this, iconId)
                    val actionPrimary = RemoteAction(icon, title!!, title, intent)

                    val intentRewind = PendingIntent.getBroadcast(
                        this, REQUEST_REWIND,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, REQUEST_REWIND),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val intentForward = PendingIntent.getBroadcast(
                        this, REQUEST_FORWARD,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, REQUEST_FORWARD),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val iconRewind = Icon.createWithResource(this, R.drawable.hp_rewind)

                    val iconForward = Icon.createWithResource(this, R.drawable.hp_forward)

                    val actionRewind = RemoteAction(iconRewind, "rewind","rewind", intentRewind)

                    actions.add(actionRewind )
                    actions.add(actionPrimary)

                    val actionForward =
                        RemoteAction(iconForward, "forward", "forward", intentForward)
                    actions.add(actionForward)

                    mPictureInPictureParamsBuilder!!.setActions(actions)
                    setPictureInPictureParams(mPictureInPictureParamsBuilder!!.build())
                }
            }
        }catch (e : Exception){}
    }

    /**
     * Writes duration, thumbnail, timeline and timestamp under
     * <root>/PARENT_PATH_RECENT/CHILD_PATH_MOVIES/<streamid>. It runs only when a stream has
     * reached onReady since the last write and the 10-second flag allows saving. It clears
     * isStreamPlaying, so one ready cycle gives one write.
     */
    fun updateRecentlyWatchedMovieStatusInFirebase(
        streamid: String,
        duration: Long,
        streamIcon: String,
        currentStreamDuration: Long
    ) {
        if (AppConst.isStreamPlaying && AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds) {
            AppConst.isStreamPlaying = false
            var firebaseUserID = ""
            try {
                firebaseUserID = Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )
            } catch (_: Exception) {
            }
            // Milliseconds become whole seconds, for example 1,234,567 becomes 1,234; timestamp is
            // Unix seconds.
            val timeLine = TimeUnit.MILLISECONDS.toSeconds(currentStreamDuration)
            try {
                ref?.child(firebaseUserID)?.child(AppConst.PARENT_PATH_RECENT)?.child(
                    AppConst.CHILD_PATH_MOVIES
                )?.child(streamid)!!.updateChildren(
                    HashMap<String, Any>().apply {
                        put("duration", duration)
                        put("thumbnail", streamIcon)
                        put("timeline", timeLine)
                        put("timestamp", System.currentTimeMillis() / 1000)

                    }
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Records series progress in Firebase, at most once per ready cycle like the movie version.
     * seriesWatchedCompletely deletes the whole series node. Otherwise the episode node gets
     * duration, season, thumbnail, timeline and episodeName with lastWatched "true", and the
     * series node gets a timestamp and showInContinueWatchingList "true". With
     * continueToWatchNextEpisode, other episodes of the series in AppConst.seriesRecentList are
     * first set to lastWatched "false".
     */
    fun updateRecentlyWatchedSeriesStatusInFirebase(
        episodeID: String,
        currentStreamDuration: Long,
        continueToWatchNextEpisode: Boolean,
        seriesWatchedCompletely: Boolean
    ) {
        if (AppConst.isStreamPlaying && AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds) {
            AppConst.isStreamPlaying = false
            var firebaseUserID = ""
            if (seriesWatchedCompletely) {
                AppConst.seriesWatchedCompletely = true
                val episodeIndex = getIndexOfSeries(
                    liveListDetailAvailableSeries, Common.parseIntZero(
                        VideoInfo.myObj.episodeId!!
                    )
                )
                val seriesId = liveListDetailAvailableSeries?.get(episodeIndex)?.seriesId

                try {
                    firebaseUserID = Common.getFirebaseRootNodeAddress(
                        context,
                        AppConst.useMD5forFirebaseEncryption
                    )
                } catch (_: Exception) {
                }
                // Deletes <root>/PARENT_PATH_RECENT/CHILD_PATH_SERIES/<seriesId> together with all
                // its episode nodes.
                ref?.child(firebaseUserID)
                    ?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                    ?.child(seriesId!!)?.removeValue()!!
            } else {
                try {
                    // Season, image, series id and name come from the episode that
                    // VideoInfo.myObj.episodeId points at. Every caller passes that same id as
                    // episodeID.
                    val episodeIndex = getIndexOfSeries(
                        liveListDetailAvailableSeries, Common.parseIntZero(
                            VideoInfo.myObj.episodeId!!
                        )
                    )

                    // Duration in whole seconds from the player, for example 2,700,000 ms becomes
                    // 2,700. The position is converted the same way.
                    val seasonIndex = binding?.mVideoView?.duration
                    val seasonDuration = seasonIndex!! / 1000L
                    val CurrentStreamDuration = TimeUnit.MILLISECONDS.toSeconds(
                        currentStreamDuration
                    )
                    val season =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.seasonNumber
                            .toString()
                    val image =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.movieImage.toString()
                    val seriesId =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.seriesId!!
                    val episodeName =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.title!!
                    try {
                        firebaseUserID = Common.getFirebaseRootNodeAddress(
                            context,
                            AppConst.useMD5forFirebaseEncryption
                        )
                    } catch (_: Exception) {
                    }

                    if (continueToWatchNextEpisode) {
                        //Mark the other watched episodes of the same series as not last watched
                        val episodesInSameSeries: MutableList<String?> = ArrayList()
                        for (episode in AppConst.seriesRecentList) {
                            if (episode != null) {
                                if (episode.seriesID == seriesId) {
                                    if (episode.episodeID != episodeID) {
                                        episodesInSameSeries.add(episode.episodeID)
                                    }
                                }
                            }
                        }
                        try {
                            if (!episodesInSameSeries.isNullOrEmpty()) {
                                for (episodeID in episodesInSameSeries) {
                                    if (episodeID != null) {
                                        ref?.child(firebaseUserID)
                                            ?.child(AppConst.PARENT_PATH_RECENT)
                                            ?.child(AppConst.CHILD_PATH_SERIES)
                                            ?.child(seriesId)
                                            ?.child(episodeID)!!.updateChildren(
                                                HashMap<String, Any>()
                                                    .apply {
                                                        // Flags are stored as the strings "true" and
                                                        // "false", not as booleans.
                                                        put("lastWatched", "false")
                                                    }
                                            )
                                    }
                                }
                            }
                        } catch (_: java.lang.Exception) {
                        }
                        //Update episode
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId)
                            ?.child(episodeID)!!
                            .updateChildren(
                                HashMap<String, Any>()
                                    .apply {
                                        put("duration", seasonDuration)
                                        put("lastWatched", "true")
                                        put("season", season)
                                        put("thumbnail", image)
                                        put("timeline", CurrentStreamDuration)
                                        put("episodeName", episodeName)
                                    }
                            )
                        //Update series
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId!!)!!
                            .updateChildren(
                                HashMap<String, Any>().apply {
                                    put("timestamp", System.currentTimeMillis() / 1000)
                                    put("showInContinueWatchingList", "true")
                                }
                            )
                    } else {
                        //Update episode////////////////////////////////
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId)
                            ?.child(episodeID)!!
                            .updateChildren(
                                HashMap<String, Any>()
                                    .apply {
                                        put("duration", seasonDuration)
                                        put("lastWatched", "true")
                                        put("season", season)
                                        put("thumbnail", image)
                                        put("timeline", CurrentStreamDuration)
                                        put("episodeName", episodeName)
                                    }
                            )
                        ////Update series
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId!!)!!
                            .updateChildren(
                                HashMap<String, Any>().apply {
                                    put("timestamp", System.currentTimeMillis() / 1000)
                                    put("showInContinueWatchingList", "true")
                                }
                            )
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Speed picker with eight rows. Tapping a row or its label only moves the selection. Submit
     * stores the preference string, updates the speed label and calls setSpeed; Cancel closes with
     * no change.
     */
    inner class CustomDialogPlayBackSpeed(val c: Activity) :
        Dialog(c) {
        var containerTop: TextView? = null
        var tvOne: TextView? = null
        var tvTwo: TextView? = null
        var tvThree: TextView? = null
        var tvFour: TextView? = null
        var tvFive: TextView? = null
        var tvSix: TextView? = null
        var tvSeven: TextView? = null
        var tvEight: TextView? = null
        var rbOne: RadioButton? = null
        var rbTwo: RadioButton? = null
        var rbThree: RadioButton? = null
        var rbFour: RadioButton? = null
        var rbFive: RadioButton? = null
        var rbSix: RadioButton? = null
        var rbSeven: RadioButton? = null
        var rbEight: RadioButton? = null
        var containerOne: LinearLayout? = null
        var containerTwo: LinearLayout? = null
        var containerThree: LinearLayout? = null
        var containerFour: LinearLayout? = null
        var containerFive: LinearLayout? = null
        var containerSix: LinearLayout? = null
        var containerSeven: LinearLayout? = null
        var containerEight: LinearLayout? = null
        var btnSubmit: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        // Selected option: 0 = 0.25x ... 3 = 1x ... 7 = 2x
        private var checkedIndex: Int = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initView()
            // Row and label clicks set the same index, so tapping either one selects the row.
            containerOne?.setOnClickListener {
                checkedIndex = 0
                setSelectedPlayBackSpeedAs1()
            }
            tvOne?.setOnClickListener {
                checkedIndex = 0
                setSelectedPlayBackSpeedAs1()
            }
            containerTwo?.setOnClickListener {
                checkedIndex = 1
                setSelectedPlayBackSpeedAs2()
            }
            tvTwo?.setOnClickListener {
                checkedIndex = 1
                setSelectedPlayBackSpeedAs2()
            }
            containerThree?.setOnClickListener {
                checkedIndex = 2
                setSelectedPlayBackSpeedAs3()
            }
            tvThree?.setOnClickListener {
                checkedIndex = 2
                setSelectedPlayBackSpeedAs3()
            }
            containerFour?.setOnClickListener {
                checkedIndex = 3
                setSelectedPlayBackSpeedAs4()
            }
            tvFour?.setOnClickListener {
                checkedIndex = 3
                setSelectedPlayBackSpeedAs4()
            }
            containerFive?.setOnClickListener {
                checkedIndex = 4
                setSelectedPlayBackSpeedAs5()
            }
            tvFive?.setOnClickListener {
                checkedIndex = 4
                setSelectedPlayBackSpeedAs5()
            }
            containerSix?.setOnClickListener {
                checkedIndex = 5
                setSelectedPlayBackSpeedAs6()
            }
            tvSix?.setOnClickListener {
                checkedIndex = 5
                setSelectedPlayBackSpeedAs6()
            }
            containerSeven?.setOnClickListener {
                checkedIndex = 6
                setSelectedPlayBackSpeedAs7()
            }
            tvSeven?.setOnClickListener {
                checkedIndex = 6
                setSelectedPlayBackSpeedAs7()
            }
            containerEight?.setOnClickListener {
                checkedIndex = 7
                setSelectedPlayBackSpeedAs8()
            }
            tvEight?.setOnClickListener {
                checkedIndex = 7
                setSelectedPlayBackSpeedAs8()
            }
            // Index to speed: 0 is 0.25, 1 is 0.5, 2 is 0.75, 3 is 1.0, 4 is 1.25, 5 is 1.5, 6 is
            // 1.75 and 7 is 2.0. The stored strings must match the ones initView reads back.
            btnSubmit?.setOnClickListener(View.OnClickListener {

                try {
                    when (checkedIndex) {
                        0 -> {
                            playbackSpeedPref("0.25x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (0.25x)")
                            binding?.mVideoView?.setSpeed(0.25f)
                        }

                        1 -> {
                            playbackSpeedPref("0.5x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (0.5x)")
                            binding?.mVideoView?.setSpeed(0.5f)
                        }

                        2 -> {
                            playbackSpeedPref("0.75x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (0.75x)")
                            binding?.mVideoView?.setSpeed(0.75f)
                        }

                        3 -> {
                            playbackSpeedPref("1x (Normal)")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1x)")
                            binding?.mVideoView?.setSpeed(1.0f)
                        }

                        4 -> {
                            playbackSpeedPref("1.25x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1.25x)")
                            binding?.mVideoView?.setSpeed(1.25f)
                        }

                        5 -> {
                            playbackSpeedPref("1.5x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1.5x)")
                            binding?.mVideoView?.setSpeed(1.5f)
                        }

                        6 -> {
                            playbackSpeedPref("1.75x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1.75x)")
                            binding?.mVideoView?.setSpeed(1.75f)
                        }

                        7 -> {
                            playbackSpeedPref("2x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (2x)")
                            binding?.mVideoView?.setSpeed(2f)
                        }
                    }
                    // The dialog closes only after the speed was applied; an exception leaves it
                    // open.
                    dismiss()
                } catch (e: Exception) {
                }
            })
            btnCancel?.setOnClickListener(View.OnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                }
            })

        }

        // Loads the dialog layout and preselects the saved speed
        private fun initView() {
            // Views are looked up once. A missing id leaves the field null, and the ?. calls then
            // skip it.
            setContentView(R.layout.custom_layout_player_playback_speed)
            containerTop = findViewById(R.id.container_top)
            btnSubmit = findViewById(R.id.btn_submit)
            btnCancel = findViewById(R.id.btn_cancel)
            containerOne = findViewById(R.id.container_one)
            rbOne = findViewById(R.id.rb_one)
            tvOne = findViewById(R.id.tv_one)
            containerTwo = findViewById(R.id.container_two)
            rbTwo = findViewById(R.id.rb_two)
            tvTwo = findViewById(R.id.tv_two)
            containerThree = findViewById(R.id.container_three)
            rbThree = findViewById(R.id.rb_three)
            tvThree = findViewById(R.id.tv_three)
            containerFour = findViewById(R.id.container_four)
            rbFour = findViewById(R.id.rb_four)
            tvFour = findViewById(R.id.tv_four)
            containerFive = findViewById(R.id.container_five)
            rbFive = findViewById(R.id.rb_five)
            tvFive = findViewById(R.id.tv_five)
            containerSix = findViewById(R.id.container_six)
            rbSix = findViewById(R.id.rb_six)
            tvSix = findViewById(R.id.tv_six)

            containerSeven = findViewById(R.id.container_seven)
            rbSeven = findViewById(R.id.rb_seven)
            tvSeven = findViewById(R.id.tv_seven)

            containerEight = findViewById(R.id.container_eight)
            rbEight = findViewById(R.id.rb_eight)
            tvEight = findViewById(R.id.tv_eight)


            // Preselects the saved speed; an unrecognised value leaves every radio unchecked.
            when (loginPreferencesSharedPref?.getString(
                AppConst.LOGIN_PREF_PLAYBACK_SPEED,
                "1x (Normal)"
            )) {
                "0.25x" -> {
                    checkedIndex = 0
                    setSelectedPlayBackSpeedAs1()
                }

                "0.5x" -> {
                    checkedIndex = 1
                    setSelectedPlayBackSpeedAs2()
                }

                "0.75x" -> {
                    checkedIndex = 2
                    setSelectedPlayBackSpeedAs3()
                }

                "1x (Normal)" -> {
                    checkedIndex = 3
                    setSelectedPlayBackSpeedAs4()
                }

                "1.25x" -> {
                    checkedIndex = 4
                    setSelectedPlayBackSpeedAs5()
                }

                "1.5x" -> {
                    checkedIndex = 5
                    setSelectedPlayBackSpeedAs6()
                }

                "1.75x" -> {
                    checkedIndex = 6
                    setSelectedPlayBackSpeedAs7()
                }

                "2x" -> {
                    checkedIndex = 7
                    setSelectedPlayBackSpeedAs8()
                }
            }
        }

        /**
         * Checks only the first radio and clears the other seven. The eight setters together keep
         * exactly one option checked.
         */
        private fun setSelectedPlayBackSpeedAs1() {
            rbOne?.setChecked(true)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs2() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(true)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs3() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(true)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs4() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(true)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs5() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(true)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs6() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(true)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs7() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(true)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs8() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(true)
        }
    }
}
