/*
 * Rebuilds the shared movie-favourites list from stream ids on the IO dispatcher and then
 * refreshes the movie results adapter on the caller's context. Clearing first means the list holds
 * only this call's matches.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.AppConst

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MasterSearchActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(private val activity: MasterSearchActivity, private val list: ArrayList<String>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppConst.movieFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (!list.isEmpty()) {
                    for (fav in list) {
                        if (fav != null) {
                            // A failed lookup ends the loop, and the favourites added so far
                            // remain.
                            val info = activity.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(fav, "movie")!!
                            if (info.streamId == fav) {
                                AppConst.movieFavouritesList.add(info)
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }

        activity.adapterSearchedRecordsMovies?.notifyDataSetChanged()
    }
}
