/*
 * A main-thread Handler reruns one Runnable every second. It reads the TrafficStats byte counters,
 * for mobile only or for all interfaces, and reports upload and then download speed to the
 * registered listener. startMeasuring resets the baseline and starts the loop, and stopMeasuring
 * removes it. The listener can be replaced or cleared at any time; samples are still taken when it
 * is null, but none are sent.
 */
package com.bravovik.smarterspro.utils

import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener

// Measures the network speed every second and reports it in kB/s.
class TrafficSpeedMeasure(private val trafficType: TrafficType) {

    enum class TrafficType { MOBILE, ALL }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: ITrafficSpeedListener? = null
    private var lastRx = 0L
    private var lastTx = 0L
    /**
     * Zero marks that no sample has been taken yet since the last start.
     */
    private var lastTime = 0L

    private val measure = object : Runnable {
        override fun run() {
            val rx = rxBytes()
            val tx = txBytes()
            val now = System.currentTimeMillis()
            // Dividing by the real elapsed time, not an assumed 1000 ms, keeps the rate right when
            // the Handler runs late.
            val seconds = (now - lastTime) / 1000.0
            // The first run after a start only records a baseline, because lastTime is 0. For
            // example, 512000 more received bytes over 1.0 s gives 500.0 kB/s.
            if (seconds > 0 && lastTime != 0L) {
                listener?.onTrafficSpeedMeasure((tx - lastTx) / 1024.0 / seconds, (rx - lastRx) / 1024.0 / seconds)
            }
            lastRx = rx
            lastTx = tx
            lastTime = now
            handler.postDelayed(this, 1000L)
        }
    }

    private fun rxBytes() = if (trafficType == TrafficType.MOBILE) TrafficStats.getMobileRxBytes() else TrafficStats.getTotalRxBytes()
    private fun txBytes() = if (trafficType == TrafficType.MOBILE) TrafficStats.getMobileTxBytes() else TrafficStats.getTotalTxBytes()

    fun startMeasuring() {
        // Removing any pending run first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(measure)
        lastTime = 0L
        handler.post(measure)
    }

    fun stopMeasuring() {
        // Only stops the loop; the last counters stay, but the next start clears lastTime, so no
        // stale gap is measured.
        handler.removeCallbacks(measure)
    }

    fun registerListener(listener: ITrafficSpeedListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }
}
