package com.bravovik.smarterspro.fragment

import android.content.SharedPreferences
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastSession
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.LiveCategoriesAdapter
import com.bravovik.smarterspro.adapter.LiveTVChannelsAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveFragment : Fragment(),View.OnClickListener,
    PlayerLiveInterface, CustomKeyboardCallbackListener,
    ITrafficSpeedListener {

    companion object {
        var lockEnabled = false
    }

    internal var isLoadingPage = false
    internal var isLastPageReached = false
    private var fadeIn: Animation? = null
    private var fadeIn2: Animation? = null
    private var fadeOut2: Animation? = null
    private var fadeOut: Animation? = null
    private var slide_left: Animation? = null
    private var zoom_in: Animation? = null
    private var zoom_out: Animation? = null
    private var zoom_in_2: Animation? = null
    private var zoom_out_2: Animation? = null
    private var zoom_in_3: Animation? = null
    private var zoom_out_3: Animation? = null
    private var zoom_in_4: Animation? = null
    private var zoom_out_4: Animation? = null
    private var trans_bottom_in: Animation? = null
    private var trans_zoom_in: Animation? = null
    private var trans_zoom_out: Animation? = null
    private var trans_top_in: Animation? = null
    private var trans_top_out: Animation? = null
    private var trans_right_in: Animation? = null
    private var trans_right_out: Animation? = null
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var fade_in_2: Animation? = null
    private var layoutManagerRecentlyAdded: RecyclerView.LayoutManager? = null
    private var layoutManagerMainContent: RecyclerView.LayoutManager? = null
    private var binding: FragmentLiveBinding? = null

    private var mFilePath: String? = null
    private var pauseChangePhotoEffect = false

    private var transaction: FragmentTransaction? = null

    private var scale: Float = 0.toFloat()

    private var handler: Handler? = null
    private lateinit var runnable: Runnable
    private var mHandler: Handler? = null
    private lateinit var runnableEPGDataForLive: Runnable
    private var handlerEPGDataForLive: Handler? = null

    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null

    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150
    private val posterAutoScrollTime = 10000
    private var DPADLastPressTimeVOD: Long = 0

    private var selectdeIndex: Int = 0

    internal var liveCategoriesAdapter: LiveCategoriesAdapter? = null
    private var liveChannelsAdapterPlayer: LiveTVChannelsAdapter? = null
    private var mCastSession: CastSession? = null

    private var delayEPGDataForLiveRefresh = 60 * 1000
    private var onCreate: Boolean = false
    private var currentlyZoomRecyclerViewIndex = -1
    private var allowedFormat: String? = null
    private var programTimeFormat: SimpleDateFormat? = null
    private var rq = true
    private var handlerJumpChannel: Handler? = null

    private var mFilePath1 = ""
    private var DISPLAY_NORMAL = 0
    private val DISPLAY_FULL_WINDOW = 1
    private var displayModel = DISPLAY_NORMAL
    private var lastDisplayModel = displayModel
    private var channelZapped = false
    private var fullScreen = false
    private var firstTimeFocus = false
    internal var finalLiveList: ArrayList<LiveModelClass> = ArrayList()
    internal var finalLiveListTemp: ArrayList<LiveModelClass> = ArrayList()
    internal var liveCategoryList: ArrayList<LiveStreamCategoryIdDBModel> =
        ArrayList()
    internal var liveCategoryListTemp: ArrayList<LiveStreamCategoryIdDBModel> =
        ArrayList()

    internal val PAGE_START = 1
    internal var TOTAL_PAGES = 1
    internal var perPageResult = 20

    internal var currentPage = PAGE_START
    private var loadChannelsJob: Job? = null
    internal var liveStreamDBHandler: LiveStreamDBHandler? = null
    internal var rowIndex=-1
    private var ivBack: ImageView? =null
    private var imageUrl = 0
    private var shouldCloseDialog = false
    private var currentPlayingCatID: String? =null
    private var currentPlayingStreamID: String? =null

    private var settingsBoxFadeIn: Animation? = null
    private var settingsBoxFadeOut: Animation? = null
    private var screenNumber = 0

    private var episodesBoxSlideUp: Animation? = null
    private var episodesBoxSlideDown: Animation? = null

    private var fetchEPGFromDBJOB: Job? = null
    private var currentAPPType: String? = null
    private var rootNode: String = ""

    private var popupWindow: PopupWindow? = null

    private var firebaseDBReference: DatabaseReference? = null
    private var liveFavoriteValueEventListener: ValueEventListener? = null

    // 0 when the app bar is fully collapsed, 1 otherwise
    private var appBarCollapsingStatus = 1

    private var isFavoritesRowRemoved = false


    private var rvCategories: RecyclerView?=null
    private lateinit var linearLayout: LinearLayoutManager

    private val constraintSetHeadertitles = ConstraintSet()
    private val constraintSetSliderView = ConstraintSet()
    private val constraintSetRecentlyAdded = ConstraintSet()
    private val constraintSetMainContent = ConstraintSet()

    private var liveListDetailAvailableChannelsPlayer: ArrayList<LiveStreamsDBModel> = ArrayList()

    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = AppConst.defaultNetworkSpeed
    private var trafficSpeedMeasure: TrafficSpeedMeasure?=null



    private var uk: String? =null
    private var una: String? =null

    private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String) {
        try {
            val dbRef: DatabaseReference? =
                firebaseDBReference
                    ?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_LIVE)
            val map: HashMap<String, Long> = HashMap()
            val epochTimeInSeconds = System.currentTimeMillis() / 1000
            map[streamID] = epochTimeInSeconds
            dbRef!!.updateChildren(map as Map<String, Any>) { _, _ ->
                try {
                binding?.ivFav?.setImageResource(R.drawable.add_to_fav_heart)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun autoHideAfterFewSeconds(timeoutInMillies: Long) {
        try {
            if (!lockEnabled) {
                binding?.mVideoView?.hideShowHeaderFooterRunnable =
                    Runnable {
                        hideHeaderFooter()
                    }
                binding?.mVideoView?.hideShowHeaderFooterHandler?.postDelayed(
                   binding?.mVideoView?.hideShowHeaderFooterRunnable!!,
                    timeoutInMillies
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }


    private fun checkCurrentChannelFavStatus(streamID: String) {
        try {
            var matchedStreamIdLive = ""
            for (it in AppConst.liveFavouritesList) {
                val name = it.streamId
                if (name == streamID) {
                    matchedStreamIdLive = "available"
                    break
                }
            }
            if (matchedStreamIdLive == "available") {
                binding?.ivFav?.setImageResource(R.drawable.add_to_fav_heart)
            } else {
                binding?.ivFav?.setImageResource(R.drawable.remove_from_fav)
            }
        } catch (e: Exception) {

        }
    }

    private fun clearAudioVideoSubtitleSharedPrefs() {
        try {
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_SUBTITLE_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_AUDIO_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_VIDEO_TRACK)?.apply()
        } catch (e: java.lang.Exception) {
        }
    }
    private fun callValueEventListener() {
        try {
            if (liveFavoriteValueEventListener != null) {
                firebaseDBReference
                    ?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_LIVE)?.removeEventListener(liveFavoriteValueEventListener!!)
            }
        } catch (e: Exception) {
        }

        try {
           firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
               ?.child(AppConst.CHILD_PATH_LIVE)?.addValueEventListener(liveFavoriteValueEventListener!!)
        } catch (e: java.lang.Exception) {
        }
    }

    private fun checkAppBarCollapsed() {
        try {
             binding?.appBarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                appBarCollapsingStatus = if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    0
                } else {
                    1
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String) {
        try {
            val dbRef: DatabaseReference? =
                firebaseDBReference
                    ?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_LIVE)?.child(streamID)
            dbRef!!.removeValue { _, _ ->
                try {
                    binding?.ivFav?.setImageResource(R.drawable.remove_from_fav)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun initializeLiveFavoriteValueEventListener() {
        liveFavoriteValueEventListener = object: ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    if (snapshot.exists()) {
                        val keyList: MutableList<String?> = ArrayList()
                        val hashMap: HashMap<String?, Long?> = HashMap()
                        for (childSnapshot in snapshot.children) {
                            if (childSnapshot.value != null && childSnapshot.value is Long) {
                                hashMap[childSnapshot.key] = childSnapshot.value as Long?
                            } else if (!keyList.contains(childSnapshot.key)) {
                                keyList.add(childSnapshot.key)
                            }
                        }
                        if (!hashMap.isNullOrEmpty()) {
                            // timestamped favourites come after the others, oldest first, then the whole list is reversed
                            val sortedHashMap = hashMap.toList().sortedBy { it.second }.toMap()
                            for ((key, _) in sortedHashMap) {
                                keyList.add(key)
                            }
                            keyList.reverse()
                        }
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = LiveFragmentInitializeLiveFavoriteValueEventListenerOnDataChangeClosure1x1(
                                this@LiveFragment,
                                keyList
                            )
                        )
                    } else {
                        removeFavoriteRowAndNotifyAdapter()
                    }
                }catch (e:Exception){}
            }

            override fun onCancelled(error: DatabaseError) {
            }

        }
    }
    private fun hideSystemUI() {
        try {
            binding?.mVideoView?.hideSystemUi()
        } catch (e: java.lang.Exception) {
        }
    }

}
