/*
 * Rebuilds the shared series favourites list from series ids. It clears the list, then fetches
 * each non-null id from the local database on the IO dispatcher. A result is kept when its
 * seriesID as text equals the id. Finally it asks the adapter to redraw.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reloads the favourite series from the local database on the IO dispatcher, then refreshes the list.
class SeeAllActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
        private val activity: SeeAllActivity,
        private val favoritesList: List<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppConst.seriesFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (favoritesList.isNotEmpty()) {
                    for (items in favoritesList) {
                        if (items != null) {
                            val m3UMovieModel = activity.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(items)
                            // The check compares strings, so id "12" matches seriesID 12. A null
                            // lookup throws here, and the empty catch then ends the loop.
                            if (items == m3UMovieModel!!.seriesID.toString()) {
                                AppConst.seriesFavouritesList.add(m3UMovieModel)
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
