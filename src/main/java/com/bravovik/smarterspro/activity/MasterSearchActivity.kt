/*
 * Searches live, movie and series content as the user types and shows each kind's results in its
 * own grid tab. Each text change queues a coroutine that waits for the previous search, drops
 * itself if newer text has arrived, runs two IO steps and then rebuilds all three adapters from
 * copies of the result lists. Three favourites listeners, one per kind, are made once in onCreate,
 * attached in onStart and removed in onStop on the node rootNode/PARENT_PATH_FAV/<kind> of the
 * Firebase Realtime Database. showSelectedTab alone decides the tab selection, which grid shows
 * and whether the empty-content view appears.
 */
package com.bravovik.smarterspro.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.adapter.MasterSearchAdapter
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivityMasterSearchBinding
import com.bravovik.smarterspro.model.SearchMoviesSeriesModelClass
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MasterSearchActivity : BaseActivity(), View.OnClickListener {

    var liveStreamDBHandler: LiveStreamDBHandler? = null

    /**
     * Cleared at the start of each search that is not skipped; adapters get copies, so later
     * changes here reach the grids only when the next search rebuilds them.
     */
    var liveSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    var movieSearchResults = ArrayList<SearchMoviesSeriesModelClass>()
    var seriesSearchResults = ArrayList<SearchMoviesSeriesModelClass>()

    var adapterSearchedRecordsLive: MasterSearchAdapter? = null
    var adapterSearchedRecordsMovies: MasterSearchAdapter? = null
    var adapterSearchedRecordsSeries: MasterSearchAdapter? = null

    private var binding: ActivityMasterSearchBinding? = null
    /**
     * Holds "live", "movies" or "series"; showSelectedTab treats any other value as series when it
     * picks the adapter.
     */
    private var selectedTab: String = "live"
    /**
     * The latest trimmed search text; a queued search compares its own text against it to decide
     * whether it is still wanted.
     */
    private var searchedText: String = ""
    private var searchJob: Job? = null

    private var firebaseDBReference: DatabaseReference? = null
    /**
     * Stays empty when the lookup throws, and the database reference stays null when Firebase
     * fails, in which case favoritesReference returns null and no listener is attached.
     */
    private var rootNode: String = ""
    private var liveFavoriteValueEventListener: ValueEventListener? = null
    private var movieFavoriteValueEventListener: ValueEventListener? = null
    private var seriesFavoriteValueEventListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMasterSearchBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        liveStreamDBHandler = LiveStreamDBHandler(this)
        try {
            firebaseDBReference = FirebaseDatabase.getInstance().reference
        } catch (ex: Exception) {
        }
        try {
            rootNode = Common.getFirebaseRootNodeAddress(this, AppConst.useMD5forFirebaseEncryption)
        } catch (ex: Exception) {
        }

        binding?.rvSearchedRecordsLive?.layoutManager = gridLayoutManager()
        binding?.rvSearchedRecordsMovies?.layoutManager = gridLayoutManager()
        binding?.rvSearchedRecordsSeries?.layoutManager = gridLayoutManager()
        // The programmes tab and its container are hidden on open, and nothing in this class shows
        // them again.
        binding?.tabbPrograms?.visibility = View.GONE
        binding?.containerPrograms?.visibility = View.GONE
        binding?.shimmerLayout?.visibility = View.GONE
        binding?.containerNoContent?.visibility = View.GONE

        // Each listener is built once so the same instance can be removed in onStop, since
        // Firebase removes listeners by instance.
        liveFavoriteValueEventListener = favoriteValueEventListener("live")
        movieFavoriteValueEventListener = favoriteValueEventListener("movies")
        seriesFavoriteValueEventListener = favoriteValueEventListener("series")
        initializeOnClickListners()
        showSelectedTab()
    }

    override fun onStart() {
        super.onStart()
        try {
            // The listeners are set in onCreate, which runs before onStart, so the non-null
            // assertions hold; any failure is swallowed.
            favoritesReference(AppConst.CHILD_PATH_LIVE)?.addValueEventListener(liveFavoriteValueEventListener!!)
            favoritesReference(AppConst.CHILD_PATH_MOVIES)?.addValueEventListener(movieFavoriteValueEventListener!!)
            favoritesReference(AppConst.CHILD_PATH_SERIES)?.addValueEventListener(seriesFavoriteValueEventListener!!)
        } catch (ex: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            favoritesReference(AppConst.CHILD_PATH_LIVE)?.removeEventListener(liveFavoriteValueEventListener!!)
            favoritesReference(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(movieFavoriteValueEventListener!!)
            favoritesReference(AppConst.CHILD_PATH_SERIES)?.removeEventListener(seriesFavoriteValueEventListener!!)
        } catch (ex: Exception) {
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding?.ivBack?.id -> onBackPressedDispatcher.onBackPressed()
            binding?.tabbLive?.id -> {
                selectedTab = "live"
                showSelectedTab()
            }
            binding?.tabbMovies?.id -> {
                selectedTab = "movies"
                showSelectedTab()
            }
            binding?.tabbSeries?.id -> {
                selectedTab = "series"
                showSelectedTab()
            }
        }
    }

    private fun initializeOnClickListners() {
        try {
            binding?.ivBack?.setOnClickListener(this)
            binding?.tabbLive?.setOnClickListener(this)
            binding?.tabbMovies?.setOnClickListener(this)
            binding?.tabbSeries?.setOnClickListener(this)
            binding?.etSearch?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every change runs a search, including one that empties the box, which clears
                    // the results.
                    getSearchRecordsFromDB(s.toString().trim())
                }
            })
        } catch (ex: Exception) {
        }
    }

    // searches run one after the other: the closures fill the three result lists on IO
    private fun getSearchRecordsFromDB(str: String) {
        searchedText = str
        // Typing "a", "ab" and "abc" quickly queues three jobs, each joining the one before; the
        // job for "ab" finds searchedText already "abc" and returns without touching the lists.
        val previousSearch = searchJob
        searchJob = lifecycleScope.launch(Dispatchers.Main) {
            previousSearch?.join()
            if (str != searchedText) return@launch
            liveSearchResults.clear()
            movieSearchResults.clear()
            seriesSearchResults.clear()
            // Empty text skips the database entirely, so all three adapters are rebuilt with no
            // items.
            if (str.isNotEmpty()) {
                binding?.shimmerLayout?.visibility = View.VISIBLE
                binding?.shimmerLayout?.startShimmer()
                // The two IO steps run one after the other, and the shimmer stays visible until
                // both finish.
                withContext(Dispatchers.IO, MasterSearchActivityGetSearchRecordsFromDBClosure1x1(this@MasterSearchActivity, str))
                withContext(Dispatchers.IO, MasterSearchActivityGetSearchRecordsFromDBClosure1x2(this@MasterSearchActivity, str))
                binding?.shimmerLayout?.stopShimmer()
                binding?.shimmerLayout?.visibility = View.GONE
            }
            adapterSearchedRecordsLive = searchAdapter(liveSearchResults, "live", binding?.rvSearchedRecordsLive)
            adapterSearchedRecordsMovies = searchAdapter(movieSearchResults, "movies", binding?.rvSearchedRecordsMovies)
            adapterSearchedRecordsSeries = searchAdapter(seriesSearchResults, "series", binding?.rvSearchedRecordsSeries)
            // Re-applied after the rebuild so the empty-content view reflects the new item count.
            showSelectedTab()
        }
    }

    private fun searchAdapter(results: ArrayList<SearchMoviesSeriesModelClass>, type: String, recyclerView: RecyclerView?): MasterSearchAdapter {
        // The adapter gets its own copy of the list, so clearing the activity lists at the next
        // search does not empty a grid that is still shown.
        val adapter = MasterSearchAdapter(this, ArrayList(results), lifecycleScope, liveStreamDBHandler, type, firebaseDBReference, rootNode)
        recyclerView?.adapter = adapter
        return adapter
    }

    private fun showSelectedTab() {
        binding?.tabbLive?.isSelected = selectedTab == "live"
        binding?.tabbMovies?.isSelected = selectedTab == "movies"
        binding?.tabbSeries?.isSelected = selectedTab == "series"
        binding?.rvSearchedRecordsLive?.visibility = if (selectedTab == "live") View.VISIBLE else View.GONE
        binding?.rvSearchedRecordsMovies?.visibility = if (selectedTab == "movies") View.VISIBLE else View.GONE
        binding?.rvSearchedRecordsSeries?.visibility = if (selectedTab == "series") View.VISIBLE else View.GONE
        val adapter = when (selectedTab) {
            "live" -> adapterSearchedRecordsLive
            "movies" -> adapterSearchedRecordsMovies
            else -> adapterSearchedRecordsSeries
        }
        // The empty view needs both non-empty search text and no items in the selected tab; before
        // any search the adapter is null and counts as 0, but the empty text keeps the view
        // hidden.
        binding?.containerNoContent?.visibility =
            if (searchedText.isNotEmpty() && (adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
    }

    private fun gridLayoutManager(): GridLayoutManager {
        // A smallest width of 600 dp or more gives four columns, anything narrower three; a screen
        // with smallestScreenWidthDp 600 gets four.
        return if (resources.configuration.smallestScreenWidthDp >= 600) GridLayoutManager(this, 4)
        else GridLayoutManager(this, 3)
    }

    private fun favoritesReference(child: String): DatabaseReference? {
        // Returns null when the database reference is null; otherwise the path is rootNode, then
        // PARENT_PATH_FAV, then the kind's child.
        return firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(child)
    }

    // favourites of one kind: entries without a timestamp first, then the timestamped ones, newest first
    private fun favoriteValueEventListener(type: String): ValueEventListener {
        return object : ValueEventListener {
            override fun onDataChange(rootSnapshot: DataSnapshot) {
                try {
                    if (rootSnapshot.exists()) {
                        val favList = ArrayList<String>()
                        val favListTemp = HashMap<String, Long>()
                        for (ds in rootSnapshot.children) {
                            val key = ds.key ?: continue
                            // Children whose value is a Long go to the timestamp map; any other
                            // value keeps only its key, added once.
                            if (ds.value != null && ds.value is Long) {
                                favListTemp[key] = ds.value as Long
                            } else if (!favList.contains(key)) {
                                favList.add(key)
                            }
                        }
                        if (favListTemp.isNotEmpty()) {
                            val sortedFavList = when (type) {
                                "live" -> favListTemp.toList().sortedWith(MasterSearchActivityInitializeLiveFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1())
                                "movies" -> favListTemp.toList().sortedWith(MasterSearchActivityInitializeMovieFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1())
                                else -> favListTemp.toList().sortedWith(MasterSearchActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1())
                            }
                            for ((key, _) in sortedFavList) {
                                favList.add(key)
                            }
                            // timestamped entries end up first, newest first
                            favList.reverse()
                        }
                        // The finished list goes to a per-kind coroutine on the main thread; the
                        // series branch receives a copy typed as a list of nullable strings.
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = when (type) {
                                "live" -> MasterSearchActivityInitializeLiveFavoriteValueEventListenerOnDataChangeClosure1x1(this@MasterSearchActivity, favList)
                                "movies" -> MasterSearchActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(this@MasterSearchActivity, favList)
                                else -> MasterSearchActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(this@MasterSearchActivity, ArrayList<String?>(favList))
                            }
                        )
                    } else {
                        // A missing node clears AppConst's favourites list for that kind and
                        // refreshes that kind's current adapter, if one exists.
                        when (type) {
                            "live" -> {
                                AppConst.liveFavouritesList.clear()
                                adapterSearchedRecordsLive?.notifyDataSetChanged()
                            }
                            "movies" -> {
                                AppConst.movieFavouritesList.clear()
                                adapterSearchedRecordsMovies?.notifyDataSetChanged()
                            }
                            else -> {
                                AppConst.seriesFavouritesList.clear()
                                adapterSearchedRecordsSeries?.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
            }

            /**
             * A cancelled read is ignored, and the favourites lists keep their last values.
             */
            override fun onCancelled(error: DatabaseError) {}
        }
    }

    fun showDialogShadow() {
        try {
            // Dims this screen; hideDialogShadow undoes it and does nothing when the shadow is
            // already hidden.
            binding?.viewDialogShadow?.visibility = View.VISIBLE
        } catch (ex: Exception) {
        }
    }

    fun hideDialogShadow() {
        try {
            if (binding?.viewDialogShadow != null && binding?.viewDialogShadow?.visibility == View.VISIBLE) {
                binding?.viewDialogShadow?.visibility = View.GONE
            }
        } catch (ex: Exception) {
        }
    }
}
