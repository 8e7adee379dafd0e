/*
 * Runs once the movie history has been deleted remotely and clears the local movie list. If series
 * are also selected, it hands off to series deletion. Otherwise it refreshes the counts, hides the
 * shadow, dismisses the dialog and confirms with a toast.
 */
package com.bravovik.smarterspro.activity

import android.view.View
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

class SettingsActivityCustomDialogBoxDeleteMoviesRecentlyWatchedFromFirebaseClosure(
    val box: SettingsActivity.CustomDialogBox,
    val instance: SettingsActivity
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        AppConst.movieRecentList.clear()
        // When series are checked, this callback does not dismiss the dialog or show the toast.
        if (box.cbSeries!!.isChecked) {
            box.deleteSeriesRecentlyWatchedFromFirebase()
        } else {
            box.bindLiveMovieSeriesCount()
            instance.getContinueWatchingCount()
            instance.binding?.viewDialogShadow?.visibility = View.GONE
            box.dismiss()
            Common.showToast(box.context, instance.resources.getString(R.string.watching_history_cleared_successfully))
        }
    }
}
