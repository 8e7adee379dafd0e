package com.bravovik.smarterspro.player

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.VodInfoCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
    ITrafficSpeedListener {
    private var context: Context? = null
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null
    private var loginPreferencesSharedPref_pic_in_pic: SharedPreferences? = null
    private var okHttpClient: OkHttpClient? = null

    private var mFilePath: String? = null
    private var m3uVideoURL: String? = null
    private var currentAPPType: String? = null

    private var mReceiver: BroadcastReceiver? = null

    private var retrofit: Retrofit? = null

    private var dialog: AlertDialog? = null

    private var videoTitle: String = ""
    private val currentSeasonEpisodeList: ArrayList<GetEpisdoeDetailsCallback> =
        ArrayList()

    private var positionToSelect: Int = 0

    private var currentProgramStreamID: Int = 0

    private var isCurrentStreamMovieOrSeries = "movie"
    private var mFilePath1 = ""
    private var isStreamWatchedCompletely = false

    private var callSeries: Call<q7.f_2>? = null
    private var callMovies: Call<VodInfoCallback>? = null

    private var callMovieImage: Call<TMDBMovieImageCallback>? = null
    private var callSeriesImages: Call<TMDBMovieImageCallback>? = null
    private var callTVShowsInfo: Call<SearchTMDBTVShowsCallback>? = null
    private var ref: DatabaseReference? = null

    private var episode_id: String = ""
    private var rq: Boolean = true

    private var currentSeasonNumOfPlayingEpisode: Int = 0

    private var layoutManager: RecyclerView.LayoutManager? = null

    private var trafficSpeedMeasure: TrafficSpeedMeasure? = null
    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = AppConst
        .defaultNetworkSpeed

    private var allowedFormat: String? = null

    private var programTimeFormat: SimpleDateFormat? = null

    private var trans_top_in: Animation? = null
    private var trans_bottom_in: Animation? = null
    private var trans_top_out: Animation? = null
    private var trans_zoom_in: Animation? = null
    private var trans_zoom_out: Animation? = null

    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var episodesBoxSlideUp: Animation? = null
    private var episodesBoxSlideDown: Animation? = null
    private var settingsBoxFadeIn: Animation? = null
    private var settingsBoxFadeOut: Animation? = null

    private var num: String = ""
    private var typeofStream: String = ""
    private var container_extension: String = ""
    private var type: String = ""
    private var fileFormatType = ""

    private var externalPlayerSelected = false

    private var openedStreamDuration = 0
    private var openedStreamDurationInMillisec = 0.0
    private var openedStreamId = -1
    private var replayVideo: Boolean = true
    private var rootNode = ""

    private var showSeasonPosterHandler: Handler? = null
    private var showSeasonPosterRunnable: Runnable? = null

    private var epgChannelID: String? = null
    private var liveListDetailAvailableChannels: ArrayList<LiveStreamsDBModel>? = null
    private var liveListDetailAvailableChannels_Temp: ArrayList<LiveStreamsDBModel>? = null
    private var SingleRecentWatch: ArrayList<ContinueWatchingMoviesSeriesClass>? = null
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback?>? =
        null
    private var retrofitTMDB: Retrofit? = null
    private var okHttpClientTMDB: OkHttpClient? = null

    private var video_num = 0
    private var isSeekbarValueChanged: Boolean = false
    private var handlerSeekbar: Handler? = null

    private var temp: Boolean = false

    private var fetchEPGFromDBJOB: Job? = null

    private var picture_in_pic: Boolean = AppConst.defaultPicInPic
    private var ispipEnabled: Boolean = false
    private var pipEnabledFromSettings: Boolean = false
    private val ACTION_MEDIA_CONTROL = "media_control"
    private val EXTRA_CONTROL_TYPE = "control_type"
    private val REQUEST_PLAY = 1
    private val REQUEST_PAUSE = 2
    private val REQUEST_REWIND = 4
    private val REQUEST_FORWARD = 5
    private val CONTROL_TYPE_PLAY = 1
    private val CONTROL_TYPE_PAUSE = 2
    private val CONTROL_TYPE_REWIND = 4
    private val CONTROL_TYPE_FORWARD = 5
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    private var dfo_path: String = ""
    private var dfo_FilePath: String = ""
    private var devicemFilePath: String = ""
    private var onCreate: Boolean = true

    private var liveListRecording: ArrayList<File>? = null
    internal var tmdbMovieNameFilePath: String = ""

    private val mMovieListener: BravovikPlayerIJKCore.MovieListener =
        object : BravovikPlayerIJKCore.MovieListener {
            override fun onMovieStarted() {
                updatePictureInPictureActions(
                    R.drawable.player_pause, "pause", CONTROL_TYPE_PAUSE,
                    REQUEST_PAUSE
                )
            }

            override fun onMovieStopped() {
                updatePictureInPictureActions(
                    R.drawable.hp_play, "play", CONTROL_TYPE_PLAY,
                    REQUEST_PLAY
                )
            }

            override fun onMovieMinimized() {
                try {
                    minimize()
                } catch (e: Exception) {
                }
            }
        }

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

    companion object {
        var lockEnabled: Boolean = false
    }
}
