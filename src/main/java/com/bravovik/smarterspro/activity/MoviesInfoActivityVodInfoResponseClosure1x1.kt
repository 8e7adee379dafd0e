/*
 * Coil image-request listener whose four callbacks each only call the interface's default
 * implementation, so attaching it changes nothing about how a request starts, succeeds, fails or
 * is cancelled.
 */
package com.bravovik.smarterspro.activity

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class MoviesInfoActivityVodInfoResponseClosure1x1 : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
        super.onCancel(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
    }

    override fun onStart(request: ImageRequest) {
        super.onStart(request)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
    }
}
