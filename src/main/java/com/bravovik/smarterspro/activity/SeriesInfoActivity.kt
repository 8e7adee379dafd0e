/*
 * Shows one series in detail and drives its Watch/Resume button from recent-watch data. The
 * launching Intent supplies the metadata, and SeriesPresenter's episode info is parsed into season
 * and episode callback lists. set_episode_data, updateSeason and updateRecentWatchedProgressBar
 * then group one season's episodes and write the shared play_resume_button_* fields that onClick
 * reads. Firebase Realtime Database listeners on the favourites and recent paths under rootNode
 * are attached in initializeVariables and removed in onDestroy, and they refresh the shared
 * AppConst lists. TMDB lookups through SearchTVShowsPresenter fill the logo and cast row, by tmdb
 * id or by title search. onCreate must set context and read the credentials and Intent before the
 * season request is sent.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import android.os.Build
import android.transition.Fade
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bravovik.smarterspro.adapter.SeasonsListAdapter
import org.json.JSONObject
import android.content.Intent
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import android.annotation.SuppressLint
import android.os.Bundle
import com.google.android.gms.cast.framework.CastContext
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBTVShowsInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ExpandedControlsActivity
import kotlinx.coroutines.cancelChildren
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import java.util.concurrent.TimeUnit
import android.os.Handler
import android.os.Looper

/**
 * Acts as its own click listener for the buttons wired in initializeOnClickListners. It is also
 * the view callback for both presenters: SearchTVShowsPresenter reports TMDB logo, search and cast
 * results, and SeriesPresenter reports the episode info or an error.
 */
class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface,
    SeriesInterface {
    /**
     * Null until onCreate inflates the layout. Every access goes through ?. or an explicit null
     * check, so a callback arriving before inflation or after teardown touches no views.
     */
    private var binding: ActivitySeriesInfoBinding? = null
    /**
     * Set to the activity itself in onCreate before anything else uses it.
     * initializeSeriesSeasonsRequest dereferences it with !!, so that call must come after this
     * assignment.
     */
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
    /**
     * Kept as text whatever type the extra had, and copied onto every parsed episode as
     * series_num.
     */
    private var num: String? = null
    private var jsonArrayBackdrop: JSONArray? = null
    /**
     * An empty or null value hides the "more like this" section in relatedSeriesAdapterSet. A
     * non-empty value is copied onto each parsed episode as categoryId.
     */
    var categoryID: String? = null
    private var indexPosition: String? = null
    private var seriesID: String? = null
    private var containerExtension: String? = null
    /**
     * Series artwork from the Intent. It is copied onto each episode as image and mainSeriesImg,
     * and is sent as the artwork when an episode is cast.
     */
    private var cover: String? = null
    private var backdrop: String? = null
    private val series_cover = ""
    /**
     * Filled from the Intent first. The episode info may only fill it when it is still empty or
     * "N/A", so an Intent trailer always wins.
     */
    var youtubeTrailer = ""
    /**
     * Raw rating text from the Intent. loadIntentsData halves it for the rating bar, so "7.4"
     * shows as 3.7.
     */
    private var seriesRating: String? = null
    private var nightModeFlags = 0

    /**
     * Login credentials read from the login preferences in initializeVariables and passed to
     * getSeriesEpisode. Both default to an empty string when nothing is stored.
     */
    private var userName = ""
    private var password = ""
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var hideCastsSection: Boolean = false
    private var mCastSession: CastSession? = null
    /**
     * Firebase path segment under which the favourites and recent-watch nodes of this login live.
     * It is computed once in initializeVariables and stays empty if that computation throws.
     */
    private var rootNode = ""

    private var firebaseDBReference: DatabaseReference? = null

    /**
     * Seasons parsed from the "seasons" part of the episode info. Each parse attempt clears it
     * first, and it is published to Common.seasonsList only when it holds at least one season.
     */
    private val seasonsDetailCallbacks1 = ArrayList<SeasonsDetailCallback>()
    private var searchTVShowsPresenter: SearchTVShowsPresenter? = null
    /**
     * Every parsed episode across all seasons, in response order. episodeSetFromJson only appends
     * to it; getSeriesEpisodeInfo clears it before each format attempt.
     */
    private val episdoeDetailsCallbacksList = ArrayList<GetEpisdoeDetailsCallback>()

    /**
     * Set to the position of FirstSeasonNumber when the popup opens, and to the tapped row in
     * dismissPopupWindow.
     */
    private var currentlySelectedSeasonIndex =
        0 // used this variable to track currently selected index

    private var seriesPresenter: SeriesPresenter? = null
    /**
     * The season whose episodes fill singleSeasonEpisodes. It starts as the season of the first
     * parsed episode. It then moves to the last-watched episode's season, the season picked in the
     * popup, or the season stored in preferences.
     */
    private var FirstSeasonNumber = 0
    private var episodesAdapter: SeriesEpisodesAdapter? = null
    private var episodeCover = ""
    /**
     * Only appended to in episodeSetFromJson, one entry per episode that has a video width, so
     * repeated values stay.
     */
    private var videoQualityList = ArrayList<String>()
    private var audioChannelList = ArrayList<String>()
    /**
     * After set_episode_data this is the same list object as episdoeDetailsCallbacksList, not a
     * copy, because that method only assigns the reference.
     */
    private var episdoeDetailsCallbacksListRefined = ArrayList<GetEpisdoeDetailsCallback>()
    private var adapterCastAndCrew: CastAndCrewAdapter? = null
    private var popupWindow: PopupWindow? = null
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var trans_bottom_in: Animation? = null
    /**
     * Distinct season numbers in order of first appearance among the parsed episodes. It decides
     * the season count label, the arrow, and whether the season popup can open.
     */
    private val seasonsArray = ArrayList<Int>()
    /**
     * Episodes of FirstSeasonNumber only. It is handed as the same object to
     * Common.currentSeasonEpisodeList. updateSeason and updateRecentWatchedProgressBar clear and
     * refill it in place before calling notifyDataSetChanged.
     */
    private val singleSeasonEpisodes = ArrayList<GetEpisdoeDetailsCallback>()
    var liveStreamDBHandler: LiveStreamDBHandler? = null

    private var rvSeasons: RecyclerView? = null

    /**
     * What the Watch Now / Resume button plays. It is the last-watched episode when one exists,
     * otherwise the first episode of the shown season.
     */
    private var play_resume_button_episodeID = ""
    private var play_resume_button_containerExtension = ""
    private var play_resume_button_episodeName = ""
    private var play_resume_button_seasonNumber = 0
    private var play_resume_button_streamIcon = ""
    /**
     * Start position in milliseconds. It comes from elapsed seconds multiplied by 1000.
     */
    private var play_resume_button_seek_time = 0

    /**
     * TMDB id from the info object's "tmdb" field. While it is empty, getSeriesEpisodeInfo
     * searches TMDB by title instead.
     */
    private var tmdb_id = ""

    /**
     * Created once and kept, so the same instance can be removed from the recent-watch query
     * before re-adding and again in onDestroy.
     */
    private var SeriesRecentlyWatchedValueEventListener: ValueEventListener? = null

    internal var relatedSeriesAdapter: MoviesSeriesPosterAdapter? = null
    var relatedSeriesList = ArrayList<SeriesDBModel>()
    /**
     * Created once and kept for the same reason, so the favourites path never holds two copies of
     * it from this screen.
     */
    private var seriesFavoriteValueEventListener: ValueEventListener? = null
    /**
     * The IO work started for the latest recent-watch snapshot. It is cancelled when a newer
     * snapshot arrives, so only the newest snapshot is processed.
     */
    private var seriesRecentWatchJob: Job? = null
    var youTubePlayerSeries: YouTubePlayer? = null


    /**
     * Sets the heart icon from the shared favourites list as it stands when the screen opens.
     * Later changes arrive through the Firebase listener and through the add and delete completion
     * callbacks.
     */
    private fun checkFavoriteStatus() {
        // Each entry's seriesID is turned into a string so it can be compared with the String
        // Intent extra. A null seriesID on this screen matches no entry.
        val isFavorite = AppConst.seriesFavouritesList.any { it.seriesID.toString() == seriesID }

        binding?.let { b ->
            if (isFavorite) {
                b.ivFav.setImageResource(R.drawable.add_to_fav_heart)
            } else {
                b.ivFav.setImageResource(R.drawable.remove_from_fav)
            }
        }
    }

    /**
     * Replaces the backdrop with the trailer player. The title logo is faded out only if shown,
     * the play icon and backdrop are faded out, and the player view is faded in. The ready player
     * is then handed to the Closure1x1 block. It is the click action the episode info sets on the
     * play icon; the Intent path in loadIntentsData does the same steps inline.
     */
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

    /**
     * Prepares the trailer player without loading a video. Registering the view as a lifecycle
     * observer lets it follow the activity's lifecycle. The IFrame options show player controls
     * (controls=1), hide the fullscreen button (fs=0) and set rel=0 for related videos.
     */
    private fun initYouTubePlayerView(viewYouTubePlayer: YouTubePlayerView) {
        lifecycle.addObserver(viewYouTubePlayer)
        val listener: YouTubePlayerListener = SeriesInfoActivityInitYouTubePlayerViewYouTubePlayerListenerClosure()

        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(0)
            .rel(0)
            .build()

        // Automatic initialization has to be switched off before the view is initialized by hand
        // with custom options.
        viewYouTubePlayer.enableAutomaticInitialization = false

        viewYouTubePlayer.initialize(listener, options)

    }

    /**
     * Routes the five tappable views to onClick, which tells them apart by view id. Any failure
     * while wiring is swallowed, leaving the remaining views without a listener.
     */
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

    /**
     * Builds the favourites listener only once. Each snapshot of the favourites path is turned
     * into an ordered list of series keys, which is handed to a block on the main thread. A
     * missing node empties the shared favourites list.
     */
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
                            // Children whose value is a Long carry a timestamp in seconds, as
                            // written by addFavoriteIntoFirebaseRealtimeDatabase, and are gathered
                            // for sorting. Any other child is added to the key list at once.
                            for (item in snapshotIterator) {
                                if (item.value != null && item.value is Long) {
                                    //temporary key of item
                                    val tempKey = item.key
                                    //uniqueNumber associated with tempKey as value
                                    val uniqueNumber: Long = item.value as Long
                                    //finally put in hash_map with tempKey and uniqueNumber
                                    hashMapWithUniqueNo[tempKey] = uniqueNumber
                                } else {
                                    // Skips duplicate keys among the children that have no Long
                                    // value.
                                    if (!sortedKeyArrayList.contains(item.key)) {
                                        sortedKeyArrayList.add(item.key)
                                    }
                                }
                            }

                            // Only timestamped keys go through the comparator block. They are
                            // appended after the other keys, and the whole list is then reversed.
                            // For example, with other key a and timestamped b and c that the
                            // comparator orders b, c, the list goes from [a, b, c] to [c, b, a].
                            if (hashMapWithUniqueNo.isNotEmpty()) {
                                val sortedMap: Map<String?, Long> =
                                    hashMapWithUniqueNo.toList()
                                        .sortedWith(SeriesInfoActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1())
                                        .toMap()

                                val sortedMapKeys: Set<String?> = sortedMap.keys

                                for (key in sortedMapKeys) {
                                    sortedKeyArrayList.add(key)
                                }

                                // Reversing the whole list also moves the keys without a timestamp
                                // to the end, in reversed order.
                                sortedKeyArrayList.reverse()

                            }

                            // The ordered keys are applied on the main thread by the Closure1x1
                            // block together with this activity.
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = SeriesInfoActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    this@SeriesInfoActivity,
                                    sortedKeyArrayList
                                )
                            )

                        } else {
                            // No favourites node means no favourite series. The shared list is
                            // emptied and the related posters are told to redraw, if their adapter
                            // exists yet.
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

    /**
     * Sends the episode info request for seriesID with the stored credentials. The reply comes
     * back through getSeriesEpisodeInfo or seriesError. The TMDB presenter is created first
     * because getSeriesEpisodeInfo uses it once the reply arrives.
     */
    private fun initializeSeriesSeasonsRequest() {
        searchTVShowsPresenter = SearchTVShowsPresenter(this, this)

        seriesPresenter = SeriesPresenter(context!!, this)
        seriesPresenter!!.getSeriesEpisode(userName, password, seriesID)
    }

    /**
     * Sets up what the other setup steps depend on: the database handler, credentials, shared
     * animations, Firebase reference and root path. It then registers both Firebase listeners. It
     * must run after context is assigned and before initializeSeriesSeasonsRequest reads the
     * credentials.
     */
    private fun initializeVariables() {
        liveStreamDBHandler = LiveStreamDBHandler(this@SeriesInfoActivity.context)

        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)

        // A missing login yields empty strings rather than null, so the request is still sent with
        // blank credentials.
        userName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        password = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")!!

        // One instance of each animation is shared by many views. The fill_after variants are used
        // to fade views in and out.
        fade_in = AnimationUtils.loadAnimation(this@SeriesInfoActivity.context, R.anim.fade_in_fill_after)
        fade_out = AnimationUtils.loadAnimation(
            this@SeriesInfoActivity.context, R.anim.fade_out_fill_after
        )
        trans_bottom_in = AnimationUtils.loadAnimation(
            this@SeriesInfoActivity.context, R.anim.trans_bottom_in
        )

        // If Firebase can't be obtained, the reference stays null and every ?. chain below does
        // nothing, so no listener is attached.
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

        // Both listeners must exist before the attach calls below, which use !! on them.
        initializeSeriesFavoriteValueEventListener()
        initializeRecentlyWatchedSeriesEventListeners()

        try {
            // Removing before adding keeps this listener registered at most once on the
            // recent-watch query. The query orders children by their "timestamp" field, so
            // snapshots list them from oldest to newest.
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
            // The favourites listener is also removed before being attached, so reopening the
            // setup path doesn't stack a second registration.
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

    /**
     * Copies the optional extras into fields and views one by one. A missing extra leaves its
     * field null and its view at the layout default.
     */
    private fun loadIntentsData() {
        if (intent != null) {
            if (intent.hasExtra("cover")) {
                cover = intent.getStringExtra("cover")
            }
            if (intent.hasExtra("num")) {
                // Reading through extras.get and toString accepts an int as well as a String
                // extra.
                num = intent.extras?.get("num")?.toString()
            }
            if (intent.hasExtra("name")) {
                title = intent.getStringExtra("name")
                binding?.tvMovieName?.setText(title)
            }
            if (intent.hasExtra("streamType")) {
                streamType = intent.getStringExtra("streamType")
            }
            if (intent.hasExtra("seriesID")) {
                seriesID = intent.getStringExtra("seriesID")
            }
            if (intent.hasExtra("lastModified")) {
                lastModified = intent.getStringExtra("lastModified")
            }
            if (intent.hasExtra("categoryID")) {
                categoryID = intent.getStringExtra("categoryID")
            }
            if (intent.hasExtra("position")) {
                indexPosition = intent.getStringExtra("position")
            }
            if (intent.hasExtra("plot")) {
                plot = intent.getStringExtra("plot")
                // An empty plot keeps the description's space on screen (INVISIBLE). A null plot
                // takes the else branch and sets null text.
                if (plot != null && plot!!.length == 0) {
                    plot = ""
                    binding?.tvMovieDesc?.text = ""
                    binding?.tvMovieDesc?.visibility = View.INVISIBLE
                } else {
                    binding?.tvMovieDesc?.text = plot
                }
            }
            if (intent.hasExtra("director")) {
                director = intent.getStringExtra("director")
                // INVISIBLE here keeps the row's space. When the episode info later fills an empty
                // director, it uses GONE instead.
                if (director.isNullOrEmpty()) {
                    director = ""
                    binding?.tvDirectedBy?.text = ""
                    binding?.clDirectedBy?.visibility = View.INVISIBLE
                } else {
                    binding?.tvDirectedBy?.text = director
                    binding?.clDirectedBy?.visibility = View.VISIBLE
                }
            }

            if (intent.hasExtra("genre")) {
                genre = intent.getStringExtra("genre")
                if (genre.isNullOrEmpty()) {
                    genre = ""
                    binding?.tvGenre?.text = ""
                    binding?.clGenre?.visibility = View.INVISIBLE
                } else {
                    binding?.tvGenre?.text = genre.toString()
                    binding?.clGenre?.visibility = View.VISIBLE
                }
            }
            if (intent.hasExtra("releaseDate")) {
                releaseDate = intent.getStringExtra("releaseDate")
                // When this extra is absent, releaseDate stays null. The releaseDate!! check in
                // getSeriesEpisodeInfo then throws, so the info's release date is skipped for that
                // screen.
                if (releaseDate.isNullOrEmpty()) {
                    releaseDate = ""
                    binding?.tvReleaseDate?.text = ""
                    binding?.tvReleaseDate?.visibility = View.INVISIBLE
                } else {
                    binding?.tvReleaseDate?.text = releaseDate.toString()
                    binding?.tvReleaseDate?.visibility = View.VISIBLE
                }
            }
            if (intent.hasExtra("rating")) {
                seriesRating = intent.getStringExtra("rating")
                try {
                    // The rating text is parsed as a float and halved, so "8" shows 4.0. A null or
                    // non-numeric rating throws and shows 0 instead.
                    var rating = java.lang.Float.parseFloat(seriesRating)
                    rating /= 2
                    binding?.ratingBar?.rating = rating
                } catch (e: Exception) {
                    binding?.ratingBar?.rating = 0f
                }

            }

            // Loads the backdrop with Coil into the slider image. The same theme-colour shape
            // shows while loading, on error, and when the URL is null (fallback). Scale.FILL fills
            // the view, and the image crossfades in over 750 ms.
            if (intent.hasExtra("backdrop")) {
                backdrop = intent.getStringExtra("backdrop")
                try {
                    val targetImageView = binding?.ivDashboardSlider
                    targetImageView?.let {
                        val loadImage = it.context.imageLoader
                        val requestImage = ImageRequest.Builder(it.context).data(backdrop)
                        requestImage.target(it)
                        requestImage.placeholder(R.drawable.shape_default_theme_color_bg)
                        requestImage.error(R.drawable.shape_default_theme_color_bg)
                        requestImage.fallback(R.drawable.shape_default_theme_color_bg)
                        requestImage.scale(Scale.FILL)
                        requestImage.crossfade(750)
                        requestImage.allowHardware(false)
                        requestImage.allowRgb565(true)
                        requestImage.listener(SeriesInfoActivityLoadIntentsDataClosure1x1())
                        loadImage.enqueue(requestImage.build())
                    }

                } catch (e: Exception) {
                }
            }
            // A non-empty trailer shows the play icon. Tapping it hides the title logo (if
            // visible), the icon and the backdrop, shows the player, and passes the ready player
            // to the Closure2x1 block.
            if (intent.hasExtra("youtubeTrailer")) {
                try {
                    youtubeTrailer = intent.getStringExtra("youtubeTrailer").toString()
                    if (youtubeTrailer.length > 0) {
                        binding?.ivPlayIcon?.animation = fade_in
                        binding?.ivPlayIcon?.visibility = View.VISIBLE
                        binding?.ivPlayIcon?.setOnClickListener {
                            if (binding?.ivSeriesName?.visibility == View.VISIBLE) {
                                binding?.ivSeriesName?.animation = fade_out
                                binding?.ivSeriesName?.visibility = View.GONE
                            }
                            binding?.ivPlayIcon?.animation = fade_out
                            binding?.ivPlayIcon?.visibility = View.GONE
                            binding?.ivDashboardSlider?.animation = fade_out
                            binding?.ivDashboardSlider?.visibility = View.GONE
                            binding?.youtubePlayerViewSeries?.animation = fade_in
                            binding?.youtubePlayerViewSeries?.visibility = View.VISIBLE
                            binding?.youtubePlayerViewSeries?.getYouTubePlayerWhenReady(
                                SeriesInfoActivityLoadIntentsDataClosure2x1(this)
                            )
                        }
                    } else {
                        // Storing an empty string lets the info's youtube_trailer fill it later,
                        // since getSeriesEpisodeInfo only replaces an empty or "N/A" value.
                        youtubeTrailer = ""
                    }
                } catch (e: Exception) {
                    youtubeTrailer = ""
                }

            }
        }
    }

    /**
     * Sets up the "more like this" row on the main thread. It hides the row at once when there is
     * no category. It then waits for the IO block, which gets the category flag and this activity,
     * before building the poster adapter over relatedSeriesList.
     */
    private fun relatedSeriesAdapterSet() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The flag is passed into the IO block as a shared holder, so it reads the value set
            // here on another thread.
            val isCategoryExists = AtomicReference<Boolean?>(false)
            val id = !categoryID.isNullOrEmpty()
            if (id) {
                isCategoryExists.set(true)
            } else {
                binding?.clMoreLikeThis?.visibility = View.GONE
            }
            withContext(
                Dispatchers.IO,
                SeriesInfoActivityRelatedSeriesAdapterSetClosure1x1(isCategoryExists, this@SeriesInfoActivity)
            )
            try {
                // The adapter is built only after withContext returns, so it starts from whatever
                // relatedSeriesList holds once the IO block has finished.
                relatedSeriesAdapter = MoviesSeriesPosterAdapter(
                    this@SeriesInfoActivity, ArrayList(), relatedSeriesList, "normal", "series",
                    null, lifecycleScope, firebaseDBReference, rootNode, 0
                )
                binding?.rvMoreLikeThis?.let {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = relatedSeriesAdapter
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds one SeasonsDetailCallback from the first element of the array only; later elements
     * are ignored. org.json getters throw when a key is missing or not convertible, so a missing
     * air_date, episode_count, id, name, overview or season_number drops the whole season. Cover
     * fields have their own try blocks and only blank themselves.
     */
    private fun seasonSetFromJson(jsonArray: JSONArray) {
        try {
            val seasonsDetailCallback = SeasonsDetailCallback()
            if (jsonArray.getJSONObject(0).getString("air_date") != null) {
                if (jsonArray.getJSONObject(0).getString("air_date").isNotEmpty()) {
                    seasonsDetailCallback.airDate =
                        jsonArray.getJSONObject(0).getString("air_date")
                } else {
                    seasonsDetailCallback.airDate = ""
                }
            } else {
                seasonsDetailCallback.airDate = ""
            }
            // An episode_count of 0 or -1 becomes -1: 8 stays 8, 0 becomes -1.
            seasonsDetailCallback.episodeCount =
                if (jsonArray.getJSONObject(0).getString("episode_count") != null && jsonArray.getJSONObject(
                        0
                    ).getInt("episode_count") != -1 && jsonArray.getJSONObject(0)
                        .getInt("episode_count") != 0
                ) {
                    jsonArray.getJSONObject(0).getInt("episode_count")
                } else {
                    -1
                }
            seasonsDetailCallback.id =
                if (jsonArray.getJSONObject(0).getInt("id") != -1 && jsonArray.getJSONObject(0)
                        .getInt("id") != 0
                ) {
                    jsonArray.getJSONObject(0).getInt("id")
                } else {
                    -1
                }
            if (jsonArray.getJSONObject(0).getString("name") != null) {
                if (jsonArray.getJSONObject(0).getString("name").isNotEmpty()) {
                    seasonsDetailCallback.name =
                        jsonArray.getJSONObject(0).getString("name")
                } else {
                    seasonsDetailCallback.name = ""
                }
            } else {
                seasonsDetailCallback.name = ""
            }
            if (jsonArray.getJSONObject(0).getString("overview") != null) {
                if (jsonArray.getJSONObject(0).getString("overview").isNotEmpty()) {
                    seasonsDetailCallback.overview =
                        jsonArray.getJSONObject(0).getString("overview")
                } else {
                    seasonsDetailCallback.overview = ""
                }
            } else {
                seasonsDetailCallback.overview = ""
            }
            // A season_number of 0 is stored as -1, the same as an explicit -1.
            seasonsDetailCallback.seasonNumber =
                if (jsonArray.getJSONObject(0).getInt("season_number") != -1 && jsonArray.getJSONObject(
                        0
                    ).getInt("season_number") != 0
                ) {
                    jsonArray.getJSONObject(0).getInt("season_number")
                } else {
                    -1
                }
            try {
                if (jsonArray.getJSONObject(0).getString("cover") != null) {
                    if (jsonArray.getJSONObject(0).getString("cover").isNotEmpty()) {
                        episodeCover = jsonArray.getJSONObject(0).getString("cover")
                        seasonsDetailCallback.cover = jsonArray.getJSONObject(0).getString("cover")
                    } else {
                        seasonsDetailCallback.cover = ""
                    }
                } else {
                    seasonsDetailCallback.cover = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.cover = ""
            }

            // Because cover_big is read after cover, episodeCover ends up as the big cover
            // whenever both are present.
            try {
                if (jsonArray.getJSONObject(0).getString("cover_big") != null) {
                    if (jsonArray.getJSONObject(0).getString("cover_big").isNotEmpty()) {
                        episodeCover = jsonArray.getJSONObject(0).getString("cover_big")
                        seasonsDetailCallback.coverBig = jsonArray.getJSONObject(0).getString("cover_big")
                    } else {
                        seasonsDetailCallback.coverBig = ""
                    }
                } else {
                    seasonsDetailCallback.coverBig = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.coverBig = ""
            }

            seasonsDetailCallbacks1.add(seasonsDetailCallback)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same rules as seasonSetFromJson, applied to one season object. getSeriesEpisodeInfo calls it
     * for each object in a "seasons" array. A missing required key drops only this season.
     */
    private fun seasonSetFromJson1(dataObject: JSONObject) {
        try {
            val seasonsDetailCallback = SeasonsDetailCallback()
            if (dataObject.getString("air_date") != null) {
                if (dataObject.getString("air_date").isNotEmpty()) {
                    seasonsDetailCallback.airDate =
                        dataObject.getString("air_date")
                } else {
                    seasonsDetailCallback.airDate = ""
                }
            } else {
                seasonsDetailCallback.airDate = ""
            }
            // 0 and -1 both become -1, so -1 means the count is unknown.
            seasonsDetailCallback.episodeCount =
                if (dataObject.getString("episode_count") != null && dataObject.getInt("episode_count") != -1 && dataObject.getInt(
                        "episode_count"
                    ) != 0
                ) {
                    dataObject.getInt("episode_count")
                } else {
                    -1
                }
            seasonsDetailCallback.id =
                if (dataObject.getInt("id") != -1 && dataObject.getInt("id") != 0) {
                    dataObject.getInt("id")
                } else {
                    -1
                }
            if (dataObject.getString("name") != null) {
                if (dataObject.getString("name").isNotEmpty()) {
                    seasonsDetailCallback.name = dataObject.getString("name")
                } else {
                    seasonsDetailCallback.name = ""
                }
            } else {
                seasonsDetailCallback.name = ""
            }
            if (dataObject.getString("overview") != null) {
                if (dataObject.getString("overview").isNotEmpty()) {
                    seasonsDetailCallback.overview =
                        dataObject.getString("overview")
                } else {
                    seasonsDetailCallback.overview = ""
                }
            } else {
                seasonsDetailCallback.overview = ""
            }
            // Season 0 is stored as -1, like a missing value.
            seasonsDetailCallback.seasonNumber =
                if (dataObject.getInt("season_number") != -1 && dataObject.getInt(
                        "season_number"
                    ) != 0
                ) {
                    dataObject.getInt("season_number")
                } else {
                    -1
                }
            try {
                if (dataObject.getString("cover") != null) {
                    if (dataObject.getString("cover").isNotEmpty()) {
                        episodeCover = dataObject.getString("cover")
                        seasonsDetailCallback.cover = dataObject.getString("cover")
                    } else {
                        seasonsDetailCallback.cover = ""
                    }
                } else {
                    seasonsDetailCallback.cover = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.cover = ""
            }

            // Read after cover, so a non-empty cover_big decides episodeCover.
            try {
                if (dataObject.getString("cover_big") != null) {
                    if (dataObject.getString("cover_big").isNotEmpty()) {
                        episodeCover = dataObject.getString("cover_big")
                        seasonsDetailCallback.coverBig = dataObject.getString("cover_big")
                    } else {
                        seasonsDetailCallback.coverBig = ""
                    }
                } else {
                    seasonsDetailCallback.coverBig = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.coverBig = ""
            }

            seasonsDetailCallbacks1.add(seasonsDetailCallback)
        } catch (ignored: Exception) {
        }
    }

    // Reads the season object stored under the given key of the parent object.
    private fun seasonSetFromJson2(jsonArray: JSONObject, keyString: String) {
        // Every field re-reads the object under keyString. A missing key or a value that isn't a
        // JSONObject throws and drops this season.
        try {
            val seasonsDetailCallback = SeasonsDetailCallback()
            seasonsDetailCallback.airDate = if ((jsonArray[keyString] as JSONObject).getString("air_date") != null) {
                if ((jsonArray[keyString] as JSONObject).getString("air_date").isNotEmpty()) {
                    (jsonArray[keyString] as JSONObject).getString("air_date")
                } else {
                    ""
                }
            } else {
                ""
            }

            // 0 and -1 both become -1, as in the other two season readers.
            seasonsDetailCallback.episodeCount = if ((jsonArray[keyString] as JSONObject).getString("episode_count") != null) {
                if ((jsonArray[keyString] as JSONObject).getInt("episode_count") != -1) {
                    if ((jsonArray[keyString] as JSONObject).getInt("episode_count") != 0) {
                        (jsonArray[keyString] as JSONObject).getInt("episode_count")
                    } else {
                        -1
                    }
                } else {
                    -1
                }
            } else {
                -1
            }

            (jsonArray[keyString] as JSONObject).getInt("id")
            // A missing or non-numeric id throws and drops the season; 0 and -1 become -1.
            seasonsDetailCallback.id = if ((jsonArray[keyString] as JSONObject).getInt("id") != -1) {
                if ((jsonArray[keyString] as JSONObject).getInt("id") != 0) {
                    (jsonArray[keyString] as JSONObject).getInt("id")
                } else {
                    -1
                }
            } else {
                -1
            }

            // Unlike the other readers, name and overview have no separate null branch. A missing
            // key still throws and drops the season.
            seasonsDetailCallback.name = if ((jsonArray[keyString] as JSONObject).getString("name").isNotEmpty()) {
                (jsonArray[keyString] as JSONObject).getString("name")
            } else {
                ""
            }

            seasonsDetailCallback.overview = if ((jsonArray[keyString] as JSONObject).getString("overview").isNotEmpty()) {
                (jsonArray[keyString] as JSONObject).getString("overview")
            } else {
                ""
            }

            (jsonArray[keyString] as JSONObject).getInt("season_number")
            // Season 0 becomes -1.
            seasonsDetailCallback.seasonNumber = if ((jsonArray[keyString] as JSONObject).getInt("season_number") != -1) {
                if ((jsonArray[keyString] as JSONObject).getInt("season_number") != 0) {
                    (jsonArray[keyString] as JSONObject).getInt("season_number")
                } else {
                    -1
                }
            } else {
                -1
            }

            // Cover and cover_big failures only blank that field. A non-empty cover_big again
            // takes over episodeCover from cover.
            try {
                seasonsDetailCallback.cover = if ((jsonArray[keyString] as JSONObject).getString("cover").isNotEmpty()) {
                    episodeCover = (jsonArray[keyString] as JSONObject).getString("cover")
                    (jsonArray[keyString] as JSONObject).getString("cover")
                } else {
                    ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.cover = ""
            }

            try {
                seasonsDetailCallback.coverBig = if ((jsonArray[keyString] as JSONObject).getString("cover_big").isNotEmpty()) {
                    episodeCover = (jsonArray[keyString] as JSONObject).getString("cover_big")
                    (jsonArray[keyString] as JSONObject).getString("cover_big")
                } else {
                    ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.coverBig = ""
            }
            seasonsDetailCallbacks1.add(seasonsDetailCallback)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Uses a 400 ms fade for the window's enter and exit transitions. onCreate calls it before the
     * content view is set.
     */
    private fun setAnimation() {
        val fade = Fade()
        fade.duration = 400
        window.exitTransition = fade
        window.enterTransition = fade
    }

    /**
     * Creates a new episodes adapter over whatever Common.currentSeasonEpisodeList holds at this
     * moment, laid out as a vertical list.
     */
    private fun setEpisodesAdapter(needRefresh: Boolean) {
        episodesAdapter = SeriesEpisodesAdapter(this, Common.currentSeasonEpisodeList)
        try {
            if (binding?.rvEpisodes != null) {
                binding?.rvEpisodes?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding?.rvEpisodes?.adapter = episodesAdapter
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Opens the full-screen season picker. The status bar is turned black while it shows and
     * restored from the theme's background colour on dismiss. onClick only opens it when there is
     * more than one season.
     */
    private fun showSeasonsListPopup() {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.show_seasons_list_popup, null)
        popupWindow = PopupWindow(context)
        val fade = Fade()
        fade.duration = 400
        // Popup enter and exit transitions need API 23, so older devices show it without the fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow!!.enterTransition = fade
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow!!.exitTransition = fade
        }
        popupWindow!!.contentView = layout
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.width = width
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.height = height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                window?.statusBarColor = getColor(R.color.black)
            } catch (ignored: Exception) {
            }
        }
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.showAtLocation(layout, Gravity.CENTER, 0, 0)
        popupWindow!!.setOnDismissListener {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val typedValue = TypedValue()
                    val theme = theme
                    theme?.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
                    // When the background attribute points to a colour resource, resourceId is
                    // non-zero and that colour is used.
                    window?.statusBarColor = if (typedValue.resourceId != 0) {
                        getColor(typedValue.resourceId)
                    } else {
                        getColor(typedValue.data)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        // Finds where the shown season sits in seasonsArray. For example, seasons [1, 2, 4] with
        // FirstSeasonNumber 4 give index 2. If it isn't found, the previous index stays.
        if (seasonsArray.isNotEmpty()) {
            for (i in seasonsArray.indices) {
                if (seasonsArray[i] == FirstSeasonNumber) {
                    currentlySelectedSeasonIndex = i
                    break
                }
            }
        }
        rvSeasons = layout.findViewById<RecyclerView>(R.id.rv_seasons)
        ivBack = layout.findViewById<ImageView>(R.id.iv_back)
        ivBack?.setOnClickListener {
            try {
                popupWindow?.dismiss()
            } catch (ignored: Exception) {
            }
        }
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        // The adapter receives the popup itself. dismissPopupWindow is the activity method that
        // closes it and switches to the chosen season.
        val seasonsListAdapter = SeasonsListAdapter(this, seasonsArray, popupWindow!!)
        if (rvSeasons != null) {
            val layoutManager = LinearLayoutManager(context)
            rvSeasons?.layoutManager = layoutManager
            rvSeasons?.adapter = seasonsListAdapter
            rvSeasons?.layoutAnimation = animation
        }
    }



    /**
     * Used whenever TMDB gives no usable cast. It stops and removes the cast placeholder and hides
     * the whole cast section. The "more like this" section gets the slide-in animation without any
     * change to its visibility.
     */
    private fun stopCastShimmer() {
        try {
            binding?.rvCastAndCrewShimmer?.stopShimmer()
            binding?.rvCastAndCrewShimmer?.animation = fade_out
            binding?.rvCastAndCrewShimmer?.visibility = View.GONE
            binding?.clCastAndCrew?.animation = fade_out
            binding?.clCastAndCrew?.visibility = View.GONE

            binding?.clMoreLikeThis?.animation = trans_bottom_in

        } catch (ignored: Exception) {
        }
    }

    private lateinit var seriesUserProfileImageUrls: Array<String>
    private var seriesImagesList = ArrayList<String>()
    private var imagesUrlStrings = ArrayList<String>()
    private var seriesCastAndCrewList = ArrayList<String>()

    /**
     * Copies every URL into both lists. imagesUrlStrings is cleared and refilled, while
     * seriesImagesList is replaced by a new list. Reading the lateinit array before it has been
     * assigned throws.
     */
    private fun initVideoStreamSlider() {
        seriesImagesList = ArrayList()
        imagesUrlStrings.clear()
        for (i in seriesUserProfileImageUrls.indices) {
            seriesImagesList.add(seriesUserProfileImageUrls[i])
            imagesUrlStrings.add(i, seriesUserProfileImageUrls[i])
        }
    }



    private var justRefresh = false

    /**
     * Shows the series title logo. It takes the first logo's file path, puts the TMDB small-image
     * base URL in front, and loads it with Glide with a crossfade. No logos means nothing changes.
     * Any failure, including missing views, is swallowed.
     */
    override fun getSeriesImages(tmdbMovieImageCallback: TMDBMovieImageCallback?) {
        try {
            if (tmdbMovieImageCallback?.logos == null || tmdbMovieImageCallback.logos!!.isEmpty()) {
                return
            }
            if (tmdbMovieImageCallback.logos!!.size >= 0) {
                val posterPath = tmdbMovieImageCallback.logos!![0]?.filePath.toString()
                if (posterPath.isNotEmpty()) {
                    val posterURL =
                        AppConst.TMDB_IMAGE_BASE_URL_SMALL + posterPath
                    com.bumptech.glide.Glide.with(this).asDrawable()
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).load(posterURL).into(
                            binding?.ivSeriesName!!
                        )
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * A failed image request leaves the title logo view as it was.
     */
    override fun getSeriesImagesFailed() {
    }

    /**
     * Handles SeriesPresenter's reply. It stops the info shimmer and parses the trailer, TMDB id,
     * release date and director from the info. It then parses the seasons and episodes, each in
     * array or object form. After that it always shows the info block, builds the episode list,
     * sets the season count and starts the TMDB lookups.
     */
    override fun getSeriesEpisodeInfo(seriesInfo: com.google.gson.JsonElement?) {
        // Missing or empty info skips the parsing, but the info section is still shown below
        run parsing@{
            try {
                stopSeriesInfoShimmer()
                // A null reply or an empty JSON array skips straight to showing the info block,
                // with no seasons or episodes.
                if (seriesInfo == null || seriesInfo.toString() == "[]")
                    return@parsing
            } catch (ignored: Exception) {
                return@parsing
            }

            // getString returns the JSON text of an array or object value. These strings are only
            // used to tell an empty "[]" from real content.
            var seasonsJson: String? = null
            var episodesJson: String? = null

            var root: JSONObject? = null
            try {
                root = JSONObject(seriesInfo.toString())
            } catch (ignored: java.lang.Exception) {
            }

            try {
                seasonsJson = root?.getString("seasons")
            } catch (ignored: java.lang.Exception) {
            }

            try {
                episodesJson = root?.getString("episodes")
            } catch (ignored: java.lang.Exception) {
            }

            var json: JSONObject? = null
            try {
                json = root?.getJSONObject("info")
            } catch (ignored: java.lang.Exception) {
            }

            // The info's trailer is used only when the Intent gave none or gave "N/A". The play
            // icon then opens the player through revealSeriesEpisodeInfo.
            try {
                val yt = json?.getString("youtube_trailer")
                if (yt != null) {
                    if (youtubeTrailer.isEmpty() || youtubeTrailer == "N/A") {
                        youtubeTrailer = yt
                        if (youtubeTrailer.isNotEmpty()) {
                            binding?.ivPlayIcon?.animation = fade_in
                            binding?.ivPlayIcon?.visibility = View.VISIBLE
                            binding?.ivPlayIcon?.setOnClickListener {
                                revealSeriesEpisodeInfo(it)
                            }
                        } else {
                            youtubeTrailer = ""
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }

            try {
                val tmdbId = json?.getString("tmdb")
                if (tmdbId != null) {
                    tmdb_id = tmdbId
                }
            } catch (ignored: java.lang.Exception) {
            }

            // Same precedence as the trailer: the Intent's release date stays unless it is empty
            // or "N/A". An empty value from the info hides the label with GONE.
            try {
                val yt = json?.getString("releaseDate")
                if (yt != null) {
                    if (releaseDate!!.isEmpty() || releaseDate == "N/A") {
                        releaseDate = yt
                        if (releaseDate.isNullOrEmpty()) {
                            releaseDate = ""
                            binding?.tvReleaseDate?.text = ""
                            binding?.tvReleaseDate?.visibility = View.GONE
                        } else {
                            binding?.tvReleaseDate?.text = releaseDate.toString()
                            binding?.tvReleaseDate?.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }

            // The Intent's director stays unless empty or "N/A". A null director from the Intent
            // throws at director!! and skips this block.
            try {
                val yt = json?.getString("director")
                if (yt != null) {
                    if (director!!.isEmpty() || director == "N/A") {
                        director = yt
                        if (director.isNullOrEmpty()) {
                            director = ""
                            binding?.tvDirectedBy?.text = ""
                            binding?.clDirectedBy?.visibility = View.GONE
                        } else {
                            binding?.tvDirectedBy?.text = director
                            binding?.clDirectedBy?.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }

            // Seasons and episodes may come either as a JSON array or as an object keyed by season
            try {
                // Exactly one of the two attempts fills the list. Each getter throws before its
                // clear() when the value has the other shape, so the array result isn't wiped by
                // the object attempt, and the object attempt doesn't run the array clear.
                if (seasonsJson != null && seasonsJson != "[]") {
                    try {
                        val seasonsArray = root?.getJSONArray("seasons")
                        val len = seasonsArray?.length()
                        seasonsDetailCallbacks1.clear()
                        for (i in 0 until len!!) {
                            val `object` = seasonsArray!![i]
                            // Only JSONObject elements are read; null or primitive entries in the
                            // array are skipped.
                            if (`object` is JSONObject) {
                                seasonSetFromJson1(`object`)
                            }
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                    try {
                        val seasonJsonObject = root?.getJSONObject("seasons")
                        val iter: Iterator<String> = seasonJsonObject!!.keys()
                        seasonsDetailCallbacks1.clear()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            val `object` =
                                seasonJsonObject[key]
                            if (`object` is JSONObject) {
                                // The parent object and key are passed so seasonSetFromJson2 can
                                // look the season up itself.
                                seasonSetFromJson2(seasonJsonObject, key)
                            }
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                }
            } catch (ignored: java.lang.Exception) {
                return@parsing
            }

            try {
                // Episodes arrive grouped. In the array form each element is itself an array of
                // episode objects; in the object form each value is one.
                if (episodesJson != null && episodesJson != "[]") {

                    try {
                        val episodesArray = root?.getJSONArray("episodes")
                        val len = episodesArray?.length()
                        episdoeDetailsCallbacksList.clear()
                        for (i in 0 until len!!) {
                            val keyTemp = episodesArray!![i]
                            if (keyTemp is JSONArray) {
                                // Each group is re-parsed from its text and read in full, since
                                // its length is passed as the count.
                                val itemJson = JSONArray(keyTemp.toString())
                                episodeSetFromJson(itemJson, itemJson.length())
                            }
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                    // This lookup sits outside an inner try. For the array form it throws before
                    // clear(), so the outer catch ends parsing and the episodes already read are
                    // kept.
                    val episodesObj = root?.getJSONObject("episodes")
                    episdoeDetailsCallbacksList.clear()
                    val iterator = episodesObj?.keys()
                    while (iterator!!.hasNext()) {
                        val key = iterator.next()
                        val tmpObj = episodesObj!![key]
                        if (tmpObj is JSONArray) {
                            val itemJson = JSONArray(episodesObj[key].toString())
                            episodeSetFromJson(itemJson, itemJson.length())
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }
        }

        // The info block is shown even when parsing was skipped or failed.
        binding?.clMovieInfo3?.animation = fade_in
        binding?.clMovieInfo3?.visibility = View.VISIBLE

        // Must run after parsing, because it groups episdoeDetailsCallbacksList and rebuilds
        // seasonsArray, which the count label below reads.
        set_episode_data()

        // The count comes from the distinct seasons among the episodes, not from the "seasons"
        // data. For example, 1 gives "1 " plus the singular label and 3 gives "3 " plus the plural
        // label.
        if (seasonsArray.isNotEmpty()) {
            if (seasonsArray.size == 1) {
                binding?.tvTotalSeasons?.text =
                    seasonsArray.size.toString() + " " + resources.getString(R.string.season_number)
            } else {
                binding?.tvTotalSeasons?.text =
                    seasonsArray.size.toString() + " " + resources.getString(R.string.season_numbers)
            }
            binding?.tvTotalSeasons?.visibility = View.VISIBLE
        } else {
            binding?.tvTotalSeasons?.text = ""
            binding?.tvTotalSeasons?.visibility = View.GONE
        }

        // Without a TMDB id the series is searched by title, and the result goes to
        // getTVShowsInfo. With an id, the logo and cast are requested directly.
        if (tmdb_id.isEmpty()) {
            tmdb_id = ""
            searchTVShowsPresenter?.getTVShowsInfo(title)
        } else {
            searchTVShowsPresenter?.getSeriesImages(tmdb_id)
            searchTVShowsPresenter?.getTVShowsCast(tmdb_id)
        }
    }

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

    /**
     * Chooses a TMDB show id from the title search. A single result is used as is. With several,
     * the first whose name or original name equals the title exactly is used. For example, results
     * [A, B, C] with B matching request B's id and stop at index 1; no match hides the cast at
     * index 2. A zero count hides the cast.
     */
    override fun getTVShowsInfo(result: SearchTMDBTVShowsCallback?) {
        try {
            if (result?.totalResults != null && result.totalResults == 1 && result.results != null && result.results?.get(0) != null) {
                searchTVShowsPresenter?.getSeriesImages("${result.results?.get(0)?.id}")
                searchTVShowsPresenter?.getTVShowsCast("${result.results?.get(0)?.id}")
            } else if (result?.totalResults != null && result.totalResults!! > 1 && result.results != null) {
                // If results is empty while totalResults is above 1, the loop body never runs, so
                // neither a request nor stopCastShimmer happens.
                for (i in 0 until result.results?.size!!) {
                    if (result.results?.get(i)?.name.equals(title) || result.results?.get(i)?.originalName.equals(
                            title
                        )
                    ) {
                        searchTVShowsPresenter?.getSeriesImages("${result.results?.get(i)?.id}")
                        searchTVShowsPresenter?.getTVShowsCast("${result.results?.get(i)?.id}")
                        break
                    } else if (i == result.results?.size!! - 1) {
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

    /**
     * Hides the shadow overlay only when it is currently visible.
     */
    fun hideDialogShadow() {
        try {
            if (binding?.viewDialogShadow != null && binding?.viewDialogShadow?.visibility == View.VISIBLE) binding?.viewDialogShadow?.visibility =
                View.GONE
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds the recent-watch listener only once. A present node starts background processing of
     * the snapshot. A missing node empties both shared recent lists and refreshes the resume state
     * straight away.
     */
    fun initializeRecentlyWatchedSeriesEventListeners() {
        if (SeriesRecentlyWatchedValueEventListener == null) {
            SeriesRecentlyWatchedValueEventListener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            try {
                                // Any earlier processing job is cancelled before the new one is
                                // launched, so an older snapshot can't finish after a newer one.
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
                            // Both shared lists are emptied so the refresh below finds no
                            // last-watched episode and falls back to the first episode of the
                            // first season.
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

    /**
     * Handles taps by view id. Watch plays the play_resume_button_* episode, on a connected cast
     * device when there is one, otherwise in the local player. Seasons opens the picker, back
     * leaves the screen, and the heart toggles the favourite in Firebase.
     */
    override fun onClick(v: View) {
        if (v.id == binding?.clWatchNow?.id) {
            var link: String? = null
            try {
                // Any failure while fetching the cast session leaves mCastSession as it was.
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
                // If the receiver is already playing this exact episode URL, the expanded controls
                // open instead of the media being reloaded.
                if (mediaUrl == link) {
                    val intent = Intent(context, ExpandedControlsActivity::class.java)
                    if (context != null) {
                        context?.startActivity(intent)
                    }
                } else {
                    // Sends the episode as "video/mp4" with the series title and cover. Playback
                    // autoplays from play_resume_button_seek_time, in milliseconds.
                    val mediaInfo = ChromeCastUtilClass.buildMediaInfo(
                        title,
                        "",
                        "",
                        0,
                        link,
                        "video/mp4",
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
            // With a single season, tapping the seasons row does nothing.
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
            // The favourite state is judged from the shared list before the write. The list itself
            // only changes in the completion callbacks of the add or delete calls.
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
        // The order below matters: the window transition is set before the content view, context
        // before anything that loads resources or creates presenters, and the Intent data before
        // the favourite check and the season request that use seriesID.
        super.onCreate(savedInstanceState)
        setAnimation()
        binding = ActivitySeriesInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        context = this@SeriesInfoActivity
        initializeVariables()
        // The binding was just inflated, so the player view is present.
        initYouTubePlayerView(binding?.youtubePlayerViewSeries!!)
        loadIntentsData()
        checkFavoriteStatus()
        initializeSeriesSeasonsRequest()
        initializeOnClickListners()
        // Runs last because it needs categoryID from the Intent and the Firebase reference and
        // rootNode from initializeVariables.
        relatedSeriesAdapterSet()

    }

    //region------------OVERRIDE METHODS----------------------------------------------------------------
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Detaches both Firebase listeners so their callbacks stop reaching this activity. Failures
     * during teardown are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Detach the Firebase listeners; failures during teardown are ignored
        try {
            if (seriesFavoriteValueEventListener != null)
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_SERIES)
                    ?.removeEventListener(seriesFavoriteValueEventListener!!)
        } catch (e: Exception) {
        }

        try {
            if (SeriesRecentlyWatchedValueEventListener != null)
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_SERIES)
                    ?.removeEventListener(SeriesRecentlyWatchedValueEventListener!!)
        } catch (e: Exception) {
        }
    }

    override fun onFinish() {
    }

    /**
     * On a failed episode request only the info placeholders stop; the episode list, seasons and
     * cast stay in their loading state.
     */
    override fun seriesError(msg: String?) {
        stopSeriesInfoShimmer()
    }

    //endregion------------OVERRIDE METHODS----------------------------------------------------------------
    override fun onFailed(msg: String?) {
        // Any TMDB failure reported here hides the cast section.
        stopCastShimmer()
    }

    /**
     * Builds the first view of the episode list. It picks the shown season (the last-watched
     * episode's season if there is one, otherwise the first episode's season) and fills the resume
     * fields and progress bar. It groups that season's episodes with their watched progress,
     * collects the distinct seasons and publishes the lists to Common before creating the adapter.
     */
    fun set_episode_data() {
        try {
            episdoeDetailsCallbacksListRefined =
                episdoeDetailsCallbacksList

            // With no parsed episodes all of this is skipped. The placeholder is still replaced by
            // the empty list below.
            if (binding?.rvEpisodes != null && episdoeDetailsCallbacksListRefined.size != 0) {

                Common.episodeList = episdoeDetailsCallbacksListRefined;
                var match = false;
                // Default season is the first parsed episode's season; parsing stores -1 when the
                // episode had none.
                FirstSeasonNumber = episdoeDetailsCallbacksListRefined.get(0).seasonNumber!!
                singleSeasonEpisodes.clear();
                seasonsArray.clear();
                binding?.clSeasons?.setVisibility(View.VISIBLE)
                val continueWatchingMoviesSeriesClasses: java.util.ArrayList<ContinueWatchingMoviesSeriesClass?> =
                    ArrayList<ContinueWatchingMoviesSeriesClass?>()
                // Takes the first recent entry of this series marked as last watched; the break
                // stops at that one.
                for (i in AppConst.seriesRecentList.indices) {
                    if (AppConst.seriesRecentList.get(i).seriesID.equals(seriesID) && AppConst.seriesRecentList.get(
                            i
                        ).isLastWatched == "true"
                    ) {
                        val continueWatchingMoviesSeriesClass: ContinueWatchingMoviesSeriesClass =
                            ContinueWatchingMoviesSeriesClass()
                        continueWatchingMoviesSeriesClass.seriesID = AppConst.seriesRecentList.get(
                            i
                        ).seriesID
                        continueWatchingMoviesSeriesClass.episodeNumber = AppConst.seriesRecentList.get(
                            i
                        ).episodeID
                        continueWatchingMoviesSeriesClass.id = AppConst.seriesRecentList.get(
                            i
                        ).episodeID
                        continueWatchingMoviesSeriesClass.movieElapsedTime = AppConst.seriesRecentList.get(
                            i
                        ).episodeElapsedTime
                        continueWatchingMoviesSeriesClass.movieDuration = AppConst.seriesRecentList.get(
                            i
                        ).episodeTotalDuration
                        continueWatchingMoviesSeriesClass.seriesCover =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.mainSeriesImage =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.streamIcon =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.movieImage =
                            AppConst.seriesRecentList.get(i).episodeThumbnail
                        continueWatchingMoviesSeriesClass.recentlyWatchedStatus =
                            AppConst.seriesRecentList.get(i).isLastWatched
                        continueWatchingMoviesSeriesClass.name =
                            AppConst.seriesRecentList.get(i).episodeName
                        continueWatchingMoviesSeriesClass.seasonNumber =
                            Common.parseIntZero(AppConst.seriesRecentList.get(i).seasonNum)
                        continueWatchingMoviesSeriesClass.streamType = "series"
                        continueWatchingMoviesSeriesClasses.add(continueWatchingMoviesSeriesClass)
                        break
                    }
                }

                // Without a last-watched entry the labels point at episode 1 of the default
                // season, for example "S2:E1" when it is season 2, and the progress bar is hidden.
                if (continueWatchingMoviesSeriesClasses.size > 0) {
                    match = true
                } else {
                    binding?.tvSeasons?.text =
                        context?.getString(R.string.season_number) + " " + FirstSeasonNumber
                    binding?.tvSeasonEpisode?.text = "S" + FirstSeasonNumber + ":" + "E" + 1
                    binding?.tvSeasonEpisode?.setVisibility(View.VISIBLE);
                    binding?.pbButtonRecentWatch?.setVisibility(View.GONE)

                }

                // Holds every recent entry, from any series. Entries are later matched to episodes
                // only by episode id.
                val continueWatchingRecentEpisodes: java.util.ArrayList<ContinueWatchingMoviesSeriesClass?> =
                    java.util.ArrayList<ContinueWatchingMoviesSeriesClass?>()
                for (i in AppConst.seriesRecentList.indices) {
                    val continueWatchingMoviesSeriesClass: ContinueWatchingMoviesSeriesClass =
                        ContinueWatchingMoviesSeriesClass()
                    continueWatchingMoviesSeriesClass.seriesID = AppConst.seriesRecentList.get(
                        i
                    ).seriesID
                    continueWatchingMoviesSeriesClass.episodeNumber = AppConst.seriesRecentList.get(
                        i
                    ).episodeID
                    continueWatchingMoviesSeriesClass.id = AppConst.seriesRecentList.get(
                        i
                    ).episodeID
                    continueWatchingMoviesSeriesClass.movieElapsedTime = AppConst.seriesRecentList.get(
                        i
                    ).episodeElapsedTime
                    continueWatchingMoviesSeriesClass.seriesElapsedTime =
                        AppConst.seriesRecentList.get(i).episodeElapsedTime.toString() + ""
                    continueWatchingMoviesSeriesClass.movieDuration = AppConst.seriesRecentList.get(
                        i
                    ).episodeTotalDuration
                    continueWatchingMoviesSeriesClass.seriesDurationSec =
                        AppConst.seriesRecentList.get(i).episodeTotalDuration.toString() + ""
                    continueWatchingMoviesSeriesClass.seriesCover =
                        AppConst.seriesRecentList.get(i).episodeThumbnail
                    continueWatchingMoviesSeriesClass.mainSeriesImage =
                        AppConst.seriesRecentList.get(i).episodeThumbnail
                    continueWatchingMoviesSeriesClass.streamIcon =
                        AppConst.seriesRecentList.get(i).episodeThumbnail
                    continueWatchingMoviesSeriesClass.recentlyWatchedStatus =
                        AppConst.seriesRecentList.get(i).isLastWatched
                    continueWatchingMoviesSeriesClass.seasonNumber =
                        Common.parseIntZero(AppConst.seriesRecentList.get(i).seasonNum)
                    continueWatchingMoviesSeriesClass.streamType = "series"
                    continueWatchingRecentEpisodes.add(continueWatchingMoviesSeriesClass)
                }

                for (l in episdoeDetailsCallbacksListRefined.indices) {
                    //If the recently watched episode is found, show its season and take the resume state from it.
                    if (match) {
                        // Matches the last-watched entry by episode id compared as text. The
                        // matching episode's season becomes the shown season and its details fill
                        // the resume fields.
                        if (episdoeDetailsCallbacksListRefined.get(l).id!!.equals(
                                java.lang.String.valueOf(
                                    (continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).id
                                )
                            )
                        ) {
                            FirstSeasonNumber = episdoeDetailsCallbacksListRefined.get(l).seasonNumber!!
                            binding?.tvSeasons?.text =
                                context?.getString(R.string.season_number) + " " + FirstSeasonNumber
                            binding?.tvWatchNow?.text = resources.getString(R.string.small_resume);
                            binding?.tvSeasonEpisode?.text = "S" + FirstSeasonNumber + ":" + "E" + episdoeDetailsCallbacksListRefined.get(
                                l
                            ).episodeNumber
                            binding?.tvSeasonEpisode?.setVisibility(View.VISIBLE);

                            try {
                                play_resume_button_episodeID =
                                    episdoeDetailsCallbacksListRefined.get(l).id ?: ""
                            } catch (e: Exception) {

                            }
                            play_resume_button_containerExtension =
                                episdoeDetailsCallbacksListRefined.get(l).containerExtension!!
                            play_resume_button_episodeName = episdoeDetailsCallbacksListRefined.get(l).title!!
                            play_resume_button_streamIcon = episdoeDetailsCallbacksListRefined.get(l).movieImage!!
                            play_resume_button_seasonNumber = episdoeDetailsCallbacksListRefined.get(l).seasonNumber!!
                            if (binding?.pbButtonRecentWatch != null) {
                                var elapsedTime: Long = 0
                                var duration: Long = 0
                                try {
                                    elapsedTime =
                                        (continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).movieElapsedTime!!
                                    duration =
                                        (continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).movieDuration!!
                                    try {
                                        // Elapsed seconds become milliseconds for the player, for
                                        // example 754 s gives 754000.
                                        play_resume_button_seek_time =
                                            TimeUnit.SECONDS.toMillis((continueWatchingMoviesSeriesClasses[0] as ContinueWatchingMoviesSeriesClass).movieElapsedTime!!)
                                                .toInt()
                                    } catch (e: Exception) {
                                    }
                                } catch (e: Exception) {
                                    duration = 0
                                }
                                var total = 0
                                try {
                                    // Progress is elapsed over duration in percent, for example
                                    // 600 of 2400 seconds gives 25. The division is in floats, so
                                    // 0 of 0 gives NaN, which rounds to 0 and hides the bar.
                                    total = Math.round(elapsedTime.toFloat() / duration * 100)
                                } catch (e: Exception) {
                                }
                                if (total != 0) {
                                    binding?.pbButtonRecentWatch?.progress = total
                                    binding?.pbButtonRecentWatch?.setVisibility(
                                        View.VISIBLE
                                    )
                                } else {
                                    binding?.pbButtonRecentWatch?.progress = total
                                    binding?.pbButtonRecentWatch?.setVisibility(View.GONE)
                                }
                            }
                        }
                    }
                }

                // Collects the shown season's episodes and writes the recent entry's elapsed time,
                // watched percentage and duration onto the matching episode objects. These are the
                // same objects held in the full list, so the values stay on them.
                for (j in episdoeDetailsCallbacksListRefined.indices) {
                    if (episdoeDetailsCallbacksListRefined.get(j).seasonNumber!! == FirstSeasonNumber) {
                        val episodeCallback = episdoeDetailsCallbacksListRefined.get(j)
                        //Setting recently watched data.
                        for (k in continueWatchingRecentEpisodes.indices) {
                            if (episdoeDetailsCallbacksListRefined.get(j).id!!.equals(
                                    (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).id.toString() + ""
                                )
                            ) {
                                episodeCallback.elapsed_time = (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).seriesElapsedTime
                                var duration: Long = 0
                                duration = try {
                                    (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).movieDuration!!
                                } catch (e: Exception) {
                                    0
                                }
                                var percentDuration = 0
                                percentDuration = try {
                                    Math.round(
                                        ((continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).movieElapsedTime!!.toFloat() / duration * 100).toFloat()
                                    )
                                } catch (e: Exception) {
                                    0
                                }
                                episodeCallback.episode_watched_percentage =
                                    percentDuration
                                episodeCallback.duration_sec =
                                    (continueWatchingRecentEpisodes[k] as ContinueWatchingMoviesSeriesClass).movieDuration.toString() + ""
                                break
                            }
                        }
                        singleSeasonEpisodes.add(episodeCallback)


                    }

                    // Builds the distinct season list in first-seen order, for example episodes in
                    // seasons 1, 1, 2, 1, 3 give [1, 2, 3].
                    if (!seasonsArray.contains(episdoeDetailsCallbacksListRefined.get(j).seasonNumber)) {
                        seasonsArray.add(episdoeDetailsCallbacksListRefined.get(j).seasonNumber!!)
                    }

                }
                //Show the arrow that opens the season list only when there is more than one season.
                if (!seasonsArray.isEmpty()) {
                    if (seasonsArray.size > 1) {
                        binding?.ivSeasonsArrow?.visibility = View.VISIBLE
                    }
                    else
                        binding?.ivSeasonsArrow?.visibility = View.GONE
                }


                // The label is the episodes string followed by the count in brackets, for example
                // " (10)" for ten episodes.
                if (singleSeasonEpisodes.size > 0)
                    binding?.tvEpisodes?.text =
                        resources.getString(R.string.episodes) + " (" + singleSeasonEpisodes.size + ")"

                //Without a recently watched episode, resume starts at the first episode of the season.
                if (!match) {
                    if (singleSeasonEpisodes.size > 0) {
                        try {
                            play_resume_button_episodeID = singleSeasonEpisodes[0].id!!;
                        } catch (e: Exception) {
                        }
                        play_resume_button_containerExtension =
                            singleSeasonEpisodes.get(0).containerExtension!!
                        play_resume_button_episodeName = singleSeasonEpisodes.get(0).title!!
                        var elapsedTime = "0"
                        try {
                            elapsedTime = singleSeasonEpisodes.get(0).elapsed_time!!
                        } catch (e: Exception) {
                        }
                        // The first episode's stored elapsed seconds become the start position,
                        // for example "30" gives 30000 ms. An episode never watched gives 0.
                        play_resume_button_seek_time = Common.parseIntZero(elapsedTime) * 1000
                        play_resume_button_streamIcon = singleSeasonEpisodes.get(0).movieImage!!
                        play_resume_button_seasonNumber = singleSeasonEpisodes.get(0).seasonNumber!!
                    }
                }
                Common.episodeList = episdoeDetailsCallbacksListRefined;

                // Only a non-empty season list replaces Common.seasonsList, so a reply without
                // seasons keeps the earlier value.
                if (seasonsDetailCallbacks1.size > 0)
                    Common.seasonsList = seasonsDetailCallbacks1;
                // The list must be published before setEpisodesAdapter, which builds the adapter
                // from Common.currentSeasonEpisodeList.
                Common.currentSeasonEpisodeList = singleSeasonEpisodes;
                setEpisodesAdapter(false)

            }
            // Runs whether or not episodes were found, replacing the placeholder with the list.
            binding?.rvEpisodesShimmer?.stopShimmer()
            binding?.rvEpisodesShimmer?.setAnimation(fade_out)
            binding?.rvEpisodesShimmer?.setVisibility(View.GONE)
            binding?.rvEpisodes?.setAnimation(fade_in)
            binding?.rvEpisodes?.setVisibility(View.VISIBLE)
        } catch (e: Exception) {
        }
    }

    fun showDialogShadow() {
        try {
            binding?.viewDialogShadow?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    /**
     * Recomputes the resume state after recent-watch data changes. It rebuilds
     * singleSeasonEpisodes for the shown season and collects a label, a bar visibility word and a
     * percentage. These three are applied to the views at the end, then the list and labels are
     * redrawn.
     */
    fun updateRecentWatchedProgressBar() {
        var recentWatchSeasonNo=""
        var pbShowStatus = "gone"
        var pbProgressStatus = "0"
        val finalResultList = mutableListOf<String>()
        // The season list is emptied first. If no episodes were parsed it stays empty and only the
        // labels at the end change.
        singleSeasonEpisodes.clear()
        val arrayList = ArrayList<ContinueWatchingMoviesSeriesClass>()
        try {
            if (AppConst.seriesRecentList != null && AppConst.seriesRecentList.isNotEmpty()) {
                for (recentEpisode in AppConst.seriesRecentList) {
                    if (recentEpisode != null) {
                        if (recentEpisode.seriesID==seriesID && recentEpisode.isLastWatched=="true") {
                            val mySubSeries = ContinueWatchingMoviesSeriesClass().apply {
                                seriesID = recentEpisode.seriesID
                                episodeNumber = recentEpisode.episodeID
                                id = recentEpisode.episodeID
                                movieElapsedTime = recentEpisode.episodeElapsedTime
                                movieDuration = recentEpisode.episodeTotalDuration
                                seriesCover = recentEpisode.episodeThumbnail
                                mainSeriesImage = recentEpisode.episodeThumbnail
                                streamIcon = recentEpisode.episodeThumbnail
                                movieImage = recentEpisode.episodeThumbnail
                                recentlyWatchedStatus = recentEpisode.isLastWatched
                                name = recentEpisode.episodeName
                                seasonNumber = Common.parseIntZero(recentEpisode.seasonNum)
                                streamType = "series"
                            }
                            arrayList.add(mySubSeries)
                            break
                        }
                    }
                }
            }

        }catch (_:Exception){}

        // True when a last-watched episode of this series was found
        var isRecentListEmpty = false

        try {
            // With a last-watched entry, the label and bar state are left blank here and filled
            // when its episode is found. Otherwise the first parsed episode's season is used with
            // "S1:E1"-style text, and an empty episode list throws and leaves them blank.
            if (arrayList.size > 0) {
                recentWatchSeasonNo = ""
                pbShowStatus = ""
                isRecentListEmpty = true
            } else {
                FirstSeasonNumber = episdoeDetailsCallbacksListRefined[0].seasonNumber!!.toInt()
                recentWatchSeasonNo = "S${FirstSeasonNumber}:E1"
                pbShowStatus = "gone"
                isRecentListEmpty = false
            }
        } catch (_: Exception) {
            recentWatchSeasonNo = ""
            pbShowStatus = ""
            isRecentListEmpty = false // Default to false on exception
        }

        var progressPercentage = 0
        try {
            if (episdoeDetailsCallbacksListRefined.isNotEmpty()) {
                // Holds every recent entry from any series, used to put watched progress on the
                // shown season's episodes by episode id.
                val arrayListEp = ArrayList<ContinueWatchingMoviesSeriesClass>()
                if (AppConst.seriesRecentList != null && AppConst.seriesRecentList.isNotEmpty()) {
                    for (recentEpisode in AppConst.seriesRecentList) {
                        if (recentEpisode != null) {
                            val mySubOne = ContinueWatchingMoviesSeriesClass().apply {
                                seriesID = recentEpisode.seriesID
                                episodeNumber = recentEpisode.episodeID
                                id = recentEpisode.episodeID
                                movieElapsedTime = recentEpisode.episodeElapsedTime
                                seriesElapsedTime = recentEpisode.episodeElapsedTime.toString()
                                movieDuration = recentEpisode.episodeTotalDuration
                                seriesDurationSec = recentEpisode.episodeTotalDuration.toString()
                                seriesCover = recentEpisode.episodeThumbnail
                                mainSeriesImage = recentEpisode.episodeThumbnail

                                streamIcon = recentEpisode.episodeThumbnail
                                recentlyWatchedStatus = recentEpisode.isLastWatched
                                seasonNumber = Common.parseIntZero(recentEpisode.seasonNum)
                                streamType = "series"
                            }
                            arrayListEp.add(mySubOne)
                        }
                    }
                }

                for (i in episdoeDetailsCallbacksListRefined.indices) {
                    if (isRecentListEmpty) {
                        // On a match the label becomes "S{season}:E{episode}", the shown season
                        // moves to that episode's season, and the resume fields point at it. For
                        // example, 1200 of 2400 seconds gives "50" and the bar is marked
                        // "visible".
                        if (arrayList.isNotEmpty() && episdoeDetailsCallbacksListRefined[i].id == arrayList[0].id.toString()) {
                            recentWatchSeasonNo =
                                "S${episdoeDetailsCallbacksListRefined[i].seasonNumber}:E${episdoeDetailsCallbacksListRefined[i].episodeNumber}"
                            FirstSeasonNumber =
                                episdoeDetailsCallbacksListRefined[i].seasonNumber ?: 0
                            play_resume_button_episodeID = episdoeDetailsCallbacksListRefined[i].id ?: ""
                            play_resume_button_containerExtension = episdoeDetailsCallbacksListRefined[i].containerExtension ?: ""
                            play_resume_button_episodeName = episdoeDetailsCallbacksListRefined[i].title ?: ""
                            play_resume_button_streamIcon = episdoeDetailsCallbacksListRefined[i].movieImage ?: ""
                            play_resume_button_seasonNumber = episdoeDetailsCallbacksListRefined[i].seasonNumber ?: FirstSeasonNumber
                            val x: Long = try {
                                arrayList[0].movieElapsedTime ?: 0L
                            } catch (_: Exception) {
                                0L
                            }
                            val y: Long = try {
                                arrayList[0].movieDuration ?: 0L
                            } catch (_: Exception) {
                                0L
                            }
                            try {
                                play_resume_button_seek_time =
                                    TimeUnit.SECONDS.toMillis(arrayList[0].movieElapsedTime ?: 0L).toInt()
                            } catch (_: Exception) {
                            }
                            // Float division again: 0 over 0 gives NaN, which rounds to 0 and
                            // marks the bar "gone".
                            val xy = x.toFloat().div(y.toFloat())
                            val z = xy.times(100)
                            progressPercentage = try {
                                Math.round(z)
                            } catch (_: Exception) {
                                0
                            }
                            if (progressPercentage != 0) {
                                pbProgressStatus = progressPercentage.toString()
                                pbShowStatus = "visible"
                            } else {
                                pbProgressStatus = progressPercentage.toString()
                                pbShowStatus = "gone"
                            }
                        }
                    }
                    // Compared after the block above, so it uses the season of the last-watched
                    // episode once it has been found.
                    if (episdoeDetailsCallbacksListRefined[i].seasonNumber == FirstSeasonNumber) {
                        val singleSeasonEpisodeCallback = episdoeDetailsCallbacksListRefined[i]
                        if (arrayListEp.isNotEmpty()) {
                            for (s in arrayListEp.indices) {
                                if (episdoeDetailsCallbacksListRefined[i].id == arrayListEp[s].id.toString()) {
                                    singleSeasonEpisodeCallback.elapsed_time = arrayListEp[s].seriesElapsedTime
                                    val x: Long = try {
                                        arrayListEp[s].movieElapsedTime ?: 0L
                                    } catch (_: Exception) {
                                        0L
                                    }
                                    val y: Long = try {
                                        arrayListEp[s].movieDuration ?: 0L
                                    } catch (_: Exception) {
                                        0L
                                    }
                                    val xy = x.toFloat().div(y.toFloat())
                                    val z = xy.times(100)
                                    progressPercentage = try {
                                        Math.round(z)
                                    } catch (_: Exception) {
                                        0
                                    }
                                    singleSeasonEpisodeCallback.duration_sec = arrayListEp[s].movieDuration.toString()
                                    singleSeasonEpisodeCallback.episode_watched_percentage = progressPercentage
                                    break
                                }
                                // Only when this series has no last-watched entry are non-matching
                                // episodes reset. Otherwise they keep whatever elapsed time and
                                // percentage an earlier pass left on these shared objects.
                                if (!isRecentListEmpty) {
                                    singleSeasonEpisodeCallback.elapsed_time = ""
                                    singleSeasonEpisodeCallback.episode_watched_percentage = 0
                                }
                            }
                        } else {
                            if (!isRecentListEmpty) {
                                singleSeasonEpisodeCallback.elapsed_time = ""
                                progressPercentage =0
                                singleSeasonEpisodeCallback.episode_watched_percentage = progressPercentage
                            }
                        }

                        singleSeasonEpisodes.add(singleSeasonEpisodeCallback)
                    }
                }

                // The result list is filled only when the shown season has episodes. An empty
                // season leaves the button and bar untouched apart from the labels at the end.
                if (singleSeasonEpisodes.size>0) {
                    // Without a last-watched entry, the button plays the first episode of the
                    // shown season from its stored elapsed seconds.
                    if (!isRecentListEmpty) {
                        play_resume_button_episodeID = singleSeasonEpisodes[0].id ?: ""
                        play_resume_button_containerExtension = singleSeasonEpisodes[0].containerExtension ?: ""
                        play_resume_button_episodeName = singleSeasonEpisodes[0].title ?: ""
                        val elapsedTimeSec = singleSeasonEpisodes[0].elapsed_time?:"0"
                        play_resume_button_seek_time = Common.parseIntZero(elapsedTimeSec) * 1000
                        play_resume_button_streamIcon = singleSeasonEpisodes[0].movieImage ?: ""
                        play_resume_button_seasonNumber = singleSeasonEpisodes[0].seasonNumber ?: FirstSeasonNumber
                    }
                    Common.episodeList = episdoeDetailsCallbacksListRefined
                    Common.currentSeasonEpisodeList = singleSeasonEpisodes
                    try {
                        finalResultList.add(recentWatchSeasonNo)
                        finalResultList.add(pbShowStatus)
                        finalResultList.add(pbProgressStatus)
                    } catch (_: Exception) {}
                }
            }
        } catch (_: Exception) {}
        try {
            // Applies the results by position: [0] is the season/episode label, [1] is "gone",
            // "visible" or "", and [2] is the percentage text. Any non-"0" percentage shows the
            // bar with that value and the Resume text. "0" shows Watch Now and hides the bar if it
            // was visible.
            if (finalResultList.isNotEmpty()) {
                if (finalResultList[0].isNotEmpty()) {
                    binding?.tvSeasonEpisode?.text = finalResultList[0]
                    binding?.tvSeasonEpisode?.visibility = View.VISIBLE
                }
                if (finalResultList[1].isNotEmpty()) {
                    if (finalResultList[1] == "gone") {
                        binding?.pbButtonRecentWatch?.visibility = View.GONE
                    } else if (finalResultList[1] == "visible") {
                        binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                    }
                }
                if (finalResultList[2].isNotEmpty()) {
                    if (finalResultList[2] != "0") {
                        binding?.pbButtonRecentWatch?.progress =
                            Common.parseIntZero(finalResultList[2])
                        binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                        binding?.tvWatchNow?.text = resources.getString(R.string.small_resume)
                    } else {
                        binding?.tvWatchNow?.text = resources.getString(R.string.watch_now)
                        if (binding?.pbButtonRecentWatch?.visibility == View.VISIBLE) {
                            binding?.pbButtonRecentWatch?.progress =
                                Common.parseIntZero(finalResultList[2])
                            binding?.pbButtonRecentWatch?.visibility = View.GONE
                        }
                    }
                }
            }
            // The adapter only exists after set_episode_data has built it.
            if (episodesAdapter!=null && binding?.rvEpisodes != null) {
                episodesAdapter!!.notifyDataSetChanged()
            }
            binding?.tvSeasons?.text = "${resources.getString(R.string.season_number)} $FirstSeasonNumber"
            binding?.tvEpisodes?.text = "${resources.getString(R.string.episodes)} (${singleSeasonEpisodes.size})"
        }catch (_:Exception){}
    }

    /**
     * Switches the list to the season picked in the popup. The last-watched episode is looked up
     * across all seasons, so when one exists the button keeps resuming it. Only the list, its
     * progress values and the labels change. Without one, the button moves to the first episode of
     * the picked season.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSeason(seasonNumber: Int) {
        FirstSeasonNumber = seasonNumber
        binding?.tvSeasons?.text =
            resources.getString(R.string.season_number) + " " + seasonNumber

        singleSeasonEpisodes.clear()

        val continueWatchingMoviesSeriesList: ArrayList<ContinueWatchingMoviesSeriesClass> =
            ArrayList()

        var is_recently_watch_exists = false
        for (getRecentSerialListItem in AppConst.seriesRecentList) {
            if (getRecentSerialListItem.seriesID == seriesID &&
                getRecentSerialListItem.isLastWatched == "true"
            ) {
                val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass().apply {
                    this.seriesID = getRecentSerialListItem.seriesID
                    episodeNumber = getRecentSerialListItem.episodeID
                    id = getRecentSerialListItem.episodeID
                    movieElapsedTime = getRecentSerialListItem.episodeElapsedTime
                    movieDuration = getRecentSerialListItem.episodeTotalDuration
                    seriesCover = getRecentSerialListItem.episodeThumbnail
                    mainSeriesImage = getRecentSerialListItem.episodeThumbnail
                    streamIcon = getRecentSerialListItem.episodeThumbnail
                    movieImage = getRecentSerialListItem.episodeThumbnail
                    recentlyWatchedStatus = getRecentSerialListItem.isLastWatched
                    name = getRecentSerialListItem.episodeName
                    this.seasonNumber = Common.parseIntZero(getRecentSerialListItem.seasonNum)
                    streamType = "series"
                }
                continueWatchingMoviesSeriesList.add(continueWatchingMoviesSeriesClass)
                break
            }
        }

        if (continueWatchingMoviesSeriesList.size > 0) {
            is_recently_watch_exists = true
        } else {
            // No last-watched entry: the label points at episode 1 of the picked season, for
            // example "S3:E1", and the bar is hidden.
            binding?.tvSeasonEpisode?.text = "S$seasonNumber:E1"
            binding?.tvSeasonEpisode?.visibility = View.VISIBLE
            binding?.pbButtonRecentWatch?.visibility = View.GONE
        }

        val continueWatchingMoviesSeriesList2: ArrayList<ContinueWatchingMoviesSeriesClass> =
            ArrayList()
        for (getRecentSerialListItem in AppConst.seriesRecentList) {
            val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass().apply {
                this.seriesID = getRecentSerialListItem.seriesID
                episodeNumber = getRecentSerialListItem.episodeID
                id = getRecentSerialListItem.episodeID
                movieElapsedTime = getRecentSerialListItem.episodeElapsedTime
                seriesElapsedTime = getRecentSerialListItem.episodeElapsedTime.toString()
                movieDuration = getRecentSerialListItem.episodeTotalDuration
                seriesDurationSec = getRecentSerialListItem.episodeTotalDuration.toString()
                seriesCover = getRecentSerialListItem.episodeThumbnail
                mainSeriesImage = getRecentSerialListItem.episodeThumbnail
                streamIcon = getRecentSerialListItem.episodeThumbnail
                recentlyWatchedStatus = getRecentSerialListItem.isLastWatched
                this.seasonNumber = Common.parseIntZero(getRecentSerialListItem.seasonNum)
                streamType = "series"
            }
            continueWatchingMoviesSeriesList2.add(continueWatchingMoviesSeriesClass)
        }

        for (i in episdoeDetailsCallbacksListRefined.indices) {
            // This check doesn't look at the season, so the last-watched episode drives the resume
            // label even when it belongs to another season.
            if (is_recently_watch_exists && episdoeDetailsCallbacksListRefined[i].id == continueWatchingMoviesSeriesList[0].id.toString()) {
                binding?.tvWatchNow?.text = resources.getString(R.string.small_resume)
                binding?.tvSeasonEpisode?.text =
                    "S" + episdoeDetailsCallbacksListRefined[i].seasonNumber + ":E" + episdoeDetailsCallbacksListRefined[i].episodeNumber
                binding?.tvSeasonEpisode?.visibility = View.VISIBLE

                try {
                    play_resume_button_episodeID = episdoeDetailsCallbacksListRefined[i].id!!
                } catch (ignored: Exception) {
                }

                play_resume_button_containerExtension =
                    episdoeDetailsCallbacksListRefined[i].containerExtension!!
                play_resume_button_episodeName = episdoeDetailsCallbacksListRefined[i].title!!
                play_resume_button_streamIcon = episdoeDetailsCallbacksListRefined[i].movieImage!!
                play_resume_button_seasonNumber =
                    episdoeDetailsCallbacksListRefined[i].seasonNumber!!

                var movieElapsedTime = 0L
                var movieDuration = 0L
                try {
                    movieElapsedTime = continueWatchingMoviesSeriesList[0].movieElapsedTime!!
                    movieDuration = continueWatchingMoviesSeriesList[0].movieDuration!!
                    // The seek time is only taken once both durations could be read
                    try {
                        val sec = TimeUnit.SECONDS.toMillis(
                            continueWatchingMoviesSeriesList[0].movieElapsedTime!!
                        )
                        play_resume_button_seek_time = sec.toInt()
                    } catch (ignored: Exception) {
                    }
                } catch (ignored: Exception) {
                    movieDuration = 0L
                }

                var percentage = 0
                try {
                    // For example 300 of 1200 seconds gives 25. If reading either value failed,
                    // both stay 0, and 0 over 0 rounds to 0.
                    val value = (movieElapsedTime.toFloat() / movieDuration.toFloat()) * 100
                    percentage = Math.round(value)
                } catch (ignored: Exception) {
                }

                // A zero percentage hides the bar only if it is currently visible.
                if (percentage != 0) {
                    binding?.pbButtonRecentWatch?.progress = percentage
                    binding?.pbButtonRecentWatch?.visibility = View.VISIBLE
                } else if (binding?.pbButtonRecentWatch?.visibility == View.VISIBLE) {
                    binding?.pbButtonRecentWatch?.progress = percentage
                    binding?.pbButtonRecentWatch?.visibility = View.GONE
                }
            }

            if (episdoeDetailsCallbacksListRefined[i].seasonNumber != null) {
                if (episdoeDetailsCallbacksListRefined[i].seasonNumber == seasonNumber) {
                    val objContinueWatchingMoviesSeriesClass = episdoeDetailsCallbacksListRefined[i]
                    if (!continueWatchingMoviesSeriesList2.isEmpty()) {
                        for (j in continueWatchingMoviesSeriesList2.indices) {
                            // Recent entries from every series are checked, matched by episode id
                            // alone.
                            if (episdoeDetailsCallbacksListRefined[i].id == continueWatchingMoviesSeriesList2[j].id) {
                                objContinueWatchingMoviesSeriesClass.elapsed_time =
                                    continueWatchingMoviesSeriesList2[j].seriesElapsedTime
                                var elapsedSec = 0L
                                var durationSec = 0L
                                try {
                                    elapsedSec = continueWatchingMoviesSeriesList2[j].movieElapsedTime!!
                                    durationSec = continueWatchingMoviesSeriesList2[j].movieDuration!!
                                } catch (ignored: Exception) {
                                }
                                var p = 0
                                try {
                                    p = Math.round((elapsedSec.toFloat() / durationSec.toFloat()) * 100)
                                } catch (ignored: Exception) {
                                }
                                objContinueWatchingMoviesSeriesClass.duration_sec =
                                    continueWatchingMoviesSeriesList2[j].movieDuration.toString()
                                objContinueWatchingMoviesSeriesClass.episode_watched_percentage = p
                                break
                            }
                            // Resets progress only when this series has nothing last watched, as
                            // in updateRecentWatchedProgressBar.
                            if (!is_recently_watch_exists) {
                                objContinueWatchingMoviesSeriesClass.elapsed_time = ""
                                objContinueWatchingMoviesSeriesClass.episode_watched_percentage = 0
                            }
                        }
                    } else if (!is_recently_watch_exists) {
                        objContinueWatchingMoviesSeriesClass.elapsed_time = ""
                        objContinueWatchingMoviesSeriesClass.episode_watched_percentage = 0
                    }
                    singleSeasonEpisodes.add(objContinueWatchingMoviesSeriesClass)
                }
            }
        }

        if (singleSeasonEpisodes.isNotEmpty()) {
            binding?.tvEpisodes?.text =
                resources.getString(R.string.episodes) + " (" + singleSeasonEpisodes.size + ")"
        }

        // No last-watched entry: the button plays the first episode of the picked season from its
        // stored elapsed seconds times 1000.
        if (!is_recently_watch_exists && singleSeasonEpisodes.size > 0) {
            try {
                play_resume_button_episodeID = singleSeasonEpisodes[0].id ?: ""
            } catch (ignored: Exception) {
            }
            play_resume_button_containerExtension =
                singleSeasonEpisodes[0].containerExtension ?: ""
            play_resume_button_episodeName = singleSeasonEpisodes[0].title ?: ""
            play_resume_button_seek_time = Common.parseIntZero(
                try {
                    singleSeasonEpisodes[0].elapsed_time ?: "0"
                } catch (ignored: Exception) {
                    "0"
                }
            ) * 1000
            play_resume_button_streamIcon = singleSeasonEpisodes[0].movieImage ?: ""
            play_resume_button_seasonNumber =
                singleSeasonEpisodes[0].seasonNumber ?: FirstSeasonNumber
        }

        Common.setEpisodeList(episdoeDetailsCallbacksListRefined)
        Common.setCurrentSeasonEpisodeList(singleSeasonEpisodes)
        // Does nothing if the adapter was never created, which happens when no episodes were
        // parsed.
        episodesAdapter?.notifyDataSetChanged()
    }

    /**
     * Stops all three info placeholders, gives each the fade_out animation and then removes them
     * from layout. Any failure leaves the remaining ones as they are.
     */
    private fun stopSeriesInfoShimmer() {
        try {
            if (binding != null && binding!!.shimmer1 != null)
                binding!!.shimmer1!!.stopShimmer()

            if (binding != null && binding!!.shimmer2 != null)
                binding!!.shimmer2!!.stopShimmer()

            if (binding != null && binding!!.shimmer3 != null)
                binding!!.shimmer3!!.stopShimmer()


            if (binding != null && binding!!.shimmer1 != null)
                binding!!.shimmer1!!.setAnimation(fade_out)

            if (binding != null && binding!!.shimmer2 != null)
                binding!!.shimmer2!!.setAnimation(fade_out)

            if (binding != null && binding!!.shimmer3 != null)
                binding!!.shimmer3!!.setAnimation(fade_out)

            if (binding != null && binding!!.shimmer1 != null)
                binding!!.shimmer1!!.visibility = View.GONE

            if (binding != null && binding!!.shimmer2 != null)
                binding!!.shimmer2!!.visibility = View.GONE

            if (binding != null && binding!!.shimmer3 != null)
                binding!!.shimmer3!!.visibility = View.GONE
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Posts the refresh to the main looper 250 ms later, so it can be requested from any thread
     * and still update views. When the shared flag is set and preferences hold the currently
     * playing season, that season becomes the shown one first; for example "2" switches to season
     * 2.
     */
    internal fun updateRecentlyPlayedSeriesEpisodeInfo() {
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({
            if (AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds) {
                val tempSeasonVar = loginPreferencesSharedPref?.getString(
                    AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_SEASON,
                    ""
                )
                if (tempSeasonVar?.isNotEmpty()!!) {
                    FirstSeasonNumber = Common.parseIntZero(tempSeasonVar)
                }
            }

            updateRecentWatchedProgressBar()
        }, 250)
    }


    /**
     * Jumps the episode list back to its first row without animation.
     */
    private fun scrollEpisodesToTop() {
        binding?.rvEpisodes?.scrollToPosition(0)
    }

    /**
     * Marks the series as a favourite under the favourites path. updateChildren writes only this
     * key, with the current time in seconds as its value, so other favourites stay. For example,
     * 12_345_678 ms is stored as 12345. The completion callback then updates the heart and the
     * shared list.
     */
    fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String) {
        try {
            val stFavID = firebaseDBReference
                ?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)

            val hashMapFav: MutableMap<String, Any> =
                HashMap()
            hashMapFav[streamId] = System.currentTimeMillis() / 1000
            stFavID!!.updateChildren(
                hashMapFav,
                object : DatabaseReference.CompletionListener {
                    override fun onComplete(databaseError: DatabaseError?, databaseReference: DatabaseReference) {
                        // The icon changes only if the screen still shows the series that was
                        // written.
                        if (seriesID.toString() == streamId) {
                            if (binding != null && binding!!.ivFav != null) {
                                binding!!.ivFav!!.setImageResource(R.drawable.add_to_fav_heart)
                            }
                        }

                        // An empty shared list gets no entry here; a non-empty one gets this
                        // series from the local database unless it is already present.
                        if (AppConst.seriesFavouritesList.isNotEmpty()) {
                            var isAvailable = ""
                            var j = 0
                            val n2: Int = AppConst.seriesFavouritesList.size
                            while (j < n2) {
                                if (AppConst.seriesFavouritesList[j].seriesID.toString() == streamId) {
                                    isAvailable = "already_available"
                                    break
                                }
                                j++
                            }
                            if (isAvailable == "") {
                                AppConst.seriesFavouritesList.add(Common.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(streamId)!!)
                            }
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Only raises the shared flag AppConst.shouldCheckFavoriteStatusInSeries.
     */
    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInSeries = true
    }

    override fun atStart() {}

    /**
     * Deletes this series' key from the favourites path. On completion the heart shows the
     * not-favourite icon if this series is still shown, and the first shared-list entry with this
     * ID is removed.
     */
    fun deleteFavoriteFromFirebaseRealtimeDatabase(streamId: String) {
        try {
            val stFavID = firebaseDBReference
                ?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)
                ?.child(streamId)

            stFavID!!.removeValue(DatabaseReference.CompletionListener { databaseError, databaseReference ->
                if (seriesID.toString() == streamId) {
                    if (binding != null && binding!!.ivFav != null)
                        binding!!.ivFav!!.setImageResource(R.drawable.remove_from_fav)
                }

                if (AppConst.seriesFavouritesList.isNotEmpty()) {
                    var j = 0
                    val n2: Int = AppConst.seriesFavouritesList.size
                    while (j < n2) {
                        if (AppConst.seriesFavouritesList[j].seriesID.toString() == streamId) {
                            AppConst.seriesFavouritesList.removeAt(j)
                            break
                        }
                        j++
                    }
                }
            })
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Called with the picked season. It records its row, closes the popup if it is showing, and
     * rebuilds the list through updateSeason. A null season number throws at !! and is swallowed,
     * so the season doesn't change.
     */
    fun dismissPopupWindow(
        seasonSelected: Boolean,
        selectedSeasonNum: Int?,
        seasonNumIndexPosition: Int
    ) {
        currentlySelectedSeasonIndex = seasonNumIndexPosition
        try {
            if (popupWindow != null && popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            updateSeason(selectedSeasonNum!!)
        } catch (e: java.lang.Exception) {
        }
    }

    // Parsing stops at the first episode entry that can't be read.
    fun episodeSetFromJson(jsonArrayEpisode: JSONArray, seriesSize: Int) {
        // Appends one GetEpisdoeDetailsCallback per entry to episdoeDetailsCallbacksList; the
        // caller clears that list beforehand. Each field has its own try, so a missing or mistyped
        // key gives "" for text or -1 for numbers instead of dropping the episode.
        var i = 0
        try {
            while (i < seriesSize) {
                val jsonObject: JSONObject = jsonArrayEpisode.getJSONObject(i)
                val sci = GetEpisdoeDetailsCallback()
                try {
                    if (jsonObject.getString("id") != null) {
                        val jsId: String = jsonObject.getString("id")
                        if (jsId.isNotEmpty()) {
                            sci.id = jsonObject.getString("id")
                        } else {
                            sci.id = ""
                        }
                    } else {
                        sci.id = ""
                    }
                } catch (ignored: Exception) {
                    sci.id = ""
                }

                try {
                    // The episode's own "season" value is what set_episode_data and updateSeason
                    // group by. A missing one becomes -1, which groups such episodes together.
                    if (jsonObject.getInt("season") != -1) {
                        sci.seasonNumber = jsonObject.getInt("season")
                    } else {
                        sci.seasonNumber = -1
                    }
                } catch (ignored: Exception) {
                    sci.seasonNumber = -1
                }

                // Episodes get the series cover from the Intent as their image, not an image of
                // their own.
                sci.image = cover


                try {
                    if (jsonObject.getString("title") != null) {
                        val jsTitle: String = jsonObject.getString("title")
                        if (jsTitle.isNotEmpty()) {
                            sci.title = jsonObject.getString("title")
                        } else {
                            sci.title = ""
                        }
                    } else {
                        sci.title = ""
                    }
                } catch (ignored: Exception) {
                    sci.title = ""
                }

                try {
                    if (jsonObject.getString("direct_source") != null) {
                        val jsLink: String = jsonObject.getString("direct_source")
                        if (jsLink.isNotEmpty()) {
                            sci.directSource = jsonObject.getString("direct_source")
                        } else {
                            sci.directSource = ""
                        }
                    } else {
                        sci.directSource = ""
                    }
                } catch (ignored: Exception) {
                    sci.directSource = ""
                }

                try {
                    if (jsonObject.getString("added") != null) {
                        val jsAdded: String = jsonObject.getString("added")
                        if (jsAdded.isNotEmpty()) {
                            sci.added = jsonObject.getString("added")
                        } else {
                            sci.added = ""
                        }
                    } else {
                        sci.added = ""
                    }
                } catch (ignored: Exception) {
                    sci.added = ""
                }


                try {
                    if (jsonObject.getString("custom_sid") != null) {
                        val jsCustomSID: String = jsonObject.getString("custom_sid")
                        if (jsCustomSID.isNotEmpty()) {
                            sci.customSid = jsonObject.getString("custom_sid")
                        } else {
                            sci.customSid = ""
                        }
                    } else {
                        sci.customSid = ""
                    }
                } catch (ignored: Exception) {
                    sci.customSid = ""
                }


                try {
                    if (jsonObject.getString("container_extension") != null) {
                        val jsContainerExt: String =
                            jsonObject.getString("container_extension")
                        if (jsContainerExt.isNotEmpty()) {
                            sci.containerExtension = jsonObject.getString("container_extension")
                        } else {
                            sci.containerExtension = ""
                        }
                    } else {
                        sci.containerExtension = ""
                    }
                } catch (ignored: Exception) {
                    sci.containerExtension = ""
                }


                try {
                    // Episode number 0 is treated like a missing value and stored as -1.
                    if (jsonObject.getInt("episode_num") != -1 && jsonObject.getInt("episode_num") != 0) {
                        sci.episodeNumber = jsonObject.getInt("episode_num")
                    } else {
                        sci.episodeNumber = -1
                    }
                } catch (ignored: Exception) {
                    sci.episodeNumber = -1
                }


                // categoryId is only set when the Intent supplied a category, otherwise the
                // callback's own default stays.
                categoryID?.let {
                    sci.categoryId = it
                }


                try {
                    // A missing "info" object or "movie_image" key leaves an empty image.
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("movie_image") != null) {
                        sci.movieImage =
                            jsonObject.getJSONObject("info").getString("movie_image")
                    } else {
                        sci.movieImage = ""
                    }
                } catch (ignored: Exception) {
                    sci.movieImage = ""
                }


                // Unlike the neighbouring fields, a failure here leaves width at the callback's
                // default rather than "". Each successful read is also appended to
                // videoQualityList, so three episodes of width 1920 add "1920" three times.
                try {
                    if (jsonObject.getJSONObject("info") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("video") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("video")
                            .getString("width") != null
                    ) {
                        val qualityStr: String =
                            jsonObject.getJSONObject("info").getJSONObject("video")
                                .getString("width")
                        sci.width = qualityStr
                        videoQualityList.add(qualityStr)

                    } else {
                        sci.width = ""
                    }
                } catch (ignored: Exception) {
                }

                // Same pattern as width: a failure leaves audioChannel untouched, and each value
                // is appended to audioChannelList.
                try {
                    if (jsonObject.getJSONObject("info") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("audio") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("audio")
                            .getString("channel_layout") != null
                    ) {
                        val audioChannel =
                            jsonObject.getJSONObject("info").getJSONObject("audio")
                                .getString("channel_layout")
                        sci.audioChannel = audioChannel
                        audioChannelList.add(audioChannel)
                    } else {
                        sci.audioChannel = ""
                    }
                } catch (ignored: Exception) {
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("rating") != null) {
                        sci.rating =
                            jsonObject.getJSONObject("info").getString("rating")
                    } else {
                        sci.rating = ""
                    }
                } catch (ignored: Exception) {
                    sci.rating = ""
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("duration") != null) {
                        sci.duration =
                            jsonObject.getJSONObject("info").getString("duration")
                    } else {
                        sci.duration = ""
                    }
                } catch (ignored: Exception) {
                    sci.duration = ""
                }


                // Total length in seconds as text. For watched episodes, set_episode_data and the
                // refresh methods later overwrite duration_sec with the duration from the
                // recent-watch data.
                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("duration_secs") != null) {
                        sci.duration_sec =
                            jsonObject.getJSONObject("info").getString("duration_secs")
                    } else {
                        sci.duration_sec = ""
                    }

                } catch (ignored: Exception) {
                    sci.duration_sec = ""
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("plot") != null) {
                        sci.desc =
                            jsonObject.getJSONObject("info").getString("plot")
                    } else {
                        sci.desc = ""
                    }
                } catch (ignored: Exception) {
                    sci.desc = ""
                }


                // Series-level data is copied onto every episode so each one can be played and
                // labelled on its own.
                sci.seriesId = seriesID
                sci.mainSeriesImg = cover
                sci.series_num = num
                sci.series_name = title
                episdoeDetailsCallbacksList.add(sci)
                i++
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
