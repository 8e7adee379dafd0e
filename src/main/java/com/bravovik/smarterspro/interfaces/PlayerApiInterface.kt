/*
 * Callbacks for loading live, VOD and series content. Categories and streams of each kind arrive
 * as nullable lists, each paired with a failure method that takes an error string.
 * getSeriesStreams has no matching failure method in this interface. atProcess joins
 * BaseInterface's start, finish and failure calls.
 */
package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.callback.GetSeriesStreamCallback
import com.bravovik.smarterspro.callback.GetSeriesStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamsCallback
import com.bravovik.smarterspro.callback.VodCategoriesCallback
import com.bravovik.smarterspro.callback.VodStreamsCallback

interface PlayerApiInterface : BaseInterface {
    fun atProcess()
    fun getLiveStreamCategories(liveStreamCategoriesArrayList: List<LiveStreamCategoriesCallback>?)
    fun getLiveStreamCatFailed(error: String?)
    fun getLiveStreams(liveStreamsArrayList: List<LiveStreamsCallback>?)
    fun getLiveStreamFailed(error: String?)
    fun getVODStreamCategories(vodCategoriesArrayList: List<VodCategoriesCallback>?)
    fun getVODStreamCatFailed(error: String?)
    fun getVODStreams(vodStreamsArrayList: List<VodStreamsCallback>?)
    fun getVODStreamsFailed(error: String?)
    fun getSeriesCategories(filterInputList: List<GetSeriesStreamCategoriesCallback>?)
    fun getSeriesStreamCatFailed(error: String?)
    fun getSeriesStreams(seriesStreamsArrayList: List<GetSeriesStreamCallback>?)
}
