/*
 * Keeps a list of the scene instances being shown, the root scene tree and the tray scene, and
 * replaces a scene when the reload poller finds it due. start fills the list and posts a
 * ScheduleReloadRunnable, which creates a Handler and posts a SceneReloadPoller. The poller reads
 * the scene list and the retained and visited id lists through the static accessors, then calls
 * back into onSceneLoaded or onSceneTtl. Replacing a scene cancels the other downloaders and
 * launches a job that fetches the scene and then queues a navigation or tray action. stop sets
 * paused, cancels the job and clears the handler.
 */
package app.monitor;

import android.os.Handler;

import app.action.NavigationAction;
import app.action.ReplaceReplicatorAction;
import app.action.ToggleTrayAction;
import app.animation.FormSubmitter2;
import app.animation.ParentBox;
import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.box.attributes.SceneTransition;
import app.cache2.SceneTemplateCache;
import app.core.ActionQueue;
import app.core.ActivityHost;
import app.core.AppCycleEventSource;
import app.core.SceneRouter;
import app.downloads.BackgroundImageDownloader;
import app.downloads.FencesDownloader;
import app.downloads.SceneDownloader2;
import app.loader.task.TaskExecutor;
import app.observable.Logger;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOReplicatorBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.monitor.FetchSceneThenScheduleActionKt;
import com.calreren.sdk.network.JGONetworkQueue;
import com.calreren.sdk.network.JGOStartupDownloader;
import com.calreren.sdk.ui.JGOTray;


import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Monitors the currently loaded scenes, and reloads them as they expire
 */
public final class SceneController {
    public static final Factory Companion = new Factory(null);
    /**
     * Delay between poller passes when no scene is due or no activity is present.
     */
    public static final long RELOAD_INTERVAL_MS = 5000L;
    /**
     * Used in the cancellation message of the reload job.
     */
    public static final String TAG = SceneController.class.getSimpleName();

    public final ActivityHost appDelegate;
    public final SceneRouter sceneRoot;
    public final ActionQueue actionQueue;
    public final JGOTray tray;
    public final SceneTemplateCache sceneRepository;
    public final SceneDownloader2 sceneDownloader;
    public final VariableMonitor variableMonitor;
    public final SceneTimerManager sceneTimers;
    public final BackgroundImageDownloader backgroundImageDownloader;
    public final TaskExecutor executor;
    public final JGOStartupDownloader startupDownloader;
    public final FencesDownloader fencesDownloader;
    public final FormSubmitter2 formSubmitter;
    /**
     * Handler the poller runs on. ScheduleReloadRunnable replaces it and StopReloadRunnable sets
     * it to null, so it is null while polling is stopped.
     */
    public Handler handler;
    /**
     * Watched scenes in insertion order, with children before their parent; the poller picks the
     * first one that is due.
     */
    public final ArrayList<SceneInstance> scenes;
    /**
     * Ids of stale templated scenes with a zero timeout that were already handed off; the poller
     * skips them until a reset clears the list or a pass without an activity removes the id again.
     */
    public final ArrayList<JGOSceneId> retainedSceneIds;
    /**
     * Ids of scenes without a template that were already handed off once; the poller skips them in
     * the same way.
     */
    public final ArrayList<JGOSceneId> visitedSceneIds;
    /**
     * Set by stop and cleared by start; a poller pass that sees it set hands nothing off and does
     * not repost itself.
     */
    public boolean paused;
    /**
     * Job of the latest fetch-then-act launch; each scene replacement replaces it, and
     * cancelReload cancels it.
     */
    public Job reloadJob;

    public static final class Factory {

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Every argument must be non-null; a null one fails a not-null check naming that parameter.
     */
    public SceneController(AppCycleEventSource appCycleEventSource, ActivityHost appDelegate, SceneRouter sceneRoot, ActionQueue actionQueue, JGOTray tray, SceneTemplateCache sceneRepository, SceneDownloader2 sceneDownloader, JGONetworkQueue networkQueue, VariableMonitor variableMonitor, SceneTimerManager sceneTimers, BackgroundImageDownloader backgroundImageDownloader, TaskExecutor executor, JGOStartupDownloader startupDownloader, FencesDownloader fencesDownloader, FormSubmitter2 formSubmitter) {
        if (appCycleEventSource == null) {
            Intrinsics.checkParameterIsNotNull(null, "lifecycleEvents");
            throw null;
        }
        if (appDelegate == null) {
            Intrinsics.checkParameterIsNotNull(null, "appDelegate");
            throw null;
        }
        if (sceneRoot == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneRoot");
            throw null;
        }
        if (actionQueue == null) {
            Intrinsics.checkParameterIsNotNull(null, "actionQueue");
            throw null;
        }
        if (tray == null) {
            Intrinsics.checkParameterIsNotNull(null, "tray");
            throw null;
        }
        if (sceneRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneRepository");
            throw null;
        }
        if (sceneDownloader == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneDownloader");
            throw null;
        }
        if (networkQueue == null) {
            Intrinsics.checkParameterIsNotNull(null, "networkQueue");
            throw null;
        }
        if (variableMonitor == null) {
            Intrinsics.checkParameterIsNotNull(null, "variableMonitor");
            throw null;
        }
        if (sceneTimers == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneTimers");
            throw null;
        }
        if (backgroundImageDownloader == null) {
            Intrinsics.checkParameterIsNotNull(null, "backgroundImageDownloader");
            throw null;
        }
        if (executor == null) {
            Intrinsics.checkParameterIsNotNull(null, "executor");
            throw null;
        }
        if (startupDownloader == null) {
            Intrinsics.checkParameterIsNotNull(null, "startupDownloader");
            throw null;
        }
        if (fencesDownloader == null) {
            Intrinsics.checkParameterIsNotNull(null, "fencesDownloader");
            throw null;
        }
        if (formSubmitter == null) {
            Intrinsics.checkParameterIsNotNull(null, "formSubmitter");
            throw null;
        }
        this.appDelegate = appDelegate;
        this.sceneRoot = sceneRoot;
        this.actionQueue = actionQueue;
        this.tray = tray;
        this.sceneRepository = sceneRepository;
        this.sceneDownloader = sceneDownloader;
        this.variableMonitor = variableMonitor;
        this.sceneTimers = sceneTimers;
        this.backgroundImageDownloader = backgroundImageDownloader;
        this.executor = executor;
        this.startupDownloader = startupDownloader;
        this.fencesDownloader = fencesDownloader;
        this.formSubmitter = formSubmitter;
        this.scenes = new ArrayList<>();
        this.retainedSceneIds = new ArrayList<>();
        this.visitedSceneIds = new ArrayList<>();
        appCycleEventSource.subscribe(new SceneLifecycleHandler(this));
    }

    /**
     * Static accessors used by the poller and the runnables; they return the live lists, not
     * copies, so the poller's edits change the controller's own state.
     */
    public static final ActionQueue getActionQueue(SceneController controller) {
        return controller.actionQueue;
    }

    public static final ActivityHost getAppDelegate(SceneController controller) {
        return controller.appDelegate;
    }

    public static final BackgroundImageDownloader getBackgroundImageDownloader(SceneController controller) {
        return controller.backgroundImageDownloader;
    }

    public static final Handler getHandler(SceneController controller) {
        return controller.handler;
    }

    public static final ArrayList getVisitedSceneIds(SceneController controller) {
        return controller.visitedSceneIds;
    }

    public static final ArrayList getRetainedSceneIds(SceneController controller) {
        return controller.retainedSceneIds;
    }

    public static final ArrayList getScenes(SceneController controller) {
        return controller.scenes;
    }

    public static final SceneTemplateCache getSceneRepository(SceneController controller) {
        return controller.sceneRepository;
    }

    public static final VariableMonitor getVariableMonitor(SceneController controller) {
        return controller.variableMonitor;
    }

    public static final boolean isPaused(SceneController controller) {
        return controller.paused;
    }

    /**
     * The poller calls this for a due scene whose isChild is set, and it goes to handleSceneTtl.
     */
    public static final void onSceneLoaded(SceneController controller, SceneInstance sceneInstance) {
        controller.handleSceneTtl(sceneInstance);
    }

    /**
     * The poller calls this for a due scene that is not a child, and it goes to
     * replaceExpiredScene.
     */
    public static final void onSceneTtl(SceneController controller, SceneInstance sceneInstance) {
        controller.replaceExpiredScene(sceneInstance);
    }

    /**
     * Starts watching the current root scene and the tray scene, then schedules the reload poller.
     */
    public final void start() {
        // Posted before the list is rebuilt, so the handler from an earlier start is cleared.
        this.appDelegate.postRunnable(new StopReloadRunnable(this));
        this.paused = false;
        // The list is rebuilt from scratch on each start, so scenes gone since the last start are
        // no longer watched.
        this.scenes.clear();
        // Without an activity, nothing is watched and no poller is scheduled.
        if (!this.appDelegate.hasActivity()) {
            return;
        }
        SceneInstance currentRootScene = this.sceneRoot.getCurrentRootScene();
        // The tray scene is added only when a root scene exists, and polling is scheduled only in
        // that case.
        if (currentRootScene != null) {
            addSceneTree(currentRootScene);
            SceneInstance sceneInstance = this.tray.lastReport;
            if (sceneInstance != null) {
                addSceneTree(sceneInstance);
            }
            Logger.INSTANCE.logSceneReload();
            this.appDelegate.postRunnable(new ScheduleReloadRunnable(this));
        }
    }

    /**
     * Pauses the polling until start() is called again.
     */
    public final void stop() {
        // The job is cancelled at once, while the handler cleanup is only posted; paused makes any
        // poller pass that runs before the cleanup hand nothing off.
        cancelReload();
        this.paused = true;
        this.appDelegate.postRunnable(new StopReloadRunnable(this));
    }

    public final void cancelReload() {
        Job job = this.reloadJob;
        if (job != null) {
            // The job stays in reloadJob after it is cancelled.
            kotlinx.coroutines.JobKt.cancel(job, TAG + ".stopReloadSceneDownloader()", null);
        }
    }

    public static final void setHandler(SceneController controller, Handler handler) {
        controller.handler = handler;
    }

    /**
     * Also called after a scene is removed, so polling restarts on a fresh handler with the
     * shorter list.
     */
    public final void scheduleReload() {
        Logger.INSTANCE.logSceneReload();
        this.appDelegate.postRunnable(new ScheduleReloadRunnable(this));
    }

    /**
     * Add a scene and any of its children to the watched scenes.
     *
     * @param scene             A scene instance to start watching.
     */
    public final void addSceneTree(SceneInstance scene) {
        // Adds children before the parent, recursively, so the poller checks nested scenes first.
        // A scene already in the list is skipped, as judged by SceneInstance equality.
        Iterator it = scene.children.iterator();
        while (it.hasNext()) {
            addSceneTree((SceneInstance) it.next());
        }
        if (!this.scenes.contains(scene)) {
            this.scenes.add(scene);
        }
    }

    public final void handleSceneTtl(SceneInstance sceneInstance) {
        // Only replicator scenes are acted on: the scene's root box's grandparent must be a
        // JGOReplicatorBox, and the queued action asks it to replace this scene with cause TTL.
        // Any other scene is left alone and stays in the list.
        if (SceneSpec.Companion.isReplicatorSceneId(sceneInstance.sceneId)) {
            JGOBox parent = sceneInstance.rootBox.parent;
            JGOBox grandParent = parent != null ? parent.parent : null;
            if (grandParent instanceof JGOReplicatorBox) {
                this.actionQueue.enqueueActionItem(new ReplaceReplicatorAction((JGOReplicatorBox) grandParent, sceneInstance.sceneId, JGOCauseType.CT_TTL));
            }
        }
    }

    /**
     * Unless skipRemoval is set, stops watching the scene with the given id, then reschedules the reload poller.
     */
    public static final void removeScene(SceneController controller, JGOSceneId sceneId, boolean skipRemoval) {
        // With skipRemoval set or a null id, the list is untouched, but polling is still
        // rescheduled. A scene matches by its own id or by its parent box's id, and only the first
        // match is removed.
        if (!skipRemoval && sceneId != null) {
            SceneInstance found = null;
            for (SceneInstance scene : controller.scenes) {
                if (!Intrinsics.areEqual(scene.sceneId, sceneId)) {
                    ParentBox parentBox = scene.parentBox;
                    if (parentBox == null || !Intrinsics.areEqual(parentBox.getSceneId(), sceneId)) {
                        continue;
                    }
                }
                found = scene;
                break;
            }
            if (found != null) {
                controller.scenes.remove(found);
            }
        }
        controller.scheduleReload();
    }

    /**
     * Called from the scene reload poller when a scene has
     * reached its reload threshold.  Schedules an action that
     * loads the same scene again.
     */
    public final void replaceExpiredScene(SceneInstance sceneInstance) {
        Logger.INSTANCE.logSceneExpiration();
        // The tray path applies only when an activity exists and the scene is the tray's last
        // reported scene; otherwise the code falls through to the root-or-include path below.
        if (this.appDelegate.hasActivity()) {
            JGOTray tray = this.tray;
            if (sceneInstance == tray.lastReport) {
                // Reopens the same tray scene at the tray's current edge and maximum size, with
                // cause TTL.
                ToggleTrayAction toggleTrayAction = new ToggleTrayAction(sceneInstance.rootBox, JGOCauseType.CT_TTL, tray.currentEdge(), this.tray.maxSize, sceneInstance.sceneId, sceneInstance.content, true);
                // Variable polling, the other downloaders and any earlier reload job are cancelled
                // before the new job starts.
                this.variableMonitor.cancelPolling();
                this.startupDownloader.cancel();
                this.fencesDownloader.cancel();
                this.sceneDownloader.cancel();
                this.formSubmitter.cancel();
                cancelReload();
                JGOSceneId sceneId = sceneInstance.sceneId;
                // Stored so the next cancelReload can cancel this fetch.
                this.reloadJob = FetchSceneThenScheduleActionKt.launchFetchSceneThenScheduleAction(this, sceneId, toggleTrayAction);
                // Unlike the path below, this one does not call stop. new Handler() binds to the
                // calling thread's Looper, so this must run on a thread with a Looper.
                new Handler().postDelayed(new SceneResumeRunnable(this), 100L);
                return;
            }
        }
        // Root versus include is decided by identity with the current root scene.
        boolean isRoot = sceneInstance == this.sceneRoot.getCurrentRootScene();
        JGOSceneId sceneId;
        // A scene with a template reloads by its own id, and one without falls back to its parent
        // box's id. With neither, nothing happens at all, not even stop.
        if (sceneInstance.template != null) {
            sceneId = sceneInstance.sceneId;
        } else {
            ParentBox parentBox = sceneInstance.parentBox;
            if (parentBox != null) {
                sceneId = parentBox.getSceneId();
            } else {
                sceneId = null;
            }
        }
        if (sceneId != null) {
            // Within this code, only start clears paused again, so polling stays halted after this
            // replacement until the next start.
            stop();
            // Removes the old instance's timers, so none of them fire for the scene being
            // replaced.
            this.sceneTimers.removeSceneTimers(sceneInstance);
            // Source and destination hold the same id and content, so the action reloads the scene
            // in place.
            SceneTransition source = new SceneTransition(sceneId, sceneInstance.content);
            SceneTransition destination = new SceneTransition(sceneId, sceneInstance.content);
            JGOActionType actionType = isRoot ? JGOActionType.AT_REPLACE_ROOT_SCENE : JGOActionType.AT_REPLACE_INCLUDE;
            // A root replacement passes no parent box, an include passes the scene's parent box,
            // and neither uses a transition.
            NavigationAction navigationAction = new NavigationAction(actionType, JGOCauseType.CT_TTL, source, destination, JGOTransition.TT_NONE, sceneInstance.rootBox, isRoot ? null : sceneInstance.parentBox, null, false);
            Logger.INSTANCE.logSceneExpiration();
            this.variableMonitor.cancelPolling();
            this.startupDownloader.cancel();
            this.fencesDownloader.cancel();
            this.sceneDownloader.cancel();
            this.formSubmitter.cancel();
            cancelReload();
            this.reloadJob = FetchSceneThenScheduleActionKt.launchFetchSceneThenScheduleAction(this, sceneId, navigationAction);
        }
    }

    /**
     * Downloads the scene and its dependencies; a failed download stops watching the scene.
     *
     * @param continuation notified when the download completes
     */
    public final Object fetchScene(JGOSceneId jgoSceneId, Continuation<? super SceneSpec> continuation) {
        Logger.INSTANCE.logSceneFetch();
        // Returns whatever downloadWithDependencies returns for this suspend call; on a download
        // error, the callback also reschedules polling.
        return this.sceneDownloader.downloadWithDependencies(jgoSceneId, new SceneDownloadCallback(this), continuation);
    }

    /**
     * Returns the same 5000 ms as RELOAD_INTERVAL_MS, written as a literal.
     */
    public static final long getReloadIntervalMs() {
        return 5000L;
    }
}
