/*
 * Adds nothing to ListView. Its (Context, AttributeSet) constructor lets layouts inflate it.
 */
package com.bravovik.smarterspro.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class ListViewMaxHeight(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs)
