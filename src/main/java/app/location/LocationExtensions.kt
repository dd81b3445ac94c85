package app.location

import android.location.Location

/**
 * Snapshot of this platform location as a [GpsFix].
 */
fun Location.toGps(): GpsFix = GpsFix(
    latitude.toFloat(),
    longitude.toFloat(),
    altitude.toFloat(),
    accuracy,
    bearing,
    speed,
    time,
    provider
)
