package com.bravovik.smarterspro.player

import android.app.Dialog
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resources.ThemeColorKeys
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
    ITrafficSpeedListener {
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var onCreate = true

    inner class CustomDialogPlayBackSpeed : Dialog(this@BravovikPlayerIJK) {
        var containerTop: TextView? = null
        var btnSubmit: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvOne: TextView? = null
        var tvTwo: TextView? = null
        var tvThree: TextView? = null
        var tvFour: TextView? = null
        var tvFive: TextView? = null
        var tvSix: TextView? = null
        var tvSeven: TextView? = null
        var tvEight: TextView? = null
        var containerOne: LinearLayout? = null
        var containerTwo: LinearLayout? = null
        var containerThree: LinearLayout? = null
        var containerFour: LinearLayout? = null
        var containerFive: LinearLayout? = null
        var containerSix: LinearLayout? = null
        var containerSeven: LinearLayout? = null
        var containerEight: LinearLayout? = null
        var rbOne: RadioButton? = null
        var rbTwo: RadioButton? = null
        var rbThree: RadioButton? = null
        var rbFour: RadioButton? = null
        var rbFive: RadioButton? = null
        var rbSix: RadioButton? = null
        var rbSeven: RadioButton? = null
        var rbEight: RadioButton? = null
        private var checkedIndex = 0
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_player_playback_speed)
            containerTop = findViewById(R.id.container_top)
            btnSubmit = findViewById(R.id.btn_submit)
            btnCancel = findViewById(R.id.btn_cancel)
            containerOne = findViewById(R.id.container_one)
            rbOne = findViewById(R.id.rb_one)
            tvOne = findViewById(R.id.tv_one)
            containerTwo = findViewById(R.id.container_two)
            rbTwo = findViewById(R.id.rb_two)
            tvTwo = findViewById(R.id.tv_two)
            containerThree = findViewById(R.id.container_three)
            rbThree = findViewById(R.id.rb_three)
            tvThree = findViewById(R.id.tv_three)
            containerFour = findViewById(R.id.container_four)
            rbFour = findViewById(R.id.rb_four)
            tvFour = findViewById(R.id.tv_four)
            containerFive = findViewById(R.id.container_five)
            rbFive = findViewById(R.id.rb_five)
            tvFive = findViewById(R.id.tv_five)
            containerSix = findViewById(R.id.container_six)
            rbSix = findViewById(R.id.rb_six)
            tvSix = findViewById(R.id.tv_six)

            containerSeven = findViewById(R.id.container_seven)
            rbSeven = findViewById(R.id.rb_seven)
            tvSeven = findViewById(R.id.tv_seven)

            containerEight = findViewById(R.id.container_eight)
            rbEight = findViewById(R.id.rb_eight)
            tvEight = findViewById(R.id.tv_eight)


            when (loginPreferencesSharedPref?.getString(
                AppConst.LOGIN_PREF_PLAYBACK_SPEED,
                "1x (Normal)"
            )) {
                "0.25x" -> {
                    checkedIndex = 0
                    setSelectedPlayBackSpeedAs1()
                }

                "0.5x" -> {
                    checkedIndex = 1
                    setSelectedPlayBackSpeedAs2()
                }

                "0.75x" -> {
                    checkedIndex = 2
                    setSelectedPlayBackSpeedAs3()
                }

                "1x (Normal)" -> {
                    checkedIndex = 3
                    setSelectedPlayBackSpeedAs4()
                }

                "1.25x" -> {
                    checkedIndex = 4
                    setSelectedPlayBackSpeedAs5()
                }

                "1.5x" -> {
                    checkedIndex = 5
                    setSelectedPlayBackSpeedAs6()
                }

                "1.75x" -> {
                    checkedIndex = 6
                    setSelectedPlayBackSpeedAs7()
                }

                "2x" -> {
                    checkedIndex = 7
                    setSelectedPlayBackSpeedAs8()
                }
            }

            // ====================================  radio button listeners
            rbOne?.setOnClickListener {
                rbOne?.isChecked = true
                tvOne?.alpha = 1.0f
                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            containerOne?.setOnClickListener {
                rbOne?.isChecked = true
                tvOne?.alpha = 1.0f
                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            rbTwo?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f
                rbTwo?.isChecked = true
                tvTwo?.alpha = 1.0f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }

            containerTwo?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f
                rbTwo?.isChecked = true
                tvTwo?.alpha = 1.0f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            rbThree?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = true
                tvThree?.alpha = 1.0f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            containerThree?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = true
                tvThree?.alpha = 1.0f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }

            rbFour?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = true
                tvFour?.alpha = 1.0f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }

            containerFour?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = true
                tvFour?.alpha = 1.0f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            rbFive?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = true
                tvFive?.alpha = 1.0f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }

            containerFive?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = true
                tvFive?.alpha = 1.0f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            rbSix?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = true
                tvSix?.alpha = 1.0f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }

            containerSix?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = true
                tvSix?.alpha = 1.0f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            rbSeven?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = true
                tvSeven?.alpha = 1.0f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }

            containerSeven?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = true
                tvSeven?.alpha = 1.0f

                rbEight?.isChecked = false
                tvEight?.alpha = 0.6f
            }


            rbEight?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = true
                tvEight?.alpha = 1.0f
            }

            containerEight?.setOnClickListener {
                rbOne?.isChecked = false
                tvOne?.alpha = 0.6f

                rbTwo?.isChecked = false
                tvTwo?.alpha = 0.6f

                rbThree?.isChecked = false
                tvThree?.alpha = 0.6f

                rbFour?.isChecked = false
                tvFour?.alpha = 0.6f

                rbFive?.isChecked = false
                tvFive?.alpha = 0.6f

                rbSix?.isChecked = false
                tvSix?.alpha = 0.6f

                rbSeven?.isChecked = false
                tvSeven?.alpha = 0.6f

                rbEight?.isChecked = true
                tvEight?.alpha = 1.0f
            }

            //  ==========================================  submit listener
            btnSubmit?.setOnClickListener {
                val speed = when (checkedIndex) {
                    0 -> "0.25x"
                    1 -> "0.5x"
                    2 -> "0.75x"
                    3 -> "1x"
                    4 -> "1.25x"
                    5 -> "1.5x"
                    6 -> "1.75x"
                    7 -> "2x"
                    else -> "1x (Normal)" // default
                }
                prepareMediaList(speed)
            }

            btnCancel?.setOnClickListener {
                dismiss()
            }
        }

        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    val color: Int
                    val textView: TextView
                    if (hasFocus) {
                        if (v != null && v.tag == "container_one") {
                            rbOne?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvOne ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else if (v != null && v.tag == "container_two") {
                            rbTwo?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvTwo ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else if (v != null && v.tag == "container_three") {
                            rbThree?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvThree ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else if (v != null && v.tag == "container_four") {
                            rbFour?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvFour ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else if (v != null && v.tag == "container_five") {
                            rbFive?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvFive ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else if (v != null && v.tag == "container_six") {
                            rbSix?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvSix ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else if (v != null && v.tag == "container_seven") {
                            rbSeven?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvSeven ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else if (v != null && v.tag == "container_eight") {
                            rbEight?.setButtonTintList(
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.white,
                                        null
                                    )
                                )
                            )
                            textView = tvEight ?: return
                            color = ResourcesCompat.getColor(resources, R.color.white, null)
                        } else {
                            return
                        }
                    } else {
                        color = Common.getColorAccordingToTheme(context, ThemeColorKeys.textColor)
                        if (v != null && v.tag == "container_one") {
                            rbOne?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvOne ?: return
                        } else if (v != null && v.tag == "container_two") {
                            rbTwo?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvTwo ?: return
                        } else if (v != null && v.tag == "container_three") {
                            rbThree?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvThree ?: return
                        } else if (v != null && v.tag == "container_four") {
                            rbFour?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvFour ?: return
                        } else if (v != null && v.tag == "container_five") {
                            rbFive?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvFive ?: return
                        } else if (v != null && v.tag == "container_six") {
                            rbSix?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvSix ?: return
                        } else if (v != null && v.tag == "container_seven") {
                            rbSeven?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvSeven ?: return
                        } else if (v != null && v.tag == "container_eight") {
                            rbEight?.setButtonTintList(ColorStateList.valueOf(color))
                            textView = tvEight ?: return
                        } else {
                            return
                        }
                    }
                    textView.setTextColor(color)
                } catch (ignored: Exception) {
                }
            }

        }
    }

}
