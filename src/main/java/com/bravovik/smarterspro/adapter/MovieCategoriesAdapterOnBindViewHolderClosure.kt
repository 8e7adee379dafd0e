package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap
import android.view.View

import c5.e_2

import d5.h_2

import l4.a_2

import n4.q_2

class MovieCategoriesAdapterOnBindViewHolderClosure(
    private val isStreamBlocked: Boolean,
    private val holder: MovieCategoriesAdapter.ViewHolderHeader
) : e_2<Bitmap> {

    override fun onLoadFailed(
        e: q_2?,
        model: Any?,
        target: h_2<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        if (!isStreamBlocked) holder.tvMovieName.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: h_2<Bitmap>?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        holder.tvMovieName.visibility = View.GONE
        return false
    }
}
