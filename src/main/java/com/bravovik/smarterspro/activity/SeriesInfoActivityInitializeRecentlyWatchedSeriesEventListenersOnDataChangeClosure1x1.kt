/*
 * Rebuilds the shared recently-watched and continue-watching series lists from a Firebase snapshot
 * whose children are keyed by series ID; each child holds a timestamp, a
 * showInContinueWatchingList flag and one child per episode. invoke first flattens the snapshot
 * into maps on the calling context. On Dispatchers.IO it then turns each episode into a
 * FirebaseRecentSeriesEpisodesModel and joins last-watched episodes with series rows from the
 * activity's liveStreamDBHandler. The results land in the AppConst lists, sorted newest first and
 * one entry per series, and then the activity is told to update.
 */
package com.bravovik.smarterspro.activity

import com.google.firebase.database.DataSnapshot
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.pojo.FirebaseRecentSeriesEpisodesModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SeriesInfoActivityInitializeRecentlyWatchedSeriesEventListenersOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val activity: SeriesInfoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Series ID to that series' timestamp value, later read back as a Long for sorting.
        val recentlyWatchedSeriesMap = mutableMapOf<String, Any>()
        val recentlyWatchedSeriesShowInContinueWatchingMap = mutableMapOf<String, Any>()
        // Series ID to episode ID to that episode's field map, such as duration, timeline and
        // season.
        val recentlyWatchedSeriesMap2 =
            mutableMapOf<String, MutableMap<String, MutableMap<String, Any?>>>()

        // Both shared lists are emptied before rebuilding, so each snapshot replaces earlier
        // results instead of adding to them.
        AppConst.seriesRecentList.clear()
        AppConst.continueWatchingSeriesListFromFirebase.clear()

        for (seriesData in rootSnapshot.children) {
            val szrResoltList2 = mutableMapOf<String, MutableMap<String, Any?>>()
            for (item in rootSnapshot.child(seriesData.key.toString()).children) {
                val resultList2 = mutableMapOf<String, Any?>()
                // The two reserved keys are series-level values; every other child of a series is
                // treated as an episode node.
                if (item.key.toString() == "timestamp") {
                    recentlyWatchedSeriesMap[seriesData.key.toString()] = item.value!!
                } else if (item.key.toString() == "showInContinueWatchingList") {
                    recentlyWatchedSeriesShowInContinueWatchingMap[seriesData.key.toString()] = item.value!!
                } else {
                    // An episode's fields are copied as raw values, so their types are checked
                    // only when the model is built.
                    for (subItem in item.children) {
                        resultList2[subItem.key.toString()] = subItem.value!!
                    }
                    szrResoltList2[item.key.toString()] = resultList2
                }
            }
            recentlyWatchedSeriesMap2[seriesData.key.toString()] = szrResoltList2
        }

        val continueWatchingSeriesListNew = ArrayList<ContinueWatchingMoviesSeriesClass>()
        val seriesRecentList: MutableList<FirebaseRecentSeriesEpisodesModel> = java.util.ArrayList()

        // The rest runs on the IO dispatcher because it includes a local database lookup for each
        // last-watched episode.
        withContext(Dispatchers.IO) {
            try {
                for ((seriesID, value) in recentlyWatchedSeriesMap2) {
                    for ((episodeID, value1) in value) {
                        val model = FirebaseRecentSeriesEpisodesModel()
                        try {
                            model.seriesID = seriesID
                        } catch (e: Exception) {
                        }

                        try {
                            model.episodeID = episodeID
                        } catch (e: Exception) {
                        }

                        try {
                            val dur1 = value1["duration"]
                            // The number may arrive as any of several boxed types; each is widened
                            // to Long, and a fraction is dropped, so 12.7 becomes 12. Other types
                            // leave the field unset.
                            when (dur1) {
                                is Long -> model.episodeTotalDuration = dur1
                                is Int -> model.episodeTotalDuration = dur1.toLong()
                                is Float -> model.episodeTotalDuration = dur1.toLong()
                                is Double -> model.episodeTotalDuration = dur1.toLong()
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            val time1 = value1["timeline"]
                            when (time1) {
                                is Long -> model.episodeElapsedTime = time1
                                is Int -> model.episodeElapsedTime = time1.toLong()
                                is Float -> model.episodeElapsedTime = time1.toLong()
                                is Double -> model.episodeElapsedTime = time1.toLong()
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            val last = value1["lastWatched"]
                            // lastWatched is stored as a string, and the later filter compares it
                            // with "true".
                            if (last is String) {
                                model.isLastWatched = last
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            val sea = value1["season"]
                            if (sea is String) {
                                model.seasonNum = sea
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            val episodeName = value1["episodeName"]
                            if (episodeName is String) {
                                model.episodeName = episodeName
                            }
                        } catch (e: Exception) {
                        }

                        try {
                            val thumbnail = value1["thumbnail"]
                            if (thumbnail is String) {
                                model.episodeThumbnail = thumbnail
                            }
                        } catch (e: Exception) {
                        }
                        // Every episode is added, whether or not its fields parsed; a field that
                        // did not parse keeps the model's default.
                        seriesRecentList.add(model)
                    }
                }
            } catch (e: Exception) {
            }
            if (!seriesRecentList.isEmpty()) {
                val recent = AppConst.seriesRecentList
                // Appends to the shared list that was cleared at the start, so it ends up holding
                // only this snapshot's episodes.
                recent.addAll(seriesRecentList)
            }

            if (!seriesRecentList.isEmpty()) {
                try {
                    for (lastWatchedWithSeriesData in seriesRecentList) {
                        // Only episodes marked as last watched become continue-watching entries;
                        // the others stay only in the recent list.
                        if (lastWatchedWithSeriesData.isLastWatched == "true") {
                            val liveStreamsDBModel =
                                activity.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(lastWatchedWithSeriesData.seriesID)!!

                            val movies = ContinueWatchingMoviesSeriesClass()
                            // Timestamp and visibility flag are series-level values, so every
                            // episode of one series gets the same two values.
                            movies.timestamp = recentlyWatchedSeriesMap[lastWatchedWithSeriesData.seriesID].toString().toLong()
                            movies.showInContinueWatchingList = recentlyWatchedSeriesShowInContinueWatchingMap[lastWatchedWithSeriesData.seriesID].toString()
                            movies.seriesID = lastWatchedWithSeriesData.seriesID
                            movies.episodeNumber = lastWatchedWithSeriesData.episodeID
                            // id and episodeNumber are both set to the episode key.
                            movies.id = lastWatchedWithSeriesData.episodeID
                            movies.movieElapsedTime = lastWatchedWithSeriesData.episodeElapsedTime
                            movies.movieDuration = lastWatchedWithSeriesData.episodeTotalDuration
                            // The episode thumbnail is reused for every artwork field, while
                            // trailer, backdrop, rating, name and plot come from the series
                            // database row.
                            movies.seriesCover = lastWatchedWithSeriesData.episodeThumbnail
                            movies.categoryID = liveStreamsDBModel.categoryId
                            movies.mainSeriesImage = lastWatchedWithSeriesData.episodeThumbnail
                            movies.streamIcon = lastWatchedWithSeriesData.episodeThumbnail
                            movies.movieImage = lastWatchedWithSeriesData.episodeThumbnail
                            movies.recentlyWatchedStatus = lastWatchedWithSeriesData.isLastWatched
                            movies.name = lastWatchedWithSeriesData.episodeName
                            movies.youtubeTrailer = liveStreamsDBModel.youTubeTrailer
                            movies.backdropPath = liveStreamsDBModel.backdrop
                            movies.seasonNumber = Common.parseIntZero(lastWatchedWithSeriesData.seasonNum)
                            // Each entry is tagged as a series entry.
                            movies.streamType = "series"
                            movies.rating = liveStreamsDBModel.rating
                            movies.seriesName = liveStreamsDBModel.name
                            movies.description = liveStreamsDBModel.plot
                            continueWatchingSeriesListNew.add(movies)
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }

            try {
                if (!continueWatchingSeriesListNew.isEmpty()) {
                    // The list is sorted ascending by timestamp, then reversed, which gives newest
                    // first; timestamps 5, 9, 7 end up as 9, 7, 5.
                    Collections.sort(continueWatchingSeriesListNew) { o1, o2 ->
                        (o1?.timestamp?.toInt() ?: 0).compareTo(o2?.timestamp?.toInt() ?: 0)
                    }
                    continueWatchingSeriesListNew.reverse()

                    val groupedByArtworkList = java.util.ArrayList<ContinueWatchingMoviesSeriesClass>()

                    for (model in continueWatchingSeriesListNew) {
                        // An entry is kept only when both string flags are "true".
                        if (model.showInContinueWatchingList == "true" && model.recentlyWatchedStatus == "true") {
                            var isArtworkFound = "false"
                            if (!groupedByArtworkList.isEmpty()) {
                                // Because the list is already newest first, the first entry seen
                                // for a series is kept and later entries with the same seriesID
                                // are skipped.
                                for (group in groupedByArtworkList) {
                                    if (model.seriesID == group.seriesID) {
                                        isArtworkFound = "true"
                                        break
                                    }
                                }
                            }
                            if (isArtworkFound != "true") {
                                groupedByArtworkList.add(model)
                            }
                        }
                    }

                    if (!groupedByArtworkList.isEmpty()) {
                        for (movie in groupedByArtworkList) {
                            // contains stops the same entry from being added twice to the shared
                            // list.
                            if (!AppConst.continueWatchingSeriesListFromFirebase.contains(movie)) {
                                AppConst.continueWatchingSeriesListFromFirebase.add(movie)
                            }
                        }
                    } else {
                        // If the sorted list has entries but none pass the flag filter, the shared
                        // list is emptied.
                        AppConst.continueWatchingSeriesListFromFirebase.clear()
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

        // This runs after withContext returns, back on the caller's context, and re-sorts the
        // shared list newest first with the same ascending-then-reverse steps.
        if (!AppConst.continueWatchingSeriesListFromFirebase.isEmpty()) {
            try {
                Collections.sort(AppConst.continueWatchingSeriesListFromFirebase) { o1, o2 ->
                    o1?.timestamp?.toInt()!!.compareTo(o2?.timestamp?.toInt()!!)
                }
                AppConst.continueWatchingSeriesListFromFirebase.reverse()
            } catch (e: java.lang.Exception) {
            }
        } else {
            AppConst.continueWatchingSeriesListFromFirebase.clear()
        }

        // The activity is called only after both shared lists are rebuilt.
        activity.updateRecentlyPlayedSeriesEpisodeInfo()
    }
}
