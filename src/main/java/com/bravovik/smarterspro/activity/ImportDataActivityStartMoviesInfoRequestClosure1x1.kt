/*
 * Reads the last added movies of type "movie" from the database handler into lastAddedMovies, on
 * the caller's dispatcher, since it does not switch context.
 */
package com.bravovik.smarterspro.activity

import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityStartMoviesInfoRequestClosure1x1(
    private val activity: ImportDataActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lastAddedMovies = activity.liveStreamDBHandler?.getLastAddedMovies("movie")!!
    }
}
