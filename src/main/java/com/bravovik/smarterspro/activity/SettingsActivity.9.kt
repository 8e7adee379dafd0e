package com.bravovik.smarterspro.activity

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.Common

class SettingsActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivitySettingsBinding? = null

    private var context: Context? = null

    inner class CustomDialogBox(context: Context) : Dialog(context) {
        private var rbDefault: RadioButton? = null
        private var rbM3U8: RadioButton? = null
        private var rbTs: RadioButton? = null
        private var rgStreamFormat: RadioGroup? = null
        private var rgTimeFormat: RadioGroup? = null
        private var rb12: RadioButton? = null
        private var rb24: RadioButton? = null
        private var etUserAgent: EditText? = null

        private var rb10Seconds: RadioButton? = null
        private var rb20Seconds: RadioButton? = null
        private var rb30Seconds: RadioButton? = null
        private var rb40Seconds: RadioButton? = null
        private var rb50Seconds: RadioButton? = null
        private var rb60Seconds: RadioButton? = null


        private var rbSortingDefault: RadioButton? = null
        private var rbSortingRecentlyAdded: RadioButton? = null
        private var rbSortingAsc: RadioButton? = null
        private var rbSortingDesc: RadioButton? = null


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


        private var rbHW: RadioButton? = null
        private var rbSW: RadioButton? = null


        private var tvLiveSubtitle: TextView? = null
        private var tvMoviesSubtitle: TextView? = null
        private var tvSeriesSubtitle: TextView? = null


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

        private fun selectSortByDefaultSettings() {
            if (getTvLiveSubtitleTemp() != null)
                tvLiveSubtitle = getTvLiveSubtitleTemp()

            if (getTvMoviesSubtitleTemp() != null)
                tvMoviesSubtitle = getTvMoviesSubtitleTemp()

            if (getTvSeriesSubtitleTemp() != null)
                tvSeriesSubtitle = getTvSeriesSubtitleTemp()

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
    }
}
