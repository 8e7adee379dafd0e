package app.resources

import com.bravovik.smarterspro.R

/** Theme colour keys: theme attributes that Common.getColorAccordingToTheme resolves against the context's theme. */
object ThemeColorKeys {
    const val TEXT_COLOR = android.R.attr.textColorPrimary
    const val textColor = android.R.attr.textColorPrimary
    const val defaultTextColor = android.R.attr.textColorPrimary
    const val itemTextColor = android.R.attr.textColorPrimary
    const val defaultItemColor = android.R.attr.textColorPrimary
    const val unfocusedTextColor = android.R.attr.textColorSecondary
    const val updatingTextColor = R.attr.colorAccent
}
