package com.bravovik.smarterspro.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.databinding.ActivitySettingsBinding
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

class SettingsActivity : BaseActivity(), View.OnClickListener {

    private var binding: ActivitySettingsBinding? = null
    private var context: Context? = null

    private var selectedLanguage: String = ""

    // Dialog that saves the playback, buffer, decoder, sorting and language choices.
    inner class CustomDialogBox(context: Context) : Dialog(context) {

        private var rgDecoder: RadioGroup? = null
        private var rbHW: RadioButton? = null
        private var rbSW: RadioButton? = null

        private var rgBufferSize: RadioGroup? = null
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

        private var rgAutoPlayEpisodeSeconds: RadioGroup? = null
        private var rb10Seconds: RadioButton? = null
        private var rb20Seconds: RadioButton? = null
        private var rb30Seconds: RadioButton? = null
        private var rb40Seconds: RadioButton? = null
        private var rb50Seconds: RadioButton? = null
        private var rb60Seconds: RadioButton? = null

        private var rgSortingOptions: RadioGroup? = null
        private var sortingUpdateBtnLive: TextView? = null
        private var sortingUpdateBtnMovies: TextView? = null
        private var sortingUpdateBtnSeries: TextView? = null
        private var rbSortingDefault: RadioButton? = null
        private var rbSortingRecentlyAdded: RadioButton? = null
        private var rbSortingAsc: RadioButton? = null
        private var rbSortingDesc: RadioButton? = null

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
                dismiss()
                selectSortByDefaultSettings()
                Common.showToast(context,
                    resources.getString(R.string.settings_saved_successfully)
                )

            } catch (e: Exception) {
            }
        }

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
    }
}
