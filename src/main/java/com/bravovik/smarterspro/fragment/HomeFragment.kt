package com.bravovik.smarterspro.fragment

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.MoviesInfoActivity
import com.bravovik.smarterspro.activity.SeriesInfoActivity
import com.bravovik.smarterspro.adapter.CategoriesAdapter
import com.bravovik.smarterspro.adapter.HomeFragmentSliderAdapter
import com.bravovik.smarterspro.adapter.MoviesContinueWatchingPosterAdapter
import com.bravovik.smarterspro.adapter.MoviesTopAddedPosterAdapter
import com.bravovik.smarterspro.adapter.SeriesContinueWatchingPosterAdapter
import com.bravovik.smarterspro.adapter.SeriesTopAddedPosterAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentHomeBinding
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the home screen and is its own click listener for the slider's two buttons. It is also the
 * password dialog's callback, so opening a blocked poster finishes in onSubmitButtonPressed or
 * onCancelButtonPressed.
 */
class HomeFragment : Fragment(), View.OnClickListener, CustomKeyboardCallbackListener {
    /**
     * Null until onCreateView inflates it. Nearly every access goes through ?., so calls made
     * while there is no view do nothing, and most !! uses sit inside try blocks whose catch ends
     * the step.
     */
    internal var binding: FragmentHomeBinding? = null
    /**
     * Image source for each poster, built by headerSlider. Each entry is a cover URL, or the
     * marker "block_poster" when the poster's category is in AppConst.adultCategoryIDList. Kept
     * index-aligned with homeSliderListTemp.
     */
    private var PageImages: ArrayList<String>? = null
    /**
     * Models indexed by pager position. setUpAdapters replaces this list with the adapter's own
     * list, and every lookup by viewpager2Slider.currentItem reads from it.
     */
    private var homeSliderList: List<RecentMoviesInfoModel>? = null
    /**
     * Every poster from AppConst.homeFragmentPosterList in source order, blocked ones included,
     * handed to the slider adapter together with PageImages.
     */
    private var homeSliderListTemp: ArrayList<RecentMoviesInfoModel>? = null
    private lateinit var Transformers: ArrayList<ViewPager2.PageTransformer>
    var unad: String? = null
    private var una: String? = null
    private var uk: String? = null
    var ukd: String? = null
    private var imageUrl = 0
    private var rvCategories: RecyclerView? = null
    private var adapterCategories: CategoriesAdapter? = null

    private var adapterRecentlyAddedMovies: MoviesTopAddedPosterAdapter? = null
    /**
     * Internal so code outside this class can assign and fill it. This class never creates it and
     * only refreshes or empties it; the same holds for adapterContinueWatchingSeries.
     */
    internal var adapterContinueWatchingMovies: MoviesContinueWatchingPosterAdapter? = null

    private var adapterRecentlyAddedSeries: SeriesTopAddedPosterAdapter? = null
    internal var adapterContinueWatchingSeries: SeriesContinueWatchingPosterAdapter? = null
    private var onCreate = false
    private var page = 0
    private var layoutManagerMainContent: RecyclerView.LayoutManager? = null
    private var layoutManagerRecentlyAdded: RecyclerView.LayoutManager? = null
    private lateinit var linearLayout: LinearLayoutManager
    /**
     * Root of the Firebase Realtime Database. It stays null if getInstance throws, and then every
     * favourite write and listener call below becomes a no-op through ?. or is caught.
     */
    internal var firebaseDBReference: DatabaseReference? = null
    /**
     * Per-account node under the database root, from Common.getFirebaseRootNodeAddress. Favourites
     * live under rootNode/PARENT_PATH_FAV and watch history under rootNode/PARENT_PATH_RECENT,
     * each split into CHILD_PATH_MOVIES and CHILD_PATH_SERIES.
     */
    internal var rootNode = ""
    internal var loginPreferencesSharedPref: SharedPreferences? = null
    internal var liveStreamDBHandler: LiveStreamDBHandler? = null
    /**
     * Created once by initializeRecentlyWatchedMoviesSeriesEventListeners. Firebase removes a
     * listener by instance, so the same object must stay in this field between onStart and onStop;
     * it is therefore never recreated while it is set.
     */
    var MovieRecentlyWatchedValueEventListener: ValueEventListener? = null
    var SeriesRecentlyWatchedValueEventListener: ValueEventListener? = null
    private var shouldAnimateSeriesInfo = false
    private var shouldAnimateMoviesInfo = false

    var fr: SimpleDateFormat? = null
    var fmw: String? = null
    var df: DateFormat? = null
    var dt: Date? = null
    var elv: String? = null
    /**
     * Set by the view-model observers when their list arrives empty. The no-content view appears
     * only once both flags are true.
     */
    var emptyMovies = false
    var emptySeries = false
    var screenNumber = 0
    var scale = 0f
    private var transaction: FragmentTransaction? = null
    /**
     * Main-thread handler that times the slider's auto-advance. It is created in onCreateView, so
     * it is null only before the view exists. Each stop clears all of its callbacks, not just
     * runnable.
     */
    private var handler: Handler? = null
    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150
    private val posterAutoScrollTime = 5000 * 2
    private var currentlyZoomRecyclerViewIndex = -1
    private var DPADLastPressTimeVOD: Long = 0
    private var rq = true

    private var selectdeIndex = 0
    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    private var slideLeft: Animation? = null
    private var handlerMovieNameFade = Handler(Looper.getMainLooper())
    private var handlerSeriesInfo = Handler(Looper.getMainLooper())
    private var popupWindow: PopupWindow? = null
    /**
     * Type and pager position that the "more info" button targeted, saved so onSubmitButtonPressed
     * can open them after the password dialog. The initial empty type makes a submit open nothing.
     */
    private var currentlySelectedType: String = ""
    private var currentlySelectedPosition: Int = -1

    private var rowIndex = -1
    /**
     * Delay in milliseconds before each auto-advance: 7000 ms, counted from every idle state,
     * resume or cancelled dialog.
     */
    private var sliderSlideDelay = 7000
    private lateinit var setSliderImages: ArrayList<RecentMoviesInfoModel>
    /**
     * Assigned only in setUpAdapters. Reading it earlier throws
     * UninitializedPropertyAccessException, which the try blocks in onResume and
     * onCancelButtonPressed absorb, so nothing is scheduled until the slider exists.
     */
    private lateinit var runnable: Runnable

    private var pagerAdapter: HomeFragmentSliderAdapter? = null
    private var transformerNameList: ArrayList<String>? = null
    /**
     * Pager positions whose adapter entry is "block_poster". Filled in setUpAdapters and checked
     * before opening details and when deciding whether to show the lock overlay.
     */
    private var blockedPositions: ArrayList<Int> = ArrayList()
    private var firstTimeFocus = false
    private var pauseChangePhotoEffect = false

    private var shouldCloseDialog = false
    /**
     * Must run after binding is inflated; otherwise both ?. chains skip and the buttons stay
     * unwired.
     */
    private fun initializeOnClickListners() {
        try {
            binding?.llMoreInfo?.setOnClickListener(this)
            binding?.llAddToFav?.setOnClickListener(this)
        } catch (ex: Exception) {
        }
    }

    /**
     * Called by the password dialog after a correct entry. It opens the page saved by
     * moreInfoProceed before the dialog appeared, and a type other than "movies" or "series" opens
     * nothing. The slider timer stopped for the dialog is not reposted here; onResume reposts it
     * when the fragment returns.
     */
    override fun onSubmitButtonPressed() {
        if (currentlySelectedType == "movies") {
            proceedToMovieInfoActivity(currentlySelectedPosition)
        } else if (currentlySelectedType == "series") {
            proceedToSeriesInfoActivity(currentlySelectedPosition)
        }
    }

    /**
     * Called when the dialog is dismissed without access. It hides the activity's shadow and
     * restarts the auto-advance countdown that moreInfoProceed cleared. If the host is not a
     * DashboardActivity, the cast throws and the restart is skipped as well.
     */
    override fun onCancelButtonPressed() {
        try {
            (context as DashboardActivity).hideDialogShadow()
            if (handler != null) {
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(runnable, sliderSlideDelay.toLong())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Handles clicks on the slider's "more info" and "add to favourites" buttons.
     *
     * @param view The clicked view.
     */
    override fun onClick(view: View) {
        // view.id is an Int and the binding side is Int?, so with no binding both comparisons are
        // false and the click is ignored.
        if (view.id == binding?.llMoreInfo?.id) {
            moreInfoProceed()
        } else if (view.id == binding?.llAddToFav?.id) {
            addToFavProceed()
        }
    }

    /**
     * Records the current page first, then either opens its details directly or, for a blocked
     * page, stops the slider and asks for the password. The saved type and position carry over to
     * onSubmitButtonPressed.
     */
    private fun moreInfoProceed() {
        // Raised before any details screen opens, so onStop detaches the recently-watched
        // listeners while the info screen is in front.
        AppConst.notPlayedFromContinueWatching = true
        try {
            var shouldRequestParentalControl = false
            // When the slider list is empty, the previously saved type and position are kept
            // unchanged.
            if (homeSliderList != null && (homeSliderList?.size ?: 0) > 0) {
                currentlySelectedType =
                    homeSliderList?.get(binding?.viewpager2Slider?.getCurrentItem()!!)?.type.toString()
                currentlySelectedPosition = binding?.viewpager2Slider?.getCurrentItem()!!
            }
            // blockedPositions holds pager positions taken from the adapter's list, so it can be
            // compared with currentItem directly.
            if (blockedPositions.size > 0) {
                if (blockedPositions.contains(binding?.viewpager2Slider?.getCurrentItem())) {
                    shouldRequestParentalControl = true
                }
            }
            if (!shouldRequestParentalControl) {
                if (currentlySelectedType == "movies") {
                    proceedToMovieInfoActivity(currentlySelectedPosition)
                } else if (currentlySelectedType == "series") {
                    proceedToSeriesInfoActivity(currentlySelectedPosition)
                }
            } else {
                val context = context
                if (context is DashboardActivity) {
                    context.showDialogShadow()
                }
                // Stops auto-advance while the dialog is open; onCancelButtonPressed posts it
                // again.
                try {
                    handler?.removeCallbacksAndMessages(null)
                } catch (e: Exception) {
                }
                // Passes this fragment as the CustomKeyboardCallbackListener that receives submit
                // or cancel, and the fragment's lifecycleScope for the dialog's work.
                Common.showPasswordDialog(context, this, lifecycleScope)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Toggles favourite state for the current page. Membership in the cached AppConst list decides
     * between delete and add. Example: a movie whose streamID matches an entry in
     * movieFavouritesList is deleted from Firebase; any other movie is added.
     */
    private fun addToFavProceed() {
        try {
            var streamID = ""
            var type = ""
            // An empty slider leaves both streamID and type as empty strings.
            if (!homeSliderList.isNullOrEmpty() && (homeSliderList?.size ?: 0) > 0) {
                streamID =
                    homeSliderList?.get(binding?.viewpager2Slider?.getCurrentItem()!!)?.streamID.toString()
                type = homeSliderList?.get(binding?.viewpager2Slider?.getCurrentItem()!!)?.type.toString()
            }
            // Only raises the flag AppConst.shouldCheckFavoriteStatusInMovies before the toggle,
            // for movies and series alike.
            addRemoveFavoriteButtonClicked(streamID)

            var existsOrNot = ""
            if (type == "movies") {
                for (model in AppConst.movieFavouritesList) {
                    if (model.streamId == streamID) {
                        existsOrNot = "available"
                        break
                    }
                }
            } else if (type == "series") {
                for (model in AppConst.seriesFavouritesList) {
                    // Series favourites are matched by seriesID converted to text, because
                    // streamID here is a String.
                    if (model.seriesID.toString() == streamID) {
                        existsOrNot = "available"
                        break
                    }
                }
            }
            if (existsOrNot == "available") {
                deleteFavoriteFromFirebaseRealtimeDatabase(streamID, type)
            } else {
                addFavoriteIntoFirebaseRealtimeDatabase(streamID, type)
            }
        } catch (_: Exception) {

        }

    }

    /**
     * Order matters here. The launched coroutine's body is dispatched to the main thread only
     * after this method returns, so firebaseDBReference and rootNode, which are set further down,
     * are already in place when recentlyAddedAdapterSet hands them to the row adapters.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentHomeBinding.inflate(inflater, container, false)


        initializeOnClickListners()

        // Database helper and animations are loaded once per view; checkFavExists and the page
        // callback reuse the same Animation objects.
        liveStreamDBHandler = LiveStreamDBHandler(context)
        fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_fill_after)
        fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_after)
        slideLeft = AnimationUtils.loadAnimation(context, R.anim.slide_left)

        scale = resources.getDisplayMetrics().density

        onCreate = true
        // Created before the coroutine, so headerSlider can post the first auto-advance.
        handler = Handler(Looper.getMainLooper())
        lifecycleScope.launch(Dispatchers.Main) {
            // The slider and rows are built only after this IO step has finished; headerSlider
            // reads AppConst.homeFragmentPosterList at that point.
            withContext(Dispatchers.IO, HomeFragmentOnCreateViewClosure1x1())
            headerSlider()

            recentlyAddedAdapterSet()
            observeRecyclerviewTopAddedMovies()
            observeRecyclerviewTopAddedSeries()
        }


        try {
            firebaseDBReference = FirebaseDatabase.getInstance().getReference()
        } catch (_: Exception) {
        }
        try {
            rootNode =
                Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (_: Exception) {
        }

        try {
            loginPreferencesSharedPref =
                context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        } catch (_: Exception) {
        }
        // Only creates the listeners; onStart, which runs after onCreateView, attaches them.
        initializeRecentlyWatchedMoviesSeriesEventListeners()
        return binding?.root!!
    }

    /**
     * Clears the queue before posting, so repeated resumes never stack several pending advances.
     * If the slider has not been built yet, reading runnable throws and no advance is scheduled.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (handler != null) {
                handler?.removeCallbacksAndMessages(null)
                if (handler != null) {
                    handler?.postDelayed(runnable, sliderSlideDelay.toLong())
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Stops auto-advance while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            handler?.removeCallbacksAndMessages(null)
        } catch (_: Exception) {
        }
        super.onStop()
    }
    /**
     * Detaches the recently-watched listeners only when AppConst.notPlayedFromContinueWatching is
     * true; otherwise they stay attached through the stop.
     */
    override fun onStop() {

        try {
            handler?.removeCallbacksAndMessages(null)
        } catch (_: Exception) {

        }
        if (AppConst.notPlayedFromContinueWatching) {
            try {
                if (MovieRecentlyWatchedValueEventListener != null) {
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                        ?.child(AppConst.CHILD_PATH_MOVIES)
                        ?.removeEventListener(MovieRecentlyWatchedValueEventListener!!)
                }
            } catch (_: Exception) {
            }
            try {
                if (SeriesRecentlyWatchedValueEventListener != null) {
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                        ?.child(AppConst.CHILD_PATH_SERIES)
                        ?.removeEventListener(SeriesRecentlyWatchedValueEventListener!!)
                }
            } catch (_: Exception) {
            }
        }
        super.onStop()
    }
    /**
     * Each listener is removed from the timestamp-ordered query before it is added again, which
     * keeps a single registration when onStart runs without a matching removal. If a listener is
     * null, the !! on the add throws and the catch skips it.
     */
    override fun onStart() {
        if (AppConst.notPlayedFromContinueWatching) {
            try {
                if (MovieRecentlyWatchedValueEventListener != null) {
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                        ?.child(AppConst.CHILD_PATH_MOVIES)
                        ?.orderByChild("timestamp")
                        ?.removeEventListener(MovieRecentlyWatchedValueEventListener!!)
                }
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_MOVIES)
                    ?.orderByChild("timestamp")
                    ?.addValueEventListener(MovieRecentlyWatchedValueEventListener!!)
            } catch (_: Exception) {
            }
            try {
                if (SeriesRecentlyWatchedValueEventListener != null) {
                    firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                        ?.child(AppConst.CHILD_PATH_SERIES)
                        ?.orderByChild("timestamp")
                        ?.removeEventListener(SeriesRecentlyWatchedValueEventListener!!)
                }
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                    ?.orderByChild("timestamp")
                    ?.addValueEventListener(SeriesRecentlyWatchedValueEventListener!!)

            } catch (_: Exception) {
            }
        }
        super.onStart()
    }

    /**
     * listSize is the pager's page count including the two edge copies; for example, 5 posters
     * give listSize 7. The callback is registered once per setUpAdapters call.
     */
    private fun onInfinitePageChangeCallback(listSize: Int) {
        binding?.viewpager2Slider?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // State 1 is ViewPager2.SCROLL_STATE_DRAGGING. A user drag hides the info
                    // panel and cancels any pending auto-advance.
                    if (state == 1) {
                        if (binding?.llMovieInfo?.getVisibility() != View.GONE) {
                            binding?.llMovieInfo?.startAnimation(fadeOut)
                            binding?.llMovieInfo?.setVisibility(View.GONE)
                        }
                        if (handler != null) {
                            handler?.removeCallbacksAndMessages(null)
                        }
                    }
                    // State 0 is SCROLL_STATE_IDLE, reached after user swipes and after
                    // programmatic smooth scrolls alike. Posting runnable here is what keeps the
                    // auto-advance cycle going, because runnable itself never reposts.
                    if (state == 0) {
                        // With no blocked positions, the lock overlay keeps whatever visibility it
                        // already had.
                        if (blockedPositions.size > 0) {
                            if (blockedPositions.contains(binding?.viewpager2Slider?.getCurrentItem())) {
                                Log.e("honey", "blocked poster")
                                if (binding?.containerLock?.getVisibility() != View.VISIBLE) {
                                    binding?.containerLock?.startAnimation(fadeIn)
                                    binding?.containerLock?.setVisibility(View.VISIBLE)
                                }
                            } else {
                                if (binding?.containerLock?.getVisibility() != View.GONE) {
                                    binding?.containerLock?.startAnimation(fadeOut)
                                    binding?.containerLock?.setVisibility(View.GONE)
                                }
                                Log.e("honey", "not blocked poster")
                            }
                        }
                        // false lets checkFavExists animate the info panel back in after the drag
                        // hid it.
                        checkFavExists(false)
                        if (handler != null) {
                            handler?.postDelayed(runnable, sliderSlideDelay.toLong())
                        }
                        // Jump over the duplicated edge pages so the slider loops endlessly
                        val currentItem = binding?.viewpager2Slider?.getCurrentItem()
                        // Example with listSize 7: settling on page 6 jumps to page 1, and
                        // settling on page 0 jumps to page 5. false skips the animation, so the
                        // jump is not visible as a scroll.
                        if (currentItem == listSize - 1) {
                            binding?.viewpager2Slider?.setCurrentItem(1, false)
                        } else if (currentItem == 0) {
                            binding?.viewpager2Slider?.setCurrentItem(listSize - 2, false)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            },
        )
    }

    /**
     * Rebuilds all slider state from AppConst.homeFragmentPosterList. With an empty list
     * setUpAdapters is never called, so no adapter, no runnable and no auto-advance exist.
     */
    fun headerSlider() {
        PageImages = ArrayList<String>()
        homeSliderList = ArrayList<RecentMoviesInfoModel>()
        homeSliderListTemp = ArrayList<RecentMoviesInfoModel>()
        // Keeps 4 pages laid out on each side of the current one.
        binding?.viewpager2Slider?.setOffscreenPageLimit(4)
        blockedPositions = ArrayList<Int>()
        if (AppConst.homeFragmentPosterList.size > 0) {
            for (i in 0..<AppConst.homeFragmentPosterList.size) {
                var found = false
                // Scans the adult categories for each poster. A poster whose categoryID appears
                // there gets the "block_poster" marker instead of its cover URL, and with no adult
                // categories every poster uses its cover.
                val url = if (!AppConst.adultCategoryIDList.isEmpty()) {
                    for (j in AppConst.adultCategoryIDList.indices) {
                        val model = AppConst.adultCategoryIDList[j]
                        if (model?.categoryID == AppConst.homeFragmentPosterList[i].categoryID) {
                            found = true
                            break
                        }
                    }
                    if (found) "block_poster" else AppConst.homeFragmentPosterList[i].cover.toString()
                } else {
                    AppConst.homeFragmentPosterList[i].cover.toString()
                }
                PageImages?.add(url)

                // Added for every poster, blocked or not, so index i here matches index i in
                // PageImages.
                homeSliderListTemp?.add(AppConst.homeFragmentPosterList[i])
            }

            setUpAdapters()
        }
    }

    /**
     * Order: adapter, start page, switch to the adapter's list, blocked positions, loop callback,
     * then the first timed advance.
     */
    private fun setUpAdapters() {
        pagerAdapter = HomeFragmentSliderAdapter(
            PageImages!!,
            context,
            homeSliderListTemp!!,
            this@HomeFragment
        )
        binding?.viewpager2Slider?.setAdapter(pagerAdapter)
        // Starts on page 1, the first page the loop callback does not treat as an edge.
        binding?.viewpager2Slider?.setCurrentItem(1)
        // From here on, lookups by pager position read the adapter's list.
        homeSliderList = pagerAdapter?.getHomeSliderListTemp()

        // Positions come from the adapter's list, which has the same indexing as currentItem.
        for ((position, r) in pagerAdapter?.getList()!!.withIndex()) {
            if (r == "block_poster") {
                blockedPositions.add(position)
            }
            Log.e("slider", r.toString())
        }

        // The image count plus two covers the edge copies; for example, 3 images give listSize 5.
        onInfinitePageChangeCallback(PageImages!!.size + 2)
        // Moves the pager by one page on each run and then empties the handler's queue instead of
        // reposting. The next run is posted by the idle callback once the scroll settles.
        runnable = Runnable {
            if (binding?.viewpager2Slider?.getCurrentItem() == 5) {
                binding?.viewpager2Slider?.setCurrentItem(2)
            } else if (binding?.viewpager2Slider?.getCurrentItem() == 0) {
                binding?.viewpager2Slider?.setCurrentItem(5)
            } else {
                binding?.viewpager2Slider?.setCurrentItem(binding?.viewpager2Slider?.getCurrentItem()!! + 1)
            }
            if (handler != null) {
                handler?.removeCallbacksAndMessages(null)
            }
        }

        // First auto-advance, 7 s after the slider is set up.
        handler?.postDelayed(runnable, sliderSlideDelay.toLong())
    }

    /**
     * Opens the movie details screen for pager position index. It first publishes that page as a
     * one-element Common.vodList; if building the model fails, the launch is still attempted.
     */
    private fun proceedToMovieInfoActivity(index: Int) {
        try {
            (context as DashboardActivity).hideDialogShadow()
        } catch (_: Exception) {
        }
        try {
            val liveStreamsDBModel = LiveStreamsDBModel()
            liveStreamsDBModel.setName(homeSliderList?.get(index)?.name)
            liveStreamsDBModel.setStreamIcon(homeSliderList?.get(index)?.cover)
            liveStreamsDBModel.setStreamId(homeSliderList?.get(index)?.streamID)
            liveStreamsDBModel.setStreamType(homeSliderList?.get(index)?.type)
            liveStreamsDBModel.setContaiinerExtension(homeSliderList?.get(index)?.containerExtension)
            liveStreamsDBModel.setCategoryId(homeSliderList?.get(index)?.categoryID)
            liveStreamsDBModel.setNum(homeSliderList?.get(index)?.num.toString())
            liveStreamsDBModel.setUrl(homeSliderList?.get(index)?.url)

            // The duration text becomes a Long only when it is purely numeric: "5400" gives 5400,
            // while "1:30:00" or "" throws NumberFormatException and leaves 0.
            val duration = homeSliderList?.get(index)?.duration
            var movieDuration = 0L
            if (duration != null) {
                try {
                    movieDuration = duration.toLong()
                } catch (_: Exception) {
                }
            }
            liveStreamsDBModel.setMovieDuraton(movieDuration)
            liveStreamsDBModel.setRatingFromTen(homeSliderList?.get(index)?.rating)
            liveStreamsDBModel.setTmdbID(homeSliderList?.get(index)?.tmdbID)
            liveStreamsDBModel.setIsAdult(homeSliderList?.get(index)?.isAdult)
            liveStreamsDBModel.setGenre(homeSliderList?.get(index)?.genre)


            val vodList = ArrayList<LiveStreamsDBModel>()
            vodList.add(liveStreamsDBModel)
            Common.vodList = vodList

        } catch (e: Exception) {
        }
        try {
            // makeSceneTransitionAnimation needs an Activity. A host that is not an Activity
            // throws here, and nothing is launched.
            val options: ActivityOptions =
                ActivityOptions.makeSceneTransitionAnimation(context as Activity?)
            val intent2 = Intent(context, MoviesInfoActivity::class.java)
            intent2.putExtra("cover", homeSliderList?.get(index)?.cover)
            intent2.putExtra("title", homeSliderList?.get(index)?.name)
            intent2.putExtra("streamID", homeSliderList?.get(index)?.streamID)
            intent2.putExtra("streamType", homeSliderList?.get(index)?.type)
            intent2.putExtra(
                "containerExtension",
                homeSliderList?.get(index)?.containerExtension
            )
            intent2.putExtra("categoryID", homeSliderList?.get(index)?.categoryID)
            intent2.putExtra("num", homeSliderList?.get(index)?.num)
            intent2.putExtra("url", homeSliderList?.get(index)?.url)
            intent2.putExtra("indexPosition", index.toString())
            intent2.putExtra("tmdb", homeSliderList?.get(index)?.tmdbID)
            // The same trailer value is sent under both "trailer" and "youtube_trailer".
            intent2.putExtra("trailer", homeSliderList?.get(index)?.youtubeTrailer)

            intent2.putExtra("youtube_trailer", homeSliderList?.get(index)?.youtubeTrailer)
            intent2.putExtra(
                "movieRating",
                homeSliderList?.get(index)?.rating
            )

            // Copies this fragment's rowIndex into shared AppConst state before the details screen
            // starts.
            AppConst.rowIndex = this.rowIndex
            context?.startActivity(intent2, options.toBundle())
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the series details screen with the page's metadata as extras. Unlike the movie path,
     * it sets neither Common.vodList nor AppConst.rowIndex.
     */
    private fun proceedToSeriesInfoActivity(index: Int) {
        try {
            (context as DashboardActivity).hideDialogShadow()
        } catch (_: Exception) {
        }
        try {
            val options: ActivityOptions =
                ActivityOptions.makeSceneTransitionAnimation(context as Activity?)
            val intent4 = Intent(context, SeriesInfoActivity::class.java)
                .putExtra("num", homeSliderList?.get(index)?.num)
                .putExtra("name", homeSliderList?.get(index)?.name)
                .putExtra("streamType", homeSliderList?.get(index)?.type)
                .putExtra("seriesID", homeSliderList?.get(index)?.streamID.toString())
                .putExtra("cover", homeSliderList?.get(index)?.cover)
                .putExtra("plot", homeSliderList?.get(index)?.description)
                .putExtra("cast", homeSliderList?.get(index)?.cast)
                .putExtra("director", homeSliderList?.get(index)?.director)
                .putExtra("genre", homeSliderList?.get(index)?.genre)
                .putExtra("releaseDate", homeSliderList?.get(index)?.releaseDate)
                .putExtra("lastModified", homeSliderList?.get(index)?.lastModified)
                .putExtra("rating", homeSliderList?.get(index)?.rating)
                .putExtra("categoryID", homeSliderList?.get(index)?.categoryID)
                .putExtra("youtubeTrailer", homeSliderList?.get(index)?.youtubeTrailer)
                .putExtra("backdrop", homeSliderList?.get(index)?.backdropPath)
                .putExtra("position", homeSliderList?.get(index).toString())
            context?.startActivity(intent4, options.toBundle())
        } catch (_: Exception) {
        }
    }


    /**
     * Both row adapters start empty and are filled later by the view-model observers through
     * updateDataSet. They receive the Firebase reference and root node, so this must run after
     * those are set in onCreateView.
     */
    private fun recentlyAddedAdapterSet() {
        adapterRecentlyAddedMovies =
            MoviesTopAddedPosterAdapter(
                requireActivity(),
                ArrayList<RecentMoviesInfoModel>(),
                lifecycleScope,
                firebaseDBReference,
                rootNode,
            )
        try {
            if (binding?.rvRecentlyAddedMovies != null) {
                binding?.rvRecentlyAddedMovies?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding?.rvRecentlyAddedMovies?.adapter = adapterRecentlyAddedMovies
            }
        } catch (_: Exception) {
        }
        adapterRecentlyAddedSeries =
            SeriesTopAddedPosterAdapter(
                requireActivity(),
                ArrayList<RecentMoviesInfoModel>(),
                lifecycleScope,
                firebaseDBReference,
                rootNode,
            )
        try {
            if (binding?.rvRecentlyAddedSeries != null) {
                binding?.rvRecentlyAddedSeries?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding?.rvRecentlyAddedSeries?.setAdapter(adapterRecentlyAddedSeries)
            }
        } catch (e: java.lang.Exception) {
        }
        // Reports to the host activity, with the arguments "home" and 1, that this fragment's rows
        // are set up.
        if (context != null) {
            (context as DashboardActivity).loadingDataStatus("home")
            (context as DashboardActivity).fragmentsFullyLoaded(1)
        }
    }

    /**
     * Clears the shared AppConst.movieRecentList in place, so every holder of that list sees it
     * empty. The same emptied list is then given to the adapter and the row is hidden.
     */
    internal fun removeContinueWatchingMoviesAndNotifyAdapter() {
        AppConst.movieRecentList.clear()
        try {
            adapterContinueWatchingMovies?.updateDataSet(AppConst.movieRecentList)
            binding?.clContinueWatchingMovies?.setVisibility(View.GONE)
        } catch (_: Exception) {
        }
    }

    /**
     * Series counterpart of the method above. It empties
     * AppConst.continueWatchingSeriesListFromFirebase in place before handing it to the adapter.
     */
    internal fun removeContinueWatchingSeriesAndNotifyAdapter() {
        AppConst.continueWatchingSeriesListFromFirebase.clear()
        try {
            adapterContinueWatchingSeries?.updateDataSet(AppConst.continueWatchingSeriesListFromFirebase)
            binding?.clContinueWatchingSeries?.setVisibility(View.GONE)
        } catch (_: Exception) {
        }
    }

    /**
     * Reveals the series continue-watching title and list and leaves the container's visibility
     * unchanged.
     */
    internal fun showContinueWatchingSeriesRecyclerviewPreview() {
        binding?.tvContinueWatchingSeries?.setVisibility(View.VISIBLE)
        binding?.rvContinueWatchingSeries?.setVisibility(View.VISIBLE)
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Only a non-null
     * empty list counts as empty; null goes to the update branch.
     */
    private fun observeRecyclerviewTopAddedMovies() {
        try {
            val context: DashboardActivity = context as DashboardActivity
            context.viewModelClass.getRecentlyAddedVODList().observe(viewLifecycleOwner) {
                if (it != null && it.size == 0) {
                    // Once set, this flag stays true in this class even when a later list is
                    // non-empty; such a list just shows the content container again.
                    emptyMovies = true
                    hideMoviesTopAddedSection()
                    if (emptySeries) {
                        binding?.clContentContainer?.setVisibility(View.GONE)
                        binding?.containerNoContent?.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding?.containerNoContent?.setVisibility(View.GONE)
                    binding?.clContentContainer?.setVisibility(View.VISIBLE)
                    adapterRecentlyAddedMovies?.updateDataSet(it)
                }
            }
        } catch (_: Exception) {
            hideMoviesTopAddedSection()
        }
    }

    fun hideMoviesTopAddedSection() {
        try {
            binding?.clTopMovies?.setVisibility(View.GONE)
        } catch (_: Exception) {
        }
    }

    /**
     * Series counterpart of observeRecyclerviewTopAddedMovies. The no-content view appears only
     * when the movie observer has also reported an empty list.
     */
    private fun observeRecyclerviewTopAddedSeries() {
        try {
            val context: DashboardActivity = context as DashboardActivity
            context.viewModelClass.recentlyAddedSeriesList.observe(
                viewLifecycleOwner
            ) {
                if (it != null && it.size == 0) {
                    emptySeries = true
                    hideSeriesTopAddedSection()
                    if (emptyMovies) {
                        binding?.clContentContainer?.setVisibility(View.GONE)
                        binding?.containerNoContent?.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding?.containerNoContent?.setVisibility(View.GONE)
                    binding?.clContentContainer?.setVisibility(View.VISIBLE)
                    adapterRecentlyAddedSeries?.updateDataSet(it)
                }
            }
        } catch (_: Exception) {
            hideSeriesTopAddedSection()
        }
    }

    fun hideSeriesTopAddedSection() {
        try {
            binding?.clTopSeries?.setVisibility(View.GONE)
        } catch (_: Exception) {
        }
    }

    /**
     * Refreshes the slider info panel and the favourite icon for the current page. When
     * shouldShowOnlyRating is true, only the panel's show animation is skipped; texts, title image
     * and icon are still refreshed.
     */
    fun checkFavExists(shouldShowOnlyRating: Boolean) {
        try {
            // A screen counts as "tab" when smallestScreenWidthDp is at least 600: 600 gives tab,
            // 411 gives mobile. Tablets get the title image, genre and director, and phones hide
            // them.
            var typeOfScreen = "mobile"
            if (homeSliderList != null) {
                val size = homeSliderList?.size ?: 0
                if (size > 0) {
                    val current = binding?.viewpager2Slider?.currentItem!!
                    val streamID = homeSliderList?.get(current)?.streamID
                    val type = homeSliderList?.get(current)?.type.toString()
                    val movieName = homeSliderList?.get(current)?.name.toString()
                    // Title artwork URL: AppConst.TMDB_IMAGE_BASE_URL_SMALL followed by the page's
                    // tmdbMovieNameFilePath.
                    val fullURLPath =
                        AppConst.TMDB_IMAGE_BASE_URL_SMALL + homeSliderList?.get(binding?.viewpager2Slider?.getCurrentItem()!!)?.tmdbMovieNameFilePath

                    try {
                        if (context?.resources?.configuration?.smallestScreenWidthDp!! >= 600) {
                            typeOfScreen = "tab"
                        }
                    } catch (_: Exception) {
                    }
                    if (typeOfScreen == "tab") {
                        if (!shouldShowOnlyRating) {
                            binding?.llMovieInfo?.setVisibility(View.VISIBLE)
                            binding?.llMovieInfo?.startAnimation(slideLeft)
                        }
                    } else if (!shouldShowOnlyRating) {
                        binding?.llMovieInfo?.startAnimation(fadeIn)
                        binding?.llMovieInfo?.setVisibility(View.VISIBLE)
                    }
                    binding?.tvMovieName?.setText(movieName)
                    // The text title starts hidden. On tablets the Glide listener then chooses
                    // text or image; on phones both stay hidden.
                    binding?.tvMovieName?.setVisibility(View.GONE)
                    if (typeOfScreen == "tab") {
                        try {
                            Glide
                                .with(this)
                                .asDrawable()
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .load(fullURLPath)
                                .listener(
                                    object : RequestListener<Drawable> {
                                        // Falls back to the text title when the image fails;
                                        // returning false leaves Glide's own failure handling in
                                        // place.
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean,
                                        ): Boolean {
                                            binding?.tvMovieName?.setVisibility(View.VISIBLE)
                                            binding?.ivMovieName?.setVisibility(View.GONE)
                                            return false
                                        }

                                        // Returning false lets Glide put the drawable into
                                        // ivMovieName with the cross-fade.
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            binding?.tvMovieName?.setVisibility(View.GONE)
                                            binding?.ivMovieName?.setVisibility(View.VISIBLE)
                                            return false
                                        }
                                    },
                                ).into(binding?.ivMovieName!!)
                        } catch (_: java.lang.Exception) {
                            binding?.tvMovieName?.setVisibility(View.VISIBLE)
                            binding?.ivMovieName?.setVisibility(View.GONE)
                        }
                        binding?.sliderContainerGenreDirector?.setVisibility(View.VISIBLE)
                    } else {
                        binding?.sliderContainerGenreDirector?.setVisibility(View.GONE)
                        binding?.ivMovieName?.setVisibility(View.GONE)
                        binding?.tvMovieName?.setVisibility(View.GONE)
                    }
                    binding?.sliderContainerRatingDuration?.setVisibility(View.VISIBLE)
                    if (homeSliderList?.get(current)?.rating != null && !homeSliderList?.get(
                            current
                        )?.rating.equals("")
                    ) {
                        // A rating of "0" hides the badge. A one-character rating gets ".0"
                        // appended, so "7" becomes "7.0", while "7.5" is shown unchanged.
                        if (homeSliderList?.get(current)?.rating == "0") {
                            binding?.containerSliderTvRating?.setVisibility(View.GONE)
                        } else {
                            if (homeSliderList?.get(current)?.rating?.length == 1) {
                                binding?.sliderTvRating?.setText(
                                    homeSliderList?.get(current)?.rating.toString() + ".0"
                                )
                            } else {
                                binding?.sliderTvRating?.setText(homeSliderList?.get(current)?.rating)
                            }
                            binding?.containerSliderTvRating?.setVisibility(View.VISIBLE)
                        }
                    } else {
                        binding?.containerSliderTvRating?.setVisibility(View.GONE)
                    }
                    if (homeSliderList?.get(current)?.type != null && homeSliderList?.get(
                            current
                        )?.type.equals("movies")
                    ) {
                        // Movies show the raw duration string, and series show a season count in
                        // the same field.
                        if (homeSliderList?.get(current)?.duration != null && !homeSliderList?.get(
                                current
                            )?.duration.equals("")
                        ) {
                            binding?.sliderTvDuration?.setText(homeSliderList?.get(current)?.duration)
                            binding?.sliderTvDuration?.setVisibility(View.VISIBLE)
                        } else {
                            binding?.sliderTvDuration?.setVisibility(View.GONE)
                        }
                    } else if (homeSliderList?.get(current)?.type != null && homeSliderList?.get(
                            current
                        )?.type.equals("series")
                    ) {
                        // Season label: 1 gives "1 " plus season_number, 3 gives "3 " plus
                        // season_numbers, and 0 hides the field.
                        if (homeSliderList?.get(current)?.seasons != 0) {
                            if (homeSliderList?.get(current)?.seasons == 1) {
                                binding?.sliderTvDuration?.setText(
                                    homeSliderList?.get(current)?.seasons.toString() + " " + resources.getString(
                                        R.string.season_number
                                    )
                                )
                            } else {
                                binding?.sliderTvDuration?.setText(
                                    homeSliderList?.get(current)?.seasons.toString() + " " + getResources().getString(
                                        R.string.season_numbers
                                    )
                                )
                            }
                            binding?.sliderTvDuration?.setVisibility(View.VISIBLE)
                        } else {
                            binding?.sliderTvDuration?.setVisibility(View.GONE)
                        }
                    }
                    if (homeSliderList?.get(current)?.releaseDate != null && !homeSliderList?.get(
                            current
                        )?.releaseDate.equals("")
                    ) {
                        binding?.sliderTvReleaseDate?.setText(homeSliderList?.get(current)?.releaseDate)
                        binding?.sliderTvReleaseDate?.setVisibility(View.VISIBLE)
                    } else {
                        binding?.sliderTvReleaseDate?.setVisibility(View.GONE)
                    }
                    // Genre hides with GONE but director with INVISIBLE, so an empty director
                    // still keeps its space in the layout.
                    if (typeOfScreen == "tab") {
                        if (homeSliderList?.get(current)?.genre != null && !homeSliderList?.get(
                                current
                            )?.genre.equals("")
                        ) {
                            binding?.sliderTvGenre?.setText(homeSliderList?.get(current)?.genre)
                            binding?.sliderTvGenre?.setVisibility(View.VISIBLE)
                            binding?.sliderTvGenreTitle?.setVisibility(View.VISIBLE)
                        } else {
                            binding?.sliderTvGenre?.setVisibility(View.GONE)
                            binding?.sliderTvGenreTitle?.setVisibility(View.GONE)
                        }
                        if (homeSliderList?.get(current)?.director != null && !homeSliderList?.get(
                                current
                            )?.director.equals("")
                        ) {
                            binding?.sliderTvDirector?.setText(homeSliderList?.get(current)?.director)
                            binding?.sliderTvDirector?.setVisibility(View.VISIBLE)
                            binding?.sliderTvDirectorTitle?.setVisibility(View.VISIBLE)
                        } else {
                            binding?.sliderTvDirector?.visibility = View.INVISIBLE
                            binding?.sliderTvDirectorTitle?.visibility = View.INVISIBLE
                        }
                    }
                    if (homeSliderList?.get(current)?.videoQualityName != null && !homeSliderList?.get(
                            current
                        )?.videoQualityName.equals("")
                    ) {
                        binding?.tvVideoQualityName?.setText(homeSliderList?.get(current)?.videoQualityName)
                        binding?.tvVideoQualityName?.setVisibility(View.VISIBLE)
                    } else {
                        binding?.tvVideoQualityName?.setVisibility(View.GONE)
                    }
                    // Audio quality hides with INVISIBLE, unlike video quality's GONE, so its slot
                    // keeps its place.
                    if (homeSliderList?.get(current)?.audioQualityName != null && !homeSliderList?.get(
                            current
                        )?.audioQualityName.equals("")
                    ) {
                        binding?.tvAudioQualityName?.setText(homeSliderList?.get(current)?.audioQualityName)
                        binding?.tvAudioQualityName?.setVisibility(View.VISIBLE)
                    } else {
                        binding?.tvAudioQualityName?.setVisibility(View.INVISIBLE)
                    }
                    // The icon follows the cached favourites lists: add_to_fav_heart for a
                    // favourite, remove_from_fav otherwise, the same pair the Firebase callbacks
                    // set. Any other type leaves the icon as it was.
                    when (type) {
                        "movies" -> {
                            var existsOrNot = ""
                            for (model in AppConst.movieFavouritesList) {
                                if (model.streamId == streamID) {
                                    existsOrNot = "available"
                                    break
                                }
                            }
                            if (existsOrNot == "available") {
                                binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                            } else {
                                binding?.ivAddToFav?.setImageResource(R.drawable.remove_from_fav)
                            }
                        }

                        "series" -> {
                            var existsOrNot = ""
                            for (model in AppConst.seriesFavouritesList) {
                                if (model.seriesID.toString() == streamID) {
                                    existsOrNot = "available"
                                    break
                                }
                            }
                            if (existsOrNot == "available") {
                                binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                            } else {
                                binding?.ivAddToFav?.setImageResource(R.drawable.remove_from_fav)
                            }
                        }
                    }
                }
            }
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Only raises AppConst.shouldCheckFavoriteStatusInMovies; the streamId given does not change
     * what it does.
     */
    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInMovies = true
    }

    fun deleteFavoriteFromFirebaseRealtimeDatabase(streamId: String, type: String) {
        /**
         * remove favorite entry from firebase
         */
        try {
            // The node is rootNode/PARENT_PATH_FAV/<type path>/streamId, and any type other than
            // "movies" selects the series path.
            val databaseReference: DatabaseReference? = if (type == "movies") {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)?.child(streamId)
            } else {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)?.child(streamId)
            }
            // In the completion callback the icon switches to remove_from_fav and the first cached
            // entry with this ID is removed. The break after removeAt stops the index loop before
            // it runs on past the now shorter list.
            databaseReference!!.removeValue { databaseError, databaseReference ->
                binding?.ivAddToFav?.setImageResource(R.drawable.remove_from_fav)
                if (type == "movies") {
                    if (AppConst.movieFavouritesList.isNotEmpty()) {
                        for (i in AppConst.movieFavouritesList.indices) {
                            if (AppConst.movieFavouritesList.get(i).streamId == streamId) {
                                AppConst.movieFavouritesList.removeAt(i)
                                break
                            }
                        }
                    }
                } else {
                    if (type == "series") {
                        if (AppConst.seriesFavouritesList.isNotEmpty()) {
                            for (i in AppConst.seriesFavouritesList.indices) {
                                if (AppConst.seriesFavouritesList.get(i).seriesID.toString() == streamId) {
                                    AppConst.seriesFavouritesList.removeAt(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Writes a single child named streamId, whose value is the current Unix time in seconds,
     * through updateChildren, leaving other favourites under the node untouched. Example:
     * 1,234,567,890,123 ms is stored as 1,234,567,890.
     */
    fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String, type: String) {
        try {
            val databaseReference: DatabaseReference? = if (type == "movies") {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)
            } else {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)
            }
            val favoriteOBJ: MutableMap<String, Any> = HashMap()
            favoriteOBJ[streamId] = System.currentTimeMillis() / 1000
            databaseReference?.updateChildren(
                favoriteOBJ
            ) { error, ref ->
                binding?.ivAddToFav?.setImageResource(R.drawable.add_to_fav_heart)
                if (type == "movies") {
                    // With an empty cache the callback returns after setting the icon, so nothing
                    // is added locally.
                    if (AppConst.movieFavouritesList.isEmpty()) {
                        return@updateChildren
                    } else {
                        var existsOrNot = ""
                        for (i in AppConst.movieFavouritesList.indices) {
                            if (AppConst.movieFavouritesList.get(i).streamId == streamId) {
                                existsOrNot = "already_available"
                                break
                            }
                        }
                        // The entry loaded from the local database is added only when no cached
                        // entry has this ID, so repeated taps do not duplicate it.
                        if (existsOrNot != "already_available") {

                            AppConst.movieFavouritesList.add(
                                Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                                    streamId,
                                    "movie"
                                )!!
                            )
                        }
                    }
                } else {
                    if (type == "series") {
                        if (AppConst.seriesFavouritesList.isEmpty()) {
                            return@updateChildren
                        } else {
                            var existsOrNot = ""
                            for (i in AppConst.seriesFavouritesList.indices) {
                                if (AppConst.seriesFavouritesList.get(i).seriesID.toString() == streamId) {
                                    existsOrNot = "already_available"
                                    break
                                }
                            }
                            if (existsOrNot != "already_available") {
                                AppConst.seriesFavouritesList.add(
                                    Common.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(
                                        streamId
                                    )!!
                                )
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Delegates to the series row adapter to refresh the item with this series ID.
     */
    fun notifySubAdapterAtPositionSeries(seriesID: String) {
        try {
            adapterRecentlyAddedSeries?.notifyItem(seriesID)
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Delegates to the movies row adapter to refresh the item with this stream ID.
     */
    fun notifySubAdapterAtPositionMovies(streamID: String) {
        try {
            adapterRecentlyAddedMovies?.notifyItem(streamID)
        } catch (_: java.lang.Exception) {
        }
    }
    /**
     * Refreshes the whole recently added series row rather than single items.
     */
    fun notifySubAdapterAtPositionAfterResumeSeries(streamIDList: ArrayList<String>) {
        try {
            if (adapterRecentlyAddedSeries != null) {
                adapterRecentlyAddedSeries?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {

        }
    }

    /**
     * Refreshes the whole recently added movies row.
     */
    fun notifySubAdapterAtPositionAfterResumeMovies(streamIDList: ArrayList<String>) {
        try {
            if (adapterRecentlyAddedMovies != null) {
                adapterRecentlyAddedMovies?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {

        }
    }

    /**
     * Refreshes the whole movies continue-watching row, if its adapter has been assigned.
     */
    fun notifyMoviesContinueWatchingAtPositionAfterResume(streamIDList: ArrayList<String>) {
        try {
            if (adapterContinueWatchingMovies != null) {
                adapterContinueWatchingMovies?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {

        }
    }

    /**
     * Refreshes the whole series continue-watching row, if its adapter has been assigned.
     */
    fun notifySeriesContinueWatchingAtPositionAfterResume(streamIDList: ArrayList<String>) {
        try {
            if (adapterContinueWatchingSeries != null) {
                adapterContinueWatchingSeries?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {

        }
    }

    /**
     * notifyDataSetChanged runs only when the adapter exists and holds items. A null adapter makes
     * the ?. call a no-op, and an itemCount of 0 fails the condition, so an empty row is not
     * refreshed. The other Full methods below use the same test.
     */
    fun notifyTopAddedMoviesSeriesAdapterFull() {
        try {
            if (adapterRecentlyAddedMovies == null || adapterRecentlyAddedMovies!!.itemCount != 0) {
                adapterRecentlyAddedMovies?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            if (adapterRecentlyAddedSeries == null || adapterRecentlyAddedSeries!!.itemCount != 0) {
                adapterRecentlyAddedSeries?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Same test as notifyTopAddedMoviesSeriesAdapterFull, applied to the movies row only.
     */
    fun notifyTopAddedMoviesAdapterFull() {
        try {
            if (adapterRecentlyAddedMovies == null || adapterRecentlyAddedMovies!!.itemCount != 0) {
                adapterRecentlyAddedMovies?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Same test as notifyTopAddedMoviesSeriesAdapterFull, applied to the series row only.
     */
    fun notifyTopAddedSeriesAdapterFull() {
        try {
            if (adapterRecentlyAddedSeries == null || adapterRecentlyAddedSeries!!.itemCount != 0) {
                adapterRecentlyAddedSeries?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {
        }
    }

    fun notifyMoviesContinueWatchingAdapterFull() {
        try {
            if (adapterContinueWatchingMovies == null || adapterContinueWatchingMovies!!.itemCount != 0) {
                adapterContinueWatchingMovies?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {

        }
    }

    /**
     * Applies the non-empty test to both continue-watching rows, each in its own try, so a failure
     * on movies still lets series refresh.
     */
    fun notifyContinueWatchingAdapterFull() {

        try {
            if (adapterContinueWatchingMovies == null || adapterContinueWatchingMovies!!.itemCount != 0) {
                adapterContinueWatchingMovies?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {
        }
        try {
            if (adapterContinueWatchingSeries == null || adapterContinueWatchingSeries!!.itemCount != 0) {
                adapterContinueWatchingSeries?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {
        }
    }

    /**
     * Unlike the Full variants, this notifies even when the row is empty.
     */
    fun notifyMoviesContinueWatchingAdapterFavoritesItem() {
        adapterContinueWatchingMovies?.notifyDataSetChanged()
    }

    fun notifySeriesContinueWatchingAdapterFull() {
        try {
            if (adapterContinueWatchingSeries == null || adapterContinueWatchingSeries!!.itemCount != 0) {
                adapterContinueWatchingSeries?.notifyDataSetChanged()
            }
        } catch (_: java.lang.Exception) {

        }
    }

    /**
     * Unlike notifySeriesContinueWatchingAdapterFull, this notifies without checking the item
     * count.
     */
    fun notifySeriesContinueWatchingAdapterFavoritesItem() {
        adapterContinueWatchingSeries?.notifyDataSetChanged()
    }

    /**
     * Creates each listener only once, so onStart and onStop always work with these exact
     * instances. A snapshot that exists is handed, together with this fragment, to a coroutine on
     * the main thread; a missing node empties the matching continue-watching row.
     */
    fun initializeRecentlyWatchedMoviesSeriesEventListeners() {
        if (MovieRecentlyWatchedValueEventListener == null) {
            MovieRecentlyWatchedValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure1x1(
                                    rootSnapshot,
                                    this@HomeFragment
                                )
                            )
                        } else {
                            // No recently-watched movies node: clears AppConst.movieRecentList and
                            // hides the movies row.
                            removeContinueWatchingMoviesAndNotifyAdapter()
                        }
                    } catch (e: Exception) {
                        Log.e("honey", "onDataChange: " + e.message)
                    }
                }

                // A cancelled listener leaves the current rows as they are.
                override fun onCancelled(databaseError: DatabaseError) {
                }
            }
        }

        if (SeriesRecentlyWatchedValueEventListener == null) {
            SeriesRecentlyWatchedValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure2x1(
                                    rootSnapshot,
                                    this@HomeFragment
                                )
                            )
                        } else {
                            // The series path clears two shared lists: seriesRecentList here, and
                            // continueWatchingSeriesListFromFirebase inside the remove call.
                            AppConst.seriesRecentList.clear()
                            removeContinueWatchingSeriesAndNotifyAdapter()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onCancelled(databaseErrorTemp: DatabaseError) {}
            }
        }
    }
}
