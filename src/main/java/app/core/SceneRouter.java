/*
 * Keeps the current root-scene switch and publishes switches through a Subject, which readers see
 * as switchSource. Construction subscribes a SceneLifecycleListener to the lifecycle events, so
 * pause and start act on whatever scene currentSwitch points to at that moment. RootSceneSwitch is
 * a value object for one switch: the new root scene, its transition, the navigation action,
 * whether it goes to a new scene, and a render start time, all compared field by field.
 */
package app.core;

import app.action.NavigationAction;
import app.animation.SceneInstance;
import app.box.attributes.SceneTransition;
import app.ui.nodes.NodeObserver;
import app.observable.ReadableSource;
import app.observable.Subject;


public final class SceneRouter implements NodeObserver {
    /**
     * Null until a switch is assigned, and while null getCurrentRootScene returns null.
     */
    public RootSceneSwitch currentSwitch;
    public Subject<RootSceneSwitch> switchSubject;
    /**
     * The same object as switchSubject, seen through the narrower ReadableSource type.
     */
    public final ReadableSource<RootSceneSwitch> switchSource;

    public SceneInstance getCurrentRootScene() {
        RootSceneSwitch current = this.currentSwitch;
        return current != null?current.newRootScene:null;
    }

    public SceneRouter(AppCycleEventSource lifecycleEvents) {
        if (lifecycleEvents == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "lifecycleEvents");
            throw null;
        }

        this.switchSubject = new Subject<>();
        this.switchSource = this.switchSubject;
        // Registering here means the router reacts to lifecycle events from the moment it exists;
        // the listener reads currentSwitch on each event rather than keeping a snapshot.
        lifecycleEvents.subscribe(new SceneLifecycleListener(this));
    }

    public static final class RootSceneSwitch {
        public final SceneInstance newRootScene;
        public final SceneTransition sceneData;
        public final NavigationAction navData;
        public final boolean navToNewScene;
        public final long sceneRenderStartTime;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RootSceneSwitch) {
                    RootSceneSwitch that = (RootSceneSwitch)other;
                    // Equality over all five fields, so two switches to the same scene that differ
                    // only in start time are not equal.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.newRootScene, that.newRootScene) && kotlin.jvm.internal.Intrinsics.areEqual(this.sceneData, that.sceneData) && kotlin.jvm.internal.Intrinsics.areEqual(this.navData, that.navData) && this.navToNewScene == that.navToNewScene && this.sceneRenderStartTime == that.sceneRenderStartTime) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            SceneInstance scene = this.newRootScene;
            int result = (scene != null ? scene.hashCode() : 0) * 31;
            SceneTransition transition = this.sceneData;
            int withTransition = (result + (transition != null ? transition.hashCode() : 0)) * 31;
            NavigationAction action = this.navData;
            int withAction = (withTransition + (action != null ? action.hashCode() : 0)) * 31;
            // Example: null scene, transition and action, flag true and time 1 give withFlag = (0
            // + 1) * 31 = 31, then 31 + (1 ^ 0) = 32.
            int flag = this.navToNewScene ? 1 : 0;
            int withFlag = (withAction + (flag != 0 ? 1 : flag)) * 31;
            long startTime = this.sceneRenderStartTime;
            // The long is folded into an int as upper half XOR lower half, the same scheme as
            // Long.hashCode.
            return withFlag + (int) (startTime ^ startTime >>> 32);
        }

        @Override
        public String toString() {
            // Labels navData and sceneRenderStartTime as mNavData and mSceneRenderStartTime in the
            // output.
            return new StringBuilder("RootSceneSwitch(newRootScene=").append(this.newRootScene)
                    .append(", sceneData=").append(this.sceneData).append(", mNavData=").append(this.navData)
                    .append(", navToNewScene=").append(this.navToNewScene).append(", mSceneRenderStartTime=")
                    .append(this.sceneRenderStartTime).append(")").toString();
        }

        /**
         * Scene, transition and navigation action are required; the flag and start time are not
         * checked, so any long, including 0, is accepted.
         */
        public RootSceneSwitch(SceneInstance newRootScene, SceneTransition sceneData, NavigationAction navData, boolean navToNewScene, long sceneRenderStartTime) {
            if(newRootScene == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "newRootScene");
                throw null;
            }
            if(sceneData == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "sceneData");
                throw null;
            }
            if(navData == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "mNavData");
                throw null;
            }

            this.newRootScene = newRootScene;
            this.sceneData = sceneData;
            this.navData = navData;
            this.navToNewScene = navToNewScene;
            this.sceneRenderStartTime = sceneRenderStartTime;
        }
    }
}
