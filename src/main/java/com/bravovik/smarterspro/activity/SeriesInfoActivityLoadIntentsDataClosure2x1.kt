/*
 * Receives the YouTube player once it is ready and stores it on the activity so other activity
 * code can reach it. It then loads or cues the activity's trailer from time zero, bound to the
 * activity lifecycle.
 */
package com.bravovik.smarterspro.activity

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

class SeriesInfoActivityLoadIntentsDataClosure2x1(private val activity: SeriesInfoActivity) :
    YouTubePlayerCallback {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        activity.youTubePlayerSeries = youTubePlayer
        val lifecycle: Lifecycle = activity.lifecycle
        // The library helper autoplays only when the lifecycle is resumed and otherwise just cues
        // the video.
        youTubePlayer.loadOrCueVideo(lifecycle, activity.youtubeTrailer, 0f)
    }
}
