package com.bravovik.smarterspro.activity

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastSession
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.CastAndCrewAdapter
import com.bravovik.smarterspro.adapter.MoviesSeriesPosterAdapter
import com.bravovik.smarterspro.adapter.SeriesEpisodesAdapter
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.presenter.SearchTVShowsPresenter
import com.bravovik.smarterspro.presenter.SeriesPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface,
    SeriesInterface {

    private var binding: ActivitySeriesInfoBinding? = null
    private var context: Context? = null
    private var tvAllCat: TextView? = null
    private var ivBack: ImageView? = null
    private var title: String? = null
    private var streamType: String? = null
    private var releaseDate: String? = null
    private var lastModified: String? = null
    private var plot: String? = null
    private var cast: String? = null
    private var director: String? = null
    private var genre: String? = null
    private var num: String? = null
    private var jsonArrayBackdrop: JSONArray? = null
    var categoryID: String? = null
    private var indexPosition: String? = null
    private var seriesID: String? = null
    private var containerExtension: String? = null
    private var cover: String? = null
    private var backdrop: String? = null
    private val series_cover = ""
    var youtubeTrailer = ""
    private var seriesRating: String? = null
    private var nightModeFlags = 0

    private var userName = ""
    private var password = ""
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var hideCastsSection: Boolean = false
    private var mCastSession: CastSession? = null
    private var rootNode = ""

    private var firebaseDBReference: DatabaseReference? = null

    private val seasonsDetailCallbacks1 = ArrayList<SeasonsDetailCallback>()
    private var searchTVShowsPresenter: SearchTVShowsPresenter? = null
    private val episdoeDetailsCallbacksList = ArrayList<GetEpisdoeDetailsCallback>()

    private var currentlySelectedSeasonIndex =
        0 // used this variable to track currently selected index

    private var seriesPresenter: SeriesPresenter? = null
    private var FirstSeasonNumber = 0
    private var episodesAdapter: SeriesEpisodesAdapter? = null
    private var episodeCover = ""
    private var videoQualityList = ArrayList<String>()
    private var audioChannelList = ArrayList<String>()
    private var episdoeDetailsCallbacksListRefined = ArrayList<GetEpisdoeDetailsCallback>()
    private var adapterCastAndCrew: CastAndCrewAdapter? = null
    private var popupWindow: PopupWindow? = null
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var trans_bottom_in: Animation? = null
    private val seasonsArray = ArrayList<Int>()
    private val singleSeasonEpisodes = ArrayList<GetEpisdoeDetailsCallback>()
    private var liveStreamDBHandler: LiveStreamDBHandler? = null

    private var rvSeasons: RecyclerView? = null

    private var play_resume_button_episodeID = ""
    private var play_resume_button_containerExtension = ""
    private var play_resume_button_episodeName = ""
    private var play_resume_button_seasonNumber = 0
    private var play_resume_button_streamIcon = ""
    private var play_resume_button_seek_time = 0

    private var tmdb_id = ""

    private var SeriesRecentlyWatchedValueEventListener: ValueEventListener? = null

    private var relatedSeriesAdapter: MoviesSeriesPosterAdapter? = null
    var relatedSeriesList = ArrayList<SeriesDBModel>()
    private var seriesFavoriteValueEventListener: ValueEventListener? = null
    private var seriesRecentWatchJob: Job? = null
    var youTubePlayerSeries: YouTubePlayer? = null


    private fun checkFavoriteStatus() {
        val isFavorite = AppConst.seriesFavouritesList.any { it.seriesID.toString() == seriesID }

        binding?.let { b ->
            if (isFavorite) {
                b.ivFav.setImageResource(R.drawable.add_to_fav_heart)
            } else {
                b.ivFav.setImageResource(R.drawable.remove_from_fav)
            }
        }
    }

    private fun revealSeriesEpisodeInfo(v: View?) {
        binding?.ivSeriesName?.run {
            if (visibility == View.VISIBLE) {
                animation = fade_out
                visibility = View.GONE
            }
        }
        binding?.ivPlayIcon?.run {
            animation = fade_out
            visibility = View.GONE
        }
        binding?.ivDashboardSlider?.run {
            animation = fade_out
            visibility = View.GONE
        }
        binding?.youtubePlayerViewSeries?.run {
            animation = fade_in
            visibility = View.VISIBLE
        }

        binding?.youtubePlayerViewSeries?.let {
            it.getYouTubePlayerWhenReady(
                SeriesInfoActivityGetSeriesEpisodeInfoClosure1x1(
                    this@SeriesInfoActivity,
                )
            )
        }
    }

    private fun initYouTubePlayerView(viewYouTubePlayer: YouTubePlayerView) {
        lifecycle.addObserver(viewYouTubePlayer)
        val listener: YouTubePlayerListener = SeriesInfoActivityInitYouTubePlayerViewYouTubePlayerListenerClosure()

        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(0)
            .rel(0)
            .build()

        viewYouTubePlayer.enableAutomaticInitialization = false

        viewYouTubePlayer.initialize(listener, options)

    }

    private fun initializeOnClickListners() {
        try {
            binding?.run {
                clWatchNow.setOnClickListener(this@SeriesInfoActivity)
                clDownloadNow.setOnClickListener(this@SeriesInfoActivity)
                clSeasons.setOnClickListener(this@SeriesInfoActivity)
                ivBack.setOnClickListener(this@SeriesInfoActivity)
                ivFav.setOnClickListener(this@SeriesInfoActivity)
            }
        } catch (_: Exception) {
        }
    }

    private fun initializeSeriesFavoriteValueEventListener() {
        if (seriesFavoriteValueEventListener == null) {
            seriesFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {
                            val dataValues = rootSnapshot.value

                            //Array of the key values
                            val sortedKeyArrayList = ArrayList<String?>()
                            //hashmap to store the uniqueNumber of each <key, uniquenumber>
                            val hashMapWithUniqueNo = HashMap<String?, Long>()
                            //main iterator for firebase
                            val snapshotIterator = rootSnapshot.children
                            for (item in snapshotIterator) {
                                if (item.value != null && item.value is Long) {
                                    //temporary key of item
                                    val tempKey = item.key
                                    //uniqueNumber associated with tempKey as value
                                    val uniqueNumber: Long = item.value as Long
                                    //finally put in hash_map with tempKey and uniqueNumber
                                    hashMapWithUniqueNo[tempKey] = uniqueNumber
                                } else {
                                    if (!sortedKeyArrayList.contains(item.key)) {
                                        sortedKeyArrayList.add(item.key)
                                    }
                                }
                            }

                            if (hashMapWithUniqueNo.isNotEmpty()) {
                                val sortedMap: Map<String?, Long> =
                                    hashMapWithUniqueNo.toList()
                                        .sortedWith(SeriesInfoActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1())
                                        .toMap()

                                val sortedMapKeys: Set<String?> = sortedMap.keys

                                for (key in sortedMapKeys) {
                                    sortedKeyArrayList.add(key)
                                }

                                sortedKeyArrayList.reverse()

                            }

                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = SeriesInfoActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    this@SeriesInfoActivity,
                                    sortedKeyArrayList
                                )
                            )

                        } else {
                            AppConst.seriesFavouritesList.clear()
                            relatedSeriesAdapter?.notifyDataSetChanged()
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            }
        }
    }

    private fun initializeSeriesSeasonsRequest() {
        searchTVShowsPresenter = SearchTVShowsPresenter(this, this)

        seriesPresenter = SeriesPresenter(context!!, this)
        seriesPresenter!!.getSeriesEpisode(userName, password, seriesID)
    }

    private fun initializeVariables() {
        liveStreamDBHandler = LiveStreamDBHandler(this@SeriesInfoActivity.context)

        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)

        userName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")!!

        fade_in = AnimationUtils.loadAnimation(this@SeriesInfoActivity.context, R.anim.fade_in_fill_after)
        fade_out = AnimationUtils.loadAnimation(
            this@SeriesInfoActivity.context, R.anim.fade_out_fill_after
        )
        trans_bottom_in = AnimationUtils.loadAnimation(
            this@SeriesInfoActivity.context, R.anim.trans_bottom_in
        )

        try {
            firebaseDBReference = FirebaseDatabase.getInstance().reference
        } catch (_: Exception) {
        }
        try {
            rootNode = Common.getFirebaseRootNodeAddress(
                context, AppConst.useMD5forFirebaseEncryption
            )
        } catch (_: Exception) {
        }

        initializeSeriesFavoriteValueEventListener()
        initializeRecentlyWatchedSeriesEventListeners()

        try {
            if (SeriesRecentlyWatchedValueEventListener != null) {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_SERIES)?.orderByChild("timestamp")
                    ?.removeEventListener(SeriesRecentlyWatchedValueEventListener!!)
            }
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                ?.child(AppConst.CHILD_PATH_SERIES)?.orderByChild("timestamp")
                ?.addValueEventListener(SeriesRecentlyWatchedValueEventListener!!)
        } catch (_: Exception) {
        }

        try {
            if (seriesFavoriteValueEventListener != null) {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                    ?.removeEventListener(seriesFavoriteValueEventListener!!)
            }
        } catch (_: Exception) {
        }

        try {
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)
                ?.addValueEventListener(seriesFavoriteValueEventListener!!)
        } catch (_: Exception) {
        }


    }

    override fun onClick(v: View?) {

        when (v!!.id) {

            R.id.cl_watch_now -> {

                if (!Common.isNetworkAvailable(context)) {
                    Common.noInternetConnectionDialog(context)
                    return
                }

                if (youTubePlayerSeries != null && binding?.youtubePlayerViewSeries?.isVisible == true) {
                    youTubePlayerSeries!!.pause()
                }

                if (AppConst.seriesTrailerObject != null) {
                    AppConst.seriesTrailerObject = null
                    val list: ArrayList<GetEpisdoeDetailsCallback> = singleSeasonEpisodes
                    playSeriesObject(0, 0, list, "")
                } else {
                    val list: ArrayList<GetEpisdoeDetailsCallback> = singleSeasonEpisodes
                    playSeriesObject(0, 0, list, "")
                }
            }

            R.id.cl_download_now -> {

                if (!Common.isNetworkAvailable(context)) {
                    Common.noInternetConnectionDialog(context)
                    return
                }

                if (singleSeasonEpisodes.isNotEmpty()) {
                    downloadSeriesObject(0, 0, singleSeasonEpisodes, "")
                }
            }

            R.id.cl_seasons -> {

                if (hideCastsSection) {
                    binding?.cvCastContainer?.visibility = View.VISIBLE
                    binding?.clSeasons?.visibility = View.INVISIBLE
                } else {
                    showSeasonsDialog(
                        context!!,
                        seasonsDetailCallbacks1,
                        currentlySelectedSeasonIndex
                    )
                }

            }

            R.id.iv_fav -> {
                lifecycleScope.launch {
                    if (!Common.isNetworkAvailable(context)) {
                        Common.noInternetConnectionDialog(context)
                        return@launch
                    }

                    val seriesData = SeriesDBModel(
                        seriesID, tmdb_id,
                        series_cover, title, cast,
                        director, genre, plot,
                        cover, backdrop, "", "",
                        releaseDate, seriesRating,
                        "", "", "", youtubeTrailer!!,
                        "",
                        "",
                        ""
                    )

                    var isFavourite = false


                    val index =
                        getSeriesFavIndexByIdInGlobalThenUpdateHomeAndLiveData(
                            this@SeriesInfoActivity,
                            seriesData
                        )
                    if (index > -1) {
                        isFavourite = false
                        AppConst.seriesFavouritesList.removeAt(index)
                    } else {
                        isFavourite = true
                        AppConst.seriesFavouritesList.add(0, seriesData)
                    }

                    lifecycleScope.launch(Dispatchers.Main) {
                        relatedSeriesAdapter?.notifyDataSetChanged()
                        relatedSeriesAdapter?.notifySMSeriesDataHasChanged()
                    }


                    checkFavoriteStatus()

                    showToast(
                        if (isFavourite) getString(R.string.add_fav)
                        else getString(R.string.remove_fav), true
                    )


                    val thisUID = title
                        ?.replace(".", "").toString()

                    saveUserFavoriteSeries(
                        this@SeriesInfoActivity,
                        thisUID,
                        seriesID!!,
                        AppConst.seriesFavouritesList,
                        firebaseDBReference,
                        rootNode
                    )

                }

            }

            R.id.ivBack -> finish()
        }

    }
}
