/*
 * Clears the shared favourites list, then, on the IO dispatcher, looks up each non-null series id
 * through the activity's database handler and adds every model whose id matches. The adapter is
 * notified only after withContext returns, so on the caller's dispatcher. The scope argument is
 * not used.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds the series favourites list from the database on the IO dispatcher,
 * then refreshes the related series adapter.
 */
internal class SeriesInfoActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val activity: SeriesInfoActivity,
    private val seriesStreams: ArrayList<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing happens before the lookup, so the list stays empty if the lookup fails at once.
        AppConst.seriesFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (seriesStreams.isNotEmpty()) {
                    for (seriesId in seriesStreams) {
                        if (seriesId != null) {
                            // If the handler is null, the !! throws and the catch ends the loop,
                            // keeping only the models already added.
                            val seriesModel = activity.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(seriesId)!!
                            // A model is kept only when its seriesID, as a string, equals the
                            // requested id exactly.
                            if (seriesId == seriesModel.seriesID.toString()) {
                                AppConst.seriesFavouritesList.add(seriesModel)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        activity.relatedSeriesAdapter?.notifyDataSetChanged()
    }
}
