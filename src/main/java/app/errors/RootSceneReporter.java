package app.errors;

import android.app.Application;

import app.animation.SceneInstance;
import app.core.SdkHub;

import com.bugsnag.android.BeforeSend;
import com.bugsnag.android.Report;
import com.calreren.sdk.JGOSDKDelegate;
import com.calreren.sdk.android.JGOApplication;

/**
 * Adds the scene shown as root when the error happened to every Bugsnag report.
 */
public final class RootSceneReporter implements BeforeSend {
    public final Application application;

    public RootSceneReporter(Application application) {
        this.application = application;
    }

    @Override
    public boolean run(Report report) {
        JGOSDKDelegate delegate = ((JGOApplication) application).getJgoSDKDelegate();
        if (delegate != null) {
            SdkHub hub = delegate.getSingletons();
            SceneInstance root = hub.sceneRouter.getCurrentRootScene();
            if (root != null) {
                report.getError().addToTab("app", "rootSceneId", String.valueOf(root.sceneId));
                report.getError().addToTab("app", "rootContentId", String.valueOf(root.content));
            }
        }
        return true;
    }
}
