package com.bravovik.smarterspro.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravovik.smarterspro.utils.Common

// Every screen extends it: it opens the shared database handlers the screens reach through Common.
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Common.initLiveStreamDBHandler(applicationContext)
    }
}
