/*
 * An EditText with no added behaviour, which layouts can inflate through its two-argument
 * constructor.
 */
package com.bravovik.smarterspro.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class MyCustomEditText(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
