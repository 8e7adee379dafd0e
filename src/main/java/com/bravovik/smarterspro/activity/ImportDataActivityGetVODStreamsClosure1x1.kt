/*
 * Refreshes the stored movie streams for the current user on the IO dispatcher: it clears the old
 * rows, inserts the given list and marks the movie import as downloaded. Once that block returns,
 * and when both username and password are non-empty, it posts startMoviesInfoRequest to the main
 * looper with a two-second delay.
 */
package com.bravovik.smarterspro.activity

import android.os.Handler
import android.os.Looper
import com.bravovik.smarterspro.callback.VodStreamsCallback
import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportDataActivityGetVODStreamsClosure1x1(
    private val activity: ImportDataActivity,
    private val vodStreamsCallbacks: List<VodStreamsCallback>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            activity.liveStreamDBHandler?.makeEmptyVODStreams(activity.userID, activity.loginType)

            activity.emptyMovies = false
            try {
                activity.liveStreamDBHandler?.addAllAvailableMovies(vodStreamsCallbacks)!!
            } catch (e: Exception) {
            }

            // This sits outside the try block, so the status is recorded even when the insert
            // throws.
            activity.liveStreamDBHandler?.updateImportStatus("movies", AppConst.DOWNLOADED_STATUS)
        }

        if (!(activity.username.isEmpty() || activity.password.isEmpty())) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startMoviesInfoRequest()
            }, 2000)

        }

    }
}
