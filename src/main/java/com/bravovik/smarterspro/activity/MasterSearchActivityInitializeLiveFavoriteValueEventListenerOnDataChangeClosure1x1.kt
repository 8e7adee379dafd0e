/*
 * Rebuilds the shared live-favourites list from stream ids and then refreshes the live results
 * adapter. The list is cleared before the lookups run on the IO dispatcher. The adapter is
 * notified only after withContext returns to the caller's context.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MasterSearchActivityInitializeLiveFavoriteValueEventListenerOnDataChangeClosure1x1(private val activity: MasterSearchActivity, private val list: ArrayList<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppConst.liveFavouritesList.clear()
        withContext(Dispatchers.IO) {
            if (list.isNotEmpty()) {
                for (fav in list) {
                    if (fav != null) {
                        var info = activity.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(fav, "live")
                        if (info == null)
                            info = LiveStreamsDBModel()
                        // Only a record whose streamId equals the requested id is added; a lookup
                        // miss is replaced by a fresh model before this check.
                        if (info.streamId == fav) {
                            AppConst.liveFavouritesList.add(info)
                        }
                    }
                }
            }
        }

        activity.adapterSearchedRecordsLive?.notifyDataSetChanged()
    }
}
