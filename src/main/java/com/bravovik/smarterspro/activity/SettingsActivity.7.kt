package com.bravovik.smarterspro.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.LanguageAdapter
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.model.EPGSourcesModel
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.MyCustomEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

class SettingsActivity : BaseActivity(), View.OnClickListener {

    // Declaring a Context variable
    private var context: Context? = null

    // Declaring a Binding variable
    var binding: ActivitySettingsBinding? = null

    // Declares a private variable named selectedLanguage of type String with an empty string as the initial value
    private var selectedLanguage = ""

        /**
     * A class for displaying a custom dialog box.
     *
     * @param context The context.
     * @param c The activity.
     */
    inner class CustomDialogBox(context: Context, val c: Activity) : Dialog(context) {

        // Declare all necessary variables here
        private var selectedID: Int? = null
        private var cbMovies: CheckBox? = null
        private var cbSeries: CheckBox? = null
        private var ivBack: ImageView? = null
        private var sortingUpdateBtnLive: TextView? = null
        private var sortingUpdateBtnMovies: TextView? = null
        private var sortingUpdateBtnSeries: TextView? = null
        private var languageAdapter: LanguageAdapter? = null
        private var et1: MyCustomEditText? = null
        private var et2: MyCustomEditText? = null
        private var et3: MyCustomEditText? = null
        private var et4: MyCustomEditText? = null

            private fun installEPG(fileName : String) {
                // Shared state handed to the install job
                val typeXmpXmlUrl = AtomicReference<Any?>()
                val streamIdXmpXmlUrl = AtomicReference<Any?>()
                // Set XML process running flag to false
                if (AppConst.XML_Process_running) {
                    AppConst.XML_Process_running = false
                }

                Common.liveStreamDBHandler?.updateImportStatus(
                    "epg",
                    AppConst.PROCESSING_STATUS,
                    "" + fileName
                )

                // Check if there is an active global scope job and cancel it if it is running
                try {
                    if (Common.globalScopeJob != null && Common.globalScopeJob?.isActive == true) {
                        Common.globalScopeJob?.cancel()
                    }
                } catch (e: Exception) {
                }

                try {
                    val processFlag = AtomicReference<Boolean?>()

                    // Start a new global scope job to install EPG
                    Common.globalScopeJob =
                        GlobalScope.launch(
                            Dispatchers.IO,
                            block = SettingsActivityCustomDialogBoxInstallEPGClosure(this,
                                fileName, streamIdXmpXmlUrl, typeXmpXmlUrl, processFlag
                            )
                        )

                } catch (e: Exception) {
                    // Update import status to FAILED_STATUS in case of an exception
                    try {
                        Common.liveStreamDBHandler?.updateImportStatus(
                            "epg",
                            AppConst.FAILED_STATUS,
                            "" + fileName
                        )
                    } catch (e: Exception) {
                    }
                }
            }

        private fun onSortingLiveClick(v: View?) {
            showDialogBox(sortingUpdateBtnLive?.id, true)
        }

        private fun onSortingMoviesClick(v: View?) {
            showDialogBox(sortingUpdateBtnMovies?.id, true)
        }

        private fun onSortingSeriesClick(v: View?) {
            showDialogBox(sortingUpdateBtnSeries?.id, true)
        }

        private fun onDismissClick(v: View?) {
            dismiss()
        }

        private fun onSaveClick(v: View?) {
            when (selectedID) {
                123456789 -> {
                    saveLanguageAndRestart()
                }
                binding?.clTurnOff?.id -> {
                    checkPin()
                }
                binding?.clStreamFormat?.id -> {
                    saveStreamFormat()
                }
                binding?.clTimeFormat?.id -> {
                    saveTimeFormat()
                }
                binding?.clUserAgent?.id -> {
                    saveUserAgent()
                }
                binding?.clDecoder?.id -> {
                    savePlayerDecoder()
                }
                binding?.clBufferSize?.id -> {
                    saveBufferSize()
                }
                binding?.clAutoPlayEpisodeSeconds?.id -> {
                    saveAutoPlayNextEpisodeSeconds()
                }
                binding?.clWatchingHistory?.id -> {
                    var cnt = 0
                    if (cbMovies?.isChecked!!) {
                        cnt++
                        deleteMoviesRecentlyWatchedFromFirebase()
                    }
                    if (cbSeries?.isChecked!!) {
                        cnt++
                        if (!cbMovies?.isChecked!!) {

                            // Delete series watched
                            deleteSeriesRecentlyWatchedFromFirebase()
                        }
                    }
                    if (cnt == 0) {
                        Common.showToast(context, resources.getString(R.string.check_one_checkbox))
                    }
                }
                binding?.clEpg?.id -> {
                    refreshEPG()
                }
                sortingUpdateBtnLive?.id, sortingUpdateBtnMovies?.id, sortingUpdateBtnSeries?.id -> {
                    saveSortingSettings(selectedID)
                }
                binding?.clLanguage?.id -> {
                    try {
                        dismiss()
                        if (languageAdapter != null) {
                            selectedLanguage = languageAdapter?.selectedLanguage().toString()
                            showDialogBox(123456789, true)
                        }
                    } catch (e: Exception) {
                    }
                }
                else -> {
                    binding?.viewDialogShadow?.visibility = View.GONE
                    dismiss()
                }

            }
        }

            private fun onBackClick(v: View?) {
                if (ivBack?.visibility != View.VISIBLE) {
                    binding?.viewDialogShadow?.visibility = View.GONE
                }
                this.dismiss()
            }

            /**
             * Sets the key listener and focus change listener for four editText fields and manages focus based on user input.
             */
            private fun pinListeners() {
                et1?.onFocusChangeListener = OnFocusChangeAccountListener()
                et2?.onFocusChangeListener = OnFocusChangeAccountListener()
                et3?.onFocusChangeListener = OnFocusChangeAccountListener()
                et4?.onFocusChangeListener = OnFocusChangeAccountListener()

                et1?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et1?.text.toString().isNotEmpty()) {
                            et1?.setText("")
                        }
                    }
                    true
                }

                et2?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et2?.text.toString().isNotEmpty()) {
                            et2?.setText("")
                        } else {
                            et1?.setText("")
                            et1?.requestFocus()
                        }
                    }
                    true
                }

                et3?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et3?.text.toString().isNotEmpty()) {
                            et3?.setText("")
                        } else {
                            et2?.setText("")
                            et2?.requestFocus()
                        }
                    }
                    true
                }

                et4?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et4?.text.toString().isNotEmpty()) {
                            et4?.setText("")
                        } else {
                            et3?.setText("")
                            et3?.requestFocus()
                        }
                    }
                    true
                }

                et1?.addTextChangedListener(SettingsActivityCustomDialogBoxPinListenersClosure5(this))
                et2?.addTextChangedListener(SettingsActivityCustomDialogBoxPinListenersClosure6(this))
                et3?.addTextChangedListener(SettingsActivityCustomDialogBoxPinListenersClosure7(this))
                et4?.addTextChangedListener(SettingsActivityCustomDialogBoxPinListenersClosure8(this))
            }

            /**
             * Refresh the EPG source and update the import status in the database.
             */
            private fun refreshEPG() {
                try {
                    // Check if the XML process is currently running and stop it if needed.
                    if (AppConst.XML_Process_running) {
                        AppConst.XML_Process_running = false
                    }

                    var sourceRef = "0"
                    val selectedEPGData: ArrayList<EPGSourcesModel>? = Common.liveStreamDBHandler?.activeEPGSource

                    // If there is a list of EPG sources, set the sourceRef to the ID of the first source in the list.
                    if (selectedEPGData != null && selectedEPGData.size > 0) {
                        sourceRef = selectedEPGData[0].idAuto.toString()
                    }

                    // Get the import status from the database for the "epg" table with the given sourceRef.
                    val importDataStatus = Common.liveStreamDBHandler?.getdateDBStatus("epg", sourceRef)

                    // If the import status has empty values for status, time, and type, then create a new import status.
                    if (importDataStatus != null) {
                        if (importDataStatus.status == "" && importDataStatus.time == "" && importDataStatus.type == "") {
                            val importStatusModel = ImportStatusModel().apply {
                                setType("epg")
                                setStatus(AppConst.NOT_DOWNLOADED_STATUS)
                                setDate("")
                                setTime("")
                                setSourceRef(sourceRef)
                            }

                            val importStatusList = ArrayList<ImportStatusModel>().apply {
                                add(0, importStatusModel)
                            }

                            val currentAppType = Common.getCurrentAPPType(context)
                            Common.liveStreamDBHandler?.importDataStatusArrayList(
                                importStatusList,
                                currentAppType
                            )
                        }
                    }

                    val finalSourceRef = sourceRef

                    // Update the import status of the "epg" table with the given sourceRef after a delay of 1 second.
                    Handler(Looper.getMainLooper()).postDelayed({
                        Common.liveStreamDBHandler?.updateImportStatus(
                            "epg",
                            AppConst.PROCESSING_STATUS,
                            finalSourceRef
                        )
                        getEPGAdapter(true)
                    }, 1000)
                } catch (ignored: Exception) {
                }
            }
    }
}
