/*
 * When the shared flag holds true, this replaces the activity's related-movies list with movies
 * from its category in the stream database, then shuffles and trims it. A null or false flag
 * leaves the list untouched.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.Common
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Loads a shuffled, trimmed list of movies from the same category
internal class MoviesInfoActivityRelatedMoviesAdapterSetClosure1x1(
    private val isCategoryAvailable: AtomicReference<Boolean?>,
    private val activity: MoviesInfoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isCategoryAvailable.get() == true) {
            // The !! throws if the database handler or its result is null.
            activity.relatedMoviesList =
                Common.liveStreamDBHandler?.getRelatedLiveMoviesStreamsWithCategoryIdLimit(
                    activity.categoryID,
                    "movie"
                )!!
            if (activity.relatedMoviesList.isNotEmpty()) {
                Collections.shuffle(activity.relatedMoviesList)
                // Only lists longer than 16 are cut, and they are cut down to 15 items: a list of
                // 16 stays at 16, while a list of 17 becomes 15.
                if (activity.relatedMoviesList.size > 16) {
                    activity.relatedMoviesList =
                        activity.relatedMoviesList.take(15) as ArrayList<LiveStreamsDBModel>
                }
            }
        }
    }
}
