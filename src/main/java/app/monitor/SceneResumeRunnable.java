/*
 * Posted 100 ms after a tray scene reload starts; it restarts the server variable polling that the
 * reload cancelled, and the background image downloader.
 */
package app.monitor;

import app.downloads.BackgroundImageDownloader;

public final class SceneResumeRunnable implements Runnable {
    public final SceneController controller;

    public SceneResumeRunnable(SceneController sceneController) {
        this.controller = sceneController;
    }

    @Override
    public final void run() {
        SceneController.getVariableMonitor(this.controller).startServerVariables();
        BackgroundImageDownloader downloader = SceneController.getBackgroundImageDownloader(this.controller);
        // Clears the paused flag and starts the queued downloads.
        downloader.handleStartCalreren();
    }
}
