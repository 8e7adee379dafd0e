package com.bravovik.smarterspro.activity

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the accept and cancel buttons once the dialog's web page has loaded.
 */
class RoutingActivityGetDialogClosure(
    private val acceptLayout: android.widget.RelativeLayout?,
    private val cancelLayout: android.widget.RelativeLayout?,
) : WebViewClient() {
    /**
     * The buttons stay hidden until loading ends. This can fire more than once, and each call
     * simply sets VISIBLE again.
     */
    public override fun onPageFinished(view: WebView, url: String) {
        acceptLayout?.visibility = View.VISIBLE
        cancelLayout?.visibility = View.VISIBLE
    }
}
