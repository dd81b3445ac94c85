/*
 * Gathers the application's long-lived services into one holder that other code reads through
 * public final fields. The constructor rejects a null for any parameter before it assigns
 * anything, throwing through the Kotlin intrinsic with that parameter's name, so no container
 * exists with a missing service. Each field then takes the caller's instance for the same role, so
 * every holder of the container shares those instances. Only the scheduler Handler is created
 * here, bound to the main looper so posted work runs on the UI thread.
 */
package app.core;

import app.animation.AudioController;
import app.animation.FormRegistry;
import app.animation.ImageSizeCache;
import app.animation.ScrollStore;
import app.animation.UrlBuilder;
import app.animation.VariableRepository;
import app.cache2.SettingsStore;
import app.cache2.SceneTemplateCache;
import app.expression.ExpressionEvaluator;
import app.expression.JsonParser;
import app.downloads.ImageRequestQueue;
import app.dialog.LoaderState;
import app.loader.task.TaskExecutor;
import app.devices.Display;
import app.animate.JGOAnimator;
import app.animate.TextMeasurer;
import app.monitor.SceneTimerManager;
import app.monitor.VariableMonitor;
import app.observable.ExpressionTransform;
import app.observable.UrlPrefetcher;

import com.calreren.sdk.network.EagerFileCache;
import com.calreren.sdk.network.JGONetworkQueue;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOReports;

/**
 * Final, and every field is final, so the set of services is fixed at construction; swapping one
 * means building a new container and passing every other argument again.
 */
public final class AppContainer {
    /**
     * Source of app lifecycle events; its subscribe(JGOAppCycleListener) overload lets a component
     * receive each event through the matching listener method.
     */
    public final AppCycleEventSource lifecycleEvents;
    public final JGOReports report;
    public final SettingsStore settings;
    /**
     * ActivityHost whose currentActivity field BackButtonHandler reads when it sends the task to
     * the back.
     */
    public final ActivityHost appDelegate;
    public final ScrollStore scrollPositionRepository;
    public final SceneTemplateCache sceneRepository;
    public final VariableRepository variableRepository;
    public final ImageSizeCache imageSizeRepository;
    public final FormRegistry formRepository;
    public final InteractionState interactionState;
    /**
     * Queue that navigation work is added to, for example the NavigateBackAction that
     * BackButtonHandler enqueues.
     */
    public final ActionQueue actionQueue;
    public final Display display;
    public final JGOPropertyManager propertyManager;
    /**
     * Scene stack whose getSize() BackButtonHandler uses to choose between navigating back and
     * backgrounding the task.
     */
    public final SceneStack sceneStack;
    public final VariableMonitor variableMonitor;
    /**
     * Box actions, through which BackButtonHandler hands a back press to a registered back box.
     */
    public final BoxActions boxActions;
    public final AudioController audio;
    public final TextMeasurer textUtils;
    public final EagerFileCache eagerFileCache;
    public final LoaderState loading;
    /**
     * JsDataProvider, the dependency that SdkEventBus is also constructed with.
     */
    public final JsDataProvider dataRequests;
    public final PlaceFinderUrlHandler homeSceneTimeout;
    public final UrlBuilder urlFactory;
    public final SceneTimerManager sceneTimers;
    public final BoxInteractor shakeMonitor;
    /**
     * Back-press handler; BackButtonHandler defines the order in which a back box, the scene stack
     * and the activity are tried.
     */
    public final BackButtonHandler backButtonMonitor;
    public final ExpressionEvaluator expressionParser;
    public final JGOAnimator animator;
    public final UrlPrefetcher bitmapCache;
    public final ImageRequestQueue bitmapFetcher;
    public final JsonParser json;
    /**
     * Locale selection and locale-aware date formatting, as declared by the LifecycleTag
     * interface.
     */
    public final LifecycleTag localization;
    public final ExpressionTransform threads;
    public final TaskExecutor executor;
    /** Runs posted tasks on the main looper in the order they were posted. */
    public final android.os.Handler scheduler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Returns the same reference as the public imageSizeRepository field, so callers may use
     * either one.
     */
    public final ImageSizeCache getImageSizeRepository() {
        return this.imageSizeRepository;
    }

    /**
     * Every argument is required, including the network queue in second position.
     */
    public AppContainer(AppCycleEventSource lifecycleEvents, JGONetworkQueue queue,
            JGOReports report, SettingsStore settings, ActivityHost appDelegate,
            ScrollStore scrollPositionRepository, SceneTemplateCache sceneRepository,
            VariableRepository variableRepository, ImageSizeCache imageSizeRepository,
            FormRegistry formRepository, InteractionState interactionState,
            ActionQueue actionQueue, Display display, JGOPropertyManager propertyManager,
            SceneStack sceneStack, VariableMonitor variableMonitor,
            BoxActions boxActions, AudioController audio, TextMeasurer textUtils,
            EagerFileCache eagerFileCache, LoaderState loading, JsDataProvider dataRequests,
            PlaceFinderUrlHandler homeSceneTimeout, UrlBuilder urlFactory, SceneTimerManager sceneTimers,
            BoxInteractor shakeMonitor, BackButtonHandler backButtonMonitor,
            ExpressionEvaluator expressionParser, JGOAnimator animator, UrlPrefetcher bitmapCache,
            ImageRequestQueue bitmapFetcher, JsonParser json, LifecycleTag localization,
            ExpressionTransform threads, TaskExecutor executor) {

        // Runs Object's constructor first; no field of this class is assigned until all the null
        // checks below pass.
        super();

        // Each check passes null on purpose, so the Kotlin intrinsic throws with the quoted name;
        // the throw null after it is never reached.
        if (lifecycleEvents == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "lifecycleEvents");
            throw null;
        }
        // A null here is reported under the name networkQueue, not queue, which matters when
        // matching a stack trace to this constructor.
        if (queue == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "networkQueue");
            throw null;
        }
        if (report == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "report");
            throw null;
        }
        if (settings == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "settings");
            throw null;
        }
        if (appDelegate == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "appDelegate");
            throw null;
        }
        if (scrollPositionRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "scrollPositionRepository");
            throw null;
        }
        if (sceneRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "sceneRepository");
            throw null;
        }
        if (variableRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "variableRepository");
            throw null;
        }
        if (imageSizeRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "imageSizeRepository");
            throw null;
        }
        if (formRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "formRepository");
            throw null;
        }
        if (interactionState == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "interactionState");
            throw null;
        }
        if (actionQueue == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "actionQueue");
            throw null;
        }
        if (display == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "display");
            throw null;
        }
        if (propertyManager == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "propertyManager");
            throw null;
        }
        if (sceneStack == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "sceneStack");
            throw null;
        }
        if (variableMonitor == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "variableMonitor");
            throw null;
        }
        if (boxActions == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "boxActions");
            throw null;
        }
        if (audio == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "audio");
            throw null;
        }
        if (textUtils == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "textUtils");
            throw null;
        }
        if (eagerFileCache == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "eagerFileCache");
            throw null;
        }
        if (loading == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "loading");
            throw null;
        }
        if (dataRequests == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "dataRequests");
            throw null;
        }
        if (homeSceneTimeout == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "homeSceneTimeout");
            throw null;
        }
        if (urlFactory == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "urlFactory");
            throw null;
        }
        if (sceneTimers == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "sceneTimers");
            throw null;
        }
        if (shakeMonitor == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "shakeMonitor");
            throw null;
        }
        if (backButtonMonitor == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "backButtonMonitor");
            throw null;
        }
        if (expressionParser == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "expressionParser");
            throw null;
        }
        if (animator == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "animator");
            throw null;
        }
        if (bitmapCache == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "bitmapCache");
            throw null;
        }
        if (bitmapFetcher == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "bitmapFetcher");
            throw null;
        }
        if (json == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
        if (localization == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "localization");
            throw null;
        }
        if (threads == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "threads");
            throw null;
        }
        // Last check; reaching the assignments below means every argument was non-null.
        if (executor == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "executor");
            throw null;
        }

        // Assignments run in the same order as the field declarations; adding a service takes a
        // new field, parameter, null check and assignment here, since nothing else fills these
        // fields.
        this.lifecycleEvents = lifecycleEvents;
        this.report = report;
        this.settings = settings;
        this.appDelegate = appDelegate;
        this.scrollPositionRepository = scrollPositionRepository;
        this.sceneRepository = sceneRepository;
        this.variableRepository = variableRepository;
        this.imageSizeRepository = imageSizeRepository;
        this.formRepository = formRepository;
        this.interactionState = interactionState;
        this.actionQueue = actionQueue;
        this.display = display;
        this.propertyManager = propertyManager;
        this.sceneStack = sceneStack;
        this.variableMonitor = variableMonitor;
        this.boxActions = boxActions;
        this.audio = audio;
        this.textUtils = textUtils;
        this.eagerFileCache = eagerFileCache;
        this.loading = loading;
        this.dataRequests = dataRequests;
        this.homeSceneTimeout = homeSceneTimeout;
        this.urlFactory = urlFactory;
        this.sceneTimers = sceneTimers;
        this.shakeMonitor = shakeMonitor;
        this.backButtonMonitor = backButtonMonitor;
        this.expressionParser = expressionParser;
        this.animator = animator;
        this.bitmapCache = bitmapCache;
        this.bitmapFetcher = bitmapFetcher;
        this.json = json;
        this.localization = localization;
        this.threads = threads;
        this.executor = executor;
    }
}
