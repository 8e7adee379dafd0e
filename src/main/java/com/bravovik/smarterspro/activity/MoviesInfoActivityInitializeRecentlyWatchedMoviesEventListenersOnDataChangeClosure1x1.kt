package com.bravovik.smarterspro.activity

import com.google.firebase.database.DataSnapshot
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoviesInfoActivityInitializeRecentlyWatchedMoviesEventListenersOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val activity: MoviesInfoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = LinkedHashMap<String, LinkedHashMap<String, Any>>()
        for (ds in rootSnapshot.children) {
            val recentData: LinkedHashMap<String, Any> = LinkedHashMap()
            val localSnapshot = rootSnapshot.child(ds.key.toString())
            for (type in localSnapshot.children) {
                val key = type.key.toString()
                val value = type.value!!
                recentData[key] = value
            }
            map[ds.key.toString()] = recentData
        }
        AppConst.movieRecentList.clear()

        val dbTempList = ArrayList<ContinueWatchingMoviesSeriesClass>()
        withContext(Dispatchers.IO) {
            try {
                for ((streamID, value) in map) {
                    val liveMovieInfoDataBase: LiveStreamsDBModel =
                        activity.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                            streamID, "movie"
                        )!!
                    val continueWatchingMovieItem = ContinueWatchingMoviesSeriesClass()
                    try {
                        continueWatchingMovieItem.streamID = liveMovieInfoDataBase.getStreamId()
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.categoryID = liveMovieInfoDataBase.getCategoryId()
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.isAdult = liveMovieInfoDataBase.isAdult
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.tmdbID = liveMovieInfoDataBase.getTmdbID()
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.genre = liveMovieInfoDataBase.getGenre()
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.url = liveMovieInfoDataBase.url
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.num = liveMovieInfoDataBase.getNum()
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.name = liveMovieInfoDataBase.getName()
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.streamType = "movie"
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.containerExtension =
                            liveMovieInfoDataBase.getContaiinerExtension()
                    } catch (_: Exception) {
                    }
                    try {
                        continueWatchingMovieItem.rating = liveMovieInfoDataBase.getRatingFromTen()
                    } catch (_: java.lang.Exception) {
                    }
                    try {
                        when (val cTimeLineEs = value["timeline"]) {
                            is Float -> continueWatchingMovieItem.movieElapsedTime = cTimeLineEs.toLong()
                            is Double -> continueWatchingMovieItem.movieElapsedTime = cTimeLineEs.toLong()
                            is Int -> continueWatchingMovieItem.movieElapsedTime = cTimeLineEs.toLong()
                            is Long -> continueWatchingMovieItem.movieElapsedTime = cTimeLineEs
                        }
                    } catch (_: java.lang.Exception) {
                    }

                    try {
                        when (val cDuration = value["duration"]) {
                            is Float -> continueWatchingMovieItem.movieDuration = cDuration.toLong()
                            is Double -> continueWatchingMovieItem.movieDuration = cDuration.toLong()
                            is Int -> continueWatchingMovieItem.movieDuration = cDuration.toLong()
                            is Long -> continueWatchingMovieItem.movieDuration = cDuration
                        }
                    } catch (_: java.lang.Exception) {
                    }
                    try {
                        continueWatchingMovieItem.streamIcon = value["thumbnail"] as String
                    } catch (_: java.lang.Exception) {
                    }
                    try {
                        when (val cTimeStamp = value["timestamp"]) {
                            is Long -> {
                                continueWatchingMovieItem.timestamp = cTimeStamp
                            }
                            is Int -> {
                                continueWatchingMovieItem.timestamp = cTimeStamp.toLong()
                            }
                        }
                    } catch (_: java.lang.Exception) {
                    }

                    dbTempList.add(continueWatchingMovieItem)
                }
            } catch (_: Exception) {
            }
            AppConst.movieRecentList.clear()
            AppConst.movieRecentList.addAll(dbTempList)
        }

        if (AppConst.movieRecentList.isNotEmpty()) {
            val streamIdsList: MutableList<ContinueWatchingMoviesSeriesClass> = ArrayList()
            for (continueWatchingMoviesSeries in AppConst.movieRecentList) {
                if (continueWatchingMoviesSeries != null && !streamIdsList.contains(
                        continueWatchingMoviesSeries
                    )
                ) {
                    streamIdsList.add(continueWatchingMoviesSeries)
                }
            }

            java.util.Collections.sort(
                streamIdsList,
                object : Comparator<ContinueWatchingMoviesSeriesClass?> {
                    override fun compare(
                        first: ContinueWatchingMoviesSeriesClass?, second: ContinueWatchingMoviesSeriesClass?
                    ): Int {
                        return first!!.getTimestamp().toInt().compareTo(
                            second!!.getTimestamp().toInt()
                        )
                    }
                }
            )
            streamIdsList.reverse()
        }
        activity.updateRecentWatchedProgressBar()

    }
}
