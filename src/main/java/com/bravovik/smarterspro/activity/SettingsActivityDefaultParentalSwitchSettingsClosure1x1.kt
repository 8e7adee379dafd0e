/*
 * Looks up the current user's stored passwords and copies into passwordStatus the status of an
 * entry matching username with a non-empty password. Any exception, such as a null list or null
 * field, is swallowed and leaves passwordStatus unchanged.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class SettingsActivityDefaultParentalSwitchSettingsClosure1x1(
    private val activity: SettingsActivity,
    private val username: String,
    private val passwordStatus: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val allPassword =
                Common.liveStreamDBHandler?.getAllPassword(Common.getUserID(activity))
            for (UserDetail in allPassword!!) {
                // contains is a substring match, so "al" also matches "alice". When several
                // entries match, the last one overwrites earlier ones.
                if (UserDetail.userDetail.contains(username) && !UserDetail.userPassword?.isEmpty()!!) {
                    passwordStatus.set(UserDetail.passwordStatus!!)
                }
            }
        } catch (e: Exception) {
        }
    }
}
