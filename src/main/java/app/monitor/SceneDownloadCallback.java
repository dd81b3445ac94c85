/*
 * Download callback that the controller passes to SceneDownloader2. A scene error removes the
 * failed scene from the watch list and reschedules polling, while the ready and retry
 * notifications do nothing. Each method returns Unit.INSTANCE directly, so none of them suspends.
 */
package app.monitor;

import app.animation.SceneSpec;
import app.downloads.SceneDownloader2;

import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.network.JGONetworkError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SceneDownloadCallback implements SceneDownloader2.SceneDownloadCallback {
    public final SceneController controller;

    public SceneDownloadCallback(SceneController sceneController) {
        this.controller = sceneController;
    }

    @Override
    public Object onSceneError(JGOSceneId jgoSceneId, JGONetworkError networkError, Continuation<? super Unit> continuation) {
        // Passing false means the removal is not skipped.
        SceneController.removeScene(this.controller, jgoSceneId, false);
        return Unit.INSTANCE;
    }

    @Override
    public Object onSceneReady(SceneSpec sceneSpec, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onSceneRetry(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
