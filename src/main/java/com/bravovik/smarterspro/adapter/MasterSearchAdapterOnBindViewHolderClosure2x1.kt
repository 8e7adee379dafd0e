/*
 * Coil ImageRequest listener that sets a search result's secondary title text from the image
 * outcome: onError makes tvMovieNameSecondary visible, onSuccess hides it, and onStart and
 * onCancel only defer to the interface defaults. Exceptions raised while updating the view are
 * caught and dropped.
 */
package com.bravovik.smarterspro.adapter

import android.view.View

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import java.util.concurrent.atomic.AtomicReference

class MasterSearchAdapterOnBindViewHolderClosure2x1(
    private val isStreamBlocked: AtomicReference<Boolean?>,
    private val holder: MasterSearchAdapter.ViewHolder
) : ImageRequest.Listener {

    override fun onCancel(request: ImageRequest) {
        super.onCancel(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        super.onError(request, result)
        try {
            // The flag is read when the callback fires, so a later change to the shared reference
            // still applies; a null value counts as not blocked.
            if (isStreamBlocked.get() == true) {
                return
            }
            holder.tvMovieNameSecondary?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    override fun onStart(request: ImageRequest) {
        super.onStart(request)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        super.onSuccess(request, result)
        try {
            if (isStreamBlocked.get() == true) {
                return
            }
            holder.tvMovieNameSecondary?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }
}
