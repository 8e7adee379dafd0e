package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class SettingsActivity : BaseActivity(), View.OnClickListener {

  private lateinit var context: Context
  private var fadeIn: Animation? = null
  private var fadeOut: Animation? = null
  private var shakeAnim: Animation? = null
  private var slideUpAnim: Animation? = null

  var binding: ActivitySettingsBinding? = null
  var tvLiveSubtitleTemp: TextView? = null
  var tvMoviesSubtitleTemp: TextView? = null
  var tvSeriesSubtitleTemp: TextView? = null
  var selectedLanguage: String = ""
  private var ref: DatabaseReference? = null

  private var loginSharedPreferences: SharedPreferences? = null

  private fun defaultParentalSwitchSettings() {

    // get data from shared preferences
    loginSharedPreferences =
      getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
    val username = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!

    lifecycleScope.launch(Dispatchers.Main) {

      // get switchStatus value
      val switchStatus = AtomicReference<String?>("")
      withContext(
        Dispatchers.IO,
        SettingsActivityDefaultParentalSwitchSettingsClosure1x1(this@SettingsActivity, username, switchStatus)
      )

      // set default status of parental control
      if (switchStatus.get() == "true") {
        binding?.switchTurnOff?.isChecked = true

        showChangeYourPinCode()

      } else {
        binding?.switchTurnOff?.isChecked = false

        hideChangeYourPinCode()

      }
    }

  }

  @SuppressLint("SetTextI18n")
  internal fun getContinueWatchingCount() {
    val count = (AppConst.movieRecentList.size
      + AppConst.continueWatchingSeriesListFromFirebase.size)

    var items: String? = getString(R.string.item)
    if (count > 1) {
      items = getString(R.string.items)
    }

    binding?.tvWatchingHistoryStatus?.text = "$count $items"
  }

  private fun getEPGAdapter() {
    try {
      val epgSources =
        Common.liveStreamDBHandler?.epgSources
      if (epgSources != null && epgSources.isNotEmpty()) {
        val epgSourcesModel =
          Common.liveStreamDBHandler?.activeEPGSource
        if (epgSourcesModel != null && epgSourcesModel.isNotEmpty()) {
          val activeId: String = epgSourcesModel[0].idAuto.toString()

          val getEpgStatus = Common.liveStreamDBHandler?.getdateDBStatus(
            "epg", activeId
          )
          if (getEpgStatus?.status != null && getEpgStatus.status
              .equals(AppConst.PROCESSING_STATUS)
          ) {
            val currentTime = System.currentTimeMillis()
            val time: Long = getEpgStatus.time?.toLong()!!
            // an import still marked as processing after ten minutes is shown as failed
            if (currentTime - time <= 600000L) {
              binding?.epgProgress?.visibility = View.VISIBLE
              binding?.tvEpgSourceStatus?.visibility = View.VISIBLE
              binding?.ivEpgForward?.visibility = View.GONE
              binding?.tvLastUpdatedEpg?.visibility = View.GONE
              binding?.tvEpgSourceStatus?.text = context.resources.getString(R.string.updating)

              val color = Common.getColorAccordingToTheme(
                context, g6.a_2.l
              )
              binding?.tvEpgSourceStatus?.setTextColor(color)
            } else {
              binding?.epgProgress?.visibility = View.INVISIBLE
              binding?.ivEpgForward?.visibility = View.VISIBLE

              binding?.tvLastUpdatedEpg?.visibility = View.GONE
              binding?.tvEpgSourceStatus?.visibility = View.VISIBLE
              binding?.tvEpgSourceStatus?.text = context.resources.getString(R.string.d_failed)
              binding?.tvEpgSourceStatus
                ?.setTextColor(
                  ResourcesCompat.getColor(
                    context.resources, R.color.red_status, null
                  )
                )
            }
          } else if (getEpgStatus?.status != null && getEpgStatus.status
              .equals(AppConst.DOWNLOADED_STATUS)
          ) {
            val time = getEpgStatus.time
            val ms = if (time == null || time.equals("")) 0L
            else System.currentTimeMillis() - time.toLong()

            binding?.tvLastUpdatedEpg?.text = context.resources.getString(R.string.last_updated) + " " +
              Common.toDuration(ms)
            binding?.tvLastUpdatedEpg?.visibility = View.VISIBLE

          } else if (getEpgStatus?.status != null && getEpgStatus.status
              .equals(AppConst.FAILED_STATUS)
          ) {
            binding?.epgProgress?.visibility = View.INVISIBLE
            binding?.ivEpgForward?.visibility = View.VISIBLE

            binding?.tvLastUpdatedEpg?.visibility = View.GONE
            binding?.tvEpgSourceStatus?.visibility = View.VISIBLE
            binding?.tvEpgSourceStatus?.text = context.resources.getString(R.string.d_failed)
            binding?.tvEpgSourceStatus
              ?.setTextColor(
                ResourcesCompat.getColor(
                  context.resources, R.color.red_status, null
                )
              )
          }
        }
      }
    } catch (ignored: Exception) {
    }
  }

  private fun getSavedAutoPlayEpisodeTime() {
    val autoPlayEpisodeTime = Common.getAutoPlayEpisodeTime(context)
    if (autoPlayEpisodeTime != null) {
      val autoPlaySeconds = when (autoPlayEpisodeTime) {
        "10s" -> {
          "10 "
        }

        "20s" -> {
          "20 "
        }

        "30s" -> {
          "30 "
        }

        "40s" -> {
          "40 "
        }

        "50s" -> {
          "50 "
        }

        "60s" -> {
          "60 "
        }

        else -> {
          return
        }
      }
      binding?.tvAutoPlayEpisodeSecondsStatus?.text = "$autoPlaySeconds${getString(R.string.seconds)}"
    }
  }

  private fun getSavedBufferSize() {
    binding?.tvBufferSizeStatus?.text = Common.getBufferSize(context).toString()
  }

  private fun getSavedLanguage() {
    binding?.tvLanguageStatus?.text = Common.getAppLanguage(context)
  }

  private fun getSavedPlayerDecoder() {
    when {
      Common.getPlayerDecoder(context) == "Hardware Decoder" -> {
        binding?.tvDecoderStatus?.text = resources.getString(R.string.hardware_decoder)
      }

      Common.getPlayerDecoder(context) == "Software Decoder" -> {
        binding?.tvDecoderStatus?.text = resources.getString(R.string.software_decoder)
      }
    }
  }


}
