package com.bravovik.smarterspro.player

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {


    private val TAG = "BravovikPlayerIJK"

    private  var binding: BravovikPlayerIjkVodSeriesBinding? = null

    inner class CustomDialogPlayBackSpeed(val c: Activity) :
        Dialog(c) {
        var containerTop: TextView? = null
        var tvOne: TextView? = null
        var tvTwo: TextView? = null
        var tvThree: TextView? = null
        var tvFour: TextView? = null
        var tvFive: TextView? = null
        var tvSix: TextView? = null
        var tvSeven: TextView? = null
        var tvEight: TextView? = null
        var rbOne: RadioButton? = null
        var rbTwo: RadioButton? = null
        var rbThree: RadioButton? = null
        var rbFour: RadioButton? = null
        var rbFive: RadioButton? = null
        var rbSix: RadioButton? = null
        var rbSeven: RadioButton? = null
        var rbEight: RadioButton? = null
        var containerOne: LinearLayout? = null
        var containerTwo: LinearLayout? = null
        var containerThree: LinearLayout? = null
        var containerFour: LinearLayout? = null
        var containerFive: LinearLayout? = null
        var containerSix: LinearLayout? = null
        var containerSeven: LinearLayout? = null
        var containerEight: LinearLayout? = null
        var btnSubmit: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        // Selected option: 0 = 0.25x ... 3 = 1x ... 7 = 2x
        private var checkedIndex: Int = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initView()
            setSelectedPlayBackSpeedAs1()
            containerOne?.setOnClickListener {
                checkedIndex = 0
                setSelectedPlayBackSpeedAs1()
            }
            tvOne?.setOnClickListener {
                checkedIndex = 0
                setSelectedPlayBackSpeedAs1()
            }
            containerTwo?.setOnClickListener {
                checkedIndex = 1
                setSelectedPlayBackSpeedAs2()
            }
            tvTwo?.setOnClickListener {
                checkedIndex = 1
                setSelectedPlayBackSpeedAs2()
            }
            containerThree?.setOnClickListener {
                checkedIndex = 2
                setSelectedPlayBackSpeedAs3()
            }
            tvThree?.setOnClickListener {
                checkedIndex = 2
                setSelectedPlayBackSpeedAs3()
            }
            containerFour?.setOnClickListener {
                checkedIndex = 3
                setSelectedPlayBackSpeedAs4()
            }
            tvFour?.setOnClickListener {
                checkedIndex = 3
                setSelectedPlayBackSpeedAs4()
            }
            containerFive?.setOnClickListener {
                checkedIndex = 4
                setSelectedPlayBackSpeedAs5()
            }
            tvFive?.setOnClickListener {
                checkedIndex = 4
                setSelectedPlayBackSpeedAs5()
            }
            containerSix?.setOnClickListener {
                checkedIndex = 5
                setSelectedPlayBackSpeedAs6()
            }
            tvSix?.setOnClickListener {
                checkedIndex = 5
                setSelectedPlayBackSpeedAs6()
            }
            containerSeven?.setOnClickListener {
                checkedIndex = 6
                setSelectedPlayBackSpeedAs7()
            }
            tvSeven?.setOnClickListener {
                checkedIndex = 6
                setSelectedPlayBackSpeedAs7()
            }
            containerEight?.setOnClickListener {
                checkedIndex = 7
                setSelectedPlayBackSpeedAs8()
            }
            tvEight?.setOnClickListener {
                checkedIndex = 7
                setSelectedPlayBackSpeedAs8()
            }
            btnSubmit?.setOnClickListener(View.OnClickListener {

                try {
                    when (checkedIndex) {
                        0 -> {
                            playbackSpeedPref("0.25x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (0.25x)")
                            binding?.mVideoView?.setSpeed(0.25f)
                        }

                        1 -> {
                            playbackSpeedPref("0.5x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (0.5x)")
                            binding?.mVideoView?.setSpeed(0.5f)
                        }

                        2 -> {
                            playbackSpeedPref("0.75x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (0.75x)")
                            binding?.mVideoView?.setSpeed(0.75f)
                        }

                        3 -> {
                            playbackSpeedPref("1x (Normal)")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1x)")
                            binding?.mVideoView?.setSpeed(1.0f)
                        }

                        4 -> {
                            playbackSpeedPref("1.25x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1.25x)")
                            binding?.mVideoView?.setSpeed(1.25f)
                        }

                        5 -> {
                            playbackSpeedPref("1.5x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1.5x)")
                            binding?.mVideoView?.setSpeed(1.5f)
                        }

                        6 -> {
                            playbackSpeedPref("1.75x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (1.75x)")
                            binding?.mVideoView?.setSpeed(1.75f)
                        }

                        7 -> {
                            playbackSpeedPref("2x")
                            binding?.tvSpeed?.setText(resources.getString(R.string.speed) + " (2x)")
                            binding?.mVideoView?.setSpeed(2f)
                        }
                    }
                    dismiss()
                } catch (e: Exception) {
                }
            })
            btnCancel?.setOnClickListener(View.OnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                }
            })

        }

        private fun setSelectedPlayBackSpeedAs1() {
            rbOne?.setChecked(true)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs2() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(true)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs3() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(true)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs4() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(true)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs5() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(true)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs6() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(true)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs7() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(true)

            rbEight?.setChecked(false)
        }

        private fun setSelectedPlayBackSpeedAs8() {
            rbOne?.setChecked(false)

            rbTwo?.setChecked(false)

            rbThree?.setChecked(false)

            rbFour?.setChecked(false)

            rbFive?.setChecked(false)

            rbSix?.setChecked(false)

            rbSeven?.setChecked(false)

            rbEight?.setChecked(true)
        }
    }

}
