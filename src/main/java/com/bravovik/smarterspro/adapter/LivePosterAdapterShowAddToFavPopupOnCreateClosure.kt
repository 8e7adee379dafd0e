/*
 * Glide listener that switches a secondary title text according to how a poster bitmap load ends.
 * The text appears when the load fails and is hidden when the bitmap arrives. Both callbacks
 * return false, so Glide still updates the target as usual.
 */
package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LivePosterAdapterShowAddToFavPopupOnCreateClosure(
    private val popup: LivePosterAdapter.showAddToFavPopup,
    private val tvMovieNameSecondary: TextView
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean,
    ): Boolean {
        // While the popup's stream is blocked, the text's visibility is left unchanged after a
        // failure.
        if (!popup.isStreamBlocked) {
            tvMovieNameSecondary.visibility = View.VISIBLE
        }
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // The same blocked-stream check applies on success, so a blocked stream never has its text
        // hidden here.
        if (!popup.isStreamBlocked) {
            tvMovieNameSecondary.visibility = View.GONE
        }
        return false
    }
}
