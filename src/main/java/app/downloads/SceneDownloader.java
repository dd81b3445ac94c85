package app.downloads;

import a.a.a.C;
import app.core.AppCycleAdapter;
import f.a.oa;

/**
 * Stops the running download when the app pauses.
 */
public final class SceneDownloader extends AppCycleAdapter {
    public final SceneDownloader2 downloader;

    public SceneDownloader(SceneDownloader2 downloader) {
        super();
        this.downloader = downloader;
    }

    @Override
    public void handlePauseCalreren() {
        // No job means nothing is downloading, so there is nothing to cancel.
        final oa job = SceneDownloader2.getDownloadJob(this.downloader);
        if (job != null) {
            C.a(job, "JGOSceneDownloader.handlePauseCalreren()", null, 2, null);
        }
    }
}
