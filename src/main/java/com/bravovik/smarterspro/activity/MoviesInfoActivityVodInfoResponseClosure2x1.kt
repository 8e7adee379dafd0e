/*
 * Receives the ready YouTube player, stores it on the activity and starts the activity's trailer
 * from the beginning.
 */
package com.bravovik.smarterspro.activity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

class MoviesInfoActivityVodInfoResponseClosure2x1(private val activity: MoviesInfoActivity) : YouTubePlayerCallback {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        activity.youTubePlayer = youTubePlayer
        // Loads and plays when the activity's lifecycle is resumed, and otherwise only cues the
        // video; 0f is the start offset in seconds.
        youTubePlayer.loadOrCueVideo(
            activity.lifecycle, activity.youtubeTrailer, 0f
        )
    }

}
