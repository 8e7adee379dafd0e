/*
 * Reads the last added series from the database handler into lastAddedSeries, running on whatever
 * dispatcher invokes it.
 */
package com.bravovik.smarterspro.activity

import kotlinx.coroutines.CoroutineScope

internal class ImportDataActivityStartSeriesInfoRequestClosure1x1(
    private val activity: ImportDataActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lastAddedSeries = activity.liveStreamDBHandler?.lastAddedSeries!!
    }
}
