package com.bravovik.smarterspro.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.bravovik.smarterspro.adapter.LiveTVChannelsAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface, CustomKeyboardCallbackListener, ITrafficSpeedListener {

    private var binding: FragmentLiveBinding? = null

    private var fade_out: android.view.animation.Animation? = null
    var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var fullScreen = false
    private var liveChannelsAdapterPlayer: LiveTVChannelsAdapter? = null
    private lateinit var liveListDetailAvailableChannelsPlayer: ArrayList<LiveStreamsDBModel>
    fun hideHeaderFooter() {

        if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {


            binding?.llPlayerHeaderFooter?.startAnimation(fade_out)

            if (binding?.llBrightness?.visibility == View.VISIBLE)
                binding?.llBrightness?.startAnimation(fade_out)

            if (binding?.llPausePlay?.visibility == View.VISIBLE)
                binding?.llPausePlay?.startAnimation(fade_out)

            if (binding?.llVolume?.visibility == View.VISIBLE)
                binding?.llVolume?.startAnimation(fade_out)

            if (binding?.tvSeekRight?.visibility == View.VISIBLE)
                binding?.tvSeekRight?.startAnimation(fade_out)

            if (binding?.tvSeekLeft?.visibility == View.VISIBLE)
                binding?.tvSeekLeft?.startAnimation(fade_out)

            binding?.llPlayerHeaderFooter?.visibility = View.GONE

            if (binding?.llBrightness?.visibility == View.VISIBLE)
                binding?.llBrightness?.visibility = View.GONE

            if (binding?.llPausePlay?.visibility == View.VISIBLE)
                binding?.llPausePlay?.visibility = View.GONE

            if (binding?.llVolume?.visibility == View.VISIBLE)
                binding?.llVolume?.visibility = View.GONE

            if (binding?.tvSeekRight?.visibility == View.VISIBLE)
                binding?.tvSeekRight?.visibility = View.GONE

            if (binding?.tvSeekLeft?.visibility == View.VISIBLE)
                binding?.tvSeekLeft?.visibility = View.GONE
        }
    }
    fun hideHeaderFooterTesting() {

        if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {


            binding?.llPlayerHeaderFooter?.visibility = View.GONE

            if (binding?.llBrightness?.visibility == View.VISIBLE)
                binding?.llBrightness?.visibility = View.GONE

            if (binding?.llPausePlay?.visibility == View.VISIBLE)
                binding?.llPausePlay?.visibility = View.GONE

            if (binding?.llVolume?.visibility == View.VISIBLE)
                binding?.llVolume?.visibility = View.GONE

            if (binding?.tvSeekRight?.visibility == View.VISIBLE)
                binding?.tvSeekRight?.visibility = View.GONE

            if (binding?.tvSeekLeft?.visibility == View.VISIBLE)
                binding?.tvSeekLeft?.visibility = View.GONE
        }
    } fun hideHeaderFragment() {


        binding?.clHeader?.visibility = View.GONE

    }

    fun isPlayerInFullScreen(): Boolean {

        return fullScreen
    }
    fun loadSelectedCategoryChannels(categoryId: String?) {

        if (::liveListDetailAvailableChannelsPlayer.isInitialized) {
            liveListDetailAvailableChannelsPlayer.clear()

            if (binding?.rvChannels != null && null != liveChannelsAdapterPlayer) {
                Log.e("honey", "adapter cleared 1")
                liveChannelsAdapterPlayer?.notifyDataSetChanged()
                Log.e("honey", "adapter cleared 2")
            }
        }
        try {
            if (categoryId == "-1") {
                liveListDetailAvailableChannelsPlayer.addAll(AppConst.liveFavouritesList)
            } else {
                liveListDetailAvailableChannelsPlayer.addAll(
                    liveStreamDBHandler?.getAllLiveStreasWithCategoryId(
                        categoryId,
                        "live",
                        ""
                    )!!
                )
            }
        } catch (e: Exception) {
        }
    }


}
