/*
 * Starts a fresh polling loop. It clears every pending callback on the previous Handler, installs
 * a new Handler on the running thread's Looper, and posts the first SceneReloadPoller pass after
 * 100 ms, so only the newest handler keeps a live poller.
 */
package app.monitor;

import android.os.Handler;

public final class ScheduleReloadRunnable implements Runnable {
    public final SceneController controller;

    public ScheduleReloadRunnable(SceneController sceneController) {
        this.controller = sceneController;
    }

    @Override
    public final void run() {
        Handler previous = SceneController.getHandler(this.controller);
        if (previous != null) {
            previous.removeCallbacksAndMessages(null);
        }
        SceneController sceneController = this.controller;
        Handler handler = new Handler();
        SceneController.setHandler(sceneController, handler);
        handler.postDelayed(new SceneReloadPoller(handler, this), 100);
    }
}
