package com.bravovik.smarterspro.player

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
        ITrafficSpeedListener {

    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var context: Context? = null
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var settingsBoxFadeOut: Animation? = null
    private var settingsBoxFadeIn: Animation? = null
    private var episodesBoxSlideUp: Animation? = null
    private var episodesBoxSlideDown: Animation? = null
    private var trans_top_in: Animation? = null
    private var trans_top_out: Animation? = null
    private var trans_zoom_in: Animation? = null
    private var trans_zoom_out: Animation? = null
    private var trans_bottom_in: Animation? = null
    private var handlerSeekbar: Handler? = null
    private var showSeasonPosterHandler: Handler? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var type: String = ""
    private var trafficSpeedMeasure: TrafficSpeedMeasure? = null
    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = false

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                backPressed()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backPressed()
                    }
                }
            )
        }
    }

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

    private fun loadingEPGData() {
        binding?.progressBar?.progress = 0
        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_loading)
        binding?.tvCurrentTime?.text = ""

        binding?.tvNextProgram?.text = resources.getString(R.string.next_loading)
        binding?.tvNextProgramTime?.text = ""
    }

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


}
