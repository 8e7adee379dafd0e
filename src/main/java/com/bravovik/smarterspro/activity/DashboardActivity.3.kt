package com.bravovik.smarterspro.activity

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.navigation.NavigationBarView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.DashboardAdapter
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivityDashboardBinding
import com.bravovik.smarterspro.fragment.LiveFragment
import com.bravovik.smarterspro.fragment.MoviesFragment
import com.bravovik.smarterspro.fragment.SeriesFragment
import com.bravovik.smarterspro.model.CustomViewModelClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime

// Tab helpers, full-screen and header handling, and the EPG and list helpers
// of the dashboard. Members used here but declared in other parts of the class:
//   private fun autoClearCache()
//   private fun getRateUsPopup()
//   val viewModel: CustomViewModelClass
//   private fun notifyAdapters(flag: Boolean)
//   private fun parentalPinPopUp()
//   private fun setDisplayModel(targetDisplayModel: Int): DashboardActivity
//   private fun setLiveFragmentInstance()
//   fun toggleFullScreen(): DashboardActivity
class DashboardActivity : BaseActivity(), View.OnClickListener,
    NavigationBarView.OnItemSelectedListener, OnBackClickListenerFromDialog {

    private var binding: ActivityDashboardBinding? = null
    lateinit var context: Context
    private var fadeIn: Animation? = null
    private var isHomeFragmentEmpty: Boolean = false
    var totalFragments = 0
    var fullyLoadedCounter = 0
    var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var myAdapter: DashboardAdapter? = null
    var currentActivityActive = false
    private var liveTabIndex = 0
    private var moviesTabIndex = 0
    private var seriesTabIndex = 0
    private var viewPagerMarginTop: Int? = null
    private var DISPLAY_NORMAL = 0
    private val DISPLAY_FULL_WINDOW = 3


    private fun showTopBottomNavigationBar() {
        val layoutParamsViewPager = binding?.viewPager2?.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsViewPager.setMargins(0, viewPagerMarginTop!!, 0, 0)
        binding?.viewPager2?.layoutParams = layoutParamsViewPager
        binding?.bottomNavigation?.visibility = View.VISIBLE
    }

    private fun stopEPGDataHandlerForLive() {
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

    fun checkLoaderisVisible(): Boolean {
        var isVisible = false
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            isVisible =
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).checkLoaderisVisible()
        }
        return isVisible
    }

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

    fun fragmentsFullyLoaded(counter: Int) {
        fullyLoadedCounter += counter
        if (fullyLoadedCounter == totalFragments) {
            binding?.viewPager2?.startAnimation(fadeIn)
            binding?.viewPager2?.visibility = View.VISIBLE
            binding?.clShimmerMain?.visibility = View.GONE

            if (isHomeFragmentEmpty) {
                binding?.viewPager2?.setCurrentItem(liveTabIndex, false)
                binding?.bottomNavigation?.selectedItemId = R.id.item_live
                (context as? DashboardActivity)?.hideHeader()
                (myAdapter?.getItem(liveTabIndex) as LiveFragment).showHeaderFragment()
            }

            try {
                CastButtonFactory.setUpMediaRouteButton(
                    applicationContext, (myAdapter?.getItem(liveTabIndex) as LiveFragment).castButtonID()!!
                )
            } catch (ignored: Exception) {
            }

            setLiveFragmentInstance()
            parentalPinPopUp()
            autoClearCache()
            getEPGDataForLive()
            getRateUsPopup()
            Common.installEPGIfRequired(context)
        }
    }

    fun fullScreenPlayerView() {
        try {
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).stopHeaderFooterRunnable()
            (myAdapter?.getItem(liveTabIndex) as LiveFragment).hideHeaderFooter()
            setDisplayModel(DISPLAY_FULL_WINDOW)
        } catch (ignored: Exception) {
        }
    }

    fun getDISPLAY_FULL_WINDOW(): Int {
        return DISPLAY_FULL_WINDOW
    }


    fun getDISPLAY_NORMAL(): Int {
        return DISPLAY_NORMAL
    }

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

    val viewModelClass: CustomViewModelClass
        get() = viewModel

    fun hideDialogShadow() {
        if (binding?.viewDialogShadow?.visibility == View.VISIBLE) {
            binding?.viewDialogShadow?.visibility = View.GONE
        }
    }

    fun hideHeader() {
        binding?.clHeader?.visibility = View.GONE
    }

    fun isPlayerInFullScreen(): Boolean {
        var isFull = false
        if (myAdapter?.getItem(liveTabIndex) is LiveFragment) {
            isFull = (myAdapter?.getItem(liveTabIndex) as LiveFragment).isPlayerInFullScreen()
        }
        return isFull
    }
}
