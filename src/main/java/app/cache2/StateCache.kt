package app.cache2

import app.box.ImageSizeRepository
import app.animation.ScrollStore
import app.box.VariableKey
import app.animation.VariableRepository
import app.devices.FilePersistentStore
import app.devices.SerializedStore
import app.devices.ValueCache
import app.location.beacon.BeaconSync
import app.geofence.GeofenceManager
import app.monitor.ObservedVariable
import app.observable.Logger
import com.calreren.sdk.box.JGOVariable
import com.calreren.sdk.location.fences.JGOFence
import com.calreren.sdk.network.models.JGOValueModel
import com.calreren.sdk.report.JGOReportEventType
import common.support.util.loadSerialized
import common.support.util.saveSerialized
import common.support.util.subscribe
import java.io.File
import java.io.IOException
import java.io.Serializable

/**
 * Gathers persistence for fences, beacons, variables, image sizes and scroll positions. Each store
 * is cast to a concrete file-backed type, so a store that is not a FilePersistentStore or
 * SerializedStore throws ClassCastException.
 */
class StateCache(
    private val variableRepository: VariableRepository,
    private val imageSizeRepository: ImageSizeRepository,
    private val scrollPositionRepository: ScrollStore,
    private val persistentStore: PersistentStoreInfo,
    private val geofences: GeofenceManager,
    private val beaconRepository: BeaconSync
) {

    companion object {
        val TAG = StateCache::class.java.simpleName
    }


    /**
     * Fence and beacon changes are written to disk as soon as they happen, so no explicit save is
     * needed after each edit. The "templates" file is deleted on every construction.
     */
    init {
        geofences.fencesChanged.subscribe {
            geofences.saveFences()
        }
        beaconRepository.beaconsChanged.subscribe {
            saveSerialized(beaconRepository.context, "beacons", beaconRepository.beacons, beaconRepository.logger)
        }
        (persistentStore as FilePersistentStore).delete("templates")
    }

    /**
     * Removes both primary ".ser" files and their ".ser.bak" backups, so no restore can fall back
     * to an old copy afterwards.
     */
    fun clearSerializedFiles() {
        val filesDir = (persistentStore as FilePersistentStore).appContext.context.filesDir
        filesDir
            .list()
            .filter { it.endsWith(".ser") || it.endsWith(".ser.bak") }
            .forEach { File(filesDir, it).delete() }
    }

    /**
     * Deserialized maps carry no generic types, so these casts are unchecked. Wrong element types
     * only fail later, when entries are read.
     */
    @Suppress("UNCHECKED_CAST")
    fun restoreState() {
        Logger.traceStorage()
        val savedFences = loadSerialized(geofences.context, "fences", geofences.logger)
        geofences.reporter.report(JGOReportEventType.DEBUG_FENCE_INFO, "#saved_fences= ${savedFences?.size ?: 0}")
        // A missing fences file still replaces the fences, with an empty map, so stale in-memory
        // fences never survive a restore.
        geofences.replaceFences(if (savedFences == null) HashMap() else savedFences as Map<String, JGOFence>)

        val savedBeacons =
            loadSerialized(beaconRepository.context, "beacons", beaconRepository.logger) as HashMap<String, Serializable>?
        if (savedBeacons != null) {
            // Unlike fences, beacons are left untouched when nothing is saved.
            beaconRepository.beacons = savedBeacons
        }

        val variableStore = variableRepository.store as SerializedStore
        // The "as?" cast yields null for a file of another shape, so the variables are skipped
        // rather than crashing the restore.
        val savedVariables =
            (loadSerialized(variableStore.context, "variables", variableStore.logger) as? Map<String, JGOVariable>)
                ?.entries
                ?.associate { (key, value) -> VariableKey(key) to value.toVariable() }
        if (savedVariables != null) {
            variableRepository.restoreVariables(savedVariables.mapValues { (_, variable) ->
                ObservedVariable(
                    variable.value,
                    variable.type,
                    variable.scope,
                    variable.persistent,
                    variable.expiresAt,
                    variable.updatedAt,
                    variable.source,
                    variable.format,
                    variable.label,
                    variable.metadata
                )
            })
        }

        // Unused variables are imported once into the value cache and the file is then deleted.
        // The import does not repeat on the next restore.
        val unusedStore = variableRepository.store as SerializedStore
        val savedUnused = loadSerialized(unusedStore.context, "unused_variables", unusedStore.logger)
        if (savedUnused != null) {
            (variableRepository.unusedVariables as ValueCache.Writer)
                .writeAll(savedUnused.mapValues { (_, value) -> JGOValueModel(value) })
        }
        (variableRepository.persistentStore as FilePersistentStore).delete("unused_variables")

        val imageStore = imageSizeRepository.store as SerializedStore
        val savedSizes = loadSerialized(imageStore.context, "images_size", imageStore.logger)
        if (savedSizes != null) {
            // Each saved size is a two-element IntArray of width then height. For example, [320,
            // 240] becomes Size(320, 240). The file is deleted after the import.
            imageSizeRepository.table.insertOrReplaceAll(savedSizes.mapValues { (_, value) ->
                ImageSizeRepository.Size((value as IntArray)[0], value[1])
            })
        }
        (imageSizeRepository.persistentStore as FilePersistentStore).delete("images_size")

        scrollPositionRepository.restorePositions(
            loadSerialized(scrollPositionRepository.context, "scroll_data", scrollPositionRepository.logger)
        )

        // Failure to delete the split cache is logged and does not abort the restore.
        try {
            (persistentStore as FilePersistentStore).delete("split_cache")
        } catch (ex: IOException) {
            Logger.error(TAG, "Couldn't delete old split cache, error: ${ex.message}")
        }
    }

    /**
     * Beacons are saved here directly, as in the change subscription, and do not go through their
     * repository.
     */
    fun saveState() {
        Logger.traceStorage()
        variableRepository.save()
        scrollPositionRepository.save()
        geofences.saveFences()
        saveSerialized(beaconRepository.context, "beacons", beaconRepository.beacons, beaconRepository.logger)
        Logger.traceStorage()
    }
}
