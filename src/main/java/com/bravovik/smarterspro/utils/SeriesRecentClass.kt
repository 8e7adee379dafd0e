package com.bravovik.smarterspro.utils

import android.content.Context
import com.bravovik.smarterspro.database.LiveStreamDBHandler

// Recently watched series of the playlist, kept with the screen's database handler.
class SeriesRecentClass(private val context: Context, private val liveStreamDBHandler: LiveStreamDBHandler?)
