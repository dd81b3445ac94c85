/*
 * Connects app lifecycle callbacks to the SceneController: a start begins watching and polling,
 * and a pause stops polling. A reset also stops polling, then clears the retained and visited ids
 * so the poller can pick those scenes again.
 */
package app.monitor;

import app.core.AppCycleAdapter;

/**
 * Lifecycle observer for the SceneController
 */
public final class SceneLifecycleHandler extends AppCycleAdapter {
    public final SceneController controller;

    public SceneLifecycleHandler(SceneController sceneController) {
        this.controller = sceneController;
    }

    @Override
    public void handlePauseCalreren() {
        this.controller.stop();
    }

    @Override
    public void handleResetCalreren() {
        this.controller.stop();
        SceneController controller = this.controller;
        controller.retainedSceneIds.clear();
        controller.visitedSceneIds.clear();
    }

    @Override
    public void handleStartCalreren() {
        this.controller.start();
    }
}
