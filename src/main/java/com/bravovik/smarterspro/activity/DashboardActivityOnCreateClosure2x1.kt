/*
 * Suspends for one second without blocking, then calls the activity's
 * fetchLastAddedMoviesSeriesFromDB.
 */
package com.bravovik.smarterspro.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DashboardActivityOnCreateClosure2x1(private val activity: DashboardActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.fetchLastAddedMoviesSeriesFromDB()
    }
}
