package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import app.resources.ThemeColorKeys

class SettingsActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivitySettingsBinding? = null

    inner class CustomDialogBox(val c: Activity) : Dialog(c) {
        private var tvEpgSourceName: TextView? = null
        private var tvEpgChannelCount: TextView? = null
        private var epgProgress: ProgressBar? = null
        private var tvLastUpdatedEpg: TextView? = null
        private var tvEpgSourceStatus: TextView? = null
        @SuppressLint("SetTextI18n")
        fun getEPGAdapter(set: Boolean) {
            try {
                var epgSourcesList =
                    Common.getLiveStreamDBHandler()?.epgSources
                var sourceName: String?
                if (epgSourcesList != null && epgSourcesList.size > 0) {
                    epgSourcesList = Common.getLiveStreamDBHandler()?.activeEPGSource
                    if (epgSourcesList != null && epgSourcesList.size > 0) {
                        var lastUpdated: Long
                        val sourceID =
                            epgSourcesList[0].getIdAuto()
                                .toString()
                        sourceName =
                            epgSourcesList[0].getName()
                        if (!sourceName.isNullOrEmpty()) sourceName =
                            sourceName.substring(0, 1)
                            .uppercase() + sourceName.substring(1, sourceName.length)
                        if (tvEpgSourceName != null) tvEpgSourceName!!.text =
                            sourceName + " - " + context.resources.getString(
                                R.string.inbuilt_epg_source
                            ) + " " + context.resources.getString(
                                R.string.default_option
                            )
                        if (tvEpgSourceName != null) tvEpgSourceName!!.isSelected = true
                        val channelTotal =
                            Common.getLiveStreamDBHandler()
                                ?.getTotalNumberOFChannelsWithEPG(sourceID) ?: -1
                        if (channelTotal != -1) {
                            if (tvEpgChannelCount != null) tvEpgChannelCount!!.text =
                                getString(
                                    R.string.epg_found_for_channels, channelTotal.toString()
                                )
                            if (tvEpgChannelCount != null) tvEpgChannelCount!!.visibility =
                                View.VISIBLE
                        } else {
                            if (tvEpgChannelCount != null) tvEpgChannelCount!!.visibility =
                                View.GONE
                        }
                        val epgStatus =
                            Common.getLiveStreamDBHandler()?.getdateDBStatus(
                                "epg", sourceID
                            )
                        if (epgStatus != null) {
                            if (epgStatus.status != null && epgStatus.status.equals(
                                    AppConst.PROCESSING_STATUS, ignoreCase = false
                                )
                            ) {
                                lastUpdated =
                                    System.currentTimeMillis() - epgStatus.time?.toLong()!!
                                // An update still running after ten minutes is shown as failed
                                if (lastUpdated <= 600000) {
                                    if (epgProgress != null) epgProgress!!.visibility =
                                        View.VISIBLE
                                    if (binding?.epgProgress != null) binding!!.epgProgress.visibility =
                                        View.VISIBLE
                                    if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.visibility =
                                        View.VISIBLE
                                    if (binding?.ivEpgForward != null) binding!!.ivEpgForward.visibility =
                                        View.GONE
                                    if (binding?.tvLastUpdatedEpg != null) binding!!.tvLastUpdatedEpg.visibility =
                                        View.GONE
                                    if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.text =
                                        context.resources.getString(R.string.updating)
                                    if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.visibility =
                                        View.VISIBLE
                                    if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.text =
                                        context.resources.getString(R.string.updating)
                                    val statusColor =
                                        Common.getColorAccordingToTheme(
                                            context, ThemeColorKeys.updatingTextColor
                                        )
                                    if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.setTextColor(
                                        statusColor
                                    )
                                    if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.setTextColor(
                                        statusColor
                                    )
                                    if (tvLastUpdatedEpg != null) tvLastUpdatedEpg!!.visibility =
                                        View.INVISIBLE
                                } else {
                                    if (epgProgress != null) epgProgress!!.visibility = View.GONE
                                    if (binding?.epgProgress != null) binding!!.epgProgress.visibility =
                                        View.INVISIBLE
                                    if (binding?.ivEpgForward != null) binding!!.ivEpgForward.visibility =
                                        View.VISIBLE
                                    if (binding?.tvLastUpdatedEpg != null) binding!!.tvLastUpdatedEpg.visibility =
                                        View.GONE
                                    if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.visibility =
                                        View.VISIBLE
                                    if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.text =
                                        context.resources.getString(R.string.d_failed)
                                    if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.setTextColor(
                                        ResourcesCompat.getColor(
                                            context.resources, R.color.red_status, null
                                        )
                                    )
                                    if (tvLastUpdatedEpg != null) tvLastUpdatedEpg!!.visibility =
                                        View.INVISIBLE
                                    if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.visibility =
                                        View.VISIBLE
                                    if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.text =
                                        context.resources.getString(R.string.d_failed)
                                    if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.setTextColor(
                                        ResourcesCompat.getColor(
                                            context.resources, R.color.red_status, null
                                        )
                                    )
                                }
                            } else if (epgStatus.status != null && epgStatus.status.equals(
                                    AppConst.DOWNLOADED_STATUS, ignoreCase = false
                                )
                            ) {
                                if (epgProgress != null) epgProgress!!.visibility = View.GONE
                                if (binding?.epgProgress != null) binding!!.epgProgress.visibility =
                                    View.INVISIBLE
                                if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.visibility =
                                    View.GONE
                                if (binding?.ivEpgForward != null) binding!!.ivEpgForward.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.text =
                                    context.resources.getString(R.string.downloaded)
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources, R.color.green_status, null
                                    )
                                )
                                lastUpdated = if (epgStatus.time != null && !epgStatus.time.equals(
                                        "", ignoreCase = false
                                    )
                                ) System.currentTimeMillis() - epgStatus.time?.toLong()!! else 0
                                if (tvLastUpdatedEpg != null) tvLastUpdatedEpg!!.text =
                                    context.resources.getString(
                                        R.string.last_updated
                                    ) + " " + Common.toDuration(lastUpdated)
                                if (tvLastUpdatedEpg != null) tvLastUpdatedEpg!!.visibility =
                                    View.VISIBLE
                                if (binding?.tvLastUpdatedEpg != null) binding!!.tvLastUpdatedEpg.text =
                                    context.resources.getString(
                                        R.string.last_updated
                                    ) + " " + Common.toDuration(lastUpdated)
                                if (binding?.tvLastUpdatedEpg != null) binding!!.tvLastUpdatedEpg.visibility =
                                    View.VISIBLE
                            } else if (epgStatus.status != null && epgStatus.status.equals(
                                    AppConst.NOT_DOWNLOADED_STATUS, ignoreCase = false
                                )
                            ) {
                                if (epgProgress != null) epgProgress!!.visibility = View.GONE
                                if (binding?.epgProgress != null) binding!!.epgProgress.visibility =
                                    View.INVISIBLE
                                if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.visibility =
                                    View.GONE
                                if (binding?.tvLastUpdatedEpg != null) binding!!.tvLastUpdatedEpg.visibility =
                                    View.VISIBLE
                                if (binding?.ivEpgForward != null) binding!!.ivEpgForward.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.text =
                                    context.resources.getString(
                                        R.string.not_downloaded
                                    )
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources, R.color.red_status, null
                                    )
                                )
                                if (tvLastUpdatedEpg != null) tvLastUpdatedEpg!!.visibility =
                                    View.INVISIBLE
                            } else if (epgStatus.status == null || !epgStatus.status.equals(
                                    AppConst.FAILED_STATUS, ignoreCase = false
                                )
                            ) {
                                if (epgProgress != null) epgProgress!!.visibility = View.GONE
                                if (binding?.epgProgress != null) binding!!.epgProgress.visibility =
                                    View.INVISIBLE
                                if (binding?.ivEpgForward != null) binding!!.ivEpgForward.visibility =
                                    View.VISIBLE
                                if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.visibility =
                                    View.GONE
                                if (binding?.tvLastUpdatedEpg != null) binding!!.tvLastUpdatedEpg.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.text =
                                    context.resources.getString(
                                        R.string.not_downloaded
                                    )
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources, R.color.red_status, null
                                    )
                                )
                                if (tvLastUpdatedEpg != null) tvLastUpdatedEpg!!.visibility =
                                    View.INVISIBLE
                            } else {
                                if (epgProgress != null) epgProgress!!.visibility = View.GONE
                                if (binding?.epgProgress != null) binding!!.epgProgress.visibility =
                                    View.INVISIBLE
                                if (binding?.ivEpgForward != null) binding!!.ivEpgForward.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.visibility =
                                    View.VISIBLE
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.text =
                                    context.resources.getString(R.string.d_failed)
                                if (tvEpgSourceStatus != null) tvEpgSourceStatus!!.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources, R.color.red_status, null
                                    )
                                )
                                if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.visibility =
                                    View.VISIBLE
                                if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.text =
                                    context.resources.getString(R.string.d_failed)
                                if (binding?.tvEpgSourceStatus != null) binding!!.tvEpgSourceStatus.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources, R.color.red_status, null
                                    )
                                )
                                if (tvLastUpdatedEpg != null) tvLastUpdatedEpg!!.visibility =
                                    View.INVISIBLE
                                if (binding?.tvLastUpdatedEpg != null) binding!!.tvLastUpdatedEpg.visibility =
                                    View.GONE
                            }
                        }
                        if (set) {
                            if (tvEpgChannelCount != null) tvEpgChannelCount!!.visibility =
                                View.INVISIBLE
                            installEPG(sourceID)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

    }
}
