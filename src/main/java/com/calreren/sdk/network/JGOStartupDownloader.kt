/*
 * Fetches the startup configuration through the network queue and applies it to settings, server
 * variables, the eager file cache, scene globals, locales, the scene template cache and the scene
 * stack, then enqueues a navigation that replaces the root scene. callStartup resets the
 * per-request flags, runs the request under a cancellable parent job, and routes a JGONetworkError
 * to handleError and any other result to handleResponse. stop() marks the request as stopped, so
 * both handlers skip their work. The Boolean result is true only for a PREFETCH that needs no
 * navigation or that failed while Wi-Fi was not connecting.
 */
package com.calreren.sdk.network

import app.action.NavigationAction
import app.devices.NetworkStatusMonitor
import app.observable.Logger.Diagnostics
import app.downloads.SceneListener
import app.downloads.StartupDownloadListener
import app.monitor.VariableMonitor
import app.core.ActionQueue
import app.core.LifecycleTag
import app.core.LocaleManager
import app.core.SceneStack
import app.animation.VariableRepository
import app.animation.SceneState
import app.box.attributes.SceneTransition
import app.cache2.SceneTemplateCache
import app.cache2.SettingsStore
import app.cache2.PrefKeys
import app.dialog.DialogRequest
import app.dialog.DialogDispatcher
import app.dialog.LoaderState
import com.calreren.sdk.monitor.JGOVariableValueType
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.network.models.JGOStartupModel
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext

/**
 * Downloads the startup configuration and applies it to the settings, caches,
 * globals and the scene stack.
 */
class JGOStartupDownloader(
    private val networkQueue: JGONetworkQueue,
    private val settings: SettingsStore,
    private val variableMonitor: VariableMonitor,
    private val report: JGOReports,
    private val sceneStack: SceneStack,
    private val actionQueue: ActionQueue,
    private val eagerFileCache: EagerFileCache,
    private val sceneGlobals: SceneState,
    private val variableRepository: VariableRepository,
    private val loading: LoaderState,
    private val dialogs: DialogDispatcher,
    private val localization: LifecycleTag,
    private val sceneRepository: SceneTemplateCache,
    private val networkConnectivity: SceneListener,
    private val errors: JGOErrors,
) {
    /**
     * handleResponse casts the context to StartupDownloadListener, so a context that does not also
     * implement that interface fails with a ClassCastException once a response arrives.
     */
    interface StartupContext

    /**
     * NEWSCENE clears the loader and shows an error dialog on failure; PREFETCH can be cancelled
     * by stop() and returns true when nothing needs to change.
     */
    enum class DownloadType {
        NEWSCENE,
        PREFETCH,
    }

    // Parent job of the startup request; cancelled by cancel()
    private val scope = Job()
    /**
     * Set by stop() and cleared at the start of each callStartup; when it is true, both handlers
     * return false right after marking hasResponded.
     */
    var stopped: Boolean = false
    /**
     * Becomes true whenever either handler runs, even when the result is then discarded because of
     * stopped.
     */
    var hasResponded: Boolean = false
    /**
     * Holds the type of the latest callStartup and is read by stop() and both handlers.
     */
    private var downloadType: DownloadType = DownloadType.NEWSCENE

    /**
     * For NEWSCENE the request keeps running and only its result is dropped; PREFETCH also cancels
     * the request itself.
     */
    fun stop() {
        Diagnostics.checkpoint()
        this.stopped = true
        if (this.downloadType == DownloadType.PREFETCH) {
            this.cancel()
        }
    }

    /**
     * Returns whatever handleResponse or handleError returns. A cancelled request ends in a
     * CancellationException, which the catch below does not match, so neither handler runs.
     */
    suspend fun callStartup(downloadType: DownloadType, context: StartupContext): Boolean {
        Diagnostics.checkpoint()
        // Reset per call, so a stop() from an earlier request does not make this response get
        // dropped.
        this.stopped = false
        this.hasResponded = false
        this.downloadType = downloadType
        val response = try {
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
        // Cancels the request in progress; a later callStartup runs as usual.
        scope.cancelChildren()
    }

    private suspend fun handleResponse(
        response: JGOStartupModel,
        context: StartupContext,
    ): Boolean {
        val listener = context as StartupDownloadListener
        // Set before the stopped check, so a discarded response still marks the startup as queued.
        listener.downloadQueue.startupQueued = true

        // The loader is cleared for NEWSCENE even when the response is then discarded as stopped.
        if (downloadType == DownloadType.NEWSCENE) {
            loading.clearLoader()
        }
        hasResponded = true
        if (stopped) {
            // stopped while the request was running
            return false
        }

        val data = response.data
        // A failed or empty response applies nothing and returns true only for PREFETCH.
        if (response.success && data != null) {
            settings.setUserKey(data.appId)

            // The cast is unchecked, so elements of another type only fail, with a
            // ClassCastException, when they are destructured in the loop.
            @Suppress("UNCHECKED_CAST")
            val globalVariableDefs = data.variables.list as List<Pair<String, JGOVariableValueType>>
            for ((key, value) in globalVariableDefs) {
                val variable = variableRepository.createServerVariable(key, value, variableRepository)
                // The !! throws if createServerVariable returns null, which stops the remaining
                // startup steps.
                variableMonitor.subscribeVariable(variable!!, null)
            }

            eagerFileCache.enqueue(data.audios, EagerFileCache.Scope.AUDIO)
            eagerFileCache.enqueue(data.videos, EagerFileCache.Scope.VIDEO)

            data.globals?.let { globals ->
                @Suppress("UNCHECKED_CAST")
                sceneGlobals.update(globals as Map<String, Any?>)
            }
            (localization as LocaleManager).updateSupportedLocales(data.locales)

            data.sceneTimestamps?.let { sceneWeights ->
                sceneRepository.evictOlderThan(sceneWeights)
            }
            settings.setZoom(data.longPollDelay, data.longPollThreshold)
            // Any difference in either field counts as a change. For example, stored (5, "a")
            // against server (5, "b") gives true.
            val serverChangedHomeScene =
                !(
                    settings.currentSceneId == data.homeSceneId &&
                        settings.currentLocation == data.homeContentId
                )
            val serverChangedStartScene =
                !(
                    settings.startSceneId == data.startSceneId &&
                        settings.startLocation == data.startContentId
                )
            val serverChangedHomeOrStart = serverChangedHomeScene || serverChangedStartScene

            // A home change takes precedence and resets the stack; a start-only change collapses
            // it to the top.
            if (serverChangedHomeScene) {
                report.reportInfoEvent(
                    JGOReportEventType.DEBUG_STARTUP,
                    "home_scene changed: (${data.homeSceneId},${data.homeContentId})",
                )
                sceneStack.resetTo(
                    data.homeSceneId,
                    data.homeContentId,
                )
            } else if (serverChangedStartScene) {
                report.reportInfoEvent(
                    JGOReportEventType.DEBUG_STARTUP,
                    "start_scene changed: (${data.startSceneId},${data.startContentId})",
                )
                sceneStack.collapseToTop()
            }
            // A prefetch only goes on to navigate when the server changed the home or start scene
            listener.downloadQueue.startupQueued = true
            // A PREFETCH with no change returns before any settings are written, so the retry
            // count and theme keep their old values.
            if (downloadType == DownloadType.PREFETCH && !serverChangedHomeOrStart) {
                return true
            }
            // These are stored after the comparison above, so the next startup compares against
            // the values saved here.
            settings.setCurrentSceneId(data.homeSceneId)
            settings.setCurrentLocation(data.homeContentId)
            settings.setStartSceneId(data.startSceneId)
            settings.setStartLocation(data.startContentId)
            // When returnTimeout is absent, the previously stored retry count is kept.
            if (data.returnTimeout != null) {
                settings.setRetryCount(data.returnTimeout.toInt())
            }
            val theme = data.statusBarTheme
            settings.statusBarTheme = theme
            // With the SharedPreferences editor, a null theme name passed to putString removes the
            // stored key.
            settings.edit()?.putString(PrefKeys.getStatusBarThemeKey(), theme?.name)?.apply()

            // Both NEWSCENE and a changed PREFETCH reach this step and return false after
            // enqueuing.
            actionQueue.enqueueActionItem(
                NavigationAction(
                    actionType = JGOActionType.AT_REPLACE_ROOT_SCENE,
                    causeType = JGOCauseType.CT_SERVER,
                    source = null,
                    destination = SceneTransition(data.startSceneId, data.startContentId),
                ),
            )
            return false
        } else {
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

        // This requires networkConnectivity to be a NetworkStatusMonitor; with no last info,
        // wifiStatus is null.
        val networkInfo = (networkConnectivity as NetworkStatusMonitor).lastInfo
        val wifiStatus = networkInfo?.wifiStatus

        // Preflight errors are neither logged nor reported.
        if (!error.preflight) {
            val builder = StringBuilder()
            builder.append("startup error= ").append(error.message ?: "n/a")
            error.statusCode?.let { s ->
                builder.append(", statusCode= ").append(error.statusCode)
            }
            builder.append(", ").append((networkConnectivity as NetworkStatusMonitor).lastInfo.toString())

            report.reportErrorEvent(
                JGOReportEventType.DEBUG_STARTUP,
                builder.toString(),
            )
            Diagnostics.checkpointFailure()
        }

        if (downloadType == DownloadType.NEWSCENE) {
            // Server and network errors only count as network failures; any other error is
            // reported as a RuntimeException that wraps the original.
            if (!(error.isServerError || error.isNetworkError)) {
                errors.report(RuntimeException("Startup error: ${error.message}", error))
            } else {
                Diagnostics.networkFailure()
            }

            loading.clearLoader()
            dialogs.show(
                DialogRequest.MessageRequest(error.explanation),
            )
        } else {
            // A null wifiStatus also differs from CONNECTING, so a PREFETCH with no network info
            // returns true.
            if (wifiStatus != JGONetworkInfo.WifiStatus.CONNECTING) {
                return true
            }
        }
        // NEWSCENE failures and PREFETCH failures while Wi-Fi is connecting return false.
        return false
    }

    companion object {
        private val TAG = JGOStartupDownloader::class.java.simpleName
    }
}
