package com.bravovik.smarterspro.interfaces

// What every presenter reports: request started, finished, failed.
interface BaseInterface {
    fun atStart()
    fun onFinish()
    fun onFailed(message: String?)
}
