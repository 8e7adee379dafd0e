/*
 * Rebuilds the shared movie favourites list from stream ids. It clears the list, then fetches each
 * non-null id from the local database on the IO dispatcher. A result is added when its stream id
 * equals that id. Finally it asks the adapter to redraw.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reloads the favourite movies from the local database on the IO dispatcher, then refreshes the list.
class SeeAllActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(
        private val activity: SeeAllActivity,
        private val favoritesList: List<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppConst.movieFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (favoritesList.isNotEmpty()) {
                    for (items in favoritesList) {
                        if (items != null) {
                            val m3UMovieModel = activity.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(items, "movie")
                            // A null lookup makes the !! throw, and the empty catch then ends the
                            // loop, so later ids are not added.
                            if (m3UMovieModel!!.streamId == items) {
                                AppConst.movieFavouritesList.add(m3UMovieModel)
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
        activity.allDataList?.notifyDataSetChanged()
    }
}
