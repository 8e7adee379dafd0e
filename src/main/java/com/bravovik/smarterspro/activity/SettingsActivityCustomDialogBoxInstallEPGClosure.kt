/*
 * Runs one EPG import as a coroutine body: it points the shared database handler and EPG source
 * reference at the dialog's context and source, parses EPG entries with a fresh XMLHelper, stores
 * them and records an import status, then switches to the main dispatcher for the follow-up
 * closure on the same dialog box. The caller's three AtomicReferences receive the helper, the
 * parsed list and the completion flag.
 */
package com.bravovik.smarterspro.activity

import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.XMLHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

internal class SettingsActivityCustomDialogBoxInstallEPGClosure(
    private val box: SettingsActivity.CustomDialogBox,
    private val sourceRef: String,
    private val helper: AtomicReference<XMLHelper?>,
    private val postValueArrayList: AtomicReference<ArrayList<*>?>,
    private val isCompleted: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        importEpgData()
        // Reached only after importEpgData returns. That method catches every Exception, so the
        // main-thread follow-up runs whatever the import outcome.
        withContext(Dispatchers.Main, SettingsActivityCustomDialogBoxInstallEPGClosure1x1(box))
    }

    private fun importEpgData() {
        try {
            Common.initLiveStreamDBHandler(box.context.applicationContext)
            Common.sourceRefEPG = sourceRef
        } catch (e: Exception) {
            // Ignored
        }

        try {
            // With no global job, or an inactive one, the method returns before any status is
            // written, and isCompleted keeps whatever value it had.
            if (Common.globalScopeJob == null) return
            if (!Common.globalScopeJob!!.isActive) return

            // Source reference "0" skips clearing existing EPG rows before the new parse.
            if (sourceRef != "0") {
                Common.liveStreamDBHandler?.makeEmptyEPGWithSourceRef(sourceRef)
            }

            helper.set(XMLHelper())
            helper.get()?.get(box.context)
            postValueArrayList.set(helper.get()?.postsList)
            val xmlList = postValueArrayList.get()
            if (xmlList != null && xmlList.size > 0) {
                isCompleted.set(true)
            } else {
                // No parsed entries: the import counts as done only if the database already holds EPG data
                try {
                    val epgCount = Common.liveStreamDBHandler?.getEPGCountWithSourceRef(sourceRef)
                    // A null count (no database handler) is also treated as completed; a count of
                    // exactly 0 marks the import failed below.
                    if (epgCount == null || epgCount != 0) {
                        Common.liveStreamDBHandler?.updateImportStatus(
                            "epg",
                            AppConst.DOWNLOADED_STATUS,
                            sourceRef
                        )
                        isCompleted.set(true)
                    } else {
                        isCompleted.set(false)
                    }
                } catch (e: Exception) {
                    isCompleted.set(false)
                }
            }

            if (isCompleted.get() == true) {
                AppConst.XML_Process_running = false
                val importList = postValueArrayList.get()
                if (importList != null && importList.isNotEmpty()) {
                    try {
                        if (importList.size > 0) {
                            // The entries are inserted first, then the list is cleared. The
                            // DOWNLOADED status is written only if the insert did not throw; a
                            // throw leaves NOT_DOWNLOADED instead.
                            @Suppress("UNCHECKED_CAST")
                            Common.liveStreamDBHandler?.addEPGTesting2(postValueArrayList.get() as List<Nothing>?)
                            postValueArrayList.get()?.clear()
                            Common.liveStreamDBHandler?.updateImportStatus(
                                "epg",
                                AppConst.DOWNLOADED_STATUS,
                                sourceRef
                            )
                        }
                    } catch (e: Exception) {
                        updateEpgStatus(AppConst.NOT_DOWNLOADED_STATUS, sourceRef)
                    }
                }
            } else {
                updateEpgStatus(AppConst.FAILED_STATUS, sourceRef)
            }
        } catch (e: CancellationException) {
            updateEpgStatus(AppConst.FAILED_STATUS, sourceRef)
        } catch (e: Exception) {
            updateEpgStatus(AppConst.FAILED_STATUS, sourceRef)
        }
    }
}

/**
 * Swallows database errors so that a failed status write never escapes the import's catch blocks.
 */
private fun updateEpgStatus(status: String, sourceRef: String) {
    try {
        Common.liveStreamDBHandler?.updateImportStatus("epg", status, sourceRef)
    } catch (e: Exception) {
    }
}
