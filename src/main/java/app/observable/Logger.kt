package app.observable

/**
 * Diagnostics facade. Release builds keep only the call sites: every entry point accepts its
 * arguments and records nothing. Recent entries for "send logs" are kept by [Logger2].
 */
@Suppress("UNUSED_PARAMETER", "unused")
object Logger {
    @JvmField val Diagnostics: Logger = this
    @JvmField val diagnostics: Logger = this
    @JvmField val instance: Logger = this
    @JvmField val shared: Logger = this
    @JvmField val actions: Logger = this
    @JvmField val DIAGNOSTICS: Logger = this
    @JvmField val DOWNLOADS: Logger = this

    /** The content server set in the build config, if any; null keeps the property's own host. */
    @JvmStatic fun getOverrideUrl(): String? = core.app.BuildConfig.getServerUrl()

    @JvmStatic fun getLevel(): Int = 0

    @JvmStatic fun isDebugEnabled(): Boolean = false

    @JvmStatic fun PreReleaseTrace(vararg args: Any?) {}
    @JvmStatic fun PreReleaseWarning(vararg args: Any?) {}
    @JvmStatic fun __print__(vararg args: Any?) {}
    @JvmStatic fun applyToggle(vararg args: Any?) {}
    @JvmStatic fun assert(vararg args: Any?) {}
    @JvmStatic fun assertMainThread(vararg args: Any?) {}
    @JvmStatic fun begin(vararg args: Any?) {}
    @JvmStatic fun beginSection(vararg args: Any?) {}
    @JvmStatic fun check(vararg args: Any?) {}
    @JvmStatic fun checkEventAccess(vararg args: Any?) {}
    @JvmStatic fun checkMainThread(vararg args: Any?) {}
    @JvmStatic fun checkNavigationAccess(vararg args: Any?) {}
    @JvmStatic fun checkResumeAccess(vararg args: Any?) {}
    @JvmStatic fun checkThread(vararg args: Any?) {}
    @JvmStatic fun checkpoint(vararg args: Any?) {}
    @JvmStatic fun checkpointFailure(vararg args: Any?) {}
    @JvmStatic fun d(vararg args: Any?) {}
    @JvmStatic fun debug(vararg args: Any?) {}
    @JvmStatic fun e(vararg args: Any?) {}
    @JvmStatic fun endSection(vararg args: Any?) {}
    @JvmStatic fun error(vararg args: Any?) {}
    @JvmStatic fun fail(vararg args: Any?) {}
    @JvmStatic fun flush(vararg args: Any?) {}
    @JvmStatic fun init(vararg args: Any?) {}
    @JvmStatic fun initialize(vararg args: Any?) {}
    @JvmStatic fun info(vararg args: Any?) {}
    @JvmStatic fun log(vararg args: Any?) {}
    @JvmStatic fun logBeacons(vararg args: Any?) {}
    @JvmStatic fun logEvaluation(vararg args: Any?) {}
    @JvmStatic fun logGeofences(vararg args: Any?) {}
    @JvmStatic fun logHeadersBuilt(vararg args: Any?) {}
    @JvmStatic fun logJsonParse(vararg args: Any?) {}
    @JvmStatic fun logNetworkChange(vararg args: Any?) {}
    @JvmStatic fun logNetworkError(vararg args: Any?) {}
    @JvmStatic fun logParamsBuilt(vararg args: Any?) {}
    @JvmStatic fun logPause(vararg args: Any?) {}
    @JvmStatic fun logRender(vararg args: Any?) {}
    @JvmStatic fun logSceneCheck(vararg args: Any?) {}
    @JvmStatic fun logSceneExpiration(vararg args: Any?) {}
    @JvmStatic fun logSceneFetch(vararg args: Any?) {}
    @JvmStatic fun logSceneReload(vararg args: Any?) {}
    @JvmStatic fun logStart(vararg args: Any?) {}
    @JvmStatic fun logTime(vararg args: Any?) {}
    @JvmStatic fun logTrayState(vararg args: Any?) {}
    @JvmStatic fun mark(vararg args: Any?) {}
    @JvmStatic fun networkFailure(vararg args: Any?) {}
    @JvmStatic fun noteError(vararg args: Any?) {}
    @JvmStatic fun noteGeofenceEvent(vararg args: Any?) {}
    @JvmStatic fun onRefresh(vararg args: Any?) {}
    @JvmStatic fun recordRead(vararg args: Any?) {}
    @JvmStatic fun refresh(vararg args: Any?) {}
    @JvmStatic fun reportUnhandled(vararg args: Any?) {}
    @JvmStatic fun skip(vararg args: Any?) {}
    @JvmStatic fun step(vararg args: Any?) {}
    @JvmStatic fun trace(vararg args: Any?) {}
    @JvmStatic fun traceDevices(vararg args: Any?) {}
    @JvmStatic fun traceDownloadQueue(vararg args: Any?) {}
    @JvmStatic fun traceEnd(vararg args: Any?) {}
    @JvmStatic fun traceExecute(vararg args: Any?) {}
    @JvmStatic fun traceFences(vararg args: Any?) {}
    @JvmStatic fun traceFormSubmit(vararg args: Any?) {}
    @JvmStatic fun traceGeofences(vararg args: Any?) {}
    @JvmStatic fun traceLifecycle(vararg args: Any?) {}
    @JvmStatic fun traceListView(vararg args: Any?) {}
    @JvmStatic fun traceLocalScene(vararg args: Any?) {}
    @JvmStatic fun traceLocation(vararg args: Any?) {}
    @JvmStatic fun traceMain(vararg args: Any?) {}
    @JvmStatic fun traceNetworkError(vararg args: Any?) {}
    @JvmStatic fun traceOrientationLock(vararg args: Any?) {}
    @JvmStatic fun tracePreview(vararg args: Any?) {}
    @JvmStatic fun tracePush(vararg args: Any?) {}
    @JvmStatic fun traceReload(vararg args: Any?) {}
    @JvmStatic fun traceReplicator(vararg args: Any?) {}
    @JvmStatic fun traceResolve(vararg args: Any?) {}
    @JvmStatic fun traceShake(vararg args: Any?) {}
    @JvmStatic fun traceStack(vararg args: Any?) {}
    @JvmStatic fun traceStart(vararg args: Any?) {}
    @JvmStatic fun traceState(vararg args: Any?) {}
    @JvmStatic fun traceStorage(vararg args: Any?) {}
    @JvmStatic fun traceUiTasks(vararg args: Any?) {}
    @JvmStatic fun traceUpdate(vararg args: Any?) {}
    @JvmStatic fun traceWebViewMessage(vararg args: Any?) {}
    @JvmStatic fun track(vararg args: Any?) {}
    @JvmStatic fun trackEvent(vararg args: Any?) {}
    @JvmStatic fun verbose(vararg args: Any?) {}
    @JvmStatic fun verify(vararg args: Any?) {}
    @JvmStatic fun verifyMainThread(vararg args: Any?) {}
    @JvmStatic fun warn(vararg args: Any?) {}
    @JvmStatic fun warning(vararg args: Any?) {}
    @JvmStatic fun info(vararg args: Any?, message: () -> Any?) {}
    @JvmStatic fun warn(vararg args: Any?, message: () -> Any?) {}
    @JvmStatic fun debug(vararg args: Any?, message: () -> Any?) {}
    @JvmStatic fun trace(vararg args: Any?, message: () -> Any?) {}
    @JvmStatic fun error(vararg args: Any?, message: () -> Any?) {}
}
