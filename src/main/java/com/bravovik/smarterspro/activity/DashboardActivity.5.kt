package com.bravovik.smarterspro.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.material.navigation.NavigationBarView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.DashboardAdapter
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivityDashboardBinding
import com.bravovik.smarterspro.fragment.LiveFragment
import com.bravovik.smarterspro.fragment.MoviesFragment
import com.bravovik.smarterspro.fragment.SeriesFragment
import com.bravovik.smarterspro.utils.AppConst
import java.util.concurrent.atomic.AtomicReference
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardActivity : BaseActivity(), View.OnClickListener, NavigationBarView.OnItemSelectedListener,
    OnBackClickListenerFromDialog {
    internal var liveTabIndex = 0
    private var moviesTabIndex = 0
    private var seriesTabIndex = 0
    private var fullyLoadedCounter = 0
    internal lateinit var context: Context
    internal var currentPageIndex = 0

    private var currentActivityActive = true
    private var binding: ActivityDashboardBinding? = null
    private lateinit var mSessionManagerListener: SessionManagerListener<CastSession>
    private var mCastSession: CastSession? = null
    private var mCastContext: CastContext? = null
    private var screenRotationHandler: Handler? = null
    internal var myAdapter: DashboardAdapter? = null
    private var shakeAnim: Animation? = null
    private var fadeIn: Animation? = null
    private var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        setupPlaylistIcon()
        AppConst.homeFragmentPosterList.clear()
        AppConst.moviesFragmentPosterList.clear()
        AppConst.seriesFragmentPosterList.clear()
        AppConst.xmlEPG.clear()
        AppConst.currentPlayingLiveCategoryIDOld = ""
        liveStreamDBHandler = LiveStreamDBHandler(context)
        screenRotationHandler = Handler(Looper.getMainLooper())
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_fill_after_dashboard)
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake)
        var viaMultiuser = false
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
        if (!viaMultiuser){
            fetchLastAddedMoviesSeriesFromDB()
        }
        handleBackPress()
        binding?.bottomNavigation?.setOnItemSelectedListener(this)
        //all views onclick listeners
        setOnClickListner()

        try {
            setupCastListener()
            mCastContext = CastContext.getSharedInstance()
            mCastSession = mCastContext?.sessionManager?.currentCastSession
            CastButtonFactory.setUpMediaRouteButton(applicationContext, binding?.castButton!!)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            CastContext.getSharedInstance()?.sessionManager?.removeSessionManagerListener(
                mSessionManagerListener, CastSession::class.java
            )
        } catch (e: Exception) {
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        if (myAdapter != null) {
            if (fullyLoadedCounter == 4) {
                when (menuItem.itemId) {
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
        currentActivityActive = false
        try {
            mCastContext?.sessionManager?.removeSessionManagerListener(
                mSessionManagerListener, CastSession::class.java
            )
        } catch (e: Exception) {
        }
    }

    override fun onPositiveButtonClickedFromDialog() {
        finishAffinity()
        exitProcess(0)
    }

    override fun onResume() {
        super.onResume()
        currentActivityActive = true
        try {
            mCastContext?.sessionManager?.addSessionManagerListener(
                mSessionManagerListener, CastSession::class.java
            )
        } catch (e: Exception) {
        }
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                val currentUserUserName =
                    loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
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
                if (isAdultBlocked.get() != "" && isAdultBlocked.get()!!.isNotEmpty()) {
                    if (AppConst.needToCheckAdultBlockStatus) {
                        AppConst.needToCheckAdultBlockStatus = false
                        AppConst.adultCategoryIDList.clear()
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


}
