package com.bravovik.smarterspro.fragment

import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.adapter.LiveTVChannelsAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.text.SimpleDateFormat
import java.util.Locale

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface,
    CustomKeyboardCallbackListener, ITrafficSpeedListener {

    private var binding: FragmentLiveBinding? = null


    /**
     * show channel list
     */
    private var liveChannelsAdapterPlayer: LiveTVChannelsAdapter? = null
    private var liveListDetailAvailableChannelsPlayer: ArrayList<LiveStreamsDBModel> = ArrayList()
    private var currentPlayingCatID: String? = ""
    private var firebaseDBReference: DatabaseReference? = null
    private var rootNode: String = ""
    internal var liveStreamDBHandler: LiveStreamDBHandler? = null

    private fun showChannelsList() {
        try {
            if (liveListDetailAvailableChannelsPlayer.isNotEmpty()) {
                liveChannelsAdapterPlayer = LiveTVChannelsAdapter(
                    context,
                    liveListDetailAvailableChannelsPlayer,
                    "player",
                    lifecycleScope,
                    firebaseDBReference,
                    rootNode,
                    currentPlayingCatID
                )
                try {
                    binding?.rvChannels?.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    binding?.rvChannels?.adapter = liveChannelsAdapterPlayer
                } catch (e: Exception) {
                }
                showCurrentCategoryChannelsPopup()
            } else {
                Common.showToast(context, getString(R.string.no_channel_available))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * show and hide channel list
     */
    private var currentPlayingStreamID: String? = ""
    private var episodesBoxSlideUp: Animation? = null

    private fun showCurrentCategoryChannelsPopup() {
        if (binding?.llPlayerHeaderFooter != null && binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {
            binding?.llPlayerHeaderFooter?.startAnimation(fade_out)
            binding?.llPlayerHeaderFooter?.visibility = View.GONE
        }

        binding?.rlEpisodesBox?.startAnimation(episodesBoxSlideUp)
        binding?.rlEpisodesBox?.visibility = View.VISIBLE

        try {
            if (binding?.rvChannels != null && liveChannelsAdapterPlayer != null && liveListDetailAvailableChannelsPlayer.isNotEmpty()) {
                val selectedPosition = liveListDetailAvailableChannelsPlayer
                    .indexOfFirst { it.streamId == currentPlayingStreamID }
                if (selectedPosition != -1) {
                    binding?.rvChannels?.layoutManager?.scrollToPosition(selectedPosition)
                } else {
                    liveChannelsAdapterPlayer?.setSelectedChannelStreamID(currentPlayingStreamID ?: "")
                    binding?.rvChannels?.layoutManager?.scrollToPosition(0)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * set epg details
     */
    private var programTimeFormat: SimpleDateFormat? = null

    internal fun showEPGAsync(epgChannelID: String?): HashMap<String, ArrayList<String>> {
        programTimeFormat = SimpleDateFormat(Common.getTimeFormat(requireContext()), Locale.US)
        val epgDetails = ArrayList<String>()
        val epgStatus = ArrayList<String>()
        val epgPercentage = ArrayList<String>()
        val epgDetailsWithStatus = HashMap<String, ArrayList<String>>()
        var dateDBModel: ImportStatusModel? = null
        var programStartTime: Long
        var programEndTime: Long
        var percentage: Int
        var status = false
        val epgSourceDetails = liveStreamDBHandler?.activeEPGSource
        if (epgSourceDetails != null && epgSourceDetails.size > 0) {
            val epgID = epgSourceDetails[0].idAuto.toString()
            dateDBModel = liveStreamDBHandler?.getdateDBStatus("epg", epgID)
            if (dateDBModel != null) {
                val installedStatus = dateDBModel.status
                if (installedStatus != "" && installedStatus.contains(AppConst.PROCESSING_STATUS)) {
                    epgStatus.add(0, "not_installed")
                    status = true
                }
            }
        }
        if (!status)
            epgStatus.add(0, "installed")
        if (epgChannelID != null && epgChannelID != "") {
            val epgDetailsList = liveStreamDBHandler?.getEPG(epgChannelID)
            if (epgDetailsList != null && epgDetailsList.isNotEmpty()) {
                var i = 0
                while (i < epgDetailsList.size) {
                    val epgStartTime = epgDetailsList[i].start
                    val epgEndTime = epgDetailsList[i].stop
                    val epgTitle = epgDetailsList[i].title
                    val epgDescription = epgDetailsList[i].desc
                    programStartTime = Common.epgTimeConverter(epgStartTime, context)
                    programEndTime = Common.epgTimeConverter(epgEndTime, context)
                    val isEventVisible = Common.isEventVisible(
                        programStartTime,
                        programEndTime,
                        context
                    )
                    if (isEventVisible) {
                        percentage = Common.getPercentageLeft(
                            programStartTime,
                            programEndTime,
                            context
                        )
                        if (percentage != 0) {
                            percentage = 100 - percentage
                            if (percentage != 0) {
                                if (epgTitle != null && epgTitle != "") {
                                    epgPercentage.add(0, percentage.toString())
                                    epgDetails.add(
                                        0,
                                        resources.getString(R.string.now) + " " + epgTitle
                                    )
                                    epgDetails.add(
                                        1, "${programTimeFormat?.format(programStartTime)} - " +
                                                "${programTimeFormat?.format(programEndTime)}"
                                    )
                                    epgDetails.add(2, epgDescription)
                                }
                            }
                        }
                        if (i + 1 < epgDetailsList.size) {
                            val programNextStartTime = epgDetailsList[i + 1].start
                            val programNextEndTime = epgDetailsList[i + 1].stop
                            val titleNext = epgDetailsList[i + 1].title
                            val descriptionNext = epgDetailsList[i + 1].desc
                            val startTimeNext =
                                Common.epgTimeConverter(programNextStartTime, context)
                            val endTimeNext = Common.epgTimeConverter(programNextEndTime, context)
                            // the next programme is only listed when the current one was listed
                            if (percentage != 0 && 100 - percentage != 0) {
                                if (epgTitle != null && epgTitle != "") {
                                    epgDetails.add(3, context?.resources?.getString(R.string.next).toString() + " " + titleNext)
                                    epgDetails.add(
                                        4, "${programTimeFormat?.format(startTimeNext)} - " +
                                                "${programTimeFormat?.format(endTimeNext)}"
                                    )
                                    epgDetails.add(5, descriptionNext)
                                }
                            }
                        }
                        break
                    }
                    i++
                }
            }
        }
        // "0": programme details, "2": EPG install status, "3": elapsed percentage
        epgDetailsWithStatus["0"] = epgDetails
        epgDetailsWithStatus["2"] = epgStatus
        epgDetailsWithStatus["3"] = epgPercentage
        return epgDetailsWithStatus
    }

    /**
     * Show header and footer when click on banner
     */
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null

    private fun showHeaderFooterMobile() {
        Log.e("honey","showHeaderFooterMobile: entered")
        if (binding?.llPlayerHeaderFooter != null && binding?.llPlayerHeaderFooter?.visibility == View.GONE) {
            binding?.llPlayerHeaderFooter?.startAnimation(fade_in)
            binding?.llPlayerHeaderFooter?.visibility = View.VISIBLE
            if ((context as DashboardActivity).isPlayerInFullScreen()) {
                if (binding?.llBrightness != null && binding?.llBrightness?.visibility == View.GONE) {
                    binding?.llBrightness?.startAnimation(fade_in)
                    binding?.llBrightness?.visibility = View.VISIBLE
                }
                if (binding?.llVolume != null && binding?.llVolume?.visibility == View.GONE) {
                    binding?.llVolume?.startAnimation(fade_in)
                    binding?.llVolume?.visibility = View.VISIBLE
                }
                if (binding?.tvSeekRight != null && binding?.tvSeekRight?.visibility == View.GONE) {
                    binding?.tvSeekRight?.startAnimation(fade_in)
                    binding?.tvSeekRight?.visibility = View.VISIBLE
                }
                if (binding?.tvSeekLeft != null && binding?.tvSeekLeft?.visibility == View.GONE) {
                    binding?.tvSeekLeft?.startAnimation(fade_in)
                    binding?.tvSeekLeft?.visibility = View.VISIBLE
                }
            }
            if (binding?.llPausePlay != null && binding?.llPausePlay?.visibility == View.GONE) {
                binding?.llPausePlay?.startAnimation(fade_in)
                binding?.llPausePlay?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * set password dialog
     */
    private fun showPasswordDialog() {
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * when click on settings on header
     */
    private var settingsBoxFadeIn: Animation? = null

    private fun showSettingsBox() {
        if (binding?.rlSettingsBox != null && binding?.rlSettingsBox?.visibility == View.GONE) {
            binding?.rlSettingsBox?.startAnimation(settingsBoxFadeIn)
            binding?.rlSettingsBox?.visibility = View.VISIBLE
            binding?.ivBackSettings?.requestFocus()
        }
    }

    /**
     * show and hide system ui
     */
    private fun showSystemUI() {
        try {
            binding?.mVideoView?.showSystemUi()
        } catch (_: Exception) {
        }
    }
}
