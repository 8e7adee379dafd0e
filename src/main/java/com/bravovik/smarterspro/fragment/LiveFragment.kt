/*
 * Runs the live TV screen, which combines a paged, scrolling list of category rows, a card for the
 * first two categories and an embedded video player that can grow to full screen. A channel tap
 * reaches playChannel, which checks a feature flag and a billing preference. It then either casts
 * to a connected Cast session or builds a stream URL from the login preferences prepared in
 * initializeVariables, loads that category's channels for zapping and starts the player. Now/next
 * programme text comes from the local EPG database on an IO coroutine and is written back on the
 * main thread, while a main-looper handler refreshes a shared EPG snapshot every minute between
 * onResume and onStop. Favourites are kept under a Realtime Database node whose listener is
 * attached on the first content load, re-attached on each later onStart and removed in onStop. The
 * playing stream and category IDs are mirrored into AppConst and reset by release().
 */
package com.bravovik.smarterspro.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.APPInPurchaseActivity
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.MasterSearchActivity
import com.bravovik.smarterspro.activity.ProfileActivity
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.adapter.CategoriesAdapter
import com.bravovik.smarterspro.adapter.LiveCategoriesAdapter
import com.bravovik.smarterspro.adapter.LiveTVChannelsAdapter
import com.bravovik.smarterspro.binder.TableLayoutBinder
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.CategoriesModel
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.preference.IjkListPreference
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.BravovikLog
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.ReflowText
import com.bravovik.smarterspro.utils.SurfaceRenderView
import com.bravovik.smarterspro.utils.TrafficSpeedMeasure
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Handles clicks for every view wired in initializeOnClickListeners, the player callbacks
 * (playChannel, backpressCustom), the password-keyboard callbacks and traffic-speed updates. All
 * view access goes through the nullable binding with safe calls, and almost every step sits in a
 * try block whose catch is empty.
 */
class LiveFragment : Fragment(),View.OnClickListener,
    PlayerLiveInterface, CustomKeyboardCallbackListener,
    ITrafficSpeedListener {

    companion object {
        /**
         * Shared by every instance through the companion object. While it is true,
         * autoHideAfterFewSeconds schedules nothing and stopHeaderFooterRunnable leaves pending
         * hides in place, so the lock overlay controls the controls. The lock button sets it and
         * the unlock button clears it.
         */
        var lockEnabled = false
    }

    /**
     * True while a following page of category rows is being fetched; nextPageDataFetch sets it
     * back to false once the new rows are appended.
     */
    internal var isLoadingPage = false
    /**
     * Set when the first load already covers TOTAL_PAGES or when nextPageDataFetch reaches the
     * last page; once it is set, no loading footer is added again.
     */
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
    /**
     * Created in onCreateView. The few !! uses of it sit inside try blocks, so a missing binding
     * ends that step in its catch instead of crashing.
     */
    private var binding: FragmentLiveBinding? = null

    private var mFilePath: String? = null
    private var pauseChangePhotoEffect = false

    private var transaction: FragmentTransaction? = null

    /**
     * Screen density in pixels per dp, read once in onCreateView.
     */
    private var scale: Float = 0.toFloat()

    /**
     * Main-looper handler for the 200 ms delayed start of a zapped channel. Every zap clears all
     * of its callbacks first, so rapid presses only start the last channel chosen.
     */
    private var handler: Handler? = null
    private lateinit var runnable: Runnable
    /**
     * Main-looper handler passed to ChromeCastUtilClass.castHLSLive when a Cast session is
     * connected.
     */
    private var mHandler: Handler? = null
    /**
     * Built in onResume. refreshEpgForLive re-posts it on handlerEPGDataForLive, which makes a
     * repeating chain until stopHandlerEPGDataForLive empties the queue.
     */
    private lateinit var runnableEPGDataForLive: Runnable
    private var handlerEPGDataForLive: Handler? = null

    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null

    /**
     * Key-repeat timings in milliseconds, declared for D-pad handling.
     */
    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150
    private val posterAutoScrollTime = 10000
    private var DPADLastPressTimeVOD: Long = 0

    private var selectdeIndex: Int = 0

    internal var liveCategoriesAdapter: LiveCategoriesAdapter? = null
    private var liveChannelsAdapterPlayer: LiveTVChannelsAdapter? = null
    private var mCastSession: CastSession? = null

    /**
     * 60 * 1000 = 60000 ms between two refreshes of the EPG snapshot.
     */
    private var delayEPGDataForLiveRefresh = 60 * 1000
    /**
     * True from onCreateView until the first onStart. That first start skips
     * callValueEventListener, leaving the first attach of the favourites listener to
     * mainContentRecyclerView; later starts re-attach it after onStop removed it.
     */
    private var onCreate: Boolean = false
    private var currentlyZoomRecyclerViewIndex = -1
    /**
     * Extension appended after the stream ID in every stream URL: "", ".ts" or ".m3u8", chosen in
     * initializeVariables.
     */
    private var allowedFormat: String? = null
    /**
     * Clock format for programme start and end times. showEPGAsync rebuilds it on each call, so a
     * changed time-format setting takes effect on the next EPG load.
     */
    private var programTimeFormat: SimpleDateFormat? = null
    private var rq = true
    private var handlerJumpChannel: Handler? = null

    private var mFilePath1 = ""
    private var DISPLAY_NORMAL = 0
    private val DISPLAY_FULL_WINDOW = 1
    private var displayModel = DISPLAY_NORMAL
    private var lastDisplayModel = displayModel
    private var channelZapped = false
    /**
     * Read once in initializeVariables. When false, zapping only updates the title, logo and EPG,
     * and playChannel shows a status message instead of playing.
     */
    private var autoPlayOnChannelChange = false
    /**
     * Passed to setVideoURI with every new stream, and returned by isPlayerInFullScreen.
     */
    var fullScreen = false
    private var firstTimeFocus = false
    /**
     * Category rows shown by liveCategoriesAdapter; nextPageDataFetch appends finalLiveListTemp to
     * it after each page load.
     */
    internal var finalLiveList: ArrayList<LiveModelClass> = ArrayList()
    internal var finalLiveListTemp: ArrayList<LiveModelClass> = ArrayList()
    /**
     * All live categories. Entries 0 and 1 fill the top category card, and the whole list feeds
     * the categories popup.
     */
    internal var liveCategoryList: ArrayList<LiveStreamCategoryIdDBModel> =
        ArrayList()
    /**
     * Categories still waiting to be paged; nextPageDataFetch removes the first perPageResult
     * entries before each further page is loaded.
     */
    internal var liveCategoryListTemp: ArrayList<LiveStreamCategoryIdDBModel> =
        ArrayList()

    /**
     * Pages are numbered from 1. Paging stops when currentPage equals TOTAL_PAGES.
     */
    internal val PAGE_START = 1
    internal var TOTAL_PAGES = 1
    /**
     * Size of one page in categories, and also the number of entries nextPageDataFetch drops from
     * liveCategoryListTemp.
     */
    internal var perPageResult = 20

    internal var currentPage = PAGE_START
    private var loadChannelsJob: Job? = null
    /**
     * Local database access for EPG lookups, EPG import status and per-category channel lists.
     */
    internal var liveStreamDBHandler: LiveStreamDBHandler? = null
    internal var rowIndex=-1
    private var ivBack: ImageView? =null
    private var imageUrl = 0
    private var shouldCloseDialog = false
    /**
     * Category of the channel in the player. It is handed to the channels adapter so the in-player
     * list can mark it, and release() empties it.
     */
    private var currentPlayingCatID: String? =null
    /**
     * Stream in the player. playChannel compares against it to tell a new channel from a tap on
     * the one already playing, and release() sets it to "".
     */
    private var currentPlayingStreamID: String? =null

    private var settingsBoxFadeIn: Animation? = null
    private var settingsBoxFadeOut: Animation? = null
    private var screenNumber = 0

    private var episodesBoxSlideUp: Animation? = null
    private var episodesBoxSlideDown: Animation? = null

    /**
     * Most recent EPG load. fetchEPGFromDB cancels it before starting another, so a slower query
     * for an earlier channel cannot overwrite the text for the newer one.
     */
    private var fetchEPGFromDBJOB: Job? = null
    private var currentAPPType: String? = null
    /**
     * Path segment under which this user's favourites are stored; it stays "" if
     * Common.getFirebaseRootNodeAddress throws in onCreateView.
     */
    private var rootNode: String = ""

    /**
     * Categories popup, kept so playChannel can dismiss it when a new channel starts.
     */
    private var popupWindow: PopupWindow? = null

    private var firebaseDBReference: DatabaseReference? = null
    /**
     * One listener object reused for every attach and detach, so removeEventListener in onStop and
     * callValueEventListener removes the exact instance that was added.
     */
    private var liveFavoriteValueEventListener: ValueEventListener? = null

    // 0 when the app bar is fully collapsed, 1 otherwise
    var appBarCollapsingStatus = 1

    /**
     * Set by favoriteRowRemoved; the position passed there is not stored.
     */
    private var isFavoritesRowRemoved = false


    private var rvCategories: RecyclerView?=null
    private lateinit var linearLayout: LinearLayoutManager

    private val constraintSetHeadertitles = ConstraintSet()
    private val constraintSetSliderView = ConstraintSet()
    private val constraintSetRecentlyAdded = ConstraintSet()
    private val constraintSetMainContent = ConstraintSet()

    /**
     * Channels of the playing category, filled by loadSelectedCategoryChannels. The player's
     * window index points into this list, and next and prev wrap around its ends.
     */
    private var liveListDetailAvailableChannelsPlayer: ArrayList<LiveStreamsDBModel> = ArrayList()

    /**
     * Holds the default until networkSpeedInitialized reads the preference. It guards every start,
     * register, remove and stop call on trafficSpeedMeasure.
     */
    private var showNetworkConnectionSpeedInPlayerScreen: Boolean = AppConst.defaultNetworkSpeed
    private var trafficSpeedMeasure: TrafficSpeedMeasure?=null
    /**
     * Two-decimal format for the down-stream value written by onTrafficSpeedMeasure.
     */
    private val decimalFormat_00 = DecimalFormat("0.00")



    private var uk: String? =null
    private var una: String? =null


    // To get traffic rate and speed

    override fun onClick(v: View?) {
        // Each branch matches the clicked view by ID. Play: if the player is prepared it resumes,
        // swaps to the pause icon and hides the controls after 1 s; if not, the play icon stays up
        // and the hide waits 5 s.
        if (v?.id.toString() == binding?.ivPlay?.id.toString()) {
            val playerIsPrepared = binding?.mVideoView!!.playerIsPrepared
            // Cancelling the pending hide first makes the new timeout count from this tap rather
            // than from an older one.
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
            // Pause leaves the controls showing with no new auto-hide scheduled, so they stay up
            // until the next action.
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
                // Each Pair links a view to the transition name set on it just above, which is how
                // makeSceneTransitionAnimation animates the icon and name into ProfileActivity.
                // Any exception is swallowed and the profile screen is not opened.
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
            // Each backPress closes one layer (episodes box, settings box or header/footer) or
            // else toggles full screen, so two calls can close up to two of these steps.
            backPress()
            backPress()
        } else if (v?.id.toString() == binding?.llCrop?.id.toString()) {
            stopHeaderFooterRunnable()
            autoHideAfterFewSeconds(5000)
            // The controls are left visible for 5 s after the aspect ratio changes.
            binding?.mVideoView?.toggleAspectRatio()
        } else if (v?.id.toString() == binding?.llHpLockClick?.id.toString()) {
            stopHeaderFooterRunnable()
            hideHeaderFooter()
            // Setting the flag before the video view shows the lock overlay means the hide timers
            // from autoHideAfterFewSeconds are already disabled while it is up.
            lockEnabled = true
            binding?.mVideoView?.showLockUnlock()
            binding?.mVideoView?.autoHideLockUnlockAfterFewSecondsMobile(3000)
        } else if (v?.id.toString() == binding?.ivUnlockButton?.id.toString()) {
            stopHeaderFooterRunnable()
            // The flag is cleared before showHeaderFooter, so the controls that come back can
            // auto-hide again.
            lockEnabled = false
            binding?.llScreenLocked?.startAnimation(trans_top_out)
            binding?.llScreenLocked?.visibility = View.GONE
            binding?.mVideoView?.showHeaderFooter()
            binding?.mVideoView?.autoHideAfterFewSecondsMobile(3000)
        } else if (v?.id.toString() == binding?.ivAudioSubtitleTrack?.id.toString()) {
            stopHeaderFooterRunnable()
            hideHeaderFooter()
            // The controls are hidden so the settings box slides in over a clean player.
            showSettingsBox()
        } else if (v?.id.toString() == binding?.ivBackSettings?.id.toString()) {
            // Closes the track settings box with the slide-out animation chosen for the locale's
            // text direction.
            binding?.rlSettingsBox?.startAnimation(settingsBoxFadeOut)
            binding?.rlSettingsBox?.visibility = View.GONE
        } else if (v?.id.toString() == binding?.llChannelsList?.id.toString()) {
            stopHeaderFooterRunnable()
            hideHeaderFooter()
            // The controls are hidden before the horizontal channel strip opens.
            showChannelsList()
        } else if (v?.id.toString() == binding?.ivFav?.id.toString()) {
            try {
                // Membership is decided by AppConst.liveFavouritesList: a present stream is
                // deleted from the database and an absent one is added. The heart icon changes
                // only in each write's completion callback.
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
                // Plays the first channel of the first row. If that channel's category is in
                // AppConst.adultCategoryIDList, the password dialog opens instead and
                // onSubmitButtonPressed plays it later.
                if (finalLiveList.isNotEmpty() && finalLiveList[0].liveList.size > 0) {
                    var isFound = false
                    for (ac in AppConst.adultCategoryIDList) {
                        if (ac?.categoryID == (finalLiveList[0].liveList[0] as LiveStreamsDBModel).categoryId) {
                            isFound = true
                            break
                        }
                    }
                    if (!isFound) {
                        // Passes window index 0 because the chosen channel is the first of
                        // finalLiveList[0].liveList.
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
            // The seek arrows zap channels; they do not seek within a stream.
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
        // Order matters here. initializeVariables loads loginPreferencesSharedPref, which
        // setupPlaylistIcon (with !!) and networkSpeedInitialized then read, and the favourites
        // listener object must exist before anything attaches it.
        binding = FragmentLiveBinding.inflate(inflater, container, false)
        liveStreamDBHandler = LiveStreamDBHandler(context)
        scale = resources.displayMetrics.density
        onCreate = true
        try {
            // If Firebase setup throws, the reference stays null. Later favourite reads and writes
            // then do nothing through safe calls, or fail inside their own try blocks.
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
            // Playback, the EPG refresh chain and traffic measuring are each stopped in a separate
            // try, so one failure does not skip the rest.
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
                // The speed listener is removed on pause and registered again in onResume, so
                // speed updates only reach the views while the fragment is resumed; measuring
                // itself goes on until onDestroy.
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
            // Clearing first keeps a single refresh chain even if onResume runs twice without an
            // onStop. The runnable is posted at once and then re-posts itself every 60 s from
            // refreshEpgForLive.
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
        // The first start after onCreateView is skipped. Later starts re-attach the favourites
        // listener that onStop removed.
        if (onCreate) {
            onCreate = false
        } else {
            callValueEventListener()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Leaving the screen ends playback (or moves it to the background when the video view
            // has background play enabled), stops EPG refreshes and detaches the favourites
            // listener.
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
        // Plays the same first channel the llClickToPlay branch would play, without the
        // adult-category check, for when the password dialog is confirmed.
        playChannel(
            finalLiveList[0].liveList[0] as LiveStreamsDBModel,
            finalLiveList[0].liveList,
            false,
            finalLiveList[0].liveStreamCategoryID,
            0
        )
    }

    /**
     * Writes streamID mapped to the current epoch time in seconds, for example 12,345,678 ms
     * becomes 12,345. updateChildren merges this key into the existing favourites, and the
     * timestamp is what the listener later sorts by.
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String) {
        try {
            val dbRef: DatabaseReference? =
                firebaseDBReference
                    ?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_LIVE)
            val map: HashMap<String, Long> = HashMap()
            val epochTimeInSeconds = System.currentTimeMillis() / 1000
            map[streamID] = epochTimeInSeconds
            // The completion callback runs whether or not the write succeeded, and it always sets
            // the in-favourites heart.
            dbRef!!.updateChildren(map as Map<String, Any>) { _, _ ->
                try {
                binding?.ivFav?.setImageResource(R.drawable.add_to_fav_heart)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Stores a new hide runnable on the video view and posts it on the view's own handler.
     * stopHeaderFooterRunnable clears that handler's whole queue, so any earlier pending hide is
     * dropped along with it.
     */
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


    /**
     * Sets the heart to add_to_fav_heart when streamID is in AppConst.liveFavouritesList and to
     * remove_from_fav otherwise. The add and delete callbacks use the same mapping.
     */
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

    /**
     * Removes the saved subtitle, audio and video track choices, so a choice made on one channel
     * is not carried into the next. It runs once at start-up and on every zap.
     */
    private fun clearAudioVideoSubtitleSharedPrefs() {
        try {
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_SUBTITLE_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_AUDIO_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_VIDEO_TRACK)?.apply()
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * Removes, then adds, the same listener, so repeated calls leave exactly one registration on
     * the live favourites node. If the listener is null, the !! throws into the second catch and
     * nothing is attached.
     */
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

    /**
     * Reports 0 only when the offset equals the full scroll range. For example, with
     * totalScrollRange 300, an offset of -300 gives 0 and an offset of -120 gives 1.
     */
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

    /**
     * Removes the single child named streamID. The completion callback runs whatever the result
     * and sets the not-in-favourites icon.
     */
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

    /**
     * Turns the favourites snapshot into an ordered list of stream IDs and hands it to a
     * main-thread coroutine. A missing node clears the favourites row instead.
     */
    private fun initializeLiveFavoriteValueEventListener() {
        liveFavoriteValueEventListener = object: ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    if (snapshot.exists()) {
                        // Example: children a (text value), b = 100 and c = 50 give keyList [a],
                        // then [a, c, b] after the sort, then [b, c, a] after the reverse. When no
                        // child holds a Long, the list keeps database order with no reversal.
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
                        // The key list is handed to a coroutine on Dispatchers.Main tied to the
                        // fragment's lifecycle, so the UI update runs on the main thread and is
                        // cancelled with the fragment.
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = LiveFragmentInitializeLiveFavoriteValueEventListenerOnDataChangeClosure1x1(
                                this@LiveFragment,
                                keyList
                            )
                        )
                    } else {
                        // An absent node means no live favourites, so the shared list is cleared
                        // and the favourites row is taken out of the adapter.
                        removeFavoriteRowAndNotifyAdapter()
                    }
                }catch (e:Exception){}
            }

            // A cancelled listener is ignored and leaves the current favourites as they are.
            override fun onCancelled(error: DatabaseError) {
            }

        }
    }
    /**
     * Hands system UI hiding to the video view; used when the player fills the screen.
     */
    private fun hideSystemUI() {
        try {
            binding?.mVideoView?.hideSystemUi()
        } catch (e: java.lang.Exception) {
        }
    }


    // Wires the click listeners of the live screen's views to the fragment itself.
    private fun initializeOnClickListeners() {
        binding?.ivProfile?.setOnClickListener(this)
        binding?.ivPlay?.setOnClickListener(this)
        binding?.ivPause?.setOnClickListener(this)
        binding?.llBackClick?.setOnClickListener(this)
        binding?.ivBack?.setOnClickListener(this)
        binding?.llAudioSubtitleSettingsClick?.setOnClickListener(this)
        binding?.ivAudioSubtitleTrack?.setOnClickListener(this)
        binding?.llChannelsList?.setOnClickListener(this)
        binding?.llCrop?.setOnClickListener(this)
        binding?.llMultiScreen?.setOnClickListener(this)
        binding?.ivBackSettings?.setOnClickListener(this)
        binding?.llHpLockClick?.setOnClickListener(this)
        binding?.ivUnlockButton?.setOnClickListener(this)
        binding?.ivHpPlayFromBeginning?.setOnClickListener(this)
        binding?.ivSearch?.setOnClickListener(this)
        binding?.llClickToPlay?.setOnClickListener(this)
        binding?.ivFav?.setOnClickListener(this)
        binding?.tvSeekRight?.setOnClickListener(this)
        binding?.tvSeekLeft?.setOnClickListener(this)
    }

    /**
     * Loads the animations, reads the login preferences, derives the stream base URL and
     * extension, loads the native player libraries and hands the player views to the video view.
     * Every later playChannel and zap builds its URL from mFilePath and allowedFormat set here.
     */
    private fun initializeVariables() {

        //Load the animation...
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        // The settings box animations below use left-hand slides for RTL locales and right-hand
        // slides otherwise, so the box moves toward the correct edge.
        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out)

        this.trans_top_in = AnimationUtils.loadAnimation(context, R.anim.trans_top_in)
        this.trans_top_out = AnimationUtils.loadAnimation(context, R.anim.trans_top_out)

        this.fade_in = AnimationUtils.loadAnimation(context, R.anim.player_fade_in_animation)
        this.fade_in_2 = AnimationUtils.loadAnimation(context, R.anim.fade_in_2)
        this.fade_out = AnimationUtils.loadAnimation(context, R.anim.player_fade_out_animation)

        this.trans_zoom_in = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        this.trans_zoom_out = AnimationUtils.loadAnimation(context, R.anim.zoom_out)

        this.trans_bottom_in = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_in)

        this.trans_right_in = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_right)
        this.trans_right_out = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_right)

        this.episodesBoxSlideUp = AnimationUtils.loadAnimation(context, R.anim.episodes_box_slide_up)
        this.episodesBoxSlideDown = AnimationUtils.loadAnimation(context, R.anim.episode_box_slide_down)

        this.settingsBoxFadeOut = if (Common.isSelectedLocaleRTL(context)) AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_left) else AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_right)
        this.settingsBoxFadeIn = if (Common.isSelectedLocaleRTL(context)) AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_left) else AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_right)

        try {
            loginPreferencesSharedPref = requireActivity().getSharedPreferences(
                AppConst.LOGIN_SHARED_PREFERENCE,
                Activity.MODE_PRIVATE
            )
        } catch (e: Exception) {
        }
        // Track choices from a previous session are removed before any channel plays.
        clearAudioVideoSubtitleSharedPrefs()
        // Any app type string containing AppConst.TYPE_M3U counts as M3U; every other value
        // becomes API.
        currentAPPType = if (Common.getCurrentAPPType(requireContext()).contains(AppConst.TYPE_M3U)) {
            AppConst.TYPE_M3U
        } else {
            AppConst.TYPE_API
        }
        val username =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        val password =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")

        // Map the stored stream format to the extension used in stream URLs
        allowedFormat = Common.getStreamFormat(requireContext())
        // "default" gives no extension, "ts" gives ".ts" and "m3u8" gives ".m3u8"; null and any
        // other value also give "".
        if (allowedFormat != null && allowedFormat!!.isNotEmpty() && allowedFormat != "" && allowedFormat == "default") {
            allowedFormat = ""
        } else if (allowedFormat != null && allowedFormat!!.isNotEmpty() && allowedFormat != "" && allowedFormat == "ts") {
            allowedFormat = ".ts"
        } else if (allowedFormat == null) {
            allowedFormat = ""
        } else if (allowedFormat!!.isNotEmpty() && allowedFormat != "" && allowedFormat == "m3u8") {
            allowedFormat = ".m3u8"
        } else {
            allowedFormat = ""
        }

        var httpsPort: String? = ""
        var serverPort: String? = ""
        var rtmpPort: String? = ""
        var serverUrl =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")
        val serverProtocol =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
        httpsPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
        serverPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
        rtmpPort =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, "")
        // Each protocol adds its scheme only when the stored URL lacks it, and picks the port that
        // goes into the URL: HTTP uses the server port, HTTPS keeps the HTTPS port and RTMP uses
        // the RTMP port.
        if (serverProtocol != null) {
            if (serverProtocol == AppConst.HTTP) {
                if (serverUrl != null && !serverUrl.startsWith("http://")) {
                    serverUrl = "http://" + serverUrl
                }
                httpsPort = serverPort
            } else if (serverProtocol == AppConst.HTTPS) {
                if (serverUrl != null && !serverUrl.startsWith("https://")) {
                    serverUrl = "https://" + serverUrl.removePrefix("http://")
                }
            } else if (serverProtocol == AppConst.RTMP) {
                if (serverUrl != null && !serverUrl.startsWith("rtmp://")) {
                    serverUrl = "rtmp://" + serverUrl
                }
                httpsPort = rtmpPort
            } else {
                if (serverUrl != null) {
                    if (!serverUrl.startsWith("http://") && !serverUrl.startsWith(
                            "https://"
                        )
                    ) {
                        serverUrl = "http://" + serverUrl
                    }
                }
                httpsPort = serverPort
            }
        } else {
            httpsPort = ""
        }

        // With no extension the path is serverUrl:port/username/password/. With one it is
        // serverUrl:port/live/username/password/. For a stream ID of 42 and the "ts" format,
        // playback then requests that base followed by "42.ts".
        if (allowedFormat == "") {
            mFilePath1 = serverUrl + ":" + httpsPort + "/" + username + "/" + password + "/"
        } else {
            mFilePath1 = serverUrl + ":" + httpsPort + "/" + "live" + "/" + username + "/" + password + "/"
        }

        // mFilePath, not mFilePath1, is what every stream URL is built from.
        mFilePath = Common.getFormattedUrl(mFilePath1)

        handler = Handler(Looper.getMainLooper())
        handlerJumpChannel = Handler(Looper.getMainLooper())

        binding?.mVideoView?.liveStreamDBHandler =
            (context as DashboardActivity).liveStreamDBHandler
        try {
            // A missing native library is caught here rather than crashing the screen.
            // native_profileBegin is paired with native_profileEnd in release().
            IjkMediaPlayer.loadLibrariesOnce(null)
            IjkMediaPlayer.native_profileBegin("libijkplayer.so")
        } catch (e: UnsatisfiedLinkError) {

        } catch (e: Exception) {

        }
        // Read once, so a change to this setting takes effect when the fragment is next created.
        autoPlayOnChannelChange = Common.avu2jnkv(requireContext())

        programTimeFormat =
            SimpleDateFormat(Common.getTimeFormat(requireContext()), Locale.US)

        fullScreen = false

        try {
            // Gives the video view the activity, the animations, the shared lifecycle scope, the
            // database handler and every HUD, track-selection and control view, so it can show and
            // hide them by itself.
            if (binding != null && binding!!.mVideoView != null) {
                binding?.let {
                    it.mVideoView.setActivity(
                        requireActivity(),
                        this.fade_in,
                        this.fade_out,
                        this.trans_bottom_in,
                        this.trans_zoom_in,
                        this.trans_right_out,
                        this.trans_top_in,
                        this.trans_top_out,
                        this.trans_right_out,
                        lifecycleScope,
                        (context as DashboardActivity).liveStreamDBHandler,
                        it.hudView,
                        it.sbBrightness,
                        it.sbVolume,
                        it.tvBrightness,
                        it.tvVolume,
                        it.ivPlay,
                        it.ivPause,
                        it.mVideoView,
                        it.llPausePlay,
                        it.appVideoLoading,
                        it.appVideoStatus,
                        it.appVideoStatusText,
                        it.llPlayerHeaderFooter,
                        it.layoutSubtitle.videoRadioGroup,
                        it.layoutSubtitle.audioRadioGroup,
                        it.layoutSubtitle.subtitleRadioGroup,
                        it.layoutSubtitle.tvNoVideoTrack,
                        it.layoutSubtitle.tvNoAudioTrack,
                        it.layoutSubtitle.tvNoSubtitleTrack,
                        it.layoutSubtitle.tvSubFontSize,
                        it.layoutSubtitle.flSubFontSize,
                        it.rlSettingsBox,
                        it.rlEpisodesBox,
                        it.llBrightness,
                        it.llVolume,
                        it.llTopIcons,
                        it.llBottomIcons,
                        it.llScreenLocked, episodesBoxSlideDown, it.tvSeekRight, it.tvSeekLeft
                    )
                }
            }
        } catch (_: Exception) {
        }

        // Full-screen switching is handled by the host activity, and only when the fragment is
        // attached to a DashboardActivity.
        binding?.ivFullScreen?.setOnClickListener {
            if (context is DashboardActivity) {
                (context as DashboardActivity).toggleFullScreenWithHandler()
            }
        }

    }

    /**
     * Shows loading placeholders and resets the progress bar before an EPG query, so an earlier
     * channel's programme is not left on screen while the new query runs.
     */
    private fun loadingEPGData() {
        binding?.progressBar?.progress = 0
        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_loading)
        binding?.tvCurrentTime?.text = ""
        binding?.tvNextProgram?.text = resources.getString(R.string.next_loading)
        binding?.tvNextProgramTime?.text = ""
    }

    /**
     * Hides the speed views until the first measurement arrives, then starts measuring every
     * traffic type only if the preference is on; without a preferences object the default applies.
     */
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

    /**
     * Moves the player's window index forward and wraps at the end. With 5 channels, index 4 goes
     * to 0 and index 2 goes to 3.
     */
    private fun next() {
        var currenWindowIndex = binding?.mVideoView?.getCurrentWindowIndex() ?: 0
        if (currenWindowIndex == liveListDetailAvailableChannelsPlayer.size - 1) {
            binding?.mVideoView?.setCurrentWindowIndex(0)
        }else{
            currenWindowIndex += 1
            binding?.mVideoView?.setCurrentWindowIndex(currenWindowIndex)
        }
    }

    /**
     * Appends the next page of category rows. Rows are loaded into finalLiveListTemp on IO, then
     * on the main thread the footer is removed, the rows are appended and only the new range is
     * reported to the adapter.
     */
    internal fun nextPageDataFetch() {
        try {
            for (i in 0 until perPageResult) {
                // Drops the first perPageResult categories from the temp list before the next page
                // is loaded from it.
                liveCategoryListTemp.removeAt(0)
            }

            try {
                // Only the new page may be in finalLiveListTemp, because all of it is appended to
                // finalLiveList below.
                finalLiveListTemp.clear()
            } catch (e: java.lang.Exception) {

            }

            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    loadNextPageData(this@LiveFragment)
                }
                liveCategoriesAdapter?.removeLoadingFooter()
                isLoadingPage = false

                // With 20 rows shown and 20 loaded, this becomes notifyItemRangeInserted(20, 20),
                // so the existing rows are not rebound.
                val insertStart = finalLiveList.size
                finalLiveList.addAll(finalLiveListTemp)
                liveCategoriesAdapter?.notifyItemRangeInserted(insertStart, finalLiveListTemp.size)

                // A footer is added back only while pages remain; reaching TOTAL_PAGES sets
                // isLastPageReached.
                if (currentPage != TOTAL_PAGES) liveCategoriesAdapter?.addLoadingFooter() else isLastPageReached =
                    true
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Runs the page-loading closure inside a child coroutine scope, so nextPageDataFetch resumes
     * only after it finishes.
     */
    private suspend fun loadNextPageData(fragment: LiveFragment) =
        coroutineScope { LiveFragmentNextPageDataFetchClosure1x1(fragment).invoke(this) }

    /**
     * Refreshes the EPG snapshot and then redraws every row, so per-channel programme text follows
     * the new snapshot.
     */
    private fun onResumeLambda9(fragment: LiveFragment) {
        fragment.refreshEpgForLive()
        fragment.notifyFullAdapter()
    }

    /**
     * Schedules its next run first, so the 60 s chain continues even if the lookup below throws.
     */
    private fun refreshEpgForLive() {
            handlerEPGDataForLive?.postDelayed(runnableEPGDataForLive, delayEPGDataForLiveRefresh.toLong())

            // The current time plus the configured time shift, formatted as 14 digits (year,
            // month, day, hour, minute, second) in the user's EPG time zone, is the key for the
            // snapshot query.
            val sdf = java.text.SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone(Common.getTimeZoneName(context))
            val currentDateandTime: String =
                sdf.format(
                    LocalDateTime.now().toDateTime()
                        .millis + Common.getTimeShiftMilliSeconds(context)
                )
            // The result replaces AppConst.xmlEPG as a whole; a null from the handler throws at
            // !!, and that exception leaves this method.
            AppConst.xmlEPG =
                liveStreamDBHandler?.getEPGTesting(null, currentDateandTime)!!
    }

    /**
     * Shows the speed icon and text on the first measurement and writes the formatted rate.
     * parseSpeed also tints the icon as a side effect.
     */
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

        // Binary units: 1 KB = 1024 B, 1 MB = 1024 KB and 1 GB = 1024 MB. For example, 1536
        // bytes/s is under 1 MB, gives "1.5 KB/s" and a yellow icon; under 1024 gives red, and MB
        // or GB give green.
        val b: Long = 1024
        val kb = 1L * b
        val mb = kb * b
        val gb = mb * b

        // Only the callers in this document pass false, so speeds are shown in bytes; true would
        // multiply by 8 and label the unit "b".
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
            // Gigabyte rates get two decimals; smaller units get one.
            return String.format(
                Locale.getDefault(),
                "%.2f G$sizeName/s",
                speed / gb
            )
        }
    }

    /**
     * Updates the title, logo, stream IDs and EPG for the channel at indexNext at once, and starts
     * the stream 200 ms later only when auto-play is on.
     */
    private fun playNextChannel(indexNext: Int) {
        try {
            // Cancels any pending start from an earlier zap, so only this channel's start is left
            // queued.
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

        // Channels with no EPG ID skip the query and keep the EPG text they already show.
        if (!liveListDetailAvailableChannelsPlayer[indexNext].getEpgChannelId().isNullOrEmpty()) {
            fetchEPGFromDB(liveListDetailAvailableChannelsPlayer[indexNext].getEpgChannelId())
        }

        clearAudioVideoSubtitleSharedPrefs()

        if (autoPlayOnChannelChange) {
            // The start is delayed 200 ms, and each further zap clears the queue, so holding the
            // arrow through several channels only opens the last stream.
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
                    // Resets the retry state so the new stream does not inherit the previous one's
                    // retry count.
                    binding?.mVideoView?.retryCount = 0
                    binding?.mVideoView?.setRetrying(false)
                    binding?.mVideoView?.start()
                    notifyFullAdapter()
                } catch (e: Exception) {
                }
            }, 200)
        }
    }

    /**
     * Advances the window index with next(), reads it back and plays that channel. A list of one
     * channel never zaps, and an index outside the list is ignored.
     */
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
                // "-1" is the category ID that loadSelectedCategoryChannels maps to the favourites
                // list. Only there are adult channels skipped, by clicking the right arrow again,
                // which goes back through onClick to advance one more place.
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

    /**
     * Same steps as playNextChannel for the channel at indexPrev: labels, logo, IDs and EPG at
     * once, then a 200 ms delayed start if auto-play is on.
     */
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

    /**
     * Mirror of playNextChannelButton moving backwards; in the favourites list an adult channel is
     * skipped by clicking the left arrow again and returning.
     */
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

    /**
     * Moves the window index back and wraps at the start. With 5 channels, index 0 goes to 4 and
     * index 3 goes to 2.
     */
    private fun prev() {
        var index = binding?.mVideoView?.getCurrentWindowIndex() ?: 0
        if (index == 0) {
            binding?.mVideoView?.setCurrentWindowIndex(liveListDetailAvailableChannelsPlayer.size - 1)
        } else {
            binding?.mVideoView?.setCurrentWindowIndex(--index)
        }
    }

    /**
     * Clears the shared favourites, marks the row as not showing and asks the adapter to drop it,
     * then redraws the whole content list.
     */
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

    /**
     * Shows every category full screen in a popup with a 400 ms fade. It turns the status bar
     * black while the popup is open and restores it from the theme when the popup closes.
     */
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
                // The status bar colour can only be set on API 23 and above; the enter and exit
                // transitions above are guarded the same way.
                activity?.window?.statusBarColor = activity?.getColor(R.color.black)!!
            } catch (ignored: Exception) {
            }
        }
        popupWindow?.setOutsideTouchable(true)
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(layout, Gravity.CENTER, 0, 0)
        // The theme's colorBackground may be a resource reference or a literal colour. A non-zero
        // resourceId is resolved with getColor, and otherwise the raw colour in data is used.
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
        // Converts each category's ID, name and channel count to strings for CategoriesAdapter.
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
        // The popup's !! holds here because popupWindow was assigned at the top of this method.
        val categoriesAdapter = CategoriesAdapter(requireContext(), categoriesList, popupWindow!!, "live")
        if (rvCategories != null) {
            val linearLayoutManager = LinearLayoutManager(context)
            rvCategories?.layoutManager = linearLayoutManager
            rvCategories?.adapter = categoriesAdapter
            rvCategories?.layoutAnimation = animation
        }
    }

    /**
     * Loads the same logo URL into two views, the small-player title and the player header. Each
     * load has its own try, so one failing view does not block the other.
     */
    private fun setChannelLogo(imgURL: String?) {
        try {
            Glide.with(this).asBitmap().load(imgURL)
                .apply(RequestOptions().centerCrop()).listener(LiveFragmentSetChannelLogoClosure())
                .into(binding?.ivChannelLogoSmallLivePlayer!!)
        } catch (ignored: Exception) {
        }
        try {
            Glide.with(this).asBitmap().load(imgURL)
                .apply(RequestOptions().centerCrop()).listener(LiveFragmentSetChannelLogoClosure()).into(binding?.ivChannelLogo!!)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The stored playlist icon is an index into the profile_icons array; "0" or an unparseable
     * value picks the first icon. The typed array is recycled after the one drawable is read.
     */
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

    /**
     * show channel list
     */
    private fun showChannelsList() {
        // Builds a new horizontal adapter from the playing category's channels each time the list
        // opens. With no channels, a toast is shown instead.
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
    private fun showCurrentCategoryChannelsPopup() {
        // Hides the controls, slides the channel strip up and scrolls to the playing stream. If
        // that stream is not in the list, the adapter is told its ID and the strip starts at
        // position 0.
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
                    liveChannelsAdapterPlayer?.selectedChannelStreamID = currentPlayingStreamID ?: ""
                    binding?.rvChannels?.layoutManager?.scrollToPosition(0)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * set epg details
     */
    internal fun showEPGAsync(epgChannelID: String?): HashMap<String, ArrayList<String?>> {
        // Returns, under key "0", up to six strings for the first visible programme and the one
        // after it: now title, now time range, now description, next title, next time range and
        // next description. The format is rebuilt on every call, so a changed time format is used
        // at once.
        programTimeFormat = SimpleDateFormat(Common.getTimeFormat(requireContext()), Locale.US)
        val epgDetails = ArrayList<String?>()
        val epgStatus = ArrayList<String?>()
        val epgPercentage = ArrayList<String?>()
        val epgDetailsWithStatus = HashMap<String, ArrayList<String?>>()
        var dateDBModel: ImportStatusModel? = null
        var programStartTime: Long
        var programEndTime: Long
        var percentage: Int
        var status = false
        val epgSourceDetails = liveStreamDBHandler?.activeEPGSource
        // The EPG counts as "not_installed" only when the first active source's import status
        // contains AppConst.PROCESSING_STATUS; a missing source or status counts as "installed".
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
                // Entries are checked in stored order, and the loop stops at the first one
                // Common.isEventVisible accepts, so only one current programme is ever reported.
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
                        // getPercentageLeft gives the share remaining, which is turned into the
                        // share elapsed. For example, 30 left becomes 70, stored as "70". At 0 or
                        // 100 left, nothing is added for this programme.
                        percentage = Common.getPercentageLeft(
                            programStartTime,
                            programEndTime,
                            context
                        )
                        if (percentage != 0) {
                            percentage = 100 - percentage
                            if (percentage != 0) {
                                // A programme without a title adds nothing, not even its times or
                                // description.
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
                        // The loop stops at the first visible programme even when nothing was
                        // added for it.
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
    private fun showHeaderFooterMobile() {
        // Fades the controls in only when they are hidden. The brightness, volume and channel
        // arrows are also shown only when the host reports a full-screen player.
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
        // Passes this fragment as the listener, whose onSubmitButtonPressed and
        // onCancelButtonPressed handle the result.
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * when click on settings on header
     */
    private fun showSettingsBox() {
        // Opens the track settings box only if it is hidden, and moves focus to its back button
        // for D-pad navigation.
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
        // Hands system UI showing to the video view; used when returning to the small layout.
        try {
            binding?.mVideoView?.showSystemUi()
        } catch (_: Exception) {
        }
    }

    /**
     * Exposes the Cast button so the host can set it up.
     */
    fun castButtonID(): MediaRouteButton? {
        return binding?.castButton
    }

    /**
     * Redraws the favourite icon and the rows when the favourites row first appears. Only an empty
     * TAB is ignored; null passes the check.
     */
    fun favoriteRowInsertedFirstTime(TAB: String?) {
        if (TAB != "") {
            try {
                currentPlayingStreamID?.let { checkCurrentChannelFavStatus(it) }
                liveCategoriesAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }

    }

    fun favoriteRowRemoved(position: Int) {
        try {
            isFavoritesRowRemoved = true
        } catch (e: Exception) {
        }

    }

    /**
     * Loads now/next EPG for one channel. It shows placeholders, queries on IO through the closure
     * into current, then writes the result back on the main thread; missing status, a
     * non-installed EPG or empty details all end with the not-found text.
     */
    fun fetchEPGFromDB(STREAMID: String?) {
        try {
            // Cancelling the earlier load keeps a slower, older query from overwriting the text
            // for this channel.
            if (fetchEPGFromDBJOB != null && fetchEPGFromDBJOB!!.isActive) {
                fetchEPGFromDBJOB?.cancel()
                fetchEPGFromDBJOB?.cancelChildren()
            }
        } catch (e: Exception) {
        }

        fetchEPGFromDBJOB = lifecycleScope.launch(Dispatchers.Main) {
            // keys: "2" = EPG install status, "0" = now/next program info, "3" = progress of the current program
            val current = AtomicReference<HashMap<String, ArrayList<String?>>?>()
            loadingEPGData()
            withContext(
                Dispatchers.IO,
                LiveFragmentFetchEPGFromDBClosure1x1(current, this@LiveFragment, STREAMID)
            )
            val epgInfo = try {
                if (current.get()?.get("2") == null) {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }
                val installStatus = current.get()?.get("2")
                if (installStatus == null || installStatus[0] == null || installStatus[0] != "installed") {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }

                if (current.get()?.get("0") == null) {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }
                val nowInfo = current.get()?.get("0")
                if (nowInfo == null || nowInfo.size <= 0) {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }
                nowInfo
            } catch (e: Exception) {
                return@launch
            }

            try {
                // The progress bar takes the elapsed percentage, for example "70" gives 70. An
                // empty list throws at index 0 and is caught, which leaves the 0 set by
                // loadingEPGData.
                if (current.get()?.get("3") != null) {
                    val LiveStatus = current.get()?.get("3")
                    if (LiveStatus != null && LiveStatus[0] != null) {
                        binding?.progressBar?.progress =
                            (LiveStatus[0] ?: "").toInt()
                    } else {
                        binding?.progressBar?.progress = 0
                    }
                }
            } catch (e: Exception) {
            }

            try {
                // Index 0 is the current title, 1 its time range, 3 the next title and 4 its time
                // range. A missing index throws, and the catch puts in the not-found text or an
                // empty time.
                if (epgInfo[0] != null) {
                    binding?.tvCurrentProgram?.text = epgInfo[0]
                } else {
                    binding?.tvCurrentProgram?.text =
                        resources.getString(R.string.now_program_found)
                }

            } catch (e: Exception) {
                try {
                    binding?.tvCurrentProgram?.text =
                        resources.getString(R.string.now_program_found)
                } catch (e1: Exception) {
                    return@launch
                }

            }
            try {
                try {
                    if (epgInfo[1] != null) {
                        binding?.tvCurrentTime?.text = epgInfo[1]
                    } else {
                        binding?.tvCurrentTime?.text = ""
                    }

                } catch (e: Exception) {
                    binding?.tvCurrentTime?.text = ""
                }
                try {
                    if (epgInfo[3] != null) {
                        binding?.tvNextProgram?.text = epgInfo[3]
                    } else {
                        binding?.tvNextProgram?.text =
                            resources.getString(R.string.now_program_found)
                    }

                } catch (e: Exception) {
                    binding?.tvNextProgram?.text =
                        resources.getString(R.string.now_program_found)
                }
                try {
                    if (epgInfo[4] != null) {
                        binding?.tvNextProgramTime?.text = epgInfo[4]
                    } else {
                        binding?.tvNextProgramTime?.text = ""
                    }

                } catch (e: Exception) {
                    binding?.tvNextProgramTime?.text = ""
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Returns the live list object itself, so changes made through it change finalLiveList.
     */
    val liveList: ArrayList<LiveModelClass>
        get() = finalLiveList

    /**
     * True while the player's loading indicator is visible.
     */
    fun checkLoaderisVisible(): Boolean {
        if (binding?.appVideoLoading?.visibility == View.VISIBLE) {
            return true
        } else {
            return false
        }
    }

    /**
     * Makes the player fill its parent and hides the categories card, the small-player title and
     * the header. smallScreenLayout reverses these steps.
     */
    fun fullScreenLayout() {
        try {

            binding?.clLivePlayer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            binding?.clTopCategories?.visibility = View.GONE

            binding?.clSmallLivePlayerTitle?.visibility = View.GONE

            binding?.clHeader?.visibility = View.GONE

            hideSystemUI()
        } catch (e: Exception) {
        }

    }

    /**
     * Player back-press callback; takes the same path as the fragment's own backPress.
     */
    override fun backpressCustom() {
        backPress()
    }

    /**
     * Closes one layer per call, in this order: the channel strip, then the settings box, then the
     * controls (without animation). Only when none is open is full screen toggled through the
     * host.
     */
    fun backPress() {
        try {
            stopHeaderFooterRunnable()
            if (binding?.rlEpisodesBox?.visibility == View.VISIBLE) {
                binding?.rlEpisodesBox?.visibility = View.GONE
                return
            }
            if (binding?.rlSettingsBox?.visibility == View.VISIBLE) {
                binding?.rlSettingsBox?.visibility = View.GONE
                return

            }
            if (binding?.llPlayerHeaderFooter != null) {
                if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {
                    hideHeaderFooterTesting()
                    return
                }
            }
            (context as? DashboardActivity)?.toggleFullScreenWithHandler()

        } catch (e: Exception) {
        }

    }

    /**
     * Fades out and hides the controls, brightness, play/pause, volume and channel arrows. Nothing
     * changes unless the header/footer is visible.
     */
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
    /**
     * Hides the same controls as hideHeaderFooter but without the fade-out animations.
     */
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

        // Hides the top header, the inverse of showHeaderFragment.
        binding?.clHeader?.visibility = View.GONE

    }

    /**
     * Reports the fragment's own fullScreen field; the full-screen checks inside this fragment ask
     * DashboardActivity instead.
     */
    fun isPlayerInFullScreen(): Boolean {

        return fullScreen
    }
    /**
     * Refills the zapping list for a category: "-1" takes the shared favourites and any other ID
     * is read from the database. The adapter is notified after clearing, so it never shows removed
     * channels.
     */
    fun loadSelectedCategoryChannels(categoryId: String?) {

        if (liveListDetailAvailableChannelsPlayer.isNotEmpty()) {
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

    /**
     * Cancelling the password dialog leaves the screen as it was.
     */
    override fun onCancelButtonPressed() {

    }

    /**
     * Rebuilds the whole screen. It clears the rows, loads categories and the first page on IO,
     * then on the main thread fills the top card, sets the click actions and attaches a new
     * adapter and paging scroll listener.
     */
    fun mainContentRecyclerView(needToRequest: Boolean) {
        // clear previous data
        try {
            // Clearing first means the IO closure fills an empty list rather than adding to the
            // previous rows.
            finalLiveList.clear()
        } catch (_: Exception) {
        }

        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, LiveFragmentMainContentRecyclerViewClosure1x1(this@LiveFragment))

            // top categories card
            try {
                // With no categories the card is hidden; with one, the first card takes weight 2
                // and the second is hidden, so one card fills the row.
                if (liveCategoryList.size == 0) {
                    binding!!.clTopCategories.visibility = View.GONE
                } else if (liveCategoryList.size == 1) {
                    (binding!!.clCat1.layoutParams as LinearLayout.LayoutParams).weight = 2F
                    binding!!.clCat2.visibility = View.GONE
                }
            } catch (_: Exception) {
            }

            // top category 1 name
            try {
                if (!liveCategoryList[0].liveStreamCategoryName.isNullOrEmpty()) {
                    binding!!.tvCat1.text = liveCategoryList[0].liveStreamCategoryName
                }
            } catch (_: Exception) {
            }

            // top category 2 name
            try {
                // With only one category, index 1 throws and is caught, leaving the second card's
                // text unchanged.
                if (!liveCategoryList[1].liveStreamCategoryName.isNullOrEmpty()) {
                        binding!!.tvCat2.text = liveCategoryList[1].liveStreamCategoryName
                }
            } catch (_: Exception) {
            }

            // top categories and all categories click listeners
            try {
                // The category is read from liveCategoryList when the card is tapped, so it
                // follows any reload that happens after this setup.
                binding!!.clCat1.setOnClickListener {
                    val intent = Intent(context, SeeAllActivity::class.java)
                        .putExtra(
                            "category_id",
                            liveCategoryList[0].liveStreamCategoryID
                        )
                        .putExtra(
                            "category_name",
                            liveCategoryList[0].liveStreamCategoryName
                        )
                        .putExtra(
                            "counter",
                            liveCategoryList[0].liveStreamCounter
                        )
                        .putExtra("type", "live")
                    ReflowText.addExtras(
                        intent, ReflowText.ReflowableTextView(binding?.tvCat1)
                    )
                    startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            activity, binding?.tvCat1, "aaaa"
                        ).toBundle()
                    )
                }

                binding!!.clCat2.setOnClickListener {
                    val intent = Intent(context, SeeAllActivity::class.java)
                        .putExtra(
                            "category_id",
                            liveCategoryList[1].liveStreamCategoryID
                        )
                        .putExtra(
                            "category_name",
                            liveCategoryList[1].liveStreamCategoryName
                        )
                        .putExtra(
                            "counter",
                            liveCategoryList[1].liveStreamCounter
                        )
                        .putExtra("type", "live")
                    ReflowText.addExtras(
                        intent, ReflowText.ReflowableTextView(binding?.tvCat2)
                    )
                    startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            activity, binding?.tvCat2, "aaaa"
                        ).toBundle()
                    )
                }

                binding!!.clAllCat.setOnClickListener {
                    showCategoriesPopup(liveCategoryList)
                }
            } catch (_: Exception) {
            }

            // content recycler view
            try {
                // An empty result hides the list and the app bar and shows the no-content view in
                // their place.
                if (finalLiveList.isEmpty()) {
                    binding!!.llLiveContainer.visibility = View.GONE
                    binding!!.appBarLayout.visibility = View.GONE
                    binding!!.containerNoContent.visibility = View.VISIBLE
                } else {
                    binding?.llLiveContainer?.visibility = View.VISIBLE
                    binding?.appBarLayout?.visibility = View.VISIBLE
                    binding?.containerNoContent?.visibility = View.GONE
                    liveCategoriesAdapter = LiveCategoriesAdapter(
                        requireContext(), finalLiveList, activity,
                        lifecycleScope, firebaseDBReference, rootNode
                    )
                    binding?.rvMainContent?.let {
                        val linearLayoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        it.layoutManager = linearLayoutManager
                        it.adapter = liveCategoriesAdapter
                        // The scroll listener gets the same layout manager, which it needs to find
                        // the visible position for paging.
                        it.addOnScrollListener(LiveFragmentMainContentRecyclerViewClosure1x5(linearLayoutManager, this@LiveFragment))
                        // A loading footer is shown only while more pages remain; otherwise paging
                        // is marked finished at once.
                        if (currentPage < TOTAL_PAGES) liveCategoriesAdapter?.addLoadingFooter() else isLastPageReached =
                            true
                    }
                }
            } catch (_: Exception) {
            }

            // Only a requesting load attaches the favourites listener and tells DashboardActivity
            // that this fragment (1) has finished loading.
            if (needToRequest) {
                callValueEventListener()
                (context as DashboardActivity).fragmentsFullyLoaded(1)
            }
        }
    }

    /**
     * Rebinds every row, for example so the playing channel's mark follows currentPlayingStreamID.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyFullAdapter() {
        try {
            liveCategoriesAdapter?.notifyDataSetChanged()
        } catch (_: Exception) {
        }
    }

    /**
     * Views are updated on the UI thread. updateNetworkSpeedText sets the icon and its tint, and
     * its text is then replaced by the net_speed string with the down-stream value in "0.00"
     * format.
     */
    override fun onTrafficSpeedMeasure(upStream: Double, downStream: Double) {
        try {
            if (showNetworkConnectionSpeedInPlayerScreen) {
                (context as DashboardActivity).runOnUiThread {
                    run {
                        updateNetworkSpeedText(downStream)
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
        // Nothing happens unless AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff is true. Without the
        // billing preference the in-app purchase screen opens. With auto-play off, a status
        // message replaces the player.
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
                            // An exception while reading the Cast context leaves mCastSession
                            // unchanged, and playback then goes to the device player if no
                            // connected session is found.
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
                            // Cast always requests the ".m3u8" form of the stream, whatever
                            // extension allowedFormat holds for the device player.
                            ChromeCastUtilClass.castHLSLive(
                                mHandler,
                                mCastSession?.remoteMediaClient,
                                Uri.parse(mFilePath + Common.parseIntZero(liveStreamsDBModel.streamId ?: "") + ".m3u8")
                                    .toString(),
                                castMediaMetaData,
                                context
                            )
                        } else {
                            // A different stream starts fresh playback; tapping the stream already
                            // playing only opens full screen.
                            if (liveStreamsDBModel.streamId != currentPlayingStreamID) {
                                // release() resets currentPlayingStreamID and the AppConst IDs, so
                                // it must run before the new IDs are set below.
                                release()
                                (context as? DashboardActivity)?.isRelease = false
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

                                // The zapping list is loaded before the window index is set, so
                                // the index points into this category's channels.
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

                                // currentChannelWindowIndex must be the channel's position in the
                                // list loaded just above, or next and prev would start from the
                                // wrong channel.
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
                                // Going back, or a player already in full screen, leaves the
                                // layout as it is.
                                if (!isGoBack && !isPlayerInFullScreen()) {
                                    (context as? DashboardActivity)?.fullScreenPlayerView()
                                }
                            }
                        }
                    } else {
                        // With auto-play off, the video view is hidden and the status view shows
                        // text built from three Common.ukde calls.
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

    /**
     * Returns the player container's layout height, which can be a MATCH_PARENT or WRAP_CONTENT
     * constant rather than pixels, or null when the binding is missing.
     */
    fun playerHeight(): Int? {
        var height: Int? = null
        if (binding != null) {
            height = binding?.clLivePlayer?.layoutParams?.height
        }
        return height
    }

    /**
     * Returns the player's top margin, 0 when its layout params carry no margins, and null when
     * the player view is missing.
     */
    fun playerMarginTop(): Int? {
        var height: Int? = null

        if (binding?.clLivePlayer != null) {
            val params = binding?.clLivePlayer?.layoutParams
            height = if (params is ViewGroup.MarginLayoutParams) params.topMargin else 0
        }
        return height
    }

    /**
     * Resets the playing IDs, shows the click-to-play prompt and hides the small title. Playback
     * then stops fully, or moves to the background when the video view has background play
     * enabled.
     */
    fun release() {
        try {
            if (binding?.mVideoView != null) {
                //Reset the values
                currentPlayingStreamID = ""
                currentPlayingCatID = ""
                AppConst.currentPlayingLiveStreamID = ""
                // Rows are redrawn right after the IDs are emptied, so no row still marks a
                // channel as playing.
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
                // Ends the native profiling begun in initializeVariables.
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

    /**
     * Sets the player to the given height, shows the categories card and header, lets the app bar
     * wrap its content and brings back the system UI and the small-player title.
     */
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

    /**
     * Empties the whole EPG handler queue, which ends the refresh chain started in onResume.
     */
    fun stopHandlerEPGDataForLive() {
        try {
            // Remove pending EPG callbacks.
            handlerEPGDataForLive?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
    }

    /**
     * Clears every pending hide on the video view's handler; while the screen is locked it leaves
     * them, so the lock overlay's own timer still runs.
     */
    fun stopHeaderFooterRunnable() {
        if (!lockEnabled) {
            binding?.mVideoView?.getHideShowHeaderFooterHandler()?.removeCallbacksAndMessages(null)
        }
    }
}
