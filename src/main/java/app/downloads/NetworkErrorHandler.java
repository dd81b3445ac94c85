/*
 * Reacts to scene download events from SceneDownloader2 by driving the shared loading state and
 * dialogs. A retry nudges the splash progress forward. An error clears the loader and, for server
 * or network failures, shows the error's explanation in a message dialog. Readiness does nothing
 * here, and each method returns Unit without suspending.
 */
package app.downloads;

import app.animation.SceneSpec;
import app.dialog.DialogDispatcher;
import app.dialog.DialogRequest;
import app.dialog.LoaderState;
import app.observable.Logger;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.network.JGONetworkError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NetworkErrorHandler implements SceneDownloader2.SceneDownloadCallback {
    public final SceneDownloader2 downloader;

    public NetworkErrorHandler(SceneDownloader2 sceneDownloader2) {
        this.downloader = sceneDownloader2;
    }

    @Override // app.downloads.SceneDownloader2.SceneDownloadCallback
    public Object onSceneRetry(Continuation<? super Unit> continuation) {
        LoaderState loaderState = SceneDownloader2.getLoading(this.downloader);
        if (loaderState.splashing) {
            // Advance the splash progress halfway towards completion
            float progress = loaderState.splashProgress;
            // Halving the remaining distance moves the value toward 1.0 without ever reaching it;
            // 0.5 becomes 0.75, then 0.875, then 0.9375.
            loaderState.splashProgress = (1.0f - progress) / 2 + progress;
            loaderState.updateState();
        }
        return Unit.INSTANCE;
    }

    @Override // app.downloads.SceneDownloader2.SceneDownloadCallback
    public Object onSceneError(JGOSceneId jGOSceneId, JGONetworkError jGONetworkError, Continuation<? super Unit> continuation) {
        SceneDownloader2.getLoading(this.downloader).clearLoader();
        // The loader is cleared for every error, but errors of any other kind end without anything
        // being shown to the user.
        if (jGONetworkError.isServerError() || jGONetworkError.isNetworkError()) {
            DialogDispatcher dialogs = SceneDownloader2.getDialogs(this.downloader);
            Logger.Diagnostics.trace();
            String explanation = jGONetworkError.getExplanation();
            dialogs.show(new DialogRequest.MessageRequest(explanation, null, 2));
        }
        return Unit.INSTANCE;
    }

    @Override // app.downloads.SceneDownloader2.SceneDownloadCallback
    public Object onSceneReady(SceneSpec sceneSpec, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
