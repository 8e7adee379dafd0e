/*
 * Coroutine body that builds category rows from liveCategoryListTemp and appends them to
 * finalLiveListTemp. It uses the same per-row cap and "See All" marker as the first-page loader.
 * Iteration always starts at index 0 and stops after perPageResult rows, so the categories it
 * reads depend on what the caller has left in liveCategoryListTemp.
 */
package com.bravovik.smarterspro.fragment

import android.util.Log
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import kotlinx.coroutines.CoroutineScope

internal class LiveFragmentNextPageDataFetchClosure1x1(private val fragment: LiveFragment) :
    suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        with(fragment) {
            val liveTime = System.currentTimeMillis()
            val limit = liveCategoryListTemp.size
            for (i in 0 until limit) {
                val lmc = LiveModelClass()
                lmc.currentIndexPosition = i + 1
                lmc.liveStreamCategoryID = liveCategoryListTemp[i].liveStreamCategoryID
                lmc.liveStreamCounter = liveCategoryListTemp[i].liveStreamCounter
                lmc.liveStreamCategoryName = liveCategoryListTemp[i].liveStreamCategoryName

                // The !! throws if the database handler is null. Unlike the first-page loader,
                // this code catches no exception.
                val liveList = liveStreamDBHandler?.getAllLiveStreasWithCategoryId(
                    liveCategoryListTemp[i].liveStreamCategoryID, "live", "LIMIT ${AppConst.liveLimit}"
                )!!
                // A full row gets a trailing "See All" entry
                if (liveList.size == AppConst.liveLimit) {
                    val liveStreamsDBModel = LiveStreamsDBModel()
                    liveStreamsDBModel.setTypeName("limit")
                    liveStreamsDBModel.setName("See All")
                    liveStreamsDBModel.setCategoryId(liveCategoryListTemp[i].liveStreamCategoryID)
                    liveStreamsDBModel.setCategoryName(liveCategoryListTemp[i].liveStreamCategoryName)
                    liveStreamsDBModel.setNum(liveCategoryListTemp[i].liveStreamCounter.toString())
                    liveList.add(liveStreamsDBModel)
                }
                lmc.liveList = liveList
                finalLiveListTemp.add(lmc)
                if (i == perPageResult - 1) break
            }
            // The coroutine's Int result is the value returned by Log.e, which is the number of
            // bytes written to the log.
            return Log.e("speedTesting", "milli live sub: ${System.currentTimeMillis() - liveTime}")
        }
    }
}
