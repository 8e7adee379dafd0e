package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.journeyapps.barcodescanner.b_2
import com.bravovik.smarterspro.databinding.ActivityScanQrCodeBinding

class ScanQRCodeActivity : BaseActivity(), View.OnClickListener {
    private var binding: ActivityScanQrCodeBinding? = null
    private var capture: b_2? = null

    private fun setOnClickListner() {
        try {
            binding?.ivBack?.setOnClickListener(this)
        } catch (unused: Exception) {
        }
    }

    public override fun onClick(view: View?) {
        if (view?.id == binding?.ivBack?.id) {
            try {
                getOnBackPressedDispatcher().f()
            } catch (unused: Exception) {
            }
        }
    }


    @SuppressLint(value = ["ResourceType"])
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanQrCodeBinding.inflate(getLayoutInflater())
        setContentView(binding?.root)
        setOnClickListner()
        val newCapture = b_2(this, binding?.zxingBarcodeScanner)
        this.capture = newCapture
        newCapture.p(getIntent(), savedInstanceState)
        capture?.l()
    }

    public override fun onDestroy() {
        super.onDestroy()
        capture?.u()
    }

    public override fun onPause() {
        super.onPause()
        capture?.v()
    }

    public override fun onResume() {
        super.onResume()
        capture?.x()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.y(outState)
    }
}
