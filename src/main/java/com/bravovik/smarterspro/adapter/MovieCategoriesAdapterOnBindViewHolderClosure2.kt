/*
 * Glide drawable listener that swaps a header's title between its text and image forms. On failure
 * tvMovieName2 is shown and ivMovieName hidden, and on success the reverse, so each callback
 * leaves exactly one of the two visible. Returning false lets Glide still deliver the drawable or
 * the failure to its target.
 */
package com.bravovik.smarterspro.adapter

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MovieCategoriesAdapterOnBindViewHolderClosure2(
    private val holder: MovieCategoriesAdapter.ViewHolderHeader
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.tvMovieName2.visibility = View.VISIBLE
        holder.ivMovieName.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.tvMovieName2.visibility = View.GONE
        holder.ivMovieName.visibility = View.VISIBLE
        return false
    }
}
