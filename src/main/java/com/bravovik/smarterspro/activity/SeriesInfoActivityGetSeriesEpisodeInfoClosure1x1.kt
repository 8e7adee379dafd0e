package com.bravovik.smarterspro.activity

import a9.YouTubePlayerListener
import c9.YouTubePlayerLifecycleHelper
import z8.YouTubePlayer

class SeriesInfoActivityGetSeriesEpisodeInfoClosure1x1(private val activity: SeriesInfoActivity) : YouTubePlayerListener {

    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        activity.youTubePlayerSeries = youTubePlayer
        YouTubePlayerLifecycleHelper.cueVideo(youTubePlayer, activity.lifecycle, activity.youtubeTrailer, 0f)
    }

}
