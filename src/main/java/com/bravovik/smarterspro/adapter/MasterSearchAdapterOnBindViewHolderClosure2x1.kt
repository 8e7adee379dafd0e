package com.bravovik.smarterspro.adapter

import android.view.View

import f3.e_2
import f3.g_2
import f3.h_2
import f3.r_2

import java.util.concurrent.atomic.AtomicReference

class MasterSearchAdapterOnBindViewHolderClosure2x1(
    private val isStreamBlocked: AtomicReference<Boolean?>,
    private val holder: MasterSearchAdapter.ViewHolder
) : g_2.b_2 {

    override fun onCancel(request: g_2) {
        h_2.a(this, request)
    }

    override fun onError(request: g_2, result: e_2) {
        h_2.b(this, request, result)
        try {
            if (isStreamBlocked.get() == true) {
                return
            }
            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    override fun onStart(request: g_2) {
        h_2.c(this, request)
    }

    override fun onSuccess(request: g_2, result: r_2) {
        h_2.d(this, request, result)
        try {
            if (isStreamBlocked.get() == true) {
                return
            }
            holder.tvMovieNameSecondary?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }
}
