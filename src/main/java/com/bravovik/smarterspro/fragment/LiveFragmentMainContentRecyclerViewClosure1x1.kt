/*
 * Coroutine body that builds the first page of live category rows for the fragment. It reloads all
 * categories from the database, keeps a copy in liveCategoryListTemp, and computes TOTAL_PAGES
 * from perPageResult. It then appends one LiveModelClass per category to finalLiveList until the
 * page is full. Each row holds at most AppConst.liveLimit streams, plus a "See All" marker when
 * that cap is reached. Any exception ends the work silently and keeps whatever rows were already
 * appended.
 */
package com.bravovik.smarterspro.fragment

import android.util.Log
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class LiveFragmentMainContentRecyclerViewClosure1x1(private val fragment: LiveFragment) :
    suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return with(fragment) {
            try {
                // Resets paging so the scroll listener counts pages again from PAGE_START.
                currentPage = PAGE_START
                val liveTime = System.currentTimeMillis()
                liveCategoryList.clear(); liveCategoryListTemp.clear()
                liveCategoryList = liveStreamDBHandler?.allliveCategories!!
                liveCategoryListTemp.addAll(liveCategoryList)
                TOTAL_PAGES = Common.ceilDiv(liveCategoryList.size, perPageResult)

                val limit = liveCategoryList.size
                for (i in 0 until limit) {
                    val lmc = LiveModelClass()
                    lmc.currentIndexPosition = i + 1
                    lmc.liveStreamCategoryID = liveCategoryList[i].liveStreamCategoryID
                    lmc.liveStreamCounter = liveCategoryList[i].liveStreamCounter
                    lmc.liveStreamCategoryName = liveCategoryList[i].liveStreamCategoryName

                    val liveList = liveStreamDBHandler?.getAllLiveStreasWithCategoryId(
                        liveCategoryList[i].liveStreamCategoryID, "live", "LIMIT ${AppConst.liveLimit}"
                    )!!
                    // A full row gets a trailing "See All" entry
                    if (liveList.size == AppConst.liveLimit) {
                        val liveStreamsDBModel = LiveStreamsDBModel()
                        liveStreamsDBModel.setTypeName("limit")
                        liveStreamsDBModel.setName("See All")
                        liveStreamsDBModel.setCategoryId(liveCategoryList[i].liveStreamCategoryID)
                        liveStreamsDBModel.setCategoryName(liveCategoryList[i].liveStreamCategoryName)
                        // The marker carries the category's full stream count, not the size of the
                        // capped list.
                        liveStreamsDBModel.setNum(liveCategoryList[i].liveStreamCounter.toString())
                        liveList.add(liveStreamsDBModel)
                    }
                    lmc.liveList = liveList
                    finalLiveList.add(lmc)
                    // The loop stops after index perPageResult - 1, so at most perPageResult rows
                    // are built here. For example, it builds 10 rows when perPageResult is 10.
                    if (i == perPageResult - 1) break
                }
                Log.e("speedTesting", "milli live: ${System.currentTimeMillis() - liveTime}")
            } catch (e: Exception) {
                Unit
            }
        }
    }
}
