/*
 * Restores and saves app state through one key-value persistent store, handing each stored entry
 * to the repository that owns it. On construction it subscribes to fence and beacon change
 * streams, so those two are written as soon as they change, and it removes the "templates" entry.
 * restoreState reads each key, converts the untyped value and pushes it into geofences, beacons,
 * variables, image sizes and scroll positions. It deletes some entries once they have been
 * consumed. saveState writes the same state back, mostly by asking each repository to persist
 * itself.
 */
package app.cache2

import app.animation.ImageSizeCache
import app.animation.ScrollStore
import app.animation.VariableRepository
import app.devices.FilePersistentStore
import app.location.beacon.BeaconSync
import app.geofence.GeofenceManager
import app.observable.Logger
import com.calreren.sdk.box.JGOVariable
import com.calreren.sdk.location.beacons.JGOBeacon
import com.calreren.sdk.location.fences.JGOFence
import com.calreren.sdk.report.JGOReportEventType
import java.io.File
import java.io.IOException
import java.io.Serializable

/**
 * Gathers persistence for fences, beacons, variables, image sizes and scroll positions. Each store
 * is cast to a concrete file-backed type, so a store that is not a FilePersistentStore throws
 * ClassCastException.
 */
class StateCache(
    private val variableRepository: VariableRepository,
    private val imageSizeRepository: ImageSizeCache,
    private val scrollPositionRepository: ScrollStore,
    private val persistentStore: PersistentStoreInfo,
    private val geofences: GeofenceManager,
    private val beaconRepository: BeaconSync
) {

    companion object {
        val TAG = StateCache::class.java.simpleName
    }


    /**
     * Fence changes and beacon updates are saved as they arrive, so they survive even without a
     * later saveState call.
     */
    init {
        geofences.fencesChanged.subscribe {
            geofences.saveFences()
        }
        beaconRepository.beaconUpdates.subscribe {
            persistentStore.write("beacons", beaconRepository.beacons)
        }
        (persistentStore as FilePersistentStore).delete("templates")
    }

    /**
     * Deletes only files directly in filesDir whose names end in ".ser" or ".ser.bak": for example
     * "a.ser" and "a.ser.bak" go, "a.json" stays.
     */
    fun clearSerializedFiles() {
        val filesDir = (persistentStore as FilePersistentStore).appContext.application.filesDir
        filesDir
            .list()
            .filter { it.endsWith(".ser") || it.endsWith(".ser.bak") }
            .forEach { File(filesDir, it).delete() }
    }

    /**
     * The store returns untyped values, so every generic cast below is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun restoreState() {
        Logger.traceStorage()
        val savedFences = persistentStore.read("fences")
        geofences.report.reportInfoEvent(JGOReportEventType.DEBUG_FENCE_INFO, "#saved_fences= ${savedFences?.size ?: 0}")
        // A missing entry becomes an empty map, so setFences always runs and the reported count is
        // 0.
        geofences.setFences(if (savedFences == null) HashMap() else savedFences as Map<String, JGOFence>)

        val savedBeacons =
            persistentStore.read("beacons") as HashMap<String, JGOBeacon>?
        if (savedBeacons != null) {
            // Beacons are replaced only when something was saved; otherwise the repository keeps
            // its current beacons.
            beaconRepository.beacons = savedBeacons
        }

        // The safe cast makes a non-Map value yield null. Each variable is re-keyed by its
        // converted key rather than the stored key, and if two convert to the same key the later
        // one wins.
        val savedVariables =
            (persistentStore.read("variables") as? Map<String, JGOVariable>)
                ?.entries
                ?.associate { (_, value) -> value.toVariable().let { it.key to it } }
        if (savedVariables != null) {
            variableRepository.putVariables(savedVariables)
        }

        val savedUnused = persistentStore.read("unused_variables")
        if (savedUnused != null) {
            variableRepository.updateUnusedVariables(savedUnused)
        }
        (persistentStore as FilePersistentStore).delete("unused_variables")

        val savedSizes = persistentStore.read("images_size")
        if (savedSizes != null) {
            // Each value must be an IntArray with at least two elements: [320, 200] becomes
            // ImageSize(320, 200).
            imageSizeRepository.sizeStore.insertOrReplaceAll(savedSizes.mapValues { (_, value) ->
                ImageSizeCache.ImageSize((value as IntArray)[0], value[1])
            } as Map<Any?, Any?>)
        }
        (imageSizeRepository.persistentStore as FilePersistentStore).delete("images_size")

        // Null is passed through unchanged when no scroll data was saved.
        scrollPositionRepository.restoreData(
            persistentStore.read("scroll_data") as Map<String, DoubleArray>?
        )

        try {
            (persistentStore as FilePersistentStore).delete("split_cache")
        } catch (ex: IOException) {
            // Only IOException is caught here; a failed delete is logged and restoreState still
            // completes.
            Logger.error(TAG, "Couldn't delete old split cache, error: ${ex.message}")
        }
    }

    /**
     * Beacons are written under the same "beacons" key that restoreState reads.
     */
    fun saveState() {
        Logger.traceStorage()
        variableRepository.persistVariables()
        scrollPositionRepository.save()
        geofences.saveFences()
        persistentStore.write("beacons", beaconRepository.beacons)
        Logger.traceStorage()
    }
}
