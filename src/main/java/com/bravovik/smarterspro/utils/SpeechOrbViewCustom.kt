/*
 * An empty FrameLayout subclass, which layouts can inflate through its (Context, AttributeSet)
 * constructor.
 */
package com.bravovik.smarterspro.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SpeechOrbViewCustom(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
