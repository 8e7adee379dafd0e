package com.bravovik.smarterspro.interfaces

// Receives the network speed measured by TrafficSpeedMeasure (kB/s).
interface ITrafficSpeedListener {
    fun onTrafficSpeedMeasure(upStream: Double, downStream: Double)
}
