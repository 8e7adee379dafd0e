/*
 * Glide bitmap listener for a poster holder. It shows tvMovieNameSecondary when the load fails and
 * hides it when the bitmap arrives, but both paths are skipped when isStreamBlocked, which is
 * fixed at construction, is true. Every return is false, leaving Glide to deliver the outcome to
 * its target.
 */
package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MoviesSeriesPosterAdapterOnBindViewHolderClosure(
    private val isStreamBlocked: Boolean,
    private val holder: MoviesSeriesPosterAdapter.ViewHolder
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // The ?. call skips the update when the holder has no tvMovieNameSecondary view.
        if (!isStreamBlocked) holder.tvMovieNameSecondary?.visibility =
            View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            if (isStreamBlocked) {
                return false
            }
            holder.tvMovieNameSecondary?.visibility = View.GONE
        } catch (e: java.lang.Exception) {
        }
        return false
    }
}
