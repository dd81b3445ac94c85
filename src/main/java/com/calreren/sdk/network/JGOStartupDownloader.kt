package com.calreren.sdk.network

import app.action.NavigationAction
import app.devices.NetworkStatusMonitor
import app.sdk.core.diagnostics.Diagnostics
import app.downloads.DownloadQueue
import app.sdk.core.download.JGONetworkConnectivity
import app.downloads.StartupDownloadListener
import app.sdk.core.monitor.JGOVariableMonitor
import app.sdk.core.navigation.ActionQueue
import app.sdk.core.navigation.JGOLocalization
import app.core.LocaleManager
import app.core.SceneStack
import app.sdk.core.scene.JGOVariableRepository
import app.sdk.core.scene.SceneGlobals
import app.box.attributes.SceneTransition
import app.sdk.core.settings.JGOSceneRepository
import app.sdk.core.settings.JGOSettingsStore
import app.cache2.PrefKeys
import app.dialog.DialogRequest
import app.sdk.core.ui.JGOUIDialogDispatcher
import app.sdk.core.ui.JGOUILoadState
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.network.models.JGOStartupModel
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import support.common.util.describe

/**
 * Downloads the startup configuration and applies it to the settings, caches,
 * globals and the scene stack.
 */
internal class JGOStartupDownloader(
    private val networkQueue: JGONetworkQueue,
    private val settings: JGOSettingsStore,
    private val variableMonitor: JGOVariableMonitor,
    private val report: JGOReports,
    private val sceneStack: SceneStack,
    private val actionQueue: ActionQueue,
    private val eagerFileCache: EagerFileCache,
    private val sceneGlobals: SceneGlobals,
    private val variableRepository: JGOVariableRepository,
    private val loading: JGOUILoadState,
    private val dialogs: JGOUIDialogDispatcher,
    private val localization: JGOLocalization,
    private val sceneRepository: JGOSceneRepository,
    private val networkConnectivity: JGONetworkConnectivity,
    private val errors: JGOErrors,
) {
    internal interface StartupContext

    internal enum class DownloadType {
        NEWSCENE,
        PREFETCH,
    }

    // Parent job of the startup request; cancelled by cancel()
    private val scope = Job()
    private var stopped: Boolean = false
    private var hasResponded: Boolean = false
    private var downloadType: DownloadType = DownloadType.NEWSCENE

    /**
     * Sets stopped, so a response or error that arrives afterwards returns false without applying
     * anything; only a PREFETCH request is also cancelled.
     */
    fun begin() {
        Diagnostics.checkpoint()
        this.stopped = true
        if (this.downloadType == DownloadType.PREFETCH) {
            this.cancel()
        }
    }

    suspend fun callStartup(downloadType: DownloadType, context: StartupContext): Boolean {
        Diagnostics.checkpoint()
        // Reset per call, so a begin() from an earlier request does not make this response get
        // dropped.
        this.stopped = false
        this.hasResponded = false
        this.downloadType = downloadType
        val response = try {
            // Running under scope lets cancel() abort the request; a cancellation is not a
            // JGONetworkError, so it propagates out of this method.
            withContext(scope) {
                networkQueue.requestStartup()
            }
        } catch (e: JGONetworkError) {
            return handleError(e, context)
        }
        Diagnostics.checkpoint()
        return handleResponse(response, context)
    }

    fun cancel() {
        // Cancels the shared Job itself, so any later callStartup runs inside a cancelled scope.
        scope.cancel()
    }

    private suspend fun handleResponse(
        response: JGOStartupModel,
        context: StartupContext,
    ): Boolean {
        // The context must also be a StartupDownloadListener; any other StartupContext throws
        // ClassCastException here.
        val listener = context as StartupDownloadListener
        DownloadQueue.setStartupQueued(listener.owner, true)

        if (downloadType == DownloadType.NEWSCENE) {
            loading.clearLoader()
        }
        hasResponded = true
        // Checked after the loader is cleared, so a stopped NEWSCENE download never leaves the
        // loader showing.
        if (stopped) {
            // stopped while the request was running
            return false
        }

        val data = response.data
        if (response.success && data != null) {
            settings.setSessionToken(data.sessionToken)

            val globalVariableDefs = data.globalVariables.map
            for ((key, value) in globalVariableDefs) {
                val variable = variableRepository.createServerVariable(key, value, variableRepository)
                variableMonitor.subscribeVariable(variable, null)
            }

            eagerFileCache.enqueue(data.audioFiles, EagerFileCache.Scope.AUDIO)
            eagerFileCache.enqueue(data.videoFiles, EagerFileCache.Scope.VIDEO)

            data.globals?.let { globals ->
                sceneGlobals.update(globals)
            }
            (localization as LocaleManager).updateSupportedLocales(data.locales)

            data.sceneWeights?.let { sceneWeights ->
                sceneRepository.evictOlderThan(sceneWeights)
            }
            settings.setZoom(data.minZoom, data.maxZoom)
            // True if either the scene id or the location differs from the saved home values; the
            // start check below works the same way.
            val serverChangedHomeScene =
                !(
                    settings.currentSceneId == data.homeSceneId &&
                        settings.currentLocation == data.homeLocation
                )
            val serverChangedStartScene =
                !(
                    settings.startSceneId == data.startSceneId &&
                        settings.startLocation == data.startLocation
                )
            val serverChangedHomeOrStart = serverChangedHomeScene || serverChangedStartScene

            // A home change replaces the stack root, which takes precedence; the stack is only
            // reset when just the start scene changed.
            if (serverChangedHomeScene) {
                report.reportInfoEvent(
                    type = JGOReportEventType.DEBUG_STARTUP,
                    message = "home_scene changed: (${data.homeSceneId},${data.homeLocation})",
                )
                sceneStack.replaceRoot(
                    root = data.homeSceneId,
                    rootLocation = data.homeLocation,
                )
            } else if (serverChangedStartScene) {
                report.reportInfoEvent(
                    type = JGOReportEventType.DEBUG_STARTUP,
                    message = "start_scene changed: (${data.startSceneId},${data.startLocation})",
                )
                sceneStack.reset()
            }
            // A prefetch only goes on to navigate when the server changed the home or start scene
            DownloadQueue.setStartupQueued(listener.owner, true)
            // A PREFETCH with the same home and start scenes stops here: the saved scene settings,
            // retry count and theme are left as they were.
            if (downloadType == DownloadType.PREFETCH && !serverChangedHomeOrStart) {
                return true
            }
            // Saved only after both comparisons above, since they read the old values.
            settings.setCurrentSceneId(data.homeSceneId)
            settings.setCurrentLocation(data.homeLocation)
            settings.setStartSceneId(data.startSceneId)
            settings.setStartLocation(data.startLocation)
            if (data.retryCount != null) {
                settings.setRetryCount(data.retryCount.toInt())
            }
            val theme = data.statusBarTheme
            settings.statusBarTheme = theme
            // The theme is also written to preferences under its name, or null when there is no
            // theme; if edit() returns null this write is skipped.
            settings.edit()?.putString(PrefKeys.getStatusBarThemeKey(), theme?.name)?.apply()

            // Navigation is queued rather than done here; the return value is false even though
            // the startup succeeded.
            actionQueue.enqueueActionItem(
                NavigationAction(
                    type = JGOActionType.AT_REPLACE_ROOT_SCENE,
                    cause = JGOCauseType.CT_SERVER,
                    name = null,
                    destination = SceneTransition(data.startSceneId, data.startLocation),
                ),
            )
            return false
        } else {
            // A failed or empty response tells a PREFETCH true and a NEWSCENE false, matching the
            // prefetch early return above.
            if (this.downloadType == DownloadType.PREFETCH) {
                return true
            }
            return false
        }
    }

    private suspend fun handleError(
        error: JGONetworkError,
        context: StartupContext,
    ): Boolean {
        Diagnostics.checkpointFailure()
        this.hasResponded = true
        if (stopped) {
            // stopped while the request was running
            return false
        }

        // This cast requires the connectivity to be a NetworkStatusMonitor; lastInfo may be null,
        // leaving wifiStatus null.
        val networkInfo = (networkConnectivity as NetworkStatusMonitor).lastInfo
        val wifiStatus = networkInfo?.wifiStatus

        // Preflight errors are not reported as startup errors.
        if (!error.preflight) {
            val builder = StringBuilder()
            builder.append("startup error= ").append(error.message ?: "n/a")
            error.statusCode?.let { s ->
                builder.append(", statusCode= ").append(error.statusCode)
            }
            builder.append(", ").append(describe((networkConnectivity as NetworkStatusMonitor).lastInfo))

            report.reportErrorEvent(
                type = JGOReportEventType.DEBUG_STARTUP,
                message = builder.toString(),
            )
            Diagnostics.checkpointFailure()
        }

        if (downloadType == DownloadType.NEWSCENE) {
            // Only errors that are neither server nor network errors go to the error reporter; the
            // others are counted as network failures.
            if (!(error.isServerError || error.isNetworkError)) {
                errors.report(RuntimeException("Startup error: ${error.message}", error))
            } else {
                Diagnostics.networkFailure()
            }

            // A NEWSCENE failure always clears the loader and shows the error's explanation to the
            // user.
            loading.clearLoader()
            dialogs.show(
                DialogRequest.MessageRequest(error.explanation),
            )
        } else {
            // A PREFETCH failure returns true unless wifi is still connecting; when it is
            // connecting the result is false, like a NEWSCENE failure.
            if (wifiStatus != JGONetworkInfo.WifiStatus.CONNECTING) {
                return true
            }
        }
        return false
    }

    companion object {
        private val TAG = JGOStartupDownloader::class.java.simpleName
    }
}
