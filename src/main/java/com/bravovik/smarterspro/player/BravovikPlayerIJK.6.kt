package com.bravovik.smarterspro.player

import android.content.SharedPreferences
import android.net.Uri
import android.view.View.OnClickListener
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.TimeUnit

class BravovikPlayerIJK : BaseActivity(), OnClickListener, ITrafficSpeedListener {
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var currentAPPType: String? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var mFilePath: String?=null
    private var m3uVideoURL: String? = null
    private var type = ""
    private var currentProgramStreamID = 0
    private var openedStreamId = -1
    private var liveListDetailAvailableChannels_Temp: ArrayList<LiveStreamsDBModel>? = null
    private fun playFirstTimeMovies(videoList: ArrayList<LiveStreamsDBModel>?, streamID: Int) {
        if (videoList != null && videoList.size > 0) {

            stopHeaderFooterRunnable()
            showHeaderFooter()
            autoHideAfterFewSeconds(5000)

            val index = getIndexOfMovies(videoList, streamID)
            var progName = videoList[index].name!!
            val progID = Common.parseIntZero(videoList[index].streamId!!)
            val ext = videoList[index].contaiinerExtension!!

            openedStreamId = Common.parseIntZero(videoList[index].streamId!!)
            val obj = VideoInfo.myObj
            obj.setCurrentWindowIndex(index)
            if (currentAPPType != AppConst.TYPE_M3U) {
                val streamCheckResult = streamCheckFun(progID.toString())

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
                        binding?.mVideoView?.setCurrentPositionSeekbar(timeElapsed.toInt())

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
}
