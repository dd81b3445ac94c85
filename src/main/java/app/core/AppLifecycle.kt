/*
 * Coordinates the app's lifecycle: Android callbacks on this class emit lifecycle observers, save
 * or restore settings and state, and decide which scene to show at launch. Three flags tie the
 * calls together. `initialized` is set in onAppCreate and `mainActivityReady` in attachActivity,
 * and loadInitialScene does nothing until both are true. `launchHandled` is set by onAppStop and
 * changes how a recovered scene is treated on the next launch. The class also wipes and rebuilds
 * caches through resetCalreren and clearCaches, and changeProperty switches the active property by
 * saving settings, posting a reset and optionally posting a restart.
 */
package app.core

import android.app.Application
import android.content.res.Configuration
import app.action.NavigationAction
import app.animate.ActivityResult
import app.animate.PermissionResult
import app.animation.FormRegistry
import app.animation.ImageSizeCache
import app.animation.ScrollStore
import app.animation.ValidId
import app.animation.VariableRepository
import app.box.attributes.SceneTransition
import app.cache2.SceneTemplateCache
import app.cache2.SettingsStore
import app.cache2.StateCache
import app.devices.Display
import app.devices.UsbAccessoryHandler
import app.dialog.LoaderState
import app.downloads.DownloadQueue
import app.geofence.GeofenceManager
import app.monitor.SceneController
import app.observable.Logger
import app.observable.ExpressionTransform
import app.report.ReportManager
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.android.JGOInternalAppSettings
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.api.JGOAppCycleListener
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.network.JGOStartupDownloader
import com.calreren.sdk.property.JGOProperty
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports

class AppLifecycle(
    val platform: DeviceInfo,
    val appContext: AppContext,
    val appDelegate: ActivityHost,
    val lifecycleEvents: AppCycleEventSource,
    val extensions: ExtensionManager,
    val session: VariableStore,
    val display: Display,
    val report: JGOReports,
    val reportUploader: ReportManager,
    val errors: JGOErrors,
    val actionQueue: ActionQueue,
    val propertyManager: JGOPropertyManager,
    val startupDownloader: JGOStartupDownloader,
    val downloadQueue: DownloadQueue,
    val shakeMonitor: BoxInteractor,
    val backButtonMonitor: BackButtonHandler,
    val interactionState: InteractionState,
    val variableRepository: VariableRepository,
    val formRepository: FormRegistry,
    val imageSizeRepository: ImageSizeCache,
    val scrollPositionRepository: ScrollStore,
    val persistentStoreLoader: StateCache,
    val homeSceneTimeout: PlaceFinderUrlHandler,
    val settings: SettingsStore,
    val threads: ExpressionTransform,
    val sceneStack: SceneStack,
    val loading: LoaderState,
    val launchUriHandler: DeepLinkHandler,
    val sceneRoot: SceneRouter,
    val sceneExpirationMonitor: SceneController,
    val internalAppSettings: JGOInternalAppSettings,
    val geofences: GeofenceManager,
    val sceneRepository: SceneTemplateCache,
    val usbAccessoryHandler: UsbAccessoryHandler?,
) {
    companion object {
        private const val TAG = "JGOLifecycle"
    }

    /**
     * Set only after onAppCreate has run clearCaches; loadInitialScene returns early while this is
     * false.
     */
    private var initialized: Boolean = false

    /**
     * Set by onAppStop and cleared when a root-scene replacement is enqueued; while true,
     * loadInitialScene skips the same-scene deep link check.
     */
    private var launchHandled: Boolean = false
    /**
     * Set by attachActivity as its last step; this is the second gate checked by loadInitialScene.
     */
    var mainActivityReady = false

    /**
     * Filled only by initAppCycleListeners, so reading appCycleListeners before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppCycleListeners: MutableList<JGOAppCycleListener>
    val appCycleListeners: List<JGOAppCycleListener> get() = mAppCycleListeners

    // Lifecycle
    var isPaused: Boolean = false

    /**
     * Each emission of the session value view clears all geofences and resets fencesQueued, so the
     * download queue can queue fences again.
     */
    init {
        lifecycleEvents.subscribe(AppCycleDispatcher(this))

        session.valueView.subscribe {
            geofences.clearFences()
            downloadQueue.fencesQueued = false
        }
    }

    fun onAppCreate(application: Application) {
        Logger.Diagnostics.traceLifecycle()
        // The previous default handler is read first and handed to CrashReportingHandler before it
        // is replaced.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler(this, defaultExceptionHandler))

        // Caches are rebuilt before `initialized` is set, so a loadInitialScene call made during
        // this rebuild still returns early.
        clearCaches()
        initialized = true
        settings.loadSettings()

        // A null or empty stored value skips the purge; a value that compares below buildVersion
        // wipes everything through resetCalreren(true), which saves the emptied state.
        val appVersion = settings.installId

        // Purge JGOSettings for updates from older versions
        if (!appVersion.isNullOrEmpty() && appVersion < platform.buildVersion) {
            resetCalreren(true)
        }

        // In a preview app this tries to load a scene right away, but it only proceeds if
        // attachActivity has already set mainActivityReady.
        if (propertyManager.activeProperty.isPreviewApp) {
            loadInitialScene()
        }
    }

    fun onPause() {
        Logger.Diagnostics.traceLifecycle()

        interactionState.locked = false
        settings.lastSyncTime = settings.clock.now()
        lifecycleEvents.observerList.emit(ActivityPauseObserver())

        loading.actionMessage = null
        loading.clearLoader()

        // When not paused this is a full pause: settings and state are persisted, observers are
        // told, and interaction state is reset; otherwise only the report uploader is notified.
        if (!isPaused) {
            Logger.Diagnostics.traceLifecycle()
            report.reportInfoEvent(JGOReportEventType.DEBUG_GENERIC_INFO, "pauseCalreren")
            settings.saveSettings()
            persistentStoreLoader.saveState()

            lifecycleEvents.observerList.emit(PauseCalrerenObserver())

            interactionState.setOverridden(false)
            interactionState.reset()
        } else {
            reportUploader.handlePauseCalreren()
        }
    }

    fun onResume() {
        Logger.Diagnostics.traceLifecycle()
        // Interaction is locked again here, undoing the unlock done in onPause.
        interactionState.locked = true

        lifecycleEvents.observerList.emit(ResumeObserver())
    }

    fun onStart() {
        Logger.Diagnostics.traceLifecycle()
        lifecycleEvents.observerList.emit(StartObserver())

        // Coming back from a pause only clears the flag and notifies the uploader; any other start
        // attempts a scene recovery.
        if (isPaused) {
            isPaused = false

            reportUploader.handleStartCalreren()
        } else loadInitialScene()
    }

    fun onStop() {
        Logger.Diagnostics.traceLifecycle()
        lifecycleEvents.observerList.emit(StopObserver())
    }

    /**
     * Recovers the scene to show from the persisted scene stack, then either re-navigates to it,
     * lets a deep link or resume handler take over, or starts a fresh startup download.
     */
    private fun loadInitialScene() {
        Logger.Diagnostics.traceState()

        if (!initialized || !mainActivityReady) return
        Logger.Diagnostics.traceStack()
        var scene: SceneTransition? = null
        // Pops stack entries whose scene has no cached template until a valid one is found; the
        // last remaining entry is never popped. Example: with three entries where the top two lack
        // templates, two pops happen, then the bottom one is used if valid, otherwise scene
        // becomes null with one entry left.
        do {
            if (sceneStack.size > 0) {
                scene = sceneStack.peek()
                Logger.Diagnostics.traceStack()
                if (scene == null || sceneRepository.getTemplate(scene.scene, variableRepository) == null) {
                    if (sceneStack.size != 1) {
                        sceneStack.pop()
                        // Keep looking for an origin
                        continue
                    } else {
                        scene = null
                        break
                    }
                } else {
                    break
                }
            } else {
                // Fall through, this will cause a new scene load to be triggered.
                scene = null
                break
            }
        } while (true)

        Logger.Diagnostics.traceState()

        // End of persisted state recovery.
        if (scene != null) {
            report.setCurrentScene(scene)
            Logger.Diagnostics.traceState()
            val nav = sceneRoot.currentRootScene

            // With no live root scene or no activity, or after a stop, only a home-scene resume
            // can end this early; otherwise the recovered scene replaces the root below.
            if (launchHandled || nav == null || appDelegate.currentActivity == null) {
                if (homeSceneTimeout.resumeSceneOnReturn()) return
            } else {
                // Wraps the current root so its scene and node can be compared with the recovered
                // entry.
                val top = SceneTransition(nav.sceneId, nav.content)
                if (scene.scene == top.scene && scene.node == top.node) {
                    // Maybe deep link to same scene
                    Logger.Diagnostics.traceState()

                    // Pending deep-link scene change, pushed scene and home-scene resume are tried
                    // in that order, and the first that reports true ends recovery.
                    if (launchUriHandler.applySceneChange()) return else if (launchUriHandler.applyPushedScene()) return else if (homeSceneTimeout.resumeSceneOnReturn()) return

                    // Same scene already on screen and no splash: the current root is refreshed in
                    // the background instead of being replaced.
                    if (!loading.splashing) {
                        // Refresh current top scene
                        downloadQueue.executor.launchInBackground { downloadQueue.start(nav) }
                        return
                    }
                }
            }

            // Pending actions are dropped so the app-launch replacement of the root scene runs
            // first.
            launchHandled = false
            actionQueue.clearWaitingActions()
            actionQueue.enqueueActionItem(NavigationAction(
                    JGOActionType.AT_REPLACE_ROOT_SCENE,
                    JGOCauseType.CT_APP_LAUNCH,
                    null,
                    SceneTransition(scene.scene, scene.node)
            ))
        } else {
            // Nothing to recover
            Logger.Diagnostics.traceReload()
            // Empty stack or no usable template: show the loader and fetch a new startup scene off
            // the calling thread.
            loading.showLoader(null)
            downloadQueue.executor.launchInBackground { downloadQueue.startupNewScene() }
        }
    }

    /**
     * Synchronized on this instance. Variables are cleared before device variables and layout
     * flags are written back, and the scene cache is cleared before persisted state is restored,
     * so restored data is not wiped again.
     */
    @Synchronized
    fun clearCaches() {
        variableRepository.clearVariables()
        scrollPositionRepository.clear()
        formRepository.clear()
        variableRepository.setDeviceVariables()
        updateLayoutFlags()

        sceneRepository.clear()
        persistentStoreLoader.restoreState()

        lifecycleEvents.observerList.emit(AppCreatedObserver())
    }

    /**
     * Caches are rebuilt first; if no activity is attached, nothing is recreated.
     */
    fun restartApp2() {
        report.reportInfoEvent(JGOReportEventType.DEBUG_GENERIC_INFO, "restartApp()")
        Logger.Diagnostics.traceReload()
        clearCaches()

        val activity = appDelegate.currentActivity
        activity?.recreate()
    }

    /**
     * Each variable is updated only if the repository has it. The tablet flag is true when the
     * masked screenLayout size is LARGE or XLARGE; a NORMAL size gives false.
     */
    private fun updateLayoutFlags() {
        val statusBarHeight = variableRepository.findVariable("statusBarHeight")
        statusBarHeight?.setValue(display.getStatusBarHeight(appDelegate.currentActivity), true)
        val resources = appContext.applicationContext.resources
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        variableRepository.findVariable("isLandscape")?.setValue(isLandscape, true)
        val isTablet = variableRepository.findVariable("isTablet")
        if (isTablet != null) {
            val tablet: Boolean
            val layout = display.appContext.applicationContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            tablet = layout == Configuration.SCREENLAYOUT_SIZE_LARGE || layout == Configuration.SCREENLAYOUT_SIZE_XLARGE
            isTablet.setValue(tablet, true)
        }
    }

    /**
     * With no root scene and a stopped startup download, a download that already got a response
     * restarts the startup scene load, while one that has not just has its stopped flag cleared.
     */
    fun startCalreren() {
        Logger.Diagnostics.traceState()
        report.reportInfoEvent(JGOReportEventType.DEBUG_GENERIC_INFO, "startCalreren")

        // No root scene yet: resume a stopped startup download if it already got a response.
        if (sceneRoot.currentRootScene == null) {
            if (startupDownloader.stopped) {
                if (startupDownloader.hasResponded) {
                    downloadQueue.executor.launchInBackground { downloadQueue.startupNewScene() }
                } else {
                    startupDownloader.stopped = false
                }
            }
        }

        lifecycleEvents.observerList.emit(StartCalrerenObserver())
        interactionState.started = true
    }

    /**
     * Tears the runtime down in order: observers, activity, pending reload, deep link, shake and
     * back-button boxes, internal settings, then every repository. Device variables and layout
     * flags come last because the wipe removed them.
     */
    fun resetCalreren(saveState: Boolean) {
        Logger.Diagnostics.traceState()
        report.reportInfoEvent(JGOReportEventType.DEBUG_GENERIC_INFO, "resetCalreren")

        lifecycleEvents.observerList.emit(ResetCalrerenObserver())

        appDelegate.currentActivity?.resetApp()
        sceneExpirationMonitor.cancelReload()

        // Disable old deep link
        launchUriHandler.deepLinkParams.clear()
        launchUriHandler.deepLinkVariable().setValue(null, true)

        shakeMonitor.shakeBox = null
        backButtonMonitor.backButtonBox = null
        internalAppSettings.initialized = false

        interactionState.reset()
        sceneRepository.deleteAll()
        variableRepository.clearVariables()
        variableRepository.clearUnusedVariables()

        formRepository.clear()
        imageSizeRepository.deleteAll()
        scrollPositionRepository.clear()

        // Only when asked is the emptied state persisted; changeProperty passes false here.
        if (saveState) {
            persistentStoreLoader.saveState()
        }
        // Restore global variables
        variableRepository.setDeviceVariables()
        // Need to call this again as the wipe may have overwrote them
        updateLayoutFlags()
    }

    fun attachActivity(mainAct: JGOMainActivity) {
        Logger.Diagnostics.traceLifecycle()

        // Only re-register when the activity instance changed
        if (appDelegate.currentActivity !== mainAct) {
            appDelegate.currentActivity = mainAct
            appDelegate.activityObservers.emit(mainAct)
        }

        interactionState.locked = true

        lifecycleEvents.observerList.emit(ActivityCreateObserver())

        Logger.Diagnostics.traceState()
        // Splash starts at zero progress for every attach, and the activity is marked ready only
        // after that.
        loading.splashing = true
        loading.splashProgress = 0f
        loading.updateState()
        mainActivityReady = true
    }

    /**
     * Forwards the result to every intent listener registered on the host.
     */
    fun onActivityResult(result: ActivityResult) {
        Logger.Diagnostics.traceLifecycle()
        appDelegate.intentListeners.emit(result)
    }

    /**
     * Forwards the result to every result listener registered on the host.
     */
    fun onPermissionResult(result: PermissionResult) {
        Logger.Diagnostics.traceLifecycle()
        appDelegate.resultListeners.emit(result)
    }

    fun onAppStop() {
        Logger.Diagnostics.traceLifecycle()
        // The next loadInitialScene will not treat a matching root scene as a possible deep link
        // target.
        launchHandled = true
        lifecycleEvents.observerList.emit(ActivityDestroyObserver())
    }

    /**
     * Switch whole app to this property.
     * @param property What property we want to switch to - must not be current
     * @param restart true restarts app when changing properties.
     * Else the property option will change while running
     * @param sceneId null for default, otherwise a scene we want to deep link into
     * @param contentId null for default, otherwise a content we want to deep link into
     * @return true if we are actually switching property
     */
    fun changeProperty(
        property: JGOProperty,
        restart: Boolean,
        sceneId: JGOSceneId?,
        contentId: ValidId?,
    ): Boolean {
        val newPropertyCode = property.propertyCode
        // Codes are compared ignoring case, so switching to the active property does nothing and
        // returns false.
        if (newPropertyCode.equals(
                propertyManager.activePropertyCode,
                ignoreCase = true,
            )
        ) return false

        loading.showChangingProperties()

        Logger.Diagnostics.traceState()
        report.reportInfoEvent(
            JGOReportEventType.DEBUG_GENERIC_INFO, ("change to: "
                    + newPropertyCode
                    + ", restart: "
                    + restart + ", sceneId: "
                    + sceneId + ", contenId: "
                    + contentId)
        )

        // Preserve session and settings
        settings.saveSettings()
        // Settings are reloaded before each read so locale, analytics flag and push token come
        // from the saved copy; they are kept here because clearSession wipes the session.
        settings.loadSettings()
        val locale = settings.locale
        settings.loadSettings()
        val isAnalyticsEnabled = settings.analyticsEnabled
        settings.loadSettings()
        val pushToken = settings.pushToken
        settings.clearSession()
        persistentStoreLoader.saveState()

        // The reset is posted rather than run now, so it runs on the host after the property and
        // settings below have been switched, and it does not save state.
        appDelegate.postRunnable {
            // Tears down current Calreren instance for a restart.
            resetCalreren(false)
        }

        // Both the stored code and the manager are switched before settings are reloaded, so the
        // load below reads the new property's settings.
        settings.activePropertyCode = newPropertyCode
        propertyManager.activeProperty = property

        // Restore Calreren settings and session.
        settings.loadSettings()
        val userKey = settings.userKey
        settings.locale = locale
        settings.analyticsEnabled = isAnalyticsEnabled
        settings.setPushToken(pushToken)

        // The requested scene and content are stored with the new property code, and saveSettings
        // persists them.
        settings.setPendingState(sceneId, contentId, newPropertyCode)
        settings.saveSettings()

        if (restart) {
            // Posted after the reset runnable; once restartApp2 finishes, clearing changingMessage
            // and updating state ends the property-change loading display.
            appDelegate.postRunnable {
                restartApp2()

                // Signal we finished doing a restart
                loading.changingMessage = null
                loading.updateState()
            }
        }
        return true
    }

    /**
     * The list is built only on the first call: the USB accessory handler first if one exists,
     * then the extension listeners. Later calls leave it unchanged.
     */
    fun initAppCycleListeners() {
        if (!this::mAppCycleListeners.isInitialized) {
            mAppCycleListeners = mutableListOf()
            if (usbAccessoryHandler != null) {
                mAppCycleListeners.add(usbAccessoryHandler)
            }
            mAppCycleListeners.addAll(extensions.appCycleListeners)
        }
    }
}
