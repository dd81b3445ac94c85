/*
 * Keeps the app's circle and polygon fences in memory and mirrors a capped subset of them into the
 * platform geofencing service. A server response passed to updateFences rebuilds the map, keeping
 * the status of fences that have not changed. It then announces the change through fencesChanged
 * and calls registerGeofences. registerGeofences picks at most MAX_CLOSEST_FENCES ids and builds
 * one circular Geofence per id, using a polygon's enclosing circle where needed. It hands them to
 * the GeofencingClient with a broadcast PendingIntent. The ids of fences whose status is inside
 * are also sent as a header on every network request, through a provider added in init.
 */
package app.geofence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import app.cache2.PersistentStoreInfo
import app.cache2.SettingsStore
import app.core.ActivityHost
import app.core.AppContext
import app.core.AppCycleEventSource
import app.downloads.FenceTrigger
import app.location.beacon.BeaconSync
import app.observable.Logger
import app.observable.Observable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.calreren.sdk.android.JGOAppPermissions
import com.calreren.sdk.android.JGOFenceTransitionsBroadcastReceiver
import com.calreren.sdk.geometry.JGOCircle
import com.calreren.sdk.geometry.JGOPoint
import com.calreren.sdk.geometry.JGOPolygon
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.location.fences.JGOCircleFence
import com.calreren.sdk.location.fences.JGOFence
import com.calreren.sdk.location.fences.JGOPolygonFence
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import java.util.Collections
import java.util.LinkedList

/**
 * The constructor wires itself into the network queue and lifecycle events in init, so creating an
 * instance has those side effects.
 */
class GeofenceManager(
    lifecycleEvents: AppCycleEventSource,
    val appDelegate: ActivityHost,
    val appContext: AppContext,
    val fencesTrigger: FenceTrigger,
    val propertyManager: JGOPropertyManager,
    val beaconRepository: BeaconSync,
    val settings: SettingsStore,
    val appPermissions: JGOAppPermissions,
    val report: JGOReports,
    val errors: JGOErrors,
    val networkQueue: JGONetworkQueue,
    val persistentStore: PersistentStoreInfo
) {
    /**
     * Created lazily from the current activity on the first registerGeofences call that gets past
     * the permission and empty-map checks.
     */
    var geofencingClient: GeofencingClient? = null
    var isRegistered: Boolean = false
    internal var isMonitoring: Boolean = false
    var isPaused: Boolean = false
    /**
     * Emitted after clearFences and after updateFences rebuilds the map; it carries no payload, so
     * listeners must read fences themselves.
     */
    val fencesChanged = Observable<Unit>()

    /**
     * Keyed by fenceId.toString(); the map is replaced as a whole rather than edited in place,
     * although the fence objects inside it are mutated.
     */
    internal var fences: Map<String, JGOFence> = emptyMap()

    var nearestDistance: Double = Double.MAX_VALUE

    /**
     * Builds a comma-separated id list with a trailing comma, for example "4,9," when fences 4 and
     * 9 are inside, and an empty string when none are; the order follows the map's iteration
     * order.
     */
    fun getActiveFenceIds(): String {
        val activeFences = StringBuilder()
        for (entry in fences.entries) {
            val fence = entry.value
            if (fence.status == JGOFence.FENCE_STATUS_INSIDE) {
                activeFences.append(fence.fenceId).append(',')
            }
        }
        return activeFences.toString()
    }

    /**
     * Uses request code 0 and FLAG_UPDATE_CURRENT, so every call yields a PendingIntent equal to
     * the earlier one; removeGeofences depends on this to match what addGeofences registered.
     */
    fun createPendingIntent(): PendingIntent {
        val intent = Intent(appContext.application, JGOFenceTransitionsBroadcastReceiver::class.java)
        intent.action = JGOFenceTransitionsBroadcastReceiver.PROCESS_UPDATES_ACTION
        return PendingIntent.getBroadcast(appContext.application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Goes through setFences, so the "has NO fences" report is also sent; it does not touch
     * geofences already registered with the platform client.
     */
    fun clearFences() {
        setFences(HashMap())
        fencesChanged.emit(Unit)
        Logger.Diagnostics.trace()
    }

    /**
     * Writes the whole map under the key "fences"; any exception is passed to errors.report and
     * not rethrown.
     */
    fun saveFences() {
        try {
            persistentStore.write("fences", fences)
        } catch (e: Exception) {
            errors.report(e)
        }
    }

    /**
     * Produces text such as "circles=2;polys=1"; fences of any other type are not counted.
     */
    fun describeFences(): String {
        var circlesCount = 0
        var polysCount = 0
        for (entry in fences.entries) {
            val fence = entry.value
            when (fence.type) {
                JGOFence.FENCE_TYPE_CIRCLE -> circlesCount++
                JGOFence.FENCE_TYPE_POLYGON -> polysCount++
                JGOFence.FENCE_EVENT_NONE -> { }
            }
        }
        return "circles=$circlesCount;polys=$polysCount"
    }

    /**
     * Null or empty ids return null without a map lookup; other ids are looked up as the string
     * key.
     */
    fun findFence(fenceId: String?): JGOFence? {
        if (fenceId.isNullOrEmpty()) {
            return null
        }
        return fences[fenceId]
    }

    // Update fences by adding new ones and invalidating the absent ones
    fun updateFences(response: JGOFencesModel) {
        // Fences missing from the response are not removed: they stay in the map with isValid
        // false, and only fences present in the response get revalidated.
        Logger.Diagnostics.trace()
        // Invalidate all current fences, we will revalidate the ones still in this response
        for (fence in fences.values) {
            fence.isValid = false
        }

        // When the active property has no geofence support, the invalidation above still happens,
        // but the map, listeners and registration are left untouched.
        if (propertyManager.activeProperty.supportGeofence()) {
            // Works on a copy so that readers of this.fences never see a half-built map until the
            // assignment below.
            val fences = LinkedHashMap(fences)
            val circles = response.circles
            // A null circle list still lets polygons be processed; the removal call does nothing
            // if no client has been created yet.
            if (circles == null) {
                // no circles: remove the registered geofences
                addFailureListener(geofencingClient?.removeGeofences(createPendingIntent()), GeofenceRemoveFailureListener(this))
            } else {
                for (circle in circles) {
                    val center = circle.center
                    // Circles without a center are skipped silently and, if already present, stay
                    // invalidated.
                    if (center != null) {
                        val radius = circle.radius.toDouble()
                        val fence: JGOFence = JGOCircleFence(
                            JGOCircle(
                                JGOPoint.Companion.fromLatLon(
                                    center.latitude,
                                    center.longitude
                                ), radius
                            )
                        )
                        fence.status = JGOFence.FENCE_STATUS_OUTSIDE
                        fence.type = JGOFence.FENCE_TYPE_CIRCLE
                        fence.fenceId = circle.fenceId
                        fence.label = circle.label
                        fence.trigger = circle.trigger
                        fence.ttl = circle.ttl
                        // A match requires the same id, the circle type and equality with the new
                        // fence; in that case the existing object is kept, so its current inside
                        // or outside status survives.
                        val existingFence = fences[fence.fenceId.toString()]
                        if (existingFence != null &&
                            existingFence.type == JGOFence.FENCE_TYPE_CIRCLE &&
                            fence == existingFence) {
                            // We already have this fence exactly, don't replace it otherwise the
                            // status will be lost. Otherwise, we need to revalidate it and update it.
                            existingFence.isValid = true
                            continue
                        }
                        // A new or changed fence starts as outside and replaces any previous fence
                        // with the same id, whatever that fence's type was.
                        fence.isUpdated = true
                        fence.isValid = true
                        fences[fence.fenceId.toString()] = fence
                    }
                }
            }

            val polygons = response.polygons
            Logger.Diagnostics.trace()

            if (polygons != null) {
                for (polygon in polygons) {
                    // A polygon with null points still produces a fence, built from an empty point
                    // list.
                    val points = ArrayList<JGOPoint>()
                    val polyPoints = polygon.points
                    if (polyPoints != null) {
                        for (point in polyPoints) {
                            points.add(
                                JGOPoint.Companion.fromLatLon(
                                    point.latitude,
                                    point.longitude
                                )
                            )
                        }
                    }

                    val polygonsCenter = JGOPolygon(points)

                    val fence: JGOFence = JGOPolygonFence(polygonsCenter)
                    fence.status = JGOFence.FENCE_STATUS_OUTSIDE
                    fence.type = JGOFence.FENCE_TYPE_POLYGON
                    fence.fenceId = polygon.fenceId
                    fence.label = polygon.label
                    fence.trigger = polygon.trigger
                    fence.ttl = polygon.ttl
                    Logger.Diagnostics.trace()
                    // The cast to JGOPolygonFence is only evaluated after the type check passes,
                    // so a circle stored under the same id does not cause a cast failure.
                    val existingFence = fences[fence.fenceId.toString()]
                    if (existingFence != null &&
                            existingFence.type == JGOFence.FENCE_TYPE_POLYGON &&
                            fence == existingFence as JGOPolygonFence) {
                        // We already have this fence exactly, don't replace it otherwise the
                        // status will be lost. Otherwise, we need to revalidate it and update it.
                        existingFence.isValid = true
                        continue
                    }

                    fence.isUpdated = true
                    fence.isValid = true
                    fences[fence.fenceId.toString()] = fence
                }
            }

            // The copy is published before registration so that registerGeofences and findFence
            // read the new fences.
            this.fences = fences
            fencesChanged.emit(Unit)
            report.reportInfoEvent(
                JGOReportEventType.DEBUG_FENCE_INFO,
                "#fences: ${circles?.size ?: 0} circles / ${polygons?.size ?: 0} polys"
            )
            // Register fences
            registerGeofences()
        }

        // Beacon sync runs independently of geofence support, with the beacons taken from the same
        // response.
        if (propertyManager.activeProperty.supportBeacon()) {
            beaconRepository.syncBeacons(response.beacons)
        }
    }

    /**
     * toMap copies the argument, so later changes to the caller's map do not leak in.
     */
    fun setFences(fences: Map<String, JGOFence>) {
        Logger.Diagnostics.trace()
        if (fences.isEmpty()) {
            report.reportInfoEvent(JGOReportEventType.DEBUG_FENCE_INFO, "has NO fences")
        }
        this.fences = fences.toMap()
    }

    /**
     * Returns early with no permission, with no fences, or when no activity exists to create the
     * client from.
     */
    @SuppressLint("MissingPermission") // permissions verified in function
    fun registerGeofences() {
        Logger.Diagnostics.trace()
        if (!appPermissions.hasLocationPermission()) {
            return
        }
        if (fences.size == 0) {
            return
        } else if (geofencingClient == null) {
            geofencingClient = LocationServices.getGeofencingClient(
                appDelegate.currentActivity ?: return
            )
        }

        geofencingClient?.let {
            val request = GeofencingRequest.Builder().apply {
                // With INITIAL_TRIGGER_ENTER, a device already inside a fence gets an enter
                // transition right after registration.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            }
            val geoFences = mutableListOf<Geofence>()
            val fencesId = mutableListOf<Int>()
            val map = fences
            if (!map.isEmpty()) {
                // Without a calibration position there is no distance to rank by, so the ids are
                // taken in the map's iteration order instead.
                val isCalibrationDone = settings.hasCalibration()
                Logger.Diagnostics.trace()
                if (!isCalibrationDone) {
                    // register the first 100 circle fence ids
                    for (fence in map.values) {
                        // At most 100 circles are taken first; polygons only fill whatever room is
                        // left, so with 100 or more circles no polygon is registered.
                        if (fence.type == JGOFence.FENCE_TYPE_CIRCLE) {
                            fencesId.add(fence.fenceId)
                            if (fencesId.size == MAX_CLOSEST_FENCES) {
                                break
                            }
                        }
                    }

                    // then the polygon fences that have an enclosing circle
                    for (fence in map.values) {
                        if (fence.type == JGOFence.FENCE_TYPE_POLYGON) {
                            val fenceBeacon = fence as JGOPolygonFence
                            if (fenceBeacon.polygon.smallestEnclosingCircle != null) {
                                // Polygons without an enclosing circle are never counted, because
                                // no circular region could be built for them.
                                if (fencesId.size >= MAX_CLOSEST_FENCES) {
                                    break
                                }
                                fencesId.add(fence.fenceId)
                                if (fencesId.size == MAX_CLOSEST_FENCES) {
                                    break
                                }
                            }
                        }
                    }
                } else {
                    // The stored calibration latitude and longitude act as the reference position
                    // for ranking.
                    val calibrationPosition = JGOPoint.Companion.fromLatLon(settings
                        .sensorCalibration
                        .latitude.toDouble(), settings.sensorCalibration.longitude.toDouble())

                    val closestMap = HashMap<Int, Double>()
                    for (fence in map.values) {
                        // NaN marks fences with no usable circle, such as a polygon with no
                        // enclosing circle, so they are left out of the ranking and keep their old
                        // distanceToCurrentLocation.
                        var distance = Double.NaN

                        if(fence.type == JGOFence.FENCE_TYPE_CIRCLE) {
                            val jgoFence = fence as JGOCircleFence
                            distance = calibrationPosition.distanceToCircle_meters(jgoFence.circle)
                        } else if(fence.type == JGOFence.FENCE_TYPE_POLYGON) {
                            val fenceBeacon = fence as JGOPolygonFence
                            val circle = fenceBeacon.polygon.smallestEnclosingCircle
                            if(circle != null) {
                                distance = calibrationPosition.distanceToCircle_meters(circle)
                            }
                        }
                        if(!distance.isNaN()) {
                            fence.distanceToCurrentLocation = distance
                            closestMap[fence.fenceId] = distance
                        }
                    }

                    // The ids come back in the order given by ValueComparator.BY_VALUE, held in a
                    // LinkedHashMap so that the loop below takes them in that order.
                    val sortedMap = sortByValue(closestMap)

                    // register 100 nearest fences from the sorted map
                    for (fence in sortedMap) {
                        fencesId.add(fence.key)
                        if (fencesId.size == MAX_CLOSEST_FENCES) {
                            break
                        }
                    }
                }
            }

            Logger.Diagnostics.trace()
            report.reportInfoEvent(JGOReportEventType.DEBUG_LOCATION_INFO, "closests fences: $fencesId")

            // Each id is resolved again through findFence; circles with radius 0 or less are
            // dropped, so fewer than fencesId.size geofences may be registered.
            for (currentId in fencesId) {
                findFence(currentId.toString())?.let {
                    var circle : JGOCircle? = null
                    if(it.type == JGOFence.FENCE_TYPE_CIRCLE) {
                        circle = (it as JGOCircleFence).circle
                    } else if(it.type == JGOFence.FENCE_TYPE_POLYGON) {
                        circle = (it as JGOPolygonFence).polygon.smallestEnclosingCircle
                    }

                    circle?.let { theCircle ->
                        if(theCircle.radius > 0) {
                            // The request id is the fence id as a string, so transitions that come
                            // back can be mapped to a fence with findFence; regions never expire
                            // and report both enter and exit.
                            val geoFenceBuilder = Geofence.Builder()
                                .setRequestId(currentId.toString())
                                .setCircularRegion(
                                    theCircle.center.latitude,
                                    theCircle.center.longitude,
                                    theCircle.radius.toFloat()
                                )
                                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                                .setNotificationResponsiveness(0)

                            geoFences.add(geoFenceBuilder.build())
                        }
                    }
                }
            }

            Logger.Diagnostics.trace()
            // When no Geofence was built there is nothing to add.
            if (geoFences.size == 0) {
                return
            }
            // New geofences are added with the same PendingIntent each time; previous
            // registrations are not removed first.
            val geofencingRequest = request.addGeofences(geoFences).build()

            // Failures are reported through handleAddFailure.
            addFailureListener(it.addGeofences(geofencingRequest, createPendingIntent()), GeofenceAddFailureListener(this))
        }
    }

    // The listener is bound to the current activity when there is one.
    private fun addFailureListener(task: Task<Void>?, listener: OnFailureListener) {
        // An activity-scoped listener is dropped when that activity stops, so a failure that
        // arrives after that is not handled here.
        val activity = appDelegate.currentActivity
        if (activity != null) {
            task?.addOnFailureListener(activity, listener)
        } else {
            task?.addOnFailureListener(listener)
        }
    }

    /**
     * The message gets the status code name for ApiException and the exception message otherwise;
     * for example, an IOException with message "x" gives "Couldn't add fences: x".
     */
    fun handleAddFailure(exception: Exception) {
        val message = StringBuilder()
        message.append("Couldn't add fences: ")
        if(exception is ApiException) {
            message.append(GeofenceStatusCodes.getStatusCodeString(exception.statusCode))
            // Geofencing not available: only log it and stop here
            if(exception.statusCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                // Only a warning is logged in this case and nothing goes to errors.report.
                Logger.Diagnostics.warning(TAG, message.toString())
                return
            }
        } else {
            message.append(exception.message)
        }
        // Every other failure is logged as an error and reported with the original exception as
        // the cause.
        Logger.Diagnostics.error(TAG, message.toString())
        errors.report(RuntimeException(message.toString(), exception))
    }

    init {
        // The provider calls getActiveFenceIds whenever the queue asks for headers, so the value
        // reflects fence statuses at that moment.
        networkQueue.extraHeaderProviders.add {
            mapOf(
                JGONetworkQueue.inFencesHeader to getActiveFenceIds()
            )
        }
        // Lifecycle handling is delegated to GeofenceLifecycleHandler, which is given this
        // manager.
        lifecycleEvents.subscribe(GeofenceLifecycleHandler(this))
    }

    companion object {
        val TAG: String = GeofenceManager::class.java.simpleName
        /**
         * This cap applies to both selection paths in registerGeofences.
         */
        const val MAX_CLOSEST_FENCES = 100

        /**
         * Turns a map into a new LinkedHashMap whose iteration order follows
         * ValueComparator.BY_VALUE; an empty input gives an empty result.
         */
        fun <K, V : Comparable<V>> sortByValue(map: Map<K, V>): Map<K, V> {
            val list: MutableList<Map.Entry<K, V>> = LinkedList(map.entries)

            // Collections.sort is stable, so entries with equal values keep the relative order
            // they had in the input map.
            Collections.sort(list, ValueComparator.BY_VALUE)

            val result: MutableMap<K, V> = LinkedHashMap()
            for (current in list) {
                result[current.key] = current.value
            }
            return result
        }
    }
}
