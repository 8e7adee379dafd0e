package com.bravovik.smarterspro.activity

import android.view.View
import android.view.animation.Animation
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.utils.AppConst

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SeriesInterface,
    SearchTVShowsInterface {
    var fade_out: Animation? = null
    var fade_in: Animation? = null

    var seriesFavoriteValueEventListener: ValueEventListener? = null
    var SeriesRecentlyWatchedValueEventListener: ValueEventListener? = null

    var firebaseDBReference: DatabaseReference? = null

    lateinit var rootNode: String

    lateinit var episodeCover: String

    //region------------OVERRIDE METHODS----------------------------------------------------------------
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detach the Firebase listeners; failures during teardown are ignored
        try {
            if (seriesFavoriteValueEventListener != null)
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)?.child(AppConst.CHILD_PATH_SERIES)
                    ?.removeEventListener(seriesFavoriteValueEventListener!!)
        } catch (e: Exception) {
        }

        try {
            if (SeriesRecentlyWatchedValueEventListener != null)
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)?.child(AppConst.CHILD_PATH_SERIES)
                    ?.removeEventListener(SeriesRecentlyWatchedValueEventListener!!)
        } catch (e: Exception) {
        }
    }

    override fun onFinish() {
    }

    override fun seriesError(msg: String?) {
        stopSeriesInfoShimmer()
    }

    //endregion------------OVERRIDE METHODS----------------------------------------------------------------
    override fun onFailed(msg: String?) {
        stopCastShimmer()
    }
}
