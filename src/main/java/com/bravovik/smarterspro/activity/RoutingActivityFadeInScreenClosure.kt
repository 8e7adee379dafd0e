/*
 * Listens for an animator's end and only defers to the base adapter, adding no action.
 */
package com.bravovik.smarterspro.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RoutingActivityFadeInScreenClosure : AnimatorListenerAdapter() {
    public override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
