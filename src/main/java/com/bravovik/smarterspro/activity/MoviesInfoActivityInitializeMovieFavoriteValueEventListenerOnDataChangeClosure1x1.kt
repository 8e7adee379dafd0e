/*
 * Rebuilds the shared movie favourites list from stream IDs. The list is cleared first. On the IO
 * dispatcher, each non-null ID is looked up as a "movie" in the activity's database, and a record
 * is kept only if its stream ID equals that ID. The related-movies adapter is then told to redraw,
 * back on the caller's context.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoviesInfoActivityInitializeMovieFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val activity: MoviesInfoActivity,
    private val favouritesList: List<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppConst.movieFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (favouritesList.isNotEmpty()) {
                    for (channelID in favouritesList) {
                        if (channelID != null) {
                            val liveMovieInfo: LiveStreamsDBModel? =
                                activity.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                                    channelID, "movie"
                                )
                            // The catch sits outside the loop, so any exception here (such as a
                            // null lookup at !!) skips the remaining IDs, while records already
                            // added stay in the list.
                            if (liveMovieInfo!!.getStreamId() == channelID) {
                                AppConst.movieFavouritesList.add(liveMovieInfo)
                            }
                        }
                    }

                }
            } catch (_: Exception) {
            }
        }
        activity.relatedMoviesAdapter?.notifyDataSetChanged()
    }
}
