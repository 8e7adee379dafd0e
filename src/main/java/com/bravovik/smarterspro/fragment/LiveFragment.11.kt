package com.bravovik.smarterspro.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.APPInPurchaseActivity
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.binder.TableLayoutBinder
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.preference.IjkListPreference
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.SurfaceRenderView
import java.util.ArrayList
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface,
    CustomKeyboardCallbackListener,
    ITrafficSpeedListener {
    private var binding: FragmentLiveBinding? = null

    public var fullScreen: Boolean = false

    var appBarCollapsingStatus: Int = 0

    private var allowedFormat: String? = null

    private var currentPlayingStreamID: String? = null
    private var currentPlayingCatID: String? = null

    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null

    private var mCastSession: CastSession? = null

    private var mFilePath: String? = null

    private var handlerEPGDataForLive: Handler? = null

    private var popupWindow: PopupWindow? = null

    private var autoPlayOnChannelChange = false
    private var showNetworkConnectionSpeedInPlayerScreen = false

    var liveFavoriteValueEventListener: ValueEventListener? = null

    var scale: Float = 0f

    var screenNumber: Int = 0

    public var mHandler: Handler? = null

    override fun onTrafficSpeedMeasure(upStream: Double, downStream: Double) {
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                (context as DashboardActivity).runOnUiThread {
                    run {
                        binding!!.tvNetworkSpeedSmallPlayer.text = String.format(
                            getString(R.string.net_speed),
                            decimalFormat_00.format(downStream)
                        )
                        binding!!.tvNetworkSpeed.text = String.format(
                            getString(R.string.net_speed),
                            decimalFormat_00.format(downStream)
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun playChannel(
        liveStreamsDBModel: LiveStreamsDBModel,
        liveList: ArrayList<LiveStreamsDBModel>,
        isGoBack: Boolean,
        currentPlayingCategoryId: String?,
        currentChannelWindowIndex: Int
    ) {
        try {
            if (
                AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff
            ) {
                loginPreferencesSharedPref_billing_p =
                    requireActivity().getSharedPreferences(
                        AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE
                    )

                val hasBillingP = Common.getBillingP(loginPreferencesSharedPref_billing_p)!!

                if (hasBillingP) {
                    if (autoPlayOnChannelChange) {
                        try {
                            mCastSession =
                                CastContext.getSharedInstance()?.sessionManager?.currentCastSession
                        } catch (e: Exception) {
                        }

                        if (mCastSession != null && mCastSession!!.isConnected) {
                            val castMediaMetaData =
                                MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                            castMediaMetaData.putString(
                                MediaMetadata.KEY_TITLE,
                                liveStreamsDBModel.name.toString()
                            )
                            castMediaMetaData.addImage(WebImage(Uri.parse(liveStreamsDBModel.streamIcon)))
                            ChromeCastUtilClass.castHLSLive(
                                mHandler,
                                mCastSession?.remoteMediaClient,
                                Uri.parse(mFilePath + Common.parseIntZero(liveStreamsDBModel.streamId ?: "") + ".m3u8")
                                    .toString(),
                                castMediaMetaData,
                                context
                            )
                        } else {
                            if (liveStreamsDBModel.streamId != currentPlayingStreamID) {
                                release()
                                (context as? DashboardActivity)?.setRelease(false)
                                stopHeaderFooterRunnable()

                                //Dismiss popup window before setting new data
                                try {
                                    if (popupWindow != null && popupWindow!!.isShowing) {
                                        popupWindow!!.dismiss()
                                    }
                                } catch (e: Exception) {
                                }

                                if (binding?.llPlayerHeaderFooter != null) {
                                    if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {
                                        hideHeaderFooter()
                                    }
                                }

                                loadSelectedCategoryChannels(currentPlayingCategoryId)

                                //Set the current category ID and currently playing stream id.
                                currentPlayingStreamID = liveStreamsDBModel.streamId
                                currentPlayingCatID = currentPlayingCategoryId
                                AppConst.currentPlayingLiveStreamID =
                                    currentPlayingStreamID.toString()
                                AppConst.currentPlayingLiveCategoryIDOld =
                                    currentPlayingCatID.toString()
                                checkCurrentChannelFavStatus(liveStreamsDBModel.streamId)

                                binding?.llClickToPlay?.visibility = View.GONE
                                binding?.tvChannelNameSmallLivePlayer?.text =
                                    liveStreamsDBModel.name
                                binding?.tvEpisodeName?.text = liveStreamsDBModel.name
                                setChannelLogo(liveStreamsDBModel.streamIcon)
                                if (!isPlayerInFullScreen()) {
                                    binding?.clSmallLivePlayerTitle?.visibility = View.VISIBLE
                                }
                                binding?.mVideoView?.setCurrentEpgChannelID(liveStreamsDBModel.epgChannelId)
                                binding?.mVideoView?.setCurrentChannelLogo(liveStreamsDBModel.streamIcon)

                                binding?.mVideoView?.setCurrentWindowIndex(currentChannelWindowIndex)

                                if (binding?.mVideoView != null) {
                                    binding?.mVideoView?.setVideoURI(
                                        Uri.parse(
                                            mFilePath + Common.parseIntZero(
                                                liveStreamsDBModel.streamId ?: ""
                                            ) + allowedFormat
                                        ), fullScreen,
                                        liveStreamsDBModel.name.toString()
                                    )
                                }

                                //Reset the retry count of the video player when play video streaming
                                binding?.mVideoView?.setRetryCount(0)
                                //set retrying is false to indicate is player is not in retrying mode.
                                binding?.mVideoView?.setRetrying(false)
                                binding?.mVideoView?.start()
                                notifyFullAdapter()
                            } else {
                                if (!isGoBack && !isPlayerInFullScreen()) {
                                    (context as? DashboardActivity)?.fullScreenPlayerView()
                                }
                            }
                        }
                    } else {
                        binding?.llClickToPlay?.visibility = View.GONE
                        binding?.mVideoView?.visibility = View.GONE
                        binding?.appVideoStatus?.visibility = View.VISIBLE
                        val tv = binding?.appVideoStatusText
                        if (tv != null) {
                            tv.text =
                                Common.ukde(TableLayoutBinder.aW5nIGl() + TableLayoutBinder.mu()) +
                                        Common.ukde(IjkListPreference.pZGV() + IjkListPreference.mv()) +
                                        Common.ukde(SurfaceRenderView.bCBhdXR() + IjkListPreference.mw())
                        }
                    }
                } else {
                    startActivity(
                        Intent(
                            context,
                            APPInPurchaseActivity::class.java
                        )
                    )
                }
            }

        } catch (e: Exception) {
        }
    }

    fun playerHeight(): Int? {
        var height: Int? = null
        if (binding != null) {
            height = binding?.clLivePlayer?.layoutParams?.height
        }
        return height
    }

    fun playerMarginTop(): Int? {
        var height: Int? = null

        if (binding?.clLivePlayer != null) {
            val params = binding?.clLivePlayer?.layoutParams
            height = if (params is ViewGroup.MarginLayoutParams) params.topMargin else 0
        }
        return height
    }

    fun release() {
        try {
            if (binding?.mVideoView != null) {
                //Reset the values
                currentPlayingStreamID = ""
                currentPlayingCatID = ""
                AppConst.currentPlayingLiveStreamID = ""
                notifyFullAdapter()

                binding?.llClickToPlay?.visibility = View.VISIBLE
                binding?.clSmallLivePlayerTitle?.visibility = View.GONE
                if (binding?.mVideoView != null && !binding?.mVideoView!!.isBackgroundPlayEnabled) {
                    binding?.mVideoView?.stopPlayback()
                    binding?.mVideoView?.release(true)
                    binding?.mVideoView?.stopBackgroundPlay()
                } else {
                    binding?.mVideoView?.enterBackground()
                }
                IjkMediaPlayer.native_profileEnd()
            } else {
                Log.e("honey", "release not entered")
            }
        } catch (e: Exception) {
        }
    }

    fun showHeaderFragment() {
        binding?.clHeader?.visibility = View.VISIBLE
    }

    fun smallScreenLayout(clLivePlayerScreenHeight: Int, clTopCategoriesScreenHeight: Int) {
        var params = binding?.clLivePlayer?.layoutParams
        params?.height = clLivePlayerScreenHeight
        binding?.clTopCategories?.visibility = View.VISIBLE
        params = binding?.appBarLayout?.layoutParams
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //Set the Header height with wrap content

        binding?.clHeader?.visibility = View.VISIBLE

        //Show the system ui when the small screen appears
        showSystemUI()

        //Show the title of the current playing item when small mode appears
        binding?.clSmallLivePlayerTitle?.visibility = View.VISIBLE
    }

    fun stopHandlerEPGDataForLive() {
        try {
            // Remove pending EPG callbacks.
            handlerEPGDataForLive?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
    }

    fun stopHeaderFooterRunnable() {
        if (!lockEnabled) {
            binding?.mVideoView?.getHideShowHeaderFooterHandler()?.removeCallbacksAndMessages(null)
        }
    }

    companion object {
        var lockEnabled: Boolean = false
    }
}
