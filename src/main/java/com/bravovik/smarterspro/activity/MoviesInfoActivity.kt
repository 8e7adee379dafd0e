/*
 * Shows the detail screen for one movie and lets the user play it, cast it, favorite it or watch
 * its trailer. onCreate inflates the layout, reads the launch intent and asks VodPresenter for the
 * stream's VOD info. The answer arrives in vodInfo, which may first ask SearchMoviesPresenter for
 * TMDB logo images; every route then ends in vodInfoResponse, which fills the views, clears their
 * shimmers and may request TMDB cast images. Favorites and recently watched progress live in
 * Firebase Realtime Database and are mirrored in the shared AppConst lists. Value listeners are
 * attached in onStart and removed in onStop, and the related movies adapter reads those same
 * lists.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.CastAndCrewAdapter
import com.bravovik.smarterspro.adapter.MoviesSeriesPosterAdapter
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SearchTMDBMoviesCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBGenreCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.TMDBPersonInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback
import com.bravovik.smarterspro.callback.VodInfoCallback
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivityMoviesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchMoviesInterface
import com.bravovik.smarterspro.interfaces.VodInterface
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.presenter.SearchMoviesPresenter
import com.bravovik.smarterspro.presenter.VodPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.SeriesRecentClass
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the view for both VodPresenter and SearchMoviesPresenter, which report back through
 * the overridden interface methods, and as the click listener for its own buttons.
 */
class MoviesInfoActivity : BaseActivity(), View.OnClickListener, VodInterface, SearchMoviesInterface {
    companion object {
        var lockEnabled = false
    }

    var externalPlayerSelected = false
    /**
     * Passed as the first argument to ChromeCastUtilClass.loadRemoteMedia when a different item is
     * sent to a connected Cast device.
     */
    private var play_resume_button_seek_time = 0
    var DISPLAY_NORMAL: Int = 0
        private set
    val DISPLAY_FULL_WINDOW: Int = 1
    private var layoutManager: RecyclerView.LayoutManager? = null
    var df: DateFormat? = null
    var fr: SimpleDateFormat? = null
    var dt: Date? = null
    private var uk: String? = null
    private var una: String? = null
    internal var relatedMoviesAdapter: MoviesSeriesPosterAdapter? = null
    /**
     * Comes from the "tmdb" intent extra or, failing that, from the VOD info. It is used to fetch
     * cast images.
     */
    private var tmdb_id: Int = 0
    /**
     * Set once the intent supplies a TMDB id. While it is true, vodInfoResponse does not look the
     * id up again, so cast images are requested only from loadIntentData.
     */
    private var tmdbFound = false
    private var adapterCastAndCrew: CastAndCrewAdapter? = null
    /**
     * Holds the VOD info while the TMDB logo request is in flight, because getMovieImages and
     * getMovieImagesFailed get only TMDB data and must hand this on to vodInfoResponse.
     */
    private var tempVodInfoCallback: VodInfoCallback? = null
    private var mCastSession: CastSession? = null
    var currentProgramStreamID = 0
    private var dialog: AlertDialog? = null
    private var ElapsedTimeForChromecast = 0
    private var dfo_FilePath: String = ""
    var allowedFormat: String? = null
    var seriesRecentClass: SeriesRecentClass? = null
    private val currentSeasonEpisodeList = ArrayList<GetEpisdoeDetailsCallback>()
    var mFilePath: String? = null
    private var currentAPPType: String? = null
    private var liveListDetailAvailableSeries: MutableList<GetEpisdoeDetailsCallback>? = null
    private var currentSeasonNumOfPlayingEpisode = 0
    private var selectedMovieStreamID: String? = null
    private var liveListDetailAvailableChannels: ArrayList<LiveStreamsDBModel>? = null
    var dfo_path: String = ""
    var ukd: String? = null
    var unad: String? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null
    private var vodPresenter: VodPresenter? = null
    internal var youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer? = null
    private var video_num = 0
    var container_extension: String = ""
    var typeofStream: String = ""
    private var videoTitle: String = ""
    private var openedStreamId = -1
    private var openedStreamDuration = 0
    private var rq = true
    private var episodesBoxSlideDown: Animation? = null
    var firebaseDBReference: DatabaseReference? = null
    var rootNode: String = ""
    var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var binding: ActivityMoviesInfoBinding? = null
    private var handlerSeekbar: Handler? = null
    var isSeekbarValueChanged: Boolean = false
    private var onCreate = true
    private var isStreamWatchedCompletely = false
    private var mFilePath1 = ""
    private var episode_id = ""
    internal var categoryID: String? = null
    var isCurrentStreamMovieOrSeries: String = "movie"
    var fmw: String? = null
    var elv: String? = null
    private var nightModeFlags: Int = 0
    private var lastDisplayModel: Int = DISPLAY_NORMAL
    var screenType: String = "mobile"
    private var trans_top_in: Animation? = null
    private var trans_top_out: Animation? = null
    var showSeasonPosterHandler: Handler? = null
    var showSeasonPosterRunnable: Runnable? = null
    private var liveListDetailAvailableChannels_Temp: ArrayList<LiveStreamsDBModel>? = null
    private var replayVideo = true
    private var urlForChromecast: String = ""
    private var movieTitleForChromecast: String = ""
    private var stream_iconForChromecast: String = ""
    private var seasonNumberForChromecast: String = ""
    private var userName: String = ""
    private var password: String = ""
    var serverURL: String = ""
    var serverProtocol: String = ""
    private var displayModel: Int = DISPLAY_NORMAL
    /**
     * Stays -1 until loadIntentData parses the "streamID" extra. It is compared as a string with
     * the favorites and recently watched entries.
     */
    private var streamID = -1
    /**
     * Replaced by the server's backdrop list when one is present. One entry is picked at random
     * into backdropPathFinal.
     */
    private var backdropPath: ArrayList<String?> = ArrayList()
    private  var backdropPathFinal: String="";
    private var title: String? = null
    private var cover: String? = null
    private var streamType: String? = null
    private var containerExtension: String? = null
    private var num: String? = null
    private var url: String? = null
    private var movieRating: String? = null
    private var liveListRecording: ArrayList<File>? = null
    private var m3uVideoURL: String? = null
    private var devicemFilePath: String = ""
    var type: String = ""
    private var settingsBoxFadeOut: Animation? = null
    private var settingsBoxFadeIn: Animation? = null
    private var ignoreOrientation = false
    private var searchMoviesPresenter: SearchMoviesPresenter? = null
    private var finalDuration: String = ""
    private var movieDirector: String = ""
    /**
     * Typed as Any because the server may send the width as an Int or a Double. Both forms are
     * handled in vodInfoResponse.
     */
    private var videoWidth: Any? = null
    private var videoWidthCoded: Any? = null
    private var episodesBoxSlideUp: Animation? = null
    private var cast: String = ""
    private var releaseDate: String = ""
    private var rating: String = ""
    private var description: String = ""
    private var genere: String = ""
    internal var youtubeTrailer: String = ""
    private var videoQualityName: String = ""
    internal var relatedMoviesList: ArrayList<LiveStreamsDBModel> = ArrayList()
    private var trans_zoom_in: Animation? = null
    private var trans_zoom_out: Animation? = null
    var fade_in: Animation? = null
    var fade_out: Animation? = null
    /**
     * Built once and kept, because Firebase removes a listener only when it is handed the same
     * instance that was added.
     */
    var MovieRecentlyWatchedValueEventListener:ValueEventListener?=null
    var movieFavoriteValueEventListener:ValueEventListener?=null
    private var trans_bottom_in: Animation? = null
        private var playerPortraitHeight = 0
    private var context: Context? = null
    /**
     * Running time in seconds from the VOD info. It is handed to the local player and drives the
     * duration label.
     */
    private var duration = 0
        private var SingleRecentWatch: ArrayList<ContinueWatchingMoviesSeriesClass>? = null

    /**
     * Builds the recently watched listener only when none exists, so repeated calls keep the
     * single instance that onStart and onStop add and remove. Exceptions in the callback are
     * swallowed and cancellation is ignored.
     */
    fun initializeRecentlyWatchedMoviesEventListeners() {
        if (MovieRecentlyWatchedValueEventListener == null){
            MovieRecentlyWatchedValueEventListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            // A snapshot that has data is handed, together with this activity, to
                            // a coroutine on the main dispatcher in lifecycleScope, so the work is
                            // cancelled with the activity.
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = MoviesInfoActivityInitializeRecentlyWatchedMoviesEventListenersOnDataChangeClosure1x1(
                                    snapshot,
                                    this@MoviesInfoActivity
                                )
                            )
                        } else {
                            // The server has no recent entries, so the shared list is emptied and
                            // the button falls back to the "watch now" label with no progress bar.
                            AppConst.movieRecentList.clear()
                            updateRecentWatchedProgressBar()
                        }
                    }catch (_: Exception){
                    }
                }
                override fun onCancelled(error: DatabaseError) {}
            }
        }
    }

    /**
     * Builds the favorites listener once. On each change it turns the child keys, which are stream
     * ids, into an ordered list and hands that list to a main-thread coroutine.
     */
    private fun initializeMovieFavoriteValueEventListener() {
        if (movieFavoriteValueEventListener == null){
            movieFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            // Keys whose value is not a Long are kept first, once each, in
                            // snapshot order. Keys with a Long value, which is the seconds
                            // timestamp written by addFavoriteIntoFirebaseRealtimeDatabase, are
                            // appended by ascending time.
                            val list = mutableListOf<String?>()
                            val mapTemp: MutableMap<String?, Long> = mutableMapOf()
                            for (i in snapshot.children) {
                                if (i.value != null && i.value is Long) {
                                    mapTemp[i.key] = i.value as Long
                                } else {
                                    if (!list.contains(i.key)) {
                                        list.add(i.key)
                                    }
                                }
                            }
                            if (mapTemp.isNotEmpty()) {
                                // toMap keeps the sorted order because Kotlin builds a
                                // LinkedHashMap. Example: a=100, b=300 and c="x" give [c, a, b],
                                // which reverse turns into [b, a, c], so the newest entry comes
                                // first.
                                for (i in mapTemp.toList().sortedBy { it.second }.toMap()) {
                                    list.add(i.key)
                                }
                                // The reverse happens only when at least one timestamp exists.
                                // Otherwise the non-Long keys stay in snapshot order.
                                list.reverse()
                            }
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = MoviesInfoActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    this@MoviesInfoActivity,
                                    list
                                )
                            )
                        } else {
                            // No favorites remain on the server, so the shared list is cleared and
                            // the related posters are redrawn against it.
                            AppConst.movieFavouritesList.clear()
                            relatedMoviesAdapter?.notifyDataSetChanged()
                        }
                    }catch (_: Exception){
                    }
                }
                override fun onCancelled(error: DatabaseError) {}
            }
        }
    }

    /**
     * Picks the heart icon from the in-memory favorites list only, with no server call. A marker
     * is collected for each entry, so the result is whether any entry matches streamID. An empty
     * list gives the not-favorite icon.
     */
    private fun checkFavoriteStatus() {
        val checkFavList = mutableListOf<String>()
        for (i in AppConst.movieFavouritesList) {
            if (i.streamId == streamID.toString()) {
                checkFavList.add("available")
            } else {
                checkFavList.add("not_available")
            }
        }
        if (checkFavList.contains("available")) {
            binding?.ivFav?.setImageResource(R.drawable.add_to_fav_heart)
        } else {
            binding?.ivFav?.setImageResource(R.drawable.remove_from_fav)
        }
    }

    /**
     * Needs context and binding to be set first, as onCreate does, because loadIntentData writes
     * to views. The presenters are built before loadIntentData runs, since it may call
     * searchMoviesPresenter right away.
     */
    private fun initializeVariables() {
        try {
            // If Firebase cannot be reached the reference stays null, and every later ?. chain on
            // it skips the database work.
            firebaseDBReference = FirebaseDatabase.getInstance().reference
        } catch (_: Exception) {
        }
        try {
            // On failure rootNode stays "", so database paths start directly under the root.
            rootNode = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (_: Exception) {
        }
        val dbHandler = LiveStreamDBHandler(context)
        liveStreamDBHandler = dbHandler
        seriesRecentClass = SeriesRecentClass(context, dbHandler)
        showSeasonPosterHandler = Handler(Looper.getMainLooper())
        handlerSeekbar = Handler(Looper.getMainLooper())
        trans_top_in = AnimationUtils.loadAnimation(context, R.anim.trans_top_in)
        trans_top_out = AnimationUtils.loadAnimation(context, R.anim.trans_top_out)
        fade_in = AnimationUtils.loadAnimation(context, R.anim.fade_in_fill_after)
        fade_out = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_after)
        settingsBoxFadeOut = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_out_right)
        settingsBoxFadeIn = AnimationUtils.loadAnimation(context, R.anim.subtitle_slide_in_right)
        episodesBoxSlideUp = AnimationUtils.loadAnimation(context, R.anim.episodes_box_slide_up)
        episodesBoxSlideDown = AnimationUtils.loadAnimation(context, R.anim.episode_box_slide_down)
        trans_zoom_in = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        trans_zoom_out = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        trans_bottom_in = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_in)
        loginPreferencesSharedPref = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
        loginPreferencesSharedPref_billing_p = getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, MODE_PRIVATE)
        // Missing keys read as the "" default. These credentials are sent with the VOD info
        // request in onCreate.
        userName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")!!
        serverURL = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")!!
        serverProtocol = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")!!
        vodPresenter = VodPresenter(this, this)
        searchMoviesPresenter = SearchMoviesPresenter(this, this)
        // Runs after the presenters exist and before checkFavoriteStatus and
        // updateRecentWatchedProgressBar, because both of those compare against the streamID
        // parsed here.
        loadIntentData()
        checkFavoriteStatus()
        updateRecentWatchedProgressBar()
    }

    /**
     * Copies the launch extras into fields. Each extra is read only if present, so an absent one
     * leaves its field at its default.
     */
    private fun loadIntentData() {
        if (intent != null) {
            if (intent.hasExtra("cover")) {
                cover = intent.getStringExtra("cover")
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title")
                binding?.tvMovieName?.text = title
            }
            if (intent.hasExtra("streamID")) {
                try {
                    // A missing string makes !! throw. That is caught, so streamID stays -1 and
                    // onCreate does not request VOD info.
                    streamID = Common.parseIntZero(intent.getStringExtra("streamID")!!)
                } catch (_: Exception) {
                }
            }
            if (intent.hasExtra("streamType")) {
                streamType = intent.getStringExtra("streamType")
            }
            if (intent.hasExtra("containerExtension")) {
                containerExtension = intent.getStringExtra("containerExtension")
            }
            if (intent.hasExtra("categoryID")) {
                categoryID = intent.getStringExtra("categoryID")
            }
            if (intent.hasExtra("num")) {
                // If the extra was stored as something other than an Int, getIntExtra returns the
                // default 0, which becomes "0".
                num = intent.getIntExtra("num", 0).toString()
            }
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url")
            }
            if (intent.hasExtra("movieRating")) {
                movieRating = intent.getStringExtra("movieRating")
                try {
                    // The rating is on a 10-point scale and is halved for the bar, so "7.4" shows
                    // as 3.7 stars. A null or unparseable value gives 0.
                    val tempRatingFor5point = java.lang.Float.parseFloat(movieRating!!)
                    val tempRatingForRatingBar = tempRatingFor5point / 2
                    binding?.ratingBar?.rating = tempRatingForRatingBar
                } catch (_: Exception) {
                    binding?.ratingBar?.rating = 0f
                }
            }
            if (intent.hasExtra("youtube_trailer")) {
                try {
                    // toString on a null extra yields the text "null", which is why that string is
                    // rejected along with the empty one.
                    val youtubeTrailerNew = intent.getStringExtra("youtube_trailer").toString()
                    if (youtubeTrailerNew.isNotEmpty() && youtubeTrailerNew != "null") {
                        youtubeTrailer = youtubeTrailerNew
                        binding?.ivPlayIconMovies?.animation = fade_in
                        binding?.ivPlayIconMovies?.visibility = View.VISIBLE
                        binding?.ivPlayIconMovies?.setOnClickListener {
                            playTrailer()
                        }
                    } else {
                        youtubeTrailer = ""
                    }
                } catch (_: Exception) {
                    youtubeTrailer = ""
                }
            }
            // The generic "trailer" extra is consulted only when "youtube_trailer" gave nothing
            // usable, so the YouTube-specific value wins.
            if (intent.hasExtra("trailer")) {
                try {
                    if (youtubeTrailer.isEmpty() || youtubeTrailer == "null") {
                        val youtubeTrailerNew = intent.getStringExtra("trailer").toString()
                        if (youtubeTrailerNew.isNotEmpty() && youtubeTrailerNew != "null") {
                            youtubeTrailer = youtubeTrailerNew
                            binding?.ivPlayIconMovies?.animation = fade_in
                            binding?.ivPlayIconMovies?.visibility = View.VISIBLE
                            binding?.ivPlayIconMovies?.setOnClickListener {
                                playTrailer()
                            }
                        } else {
                            youtubeTrailer = ""
                        }
                    }
                } catch (_: Exception) {
                    youtubeTrailer = ""
                }
            }
            if (intent.hasExtra("tmdb")) {
                try {
                    val tmdbNew1 = intent.getStringExtra("tmdb").toString()
                    if (tmdbNew1.isNotEmpty() && tmdbNew1 != "null") {
                        // Parsing through Double accepts ids like "603.0", which becomes 603.
                        // Unparseable text lands in the catch, which clears both the id and the
                        // found flag.
                        tmdb_id = tmdbNew1.toDouble().roundToInt()
                        tmdbFound = true
                        searchMoviesPresenter?.getCastsImages(tmdb_id)
                    }
                } catch (_: Exception) {
                    tmdbFound = false
                    tmdb_id = 0
                }
            }
        }
    }

    /**
     * Hides both the cast shimmer and the whole cast section. It is used whenever no cast data
     * will arrive.
     */
    private fun stopCastShimmer() {
        try {
            binding?.rvCastAndCrewShimmer?.stopShimmer()
            binding?.rvCastAndCrewShimmer?.animation = fade_out
            binding?.rvCastAndCrewShimmer?.visibility = View.GONE
            binding?.clCastAndCrew?.animation = fade_out
            binding?.clCastAndCrew?.visibility = View.GONE
            binding?.clMoreLikeThis?.animation = trans_bottom_in
        } catch (_: Exception) {
        }
    }

    /**
     * Handles the watch-now, favorite and back buttons by comparing the clicked view's id with
     * each binding view.
     */
    override fun onClick(v: View) {
        if (v.id == binding?.clWatchNow?.id) {

            var mediaUrl = ""
            try {
                // If the Cast framework is unavailable, this throws and the previously stored
                // session value is kept.
                mCastSession = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
            } catch (_: Exception) {
            }

            // With no connected Cast session, the movie plays through the app's own VOD player,
            // using the intent data and the duration from the VOD info.
            if (mCastSession == null || !mCastSession!!.isConnected) {
                Common.playWithPlayerVOD(
                    context,
                    "",
                    streamID,
                    streamType,
                    containerExtension,
                    num,
                    title,
                    "",
                    duration,
                    ""
                )
            } else {

                // Builds the URL the receiver would play for this movie, so it can be compared
                // with the receiver's current content id.
                val mCastSession1 = Common.getFormattedUrl(Common.getUrl(context, streamID, containerExtension, "movie").toString()).toString()

                if (mCastSession?.remoteMediaClient != null && mCastSession?.remoteMediaClient?.mediaInfo != null && mCastSession?.remoteMediaClient?.mediaInfo?.contentId != null) {
                    mediaUrl = mCastSession?.remoteMediaClient?.mediaInfo!!.contentId!!
                }
                // The receiver is already playing this movie, so the expanded controls screen
                // opens instead of reloading the media.
                if (mediaUrl == mCastSession1) {
                    val intent = Intent(context, ExpandedControlsActivity::class.java)
                    context!!.startActivity(intent)
                } else {
                    // Otherwise new media info is built with the title, cover and an "video/mp4"
                    // type, and loaded onto the session.
                    val mSelectedMedia = ChromeCastUtilClass.buildMediaInfo(
                        title,
                        "",
                        "",
                        0,
                        mCastSession1,
                        "video/mp4",
                        cover,
                        "",
                        null
                    )
                    ChromeCastUtilClass.loadRemoteMedia(
                        play_resume_button_seek_time,
                        true,
                        mSelectedMedia,
                        mCastSession,
                        context
                    )
                }
            }
        }
        // The favorite toggle is decided by membership in the in-memory list. The icon and the
        // list change only in the Firebase completion callbacks.
        if (v.id == binding?.ivFav?.id) {
            addRemoveFavoriteButtonClicked(streamID.toString())
            try {
                var ifThisVideoIsAlreadyFavorite = ""
                for (i in AppConst.movieFavouritesList) {
                    if (i.streamId == streamID.toString()) {
                        ifThisVideoIsAlreadyFavorite = "available"
                        break
                    }
                }
                if (ifThisVideoIsAlreadyFavorite == "available") {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID.toString())
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID.toString())
                }
            } catch (_: Exception) {
            }
        }
        if (v.id == binding?.ivBack?.id) {
            try {
            onBackPressedDispatcher.onBackPressed()
            } catch (_: Exception) {
            }
        }

    }

    /**
     * Only raises the shared AppConst.shouldCheckFavoriteStatusInMovies flag before the favorite
     * is toggled.
     */
    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInMovies = true
    }

    /**
     * Removes rootNode/PARENT_PATH_FAV/CHILD_PATH_MOVIES/streamId. If the reference is null, !!
     * throws and the outer catch turns the call into a no-op.
     */
    fun deleteFavoriteFromFirebaseRealtimeDatabase(streamId: String) {
        try {
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_MOVIES)?.child(streamId)!!.removeValue { error, ref ->
                    if (this.streamID.toString() == streamId) {
                        binding?.ivFav?.setImageResource(R.drawable.remove_from_fav)
                    }
                    if (AppConst.movieFavouritesList.isNotEmpty()){
                        // Removes only the first matching entry. The break right after removeAt
                        // keeps the loop from indexing past the shrunken list.
                        for (i in 0 until AppConst.movieFavouritesList.size) {
                            if (AppConst.movieFavouritesList[i].streamId == streamId) {
                                AppConst.movieFavouritesList.removeAt(i)
                                break
                            }
                        }
                    }
                    try {
                        relatedMoviesAdapter?.notifyDataSetChanged()
                    } catch (_:Exception){
                    }
                }
        }catch (_: Exception){
        }
    }

    /**
     * Writes streamId mapped to the current time in epoch seconds. updateChildren leaves the other
     * favorites untouched, and the favorites listener sorts on this value.
     */
    fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String) {
        try {
            val parentPath = firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_MOVIES)!!
            val map = HashMap<String, Any?>()
            map[streamId] = System.currentTimeMillis() / 1000
            parentPath.updateChildren(map) { _, _ ->
                if (this@MoviesInfoActivity.streamID.toString() == streamId) {
                    binding?.ivFav?.setImageResource(R.drawable.add_to_fav_heart)
                }
                // The completion callback appends the movie to the shared list only when that list
                // already has entries and does not contain this id yet.
                if (AppConst.movieFavouritesList.isNotEmpty()) {
                    var ifThisMovieIsAlreadyFav = ""
                    for (i in 0 until AppConst.movieFavouritesList.size) {
                        if (AppConst.movieFavouritesList[i].streamId == streamId) {
                            ifThisMovieIsAlreadyFav = "already_available"
                            break
                        }
                    }
                    if (ifThisMovieIsAlreadyFav == "") {
                        // The entry is fetched from the local database through Common's handler. A
                        // null result makes !! throw into the outer catch, so nothing is added.
                        AppConst.movieFavouritesList.add(
                            Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                                streamId,
                                "movie"
                            )!!
                        )
                    }
                    try {
                        relatedMoviesAdapter?.notifyDataSetChanged()
                    } catch (_:Exception){
                    }
                }
            }
        }catch (_: Exception){
        }
    }

    /**
     * Routes the listed views to onClick. Views without a branch there do nothing when clicked.
     */
    private fun initializeOnClickListners() {
        try {
            binding?.clWatchNow?.setOnClickListener(this)
            binding?.ivFav?.setOnClickListener(this)
            binding?.clDownloadNow?.setOnClickListener(this)
            binding?.ivBack?.setOnClickListener(this)
        }catch (_:Exception){
        }
    }

    /**
     * The order matters here. Window transitions are set before the content view, binding and
     * context exist before initializeVariables, and both Firebase listeners exist before onStart
     * applies !! to them.
     */
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnimation()
        binding = ActivityMoviesInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this
        initializeVariables()
        initializeMovieFavoriteValueEventListener()
        initializeRecentlyWatchedMoviesEventListeners()
        initYouTubePlayerView(binding?.youtubePlayerView!!)
        // VOD info is requested only for a real stream id. With -1 or 0 the info shimmers are
        // never cleared.
        if (streamID != -1 && streamID != 0) {
            selectedMovieStreamID = streamID.toString()
            vodPresenter?.vodInfo(userName, password, streamID)
        }
        initializeOnClickListners()
        relatedMoviesAdapterSet()
    }

    /**
     * Hides the related section when there is no category. It then suspends while the IO closure
     * runs, and afterwards builds the horizontal poster adapter on the main thread over
     * relatedMoviesList.
     */
    private fun relatedMoviesAdapterSet() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Passed to the IO closure as a mutable holder, so a value can cross between
            // dispatchers.
            val ifAnyRelatedVideoIsAvailable = AtomicReference<Boolean?>(false)
            if (categoryID != null && categoryID!!.isNotEmpty()) {
                ifAnyRelatedVideoIsAvailable.set(true)
            } else {
                binding?.clMoreLikeThis?.visibility = View.GONE
            }
            withContext(
                Dispatchers.IO,
                MoviesInfoActivityRelatedMoviesAdapterSetClosure1x1(ifAnyRelatedVideoIsAvailable, this@MoviesInfoActivity)
            )

            try {
            relatedMoviesAdapter = MoviesSeriesPosterAdapter(
                this@MoviesInfoActivity,
                relatedMoviesList,
                ArrayList(),
                "normal",
                "movies",
                null,
                lifecycleScope,
                firebaseDBReference,
                rootNode,
                0
            )
            if (binding?.rvMoreLikeThis != null) {
                binding?.rvMoreLikeThis?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding?.rvMoreLikeThis?.adapter = relatedMoviesAdapter
            }
            }catch (_:Exception){
            }
        }
    }

    /**
     * Returns the install time of the package named by context, in milliseconds since the epoch,
     * read through the version-aware lookup below.
     */
    fun cit(context: Context): Long {
        return try {
            packageManager.getPackageInfoCompat(context.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L // Return 0 if there's an error
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later it uses the PackageInfoFlags overload, and on older
     * versions the int-flag overload. It is declared inside the activity, so it can be used only
     * here.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, flags)
        }

    // Difference between the two dates in whole days
    fun df(format: SimpleDateFormat, oldDate: String?, newDate: String?): Long {
        // Both strings are parsed with the same format. TimeUnit.convert truncates toward zero, so
        // 36 hours gives 1, and an earlier newDate gives a negative count. Null or unparseable
        // input returns 0.
        var diffInDays = 0L
        try {
            val newTime = format.parse(newDate!!)?.time!!
            val oldTime = format.parse(oldDate!!)?.time!!
            diffInDays = TimeUnit.DAYS.convert(newTime - oldTime, TimeUnit.MILLISECONDS)
        } catch (_: Exception) {
        }
        return diffInDays
    }

    fun checkLoaderisVisible(): Boolean {
        return true
    }

    override fun getGenre(obj: TMDBGenreCallback?) {

    }


    override fun getMovieInfo(obj: SearchTMDBMoviesCallback?) {
        TODO("Not yet implemented")
    }

    override fun getCasts(tmdbCastsCallback: TMDBCastsCallback?) {
        TODO("Not yet implemented")
    }

    /**
     * Uses the first TMDB logo's file path as the title image. Every outcome, including
     * exceptions, still calls vodInfoResponse with the saved VOD info, so the details always get
     * filled.
     */
    override fun getMovieImages(obj: TMDBMovieImageCallback?) {
        try {
            if (obj?.logos != null && obj.logos!!.isNotEmpty()) {
                val backdropPath = (if (obj.logos!!.size >= 0) (obj.logos?.get(0)?.filePath) else "").toString()
                vodInfoResponse(tempVodInfoCallback, backdropPath)
            } else {
                vodInfoResponse(tempVodInfoCallback, "")
            }
        } catch (_: Exception) {
            vodInfoResponse(tempVodInfoCallback, "")
        }
    }

    /**
     * Logo lookup failed, so the details are filled with no title image.
     */
    override fun getMovieImagesFailed() {
        vodInfoResponse(tempVodInfoCallback, "")
    }

    override fun getTrailer(obj: TMDBTrailerCallback?) {

    }

    override fun getPerson(obj: TMDBPersonInfoCallback?) {

    }

    /**
     * Fills the detail views from the VOD info. Each field is read inside its own try, so a
     * missing value makes !! throw and affects only that field's view and shimmer.
     */
    private fun vodInfoResponse(
        vodInfoCallback: VodInfoCallback?,
        tmdbBackDropImage: String
    ) {
        val movies_backdrop_path = tmdbBackDropImage
        if (movies_backdrop_path.isNotEmpty()) {
            // TMDB returns a relative path, which is prefixed with the small-image base URL before
            // Glide loads it into ivMovieName.
            val backdropPath = AppConst.TMDB_IMAGE_BASE_URL_SMALL + movies_backdrop_path
            try {
                Glide.with(this@MoviesInfoActivity)
                    .asDrawable()
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .load(backdropPath)
                    .into(binding?.ivMovieName!!)
            } catch (_: Exception) {
            }
        }
        if (vodInfoCallback?.info != null) {
            try {
                videoWidth = vodInfoCallback.info?.video?.width!!
            } catch (_: Exception) {
            }
            try {
                videoWidthCoded = vodInfoCallback.info?.video?.codedWidth!!
            } catch (_: Exception) {
            }
            // Prefers the display width and falls back to the coded width. A zero in either Int or
            // Double form counts as missing, and a Double is truncated before being mapped to a
            // quality name.
            var videoWidthTemp: Any? = null
            if (videoWidth != null && videoWidth != 0 && videoWidth != 0.0) {
                videoWidthTemp = videoWidth
            } else if (videoWidthCoded != null && videoWidthCoded != 0 && videoWidthCoded != 0.0) {
                videoWidthTemp = videoWidthCoded
            }
            if (videoWidthTemp != null) {
                if (videoWidthTemp is Double) {
                    videoQualityName = Common.getVideoQualityName(videoWidthTemp.toInt())
                } else if (videoWidthTemp is Int) {
                    videoQualityName = Common.getVideoQualityName(videoWidthTemp)
                }
            }
            if (videoQualityName.isNotEmpty()) {
                binding?.tvVideoQuality?.text = videoQualityName
                binding?.tvVideoQuality?.visibility = View.VISIBLE
                binding?.shimmer3?.stopShimmer()
                binding?.shimmer3?.visibility = View.GONE
            } else {
                binding?.tvVideoQuality?.visibility = View.GONE
                binding?.shimmer3?.stopShimmer()
                binding?.shimmer3?.visibility = View.GONE
            }
            try {
                duration = vodInfoCallback.info?.durationSec!!
            } catch (_: Exception) {
            }
            if (duration != 0) {
                // Example: 5430 seconds gives 1 hour, and (5430 % 3600) / 60 = 30.5 minutes, which
                // Math.round makes 31, shown as "1h 31m". 1800 seconds gives "30m".
                val movieDurationHours = (duration / 3600F).toInt()
                val movieDurationMins = (duration.toFloat() % 3600F) / 60F.toFloat()
                finalDuration = try {
                    val roundedMins = Math.round(movieDurationMins)
                    if (movieDurationHours == 0) {
                        "${roundedMins}m"
                    } else {
                        "${movieDurationHours}h ${roundedMins}m"
                    }
                } catch (_: Exception) {
                    finalDuration.toString()
                }
                binding?.tvTime?.text = finalDuration
                binding?.tvTime?.visibility = View.VISIBLE
                binding?.shimmer1?.stopShimmer()
                binding?.shimmer1?.visibility = View.GONE
            } else {
                binding?.tvTime?.text = ""
                binding?.tvTime?.visibility = View.VISIBLE
                binding?.shimmer1?.stopShimmer()
                binding?.shimmer1?.visibility = View.GONE
            }
            try {
                // An empty director hides the row. A null director throws in !!, and the catch
                // hides the row as well.
                movieDirector = vodInfoCallback.info?.director!!
                if (movieDirector.isEmpty()) {
                    movieDirector = ""
                    binding?.tvDirectedBy?.text = movieDirector
                    binding?.clDirectedBy?.visibility = View.GONE
                } else {
                    binding?.tvDirectedBy?.text = movieDirector
                    binding?.clDirectedBy?.visibility = View.VISIBLE
                }
            } catch (_: Exception) {
                binding?.tvDirectedBy?.text = ""
                binding?.clDirectedBy?.visibility = View.GONE
            }
            try {
                // The cast and rating strings are only stored here. No view in this file is set
                // from them.
                cast = vodInfoCallback.info?.cast!!
            } catch (_: Exception) {
            }
            try {
                releaseDate = vodInfoCallback.info?.releasedate!!
                if (releaseDate.isEmpty()) {
                    releaseDate = ""
                    binding?.tvReleaseDate?.text = releaseDate
                    binding?.tvReleaseDate?.visibility = View.GONE
                } else {
                    binding?.tvReleaseDate?.text = releaseDate
                    binding?.tvReleaseDate?.visibility = View.VISIBLE
                }
                binding?.shimmer2?.stopShimmer()
                binding?.shimmer2?.visibility = View.GONE
            } catch (_: Exception) {
                binding?.shimmer2?.stopShimmer()
                binding?.shimmer2?.visibility = View.GONE
                binding?.tvReleaseDate?.visibility = View.GONE
            }
            try {
                rating = vodInfoCallback.info?.rating!!
            } catch (_: Exception) {
            }
            try {
                // A non-empty plot sets the text but leaves the view's visibility as the layout
                // defines it.
                description = vodInfoCallback.info?.plot!!
                if (description.isEmpty()) {
                    description = ""
                    binding?.tvMovieDesc?.text = description
                    binding?.tvMovieDesc?.visibility = View.GONE
                } else {
                    binding?.tvMovieDesc?.text = description
                }
            } catch (_: Exception) {
                description = ""
                binding?.tvMovieDesc?.text = description
                binding?.tvMovieDesc?.visibility = View.GONE
            }
            try {
                genere = vodInfoCallback.info?.genre!!
                if (genere.isEmpty()) {
                    genere = ""
                    binding?.tvGenre?.text = genere
                    binding?.clGenre?.visibility= View.GONE
                } else {
                    binding?.tvGenre?.text = genere
                    binding?.clGenre?.visibility= View.VISIBLE
                }
            } catch (_: Exception) {
                binding?.tvGenre?.text = ""
                binding?.clGenre?.visibility= View.GONE
            }
            try {
                if (vodInfoCallback.info?.backdropPath!=null){
                    // The server list replaces the field. A value of another type throws here, and
                    // the catch skips loading any backdrop.
                    backdropPath = vodInfoCallback.info?.backdropPath as ArrayList<String?>
                }
                if (backdropPath.size>0) {
                    val rand = Random()
                    // A random index in 0 until size picks one backdrop each time, so with 3
                    // entries any of indices 0 to 2 may show.
                    backdropPathFinal = backdropPath.get(rand.nextInt(backdropPath.size))!!

                }
                // Coil uses the same theme-colored drawable for the placeholder, error and
                // fallback, scales to fill, and crossfades over 750 ms. Hardware bitmaps are
                // disabled and RGB_565 is allowed.
                binding?.ivDashboardSlider?.let { ivDashboardSlider ->
                    val imageLoader = coil.Coil.imageLoader(ivDashboardSlider.context)
                    val request = coil.request.ImageRequest.Builder(ivDashboardSlider.context).data(backdropPathFinal).target(ivDashboardSlider)
                    request.placeholder(R.drawable.shape_default_theme_color_bg)
                    request.error(R.drawable.shape_default_theme_color_bg)
                    request.fallback(R.drawable.shape_default_theme_color_bg)
                    request.scale(coil.size.Scale.FILL)
                    request.crossfade(750)
                    request.allowHardware(false)
                    request.allowRgb565(true)
                    request.listener(MoviesInfoActivityVodInfoResponseClosure1x1())
                    imageLoader.enqueue(request.build())
                }
            } catch (_: java.lang.Exception) {
            }

            try {
                // The VOD info's trailer is used only if the intent supplied none. Its click
                // handler swaps the header images for the YouTube player view.
                if (youtubeTrailer.isEmpty() || youtubeTrailer == "null") {
                    youtubeTrailer = vodInfoCallback.info?.youTubeTrailer!!
                    if (youtubeTrailer.isNotEmpty()) {
                        binding?.ivPlayIconMovies?.animation = fade_in
                        binding?.ivPlayIconMovies?.visibility = View.VISIBLE
                        binding?.ivPlayIconMovies?.setOnClickListener {
                            if (binding?.ivMovieName?.visibility == View.VISIBLE) {
                                binding?.ivMovieName?.animation = fade_out
                                binding?.ivMovieName?.visibility = View.GONE
                            }
                            binding?.ivPlayIconMovies?.animation = fade_out
                            binding?.ivPlayIconMovies?.visibility = View.GONE
                            binding?.ivDashboardSlider?.animation = fade_out
                            binding?.ivDashboardSlider?.visibility = View.GONE
                            binding?.youtubePlayerView?.animation = fade_in
                            binding?.youtubePlayerView?.visibility = View.VISIBLE
                            binding?.youtubePlayerView?.getYouTubePlayerWhenReady(
                                MoviesInfoActivityVodInfoResponseClosure2x1(this@MoviesInfoActivity)
                            )
                        }
                    } else {
                        youtubeTrailer = ""
                    }
                }
            } catch (_: java.lang.Exception) {
            }

            // These run after all the fields, whatever they contained, so the loading placeholder
            // always gives way to the info block.
            binding?.shimmer4?.stopShimmer()
            binding?.shimmer4?.visibility = View.GONE
            binding?.clMovieInfo3?.visibility= View.VISIBLE

            try {
                // When the intent had no TMDB id, the one from the VOD info is used. An id of 0
                // means no cast data can be fetched, so the cast section is hidden.
                if (!tmdbFound) {
                    if (vodInfoCallback.info?.tmdb_id != null) {
                        tmdb_id = Common.parseIntZero(vodInfoCallback.info?.tmdb_id.toString())
                    }
                    if (tmdb_id != 0) {
                        searchMoviesPresenter?.getCastsImages(tmdb_id)
                    }else{
                        stopCastShimmer()
                    }
                }
            }catch (_: Exception){
            }
        }
    }


    fun ux(): Int {
        return 0;
    }

    /**
     * A 400 ms fade is used for both entering and leaving this window. It is set before
     * setContentView.
     */
    private fun setAnimation() {
        val slide = Fade()
        slide.duration = 400
        window.exitTransition = slide
        window.enterTransition = slide
    }

    /**
     * Each listener is detached before it is attached, so a repeated start does not register the
     * same instance twice. Recently watched entries are queried ordered by "timestamp". A null
     * listener makes !! throw into its catch.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (MovieRecentlyWatchedValueEventListener != null){
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_MOVIES)?.orderByChild("timestamp")
                    ?.removeEventListener(MovieRecentlyWatchedValueEventListener!!)
            }
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_MOVIES)?.orderByChild("timestamp")
                ?.addValueEventListener(MovieRecentlyWatchedValueEventListener!!)
        }catch (_:Exception){
        }

        try {
            if (movieFavoriteValueEventListener != null){
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(movieFavoriteValueEventListener!!)
            }
        }catch (_:Exception){
        }

        try {
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_MOVIES)?.addValueEventListener(movieFavoriteValueEventListener!!)
        }catch (_:Exception){
        }
    }


    /**
     * Finds this stream's first recent entry. With a match, the button reads "resume" and shows
     * the watched percentage. Example: 1800 of 5400 seconds gives 33.33, rounded to 33.
     */
    fun updateRecentWatchedProgressBar() {
        val singleRecentWatch = mutableListOf<ContinueWatchingMoviesSeriesClass>()
        for (i in AppConst.movieRecentList) {
            if (i.streamID == streamID.toString()) {
                singleRecentWatch.add(i)
                break
            }
        }
        if (singleRecentWatch.size > 0) {
            binding?.tvWatchNow?.text = resources.getString(R.string.small_resume)
            val streamIDForToast = singleRecentWatch[0].movieElapsedTime.toString()
            val totalDurationForToast = singleRecentWatch[0].movieDuration.toString()
            var umn = 0
            try {
                // Non-numeric text throws and leaves the value at 0. Zero elapsed over zero
                // duration is NaN, which Math.round turns into 0. Either way the bar is hidden.
                umn = Math.round(streamIDForToast.toFloat() / totalDurationForToast.toFloat() * 100)
            } catch (_: Exception) {
            }
            if (umn != 0) {
                binding?.pbButtonRecentWatch?.progress = umn
                binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
            } else {
                if (binding?.pbButtonRecentWatch?.visibility == View.VISIBLE) {
                    binding?.pbButtonRecentWatch?.progress = umn
                    binding?.pbButtonRecentWatch?.visibility = View.GONE
                }
            }
        } else {
            binding?.tvWatchNow?.text = resources.getString(R.string.watch_now)
            binding?.pbButtonRecentWatch?.visibility = View.GONE
        }
    }

    /**
     * Detaches both listeners so no database callbacks touch the views while the screen is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (movieFavoriteValueEventListener != null){
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(movieFavoriteValueEventListener!!)
            }
        }catch (_:Exception){
        }

        try {
            if (MovieRecentlyWatchedValueEventListener != null){
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_MOVIES)
                    ?.removeEventListener(MovieRecentlyWatchedValueEventListener!!)
            }
        }catch (_:Exception){
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onFinish() {

    }

    override fun atStart() {

    }

    /**
     * Saves the callback for the TMDB image callbacks. With a TMDB id, logo images are requested
     * first and vodInfoResponse runs from their result. Without one, it runs immediately with no
     * logo.
     */
    override fun vodInfo(vodInfoCallback: VodInfoCallback?) {
        tempVodInfoCallback = vodInfoCallback
        var tmdb_id = ""
        try {
            tmdb_id = if (vodInfoCallback?.info != null) {
                vodInfoCallback.info?.tmdb_id.toString()
            } else {
                ""
            }
        }catch (_: Exception){
            tmdb_id = ""
        }
        if (tmdb_id.isNotEmpty()) {
            searchMoviesPresenter?.getMovieImages(tmdb_id)
        }else{
            vodInfoResponse(vodInfoCallback, "")
        }
    }

    override fun vodInfoError(error: String?) {

    }

    /**
     * On a VOD info failure, all info shimmers are stopped and hidden and the info block and cast
     * section are removed, so no loading placeholder stays on screen.
     */
    override fun onFailed(msg: String?) {
        try {
            binding?.shimmer1?.stopShimmer()
            binding?.shimmer2?.stopShimmer()
            binding?.shimmer3?.stopShimmer()
            binding?.shimmer4?.stopShimmer()
            binding?.shimmer1?.visibility = View.GONE
            binding?.shimmer2?.visibility = View.GONE
            binding?.shimmer3?.visibility = View.GONE
            binding?.shimmer4?.visibility = View.GONE
            binding?.clMovieInfo3?.visibility= View.GONE
            stopCastShimmer()
        }catch (_:Exception){
        }
    }

    /**
     * A non-empty cast list replaces the shimmer with a horizontal cast list. A null or empty
     * list, or any exception, hides the whole cast section instead.
     */
    override fun getCastImages(tmdbCastsCallback: TMDBCastsCallback?) {
        try {
            if (tmdbCastsCallback?.cast != null && tmdbCastsCallback.cast!!.size > 0) {
                binding?.rvCastAndCrewShimmer?.stopShimmer()
                binding?.rvCastAndCrewShimmer?.visibility = View.GONE
                binding?.tvCastAndCrew?.visibility = View.VISIBLE
                binding?.rvCastAndCrew?.visibility = View.VISIBLE
                adapterCastAndCrew = CastAndCrewAdapter(tmdbCastsCallback.cast!!, context)
                if (binding?.rvCastAndCrew != null) {
                    binding?.rvCastAndCrew?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding?.rvCastAndCrew?.adapter = adapterCastAndCrew
                }
            } else {
                stopCastShimmer()
            }
        } catch (_: java.lang.Exception) {
            stopCastShimmer()
        }
    }

    override fun getCastImagesFailed() {
        try {
            stopCastShimmer()
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Shows the overlay view used to dim the screen behind a dialog.
     */
    fun showDialogShadow() {
        try {
            binding?.viewDialogShadow?.visibility = View.VISIBLE
        }catch (_:Exception){
        }
    }

    fun hideDialogShadow() {
        try {
            if (binding?.viewDialogShadow?.visibility == View.VISIBLE) {
                binding?.viewDialogShadow?.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Hides the title image, play icon and backdrop, then shows the player view. Once the player
     * is ready, it is kept in youTubePlayer and youtubeTrailer is passed to it as the video id
     * starting at 0 seconds.
     */
    private fun playTrailer() {
        try {
            if (binding?.ivMovieName?.visibility == View.VISIBLE) {
                binding?.ivMovieName?.animation = fade_out
                binding?.ivMovieName?.visibility = View.GONE
            }
            binding?.ivPlayIconMovies?.animation = fade_out
            binding?.ivPlayIconMovies?.animation = fade_out
            binding?.ivPlayIconMovies?.visibility = View.GONE
            binding?.ivDashboardSlider?.animation = fade_out
            binding?.ivDashboardSlider?.visibility = View.GONE
            binding?.youtubePlayerView?.animation = fade_in
            binding?.youtubePlayerView?.visibility = View.VISIBLE
            binding?.youtubePlayerView?.getYouTubePlayerWhenReady(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
                    this@MoviesInfoActivity.youTubePlayer = youTubePlayer
                    // loadOrCueVideo plays at once only while the given lifecycle is resumed.
                    // Otherwise it just cues the video.
                    youTubePlayer.loadOrCueVideo(lifecycle, youtubeTrailer, 0f)
                }
            })
        } catch (_: Exception) {
        }
    }

    fun release(fromOnDestroy: Boolean) {
    }

    /**
     * The player view observes the activity lifecycle. Automatic initialization is turned off so
     * the view can be initialized by hand with options that show controls, hide the fullscreen
     * button and set rel to 0.
     */
    private fun initYouTubePlayerView(youTubePlayerView: YouTubePlayerView) {
        lifecycle.addObserver(youTubePlayerView)
        val listener = MoviesInfoActivityInitYouTubePlayerViewYouTubePlayerListenerClosure()
        val iFramePlayerOptions = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(0)
            .rel(0)
            .build()
        youTubePlayerView.enableAutomaticInitialization = false
        youTubePlayerView.initialize(listener, iFramePlayerOptions)
    }

}
