/*
 * Glide bitmap listener for a continue-watching series poster that switches the holder's secondary
 * title. The title becomes visible when the poster fails to load and is hidden once the poster
 * arrives. Both changes are skipped when the stream is blocked.
 */
package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SeriesContinueWatchingPosterAdapterOnBindViewHolderClosure(
    private val isStreamBlocked: Boolean,
    private val holder: SeriesContinueWatchingPosterAdapter.ViewHolder
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap?>,
        isFirstResource: Boolean
    ): Boolean {
        if (!isStreamBlocked) {
            // Show the secondary title when the poster could not be loaded
            holder.tvMovieNameSecondary?.let { it.visibility = View.VISIBLE }
        }
        // Returning false lets Glide carry on with its default handling, so the target still
        // receives the error drawable or the loaded bitmap.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            if (!isStreamBlocked) {
                holder.tvMovieNameSecondary?.let { it.visibility = View.GONE }
            }
        } catch (_: Exception) {
        }
        return false
    }
}
