/*
 * Shows the movie categories as rows of a vertical list, loaded page by page from the local stream
 * database, and keeps a favourites row in step with a Firebase realtime path.
 * mainContentRecyclerView reads every category on the IO dispatcher, builds the first page of rows
 * behind a header row and installs the adapter. Its scroll listener then calls nextPageDataFetch,
 * which works through movieCategoryListTemp one page at a time. The favourites listener is built
 * once in onCreateView, attached by callValueEventListener after the first load and on each later
 * onStart, and detached in onStop. Its updates rewrite the shared AppConst favourites list and the
 * adapter's favourites row.
 */
package com.bravovik.smarterspro.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.adapter.MovieCategoriesAdapter
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentMoviesBinding
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.MoviesModelClass
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects DashboardActivity as its host: mainContentRecyclerView casts the context to it without a
 * type check when getFirebaseData is true.
 */
class MoviesFragment : Fragment() {
    var elv: String? = null
    var fmw: String? = null
    private var uk: String? = null
    var ukd: String? = null
    private var una: String? = null
    var unad: String? = null
    var dt: Date? = null
    var screenNumber: Int = 0
    var scale: Float = 0f
    var df: DateFormat? = null
    var fr: SimpleDateFormat? = null

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var pauseChangePhotoEffect = false
    private var imageUrl = 0

    private var zoom_in: Animation? = null
    private var zoom_out: Animation? = null

    private var zoom_in_2: Animation? = null
    private var zoom_out_2: Animation? = null

    private var zoom_in_3: Animation? = null
    private var zoom_out_3: Animation? = null

    private var zoom_in_4: Animation? = null
    private var zoom_out_4: Animation? = null

    private var fadeIn: Animation? = null
    private var fadeIn2: Animation? = null
    private var fadeOut: Animation? = null
    private var fadeOut2: Animation? = null

    private var slide_left: Animation? = null
    private var transaction: FragmentTransaction? = null

    private var currentlyZoomRecyclerViewIndex = -1

    /**
     * Root of the Firebase database. If getting the instance fails in onCreateView it stays null,
     * and every ?. chain on it then does nothing.
     */
    private var firebaseDBReference: DatabaseReference? = null
    /**
     * The same instance has to be handed to both add and remove, so replacing it through the
     * setter changes what callValueEventListener and onStop act on.
     */
    private var movieFavoriteValueEventListener: ValueEventListener? = null

    private var isFavoritesRowRemoved = false

    private var layoutManagerMainContent: RecyclerView.LayoutManager? = null
    private var layoutManagerRecentlyAdded: RecyclerView.LayoutManager? = null

    private var binding: FragmentMoviesBinding? = null

    internal var liveStreamDBHandler: LiveStreamDBHandler? = null

    internal var movieCategoriesAdapter: MovieCategoriesAdapter? = null

    private var shouldAnimateSeriesInfo = false

    private var rq = true

    private var shouldCloseDialog = false

    /**
     * True from onCreateView until the next onStart, so that start skips attaching the listener.
     */
    private var onCreate = false
    private val constraintSetHeadertitles = ConstraintSet()
    private val constraintSetSliderView = ConstraintSet()
    private val constraintSetRecentlyAdded = ConstraintSet()
    private val constraintSetMainContent = ConstraintSet()
    private var DPADLastPressTimeVOD = 0L
    private var handlerMovieNameFade = Handler(Looper.getMainLooper())
    private var handlerSeriesInfo = Handler(Looper.getMainLooper())
    private var shouldAnimateMoviesInfo = false
    /**
     * Position passed to addFavoritesInAdapter when favourites arrive. It starts at -1 and is not
     * changed in this class.
     */
    internal var rowIndex = -1
    private var selectdeIndex = 0

    /**
     * Rows backing the adapter: a header at index 0, then one content row for each non-empty
     * category of each loaded page.
     */
    internal val finalMoviesList = ArrayList<MoviesModelClass>()
    /**
     * Rows built for the page being fetched, which are then appended to finalMoviesList.
     */
    internal val finalMoviesListTemp = ArrayList<MoviesModelClass>()
    internal val movieCategoryList = ArrayList<LiveStreamCategoryIdDBModel>()
    /**
     * Working copy whose head is the current page. nextPageDataFetch drops the first perPageResult
     * entries before it builds the next page.
     */
    internal val movieCategoryListTemp = ArrayList<LiveStreamCategoryIdDBModel>()

    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150

    private val posterAutoScrollTime = 10000
    private var firstTimeFocus = false

    internal val PAGE_START = 1
    /**
     * Set by the scroll listener before a fetch and cleared once the page's rows are inserted, so
     * scrolling during a fetch does not start a second one.
     */
    internal var isLoadingPage: Boolean = false
    internal var isLastPageReached: Boolean = false
    /**
     * Number of pages, the ceiling of the category count divided by perPageResult, set in
     * mainContentRecyclerView.
     */
    internal var TOTAL_PAGES = 1
    internal var perPageResult = 10
    internal var currentPage = PAGE_START

    /**
     * Top-level Firebase child taken from Common.getFirebaseRootNodeAddress. It stays empty if
     * that call throws.
     */
    private var rootNode = ""


    // Re-registers the favourites listener on the movies favourites path of the root node.
    private fun callValueEventListener() {
        // Detaching first means that calling this again, as onStart does, re-attaches the listener
        // instead of adding it beside an existing registration.
        try {
            movieFavoriteValueEventListener?.let {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(it)
            }
        } catch (e: Exception) {
        }

        try {
            // Nothing is attached if the listener has not been created. Firebase delivers the
            // current value right after attaching, so onDataChange runs once soon after each call.
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)?.let { query ->
                movieFavoriteValueEventListener?.let {
                    query.addValueEventListener(it)
                }
            }
        } catch (e: Exception) {
        }
    }


    private fun initializeMovieFavoriteValueEventListener() {
        // Built only once, so after the view is recreated the instance that was attached is still
        // the one onStop removes.
        if (movieFavoriteValueEventListener == null) {
            movieFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        // A missing path means there are no favourites, and the else branch
                        // removes the row.
                        if (snapshot.exists()) {
                            val finalIDs = ArrayList<String?>()
                            val finalPositions = HashMap<String?, Long>()
                            // Directly iterate through snapshot data to populate finalIDs
                            for (idSnapshot in snapshot.children) {
                                val value = idSnapshot.getValue()
                                val id = idSnapshot.key
                                // A child whose value is a Long carries an ordering position. Any
                                // other value marks a plain favourite, kept in snapshot order.
                                if (value != null && value is Long) {
                                    finalPositions[id] = value
                                } else {
                                    if (!finalIDs.contains(idSnapshot.key)) {
                                        finalIDs.add(idSnapshot.key) // Add key (id) to finalIDs
                                    }
                                }
                            }

                            // Entries with a stored position are appended in ascending position order.
                            if (finalPositions.isNotEmpty()) {
                                val sortedFinalPositions = finalPositions.toList().sortedBy { (_, value) -> value }.toMap()
                                for ((key, _) in sortedFinalPositions) {
                                    finalIDs.add(key)
                                }
                                // Example: a has no number, b=5 and c=2. finalIDs is [a], then [a,
                                // c, b], then reversed to [b, c, a]. The highest position leads
                                // and unpositioned keys come last in reverse snapshot order. With
                                // no positions the list is not reversed.
                                finalIDs.reverse()
                            }

                            // Launch a coroutine on the main thread
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Each ID is looked up in the local database. IDs that are not
                                // found, or whose record has a different streamId, are dropped, so
                                // the row holds only streams that exist locally.
                                AppConst.movieFavouritesList.clear()
                                AppConst.movieFavouritesList.addAll(finalIDs.mapNotNull { id -> liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(id, "movie")?.takeIf { it.streamId == id } })
                                AppConst.movieFavoritesRowShowing = true
                                // the favourites row (category "-1") goes in at index 1, as the live tab's
                                val favoritesRow = MoviesModelClass(liveStreamCategoryID = "-1", liveStreamCategoryName = getString(R.string.favorites_camel_case), moviesList = ArrayList(AppConst.movieFavouritesList))
                                // The row gets its own copy of the shared list, so later clears of
                                // AppConst.movieFavouritesList do not empty it. notifyFullAdapter
                                // then redraws every row.
                                movieCategoriesAdapter?.addFavoritesInAdapter(favoritesRow, rowIndex, "updateFromfirebase", null, 0)
                                notifyFullAdapter()
                            }
                        } else {
                            removeFavoriteRowAndNotifyAdapter()
                        }
                    } catch (e: Exception) {
                    }
                }

                // Cancellation is ignored, and the row keeps its last state.
                override fun onCancelled(error: DatabaseError) {}
            }
        }
    }


    /**
     * Called from the scroll listener after currentPage was incremented. Example with 23
     * categories and perPageResult 10: page 2 drops entries 0 to 9 and builds rows from the next
     * 10. Page 3 drops 10 more and builds the last 3. currentPage then equals TOTAL_PAGES, so no
     * footer is added and paging stops.
     */
    fun nextPageDataFetch() {
        try {
            // These are the categories of the page already shown, so the new page starts at index
            // 0.
            for (_index in 0 until perPageResult) {
                movieCategoryListTemp.removeAt(0)
            }
            try {
                finalMoviesListTemp.clear()
            } catch (ignored: Exception) {
            }
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    // Build the rows of the next page from the remaining categories.
                    for (index in 0 until min(perPageResult, movieCategoryListTemp.size)) {
                        val movieList = liveStreamDBHandler?.getMoviesFromCategoryIDAndLiveCount(movieCategoryListTemp[index].liveStreamCategoryID, movieCategoryListTemp[index].liveStreamCounter, true)
                        // A category with no movies adds no row, so a page may insert fewer than
                        // perPageResult rows, or none.
                        if (!movieList.isNullOrEmpty()) {
                            val movieModel = MoviesModelClass()
                            movieModel.type = "content"
                            movieModel.moviesList = ArrayList(movieList)
                            // the adapter reads the row's own category fields
                            movieModel.liveStreamCategoryID = movieCategoryListTemp[index].liveStreamCategoryID
                            movieModel.liveStreamCategoryName = movieCategoryListTemp[index].liveStreamCategoryName
                            movieModel.liveStreamCounter = movieCategoryListTemp[index].liveStreamCounter
                            finalMoviesListTemp.add(movieModel)
                        }
                    }
                }
                movieCategoriesAdapter?.removeLoadingFooter()
                isLoadingPage = false
                // Taken after removeLoadingFooter, so the new rows are reported at the end of the
                // list as it stands after the footer is gone.
                val insertStart = finalMoviesList.size
                finalMoviesList.addAll(finalMoviesListTemp)
                movieCategoriesAdapter?.notifyItemRangeInserted(insertStart, finalMoviesListTemp.size)
                if (currentPage != TOTAL_PAGES) {
                    movieCategoriesAdapter?.addLoadingFooter()
                } else {
                    isLastPageReached = true
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Clears the favourites state and tells every dependent view. Each notification has its own
     * try, so one failure does not skip the rest.
     */
    fun removeFavoriteRowAndNotifyAdapter() {
        AppConst.movieFavouritesList.clear()
        AppConst.movieFavoritesRowShowing = false
        try {
            // Index 1 is the slot just after the header row at index 0.
            movieCategoriesAdapter?.removeFavoritesRowFromAdapter(1, "", 0)
        } catch (ignored: Exception) {
        }
        if (context is DashboardActivity) {
            // Update slider adapter.
            (context as DashboardActivity).notifySliderAdapter()
        }

        try {
            binding?.rvMainContent?.adapter?.notifyDataSetChanged()
        } catch (ignored: Exception) {
        }

        // TopPicks & CWMovies adapter update.
        try {
            if (context is DashboardActivity) {
                (context as DashboardActivity).notifyTopPicksAdapterAfterResumeMovies(ArrayList())
            }
        } catch (ignored: Exception) {
        }
        try {
            if (context is DashboardActivity) {
                (context as DashboardActivity).notifyContinueWatchingMoviesAdapterAfterResume(ArrayList())
            }
        } catch (ignored: Exception) {
        }
    }

    fun favoriteRowInsertedFirstTime(position: String?) {
        // Null also passes this check; only an empty string skips the refresh.
        if (position != "") {
            try {
                movieCategoriesAdapter?.notifyDataSetChanged()
            } catch (ignored: Exception) {
            }
        }
    }

    fun favoriteRowRemoved(pos: Int) {
        try {
            // Only the flag is recorded; the adapter is not touched here.
            isFavoritesRowRemoved = true
        } catch (ignored: Exception) {
        }
    }


    /**
     * Rebuilds the whole list from the database. With getFirebaseData true it also attaches the
     * favourites listener and reports to DashboardActivity that the movies tab has loaded.
     */
    fun mainContentRecyclerView(getFirebaseData: Boolean) {
        try {
            finalMoviesList.clear()
        } catch (ignored: Exception) {
        }

        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Load the categories and build the rows of the first page.
                currentPage = PAGE_START
                movieCategoryList.clear()
                movieCategoryListTemp.clear()
                liveStreamDBHandler?.getAllMovies()?.let { movieCategoryList.addAll(it) }
                movieCategoryListTemp.addAll(movieCategoryList)
                // Ceiling division. 23 categories at 10 per page give 2, then 3 because of the
                // remainder 3. 0 categories give 0 pages and no rows.
                TOTAL_PAGES = movieCategoryList.size / perPageResult
                if (movieCategoryList.size % perPageResult != 0) {
                    TOTAL_PAGES += 1
                }
                // The first page reads from index 0 of the working copy, which still holds every
                // category. nextPageDataFetch later drops these same entries.
                for (index in 0 until min(perPageResult, movieCategoryListTemp.size)) {
                    val movieList = liveStreamDBHandler?.getMoviesFromCategoryIDAndLiveCount(movieCategoryListTemp[index].liveStreamCategoryID, movieCategoryListTemp[index].liveStreamCounter, true)
                    if (!movieList.isNullOrEmpty()) {
                        val movieModel = MoviesModelClass()
                        movieModel.type = "content"
                        movieModel.moviesList = ArrayList(movieList)
                        // the adapter reads the row's own category fields
                        movieModel.liveStreamCategoryID = movieCategoryListTemp[index].liveStreamCategoryID
                        movieModel.liveStreamCategoryName = movieCategoryListTemp[index].liveStreamCategoryName
                        movieModel.liveStreamCounter = movieCategoryListTemp[index].liveStreamCounter
                        finalMoviesList.add(movieModel)
                    }
                }
            }
            try {
                // Set the adapter to the RecyclerView
                if (finalMoviesList.isNotEmpty()) {
                    binding?.containerNoContent?.visibility = View.GONE
                    val movieObject = MoviesModelClass().apply {
                        type = "header"
                        categoriesList = movieCategoryList
                    }
                    // The header row, which holds the full category list, goes in ahead of every
                    // category row.
                    finalMoviesList.add(0, movieObject)
                    try {
                        // A new adapter is built over finalMoviesList on each call, with the
                        // Firebase reference and root node passed along.
                        movieCategoriesAdapter = MovieCategoriesAdapter(requireContext(), finalMoviesList, activity, lifecycleScope, firebaseDBReference, rootNode)
                        if (binding?.rvMainContent != null) {
                            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            binding?.rvMainContent?.layoutManager = layoutManager
                            binding?.rvMainContent?.adapter = movieCategoriesAdapter
                            binding?.rvMainContent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    try {
                                        val visibleItemCount = layoutManager.childCount
                                        val totalItemCount = layoutManager.itemCount
                                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                                        // A running fetch or a reached last page returns here,
                                        // before any position check.
                                        if (isLoadingPage || isLastPageReached) return
                                        // True once the last item is visible. Example: 12 items,
                                        // first visible at 8 and 4 visible gives 12 >= 12.
                                        // firstVisibleItemPosition is -1 while nothing is laid
                                        // out, and the second condition blocks that case.
                                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                                            isLoadingPage = true
                                            // Incremented before the fetch, so the TOTAL_PAGES
                                            // check in nextPageDataFetch sees the page being
                                            // loaded.
                                            currentPage += 1
                                            nextPageDataFetch()
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                            })
                            // With one page or fewer no footer is shown, and paging is off from
                            // the start.
                            if (currentPage < TOTAL_PAGES) {
                                movieCategoriesAdapter?.addLoadingFooter()
                            } else {
                                isLastPageReached = true
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                } else {
                    binding?.containerNoContent?.visibility = View.VISIBLE
                }


                // Now set the visibility of views and stop shimmer animations
                binding?.clMainContainer?.visibility = View.VISIBLE
                // Runs whether or not rows were found, replacing the shimmer placeholders started
                // in onCreateView.
                binding?.shimmer1Movies?.stopShimmer()
                binding?.shimmer2Movies?.stopShimmer()
                binding?.shimmer3Movies?.stopShimmer()
                binding?.shimmer4Movies?.stopShimmer()
                binding?.clShimmerMainMovies?.visibility = View.GONE


            } catch (ignored: Exception) {
            }

            // The listener is attached only after the adapter exists, so its first onDataChange
            // can add the favourites row to a ready list.
            if (getFirebaseData) {
                // Request movie favorite value event listener
                callValueEventListener()
                // The context is cast without a type check, so a host other than DashboardActivity
                // throws here.
                if (context != null) {
                    (context as DashboardActivity).loadingDataStatus("movies")
                    (context as DashboardActivity).fragmentsFullyLoaded(1)
                }
            }
        }
    }


    fun notifyFullAdapter() {
        try {
            movieCategoriesAdapter?.notifyDataSetChanged()
        } catch (ignored: Exception) {
        }
    }

    fun notifyRowWithCategoryID(categoryID: String) {
        try {
            movieCategoriesAdapter?.let {
                it.notifyRowWithCategoryID(categoryID)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Goes through the RecyclerView instead of the movieCategoriesAdapter field, so it refreshes
     * whichever adapter is currently set.
     */
    fun notifySubAdapterWithStreamIDAfterResume() {
        try {
            binding?.rvMainContent?.adapter?.notifyDataSetChanged()
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoviesBinding.inflate(inflater, container, false)
        // Created before any load. mainContentRecyclerView, nextPageDataFetch and the favourites
        // lookups all read through this handler.
        liveStreamDBHandler = LiveStreamDBHandler(context)
        // Start the shimmer effect
        binding?.shimmer1Movies?.startShimmer()
        binding?.shimmer2Movies?.startShimmer()
        binding?.shimmer3Movies?.startShimmer()
        binding?.shimmer4Movies?.startShimmer()
        binding?.clShimmerMainMovies?.visibility = View.VISIBLE


        scale = resources.displayMetrics.density
        onCreate = true
        try {
            // If either call throws, the remaining assignments are skipped. A null reference turns
            // every Firebase chain in this class into a no-op.
            firebaseDBReference = FirebaseDatabase.getInstance().reference
            rootNode = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption)
        } catch (e: Exception) {
        }
        // Initialize movie favorite value event listener
        initializeMovieFavoriteValueEventListener()
        // binding was assigned just above, so the !! does not fail here.
        return binding!!.root
    }


    override fun onStart() {
        super.onStart()
        // The first start after onCreateView skips attaching, because that attachment comes from
        // mainContentRecyclerView after the rows load. Later starts re-attach what onStop removed.
        if (onCreate) {
            onCreate = false
        } else {
            callValueEventListener()
        }
    }


    override fun onStop() {
        super.onStop()
        // The listener stays detached while the fragment is stopped, so no favourites update
        // reaches the adapter then. onStart attaches it again.
        try {
            movieFavoriteValueEventListener?.let {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(it)
            }
        } catch (e: Exception) {
        }

    }

    fun getMovieFavoriteValueEventListener(): ValueEventListener? {
        return movieFavoriteValueEventListener
    }

    /**
     * callValueEventListener and onStop always act on the listener stored at the time of their
     * call.
     */
    fun setMovieFavoriteValueEventListener(value: ValueEventListener?) {
        movieFavoriteValueEventListener = value
    }
}
