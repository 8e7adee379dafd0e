package com.bravovik.smarterspro.player

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.adapter.SeriesEpisodesPlayerAdapter
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.pojo.XMLTVProgrammePojo
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {
    private var context: Context? = null
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var programTimeFormat: SimpleDateFormat? = null

    private var episodesBoxSlideUp: Animation? = null
    private var settingsBoxFadeIn: Animation? = null

    private var currentProgramStreamID = 0

    private var positionToSelect = 0

    private val currentSeasonEpisodeList: ArrayList<GetEpisdoeDetailsCallback> = ArrayList()


    private var temp =false

    private fun showCurrentSeasonEpisodes() {
        temp = true

        binding?.llPlayerHeaderFooter?.visibility = View.GONE
        binding?.rlEpisodesBox?.startAnimation(episodesBoxSlideUp)
        binding?.rlEpisodesBox?.visibility = View.VISIBLE

        val dataList = currentSeasonEpisodeList

        if (dataList.size > 0) {

            Common.currentSeasonEpisodeList = currentSeasonEpisodeList

            binding?.tvCurrentSeason?.text =
                resources.getString(R.string.season_number) + " - " + dataList[0].seasonNumber
            binding?.tvEpisodes?.text =
                "Episodes (" + currentSeasonEpisodeList.size + ")"


            for (i in 0 until currentSeasonEpisodeList.size) {
                if (currentSeasonEpisodeList[i].id == currentProgramStreamID.toString()) {
                    positionToSelect = i
                    break
                }
            }
            try {
                val adapter = SeriesEpisodesPlayerAdapter(this, Common.currentSeasonEpisodeList)
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding?.rvEpisodes?.layoutManager = layoutManager
                binding?.rvEpisodes?.adapter = adapter
            } catch (ignored: Exception) {
            }

        }

    }


    fun showEPGAsync(epgChannelID: String?): HashMap<String, ArrayList<String>> {


        programTimeFormat =
            SimpleDateFormat(
                Common.getTimeFormat(context!!),
                Locale.US
            )
        var noEpgInstalled = true

        val epgData: ArrayList<String> = ArrayList()
        val epgInstalledStatusData: ArrayList<String> = ArrayList()
        val currentEpgProgramPercentage: ArrayList<String> = ArrayList()
        val returnData: HashMap<String, ArrayList<String>> = HashMap()

        //now check is if epg is installed or not
        val user1 = Common.liveStreamDBHandler?.activeEPGSource

        if (user1 != null && user1.size > 0) {
            val importStatusModel: ImportStatusModel? = Common.liveStreamDBHandler
                ?.getdateDBStatus(
                    "epg",
                    user1[0].idAuto.toString() + ""
                )

            if (importStatusModel != null && importStatusModel.status != "" &&
                importStatusModel.status.contains(AppConst.PROCESSING_STATUS)
            ) {
                epgInstalledStatusData.add(0, "not_installed")
                noEpgInstalled = false
            }
        }


        if (noEpgInstalled) {
            epgInstalledStatusData.add(0, "installed")
        }

        var epgInformation: ArrayList<XMLTVProgrammePojo>? = null
        if (epgChannelID != null && epgChannelID != "") {
            epgInformation = Common.liveStreamDBHandler
                ?.getEPG(epgChannelID)
        }

        if (epgInformation != null && epgInformation.isNotEmpty()) {
            for (ij in epgInformation.indices) {
                val startTime = epgInformation[ij].start
                val stopTime = epgInformation[ij].stop
                val programTitle = epgInformation[ij].title
                val programDescription = epgInformation[ij].desc


                val epgStartTime =
                    Common.epgTimeConverter(startTime, context)
                val epgStopTime =
                    Common.epgTimeConverter(stopTime, context)

                if (Common.isEventVisible(epgStartTime, epgStopTime, context)) {
                    val progPercent: Int =
                        Common.getPercentageLeft(
                            epgStartTime, epgStopTime, context
                        )
                    val programLeft = 100 - progPercent
                    if (programLeft != 0) {
                        if (progPercent != 0 && programTitle != null && programTitle != "") {
                            currentEpgProgramPercentage.add(
                                0,
                                programLeft.toString()
                            )
                            epgData.add(
                                0,
                                resources.getString(R.string.now)
                                    .toString() + " " + programTitle
                            )
                            epgData.add(
                                1,
                                programTimeFormat?.format(epgStartTime) + " - " + programTimeFormat?.format(
                                    epgStopTime
                                )
                            )
                            epgData.add(2, programDescription)
                        }
                    }
                    if ((ij + 1) < epgInformation.size) {
                        val nextStartTime = epgInformation[ij + 1].start
                        val nextStopTime = epgInformation[ij + 1].stop
                        val nextProgramTitle = epgInformation[ij + 1].title
                        val nextProgramDescription = epgInformation[ij + 1].desc

                        val nextEpgStartTime =
                            Common.epgTimeConverter(nextStartTime, context)
                        val nextEpgStopTime =
                            Common.epgTimeConverter(nextStopTime, context)


                        // The next program is only shown when the current one has a title
                        if (progPercent != 0 && 100 - progPercent != 0 &&
                            programTitle != null && programTitle != ""
                        ) {
                            epgData.add(
                                3,
                                this.context?.resources
                                    ?.getString(R.string.next) + " " + nextProgramTitle
                            )
                            epgData.add(
                                4,
                                programTimeFormat?.format(nextEpgStartTime) + " - " + programTimeFormat?.format(
                                    nextEpgStopTime
                                )
                            )
                            epgData.add(5, nextProgramDescription)
                        }
                    }
                    break
                }
            }
        }
        returnData["0"] = epgData
        returnData["2"] = epgInstalledStatusData
        returnData["3"] = currentEpgProgramPercentage
        return returnData
    }


    fun showMovieSeriesImage(streamImage: String, showTMDBImage: Boolean) {

        try {
            if (streamImage.isNotEmpty()) {

                binding?.ivMoviePosterBox?.visibility = View.VISIBLE
                binding?.ivMovieTitleImage?.visibility = View.VISIBLE


                var imagePath: String
                if (showTMDBImage) {
                    imagePath = AppConst.TMDB_IMAGE_BASE_URL_SMALL + streamImage

                    Glide
                        .with(this)
                        .load(imagePath)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Drawable?>, isFirstResource: Boolean
                            ): Boolean {
                                stopSeasonPosterRunnable()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (binding?.rlMoviePosterBox != null) {
                                    binding?.rlMoviePosterBox?.visibility =
                                        View.VISIBLE
                                    binding?.ivMoviePosterBox?.visibility = View.GONE
                                    if (binding?.ivMovieTitleImage != null) {
                                        binding?.ivMovieTitleImage?.visibility = View.VISIBLE
                                    }
                                }
                                return false
                            }
                        })
                        .into(binding?.ivMovieTitleImage!!)
                } else {
                    imagePath = streamImage

                    Glide
                        .with(this)
                        .load(imagePath)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Drawable?>, isFirstResource: Boolean
                            ): Boolean {
                                stopSeasonPosterRunnable()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (binding?.rlMoviePosterBox != null) {
                                    binding?.rlMoviePosterBox?.visibility =
                                        View.VISIBLE
                                    binding?.ivMoviePosterBox?.visibility =
                                        View.VISIBLE
                                    if (binding?.ivMovieTitleImage != null) {
                                        binding?.ivMovieTitleImage?.visibility = View.GONE
                                    }
                                }
                                return false
                            }
                        })
                        .into(binding?.ivMoviePosterBox!!)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showSettingsBox() {
        if (binding?.rlSettingsBox != null) {
            if (binding?.rlSettingsBox?.visibility == View.GONE) {

                binding?.rlSettingsBox?.startAnimation(settingsBoxFadeIn)
                binding?.rlSettingsBox?.visibility = View.VISIBLE
                binding?.ivBackSettings?.requestFocus()
            }
        }
    }

    private fun toggleHeaderAndFooter() {
        stopHeaderFooterRunnable()

        val isVisible = binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE

        if (isVisible) {
            hideHeaderFooter()
        } else {
            showHeaderFooter()
            autoHideAfterFewSeconds(5000)
        }
    }


    private fun streamCheckFun(opened_stream_id: String?): Int {
        var check = 0
        try {
            for (i in 0 until AppConst.movieRecentList.size) {
                if (AppConst.movieRecentList[i].streamID == opened_stream_id) {
                    return 1
                }
            }
        } catch (e: Exception) {
            return check
        }
        return check
    }


    fun checkIfAutoPlayIsVisible(): Boolean {
        return true
    }

    fun checkLoaderisVisible(): Boolean {
        return binding?.appVideoLoading != null && binding?.appVideoLoading?.visibility == View.VISIBLE
    }

    fun clearAudioVideoSubtitlePrefs() {
        try {
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_AUDIO_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_VIDEO_TRACK)?.apply()
            loginPreferencesSharedPref?.edit()?.remove(AppConst.LOGIN_PREF_CURRENT_SUBTITLE_TRACK)?.apply()
        } catch (ignored: Exception) {
        }
    }
}
