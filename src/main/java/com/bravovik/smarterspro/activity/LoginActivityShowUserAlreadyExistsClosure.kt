package com.bravovik.smarterspro.activity

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so the dialog cannot be dismissed with it.
class LoginActivityShowUserAlreadyExistsClosure : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?,
        keycode: Int,
        event: KeyEvent?
    ): Boolean {
        // Any other key returns false, leaving it to the dialog's default handling.
        return keycode == KeyEvent.KEYCODE_BACK
    }
}
