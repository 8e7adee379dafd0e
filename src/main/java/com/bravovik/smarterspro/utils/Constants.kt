package com.bravovik.smarterspro.utils

object Constants {
    // settings keys (settings preference file)
    const val CHILD_PREF_STREAM_FORMAT = "streamFormat"
    const val CHILD_PREF_TIME_FORMAT = "timeFormat12or24"
    const val CHILD_PREF_USER_AGENT = "userAgent"
    const val CHILD_PREF_PLAYER_DECODER = "playerDecoder"
    const val CHILD_PREF_BUFFER_SIZE = "bufferSize"
    const val CHILD_PREF_SP_LOD_PIN_MOVIES = "lodPinMovies"
    const val CHILD_PREF_SP_LOD_PIN_SERIES = "lodPinSeries"
    const val CHILD_PREF_AUTOPLAY_EPISODE_SECONDS = "autoPlayEpisodeSeconds"
    const val PLAYER_SOFTWARE_DECODER = "Software Decoder"
    const val DEFAULT_USER_AGENT = "SmartersPro"
}
