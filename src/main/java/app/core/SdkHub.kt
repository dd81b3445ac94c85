/*
 * Builds and holds the SDK's whole object graph. The constructor creates each service once, in an
 * order where every constructor call gets only services already assigned, and exposes them as
 * public JVM fields. Storage comes first: preferences, the settings store and a
 * SQLCipher-encrypted scene database. Networking, downloads, scene rendering and lifecycle
 * handling follow, and last comes the SceneContext that queued actions run against. An
 * ActionExecutor ties values dispatched on the action queue to that context. A static holder in
 * the companion gives the rest of the program the current hub once setInstance has been called.
 */
package app.core

import app.actions.ActionInterceptorProvider
import app.cache.SceneDatabase
import app.action.ActionFactory
import app.action.SceneContext
import app.android.ActionFactoryClock
import app.devices.AutofillCommitter
import app.devices.MainThreadDispatcher
import app.devices.PreferenceStore
import app.devices.Display
import app.devices.IntentLauncher
import app.devices.LocationAlarmScheduler
import app.devices.LocationTracker
import app.devices.MmkvStoreProvider
import app.devices.FilePersistentStore
import app.devices.ShakeDetector
import app.devices.UsbAccessoryHandler
import app.location.tracking.push.PushNotificationHandler
import app.animate.ActivityComponents
import app.animate.JGOAnimator
import app.animate.SceneLayoutSwitcher
import app.animate.TextMeasurer
import app.animation.AudioController
import app.animation.FormRegistry
import app.animation.FormSubmitter2
import app.animation.ImageSizeCache
import app.animation.SceneState
import app.animation.ScreenState
import app.animation.ScrollStore
import app.animation.UrlBuilder
import app.animation.VariableRepository
import app.expression.ExpressionEvaluator
import app.expression.JsonParser
import app.location.beacon.BeaconSync
import app.geofence.GeofenceManager
import app.downloads.BackgroundImageDownloader
import app.downloads.DownloadQueue
import app.downloads.FenceTrigger
import app.downloads.FencesDownloader
import app.downloads.HttpClient
import app.downloads.ImageRequestQueue
import app.devices.NetworkStatusMonitor
import app.downloads.SceneDependencies
import app.downloads.SceneDownloader2
import app.downloads.ServerAvailability
import app.expr.eval.OperatorEvaluator
import app.preview.PreviewMode
import app.report.ReportManager
import app.report.ReportRepository
import app.monitor.SceneController
import app.monitor.SceneTimerManager
import app.monitor.VariableMonitor
import app.cache2.PersistentStoreInfo
import app.cache2.SharedPreferencesProvider
import app.cache2.ReadHandler
import app.cache2.SaveListener
import app.cache2.SceneTemplateCache
import app.cache2.SettingsStore
import app.cache2.StateCache
import app.cache2.Transacter
import app.dialog.DialogDispatcher
import app.dialog.ItemQueue
import app.dialog.LoaderState
import app.loader.task.LocalSceneRenderer
import app.loader.task.NavigationDispatcher
import app.loader.task.ReplicatorRenderer
import app.loader.task.TaskExecutor
import app.loader.task.TrayRenderer
import app.observable.UrlPrefetcher
import com.calreren.sdk.JGOIntents
import com.calreren.sdk.android.JGOAppPermissions
import com.calreren.sdk.android.JGOInternalAppSettings
import com.calreren.sdk.android.JGOSocial
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.network.EagerFileCache
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.network.JGOStartupDownloader
import com.calreren.sdk.property.JGOProperty
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReports
import com.calreren.sdk.ui.JGOTray
import com.squareup.sqldelight.android.AndroidSqliteDriver
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * properties may be null and is handed to JGOPropertyManager unchanged. interceptorProvider may be
 * null too: HttpClient then receives null, and the attach call at the end of init is skipped.
 */
class SdkHub(
  appContext: AppContext,
  initialProperty: JGOProperty,
  properties: List<JGOProperty>?,
  interceptorProvider: ActionInterceptorProvider?) {
  @JvmField val appContext: AppContext
  /**
   * Declared as Handler2 but holds an ActionFactoryClock. The same instance is shared by
   * SettingsStore, JGOReports, SceneTemplateCache, ReportManager and SceneContext.
   */
  @JvmField val clock: Handler2
  @JvmField val deviceInfo: DeviceInfo
  @JvmField val errors: JGOErrors
  @JvmField val globalSettings: PreferenceStore
  @JvmField val propertyManager: JGOPropertyManager
  @JvmField val sceneState: SceneState
  @JvmField val errorLog: MainThreadDispatcher
  @JvmField val taskExecutor: TaskExecutor
  @JvmField val loaderState: LoaderState
  @JvmField val dialogDispatcher: DialogDispatcher
  @JvmField val activityHost: ActivityHost
  @JvmField val hook: Hook
  @JvmField val interactionState: InteractionState
  @JvmField val jsonParser: JsonParser
  @JvmField val itemQueue: ItemQueue
  @JvmField val lifecycleEvents: AppCycleEventSource
  @JvmField val networkStatusMonitor: NetworkStatusMonitor
  @JvmField val settings: SettingsStore
  @JvmField val saveListener: SaveListener
  @JvmField val readHandler: ReadHandler
  /**
   * Refers to the same object as settings, saveListener and readHandler; init fills it by casting
   * back from readHandler.
   */
  @JvmField val settingsStore: SettingsStore
  @JvmField val urlBuilder: UrlBuilder
  @JvmField val database: SceneDatabase
  @JvmField val sceneStack: SceneStack
  @JvmField val reports: JGOReports
  @JvmField val sceneTemplateCache: SceneTemplateCache
  @JvmField val persistentStoreInfo: PersistentStoreInfo
  @JvmField val transacter: Transacter
  /**
   * Holds an ImageSizeCache. The image request queue, background image downloader, state cache,
   * AppContainer and AppLifecycle all receive this same instance.
   */
  @JvmField val sceneRepository: ImageSizeCache
  @JvmField val formRegistry: FormRegistry
  @JvmField val formSubmitter: FormSubmitter2
  @JvmField val scrollStore: ScrollStore
  @JvmField val uuidProvider: UuidProvider
  @JvmField val intentLauncher: JGOIntents
  @JvmField val mmkvStoreProvider: MmkvStoreProvider
  @JvmField val variableRepository: VariableRepository
  @JvmField val screenState: ScreenState
  @JvmField val localeManager: LocaleManager
  @JvmField val operatorEvaluator: OperatorEvaluator
  @JvmField val sceneRouter: SceneRouter
  @JvmField val display: Display
  // only created when the active property supports USB accessories
  val usb: UsbAccessoryHandler? by lazy { createUsb() }

  /**
   * Runs at most once, through the lazy delegate, on the first read of usb. That first read
   * happens inside init when VariableMonitor is built, and this function then reads
   * propertyManager, activityHost, errors, reports and variableRepository, so the first read must
   * stay below all five assignments. The delegate is created in declaration order, so the usb
   * property must stay declared above the init block. Because the result is cached, a later change
   * of the active property neither creates nor drops the handler.
   */
  private fun createUsb(): UsbAccessoryHandler? =
    if (propertyManager.activeProperty.supportUSB()) {
      UsbAccessoryHandler(
        activityHost,
        errors,
        propertyManager,
        reports,
        variableRepository)
    } else {
      // A null result is cached like any other. Example: if supportUSB() is false at the first
      // read, usb stays null for the life of the hub, and VariableMonitor, VariableStore and
      // AppLifecycle all receive null.
      null
    }
  @JvmField val jsDataProvider: JsDataProvider
  @JvmField val tray: JGOTray
  @JvmField val sdkEventBus: SdkEventBus
  @JvmField val expressionEvaluator: ExpressionEvaluator
  /**
   * Its actionDispatcher is subscribed by the ActionExecutor created near the end of init.
   * PushNotificationHandler, JGONetworkQueue, the downloaders and the scene classes get this same
   * queue.
   */
  @JvmField val actionQueue: ActionQueue
  @JvmField val beaconSync: BeaconSync
  @JvmField val appPermissions: JGOAppPermissions
  @JvmField val jgoAnimator: JGOAnimator
  @JvmField val soundPlayer: SoundPlayer
  @JvmField val pushNotificationHandler: PushNotificationHandler
  @JvmField val httpClient: HttpClient
  @JvmField val serverAvailability: ServerAvailability
  @JvmField val networkQueue: JGONetworkQueue
  @JvmField val social: JGOSocial
  @JvmField val eagerFileCache: EagerFileCache
  @JvmField val variableMonitor: VariableMonitor
  /**
   * This is app.core.VariableStore, a different type from the app.devices.VariableStore instance
   * stored in transacter.
   */
  @JvmField val variableStore: VariableStore
  @JvmField val extensionManager: ExtensionManager
  @JvmField val actionFactory: ActionFactory
  @JvmField val boxActions: BoxActions
  @JvmField val imageRequestQueue: ImageRequestQueue
  @JvmField val sceneDependencies: SceneDependencies
  @JvmField val imageDownloader: BackgroundImageDownloader
  @JvmField val sceneDownloader: SceneDownloader2
  @JvmField val textMeasurer: TextMeasurer
  @JvmField val fenceTrigger: FenceTrigger
  @JvmField val geofenceManager: GeofenceManager
  @JvmField val startupDownloader: JGOStartupDownloader
  @JvmField val fencesDownloader: FencesDownloader
  @JvmField val downloadQueue: DownloadQueue
  @JvmField val urlPrefetcher: UrlPrefetcher
  @JvmField val stateCache: StateCache
  @JvmField val audioController: AudioController
  @JvmField val deepLinkHandler: DeepLinkHandler
  @JvmField val placeFinderUrlHandler: PlaceFinderUrlHandler
  @JvmField val sceneTimerManager: SceneTimerManager
  @JvmField val sceneController: SceneController
  @JvmField val internalAppSettings: JGOInternalAppSettings
  @JvmField val qrScanHelper: QrScanHelper
  @JvmField val backButtonHandler: BackButtonHandler
  @JvmField val boxInteractor: BoxInteractor
  @JvmField val appContainer: AppContainer
  @JvmField val reportRepository: ReportRepository
  @JvmField val reportManager: ReportManager
  @JvmField val navigationDispatcher: NavigationDispatcher
  @JvmField val trayRenderer: TrayRenderer
  @JvmField val previewMode: PreviewMode
  @JvmField val sceneLayoutSwitcher: SceneLayoutSwitcher
  @JvmField val localSceneRenderer: LocalSceneRenderer
  @JvmField val replicatorRenderer: ReplicatorRenderer
  @JvmField val appLifecycle: AppLifecycle
  /**
   * Holds the services an action needs. It is passed to perform for each value dispatched through
   * actionQueue.
   */
  @JvmField val sceneContext: SceneContext
  @JvmField val locationTracker: LocationTracker

  /**
   * Statements run top to bottom, and each constructor call may use only fields assigned above it.
   * The compiler rejects a direct read of an unassigned val here, but not a read made through
   * usb's lazy initializer, so any reordering must be checked by hand against createUsb.
   */
  init {
    this.appContext = appContext
    clock = ActionFactoryClock()
    deviceInfo = DeviceInfo(appContext)
    errors = JGOErrors()
    globalSettings = PreferenceStore(appContext)
    propertyManager =
      JGOPropertyManager(globalSettings, initialProperty, properties)
    sceneState = SceneState()
    // errorLog is errors wrapped in a MainThreadDispatcher. It goes to TaskExecutor, ActivityHost,
    // AppContainer and AppLifecycle, so it must be assigned before any of them.
    errorLog = MainThreadDispatcher(errors)
    taskExecutor = TaskExecutor(errorLog, errors)
    loaderState = LoaderState()
    dialogDispatcher = DialogDispatcher()
    activityHost = ActivityHost(errorLog)
    // Declared as Hook but holds an AutofillCommitter built on activityHost, so it must follow
    // that assignment. SceneLayoutSwitcher is the only consumer shown.
    hook = AutofillCommitter(activityHost, appContext)
    interactionState = InteractionState()
    jsonParser = JsonParser(errors)
    itemQueue = ItemQueue()
    lifecycleEvents = AppCycleEventSource()
    networkStatusMonitor = NetworkStatusMonitor(appContext)
    settings =
      SettingsStore(
        clock,
        appContext,
        propertyManager,
        networkStatusMonitor,
        SharedPreferencesProvider(appContext))
    // These three casts do not create new stores; they expose the one SettingsStore under its
    // SaveListener and ReadHandler types and then back as SettingsStore. So settings and
    // settingsStore are the identical object. Each cast throws ClassCastException if the object
    // does not implement the target type.
    saveListener = settings as SaveListener
    readHandler = saveListener as ReadHandler
    settingsStore = readHandler as SettingsStore
    urlBuilder = UrlBuilder(settings)
    // the old unencrypted database is dropped in favour of the encrypted one
    appContext.application.deleteDatabase("calreren.db")
    // The delete call above runs on every construction of the hub and just returns false once the
    // old file is gone. The passphrase comes from globalSettings and is converted to the byte form
    // SQLCipher takes. The encrypted file opens only with the same stored value, so anything that
    // clears or regenerates it leaves the existing scene database unreadable.
    val passphrase = SQLiteDatabase.getBytes(globalSettings.passphrase.toCharArray())
    // SQLCipher's SupportFactory opens "secure-calreren.db" encrypted with that passphrase; the
    // schema is created or migrated by the driver on first use.
    database = SceneDatabase(
      AndroidSqliteDriver(
        SceneDatabase.SchemaCallback.INSTANCE,
        appContext.application,
        "secure-calreren.db",
        SupportFactory(passphrase)))
    sceneStack = SceneStack(settingsStore, lifecycleEvents, errors)
    // settings and settingsStore are passed as two arguments but are the same object.
    reports = JGOReports(clock, settings, settingsStore, sceneStack, jsonParser)
    // The template cache reads and writes through the encrypted database's sceneQueries, so it
    // must follow the database assignment. ImageSizeCache below likewise uses imageSizeQueries.
    sceneTemplateCache = SceneTemplateCache(errors, database.sceneQueries, clock, jsonParser)
    persistentStoreInfo = FilePersistentStore(appContext, propertyManager, errors)
    // Fully qualified because app.core has its own VariableStore, which is the type of the
    // variableStore field built later from settingsStore, the variable monitor and usb.
    transacter = app.devices.VariableStore(persistentStoreInfo, errors)
    sceneRepository = ImageSizeCache(
      urlBuilder,
      transacter,
      database.imageSizeQueries,
      persistentStoreInfo)
    formRegistry = FormRegistry()
    formSubmitter = FormSubmitter2()
    scrollStore = ScrollStore(persistentStoreInfo, errors)
    uuidProvider = UuidProvider(deviceInfo, settingsStore)
    intentLauncher = IntentLauncher(activityHost, appContext, reports, dialogDispatcher)
    mmkvStoreProvider = MmkvStoreProvider(appContext, jsonParser, globalSettings)
    // saveListener and readHandler are both the SettingsStore instance. The repository also
    // receives the file store, the MMKV provider and transacter built above.
    variableRepository =
      VariableRepository(
        deviceInfo,
        propertyManager,
        uuidProvider,
        saveListener,
        readHandler,
        transacter,
        persistentStoreInfo,
        mmkvStoreProvider)
    screenState = ScreenState(variableRepository)
    localeManager = LocaleManager(
      appContext,
      variableRepository,
      globalSettings)
    operatorEvaluator = OperatorEvaluator(localeManager)
    sceneRouter = SceneRouter(lifecycleEvents)
    display = Display(appContext)
    jsDataProvider =
      JsDataProvider(propertyManager, uuidProvider, settingsStore)
    tray = JGOTray(reports, taskExecutor)
    sdkEventBus = SdkEventBus(jsDataProvider)
    expressionEvaluator = ExpressionEvaluator(errors,
      variableRepository,
      screenState,
      sceneState,
      sceneRouter,
      deviceInfo,
      jsonParser,
      operatorEvaluator,
      uuidProvider,
      localeManager)
    actionQueue = ActionQueue(lifecycleEvents, interactionState, taskExecutor, loaderState, tray, dialogDispatcher)
    beaconSync = BeaconSync(persistentStoreInfo, errors)
    appPermissions = JGOAppPermissions(activityHost, appContext, variableRepository, settingsStore)
    jgoAnimator = JGOAnimator()
    soundPlayer = SoundPlayer(appContext)
    pushNotificationHandler = PushNotificationHandler(activityHost,
      interactionState,
      appContext,
      reports,
      settingsStore,
      soundPlayer,
      dialogDispatcher,
      actionQueue)
    // interceptorProvider is passed on unchanged, including null. The same provider is attached to
    // the finished hub at the end of init.
    httpClient = HttpClient(appContext, interceptorProvider)
    serverAvailability = ServerAvailability(lifecycleEvents, networkStatusMonitor, urlBuilder)
    networkQueue =
      JGONetworkQueue(
        httpClient,
        lifecycleEvents,
        interactionState,
        settingsStore,
        propertyManager,
        actionQueue,
        uuidProvider,
        loaderState,
        dialogDispatcher,
        reports,
        urlBuilder,
        sceneRouter,
        appPermissions,
        jsonParser,
        localeManager,
        networkStatusMonitor,
        deviceInfo,
        serverAvailability)
    social = JGOSocial(appContext, activityHost, reports, settingsStore, urlBuilder, httpClient)
    eagerFileCache = EagerFileCache(httpClient, appContext, taskExecutor)
    // This argument is the first read of usb, so createUsb runs here. Every field it reads is
    // already assigned at this point. VariableStore and AppLifecycle later receive the same cached
    // value.
    variableMonitor = VariableMonitor(
      lifecycleEvents,
      variableRepository,
      networkQueue,
      serverAvailability,
      activityHost,
      settingsStore,
      reports,
      errors,
      usb,
      sceneStack,
      loaderState,
      sceneRouter,
      taskExecutor)
    variableStore = VariableStore(
      settingsStore,
      variableMonitor,
      variableRepository,
      usb)
    // extensionState is a local; the hub keeps no field for it, so ExtensionManager is its only
    // holder in this code.
    val extensionState = ExtensionContext(
      lifecycleEvents,
      activityHost,
      appContext,
      variableRepository,
      appPermissions,
      interactionState,
      networkQueue,
      httpClient,
      variableStore,
      settingsStore,
      reports,
      propertyManager,
      taskExecutor,
      variableMonitor,
      jsonParser,
      beaconSync,
      sceneState)
    extensionManager = ExtensionManager(extensionState)
    actionFactory = ActionFactory(extensionManager)
    boxActions = BoxActions(actionQueue, reports, actionFactory)
    imageRequestQueue = ImageRequestQueue(appContext, sceneRepository)
    sceneDependencies = SceneDependencies(
      sceneTemplateCache,
      variableRepository,
      expressionEvaluator,
      urlBuilder)
    imageDownloader = BackgroundImageDownloader(
      lifecycleEvents,
      imageRequestQueue,
      sceneRepository,
      urlBuilder,
      sceneDependencies)
    sceneDownloader = SceneDownloader2(
      lifecycleEvents,
      errors,
      networkQueue,
      variableRepository,
      loaderState,
      dialogDispatcher,
      actionQueue,
      sceneTemplateCache,
      sceneDependencies,
      taskExecutor)
    textMeasurer = TextMeasurer(activityHost, display)
    fenceTrigger = FenceTrigger(reports, networkQueue, taskExecutor)
    geofenceManager = GeofenceManager(
      lifecycleEvents,
      activityHost,
      appContext,
      fenceTrigger,
      propertyManager,
      beaconSync,
      settingsStore,
      appPermissions,
      reports,
      errors,
      networkQueue,
      persistentStoreInfo)
    startupDownloader = JGOStartupDownloader(
      networkQueue,
      settingsStore,
      variableMonitor,
      reports,
      sceneStack,
      actionQueue,
      eagerFileCache,
      sceneState,
      variableRepository,
      loaderState,
      dialogDispatcher,
      localeManager,
      sceneTemplateCache,
      networkStatusMonitor,
      errors)
    fencesDownloader =
      FencesDownloader(networkQueue, geofenceManager, reports, networkStatusMonitor)
    // DownloadQueue takes all four downloaders built above (scene, startup, fences and images), so
    // it must come after each of them.
    downloadQueue = DownloadQueue(
      reports,
      lifecycleEvents,
      sceneTemplateCache,
      variableRepository,
      sceneDownloader,
      startupDownloader,
      fencesDownloader,
      imageDownloader,
      sceneDependencies,
      taskExecutor)
    urlPrefetcher = UrlPrefetcher(
      appContext,
      networkQueue,
      imageRequestQueue,
      urlBuilder)
    stateCache = StateCache(
      variableRepository,
      sceneRepository,
      scrollStore,
      persistentStoreInfo,
      geofenceManager,
      beaconSync)
    audioController = AudioController(
      lifecycleEvents,
      variableRepository,
      variableMonitor)
    deepLinkHandler = DeepLinkHandler(
      actionQueue,
      sceneStack,
      settingsStore,
      propertyManager,
      sceneRouter,
      variableMonitor,
      jsonParser)
    placeFinderUrlHandler = PlaceFinderUrlHandler(
      settingsStore,
      sceneStack,
      actionQueue)
    sceneTimerManager = SceneTimerManager(
      lifecycleEvents)
    // SceneController receives the scene, image, startup and fences downloaders plus
    // sceneTimerManager, so it is built after all of them. NavigationDispatcher, PreviewMode,
    // SceneLayoutSwitcher, ReplicatorRenderer, AppLifecycle and SceneContext then depend on it.
    sceneController = SceneController(
      lifecycleEvents,
      activityHost,
      sceneRouter,
      actionQueue,
      tray,
      sceneTemplateCache,
      sceneDownloader,
      networkQueue,
      variableMonitor,
      sceneTimerManager,
      imageDownloader,
      taskExecutor,
      startupDownloader,
      fencesDownloader,
      formSubmitter)
    internalAppSettings = JGOInternalAppSettings(
      networkQueue,
      reports,
      deviceInfo,
      settingsStore,
      activityHost,
      appContext,
      propertyManager,
      stateCache,
      uuidProvider,
      intentLauncher,
      variableMonitor,
      startupDownloader,
      fencesDownloader,
      formSubmitter,
      sceneDownloader)
    qrScanHelper = QrScanHelper(
      interactionState,
      appPermissions)
    backButtonHandler = BackButtonHandler(
      activityHost,
      boxActions,
      sceneStack,
      interactionState,
      actionQueue)
    boxInteractor = BoxInteractor(
      interactionState,
      boxActions,
      internalAppSettings)
    appContainer = AppContainer(
      lifecycleEvents,
      networkQueue,
      reports,
      settingsStore,
      activityHost,
      scrollStore,
      sceneTemplateCache,
      variableRepository,
      sceneRepository,
      formRegistry,
      interactionState,
      actionQueue,
      display,
      propertyManager,
      sceneStack,
      variableMonitor,
      boxActions,
      audioController,
      textMeasurer,
      eagerFileCache,
      loaderState,
      jsDataProvider,
      placeFinderUrlHandler,
      urlBuilder,
      sceneTimerManager,
      boxInteractor,
      backButtonHandler,
      expressionEvaluator,
      jgoAnimator,
      urlPrefetcher,
      imageRequestQueue,
      jsonParser,
      localeManager,
      errorLog,
      taskExecutor)
    reportRepository = ReportRepository(
      appContext,
      settingsStore,
      reports,
      jsonParser)
    reportManager = ReportManager(
      appContext,
      deviceInfo,
      reports,
      networkQueue,
      lifecycleEvents,
      propertyManager,
      reportRepository,
      interactionState,
      settingsStore,
      clock,
      uuidProvider,
      geofenceManager,
      beaconSync,
      jsonParser,
      taskExecutor)
    navigationDispatcher = NavigationDispatcher(
      appContainer,
      variableRepository,
      taskExecutor,
      sceneStack,
      interactionState,
      sceneController,
      variableMonitor,
      reports,
      urlPrefetcher,
      loaderState,
      tray,
      sceneRouter,
      sceneTimerManager,
      sceneTemplateCache)
    trayRenderer = TrayRenderer(
      appContainer,
      sceneTemplateCache,
      variableRepository,
      screenState,
      interactionState,
      taskExecutor,
      reports,
      tray,
      sceneDownloader)
    previewMode = PreviewMode(
      lifecycleEvents,
      activityHost,
      settingsStore,
      networkQueue,
      downloadQueue,
      imageDownloader,
      taskExecutor,
      sceneController,
      sceneRouter,
      propertyManager,
      dialogDispatcher,
      sceneDownloader,
      sceneTimerManager,
      jsonParser,
      variableMonitor,
      startupDownloader,
      fencesDownloader,
      formSubmitter)
    sceneLayoutSwitcher = SceneLayoutSwitcher(
      activityHost,
      interactionState,
      loaderState,
      sceneRouter,
      settingsStore,
      deepLinkHandler,
      reports,
      sceneStack,
      sceneController,
      variableMonitor,
      actionQueue,
      tray,
      imageDownloader,
      downloadQueue,
      qrScanHelper,
      propertyManager,
      previewMode,
      pushNotificationHandler,
      hook)
    localSceneRenderer = LocalSceneRenderer(
      activityHost,
      interactionState,
      variableMonitor,
      sceneTemplateCache,
      variableRepository,
      taskExecutor,
      reports,
      sceneLayoutSwitcher)
    replicatorRenderer = ReplicatorRenderer(
      activityHost,
      sceneController,
      interactionState,
      variableMonitor,
      taskExecutor)
    // The ShakeDetector instance is not kept in any field. Whatever it needs to keep working must
    // be set up by its own constructor from the arguments given here.
    ShakeDetector(
      lifecycleEvents,
      boxInteractor,
      appContext,
      propertyManager)
    // AppLifecycle must be assigned before the restart hook below, which calls restartApp2 on this
    // field. The lambda captures the hub and reads the field only when it is invoked.
    appLifecycle = AppLifecycle(
      deviceInfo,
      appContext,
      activityHost,
      lifecycleEvents,
      extensionManager,
      variableStore,
      display,
      reports,
      reportManager,
      errors,
      actionQueue,
      propertyManager,
      startupDownloader,
      downloadQueue,
      boxInteractor,
      backButtonHandler,
      interactionState,
      variableRepository,
      formRegistry,
      sceneRepository,
      scrollStore,
      stateCache,
      placeFinderUrlHandler,
      settingsStore,
      errorLog,
      sceneStack,
      loaderState,
      deepLinkHandler,
      sceneRouter,
      sceneController,
      internalAppSettings,
      geofenceManager,
      sceneTemplateCache,
      usb)
    // A server reset restarts the app.
    AppGraph.reloader.restart = { appLifecycle.restartApp2() }
    // Built after appLifecycle, the renderers and the navigation dispatcher because it holds them
    // all. It is then handed to the ActionExecutor.
    sceneContext = SceneContext(
      appContext,
      activityHost,
      errors,
      clock,
      localeManager,
      propertyManager,
      variableStore,
      actionQueue,
      formRegistry,
      variableRepository,
      sdkEventBus,
      sceneStack,
      jgoAnimator,
      loaderState,
      dialogDispatcher,
      itemQueue,
      settingsStore,
      reports,
      social,
      boxActions,
      eagerFileCache,
      variableMonitor,
      networkQueue,
      sceneDownloader,
      fencesDownloader,
      tray,
      sceneRouter,
      deepLinkHandler,
      sceneTimerManager,
      appPermissions,
      sceneTemplateCache,
      sceneController,
      internalAppSettings,
      qrScanHelper,
      actionFactory,
      taskExecutor,
      trayRenderer,
      localSceneRenderer,
      navigationDispatcher,
      replicatorRenderer,
      appLifecycle,
      jsonParser,
      intentLauncher,
      startupDownloader,
      formSubmitter)
    // The executor is not stored. Its init subscribes a callback to actionQueue.actionDispatcher
    // and drops the returned Subscription, so nothing here can unsubscribe it. Each value
    // published there has perform called with sceneContext.
    ActionExecutor(actionQueue, sceneContext)
    locationTracker = LocationTracker(
      lifecycleEvents,
      settingsStore,
      activityHost,
      appPermissions,
      geofenceManager,
      reports)

    // The scheduler is held only through the subscribe call on lifecycleEvents, not by a hub
    // field.
    lifecycleEvents.subscribe(LocationAlarmScheduler(appContext))
    // Runs last so the provider receives a hub whose fields are all assigned.
    interceptorProvider?.attach(this)
  }

  /**
   * Process-wide holder for the current hub. instance stays null until setInstance is called with
   * a value, and setInstance(null) clears it again.
   */
  companion object {
    private var instance: SdkHub? = null
    fun setInstance(value: SdkHub?) { instance = value }
    fun getInstance(): SdkHub? = instance
    /**
     * Turns the NullPointerException from !! on a missing instance into a RuntimeException with a
     * setup hint. Callers that can accept null should use getInstance instead.
     */
    val instanceOrThrow: SdkHub get() = try {
      getInstance()!!
    } catch (e: NullPointerException) {
      throw RuntimeException("You must first call JGOSDKDelegate.onCreate")
    }
  }

  /**
   * Returns a new ActivityComponents on each call, pairing this hub with the given activity.
   * Nothing is cached, so two calls for one activity yield two separate scopes.
   */
  fun createActivityScope(activity: JGOMainActivity) =
    ActivityComponents(this, activity)
}
