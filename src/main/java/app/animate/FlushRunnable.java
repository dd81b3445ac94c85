/*
 * On each run, refreshes the switcher's scene expiration monitor, then updates its variable
 * monitor, and then starts the background image downloader if a start is pending, in that order.
 */
package app.animate;

import app.downloads.BackgroundImageDownloader;

public final class FlushRunnable implements Runnable {
    public final SceneLayoutSwitcher switcher;

    public FlushRunnable(SceneLayoutSwitcher sceneLayoutSwitcher) {
        this.switcher = sceneLayoutSwitcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SceneLayoutSwitcher.getSceneExpirationMonitor(this.switcher).refresh();
        SceneLayoutSwitcher.getVariableMonitor(this.switcher).update();
        BackgroundImageDownloader backgroundImageDownloader = SceneLayoutSwitcher.getBackgroundImageDownloader(this.switcher);
        // The flag is cleared before start(), so later runs do not start the downloader again
        // unless pendingStart is set anew.
        if (backgroundImageDownloader.pendingStart) {
            backgroundImageDownloader.pendingStart = false;
            backgroundImageDownloader.start();
        }
    }
}
