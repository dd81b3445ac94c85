/*
 * Startup context for the startup downloader, holding the DownloadQueue it belongs to.
 */
package app.downloads;

import com.calreren.sdk.network.JGOStartupDownloader;

public final class StartupDownloadListener implements JGOStartupDownloader.StartupContext {
    public final DownloadQueue downloadQueue;

    public StartupDownloadListener(DownloadQueue downloadQueue) {
        this.downloadQueue = downloadQueue;
    }
}
