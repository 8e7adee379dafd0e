/*
 * Hosts a barcode scanning screen. onCreate inflates the layout, wires the back arrow, and builds
 * a CaptureManager over the layout's scanner view. It then configures the manager from the launch
 * intent and saved state, and starts decoding. Each later lifecycle callback calls the base class
 * first and then forwards to the same manager.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.journeyapps.barcodescanner.CaptureManager
import com.bravovik.smarterspro.databinding.ActivityScanQrCodeBinding

class ScanQRCodeActivity : BaseActivity(), View.OnClickListener {
    private var binding: ActivityScanQrCodeBinding? = null
    /**
     * Stays null until onCreate assigns it, so the forwarding calls below are skipped if creation
     * never got that far.
     */
    private var capture: CaptureManager? = null

    private fun setOnClickListner() {
        try {
            binding?.ivBack?.setOnClickListener(this)
        } catch (unused: Exception) {
        }
    }

    public override fun onClick(view: View?) {
        // The back arrow is the only view that is handled. Clicks are matched by view id.
        if (view?.id == binding?.ivBack?.id) {
            try {
                getOnBackPressedDispatcher().onBackPressed()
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
        // The local holds a non-null reference, so it can be configured directly before being read
        // back through the nullable field.
        val newCapture = CaptureManager(this, binding?.zxingBarcodeScanner)
        this.capture = newCapture
        newCapture.initializeFromIntent(getIntent(), savedInstanceState)
        capture?.decode()
    }

    public override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    public override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }
}
