/*
 * Suspend function object, run with a coroutine scope, that clears the user's tables through
 * Common.liveStreamDBHandler and finally deletes the user through Common.multiUserDBHandler. Every
 * call uses a safe call, so a null handler silently skips its steps, and the result is null when
 * the multi-user handler is absent.
 */
package com.bravovik.smarterspro.adapter

import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope

// Removes all locally stored data of the given user and then the user itself.
internal class MultiUserAdapterDeletePlaylistClosure1x1(
    private val userID: Int,
    private val currentUserLoginType: String
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        Common.liveStreamDBHandler?.makeEmptyLiveCategory(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.makeEmptyLiveStreams(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.makeEmptyMovieCategory(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.makeEmptyVODStreams(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.makeEmptySeriesCategories(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.makeEmptySeriesStreams(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.makeEmptyEPGWithUserID(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.deleteAllEPGSources(userID, currentUserLoginType)
        // These two cleanup calls are keyed by userID alone, without the login type.
        Common.liveStreamDBHandler?.deleteFromParentalPasswordSkipStatus(userID)
        Common.liveStreamDBHandler?.deletePasswordDataForUser(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.deleteImportStatusForUser(userID, currentUserLoginType)
        Common.liveStreamDBHandler?.deleteFromRecentMoviesSeriesInfoTable(userID)
        // The user record goes last, after all its stored data has been cleared.
        return Common.multiUserDBHandler?.deleteUserAPI(userID)
    }
}
