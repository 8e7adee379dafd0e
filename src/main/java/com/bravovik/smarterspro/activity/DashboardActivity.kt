package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.DashboardAdapter
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivityDashboardBinding
import com.bravovik.smarterspro.fragment.HomeFragment
import com.bravovik.smarterspro.fragment.LiveFragment
import com.bravovik.smarterspro.fragment.MoviesFragment
import com.bravovik.smarterspro.fragment.SeriesFragment
import com.bravovik.smarterspro.model.CustomViewModelClass
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.PasswordDBModel
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.BravovikLog
import com.bravovik.smarterspro.utils.MyCustomEditText
import app.resources.ThemeColorKeys
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime

/**
 * Each page is looked up with myAdapter?.getItem followed by a cast. Before setupViewPager has
 * built the adapter, such a call is either skipped by an `is` check or throws and is swallowed by
 * the catch around it.
 */
@Suppress("DEPRECATION")
class DashboardActivity :
    BaseActivity(),
    View.OnClickListener,
    NavigationBarView.OnItemSelectedListener,
    OnBackClickListenerFromDialog {
    /**
     * Null until onCreate inflates the layout, and read only through safe calls, so a view access
     * before inflation does nothing.
     */
    private var binding: ActivityDashboardBinding? = null
    /**
     * Scoped to this activity by the viewModels delegate and also exposed through the
     * viewModelClass getter further down.
     */
    internal val viewModel: CustomViewModelClass by viewModels()

    internal lateinit var context: Context
    /**
     * Stays null until the coroutine started by setupViewPager creates it. Every page forwarder
     * below depends on it.
     */
    internal var myAdapter: DashboardAdapter? = null

    /**
     * Source of the username, playlist name, playlist icon index and the BLOCK_ADULT_CONTENT flag.
     * It is assigned in onCreate before anything reads it.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null

    // Declare a variable for our ReviewManager
    private lateinit var reviewManager: ReviewManager

    private var transaction: FragmentTransaction? = null
    /**
     * Written by the navigation handler with the page it switches to, and read back by
     * onConfigurationChanged to restore that page after rotation.
     */
    internal var currentPageIndex = 0

    private var homeFragment: HomeFragment? = null
    private var liveFragment: LiveFragment? = null
    private var moviesFragment: MoviesFragment? = null
    private var seriesFragment: SeriesFragment? = null
    private var screenRotationHandler: Handler? = null

    /**
     * Set in setupViewPager when neither movies nor series has a downloaded import status. When it
     * is true, fragmentsFullyLoaded opens the live tab instead of home.
     */
    private var isHomeFragmentEmpty: Boolean = false

    private var fadeIn: Animation? = null
    private var shakeAnim: Animation? = null
    private var fullScreen = false

    /**
     * Top margin saved by hideTopBottomNavigationBar and restored by showTopBottomNavigationBar.
     * It is 0 until the bars have been hidden once.
     */
    private var viewPagerMarginTop: Int? = 0
    /**
     * Portrait player height and top margin, captured just before the player goes full window and
     * handed back to LiveFragment.smallScreenLayout when it returns to normal. Both stay 0 until
     * the first full-window switch.
     */
    private var playerPortraitHeight: Int? = 0
    private var playerPortraitMarginTop: Int? = 0

    /**
     * These indices match the order of the addFragment calls in setupViewPager: home 0, movies 1,
     * series 2, live 3. The navigation handler uses the literals 0 to 3 for the same pages, so
     * changing one order means changing the others too.
     */
    private var homeTabIndex = 0
    internal var liveTabIndex = 3
    private var moviesTabIndex = 1
    private var seriesTabIndex = 2

    /**
     * Incremented by fragmentsFullyLoaded. Navigation and the post-load steps wait for it to reach
     * exactly 4; for example, with three pages reported, a tab tap is ignored.
     */
    var fullyLoadedCounter = 0

    internal var recentMoviesInfoModelList = ArrayList<RecentMoviesInfoModel>()
    internal var recentSeriesInfoModelList = ArrayList<RecentMoviesInfoModel>()

    /**
     * Created in onCreate. Used here to store parental PINs and to read the EPG for the live
     * section.
     */
    var liveStreamDBHandler: LiveStreamDBHandler? = null

    /**
     * Filled from the import-status list in setupViewPager. A status that is missing stays null
     * and counts as not downloaded.
     */
    private var moviesDownloadedStatus: ImportStatusModel? = null
    private var seriesDownloadedStatus: ImportStatusModel? = null

    /**
     * Guards releaseLivePlayer so that LiveFragment.release runs at most once per true/false
     * cycle. Within this class it is only ever set to true, by releaseLivePlayer itself.
     */
    var isRelease = false
    /**
     * True from onStart or onResume until onPause or onStop, so it reflects whether the activity
     * is currently visible.
     */
    private var currentActivityActive = false

    /**
     * The two values that select a branch in setDisplayModel: 0 restores the normal layout and 1
     * switches to full window. Callers outside this class read them through the getDISPLAY_*
     * getters.
     */
    private var DISPLAY_NORMAL = 0
    private val DISPLAY_FULL_WINDOW = 1

    private var mCastContext: CastContext? = null
    private var mCastSession: CastSession? = null
    /**
     * Created by setupCastListener in onCreate. The lifecycle callbacks that add or remove it all
     * run later, and each wraps the call in a try, because reading a lateinit before it is set
     * throws.
     */
    private lateinit var mSessionManagerListener: SessionManagerListener<CastSession>

    /**
     * The sum that fragmentsFullyLoaded must reach before the pager is shown.
     */
    var totalFragments = 4
    /**
     * Stored as the text "true" or "false". The rate-us dialog's dismiss listener checks it so
     * that the shared shadow stays visible while the PIN setup dialog is open.
     */
    private var isFirstTimeParentalPinDialogShowing: String = "false"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        // Must be assigned before setupPlaylistIcon, which reads these preferences with `!!`.
        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        setupPlaylistIcon()
        // These lists and the EPG cache are static in AppConst, so clearing them here stops
        // content from an earlier dashboard instance from carrying over. getEPGDataForLive refills
        // xmlEPG after all pages have loaded.
        AppConst.homeFragmentPosterList.clear()
        AppConst.moviesFragmentPosterList.clear()
        AppConst.seriesFragmentPosterList.clear()
        AppConst.xmlEPG.clear()
        // Resets the remembered live category to an empty ID.
        AppConst.currentPlayingLiveCategoryIDOld = ""
        liveStreamDBHandler = LiveStreamDBHandler(context)
        screenRotationHandler = Handler(Looper.getMainLooper())
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_fill_after_dashboard)
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake)
        var viaMultiuser = false
        // When the activity is started with "from" set to "multiuser", the recently-added fetch
        // waits for the shared-element enter transition to end and runs in onTransitionEnd. Any
        // other value, or no extra at all, fetches right away further down.
        if (intent != null && intent.hasExtra("from")) {
            if (intent.getStringExtra("from") != "multiuser") {
                viaMultiuser = false
            } else {
                viaMultiuser = true
                try {
                    val enterSharedTransition = window.sharedElementEnterTransition
                    enterSharedTransition.addListener(object :
                        Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {
                        }

                        override fun onTransitionEnd(transition: Transition) {
                            fetchLastAddedMoviesSeriesFromDB()
                        }

                        override fun onTransitionCancel(transition: Transition) {
                        }

                        override fun onTransitionPause(transition: Transition) {
                        }

                        override fun onTransitionResume(transition: Transition) {
                        }
                    })
                } catch (e: Exception) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO, DashboardActivityOnCreateClosure2x1(this@DashboardActivity))
                    }
                }
            }
        } else {
            viaMultiuser = false
        }
        // Only the non-multiuser path fetches immediately. The multiuser path relies on the
        // transition callback set up above.
        if (!viaMultiuser){
            fetchLastAddedMoviesSeriesFromDB()
        }
        // Registers the back handler and the bottom-navigation and header-icon listeners before
        // the Cast setup. That setup may fail, and its failure is swallowed.
        handleBackPress()
        binding?.bottomNavigation?.setOnItemSelectedListener(this)
        //all views onclick listeners
        setOnClickListner()

        try {
            // The listener is built first, so the lateinit field exists even if
            // CastContext.getSharedInstance throws on the next line. In that case the whole block
            // is skipped silently and no media-route button is set up.
            setupCastListener()
            mCastContext = CastContext.getSharedInstance()
            mCastSession = mCastContext?.sessionManager?.currentCastSession
            // The `!!` throws if the binding is missing, and the empty catch absorbs it.
            CastButtonFactory.setUpMediaRouteButton(applicationContext, binding?.castButton!!)
        } catch (e: Exception) {
        }
    }

    /**
     * The try also covers the case where the lateinit listener or the shared CastContext is
     * unavailable at teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            CastContext.getSharedInstance()?.sessionManager?.removeSessionManagerListener(
                mSessionManagerListener, CastSession::class.java
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false when the adapter is missing or fewer than four pages have reported loaded.
     * Under the NavigationBarView contract, that keeps the tapped item from being shown as
     * selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        if (myAdapter != null) {
            if (fullyLoadedCounter == 4) {
                when (menuItem.itemId) {
                    // Leaving for home, movies or series releases the live player once, stops the
                    // live EPG handler, shows the activity header and hides the live page's own
                    // header before switching pages with animation.
                    R.id.item_home -> {
                        releaseLivePlayer()
                        stopEPGDataHandlerForLive()
                        try {
                            val activity = context as? DashboardActivity
                            activity?.showHeader()
                            (myAdapter?.getItem(liveTabIndex) as LiveFragment).hideHeaderFragment()
                            currentPageIndex = 0
                            (binding?.viewPager2?.setCurrentItem(0, true))
                        } catch (e: Exception) {
                        }
                        return true
                    }

                    // Movies, series and live set notPlayedFromContinueWatching; home does not.
                    R.id.item_movies -> {
                        AppConst.notPlayedFromContinueWatching = true
                        releaseLivePlayer()
                        stopEPGDataHandlerForLive()
                        try {
                            val activity = context as? DashboardActivity
                            activity?.showHeader()
                            (myAdapter?.getItem(liveTabIndex) as LiveFragment).hideHeaderFragment()
                            currentPageIndex = 1
                            (binding?.viewPager2?.setCurrentItem(1, true))
                        } catch (e: Exception) {
                        }
                        return true
                    }

                    R.id.item_series -> {
                        AppConst.notPlayedFromContinueWatching = true
                        releaseLivePlayer()
                        stopEPGDataHandlerForLive()
                        try {
                            val activity = context as? DashboardActivity
                            activity?.showHeader()
                            (myAdapter?.getItem(liveTabIndex) as LiveFragment).hideHeaderFragment()
                            currentPageIndex = 2
                            (binding?.viewPager2?.setCurrentItem(2, true))
                        } catch (e: Exception) {
                        }
                        return true
                    }

                    // Switching to live neither releases the player nor stops the EPG handler. The
                    // activity header is hidden only when the live page reports an
                    // appBarCollapsingStatus of 0.
                    R.id.item_live -> {
                        AppConst.notPlayedFromContinueWatching = true
                        try {
                            if ((myAdapter?.getItem(liveTabIndex) as LiveFragment).appBarCollapsingStatus == 0) {
                                (if (context is DashboardActivity) context as DashboardActivity else null)?.hideHeader()
                            }

                            currentPageIndex = 3
                            (binding?.viewPager2?.setCurrentItem(3, true))
                        } catch (e: Exception) {
                        }
                        return true
                    }

                    else -> return true
                }
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Marks the activity inactive and detaches the Cast listener. onResume attaches it again.
        currentActivityActive = false
        try {
            mCastContext?.sessionManager?.removeSessionManagerListener(
                mSessionManagerListener, CastSession::class.java
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The exit dialog's positive button finishes every activity in the task and then ends the
     * process with status 0, so the static AppConst state is discarded as well.
     */
    override fun onPositiveButtonClickedFromDialog() {
        finishAffinity()
        exitProcess(0)
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the Cast listener, then rechecks the adult-content block state and refreshes
        // any section whose sort order has changed.
        currentActivityActive = true
        try {
            mCastContext?.sessionManager?.addSessionManagerListener(
                mSessionManagerListener, CastSession::class.java
            )
        } catch (e: Exception) {
        }
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                // An empty username is passed when none is stored.
                val currentUserUserName =
                    loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
                // The AtomicReferences carry results from the IO closure back to this coroutine on
                // the main thread. isAdultBlocked starts empty, meaning no result, and
                // adultBlockStatus starts as "false".
                val isAdultBlocked = AtomicReference<String?>()
                isAdultBlocked.set("")
                var adultBlockStatus = AtomicReference<String?>()
                adultBlockStatus.set("false")
                withContext(
                    Dispatchers.IO,
                    DashboardActivityOnResumeClosure1x1(
                        this@DashboardActivity, currentUserUserName, isAdultBlocked, adultBlockStatus
                    )
                )
                // Acts only when the closure returned a non-empty value and the static
                // needToCheckAdultBlockStatus flag is set. The flag is cleared first, so later
                // resumes skip this until something sets it again, and the adult category ID list
                // is emptied before the adapters are refreshed.
                if (isAdultBlocked.get() != "" && isAdultBlocked.get()!!.isNotEmpty()) {
                    if (AppConst.needToCheckAdultBlockStatus) {
                        AppConst.needToCheckAdultBlockStatus = false
                        AppConst.adultCategoryIDList.clear()
                        // A status of "true" re-blocks categories and then refreshes every page.
                        // Passing false means the progress loader is left alone. Any other status
                        // only refreshes the pages.
                        if (adultBlockStatus.get() == "true") {
                            blockCategoriesAndNotifyAdapters(false)
                        } else {
                            notifyAdapters(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        //if sorting option changed then refresh the section content view
        try {
            // Each sort flag is a one-shot signal: it is reset before its section rebuilds, so a
            // single sort change triggers exactly one rebuild. These rebuilds pass false, whereas
            // the initial loading chain in loadingDataStatus passes true.
            if (AppConst.shouldNotifyLiveSectionForSorting) {
                AppConst.shouldNotifyLiveSectionForSorting = false
                if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
                    (myAdapter?.getItem(liveTabIndex) as LiveFragment).mainContentRecyclerView(false)
                }
            }
            if (AppConst.shouldNotifyMoviesSectionForSorting) {
                AppConst.shouldNotifyMoviesSectionForSorting = false
                if (myAdapter?.getItem(moviesTabIndex) is MoviesFragment) {
                    (myAdapter?.getItem(moviesTabIndex) as MoviesFragment).mainContentRecyclerView(false)
                }
            }
            if (AppConst.shouldNotifySeriesSectionForSorting) {
                AppConst.shouldNotifySeriesSectionForSorting = false
                if (myAdapter?.getItem(seriesTabIndex) is SeriesFragment) {
                    (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).mainContentRecyclerView(false)
                }
            }
        } catch (e: Exception) {
        }
    }


    override fun onStart() {
        super.onStart()
        // The Cast listener is added here as well as in onResume, inside a try because the shared
        // CastContext may be unavailable.
        currentActivityActive = true
        try {
            val sharedInstance = CastContext.getSharedInstance()
            if (sharedInstance != null) {
                sharedInstance.sessionManager
                    ?.addSessionManagerListener(
                        mSessionManagerListener,
                        CastSession::class.java
                    )
            }
        } catch (e: Exception) {

        }
    }

    override fun onStop() {
        super.onStop()
        currentActivityActive = false
    }

    /**
     * The start timestamp is captured before the coroutine launches and is handed, with this
     * activity, to DashboardActivityFetchLastAddedMoviesSeriesFromDBClosure, which runs on the
     * main dispatcher.
     */
    internal fun fetchLastAddedMoviesSeriesFromDB() {
        val startTime = AtomicReference<Long?>(System.currentTimeMillis())

        lifecycleScope.launch(
            Dispatchers.Main,
            block = DashboardActivityFetchLastAddedMoviesSeriesFromDBClosure(startTime, this),
        )
    }

    /**
     * Counts dashboard loads while auto-clear is enabled. For example, a stored count of 19
     * becomes 20, which meets the threshold, so the count is reset to 0 and the cache is deleted.
     * A null count is not incremented and is treated as 0 in the comparison.
     */
    private fun autoClearCache() {
        try {
            if (Common.getAutoClearCache(context)) {
                Common.getCacheClearCount(context)?.let { Common.setCacheClearCount(it + 1, context) }

                if ((Common.getCacheClearCount(context) ?: 0) >= 20) {
                    Common.setCacheClearCount(0, context)
                    Common.deleteCache(context)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun handleBackPress() {
        // one callback for every API level: the window's own dispatcher (API 33+) drops callbacks unless the
        // manifest sets android:enableOnBackInvokedCallback, which it does not
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled and never disabled, so back always routes to
                // showAppExitDialog and the default finish never runs.
                override fun handleOnBackPressed() {
                    showAppExitDialog()
                }
            },
        )
    }

    /**
     * Skipped entirely once "don't ask again" is stored. Otherwise each full load adds one: a
     * count of 9 becomes 10 and opens the popup. The count returns to 0 after a successful review
     * request or when the user cancels the fallback dialog.
     */
    private fun getRateUsPopup() {
        try {
            if (!Common.getRateUsDontAskAgain(context)) {
                Common.setRateUsCount(Common.getRateUsCount(context) + 1, context)

                if (Common.getRateUsCount(context) >= 10) {
                    showRateUsPopup()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The cast to ConstraintLayout.LayoutParams sits outside any try in this method; the try in
     * setDisplayModel, its caller, absorbs a failure. The current top margin is saved before all
     * margins are zeroed, so the pager can fill the screen and later be restored.
     */
    private fun hideTopBottomNavigationBar() {
        val params = binding?.viewPager2?.layoutParams as ConstraintLayout.LayoutParams
        viewPagerMarginTop = binding?.viewPager2?.let { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 }
        params.setMargins(0, 0, 0, 0)
        binding?.viewPager2?.layoutParams = params
        binding?.bottomNavigation?.visibility = View.GONE
    }

    /**
     * Every page is refreshed only if the adapter holds the expected fragment type at that page's
     * index. Without an adapter, the whole call does nothing.
     */
    private fun notifyAdapters(isFullUpdate: Boolean) {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifyTopAddedMoviesSeriesAdapterFull()
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifyContinueWatchingAdapterFull()
        }

        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).notifyFullAdapter()
        }

        if (myAdapter?.getItem(moviesTabIndex) is MoviesFragment) {
            (myAdapter?.getItem(moviesTabIndex) as MoviesFragment).notifyFullAdapter()
        }

        if (myAdapter?.getItem(seriesTabIndex) is SeriesFragment) {
            (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).notifyFullAdapter()
        }
    }

    private fun parentalPinPopUp() {
        // Runs once all pages have loaded. The IO closure looks up the user's parental PIN record.
        lifecycleScope.launch(Dispatchers.Main) {
            val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
            val parentalPinCode = AtomicReference<String?>("")
            val isParentalCodeSet = AtomicReference<Boolean?>(true)

            // The lookup runs off the main thread and updates the flag that decides on the setup prompt
            withContext(
                Dispatchers.IO,
                DashboardActivityParentalPinPopUpClosure1x1(this@DashboardActivity, username, parentalPinCode, isParentalCodeSet),
            )

            // isParentalCodeSet starts as true, so the prompt appears only when the closure sets
            // it to false or null.
            if (isParentalCodeSet.get() != true) {
                dialogParentalCodeSetupConfirmation()
            }
        }
    }

    private fun dialogParentalCodeSetupConfirmation() {
        // The shadow is shown under the dialog. Because the dialog cannot be cancelled by back or
        // by an outside touch, the user must choose Yes or No.
        binding?.viewDialogShadow?.visibility = View.VISIBLE

        val dialogParentalCodeSetupConfirmation = CustomDialogParentalCodeSetupConfirmation(this)
        dialogParentalCodeSetupConfirmation.setCancelable(false)
        dialogParentalCodeSetupConfirmation.setCanceledOnTouchOutside(false)

        dialogParentalCodeSetupConfirmation.show()
    }

    private fun releaseLivePlayer() {
        try {
            // After the first call, later calls do nothing until isRelease is set back to false
            // somewhere else. A missing or wrongly typed live page throws inside the try and is
            // ignored.
            if (!isRelease) {
                isRelease = true
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).release()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Moves the live player between the normal and full-window layouts. It returns this activity
     * so calls can be chained, and an unknown mode value changes nothing.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun setDisplayModel(targetDisplayModel: Int): DashboardActivity {
        if (targetDisplayModel == DISPLAY_NORMAL) {
            try {
                BravovikLog.e(
                    "honey",
                    "playerPortraitHeight:" + playerPortraitHeight + ",playerPortraitMarginTop:" + playerPortraitMarginTop,
                )
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).smallScreenLayout(playerPortraitHeight!!, playerPortraitMarginTop!!)

                // Normal mode restores the saved pager margin and the bottom bar. It then unlocks
                // rotation on screens whose smallest width is at least 600dp and locks portrait on
                // smaller ones.
                showTopBottomNavigationBar()
                if (this.resources.configuration.smallestScreenWidthDp >= 600) {
                    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                } else {
                    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).fullScreen = false
            } catch (_: Exception) {
            }
        } else if (targetDisplayModel == DISPLAY_FULL_WINDOW) {
            try {
                // The portrait player height and margin are read after the bars are hidden but
                // before fullScreenLayout and the landscape lock, so the values saved are the
                // pre-full-screen ones that DISPLAY_NORMAL restores.
                hideTopBottomNavigationBar()
                playerPortraitHeight = (myAdapter?.getItem(liveTabIndex) as LiveFragment).playerHeight()
                playerPortraitMarginTop = (myAdapter?.getItem(liveTabIndex) as LiveFragment).playerMarginTop()

                BravovikLog.e("honey", "DISPLAY_FULL_WINDOW playerPortraitHeight:" + playerPortraitHeight + ",playerPortraitMarginTop:" + playerPortraitMarginTop)
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).fullScreenLayout()

                (myAdapter?.getItem(liveTabIndex) as LiveFragment).fullScreen = true
            } catch (_: Exception) {
            }
        }
        return this
    }

    private fun setLiveFragmentInstance() {
        try {
            // Registers the live page with Common. If the cast fails, nothing is registered.
            Common.setLiveFragment((myAdapter?.getItem(liveTabIndex) as LiveFragment))
        } catch (_: Exception) {
        }
    }

    //region Initialize View
    private fun setOnClickListner() {

        try {
            // Both icons share onClick, which tells them apart by view ID.
            binding?.ivProfile?.setOnClickListener(this)

            binding?.ivSearch?.setOnClickListener(this)

        } catch (e1: Exception) {
        }

    }
    //endregion

    //region Cast Connection Service Handling
    private fun setupCastListener() {
        // Terminal session events (ended, start failed, resume failed) dismiss the connecting
        // loader and invalidate the options menu. A successful start dismisses the loader as well.
        // A resumed session does not touch the loader.
        mSessionManagerListener = object : SessionManagerListener<CastSession> {

            override fun onSessionEnded(session: CastSession, error: Int) {
                Common.dismissProgressLoader()
                onApplicationDisconnected()
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                Common.dismissProgressLoader()
                onApplicationDisconnected()
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                Common.dismissProgressLoader()
                onApplicationConnected(session)
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                Common.dismissProgressLoader()
                onApplicationDisconnected()
            }

            @SuppressLint("SetTextI18n")
            override fun onSessionStarting(session: CastSession) {
                // The starting session is stored, and the loader text names the device when it has
                // a friendly name. Otherwise, or when there is no device object, a generic
                // connecting message is shown.
                mCastSession = session

                if (mCastSession?.castDevice != null) {
                    if (mCastSession?.castDevice?.friendlyName != null) {
                        Common.showProgressLoader(
                            context,
                            resources.getString(R.string.connecting_to) + " "
                                    + mCastSession?.castDevice?.friendlyName + "..."
                        )
                    } else {
                        Common.showProgressLoader(
                            context,
                            resources.getString(R.string.connecting_please_wait) + "..."
                        )
                    }
                } else {
                    Common.showProgressLoader(
                        context,
                        resources.getString(R.string.connecting_please_wait) + "..."
                    )
                }
            }

            override fun onSessionEnding(session: CastSession) {

            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {

            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {

            }

            private fun onApplicationConnected(castSession: CastSession?) {

            }

            private fun onApplicationDisconnected() {
                invalidateOptionsMenu()
            }
        }
    }
    //endregion

    //region TABS, Parental Dialog Watcher and Setup Parental Pin

    private fun setupDefaultParentalPinCode() {
        // Stores the fixed PIN "0000" for the current user and turns adult blocking on. The `!!`
        // on the username throws if the preferences were never loaded.
        val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        val passwordDBModel = PasswordDBModel()
        passwordDBModel.userPassword = "0000"
        passwordDBModel.userDetail = username
        passwordDBModel.passwordStatus = "true"
        passwordDBModel.userId = Common.getUserID(context)
        liveStreamDBHandler?.addParentalPassword(passwordDBModel)
        loginPreferencesSharedPref?.edit()?.putBoolean(AppConst.BLOCK_ADULT_CONTENT, true)?.apply()
        // The shadow is hidden first. Then the categories are blocked with isFirstTime set to
        // true, so the progress loader is dismissed once the pages have been refreshed.
        hideDialogShadow()
        blockCategoriesAndNotifyAdapters(true)
    }

    private fun hideShadowOnDialogDismiss(di: DialogInterface) {
        if (binding?.viewDialogShadow != null && binding?.viewDialogShadow?.visibility == View.VISIBLE) {
            binding?.viewDialogShadow?.visibility = View.GONE
        }
    }

    /**
     * Uses the preferences loaded in onCreate to show the playlist name and the profile icon under
     * the header.
     */
    private fun setupPlaylistIcon() {

        val playlistName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")!!
        binding?.tvPlaylistName?.text = playlistName

        val indexIcon = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_ICON, "")!!

        var iconIndex = 0

        // If parsing the stored index throws, the index stays 0 and the first icon in
        // profile_icons is used.
        try {
            iconIndex = Common.parseIntZero(indexIcon)
        } catch (e: Exception) {
        }


        // The typed array is recycled right after the drawable is read from it.
        val indexIcons = resources.obtainTypedArray(R.array.profile_icons)
        val profileIcon = indexIcons.getDrawable(iconIndex)!!
        binding?.ivProfile?.setImageDrawable(profileIcon)
        indexIcons.recycle()

    }

    //endregion

    //region View Pager For Dashboard

    internal fun setupViewPager() {

        // The IO closure fills the import-status list. Back on the main thread, the statuses
        // decide whether home has content, and then the adapter and pages are built.
        lifecycleScope.launch(Dispatchers.Main) {

            // Filled on the IO dispatcher with the import status of each content type
            val listOfImportStatusModels = AtomicReference<ArrayList<ImportStatusModel>?>()
            withContext(
                Dispatchers.IO,
                DashboardActivitySetupViewPagerClosure1x1(listOfImportStatusModels, this@DashboardActivity)
            )

            // Each entry typed "movies" or "series" is stored. If a type appears more than once,
            // the last entry in the list wins, and an empty or null list leaves both statuses
            // unchanged.
            if (!listOfImportStatusModels.get().isNullOrEmpty()) {

                listOfImportStatusModels.get()?.indices!!.forEach { i ->
                    val statusModel = listOfImportStatusModels.get()?.get(i)

                    if (statusModel?.type == "movies") {
                        moviesDownloadedStatus = listOfImportStatusModels.get()?.get(i)
                    } else if (statusModel?.type == "series") {
                        seriesDownloadedStatus = listOfImportStatusModels.get()?.get(i)
                    }
                }
            }

            // A null status counts as not downloaded, so both being null marks the home page as
            // empty.
            val isMoviesDataAvailable = moviesDownloadedStatus?.status == AppConst.DOWNLOADED_STATUS
            val isSeriesDataAvailable = seriesDownloadedStatus?.status == AppConst.DOWNLOADED_STATUS

            isHomeFragmentEmpty = !isMoviesDataAvailable && !isSeriesDataAvailable

            // Swiping is disabled, so pages change only through the navigation bar or calls made
            // from code.
            binding?.viewPager2?.isUserInputEnabled = false

            myAdapter = DashboardAdapter(supportFragmentManager, lifecycle)

            val homeFragment = HomeFragment()
            val moviesFragment = MoviesFragment()
            val seriesFragment = SeriesFragment()
            val liveFragment = LiveFragment()

            // This order defines the page indices that every tab-index field and navigation
            // literal in this class relies on.
            myAdapter?.addFragment(homeFragment)
            myAdapter?.addFragment(moviesFragment)
            myAdapter?.addFragment(seriesFragment)
            myAdapter?.addFragment(liveFragment)

            // With three pages kept on each side of the current one, all four pages stay created
            // whichever is showing, so getItem lookups from the forwarders find live fragments.
            binding?.viewPager2?.offscreenPageLimit = 3

            binding?.viewPager2?.adapter = myAdapter


            // Page changes are handled by DashboardActivitySetupViewPagerClosure1x2.
            binding?.viewPager2?.registerOnPageChangeCallback(
                DashboardActivitySetupViewPagerClosure1x2(this@DashboardActivity)
            )

        }
    }

    //endregion

    //region Show App Exit Dialog
    private fun showAppExitDialog() {

        // While the player is full screen, back goes to the live page's own handling instead of
        // the exit dialog. Otherwise the shadow is shown and Common's exit dialog reports back
        // through onPositiveButtonClickedFromDialog or onCancelButtonClickedFromDialog.
        if (isPlayerInFullScreen()) {
            val liveFragment = myAdapter?.getItem(liveTabIndex) as LiveFragment
            liveFragment.backPress()
        } else {
            binding?.viewDialogShadow?.visibility = View.VISIBLE
            Common.showAppExitDialog(this, this)
        }
    }
    //endregion

    //region Rate Us

    private fun showRateUsPopup() {

        try {

            // If the review request succeeds, the counter is reset and the review flow is
            // launched. If it fails, the custom rate-us dialog is shown instead. Any exception
            // while setting this up is ignored.
            reviewManager = ReviewManagerFactory.create(this)
            val requestFlow = reviewManager.requestReviewFlow()
            requestFlow.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    Common.setRateUsCount(0, context)
                    val reviewInfo = request.result
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener {
                    }
                } else {
                    binding?.viewDialogShadow?.visibility = View.VISIBLE
                    val customDialogRateUs = CustomDialogShowRateUsDialog(this)
                    customDialogRateUs.show()
                    // The shadow stays visible when the PIN setup dialog has marked itself as
                    // showing, so closing this dialog does not uncover the one beneath.
                    customDialogRateUs.setOnDismissListener {

                        if (isFirstTimeParentalPinDialogShowing == "false") {
                            binding?.viewDialogShadow?.visibility = View.GONE
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    //endregion

    private fun showTopBottomNavigationBar() {
        // The `!!` relies on viewPagerMarginTop holding a value; it starts at 0 and is overwritten
        // whenever the bars are hidden.
        val layoutParamsViewPager = binding?.viewPager2?.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsViewPager.setMargins(0, viewPagerMarginTop!!, 0, 0)
        binding?.viewPager2?.layoutParams = layoutParamsViewPager
        binding?.bottomNavigation?.visibility = View.VISIBLE
    }

    private fun stopEPGDataHandlerForLive() {
        // Stops the live page's EPG updates when leaving the live tab. A missing live page is
        // ignored.
        try {
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).stopHandlerEPGDataForLive()
        } catch (ignored: Exception) {
        }
    }

    private fun toggleFullScreenWithHandlerLambda(activity: DashboardActivity) {
        if (activity.currentActivityActive) {
            activity.toggleFullScreen()
        }
    }

    /**
     * The IO closure blocks the categories. Then, on the main thread, every page is refreshed, and
     * when isFirstTime is true the progress loader is dismissed.
     */
    fun blockCategoriesAndNotifyAdapters(isFirstTime: Boolean) {
        lifecycleScope.launch(Dispatchers.Main)
        {
            withContext(
                Dispatchers.IO,
                DashboardActivityBlockCategoriesAndNotifyAdaptersClosure1x1(this@DashboardActivity)
            )
            notifyAdapters(true)
            if (isFirstTime)
                Common.dismissProgressLoader()
        }
    }

    /**
     * Returns false when the live page is absent or of another type.
     */
    fun checkLoaderisVisible(): Boolean {
        var isVisible = false
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            isVisible =
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).checkLoaderisVisible()
        }
        return isVisible
    }

    /**
     * Forwards the first insertion of a favorites row, for the given category, to the matching
     * page. Nothing happens when that page is missing.
     */
    fun favoriteRowInsertedLiveFirstTime(categoryId: String?) {
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).favoriteRowInsertedFirstTime(
                categoryId
            )
        }
    }

    fun favoriteRowInsertedMoviesFirstTime(categoryId: String?) {
        if (myAdapter?.getItem(moviesTabIndex) is MoviesFragment) {
            (myAdapter?.getItem(moviesTabIndex) as MoviesFragment).favoriteRowInsertedFirstTime(
                categoryId
            )
        }
    }

    fun favoriteRowInsertedSeriesFirstTime(categoryId: String?) {
        if (myAdapter?.getItem(seriesTabIndex) is SeriesFragment) {
            (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).favoriteRowInsertedFirstTime(
                categoryId
            )
        }
    }

    /**
     * The static flag saying a favorites row is showing is cleared before the page refreshes the
     * category at the given position. The movies and series versions below do the same for their
     * own flags.
     */
    fun favoriteRowRemovedLive(categoryPositionToRefresh: Int) {
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            AppConst.liveFavoritesRowShowing = false
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).favoriteRowRemoved(
                categoryPositionToRefresh
            )
        }
    }

    fun favoriteRowRemovedMovies(categoryPositionToRefresh: Int) {
        if (myAdapter?.getItem(moviesTabIndex) is MoviesFragment) {
            AppConst.movieFavoritesRowShowing = false
            (myAdapter?.getItem(moviesTabIndex) as MoviesFragment).favoriteRowRemoved(
                categoryPositionToRefresh
            )
        }
    }

    fun favoriteRowRemovedSeries(categoryPositionToRefresh: Int) {
        if (myAdapter?.getItem(seriesTabIndex) is SeriesFragment) {
            AppConst.seriesFavoritesRowShowing = false
            (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).favoriteRowRemoved(
                categoryPositionToRefresh
            )
        }
    }

    /**
     * Pages report in with counts that are added up. The reveal runs only when the sum is exactly
     * totalFragments; for example, reports of 1, 1, 1 and 1 reach 4 on the last call. Because the
     * check is equality, the block runs once per counter cycle.
     */
    fun fragmentsFullyLoaded(counter: Int) {
        fullyLoadedCounter += counter
        if (fullyLoadedCounter == totalFragments) {
            binding?.viewPager2?.startAnimation(fadeIn)
            binding?.viewPager2?.visibility = View.VISIBLE
            binding?.clShimmerMain?.visibility = View.GONE

            // When neither movies nor series is downloaded, the live tab is selected without
            // animation, the activity header is hidden and the live page shows its own header.
            if (isHomeFragmentEmpty) {
                binding?.viewPager2?.setCurrentItem(liveTabIndex, false)
                binding?.bottomNavigation?.selectedItemId = R.id.item_live
                (context as? DashboardActivity)?.hideHeader()
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).showHeaderFragment()
            }

            // Connects the live page's own cast button. A null button ID throws at the `!!` and is
            // ignored.
            try {
                CastButtonFactory.setUpMediaRouteButton(
                    applicationContext, (myAdapter?.getItem(liveTabIndex) as LiveFragment).castButtonID()!!
                )
            } catch (ignored: Exception) {
            }

            // The follow-ups run in this order: register the live page, check the parental PIN,
            // count toward clearing the cache, load EPG data for now, count toward the rate-us
            // prompt, then let Common install the EPG if required.
            setLiveFragmentInstance()
            parentalPinPopUp()
            autoClearCache()
            getEPGDataForLive()
            getRateUsPopup()
            Common.installEPGIfRequired(context)
        }
    }

    /**
     * Stops the live page's header/footer runnable and hides the header and footer before the
     * switch to the full-window layout.
     */
    fun fullScreenPlayerView() {
        try {
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).stopHeaderFooterRunnable()
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).hideHeaderFooter()
            setDisplayModel(DISPLAY_FULL_WINDOW)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Gives outside callers the mode values used by setDisplayModel.
     */
    fun getDISPLAY_FULL_WINDOW(): Int {
        return DISPLAY_FULL_WINDOW
    }


    fun getDISPLAY_NORMAL(): Int {
        return DISPLAY_NORMAL
    }

    /**
     * Formats the current time plus the user's time shift as a 14-digit year-to-second string in
     * the configured time zone. For example, a shift of 3,600,000 ms moves the string one hour
     * ahead. That string is the query passed to getEPGTesting. If the handler is null or the
     * lookup fails, xmlEPG keeps its previous contents.
     */
    fun getEPGDataForLive() {
        try {
            val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone(Common.getTimeZoneName(context))
            val currentTimeMillis = LocalDateTime.now().toDateTime().millis
            var currentDateAndTime =
                formatter.format(currentTimeMillis + Common.getTimeShiftMilliSeconds(context))
            AppConst.xmlEPG = liveStreamDBHandler?.getEPGTesting(null, currentDateAndTime)!!
        } catch (ignored: Exception) {
        }
    }

    /**
     * A list of 10 or fewer items is returned as the same instance. A longer list is cut to its
     * first 10; for example, 25 items give items 0 to 9. If the cast of the result throws, a new
     * empty list is returned.
     */
    fun getFirst10Movies(recentlyAddedMoviesList: ArrayList<LiveStreamsDBModel>): ArrayList<LiveStreamsDBModel> {
        var recentlyAddedMoviesList = recentlyAddedMoviesList
        val moviesList = ArrayList<LiveStreamsDBModel>()
        try {
            if (recentlyAddedMoviesList.size > 10) {
                recentlyAddedMoviesList = recentlyAddedMoviesList.take(10) as ArrayList<LiveStreamsDBModel>
            }
        } catch (e: Exception) {
            return moviesList
        }
        return recentlyAddedMoviesList
    }

    /**
     * Series counterpart of getFirst10Movies, with the same cut at 10 and the same fallback to an
     * empty list when the cast throws.
     */
    fun getFirst10Series(recentlyAddedSeriesList: ArrayList<SeriesDBModel>): ArrayList<SeriesDBModel> {
        var recentlyAddedSeriesList = recentlyAddedSeriesList
        val seriesList = ArrayList<SeriesDBModel>()
        try {
            if (recentlyAddedSeriesList.size > 10) {
                recentlyAddedSeriesList =
                    recentlyAddedSeriesList.take(10) as ArrayList<SeriesDBModel>
            }
        } catch (e: Exception) {
            return seriesList
        }
        return recentlyAddedSeriesList
    }

    /**
     * Read-only access to the activity-scoped view model.
     */
    val viewModelClass: CustomViewModelClass
        get() = viewModel

    /**
     * Hides the shared overlay only if it is currently visible.
     */
    fun hideDialogShadow() {
        if (binding?.viewDialogShadow?.visibility == View.VISIBLE) {
            binding?.viewDialogShadow?.visibility = View.GONE
        }
    }

    fun hideHeader() {
        binding?.clHeader?.visibility = View.GONE
    }

    /**
     * False when the live page is absent. Otherwise the player's full-screen state comes from the
     * live page.
     */
    fun isPlayerInFullScreen(): Boolean {
        var isFull = false
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            isFull = (myAdapter?.getItem(liveTabIndex) as LiveFragment).isPlayerInFullScreen()
        }
        return isFull
    }

    // Once one tab has finished loading, start loading the content of the next tab
    fun loadingDataStatus(s: String) {
        // The chain runs home, then movies, then series, then live: each report starts the next
        // page's main content. "series" starts live, and any other text, including "live", does
        // nothing.
        try {
            when (s) {
                "home" -> {
                    (myAdapter?.getItem(moviesTabIndex) as MoviesFragment).mainContentRecyclerView(true)

                }
                "movies" -> {
                    (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).mainContentRecyclerView(true)
                }
                "series" -> {
                    (myAdapter?.getItem(liveTabIndex) as LiveFragment).mainContentRecyclerView(true)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Asks the home page to recheck its favorites with true; any error is ignored.
     */
    fun notifySliderAdapter() {
        try {
            if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
                (myAdapter?.getItem(homeTabIndex) as HomeFragment).checkFavExists(true)
            }
        } catch (e: Exception) {
        }
    }

    fun notifyMoviesContinueWatchingAdapter() {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifyMoviesContinueWatchingAdapterFull()
        }
    }

    /**
     * Passes the list of stream IDs to the home page so that only those continue-watching movie
     * positions are refreshed, instead of the whole row.
     */
    fun notifyContinueWatchingMoviesAdapterAfterResume(streamIDList: java.util.ArrayList<String>) {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifyMoviesContinueWatchingAtPositionAfterResume(
                streamIDList
            )
        }
    }

    fun notifyMoviesContinueWatchingAdapterFavorites() {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifyMoviesContinueWatchingAdapterFavoritesItem()
        }
    }

    fun notifyTopPicksAdapterMovies() {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifyTopAddedMoviesAdapterFull()
        }
    }

    fun notifyTopPicksAdapterAfterResumeMovies(streamIDList: java.util.ArrayList<String>) {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifySubAdapterAtPositionAfterResumeMovies(
                streamIDList
            )
        }
    }

    /**
     * The single-ID version refreshes one movie position in the home page's top-added row. The
     * list version above handles several IDs after resume.
     */
    fun notifyTopPicksAdapterMovies(streamID: String) {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifySubAdapterAtPositionMovies(
                streamID
            )
        }
    }

    fun notifySubAdapterWithStreamIDAfterResumeMovies() {
        try {
            if (myAdapter?.getItem(moviesTabIndex) is MoviesFragment) {
                (myAdapter?.getItem(moviesTabIndex) as MoviesFragment).notifySubAdapterWithStreamIDAfterResume()
            }
        } catch (e: Exception) {
        }
    }

    fun notifySubAdapterWithStreamIDAfterResumeSeries() {
        try {
            if (myAdapter?.getItem(seriesTabIndex) is SeriesFragment) {
                (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).notifySubAdapterWithStreamIDAfterResume()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Refreshes only the movie row that belongs to the given category ID, inside a try.
     */
    fun notifyMoviesRowWithCategoryID(categoryID: String) {
        try {
            if (myAdapter?.getItem(moviesTabIndex) is MoviesFragment) {
                (myAdapter?.getItem(moviesTabIndex) as MoviesFragment).notifyRowWithCategoryID(
                    categoryID
                )
            }
        } catch (e: Exception) {
        }
    }

    fun notifyTopPicksAdapterSeries() {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifyTopAddedSeriesAdapterFull()
        }
    }

    fun notifyTopPicksAdapterAfterResumeSeries(streamIDList: java.util.ArrayList<String>) {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifySubAdapterAtPositionAfterResumeSeries(
                streamIDList
            )
        }
    }

    /**
     * The single-ID version for series, mirroring notifyTopPicksAdapterMovies(streamID).
     */
    fun notifyTopPicksAdapterSeries(streamID: String) {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifySubAdapterAtPositionSeries(
                streamID
            )
        }
    }

    fun notifySeriesContinueWatchingAdapter() {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifySeriesContinueWatchingAdapterFull()
        }
    }

    fun notifyContinueWatchingSeriesAdapterAfterResume(streamIDList: java.util.ArrayList<String>) {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifySeriesContinueWatchingAtPositionAfterResume(
                streamIDList
            )
        }
    }

    fun notifySeriesContinueWatchingAdapterFavorites() {
        if (myAdapter?.getItem(homeTabIndex) is HomeFragment) {
            (myAdapter?.getItem(homeTabIndex) as HomeFragment).notifySeriesContinueWatchingAdapterFavoritesItem()
        }
    }

    /**
     * Same routing as the movies row version, but for the series page, and without a try around
     * it.
     */
    fun notifySeriesRowWithCategoryID(categoryID: String) {
        if (myAdapter?.getItem(seriesTabIndex) is SeriesFragment) {
            (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).notifyRowWithCategoryID(
                categoryID
            )
        }
    }

    /**
     * The exit dialog's cancel path only removes the shadow.
     */
    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    override fun onClick(view: View?) {

        // Both icons set notPlayedFromContinueWatching before leaving the dashboard.
        if (view?.id == binding?.ivProfile?.id) {
            AppConst.notPlayedFromContinueWatching = true
            try {

                // The transition names set on the views match the names given to the pairs below,
                // so the icon and playlist name animate into ProfileActivity as shared elements.
                binding?.ivProfile?.transitionName = "playlist_icon"
                binding?.tvPlaylistName?.transitionName = "playlist_name"

                val intent = Intent(context, ProfileActivity::class.java)
                // The `!!` throws when the binding is missing, and the empty catch below absorbs
                // it, in which case nothing is started.
                val p1 = android.util.Pair.create<View, String>(binding?.ivProfile!!, "playlist_icon")
                val p2 = android.util.Pair.create<View, String>(binding?.tvPlaylistName, "playlist_name")
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    p1,
                    p2
                )

                context.startActivity(intent, options.toBundle())
            } catch (e: Exception) {

            }
        } else if (view?.id == binding?.ivSearch?.id) {
            AppConst.notPlayedFromContinueWatching = true
            startActivity(
                Intent(
                    this,
                    MasterSearchActivity::class.java
                )
            )
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Jumps to the page before and back again, both without animation, so the pager lays out
        // the current page again. From page 3 it goes to 2 and then 3, and from page 1 to 0 and
        // then 1. On page 0 both calls target 0.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT -> {
                // Jump to the neighbouring page and back so the pager re-lays out the current page
                val pos: Int = currentPageIndex
                binding?.viewPager2?.setCurrentItem(if (pos - 1 > 0) pos - 1 else 0, false)
                binding?.viewPager2?.setCurrentItem(pos, false)
            }
        }

    }


    /**
     * Modifies the list in place and only when it holds more than 10 items. For example, 11 items
     * become 8 and 14 become 11, while 10 items stay unchanged. Removing index 0 three times drops
     * the original first three.
     */
    fun removeFirst3Movies(recentlyAddedMoviesList: ArrayList<LiveStreamsDBModel>) {
        try {
            if (recentlyAddedMoviesList.size > 10) {
                for (i in 0..2)
                //remove first 3 indexes
                    recentlyAddedMoviesList.removeAt(0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Series counterpart of removeFirst3Movies, with the same in-place removal and the same
     * 10-item threshold.
     */
    fun removeFirst3Series(recentlyAddedSeriesList: ArrayList<SeriesDBModel>) {
        try {
            if (recentlyAddedSeriesList.size > 10) {
                for (i in 0..2)
                //remove first 3 indexes
                    recentlyAddedSeriesList.removeAt(0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the shadow if it is hidden, and marks the PIN dialog as showing so the rate-us
     * dialog's dismiss leaves the shadow alone. The dialog cannot be cancelled with back.
     */
    fun setupParentalCodeFirstTimeDialog() {
        if (binding?.viewDialogShadow == null || binding?.viewDialogShadow?.visibility != View.VISIBLE) {
            val parental = binding?.viewDialogShadow
            parental?.visibility = View.VISIBLE
        }
        isFirstTimeParentalPinDialogShowing = "true"
        val cdd = CustomDialogSetupParentalPin(this@DashboardActivity)
        cdd.setCancelable(false)
        cdd.show()
        // On dismiss, the flag is reset and the shadow hidden, but only if the shadow is still
        // visible at that moment.
        cdd.setOnDismissListener { dialogInterface: DialogInterface? ->
            if (binding?.viewDialogShadow?.visibility == View.VISIBLE) {
                isFirstTimeParentalPinDialogShowing = "false"
                if (binding?.viewDialogShadow == null || binding?.viewDialogShadow?.visibility != View.GONE) {
                    val parental = binding?.viewDialogShadow
                    parental?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Lets fragments and dialogs raise the shared overlay.
     */
    fun showDialogShadow() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun showHeader() {
        binding?.clHeader?.visibility = View.VISIBLE
    }

    /**
     * Decides by the live page's own full-screen state. With no live page, nothing changes and the
     * activity is returned anyway.
     */
    fun toggleFullScreen(): DashboardActivity {
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            if ((myAdapter?.getItem(liveTabIndex) as LiveFragment).isPlayerInFullScreen()) {
                setDisplayModel(DISPLAY_NORMAL)
            } else {
                fullScreenPlayerView()
            }
        }

        return this@DashboardActivity
    }

    fun toggleFullScreenWithHandler() {
        // Clears any pending toggle before posting a new one 300 ms later, so several calls within
        // that window collapse into one. The decision is made when the post runs, not when the
        // call is made.
        screenRotationHandler?.removeCallbacksAndMessages(null)
        screenRotationHandler?.postDelayed({
            if ((myAdapter?.getItem(
                    liveTabIndex
                ) is LiveFragment) && (myAdapter?.getItem(liveTabIndex) as LiveFragment).isPlayerInFullScreen()
            ) {
                setDisplayModel(DISPLAY_NORMAL)
            } else {
                fullScreenPlayerView()
            }
        }, 300)
    }


    /**
     * Asks the live page to load EPG data for the given channel ID from the database, and does
     * nothing without an adapter or live page.
     */
    fun updateEPG(epgChannelID: String?) {
        if (myAdapter != null && (myAdapter!!.getItem(liveTabIndex) is LiveFragment)) {
            (myAdapter!!.getItem(liveTabIndex) as LiveFragment).fetchEPGFromDB(
                epgChannelID
            )
        }
    }


    /**
     * Reuses the exit-app layout with its texts replaced. Yes dismisses this dialog and opens the
     * PIN setup dialog. No stores the default PIN and enables blocking before dismissing.
     */
    inner class CustomDialogParentalCodeSetupConfirmation(private val c: Activity) :
        Dialog(c) {
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)

            tvTitle?.text = (c.getString(R.string.parental_code_setup))

            tvMessage?.text = (c.getString(
                    R.string.in_order_to_restrict_block_adult_content_we_recommend_parental_pin_code_setup_do_you_want_to_set_it_now
                ))

            tvPositiveButton?.text = (c.getString(R.string.yes))

            tvNegativeButton?.text = (c.getString(R.string.no))

            // Focus on either button turns its label white, and losing focus restores the theme's
            // default text color.
            btnExit?.onFocusChangeListener = OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener = OnFocusChangeAccountListener()

            // Initial focus is on the Yes button.
            btnExit?.requestFocus()
            btnExit?.setOnClickListener {
                dismiss()
                setupParentalCodeFirstTimeDialog()
            }
            btnCancel?.setOnClickListener {
                setupDefaultParentalPinCode()
                dismiss()
            }
        }

        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        // The tags come from the layout; a view with any other tag is left
                        // unchanged.
                        if (v?.tag == "btn_exit") {
                            tvPositiveButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.white,
                                    null
                                )
                            )
                        } else if (v?.tag == "btn_cancel") {
                            tvNegativeButton?.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.white,
                                    null
                                )
                            )
                        }
                    } else {
                        val defaultColor = Common.getColorAccordingToTheme(
                            context,
                            ThemeColorKeys.defaultTextColor
                        )
                        if (v?.tag == "btn_exit") {
                            tvPositiveButton?.setTextColor(defaultColor)
                        } else if (v?.tag == "btn_cancel") {
                            tvNegativeButton?.setTextColor(defaultColor)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Collects a new four-part PIN and a four-part confirmation. Save checks and stores them, and
     * Cancel falls back to the default PIN.
     */
    inner class CustomDialogSetupParentalPin(private val c: Activity) : Dialog(c) {
        var tvTitle: TextView? = null
        var btnRefresh: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var containerPincode: ConstraintLayout? = null

        var clParentalControlNew: ConstraintLayout? = null
        var et1New: MyCustomEditText? = null
        var et2New: MyCustomEditText? = null
        var et3New: MyCustomEditText? = null
        var et4New: MyCustomEditText? = null
        var et1Confirm: MyCustomEditText? = null
        var et2Confirm: MyCustomEditText? = null
        var et3Confirm: MyCustomEditText? = null
        var et4Confirm: MyCustomEditText? = null

        var clContainer1New: ConstraintLayout? = null
        var clContainer2New: ConstraintLayout? = null
        var clContainer3New: ConstraintLayout? = null
        var clContainer4New: ConstraintLayout? = null
        var clContainer1Confirm: ConstraintLayout? = null
        var clContainer2Confirm: ConstraintLayout? = null
        var clContainer3Confirm: ConstraintLayout? = null
        var clContainer4Confirm: ConstraintLayout? = null

        var vField1New: View? = null
        var vField2New: View? = null
        var vField3New: View? = null
        var vField4New: View? = null
        var vField1Confirm: View? = null
        var vField2Confirm: View? = null
        var vField3Confirm: View? = null
        var vField4Confirm: View? = null

        /**
         * Hides the keyboard and clears focus only once all eight fields hold text. It does not
         * save anything, which happens only when Save is pressed.
         */
        internal fun checkAllFieldsFilled() {
            if (et1New?.text?.isNotEmpty() == true
                && et2New?.text?.isNotEmpty() == true
                && et3New?.text?.isNotEmpty() == true
                && et4New?.text?.isNotEmpty() == true
                && et1Confirm?.text?.isNotEmpty() == true
                && et2Confirm?.text?.isNotEmpty() == true
                && et3Confirm?.text?.isNotEmpty() == true
                && et4Confirm?.text?.isNotEmpty() == true
            ) {
                hideKeyBoard()
                removeFocusFromBoxes()
            }

        }

        private fun checkPinConfirm()
        {
            // The checks run in order: the new PIN fields must all be filled, or an "enter PIN"
            // toast is shown; then the confirmation fields must all be filled, or a "confirm PIN"
            // toast is shown.
            try {
                if (et1New?.text?.isNotEmpty() == true && et2New?.text?.isNotEmpty() == true && et3New?.text?.isNotEmpty() == true && et4New?.text?.isNotEmpty() == true) {
                    if (et1Confirm?.text?.isNotEmpty() == true && et2Confirm?.text?.isNotEmpty() == true && et3Confirm?.text?.isNotEmpty() == true && et4Confirm?.text?.isNotEmpty() == true) {

                        if (et1New?.text?.isNotEmpty() == true && et2New?.text?.isNotEmpty() == true && et3New?.text?.isNotEmpty() == true && et4New?.text?.isNotEmpty() == true && et1Confirm?.text?.isNotEmpty() == true && et2Confirm?.text?.isNotEmpty() == true && et3Confirm?.text?.isNotEmpty() == true && et4Confirm?.text?.isNotEmpty() == true) {
                            // The four parts are joined in order. For example, 1, 2, 3, 4 give
                            // "1234", and if the confirmation gives "1235" the panel shakes and a
                            // mismatch toast is shown.
                            val pin = et1New?.text.toString() + "" + et2New?.text.toString() + "" + et3New?.text.toString() + "" + et4New?.text.toString()
                            val confirmPin = et1Confirm?.text.toString() + "" + et2Confirm?.text.toString() + "" + et3Confirm?.text.toString() + "" + et4Confirm?.text.toString()
                            if (pin == confirmPin) {
                                pinSetSuccessfully(pin)
                            } else {
                                hideKeyBoard()
                                removeFocusFromBoxes()
                                clParentalControlNew?.startAnimation(shakeAnim)
                                Common.showToast(this@DashboardActivity, getString(R.string.pin_confirm_should_be_same))
                            }
                        }
                    } else {
                        Common.showToast(this@DashboardActivity, getString(R.string.confirm_your_pin_code))
                    }
                } else {
                    Common.showToast(
                        this@DashboardActivity,
                        getString(R.string.enter_your_pin_code)
                    )
                }
            }catch (ex: java.lang.Exception){

            }
        }

        /**
         * True only when all four confirmation fields are non-empty; any exception yields false.
         */
        internal fun checkPinNotEmptyConfirm(): Boolean {
            try {
                if (et1Confirm?.text?.isNotEmpty() == true && et2Confirm?.text?.isNotEmpty() == true && et3Confirm?.text?.isNotEmpty() == true && et4Confirm?.text?.isNotEmpty() == true) {
                    return true
                }
            }catch (ex : java.lang.Exception){

            }
            return false
        }

        /**
         * True only when all four new-PIN fields are non-empty; any exception yields false.
         */
        internal fun checkPinNotEmptyNew(): Boolean {
            try {
                if (et1New?.text?.isNotEmpty() == true && et2New?.text?.isNotEmpty() == true && et3New?.text?.isNotEmpty() == true && et4New?.text?.isNotEmpty() == true) {
                    return true
                }
            }catch (ex : java.lang.Exception){

            }
            return false
        }

        private fun confirmPinListeners() {
            // Each field gets its own listener, which updates the border of its container on focus
            // changes.
            et1Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()
            et2Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()
            et3Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()
            et4Confirm?.onFocusChangeListener = OnFocusChangeAccountListener()


            // Set the OnKeyListener for custom code on "Delete" keypress events
            et1Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et1Confirm?.text.toString().isNotEmpty()) {
                            et1Confirm?.setText("")
                        }
                    }
                }
                // Every delete event, key-down and key-up alike, is consumed, so the field's own
                // deletion never runs. The clearing above happens only on key-up. The first field
                // has no previous field, so it only clears itself.
                keyCode == KeyEvent.KEYCODE_DEL
            }
            // Delete in an empty field clears the previous field and moves focus back to it, so
            // repeated deletes walk left. The third and fourth fields repeat this pattern.
            et2Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et2Confirm?.text.toString().isNotEmpty()) {
                            et2Confirm?.setText("")
                        } else {
                            et1Confirm?.setText("")
                            et1Confirm?.requestFocus()
                        }
                    }
                }
                keyCode == KeyEvent.KEYCODE_DEL
            }
            et3Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et3Confirm?.text.toString().isNotEmpty()) {
                            et3Confirm?.setText("")
                        } else {
                            et2Confirm?.setText("")
                            et2Confirm?.requestFocus()
                        }
                    }
                }
                keyCode == KeyEvent.KEYCODE_DEL
            }
            et4Confirm?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et4Confirm?.text.toString().isNotEmpty()) {
                            et4Confirm?.setText("")
                        } else {
                            et3Confirm?.setText("")
                            et3Confirm?.requestFocus()
                        }
                    }
                }
                keyCode == KeyEvent.KEYCODE_DEL
            }

            // Text changes in each confirmation field are handled by
            // DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure5 to
            // Closure8, one per field.
            et1Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure5(this))
            et2Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure6(this))
            et3Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure7(this))
            et4Confirm?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinConfirmPinListenersClosure8(this))


        }

        /**
         * Hides the soft keyboard for the window token of the currently focused view. Any failure
         * is ignored.
         */
        private fun hideKeyBoard() {
            try {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, 0)
            } catch (e: Exception) {
            }
        }

        private fun newPinListeners() {
            et1New?.onFocusChangeListener = OnFocusChangeAccountListener()
            et2New?.onFocusChangeListener = OnFocusChangeAccountListener()
            et3New?.onFocusChangeListener = OnFocusChangeAccountListener()
            et4New?.onFocusChangeListener = OnFocusChangeAccountListener()

            // Same delete handling as the confirmation fields. The early returns of true in the
            // later fields give the same result as the final return, since the key is already
            // known to be delete.
            et1New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et1New?.text.toString().length > 0) {
                        et1New?.setText("")
                    }
                }
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_DEL
            }

            et2New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et2New?.text.toString().length > 0) {
                        et2New?.setText("")
                        return@setOnKeyListener true
                    } else {
                        et1New?.setText("")
                        et1New?.requestFocus()
                    }
                }
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_DEL
            }

            et3New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et3New?.text.toString().length > 0) {
                        et3New?.setText("")
                        return@setOnKeyListener true
                    } else {
                        et2New?.setText("")
                        et2New?.requestFocus()
                    }
                }
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_DEL
            }

            et4New?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et4New?.text.toString().length > 0) {
                        et4New?.setText("")
                        return@setOnKeyListener true
                    } else {
                        et3New?.setText("")
                        et3New?.requestFocus()
                    }
                }
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_DEL
            }

            // Text changes in each new-PIN field are handled by
            // DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure5 to Closure8.
            et1New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure5(this))
            et2New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure6(this))
            et3New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure7(this))
            et4New?.addTextChangedListener(DashboardActivityCustomDialogSetupParentalPinNewPinListenersClosure8(this))
        }


        /**
         * Saves the PIN record for the current user and enables adult blocking. It hides the
         * shadow before dismissing, so the dismiss listener finds the shadow already gone.
         */
        private fun pinSetSuccessfully(pinSet: String) {
            val userNameStr = loginPreferencesSharedPref?.getString(
                AppConst.LOGIN_PREF_USERNAME,
                ""
            )!!

            val passwordDBModel = PasswordDBModel()
            passwordDBModel.userPassword = pinSet
            passwordDBModel.userDetail = userNameStr
            passwordDBModel.passwordStatus = "true"
            passwordDBModel.userId = Common.getUserID(c)

            liveStreamDBHandler?.addParentalPassword(passwordDBModel)
            loginPreferencesSharedPref?.edit()?.putBoolean(AppConst.BLOCK_ADULT_CONTENT, true)
                ?.apply()
            hideDialogShadow()
            dismiss()

            Common.showToast(
                this@DashboardActivity,
                getString(R.string.pin_code_successfully_updated)
            )

            // The loader shown here is dismissed by blockCategoriesAndNotifyAdapters once the
            // pages have been refreshed, because isFirstTime is true.
            Common.showProgressLoader(this@DashboardActivity, getString(R.string.please_wait))
            // Clearing needToCheckAdultBlockStatus stops the next onResume from running the block
            // check again, and the adult category list is emptied before blocking starts.
            AppConst.needToCheckAdultBlockStatus = false
            AppConst.adultCategoryIDList.clear()
            blockCategoriesAndNotifyAdapters(true)
        }

        /**
         * Clears focus from all eight fields, so none of them keeps its focused border.
         */
        private fun removeFocusFromBoxes() {
            try {
                et1New?.clearFocus()
                et2New?.clearFocus()
                et3New?.clearFocus()
                et4New?.clearFocus()

                et1Confirm?.clearFocus()
                et2Confirm?.clearFocus()
                et3Confirm?.clearFocus()
                et4Confirm?.clearFocus()
            } catch (ex: Exception) {
            }
        }

        /**
         * The views are looked up first and the listeners wired next, so every listener finds its
         * fields already assigned. The title and Save text are set last.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_settings)

            tvTitle = findViewById(R.id.container_top)
            btnRefresh = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)

            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)

            clParentalControlNew = findViewById(R.id.cl_container_new_confirm_pincode)
            et1New = findViewById(R.id.et1_new)
            et2New = findViewById(R.id.et2_new)
            et3New = findViewById(R.id.et3_new)
            et4New = findViewById(R.id.et4_new)
            et1Confirm = findViewById(R.id.et1_confirm)
            et2Confirm = findViewById(R.id.et2_confirm)
            et3Confirm = findViewById(R.id.et3_confirm)
            et4Confirm = findViewById(R.id.et4_confirm)

            clContainer1New = findViewById(R.id.cl_container_1_new)
            clContainer2New = findViewById(R.id.cl_container_2_new)
            clContainer3New = findViewById(R.id.cl_container_3_new)
            clContainer4New = findViewById(R.id.cl_container_4_new)
            clContainer1Confirm = findViewById(R.id.cl_container_1_confirm)
            clContainer2Confirm = findViewById(R.id.cl_container_2_confirm)
            clContainer3Confirm = findViewById(R.id.cl_container_3_confirm)
            clContainer4Confirm = findViewById(R.id.cl_container_4_confirm)

            vField1New = findViewById(R.id.v_field1_new)
            vField2New = findViewById(R.id.v_field2_new)
            vField3New = findViewById(R.id.v_field3_new)
            vField4New = findViewById(R.id.v_field4_new)
            vField1Confirm = findViewById(R.id.v_field1_confirm)
            vField2Confirm = findViewById(R.id.v_field2_confirm)
            vField3Confirm = findViewById(R.id.v_field3_confirm)
            vField4Confirm = findViewById(R.id.v_field4_confirm)

            containerPincode = findViewById(R.id.container_pincode)

            newPinListeners()
            confirmPinListeners()

            tvTitle?.text = c.getString(R.string.parental_control)
            clParentalControlNew?.visibility = View.VISIBLE

            tvPositiveButton?.text = c.getString(R.string.save)


            // Save validates the fields and stores the PIN only when both entries match.
            btnRefresh?.setOnClickListener {
                checkPinConfirm()
            }

            // Cancel still stores the default PIN and enables blocking, so leaving this dialog
            // never leaves the user without a PIN record.
            btnCancel?.setOnClickListener {
                setupDefaultParentalPinCode()
                hideDialogShadow()
                dismiss()
            }
        }

        /**
         * Maps the focused field's tag to its container and swaps the container's background
         * between the focused and unfocused shapes. An unknown tag returns without any change.
         */
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            @SuppressLint("ResourceType")
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                val icFocused: ConstraintLayout?
                // The field's tag selects the container whose background reflects the focus state
                val tag = v?.tag
                if (hasFocus) {
                    icFocused =
                        if (tag == "et1_new") clContainer1New else if (tag == "et2_new") clContainer2New else if (tag == "et3_new") clContainer3New else if (tag == "et4_new") clContainer4New else
                            if (tag == "et1_confirm") clContainer1Confirm else if (tag == "et2_confirm") clContainer2Confirm else if (tag == "et3_confirm") clContainer3Confirm else if (tag == "et4_confirm") clContainer4Confirm else
                                return
                    icFocused?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                } else {
                    icFocused =
                        if (tag == "et1_new") clContainer1New else if (tag == "et2_new") clContainer2New else if (tag == "et3_new") clContainer3New else if (tag == "et4_new") clContainer4New else if (tag == "et1_confirm") clContainer1Confirm else if (tag == "et2_confirm") clContainer2Confirm else if (tag == "et3_confirm") clContainer3Confirm else if (tag == "et4_confirm") clContainer4Confirm else return
                    icFocused?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                }
            }
        }
    }

    /**
     * Fallback shown when the in-app review request fails. Its two buttons either open the store
     * listing or reset the prompt counter.
     */
    inner class CustomDialogShowRateUsDialog(private val activity: Activity) :
        Dialog(activity) {
        private var btnRateUs: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var tvTitle: TextView? = null
        private var tvPositiveButton: TextView? = null
        private var tvNegativeButton: TextView? = null
        private var tvMessage: TextView? = null

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_rate_us)

            btnRateUs = findViewById(R.id.btn_rate_us)
            btnCancel = findViewById(R.id.btn_cancel)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)

            btnRateUs?.requestFocus()
            // Opens this package's store listing. The don't-ask-again flag is written before the
            // launch, so it stays set even when the launch throws and the "not supported" toast
            // appears instead. Either way, the dialog is dismissed.
            btnRateUs?.setOnClickListener { view ->
                val appPackageName = applicationContext.packageName
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                    Common.setRateUsDontAskAgain(true, activity)
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.device_not_supported),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                dismiss()
            }

            // Cancel resets the count to 0, so the prompt returns after another 10 full loads, as
            // counted by getRateUsPopup.
            btnCancel?.setOnClickListener { view ->
                Common.setRateUsCount(0, activity)
                dismiss()
            }
        }
    }
}
