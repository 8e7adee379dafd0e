package com.bravovik.smarterspro.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MyCustomEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
