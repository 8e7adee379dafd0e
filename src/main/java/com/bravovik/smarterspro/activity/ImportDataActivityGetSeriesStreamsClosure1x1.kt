/*
 * Refreshes the stored series streams for the current user and login type on the IO dispatcher: it
 * clears the old rows, inserts the given list and marks the series import as downloaded. Only
 * after that block returns, and only when both username and password are non-empty, it posts
 * startSeriesInfoRequest to the main looper two seconds later.
 */
package com.bravovik.smarterspro.activity

import android.os.Handler
import android.os.Looper
import com.bravovik.smarterspro.callback.GetSeriesStreamCallback
import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportDataActivityGetSeriesStreamsClosure1x1(
    private val activity: ImportDataActivity,
    private val getSeriesStreamCallback: List<GetSeriesStreamCallback>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {

            activity.liveStreamDBHandler?.makeEmptySeriesStreams(activity.userID, activity.loginType)

            try {
                activity.emptySeries = false
                activity.liveStreamDBHandler?.addAllSeriesStreams(getSeriesStreamCallback as ArrayList<GetSeriesStreamCallback>)!!
            } catch (e: Exception) {
            }

            // This is placed after the try block, so the downloaded status is written even when
            // the insert throws.
            activity.liveStreamDBHandler?.updateImportStatus("series", AppConst.DOWNLOADED_STATUS)
        }


        if (!(activity.username.isEmpty() || activity.password.isEmpty())) {

            Handler(Looper.getMainLooper()).postDelayed({
                activity.startSeriesInfoRequest()
            }, 2000)
        }
    }
}
