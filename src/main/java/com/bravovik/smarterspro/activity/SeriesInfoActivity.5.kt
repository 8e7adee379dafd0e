package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.adapter.CastAndCrewAdapter
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBTVShowsInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity
import com.bravovik.smarterspro.presenter.SearchTVShowsPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface, SeriesInterface {

    private var binding: ActivitySeriesInfoBinding? = null

    private var ivBack: ImageView? = null
    private var seriesID: String? = null
    private var title: String? = null
    private var cover: String? = null
    private var cast: String? = null
    private var adapterCastAndCrew: CastAndCrewAdapter? = null
    private var play_resume_button_episodeID: String = ""
    private var play_resume_button_episodeName: String = ""
    private var play_resume_button_containerExtension: String = ""
    private var play_resume_button_seek_time = 0

    private val seasonsArray: ArrayList<Int> = ArrayList()

    private var mCastSession: CastSession? = null

    private var searchTVShowsPresenter: SearchTVShowsPresenter? = null

    private var SeriesRecentlyWatchedValueEventListener: ValueEventListener? = null
    private var seriesRecentWatchJob: Job? = null

    private var context: Context? = null

    // TMDB Search Tv Shows
    override fun getTVShowCasts(result: TMDBCastsCallback?) {
        try {
            if (result?.cast != null && result.cast?.size!! > 0) {

                binding?.rvCastAndCrewShimmer?.stopShimmer()
                binding?.rvCastAndCrewShimmer?.visibility = View.GONE
                binding?.tvCastAndCrew?.visibility = View.VISIBLE
                binding?.rvCastAndCrew?.visibility = View.VISIBLE

                adapterCastAndCrew = CastAndCrewAdapter(result.cast!!, context)
                if (binding?.rvCastAndCrew != null) {
                    binding?.rvCastAndCrew?.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding?.rvCastAndCrew?.adapter = adapterCastAndCrew
                }
            } else {
                stopCastShimmer()
            }
        } catch (ex: Exception) {
            stopCastShimmer()
        }
    }

    override fun getTVShowsGenreAndDirector(result: TMDBTVShowsInfoCallback?) {

    }

    override fun getTVShowsInfo(result: SearchTMDBTVShowsCallback?) {
        try {
            if (result?.totalResults != null && result.totalResults == 1 && result.results != null && result.results?.get(0) != null) {
                searchTVShowsPresenter?.getSeriesImages("${result.results?.get(0)?.id}")
                searchTVShowsPresenter?.getTVShowsCast("${result.results?.get(0)?.id}")
            } else if (result?.totalResults != null && result.totalResults!! > 1 && result.results != null) {
                for (i in 0 until result.results?.size!!) {
                    if (result.results?.get(i)?.name.equals(title) || result.results?.get(i)?.originalName.equals(
                            title
                        )
                    ) {
                        searchTVShowsPresenter?.getSeriesImages("${result.results?.get(i)?.id}")
                        searchTVShowsPresenter?.getTVShowsCast("${result.results?.get(i)?.id}")
                        break
                    } else {
                        stopCastShimmer()
                    }
                }
            } else {
                stopCastShimmer()
            }
        } catch (ex: Exception) {
            stopCastShimmer()
        }
    }

    override fun getTVShowsInfoFailed() {

    }

    override fun getTrailerTVShows(result: TMDBTrailerCallback?) {

    }

    fun hideDialogShadow() {
        try {
            if (binding?.viewDialogShadow != null && binding?.viewDialogShadow?.visibility == View.VISIBLE) binding?.viewDialogShadow?.visibility =
                View.GONE
        } catch (ex: Exception) {
        }
    }

    fun initializeRecentlyWatchedSeriesEventListeners() {
        if (SeriesRecentlyWatchedValueEventListener == null) {
            SeriesRecentlyWatchedValueEventListener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            try {
                                seriesRecentWatchJob?.cancelChildren()
                                seriesRecentWatchJob?.cancel()
                            } catch (ex: Exception) {
                            }
                            seriesRecentWatchJob = lifecycleScope.launch(
                                Dispatchers.IO,
                                block = SeriesInfoActivityInitializeRecentlyWatchedSeriesEventListenersOnDataChangeClosure1x1(
                                    snapshot,
                                    this@SeriesInfoActivity
                                )
                            )
                        } else {
                            AppConst.seriesRecentList.clear()
                            AppConst.continueWatchingSeriesListFromFirebase.clear()
                            updateRecentlyPlayedSeriesEpisodeInfo()
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == binding?.clWatchNow?.id) {
            var link: String? = null
            try {
                mCastSession = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
            } catch (ex: Exception) {
            }
            if (mCastSession != null && mCastSession?.isConnected == true) {
                link = "" + Common.getFormattedUrl(
                    "" + Common.getUrl(
                        context,
                        Common.parseIntZero(play_resume_button_episodeID),
                        play_resume_button_containerExtension,
                        "series"
                    )
                )
                var mediaUrl = ""
                if (mCastSession != null && mCastSession?.remoteMediaClient != null && mCastSession?.remoteMediaClient?.mediaInfo != null && mCastSession?.remoteMediaClient?.mediaInfo?.contentId != null) mediaUrl =
                    mCastSession?.remoteMediaClient?.mediaInfo!!.contentId
                if (mediaUrl == link) {
                    val intent = Intent(context, ExpandedControlsActivity::class.java)
                    if (context != null) {
                        context?.startActivity(intent)
                    }
                } else {
                    val mediaInfo = ChromeCastUtilClass.buildMediaInfo(
                        title,
                        "",
                        "",
                        0,
                        link,
                        "videos/mp4",
                        cover,
                        "",
                        null
                    )
                    ChromeCastUtilClass.loadRemoteMedia(
                        play_resume_button_seek_time,
                        true,
                        mediaInfo,
                        mCastSession,
                        context
                    )
                }
            } else {
                Common.playWithPlayerSeries(
                    context,
                    "",
                    play_resume_button_episodeID,
                    "series",
                    play_resume_button_containerExtension,
                    "0",
                    play_resume_button_episodeName,
                    null,
                    ""
                )
            }
        } else if (v.id == binding?.clDownloadNow?.id) {
        } else if (v.id == binding?.clSeasons?.id) {
            try {
                if (!seasonsArray.isEmpty()) if (seasonsArray.size > 1) showSeasonsListPopup()
            } catch (ex: Exception) {
            }
        } else if (v.id == binding?.ivBack?.id) {
            try {
                onBackPressedDispatcher.onBackPressed()
            } catch (ex: Exception) {
            }
        } else if (v.id == binding?.ivFav?.id) {
            var favAvailable = ""
            addRemoveFavoriteButtonClicked("$seriesID")
            try {
                for (i in 0 until AppConst.seriesFavouritesList.size) {
                    if ("${AppConst.seriesFavouritesList[i].seriesID}" == "$seriesID") {
                        favAvailable = "available"
                        break
                    }
                }
                if (favAvailable == "available") deleteFavoriteFromFirebaseRealtimeDatabase("$seriesID")
                else addFavoriteIntoFirebaseRealtimeDatabase("$seriesID")
            } catch (ex: Exception) {
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnimation()
        binding = ActivitySeriesInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        context = this@SeriesInfoActivity
        initializeVariables()
        initYouTubePlayerView(binding?.youtubePlayerViewSeries!!)
        loadIntentsData()
        checkFavoriteStatus()
        initializeSeriesSeasonsRequest()
        initializeOnClickListners()
        relatedSeriesAdapterSet()

    }
}
