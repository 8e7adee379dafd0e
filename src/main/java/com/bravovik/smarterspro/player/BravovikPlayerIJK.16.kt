package com.bravovik.smarterspro.player

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.BuildConfig
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.TimeUnit

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
    ITrafficSpeedListener {
    private val REQUEST_MEDIA_CONTROL = 1
    private val EXTRA_CONTROL_TYPE = BuildConfig.APPLICATION_ID + "control_type"
    private val CONTROL_TYPE_REWIND = 1
    private val CONTROL_TYPE_FORWARD = 1
    private val ACTION_MEDIA_CONTROL = BuildConfig.APPLICATION_ID + "media_control"
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    private var pipEnabledFromSettings = false

    private var picture_in_pic: Boolean = false
    private var mTrafficSpeedOld: String = ""
    private var mTrafficSpeedOldByte: Long =  0
    private var mTrafficSpeedOldKb =  0
    private var handlerBuffering: Handler? = null
    lateinit var tvNetworkSpeed: TextView
    private var isFavourite = false
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var liveListDetailAvailableSeries: List<GetEpisdoeDetailsCallback>? = null
    private var ref: DatabaseReference? = null
    private var mIsNetworkActive = false
    private lateinit var mNetworkSpeedRunnable: Runnable
    private var mHandlerNetworkSpeed: Handler? = null
    private var customDialogPlayBackSpeed: CustomDialogPlayBackSpeed? = null
    private val REQUEST_REWIND = 1
    private val REQUEST_FORWARD = 2
    private var context: Context? = null

    fun updatePictureInPictureActions(
        iconId: Int, title: String?, controlType: Int, requestCode: Int
    ) {
        try {
            if (pipEnabledFromSettings) {
                if (picture_in_pic) {
                    val actions = ArrayList<RemoteAction>()
                    val intent = PendingIntent.getBroadcast(
                        this, requestCode,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, controlType),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val icon = Icon.createWithResource(this, iconId)
                    val actionPrimary = RemoteAction(icon, title!!, title, intent)

                    val intentRewind = PendingIntent.getBroadcast(
                        this, REQUEST_REWIND,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, REQUEST_REWIND),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val intentForward = PendingIntent.getBroadcast(
                        this, REQUEST_FORWARD,
                        Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, REQUEST_FORWARD),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val iconRewind = Icon.createWithResource(this, R.drawable.hp_rewind)

                    val iconForward = Icon.createWithResource(this, R.drawable.hp_forward)

                    val actionRewind = RemoteAction(iconRewind, "rewind","rewind", intentRewind)

                    actions.add(actionRewind )
                    actions.add(actionPrimary)

                    val actionForward =
                        RemoteAction(iconForward, "forward", "forward", intentForward)
                    actions.add(actionForward)

                    mPictureInPictureParamsBuilder!!.setActions(actions)
                    setPictureInPictureParams(mPictureInPictureParamsBuilder!!.build())
                }
            }
        }catch (e : Exception){}
    }


    fun updateRecentlyWatchedMovieStatusInFirebase(
        streamid: String,
        duration: Long,
        streamIcon: String,
        currentStreamDuration: Long
    ) {
        if (AppConst.isStreamPlaying && AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds) {
            AppConst.isStreamPlaying = false
            var firebaseUserID = ""
            try {
                firebaseUserID = Common.getFirebaseRootNodeAddress(
                    context,
                    AppConst.useMD5forFirebaseEncryption
                )
            } catch (_: Exception) {
            }
            val timeLine = TimeUnit.MILLISECONDS.toSeconds(currentStreamDuration)
            try {
                ref?.child(firebaseUserID)?.child(AppConst.PARENT_PATH_RECENT)?.child(
                    AppConst.CHILD_PATH_MOVIES
                )?.child(streamid)!!.updateChildren(
                    HashMap<String, Any>().apply {
                        put("duration", duration)
                        put("thumbnail", streamIcon)
                        put("timeline", timeLine)
                        put("timestamp", System.currentTimeMillis() / 1000)

                    }
                )
            } catch (_: Exception) {
            }
        }
    }

    fun updateRecentlyWatchedSeriesStatusInFirebase(
        episodeID: String,
        currentStreamDuration: Long,
        continueToWatchNextEpisode: Boolean,
        seriesWatchedCompletely: Boolean
    ) {
        if (AppConst.isStreamPlaying && AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds) {
            AppConst.isStreamPlaying = false
            var firebaseUserID = ""
            if (seriesWatchedCompletely) {
                AppConst.seriesWatchedCompletely = true
                val episodeIndex = getIndexOfSeries(
                    liveListDetailAvailableSeries, Common.parseIntZero(
                        VideoInfo.myObj.episodeId!!
                    )
                )
                val seriesId = liveListDetailAvailableSeries?.get(episodeIndex)?.seriesId

                try {
                    firebaseUserID = Common.getFirebaseRootNodeAddress(
                        context,
                        AppConst.useMD5forFirebaseEncryption
                    )
                } catch (_: Exception) {
                }
                ref?.child(firebaseUserID)
                    ?.child(AppConst.PARENT_PATH_RECENT)
                    ?.child(AppConst.CHILD_PATH_SERIES)
                    ?.child(seriesId!!)?.removeValue()!!
            } else {
                try {
                    val episodeIndex = getIndexOfSeries(
                        liveListDetailAvailableSeries, Common.parseIntZero(
                            VideoInfo.myObj.episodeId!!
                        )
                    )

                    val seasonIndex = binding?.mVideoView?.duration
                    val seasonDuration = seasonIndex!! / 1000L
                    val CurrentStreamDuration = TimeUnit.MILLISECONDS.toSeconds(
                        currentStreamDuration
                    )
                    val season =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.seasonNumber
                            .toString()
                    val image =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.movieImage.toString()
                    val seriesId =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.seriesId!!
                    val episodeName =
                        liveListDetailAvailableSeries?.get(episodeIndex)?.title!!
                    try {
                        firebaseUserID = Common.getFirebaseRootNodeAddress(
                            context,
                            AppConst.useMD5forFirebaseEncryption
                        )
                    } catch (_: Exception) {
                    }

                    if (continueToWatchNextEpisode) {
                        //Mark the other watched episodes of the same series as not last watched
                        val episodesInSameSeries: MutableList<String?> = ArrayList()
                        for (episode in AppConst.seriesRecentList) {
                            if (episode != null) {
                                if (episode.seriesID == seriesId) {
                                    if (episode.episodeID != episodeID) {
                                        episodesInSameSeries.add(episode.episodeID)
                                    }
                                }
                            }
                        }
                        try {
                            if (!episodesInSameSeries.isNullOrEmpty()) {
                                for (episodeID in episodesInSameSeries) {
                                    if (episodeID != null) {
                                        ref?.child(firebaseUserID)
                                            ?.child(AppConst.PARENT_PATH_RECENT)
                                            ?.child(AppConst.CHILD_PATH_SERIES)
                                            ?.child(seriesId)
                                            ?.child(episodeID)!!.updateChildren(
                                                HashMap<String, Any>()
                                                    .apply {
                                                        put("lastWatched", "false")
                                                    }
                                            )
                                    }
                                }
                            }
                        } catch (_: java.lang.Exception) {
                        }
                        //Update episode
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId)
                            ?.child(episodeID)!!
                            .updateChildren(
                                HashMap<String, Any>()
                                    .apply {
                                        put("duration", seasonDuration)
                                        put("lastWatched", "true")
                                        put("season", season)
                                        put("thumbnail", image)
                                        put("timeline", CurrentStreamDuration)
                                        put("episodeName", episodeName)
                                    }
                            )
                        //Update series
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId!!)!!
                            .updateChildren(
                                HashMap<String, Any>().apply {
                                    put("timestamp", System.currentTimeMillis() / 1000)
                                    put("showInContinueWatchingList", "true")
                                }
                            )
                    } else {
                        //Update episode////////////////////////////////
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId)
                            ?.child(episodeID)!!
                            .updateChildren(
                                HashMap<String, Any>()
                                    .apply {
                                        put("duration", seasonDuration)
                                        put("lastWatched", "true")
                                        put("season", season)
                                        put("thumbnail", image)
                                        put("timeline", CurrentStreamDuration)
                                        put("episodeName", episodeName)
                                    }
                            )
                        ////Update series
                        ref?.child(firebaseUserID)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_SERIES)
                            ?.child(seriesId!!)!!
                            .updateChildren(
                                HashMap<String, Any>().apply {
                                    put("timestamp", System.currentTimeMillis() / 1000)
                                    put("showInContinueWatchingList", "true")
                                }
                            )
                    }
                } catch (_: Exception) {
                }
            }
        }
    }


    inner class CustomDialogPlayBackSpeed(private val c: Activity) :
        Dialog(c) {
        private var btnSubmit: LinearLayout? = null
        private var btnCancel: LinearLayout? = null
        private var containerTop: TextView? = null

        private var rbOne: RadioButton? = null
        private var rbTwo: RadioButton? = null
        private var rbThree: RadioButton? = null
        private var rbFour: RadioButton? = null
        private var rbFive: RadioButton? = null
        private var rbSix: RadioButton? = null
        private var rbSeven: RadioButton? = null
        private var rbEight: RadioButton? = null
        private var containerOne: LinearLayout? = null
        private var containerTwo: LinearLayout? = null
        private var containerThree: LinearLayout? = null
        private var containerFour: LinearLayout? = null
        private var containerFive: LinearLayout? = null
        private var containerSix: LinearLayout? = null
        private var containerSeven: LinearLayout? = null
        private var containerEight: LinearLayout? = null

        private var tvOne: TextView? = null
        private var tvTwo: TextView? = null
        private var tvThree: TextView? = null
        private var tvFour: TextView? = null
        private var tvFive: TextView? = null
        private var tvSix: TextView? = null
        private var tvSeven: TextView? = null
        private var tvEight: TextView? = null
        private var checkedIndex: Int = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_playback_speed)
            val window: Window? = window
            assert(window != null)
            window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            btnSubmit = findViewById(R.id.btnSubmit)
            btnCancel = findViewById(R.id.btnCancel)
            containerTop = findViewById(R.id.containerTop)

            rbOne =
                findViewById<View>(R.id.rb_one) as androidx.appcompat.widget.AppCompatRadioButton
            rbTwo =
                findViewById<View>(R.id.rb_two) as androidx.appcompat.widget.AppCompatRadioButton
            rbThree =
                findViewById<View>(R.id.rb_three) as androidx.appcompat.widget.AppCompatRadioButton
            rbFour =
                findViewById<View>(R.id.rb_four) as androidx.appcompat.widget.AppCompatRadioButton
            rbFive =
                findViewById<View>(R.id.rb_five) as androidx.appcompat.widget.AppCompatRadioButton
            rbSix =
                findViewById<View>(R.id.rb_six) as androidx.appcompat.widget.AppCompatRadioButton
            rbSeven =
                findViewById<View>(R.id.rb_seven) as androidx.appcompat.widget.AppCompatRadioButton
            rbEight =
                findViewById<View>(R.id.rb_eight) as androidx.appcompat.widget.AppCompatRadioButton

            containerOne = findViewById(R.id.container_one)
            containerTwo = findViewById(R.id.container_two)
            containerThree = findViewById(R.id.container_three)
            containerFour = findViewById(R.id.container_four)
            containerFive = findViewById(R.id.container_five)
            containerSix = findViewById(R.id.container_six)
            containerSeven = findViewById(R.id.container_seven)
            containerEight = findViewById(R.id.container_eight)

            tvOne = findViewById(R.id.tv_one)
            tvTwo = findViewById(R.id.tv_two)
            tvThree = findViewById(R.id.tv_three)
            tvFour = findViewById(R.id.tv_four)
            tvFive = findViewById(R.id.tv_five)
            tvSix = findViewById(R.id.tv_six)
            tvSeven = findViewById(R.id.tv_seven)
            tvEight = findViewById(R.id.tv_eight)

            containerTop?.setOnClickListener {
                checkedIndex = 0
                setSelectedPlayBackSpeedAs1()
            }

            containerOne?.setOnClickListener {
                checkedIndex = 0
                setSelectedPlayBackSpeedAs1()
            }
            containerTwo?.setOnClickListener {
                checkedIndex = 1
                setSelectedPlayBackSpeedAs2()
            }
            containerThree?.setOnClickListener {
                checkedIndex = 2
                setSelectedPlayBackSpeedAs3()
            }
            containerFour?.setOnClickListener {
                checkedIndex = 3
                setSelectedPlayBackSpeedAs4()
            }
            containerFive?.setOnClickListener {
                checkedIndex = 4
                setSelectedPlayBackSpeedAs5()
            }
            containerSix?.setOnClickListener {
                checkedIndex = 5
                setSelectedPlayBackSpeedAs6()
            }
            containerSeven?.setOnClickListener {
                checkedIndex = 6
                setSelectedPlayBackSpeedAs7()
            }
            containerEight?.setOnClickListener {
                checkedIndex = 7
                setSelectedPlayBackSpeedAs8()
            }

            rbOne?.setOnClickListener {
                checkedIndex = 0
                setSelectedPlayBackSpeedAs1()
            };   rbTwo?.setOnClickListener {
                checkedIndex = 1
                setSelectedPlayBackSpeedAs2()
            };   rbThree?.setOnClickListener {
                checkedIndex = 2
                setSelectedPlayBackSpeedAs3()
            };   rbFour?.setOnClickListener {
                checkedIndex = 3
                setSelectedPlayBackSpeedAs4()
            };   rbFive?.setOnClickListener {
                checkedIndex = 4
                setSelectedPlayBackSpeedAs5()
            };   rbSix?.setOnClickListener {
                checkedIndex = 5
                setSelectedPlayBackSpeedAs6()
            };   rbSeven?.setOnClickListener {
                checkedIndex = 6
                setSelectedPlayBackSpeedAs7()
            };   rbEight?.setOnClickListener {
                checkedIndex = 7
                setSelectedPlayBackSpeedAs8()
            }


            btnSubmit?.setOnClickListener(View.OnClickListener { // save playback speed text as default
                val state = when (checkedIndex) {
                    0 -> getString(R.string.text_playback_speed_1)
                    1 -> getString(R.string.text_playback_speed_2)
                    2 -> getString(R.string.text_playback_speed_3)
                    3 -> getString(R.string.text_playback_speed_4)
                    4 -> getString(R.string.text_playback_speed_5)
                    5 -> getString(R.string.text_playback_speed_6)
                    6 -> getString(R.string.text_playback_speed_7)
                    7 -> getString(R.string.text_playback_speed_8)
                    else -> getString(R.string.text_playback_speed_1)
                }
                if (getIsLocal()) {
                    sharedPref!!.setPlaybackSpeedLocal(state)
                } else if(!getIsM3u8()) {
                    sharedPref!!.setPlaybackSpeedVOD(state)
                }else{
                    sharedPref!!.setPlaybackSpeedSeries(state)
                }
                val value = state.toFloat()
                val spd = value
                binding?.mediaController?.videoController?.setSpeed(spd)
                dismiss()
            })

            btnCancel?.setOnClickListener(View.OnClickListener { dismiss() })
        }

        private fun setSelectedPlayBackSpeedAs1() {
            resetAllRadioButtons()
            rbOne?.isChecked = true
            tvOne?.setTypeface(null, Typeface.BOLD)
        }

        private fun setSelectedPlayBackSpeedAs2() {
            resetAllRadioButtons()
            rbTwo?.isChecked = true
            tvTwo?.setTypeface(null, Typeface.BOLD)
        }

        private fun setSelectedPlayBackSpeedAs3() {
            resetAllRadioButtons()
            rbThree?.isChecked = true
            tvThree?.setTypeface(null, Typeface.BOLD)
        }

        private fun setSelectedPlayBackSpeedAs4() {
            resetAllRadioButtons()
            rbFour?.isChecked = true
            tvFour?.setTypeface(null, Typeface.BOLD)
        }

        private fun setSelectedPlayBackSpeedAs5() {
            resetAllRadioButtons()
            rbFive?.isChecked = true
            tvFive?.setTypeface(null, Typeface.BOLD)
        }

        private fun setSelectedPlayBackSpeedAs6() {
            resetAllRadioButtons()
            rbSix?.isChecked = true
            tvSix?.setTypeface(null, Typeface.BOLD)
        }

        private fun setSelectedPlayBackSpeedAs7() {
            resetAllRadioButtons()
            rbSeven?.isChecked = true
            tvSeven?.setTypeface(null, Typeface.BOLD)
        }

        private fun setSelectedPlayBackSpeedAs8() {
            resetAllRadioButtons()
            rbEight?.isChecked = true
            tvEight?.setTypeface(null, Typeface.BOLD)
        }

        private fun resetAllRadioButtons() {
            rbOne?.isChecked = false
            rbTwo?.isChecked = false
            rbThree?.isChecked = false
            rbFour?.isChecked = false
            rbFive?.isChecked = false
            rbSix?.isChecked = false
            rbSeven?.isChecked = false
            rbEight?.isChecked = false

            tvOne?.setTypeface(null, Typeface.NORMAL)
            tvTwo?.setTypeface(null, Typeface.NORMAL)
            tvThree?.setTypeface(null, Typeface.NORMAL)
            tvFour?.setTypeface(null, Typeface.NORMAL)
            tvFive?.setTypeface(null, Typeface.NORMAL)
            tvSix?.setTypeface(null, Typeface.NORMAL)
            tvSeven?.setTypeface(null, Typeface.NORMAL)
            tvEight?.setTypeface(null, Typeface.NORMAL)
        }
    }

    companion object {
        var lockEnabled = false
    }
}
