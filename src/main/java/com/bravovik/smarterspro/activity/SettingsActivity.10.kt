package com.bravovik.smarterspro.activity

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.adapter.LanguageAdapter
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.MyCustomEditText
import java.util.ArrayList

class SettingsActivity : BaseActivity(), View.OnClickListener {
    private var context: Context? = null
    private var selectedLanguage = ""


    //display dialog
    inner class CustomDialogBox(context: Context?) : Dialog(context!!) {
        var tvTitle: TextView? = null
            private set
        var tvMessage: TextView? = null
            private set
        var tvPositiveButton: TextView? = null
            private set
        var tvNegativeButton: TextView? = null
            private set
        var btnRefresh: LinearLayout? = null
            private set
        var btnCancel: LinearLayout? = null
            private set
        var clContainer1: ConstraintLayout? = null
            private set
        var clContainer2: ConstraintLayout? = null
            private set
        var clContainer3: ConstraintLayout? = null
            private set
        var clContainer4: ConstraintLayout? = null
            private set
        var et1: MyCustomEditText? = null
            private set
        var et2: MyCustomEditText? = null
            private set
        var et3: MyCustomEditText? = null
            private set
        var et4: MyCustomEditText? = null
            private set
        var etUserAgent: EditText? = null
            private set
        var cbMovies: CheckBox? = null
            private set
        var cbSeries: CheckBox? = null
            private set
        var rgSortingOptions: RadioGroup? = null
            private set
        var rbSortingDefault: RadioButton? = null
            private set
        var rbSortingRecentlyAdded: RadioButton? = null
            private set
        var rbSortingAsc: RadioButton? = null
            private set
        var rbSortingDesc: RadioButton? = null
            private set
        var rgDecoder: RadioGroup? = null
            private set
        var rbHW: RadioButton? = null
            private set
        var rbSW: RadioButton? = null
            private set
        var rgTimeFormat: RadioGroup? = null
            private set
        var rgStreamFormat: RadioGroup? = null
        var tvSeriesSubtitle: TextView? = null
        var tvMoviesSubtitle: TextView? = null
        var tvLiveSubtitle: TextView? = null
            private set
        var rb12: RadioButton? = null
            private set
        var rb24: RadioButton? = null
            private set
        var rbTs: RadioButton? = null
            private set
        var rbM3U8: RadioButton? = null
            private set
        var rbDefault: RadioButton? = null
            private set
        var ivBack: ImageView? = null
            private set
        var selectedID: Int? = null
            private set
        var svAutoPlayEpisodeSeconds: ScrollView? = null
            private set
        var rgAutoPlayEpisodeSeconds: RadioGroup? = null
            private set
        var rb10Seconds: RadioButton? = null
            private set
        var rb20Seconds: RadioButton? = null
            private set
        var rb30Seconds: RadioButton? = null
            private set
        var rb40Seconds: RadioButton? = null
            private set
        var rb50Seconds: RadioButton? = null
            private set
        var rb60Seconds: RadioButton? = null
            private set
        var rvLanguage: RecyclerView? = null
            private set
        var llWatchingHistory: LinearLayout? = null
            private set
        var clParentalControl: ConstraintLayout? = null
            private set
        private var languageAdapter: LanguageAdapter? = null
        private var positionToSelect = 0

        // set parental control value
        var parentalTurnOffStatus: Boolean? = true
            private set
        private val languageList: ArrayList<String> = ArrayList()
        var svBufferSize: ScrollView? = null
            private set
        var rgBufferSize: RadioGroup? = null
            private set
        var rbOne: RadioButton? = null
            private set
        var rbTwo: RadioButton? = null
            private set
        var rbThree: RadioButton? = null
            private set
        var rbFour: RadioButton? = null
            private set
        var rbFive: RadioButton? = null
            private set
        var clContainerSorting: ConstraintLayout? = null
            private set

        // set epg
        var containerEpgSource: ConstraintLayout? = null
            private set
        var epgProgress: ProgressBar? = null
            private set
        var tvEpgSourceName: TextView? = null
            private set
        var tvEpgSourceStatus: TextView? = null
            private set
        var tvEpgChannelCount: TextView? = null
            private set
        var tvLastUpdatedEpg: TextView? = null
            private set

        var containerPincode: ConstraintLayout? = null

        var sortingUpdateBtnSeries: TextView? = null
        var sortingUpdateBtnMovies: TextView? = null
        var sortingUpdateBtnLive: TextView? = null
        var vField1: View? = null
        var vField2: View? = null
        var vField3: View? = null
        var vField4: View? = null

        var rbSixty: RadioButton? = null
            private set
        var rbSeventy: RadioButton? = null
            private set
        var rbEighty: RadioButton? = null
            private set
        var rbThirty: RadioButton? = null
            private set
        var rbForty: RadioButton? = null
            private set
        var rbFifty: RadioButton? = null
            private set
        var rbTen: RadioButton? = null
            private set
        var rbFifteen: RadioButton? = null
            private set
        var rbTwenty: RadioButton? = null
            private set
        var rbNinety: RadioButton? = null
            private set
        var rbHundred: RadioButton? = null
            private set

        private fun selectSortingDefaultRadioMovies() {
            when (Common.getVODSubCatSort(context)) {
                "1" -> {
                    rbSortingRecentlyAdded?.isChecked = true
                }
                "2" -> {
                    rbSortingAsc?.isChecked = true
                }
                "3" -> {
                    rbSortingDesc?.isChecked = true
                }
                else -> {
                    rbSortingDefault?.isChecked = true
                }
            }
        }

        private fun selectSortingDefaultRadioSeries() {
            when (Common.getSeriesSubCatSort(context)) {
                "1" -> {
                    rbSortingRecentlyAdded?.isChecked = true
                }
                "2" -> {
                    rbSortingAsc?.isChecked = true
                }
                "3" -> {
                    rbSortingDesc?.isChecked = true
                }
                else -> {
                    rbSortingDefault?.isChecked = true
                }
            }
        }

        private fun selectStreamFormatRadioButton() {
            try {
                when (Common.getStreamFormat(context)) {
                    "ts" -> {
                        rbTs?.isChecked = true
                    }
                    "m3u8" -> {
                        rbM3U8?.isChecked = true
                    }
                    else -> {
                        rbDefault?.isChecked = true
                    }
                }
            } catch (e: Exception) {
            }
        }

        private fun selectTimeFormatRadioButton() {
            try {
                when (Common.getTimeFormat(context)) {
                    "hh:mm a" -> {
                        rb12?.isChecked = true
                    }
                    "HH:mm" -> {
                        rb24?.isChecked = true
                    }
                }
            } catch (e: Exception) {
            }
        }

        private fun setLanguagesAdapter() {
            try {
                languageList.add("English")
                languageList.add("Polish")
                languageList.add("Portuguese")
                languageList.add("Turkish")
                languageList.add("Croatian")
                languageList.add("Spanish")
                languageList.add("Arabic")
                languageList.add("French")
                languageList.add("German")
                languageList.add("Italian")
                languageList.add("Romanian")
                languageList.add("Hungary")
                languageList.add("Albanian")
                languageList.add("Korean")
                languageList.add("Hebrew")
                languageList.add("Ukrainian")
                languageList.add("Malay")
                languageList.add("Dutch")
                languageList.add("Indonesian")
                languageList.add("Swedish")
                val size = languageList.size
                for (i in 0 until size) {
                    if (languageList[i] == selectedLanguage) {
                        positionToSelect = i
                        break
                    }
                }
                rvLanguage?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                languageAdapter = LanguageAdapter(context, languageList, positionToSelect)
                rvLanguage?.adapter = languageAdapter
            } catch (e: Exception) {
            }
        }

    }
}
