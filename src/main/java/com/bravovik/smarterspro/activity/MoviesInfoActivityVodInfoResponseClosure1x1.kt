package com.bravovik.smarterspro.activity

import f3.e_2
import f3.g_2
import f3.r_2

class MoviesInfoActivityVodInfoResponseClosure1x1 : g_2.b_2 {
    override fun onCancel(request: g_2) {
        super.onCancel(request)
    }

    override fun onError(request: g_2, result: e_2) {
        super.onError(request, result)
    }

    override fun onStart(request: g_2) {
        super.onStart(request)
    }

    override fun onSuccess(request: g_2, result: r_2) {
        super.onSuccess(request, result)
    }
}
