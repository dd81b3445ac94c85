package app.action;

import app.animation.FormRegistry;
import app.animation.FormSubmitter2;
import app.animation.VariableRepository;
import app.animate.JGOAnimator;
import app.cache2.SceneTemplateCache;
import app.cache2.SettingsStore;
import app.core.ActionQueue;
import app.core.ActivityHost;
import app.core.AppContext;
import app.core.AppLifecycle;
import app.core.BoxActions;
import app.core.DeepLinkHandler;
import app.core.Handler2;
import app.core.LifecycleTag;
import app.core.QrScanHelper;
import app.core.SceneRouter;
import app.core.SceneStack;
import app.core.SdkEventBus;
import app.core.VariableStore;
import app.dialog.DialogDispatcher;
import app.dialog.ItemQueue;
import app.dialog.LoaderState;
import app.downloads.FencesDownloader;
import app.downloads.SceneDownloader2;
import app.expression.JsonParser;
import app.loader.task.LocalSceneRenderer;
import app.loader.task.NavigationDispatcher;
import app.loader.task.ReplicatorRenderer;
import app.loader.task.TaskExecutor;
import app.loader.task.TrayRenderer;
import app.monitor.SceneController;
import app.monitor.SceneTimerManager;
import app.monitor.VariableMonitor;

import com.calreren.sdk.JGOIntents;
import com.calreren.sdk.android.JGOAppPermissions;
import com.calreren.sdk.android.JGOInternalAppSettings;
import com.calreren.sdk.android.JGOSocial;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.network.EagerFileCache;
import com.calreren.sdk.network.JGONetworkQueue;
import com.calreren.sdk.network.JGOStartupDownloader;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOReports;
import com.calreren.sdk.ui.JGOTray;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the collaborators that actions and scene code need. Every reference is required and cannot
 * be changed after construction.
 */
public final class SceneContext {
    public final ActionFactory actionParser;
    public final VariableRepository variableRepository;
    public final SceneController sceneExpirationMonitor;
    public final JGOErrors errors;
    public final JGOIntents intents;
    public final JGOAnimator animator;
    public final TaskExecutor executor;
    public final SceneStack sceneStack;
    public final QrScanHelper scanHelper;
    public final JGOStartupDownloader startupDownloader;
    public final SdkEventBus sdkEvents;
    public final SceneRouter sceneRoot;
    public final JGOPropertyManager propertyManager;
    public final ReplicatorRenderer replicatorRenderer;
    public final JGOReports report;
    public final SceneTemplateCache sceneRepository;
    public final VariableMonitor variableMonitor;
    public final FormRegistry formRepository;
    public final TrayRenderer trayRenderer;
    public final AppContext appContext;
    public final LifecycleTag locale;
    public final SettingsStore settings;
    public final JGOSocial social;
    public final LoaderState loading;
    public final JGOInternalAppSettings internalAppSettings;
    public final VariableStore session;
    public final JGONetworkQueue networkQueue;
    public final ActionQueue actionQueue;
    public final JGOTray tray;
    public final EagerFileCache eagerFileCache;
    public final DeepLinkHandler launchUriHandler;
    public final Handler2 clock;
    public final LocalSceneRenderer localSceneRenderer;
    public final FencesDownloader fencesDownloader;
    public final SceneDownloader2 sceneDownloader;
    public final ItemQueue videoQueue;
    public final BoxActions boxActions;
    public final AppLifecycle lifecycle;
    public final JsonParser json;
    public final NavigationDispatcher rootSceneRenderer;
    public final SceneTimerManager sceneTimers;
    public final DialogDispatcher dialogs;
    public final JGOAppPermissions appPermissions;
    public final ActivityHost appDelegate;
    public final FormSubmitter2 formSubmitter;

    public SceneContext(
            AppContext appContext,
            ActivityHost appDelegate,
            JGOErrors errors,
            Handler2 clock,
            LifecycleTag locale,
            JGOPropertyManager propertyManager,
            VariableStore session,
            ActionQueue actionQueue,
            FormRegistry formRepository,
            VariableRepository variableRepository,
            SdkEventBus sdkEvents,
            SceneStack sceneStack,
            JGOAnimator animator,
            LoaderState loading,
            DialogDispatcher dialogs,
            ItemQueue videoQueue,
            SettingsStore settings,
            JGOReports report,
            JGOSocial social,
            BoxActions boxActions,
            EagerFileCache eagerFileCache,
            VariableMonitor variableMonitor,
            JGONetworkQueue networkQueue,
            SceneDownloader2 sceneDownloader,
            FencesDownloader fencesDownloader,
            JGOTray tray,
            SceneRouter sceneRoot,
            DeepLinkHandler launchUriHandler,
            SceneTimerManager sceneTimers,
            JGOAppPermissions appPermissions,
            SceneTemplateCache sceneRepository,
            SceneController sceneExpirationMonitor,
            JGOInternalAppSettings internalAppSettings,
            QrScanHelper scanHelper,
            ActionFactory actionParser,
            TaskExecutor executor,
            TrayRenderer trayRenderer,
            LocalSceneRenderer localSceneRenderer,
            NavigationDispatcher rootSceneRenderer,
            ReplicatorRenderer replicatorRenderer,
            AppLifecycle lifecycle,
            JsonParser json,
            JGOIntents intents,
            JGOStartupDownloader startupDownloader,
            FormSubmitter2 formSubmitter) {
        // Each argument is checked in declaration order. The first null one throws with that
        // parameter's name, before any field is assigned, so a partly filled context is never
        // produced.
        if (appContext == null) {
            Intrinsics.throwParameterIsNullException("appContext");
            throw null;
        }
        if (appDelegate == null) {
            Intrinsics.throwParameterIsNullException("appDelegate");
            throw null;
        }
        if (errors == null) {
            Intrinsics.throwParameterIsNullException("errors");
            throw null;
        }
        if (clock == null) {
            Intrinsics.throwParameterIsNullException("clock");
            throw null;
        }
        if (locale == null) {
            Intrinsics.throwParameterIsNullException("locale");
            throw null;
        }
        if (propertyManager == null) {
            Intrinsics.throwParameterIsNullException("propertyManager");
            throw null;
        }
        if (session == null) {
            Intrinsics.throwParameterIsNullException("session");
            throw null;
        }
        if (actionQueue == null) {
            Intrinsics.throwParameterIsNullException("actionQueue");
            throw null;
        }
        if (formRepository == null) {
            Intrinsics.throwParameterIsNullException("formRepository");
            throw null;
        }
        if (variableRepository == null) {
            Intrinsics.throwParameterIsNullException("variableRepository");
            throw null;
        }
        if (sdkEvents == null) {
            Intrinsics.throwParameterIsNullException("sdkEvents");
            throw null;
        }
        if (sceneStack == null) {
            Intrinsics.throwParameterIsNullException("sceneStack");
            throw null;
        }
        if (animator == null) {
            Intrinsics.throwParameterIsNullException("animator");
            throw null;
        }
        if (loading == null) {
            Intrinsics.throwParameterIsNullException("loading");
            throw null;
        }
        if (dialogs == null) {
            Intrinsics.throwParameterIsNullException("dialogs");
            throw null;
        }
        if (videoQueue == null) {
            Intrinsics.throwParameterIsNullException("videoQueue");
            throw null;
        }
        if (settings == null) {
            Intrinsics.throwParameterIsNullException("settings");
            throw null;
        }
        if (report == null) {
            Intrinsics.throwParameterIsNullException("report");
            throw null;
        }
        if (social == null) {
            Intrinsics.throwParameterIsNullException("social");
            throw null;
        }
        if (boxActions == null) {
            Intrinsics.throwParameterIsNullException("boxActions");
            throw null;
        }
        if (eagerFileCache == null) {
            Intrinsics.throwParameterIsNullException("eagerFileCache");
            throw null;
        }
        if (variableMonitor == null) {
            Intrinsics.throwParameterIsNullException("variableMonitor");
            throw null;
        }
        if (networkQueue == null) {
            Intrinsics.throwParameterIsNullException("networkQueue");
            throw null;
        }
        if (sceneDownloader == null) {
            Intrinsics.throwParameterIsNullException("sceneDownloader");
            throw null;
        }
        if (fencesDownloader == null) {
            Intrinsics.throwParameterIsNullException("fencesDownloader");
            throw null;
        }
        if (tray == null) {
            Intrinsics.throwParameterIsNullException("tray");
            throw null;
        }
        if (sceneRoot == null) {
            Intrinsics.throwParameterIsNullException("sceneRoot");
            throw null;
        }
        if (launchUriHandler == null) {
            Intrinsics.throwParameterIsNullException("launchUriHandler");
            throw null;
        }
        if (sceneTimers == null) {
            Intrinsics.throwParameterIsNullException("sceneTimers");
            throw null;
        }
        if (appPermissions == null) {
            Intrinsics.throwParameterIsNullException("appPermissions");
            throw null;
        }
        if (sceneRepository == null) {
            Intrinsics.throwParameterIsNullException("sceneRepository");
            throw null;
        }
        if (sceneExpirationMonitor == null) {
            Intrinsics.throwParameterIsNullException("sceneExpirationMonitor");
            throw null;
        }
        if (internalAppSettings == null) {
            Intrinsics.throwParameterIsNullException("internalAppSettings");
            throw null;
        }
        if (scanHelper == null) {
            Intrinsics.throwParameterIsNullException("scanHelper");
            throw null;
        }
        if (actionParser == null) {
            Intrinsics.throwParameterIsNullException("actionParser");
            throw null;
        }
        if (executor == null) {
            Intrinsics.throwParameterIsNullException("executor");
            throw null;
        }
        if (trayRenderer == null) {
            Intrinsics.throwParameterIsNullException("trayRenderer");
            throw null;
        }
        if (localSceneRenderer == null) {
            Intrinsics.throwParameterIsNullException("localSceneRenderer");
            throw null;
        }
        if (rootSceneRenderer == null) {
            Intrinsics.throwParameterIsNullException("rootSceneRenderer");
            throw null;
        }
        if (replicatorRenderer == null) {
            Intrinsics.throwParameterIsNullException("replicatorRenderer");
            throw null;
        }
        if (lifecycle == null) {
            Intrinsics.throwParameterIsNullException("lifecycle");
            throw null;
        }
        if (json == null) {
            Intrinsics.throwParameterIsNullException("json");
            throw null;
        }
        if (intents == null) {
            Intrinsics.throwParameterIsNullException("intents");
            throw null;
        }
        if (startupDownloader == null) {
            Intrinsics.throwParameterIsNullException("startupDownloader");
            throw null;
        }
        if (formSubmitter == null) {
            Intrinsics.throwParameterIsNullException("formSubmitter");
            throw null;
        }
        // Assignment happens only after all checks have passed.
        this.appContext = appContext;
        this.appDelegate = appDelegate;
        this.errors = errors;
        this.clock = clock;
        this.locale = locale;
        this.propertyManager = propertyManager;
        this.session = session;
        this.actionQueue = actionQueue;
        this.formRepository = formRepository;
        this.variableRepository = variableRepository;
        this.sdkEvents = sdkEvents;
        this.sceneStack = sceneStack;
        this.animator = animator;
        this.loading = loading;
        this.dialogs = dialogs;
        this.videoQueue = videoQueue;
        this.settings = settings;
        this.report = report;
        this.social = social;
        this.boxActions = boxActions;
        this.eagerFileCache = eagerFileCache;
        this.variableMonitor = variableMonitor;
        this.networkQueue = networkQueue;
        this.sceneDownloader = sceneDownloader;
        this.fencesDownloader = fencesDownloader;
        this.tray = tray;
        this.sceneRoot = sceneRoot;
        this.launchUriHandler = launchUriHandler;
        this.sceneTimers = sceneTimers;
        this.appPermissions = appPermissions;
        this.sceneRepository = sceneRepository;
        this.sceneExpirationMonitor = sceneExpirationMonitor;
        this.internalAppSettings = internalAppSettings;
        this.scanHelper = scanHelper;
        this.actionParser = actionParser;
        this.executor = executor;
        this.trayRenderer = trayRenderer;
        this.localSceneRenderer = localSceneRenderer;
        this.rootSceneRenderer = rootSceneRenderer;
        this.replicatorRenderer = replicatorRenderer;
        this.lifecycle = lifecycle;
        this.json = json;
        this.intents = intents;
        this.startupDownloader = startupDownloader;
        this.formSubmitter = formSubmitter;
    }

    /**
     * Returns the same registry that was given to the constructor.
     */
    public final FormRegistry getFormRepository() {
        return this.formRepository;
    }
}
