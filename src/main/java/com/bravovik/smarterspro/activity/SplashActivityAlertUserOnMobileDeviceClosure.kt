/*
 * Consumes the Back key by returning true so the dialog ignores it. Every other key returns false
 * and is handled normally.
 */
package com.bravovik.smarterspro.activity

import android.content.DialogInterface
import android.view.KeyEvent

class SplashActivityAlertUserOnMobileDeviceClosure : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
