package com.bravovik.smarterspro.interfaces

import com.bravovik.smarterspro.callback.MobileCodeActiveCallBack

// Answers of the SBP panel (mobile activation of a TV).
interface FirebaseInterface {
    fun mobileCodeActivate(back: MobileCodeActiveCallBack?)
    fun mobileCodeActivateFailed()
}
