/*
 * Callback contract for reporting submit or cancel presses on a custom keyboard.
 */
package com.bravovik.smarterspro.callback

interface CustomKeyboardCallbackListener {
    fun onSubmitButtonPressed()
    fun onCancelButtonPressed()
}
