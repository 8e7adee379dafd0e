package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap
import android.view.View

import c5.e_2

import d5.h_2

import l4.a_2

import n4.q_2

class MoviesContinueWatchingPosterAdapterOnBindViewHolderClosure(
    private val isStreamBlocked: Boolean,
    private val holder: MoviesContinueWatchingPosterAdapter.ViewHolder
) : e_2<Bitmap> {

    override fun onLoadFailed(
        e: q_2?,
        model: Any?,
        target: h_2<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        if (!isStreamBlocked) holder.tvMovieNameSecondary?.visibility =
            View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: h_2<Bitmap>?,
        dataSource: a_2,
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
