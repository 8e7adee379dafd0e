/*
 * Replaces the current user's stored movie categories with the given list on the IO dispatcher.
 * The old rows are cleared first, so the new categories are not added beside them.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.callback.VodCategoriesCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportDataActivityGetVODStreamCategoriesClosure1x1(
    private val activity: ImportDataActivity,
    private val vodCategoriesCallback: List<VodCategoriesCallback>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        withContext(Dispatchers.IO) {
            activity.liveStreamDBHandler?.makeEmptyMovieCategory(activity.userID, activity.loginType)
            activity.liveStreamDBHandler?.addMovieCategories(vodCategoriesCallback)
        }

        if (!(activity.username.isEmpty() || activity.password.isEmpty())) {

        }
    }
}
