/*
 * Runs as a suspend block that loads the current user's import-status list into allContentStatus.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Loads the date/DB status of the current user into [allContentStatus].
 */
internal class DashboardActivitySetupViewPagerClosure1x1(
    private val allContentStatus: AtomicReference<ArrayList<ImportStatusModel>?>,
    private val activity: DashboardActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null handler or result throws NullPointerException to the caller, leaving
        // allContentStatus unchanged.
        allContentStatus.set(
            activity.liveStreamDBHandler?.getdateDBStatus(
                Common.getUserID(activity.context)
            )
                ?: throw NullPointerException()
        )
    }
}
