package com.bravovik.smarterspro.fragment

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.transition.Fade
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.CategoriesAdapter
import com.bravovik.smarterspro.adapter.LiveCategoriesAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.CategoriesModel
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.BravovikLog
import java.util.ArrayList

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface, CustomKeyboardCallbackListener,
    ITrafficSpeedListener {

    private var binding: FragmentLiveBinding? = null
    private var fullScreen: Boolean = false
    internal var liveCategoriesAdapter: LiveCategoriesAdapter? = null
    private var channelZapped: Boolean = false
    private var rvCategories: RecyclerView? = null
    private var allowedFormat: String? = null
    private var mFilePath: String? = null
    private var autoPlayOnChannelChange: Boolean = false
    private var handler: Handler? = null
    private var popupWindow: PopupWindow? = null
    private var ivBack: ImageView? = null
    private var currentPlayingStreamID: String? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var liveListDetailAvailableChannelsPlayer: ArrayList<LiveStreamsDBModel> = ArrayList()

    private fun playPrevChannel(indexPrev: Int) {
        try {
            handler?.removeCallbacksAndMessages(null)
        } catch (ignored: Exception) {
        }

        val channelName = liveListDetailAvailableChannelsPlayer[indexPrev].name
        binding?.mVideoView?.setTitle(channelName)
        binding?.tvEpisodeName?.text = channelName
        currentPlayingStreamID = liveListDetailAvailableChannelsPlayer[indexPrev].streamId
        AppConst.currentPlayingLiveStreamID = currentPlayingStreamID.toString()
        setChannelLogo(liveListDetailAvailableChannelsPlayer[indexPrev].streamIcon)
        binding?.mVideoView?.setCurrentEpgChannelID(liveListDetailAvailableChannelsPlayer[indexPrev].epgChannelId)
        binding?.mVideoView?.setCurrentChannelLogo(liveListDetailAvailableChannelsPlayer[indexPrev].streamIcon)
        val epgChannelID = liveListDetailAvailableChannelsPlayer[indexPrev].epgChannelId
        if (!epgChannelID.isNullOrEmpty()) {
            fetchEPGFromDB(liveListDetailAvailableChannelsPlayer[indexPrev].epgChannelId)
        }
        clearAudioVideoSubtitleSharedPrefs()
        if (autoPlayOnChannelChange) {
            handler?.postDelayed({
                try {
                    binding?.mVideoView?.setVideoURI(
                        Uri.parse(
                            mFilePath + Common.parseIntZero(
                                liveListDetailAvailableChannelsPlayer[indexPrev].streamId ?: ""
                            ) + allowedFormat
                        ), fullScreen, channelName ?: ""
                    )
                    binding?.mVideoView?.setRetryCount(0)
                    binding?.mVideoView?.isRetrying = false
                    binding?.mVideoView?.start()
                    notifyFullAdapter()
                } catch (ignored: Exception) {
                }
            }, 200)
        }
    }

    private fun playPrevChannelButton() {
        try {
            stopHeaderFooterRunnable()
            showHeaderFooterMobile()
            autoHideAfterFewSeconds(5000L)
            handler?.removeCallbacksAndMessages(null)
            channelZapped = true
            prev()
            val currentWindowIndex = binding?.mVideoView?.getCurrentWindowIndex() ?: -1
            BravovikLog.e("honey", "currenWindowIndex indexPrev:$currentWindowIndex")
            if (liveListDetailAvailableChannelsPlayer.size > 1
                && currentWindowIndex <= liveListDetailAvailableChannelsPlayer.size - 1 && currentWindowIndex > -1
            ) {
                // In the all-channels list, channels of blocked adult categories are skipped
                if (AppConst.currentPlayingLiveCategoryIDOld == "-1" && !AppConst.adultCategoryIDList.isEmpty()) {
                    var isAdultChannel = "false"
                    val size = AppConst.adultCategoryIDList.size
                    for (i in 0 until size) {
                        val model: AdultBlockContentModel? = AppConst.adultCategoryIDList[i]
                        if (model?.categoryID == liveListDetailAvailableChannelsPlayer[currentWindowIndex].categoryId) {
                            isAdultChannel = "true"
                            break
                        }
                    }
                    if (isAdultChannel == "true") {
                        binding?.tvSeekLeft?.performClick()
                        return
                    }
                }
                playPrevChannel(currentWindowIndex)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun prev() {
        var index = binding?.mVideoView?.getCurrentWindowIndex() ?: 0
        if (index == 0) {
            binding?.mVideoView?.setCurrentWindowIndex(liveListDetailAvailableChannelsPlayer.size - 1)
        } else {
            binding?.mVideoView?.setCurrentWindowIndex(--index)
        }
    }

    internal fun removeFavoriteRowAndNotifyAdapter() {
        AppConst.liveFavouritesList.clear()
        AppConst.liveFavoritesRowShowing = false
        try {
            liveCategoriesAdapter?.removeFavoritesRowFromAdapter(0, "", 0)
        } catch (ignored: Exception) {
        }
        try {
            binding?.rvMainContent?.adapter?.notifyDataSetChanged()
        } catch (ignored: Exception) {
        }
    }

    private fun showCategoriesPopup(catList: ArrayList<LiveStreamCategoryIdDBModel>) {
        val layout = LayoutInflater.from(context).inflate(R.layout.show_categories_popup, null)
        popupWindow = PopupWindow(context)
        val thisTransition = Fade()
        thisTransition.duration = 400
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            popupWindow?.enterTransition = thisTransition
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            popupWindow?.exitTransition = thisTransition
        }
        popupWindow?.contentView = layout
        popupWindow?.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow?.height = LinearLayout.LayoutParams.MATCH_PARENT
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                activity?.window?.statusBarColor = activity?.getColor(R.color.black)!!
            } catch (ignored: Exception) {
            }
        }
        popupWindow?.setOutsideTouchable(true)
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(layout, Gravity.CENTER, 0, 0)
        popupWindow?.setOnDismissListener {
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    val typedValue = TypedValue()
                    val theme = context?.theme
                    theme?.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
                    val colorBackgroundResId = typedValue.resourceId
                    if (colorBackgroundResId != 0) {
                        activity?.window?.statusBarColor = activity?.getColor(typedValue.resourceId)!!
                    } else {
                        activity?.window?.statusBarColor = typedValue.data
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        val categoriesList = ArrayList<CategoriesModel>()
        for (i in catList.indices) {
            val streamCategoryId = catList[i].liveStreamCategoryID.toString()
            val streamCategoryName = catList[i].liveStreamCategoryName.toString()
            val count = catList[i].liveStreamCounter.toString()
            categoriesList.add(CategoriesModel(streamCategoryId, streamCategoryName, count))
        }
        rvCategories = layout.findViewById(R.id.rv_categories)
        ivBack = layout.findViewById(R.id.iv_back)
        ivBack?.setOnClickListener {
            try {
                popupWindow?.dismiss()
            } catch (ignored: Exception) {
            }
        }
        val resId = R.anim.layout_animation_fall_down
        val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(context, resId)
        val categoriesAdapter = CategoriesAdapter(requireContext(), categoriesList, popupWindow!!, "live")
        if (rvCategories != null) {
            val linearLayoutManager = LinearLayoutManager(context)
            rvCategories?.layoutManager = linearLayoutManager
            rvCategories?.adapter = categoriesAdapter
            rvCategories?.layoutAnimation = animation
        }
    }

    private fun setChannelLogo(imgURL: String?) {
        try {
            Glide.with(this).g().load(imgURL)
                .b(c5.f_2().f()).F0(LiveFragmentSetChannelLogoClosure())
                .into(binding?.ivChannelLogoSmallLivePlayer!!)
        } catch (ignored: Exception) {
        }
        try {
            Glide.with(this).g().load(imgURL)
                .b(c5.f_2().f()).F0(LiveFragmentSetChannelLogoClosure2()).into(binding?.ivChannelLogo!!)
        } catch (ignored: Exception) {
        }
    }

    private fun setupPlaylistIcon() {
        val playlistName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")!!
        binding?.tvPlaylistName?.text = playlistName
        val iconString = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_ICON, "")!!
        var iconValue = 0
        try {
            iconValue = Common.parseIntZero(iconString)
        } catch (ignored: Exception) {
        }
        val profileIcons = resources.obtainTypedArray(R.array.profile_icons)
        val drawableIcon: Drawable = profileIcons.getDrawable(iconValue)!!
        binding?.ivProfile?.setImageDrawable(drawableIcon)
        profileIcons.recycle()
    }

}
