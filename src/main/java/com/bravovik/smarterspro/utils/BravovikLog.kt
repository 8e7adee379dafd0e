/*
 * Writes an error-level message under a tag through android.util.Log.e.
 */
package com.bravovik.smarterspro.utils

import android.util.Log

object BravovikLog {
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
