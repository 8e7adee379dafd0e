/*
 * Turns a Firebase snapshot of watch-progress entries into the home screen's continue-watching
 * movie row. Each first-level child key is looked up as a movie in the fragment's local database
 * on the IO dispatcher. The database fields are combined with the snapshot's timeline, duration,
 * thumbnail and timestamp values into ContinueWatchingMoviesSeriesClass items. These replace the
 * shared AppConst.movieRecentList, which then drives the row: a deduplicated, timestamp-ordered
 * list feeds a new adapter on the first pass, later passes refresh the existing adapter, and an
 * empty result goes to removeContinueWatchingMoviesAndNotifyAdapter.
 */
package com.bravovik.smarterspro.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DataSnapshot
import com.bravovik.smarterspro.adapter.MoviesContinueWatchingPosterAdapter
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Implements a suspend function type so it can be handed to a coroutine builder; the snapshot and
 * fragment it captures are read only when invoke runs.
 */
internal class HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; all work runs in sequence within this call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Maps each first-level child key to its fields, e.g. a child "123" holding timeline 4500
        // and duration 7200 becomes "123" -> {timeline=4500, duration=7200}.
        val dataListMapRecentContinueWatching: MutableMap<String, MutableMap<String, Any?>> =
            mutableMapOf()
        for (movieNodeChild in rootSnapshot.children) {
            val myMapRecentContinueWatching = mutableMapOf<String, Any?>()
            val liveStreamRef = rootSnapshot.child(movieNodeChild.key.toString())
            // Copies every field of that child into the inner map under its own key.
            for (n in liveStreamRef.children) {
                myMapRecentContinueWatching[n.key.toString()] = n.value!!
            }
            dataListMapRecentContinueWatching[movieNodeChild.key.toString()] =
                myMapRecentContinueWatching
        }

        AppConst.movieRecentList.clear()
        val tempList = mutableListOf<ContinueWatchingMoviesSeriesClass?>()

        // withContext suspends until the database loop finishes, so the code below only runs once
        // AppConst.movieRecentList has been rebuilt, and it runs back on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            // A movie missing from the database stops the whole scan
            try {
                for ((key, value) in dataListMapRecentContinueWatching) {
                    // A null handler or null lookup result throws here and ends the loop through
                    // the outer catch; items built before that point are still published below.
                    val liveStreamsDBModel =
                        homeFragment.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                            key,
                            "movie"
                        )!!
                    val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass()
                    // Each copy sits in its own try, so one failing field leaves that property at
                    // its default while the rest are still filled.
                    try {
                        continueWatchingMoviesSeriesClass.streamID = liveStreamsDBModel.streamId
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.categoryID = liveStreamsDBModel.categoryId
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.isAdult = liveStreamsDBModel.isAdult
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.tmdbID = liveStreamsDBModel.tmdbID
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.genre = liveStreamsDBModel.genre
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.url = liveStreamsDBModel.url
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.num = liveStreamsDBModel.num
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.name = liveStreamsDBModel.name
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.streamType = "movie"
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.containerExtension =
                            liveStreamsDBModel.contaiinerExtension
                    } catch (e: Exception) {
                    }
                    try {
                        continueWatchingMoviesSeriesClass.rating = liveStreamsDBModel.ratingFromTen
                    } catch (e: Exception) {
                    }
                    try {
                        // Whichever numeric type the value arrives as, it is narrowed to Long; a
                        // Double 4500.9 becomes 4500 because toLong truncates, and any other type
                        // leaves movieElapsedTime unchanged.
                        when (val timeline = value["timeline"]) {
                            is Float -> continueWatchingMoviesSeriesClass.movieElapsedTime =
                                timeline.toLong()

                            is Double -> continueWatchingMoviesSeriesClass.movieElapsedTime =
                                timeline.toLong()

                            is Int -> continueWatchingMoviesSeriesClass.movieElapsedTime =
                                timeline.toLong()

                            is Long -> continueWatchingMoviesSeriesClass.movieElapsedTime =
                                timeline
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        // Same conversion as timeline, applied to the total length.
                        when (val duration = value["duration"]) {
                            is Float -> continueWatchingMoviesSeriesClass.movieDuration = duration.toLong()
                            is Double -> continueWatchingMoviesSeriesClass.movieDuration =
                                duration.toLong()

                            is Int -> continueWatchingMoviesSeriesClass.movieDuration = duration.toLong()
                            is Long -> continueWatchingMoviesSeriesClass.movieDuration = duration
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        // Throws when thumbnail is absent or not a String, leaving streamIcon
                        // unset.
                        continueWatchingMoviesSeriesClass.streamIcon = value["thumbnail"] as String
                    } catch (e: Exception) {
                    }

                    try {
                        // Only Long and Int are accepted here; a Double timestamp leaves the field
                        // unchanged.
                        when (val timestampID = value["timestamp"]) {
                            is Long -> continueWatchingMoviesSeriesClass.timestamp = timestampID
                            is Int -> continueWatchingMoviesSeriesClass.timestamp =
                                timestampID.toLong()
                        }
                    } catch (e: Exception) {
                    }
                    tempList.add(continueWatchingMoviesSeriesClass)
                }
            } catch (e: Exception) {
            }

            // Cleared again right before filling, so the shared list holds exactly this pass's
            // tempList.
            AppConst.movieRecentList.clear()
            AppConst.movieRecentList.addAll(tempList)
        }

        // Show the collected movies, newest first
        if (AppConst.movieRecentList.isNotEmpty()) {
            // Skips null items and any item the list already contains by equals.
            val list = ArrayList<ContinueWatchingMoviesSeriesClass>()
            for (movieRecent in AppConst.movieRecentList) {
                if (movieRecent != null) {
                    if (!list.contains(movieRecent)) {
                        list.add(movieRecent)
                    }
                }
            }
            // Sorts ascending by timestamp converted to Int, and the reverse below flips it:
            // timestamps 100, 300, 200 become 100, 200, 300 and finally 300, 200, 100.
            Collections.sort(list) { o1, o2 ->
                val id1 = o1?.timestamp?.toInt()
                val id2 = o2?.timestamp?.toInt()
                id1!!.compareTo(id2!!)
            }
            list.reverse()

            // Only the first non-empty result creates the adapter and attaches a horizontal layout
            // manager; later results reuse that adapter through updateDataSet with
            // AppConst.movieRecentList.
            if (homeFragment.adapterContinueWatchingMovies == null) {
                homeFragment.adapterContinueWatchingMovies = MoviesContinueWatchingPosterAdapter(
                    homeFragment.requireContext(),
                    list,
                    homeFragment.lifecycleScope,
                    homeFragment.firebaseDBReference,
                    homeFragment.rootNode
                )
                homeFragment.binding?.rvContinueWatchingMovies?.layoutManager = LinearLayoutManager(
                    homeFragment.context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                homeFragment.binding?.rvContinueWatchingMovies?.setHasFixedSize(true)
                homeFragment.binding?.rvContinueWatchingMovies?.adapter =
                    homeFragment.adapterContinueWatchingMovies
                homeFragment.binding?.clContinueWatchingMovies?.visibility = View.VISIBLE
            } else {
                homeFragment.adapterContinueWatchingMovies?.updateDataSet(AppConst.movieRecentList)
                homeFragment.binding?.clContinueWatchingMovies?.visibility = View.VISIBLE
            }
        } else {
            homeFragment.removeContinueWatchingMoviesAndNotifyAdapter()
        }
    }
}
