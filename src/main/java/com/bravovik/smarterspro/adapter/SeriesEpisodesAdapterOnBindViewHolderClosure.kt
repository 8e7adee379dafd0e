package com.bravovik.smarterspro.adapter

import android.graphics.Bitmap

import c5.e_2

import d5.h_2

import l4.a_2

import n4.q_2

class SeriesEpisodesAdapterOnBindViewHolderClosure : e_2<Bitmap> {
    override fun onLoadFailed(
        e: q_2?,
        model: Any?,
        target: h_2<Bitmap?>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: h_2<Bitmap?>?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
