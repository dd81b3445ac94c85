/*
 * Bundles the services that action code such as perform and onScanResult needs into one holder.
 * The constructor takes 45 collaborators and rejects the first null one with a Kotlin parameter
 * check. Only then does it store them all in public final fields, so every field is non-null once
 * an instance exists. Actions read the fields directly, as ScanAction does with report,
 * actionParser and actionQueue. They can also use getFormRepository, as TriggerSubmitAction does.
 * The holder adds no logic beyond the null checks and that one getter.
 */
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

public final class SceneContext {
    /**
     * Factory that turns a box, an action model and a cause type into a BaseAction; ScanAction
     * uses it to build its follow-up action and treats a null result as nothing to enqueue.
     */
    public final ActionFactory actionParser;
    public final VariableRepository variableRepository;
    /**
     * Named for expiration monitoring but typed SceneController, so search for uses by type as
     * well as by field name.
     */
    public final SceneController sceneExpirationMonitor;
    public final JGOErrors errors;
    public final JGOIntents intents;
    public final JGOAnimator animator;
    public final TaskExecutor executor;
    public final SceneStack sceneStack;
    public final QrScanHelper scanHelper;
    public final JGOStartupDownloader startupDownloader;
    public final SdkEventBus sdkEvents;
    /**
     * Holds a SceneRouter despite the field name, and is separate from rootSceneRenderer, which
     * holds a NavigationDispatcher.
     */
    public final SceneRouter sceneRoot;
    public final JGOPropertyManager propertyManager;
    public final ReplicatorRenderer replicatorRenderer;
    /**
     * Reporting sink; ScanAction sends each non-null scan result here through reportInfoEvent with
     * the SCAN event type before it builds the next action.
     */
    public final JGOReports report;
    public final SceneTemplateCache sceneRepository;
    public final VariableMonitor variableMonitor;
    /**
     * Form lookup keyed by string id and also returned by getFormRepository; TriggerSubmitAction
     * finds a form here and submits only when the result is a FormSubmitter.
     */
    public final FormRegistry formRepository;
    public final TrayRenderer trayRenderer;
    public final AppContext appContext;
    /**
     * Typed LifecycleTag although named locale; go by the type rather than the name before relying
     * on what it holds.
     */
    public final LifecycleTag locale;
    public final SettingsStore settings;
    public final JGOSocial social;
    public final LoaderState loading;
    public final JGOInternalAppSettings internalAppSettings;
    /**
     * The session field holds a VariableStore, a different object from the VariableRepository in
     * variableRepository and the VariableMonitor in variableMonitor.
     */
    public final VariableStore session;
    public final JGONetworkQueue networkQueue;
    /**
     * Queue of pending actions; ScanAction adds its follow-up action here with enqueueActionItem
     * instead of performing it directly.
     */
    public final ActionQueue actionQueue;
    public final JGOTray tray;
    public final EagerFileCache eagerFileCache;
    public final DeepLinkHandler launchUriHandler;
    /**
     * Named clock but typed Handler2.
     */
    public final Handler2 clock;
    public final LocalSceneRenderer localSceneRenderer;
    public final FencesDownloader fencesDownloader;
    public final SceneDownloader2 sceneDownloader;
    /**
     * Named videoQueue but typed ItemQueue.
     */
    public final ItemQueue videoQueue;
    public final BoxActions boxActions;
    public final AppLifecycle lifecycle;
    public final JsonParser json;
    /**
     * Typed NavigationDispatcher, unlike trayRenderer, localSceneRenderer and replicatorRenderer,
     * which each hold a renderer type of matching name.
     */
    public final NavigationDispatcher rootSceneRenderer;
    public final SceneTimerManager sceneTimers;
    public final DialogDispatcher dialogs;
    public final JGOAppPermissions appPermissions;
    public final ActivityHost appDelegate;
    /**
     * FormSubmitter2 is a different type from the FormSubmitter that TriggerSubmitAction tests
     * looked-up forms against.
     */
    public final FormSubmitter2 formSubmitter;

    /**
     * Parameter order differs from field declaration order, and each of the 45 parameters has its
     * own declared type, so callers pass them positionally in this exact order.
     */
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
        // The checks run in parameter order before any assignment. The first null argument makes
        // the Kotlin check throw with that parameter's name, so no instance ever exists with a
        // null field. The throw null after each check is never reached, because the check itself
        // throws.
        if (appContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "appContext");
            throw null;
        }
        if (appDelegate == null) {
            Intrinsics.checkParameterIsNotNull(null, "appDelegate");
            throw null;
        }
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(null, "errors");
            throw null;
        }
        if (clock == null) {
            Intrinsics.checkParameterIsNotNull(null, "clock");
            throw null;
        }
        if (locale == null) {
            Intrinsics.checkParameterIsNotNull(null, "locale");
            throw null;
        }
        if (propertyManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "propertyManager");
            throw null;
        }
        if (session == null) {
            Intrinsics.checkParameterIsNotNull(null, "session");
            throw null;
        }
        if (actionQueue == null) {
            Intrinsics.checkParameterIsNotNull(null, "actionQueue");
            throw null;
        }
        if (formRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "formRepository");
            throw null;
        }
        if (variableRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "variableRepository");
            throw null;
        }
        if (sdkEvents == null) {
            Intrinsics.checkParameterIsNotNull(null, "sdkEvents");
            throw null;
        }
        if (sceneStack == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneStack");
            throw null;
        }
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animator");
            throw null;
        }
        if (loading == null) {
            Intrinsics.checkParameterIsNotNull(null, "loading");
            throw null;
        }
        if (dialogs == null) {
            Intrinsics.checkParameterIsNotNull(null, "dialogs");
            throw null;
        }
        if (videoQueue == null) {
            Intrinsics.checkParameterIsNotNull(null, "videoQueue");
            throw null;
        }
        if (settings == null) {
            Intrinsics.checkParameterIsNotNull(null, "settings");
            throw null;
        }
        if (report == null) {
            Intrinsics.checkParameterIsNotNull(null, "report");
            throw null;
        }
        if (social == null) {
            Intrinsics.checkParameterIsNotNull(null, "social");
            throw null;
        }
        if (boxActions == null) {
            Intrinsics.checkParameterIsNotNull(null, "boxActions");
            throw null;
        }
        if (eagerFileCache == null) {
            Intrinsics.checkParameterIsNotNull(null, "eagerFileCache");
            throw null;
        }
        if (variableMonitor == null) {
            Intrinsics.checkParameterIsNotNull(null, "variableMonitor");
            throw null;
        }
        if (networkQueue == null) {
            Intrinsics.checkParameterIsNotNull(null, "networkQueue");
            throw null;
        }
        if (sceneDownloader == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneDownloader");
            throw null;
        }
        if (fencesDownloader == null) {
            Intrinsics.checkParameterIsNotNull(null, "fencesDownloader");
            throw null;
        }
        if (tray == null) {
            Intrinsics.checkParameterIsNotNull(null, "tray");
            throw null;
        }
        if (sceneRoot == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneRoot");
            throw null;
        }
        if (launchUriHandler == null) {
            Intrinsics.checkParameterIsNotNull(null, "launchUriHandler");
            throw null;
        }
        if (sceneTimers == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneTimers");
            throw null;
        }
        if (appPermissions == null) {
            Intrinsics.checkParameterIsNotNull(null, "appPermissions");
            throw null;
        }
        if (sceneRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneRepository");
            throw null;
        }
        if (sceneExpirationMonitor == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneExpirationMonitor");
            throw null;
        }
        if (internalAppSettings == null) {
            Intrinsics.checkParameterIsNotNull(null, "internalAppSettings");
            throw null;
        }
        if (scanHelper == null) {
            Intrinsics.checkParameterIsNotNull(null, "scanHelper");
            throw null;
        }
        // ScanAction checks this field for null again before use, which cannot fail once this
        // check has passed.
        if (actionParser == null) {
            Intrinsics.checkParameterIsNotNull(null, "actionParser");
            throw null;
        }
        if (executor == null) {
            Intrinsics.checkParameterIsNotNull(null, "executor");
            throw null;
        }
        if (trayRenderer == null) {
            Intrinsics.checkParameterIsNotNull(null, "trayRenderer");
            throw null;
        }
        if (localSceneRenderer == null) {
            Intrinsics.checkParameterIsNotNull(null, "localSceneRenderer");
            throw null;
        }
        if (rootSceneRenderer == null) {
            Intrinsics.checkParameterIsNotNull(null, "rootSceneRenderer");
            throw null;
        }
        if (replicatorRenderer == null) {
            Intrinsics.checkParameterIsNotNull(null, "replicatorRenderer");
            throw null;
        }
        if (lifecycle == null) {
            Intrinsics.checkParameterIsNotNull(null, "lifecycle");
            throw null;
        }
        if (json == null) {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        if (intents == null) {
            Intrinsics.checkParameterIsNotNull(null, "intents");
            throw null;
        }
        if (startupDownloader == null) {
            Intrinsics.checkParameterIsNotNull(null, "startupDownloader");
            throw null;
        }
        if (formSubmitter == null) {
            Intrinsics.checkParameterIsNotNull(null, "formSubmitter");
            throw null;
        }
        // Assignment starts only after every check passes. The fields are final, so these
        // references stay fixed for the holder's lifetime, though the services they point to may
        // still change state.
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
     * Returns the same reference as the public formRepository field; TriggerSubmitAction goes
     * through this getter to look forms up by id.
     */
    public final FormRegistry getFormRepository() {
        return this.formRepository;
    }
}
