/*
 * Stops polling by removing every pending callback and message on the controller's Handler and
 * then setting it to null; with no handler, it does nothing.
 */
package app.monitor;

import android.os.Handler;

public final class StopReloadRunnable implements Runnable {
    public final SceneController controller;

    public StopReloadRunnable(SceneController sceneController) {
        this.controller = sceneController;
    }

    @Override
    public final void run() {
        Handler handler = SceneController.getHandler(this.controller);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            SceneController.setHandler(this.controller, null);
        }
    }
}
