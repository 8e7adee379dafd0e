/*
 * Runs as a suspend block that stores the current user's password-bearing entry in usernameDB. It
 * reads the parental-password skip status only when usernameDB still holds an empty string
 * afterwards. All failures are swallowed.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Populates [usernameDB] with the current user's entry that has a password and,
 * when no such entry was found, reads [parentalPasswordSkipStatus] from the database.
 */
internal class DashboardActivityParentalPinPopUpClosure1x1(
    private val activity: DashboardActivity,
    private val username: String,
    private val usernameDB: AtomicReference<String?>,
    private val parentalPasswordSkipStatus: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val list = activity.liveStreamDBHandler?.getAllPassword(Common.getUserID(activity.context))

            // A null handler throws here and is caught, so nothing is set. There is no break, so
            // every match rewrites usernameDB.
            for (i in list!!.indices) {
                if (list[i].userDetail.equals(username)) {
                    // A matching entry with a null password throws and skips the skip-status
                    // lookup.
                    if (list[i].userPassword!!.isNotEmpty()) {
                        usernameDB.set(list[i].userDetail!!)
                    }
                }
            }

            // A null usernameDB fails this check, so the lookup runs only when the caller seeded
            // it with "".
            if (usernameDB.get() == "" && usernameDB.get()!!.isEmpty()) {
                parentalPasswordSkipStatus.set(
                    activity.liveStreamDBHandler?.getParentalPasswordSkipStatus(Common.getUserID(activity.context))!!
                )
            }

        } catch (e: Exception) {
        }
    }
}
