package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.u_2
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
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
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.BravovikLog
import h7.c_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import x6.f_2

class DashboardActivity :
    BaseActivity(),
    View.OnClickListener,
    f_2.c_2,
    OnBackClickListenerFromDialog {
    private var binding: ActivityDashboardBinding? = null
    internal val viewModel: CustomViewModelClass by viewModels()

    internal lateinit var context: Context
    internal var myAdapter: DashboardAdapter? = null

    private var loginPreferencesSharedPref: SharedPreferences? = null

    // Declare a variable for our ReviewManager
    private lateinit var reviewManager: c_2

    private var transaction: u_2? = null
    internal var currentPageIndex = 0

    private var homeFragment: HomeFragment? = null
    private var liveFragment: LiveFragment? = null
    private var moviesFragment: MoviesFragment? = null
    private var seriesFragment: SeriesFragment? = null
    private var screenRotationHandler: Handler? = null

    private var isHomeFragmentEmpty: Boolean = false

    private var fadeIn: Animation? = null
    private var shakeAnim: Animation? = null
    private var fullScreen = false

    private var viewPagerMarginTop: Int? = 0
    private var playerPortraitHeight: Int? = 0
    private var playerPortraitMarginTop: Int? = 0

    private var homeTabIndex = 0
    internal var liveTabIndex = 3
    private var moviesTabIndex = 1
    private var seriesTabIndex = 2

    private var fullyLoadedCounter = 0

    internal var recentMoviesInfoModelList = ArrayList<RecentMoviesInfoModel>()
    internal var recentSeriesInfoModelList = ArrayList<RecentMoviesInfoModel>()

    private var liveStreamDBHandler: LiveStreamDBHandler? = null

    private var moviesDownloadedStatus: ImportStatusModel? = null
    private var seriesDownloadedStatus: ImportStatusModel? = null

    private var isRelease = false
    private var currentActivityActive = false

    private var DISPLAY_NORMAL = 0
    private val DISPLAY_FULL_WINDOW = 1

    private var mCastContext: CastContext? = null
    private var mCastSession: CastSession? = null
    private lateinit var mSessionManagerListener: SessionManagerListener<CastSession>

    private var totalFragments = 4
    private var isFirstTimeParentalPinDialogShowing: String = "false"

    internal fun fetchLastAddedMoviesSeriesFromDB() {
        val startTime = AtomicReference<Long?>(System.currentTimeMillis())

        lifecycleScope.launch(
            Dispatchers.Main,
            block = DashboardActivityFetchLastAddedMoviesSeriesFromDBClosure(startTime, this),
        )
    }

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) { showAppExitDialog() }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        showAppExitDialog()
                    }
                },
            )
        }
    }

    private fun getRateUsPopup() {
        try {
            if (!Common.getRateUsDontAskAgain(context)) {
                Common.setRateUsCount(Common.getRateUsCount(context) + 1, context)

                if (Common.getRateUsCount(context) >= 10) {
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun hideTopBottomNavigationBar() {
        val params = binding?.viewPager2?.layoutParams as ConstraintLayout.LayoutParams
        viewPagerMarginTop = binding?.viewPager2?.let { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 }
        params.setMargins(0, 0, 0, 0)
        binding?.viewPager2?.layoutParams = params
        binding?.bottomNavigation?.visibility = View.GONE
    }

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
        lifecycleScope.launch(Dispatchers.Main) {
            val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
            val parentalPinCode = AtomicReference<String?>("")
            val isParentalCodeSet = AtomicReference<Boolean?>(true)

            // The lookup runs off the main thread and updates the flag that decides on the setup prompt
            withContext(
                Dispatchers.IO,
                DashboardActivityParentalPinPopUpClosure1x1(this@DashboardActivity, username, parentalPinCode, isParentalCodeSet),
            )

            if (isParentalCodeSet.get() != true) {
                dialogParentalCodeSetupConfirmation()
            }
        }
    }

    private fun dialogParentalCodeSetupConfirmation() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE

        val dialogParentalCodeSetupConfirmation = CustomDialogParentalCodeSetupConfirmation(this)
        dialogParentalCodeSetupConfirmation.setCancelable(false)
        dialogParentalCodeSetupConfirmation.setCanceledOnTouchOutside(false)

        dialogParentalCodeSetupConfirmation.show()
    }

    private fun releaseLivePlayer() {
        try {
            if (!isRelease) {
                isRelease = true
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).release()
            }
        } catch (_: Exception) {
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun setDisplayModel(targetDisplayModel: Int): DashboardActivity {
        if (targetDisplayModel == DISPLAY_NORMAL) {
            try {
                BravovikLog.e(
                    "honey",
                    "playerPortraitHeight:" + playerPortraitHeight + ",playerPortraitMarginTop:" + playerPortraitMarginTop,
                )
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).smallScreenLayout(playerPortraitHeight!!, playerPortraitMarginTop!!)

                showTopBottomNavigationBar()
                if (this.resources.configuration.smallestScreenWidthDp >= 600) {
                    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                } else {
                    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).setFullScreen(false)
            } catch (_: Exception) {
            }
        } else if (targetDisplayModel == DISPLAY_FULL_WINDOW) {
            try {
                hideTopBottomNavigationBar()
                playerPortraitHeight = (myAdapter?.getItem(liveTabIndex) as LiveFragment).playerHeight()
                playerPortraitMarginTop = (myAdapter?.getItem(liveTabIndex) as LiveFragment).playerMarginTop()

                BravovikLog.e("honey", "DISPLAY_FULL_WINDOW playerPortraitHeight:" + playerPortraitHeight + ",playerPortraitMarginTop:" + playerPortraitMarginTop)
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).fullScreenLayout()

                (myAdapter?.getItem(liveTabIndex) as LiveFragment).setFullScreen(true)
            } catch (_: Exception) {
            }
        }
        return this
    }

    private fun setLiveFragmentInstance() {
        try {
            Common.setLiveFragment((myAdapter?.getItem(liveTabIndex) as LiveFragment))
        } catch (_: Exception) {
        }
    }
}
