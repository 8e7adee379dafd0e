/*
 * Lets a dialog report to its owner which of its two buttons was pressed.
 */
package com.bravovik.smarterspro.callback

interface OnBackClickListenerFromDialog {
    fun onPositiveButtonClickedFromDialog()
    fun onCancelButtonClickedFromDialog()
}
