package com.bravovik.smarterspro.binder

// Holder of pieces of the licence check (see Common.isAppValid / Common.ukde).
class TableLayoutBinder {
    companion object {
        @JvmStatic fun aW5nIGl() = "VGhpcyBhcHAgY291bGQgbm90"
        @JvmStatic fun mu() = "IGJlIHZlcmlmaWVkLiA="
        @JvmStatic fun valuePrefix() = "com.android"
        @JvmStatic fun valueSuffix() = ".vending"
    }
}
