/*
 * Glide bitmap listener for episode posters that takes no action of its own. Both callbacks return
 * false, so Glide carries on with its default handling and places the loaded bitmap, or the error
 * drawable, into the ImageView.
 */
package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SeriesEpisodesAdapterOnBindViewHolderClosure : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
