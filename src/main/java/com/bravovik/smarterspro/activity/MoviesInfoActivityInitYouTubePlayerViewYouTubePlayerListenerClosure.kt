package com.bravovik.smarterspro.activity

class MoviesInfoActivityInitYouTubePlayerViewYouTubePlayerListenerClosure : a9.a_2()
