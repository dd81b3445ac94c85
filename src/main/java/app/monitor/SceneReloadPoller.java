/*
 * One pass of the reload poller, run on the controller's Handler. It finds the first watched scene
 * that is due for a reload and hands it to the controller. When no scene is due or no activity
 * exists, it reposts itself after the reload interval instead. A pass that hands off a scene does
 * not repost itself.
 */
package app.monitor;

import android.os.Handler;

import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.observable.Logger;

import com.calreren.sdk.box.JGOSceneId;

import java.util.Iterator;

public final class SceneReloadPoller implements Runnable {
    public final Handler handler;
    public final ScheduleReloadRunnable reloadRunnable;

    public SceneReloadPoller(Handler handler, ScheduleReloadRunnable scheduleReloadRunnable) {
        this.handler = handler;
        this.reloadRunnable = scheduleReloadRunnable;
    }

    @Override
    public void run() {
        // Find the first watched scene that is due for a reload
        Iterator it = SceneController.getScenes(this.reloadRunnable.controller).iterator();
        SceneInstance sceneInstance;
        while (true) {
            if (!it.hasNext()) {
                sceneInstance = null;
                break;
            }
            sceneInstance = (SceneInstance) it.next();
            SceneSpec template = sceneInstance.template;
            JGOSceneId sceneId = sceneInstance.sceneId;
            if (template != null) {
                // A templated scene is due when the repository reports its template stale and its
                // id is not retained. Only a zero timeout retains the id, so such a scene is
                // handed off once, while a stale scene with a nonzero timeout is picked again on
                // each pass for as long as it stays stale.
                if (!SceneController.getSceneRepository(this.reloadRunnable.controller).isStale(template) || SceneController.getRetainedSceneIds(this.reloadRunnable.controller).contains(template.sceneId)) {
                    continue;
                }
                if (template.timeoutMillis == 0L) {
                    SceneController.getRetainedSceneIds(this.reloadRunnable.controller).add(template.sceneId);
                }
            } else {
                // A scene without a template but with an id is due only once: its id goes into
                // visited, so later passes skip it.
                if (sceneId == null || SceneController.getVisitedSceneIds(this.reloadRunnable.controller).contains(sceneId)) {
                    continue;
                }
                SceneController.getVisitedSceneIds(this.reloadRunnable.controller).add(sceneId);
            }
            break;
        }
        // When paused, the scan above has still run and may have recorded an id, but nothing is
        // handed off and the pass is not reposted.
        if (!SceneController.isPaused(this.reloadRunnable.controller)) {
            if (sceneInstance != null) {
                // Without an activity, the id just recorded is removed again so a later pass can
                // pick the scene, and the pass repeats after 5000 ms.
                if (!SceneController.getAppDelegate(this.reloadRunnable.controller).hasActivity()) {
                    if (sceneInstance.template != null) {
                        SceneController.getRetainedSceneIds(this.reloadRunnable.controller).remove(sceneInstance.template.sceneId);
                    } else {
                        SceneController.getVisitedSceneIds(this.reloadRunnable.controller).remove(sceneInstance.sceneId);
                    }
                    this.handler.postDelayed(this, SceneController.getReloadIntervalMs());
                    return;
                }
                Logger.INSTANCE.logSceneCheck();
                // Child scenes go to handleSceneTtl and all others to replaceExpiredScene.
                if (sceneInstance.isChild) {
                    SceneController.onSceneLoaded(this.reloadRunnable.controller, sceneInstance);
                } else {
                    SceneController.onSceneTtl(this.reloadRunnable.controller, sceneInstance);
                }
            } else {
                this.handler.postDelayed(this, SceneController.getReloadIntervalMs());
            }
        }
    }
}
