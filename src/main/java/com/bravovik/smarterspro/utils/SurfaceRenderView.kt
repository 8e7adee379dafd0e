package com.bravovik.smarterspro.utils

// Holder of a piece of the licence-check message (see Common.ukde).
class SurfaceRenderView {
    companion object {
        @JvmStatic fun bCBhdXR() = "ZnJvbSB0aGUgc3RvcmUg"
    }
}
