/*
 * Runs as a coroutine body that looks up stored stream records matching the search text and sorts
 * them into the activity's live or movie result lists. Each record is copied field by field into a
 * new SearchMoviesSeriesModelClass, and its stream type decides which list receives it.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.SearchMoviesSeriesModelClass
import com.bravovik.smarterspro.utils.Common

import kotlinx.coroutines.CoroutineScope

internal class MasterSearchActivityGetSearchRecordsFromDBClosure1x1(private val activity: MasterSearchActivity, private val str: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception while reading or copying ends the scan, and entries already added stay in
        // the result lists.
        try {
            val liveStreamData = activity.liveStreamDBHandler?.getSearchRecords(str)!!

            val sizeLiveStreamData = liveStreamData.size
            for (i in 0 until sizeLiveStreamData) {
                val obj = SearchMoviesSeriesModelClass()
                obj.cover = liveStreamData[i].streamIcon
                obj.name = liveStreamData[i].name
                obj.streamID = liveStreamData[i].streamId
                obj.containerExtension = liveStreamData[i].contaiinerExtension
                obj.categoryID = liveStreamData[i].categoryId
                obj.num = Common.parseIntZero(liveStreamData[i].num!!)
                obj.url = liveStreamData[i].url
                obj.rating = liveStreamData[i].ratingFromTen
                obj.type = liveStreamData[i].streamType

                // Live, created_live and radio entries go to the live list and also carry an EPG
                // channel id; for example, a record typed "radio" lands in liveSearchResults,
                // while one typed "series" matches neither branch and is skipped.
                if (liveStreamData[i].streamType == "live" || liveStreamData[i].streamType == "created_live" || liveStreamData[i].streamType == "radio") {
                    obj.epgChannelID = liveStreamData[i].epgChannelId!!
                    activity.liveSearchResults.add(obj)
                } else if (liveStreamData[i].streamType == "movie" || liveStreamData[i].streamType == "movies" || liveStreamData[i].streamType == "vod") {
                    activity.movieSearchResults.add(obj)
                }
            }
        } catch (e: Exception) {

        }
    }
}
