/*
 * Detects shakes from three-axis sensor readings. Each event updates the vector magnitude and
 * feeds its change into a decaying filter. When the filtered value exceeds 12, it calls
 * ShakeHandler.onShake.
 */
package o

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

object ShakeDetector : SensorEventListener {
    private var currentMagnitude = SensorManager.GRAVITY_EARTH
    private var previousMagnitude = SensorManager.GRAVITY_EARTH

    private var filtered = 10.0f
    private val threshold = 12

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        previousMagnitude = currentMagnitude

        currentMagnitude = sqrt((x * x + y * y + z * z).toDouble()).toFloat()

        val delta = currentMagnitude - previousMagnitude

        // Smooths the change in acceleration magnitude
        filtered = filtered * 0.9f + delta

        // Example: from filtered 10, a magnitude jump of 3 gives 9 + 3 = 12, which is not above
        // 12, so no shake fires.
        if (filtered > threshold) {
            ShakeHandler.onShake(App.instance().applicationContext)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
