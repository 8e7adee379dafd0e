/*
 * On the IO dispatcher, clears the user's stored series categories and saves the given list. It
 * then reports series category progress to the activity.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.callback.GetSeriesStreamCategoriesCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportDataActivityGetSeriesCategoriesClosure1x1(
    private val activity: ImportDataActivity,
    private val getSeriesStreamCategoriesCallback: List<GetSeriesStreamCategoriesCallback>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            activity.liveStreamDBHandler?.makeEmptySeriesCategories(activity.userID, activity.loginType)
            // The cast requires the caller to pass an ArrayList. Any other List implementation
            // throws ClassCastException here, after the old categories were already emptied.
            activity.liveStreamDBHandler?.addSeriesCategories(
                getSeriesStreamCategoriesCallback as ArrayList<GetSeriesStreamCategoriesCallback>
            )
        }
        activity.insertLiveMoviesSeriesCategoriesProgress("series")
    }
}
