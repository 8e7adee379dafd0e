/*
 * Coroutine body that rebuilds the global live favourites list from a list of stream IDs and then
 * updates the fragment's favourites row. The IDs are resolved against the local database on the IO
 * dispatcher, and the rest of the work runs back in the caller's context. A non-empty result
 * becomes a LiveModelClass row with category ID "-1", which goes to the categories adapter when
 * one exists. An empty result removes the row.
 */
package com.bravovik.smarterspro.fragment

import android.util.Log
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiveFragmentInitializeLiveFavoriteValueEventListenerOnDataChangeClosure1x1(
    private val fragment: LiveFragment,
    private val list: List<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // The list is cleared before the lookup, so each call replaces the previous contents
            // with only the IDs passed in.
            AppConst.liveFavouritesList.clear()
            withContext(Dispatchers.IO) {
                if (list.isNotEmpty()) {
                    for (i in list.indices) {
                        if (list[i] != null) {
                            // A null handler or a null result falls back to an empty model. The
                            // streamId check below then keeps only records whose ID matches the
                            // requested one.
                            val liveStreamsDBModel = liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(list[i], "live") ?: LiveStreamsDBModel()
                            if (liveStreamsDBModel.streamId == list[i]) {
                                AppConst.liveFavouritesList.add(liveStreamsDBModel)
                            }
                        }
                    }
                }
            }
            if (!AppConst.liveFavouritesList.isEmpty()) {
                AppConst.liveFavoritesRowShowing = true
                val lmc = LiveModelClass()
                lmc.currentIndexPosition = 0
                lmc.liveStreamCategoryID = "-1"
                lmc.liveStreamCategoryName = getString(R.string.favorites_camel_case)
                lmc.liveStreamCounter = AppConst.liveFavouritesList.size
                // Dedup by streamId
                val filteredLiveStreamList = ArrayList<LiveStreamsDBModel>()
                // This nested scan keeps the first entry for each streamId. For example, input IDs
                // [5, 7, 5] yield two rows.
                for (item in AppConst.liveFavouritesList) {
                    if (item != null) {
                        var contain = false
                        for (filterObj in filteredLiveStreamList) {
                            if (filterObj != null && filterObj.streamId == item.streamId) {
                                contain = true
                                break
                            }
                        }
                        if (!contain) filteredLiveStreamList.add(item)
                    }
                }
                lmc.liveList.addAll(filteredLiveStreamList)

                if (liveCategoriesAdapter != null) {
                    liveCategoriesAdapter?.addFavoritesInAdapter(lmc, rowIndex, "updateFromfirebase", AppConst.liveFavouritesList[0]?.categoryId, 0)
                    // The adapter is refreshed only when the fragment's context is a
                    // DashboardActivity.
                    if (context != null && context is DashboardActivity) {
                        liveCategoriesAdapter?.notifyDataSetChanged()
                    }
                } else {
                    Log.e("loggg", "initializeLiveFavoriteValueEventListener null")
                }
            } else {
                // When no favourite resolves, including when the input list is empty, the
                // favourites row is removed.
                removeFavoriteRowAndNotifyAdapter()
            }
        }
    }
}
