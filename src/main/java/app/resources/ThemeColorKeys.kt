package app.resources

import com.bravovik.smarterspro.R

/** Theme colour keys: theme attributes (each holding a plain colour) that Common.getColorAccordingToTheme resolves against the context's theme. */
object ThemeColorKeys {
    const val TEXT_COLOR = R.attr.colorOnBackground
    const val textColor = R.attr.colorOnBackground
    const val defaultTextColor = R.attr.colorOnBackground
    const val unfocusedTextColor = R.attr.colorOnBackground
    const val itemTextColor = R.attr.colorOnBackground
    const val defaultItemColor = R.attr.colorOnBackground
    const val updatingTextColor = R.attr.colorAccent
}
