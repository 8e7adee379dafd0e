/*
 * Series episode results as a raw Gson JsonElement. It declares its own atStart and onFailed
 * without extending BaseInterface.
 */
package com.bravovik.smarterspro.interfaces

import com.google.gson.JsonElement

interface SeriesInterface {
    fun atStart()
    fun onFailed(message: String?)
    fun seriesError(error: String?)
    fun getSeriesEpisodeInfo(seriesInfoCallback: JsonElement?)
}
