package com.bravovik.smarterspro.activity

import com.google.firebase.auth.AuthResult

/**
 * A single stateless instance serves every sign-in callback.
 */
internal object SplashActivitySignInAnonymouslyClosure : (AuthResult?) -> Unit {
    // The sign-in result is not used
    override fun invoke(result: AuthResult?) = Unit
}
