package com.bravovik.smarterspro.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.activity.MasterSearchActivity
import com.bravovik.smarterspro.activity.ProfileActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure
import java.util.ArrayList

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface,
    CustomKeyboardCallbackListener, ITrafficSpeedListener {
    private var binding: FragmentLiveBinding? = null

    var liveStreamDBHandler: LiveStreamDBHandler? = null
    internal lateinit var finalLiveList: ArrayList<LiveModelClass>
    private var currentPlayingStreamID: String? = null
    private var scale = 0f
    private var trans_top_out: Animation? = null
    private var ivBack: ImageView? = null
    private var mHandler: Handler? = null
    private var handlerEPGDataForLive: Handler? = null
    private lateinit var runnableEPGDataForLive: Runnable
    private lateinit var rootNode: String
    private var firebaseDBReference: DatabaseReference? = null
    private var liveFavoriteValueEventListener: ValueEventListener? = null
    private var onCreate = false

    // To get traffic rate and speed
    private var trafficSpeedMeasure: TrafficSpeedMeasure? = null
    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = false

    override fun onClick(v: View?) {
        if (v?.id.toString() == binding?.ivPlay?.id.toString()) {
            val playerIsPrepared = binding?.mVideoView!!.playerIsPrepared
            stopHeaderFooterRunnable()
            showHeaderFooterMobile()
            if (playerIsPrepared) {
                autoHideAfterFewSeconds(1000)
                binding?.mVideoView?.start()
                binding?.ivPlay?.visibility = View.GONE
                binding?.ivPause?.visibility = View.VISIBLE
            } else {
                autoHideAfterFewSeconds(5000)
                binding?.ivPlay?.visibility = View.VISIBLE
            }
        } else if (v?.id.toString() == binding?.ivPause?.id.toString()) {
            stopHeaderFooterRunnable()
            showHeaderFooterMobile()
            binding?.mVideoView?.pause()
            binding?.ivPause?.visibility = View.GONE
            binding?.ivPlay?.visibility = View.VISIBLE
        } else if (v?.id.toString() == binding?.ivSearch?.id.toString()) {
            startActivity(
                Intent(
                    context,
                    MasterSearchActivity::class.java
                )
            )
        } else if (v?.id.toString() == binding?.ivProfile?.id.toString()) {
            try {
                binding?.ivProfile?.transitionName = "playlist_icon"
                binding?.tvPlaylistName?.transitionName = "playlist_name"
                val intent = Intent(context, ProfileActivity::class.java)
                val p1 = Pair.create(binding?.ivProfile!! as View, "playlist_icon")
                val p2 = Pair.create(
                    binding?.tvPlaylistName as View?,
                    "playlist_name"
                )
                val options = ActivityOptions
                    .makeSceneTransitionAnimation(activity, p1, p2)
                startActivity(intent, options.toBundle())
            } catch (e: Exception) {
            }
        } else if (v?.id.toString() == binding?.ivBack?.id.toString()) {
            backPress()
            backPress()
        } else if (v?.id.toString() == binding?.llCrop?.id.toString()) {
            stopHeaderFooterRunnable()
            autoHideAfterFewSeconds(5000)
            binding?.mVideoView?.toggleAspectRatio()
        } else if (v?.id.toString() == binding?.llHpLockClick?.id.toString()) {
            stopHeaderFooterRunnable()
            hideHeaderFooter()
            lockEnabled = true
            binding?.mVideoView?.showLockUnlock()
            binding?.mVideoView?.autoHideLockUnlockAfterFewSecondsMobile(3000)
        } else if (v?.id.toString() == binding?.ivUnlockButton?.id.toString()) {
            stopHeaderFooterRunnable()
            lockEnabled = false
            binding?.llScreenLocked?.startAnimation(trans_top_out)
            binding?.llScreenLocked?.visibility = View.GONE
            binding?.mVideoView?.showHeaderFooter()
            binding?.mVideoView?.autoHideAfterFewSecondsMobile(3000)
        } else if (v?.id.toString() == binding?.ivAudioSubtitleTrack?.id.toString()) {
            stopHeaderFooterRunnable()
            hideHeaderFooter()
            showSettingsBox()
        } else if (v?.id.toString() == binding?.llChannelsList?.id.toString()) {
            stopHeaderFooterRunnable()
            hideHeaderFooter()
            showChannelsList()
        } else if (v?.id.toString() == binding?.ivFav?.id.toString()) {
            try {
                if (currentPlayingStreamID != null) {
                    var streamAlreadyAvailable = ""
                    for (x in AppConst.liveFavouritesList) {
                        if (x.streamId == currentPlayingStreamID) {
                            streamAlreadyAvailable = "available"
                            break
                        }
                    }
                    if (streamAlreadyAvailable == "available") {
                        deleteFavoriteFromFirebaseRealtimeDatabase(currentPlayingStreamID.toString())
                    } else {
                        addFavoriteIntoFirebaseRealtimeDatabase(currentPlayingStreamID.toString())
                    }
                }
            } catch (e: Exception) {
            }
        } else if (v?.id.toString() == binding?.llClickToPlay?.id.toString()) {
            try {
                if (finalLiveList.isNotEmpty() && finalLiveList[0].liveList.size > 0) {
                    var isFound = false
                    for (ac in AppConst.adultCategoryIDList) {
                        if (ac?.categoryID == (finalLiveList[0].liveList[0] as LiveStreamsDBModel).categoryId) {
                            isFound = true
                            break
                        }
                    }
                    if (!isFound) {
                        playChannel(
                            (finalLiveList[0].liveList[0]) as LiveStreamsDBModel,
                            finalLiveList[0].liveList,
                            false,
                            finalLiveList[0].liveStreamCategoryID,
                            0
                        )
                    } else {
                        showPasswordDialog()
                    }
                }
            } catch (e: Exception) {
            }
        } else if (v?.id.toString() == binding?.tvSeekRight?.id.toString()) {
            playNextChannelButton()
        } else if (v?.id.toString() == binding?.tvSeekLeft?.id.toString()) {
            playPrevChannelButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveBinding.inflate(inflater, container, false)
        liveStreamDBHandler = LiveStreamDBHandler(context)
        scale = resources.displayMetrics.density
        onCreate = true
        try {
            firebaseDBReference = FirebaseDatabase.getInstance().reference
            rootNode = Common.getFirebaseRootNodeAddress(
                context,
                AppConst.useMD5forFirebaseEncryption
            )
        } catch (e: Exception) {
        }
        mHandler = Handler(Looper.getMainLooper())
        handlerEPGDataForLive = Handler(Looper.getMainLooper())
        initializeLiveFavoriteValueEventListener()
        initializeVariables()
        setupPlaylistIcon()
        checkAppBarCollapsed()
        initializeOnClickListeners()
        networkSpeedInitialized()
        return binding!!.root
    }

    override fun onDestroy() {
        try {
            Log.e("honey", "onDestroy")
            release()
        } catch (ignored: java.lang.Exception) {
        }
        try {
            stopHandlerEPGDataForLive()
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                trafficSpeedMeasure?.stopMeasuring()
            }
        } catch (ignored: java.lang.Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                trafficSpeedMeasure?.removeListener()
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onResume() {
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                trafficSpeedMeasure?.registerListener(this)
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            stopHandlerEPGDataForLive()
            if (handlerEPGDataForLive != null) {
                runnableEPGDataForLive = Runnable {
                    onResumeLambda9(
                        this
                    )
                }
                handlerEPGDataForLive!!.post(runnableEPGDataForLive)
            }
        } catch (ignored: java.lang.Exception) {
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (onCreate) {
            onCreate = false
        } else {
            callValueEventListener()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            release()
        } catch (ignored: java.lang.Exception) {
        }
        try {
            stopHandlerEPGDataForLive()
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (liveFavoriteValueEventListener != null && firebaseDBReference != null && firebaseDBReference!!.child(
                    rootNode
                ) != null
                && firebaseDBReference!!.child(rootNode).child(AppConst.PARENT_PATH_FAV) != null
            ) {
                firebaseDBReference!!.child(rootNode).child(AppConst.PARENT_PATH_FAV)
                    .child(AppConst.CHILD_PATH_LIVE).removeEventListener(
                        liveFavoriteValueEventListener!!
                    )
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onSubmitButtonPressed() {
        playChannel(
            finalLiveList[0].liveList[0] as LiveStreamsDBModel,
            finalLiveList[0].liveList,
            false,
            finalLiveList[0].liveStreamCategoryID,
            0
        )
    }

    companion object {
        private var lockEnabled = false
    }
}
