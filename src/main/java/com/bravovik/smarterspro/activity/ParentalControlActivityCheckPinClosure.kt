/*
 * Runs as a suspend function value: it reads the saved PINs on the IO dispatcher, then resumes on
 * the caller's dispatcher to compare the entered PIN and change views. The lookup result passes
 * between the two phases through an AtomicReference. Because the second phase touches the
 * activity's binding and animations, the caller's context must be one that may update views.
 */
package com.bravovik.smarterspro.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Checks the entered parental PIN against the one stored for [username] and either
 * moves on to the new-PIN screen or shakes the PIN box and shows "Invalid Pin".
 */
internal class ParentalControlActivityCheckPinClosure(
    private val pinEntered: String,
    private val activity: ParentalControlActivity,
    private val username: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This reference is written only when a matching entry is found, so it keeps its initial
        // value after any failed or empty lookup.
        val userPasswordDB = AtomicReference<String?>("")

        // Step 1: Look up the stored PIN from the local database off the main thread
        withContext(Dispatchers.IO) {
            // Any exception thrown here, including one from a null handler or list, is caught and
            // ignored, and the value stored so far stays.
            try {
                val handler = Common.getLiveStreamDBHandler()
                val list = handler?.getAllPassword(Common.getUserID(activity))
                for (modelOnline in list!!) {
                    val userDetail = modelOnline.getUserDetail()
                    // This is a case-sensitive substring test, so a username of "bob" also matches
                    // a detail of "bobby". The loop does not break, so the last matching entry
                    // with a non-empty PIN wins.
                    if (userDetail.contains(username, false)) {
                        val savedPin = modelOnline.getUserPassword()
                        // A null saved PIN makes this line throw. Control then leaves the loop
                        // through the catch.
                        if (savedPin?.isNotEmpty()!!) {
                            userPasswordDB.set(modelOnline.getUserPassword()!!)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Step 2: Compare and update the UI
        if (pinEntered == userPasswordDB.get()) {
            // On a match, the PIN box slides out to the left and the new-PIN container slides in
            // from the right. Each animation starts before the visibility change.
            activity.binding?.containerPincode?.startAnimation(activity.slideLeftOut)
            activity.binding?.containerPincode?.visibility = View.GONE
            activity.binding?.clContainerNewConfirmPincode?.startAnimation(activity.slideRightIn)
            activity.binding?.clContainerNewConfirmPincode?.visibility = View.VISIBLE
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding?.et1New?.applicationWindowToken, 0)
            } catch (e: Exception) { }
        } else {
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    activity.getCurrentFocus()?.applicationWindowToken, 0
                )
            } catch (e: Exception) { }
            // All four digit fields lose focus, so none keeps the cursor while the box shakes.
            activity.binding?.et1?.clearFocus()
            activity.binding?.et2?.clearFocus()
            activity.binding?.et3?.clearFocus()
            activity.binding?.et4?.clearFocus()
            activity.binding?.containerPincode?.startAnimation(activity.shakeAnim)
            Common.showToast(activity, "Invalid Pin")
        }
    }
}
