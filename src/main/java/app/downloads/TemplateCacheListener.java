/*
 * Prefetches the images a downloaded scene needs. When a scene is ready, the background
 * downloader's dependency analyzer collects the URLs the scene refers to, and each URL is passed
 * to loadImage. Errors and retries are ignored here and return at once.
 */
package app.downloads;

import app.animation.SceneSpec;
import app.observable.Logger;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.network.JGONetworkError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TemplateCacheListener implements SceneDownloader2.SceneDownloadCallback {
    public final DownloadQueue queueOwner;

    public TemplateCacheListener(DownloadQueue queueOwner) {
        this.queueOwner = queueOwner;
    }

    @Override // app.downloads.SceneDownloader2.SceneDownloadCallback
    public Object onSceneReady(SceneSpec sceneSpec, Continuation<? super Unit> continuation) {
        BackgroundImageDownloader backgroundImageDownloader = this.queueOwner.getBackgroundImageDownloader();
        // The null check runs after the downloader is fetched, so a null scene still throws, just
        // after that lookup.
        if (sceneSpec == null) {
            Intrinsics.checkParameterIsNotNull(null, "template");
            throw null;
        }
        // The URLs come back as a Set, so a URL that appears several times in one scene is
        // requested only once per call.
        Set<String> sceneIds = backgroundImageDownloader.getSceneDependencyAnalyzer().getUrls(sceneSpec);
        Logger.Diagnostics.debug();
        for (String sceneId : sceneIds) {
            backgroundImageDownloader.loadImage(sceneId);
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
