package com.bravovik.smarterspro.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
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
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.BuildConfig
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.Constants
import com.bravovik.smarterspro.utils.MyCustomEditText

class SettingsActivity : BaseActivity(), View.OnClickListener {

    var binding: ActivitySettingsBinding? = null
    private lateinit var context: Context
    private var selectedLanguage: String = ""

    inner class CustomDialogBox : Dialog(this@SettingsActivity) {

        private var btnCancel: LinearLayout? = null
        private var btnRefresh: LinearLayout? = null
        private var tvTitle: TextView? = null
        private var tvNegativeButton: TextView? = null
        private var tvPositiveButton: TextView? = null
        private var selectedID: Int? = null

        private var llWatchingHistory: LinearLayout? = null
        private var rgStreamFormat: RadioGroup? = null
        private var rbDefault: RadioButton? = null
        private var rbTs: RadioButton? = null
        private var rbM3U8: RadioButton? = null
        private var rgTimeFormat: RadioGroup? = null
        private var rb12: RadioButton? = null
        private var rb24: RadioButton? = null
        private var tvMessage: TextView? = null
        private var etUserAgent: EditText? = null
        private var rgDecoder: RadioGroup? = null
        private var rbHW: RadioButton? = null
        private var rbSW: RadioButton? = null
        private var rgBufferSize: RadioGroup? = null
        private var svBufferSize: ScrollView? = null
        private var rbOne: RadioButton? = null
        private var rbTwo: RadioButton? = null
        private var rbThree: RadioButton? = null
        private var rbFour: RadioButton? = null
        private var rbFive: RadioButton? = null
        private var rbTen: RadioButton? = null
        private var rbFifteen: RadioButton? = null
        private var rbTwenty: RadioButton? = null
        private var rbThirty: RadioButton? = null
        private var rbForty: RadioButton? = null
        private var rbFifty: RadioButton? = null
        private var rbSixty: RadioButton? = null
        private var rbSeventy: RadioButton? = null
        private var rbEighty: RadioButton? = null
        private var rbNinety: RadioButton? = null
        private var rbHundred: RadioButton? = null
        private var svAutoPlayEpisodeSeconds: ScrollView? = null
        private var rgAutoPlayEpisodeSeconds: RadioGroup? = null
        private var rb10Seconds: RadioButton? = null
        private var rb20Seconds: RadioButton? = null
        private var rb30Seconds: RadioButton? = null
        private var rb40Seconds: RadioButton? = null
        private var rb50Seconds: RadioButton? = null
        private var rb60Seconds: RadioButton? = null
        private var clParentalControl: ConstraintLayout? = null
        private var et1: MyCustomEditText? = null
        private var et2: MyCustomEditText? = null
        private var et3: MyCustomEditText? = null
        private var et4: MyCustomEditText? = null
        private var clContainer1: ConstraintLayout? = null
        private var clContainer2: ConstraintLayout? = null
        private var clContainer3: ConstraintLayout? = null
        private var clContainer4: ConstraintLayout? = null
        private var vField1: View? = null
        private var vField2: View? = null
        private var vField3: View? = null
        private var vField4: View? = null
        private var containerPincode: ConstraintLayout? = null
        private var cbMovies: CheckBox? = null
        private var cbSeries: CheckBox? = null
        private var containerEpgSource: ConstraintLayout? = null
        private var tvEpgChannelCount: TextView? = null
        private var tvEpgSourceName: TextView? = null
        private var epgProgress: ProgressBar? = null
        private var tvLastUpdatedEpg: TextView? = null
        private var tvEpgSourceStatus: TextView? = null
        private var clContainerSorting: ConstraintLayout? = null
        private var sortingUpdateBtnLive: TextView? = null
        private var sortingUpdateBtnMovies: TextView? = null
        private var sortingUpdateBtnSeries: TextView? = null
        private var ivBack: ImageView? = null
        private var tvLiveSubtitle: TextView? = null
        private var tvMoviesSubtitle: TextView? = null
        private var tvSeriesSubtitle: TextView? = null
        private var rgSortingOptions: RadioGroup? = null
        private var rbSortingDefault: RadioButton? = null
        private var rbSortingRecentlyAdded: RadioButton? = null
        private var rbSortingAsc: RadioButton? = null
        private var rbSortingDesc: RadioButton? = null
        private var rvLanguage: RecyclerView? = null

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
                if (selectedID == binding?.clStreamFormat?.id) {
                    selectStreamFormatRadioButton()

                    tvTitle?.text = resources.getString(R.string.stream_format)
                    rgStreamFormat?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clWatchingHistory?.id) {
                    tvTitle?.text = resources.getString(R.string.watching_history)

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
                    pinListeners()

                    tvTitle?.text = resources.getString(R.string.parental_control)
                    clParentalControl?.visibility = View.VISIBLE
                    tvPositiveButton?.text = resources.getString(R.string.ok)
                } else if (selectedID == binding?.clAutoPlayEpisodeSeconds?.id) {
                    selectAutoPlayEpisodesSecondsRadioButton()

                    tvTitle?.text = resources.getString(R.string.autoplay_episode_seconds)
                    svAutoPlayEpisodeSeconds?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clEpg?.id) {
                    getEPGAdapter(false)

                    tvTitle?.text = resources.getString(R.string.epg_source)
                    tvPositiveButton?.text = resources.getString(R.string.refresh_source)
                    containerEpgSource?.visibility = View.VISIBLE
                } else if (selectedID == binding?.clSortBy?.id) {
                    setTvLiveSubtitleTemp(tvLiveSubtitle)
                    setTvMoviesSubtitleTemp(tvMoviesSubtitle)
                    setTvSeriesSubtitleTemp(tvSeriesSubtitle)

                    selectSortByDefaultSettings()
                    selectSortingDefaultRadioLive()
                    selectSortingDefaultRadioMovies()
                    selectSortingDefaultRadioSeries()

                    tvTitle?.text = resources.getString(R.string.sort_by)
                    btnRefresh?.visibility = View.GONE
                    clContainerSorting?.visibility = View.VISIBLE
                } else if (selectedID == sortingUpdateBtnLive?.id) {
                    selectSortingDefaultRadioLive()

                    tvTitle?.text = resources.getString(R.string.sort_by_live_channels)
                    rgSortingOptions?.visibility = View.VISIBLE
                    btnRefresh?.visibility = View.VISIBLE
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
                tvTitle?.text = resources.getString(R.string.restart_app)
                tvMessage?.text = resources.getString(R.string.app_needs_a_restart_to_load_language, selectedLanguage)
                tvMessage?.visibility = View.VISIBLE

                tvPositiveButton?.text = resources.getString(R.string.ok)
            }

            btnRefresh?.requestFocus()

            sortingUpdateBtnLive?.setOnClickListener {

            }
            sortingUpdateBtnMovies?.setOnClickListener {

            }
            sortingUpdateBtnSeries?.setOnClickListener {

            }

            ivBack?.setOnClickListener {
                dismiss()
            }

            btnRefresh?.setOnClickListener {
                Common.logger("selected id", "${selectedID}")
                Common.logger("selected id", "${binding?.clAutoPlayEpisodeSeconds?.id}")
                if (selectedID == binding?.clStreamFormat?.id) {
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_STREAM_FORMAT,
                        "default"
                    )
                } else if (selectedID == binding?.clTimeFormat?.id) {
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_TIME_FORMAT,
                        "12"
                    )
                } else if (selectedID == binding?.clUserAgent?.id) {
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_USER_AGENT,
                        BuildConfig.USER_AGENT
                    )
                } else if (selectedID == binding?.clDecoder?.id) {
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_PLAYER_DECODER,
                        Constants.PLAYER_SOFTWARE_DECODER
                    )
                } else if (selectedID == binding?.clBufferSize?.id) {
                    setDefaultBufferSizeSelectedIndex()

                    val bufferSize = Common.resetSharedPreferenceForPlayerBufferSize(context)
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_BUFFER_SIZE,
                        bufferSize
                    )
                } else if (selectedID == binding?.clTurnOff?.id) {
                    Common.setSharedPreference(context, Constants.CHILD_PREF_SP_LOD_PIN_MOVIES, 0)
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_SP_LOD_PIN_SERIES,
                        0
                    )
                } else if (selectedID == binding?.clAutoPlayEpisodeSeconds?.id) {
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_AUTOPLAY_EPISODE_SECONDS,
                        10
                    )
                } else if (selectedID == binding?.clEpg?.id) {

                } else if (selectedID == binding?.clSortBy?.id) {

                } else if (selectedID == binding?.btnTes?.id) {
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_STREAM_FORMAT,
                        "default"
                    )
                    Common.setSharedPreference(
                        context,
                        Constants.CHILD_PREF_USER_AGENT,
                        BuildConfig.USER_AGENT
                    )
                } else if (selectedID == binding?.clLanguage?.id) {

                } else {
                    Toast.makeText(this@SettingsActivity, selectedID.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            btnCancel?.setOnClickListener {
                hideKeyboard()
                dismiss()
            }
        }

    }
}
