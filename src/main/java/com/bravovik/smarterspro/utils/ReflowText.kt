package com.bravovik.smarterspro.utils

import android.content.Intent
import android.util.TypedValue
import android.widget.TextView
import java.util.WeakHashMap

// Hands a category title's text size and colour to the screen it opens, so the shared title
// starts as it was and settles to its own style (after Plaid's ReflowText).
object ReflowText {

    private const val EXTRA_TEXT_SIZE = "EXTRA_REFLOW_TEXT_SIZE"
    private const val EXTRA_TEXT_COLOR = "EXTRA_REFLOW_TEXT_COLOR"
    private val endStates = WeakHashMap<TextView, Pair<Float, Int>>()

    class ReflowableTextView(val textView: TextView?) {
        val textSize: Float get() = textView?.textSize ?: 0f
        val textColor: Int get() = textView?.currentTextColor ?: 0
    }

    fun addExtras(intent: Intent, reflowable: ReflowableTextView) {
        if (reflowable.textView == null) return
        intent.putExtra(EXTRA_TEXT_SIZE, reflowable.textSize)
        intent.putExtra(EXTRA_TEXT_COLOR, reflowable.textColor)
    }

    // start of the shared-element transition: take the style of the source view
    fun setupReflow(intent: Intent, view: TextView) {
        if (!intent.hasExtra(EXTRA_TEXT_SIZE)) return
        endStates[view] = view.textSize to view.currentTextColor
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, intent.getFloatExtra(EXTRA_TEXT_SIZE, view.textSize))
        view.setTextColor(intent.getIntExtra(EXTRA_TEXT_COLOR, view.currentTextColor))
    }

    // end of the transition: back to the view's own style
    fun setupReflow(reflowable: ReflowableTextView) {
        val view = reflowable.textView ?: return
        val end = endStates.remove(view) ?: return
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, end.first)
        view.setTextColor(end.second)
    }
}
