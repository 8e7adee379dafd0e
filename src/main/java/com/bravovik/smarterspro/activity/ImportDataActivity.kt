/*
 * Runs the first-time playlist import screen. It asks the panel for live, then movie, then series
 * categories and streams, one stage after another, and animates a circular progress bar between
 * steps. Each presenter replies through the overridden callbacks below. These wait a second, hand
 * non-empty lists to separate closure objects built from this activity and the data, and start the
 * next request when a short CountDownTimer ends. Movie and series details are fetched one item at
 * a time from the lastAddedMovies and lastAddedSeries queues, with a TMDB logo lookup between the
 * panel reply and the write, while the current* fields carry the item in flight. The series stage
 * ends on the dashboard, or on a retry-or-logout dialog when live, movies and series all came back
 * empty or failed.
 */
package com.bravovik.smarterspro.activity

import android.animation.TimeAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.transition.Fade
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonElement
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.GetSeriesStreamCallback
import com.bravovik.smarterspro.callback.GetSeriesStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamsCallback
import com.bravovik.smarterspro.callback.SearchTMDBMoviesCallback
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBGenreCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.TMDBPersonInfoCallback
import com.bravovik.smarterspro.callback.TMDBTVShowsInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback
import com.bravovik.smarterspro.callback.VodCategoriesCallback
import com.bravovik.smarterspro.callback.VodInfoCallback
import com.bravovik.smarterspro.callback.VodStreamsCallback
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.database.MultiUserDBHandler
import com.bravovik.smarterspro.databinding.ActivityImportDataBinding
import com.bravovik.smarterspro.interfaces.PlayerApiInterface
import com.bravovik.smarterspro.interfaces.SearchMoviesInterface
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.interfaces.VodInterface
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.presenter.PlayerApiPresenter
import com.bravovik.smarterspro.presenter.SearchMoviesPresenter
import com.bravovik.smarterspro.presenter.SearchTVShowsPresenter
import com.bravovik.smarterspro.presenter.SeriesPresenter
import com.bravovik.smarterspro.presenter.VodPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the listener side of five presenter interfaces. Each presenter built in initialize
 * gets this same activity as its listener, so every network reply lands in one of the override
 * methods below.
 */
class ImportDataActivity : BaseActivity(), PlayerApiInterface, VodInterface, SeriesInterface,
    SearchMoviesInterface, SearchTVShowsInterface {
    /**
     * atStart, atProcess, onFinish and onFailed do nothing here. Progress is driven by the
     * stage-specific callbacks and timers instead.
     */
    override fun atStart() {
    }

    override fun atProcess() {
    }

    override fun onFinish() {
    }

    override fun onFailed(str: String?) {

    }

    /**
     * State of the movie whose details are being requested, copied from the head of
     * lastAddedMovies by getNextMoviesInfo. vodInfoError builds its fallback record from these
     * values.
     */
    var currentMovieInfoCategoryID: String = ""
    var currentMovieContainerExtension: String = ""

    /**
     * Queue of movies awaiting details. getNextMoviesInfo reads index 0 and removes it once the
     * request is sent, so an empty list means no movie is left to request.
     */
    var lastAddedMovies = ArrayList<LiveStreamsDBModel>()
    var currentMovieInfoName = ""
    var currentMovieInfoStreamID = 0
    var currentMovieURL = ""
    var currentMovieCover = ""
    var currentMovieNum = 0

    //Series Variables
    var lastAddedSeries = ArrayList<SeriesDBModel>()
    /**
     * Series counterpart of the movie fields: getNextSeriesInfo fills them from the head of
     * lastAddedSeries and seriesError writes them as a record. A null field on the next series
     * leaves the earlier value in place.
     */
    var currentSeriesInfoName: String? = null
    var currentSeriesNum = 0
    var currentSeriesInfoCover: String? = null
    var currentSeriesInfoTrailer: String? = null
    var currentSeriesInfoDirector: String? = null
    var currentSeriesInfoBackdrop: String? = null
    var currentSeriesInfoCast: String? = null
    var currentSeriesInfoSeriesID: Int? = null
    var currentSeriesInfoPlot: String? = null
    var currentSeriesInfoGenre: String? = null
    var currentSeriesInfoCategoryID: String? = null
    var currentSeriesInfoRating: String? = null
    var currentSeriesInfoLastModified: String? = null
    /**
     * Set only from the info object of a series reply in getSeriesEpisodeInfoResponse, where an
     * empty value is stored as N/A.
     */
    var currentSeriesReleaseDate: String? = null
    //TimeAnimator
    private var mAnimator: TimeAnimator? = null
    private var mCurrentLevel = 0
    private var mClipDrawable: ClipDrawable? = null
    private var mClipDrawableSeries: ClipDrawable? = null
    private val LEVEL_INCREMENT = 400
    private val MAX_LEVEL = 10000

    /**
     * Every view access uses ?. on this field, so while it is null a timer tick or click leaves
     * the views untouched instead of throwing.
     */
    private var binding: ActivityImportDataBinding? = null
    /**
     * All five presenters are created in initialize, with this activity as the callback target.
     */
    private var playerApiPresenter: PlayerApiPresenter? = null
    private var vodPresenter: VodPresenter? = null
    private var seriesPresenter: SeriesPresenter? = null
    private var tmdbAPIPresenter: SearchMoviesPresenter? = null
    private var searchTVShowsPresenter: SearchTVShowsPresenter? = null
    internal var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var multiUserDBHandler: MultiUserDBHandler? = null
    private var loginSharedPreferences: SharedPreferences? = null
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    /**
     * Read from the login preferences in initialize. Category and detail requests are skipped
     * while either value is empty.
     */
    var username = ""
    var password = ""
    var userID = -1
    var loginType = ""

    /**
     * Progress bookkeeping on a 0 to 2000 scale. previousMax is where the current animation starts
     * and max is how far it moves, so each tick shows previousMax + (max - remaining ms). Example:
     * the first categories timer runs from 0 to 500 and then sets previousMax to 500.
     */
    private var previousMax = 0
    private var max = 500
    private var currentlyCompletedMoviesOrSeries = ""
    /**
     * Holds the panel's movie reply while the TMDB logo lookup runs. getMovieImages and its
     * failure callback can then pass it on to vodInfoResponse.
     */
    private var tempVodInfoCallback: VodInfoCallback? = null
    /**
     * Holds the raw series reply across the TMDB search and logo lookup, for
     * getSeriesEpisodeInfoResponse.
     */
    private var tempSeriesInfoCallback: JsonElement? = null
    /**
     * Entries parsed from the latest series reply; only their season numbers are set and read
     * here. Each parse clears the list before filling it.
     */
    private val episdoeDetailsCallbacksList: java.util.ArrayList<GetEpisdoeDetailsCallback> =
        java.util.ArrayList<GetEpisdoeDetailsCallback>()
    /**
     * Distinct season numbers, excluding -1, of the series currently being written; cleared for
     * each reply.
     */
    val seasonsArray: java.util.ArrayList<Int> = java.util.ArrayList<Int>()
    /**
     * Number of series detail replies handled so far, used to pick the progress chunk. It is reset
     * only by the retry button.
     */
    private var seriesRequestCountNumber = 0
    /**
     * Set when a stage got no streams or its request failed. If all three are true at the end,
     * nothing was imported and the empty-playlist dialog is shown.
     */
    internal var emptyLive = false
    internal var emptyMovies = false
    internal var emptySeries = false
    private var episodeCover = ""
    /**
     * Number of movie detail replies handled, used the same way as seriesRequestCountNumber.
     */
    private var moviesRequestCountNumber = 0

    /**
     * Set to this activity in onCreate before initialize runs, because initialize and the
     * presenters read it.
     */
    lateinit var context: Context
    /**
     * Inflates the layout, sets the context, loads preferences and handlers, seeds import status
     * rows, ensures an EPG source exists and then fires the first request. The order matters:
     * context must be set before getCurrentAPPType and initialize, and initialize must run before
     * the preferences and database handler are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportDataBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        loginType = Common.getCurrentAPPType(context) ?: ""
        initialize()
        mClipDrawable?.level = 0
        mClipDrawableSeries?.level = 0
        mAnimator = TimeAnimator()
        // The bar spans 2000 units, split into four 500-unit animations per stage. They come from
        // getLiveMoviesSeriesCategoriesProgress, insertLiveMoviesSeriesCategoriesProgress,
        // getLiveProgress or getMoviesProgress, and insertLiveMoviesSeriesStreamsProgress, in that
        // order.
        binding?.circularSeekBar?.max = 2000.0F
        binding?.circularSeekBar?.progress = previousMax.toFloat()

        // Seeds the status rows before any callback can mark a type as failed.
        checkPlaylistDownloadedStatus()
        clearRecentInfoTable()

        // Adds a panel EPG source only when this user has none yet, so repeated imports do not add
        // another. API logins get the panel EPG URL followed by xmltv.php and the stored
        // credentials; other login types get an empty URL.
        val playlistName = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")
        val userIDNow = Common.getUserID(context)
        val epgSourceCount = liveStreamDBHandler?.getPanelEPGSource(userIDNow)
        if (epgSourceCount!! == 0) {
            if (Common.getCurrentAPPType(context).equals(AppConst.TYPE_API)) {
                liveStreamDBHandler?.addEPGSource(playlistName, AppConst.EPG_SOURCE_TYPE_PANEL, Common.getUrlEPG(context)!! + "xmltv.php?username=" + username + "&password=" + password, "1")
            } else {
                liveStreamDBHandler?.addEPGSource(playlistName, AppConst.EPG_SOURCE_TYPE_PANEL, "", "1")
            }
        }

        // Starts the request chain. Every later step is triggered from a presenter callback or a
        // timer, so nothing after this runs in a fixed order from onCreate.
        getLiveCategories()
        handleBackPress()
    }

    /**
     * The callback is enabled from the start and only shows a please-wait toast, so back presses
     * never leave the screen while the import runs.
     */
    private fun handleBackPress() {
        // one callback for every API level: the window's own dispatcher (API 33+) drops callbacks unless the
        // manifest sets android:enableOnBackInvokedCallback, which it does not
        onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showBackPressMessage()
                }
            }
        )
    }

    /**
     * Any exception from showing the toast is dropped, so a back press can never crash the import.
     */
    private fun showBackPressMessage() {
        try {
            Common.showToast(this@ImportDataActivity.context, getString(R.string.please_wait))
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reads the stored credentials, falling back to the empty string when a key is missing; the
     * category requests then do nothing. It needs the context field, so it must run after onCreate
     * sets it.
     */
    private fun initialize() {
        loginSharedPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        settingsPreferencesSharedPref = getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, MODE_PRIVATE)
        username = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        password = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_PASSWORD, "")!!
        userID = Common.getUserID(context)
        liveStreamDBHandler = LiveStreamDBHandler(context)
        multiUserDBHandler = MultiUserDBHandler(context)
        playerApiPresenter = PlayerApiPresenter(context, this)
        vodPresenter = VodPresenter(context, this)
        seriesPresenter = SeriesPresenter(context, this)
        tmdbAPIPresenter = SearchMoviesPresenter(this, this)
        searchTVShowsPresenter = SearchTVShowsPresenter(this, this)
    }

    /**
     * Writes one NOT_DOWNLOADED row each for live, movies and series, at positions 0, 1 and 2, but
     * only when the import table has no TYPE_API rows. Existing statuses are never overwritten
     * here. A null handler gives a null count, which is not 0, so seeding is skipped.
     */
    private fun checkPlaylistDownloadedStatus() {
        val categoriesImportCount = liveStreamDBHandler?.getImportTableCount(AppConst.TYPE_API)
        if (categoriesImportCount == 0) {
            val statusModelsArrayList: ArrayList<ImportStatusModel> = ArrayList<ImportStatusModel>()

            val liveDataImportStatus = ImportStatusModel()
            liveDataImportStatus.type = "live"
            liveDataImportStatus.status = AppConst.NOT_DOWNLOADED_STATUS
            liveDataImportStatus.date = ""
            liveDataImportStatus.sourceRef = ""

            val moviesDataImportStatus = ImportStatusModel()
            moviesDataImportStatus.type = "movies"
            moviesDataImportStatus.status = AppConst.NOT_DOWNLOADED_STATUS
            moviesDataImportStatus.date = ""
            moviesDataImportStatus.sourceRef = ""

            val seriesDataImportStatus = ImportStatusModel()
            seriesDataImportStatus.type = "series"
            seriesDataImportStatus.status = AppConst.NOT_DOWNLOADED_STATUS
            seriesDataImportStatus.date = ""
            seriesDataImportStatus.sourceRef = ""

            statusModelsArrayList.add(0, liveDataImportStatus)
            statusModelsArrayList.add(1, moviesDataImportStatus)
            statusModelsArrayList.add(2, seriesDataImportStatus)
            liveStreamDBHandler?.importDataStatusArrayList(statusModelsArrayList, AppConst.TYPE_API)
        }
    }

    /**
     * Launched on the IO dispatcher without waiting, so the clear runs alongside the first
     * category request rather than strictly before it.
     */
    private fun clearRecentInfoTable() {
        lifecycleScope.launch(Dispatchers.IO) {
            getLiveStreamDBHandler()?.clearRecentMoviesInfoTable()
        }
    }

    /**
     * With either credential empty, no request is sent, no callback arrives and the import does
     * not advance past this point.
     */
    private fun getLiveCategories() {

        if (!username.isEmpty() && !password.isEmpty()) {
            if ((username != "") && (password != "")) {
                playerApiPresenter?.getLiveStreamCat(username, password)
            }
        }
    }

    /**
     * Starts the 0-to-500 animation at once. After one second it hands a non-empty list to the
     * closure, and then, whether or not the list had items, starts the second step, whose timer
     * requests live streams when it ends.
     */
    override fun getLiveStreamCategories(liveStreamCategoriesArrayList: List<LiveStreamCategoriesCallback>?) {
        getLiveMoviesSeriesCategoriesProgress()
        Handler(mainLooper).postDelayed(
            {
                if (liveStreamCategoriesArrayList != null && liveStreamCategoriesArrayList.isNotEmpty()) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ImportDataActivityGetLiveStreamCategoriesClosure1x1(
                            this@ImportDataActivity,
                            liveStreamCategoriesArrayList
                        )
                    )
                }
                insertLiveMoviesSeriesCategoriesProgress("live")
            }, 1000
        )
    }

    /**
     * A failed category request advances exactly like an empty list, so the import still moves on
     * to live streams.
     */
    override fun getLiveStreamCatFailed(error: String?) {
        try {
            getLiveMoviesSeriesCategoriesProgress()
            Handler(mainLooper).postDelayed(
                {
                    insertLiveMoviesSeriesCategoriesProgress(
                        "live"
                    )
                }, 1000
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Animates from previousMax to previousMax+500 over 500 ms. onTick receives the milliseconds
     * left, so with 200 ms left the bar shows previousMax+300. When done, it sets previousMax to
     * the absolute value 500, not to a relative one.
     */
    private fun getLiveMoviesSeriesCategoriesProgress() {
        max = 500

        val timer: CountDownTimer = object : CountDownTimer(500.toLong(), 1) {
            override fun onTick(l: Long) {
                binding?.circularSeekBar?.progress = (previousMax + ((max.toLong() - l))).toFloat()
            }

            override fun onFinish() {
                previousMax = 500
            }
        }
        timer.start()
    }

    /**
     * Second step of a stage: animates 500 more units, then sets previousMax to 1000 and requests
     * the streams for the given type. A type other than live, series or movies only animates.
     */
    internal fun insertLiveMoviesSeriesCategoriesProgress(type: String) {
        max = 500
        val timer: CountDownTimer = object : CountDownTimer(500.toLong(), 1) {
            override fun onTick(l: Long) {
                binding?.circularSeekBar?.progress = (previousMax + ((max.toLong() - l))).toFloat()
            }

            override fun onFinish() {
                previousMax = 1000
                when (type) {
                    "live" -> {
                        playerApiPresenter?.getLiveStreams(username, password)
                    }

                    "series" -> {
                        playerApiPresenter?.getSeriesStream(username, password)
                    }

                    "movies" -> {
                        playerApiPresenter?.getVODStreams(username, password)
                    }
                }
            }
        }
        timer.start()
    }

    /**
     * Third step of the live stage: animates to 1500 and pins previousMax there.
     */
    private fun getLiveProgress() {
        max = 500

        val timer: CountDownTimer = object : CountDownTimer(500.toLong(), 1) {
            override fun onTick(l: Long) {
                binding?.circularSeekBar?.progress = (previousMax + ((max.toLong() - l))).toFloat()
            }

            override fun onFinish() {
                previousMax = 1500
            }
        }
        timer.start()
    }

    /**
     * A non-empty list goes to the closure after one second. A null or empty list marks live as
     * empty and failed, and runs the fourth step, which moves the screen on to movies.
     */
    override fun getLiveStreams(liveStreamsArrayList: List<LiveStreamsCallback>?) {
        getLiveProgress()
        Handler(mainLooper).postDelayed({
            if (liveStreamsArrayList != null && liveStreamsArrayList.isNotEmpty()) {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ImportDataActivityGetLiveStreamsClosure1x1(
                        this@ImportDataActivity,
                        liveStreamsArrayList
                    )
                )
            } else {
                emptyLive = true
                insertLiveMoviesSeriesStreamsProgress("live")
                liveStreamDBHandler?.updateImportStatus("live", AppConst.FAILED_STATUS)
            }
        }, 1000)
    }

    /**
     * The flag and failed status are written at once; only the fourth step waits one second, after
     * which the movie stage begins.
     */
    override fun getLiveStreamFailed(error: String?) {
        try {
            emptyLive = true
            getLiveProgress()
            Handler(mainLooper).postDelayed(
                {
                    insertLiveMoviesSeriesStreamsProgress(
                        "live"
                    )
                }, 1000
            )
            liveStreamDBHandler?.updateImportStatus("live", AppConst.FAILED_STATUS)
        } catch (e: Exception) {
        }
    }

    /**
     * Second half of one movie's details. It uses the first TMDB logo's file path as the poster,
     * or an empty path when there is no logo or anything throws, and always continues with
     * vodInfoResponse so the queue keeps moving. A logo with a null filePath becomes the text
     * null.
     */
    override fun getMovieImages(tmdTTVShowImagesResultCallback: TMDBMovieImageCallback?) {
        try {
            if (tmdTTVShowImagesResultCallback?.logos != null && tmdTTVShowImagesResultCallback.logos!!.isNotEmpty()) {
                var posterPath = ""
                if (tmdTTVShowImagesResultCallback.logos!!.size >= 0) {
                    posterPath = tmdTTVShowImagesResultCallback.logos?.get(0)?.filePath.toString()
                }
                vodInfoResponse(tempVodInfoCallback, posterPath)
            } else {
                vodInfoResponse(tempVodInfoCallback, "")
            }
        } catch (e: java.lang.Exception) {
            vodInfoResponse(tempVodInfoCallback, "")
        }
    }

    /**
     * Continues without a poster so the next movie is still requested.
     */
    override fun getMovieImagesFailed() {
        vodInfoResponse(tempVodInfoCallback, "")
    }

    /**
     * The movie search result is not used on this screen.
     */
    override fun getMovieInfo(searchTMDBMoviesMoviesCallback: SearchTMDBMoviesCallback?) {}

    @SuppressLint("SuspiciousIndentation")
    override fun getVODStreamCategories(vodCategoriesArrayList: List<VodCategoriesCallback>?) {
        getLiveMoviesSeriesCategoriesProgress()
        Handler(mainLooper).postDelayed({
            if (vodCategoriesArrayList != null && vodCategoriesArrayList.isNotEmpty()) {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ImportDataActivityGetVODStreamCategoriesClosure1x1(
                        this@ImportDataActivity,
                        vodCategoriesArrayList
                    )
                )
            } else {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                }
            }
            insertLiveMoviesSeriesCategoriesProgress("movies")
        }, 1000)
    }

    /**
     * A failed movie category request still moves on to requesting movie streams.
     */
    override fun getVODStreamCatFailed(error: String?) {
        try {
            getLiveMoviesSeriesCategoriesProgress()
            Handler(mainLooper).postDelayed(
                {
                    insertLiveMoviesSeriesCategoriesProgress(
                        "movies"
                    )
                }, 1000
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the movie category request only with both credentials set. Its reply arrives in
     * getVODStreamCategories or getVODStreamCatFailed.
     */
    private fun getMoviesCategories() {
        if (!username.isEmpty() && !password.isEmpty()) {
            if ((username != "") && (password != "")) {
                playerApiPresenter?.getVODStreamCat(username, password)
            }
        }
    }

    /**
     * First half of one movie's details. It stores the panel reply; if info carries a tmdb_id it
     * asks TMDB for images, whose callback later calls vodInfoResponse, and otherwise goes there
     * directly with no poster. A null tmdb_id becomes the text null through toString, which is not
     * empty and so still triggers a lookup.
     */
    override fun vodInfo(vodInfoCallback: VodInfoCallback?) {
        tempVodInfoCallback = vodInfoCallback
        var tmdbID = ""
        try {
            if (vodInfoCallback?.info != null) {
                tmdbID = vodInfoCallback.info?.tmdb_id.toString()
            }
        } catch (e: java.lang.Exception) {
        }
        if (tmdbID.isNotEmpty()) {
            tmdbAPIPresenter?.getMovieImages(tmdbID)
        } else {
            vodInfoResponse(tempVodInfoCallback, "")
        }
    }

    /**
     * On the main dispatcher, it counts the reply, animates a progress chunk and extracts display
     * fields from info. It then writes them through the closure on the IO dispatcher, and one
     * second after that write returns it requests the next movie or ends the stage. A null reply
     * skips everything except that one-second hand-off.
     */
    private fun vodInfoResponse(vodInfoCallback: VodInfoCallback?, posterPath: String) {
        if (vodInfoCallback != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                // The first three replies fill the last quarter of the bar in chunks: 1500 to
                // 1666, 1666 to 1833 and 1833 to 2000, after which previousMax is 0. From the
                // fourth reply on, each chunk runs from 0 to 167 and resets previousMax to 0
                // again.
                moviesRequestCountNumber++
                if (moviesRequestCountNumber == 1) {
                    updateProgressChunks(166, 1666)
                } else if (moviesRequestCountNumber == 2) {
                    updateProgressChunks(167, 1833)
                } else {
                    updateProgressChunks(167, 0)
                }

                if (vodInfoCallback.info != null) {
                    // Each value sits in an AtomicReference handed to the closure object. A value
                    // keeps its empty start when its source is missing, because a failing !!
                    // throws before set is called.
                    val bitrate = AtomicReference<String?>("")
                    // Any() as the start value is neither a number nor null, so a missing width
                    // leads to no quality name.
                    var width: Any? = Any()
                    var codedwidth: Any? = Any()
                    val secduration = AtomicReference<Int?>(0)
                    val duration = AtomicReference<String?>("")
                    val director = AtomicReference<String?>("")
                    val cast = AtomicReference<String?>("")
                    val releaseDate = AtomicReference<String?>("")
                    val rating = AtomicReference<String?>("")
                    val plot = AtomicReference<String?>("")
                    val genre = AtomicReference<String?>("")
                    val backdropPath = AtomicReference<String?>("")
                    val youTubeTrailer = AtomicReference<String?>("")

                    val videoQualityName = AtomicReference<String?>("")
                    try {
                        width = vodInfoCallback.info!!.video!!.width!!
                    } catch (e: java.lang.Exception) {
                    }

                    try {
                        youTubeTrailer.set(vodInfoCallback.info!!.youTubeTrailer!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        codedwidth = vodInfoCallback.info!!.video!!.codedWidth!!
                    } catch (e: java.lang.Exception) {
                    }

                    // fall back to the coded width when the width is missing
                    if (width == 0 || width == 0.0) {
                        // When width is 0, the coded width replaces it, and a coded width of 0
                        // becomes null. A missing coded width keeps its Any() start value, so in
                        // both cases no quality name is set.
                        if (codedwidth == 0 || codedwidth == 0.0) {
                            codedwidth = null
                        }
                        width = codedwidth
                    }
                    if (width != null) {
                        // Numbers may arrive as Double or Int. A Double such as 1920.0 is
                        // truncated to 1920 before the quality lookup.
                        if (width is Double) {
                            val video = width.toInt()
                            videoQualityName.set(Common.getVideoQualityName(video))
                        } else if (width is Int) {
                            val video = width
                            videoQualityName.set(Common.getVideoQualityName(video))
                        }
                    }
                    try {
                        // The value stored as bitrate is the audio channel layout string.
                        bitrate.set(vodInfoCallback.info!!.audio!!.channelLayout!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        secduration.set(vodInfoCallback.info!!.durationSec!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        // Example: 5400 s gives min = round(1800 / 60) = 30 and hours = 1, so "1h
                        // 30m". 2700 s gives "45m". A missing duration leaves 0 and so "0m".
                        val min = Math.round(secduration.get()!! % 3600.0f / 60.0f)
                        val hours = (secduration.get()!! / 3600.0f).toInt()
                        duration.set(
                            if (hours == 0) {
                                "${min}m"
                            } else {
                                "${hours}h ${min}m"
                            }
                        )
                    } catch (e: java.lang.Exception) {
                        duration.set(secduration.get().toString())
                    }
                    try {
                        director.set(vodInfoCallback.info!!.director!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        cast.set(vodInfoCallback.info!!.cast!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        releaseDate.set(vodInfoCallback.info!!.releasedate!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        rating.set(vodInfoCallback.info!!.rating!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        plot.set(vodInfoCallback.info!!.plot!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        genre.set(vodInfoCallback.info!!.genre!!)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        // One backdrop is picked at random on each call, so rerunning the import
                        // may store a different one. A backdropPath that is not an ArrayList makes
                        // the cast throw, which leaves the backdrop empty.
                        if (vodInfoCallback.info != null && vodInfoCallback.info!!.backdropPath != null) {
                            val backdropArray =
                                vodInfoCallback.info!!.backdropPath as java.util.ArrayList<String?>
                            if (backdropArray.size > 0) {
                                val random = Random()
                                val number: Int = random.nextInt(backdropArray.size)
                                backdropPath.set(backdropArray[number]!!)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    // Suspends until the closure's IO work returns, so the next movie is requested
                    // only after this one is handled.
                    withContext(
                        Dispatchers.IO,
                        ImportDataActivityVodInfoResponseClosure1x1(
                            this@ImportDataActivity,
                            director,
                            backdropPath,
                            cast,
                            plot,
                            genre,
                            releaseDate,
                            youTubeTrailer,
                            rating,
                            duration,
                            secduration,
                            videoQualityName,
                            bitrate,
                            posterPath
                        )
                    )
                }
                // The one-second delay paces the detail requests. The loop ends here when the
                // queue is empty, moving the screen on to series.
                Handler(mainLooper).postDelayed({
                    if (lastAddedMovies.size > 0) {
                        getNextMoviesInfo()
                    } else {
                        allMoviesInfoFetchedSuccessfully()
                    }
                }, 1000)
            }
        } else {
            Handler(mainLooper).postDelayed({
                if (lastAddedMovies.size > 0) {
                    getNextMoviesInfo()
                } else {
                    allMoviesInfoFetchedSuccessfully()
                }
            }, 1000)
        }
    }

    /**
     * Runs the closure on the IO dispatcher and waits for it. It then starts the per-movie loop if
     * the queue has items; with an empty queue nothing further is called from here.
     */
    internal fun startMoviesInfoRequest() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartMoviesInfoRequestClosure1x1(this@ImportDataActivity)
            )
            if (lastAddedMovies.size > 0) {
                getNextMoviesInfo()
            }
        }
    }

    /**
     * Series counterpart of startMoviesInfoRequest: waits for the closure on the IO dispatcher,
     * then starts the per-series loop if lastAddedSeries has items.
     */
    internal fun startSeriesInfoRequest() {
        Log.e("honey", "startSeriesInfoRequest: 1")
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(
                Dispatchers.IO,
                ImportDataActivityStartSeriesInfoRequestClosure1x1(this@ImportDataActivity)
            )
            Log.e("honey", "startSeriesInfoRequest: 2")
            if (lastAddedSeries.size > 0) {
                getNextSeriesInfo()
            }
        }
    }

    /**
     * Animates max units from previousMax over max milliseconds, then sets previousMax to the
     * absolute lastMax. It writes the shared max field, which every running timer's onTick reads,
     * so overlapping timers all use the latest value.
     */
    private fun updateProgressChunks(max: Int, lastMax: Int) {

        this@ImportDataActivity.max = max
        val timer: CountDownTimer = object : CountDownTimer(max.toLong(), 1) {
            override fun onTick(l: Long) {
                binding?.circularSeekBar?.progress = (previousMax + ((this@ImportDataActivity.max.toLong() - l))).toFloat()
            }

            override fun onFinish() {
                previousMax = lastMax
            }
        }
        timer.start()
    }

    /**
     * Copies the head of lastAddedMovies into the current* fields, sends the detail request and
     * removes the head. Optional fields that are null keep the previous movie's value, while a
     * null streamId or categoryId throws. Callers check the list is not empty first, since index 0
     * of an empty list throws.
     */
    private fun getNextMoviesInfo() {
        Log.e("honey", "getNextMoviesInfo: 3")
        currentMovieInfoStreamID = Common.parseIntZero(
            lastAddedMovies[0].streamId!!
        )
        currentMovieInfoCategoryID = lastAddedMovies[0].categoryId!!
        if (lastAddedMovies[0].name != null) {
            currentMovieInfoName = lastAddedMovies[0].name!!
        }
        if (lastAddedMovies[0].num != null) {
            currentMovieNum = Common.parseIntZero(
                lastAddedMovies[0].num!!
            )
        }
        if (lastAddedMovies[0].url != null) {
            currentMovieURL = lastAddedMovies[0].url!!
        }
        if (lastAddedMovies[0].streamIcon != null) {
            currentMovieCover = lastAddedMovies[0].streamIcon!!
        }
        if (lastAddedMovies[0].contaiinerExtension != null) {
            currentMovieContainerExtension = lastAddedMovies[0].contaiinerExtension!!
        }
        // With either credential empty, nothing is sent and the head stays in the queue, so no
        // reply comes back to continue the loop.
        if (username.isNotEmpty() && password.isNotEmpty()) {
            vodPresenter?.vodInfo(username, password, currentMovieInfoStreamID)
            // Removed right after the request is queued, so the size checks in the reply handlers
            // already see what is left.
            lastAddedMovies.removeAt(0)
            Log.e("honey", "getNextMoviesInfo: 4")
        }
    }

    /**
     * Fourth step: animates to 2000 and resets previousMax to 0 for the next stage. For live it
     * also clears the bar, switches the icon and label to movies and requests movie categories.
     * For series and movies it calls the matching end-of-stage method.
     */
    internal fun insertLiveMoviesSeriesStreamsProgress(type: String) {
        max = 500
        val timer: CountDownTimer = object : CountDownTimer(500.toLong(), 1) {
            override fun onTick(l: Long) {
                binding?.circularSeekBar?.progress = (previousMax + ((max.toLong() - l))).toFloat()
            }

            override fun onFinish() {
                previousMax = 0
                when (type) {
                    "live" -> {
                        binding?.circularSeekBar?.progress = 0.0F
                        binding?.ivMoviesSeriesIcon?.setImageResource(R.drawable.movies_icon)
                        binding?.tvMoviesSeries?.setText(R.string.movies)
                        getMoviesCategories()
                    }

                    "series" -> allSeriesInfoFetchedSuccessfully()
                    "movies" -> allMoviesInfoFetchedSuccessfully()
                }
            }
        }
        timer.start()
    }

    /**
     * Third step shared by the movie and series stages, animating to 1500.
     */
    private fun getMoviesProgress() {
        max = 500

        val timer: CountDownTimer = object : CountDownTimer(500.toLong(), 1) {
            override fun onTick(l: Long) {
                binding?.circularSeekBar?.progress = (previousMax + ((max.toLong() - l))).toFloat()
            }

            override fun onFinish() {
                previousMax = 1500
            }
        }
        timer.start()
    }

    /**
     * A non-empty list goes to the closure after one second. An empty or null list marks movies as
     * empty and failed, and one second later ends the movie stage directly, skipping the fourth
     * step.
     */
    override fun getVODStreams(vodStreamsArrayList: List<VodStreamsCallback>?) {
        getMoviesProgress()
        Handler(mainLooper).postDelayed({
            if (vodStreamsArrayList != null && vodStreamsArrayList.isNotEmpty()) {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ImportDataActivityGetVODStreamsClosure1x1(
                        this@ImportDataActivity,
                        vodStreamsArrayList
                    )
                )
            } else {
                emptyMovies = true
                try {
                    getMoviesProgress()
                    Handler(mainLooper).postDelayed({ allMoviesInfoFetchedSuccessfully() }, 1000)
                    liveStreamDBHandler?.updateImportStatus(
                        "movies",
                        AppConst.FAILED_STATUS
                    )
                } catch (e: Exception) {
                }
            }
        }, 1000)
    }

    /**
     * End of the movie stage: clears the bar, shows the series icon and label and requests series
     * categories. It is also reached from the fourth-step timer for movies.
     */
    fun allMoviesInfoFetchedSuccessfully() {
        binding?.circularSeekBar?.progress = 0.0F
        binding?.ivMoviesSeriesIcon?.setImageResource(R.drawable.series_icon)
        binding?.tvMoviesSeries?.setText(R.string.series)
        getSeriesCategories()
    }

    /**
     * A failure runs the fourth step, whose timer then ends the movie stage.
     */
    override fun getVODStreamsFailed(error: String?) {
        emptyMovies = true
        try {
            getMoviesProgress()
            Handler(mainLooper).postDelayed({
                insertLiveMoviesSeriesStreamsProgress(
                    "movies"
                )
            }, 1000)
            liveStreamDBHandler?.updateImportStatus("movies", AppConst.FAILED_STATUS)
        } catch (e: Exception) {
        }
    }

    /**
     * Same as getNextMoviesInfo, for series. A null seriesID or categoryId throws, and the request
     * sends the series ID as text. Callers make sure lastAddedSeries is not empty.
     */
    private fun getNextSeriesInfo() {
        Log.e("honey", "getNextSeriesInfo: 3")
        if (lastAddedSeries[0].name != null) {
            currentSeriesInfoName = lastAddedSeries[0].name!!
        }
        if (lastAddedSeries[0].num != null) {
            currentSeriesNum = Common.parseIntZero(
                lastAddedSeries[0].num!!
            )
        }
        if (lastAddedSeries[0].cover != null) {
            currentSeriesInfoCover = lastAddedSeries[0].cover!!
        }
        if (lastAddedSeries[0].youTubeTrailer != null) {
            currentSeriesInfoTrailer = lastAddedSeries[0].youTubeTrailer!!
        }
        if (lastAddedSeries[0].director != null) {
            currentSeriesInfoDirector = lastAddedSeries[0].director!!
        }
        if (lastAddedSeries[0].backdrop != null) {
            currentSeriesInfoBackdrop = lastAddedSeries[0].backdrop!!
        }
        if (lastAddedSeries[0].cast != null) {
            currentSeriesInfoCast = lastAddedSeries[0].cast!!
        }
        currentSeriesInfoSeriesID = lastAddedSeries[0].seriesID!!
        if (lastAddedSeries[0].plot != null) {
            currentSeriesInfoPlot = lastAddedSeries[0].plot!!
        }
        if (lastAddedSeries[0].genre != null) {
            currentSeriesInfoGenre = lastAddedSeries[0].genre!!
        }
        currentSeriesInfoCategoryID = lastAddedSeries[0].categoryId!!
        if (lastAddedSeries[0].rating != null) {
            currentSeriesInfoRating = lastAddedSeries[0].rating!!
        }
        if (lastAddedSeries[0].last_modified != null) {
            currentSeriesInfoLastModified = lastAddedSeries[0].last_modified!!
        }
        if (username.isNotEmpty() && password.isNotEmpty()) {
            // The reply arrives in getSeriesEpisodeInfo, or in seriesError on failure; the head is
            // removed only when the request was sent.
            seriesPresenter?.getSeriesEpisode(username, password, currentSeriesInfoSeriesID.toString())
            lastAddedSeries.removeAt(0)
            Log.e("honey", "getNextSeriesInfo: 4")

        }
    }

    /**
     * This no-argument version sends the request. The overload below that takes a list receives
     * its reply.
     */
    private fun getSeriesCategories() {

        if (!username.isEmpty() && !password.isEmpty()) {
            if ((username != "") && (password != "")) {
                playerApiPresenter?.getSeriesStreamCat(username, password)
            }
        }
    }

    /**
     * An empty list skips the closure and goes straight to the second step, which then asks for
     * series streams.
     */
    override fun getSeriesCategories(filterInputList: List<GetSeriesStreamCategoriesCallback>?) {
        getLiveMoviesSeriesCategoriesProgress()
        Handler(mainLooper).postDelayed({
            if (filterInputList != null && filterInputList.isNotEmpty()) {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ImportDataActivityGetSeriesCategoriesClosure1x1(
                        this@ImportDataActivity,
                        filterInputList
                    )
                )
            } else {
                insertLiveMoviesSeriesCategoriesProgress("series")
            }
        }, 1000)
    }

    /**
     * A failed series category request still moves on to requesting series streams.
     */
    override fun getSeriesStreamCatFailed(error: String?) {
        try {
            getLiveMoviesSeriesCategoriesProgress()
            Handler(mainLooper).postDelayed(
                {
                    insertLiveMoviesSeriesCategoriesProgress(
                        "series"
                    )
                }, 1000
            )
        } catch (e: Exception) {
        }
    }

    /**
     * A failed series detail request still counts toward the progress chunks. It writes a record
     * from the current series fields with zero seasons, then continues with the next series or
     * ends the stage one second later.
     */
    override fun seriesError(error: String?) {
        seriesRequestCountNumber++
        if (seriesRequestCountNumber == 1) {
            updateProgressChunks(166, 1666)
        } else if (seriesRequestCountNumber == 2) {
            updateProgressChunks(167, 1833)
        } else {
            updateProgressChunks(167, 0)
        }
        Handler(mainLooper).postDelayed({
            try {
                val recentMoviesInfoModel = RecentMoviesInfoModel()
                recentMoviesInfoModel.name = currentSeriesInfoName
                recentMoviesInfoModel.director = currentSeriesInfoDirector
                recentMoviesInfoModel.backdropPath = currentSeriesInfoBackdrop
                recentMoviesInfoModel.cast = currentSeriesInfoCast
                recentMoviesInfoModel.streamID = currentSeriesInfoSeriesID.toString()
                recentMoviesInfoModel.description = currentSeriesInfoPlot
                recentMoviesInfoModel.genre = currentSeriesInfoGenre
                recentMoviesInfoModel.categoryID = currentSeriesInfoCategoryID
                recentMoviesInfoModel.releaseDate = currentSeriesReleaseDate
                recentMoviesInfoModel.rating = currentSeriesInfoRating
                recentMoviesInfoModel.type = "series"
                recentMoviesInfoModel.url = currentMovieURL
                recentMoviesInfoModel.seasons = 0
                recentMoviesInfoModel.cover = currentSeriesInfoCover
                recentMoviesInfoModel.lastModified = currentSeriesInfoLastModified
                recentMoviesInfoModel.num = currentSeriesNum
                liveStreamDBHandler?.addToRecentMoviesSeriesInfoTable(recentMoviesInfoModel)
                if (lastAddedSeries.size > 0) {
                    getNextSeriesInfo()
                } else {
                    allSeriesInfoFetchedSuccessfully()
                }
            } catch (e: Exception) {
            }
        }, 1000)
    }

    /**
     * Series counterpart of getVODStreams. An empty or null list marks series as empty and failed
     * and finishes the import one second later.
     */
    override fun getSeriesStreams(seriesStreamsArrayList: List<GetSeriesStreamCallback>?) {
        getMoviesProgress()
        Handler(mainLooper).postDelayed({
            if (seriesStreamsArrayList != null && seriesStreamsArrayList.isNotEmpty()) {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ImportDataActivityGetSeriesStreamsClosure1x1(
                        this@ImportDataActivity,
                        seriesStreamsArrayList
                    )
                )
            } else {
                emptySeries = true
                try {
                    getMoviesProgress()
                    Handler(mainLooper).postDelayed({ allSeriesInfoFetchedSuccessfully() }, 1000)
                    liveStreamDBHandler?.updateImportStatus(
                        "series",
                        AppConst.FAILED_STATUS
                    )
                } catch (e: Exception) {
                }
            }
        }, 1000)
    }

    /**
     * Last step of the whole import. With all three empty flags set, the dialog offers retry or
     * logout; otherwise the dashboard opens after 500 ms. A single stage with data is enough to
     * avoid the dialog.
     */
    private fun allSeriesInfoFetchedSuccessfully() {
        if (emptyLive && emptyMovies && emptySeries) {
            showContentNotDownloadedDialog()
        } else {
            Handler(mainLooper).postDelayed({ headToDashboardActivity() }, 500)
        }
    }

    /**
     * Dims the screen behind the dialog. The dialog cannot be closed by touching outside it or by
     * back, so only its two buttons dismiss it.
     */
    private fun showContentNotDownloadedDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        val customDialogNoContentAvailable = CustomDialogNoContentAvailable(this@ImportDataActivity)
        customDialogNoContentAvailable.setCanceledOnTouchOutside(false)
        customDialogNoContentAvailable.setCancelable(false)
        customDialogNoContentAvailable.show()
    }

    /**
     * Starts the dashboard without finishing this activity.
     */
    private fun headToDashboardActivity() {
        val regIntent = Intent(this@ImportDataActivity, DashboardActivity::class.java)
        startActivity(regIntent)
    }

    override fun getTVShowsGenreAndDirector(searchTMDBTVShowsCreditResultCallback: TMDBTVShowsInfoCallback?) {}
    /**
     * Stores the reply and reads info.tmdb. With an ID it asks TMDB for images directly; otherwise
     * it searches TMDB by the current series name. JSONObject.getString throws on a missing key
     * rather than returning null, so a missing tmdb leaves the ID empty through the catch.
     */
    override fun getSeriesEpisodeInfo(seriesInfoCallback: JsonElement?) {
        tempSeriesInfoCallback = seriesInfoCallback
        var tmdbId = ""
        if (seriesInfoCallback != null) {
            try {
                val obj = JSONObject(seriesInfoCallback.toString())
                val infoObj = obj.getJSONObject("info")
                if (infoObj.getString("tmdb") != null) {
                    tmdbId = infoObj.getString("tmdb")
                }
            } catch (e: java.lang.Exception) {
            }
        }
        if (tmdbId.isNotEmpty()) {
            searchTVShowsPresenter?.getSeriesImages(tmdbId)
        } else {
            searchTVShowsPresenter?.getTVShowsInfo(currentSeriesInfoName)
        }
    }

    /**
     * Series counterpart of getMovieImages: the first logo's file path, or an empty path, is
     * passed to getSeriesEpisodeInfoResponse so the series loop always continues.
     */
    override fun getSeriesImages(tmdTTVShowImagesResultCallback: TMDBMovieImageCallback?) {
        try {
            if (tmdTTVShowImagesResultCallback?.logos != null && tmdTTVShowImagesResultCallback.logos!!.isNotEmpty()) {
                var posterPath = ""
                if (tmdTTVShowImagesResultCallback.logos!!.size >= 0) {
                    posterPath = tmdTTVShowImagesResultCallback.logos?.get(0)?.filePath.toString()
                }
                getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, posterPath)
            } else {
                getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, "")
            }
        } catch (e: java.lang.Exception) {
            getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, "")
        }
    }

    /**
     * Continues without a logo so the next series is still requested.
     */
    override fun getSeriesImagesFailed() {
        getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, "")
    }

    /**
     * Counts the reply for the progress chunk and reads the release date and season numbers from
     * the JSON. It writes through the closure on the IO dispatcher and, one second after that
     * returns, continues with the next series or ends the stage. The TMDB logo path, possibly
     * empty, is passed to the closure.
     */
    private fun getSeriesEpisodeInfoResponse(
        seriesInfoCallback: JsonElement?,
        tmdbSeriesNameFilePath: String
    ) {
        if (seriesInfoCallback != null) {
            // Cleared right away on the calling thread, before the coroutine fills it again.
            seasonsArray.clear()
            lifecycleScope.launch(Dispatchers.Main) {
                seriesRequestCountNumber++
                if (seriesRequestCountNumber == 1) {
                    updateProgressChunks(166, 1666)
                } else if (seriesRequestCountNumber == 2) {
                    updateProgressChunks(167, 1833)
                } else {
                    updateProgressChunks(167, 0)
                }
                var Jobj: JSONObject? = null
                try {
                    Jobj = JSONObject(seriesInfoCallback.toString())
                } catch (e: java.lang.Exception) {
                }
                try {
                    Jobj?.getString("seasons")
                } catch (e: java.lang.Exception) {
                }
                var episodeArray: String? = null
                try {
                    episodeArray = Jobj?.getString("episodes")
                } catch (e: java.lang.Exception) {
                }
                try {
                    val infoObj = Jobj?.getJSONObject("info")
                    // An empty release date is stored as N/A. A missing info object or releaseDate
                    // key throws and leaves the field unchanged.
                    if (infoObj?.getString("releaseDate") != null) {
                        currentSeriesReleaseDate = infoObj.getString("releaseDate")
                        if (currentSeriesReleaseDate!!.isEmpty()) {
                            currentSeriesReleaseDate = "N/A"
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                // The text [] means there are no episodes. The episodes value is tried both as an
                // array of season arrays and as an object keyed by season. The parse of the wrong
                // shape throws before it clears the list, so the list keeps the result of the one
                // that matched.
                if (episodeArray != null && episodeArray != "[]") {
                    try {
                        val jsonArrayEpisode = Jobj!!.getJSONArray("episodes")
                        val length = jsonArrayEpisode.length()
                        //Seasons
                        episdoeDetailsCallbacksList.clear()
                        for (i in 0 until length) {
                            if (jsonArrayEpisode[i] is JSONArray) {
                                val episodeArrays = jsonArrayEpisode[i].toString()
                                val jsonArrayEpisode1 = JSONArray(episodeArrays)
                                val length1 = jsonArrayEpisode1.length()
                                episodeSetFromJson(
                                    jsonArrayEpisode1,
                                    length1
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        val seasonsDataObj = Jobj!!.getJSONObject("episodes")
                        //Seasons
                        episdoeDetailsCallbacksList.clear()
                        val iterSeasons = seasonsDataObj.keys()

                        while (iterSeasons.hasNext()) {
                            val seasonsKey = iterSeasons.next()
                            if (seasonsDataObj[seasonsKey] is JSONArray) {
                                val episodeArrays = seasonsDataObj[seasonsKey].toString()
                                val jsonArrayEpisode = JSONArray(episodeArrays)
                                val length = jsonArrayEpisode.length()
                                episodeSetFromJson(
                                    jsonArrayEpisode,
                                    length
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                // Example: entries with seasons 1, 1, 2 and -1 give seasonsArray [1, 2]. Repeats
                // and -1 are skipped and the order of first appearance is kept.
                if (episdoeDetailsCallbacksList.isNotEmpty()) {
                    for (i in episdoeDetailsCallbacksList.indices) {
                        if (episdoeDetailsCallbacksList[i].seasonNumber != null) {
                            if (!(episdoeDetailsCallbacksList[i].seasonNumber != null && episdoeDetailsCallbacksList[i].seasonNumber == -1) && !seasonsArray.contains(
                                    episdoeDetailsCallbacksList[i].seasonNumber
                                )
                            ) {
                                seasonsArray.add(episdoeDetailsCallbacksList[i].seasonNumber!!)
                            }
                        }
                    }
                }
                // Suspends until the closure's IO work returns, so the next series request starts
                // only after this one is handled.
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesEpisodeInfoResponseClosure1x1(
                        this@ImportDataActivity,
                        tmdbSeriesNameFilePath
                    )
                )
                Handler(mainLooper).postDelayed({
                    if (lastAddedSeries.size > 0) {
                        getNextSeriesInfo()
                    } else {
                        allSeriesInfoFetchedSuccessfully()
                    }
                }, 1000)
            }
        } else {
            Handler(mainLooper).postDelayed({
                if (lastAddedSeries.size > 0) {
                    getNextSeriesInfo()
                } else {
                    allSeriesInfoFetchedSuccessfully()
                }
            }, 1000)
        }
    }

    /**
     * Adds one entry per item holding only its season number. It stops at the first item that is
     * not an object or has no integer season, dropping the rest of that array. It appends, so
     * callers clear episdoeDetailsCallbacksList first.
     */
    fun episodeSetFromJson(jsonArrayEpisode: JSONArray, length: Int) {
        for (j in 0 until length) {
            try {
                val item = jsonArrayEpisode.getJSONObject(j)
                val getEpisdoeDetailsCallback = GetEpisdoeDetailsCallback()
                getEpisdoeDetailsCallback.seasonNumber =
                    if (item.getInt("season") != -1) item.getInt("season") else -1
                episdoeDetailsCallbacksList.add(getEpisdoeDetailsCallback)
            } catch (e: Exception) {
                break
            }
        }
    }

    /**
     * These TMDB callbacks are not used on this screen.
     */
    override fun getCasts(searchTMDBTVShowsResultCallback: TMDBCastsCallback?) {}
    override fun getTVShowCasts(searchTMDBTVShowsResultCallback: TMDBCastsCallback?) {}
    override fun getCastImages(caCastsResultCallback: TMDBCastsCallback?) {}
    override fun getCastImagesFailed() {}
    override fun getTrailerTVShows(tmdbTrailerResultCallback: TMDBTrailerCallback?) {}
    /**
     * Picks a TMDB ID from a name search. Exactly one result gives its ID. With several results,
     * it takes the first whose name or original name equals the current series name exactly. No
     * match, no results or any exception continues without a logo. A null ID is sent as the text
     * null.
     */
    override fun getTVShowsInfo(searchTMDBTVShowsCallback: SearchTMDBTVShowsCallback?) {
        try {
            if (searchTMDBTVShowsCallback?.totalResults != null && searchTMDBTVShowsCallback.totalResults == 1 && searchTMDBTVShowsCallback.results?.get(
                    0
                ) != null
            ) {
                //Yes record found
                var tmdbID: Int? = null
                if (searchTMDBTVShowsCallback.results != null) {
                    tmdbID = searchTMDBTVShowsCallback.results!![0]?.id
                }
                searchTVShowsPresenter?.getSeriesImages(tmdbID.toString())
            } else if (searchTMDBTVShowsCallback?.totalResults != null && searchTMDBTVShowsCallback.totalResults!! > 1 && searchTMDBTVShowsCallback.results != null) {
                //multiple result search for actual one
                for (i in 0 until searchTMDBTVShowsCallback.results!!.size) {
                    if (searchTMDBTVShowsCallback.results?.get(i)?.name.equals(currentSeriesInfoName) || searchTMDBTVShowsCallback.results?.get(
                            i
                        )?.originalName.equals(currentSeriesInfoName)
                    ) {
                        //Now we found matched name
                        var tmdbID: Int? = null

                        if (searchTMDBTVShowsCallback.results?.get(i) != null) {
                            tmdbID = searchTMDBTVShowsCallback.results?.get(i)?.id
                        }
                        searchTVShowsPresenter?.getSeriesImages(tmdbID.toString())
                        break
                    } else {
                        //no match found
                        if (i == searchTMDBTVShowsCallback.results!!.size - 1) {
                            getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, "")
                        }
                    }
                }
            } else {
                //Nothing record found
                getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, "")
            }
        } catch (e: java.lang.Exception) {
            getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, "")
        }
    }

    /**
     * A failed search continues without a logo so the series loop is not stalled.
     */
    override fun getTVShowsInfoFailed() {
        getSeriesEpisodeInfoResponse(tempSeriesInfoCallback, "")
    }

    override fun getTrailer(tatmdbTrailerResultCallback: TMDBTrailerCallback?) {}

    override fun getPerson(searcSearchTMDBTVShowsPersonInfohPersonCallback: TMDBPersonInfoCallback?) {}

    override fun getGenre(tmdbGenreResultCallback: TMDBGenreCallback?) {}


    /**
     * A failed movie detail request still counts a progress chunk. It writes a minimal record from
     * the current movie fields, with empty text for the rest, then continues one second later.
     */
    override fun vodInfoError(error: String?) {
        moviesRequestCountNumber++
        if (moviesRequestCountNumber == 1) {
            updateProgressChunks(166, 1666)
        } else if (moviesRequestCountNumber == 2) {
            updateProgressChunks(167, 1833)
        } else {
            updateProgressChunks(167, 0)
        }
        Handler(mainLooper).postDelayed({
            try {
                val recentMoviesInfoModel = RecentMoviesInfoModel()
                recentMoviesInfoModel.name = currentMovieInfoName
                recentMoviesInfoModel.director = ""
                recentMoviesInfoModel.backdropPath = ""
                recentMoviesInfoModel.cast = ""
                recentMoviesInfoModel.streamID = currentMovieInfoStreamID.toString()
                recentMoviesInfoModel.description = ""
                recentMoviesInfoModel.genre = ""
                recentMoviesInfoModel.categoryID = currentMovieInfoCategoryID
                recentMoviesInfoModel.releaseDate = ""
                recentMoviesInfoModel.rating = ""
                recentMoviesInfoModel.duration = ""
                recentMoviesInfoModel.containerExtension = currentMovieContainerExtension
                recentMoviesInfoModel.type = "movies"
                recentMoviesInfoModel.videoQualityName = ""
                recentMoviesInfoModel.audioQualityName = ""
                recentMoviesInfoModel.cover = currentMovieCover
                recentMoviesInfoModel.url = currentMovieURL
                recentMoviesInfoModel.num = currentMovieNum
                liveStreamDBHandler?.addToRecentMoviesSeriesInfoTable(recentMoviesInfoModel)
                if (lastAddedMovies.size > 0) {
                    getNextMoviesInfo()
                } else {
                    allMoviesInfoFetchedSuccessfully()
                }
            } catch (error: java.lang.Exception) {
            }
        }, 1000)
    }

    /**
     * Plain accessors over the same fields the callbacks use, so a setter changes what later steps
     * see.
     */
    fun getBinding(): ActivityImportDataBinding? {
        return binding
    }

    fun setBinding(binding: ActivityImportDataBinding?) {
        this.binding = binding
    }

    fun getLiveStreamDBHandler(): LiveStreamDBHandler? {
        return liveStreamDBHandler
    }

    fun setLiveStreamDBHandler(liveStreamDBHandler: LiveStreamDBHandler?) {
        this.liveStreamDBHandler = liveStreamDBHandler
    }

    fun getMultiUserDBHandler(): MultiUserDBHandler? {
        return multiUserDBHandler
    }

    fun setMultiUserDBHandler(multiUserDBHandler: MultiUserDBHandler?) {
        this.multiUserDBHandler = multiUserDBHandler
    }

    fun getEpisodeCover(): String {
        return episodeCover
    }

    fun getEmptyMovies(): Boolean {
        return emptyMovies
    }

    fun setEmptyMovies(emptyMovies: Boolean) {
        this.emptyMovies = emptyMovies
    }

    fun getEmptySeries(): Boolean {
        return emptySeries
    }

    fun setEmptySeries(emptySeries: Boolean) {
        this.emptySeries = emptySeries
    }

    fun getEmptyLive(): Boolean {
        return emptyLive
    }

    fun setEmptyLive(emptyLive: Boolean) {
        this.emptyLive = emptyLive
    }

    fun setEpisodeCover(episodeCover: String) {
        this.episodeCover = episodeCover
    }

    /**
     * Returns true without passing the event on, so no view on this screen receives touches during
     * the import. The dialog has its own window and still gets its clicks.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Inner class so its buttons can reset the activity's progress state and restart or abandon
     * the import directly.
     */
    inner class CustomDialogNoContentAvailable(private val activity: Activity) : Dialog(
        activity
    ) {
        var btnRetry: LinearLayout? = null
        var btnLogout: LinearLayout? = null
        var tvMessage: TextView? = null
        var tvTitle: TextView? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            setContentView(R.layout.custom_layout_no_content_available)
            btnRetry = findViewById(R.id.btn_retry)
            btnLogout = findViewById(R.id.btn_logout)
            tvMessage = findViewById(R.id.tv_message)
            tvTitle = findViewById(R.id.tv_title)
            tvMessage?.text = (getString(R.string.you_playlist_does_not_have_any_movie_or_series_do_you_want_to_import_it_again))
            tvTitle?.text = (getString(R.string.playlist_is_empty))
            btnRetry?.requestFocus()
            // Resets the request counters and the bar to the start of the live stage, restores the
            // live icon and label, closes the dialog and runs the chain again from the live
            // categories.
            btnRetry?.setOnClickListener {

                moviesRequestCountNumber = 0
                seriesRequestCountNumber = 0
                max = 500

                previousMax = 0

                mClipDrawable?.level = 0
                mClipDrawableSeries?.level = 0

                mAnimator = TimeAnimator()

                binding?.circularSeekBar?.max = 2000.0F
                binding?.circularSeekBar?.progress = 0.0F

                binding?.ivMoviesSeriesIcon?.setImageResource(R.drawable.live_tv_icon)
                binding?.tvMoviesSeries?.setText(R.string.live)
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
                getLiveCategories()
            }
            // Clears the login and settings preferences, removes this user's API record with any
            // error ignored, closes the dialog and opens RoutingActivity.
            btnLogout?.setOnClickListener {
                loginSharedPreferences?.edit()?.clear()?.apply()
                settingsPreferencesSharedPref?.edit()?.clear()?.apply()
                try {
                    getMultiUserDBHandler()?.deleteUserAPI(userID)
                } catch (e: Exception) {
                }
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
                proceedToRoutingActivity()
            }
        }
    }

    /**
     * After 500 ms, opens RoutingActivity with a fade enter transition on this window and a
     * shared-element animation on the logo under the name fade. binding must still be set, because
     * it is read with !!.
     */
    private fun proceedToRoutingActivity() {
        Handler(mainLooper).postDelayed({
            val fade = Fade()
            this@ImportDataActivity.window.enterTransition = fade
            val intent = Intent(this@ImportDataActivity.context, RoutingActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@ImportDataActivity,
                binding!!.ivLogo,
                "fade"
            )
            startActivity(intent, options.toBundle())
        }, 500)
    }

}
