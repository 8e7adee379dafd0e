/*
 * Builds the settings screen. onCreate inflates the view binding, copies saved preferences from
 * Common into switches and status labels, wires one click listener plus a change listener per
 * switch, and then shows the EPG import status. onClick handles each row in one of three ways: it
 * toggles the row's switch, starts another activity, or opens the inner CustomDialogBox with the
 * clicked row's view id. The dialog's onCreate uses that id to pick which panel to show, and
 * onSaveClick uses it again to pick what to store. The dialog works directly on the activity's
 * binding, selectedLanguage and subtitle fields, and after saving it calls the activity's
 * getSaved* methods to refresh labels. The watching-history and EPG actions also change shared
 * state in AppConst, Common.liveStreamDBHandler and the Firebase database reference.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import com.bravovik.smarterspro.utils.XMLHelper
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.database.FirebaseDatabase
import android.app.Activity
import android.view.View.GONE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.adapter.LanguageAdapter
import com.bravovik.smarterspro.utils.MyCustomEditText
import app.resources.ThemeColorKeys
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.bravovik.smarterspro.model.EPGSourcesModel
import com.bravovik.smarterspro.model.ImportStatusModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineStart
import java.util.ArrayList
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The activity is its own View.OnClickListener, so every row registered in setOnClickListener goes
 * through the single onClick dispatcher below.
 */
class SettingsActivity : BaseActivity(), View.OnClickListener {
  /**
   * Assigned to this in onCreate, before any helper that reads it runs; being lateinit, any read
   * before that point throws instead of returning null.
   */
  private lateinit var context: Context
  /**
   * Both fades are loaded in initAnimations, which onCreate runs before setDefaultValues, so the
   * show and hide helpers already have loaded animations when they first run.
   */
  private var fadeIn: Animation? = null
  private var fadeOut: Animation? = null
  var shakeAnim: Animation? = null
  var slideUpAnim: Animation? = null

  /**
   * Stays null until onCreate inflates the layout. Every use goes through ?., so a call that
   * arrives with no binding changes nothing on screen.
   */
  var binding: ActivitySettingsBinding? = null
  /**
   * These three hold the subtitle views of the sort-by dialog. A per-section sorting dialog opened
   * on top of it can then write the new sort labels into the dialog underneath instead of into its
   * own hidden copies.
   */
  var tvLiveSubtitleTemp: TextView? = null
  var tvMoviesSubtitleTemp: TextView? = null
  var tvSeriesSubtitleTemp: TextView? = null
  /**
   * Set from Common.getAppLanguage when the language dialog opens and from the adapter's choice
   * when the user confirms. The restart prompt and saveLanguageAndRestart then read it.
   */
  var selectedLanguage: String = ""
  /**
   * Root reference of the Firebase database. It stays null if FirebaseDatabase.getInstance throws
   * in onCreate, and every use reaches it through ?.
   */
  private var ref: DatabaseReference? = null

  /**
   * Cached here by defaultParentalSwitchSettings. Elsewhere the dialog opens the same preference
   * file again rather than reading this field.
   */
  private var loginSharedPreferences: SharedPreferences? = null

  /**
   * Restores the parental-control switch. It reads the stored username on the main thread, hands
   * it to a closure run on Dispatchers.IO, and then, back on the main thread, checks the switch
   * and shows or hides the change-PIN row. The result arrives after onCreate has returned.
   */
  private fun defaultParentalSwitchSettings() {

    // get data from shared preferences
    loginSharedPreferences =
      getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE)
    // A missing key falls back to the default argument of getString. The !! throws only if the
    // preference object itself is null.
    val username = loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!

    // Launched in lifecycleScope, so the coroutine is cancelled with the activity. The view
    // updates after withContext resume on Dispatchers.Main.
    lifecycleScope.launch(Dispatchers.Main) {

      // get switchStatus value
      val switchStatus = AtomicReference<String?>("")
      // The AtomicReference works as an out-parameter for the IO block. withContext suspends until
      // the block finishes, so the get() below sees whatever the block left there. Any value other
      // than the exact string "true", including the initial one, unchecks the switch.
      withContext(
        Dispatchers.IO,
        SettingsActivityDefaultParentalSwitchSettingsClosure1x1(this@SettingsActivity, username, switchStatus)
      )

      // set default status of parental control
      if (switchStatus.get() == "true") {
        // switchTurnOff has no change listener in this file, so setting isChecked here only
        // changes what is shown. The stored state is read again through onClick when the row is
        // tapped.
        binding?.switchTurnOff?.isChecked = true

        // The change-PIN row is only offered while parental control is on; the else branch below
        // fades it out.
        showChangeYourPinCode()

      } else {
        binding?.switchTurnOff?.isChecked = false

        hideChangeYourPinCode()

      }
    }

  }

  /**
   * Adds up the movie and series continue-watching entries held in AppConst and writes a count
   * with the right plural. Only a count above one uses R.string.items: 1 movie plus 2 series gives
   * "3" with items, while 0 or 1 uses R.string.item. The dialog calls it again after clearing
   * series history.
   */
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

  /**
   * Shows the import state of the active EPG source on the EPG row. Nothing happens unless the
   * handler returns at least one source and at least one active source. Any exception, for example
   * a stored time that does not parse as a number, is swallowed and the row keeps its current
   * look.
   */
  private fun getEPGAdapter() {
    try {
      val epgSources =
        Common.liveStreamDBHandler?.epgSources
      if (epgSources != null && epgSources.isNotEmpty()) {
        val epgSourcesModel =
          Common.liveStreamDBHandler?.activeEPGSource
        if (epgSourcesModel != null && epgSourcesModel.isNotEmpty()) {
          // Only the first active source is looked at; its numeric id is turned into the string
          // key for the status lookup.
          val activeId: String = epgSourcesModel[0].idAuto.toString()

          val getEpgStatus = Common.liveStreamDBHandler?.getdateDBStatus(
            "epg", activeId
          )
          // Each branch tests status for null before equals, so a missing status row or field
          // falls through every branch and the row is left as laid out.
          if (getEpgStatus?.status != null && getEpgStatus.status
              .equals(AppConst.PROCESSING_STATUS)
          ) {
            val currentTime = System.currentTimeMillis()
            // A processing entry with no time throws here, and the outer catch leaves the row
            // unchanged.
            val time: Long = getEpgStatus.time?.toLong()!!
            // an import still marked as processing after ten minutes is shown as failed
            if (currentTime - time <= 600000L) {
              // Worked example: started at 1,000,000 ms and now 1,450,000 gives 450,000, which is
              // within 600,000, so the row shows updating. At now = 1,700,000 the age is 700,000
              // and the else branch shows failed.
              binding?.epgProgress?.visibility = View.VISIBLE
              binding?.tvEpgSourceStatus?.visibility = View.VISIBLE
              binding?.ivEpgForward?.visibility = View.GONE
              binding?.tvLastUpdatedEpg?.visibility = View.GONE
              binding?.tvEpgSourceStatus?.text = context.resources.getString(R.string.updating)

              // The updating colour comes from the theme through Common, unlike the fixed red
              // resource used for failures.
              val color = Common.getColorAccordingToTheme(
                context, ThemeColorKeys.updatingTextColor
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
            // A null or empty time gives an age of 0 for Common.toDuration. This branch only sets
            // and shows the last-updated label and leaves the progress bar and status text as they
            // were.
            val time = getEpgStatus.time
            val ms = if (time == null || time.equals("")) 0L
            else System.currentTimeMillis() - time.toLong()

            binding?.tvLastUpdatedEpg?.text = context.resources.getString(R.string.last_updated) + " " +
              Common.toDuration(ms)
            binding?.tvLastUpdatedEpg?.visibility = View.VISIBLE

          } else if (getEpgStatus?.status != null && getEpgStatus.status
              .equals(AppConst.FAILED_STATUS)
          ) {
            // An explicit FAILED status is drawn the same way as a processing entry older than ten
            // minutes.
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

  /**
   * Turns the stored token into the number shown on the row: "30s" becomes "30 " followed by
   * R.string.seconds. A null token or one outside 10s to 60s leaves the label as it was, through
   * the early return.
   */
  private fun getSavedAutoPlayEpisodeTime() {
    val autoPlayEpisodeTime = Common.getAutoPlayEpisodeTime(context)
    if (autoPlayEpisodeTime != null) {
      // The mapped strings end in a space so the localized seconds word can be appended directly.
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

  /**
   * The stored buffer size is shown as the bare integer, for example 20 after saveBufferSize
   * stored 20.
   */
  private fun getSavedBufferSize() {
    binding?.tvBufferSizeStatus?.text = Common.getBufferSize(context).toString()
  }

  private fun getSavedLanguage() {
    binding?.tvLanguageStatus?.text = Common.getAppLanguage(context)
  }

  /**
   * The stored tokens are fixed English strings, which must match what savePlayerDecoder writes. A
   * stored value that matches neither leaves the label unchanged.
   */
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

    /**
     * Any stored value other than "ts" or "m3u8" is shown as Default; that includes the "default"
     * token written by saveStreamFormat.
     */
    private fun getSavedStreamFormat() {
        when (Common.getStreamFormat(context)) {
            "ts" -> {
                binding?.tvStreamFormatStatus?.text = "MPEGTS (.ts)"
            }
            "m3u8" -> {
                binding?.tvStreamFormatStatus?.text = "HLS (.m3u8)"
            }
            else -> {
                binding?.tvStreamFormatStatus?.text = "Default"
            }
        }
    }

    /**
     * The stored value is a date pattern: "hh:mm a" is shown as 12-hour and "HH:mm" as 24-hour.
     * Any other value leaves the label as it was.
     */
    private fun getSavedTimeFormat() {
        when (Common.getTimeFormat(context)) {
            "hh:mm a" -> {
                binding?.tvTimeFormatStatus?.text = "12 " + getString(R.string.hours_format)
            }
            "HH:mm" -> {
                binding?.tvTimeFormatStatus?.text = "24 " + getString(R.string.hours_format)
            }
        }
    }

    /**
     * The fade-out starts first and visibility is set to GONE right after, so whether the fade is
     * seen depends on how the layout handles a GONE view mid-animation.
     */
    private fun hideAutoPlayEpisodeSeconds() {
        binding?.llAutoPlayEpisodeSeconds?.startAnimation(fadeOut)
        binding?.llAutoPlayEpisodeSeconds?.visibility = View.GONE
    }
    /**
     * Same pattern as hideAutoPlayEpisodeSeconds, used for the setup or change PIN row when
     * parental control is off.
     */
    internal fun hideChangeYourPinCode() {
        binding?.clSetupChangeYourPin?.startAnimation(fadeOut)
        binding?.clSetupChangeYourPin?.visibility = View.GONE
    }

    // Animation
    private fun initAnimations() {
        // Each animation is loaded from resources once per activity. The show and hide helpers
        // reuse the same Animation objects.
        shakeAnim = AnimationUtils.loadAnimation(context, R.anim.shake)
        fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_fill_after)
        fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_fill_after)
        slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.trans_bottom_in)
    }

    /**
     * Copies every saved preference into the screen. onCreate runs it before setSwitchListeners,
     * so the isChecked writes here neither store the values again nor start the auto-play margin
     * animation.
     */
    private fun setDefaultValues() {
        binding?.switchPicInPic?.isChecked = Common.getPicInPic(context)
        if (Common.getAutoPlayNextEpisode(context)) {
            binding?.switchAutoPlayEpisode?.isChecked = true
            // Uses the fade helpers rather than the margin animation, because no change listener
            // is attached yet.
            showAutoPlayEpisodeSeconds()
        } else {
            binding?.switchAutoPlayEpisode?.isChecked = false
            hideAutoPlayEpisodeSeconds()
        }
        // The seconds label is filled whether or not auto-play is on, so it is already correct
        // when the row is revealed.
        getSavedAutoPlayEpisodeTime()
        binding?.switchAutoClearCache?.isChecked = Common.getAutoClearCache(context)
        binding?.switchSubtitleTrack?.isChecked = Common.getActiveSubtitle(context)
        // The only asynchronous step here: the parental switch and PIN row are set later, when the
        // IO lookup completes.
        defaultParentalSwitchSettings()
        binding?.switchNetworkSpeed?.isChecked = Common.getNetworkSpeed(context)
        binding?.switchOpenSlEs?.isChecked = Common.getOpenSLES(context)
        binding?.switchOpenGl?.isChecked = Common.getOpenGL(context)
        getSavedStreamFormat()
        getSavedTimeFormat()
        binding?.tvUserAgentStatus?.text = Common.getUserAgent(context)
        getSavedPlayerDecoder()
        getSavedBufferSize()
        getContinueWatchingCount()
        getSavedLanguage()
    }

    /**
     * Registers the activity on every row container. The try/catch means a failure on one row
     * stops registration of the rows after it.
     */
    private fun setOnClickListener() {
        try {
            binding?.ivBack?.setOnClickListener(this)
            binding?.clPicInPic?.setOnClickListener(this)
            binding?.clStreamFormat?.setOnClickListener(this)
            binding?.clAutoPlayEpisode?.setOnClickListener(this)
            binding?.clAutoPlayEpisodeSeconds?.setOnClickListener(this)
            binding?.clAutoClearCache?.setOnClickListener(this)
            binding?.clWatchingHistory?.setOnClickListener(this)
            binding?.clSubtitleTrack?.setOnClickListener(this)
            binding?.clTimeFormat?.setOnClickListener(this)
            binding?.clUserAgent?.setOnClickListener(this)
            binding?.clTurnOff?.setOnClickListener(this)
            binding?.clSetupChangeYourPin?.setOnClickListener(this)
            binding?.clDecoder?.setOnClickListener(this)
            binding?.clBufferSize?.setOnClickListener(this)
            binding?.clNetworkSpeed?.setOnClickListener(this)
            binding?.clOpenSlEs?.setOnClickListener(this)
            binding?.clOpenGl?.setOnClickListener(this)
            binding?.clPrivacyPolicy?.setOnClickListener(this)
            binding?.clTermsOfUse?.setOnClickListener(this)
            binding?.clEpg?.setOnClickListener(this)
            binding?.clSortBy?.setOnClickListener(this)
            binding?.clLanguage?.setOnClickListener(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Each listener writes to Common as soon as the switch changes. This covers direct taps and
     * the performClick calls that onClick makes for row taps.
     */
    private fun setSwitchListeners() {
        binding?.switchPicInPic?.setOnCheckedChangeListener { _, isChecked ->
            Common.setPicInPic(context, isChecked)
        }
        // Slides the auto-play seconds row in or out over 200 ms by animating its bottom margin.
        // The height of llStreamFormat is used as the distance: with a height of 120 px, turning
        // on runs the margin from -120 to 0, and turning off runs it from 0 to -120.
        binding?.switchAutoPlayEpisode?.setOnCheckedChangeListener { _, isChecked ->
            val va: ValueAnimator
            // Each branch builds its own update listener, and the same listener is attached once
            // below.
            val listener: ValueAnimator.AnimatorUpdateListener
            if (isChecked) {
                Common.setAutoPlayNextEpisode(context, true)
                // The row is made visible before the animation so it can grow into place. The off
                // branch leaves visibility alone and only pulls the margin negative.
                binding?.llAutoPlayEpisodeSeconds?.visibility = View.VISIBLE
                va = ValueAnimator.ofInt(- (binding?.llStreamFormat?.height!!), 0)
                va.duration = 200
                listener = ValueAnimator.AnimatorUpdateListener { animation ->
                    val params:ViewGroup.MarginLayoutParams = binding?.llAutoPlayEpisodeSeconds?.layoutParams as LinearLayout.LayoutParams
                    // ofInt gives Int values, so the toString and toInt round trip returns the
                    // same number that is applied as the bottom margin.
                    params.setMargins(0, 0, 0, animation.animatedValue.toString().toInt())
                    binding?.llAutoPlayEpisodeSeconds?.layoutParams = params
                }
            } else {
                Common.setAutoPlayNextEpisode(context, false)
                va = ValueAnimator.ofInt(0, - (binding?.llStreamFormat?.height!!))
                va.duration = 200
                listener = ValueAnimator.AnimatorUpdateListener { animation ->
                    binding?.llAutoPlayEpisodeSeconds?.let {
                        vi ->
                        val params:ViewGroup.MarginLayoutParams? = binding?.llAutoPlayEpisodeSeconds?.layoutParams as LinearLayout.LayoutParams?
                        params?.setMargins(0, 0, 0, animation.animatedValue.toString().toInt())
                        vi.layoutParams = params
                    }
                }
            }
            // The animator starts right away and is not stored, so a second toggle during the 200
            // ms starts a second animator acting on the same margin.
            va.addUpdateListener(listener)
            va.start()
        }
        binding?.switchAutoClearCache?.setOnCheckedChangeListener { _, isChecked ->
            Common.setAutoClearCache(context, isChecked)
        }
        binding?.switchSubtitleTrack?.setOnCheckedChangeListener { _, isChecked ->
            Common.setActiveSubtitle(context, isChecked)
        }
        binding?.switchNetworkSpeed?.setOnCheckedChangeListener { _, isChecked ->
            Common.setNetworkSpeed(context, isChecked)
        }
        binding?.switchOpenSlEs?.setOnCheckedChangeListener { _, isChecked ->
            Common.setOpenSLES(context, isChecked)
        }
        binding?.switchOpenGl?.setOnCheckedChangeListener { _, isChecked ->
            Common.setOpenGL(context, isChecked)
        }
    }

    // Applies the animated value as the bottom margin of the auto-play seconds row
    private val onValueAnimated = ValueAnimator.AnimatorUpdateListener {
        valueAnimator: ValueAnimator->
        val params = (binding?.llAutoPlayEpisodeSeconds?.layoutParams as LinearLayout.LayoutParams)
        params.setMargins(0, 0, 0, valueAnimator.animatedValue.toString().toInt())
        binding?.llAutoPlayEpisodeSeconds?.layoutParams = params
    }

    private fun swNetworkSpeed(isChecked: Boolean) = Common.setNetworkSpeed(context, isChecked)
    private fun swOpenGl(isChecked: Boolean)= Common.setOpenGL(context, isChecked)
    private fun swOpenSles(isChecked: Boolean) = Common.setOpenSLES(context, isChecked)
    private fun swActiveSubtitle(isChecked: Boolean) = Common.setActiveSubtitle(context, isChecked)
    private fun swAutoClearCache(isChecked: Boolean) = Common.setAutoClearCache(context, isChecked)

    /**
     * Counterpart of hideAutoPlayEpisodeSeconds: it starts the fade-in and makes the row visible
     * in the same call.
     */
    private fun showAutoPlayEpisodeSeconds(){
        binding?.llAutoPlayEpisodeSeconds?.startAnimation(fadeIn)
        binding?.llAutoPlayEpisodeSeconds?.visibility = View.VISIBLE
    }

    /**
     * Public so that code outside this class can reveal the PIN row once parental control is
     * turned on.
     */
    fun showChangeYourPinCode(){
        binding?.clSetupChangeYourPin?.startAnimation(fadeIn)
        binding?.clSetupChangeYourPin?.visibility = View.VISIBLE
    }

    /**
     * The order matters: the binding and context must exist before the animations load, the
     * animations before setDefaultValues uses them, and the defaults must be in place before the
     * switch listeners attach. The EPG status is drawn last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        // The binding's root container is used as the content view; everything below reaches views
        // through binding.
        setContentView(binding?.clMainContainer)
        context = this
        try {
            // If Firebase cannot be initialised, ref stays null and the history-clearing actions
            // reach no database.
            ref = FirebaseDatabase.getInstance().reference
        } catch (e: Exception) {
        }
        initAnimations()
        setDefaultValues()
        setOnClickListener()
        setSwitchListeners()
        getEPGAdapter()
    }

    //OnClick method
    override fun onClick(v: View?) {
        // Each branch sets at most one of iClickView, which opens a settings dialog, or
        // intentSettings, which starts another screen. Switch rows and back act directly and leave
        // both null.
        var iClickView: View? = null
        val clickId = v?.id
        var intentSettings: Intent? = null
        try {
            when (clickId) {
                binding?.ivBack?.id -> {
                    // Routes through the back dispatcher, so any registered back callbacks run as
                    // for a hardware back press.
                    onBackPressedDispatcher.onBackPressed()
                }
                // performClick toggles the switch, which fires its change listener and stores the
                // new value.
                binding?.clPicInPic?.id -> binding?.switchPicInPic?.performClick()
                binding?.clStreamFormat?.id -> iClickView = binding?.clStreamFormat
                binding?.clAutoPlayEpisode?.id -> binding?.switchAutoPlayEpisode?.performClick()
                binding?.clAutoPlayEpisodeSeconds?.id -> iClickView = binding?.clAutoPlayEpisodeSeconds
                binding?.clAutoClearCache?.id -> binding?.switchAutoClearCache?.performClick()
                binding?.clWatchingHistory?.id -> iClickView = binding?.clWatchingHistory
                binding?.clSubtitleTrack?.id -> binding?.switchSubtitleTrack?.performClick()
                binding?.clTimeFormat?.id -> iClickView = binding?.clTimeFormat
                binding?.clUserAgent?.id -> iClickView = binding?.clUserAgent
                binding?.clTurnOff?.id -> {
                    // Passes the switch's current state into the PIN dialog. If the binding or
                    // switch is missing, ?: return leaves without opening anything. The explicit
                    // return skips the shared tail, so no second dialog opens.
                    showDialogBox(binding?.clTurnOff?.id, binding?.switchTurnOff?.isChecked ?: return)
                    return
                }

                binding?.clSetupChangeYourPin?.id -> {
                    // The change-PIN row goes to its own screen rather than a dialog.
                    intentSettings = Intent(this@SettingsActivity, ParentalControlActivity::class.java)
                }

                //Advanced
                binding?.clDecoder?.id -> iClickView = binding?.clDecoder
                binding?.clBufferSize?.id -> iClickView = binding?.clBufferSize
                binding?.clNetworkSpeed?.id -> binding?.switchNetworkSpeed?.performClick()
                binding?.clOpenSlEs?.id -> binding?.switchOpenSlEs?.performClick()
                binding?.clOpenGl?.id -> binding?.switchOpenGl?.performClick()

                //Terms of use & Privacy Policy
                binding?.clTermsOfUse?.id -> {
                    // WebViewActivity receives the page under the "url" extra; the terms and
                    // privacy rows differ only in the AppConst value passed.
                    intentSettings = Intent(this@SettingsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConst.TERM_AND_CONDITIONS)
                }

                binding?.clPrivacyPolicy?.id -> {
                    intentSettings = Intent(this@SettingsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConst.PRIVACY_POLICY)
                }

                binding?.clEpg?.id -> iClickView = binding?.clEpg
                binding?.clSortBy?.id -> iClickView = binding?.clSortBy
                binding?.clLanguage?.id -> iClickView = binding?.clLanguage
                else -> return
            }

            //Show Dialog Box method or start the selected screen
            if (intentSettings == null) {
                // Rows that only toggled a switch, and the back button, end here without opening a
                // dialog.
                if (iClickView == null) return
                // Dialogs opened from here always pass true, so parentalTurnOffStatus carries the
                // switch state only for the turn-off row.
                showDialogBox(iClickView.id, true)
            } else {
                startActivity(intentSettings)
            }
        } catch (e: Exception) {
        }
    }

    //Show Dialog Box method
    fun showDialogBox(id: Int?, parentalTurnOffStatus: Boolean) {
        // The shadow view dims the screen behind the dialog. The dialog cannot be cancelled by
        // back or by touching outside, so it closes only through its own buttons, and those paths
        // hide the shadow again.
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        // A new dialog is built for every request. The id both picks the visible panel in the
        // dialog's onCreate and picks the save action in onSaveClick.
        val customDialogBox: Dialog = CustomDialogBox(this, id, parentalTurnOffStatus)
        customDialogBox.setCancelable(false)
        customDialogBox.setCanceledOnTouchOutside(false)
        customDialogBox.show()
    }


    // Dialog used for the settings screens: PIN entry, item counts and clearing the watching history.
    inner class CustomDialogBox(
        val c: Activity,
        id: Int?,
        pTurnOffStatus: Boolean
    ) :
        Dialog(c) {
        var btnCancel: LinearLayout? = null
        /**
         * Despite its name, this button is the dialog's confirm button: its click goes to
         * onSaveClick. It is hidden only on the sort-by overview.
         */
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
        /**
         * The view id of the row or sorting button that opened the dialog, or the restart-prompt
         * id. Set once in init.
         */
        var selectedID: Int? = null
        /**
         * Copied from the constructor; for the turn-off row it holds whether parental control was
         * on when the dialog opened.
         */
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
        /**
         * The four containers behind the PIN digits. OnFocusChangeAccountListener swaps their
         * backgrounds by the tag of the focused field.
         */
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
            /**
             * The view's tag must equal one of the four strings exactly. A view with any other
             * tag, or none, changes no background.
             */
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

        /**
         * Progress bar inside the EPG dialog, drawn alongside the activity's own
         * binding.epgProgress by getEPGAdapter(Boolean).
         */
        var epgProgress: ProgressBar? = null
        var containerPincode: ConstraintLayout? = null
        /**
         * These subtitle views belong to this dialog's copy of the layout.
         * selectSortByDefaultSettings may replace them with the activity's saved Temp views.
         */
        var tvLiveSubtitle: TextView? = null
        var tvMoviesSubtitle: TextView? = null
        var tvSeriesSubtitle: TextView? = null
        var rvLanguage: RecyclerView? = null
        var tvEpgSourceName: TextView? = null
        var tvLastUpdatedEpg: TextView? = null
        var tvEpgSourceStatus: TextView? = null
        var tvEpgChannelCount: TextView? = null

        /**
         * Null until setLanguagesAdapter runs. The language save branch only moves on to the
         * restart prompt when it is set.
         */
        private var languageAdapter: LanguageAdapter? = null
        /**
         * Row highlighted when the list opens. It stays 0, the first entry, when the saved
         * language is not in the list.
         */
        private var positionToSelect = 0
        /**
         * Filled by setLanguagesAdapter, which runs once per dialog instance, from onCreate.
         */
        private val languageList = ArrayList<String>()

        /**
         * The constructor arguments are copied into mutable fields read by onCreate and
         * onSaveClick.
         */
        init {
            selectedID = id
            parentalTurnOffStatus = pTurnOffStatus
        }

        /**
         * Posted to the ScrollView so it runs after layout, when the radio button's top offset is
         * known. The list is then scrolled so the checked option sits at the top.
         */
        private fun autoPlayEpisodeSecondsScrollToPos(button: RadioButton?) {
            svAutoPlayEpisodeSeconds?.post {

                svAutoPlayEpisodeSeconds?.scrollTo(
                    0, button?.top!!
                )
            }
        }

        /**
         * Same deferred scroll as for the auto-play list, used for the longer buffer-size list.
         */
        private fun bufferScrollToPos(button: RadioButton?) {
            svBufferSize?.post {
                svBufferSize?.scrollTo(0, button?.top!!)
            }
        }

        /**
         * Labels the two history checkboxes with their item counts and the same plural rule as
         * getContinueWatchingCount. For example, 0 movies gives the Movies label followed by "(0",
         * the singular item word and ")". Called when the history dialog opens and after series
         * history is cleared.
         */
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

        /**
         * Checks that all four PIN fields have a digit, joins them in order so "1","2","3","4"
         * becomes "1234", and hands the PIN, this dialog, the activity and the stored value to a
         * closure launched on the main thread. That closure decides the outcome, so the dialog
         * stays open here.
         */
        private fun checkPin() {
            try {
                if (!(et1?.text?.isNotEmpty() == true && et2?.text?.isNotEmpty() == true && et3?.text?.isNotEmpty() == true && et4?.text?.isNotEmpty() == true)) {
                    // A missing digit only shows a prompt toast; the dialog stays open for another
                    // try.
                    Common.showToast(context!!, resources.getString(R.string.enter_your_pin_code))
                } else {
                    val pin = et1?.text.toString() + et2?.text.toString() + et3?.text.toString() +
                            et4?.text.toString()
                    val sharedPreferencesLoginData = c.getSharedPreferences(
                        AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE
                    )
                    // Despite the variable name, the value comes from the LOGIN_PREF_USERNAME key,
                    // the same key defaultParentalSwitchSettings reads.
                    val serverURL =
                        sharedPreferencesLoginData?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
                    lifecycleScope.launch(
                        Dispatchers.Main,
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

        /**
         * Returns true only when all four fields have text, and in that case hides the soft
         * keyboard and clears focus from every field first. A null text throws on !!, is caught,
         * and gives false.
         */
        fun checkPinNotEmpty(): Boolean {
            try {
                if (et1?.text!!.isNotEmpty() && et2?.text!!.isNotEmpty() && et3?.text!!.isNotEmpty() && et4?.text!!.isNotEmpty()) {
                    try {
                        val imm =
                            this@SettingsActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is closed using the token of whichever view has focus;
                        // failures are ignored so the focus clearing below still runs.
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

        /**
         * Removes the movies node under the recent-history path for this user's root node. The
         * outcome is handled asynchronously: success goes to a closure given this dialog and the
         * activity; failure or a thrown exception either moves on to the series cleanup, when that
         * box is checked, or closes the dialog with an error toast.
         */
        private fun deleteMoviesRecentlyWatchedFromFirebase() {
            var rootNode = ""
            try {
                // If the lookup throws, rootNode keeps its initializer and the delete still runs
                // with it.
                rootNode = Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )

            } catch (_: Exception) {
            }

            try {


                // Both history deletes build their paths from this same root node and
                // PARENT_PATH_RECENT.
                val rootRef = ref?.child(rootNode)?.child(AppConst.PARENT_PATH_RECENT)
                rootRef?.child(AppConst.CHILD_PATH_MOVIES)?.removeValue()
                    ?.addOnSuccessListener(
                        OnSuccessListener(SettingsActivityCustomDialogBoxDeleteMoviesRecentlyWatchedFromFirebaseClosure(
                            this,
                            this@SettingsActivity
                        ))
                    )
                    ?.addOnFailureListener {
                        // When movies and series are both checked, onSaveClick starts only the
                        // movies delete. This branch and the catch below then carry on to the
                        // series cleanup, so series are still handled when the movies delete
                        // fails.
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

        /**
         * Hides every series in the shared continue-watching list. It collects the distinct series
         * ids, sets showInContinueWatchingList to "false" for each under the series path, then
         * clears the local list, closes the dialog, shows a success toast and refreshes both
         * counts. The writes are not awaited, so the success toast appears before Firebase
         * confirms them.
         */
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
                // Deduplicates ids: entries with ids 7, 7 and 9 give two updates, for 7 and 9.
                val seriesNames: ArrayList<String?> = ArrayList()
                if (AppConst.continueWatchingSeriesListFromFirebase.isNotEmpty()) {
                    for (i in AppConst.continueWatchingSeriesListFromFirebase) {

                        if (i != null) {
                            if (!seriesNames.contains(i.seriesID)) {
                                // An entry with a null seriesID throws here. The catch below then
                                // closes the dialog with the error toast, and none of the updates
                                // run.
                                seriesNames.add(i.seriesID!!)
                            }
                        }
                    }
                }


                // With no series ids, nothing below runs: the dialog stays open and no toast
                // appears.
                if (!seriesNames.isEmpty()) {
                    for (seriesName in seriesNames) {
                        seriesName?.let {
                            val update: HashMap<String, Any> = HashMap()

                            val usersRef: DatabaseReference? =
                                rootRef?.child(AppConst.CHILD_PATH_SERIES)?.child(seriesName)
                            // Stored as the string "false", not a boolean, so anything reading
                            // this field must compare strings.
                            update["showInContinueWatchingList"] = "false"
                            usersRef?.updateChildren(update)
                        }
                    }

                    // The local list is emptied right away, so the counts refreshed below show
                    // zero series whatever the remote writes do.
                    AppConst.continueWatchingSeriesListFromFirebase.clear()

                    binding?.viewDialogShadow?.visibility = GONE
                    this@CustomDialogBox.dismiss()
                    Common.showToast(
                        context!!,
                        resources.getString(R.string.watching_history_cleared_successfully)
                    )
                    // Refreshes both the checkbox labels in this dialog and the count on the
                    // activity's history row.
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

        /**
         * Fills the EPG dialog and mirrors the same state onto the activity's EPG row. It uses the
         * first active source's name, channel count and import status. With set true it also
         * starts an import of that source. Any exception is swallowed, leaving the views as they
         * were.
         */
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
                        // The first letter is upper-cased and the rest left as is, so "abc"
                        // becomes "Abc".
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
                        // A missing handler gives -1, which hides the channel count instead of
                        // showing a number.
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
                                // Age of the running import in milliseconds. A null time throws on
                                // !! and the outer catch leaves both status views unchanged.
                                lastUpdated =
                                    System.currentTimeMillis() - epgStatus.time?.toLong()!!
                                // An update still running after ten minutes is shown as failed
                                if (lastUpdated <= 600000) {
                                    // Inside the ten-minute window, both the dialog and the
                                    // activity row show the progress bar and the theme's updating
                                    // colour; the last-updated text is hidden in both.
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
                                    // An import still marked processing after ten minutes is shown
                                    // as failed in both places, matching the activity's own
                                    // getEPGAdapter.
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
                                // Downloaded shows green in the dialog but hides the status text
                                // on the activity row, where only the last-updated label is shown.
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
                                // A null or empty time gives an age of 0, which is what
                                // Common.toDuration receives in that case.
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
                                // Not downloaded: the dialog shows a red status, while the
                                // activity row keeps its forward arrow and last-updated label
                                // visible.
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
                                // This branch takes every status that is none of the three above
                                // and is not FAILED_STATUS, null included, and draws it as not
                                // downloaded. The final else is therefore reached only for exactly
                                // FAILED_STATUS.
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
                                // Failed in the dialog is drawn in red, the same as an expired
                                // processing entry.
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
                        // Only reached when an active source exists. refreshEPG calls this with
                        // true after marking the source processing, so the views above already
                        // show updating when the install starts.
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

            /**
             * Starts a fresh EPG import for the given source id. It clears the global XML-running
             * flag, marks the source processing, cancels any import job still active, and launches
             * a new lazy job on Dispatchers.IO. The job receives this dialog, the id and three
             * empty AtomicReferences as shared state. If the launch throws, the source is marked
             * failed.
             */
            private fun installEPG(fileName : String) {
                // Shared state handed to the install job
                val typeXmpXmlUrl = AtomicReference<ArrayList<*>?>()
                val streamIdXmpXmlUrl = AtomicReference<XMLHelper?>()
                // Set XML process running flag to false
                if (AppConst.XML_Process_running) {
                    // Lowering the global flag before the new job starts means the new job begins
                    // with it false.
                    AppConst.XML_Process_running = false
                }

                // The source id passed in is used as the key of the import-status row.
                Common.liveStreamDBHandler?.updateImportStatus(
                    "epg",
                    AppConst.PROCESSING_STATUS,
                    "" + fileName
                )

                // Check if there is an active global scope job and cancel it if it is running
                try {
                    // Cancellation is cooperative: a running job stops at its next suspension
                    // point or cancellation check, not immediately.
                    if (Common.globalScopeJob != null && Common.globalScopeJob?.isActive == true) {
                        Common.globalScopeJob?.cancel()
                    }
                } catch (e: Exception) {
                }

                try {
                    // Another out-parameter shared with the job; nothing in this file reads it
                    // back.
                    val processFlag = AtomicReference<Boolean?>()

                    // Start a new global scope job to install EPG
                    // started once assigned: the job's first step returns unless Common.globalScopeJob is this active job
                    Common.globalScopeJob =
                        GlobalScope.launch(
                            Dispatchers.IO,
                            CoroutineStart.LAZY,
                            block = SettingsActivityCustomDialogBoxInstallEPGClosure(this,
                                fileName, streamIdXmpXmlUrl, typeXmpXmlUrl, processFlag
                            )
                        )
                    Common.globalScopeJob?.start()

                } catch (e: Exception) {
                    // Update import status to FAILED_STATUS in case of an exception
                    try {
                        // A failed launch leaves the source in FAILED status so the EPG row does
                        // not stay on updating.
                        Common.liveStreamDBHandler?.updateImportStatus(
                            "epg",
                            AppConst.FAILED_STATUS,
                            "" + fileName
                        )
                    } catch (e: Exception) {
                    }
                }
            }

        /**
         * Opens a second, per-section dialog on top without dismissing the sort-by dialog. The
         * button's view id becomes that dialog's selectedID.
         */
        private fun onSortingLiveClick(v: View?) {
            showDialogBox(sortingUpdateBtnLive?.id, true)
        }

        private fun onSortingMoviesClick(v: View?) {
            showDialogBox(sortingUpdateBtnMovies?.id, true)
        }

        private fun onSortingSeriesClick(v: View?) {
            showDialogBox(sortingUpdateBtnSeries?.id, true)
        }

        /**
         * Cancel always hides the shadow, even when another dialog is still showing underneath.
         */
        private fun onDismissClick(v: View?) {
            binding?.viewDialogShadow?.visibility = View.GONE
            dismiss()
        }

        /**
         * Runs the save action chosen by the id that opened this dialog. The first matching branch
         * wins, so the restart-prompt id is tested before any view id. An id that matches nothing
         * simply closes the dialog.
         */
        private fun onSaveClick(v: View?) {
            when (selectedID) {
                123456789 -> {
                    saveLanguageAndRestart()
                }
                binding?.clTurnOff?.id -> {
                    // The dialog stays open here; checkPin's closure decides what happens next.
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
                    // cnt counts checked boxes. Movies checked starts the movies delete, which
                    // moves on to series itself. Series alone starts the series cleanup directly.
                    // Neither checked only shows a toast and keeps the dialog open.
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
                // Only the per-section sorting dialogs have these ids as selectedID.
                sortingUpdateBtnLive?.id, sortingUpdateBtnMovies?.id, sortingUpdateBtnSeries?.id -> {
                    saveSortingSettings(selectedID)
                }
                binding?.clLanguage?.id -> {
                    try {
                        // The language dialog closes without hiding the shadow, because the
                        // restart prompt opened next shows it again. selectedLanguage is set
                        // before showDialogBox so the prompt's onCreate can use it.
                        dismiss()
                        if (languageAdapter != null) {
                            selectedLanguage = languageAdapter?.selectedLanguage().toString()
                            showDialogBox(123456789, true)
                        }
                    } catch (e: Exception) {
                    }
                }
                else -> {
                    // Any other id, such as a switch row, only closes the dialog.
                    binding?.viewDialogShadow?.visibility = View.GONE
                    dismiss()
                }

            }
        }

            private fun onBackClick(v: View?) {
                // The back arrow is visible only in per-section sorting dialogs. There the shadow
                // is kept because the sort-by dialog is still open underneath; otherwise the
                // shadow is hidden.
                if (ivBack?.visibility != View.VISIBLE) {
                    binding?.viewDialogShadow?.visibility = View.GONE
                }
                this.dismiss()
            }

            /**
             * Sets the key listener and focus change listener for four editText fields and manages focus based on user input.
             */
            private fun pinListeners() {
                // Each field gets its own focus listener instance; all of them read the field's
                // tag to choose a container.
                et1?.onFocusChangeListener = OnFocusChangeAccountListener()
                et2?.onFocusChangeListener = OnFocusChangeAccountListener()
                et3?.onFocusChangeListener = OnFocusChangeAccountListener()
                et4?.onFocusChangeListener = OnFocusChangeAccountListener()

                // Returning true for every DEL event, down and up, consumes it, so the field's
                // normal deletion never runs. On release the field is cleared. et1 is the first
                // field, so it has nowhere to move back to.
                et1?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et1?.text.toString().isNotEmpty()) {
                            et1?.setText("")
                        }
                    }
                    keyCode == KeyEvent.KEYCODE_DEL
                }

                // DEL in an empty field clears the one before it and moves focus there. With "1"
                // and "2" entered and focus on an empty et3, DEL clears et2 and focuses et2.
                et2?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (et2?.text.toString().isNotEmpty()) {
                            et2?.setText("")
                        } else {
                            et1?.setText("")
                            et1?.requestFocus()
                        }
                    }
                    keyCode == KeyEvent.KEYCODE_DEL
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
                    keyCode == KeyEvent.KEYCODE_DEL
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
                    keyCode == KeyEvent.KEYCODE_DEL
                }

                // Each field gets its own text watcher closure, built with a reference to this
                // dialog.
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

                    // Keeps its initializer when no active source exists; the status lookup and
                    // updates below then use that value as the key.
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
                        // A status row with empty status, time and type is seeded as
                        // NOT_DOWNLOADED for this source under the current app type, so the update
                        // below has a proper row to change.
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
                        // After a one-second delay on the main thread, the source is marked
                        // processing and getEPGAdapter(true) redraws it as updating and starts
                        // installEPG. The dialog stays open and shows the progress.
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

        /**
         * Stores the chosen sort for the section whose button opened this dialog, using the codes
         * "0" default, "1" recently added, "2" A–Z and "3" Z–A. selectSortByDefaultSettings reads
         * the same codes back. The section's notify flag is set even if no option is checked.
         */
        private fun saveSortingSettings(id: Int?) {
            try {
                if (id == sortingUpdateBtnLive?.id) {
                    AppConst.setShouldNotifyLiveSectionForSorting(true)
                    when (rgSortingOptions?.checkedRadioButtonId) {
                        rbSortingDefault?.id -> {
                            Common.setLiveSubCatSort("0", context)
                        }
                        rbSortingRecentlyAdded?.id -> {
                            Common.setLiveSubCatSort("1", context)
                        }
                        rbSortingAsc?.id -> {
                            Common.setLiveSubCatSort("2", context)
                        }
                        rbSortingDesc?.id -> {
                            Common.setLiveSubCatSort("3", context)
                        }
                    }
                } else if (id == sortingUpdateBtnMovies?.id) {
                    AppConst.setShouldNotifyMoviesSectionForSorting(true)
                    when (rgSortingOptions?.checkedRadioButtonId) {
                        rbSortingDefault?.id -> {
                            Common.setVODSubCatSort("0", context)
                        }
                        rbSortingRecentlyAdded?.id -> {
                            Common.setVODSubCatSort("1", context)
                        }
                        rbSortingAsc?.id -> {
                            Common.setVODSubCatSort("2", context)
                        }
                        rbSortingDesc?.id -> {
                            Common.setVODSubCatSort("3", context)
                        }
                    }
                } else if (id == sortingUpdateBtnSeries?.id) {
                    AppConst.setShouldNotifySeriesSectionForSorting(true)
                    when (rgSortingOptions?.checkedRadioButtonId) {
                        rbSortingDefault?.id -> {
                            Common.setSeriesSubCatSort("0", context)
                        }
                        rbSortingRecentlyAdded?.id -> {
                            Common.setSeriesSubCatSort("1", context)
                        }
                        rbSortingAsc?.id -> {
                            Common.setSeriesSubCatSort("2", context)
                        }
                        rbSortingDesc?.id -> {
                            Common.setSeriesSubCatSort("3", context)
                        }
                    }
                }
                // Only this section dialog closes. The shadow stays because the sort-by dialog
                // underneath is still showing.
                dismiss()
                // Writes the new labels into the sort-by dialog underneath through the views saved
                // in the activity's Temp fields.
                selectSortByDefaultSettings()
                Common.showToast(context,
                    resources.getString(R.string.settings_saved_successfully)
                )

            } catch (e: Exception) {
            }
        }

        /**
         * Stores the decoder token matching the checked radio button. The strings must match
         * getSavedPlayerDecoder and selectPlayerDecoderRadioButton exactly. If nothing is checked,
         * nothing is stored, but the dialog still closes with the saved toast.
         */
        private fun savePlayerDecoder() {
            try {
                when (rgDecoder?.checkedRadioButtonId) {
                    rbHW?.id -> {
                        Common.setPlayerDecoder(context, "Hardware Decoder")
                    }
                    rbSW?.id -> {
                        Common.setPlayerDecoder(context, "Software Decoder")
                    }
                }
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
                getSavedPlayerDecoder()
                Common.showToast(context,
                    resources.getString(R.string.settings_saved_successfully)
                )
            } catch (e: Exception) {

            }
        }

        /**
         * Maps the checked button to one of sixteen sizes from 1 to 100; rbTwenty stores 20, which
         * the row then shows as "20". A size not on this list cannot be chosen here.
         */
        private fun saveBufferSize() {
            try {
                when (rgBufferSize?.checkedRadioButtonId) {
                    rbOne?.id -> {
                        Common.setBufferSize(context, 1)
                    }
                    rbTwo?.id -> {
                        Common.setBufferSize(context, 2)
                    }
                    rbThree?.id -> {
                        Common.setBufferSize(context, 3)
                    }
                    rbFour?.id -> {
                        Common.setBufferSize(context, 4)
                    }
                    rbFive?.id -> {
                        Common.setBufferSize(context, 5)
                    }
                    rbTen?.id -> {
                        Common.setBufferSize(context, 10)
                    }
                    rbFifteen?.id -> {
                        Common.setBufferSize(context, 15)
                    }
                    rbTwenty?.id -> {
                        Common.setBufferSize(context, 20)
                    }
                    rbThirty?.id -> {
                        Common.setBufferSize(context, 30)
                    }
                    rbForty?.id -> {
                        Common.setBufferSize(context, 40)
                    }
                    rbFifty?.id -> {
                        Common.setBufferSize(context, 50)
                    }
                    rbSixty?.id -> {
                        Common.setBufferSize(context, 60)
                    }
                    rbSeventy?.id -> {
                        Common.setBufferSize(context, 70)
                    }
                    rbEighty?.id -> {
                        Common.setBufferSize(context, 80)
                    }
                    rbNinety?.id -> {
                        Common.setBufferSize(context, 90)
                    }
                    rbHundred?.id -> {
                        Common.setBufferSize(context, 100)
                    }
                }

                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
                getSavedBufferSize()
                Common.showToast(context,
                    resources.getString(R.string.settings_saved_successfully)
                )
            } catch (e: Exception) {

            }
        }

        /**
         * Stores tokens "10s" to "60s"; getSavedAutoPlayEpisodeTime and
         * selectAutoPlayEpisodesSecondsRadioButton only recognise these exact strings.
         */
        private fun saveAutoPlayNextEpisodeSeconds() {
            try {
                when (rgAutoPlayEpisodeSeconds?.checkedRadioButtonId) {
                    rb10Seconds?.id -> {
                        Common.setAutoPlayEpisodeTime(context, "10s")
                    }
                    rb20Seconds?.id -> {
                        Common.setAutoPlayEpisodeTime(context, "20s")
                    }
                    rb30Seconds?.id -> {
                        Common.setAutoPlayEpisodeTime(context, "30s")
                    }
                    rb40Seconds?.id -> {
                        Common.setAutoPlayEpisodeTime(context, "40s")
                    }
                    rb50Seconds?.id -> {
                        Common.setAutoPlayEpisodeTime(context, "50s")
                    }
                    rb60Seconds?.id -> {
                        Common.setAutoPlayEpisodeTime(context, "60s")
                    }
                }
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
                getSavedAutoPlayEpisodeTime()
                Common.showToast(context,
                    resources.getString(R.string.settings_saved_successfully)
                )
            } catch (e: Exception) {

            }
        }

        /**
         * Stores the language at once, then after 500 ms closes the dialog, finishes every
         * activity in the task and starts DashboardActivity, so the new language applies when the
         * screens are rebuilt.
         */
        private fun saveLanguageAndRestart() {
            Common.setAppLanguage(context, selectedLanguage)
            try {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    binding?.viewDialogShadow?.visibility = View.GONE
                    dismiss()
                    finishAffinity()
                    startActivity(Intent(context, DashboardActivity::class.java))
                    finishAffinity()
                }, 500)
            } catch (e: Exception) {
            }
        }

        /**
         * "default" is stored for the default option; getSavedStreamFormat shows it as Default
         * through its else branch.
         */
        private fun saveStreamFormat() {
            try {
                when (rgStreamFormat?.checkedRadioButtonId) {
                    rbDefault?.id -> {
                        Common.setStreamFormat(context, "default")
                    }

                    rbM3U8?.id -> {
                        Common.setStreamFormat(context, "m3u8")
                    }

                    rbTs?.id -> {
                        Common.setStreamFormat(context, "ts")
                    }
                }
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
                getSavedStreamFormat()
                Common.showToast(
                    context,
                    resources.getString(R.string.settings_saved_successfully)
                )
            } catch (e: Exception) {
            }
        }

        /**
         * The stored values are date patterns: "hh:mm a" is 12-hour with an AM/PM marker and
         * "HH:mm" is 24-hour.
         */
        private fun saveTimeFormat() {
            try {
                when (rgTimeFormat?.checkedRadioButtonId) {
                    rb12?.id -> {
                        Common.setTimeFormat(context, "hh:mm a")
                    }

                    rb24?.id -> {
                        Common.setTimeFormat(context, "HH:mm")
                    }
                }
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
                getSavedTimeFormat()
                Common.showToast(
                    context,
                    resources.getString(R.string.settings_saved_successfully)
                )
            } catch (e: Exception) {
            }
        }

        /**
         * Only an empty field is rejected; any non-empty text, spaces included, is stored. The row
         * label is then read back from Common rather than copied from the field.
         */
        private fun saveUserAgent() {
            try {
                if (etUserAgent?.text?.isNotEmpty() == true) {
                    Common.setUserAgent(
                        context,
                        etUserAgent?.text.toString()
                    )

                    binding?.viewDialogShadow?.visibility = View.GONE
                    dismiss()
                    binding?.tvUserAgentStatus?.text = Common.getUserAgent(context)
                    Common.showToast(
                        context,
                        resources.getString(R.string.settings_saved_successfully)
                    )
                } else {
                    Common.showToast(context, resources.getString(R.string.enter_user_agent))
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Checks the radio button for the stored token and scrolls the list to it; an unknown
         * token leaves every option unchecked.
         */
        private fun selectAutoPlayEpisodesSecondsRadioButton() {
            try {
                when (Common.getAutoPlayEpisodeTime(context)) {
                    "10s" -> {
                        rb10Seconds?.isChecked = true
                        autoPlayEpisodeSecondsScrollToPos(rb10Seconds)
                    }

                    "20s" -> {
                        rb20Seconds?.isChecked = true
                        autoPlayEpisodeSecondsScrollToPos(rb20Seconds)
                    }

                    "30s" -> {
                        rb30Seconds?.isChecked = true
                        autoPlayEpisodeSecondsScrollToPos(rb30Seconds)
                    }

                    "40s" -> {
                        rb40Seconds?.isChecked = true
                        autoPlayEpisodeSecondsScrollToPos(rb40Seconds)
                    }

                    "50s" -> {
                        rb50Seconds?.isChecked = true
                        autoPlayEpisodeSecondsScrollToPos(rb50Seconds)
                    }

                    "60s" -> {
                        rb60Seconds?.isChecked = true
                        autoPlayEpisodeSecondsScrollToPos(rb60Seconds)
                    }

                    else -> {}
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Same lookup for buffer size. A stored size outside the sixteen listed values leaves no
         * option checked and no scroll.
         */
        private fun selectBufferSizeRadioButton() {
            try {
                when (Common.getBufferSize(context)) {
                    1 -> {
                        rbOne?.isChecked = true
                        bufferScrollToPos(rbOne)
                    }

                    2 -> {
                        rbTwo?.isChecked = true
                        bufferScrollToPos(rbTwo)
                    }

                    3 -> {
                        rbThree?.isChecked = true
                        bufferScrollToPos(rbThree)
                    }

                    4 -> {
                        rbFour?.isChecked = true
                        bufferScrollToPos(rbFour)
                    }

                    5 -> {
                        rbFive?.isChecked = true
                        bufferScrollToPos(rbFive)
                    }

                    10 -> {
                        rbTen?.isChecked = true
                        bufferScrollToPos(rbTen)
                    }

                    15 -> {
                        rbFifteen?.isChecked = true
                        bufferScrollToPos(rbFifteen)
                    }

                    20 -> {
                        rbTwenty?.isChecked = true
                        bufferScrollToPos(rbTwenty)
                    }

                    30 -> {
                        rbThirty?.isChecked = true
                        bufferScrollToPos(rbThirty)
                    }

                    40 -> {
                        rbForty?.isChecked = true
                        bufferScrollToPos(rbForty)
                    }

                    50 -> {
                        rbFifty?.isChecked = true
                        bufferScrollToPos(rbFifty)
                    }

                    60 -> {
                        rbSixty?.isChecked = true
                        bufferScrollToPos(rbSixty)
                    }

                    70 -> {
                        rbSeventy?.isChecked = true
                        bufferScrollToPos(rbSeventy)
                    }

                    80 -> {
                        rbEighty?.isChecked = true
                        bufferScrollToPos(rbEighty)
                    }

                    90 -> {
                        rbNinety?.isChecked = true
                        bufferScrollToPos(rbNinety)
                    }

                    100 -> {
                        rbHundred?.isChecked = true
                        bufferScrollToPos(rbHundred)
                    }

                    else -> {}
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Unlike the stream format, no fallback option is checked when the stored decoder matches
         * neither token.
         */
        private fun selectPlayerDecoderRadioButton() {
            try {
                when (Common.getPlayerDecoder(context)) {
                    "Hardware Decoder" -> {
                        rbHW?.isChecked = true
                    }

                    "Software Decoder" -> {
                        rbSW?.isChecked = true
                    }

                    else -> {}
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Writes the three section sort labels. When the sort-by dialog calls this, the Temp
         * fields hold its own views. When a section dialog calls it, the Temp fields hold the
         * sort-by dialog's views, so its labels change instead of the hidden copies in the section
         * dialog.
         */
        private fun selectSortByDefaultSettings() {
            if (tvLiveSubtitleTemp != null)
                tvLiveSubtitle = tvLiveSubtitleTemp

            if (tvMoviesSubtitleTemp != null)
                tvMoviesSubtitle = tvMoviesSubtitleTemp

            if (tvSeriesSubtitleTemp != null)
                tvSeriesSubtitle = tvSeriesSubtitleTemp

            // Any code other than "1", "2" or "3", including "0", shows the default label.
            when (Common.getLiveSubCatSort(context)) {
                "1" -> {
                    tvLiveSubtitle?.text = getString(R.string.recently_added)
                }

                "2" -> {
                    tvLiveSubtitle?.text = "A - Z"
                }

                "3" -> {
                    tvLiveSubtitle?.text = "Z - A"
                }

                else -> {
                    tvLiveSubtitle?.text = getString(R.string.defaultt)
                }
            }

            when (Common.getVODSubCatSort(context)) {
                "1" -> {
                    tvMoviesSubtitle?.text = getString(R.string.recently_added)
                }

                "2" -> {
                    tvMoviesSubtitle?.text = "A - Z"
                }

                "3" -> {
                    tvMoviesSubtitle?.text = "Z - A"
                }

                else -> {
                    tvMoviesSubtitle?.text = getString(R.string.defaultt)
                }
            }

            when (Common.getSeriesSubCatSort(context)) {
                "1" -> {
                    tvSeriesSubtitle?.text = getString(R.string.recently_added)
                }

                "2" -> {
                    tvSeriesSubtitle?.text = "A - Z"
                }

                "3" -> {
                    tvSeriesSubtitle?.text = "Z - A"
                }

                else -> {
                    tvSeriesSubtitle?.text = getString(R.string.defaultt)
                }
            }
        }

        /**
         * All three sections share rgSortingOptions, so each of these selectors checks the option
         * for its own section in the same radio group.
         */
        private fun selectSortingDefaultRadioLive() {
            when (Common.getLiveSubCatSort(context)) {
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

        /**
         * Any stored format other than "ts" or "m3u8" checks the default option.
         */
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

        /**
         * A stored pattern other than the two written by saveTimeFormat leaves both buttons
         * unchecked.
         */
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

        /**
         * Builds the fixed list of twenty language names and finds the saved one: "Arabic" is
         * index 6 and gets preselected, while a name not in the list falls back to index 0. The
         * list and that index go to LanguageAdapter in a vertical list.
         */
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

        /**
         * Every dialog uses the same layout. All views are looked up first, then the selectedID
         * chain reveals one panel and fills it from Common, and finally the buttons are wired.
         * Comparing against view ids depends on the activity binding being present; a null id
         * matches no branch.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_settings)

            btnRefresh = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.tv_message)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)

            llWatchingHistory = findViewById(R.id.ll_watching_history)


            rgStreamFormat = findViewById(R.id.rg_stream_format)
            rbDefault = findViewById(R.id.rb_default)
            rbTs = findViewById(R.id.rb_ts)
            rbM3U8 = findViewById(R.id.rb_m3u8)

            rb12 = findViewById(R.id.rb_12hr)
            rb24 = findViewById(R.id.rb_24hr)
            rgTimeFormat = findViewById(R.id.rg_time_format)

            etUserAgent = findViewById(R.id.et_user_agent)

            rgDecoder = findViewById(R.id.rg_decoder)
            rbHW = findViewById(R.id.rb_hardware_decoder)
            rbSW = findViewById(R.id.rb_software_decoder)

            svBufferSize = findViewById(R.id.sv_buffer_size)
            rgBufferSize = findViewById(R.id.rg_buffer_size)

            rbOne = findViewById(R.id.rb_one)
            rbTwo = findViewById(R.id.rb_two)
            rbThree = findViewById(R.id.rb_three)
            rbFour = findViewById(R.id.rb_four)
            rbFive = findViewById(R.id.rb_five)
            rbTen = findViewById(R.id.rb_ten)
            rbFifteen = findViewById(R.id.rb_fifteen)
            rbTwenty = findViewById(R.id.rb_twenty)
            rbThirty = findViewById(R.id.rb_thirty)
            rbForty = findViewById(R.id.rb_forty)
            rbFifty = findViewById(R.id.rb_fifty)
            rbSixty = findViewById(R.id.rb_sixty)
            rbSeventy = findViewById(R.id.rb_seventy)
            rbEighty = findViewById(R.id.rb_eighty)
            rbNinety = findViewById(R.id.rb_ninety)
            rbHundred = findViewById(R.id.rb_hundred)

            svAutoPlayEpisodeSeconds = findViewById(R.id.sv_autoplay_episode_seconds)
            rgAutoPlayEpisodeSeconds = findViewById(R.id.rg_autoplay_episode_seconds)
            rb10Seconds = findViewById(R.id.rb_10_seconds)
            rb20Seconds = findViewById(R.id.rb_20_seconds)
            rb30Seconds = findViewById(R.id.rb_30_seconds)
            rb40Seconds = findViewById(R.id.rb_40_seconds)
            rb50Seconds = findViewById(R.id.rb_50_seconds)
            rb60Seconds = findViewById(R.id.rb_60_seconds)

            clParentalControl = findViewById(R.id.cl_parental_control)
            et1 = findViewById(R.id.et1)
            et2 = findViewById(R.id.et2)
            et3 = findViewById(R.id.et3)
            et4 = findViewById(R.id.et4)

            clContainer1 = findViewById(R.id.cl_container_1)
            clContainer2 = findViewById(R.id.cl_container_2)
            clContainer3 = findViewById(R.id.cl_container_3)
            clContainer4 = findViewById(R.id.cl_container_4)

            vField1 = findViewById(R.id.v_field1)
            vField2 = findViewById(R.id.v_field2)
            vField3 = findViewById(R.id.v_field3)
            vField4 = findViewById(R.id.v_field4)

            containerPincode = findViewById(R.id.container_pincode)

            cbMovies = findViewById(R.id.cb_movies)
            cbSeries = findViewById(R.id.cb_series)

            containerEpgSource = findViewById(R.id.container_epg_source)

            tvEpgChannelCount = findViewById(R.id.tv_epg_channel_count)
            tvEpgSourceName = findViewById(R.id.tv_epg_source_name)
            epgProgress = findViewById(R.id.progress)
            tvLastUpdatedEpg = findViewById(R.id.tv_last_updated_epg)
            tvEpgSourceStatus = findViewById(R.id.tv_epg_source_status)

            clContainerSorting = findViewById(R.id.cl_container_sorting)
            sortingUpdateBtnLive = findViewById(R.id.btn_live)
            sortingUpdateBtnMovies = findViewById(R.id.btn_movies)
            sortingUpdateBtnSeries = findViewById(R.id.btn_series)
            ivBack = findViewById(R.id.iv_back)
            tvLiveSubtitle = findViewById(R.id.tv_live_subtitle)
            tvMoviesSubtitle = findViewById(R.id.tv_movies_subtitle)
            tvSeriesSubtitle = findViewById(R.id.tv_series_subtitle)
            rgSortingOptions = findViewById(R.id.rg_sorting_options)
            rbSortingDefault = findViewById(R.id.rb_sorting_default)
            rbSortingRecentlyAdded = findViewById(R.id.rb_sorting_recently_added)
            rbSortingAsc = findViewById(R.id.rb_sorting_ascending)
            rbSortingDesc = findViewById(R.id.rb_sorting_descending)

            rvLanguage = findViewById(R.id.rv_language)

            // 123456789 marks the "restart to apply language" prompt
            if (selectedID != 123456789) {
                // Each branch pre-selects or pre-fills from Common before showing its panel, so
                // the dialog opens on the stored value.
                if (selectedID == binding?.clStreamFormat?.id) {
                    selectStreamFormatRadioButton()

                    tvTitle?.text = resources.getString(R.string.stream_format)
                    rgStreamFormat?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clWatchingHistory?.id) {
                    tvTitle?.text = resources.getString(R.string.watching_history)

                    // Counts are read from the shared AppConst lists at the moment the dialog
                    // opens.
                    bindLiveMovieSeriesCount()
                    llWatchingHistory?.visibility = View.VISIBLE
                    tvPositiveButton?.text = resources.getString(R.string.clear)
                } else if (selectedID == binding?.clTimeFormat?.id) {
                    selectTimeFormatRadioButton()

                    tvTitle?.text = resources.getString(R.string.time_format)
                    rgTimeFormat?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clUserAgent?.id) {
                    etUserAgent?.setText(Common.getUserAgent(context))

                    tvTitle?.text = resources.getString(R.string.user_agent)
                    etUserAgent?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clDecoder?.id) {
                    selectPlayerDecoderRadioButton()

                    tvTitle?.text = resources.getString(R.string.player_decoder)
                    rgDecoder?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clBufferSize?.id) {
                    selectBufferSizeRadioButton()

                    tvTitle?.text = resources.getString(R.string.buffer_size_limit)
                    svBufferSize?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clTurnOff?.id) {
                    // Key and focus listeners are attached only when the PIN panel is shown.
                    pinListeners()

                    tvTitle?.text = resources.getString(R.string.parental_control)
                    clParentalControl?.visibility = View.VISIBLE
                    tvPositiveButton?.text = resources.getString(R.string.ok)
                } else if (selectedID == binding?.clAutoPlayEpisodeSeconds?.id) {
                    selectAutoPlayEpisodesSecondsRadioButton()

                    tvTitle?.text = resources.getString(R.string.autoplay_episode_seconds)
                    svAutoPlayEpisodeSeconds?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clEpg?.id) {
                    // false fills the panel without starting an import; the refresh button later
                    // calls refreshEPG, which passes true.
                    getEPGAdapter(false)

                    tvTitle?.text = resources.getString(R.string.epg_source)
                    tvPositiveButton?.text = resources.getString(R.string.refresh_source)
                    containerEpgSource?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clSortBy?.id) {
                    // Saves this dialog's subtitle views on the activity so section dialogs opened
                    // on top can update them.
                    tvLiveSubtitleTemp = tvLiveSubtitle
                    tvMoviesSubtitleTemp = tvMoviesSubtitle
                    tvSeriesSubtitleTemp = tvSeriesSubtitle

                    selectSortByDefaultSettings()
                    selectSortingDefaultRadioLive()
                    selectSortingDefaultRadioMovies()
                    selectSortingDefaultRadioSeries()

                    tvTitle?.text = resources.getString(R.string.sort_by)
                    // The sort-by overview has no confirm button; changes are made through the
                    // per-section buttons.
                    btnRefresh?.visibility = View.GONE
                    clContainerSorting?.visibility = View.VISIBLE
                } else if (selectedID == sortingUpdateBtnLive?.id) {
                    selectSortingDefaultRadioLive()

                    tvTitle?.text = resources.getString(R.string.sort_by_live_channels)
                    rgSortingOptions?.visibility = View.VISIBLE
                    btnRefresh?.visibility = View.VISIBLE
                    // Section dialogs show a back arrow; onBackClick uses its visibility to keep
                    // the shadow for the dialog underneath.
                    ivBack?.visibility = View.VISIBLE
                } else if (selectedID == sortingUpdateBtnMovies?.id) {
                    selectSortingDefaultRadioMovies()

                    tvTitle?.text = resources.getString(R.string.sort_by_movies)
                    rgSortingOptions?.visibility = View.VISIBLE
                    btnRefresh?.visibility = View.VISIBLE
                    ivBack?.visibility = View.VISIBLE
                } else if (selectedID == sortingUpdateBtnSeries?.id) {
                    selectSortingDefaultRadioSeries()

                    tvTitle?.text = resources.getString(R.string.sort_by_series)
                    rgSortingOptions?.visibility = View.VISIBLE
                    btnRefresh?.visibility = View.VISIBLE
                    ivBack?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clLanguage?.id) {
                    selectedLanguage = Common.getAppLanguage(context)
                    setLanguagesAdapter()

                    tvTitle?.text = resources.getString(R.string.select_language)
                    rvLanguage?.visibility = View.VISIBLE
                }
            } else {
                // The restart prompt shows selectedLanguage, set just before this dialog opened,
                // in its message.
                tvTitle?.text = resources.getString(R.string.restart_app)
                tvMessage?.text = resources.getString(R.string.app_needs_a_restart_to_load_language, selectedLanguage)
                tvMessage?.visibility = View.VISIBLE

                tvPositiveButton?.text = resources.getString(R.string.ok)
            }

            // The confirm button takes initial focus. When it is hidden, as on the sort-by
            // overview, focus stays where the layout puts it.
            btnRefresh?.requestFocus()

            // Wired in every dialog instance; each click opens a new section dialog on top of this
            // one.
            sortingUpdateBtnLive?.setOnClickListener {
                onSortingLiveClick(it)
            }
            sortingUpdateBtnMovies?.setOnClickListener {
                onSortingMoviesClick(it)
            }
            sortingUpdateBtnSeries?.setOnClickListener {
                onSortingSeriesClick(it)
            }

            ivBack?.setOnClickListener {
                onBackClick(it)
            }

            // The confirm button runs onSaveClick, which uses selectedID to pick the action.
            btnRefresh?.setOnClickListener {
                onSaveClick(it)
            }

            btnCancel?.setOnClickListener {
                onDismissClick(it)
            }
        }
    }
}
