/*
 * Receives the font size a user picks, passed as a String.
 */
package com.bravovik.smarterspro.interfaces

interface OnFontSizeSelectionListener {
    fun onSelectedFontSize(fontSize: String)
}
