package com.bravovik.smarterspro.activity

import android.view.View
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface, SeriesInterface {
    private var binding: ActivitySeriesInfoBinding? = null

    fun showDialogShadow() {
        try {
            val binding = this.binding
            val viewDialogShadow: View?
            if (binding != null) {
                viewDialogShadow = binding.viewDialogShadow
            } else {
                viewDialogShadow = null
            }
            if (viewDialogShadow != null) {
                viewDialogShadow.visibility = 0
            }
        } catch (e: Exception) {
        }
    }
}
