/*
 * Suspend lambda that, when run in a coroutine, calls the dialog box's getEPGAdapter with false.
 */
package com.bravovik.smarterspro.activity

import kotlinx.coroutines.CoroutineScope

class SettingsActivityCustomDialogBoxInstallEPGClosure1x1(
    private val box: SettingsActivity.CustomDialogBox
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        box.getEPGAdapter(false)
    }
}
