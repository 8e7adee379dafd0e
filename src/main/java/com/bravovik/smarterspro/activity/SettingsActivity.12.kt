package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.utils.MyCustomEditText

class SettingsActivity : BaseActivity(), View.OnClickListener {

    inner class CustomDialogBox(context: Context?) :
        Dialog(context!!) {
        var btnCancel: LinearLayout? = null
        var btnRefresh: LinearLayout? = null
        var cbSeries: CheckBox? = null
        var cbMovies: CheckBox? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var svAutoPlayEpisodeSeconds: ScrollView? = null
        var svBufferSize: ScrollView? = null
        var et1: MyCustomEditText? = null
        var et2: MyCustomEditText? = null
        var et3: MyCustomEditText? = null
        var et4: MyCustomEditText? = null
        var ivBack: ImageView? = null
        var llWatchingHistory: LinearLayout? = null
        var clParentalControl: ConstraintLayout? = null
        var clContainerSorting: ConstraintLayout? = null
        var containerEpgSource: ConstraintLayout? = null
        var etUserAgent: EditText? = null
        var rgAutoPlayEpisodeSeconds: RadioGroup? = null
        var rgBufferSize: RadioGroup? = null
        var rgDecoder: RadioGroup? = null
        var rgStreamFormat: RadioGroup? = null
        var rgTimeFormat: RadioGroup? = null
        var selectedID: Int? = null
        var parentalTurnOffStatus: Boolean? = null
        var rbOne: RadioButton? = null
        var rbTwo: RadioButton? = null
        var rbThree: RadioButton? = null
        var rbFour: RadioButton? = null
        var rbFive: RadioButton? = null
        var rbTen: RadioButton? = null
        var rbFifteen: RadioButton? = null
        var rbTwenty: RadioButton? = null
        var rbThirty: RadioButton? = null
        var rbForty: RadioButton? = null
        var rbFifty: RadioButton? = null
        var rbSixty: RadioButton? = null
        var rbSeventy: RadioButton? = null
        var rbEighty: RadioButton? = null
        var rbNinety: RadioButton? = null
        var rbHundred: RadioButton? = null
        var rbHW: RadioButton? = null
        var rbSW: RadioButton? = null
        var rbTs: RadioButton? = null
        var rbM3U8: RadioButton? = null
        var rb12: RadioButton? = null
        var rb24: RadioButton? = null
        var rbDefault: RadioButton? = null
        var rb10Seconds: RadioButton? = null
        var rb20Seconds: RadioButton? = null
        var rb30Seconds: RadioButton? = null
        var rb40Seconds: RadioButton? = null
        var rb50Seconds: RadioButton? = null
        var rb60Seconds: RadioButton? = null
        var sortingUpdateBtnLive: TextView? = null
        var sortingUpdateBtnSeries: TextView? = null
        var sortingUpdateBtnMovies: TextView? = null
        var rgSortingOptions: RadioGroup? = null
        var rbSortingDefault: RadioButton? = null
        var rbSortingAsc: RadioButton? = null
        var rbSortingDesc: RadioButton? = null
        var rbSortingRecentlyAdded: RadioButton? = null
        var clContainer1: ConstraintLayout? = null
        var clContainer2: ConstraintLayout? = null
        var clContainer3: ConstraintLayout? = null
        var clContainer4: ConstraintLayout? = null
        var vField1: View? = null
        var vField2: View? = null
        var vField3: View? = null
        var vField4: View? = null

        // Switches the background of the container that belongs to the field tagged "et1".."et4".
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            @SuppressLint("ResourceType")
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when {
                    hasFocus -> {
                        when {
                            v?.tag == "et1" -> clContainer1?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                            v?.tag == "et2" -> clContainer2?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                            v?.tag == "et3" -> clContainer3?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                            v?.tag == "et4" -> clContainer4?.setBackgroundResource(R.drawable.shape_login_fields_focused)
                        }
                    }
                    else -> {
                        when {
                            v?.tag == "et1" -> clContainer1?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                            v?.tag == "et2" -> clContainer2?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                            v?.tag == "et3" -> clContainer3?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                            v?.tag == "et4" -> clContainer4?.setBackgroundResource(R.drawable.shape_login_fields_unfocused)
                        }
                    }
                }
            }
        }

        var epgProgress: ProgressBar? = null
        var containerPincode: ConstraintLayout? = null
        var tvLiveSubtitle: TextView? = null
        var tvMoviesSubtitle: TextView? = null
        var tvSeriesSubtitle: TextView? = null
        var rvLanguage: RecyclerView? = null
        var tvEpgSourceName: TextView? = null
        var tvLastUpdatedEpg: TextView? = null
        var tvEpgSourceStatus: TextView? = null
        var tvEpgChannelCount: TextView? = null
    }
}
