/*
 * Shows, in a WebView, the page whose address arrives in the launching intent's "url" extra, with
 * a progress loader on screen until the page finishes loading. onCreate inflates the layout, shows
 * the loader, reads the extra into finalURL and only then calls loadWebView, which turns on
 * JavaScript and image loading and starts the load.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravovik.smarterspro.databinding.ActivityWebViewBinding
import com.bravovik.smarterspro.utils.Common

class WebViewActivity : BaseActivity() {

    private var binding: ActivityWebViewBinding? = null
    private var finalURL: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // With a null or empty URL nothing is configured or loaded.
        if (!finalURL.isNullOrEmpty()) {
            binding?.webview?.settings?.javaScriptEnabled = true
            binding?.webview?.settings?.loadsImagesAutomatically = true
            binding?.webview?.settings?.blockNetworkImage = false
            // This mode lets a secure page still load images and scripts that come over plain
            // http.
            binding?.webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            binding?.webview?.loadUrl(finalURL!!)
            binding?.webview?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Dismisses the loader that onCreate showed with Common.showProgressLoader.
                    Common.dismissProgressLoader()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        Common.showProgressLoader(this, "");

        if (intent != null && intent.hasExtra("url")) {
            // getStringExtra gives null when the "url" value is not a String, and loadWebView
            // treats that the same as a missing URL.
            finalURL = intent.getStringExtra("url")
        }

        // Must come after finalURL is read, because loadWebView reads only that field.
        loadWebView();
    }
}
