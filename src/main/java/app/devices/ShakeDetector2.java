/*
 * Turns accelerometer readings into shake events for the owning ShakeDetector, keeping all filter
 * state in the owner's fields. accelY holds the latest acceleration magnitude, accelZ the previous
 * one, and accelX a damped sum of their differences. A shake fires the owner's pending action when
 * that sum reaches the threshold and at least 2000 ms have passed since the last shake.
 */
package app.devices;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector2 implements SensorEventListener {
    public ShakeDetector2(ShakeDetector owner) {
        this.owner = owner;
    }

    public final ShakeDetector owner;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null) {
            Sensor sensor = sensorEvent.sensor;
            if (sensor != null) {
                // Type 1 is the accelerometer; events from other sensors are ignored.
                if (sensor.getType() == 1) {
                    float f = sensorEvent.values[0];
                    float f2 = sensorEvent.values[1];
                    float f3 = sensorEvent.values[2];
                    ShakeDetector shakeDetector = this.owner;
                    shakeDetector.accelZ = shakeDetector.accelY;
                    ShakeDetector shakeDetector2 = this.owner;
                    shakeDetector2.accelY = (float) Math.sqrt((double) (((f * f) + (f2 * f2)) + (f3 * f3)));
                    float delta = this.owner.accelY - this.owner.accelZ;
                    ShakeDetector shakeDetector3 = this.owner;
                    // Damped running sum of the change in acceleration magnitude.
                    shakeDetector3.accelX = shakeDetector3.accelX * 0.9f + delta;
                    // For example, a jump in magnitude from 9.8 to 25 adds 15.2 to the sum, while
                    // steady readings let it shrink by a tenth on each event.
                    if (Math.abs(this.owner.accelX) >= ShakeDetector.SHAKE_THRESHOLD) {
                        long elapsed = System.currentTimeMillis() - this.owner.lastShakeTime;
                        ShakeDetector.Companion.getSHAKE_INTERVAL_MS();
                        if (elapsed >= 2000L) {
                            this.owner.lastShakeTime = System.currentTimeMillis();
                            this.owner.shakeMonitor.triggerPendingAction();
                        }
                    }
                }
            }
        }
    }
}
