package com.bravovik.smarterspro.player

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.binder.TableLayoutBinder
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.preference.IjkListPreference
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.SurfaceRenderView
import java.io.File
import android.view.View

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {
    private var dfo_path = ""

    private var video_num = 0
    private var dfo_FilePath = ""
    private var mFilePath1 = ""
    private var m3uVideoURL: String? = null
    private var videoTitle = ""
    private var type = ""
    private var loginPreferencesSharedPref: SharedPreferences? = null
    var context: Context? = null
    private var liveListDetailAvailableChannels: ArrayList<LiveStreamsDBModel>? = null
    private var liveListDetailAvailableChannels_Temp: ArrayList<LiveStreamsDBModel>? = null
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback>? = null
    private lateinit var fileFormatType: String
    private var allowedFormat: String? = null
    var openedStreamId = -1
    var openedStreamDuration = 0
    var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var currentAPPType: String? = null
    private var setupEnabled = true
    private var epgChannelID: String? = null
    private var devicemFilePath = ""
    private var liveListRecording: ArrayList<File>? = null
    private var mFilePath: String? = null

    /**
     * Builds the stream URL from the saved login and the intent extras and starts playback.
     */
    private fun playingFromOnCreate() {

        if (setupEnabled) {

            val PREF_USERNAME = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
            val PREF_PASSWORD = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
            allowedFormat = Common.getStreamFormat(context!!)
            var PREF_SERVER_URL = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")
            val PREF_SERVER_PROTOCOL = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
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
                        PREF_SERVER_URL = "https://" + PREF_SERVER_URL
                    }

                } else if (PREF_SERVER_PROTOCOL == AppConst.RMTP) {
                    if (PREF_SERVER_URL != null && !PREF_SERVER_URL.startsWith("rmtp://")) {
                        PREF_SERVER_URL = "rmtp://" + PREF_SERVER_URL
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

            if (dfo_path != "") {
                dfo_FilePath = dfo_path
                Common.setType("local", context!!)
            } else {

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


            mFilePath = if (type.equals("recording", ignoreCase = true)) {
                mFilePath1
            } else {
                Common.getFormattedUrl(mFilePath1)

            }

            liveListDetailAvailableChannels = ArrayList()
            liveListDetailAvailableChannels_Temp = ArrayList()

            liveListDetailAvailableChannels = Common.getVodList()

            if (dfo_path == "") {
                //for m3u file
                if (type == "movies_m3u") {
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

                    if (!liveListDetailAvailableSeries.isNullOrEmpty()) {

                        playFirstTimeSeries(
                            liveListDetailAvailableSeries,
                            openedStreamId
                        )
                    } else {
                        noChannelFound("No Series Found")
                    }

                } else if (type == "live") {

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
                    binding?.mVideoView?.setCurrentEpgChannelID(epgChannelID)

                    if (binding?.mVideoView != null) {
                        binding?.mVideoView?.setRetryCount(0)
                        binding?.mVideoView?.setRetrying(false)
                        binding?.mVideoView?.start()
                    }
                } else if (type == "catch_up") {

                    if (binding?.mVideoView != null) {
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

            binding?.mVideoView?.visibility = View.GONE
            binding?.appVideoStatus?.visibility = View.VISIBLE

            binding?.appVideoStatusText?.text =
                Common.ukde(TableLayoutBinder.aW5nIGl() + TableLayoutBinder.mu()) +
                        Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv()) +
                        Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())

        }
    }

}
