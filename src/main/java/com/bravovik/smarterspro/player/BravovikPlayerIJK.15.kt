package com.bravovik.smarterspro.player

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {

    companion object {
        var lockEnabled = false
    }

    var isCurrentStreamMovieOrSeries = "movie"

    var num: String = ""
    var typeofStream: String = ""
    private var liveListDetailAvailableSeries: MutableList<GetEpisdoeDetailsCallback>? = null
    var mFilePath: String? = null
    var dfo_path: String = ""
    var type: String = ""
    lateinit var rootNode: String

    var showSeasonPosterHandler: Handler? = null
    var showSeasonPosterRunnable: Runnable? = null


    private var retrofitTMDB: Retrofit? = null
    private var okHttpClientTMDB: OkHttpClient? = null
    var ref: DatabaseReference? = null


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
                    .addConverterFactory(GsonConverterFactory.create()).build()
            }
            return retrofitTMDB
        } catch (e: Exception) {
            return null
        }
    }

    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    var currentProgramStreamID = 0
    private var context: Context? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    var container_extension = ""
    var externalPlayerSelected = false

    var allowedFormat: String? = null

    private var dialog: AlertDialog? = null
    var fade_in: Animation? = null
    var fade_out: Animation? = null

    var isSeekbarValueChanged:Boolean = false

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


    fun showSeasonPoster() {

        var posterImagePath = ""
        var posterImagePathCover = ""
        try {
            // The poster is only shown while the player is prepared but paused
            if (binding?.mVideoView?.getPlayerIsPrepared() != true || binding?.mVideoView?.isPlaying() != false) {
                return
            }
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
            posterImagePath = Common.getMoviesPoster()
            posterImagePathCover = ""
        }
        try {

            // The big poster is preferred, the cover is the fallback
            posterImagePath =
                if (posterImagePath != "") posterImagePath
                else if (posterImagePathCover != "") posterImagePathCover
                else return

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

    fun showSeasonPosterRunnable(showPosterInMillis: Int) {
        showSeasonPosterRunnable = Runnable { showSeasonPoster() }
        if (showSeasonPosterHandler != null) {
            showSeasonPosterHandler!!.postDelayed(
                showSeasonPosterRunnable!!, showPosterInMillis.toLong()
            )
        }
    }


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


    fun stopSeasonPosterRunnable() {
        showSeasonPosterHandler?.removeCallbacksAndMessages(null)
        binding?.rlMoviePosterBox?.visibility = View.GONE
    }

}
