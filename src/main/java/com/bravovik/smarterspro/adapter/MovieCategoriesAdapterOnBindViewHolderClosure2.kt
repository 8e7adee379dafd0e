package com.bravovik.smarterspro.adapter

import android.graphics.drawable.Drawable
import android.view.View

import c5.e_2

import d5.h_2

import l4.a_2

import n4.q_2

class MovieCategoriesAdapterOnBindViewHolderClosure2(
    private val holder: MovieCategoriesAdapter.ViewHolderHeader
) : e_2<Drawable> {

    override fun onLoadFailed(
        e: q_2?,
        model: Any?,
        target: h_2<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.tvMovieName2.visibility = View.VISIBLE
        holder.ivMovieName.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: h_2<Drawable>?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        holder.tvMovieName2.visibility = View.GONE
        holder.ivMovieName.visibility = View.VISIBLE
        return false
    }
}
