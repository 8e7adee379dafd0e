/*
 * Glide listener for a poster bitmap load that shows the secondary movie name when the image fails
 * and hides it once the image arrives. When isStreamBlocked is true, neither path touches the
 * name's visibility. Both callbacks return false, so Glide still applies its own result or error
 * handling to the target.
 */
package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MoviesTopAddedPosterAdapterOnBindViewHolderClosure(private val isStreamBlocked: Boolean, private val holder: MoviesTopAddedPosterAdapter.ViewHolder) : RequestListener<Bitmap?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap?>,
        isFirstResource: Boolean
    ): Boolean {
        if (!isStreamBlocked) {
            // The safe call skips the update when the view holder has no secondary name view.
            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
        }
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
                // If the view is null, the assertion throws and the catch below swallows it.
                holder.tvMovieNameSecondary!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            // hiding the secondary name is best effort
        }
        return false
    }
}
