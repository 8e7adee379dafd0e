/*
 * Callback contract reporting whether first-time parental code setup succeeded or was cancelled.
 */
package com.bravovik.smarterspro.callback

interface FirstTimeParentalCodeSetupDialogCallback {
    fun onParentalCodeSetupSuccess()
    fun onParentalCodeSetupCancel()
}
