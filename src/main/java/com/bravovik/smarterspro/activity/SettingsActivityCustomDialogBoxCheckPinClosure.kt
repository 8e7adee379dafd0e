/*
 * Checks an entered PIN against the parental password stored for a user and switches parental
 * control on or off when it matches. The instance is a suspend lambda run in a coroutine scope. It
 * first reads the saved passwords on the IO dispatcher, then runs the comparison and all UI work
 * back in the caller's context. A match closes the dialog, flips the settings switch, shows or
 * hides the PIN-change option, saves the new status and shows a toast. A mismatch shakes the PIN
 * container and shows an error toast.
 */
package com.bravovik.smarterspro.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsActivityCustomDialogBoxCheckPinClosure(
    private val pinEntered: String,
    private val box: SettingsActivity.CustomDialogBox,
    private val activity: SettingsActivity,
    private val username: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the IO block below fills this in; it stays unchanged if no record matches or the
        // lookup throws, since the catch swallows every error.
        var userPasswordDB = ""
        // Look up the stored parental password for this user off the main thread
        withContext(Dispatchers.IO) {
            try {
                val passList = Common.liveStreamDBHandler?.getAllPassword(Common.getUserID(box.c))!!
                // Later matching records overwrite earlier ones, so the last matching non-empty
                // password wins.
                for (p in passList) {
                    // This is a substring test, so any userDetail that merely contains the
                    // username also matches.
                    if (p.userDetail.contains(username)) {
                        if (p.userPassword!!.isNotEmpty()) {
                            userPasswordDB = p.userPassword!!
                        }
                    }
                }

            } catch (e: Exception) {
            }
        }
        // withContext suspends until the IO block finishes, so this comparison sees the final
        // looked-up value.
        if (pinEntered == userPasswordDB) {
            try {
                val inputMethodManager =
                    box.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(box.et1?.applicationWindowToken, 0)
            } catch (e: Exception) {
            }
            // Dismisses the dialog by running the cancel button's own click handler.
            box.btnCancel?.performClick()
            AppConst.needToCheckAdultBlockStatus = true
            // Only an explicit false turns control on; a null status falls into the else branch
            // and turns it off.
            if (box.parentalTurnOffStatus == false) {
                activity.binding?.switchTurnOff?.isChecked = true
                activity.showChangeYourPinCode()
                // The status is stored as the string "true" or "false", not as a boolean.
                Common.liveStreamDBHandler!!.updateParentalPasswordStatus(username, "true", Common.getUserID(activity))
                Common.showToast(box.context, activity.resources.getString(R.string.parental_control_turned_on))
            } else {
                activity.binding?.switchTurnOff?.isChecked = false
                activity.hideChangeYourPinCode()
                activity.binding?.tvPlayerSettingsTitle?.startAnimation(activity.slideUpAnim)
                activity.binding?.llPlayerSettings?.startAnimation(activity.slideUpAnim)
                Common.liveStreamDBHandler!!.updateParentalPasswordStatus(username, "false", Common.getUserID(activity))
                Common.showToast(box.context, activity.resources.getString(R.string.parental_control_turned_off))
            }
        } else {
            try {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(box.currentFocus?.applicationWindowToken, 0)
            } catch (e: Exception) {
            }
            box.containerPincode?.startAnimation(activity.shakeAnim)
            Common.showToast(box.c, box.c.getString(R.string.incorrect_pin))
        }
    }
}
