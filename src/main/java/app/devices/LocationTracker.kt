package app.devices

import android.annotation.SuppressLint
import android.location.Location
import android.os.HandlerThread
import app.cache2.SettingsStore
import app.core.ActivityHost
import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.geofence.GeofenceManager
import app.observable.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.calreren.sdk.android.JGOAppPermissions
import com.calreren.sdk.geometry.JGOPoint
import com.calreren.sdk.location.fences.JGOCircleFence
import com.calreren.sdk.location.fences.JGOFence
import com.calreren.sdk.location.fences.JGOPolygonFence
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import app.location.toGps

class LocationTracker(
    lifecycleEvents: AppCycleEventSource,
    private val settings: SettingsStore,
    private val appDelegate: ActivityHost,
    private val appPermissions: JGOAppPermissions,
    private val geofences: GeofenceManager,
    private val report: JGOReports
) {
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var lastLocation: Location? = null

    private var foreground: Boolean = true

    init {
        // Tracking and geofences start only once the location permission event arrives and the
        // permission is actually held.
        this.appPermissions.permissions.subscribe {
            if (it == JGOAppPermissions.Permission.LOCATION
                && this.appPermissions.hasLocationPermission()
            ) {
                resumeTracking()
                this.geofences.registerGeofences()
            }
        }

        lifecycleEvents.subscribe(AppCycleListener(this))
    }

    private class AppCycleListener(val parentRef: LocationTracker) : AppCycleAdapter() {
        override fun handleActivityOnStart() {
            parentRef.startForeground()
        }

        override fun handleActivityOnStop() {
            parentRef.startBackground()
        }
    }

    private class LocationResultCallback(val parentRef: LocationTracker) : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            parentRef.handleLocation(result.lastLocation)

        }
    }

    private class LastLocationListener(val parentRef: LocationTracker) :
        OnSuccessListener<Location> {
        override fun onSuccess(location: Location?) {
            parentRef.handleLocation(location)
        }
    }

    @Synchronized
    private fun startForeground() {
        // Any running request is removed first so switching between foreground and background
        // never leaves two requests on the same callback.
        stopUpdates()

        if (!this.appPermissions.hasLocationPermission()) {
            return
        }

        // ensureClient returns early without an activity, so client or callback may still be null;
        // the null check below then skips the request.
        ensureClient()

        this.foreground = true

        Logger.Diagnostics.traceLocation()

        val mLocationRequest = LocationRequest()
        // Foreground asks for an update every 90 s (1000 * 3 * 30 ms) and accepts them no faster
        // than every 30 s.
        mLocationRequest.interval = (1000 * 3 * 30).toLong()
        mLocationRequest.fastestInterval = (1000 * 10 * 3).toLong()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        try {
            // A new HandlerThread is started on every switch; callbacks run on its looper, not the
            // main thread.
            val thread = HandlerThread("networkFGLocThread")
            thread.start()
            val client = this.fusedLocationClient
            val callback = this.locationCallback

            if (client != null && callback != null) {
                client.requestLocationUpdates(
                    mLocationRequest,
                    callback,
                    thread.looper
                )
            }
        } catch (e: SecurityException) {
            Logger.error(e)
        }
    }

    @Synchronized
    private fun ensureClient() {
        var restartUpdates = false

        // The client needs the current activity; with none, the method returns and nothing is
        // created until a later call.
        if (this.fusedLocationClient == null) {
            this.fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(
                    this.appDelegate.currentActivity ?: return
                )
            restartUpdates = true
        }
        if (this.locationCallback == null) {
            this.locationCallback = LocationResultCallback(this)
            restartUpdates = true
        }

        // Only when something was newly created is the cached last location fetched, so a fresh
        // client reports a position right away.
        if (restartUpdates) {
            fetchLastLocation()
        }
    }

    @Synchronized
    private fun resumeTracking() {
        // Called when permission is granted; re-applies whichever mode was last active, starting
        // as foreground.
        if (this.foreground) {
            startForeground()
        } else {
            startBackground()
        }
    }

    @Synchronized
    private fun stopUpdates() {
        val client = this.fusedLocationClient
        val callback = this.locationCallback

        if (client != null && callback != null) {
            client.removeLocationUpdates(callback)
        }
    }

    @Synchronized
    private fun startBackground() {
        stopUpdates()

        if (!this.appPermissions.hasLocationPermission()) {
            return
        }

        ensureClient()

        Logger.Diagnostics.traceLocation()
        // Set before the request so reports from the new updates carry foreground = false.
        this.foreground = false
        val mLocationRequest = LocationRequest()
        // Background asks every 300 s (1000 * 10 * 30 ms), no faster than every 60 s, at balanced
        // power.
        mLocationRequest.interval = (1000 * 10 * 30).toLong() // How often the app updates in background.
        mLocationRequest.fastestInterval = (1000 * 20 * 3).toLong() // The rate which should never be exceeded.
        mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        try {
            val thread = HandlerThread("networkBGLocThread")
            thread.start()
            val client = this.fusedLocationClient
            val callback = this.locationCallback

            if (client != null && callback != null) {
                client.requestLocationUpdates(
                    mLocationRequest,
                    callback,
                    thread.looper
                )
            }
        } catch (e: SecurityException) {
            Logger.error(e)
        }
    }

    fun handleLocation(locRef: Location?) {
        if (locRef == null || !acceptLocation(locRef)) {
            return
        }

        // update geofences
        Logger.Diagnostics.traceLocation()
        // When geofences report registered, the update is only logged and no fence is evaluated.
        if (this.geofences.isRegistered) {
            this.geofences.report.reportErrorEvent(
                JGOReportEventType.DEBUG_LOCATION_INFO,
                "handleLocationUpdate while shutting down..."
            )
        } else {
            Logger.Diagnostics.traceGeofences()
            // Flags and nearest distance are reset for each accepted location and rebuilt from the
            // fences below.
            this.geofences.isMonitoring = false
            this.geofences.isPaused = false
            this.geofences.nearestDistance = Double.MAX_VALUE

            Logger.Diagnostics.traceLocation()
            val latitude = locRef.latitude
            val longitude = locRef.longitude
            val geoPoint = JGOPoint.Companion.fromLatLon(latitude, longitude)
            val location_extra = locRef.toGps().toFormatString()

            val properties = HashMap<String, String>()
            properties["location"] = "$latitude,$longitude"
            properties["location-extra"] = location_extra

            var strbuf = StringBuilder()
            this.geofences.fences.entries.forEach { (_, fence) ->
                if (fence.type == JGOFence.FENCE_TYPE_BEACON) {
                    return@forEach
                }
                val event =
                    if (fence.type == JGOFence.FENCE_TYPE_CIRCLE) {
                        (fence as JGOCircleFence).getFenceEventForLocation(
                            latitude,
                            longitude
                        )
                    } else if (fence.type == JGOFence.FENCE_TYPE_POLYGON) {
                        (fence as JGOPolygonFence).getFenceEventForLocation(
                            latitude,
                            longitude
                        )
                    } else {
                        JGOFence.FENCE_EVENT_NONE
                    }

                if (fence.status == JGOFence.FENCE_STATUS_INSIDE_ENCLOSING_CIRCLE) {
                    this.geofences.isPaused = true
                }

                // The buffer is reused per fence, so it is cleared before each fence's description
                // is built.
                strbuf.setLength(0)
                strbuf.append(
                    "fence_id="
                ).append(fence.fenceId).append(" ; ").append("latitude=").append(latitude)
                    .append(" ; ")
                strbuf.append(
                    "longitude="
                ).append(longitude).append(" ; ").append("location-extra=").append(location_extra)
                    .append(" ; ")
                val eventStr: String
                if (event != JGOFence.FENCE_EVENT_NONE) {
                    if (event == JGOFence.FENCE_EVENT_ENTER) {
                        eventStr = "event=fence_enter"
                        strbuf.append(eventStr)
                        this.geofences.isMonitoring = true
                        this.geofences.fencesTrigger.enterFence(
                            fence, strbuf.toString(), properties
                        )
                    } else if (event == JGOFence.FENCE_EVENT_EXIT) {
                        eventStr = "event=fence_exit"
                        strbuf.append(eventStr)
                        this.geofences.isMonitoring = true
                        this.geofences.fencesTrigger.exitFence(
                            fence, strbuf.toString(), properties
                        )
                    }
                }

                // track the distance to the nearest fence
                val distance: Double = if (fence.type == JGOFence.FENCE_TYPE_CIRCLE) {
                    geoPoint.distanceToCircle_miles((fence as JGOCircleFence).circle)
                } else if (fence.type == JGOFence.FENCE_TYPE_POLYGON) {
                    geoPoint.distanceToPolygon_miles((fence as JGOPolygonFence).polygon)
                } else Double.NaN

                if (distance < this.geofences.nearestDistance) {
                    this.geofences.nearestDistance = distance
                }
            }

            Logger.Diagnostics.traceGeofences()

            // Listeners hear about changes only when a fence fired an event or is paused.
            if (this.geofences.isPaused || this.geofences.isMonitoring) {
                this.geofences.fencesChanged.emit(Unit)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        this.fusedLocationClient?.lastLocation?.addOnSuccessListener(
            this.appDelegate.currentActivity ?: return,
            LastLocationListener(this)
        )
    }

    @Synchronized
    private fun acceptLocation(newLocation: Location?): Boolean {
        if (newLocation == null) {
            return false
        }

        Logger.Diagnostics.traceLocation()

        // Updates not newer than the last accepted one by elapsed realtime are dropped, so
        // duplicates and reordered deliveries from the callback and lastLocation are skipped.
        if (lastLocation != null && lastLocation!!.elapsedRealtimeNanos >= newLocation.elapsedRealtimeNanos) {
            Logger.Diagnostics.d(TAG, "skip\n")
            return false
        }
        lastLocation = newLocation

        var updated = false
        val newSensorCalibration = newLocation.toGps()
        settings.showSplash = true

        // The stored calibration is replaced only by a newer timestamp; the location is still
        // reported and accepted either way.
        if (newSensorCalibration.timeStamp > settings.sensorCalibration.timeStamp) {
            settings.sensorCalibration = newSensorCalibration
            settings.saveSensorCalibration()
            updated = true
        }

        if (!updated) {
            this.report.reportInfoEvent(
                JGOReportEventType.DEBUG_LOCATION_INFO,
                "new location is OLDER than the saved location, ignored"
            )
        }

        this.report.reportLocation(newLocation.toGps(), this.foreground, true)

        return true
    }

    companion object {
        val TAG: String = LocationTracker::class.java.simpleName

        @JvmStatic
        fun startBackgroundFor(tracker: LocationTracker) = tracker.startBackground()

        @JvmStatic
        fun startForegroundFor(tracker: LocationTracker) = tracker.startForeground()

        @JvmStatic
        fun fetchLastLocationFor(tracker: LocationTracker) = tracker.fetchLastLocation()

        fun Location?.toEpochSeconds(): Long {
            // Null gives -1 instead of an epoch second value.
            return this?.let { this.time / 1000 } ?: -1L
        }
    }

}
