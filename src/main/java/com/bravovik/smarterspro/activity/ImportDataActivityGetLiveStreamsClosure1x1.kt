/*
 * Refreshes the stored live channels. On the IO dispatcher it empties the user's live streams,
 * saves the given list and marks the live import as downloaded. Back on the caller's context, it
 * reports live progress to the activity and asks Common to install EPG if required.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.callback.LiveStreamsCallback
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImportDataActivityGetLiveStreamsClosure1x1(
    private val activity: ImportDataActivity,
    private val liveStreamsCallbacks: List<LiveStreamsCallback>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveStreamsSavedToDB = AtomicReference<Boolean?>()
        withContext(Dispatchers.IO) {
            activity.liveStreamDBHandler?.makeEmptyLiveStreams(activity.userID, activity.loginType)
            activity.emptyLive = false
            try {
                // The !! throws when the handler is null. That error, like any failure while
                // saving, is caught and recorded as false, so the import status is still marked
                // downloaded.
                liveStreamsSavedToDB.set(
                    activity.liveStreamDBHandler?.addAllAvailableChannel(liveStreamsCallbacks)!!
                )
            } catch (e: Exception) {
                liveStreamsSavedToDB.set(false)
            }
            activity.liveStreamDBHandler?.updateImportStatus("live", AppConst.DOWNLOADED_STATUS)
        }
        activity.insertLiveMoviesSeriesStreamsProgress("live")
        Common.installEPGIfRequired(activity.context)
    }
}
