package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.inputmethod.InputMethodManager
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.LanguageAdapter
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.MyCustomEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivitySettingsBinding? = null

    private var context: Context? = null

    var ref: DatabaseReference? = null

    // Dialog used for the settings screens: PIN entry, item counts and clearing the watching history.
    inner class CustomDialogBox(
        val c: Activity,
        id: Int?,
        pTurnOffStatus: Boolean
    ) :
        Dialog(c) {
        private var tvTitle: TextView? = null
        private var tvMessage: TextView? = null
        private var tvPositiveButton: TextView? = null
        private var tvNegativeButton: TextView? = null
        private var ivBack: ImageView? = null
        private var et1: MyCustomEditText? = null
        private var et2: MyCustomEditText? = null
        private var et3: MyCustomEditText? = null
        private var et4: MyCustomEditText? = null
        private var vField1: View? = null
        private var vField2: View? = null
        private var vField3: View? = null
        private var vField4: View? = null
        private var etUserAgent: EditText? = null
        private var rgDecoder: RadioGroup? = null
        private var rbHW: RadioButton? = null
        private var rbSW: RadioButton? = null
        private var rgTimeFormat: RadioGroup? = null
        private var rb12: RadioButton? = null
        private var rb24: RadioButton? = null
        private var rgStreamFormat: RadioGroup? = null
        private var rbM3U8: RadioButton? = null
        private var rbTs: RadioButton? = null
        private var rvLanguage: RecyclerView? = null
        private var clContainer3: ConstraintLayout? = null
        private var clContainer4: ConstraintLayout? = null
        private var rgBufferSize: RadioGroup? = null
        private var rbDefault: RadioButton? = null
        private var rbTen: RadioButton? = null
        private var rbFifteen: RadioButton? = null
        private var rbTwenty: RadioButton? = null
        private var rbTwo: RadioButton? = null
        private var rbThree: RadioButton? = null
        private var rbThirty: RadioButton? = null
        private var rbFour: RadioButton? = null
        private var rbForty: RadioButton? = null
        private var rbFifty: RadioButton? = null
        private var rbFive: RadioButton? = null
        private var rbSixty: RadioButton? = null
        private var rbSeventy: RadioButton? = null
        private var rbEighty: RadioButton? = null
        private var rbNinety: RadioButton? = null
        private var rbHundred: RadioButton? = null
        private var svBufferSize: ScrollView? = null
        private var rgSortingOptions: RadioGroup? = null
        private var rbSortingDefault: RadioButton? = null
        private var rbSortingRecentlyAdded: RadioButton? = null
        private var rbSortingAsc: RadioButton? = null
        private var rbSortingDesc: RadioButton? = null
        private var clContainerSorting: ConstraintLayout? = null
        private var rgAutoPlayEpisodeSeconds: RadioGroup? = null
        private var rbOne: RadioButton? = null
        private var rb10Seconds: RadioButton? = null
        private var rb20Seconds: RadioButton? = null
        private var rb30Seconds: RadioButton? = null
        private var rb40Seconds: RadioButton? = null
        private var rb50Seconds: RadioButton? = null
        private var rb60Seconds: RadioButton? = null
        private var svAutoPlayEpisodeSeconds: ScrollView? = null
        private var languageAdapter: LanguageAdapter? = null
        private var positionToSelect = 0
        private var tvSeriesSubtitle: TextView? = null
        private var tvMoviesSubtitle: TextView? = null
        private var tvLiveSubtitle: TextView? = null
        private var cbSeries: CheckBox? = null
        private var cbMovies: CheckBox? = null
        private var sortingUpdateBtnSeries: TextView? = null
        private var sortingUpdateBtnMovies: TextView? = null
        private var sortingUpdateBtnLive: TextView? = null
        private var llWatchingHistory: LinearLayout? = null
        private var clParentalControl: ConstraintLayout? = null
        private var selectedID: Int? = null
        private var parentalTurnOffStatus: Boolean? = null
        private var containerEpgSource: ConstraintLayout? = null
        private var tvEpgSourceName: TextView? = null
        private var tvEpgSourceStatus: TextView? = null
        private var tvEpgChannelCount: TextView? = null
        private var tvLastUpdatedEpg: TextView? = null
        private var epgProgress: ProgressBar? = null
        private var containerPincode: ConstraintLayout? = null
        private val languageList = ArrayList<String>()

        init {
            selectedID = id
            parentalTurnOffStatus = pTurnOffStatus
        }

        private fun autoPlayEpisodeSecondsScrollToPos(button: RadioButton?) {
            svAutoPlayEpisodeSeconds?.post {

                svAutoPlayEpisodeSeconds?.scrollTo(
                    0, button?.top!!
                )
            }
        }

        private fun bufferScrollToPos(button: RadioButton?) {
            svBufferSize?.post {
                svBufferSize?.scrollTo(0, button?.top!!)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindLiveMovieSeriesCount() {
            if (AppConst.movieRecentList.size > 1) {
                // For Movies
                cbMovies?.text =
                    getString(R.string.movies) + " (" + AppConst.movieRecentList.size + " " + getString(
                        R.string.items
                    ) + ")"
            } else {
                // For Movies
                cbMovies?.text =
                    getString(R.string.movies) + " (" + AppConst.movieRecentList.size + " " + getString(
                        R.string.item
                    ) + ")"
            }

            if (AppConst.continueWatchingSeriesListFromFirebase.size > 1) {
                // For Series

                cbSeries?.text =
                    getString(R.string.series) + " (" + AppConst.continueWatchingSeriesListFromFirebase.size + " " + getString(
                        R.string.items
                    ) + ")"
            } else {

                // For Series

                cbSeries?.text =
                    getString(R.string.series) + " (" + AppConst.continueWatchingSeriesListFromFirebase.size + " " + getString(
                        R.string.item
                    ) + ")"
            }
        }

        private fun checkPin() {
            try {
                if (!(et1?.text?.isNotEmpty() == true && et2?.text?.isNotEmpty() == true && et3?.text?.isNotEmpty() == true && et4?.text?.isNotEmpty() == true)) {
                    Common.showToast(context!!, resources.getString(R.string.enter_your_pin_code))
                } else {
                    val pin = et1?.text.toString() + et2?.text.toString() + et3?.text.toString() +
                            et4?.text.toString()
                    val sharedPreferencesLoginData = c.getSharedPreferences(
                        AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE
                    )
                    val serverURL =
                        sharedPreferencesLoginData?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = SettingsActivityCustomDialogBoxCheckPinClosure(
                            pin,
                            this@CustomDialogBox,
                            this@SettingsActivity,
                            serverURL
                        )
                    )

                }
            } catch (_: Exception) {
            }
        }

        fun checkPinNotEmpty(): Boolean {
            try {
                if (et1?.text!!.isNotEmpty() && et2?.text!!.isNotEmpty() && et3?.text!!.isNotEmpty() && et4?.text!!.isNotEmpty()) {
                    try {
                        val imm =
                            this@SettingsActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            currentFocus?.applicationWindowToken,
                            0
                        )
                    } catch (_: Exception) {
                    }
                    et1?.clearFocus()
                    et2?.clearFocus()
                    et3?.clearFocus()
                    et4?.clearFocus()
                    return true
                }
            } catch (_: Exception) {
            }
            return false
        }

        private fun deleteMoviesRecentlyWatchedFromFirebase() {
            var rootNode = ""
            try {
                rootNode = Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )

            } catch (_: Exception) {
            }

            try {


                val rootRef = ref?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                rootRef?.child(AppConst.CHILD_PATH_MOVIES)?.removeValue()
                    ?.addOnSuccessListener(
                        SettingsActivityCustomDialogBoxDeleteMoviesRecentlyWatchedFromFirebaseClosure(
                            this,
                            this@SettingsActivity
                        )
                    )
                    ?.addOnFailureListener {
                        if (cbSeries?.isChecked!!) {
                            this@CustomDialogBox.deleteSeriesRecentlyWatchedFromFirebase()
                        } else {

                            binding?.viewDialogShadow?.visibility = GONE
                            this@CustomDialogBox.dismiss()
                            Common.showToast(
                                context!!,
                                resources.getString(R.string.error_clearing_watching_history)
                            )
                        }
                    }

            } catch (_: Exception) {
                if (cbSeries?.isChecked!!) {
                    this@CustomDialogBox.deleteSeriesRecentlyWatchedFromFirebase()
                } else {

                    binding?.viewDialogShadow?.visibility = GONE
                    this@CustomDialogBox.dismiss()
                    Common.showToast(
                        context!!,
                        resources.getString(R.string.error_clearing_watching_history)
                    )
                }
            }
        }

        fun deleteSeriesRecentlyWatchedFromFirebase() {
            var rootNode = ""
            try {
                rootNode = Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )

            } catch (_: Exception) {
            }

            try {


                val rootRef = ref?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                val seriesNames: ArrayList<String?> = ArrayList()
                if (AppConst.continueWatchingSeriesListFromFirebase.isNotEmpty()) {
                    for (i in AppConst.continueWatchingSeriesListFromFirebase) {

                        if (i != null) {
                            if (!seriesNames.contains(i.seriesID)) {
                                seriesNames.add(i.seriesID!!)
                            }
                        }
                    }
                }


                if (!seriesNames.isEmpty()) {
                    for (seriesName in seriesNames) {
                        seriesName?.let {
                            val update: HashMap<String, Any> = HashMap()

                            val usersRef: DatabaseReference? =
                                rootRef?.child(AppConst.CHILD_PATH_SERIES)?.child(seriesName)
                            update["showInContinueWatchingList"] = "false"
                            usersRef?.updateChildren(update)
                        }
                    }

                    AppConst.continueWatchingSeriesListFromFirebase.clear()

                    binding?.viewDialogShadow?.visibility = GONE
                    this@CustomDialogBox.dismiss()
                    Common.showToast(
                        context!!,
                        resources.getString(R.string.watching_history_cleared_successfully)
                    )
                    bindLiveMovieSeriesCount()
                    getContinueWatchingCount()
                }


            } catch (_: Exception) {
                binding?.viewDialogShadow?.visibility = GONE
                this@CustomDialogBox.dismiss()
                Common.showToast(
                    context!!,
                    resources.getString(R.string.error_clearing_watching_history)
                )
            }
        }

    }
}
