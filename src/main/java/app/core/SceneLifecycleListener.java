/*
 * Lifecycle listener that ties the router's current root scene to the app's state: on activity
 * pause it deactivates the scene's root box, and on start-Calreren it activates it again. Both
 * skip the work when the router has no current root scene.
 */
package app.core;

import app.animation.SceneInstance;

import com.calreren.sdk.box.JGOBox;

public final class SceneLifecycleListener extends AppCycleAdapter {
    public final SceneRouter owner;

    @Override
    public void handleActivityOnPause() {
        SceneInstance instance = owner.getCurrentRootScene();
        if (instance != null) {
            JGOBox rootBox = instance.rootBox;
            if (rootBox != null) {
                rootBox.deactivate();
            }
        }
    }

    @Override
    public void handleStartCalreren() {
        SceneInstance instance = owner.getCurrentRootScene();
        if (instance != null) {
            instance.rootBox.activate();
        }
    }

    public SceneLifecycleListener(SceneRouter receiver) {
        owner = receiver;
    }
}
