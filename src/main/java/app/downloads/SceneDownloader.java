/*
 * On app pause, cancels the downloader's current download job if one exists, passing the given
 * text as the cancellation message.
 */
package app.downloads;

import app.core.AppCycleAdapter;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SceneDownloader extends AppCycleAdapter {
    public final SceneDownloader2 downloader;

    public SceneDownloader(SceneDownloader2 downloader) {
        super();
        this.downloader = downloader;
    }

    @Override
    public void handlePauseCalreren() {
        final Job job = SceneDownloader2.getDownloadJob(this.downloader);
        if (job != null) {
            JobKt.cancel(job, "JGOSceneDownloader.handlePauseCalreren()", null);
        }
    }
}
