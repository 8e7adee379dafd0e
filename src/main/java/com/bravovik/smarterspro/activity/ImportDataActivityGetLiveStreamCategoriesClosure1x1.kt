/*
 * Clears the current user's stored live categories for the current login type, then saves the
 * given list through the activity's database handler. All of this runs inside a coroutine.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.callback.LiveStreamCategoriesCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportDataActivityGetLiveStreamCategoriesClosure1x1(
    private val activity: ImportDataActivity,
    private val liveStreamCategoriesCallback: List<LiveStreamCategoriesCallback?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Replace the stored live categories off the main thread
        withContext(Dispatchers.IO) {
            // Both calls use safe calls, so a null handler means nothing is cleared or saved, and
            // no error is raised.
            activity.liveStreamDBHandler?.makeEmptyLiveCategory(activity.userID, activity.loginType)
            activity.liveStreamDBHandler?.addLiveCategories(liveStreamCategoriesCallback)
        }
    }
}
