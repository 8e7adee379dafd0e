/*
 * Builds the adult-content block list by scanning movie, series and live categories from the
 * activity's database handler. A category is picked if its name contains any one of the
 * comma-separated blocked terms, ignoring case. Each match's ID and name are appended to the
 * shared AppConst.adultCategoryIDList. After all three scans, that shared list is rebuilt without
 * duplicates, keeping first-seen order. Any exception ends the pass silently and leaves whatever
 * was already added in the shared list.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.CoroutineScope

class DashboardActivityBlockCategoriesAndNotifyAdaptersClosure1x1(private val activity: DashboardActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val allMovieCategoriesList: ArrayList<LiveStreamCategoryIdDBModel> =
                activity.liveStreamDBHandler!!.allMovieCategoriesHavingParentIdZero
            val allSeriesCategoriesList: ArrayList<LiveStreamCategoryIdDBModel> =
                activity.liveStreamDBHandler!!.allSeriesCategoriesMain
            val allLiveCategoriesList: ArrayList<LiveStreamCategoryIdDBModel> =
                activity.liveStreamDBHandler!!.allliveCategories
            // Each comma-separated piece is matched as a substring, not as a whole word. For
            // "adult,xxx", a category named "Adult Movies" matches the first term.
            val arrayOfBlockedCategories: List<String> =
                Common.adultBlockCategoryNamesToBlock.split(",")
            if (allMovieCategoriesList.size > 0) {
                for (i in allMovieCategoriesList.indices) {
                    for (j in arrayOfBlockedCategories.indices) {
                        // A category whose name contains two terms is added once per term, and the
                        // pass at the end removes the repeats. A null name makes this line throw,
                        // which ends the whole pass in the catch.
                        if (allMovieCategoriesList[i].liveStreamCategoryName?.contains(arrayOfBlockedCategories[j], ignoreCase = true)!!
                        ) {
                            AppConst.adultCategoryIDList.add(
                                AdultBlockContentModel(
                                    allMovieCategoriesList[i].liveStreamCategoryID!!,
                                    allMovieCategoriesList[i].liveStreamCategoryName!!
                                )
                            )
                        }
                    }
                }
            }
            // Series and live categories follow the same match rule. All three kinds feed one
            // list, and this code never clears entries that were already in it before the scan.
            if (allSeriesCategoriesList.size > 0) {
                for (i in allSeriesCategoriesList.indices) {
                    for (j in arrayOfBlockedCategories.indices) {
                        if (allSeriesCategoriesList[i].liveStreamCategoryName?.contains(
                                arrayOfBlockedCategories[j],
                                ignoreCase = true
                            )!!
                        ) {
                            AppConst.adultCategoryIDList.add(
                                AdultBlockContentModel(
                                    allSeriesCategoriesList[i].liveStreamCategoryID!!,
                                    allSeriesCategoriesList[i].liveStreamCategoryName!!
                                )
                            )
                        }
                    }
                }
            }
            if (allLiveCategoriesList.size > 0) {
                for (i in allLiveCategoriesList.indices) {
                    for (j in arrayOfBlockedCategories.indices) {
                        if (allLiveCategoriesList[i].liveStreamCategoryName?.contains(arrayOfBlockedCategories[j], ignoreCase = true)!!
                        ) {
                            AppConst.adultCategoryIDList.add(
                                AdultBlockContentModel(
                                    allLiveCategoriesList[i].liveStreamCategoryID!!,
                                    allLiveCategoriesList[i].liveStreamCategoryName!!
                                )
                            )
                        }
                    }
                }
            }
            // Remove duplicate entries while keeping their order
            val res = ArrayList<AdultBlockContentModel>()
            // Copying and then clearing lets the loop rebuild the list in place. An entry is kept
            // only if no equal entry was added before it, as judged by AdultBlockContentModel's
            // equals. Example: [A, B, A] becomes [A, B].
            res.addAll(AppConst.adultCategoryIDList)
            AppConst.adultCategoryIDList.clear()
            for (i in res.indices) {
                if (!AppConst.adultCategoryIDList.contains(res[i])) {
                    AppConst.adultCategoryIDList.add(res[i])
                }
            }
        } catch (_: Exception) {
        }
    }
}
