/*
 * Shows every live stream, movie or series of one category in a poster grid, and keeps favourite
 * state current while the screen is visible. onCreate inflates the layout, gets the Firebase
 * reference, root node and local database handler, then reads the intent. The intent picks which
 * list is loaded from the local database and which adapter is attached. The two favourite
 * listeners are created once in onCreate. onStart attaches them to the favourites nodes under
 * rootNode and onStop detaches them, so they fire only between those two calls.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.SharedElementCallback
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.LivePosterAdapter
import com.bravovik.smarterspro.adapter.MoviesSeriesPosterAdapter
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivitySeeAllBinding
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.ReflowText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeeAllActivity : BaseActivity(), View.OnClickListener {

    /**
     * Local database source for all three grid lists; it is created in onCreate before
     * loadIntentData, which depends on it.
     */
    var liveStreamDBHandler: LiveStreamDBHandler? = null

    /**
     * Adapter for the movies and series grids, and the one both favourite listeners refresh. It
     * stays null when the live grid is shown.
     */
    var allDataList: MoviesSeriesPosterAdapter? = null

    private var category_id: String? = null
    private var category_name: String? = null
    private var type: String? = null
    /**
     * Count from the intent; it is used only in the title text.
     */
    private var counter: Int? = null

    /**
     * Adapter for the live grid; it is set only when the type contains "live".
     */
    private var allDataListLive: LivePosterAdapter? = null
    private var binding: ActivitySeeAllBinding? = null

    private var firebaseDBReference: DatabaseReference? = null
    /**
     * Stays at its initial value if the lookup in onCreate throws.
     */
    private var rootNode: String = ""
    private var movieFavoriteValueEventListener: ValueEventListener? = null
    private var seriesFavoriteValueEventListener: ValueEventListener? = null



    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivitySeeAllBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Shared element transitions pair views by transition name, so this name has to match the
        // one the opening screen gave its shared title view.
        binding?.tvCategoryName?.transitionName = "aaaa"

        // The title view gets reflow setup twice: from the launching intent when the shared
        // element transition starts, and from the view itself when it ends.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementStart(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
                ReflowText.setupReflow(
                    intent,
                    binding?.tvCategoryName!!
                )
            }

            override fun onSharedElementEnd(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
                ReflowText.setupReflow(ReflowText.ReflowableTextView(binding?.tvCategoryName))
            }
        })

        liveStreamDBHandler = LiveStreamDBHandler(this)
        // If getting the instance throws, firebaseDBReference stays null, and every later ?. chain
        // on it is skipped without error.
        try {
            firebaseDBReference = FirebaseDatabase.getInstance().reference
        } catch (ex: Exception) {
        }

        try {
            rootNode = Common.getFirebaseRootNodeAddress(this, AppConst.useMD5forFirebaseEncryption)
        } catch (ex: Exception) {
        }

        // loadIntentData builds the grid, and the two listeners must exist before onStart. onStart
        // runs after onCreate and uses !! on them; a null there throws inside its try, and nothing
        // gets attached.
        loadIntentData()
        initializeMovieFavoriteValueEventListener()
        initializeSeriesFavoriteValueEventListener()
        initializeOnClickListners()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The listener is removed before it is added, so an onStart that runs again without a
        // matching onStop does not register it twice on the movies favourites node.
        try {
            if (movieFavoriteValueEventListener != null) {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(
                        movieFavoriteValueEventListener!!
                    )
            }
        } catch (ex: java.lang.Exception) {
        }
        try {
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_MOVIES)?.addValueEventListener(
                    movieFavoriteValueEventListener!!
                )
        } catch (ex: java.lang.Exception) {
        }

        // Same remove-then-add step for the series favourites node.
        try {
            if (seriesFavoriteValueEventListener != null) {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)?.removeEventListener(
                        seriesFavoriteValueEventListener!!
                    )
            }
        } catch (ex: java.lang.Exception) {
        }
        try {
            firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)?.addValueEventListener(
                    seriesFavoriteValueEventListener!!
                )
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * onStop detaches whichever listener object the fields hold right now. If a setter replaced an
     * attached listener before this point, the old one stays registered.
     */
    override fun onStop() {
        super.onStop()

        try {
            if (movieFavoriteValueEventListener != null) {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)?.removeEventListener(
                        movieFavoriteValueEventListener!!
                    )
            }
        } catch (ex: java.lang.Exception) {
        }

        try {
            if (seriesFavoriteValueEventListener != null) {
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_SERIES)?.removeEventListener(
                        seriesFavoriteValueEventListener!!
                    )
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // If binding is null, this branch value is null and never equals an Int id, so the
            // click is ignored.
            binding?.ivBack?.id -> {
                backPress()
            }
        }
    }

    fun backPress() {
        try {
            // Going through the dispatcher runs any registered back callbacks first and falls back
            // to the default back behaviour otherwise.
            onBackPressedDispatcher.onBackPressed()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Picks the list by substring checks in the order movies, series, live. A type that contains
     * both "movies" and "live" therefore gets the movie grid. If type is null, the !! throws into
     * the outer catch and no adapter is set.
     */
    private fun getallLiveMoviesSeriesByCat(category_id: String?, type: String?) {
        try {
            val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                this@SeeAllActivity,
                R.anim.layout_animation_fade_in
            )
            // The fade-in layout animation is set before the adapter, so the first layout of the
            // new items plays it.
            binding?.mainRecyclerView?.layoutAnimation = controller

            if (type!!.contains("movies")) {
                // The !! turns a null result, or a null handler, into an exception that the outer
                // catch swallows, which leaves the grid empty.
                val allMoviesName: ArrayList<LiveStreamsDBModel> =
                    liveStreamDBHandler?.getAllLiveStreasWithCategoryId(
                        category_id,
                        "movie",
                        ""
                    )!!
                // Movies go in the first list and the series list is empty; the series branch
                // reverses this arrangement.
                allDataList = MoviesSeriesPosterAdapter(
                    this,
                    allMoviesName,
                    ArrayList(),
                    "see_all",
                    "movies",
                    null, lifecycleScope,
                    getFirebaseDBReference(),
                    getRootNode(), 0,
                )
                var mLayoutManager: GridLayoutManager
                try {
                    val smallestScreenSize =
                        getResources().getConfiguration().smallestScreenWidthDp
                    // Column count comes from the smallest screen width in dp. For example, 720
                    // gives 4 columns and 411 gives 3. If reading the configuration fails, the
                    // grid uses 3.
                    if (smallestScreenSize >= 600) mLayoutManager = GridLayoutManager(this, 4)
                    else mLayoutManager = GridLayoutManager(this, 3)
                } catch (e: java.lang.Exception) {
                    mLayoutManager = GridLayoutManager(this, 3)
                }
                binding?.mainRecyclerView?.layoutManager = mLayoutManager
                binding?.mainRecyclerView?.adapter = allDataList
            } else if (type.contains("series")) {
                val allSeriesName: ArrayList<SeriesDBModel> =
                    liveStreamDBHandler?.getAllSeriesStreamsWithCategoryId(category_id, "")!!
                // The same adapter class as movies, with an empty movie list and the series list
                // filled.
                allDataList = MoviesSeriesPosterAdapter(
                    this, ArrayList<LiveStreamsDBModel>(),
                    allSeriesName, "see_all", "series", null, lifecycleScope,
                    getFirebaseDBReference(), getRootNode(), 0
                )
                var mLayoutManager: GridLayoutManager
                try {
                    val smallestScreenSize =
                        getResources().getConfiguration().smallestScreenWidthDp
                    if (smallestScreenSize >= 600) mLayoutManager = GridLayoutManager(this, 4)
                    else mLayoutManager = GridLayoutManager(this, 3)
                } catch (e: java.lang.Exception) {
                    mLayoutManager = GridLayoutManager(this, 3)
                }
                binding?.mainRecyclerView?.layoutManager = mLayoutManager
                binding?.mainRecyclerView?.adapter = allDataList
            } else if (type.contains("live")) {
                val allLiveStreamName: ArrayList<LiveStreamsDBModel> =
                    liveStreamDBHandler?.getAllLiveStreasWithCategoryId(
                        category_id, "live", ""
                    )!!
                // The live adapter also gets the category field; loadIntentData has already set it
                // to the same value passed in as category_id.
                allDataListLive = LivePosterAdapter(
                    this,
                    allLiveStreamName,
                    "see_all", null,
                    lifecycleScope,
                    getFirebaseDBReference(), getRootNode(), this.category_id
                )
                var mLayoutManager: GridLayoutManager
                try {
                    val smallestScreenSize =
                        getResources().getConfiguration().smallestScreenWidthDp
                    if (smallestScreenSize >= 600) mLayoutManager = GridLayoutManager(this, 4)
                    else mLayoutManager = GridLayoutManager(this, 3)
                } catch (e: java.lang.Exception) {
                    mLayoutManager = GridLayoutManager(this, 3)
                }
                binding?.mainRecyclerView?.layoutManager = mLayoutManager
                binding?.mainRecyclerView?.adapter = allDataListLive
            }
        } catch (ignored: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadIntentData() {
        if (intent != null) {
            if (intent.hasExtra("category_id") && intent.hasExtra("type")) {
                category_id = intent.getStringExtra("category_id")
                type = intent.getStringExtra("type")
                // This runs during onCreate, so the grid is built before the favourite listeners
                // exist or are attached.
                getallLiveMoviesSeriesByCat(category_id, type)
            }
            if (intent.hasExtra("category_name") && intent.hasExtra("counter")) {
                category_name = intent.getStringExtra("category_name")
                // getIntExtra falls back to 0. For example, "Drama" with 12 shows "Drama (12)".
                counter = intent.getIntExtra("counter", 0)
                binding?.tvCategoryName?.text = "$category_name ($counter)"
            } else if (intent.hasExtra("category_name")) {
                category_name = intent.getStringExtra("category_name")
                binding?.tvCategoryName?.text = category_name
            }
        }
    }

    /**
     * The null check means repeated calls keep the first listener instead of making a new one that
     * onStart and onStop would not track.
     */
    private fun initializeMovieFavoriteValueEventListener() {
        if (movieFavoriteValueEventListener == null) {
            movieFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {
                            val moviesList = ArrayList<String?>()
                            val moviesListTemp = HashMap<String?, Long>()
                            // A child whose value is a Long goes into the map under its key. Any
                            // other child's key goes straight into the list, skipping duplicates.
                            // Keys in the map are unique because it is a HashMap.
                            for (ds in rootSnapshot.children) {
                                if (ds.value != null && ds.value is Long) {
                                    moviesListTemp[ds.key] = ds.value as Long
                                } else {
                                    if (!moviesList.contains(ds.key)) {
                                        moviesList.add(ds.key)
                                    }
                                }
                            }
                            if (moviesListTemp.isNotEmpty()) {
                                // The timestamped keys are sorted with the comparator class and
                                // appended after the plain keys. For example, plain [b] plus
                                // sorted [x, y] gives [b, x, y], and reversing gives [y, x, b].
                                val sortedMoviesList = moviesListTemp.toList()
                                    .sortedWith(SeeAllActivityInitializeMovieFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1())
                                    .toMap()
                                for ((key, _) in sortedMoviesList) {
                                    moviesList.add(key)
                                }
                                // timestamped entries end up first, newest first
                                moviesList.reverse()
                            }

                            // The ordered keys go to a block on the main dispatcher inside
                            // lifecycleScope, so the block is cancelled if the activity is
                            // destroyed first.
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = SeeAllActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    this@SeeAllActivity,
                                    moviesList
                                )
                            )
                        } else {
                            // An empty or missing favourites node clears the shared movie
                            // favourites list. Only the movies/series adapter is notified, and the
                            // ?. makes this a no-op when the live grid is shown.
                            AppConst.movieFavouritesList.clear()
                            allDataList?.notifyDataSetChanged()
                        }
                    } catch (ex: Exception) {
                    }
                }

                // Database errors are ignored, so the favourites shown stay as they were before
                // the error.
                override fun onCancelled(error: DatabaseError) {}
            }
        }
    }

    /**
     * Mirrors the movie listener for the series favourites node, with the same creation guard,
     * split of timestamped and plain keys, ordering and main-dispatcher handoff.
     */
    private fun initializeSeriesFavoriteValueEventListener() {
        if (seriesFavoriteValueEventListener == null) {
            seriesFavoriteValueEventListener = object : ValueEventListener {
                override fun onDataChange(rootSnapshot: DataSnapshot) {
                    try {
                        if (rootSnapshot.exists()) {
                            val getValueList = rootSnapshot.value
                            val seriesList = ArrayList<String?>()

                            val seriesListTemp = HashMap<String?, Long>()
                            // The same split as for movies: a Long child goes into the map, any
                            // other child goes into the list once.
                            for (ds in rootSnapshot.children) {
                                if (ds.value != null && ds.value is Long) {
                                    seriesListTemp[ds.key] = ds.value as Long
                                } else {
                                    if (!seriesList.contains(ds.key)) {
                                        seriesList.add(ds.key)
                                    }
                                }
                            }
                            if (seriesListTemp.isNotEmpty()) {
                                val sortedSeriesList = seriesListTemp.toList()
                                    .sortedWith(SeeAllActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeInlinedSortedByClosure1x1())
                                    .toMap()
                                for ((key, _) in sortedSeriesList) {
                                    seriesList.add(key)
                                }
                                // timestamped entries end up first, newest first
                                seriesList.reverse()
                            }

                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = SeeAllActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
                                    this@SeeAllActivity,
                                    seriesList
                                )
                            )
                        } else {
                            // An empty series node clears the shared series favourites list and
                            // refreshes the movies/series adapter, if there is one.
                            AppConst.seriesFavouritesList.clear()
                            allDataList?.notifyDataSetChanged()
                        }
                    } catch (ex: Exception) {
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            }
        }
    }

    /**
     * Only the back button is wired up; onClick dispatches on its id.
     */
    private fun initializeOnClickListners() {
        try {
            binding?.ivBack?.setOnClickListener(this)
        } catch (ex: Exception) {
        }
    }

    /**
     * Adapters get this reference when they are constructed. It may be null if the lookup in
     * onCreate failed.
     */
    fun getFirebaseDBReference(): DatabaseReference? {
        return firebaseDBReference
    }

    fun setFirebaseDBReference(firebaseDBReference: DatabaseReference?) {
        this.firebaseDBReference = firebaseDBReference
    }

    fun getRootNode(): String {
        return rootNode
    }

    /**
     * Setting this after onStart does not move listeners that are already attached. onStop then
     * removes from the new path, and the old registrations stay in place.
     */
    fun setRootNode(rootNode: String) {
        this.rootNode = rootNode
    }

    fun getMovieFavoriteValueEventListener(): ValueEventListener? {
        return movieFavoriteValueEventListener
    }

    /**
     * Replacing this while the activity is started leaves the previous listener attached, because
     * onStop removes only the current one.
     */
    fun setMovieFavoriteValueEventListener(movieFavoriteValueEventListener: ValueEventListener?) {
        this.movieFavoriteValueEventListener = movieFavoriteValueEventListener
    }

    fun getSeriesFavoriteValueEventListener(): ValueEventListener? {
        return seriesFavoriteValueEventListener
    }

    fun setSeriesFavoriteValueEventListener(seriesFavoriteValueEventListener: ValueEventListener?) {
        this.seriesFavoriteValueEventListener = seriesFavoriteValueEventListener
    }

    /**
     * Shows the shadow view behind dialogs; any failure, including a missing binding, is
     * swallowed.
     */
    fun showDialogShadow() {
        try {
            binding?.viewDialogShadow?.visibility = View.VISIBLE
        } catch (ex: Exception) {
        }
    }

    /**
     * Only changes a shadow that is VISIBLE to GONE; one that is INVISIBLE is left as it is.
     */
    fun hideDialogShadow() {
        try {
            if (binding?.viewDialogShadow != null && binding?.viewDialogShadow?.visibility == View.VISIBLE) {
                binding?.viewDialogShadow?.visibility = View.GONE
            }
        } catch (ex: Exception) {
        }
    }
}
