/*
 * ReportManager turns report events into JSON strings and keeps them in a sorted set of at most
 * MAX_PENDING_REPORTS entries, shared by every path under that set's own lock. Lifecycle callbacks
 * drive the set: start reloads stored and legacy reports, pause writes every pending report to the
 * repository, stop sends an upload and reset wipes both memory and storage. Uploads take the front
 * of the set in batches that share one api key and session key, and a sliding-window token bucket
 * limits how often uploadIfReady may start one. Each upload runs on the executor; success deletes
 * the sent reports from the repository and the set, while a network error writes all pending
 * reports back to the repository.
 */
package app.report

import app.box.attributes.SceneTransition
import app.cache2.SettingsStore
import app.core.AppContext
import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.devices.Clock
import app.core.DeviceInfo
import app.core.InteractionState
import app.core.UuidProvider
import app.expression.JsonParser
import app.loader.task.TaskExecutor
import app.location.beacon.BeaconSync
import app.geofence.GeofenceManager
import app.observable.Logger
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import androidx.core.os.ConfigurationCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Deque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.LinkedBlockingDeque

class ReportManager(
    val appContext: AppContext,
    val platform: DeviceInfo,
    val reports: JGOReports,
    private val networkQueue: JGONetworkQueue,
    lifecycleEvents: AppCycleEventSource,
    private val propertyManager: JGOPropertyManager,
    private val reportRepository: ReportRepository,
    private val interactionState: InteractionState,
    private val settings: SettingsStore,
    private val clock: Clock,
    val uuid: UuidProvider,
    val geofences: GeofenceManager,
    val beaconRepository: BeaconSync,
    val json: JsonParser,
    val executor: TaskExecutor
) : AppCycleAdapter() {
    // Allows at most MAX_TOKENS uploads within TOKEN_WINDOW_MS.
    private inner class TokenBucket {
        /**
         * Holds the start times of recent uploads, oldest at the head; the capacity bound makes
         * offer fail once MAX_TOKENS times are held.
         */
        private val tokens: Deque<Long> = LinkedBlockingDeque<Long>(MAX_TOKENS)

        /**
         * Drops head timestamps older than the window, then records now if there is room. With 25
         * tokens taken inside 30 s, the 26th call returns false until the oldest is more than
         * 30000 ms old; one exactly 30000 ms old still counts.
         */
        fun tryAcquireToken(): Boolean {
            synchronized(this) {
                val now = clock.now()
                val iter = tokens.iterator()
                while (iter.hasNext()) {
                    val token = iter.next()
                    if (token + TOKEN_WINDOW_MS < now) {
                        iter.remove()
                    } else {
                        break
                    }
                }
                return tokens.offer(now)
            }
        }
    }

    /**
     * Ordered by Report's own comparison; iteration order decides both batch order and which
     * report is evicted first.
     */
    val pendingReports = TreeSet<Report>()
    private val tokenBucket = TokenBucket()
    /**
     * Set while a batch is in flight so that only one upload runs at a time.
     */
    private var isUploading = false
    /**
     * Keeps APP_START from being reported again on repeated resumes until a stop clears it.
     */
    private var isResumed = false

    init {
        lifecycleEvents.subscribe(this)
        // Every emitted report event becomes a Report stamped with the settings clock plus the
        // settings start time and the active property's api key.
        reports.reports.subscribe { params ->
            val event = buildParams(
                params.level,
                params.event,
                params.sceneData,
                params.description,
                params.optionalEntries)
            addReport(Report(
                settings.clock.now() + settings.startTime,
                propertyManager.getActiveProperty().apiKey,
                settings.also { it.loadSettings() }.cachedEmail,
                event,
                false))
        }
    }

    override fun handleActivityOnStop() {
        isResumed = false
        reports.reportInfoEvent(JGOReportEventType.APP_STOP, "stop application")
        Logger.debug()
        // Calls uploadReports directly, so the token bucket is not consulted on stop.
        uploadReports()
    }

    override fun handleActivityOnResume() {
        if (!isResumed) {
            isResumed = true
            reports.reportInfoEvent(JGOReportEventType.APP_START, "start application")
        }
    }

    override fun handlePauseCalreren() {
        Logger.debug()
        // Clears the current scene before pending reports are written to the repository.
        reports.setCurrentScene(null)
        persistReports()
    }

    override fun handleStartCalreren() {
        Logger.debug()
        // Stored reports are added first and legacy ones after, each pass followed by an upload
        // attempt; every addReport also tries one.
        for(r in reportRepository.iterateReports()) {
            addReport(r)
        }
        uploadIfReady()

        for(r in reportRepository.loadLegacyEventsFromDisk(propertyManager)) {
            addReport(r)
        }
        uploadIfReady()
    }

    override fun handleResetCalreren() {
        clearReports()
    }

    private fun uploadReports() {
        synchronized(pendingReports) {
            // Bails out when nothing is pending or a batch is already in flight, keeping uploads
            // one at a time.
            if (pendingCount() <= 0 || isUploading) {
                return
            }
            isUploading = true

            val reportsToUpload = nextBatch()
            val requestData = buildUploadData(reportsToUpload)
            val optionalHeaders = LinkedHashMap<String, String>()
            // Every report in a batch shares one api key, so the first one's key stands for all; a
            // null key sends the request without the header.
            val apiKey = reportsToUpload.firstOrNull()?.apiKey
            if (apiKey == null) {
                Logger.warn(TAG, "uploadReports: null session key")
            } else {
                optionalHeaders[JGONetworkQueue.apiKeyHeader] = apiKey
            }
            Logger.debug()
            executor.launchInBackground {
                try {
                    networkQueue.requestReport(optionalHeaders, requestData)
                    Logger.debug()
                    synchronized(pendingReports) {
                        // Deletes only the reports in this batch; reports added during the request
                        // stay pending.
                        for (r in reportsToUpload) {
                            reportRepository.deleteReport(r)
                            pendingReports.remove(r)
                        }
                    }
                    isUploading = false

                    // Check if outstanding reports came in while uploading
                    if (interactionState.overridden) {
                        // A follow-up upload for reports that arrived meanwhile runs only when
                        // interactionState.overridden is true.
                        uploadIfReady()
                    }
                } catch(e: JGONetworkError) {
                    synchronized(pendingReports) {
                        Logger.debug()
                        // On failure the batch stays in the set and every pending report is
                        // written to the repository so it survives the process.
                        persistReports()
                    }
                    isUploading = false
                }
            }
        }
    }

    private fun pendingCount() = synchronized(pendingReports) { pendingReports.count() }

    /**
     * Walks the set from its start and stops at MAX_BATCH_SIZE or at the first report whose api
     * key or session key differs from the first one. With keys A, A, B the batch holds the two A
     * reports.
     */
    private fun nextBatch(): List<Report> {
        synchronized(pendingReports) {
            val batch = mutableListOf<Report>()
            var apiKey: String? = null
            var sessionKey: String? = null
            for (report in pendingReports) {
                if (batch.isEmpty()) {
                    apiKey = report.apiKey
                    sessionKey = report.sessionKey
                } else if (batch.size >= MAX_BATCH_SIZE ||
                    apiKey != report.apiKey ||
                    sessionKey != report.sessionKey) {
                    return batch
                }
                batch.add(report)
            }
            return batch
        }
    }

    fun uploadIfReady() {
        Logger.debug()
        // A token is spent before the pending and in-flight checks, so an attempt that uploads
        // nothing still uses up rate allowance.
        if (tokenBucket.tryAcquireToken()) {
            synchronized(pendingReports) {
                if (!isUploading && pendingReports.size > 0) {
                    uploadReports()
                }
            }
        }
    }

    private fun clearReports() {
        synchronized(pendingReports) {
            pendingReports.clear()
        }
        reportRepository.clearReports()
    }

    private fun persistReports() {
        Logger.debug()
        synchronized(pendingReports) {
            for (report in pendingReports) {
                reportRepository.writeReport(report)
            }
        }
    }

    private fun addReport(report: Report) {
        synchronized(pendingReports) {
            var toAdd = report
            // When the set is full, its first report is removed; if the new report sorts before
            // it, the removed one is put back and the new one is dropped, so the set never grows
            // past the cap.
            if (pendingReports.count() >= MAX_PENDING_REPORTS) {
                val expired = pendingReports.pollFirst()
                if (expired != null && report < expired) {
                    toAdd = expired
                }
            }
            pendingReports.add(toAdd)
        }
        Logger.debug()
        uploadIfReady()
    }

    /**
     * Joins the stored JSON strings into one JSON array, e.g. two reports give [r1,r2].
     */
    private fun buildUploadData(reports: Collection<Report>): Map<String, String> {
        val strbuf = StringBuilder()
        strbuf.append('[')
        var index = 0
        for (report in reports) {
            strbuf.append(if (++index > 1) "," else "")
            strbuf.append(report.report)
        }
        strbuf.append(']')

        val content = HashMap<String, String>()
        content["reports"] = strbuf.toString()
        // The session key is read from the last report, which equals the first since nextBatch
        // groups by session key.
        val sessionKey = reports.lastOrNull()?.sessionKey
        if (sessionKey != null) {
            content[JGONetworkQueue.dataSessionKey] = sessionKey
        }
        return content
    }

    private fun buildParams(
        level: JGOReports.Level,
        type: JGOReportEventType,
        sceneData: SceneTransition?,
        desc: String?,
        optionalEntries: Map<String, String>?
    ): String {
        val params = HashMap<String, Any>()
        params[TIME_KEY] = DATE_FORMAT.format(Date())
        params[LEVEL_KEY] = if (level == JGOReports.Level.ERROR) "ERROR" else "INFO"
        params[EVENT_KEY] = type.toString()

        val userId = settings.also { it.loadSettings() }.userKey
        val buildVersion = platform.buildVersion
        // A null or blank user key is sent as "-1".
        params[APP_ID_KEY] = if (userId?.isNotBlank() != true) { "-1" } else { userId }
        params[APP_VERSION_KEY] = buildVersion
        params[PUSH_TOKEN_KEY] = settings.also { it.loadSettings() }.pushToken
        params[PLATFORM_KEY] = "android"
        params[DEVICE_INFO_KEY] = platform.deviceDetails
        params[DEVICE_TOKEN_KEY] = uuid.getDeviceId()
        params[LOCALE_KEY] = ConfigurationCompat.getLocales(appContext.application.resources.configuration).get(0).toString()
        params[PATRON_ID_HEADER] = settings.also { it.loadSettings() }.deviceId ?: ""
        val rawEmail = settings.also { it.loadSettings() }.cachedEmail
        // Only the first six characters of the cached email go out: "abcdefgh" becomes "abcdef",
        // and null becomes an empty string.
        val trimmedEmail = when {
            rawEmail != null && rawEmail.length > 6 -> rawEmail.substring(0, 6)
            rawEmail == null -> ""
            else -> rawEmail
        }
        params[SESSION_KEY_KEY] = trimmedEmail

        // Reports with no scene carry "-1"; contentId is added only when a node is present.
        val sceneId = sceneData?.scene?.id ?: "-1"
        params[SCENE_KEY] = sceneId
        sceneData?.node?.let { params[CONTENT_ID_KEY] = it.text }

        // Calibration coordinates fill in location only when the caller gave none and settings has
        // calibration; location-extra is added only when it is non-empty.
        if ((optionalEntries == null || !optionalEntries.containsKey("location")) &&
            settings.hasCalibration()) {
            val calibrationCoords = settings.also { it.loadSettings() }.sensorCalibration.toCoordinateString()
            if(!calibrationCoords.isNullOrEmpty())  {
                params["location"] = calibrationCoords
                val coordAccuracy = settings.also { it.loadSettings() }.sensorCalibration.toNullableString()

                if(!coordAccuracy.isNullOrEmpty()) {
                    params["location-extra"] = coordAccuracy
                }
            }
        }

        params[IN_FENCES_KEY] = geofences.getActiveFenceIds()

        // appending 'debug' report type for debug events
        val tmp1 = StringBuilder("[a,")
        tmp1.append(buildVersion)
        // Builds a prefix like "[a,1.2,debug] text" for a debug event on build 1.2; a null desc is
        // appended as the text null.
        if (type.isDebugEvent()) {
            tmp1.append(",debug")
        }
        tmp1.append("] ")
        tmp1.append(desc)
        params[DESCRIPTION_KEY] = tmp1.toString()

        optionalEntries?.apply {
            // Caller entries go in after the defaults, so they replace any key of the same name.
            params.putAll(this)
        }

        // Beacon keys appear only when the active property supports beacons; bt_status is "on" or
        // "off" from the tutorialEnabled setting.
        if (propertyManager.getActiveProperty().supportBeacon()) {
            params[IN_BEACONS_KEY] = beaconRepository.getActiveFenceIds()
            val activeNodeCount: Int = beaconRepository.getBeaconCount()
            params[BEACONS_SUMMARY_KEY] = "beacons=$activeNodeCount"
            params[BT_STATUS_KEY] = if (settings.also { it.loadSettings() }.tutorialEnabled) {
                "on"
            } else {
                "off"
            }
        }
        params[FENCES_SUMMARY_KEY] = geofences.describeFences()

        return json.encodeMap(params).also {
            Logger.debug()
        }
    }

    companion object {
        private val TAG = ReportManager::class.java.simpleName

        /**
         * Largest number of reports sent in one request.
         */
        private val MAX_BATCH_SIZE = 32
        /**
         * Uploads allowed per token window.
         */
        private val MAX_TOKENS = 25
        /**
         * Cap on reports kept in memory before eviction starts.
         */
        private val MAX_PENDING_REPORTS = 800
        /**
         * Length of the token bucket's sliding window, in milliseconds.
         */
        private val TOKEN_WINDOW_MS = 30000L

        /**
         * Fixed US locale and zone offset keep the time field in one format on every device.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US)

        // JSON keys
        private val TIME_KEY = "time"
        private val LEVEL_KEY = "level"
        private val EVENT_KEY = "event"
        private val APP_ID_KEY = "app_id"
        private val SCENE_KEY = "scene"
        private val CONTENT_ID_KEY = "contentId"
        private val DESCRIPTION_KEY = "description"
        private val APP_VERSION_KEY = "app_version"
        private val PATRON_ID_HEADER = "x-calreren-patron-id"
        private val PUSH_TOKEN_KEY = "push_token"
        private val SESSION_KEY_KEY = "session_key"
        private val PLATFORM_KEY = "platform"
        private val DEVICE_INFO_KEY = "device_info"
        private val DEVICE_TOKEN_KEY = "device_token"
        private val LOCALE_KEY = "locale"

        private val BT_STATUS_KEY = "bt_status"
        private val IN_BEACONS_KEY = "in_beacons"
        private val BEACONS_SUMMARY_KEY = "beacons_summary"

        private val IN_FENCES_KEY = "in_fences"
        private val FENCES_SUMMARY_KEY = "fences_summary"
    }
}
