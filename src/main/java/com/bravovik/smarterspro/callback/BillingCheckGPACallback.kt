package com.bravovik.smarterspro.callback

// Panel / TMDB answer; the app reads no field of it.
class BillingCheckGPACallback
