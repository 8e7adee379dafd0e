/*
 * Receives the ready YouTube player, stores it on the activity as youTubePlayerSeries, and loads
 * or cues the activity's youtubeTrailer from second zero, tied to the activity lifecycle.
 */
package com.bravovik.smarterspro.activity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class SeriesInfoActivityGetSeriesEpisodeInfoClosure1x1(private val activity: SeriesInfoActivity) : YouTubePlayerCallback {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        activity.youTubePlayerSeries = youTubePlayer
        youTubePlayer.loadOrCueVideo(activity.lifecycle, activity.youtubeTrailer, 0f)
    }

}
