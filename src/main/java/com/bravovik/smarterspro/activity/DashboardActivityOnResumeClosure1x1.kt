/*
 * Runs as a suspend block that scans the current user's stored password entries for the first one
 * whose userDetail equals username and has a non-empty password. It then writes that username and
 * any status into the shared AtomicReferences for the caller to read afterwards. Exceptions are
 * swallowed, so the caller sees only what was set before a failure.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Looks up the stored password entry of [username] and fills
 * [usernameDB] / [passwordStatus] from the first entry that has a password.
 */
internal class DashboardActivityOnResumeClosure1x1(
    private val activity: DashboardActivity,
    private val username: String,
    private val usernameDB: AtomicReference<String?>,
    private val passwordStatus: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null handler yields an empty list, so nothing is set.
            val passwordList = activity.liveStreamDBHandler?.getAllPassword(Common.getUserID(activity.context)) ?: ArrayList()

            if (passwordList.isNotEmpty()) {

                var i = 0
                while (i < passwordList.size) {

                    val model = passwordList[i]

                    // A null userDetail never matches, because username is non-null.
                    if (model.userDetail.equals(username)) {
                        val password = model.userPassword

                        if (password != null && password.isNotEmpty()) {
                            usernameDB.set(model.userDetail ?: "")
                            // A null or empty status leaves passwordStatus holding the caller's
                            // earlier value.
                            if (!model.passwordStatus.isNullOrEmpty()) {
                                passwordStatus.set(model.passwordStatus ?: "")
                            }
                            // The first qualifying entry wins, and later entries for the same
                            // username are ignored.
                            break
                        }

                    }

                    i++
                }
            }

        } catch (e: Exception) {
        }
    }
}
