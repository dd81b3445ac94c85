/*
 * Registers one shared sensor listener with the Android SensorManager for the accelerometer and,
 * when the active property supports beacons, for a second sensor, then unregisters it from both.
 * The constructor subscribes a lifecycle listener built with this instance. The sensor listener is
 * built with it too, so both can reach the public readings, lastShakeTime and the monitor. Two
 * flags keep each sensor from being registered twice until stopListening clears them.
 */
package app.devices

import android.content.Context
import android.hardware.SensorManager
import app.core.AppContext
import app.core.AppCycleEventSource
import app.core.BoxInteractor
import com.calreren.sdk.property.JGOPropertyManager

class ShakeDetector(
    lifecycleEvents: AppCycleEventSource,
    @JvmField val shakeMonitor: BoxInteractor,
    private val appContext: AppContext,
    private val propertyManager: JGOPropertyManager
) {
    /**
     * This is resolved on first use, so the system service is looked up only when startListening
     * or stopListening first runs.
     */
    private val sensorManager: SensorManager by lazy {
        appContext.application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private val shakeListener = ShakeDetector2(this)
    private var sensorRegistered: Boolean = false
    private var beaconRegistered: Boolean = false
    @JvmField var accelX: Float = 0f
    @JvmField var accelY: Float = 0f
    @JvmField var accelZ: Float = 0f
    @JvmField var lastShakeTime: Long = 0

    init {
        lifecycleEvents.subscribe(LifecycleListener(this))
    }

    fun startListening() {
        // The stored readings are reset on every call, even when both sensors are already
        // registered.
        accelX = 0f
        accelY = SensorManager.GRAVITY_EARTH
        accelZ = SensorManager.GRAVITY_EARTH
        if (!sensorRegistered) {
            sensorRegistered = true
            // sensor type 1: accelerometer
            sensorManager.registerListener(
                shakeListener,
                sensorManager.getDefaultSensor(1),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        // The beacon sensor uses the fastest delay, while the accelerometer uses the normal one.
        if (propertyManager.getActiveProperty().supportBeacon() && !beaconRegistered) {
            beaconRegistered = true
            // sensor type 19: step counter
            sensorManager.registerListener(
                shakeListener,
                sensorManager.getDefaultSensor(19),
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    /**
     * Unregisters the listener from both sensors; startListening registers it again.
     */
    fun stopListening() {
        sensorManager.unregisterListener(shakeListener)
        sensorRegistered = false
        beaconRegistered = false
    }

    companion object {
        @JvmField var SHAKE_THRESHOLD: Float = 12.0f
        val SHAKE_INTERVAL_MS: Long = 2000
    }
}
