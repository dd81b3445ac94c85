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
        // Resumes only a paused downloader and clears the flag first, so resume() is not called
        // twice.
        if (downloader.paused) {
            downloader.paused = false;
            downloader.resume();
        }
    }
}
