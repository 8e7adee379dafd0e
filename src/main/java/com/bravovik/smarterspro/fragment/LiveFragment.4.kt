package com.bravovik.smarterspro.fragment

import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.LiveCategoriesAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.BravovikLog
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime

class LiveFragment : Fragment(), View.OnClickListener,
    PlayerLiveInterface,
    CustomKeyboardCallbackListener, ITrafficSpeedListener {
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var channelZapped = false

    private lateinit var liveListDetailAvailableChannelsPlayer: ArrayList<LiveStreamsDBModel>

    var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var mFilePath: String? = null
    private var fullScreen = false
    private var allowedFormat: String? = null
    private var delayEPGDataForLiveRefresh = 0
    private lateinit var runnableEPGDataForLive:Runnable

    private var autoPlayOnChannelChange = false

    private var handler: Handler? = null
    private var handlerEPGDataForLive: Handler? = null

    private var binding: FragmentLiveBinding? = null

    lateinit var finalLiveListTemp: ArrayList<LiveModelClass>
    var liveCategoriesAdapter: LiveCategoriesAdapter? = null
    lateinit var finalLiveList: ArrayList<LiveModelClass>
    var currentPage: Int = 0

    var isLastPageReached = false
    var isLoadingPage = false

    var perPageResult = 0
    var TOTAL_PAGES = 0
    lateinit var liveCategoryListTemp: ArrayList<LiveStreamCategoryIdDBModel>


    private var currentPlayingStreamID: String? = null

    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = false

    private var trafficSpeedMeasure: TrafficSpeedMeasure? = null

    private fun networkSpeedInitialized() {
        try {
            binding?.tvNetworkSpeed?.text = ""
            binding?.ivNetworkSpeed?.visibility = View.GONE
            binding?.tvNetworkSpeed?.visibility = View.GONE
           showNetworkConnectionSpeedInPlayerScreen = loginPreferencesSharedPref?.getBoolean(
                AppConst.LOGIN_PREF_NETWORK_SPEED,
                AppConst.defaultNetworkSpeed
            ) ?: AppConst.defaultNetworkSpeed
            if(showNetworkConnectionSpeedInPlayerScreen){
                trafficSpeedMeasure = TrafficSpeedMeasure(TrafficSpeedMeasure.TrafficType.ALL)
                trafficSpeedMeasure?.startMeasuring()
            }
        } catch (ignore: Exception) { }
    }

    private fun next() {
        var currenWindowIndex = binding?.mVideoView?.getCurrentWindowIndex() ?: 0
        if (currenWindowIndex == liveListDetailAvailableChannelsPlayer.size - 1) {
            binding?.mVideoView?.setCurrentWindowIndex(0)
        }else{
            currenWindowIndex += 1
            binding?.mVideoView?.setCurrentWindowIndex(currenWindowIndex)
        }
    }

    internal fun nextPageDataFetch() {
        try {
            for (i in 0 until perPageResult) {
                liveCategoryListTemp.removeAt(0)
            }

            try {
                finalLiveListTemp.clear()
            } catch (e: java.lang.Exception) {

            }

            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    loadNextPageData(this@LiveFragment)
                }
                liveCategoriesAdapter?.removeLoadingFooter()
                isLoadingPage = false

                finalLiveList.addAll(finalLiveListTemp)

                if (currentPage != TOTAL_PAGES) liveCategoriesAdapter?.addLoadingFooter() else isLastPageReached =
                    true
            }
        } catch (exception: Exception) {
        }
    }

    private fun refreshEpgForLive() {
            handlerEPGDataForLive?.postDelayed(runnableEPGDataForLive, delayEPGDataForLiveRefresh.toLong())

            val sdf = java.text.SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone(Common.getTimeZoneName(context))
            val currentDateandTime: String =
                sdf.format(
                    LocalDateTime.now().toDateTime()
                        .millis + Common.getTimeShiftMilliSeconds(context)
                )
            AppConst.xmlEPG =
                liveStreamDBHandler?.getEPGTesting(null, currentDateandTime)!!
    }

    private fun updateNetworkSpeedText(speedInBytes: Double) {
        val output = parseSpeed(speedInBytes, false)
        if (binding?.ivNetworkSpeed?.visibility != View.VISIBLE) {
          binding?.ivNetworkSpeed?.visibility = View.VISIBLE
        }
        if (binding?.tvNetworkSpeed?.visibility != View.VISIBLE) {
            binding?.tvNetworkSpeed?.visibility = View.VISIBLE
        }
        binding?.tvNetworkSpeed?.text = output

    }

    // Formats the rate in B/s, KB/s, MB/s or GB/s and tints the speed icon by range.
    private fun parseSpeed(bytes: Double, returnInBits: Boolean): String {

        val b: Long = 1024
        val kb = 1L * b
        val mb = kb * b
        val gb = mb * b

        val speed = if (returnInBits) bytes * 8 else bytes

        val sizeName = if (returnInBits) "b" else "B"

        if (speed < kb) {
            try {
                binding?.ivNetworkSpeed?.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_red,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (e: java.lang.Exception) {
            }
            return String.format(Locale.getDefault(), "%.1f $sizeName/s", speed)
        } else if (speed < mb) {
            try {

                binding?.ivNetworkSpeed?.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_yellow,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (e: java.lang.Exception) {
            }
            return String.format(
                Locale.getDefault(),
                "%.1f K$sizeName/s",
                speed / kb
            )
        } else if (speed < gb) {
            try {
                binding?.ivNetworkSpeed?.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_green,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (e: java.lang.Exception) {
            }
            return String.format(
                Locale.getDefault(),
                "%.1f M$sizeName/s",
                speed / mb
            )
        } else {
            try {
                binding?.ivNetworkSpeed?.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.signal_green,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
            } catch (e: java.lang.Exception) {
            }
            return String.format(
                Locale.getDefault(),
                "%.2f G$sizeName/s",
                speed / gb
            )
        }
    }

    private fun playNextChannel(indexNext: Int) {
        try {
            handler?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
        binding?.mVideoView?.setTitle(liveListDetailAvailableChannelsPlayer[indexNext].getName())
        binding?.tvEpisodeName?.text =
            liveListDetailAvailableChannelsPlayer[indexNext].getName()
        currentPlayingStreamID =
            liveListDetailAvailableChannelsPlayer[indexNext].getStreamId()
        AppConst.currentPlayingLiveStreamID = currentPlayingStreamID.toString()
        setChannelLogo(liveListDetailAvailableChannelsPlayer[indexNext].getStreamIcon())
        binding?.mVideoView?.setCurrentEpgChannelID(liveListDetailAvailableChannelsPlayer[indexNext].getEpgChannelId())
        binding?.mVideoView?.setCurrentChannelLogo(liveListDetailAvailableChannelsPlayer[indexNext].getStreamIcon())

        if (!liveListDetailAvailableChannelsPlayer[indexNext].getEpgChannelId().isNullOrEmpty()) {
            fetchEPGFromDB(liveListDetailAvailableChannelsPlayer[indexNext].getEpgChannelId())
        }

        clearAudioVideoSubtitleSharedPrefs()


        if (autoPlayOnChannelChange) {
            handler?.postDelayed({
                try {
                    binding?.mVideoView?.setVideoURI(
                        Uri.parse(
                            mFilePath + Common.parseIntZero(
                                liveListDetailAvailableChannelsPlayer[indexNext].getStreamId()
                                    ?: ""
                            ) + allowedFormat.toString()
                        ),
                        fullScreen,
                        liveListDetailAvailableChannelsPlayer[indexNext].getName() ?: ""
                    )
                    binding?.mVideoView?.retryCount = 0
                    binding?.mVideoView?.setRetrying(false)
                    binding?.mVideoView?.start()
                    notifyFullAdapter()
                } catch (e: Exception) {
                }
            }, 200)
        }
    }

    private fun playNextChannelButton() {
        try {
            stopHeaderFooterRunnable()
            showHeaderFooterMobile()
            autoHideAfterFewSeconds(5000)
            handler?.removeCallbacksAndMessages(null)
            channelZapped = true
            next()
            val indexNext = binding?.mVideoView?.getCurrentWindowIndex() ?: -1
            BravovikLog.e("honey", "currenWindowIndex indexNext:$indexNext")
            if (liveListDetailAvailableChannelsPlayer.size > 1
                && indexNext <= liveListDetailAvailableChannelsPlayer.size - 1
                && indexNext > -1
            ) {
                if (AppConst.currentPlayingLiveCategoryIDOld == "-1"
                    && AppConst.adultCategoryIDList.isNotEmpty()
                ) {
                    var isAdult = "false"
                    for (i in AppConst.adultCategoryIDList.indices) {
                        val mModel: AdultBlockContentModel? = AppConst.adultCategoryIDList[i]
                        if (mModel?.categoryID == liveListDetailAvailableChannelsPlayer[indexNext].getCategoryId()) {
                            isAdult = "true"
                            break
                        }
                    }
                    if (isAdult == "true") {
                        binding?.tvSeekRight?.performClick()
                    } else {
                        playNextChannel(indexNext)
                    }
                } else {
                    playNextChannel(indexNext)
                }
            }
        }catch (e: Exception){
        }
    }


}
