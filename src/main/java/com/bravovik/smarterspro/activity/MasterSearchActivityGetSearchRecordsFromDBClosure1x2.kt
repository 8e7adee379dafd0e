/*
 * Runs as a coroutine body that fetches stored series records matching the search text, copies
 * each into a SearchMoviesSeriesModelClass and appends it to the activity's series result list.
 * Unlike the live and movie path, every returned record is kept, and its type is fixed rather than
 * read from the record.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.SearchMoviesSeriesModelClass
import com.bravovik.smarterspro.utils.Common

import kotlinx.coroutines.CoroutineScope

internal class MasterSearchActivityGetSearchRecordsFromDBClosure1x2(private val activity: MasterSearchActivity, private val str: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An exception ends the loop, and results already appended remain in the list.
        try {
            val seriesStreamData = activity.liveStreamDBHandler?.getSearchRecordsSeries(str)!!

            val sizeSeriesStreamData = seriesStreamData.size
            for (i in 0 until sizeSeriesStreamData) {
                val obj = SearchMoviesSeriesModelClass()
                obj.num = Common.parseIntZero(seriesStreamData[i].num!!)

                obj.name = seriesStreamData[i].name
                // The numeric series id is turned into text so it fits the same streamID field
                // that live and movie results use.
                obj.streamID = seriesStreamData[i].seriesID.toString()
                obj.cover = seriesStreamData[i].cover
                obj.description = seriesStreamData[i].plot
                obj.cast = seriesStreamData[i].cast
                obj.director = seriesStreamData[i].director
                obj.genre = seriesStreamData[i].genre
                obj.releaseDate = seriesStreamData[i].releaseDate
                obj.lastModified = seriesStreamData[i].last_modified
                obj.rating = seriesStreamData[i].rating
                obj.categoryID = seriesStreamData[i].categoryId
                obj.youtubeTrailer = seriesStreamData[i].youTubeTrailer
                obj.backdropPath = seriesStreamData[i].backdrop

                obj.type = "series"

                activity.seriesSearchResults.add(obj)
            }
        } catch (e: Exception) {

        }

    }
}
