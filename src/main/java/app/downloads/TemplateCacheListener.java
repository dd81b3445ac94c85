package app.downloads;

import app.animation.SceneSpec;
import app.observable.Logger;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.network.JGONetworkError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * When a scene template is ready, queues background image downloads for the scene ids it depends
 * on.
 */
public final class TemplateCacheListener implements SceneDownloader2.SceneDownloadCallback {
    public final QueueOwner queueOwner;

    public TemplateCacheListener(QueueOwner queueOwner) {
        this.queueOwner = queueOwner;
    }

    @Override // app.downloads.SceneDownloader2.SceneDownloadCallback
    public Object onSceneReady(SceneSpec sceneSpec, Continuation<? super Unit> continuation) {
        BackgroundImageDownloader backgroundImageDownloader = DownloadQueue.getBackgroundImageDownloader(this.queueOwner.downloadQueue);
        // This null check runs after the downloader lookup, so the lookup happens even for a null
        // template.
        if (sceneSpec == null) {
            Intrinsics.throwParameterIsNullException("template");
            throw null;
        }
        // Each id found is enqueued once per callback; repeated calls enqueue again.
        Set<String> sceneIds = backgroundImageDownloader.sceneDependencyAnalyzer.analyze(sceneSpec);
        Logger.Diagnostics.debug();
        for (String sceneId : sceneIds) {
            backgroundImageDownloader.enqueueSceneId(sceneId);
        }
        return Unit.INSTANCE;
    }

    @Override // app.downloads.SceneDownloader2.SceneDownloadCallback
    public Object onSceneError(JGOSceneId jGOSceneId, JGONetworkError jGONetworkError, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // app.downloads.SceneDownloader2.SceneDownloadCallback
    public Object onSceneRetry(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
