package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.bravovik.smarterspro.adapter.DashboardAdapter
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.databinding.ActivityDashboardBinding
import com.bravovik.smarterspro.fragment.HomeFragment
import com.bravovik.smarterspro.fragment.LiveFragment
import com.bravovik.smarterspro.fragment.MoviesFragment
import com.bravovik.smarterspro.fragment.SeriesFragment
import com.bravovik.smarterspro.utils.AppConst

import x6.f_2

@Suppress("DEPRECATION")
class DashboardActivity : BaseActivity(), View.OnClickListener, f_2.c_2, OnBackClickListenerFromDialog {


    private var myAdapter: DashboardAdapter? = null

    private var binding: ActivityDashboardBinding? = null

    lateinit var context: Context

    private var homeTabIndex = 0
    private var liveTabIndex = 0
    private var moviesTabIndex = 0
    private var seriesTabIndex = 0


    var isRelease = false
    var currentPageIndex = 0

    // Once one tab has finished loading, start loading the content of the next tab
    fun loadingDataStatus(s: String) {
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

    fun notifySeriesRowWithCategoryID(categoryID: String) {
        if (myAdapter?.getItem(seriesTabIndex) is SeriesFragment) {
            (myAdapter?.getItem(seriesTabIndex) as SeriesFragment).notifyRowWithCategoryID(
                categoryID
            )
        }
    }

    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    override fun onClick(view: View?) {

        if (view?.id == binding?.ivProfile?.id) {
            AppConst.notPlayedFromContinueWatching = true
            try {

                binding?.ivProfile?.transitionName = "playlist_icon"
                binding?.tvPlaylistName?.transitionName = "playlist_name"

                val intent = Intent(context, ProfileActivity::class.java)
                val p1 = android.util.Pair.create(binding?.ivProfile!!, "playlist_icon")
                val p2 = android.util.Pair.create(binding?.tvPlaylistName, "playlist_name")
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
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT -> {
                // Jump to the neighbouring page and back so the pager re-lays out the current page
                val pos: Int = currentPageIndex
                binding?.viewPager2?.setCurrentItem(if (pos - 1 > 0) pos - 1 else 0, false)
                binding?.viewPager2?.setCurrentItem(pos, false)
            }
        }

    }

}
