/*
 * A suspend function object: it clears the shared favourites list, refills it on the IO
 * dispatcher, and then notifies the series adapter once the database work has finished.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Rebuilds the series favourites from the database and refreshes the series search results.
internal class MasterSearchActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val activity: MasterSearchActivity,
    private val favseries: ArrayList<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The clear runs on the caller's dispatcher, before the switch to IO.
        AppConst.seriesFavouritesList.clear()
        withContext(Dispatchers.IO) {
            try {
                if (favseries.isNotEmpty()) {
                    for (series_id in favseries) {
                        if (series_id != null) {
                            val seriesStreams =
                                activity.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(series_id)
                            // A null handler or lookup throws here; the catch ends the whole loop,
                            // and the entries added so far stay in the list.
                            if (series_id == seriesStreams!!.seriesID.toString()) {
                                AppConst.seriesFavouritesList.add(seriesStreams)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // This runs after withContext returns, so it happens on the caller's dispatcher with the
        // list already rebuilt.
        activity.adapterSearchedRecordsSeries?.notifyDataSetChanged()
    }
}
