/*
 * Rebuilds the home screen's continue-watching series row from a Firebase snapshot of recently
 * watched episodes. invoke first regroups the snapshot into per-series maps of per-episode fields,
 * setting aside each series' timestamp and showInContinueWatchingList values. On the IO dispatcher
 * it then turns every episode into a FirebaseRecentSeriesEpisodesModel, and every episode flagged
 * lastWatched "true" into a ContinueWatchingMoviesSeriesClass enriched from the local stream
 * database. Those entries are sorted, reduced to one per series and written into the shared
 * AppConst lists, which are cleared at the start of each call. Back on the caller's context, the
 * fragment's adapter is refreshed or created, or the row is removed when nothing is left.
 */
package com.bravovik.smarterspro.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DataSnapshot
import com.bravovik.smarterspro.adapter.SeriesContinueWatchingPosterAdapter
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.pojo.FirebaseRecentSeriesEpisodesModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be handed to a
 * coroutine builder as its block; the scope parameter itself is never read.
 */
internal class HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure2x1(
    private val rootSnapshot: DataSnapshot,
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both shared lists are emptied before anything is parsed, so they reflect only this
        // snapshot, and other readers of AppConst see them empty until they are refilled further
        // down.
        AppConst.seriesRecentList.clear()
        AppConst.continueWatchingSeriesListFromFirebase.clear()

        // All three maps are keyed by the top-level child key, which later serves as the series
        // ID; LinkedHashMap keeps the snapshot's child order. DBValuesMap2 nests series key, then
        // episode key, then field name to raw value.
        val firebaseTimeStamp = LinkedHashMap<String, Any>()
        val shownInRecentWatchList = LinkedHashMap<String, Any>()
        val DBValuesMap2 = LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Any>>>()

        for (fbChannelId in rootSnapshot.children) {
            val tempmap2 = LinkedHashMap<String, LinkedHashMap<String, Any>>()

            // Looks the same child up again by its key, which yields the same children as
            // iterating fbChannelId directly.
            for (subChildFromDB in rootSnapshot.child("" + fbChannelId.key).children) {
                val seriesDetailedMap = LinkedHashMap<String, Any>()

                // "timestamp" and "showInContinueWatchingList" are series-level scalars rather
                // than episodes, so they are stored aside and skipped; every other key is treated
                // as an episode whose children are its fields.
                if (subChildFromDB.key.toString() == "timestamp") {
                    firebaseTimeStamp[fbChannelId.key.toString()] = subChildFromDB.value!!
                    continue
                } else if (subChildFromDB.key.toString() == "showInContinueWatchingList") {
                    shownInRecentWatchList[fbChannelId.key.toString()] =
                        subChildFromDB.value!!
                    continue
                }

                for (fbSeriesId in subChildFromDB.children) {
                    seriesDetailedMap[fbSeriesId.key.toString()] =
                        fbSeriesId.value!!
                }

                tempmap2[subChildFromDB.key.toString()] = seriesDetailedMap
            }

            // A series that has only the two scalar keys still gets an entry here, but with an
            // empty episode map, so it produces no models below.
            DBValuesMap2[fbChannelId.key.toString()] = tempmap2

        }


        val continueWatchingMoviesAndSeriesClasses =
            ArrayList<ContinueWatchingMoviesSeriesClass>()
        val recentSeriesEpisodesModels = ArrayList<FirebaseRecentSeriesEpisodesModel?>()


        // Episodes and continue-watching entries are built off the main thread
        withContext(Dispatchers.IO) {
            // This outer catch covers the whole conversion, so an unexpected failure stops it and
            // keeps only the models added so far.
            try {
                for ((key, value) in DBValuesMap2) {
                    for ((key11, value1) in value) {
                        // One model is built per (series key, episode key) pair. Each setter sits
                        // in its own try, so a bad field leaves just that property at its default
                        // while the model is still added.
                        val retrievedVaLues = FirebaseRecentSeriesEpisodesModel()
                        try {
                            retrievedVaLues.setSeriesID(key)
                        } catch (_: Exception) {
                        }
                        try {
                            retrievedVaLues.setEpisodeID(key11)
                        } catch (_: Exception) {
                        }
                        try {
                            // Firebase numbers can arrive as different boxed types, so each one is
                            // normalised to Long, dropping any fractional part (1234.9 becomes
                            // 1234); a value of any other type, or a missing one, leaves the
                            // duration unset.
                            if (value1["duration"] is Long) {
                                retrievedVaLues.setEpisodeTotalDuration((value1["duration"] as Long?)!!)
                            } else if (value1["duration"] is Int) {
                                retrievedVaLues.setEpisodeTotalDuration(
                                    (value1["duration"] as Int?)!!.toLong()
                                )
                            } else if (value1["duration"] is Float) {
                                retrievedVaLues.setEpisodeTotalDuration(
                                    (value1["duration"] as Float?)!!.toLong()
                                )
                            } else if (value1["duration"] is Double) {
                                retrievedVaLues.setEpisodeTotalDuration(
                                    (value1["duration"] as Double?)!!.toLong()
                                )
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            // Same normalisation as duration, applied to the episode's elapsed
                            // playback position.
                            if (value1["timeline"] is Long) {
                                retrievedVaLues.setEpisodeElapsedTime(
                                    (value1["timeline"] as Long?)!!
                                )
                            } else if (value1["timeline"] is Int) {
                                retrievedVaLues.setEpisodeElapsedTime(
                                    (value1["timeline"] as Int?)!!.toLong()
                                )
                            } else if (value1["timeline"] is Float) {
                                retrievedVaLues.setEpisodeElapsedTime(
                                    (value1["timeline"] as Float?)!!.toLong()
                                )
                            } else if (value1["timeline"] is Double) {
                                retrievedVaLues.setEpisodeElapsedTime(
                                    (value1["timeline"] as Double?)!!.toLong()
                                )
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            // String fields are copied only when they really are strings, so a
                            // stored boolean lastWatched is not copied and fails the later ==
                            // "true" checks.
                            if (value1["lastWatched"] is String) {
                                retrievedVaLues.setIsLastWatched(value1["lastWatched"].toString())
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            if (value1["season"] is String) {
                                retrievedVaLues.setSeasonNum(value1["season"].toString())
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            if (value1["episodeName"] is String) {
                                retrievedVaLues.setEpisodeName(value1["episodeName"].toString())
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            if (value1["thumbnail"] is String) {
                                retrievedVaLues.setEpisodeThumbnail(value1["thumbnail"].toString())
                            }
                        } catch (_: Exception) {
                        }
                        recentSeriesEpisodesModels.add(retrievedVaLues)
                    }
                }
            } catch (_: Exception) {
            }


            // Every episode goes into seriesRecentList, whatever its lastWatched value; only the
            // continue-watching list below is filtered.
            if (recentSeriesEpisodesModels.isNotEmpty()) {
                AppConst.seriesRecentList.addAll(recentSeriesEpisodesModels)
            }

            if (recentSeriesEpisodesModels.isNotEmpty()) {
                try {
                    for (recentSeriesEpisodesModel in recentSeriesEpisodesModels) {
                        // Only episodes whose lastWatched string is exactly "true" become
                        // continue-watching entries.
                        if (recentSeriesEpisodesModel != null && recentSeriesEpisodesModel.isLastWatched == "true") {
                            // If the handler or the series record is null, the !! throws, and the
                            // catch of the surrounding try ends the loop, so the remaining
                            // episodes are not converted.
                            val streamsWithSeriesId =
                                homeFragment.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(recentSeriesEpisodesModel.seriesID)!!

                            val continueWatchingMoviesAndSeriesClass =
                                ContinueWatchingMoviesSeriesClass()

                            // The series-level timestamp is parsed through its string form; a
                            // missing value becomes "null" and throws NumberFormatException, with
                            // the same effect as above.
                            continueWatchingMoviesAndSeriesClass.timestamp =
                                firebaseTimeStamp[recentSeriesEpisodesModel.seriesID].toString()
                                    .toLong()

                            // The concatenation turns a missing flag into "null" and a stored
                            // boolean true into "true", so only the latter passes the filter
                            // further down.
                            continueWatchingMoviesAndSeriesClass.showInContinueWatchingList =
                                "" + (shownInRecentWatchList[recentSeriesEpisodesModel.seriesID])


                            continueWatchingMoviesAndSeriesClass.seriesID =
                                recentSeriesEpisodesModel.seriesID

                            // The episode key is used both as the episode number and as the entry
                            // id.
                            continueWatchingMoviesAndSeriesClass.episodeNumber =
                                recentSeriesEpisodesModel.episodeID
                            continueWatchingMoviesAndSeriesClass.id =
                                recentSeriesEpisodesModel.episodeID
                            continueWatchingMoviesAndSeriesClass.movieElapsedTime =
                                (recentSeriesEpisodesModel.episodeElapsedTime)
                            continueWatchingMoviesAndSeriesClass.movieDuration =
                                (recentSeriesEpisodesModel.episodeTotalDuration)

                            // The single episode thumbnail fills all four image fields; category,
                            // trailer, backdrop, rating, series name and plot come from the local
                            // series record.
                            continueWatchingMoviesAndSeriesClass.seriesCover =
                                recentSeriesEpisodesModel.episodeThumbnail

                            continueWatchingMoviesAndSeriesClass.categoryID =
                                streamsWithSeriesId.categoryId

                            continueWatchingMoviesAndSeriesClass.mainSeriesImage =
                                recentSeriesEpisodesModel.episodeThumbnail

                            continueWatchingMoviesAndSeriesClass.streamIcon =
                                recentSeriesEpisodesModel.episodeThumbnail

                            continueWatchingMoviesAndSeriesClass.movieImage =
                                recentSeriesEpisodesModel.episodeThumbnail

                            continueWatchingMoviesAndSeriesClass.recentlyWatchedStatus =
                                recentSeriesEpisodesModel.isLastWatched

                            continueWatchingMoviesAndSeriesClass.name =
                                recentSeriesEpisodesModel.episodeName

                            continueWatchingMoviesAndSeriesClass.youtubeTrailer =
                                streamsWithSeriesId.youTubeTrailer

                            continueWatchingMoviesAndSeriesClass.backdropPath =
                                streamsWithSeriesId.backdrop

                            continueWatchingMoviesAndSeriesClass.seasonNumber =
                                Common.parseIntZero(recentSeriesEpisodesModel.seasonNum)

                            continueWatchingMoviesAndSeriesClass.streamType = "series"

                            continueWatchingMoviesAndSeriesClass.rating = streamsWithSeriesId.rating
                            continueWatchingMoviesAndSeriesClass.seriesName = streamsWithSeriesId.name
                            continueWatchingMoviesAndSeriesClass.description = streamsWithSeriesId.plot


                            continueWatchingMoviesAndSeriesClasses.add(continueWatchingMoviesAndSeriesClass)
                        }
                    }
                } catch (_: Exception) {
                }
            }


            try {
                if (continueWatchingMoviesAndSeriesClasses.isNotEmpty()) {
                    // The order is whatever the comparator class defines, turned around by the
                    // reverse that follows.
                    Collections.sort(
                        continueWatchingMoviesAndSeriesClasses,
                        HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure2x1x1x2()
                    )
                    continueWatchingMoviesAndSeriesClasses.reverse()
                    val continueWatchingSeries =
                        ArrayList<ContinueWatchingMoviesSeriesClass?>()

                    // Keep only the most recent episode of each series
                    for (continueWatchingSeriesClass in continueWatchingMoviesAndSeriesClasses) {
                        // Entries need both flags to be "true". Because only the first entry per
                        // seriesID survives, the sort order decides which episode is kept: [A ep5,
                        // A ep3, B ep1] keeps A ep5 and B ep1.
                        if (continueWatchingSeriesClass.showInContinueWatchingList == "true" && continueWatchingSeriesClass.recentlyWatchedStatus == "true") {
                            var isDuplicate = "false"
                            for (i in continueWatchingSeries) {

                                // A linear scan over the entries already kept, so this step is
                                // quadratic in the number of entries.
                                if (continueWatchingSeriesClass.seriesID == i!!.seriesID) {
                                    isDuplicate = "true"
                                    break
                                }
                            }

                            if (isDuplicate != "true")
                                continueWatchingSeries.add(continueWatchingSeriesClass)


                        }
                    }



                    if (continueWatchingSeries.isNotEmpty()) {

                        for (i in continueWatchingSeries) {
                            // Adds only entries the list does not already contain according to
                            // contains.
                            if (!AppConst.continueWatchingSeriesListFromFirebase.contains(i))
                                AppConst.continueWatchingSeriesListFromFirebase.add(i)
                        }


                    } else {
                        // Nothing qualified, so the shared list is emptied again.
                        AppConst.continueWatchingSeriesListFromFirebase.clear()
                    }


                }
            } catch (_: Exception) {
            }
        }

        // This runs after withContext returns, on the caller's context, so fragment views and the
        // adapter are touched here rather than on IO.
        if (AppConst.continueWatchingSeriesListFromFirebase.isNotEmpty()) {
            homeFragment.showContinueWatchingSeriesRecyclerviewPreview()

            // An existing adapter that already shows items is reused. The list is re-sorted by
            // timestamp, with a null entry or null timestamp counting as 0, then handed over, and
            // the method returns before any adapter is created.
            if (homeFragment.adapterContinueWatchingSeries != null && homeFragment.adapterContinueWatchingSeries?.itemCount != null && homeFragment.adapterContinueWatchingSeries?.itemCount != 0) {

                try {
                    // Ascending sort then reverse gives newest first: timestamps 5, 9, 7 sort to
                    // 5, 7, 9 and reverse to 9, 7, 5.
                    Collections.sort(
                        AppConst.continueWatchingSeriesListFromFirebase,
                        Comparator { obj1: ContinueWatchingMoviesSeriesClass?, obj2: ContinueWatchingMoviesSeriesClass? ->
                            (obj1?.timestamp?.toInt() ?: 0).compareTo(
                                obj2?.timestamp?.toInt() ?: 0
                            )
                        })
                    AppConst.continueWatchingSeriesListFromFirebase.reverse()
                } catch (_: Exception) {
                }

                homeFragment.adapterContinueWatchingSeries?.updateDataSet(
                    AppConst.continueWatchingSeriesListFromFirebase
                )
                homeFragment.binding?.clContinueWatchingSeries?.visibility = View.VISIBLE
                return

            }
            // Reached when there is no adapter or its item count is 0; a null element makes the !!
            // throw, and the catch then leaves the list in its previous order.
            try {
                Collections.sort(
                    AppConst.continueWatchingSeriesListFromFirebase,
                    Comparator { obj1: ContinueWatchingMoviesSeriesClass?, obj2: ContinueWatchingMoviesSeriesClass? ->
                        (obj1!!.timestamp.toInt()).compareTo(obj2!!.timestamp.toInt())
                    })
                AppConst.continueWatchingSeriesListFromFirebase.reverse()
            } catch (_: Exception) {
            }

            // The new adapter receives the shared AppConst list itself, along with the fragment's
            // database reference, root node and login preferences.
            homeFragment.adapterContinueWatchingSeries =
                SeriesContinueWatchingPosterAdapter(
                    homeFragment.requireContext(),
                    AppConst.continueWatchingSeriesListFromFirebase,
                    homeFragment.lifecycleScope,
                    homeFragment.firebaseDBReference,
                    homeFragment.rootNode,
                    homeFragment.loginPreferencesSharedPref
                )

            // Lays the row out horizontally, in normal (not reversed) order.
            homeFragment.binding?.rvContinueWatchingSeries?.layoutManager =
                LinearLayoutManager(
                    homeFragment.context, LinearLayoutManager.HORIZONTAL, false
                )

            homeFragment.binding?.rvContinueWatchingSeries?.setHasFixedSize(true)

            homeFragment.binding?.rvContinueWatchingSeries?.adapter = homeFragment.adapterContinueWatchingSeries
            homeFragment.binding?.clContinueWatchingSeries?.visibility = View.VISIBLE


        } else {

            // No series qualified, so the fragment's own method handles removing the row and its
            // adapter data.
            homeFragment.removeContinueWatchingSeriesAndNotifyAdapter()
        }
    }
}
