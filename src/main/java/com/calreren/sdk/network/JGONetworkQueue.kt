/*
 * Sends the app's requests to its server over one shared HTTP client, and feeds the server's
 * replies back into local settings and navigation. Each public request method builds a URL, picks
 * a Policy and a parser, and hands them to executeRequest. executeRequest passes header and
 * parameter factories to the client, so the headers and session parameters are built per request
 * from settings, device and network state. Callbacks then apply certain response headers: the
 * debug flag, forced upgrade, server reset and patron id. Errors are turned into retries, queued
 * messages or dialogs. The same-device flag is set by a client callback and read back when headers
 * are built, so it links responses to later requests.
 */
package com.calreren.sdk.network

import androidx.core.os.ConfigurationCompat
import app.action.MessageAction
import app.action.NavigationAction
import app.animation.UrlBuilder
import app.box.attributes.SceneTransition
import app.cache2.SettingsStore
import app.core.ActionQueue
import app.core.AppCycleEventSource
import app.core.AppGraph
import app.core.DeviceInfo
import app.core.InteractionState
import app.core.LifecycleTag
import app.core.LocaleManager
import app.core.SceneRouter
import app.core.UuidProvider
import app.dialog.DialogDispatcher
import app.dialog.DialogRequest
import app.dialog.LoaderState
import app.downloads.HttpClient
import app.devices.NetworkStatusMonitor
import app.downloads.ServerAvailability
import app.downloads.StartupListener
import app.expression.JsonParser
import app.observable.Logger
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.android.JGOAppPermissions
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.network.models.JGOPreviewLoginResponseModel
import com.calreren.sdk.network.models.JGOSceneResponseModel
import com.calreren.sdk.network.models.JGOStartupModel
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.network.models.JGOVariablesModel
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import java.util.Collections

/**
 * Registers a StartupListener on the lifecycle source during construction, so the queue is hooked
 * into app startup as soon as it is created.
 */
class JGONetworkQueue(
    val httpClient: HttpClient,
    lifecycleEvents: AppCycleEventSource,
    private val interactionState: InteractionState,
    private val settings: SettingsStore,
    private val propertyManager: JGOPropertyManager,
    private val actionQueue: ActionQueue,
    private val uuid: UuidProvider,
    private val loading: LoaderState,
    private val dialogs: DialogDispatcher,
    private val report: JGOReports,
    private val urlFactory: UrlBuilder,
    private val sceneRoot: SceneRouter,
    private val perms: JGOAppPermissions,
    private val json: JsonParser,
    private val localization: LifecycleTag,
    private val networkConnectivity: NetworkStatusMonitor,
    private val platform: DeviceInfo,
    private val serverAvailability: ServerAvailability
) {
    /**
     * Set to true by the client's onSameDevice callback and cleared only by clearSameDeviceFlag;
     * buildHeaders sends the same-device header only while this is true and the interaction state
     * is locked.
     */
    private var sameDeviceFlag: Boolean = false

    /**
     * Each provider is called on every buildHeaders call, after the built-in headers, so its
     * entries override any built-in header with the same key. Call-site extra headers are applied
     * after the providers and override them in turn.
     */
    val extraHeaderProviders = mutableListOf<(() -> Map<String, String>)>()

    init {
        lifecycleEvents.subscribe(StartupListener(this))
    }

    fun clearSameDeviceFlag() {
        Logger.assertMainThread()
        sameDeviceFlag = false
    }

    /**
     * Evicts every entry from the HTTP client's response cache; it must run on the main thread.
     */
    fun clearCache() {
        Logger.assertMainThread()
        httpClient.cache.evictAll()
    }

    /**
     * Called with the value of the reset response header; a null or empty value does nothing.
     */
    fun applyServerReset(resetId: String?) {
        Logger.verifyMainThread()
        if (!resetId.isNullOrEmpty()) {
            settings.loadSettings()
            val current = settings.authToken
            // Compares the strings lexicographically: with "r1" stored, a header of "r2" triggers
            // a reload and is stored, while "r1" again is ignored. Repeating the same reset header
            // therefore reloads only once.
            if (current.isNullOrEmpty() || current < resetId) {
                report.reportInfoEvent(JGOReportEventType.INFO, "reset from server: $resetId")
                settings.authToken = resetId
                // Enables the reloader and reloads only after the new token is stored, so the
                // reload sees the updated token.
                AppGraph.instance.reloader.setEnabled(true)
                AppGraph.instance.reloader.reload()
            }
        }
    }

    // ===============================================================================================
    // api
    suspend fun requestStartup(): JGOStartupModel {
        val url = urlFactory.apiUrl("startup")
        // Sends appId only when a last code is stored; otherwise the parameter map is null and
        // only the session parameters are sent.
        val optionalParams = settings.lastCode?.let {
            Collections.singletonMap(appIdParam, it.toString())
        }
        return executeRequest(
            Method.POST, url, null, optionalParams, Policy.INTERACTIVE_NO_RETRY
        ) { json.parseStartup(it) }
    }

    suspend fun requestVariables(names: List<String>): JGOVariablesModel {
        val url = urlFactory.variablesUrl()
        // The whole name list is encoded into the single vars parameter rather than sent as one
        // parameter per name.
        val data = Collections.singletonMap(varsParam, json.encodeList(names))
        return executeRequest(
            Method.POST, url, null, data, Policy.BACKGROUND_NO_RETRY
        ) { json.parseVariables(it) }
    }

    suspend fun requestSubmit(data: Map<String, String>): JGOSubmitModel {
        val url = urlFactory.apiUrl("submit")
        return executeRequest(
            Method.POST, url, null, data, Policy.INTERACTIVE_NO_RETRY
        ) { json.parseSubmit(it) }
    }

    suspend fun requestFenceTrigger(
        data: Map<String, String>?,
        locationPieces: HashMap<String, String>?
    ): String {
        val url = urlFactory.apiUrl("trigger")
        // locationPieces must be non-null and must contain both the location and location-extra
        // keys, or this throws before any request is made. The raw response body is returned
        // unparsed, and this is the only call using the retrying policy.
        return executeRequest(
            Method.POST, url, buildLocationHeaders(locationPieces!!), data, Policy.BACKGROUND_RETRY
        ) { it }
    }

    suspend fun requestPreviewScene(data: Map<String, String>): JGOSceneResponseModel {
        val url = urlFactory.apiUrl("preview")
        return executeRequest(
            Method.POST, url, null, data, Policy.INTERACTIVE_NO_RETRY
        ) { json.parseSceneResponse(it) }
    }

    suspend fun requestReport(
        report: Map<String, String>,
        sites: Map<String, String>
    ): String {
        val url = urlFactory.apiUrl("report")
        // The report map is passed as extra headers and the sites map as form parameters, and the
        // long-timeout policy is used.
        return executeRequest(
            Method.POST, url, report, sites, Policy.BACKGROUND_LONG_TIMEOUT_NO_RETRY
        ) { it }
    }

    suspend fun requestScene(id: JGOSceneId): JGOSceneResponseModel {
        val url = urlFactory.sceneUrl(id)
        val optionalParams = settings.lastCode?.let {
            Collections.singletonMap(appIdParam, it.toString())
        }
        return executeRequest(
            Method.POST, url, null, optionalParams, Policy.INTERACTIVE_NO_RETRY
        ) { json.parseSceneResponse(it) }
    }

    suspend fun requestPreviewLogin(
        settings: Map<String, String>
    ): JGOPreviewLoginResponseModel? {
        val url = urlFactory.apiUrl("login")
        return executeRequest(
            Method.POST, url, null, settings, Policy.INTERACTIVE_NO_RETRY
        ) { it?.let { body -> json.parsePreviewLogin(body) } }
    }

    suspend fun requestFences(): JGOFencesModel {
        val url = urlFactory.apiUrl("fences")
        return executeRequest(
            Method.POST, url, null, null, Policy.BACKGROUND_NO_RETRY
        ) { json.parseFences(it) }
    }

    // ===============================================================================================
    // requests
    private suspend fun <T> executeRequest(
        method: Method,
        url: String,
        optionalHeaders: Map<String, String>?,
        optionalParams: Map<String, String>?,
        policy: Policy,
        parser: ((String) -> T)
    ): T {
        // When the server is marked unavailable, this must run on the main thread. The loader is
        // cleared before the request, and the same flag is passed on to the client as
        // serverUnavailable.
        val javaServerReady = serverAvailability.unavailable

        if (javaServerReady) {
            Logger.assertMainThread()
            loading.clearLoader()
        }

        // Headers and parameters are passed as factories, not values, so the client builds them
        // itself and can rebuild them per attempt. The secondary-header callback applies the
        // debug, force-upgrade, reset and patron-id headers in that order.
        return httpClient.makeCalrerenRequest(
            method,
            url,
            headersFactory = { buildHeaders(optionalHeaders) },
            paramsFactory = { buildSessionParams(optionalParams) },
            policy,
            parser,
            onSecondaryHeadersChanged = { headers ->
                setLocationServicesFlag(headers[debugHeader])
                handleForceUpgrade(
                    headers[minimumAndroidVersionHeader],
                    JGOSceneId.parseOrNull(headers[forceUpgradeSceneHeader])
                )
                applyServerReset(headers[resetHeader])
                setPatronId(headers[patronIdHeader])
            },
            onSameDevice = { sameDeviceFlag = true },
            onError = { handleRequestError(it, url) },
            serverUnavailable = javaServerReady
        )
    }

    /**
     * A connection failure only schedules a server retry and never looks at the status code. A 403
     * queues a message naming the URL, a 503 schedules a retry and shows a maintenance dialog, and
     * any other code is ignored here.
     */
    private fun handleRequestError(error: JGONetworkError, url: String) {
        if (error.failedToConnectToServer) {
            serverAvailability.scheduleRetry()
        } else when (error.statusCode) {
            httpForbidden -> {
                actionQueue.enqueueActionItem(
                    MessageAction(null).apply { message = "403: $url" }
                )
            }
            httpServiceUnavailable -> {
                serverAvailability.scheduleRetry()
                dialogs.show(
                    DialogRequest.MessageRequest(
                        "Service Unavailable.\nSorry for the inconvenience, but we're " +
                                "performing some maintenance at the moment. Please exit the app " +
                                "and try again later.",
                        "OK"
                    )
                )
            }
        }
    }

    //region headers

    private val clientVersion: String by lazy {
        "${platform.platform} ${platform.deviceModel} (${platform.osRelease}) " +
                "${platform.shortVersion}/${platform.majorVersion}/${platform.buildVersion}"
    }

    /**
     * Synchronized on this instance, so concurrent builds do not interleave their settings reads
     * or request-sequence numbers. The client-version string is computed lazily once, on the first
     * build, and reused afterwards.
     */
    fun buildHeaders(extraHeaders: Map<String, String>?): Map<String, String> = synchronized(this@JGONetworkQueue) {
        val sb = StringBuilder()
        val headers = hashMapOf<String, String>()
        // api
        val resources = (localization as LocaleManager).appContext.application.resources
        headers["Accept-Language"] = ConfigurationCompat
            .getLocales(resources.configuration)
            .toLanguageTags()
        headers[clientVersionHeader] = clientVersion
        // A fresh UUID is generated for every header build.
        headers[uuidHeader] = uuid.generate()
        settings.loadSettings()
        // The push token is sent only if it is non-empty and notifications are enabled.
        settings.pushToken?.apply {
            if (isNotEmpty() && perms.areNotificationsEnabled()) {
                headers[pushTokenHeader] = toString()
            }
        }

        headers[localeHeader] = localization.languageTag
        // Seconds since the epoch, by integer division: 12345678 ms becomes "12345".
        headers[deviceTimestampHeader] = (System.currentTimeMillis() / 1000).toString()
        // Takes the next sequence number from settings, so each header build uses up one number
        // even if the request is never sent.
        headers[requestIdHeader] = settings.nextSequence().toString()

        if (networkConnectivity.carrierInfo.isNotEmpty()) {
            headers[carrierInfoHeader] = networkConnectivity.carrierInfo
        }

        networkConnectivity.macAddress?.let {
            headers[macAddressHeader] = it
        }

        networkConnectivity.lastInfo?.wifiIpAddress?.let {
            headers[ipAddressHeader] = it
        }

        networkConnectivity.lastInfo?.wifiSsid?.let {
            headers[ssidHeader] = it
        }

        val property = propertyManager.activeProperty
        // The call site's apiKeyHeader entry wins. Otherwise preview apps use the stored primary
        // token and other apps use the property's key. For example, extra headers {headerApiKey:
        // "abc"} give "authentication: key=abc".
        val apiKey = extraHeaders?.get(apiKeyHeader)
            ?: if (property.isPreviewApp) {
                settings.loadSettings()
                settings.primaryToken
            } else
                property.apiKey

        headers[smsKeywordHeader] = property.smsKeyword

        headers[authenticationHeader] = "key=$apiKey"

        settings.loadSettings()
        // The location-services header reflects settings.showSplash: "on" when it is true, "off"
        // otherwise.
        headers[locationServicesHeader] = if (settings.showSplash) "on" else "off"

        // Call-site location is used only when both GPS and extra headers are given. Otherwise, a
        // stored calibration gives "latitude,longitude", for example "12.5,-3.25". If neither
        // applies, no location headers are sent.
        when {
            extraHeaders?.get(gpsLocationHeader) != null &&
                    extraHeaders[locationExtraHeader] != null -> {
                headers[gpsLocationHeader] = extraHeaders[gpsLocationHeader]!!
                headers[locationExtraHeader] = extraHeaders[locationExtraHeader]!!
            }
            settings.hasCalibration() -> {
                sb.clear()
                settings.loadSettings()
                sb.append(settings.sensorCalibration.latitude).append(',')
                settings.loadSettings()
                sb.append(settings.sensorCalibration.longitude)
                headers[gpsLocationHeader] = sb.toString()
                settings.loadSettings()
                // The location-extra header is added only when the calibration gives a non-null,
                // non-empty string.
                settings.sensorCalibration.toNullableString()?.takeIf { it.isNotEmpty() }?.let {
                    headers[locationExtraHeader] = it
                }
            }
        }

        for (provider in extraHeaderProviders) {
            headers.putAll(provider())
        }

        if (interactionState.locked && sameDeviceFlag) {
            headers[sameDeviceHeader] = "true"
        }

        // Always sent, as an empty string when no device id is stored. It carries the same header
        // name that setPatronId reads from responses.
        settings.loadSettings().let {
            headers[patronIdentityHeader] = settings.deviceId ?: ""
        }

        // Extra headers from the call site will be applied last
        if (extraHeaders != null && extraHeaders.isNotEmpty()) {
            // The apiKeyHeader entry is skipped, because it was consumed for authentication above
            // and must not be sent as a header of its own.
            extraHeaders.forEach { (key, value) ->
                if (key == apiKeyHeader) return@forEach
                headers[key] = value
            }
        }
        Logger.logHeadersBuilt()
        headers
    }

    //endregion

    //region params

    private fun buildSessionParams(data: Map<String, String>?): Map<String, String> {
        // The dataSessionKey entry is never copied into the parameters; it only overrides the
        // session key. Any key equal to no_sessionkey, ignoring case, turns off the session key
        // and is not sent. For example, {dataSessionKey: "s1", q: "x"} gives {q: "x", session_key:
        // "s1"}, but adding NO_SESSIONKEY gives just {q: "x"}.
        val finalParams = hashMapOf<String, String>()
        var loginRequired = true
        if (data != null && data.isNotEmpty())
            for ((name, value) in data) {
                if (name == dataSessionKey)
                    continue

                if (name.equals(noSessionKey, true))
                    loginRequired = false
                else
                    finalParams[name] = value
            }

        if (propertyManager.activeProperty.isPreviewApp)
            finalParams[previewParam] = "1"

        if (loginRequired) {
            settings.loadSettings()
            // Falls back to the cached email from settings when the data gives no session key; if
            // both are null or empty, no session_key is sent.
            val key = data?.get(dataSessionKey) ?: settings.cachedEmail
            if (!key.isNullOrEmpty())
                finalParams[sessionKeyParam] = key.toString()
        }

        // Preview apps also send the stored secondary token as console_session_key, when it is
        // non-empty.
        if (propertyManager.activeProperty.isPreviewApp) {
            settings.loadSettings()
            val consoleSessionKey = settings.secondaryToken
            if (!consoleSessionKey.isNullOrEmpty())
                finalParams[consoleSessionKeyParam] = consoleSessionKey.toString()
        }

        propertyManager.activeProperty.supportUnity()

        Logger.logParamsBuilt()
        return finalParams
    }

    fun setLocationServicesFlag(enabled: String?) {
        Logger.verifyMainThread()
        // Maps the debug response header to settings.autoLogin: "true" in any case gives true,
        // while anything else, including null or empty, gives false.
        settings.autoLogin = if (!enabled.isNullOrEmpty()) enabled.toBoolean() else false
    }

    fun handleForceUpgrade(minimumVersion: String?, scene: JGOSceneId?) {
        Logger.verifyMainThread()
        if (!minimumVersion.isNullOrEmpty()) {
            val currentVersion = platform.buildVersion
            // Both versions are compared as strings, lexicographically: a minimum of "2.1" against
            // a build of "2.0" triggers the upgrade. Nothing happens if either version is empty.
            if (!currentVersion.isNullOrEmpty() && minimumVersion > currentVersion) {
                // The required minimum version is stored in installId before any navigation is
                // decided.
                settings.installId = minimumVersion
                Logger.assert()

                if (scene != null) {
                    // don't nav if already at forceScene
                    val currentTransition = sceneRoot.currentRootScene?.let {
                        SceneTransition(it.sceneId, it.content)
                    }
                    val transition = SceneTransition(scene, null)
                    // Relies on SceneTransition equality: when the current root already shows the
                    // upgrade scene with the same content, nothing is queued. Repeated headers
                    // therefore do not stack navigations.
                    if (currentTransition == transition) {
                        Logger.assert()
                    } else {
                        settings.setRememberMe(true)
                        // Replaces the root scene and clears the back stack, with cause recorded
                        // as a forced upgrade.
                        actionQueue.enqueueActionItem(
                            NavigationAction(
                                JGOActionType.AT_REPLACE_ROOT_SCENE, JGOCauseType.CT_FORCE_UPGRADE,
                                currentTransition, transition,
                                clearStack = true
                            )
                        )
                    }
                }
            }
        }
    }

    fun setPatronId(patronId: String?) {
        Logger.verifyMainThread()
        // A null or empty patron id leaves the stored device id unchanged.
        if (!patronId.isNullOrEmpty())
            settings.setDeviceId(patronId)
    }
    //endregion

    //region constants
    enum class Policy(
        val timeout: Long,
        val maxRetries: Int
    ) {
        /**
         * Each policy's timeout and retry count is handed to the HTTP client with the request;
         * only BACKGROUND_RETRY allows retries, up to 15.
         */
        INTERACTIVE_NO_RETRY(30000L, 0),
        BACKGROUND_NO_RETRY(20000L, 0),
        BACKGROUND_LONG_TIMEOUT_NO_RETRY(60000L, 0),
        BACKGROUND_RETRY(30000L, 15);
    }

    companion object {
        private val TAG = JGONetworkQueue::class.java.simpleName

        /**
         * These are compared against the error's status code in handleRequestError.
         */
        val httpForbidden = 403
        val httpServiceUnavailable = 503

        private val appIdParam = "appId"
        private val varsParam = "vars"
        private val debugHeader = "x-calreren-debug"
        private val resetHeader = "x-calreren-reset"
        /**
         * Matched case-insensitively in buildSessionParams and never sent as a parameter.
         */
        private const val noSessionKey = "no_sessionkey"

        private val minimumAndroidVersionHeader = "x-calreren-minimum-android-version"
        private val forceUpgradeSceneHeader = "x-calreren-force-upgrade-scene"

        private val patronIdHeader = "x-calreren-patron-id"
        private val sameDeviceHeader = "x-same-device"
        private val patronIdentityHeader = "x-calreren-patron-id"
        private val previewParam = "preview"
        private val clientVersionHeader = "x-client-version"
        private val authenticationHeader = "authentication"
        private val gpsLocationHeader = "x-gps-location"
        private val locationExtraHeader = "x-location-extra"
        private val locationServicesHeader = "x-location-services"
        val localeHeader = "x-locale"
        private val uuidHeader = "x-uuid"
        private val pushTokenHeader = "x-push-token"
        private val carrierInfoHeader = "x-carrier-info"
        private val macAddressHeader = "x-mac-address"
        private val ipAddressHeader = "x-ip-address"
        private val ssidHeader = "x-ssid"
        private val deviceTimestampHeader = "x-device-timestamp"
        private val requestIdHeader = "x-request-id"
        val inFencesHeader = "x-calreren-in-fences"
        private val smsKeywordHeader = "x-calreren-sms-keyword"
        /**
         * This is a marker key read from call-site extra headers, not a header that is sent.
         */
        val apiKeyHeader = "headerApiKey"
        /**
         * This marks the session-key override in request data; it is never sent as a parameter.
         */
        val dataSessionKey = "dataSessionKey"
        private val sessionKeyParam = "session_key"
        private val consoleSessionKeyParam = "console_session_key"

        /**
         * Both the location and location-extra keys must be present in reportData; a missing key
         * throws a NullPointerException.
         */
        fun buildLocationHeaders(reportData: Map<String, String>): Map<String, String> = hashMapOf(
            gpsLocationHeader to reportData["location"]!!,
            locationExtraHeader to reportData["location-extra"]!!
        )
    }

    enum class Method {
        GET,
        POST,
        PUT,
    }
}
