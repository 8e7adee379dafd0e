package com.bravovik.smarterspro.activity

import a9.c_2
import c9.g_2
import z8.e_2

class MoviesInfoActivityVodInfoResponseClosure2x1(private val activity: MoviesInfoActivity) : c_2 {

    override fun onYouTubePlayer(youTubePlayer: e_2) {
        activity.youTubePlayer = youTubePlayer
        g_2.a(
            youTubePlayer, activity.lifecycle, activity.youtubeTrailer, 0f
        )
    }

}
