/*
 * If the shared flag holds true, this replaces the activity's related series list with the
 * category's related streams, shuffles them and trims long results. Any exception is swallowed, so
 * a failure leaves the list as it was before the failing step.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * Loads a shuffled list of related series for the current category when the category is available.
 */
internal class SeriesInfoActivityRelatedSeriesAdapterSetClosure1x1(
    private val isCategoryAvailable: AtomicReference<Boolean?>,
    private val activity: SeriesInfoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null or false flag skips the whole load.
            if (isCategoryAvailable.get() == true) {
                // If the handler is null, the !! throws before the assignment, so the old list is
                // kept.
                activity.relatedSeriesList =
                    Common.liveStreamDBHandler?.getRelatedSeriesStreamsWithCategoryIdLimit(activity.categoryID)!!
                if (activity.relatedSeriesList.isNotEmpty()) {
                    Collections.shuffle(activity.relatedSeriesList)
                    // For example, 17 items are cut to 15, while exactly 16 items stay at 16.
                    if (activity.relatedSeriesList.size > 16) {
                        activity.relatedSeriesList = activity.relatedSeriesList.take(15) as ArrayList<SeriesDBModel>
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
