/*
 * Builds and keeps up to date the series screen: a vertical list of rows with a header row, an
 * optional favourites row and one row per series category, loaded from the local database a page
 * of categories at a time. mainContentRecyclerView loads the first page off the main thread and
 * builds the adapter and scroll listener, and nextPageDataFetch appends further pages as the last
 * row scrolls into view. A Firebase value listener on the series favourites path turns the stored
 * favourite IDs into database records and inserts, refreshes or removes the favourites row. The
 * listener is attached after the first load, detached in onStop and re-attached in later onStart
 * calls.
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
import com.bravovik.smarterspro.adapter.SeriesCategoriesAdapter
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.FragmentSeriesBinding
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.SeriesModelClass
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The adapter reads finalSeriesList directly, so row 0 is the header and, when favourites exist,
 * row 1 is the favourites row; the code that inserts or removes favourites relies on those two
 * positions.
 */
class SeriesFragment : Fragment() {
    private val constraintSetHeadertitles = ConstraintSet()
    private val constraintSetSliderView = ConstraintSet()
    private val constraintSetRecentlyAdded = ConstraintSet()
    private val constraintSetMainContent = ConstraintSet()

    private var firstTimeFocus: Boolean=false

    private lateinit var runnable: Runnable
    var fr: SimpleDateFormat? = null
    /**
     * Firebase root path for this user, built in onCreateView; the listener is added and removed
     * under rootNode, so both calls must use the same value.
     */
    private var rootNode = ""
    private var rowIndex: Int = -1
    private var DPADLastPressTimeVOD: Long = 0
    private val DpadPauseTime = 300
    private val DpadPauseTimeLeftRight = 150
    private val posterAutoScrollTime = 10000
    private var zoom_in: Animation? = null
    private var zoom_out: Animation? = null
    private var zoom_in_2: Animation? = null
    private var zoom_out_2: Animation? = null
    private var zoom_in_3: Animation? = null
    private var zoom_out_3: Animation? = null
    private var zoom_in_4: Animation? = null
    private var zoom_out_4: Animation? = null
    private var slide_left: Animation? = null
    private var currentlyZoomRecyclerViewIndex: Int = -1
    private var selectdeIndex = 0
    private var requestAllowed: Boolean = true
    private var binding: FragmentSeriesBinding? = null
    /**
     * Rows shown by the adapter: the same list object is passed to SeriesCategoriesAdapter, so
     * rows added here appear in the list once the adapter is notified.
     */
    private var finalSeriesList = ArrayList<SeriesModelClass>()
    /**
     * Rows for the page being loaded; filled on the IO dispatcher, then appended to
     * finalSeriesList on the main thread.
     */
    private var finalSeriesListTemp = ArrayList<SeriesModelClass>()
    private var seriesCategoryList = java.util.ArrayList<LiveStreamCategoryIdDBModel>()
    /**
     * Categories not yet consumed by paging; its first perPageResult entries are the page most
     * recently shown, which nextPageDataFetch drops before taking the next page.
     */
    private var seriesCategoryListTemp = java.util.ArrayList<LiveStreamCategoryIdDBModel>()

    private var handler: Handler? = null
    private var imageUrl: Int = 0
    private var pauseChangePhotoEffect: Boolean = false
    private var seriesCategoriesAdapter: SeriesCategoriesAdapter? = null
    private var liveStreamDBHandler: LiveStreamDBHandler? = null

    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    private var fadeIn2: Animation? = null
    private var fadeOut2: Animation? = null
    private var isLastPageReached: Boolean = false
    /**
     * Set by the scroll listener before a page is fetched and cleared once the page is added, so
     * repeated scroll events do not start overlapping fetches.
     */
    private var isLoadingPage: Boolean = false
    private val PAGE_START = 1
    /**
     * Recomputed on each full load as the number of category pages, with a minimum of one.
     */
    private var TOTAL_PAGES: Int = 1
    private var perPageResult: Int = 10
    private var currentPage: Int = 1
    private var layoutManagerRecentlyAdded: RecyclerView.LayoutManager? = null
    private var layoutManagerMainContent: RecyclerView.LayoutManager? = null
    var screenNumber = 0
    var scale = 0f
    /**
     * True between onCreateView and the next onStart, so that first onStart does not attach the
     * favourites listener before the list exists.
     */
    private var onCreate: Boolean = false
    private var userName: String? = null
    private var userKey: String? = null
    var unad: String? = null
    var ukd: String? = null
    /**
     * Created once and reused, so the same instance can be removed from and re-added to the
     * Firebase path.
     */
    var seriesFavoriteValueEventListener: ValueEventListener? = null
    var df: DateFormat? = null
    private var firebaseDBReference: DatabaseReference? = null
    private var isFavoritesRowRemoved: Boolean = false
    private var shouldCloseDialog = false
    var dt: Date? = null
    var fmw: String? = null
    var elv: String? = null
    private var shouldAnimateSeriesInfo = false
    private var handlerSeriesInfo: Handler = Handler(Looper.getMainLooper())
    private var transaction: FragmentTransaction? = null


    /**
     * Prepares the view and the database handle, shows shimmer placeholders until
     * mainContentRecyclerView hides them, and builds the favourites listener without attaching it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


            binding = FragmentSeriesBinding.inflate(inflater, container, false)
            liveStreamDBHandler = LiveStreamDBHandler(context)

            binding?.shimmer1Series?.startShimmer()
            binding?.shimmer2Series?.startShimmer()
            binding?.shimmer3Series?.startShimmer()
            binding?.shimmer4Series?.startShimmer()
            binding?.clShimmerMainSeries?.setVisibility(View.VISIBLE)

            scale =  resources.displayMetrics.density

        onCreate = true

        try {
            // A failure here is swallowed, leaving firebaseDBReference null; every later listener
            // call uses a null check or safe call on it, so favourites then never load.
            firebaseDBReference = FirebaseDatabase.getInstance().getReference();
              rootNode = Common.getFirebaseRootNodeAddress(context, AppConst.useMD5forFirebaseEncryption);

        } catch (e: Exception) {
        }


        initializeSeriesFavoriteValueEventListener();
        return binding!!.root
    }

    /**
     * Removes the listener before adding it again, so repeated calls leave one registration on the
     * path instead of stacking duplicates that would each rebuild the favourites row.
     */
    private fun callValueEventListener() {
        try {
            if (seriesFavoriteValueEventListener != null && firebaseDBReference != null) {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)?.removeEventListener(seriesFavoriteValueEventListener!!)
            }
        } catch (e: Exception) {
        }

        try {
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)
                ?.addValueEventListener(seriesFavoriteValueEventListener!!)
        } catch (e: Exception) {
        }
    }

    /**
     * On later starts the listener is re-attached, balancing the removal in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (onCreate) { // skip the first start after onCreateView
            onCreate = false
        } else {
            callValueEventListener()
        }
    }

    /**
     * Builds the listener only if it does not exist yet; the listener itself turns a snapshot of
     * favourite keys into an ordered ID list, loads the matching series, and updates the
     * favourites row.
     */
    private fun initializeSeriesFavoriteValueEventListener() {
        if (seriesFavoriteValueEventListener == null) {
            seriesFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            snapshot.getValue()
                            val newResults = ArrayList<String?>()
                            val timestampFavoritesMap = HashMap<String?, Long>()
                            for (innerNode in snapshot.getChildren()) {
                                // Children whose value is a Long are treated as timestamped
                                // favourites; any other child contributes only its key, and
                                // duplicate keys are skipped.
                                if (innerNode.getValue() != null && innerNode.getValue() is Long) {
                                    timestampFavoritesMap[innerNode.getKey()] =  innerNode.getValue() as Long
                                } else {
                                    if (!newResults.contains(innerNode.getKey())) {
                                        newResults.add(innerNode.getKey())
                                    }
                                }
                            }
                            // Worked example: untimed keys A then B, timed C=5 and D=3 give A, B,
                            // D, C, which after reversal becomes C, D, B, A, newest first; if no
                            // child is timed, the list keeps snapshot order.
                            if (!timestampFavoritesMap.isEmpty()) {
                                // timestamped favorites are appended by time, then the whole list is reversed
                                for (oneKey in timestampFavoritesMap.toList().sortedBy { it.second }.toMap().keys) {
                                    newResults.add(oneKey)
                                }
                                newResults.reverse()
                            }
                            // The database lookup runs on the IO dispatcher, while the row list
                            // and adapter are changed back on the main thread.
                            lifecycleScope.launch(Dispatchers.Main) {
                                try {
                                    if (!newResults.isEmpty()) {
                                        val db = getContext()?.let { LiveStreamDBHandler(it) }
                                        AppConst.seriesFavouritesList = withContext(Dispatchers.IO) {
                                            db?.getLastWatchingTopPicksFavoritesDataUsingIDs(
                                                AppConst.LIVE_STREAM_SERIES,
                                                newResults
                                            ) as java.util.ArrayList<SeriesDBModel>
                                        }
                                        // An empty lookup result is handled like an absent
                                        // snapshot: the favourites row is removed.
                                        if (AppConst.seriesFavouritesList != null && !AppConst.seriesFavouritesList.isEmpty()) {
                                            try {

                                                AppConst.seriesFavoritesRowShowing = true
                                                screenNumber = 2
                                                var seriesModelClass = SeriesModelClass()
                                                // The favourites row is only inserted when the
                                                // header row is already at position 0; otherwise
                                                // only the adapter's favourites list is updated.
                                                if (finalSeriesList != null && !finalSeriesList.isEmpty() && finalSeriesList[0].type == "header") {
                                                    if (finalSeriesList.size > 1 && finalSeriesList[1].type == "favorite") {
                                                        // the row is present: it takes the new list
                                                        finalSeriesList[1].seriesList = ArrayList(AppConst.seriesFavouritesList)
                                                    } else {
                                                        seriesModelClass.seriesList
                                                            .addAll(AppConst.seriesFavouritesList)
                                                        seriesModelClass.type = "favorite"
                                                        // the adapter knows the favourites row by category "-1"
                                                        seriesModelClass.liveStreamCategoryID = "-1"
                                                        seriesModelClass.liveStreamCategoryName = getString(R.string.favorites_camel_case)
                                                        finalSeriesList.add(
                                                            1,
                                                            seriesModelClass
                                                        )

                                                        // Called only on insertion, so a first-time row gets
                                                        // a full refresh; a refreshed row is covered by the
                                                        // notify below.
                                                        favoriteRowInsertedFirstTime("series")
                                                    }
                                                }

                                                seriesCategoriesAdapter?.setFavouriteDBModelListArrayList(AppConst.seriesFavouritesList)
                                                binding?.rvMainContent?.adapter?.notifyDataSetChanged()
                                            } catch (ignored: Exception) {
                                            }
                                        } else {
                                            removeFavoriteRowAndNotifyAdapter()
                                        }
                                    } else {
                                        removeFavoriteRowAndNotifyAdapter()
                                    }
                                } catch (e: Exception) {
                                }
                            }

                        } else {
                            // A missing favourites node clears the shared favourites list and
                            // removes the row.
                            removeFavoriteRowAndNotifyAdapter()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                }
            }
        }
    }

    /**
     * Loads the page for the already incremented currentPage. Worked example with 25 categories
     * and 10 per page: page 2 drops 10 and takes the next 10, page 3 drops 10 more and takes the
     * last 5; currentPage then equals TOTAL_PAGES, so no further page is requested.
     */
    private fun nextPageDataFetch() {
        try {
            for (i in 0 until perPageResult) {
                // If fewer than perPageResult entries remain, removeAt throws, the outer catch
                // ends the method, and no rows are added.
                seriesCategoryListTemp.removeAt(0)
            }
            try {
                finalSeriesListTemp.clear()
            } catch (ignored: java.lang.Exception) {
            }
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    // builds the rows of the next page of categories
                    for (category in seriesCategoryListTemp.take(perPageResult)) {
                        val row = SeriesModelClass()
                        row.type = "category"
                        row.categoriesList = arrayListOf(category)
                        // the adapter reads the row's own category fields and series
                        row.liveStreamCategoryID = category.liveStreamCategoryID
                        row.liveStreamCategoryName = category.liveStreamCategoryName
                        row.liveStreamCounter = category.liveStreamCounter
                        row.seriesList = liveStreamDBHandler?.getAllSeriesStreamsWithCategoryId(category.liveStreamCategoryID, "") ?: arrayListOf()
                        finalSeriesListTemp.add(row)
                    }
                }
                // The footer is removed before the new rows are appended, and insertStart is read
                // after that, so the range notification starts at the current end of
                // finalSeriesList.
                seriesCategoriesAdapter?.removeLoadingFooter()
                isLoadingPage = false
                val insertStart = finalSeriesList.size
                finalSeriesList.addAll(finalSeriesListTemp)
                seriesCategoriesAdapter?.notifyItemRangeInserted(insertStart, finalSeriesListTemp.size)
                // The footer comes back only while more pages remain; on the last page
                // isLastPageReached stops the scroll listener from fetching again.
                if (currentPage != TOTAL_PAGES) seriesCategoriesAdapter?.addLoadingFooter() else isLastPageReached =
                    true
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Refreshes the whole adapter for any non-empty type; an empty type or a missing adapter does
     * nothing.
     */
    fun favoriteRowInsertedFirstTime(type: String?) {
        if (type != ""  && seriesCategoriesAdapter!=null)
        {
            seriesCategoriesAdapter!!.notifyDataSetChanged()

        }

    }

    /**
     * Only records that the row was removed; the position argument is not read.
     */
    fun favoriteRowRemoved(position: Int) {
        try {
            isFavoritesRowRemoved = true
        } catch (e: Exception) {
        }
    }


    /**
     * Clears the shared favourites state, asks the adapter to drop row 1, and then refreshes the
     * dashboard's slider, top picks and continue-watching adapters, passing empty lists to the
     * last two.
     */
    private fun removeFavoriteRowAndNotifyAdapter() {
        AppConst.seriesFavouritesList.clear()
        AppConst.seriesFavoritesRowShowing = false
        try {
            if (seriesCategoriesAdapter!=null)
            {
                seriesCategoriesAdapter!!.removeFavoritesRowFromAdapter(1, "", 0)
            }
        } catch (e: Exception) {
        }


        // Each dashboard call runs only when the fragment is attached to a DashboardActivity; when
        // detached, context is null and those updates are skipped.
        if (context != null && context is DashboardActivity) {

            (context as DashboardActivity).notifySliderAdapter()

        }

        try {

            binding?.rvMainContent?.adapter?.notifyDataSetChanged()


        } catch (ignored: java.lang.Exception) {

        }

        //update top pick item list
        try {
            if (context is DashboardActivity) {
                (context as DashboardActivity).notifyTopPicksAdapterAfterResumeSeries(ArrayList())
            }
        } catch (ignored: java.lang.Exception) {
        }

        //update continue Watching item list
        try {
            if (context is DashboardActivity) {
                (context as DashboardActivity).notifyContinueWatchingSeriesAdapterAfterResume(
                    ArrayList()
                )

            }
        } catch (ignored: java.lang.Exception) {
        }
    }


    /**
     * Forwards to the adapter, which finds the row for the category; nothing happens before the
     * adapter has been created.
     */
    fun notifyRowWithCategoryID(categoryID: String) {
        if (seriesCategoriesAdapter!=null)
        {
            seriesCategoriesAdapter!!.notifyRowWithCategoryID(categoryID)
        }



    }

    fun notifyFullAdapter() {
        try {
            if (seriesCategoriesAdapter!=null)
            {
                seriesCategoriesAdapter!!.notifyDataSetChanged();
            }

        } catch (e: Exception) {
        }
    }


    /**
     * Full reload: rebuilds the row list from the database, resets paging, recreates the adapter
     * and, when needToRequest is true, attaches the favourites listener and reports loading
     * progress to the dashboard.
     */
    fun mainContentRecyclerView(needToRequest: Boolean) {
        try {
            // Cleared on the main thread before the coroutine starts, so the old rows are gone
            // before the first page is built.
            finalSeriesList.clear()
        } catch (ignored: java.lang.Exception) {
        }
        lifecycleScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                // loads the categories and builds the rows of the first page
                seriesCategoryList = liveStreamDBHandler?.getAllSeriesCategories() ?: java.util.ArrayList()
                seriesCategoryListTemp = java.util.ArrayList(seriesCategoryList)
                currentPage = PAGE_START
                isLastPageReached = false
                // Ceiling division with a floor of one, e.g. 25 categories at 10 per page gives
                // (25 + 9) / 10 = 3, and 0 categories gives max(1, 0) = 1.
                TOTAL_PAGES = maxOf(PAGE_START, (seriesCategoryListTemp.size + perPageResult - 1) / perPageResult)
                for (category in seriesCategoryListTemp.take(perPageResult)) {
                    val row = SeriesModelClass()
                    row.type = "category"
                    row.categoriesList = arrayListOf(category)
                    // the adapter reads the row's own category fields and series
                    row.liveStreamCategoryID = category.liveStreamCategoryID
                    row.liveStreamCategoryName = category.liveStreamCategoryName
                    row.liveStreamCounter = category.liveStreamCounter
                    row.seriesList = liveStreamDBHandler?.getAllSeriesStreamsWithCategoryId(category.liveStreamCategoryID, "") ?: arrayListOf()
                    finalSeriesList.add(row)
                }
            }
            try {
                // An empty list means no categories, so the no-content view is shown and no
                // adapter is built.
                if (!finalSeriesList.isEmpty()) {
                    binding?.containerNoContent?.visibility = View.GONE

                    val smc = SeriesModelClass()
                    smc.type = "header"
                    // The header row carries every category, not just the first page.
                    smc.categoriesList = seriesCategoryList
                    finalSeriesList.add(
                        0,
                        smc
                    )
                    try {
                        // A new adapter is created on each reload, taking the shared row list and
                        // the Firebase path so it can work on favourites itself.
                        seriesCategoriesAdapter = SeriesCategoriesAdapter(
                            requireContext(), finalSeriesList, activity, lifecycleScope, firebaseDBReference,
                            rootNode
                        )
                        if (binding?.rvMainContent != null) {
                            val manager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            binding?.rvMainContent?.layoutManager = manager
                            binding?.rvMainContent?.adapter = seriesCategoriesAdapter

                            binding?.rvMainContent?.addOnScrollListener(
                                object : RecyclerView.OnScrollListener() {
                                    // findLastVisibleItemPosition at itemCount - 1 means the final
                                    // item, the loading footer when present, is on screen.
                                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                        super.onScrolled(recyclerView, dx, dy)
                                        // loads the next page once the last row comes into view
                                        if (!isLoadingPage && !isLastPageReached &&
                                            manager.findLastVisibleItemPosition() >= manager.itemCount - 1
                                        ) {
                                            isLoadingPage = true
                                            currentPage += 1
                                            nextPageDataFetch()
                                        }
                                    }
                                }
                            )
                            // With a single page no footer is added and paging is marked finished
                            // at once.
                            if (currentPage < TOTAL_PAGES) seriesCategoriesAdapter?.addLoadingFooter() else isLastPageReached =
                                true


                        }
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    binding?.containerNoContent?.visibility = View.VISIBLE
                }

                // Shimmer is stopped and the main container shown whether or not content was
                // found.
                binding?.clMainContainer?.visibility = View.VISIBLE
                binding?.shimmer1Series?.stopShimmer()
                binding?.shimmer2Series?.stopShimmer()
                binding?.shimmer3Series?.stopShimmer()
                binding?.shimmer4Series?.stopShimmer()
                binding?.clShimmerMainSeries?.visibility = View.GONE

            } catch (e: java.lang.Exception) {
            }

            // Attaching the listener here, after the header row exists, lets its first callback
            // place the favourites row at position 1.
            if (needToRequest)
            {
                callValueEventListener();
                // The cast assumes the host is a DashboardActivity whenever the fragment has a
                // context.
                if (context != null) {
                    (context as DashboardActivity).loadingDataStatus("series");
                    (context as DashboardActivity).fragmentsFullyLoaded(1);

                }
            }
        }


    }


    /**
     * Refreshes every row of the main list, e.g. after the user returns from playback.
     */
    fun notifySubAdapterWithStreamIDAfterResume() {
        try {
            binding?.rvMainContent?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Detaches the listener from the same path it was added to, so no favourites callbacks reach
     * the fragment while it is stopped; onStart re-attaches it.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (seriesFavoriteValueEventListener != null && firebaseDBReference != null) {
                firebaseDBReference!!.child(rootNode)
                    .child(AppConst.PARENT_PATH_FAV)
                    .child(AppConst.CHILD_PATH_SERIES)
                    .removeEventListener(seriesFavoriteValueEventListener!!)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

}
