package com.bravovik.smarterspro.preference

// Holder of pieces of the licence-check message (see Common.ukde).
class IjkListPreference {
    companion object {
        @JvmStatic fun pZGV() = "UGxlYXNlIGluc3RhbGwgdGhl"
        @JvmStatic fun mv() = "IG9yaWdpbmFsIGFwcCA="
        @JvmStatic fun mw() = "dG8gd2F0Y2gu"
    }
}
