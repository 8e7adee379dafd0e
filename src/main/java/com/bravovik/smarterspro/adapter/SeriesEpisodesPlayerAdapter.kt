package com.bravovik.smarterspro.adapter

private var currentlyPlayingChromeCastURL: String = ""
