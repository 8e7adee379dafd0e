package com.bravovik.smarterspro.player

import androidx.appcompat.app.AlertDialog
import com.bravovik.smarterspro.R

// The alert the player shows when the stream cannot be played; OK closes the player.
class ivErrorPlayer(private val activity: BravovikPlayerIJK) {
    fun alertBoxErrorPlayer() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.error)
            .setMessage(R.string.something_wrong)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .show()
    }
}
