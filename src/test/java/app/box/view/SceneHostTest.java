package app.box.view;

import static app.box.view.BoxViewsTest.scene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.action.NavigationAction;
import app.animation.SceneInstance;
import app.box.attributes.SceneTransition;
import app.core.SceneRouter;
import app.core.SdkHub;
import app.observable.SubscriptionList;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGOTransition;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scene host switching to a new root scene.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneHostTest {

    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    private static final String ROOT = "{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
            + "{\"type\":\"text\",\"boxId\":\"t\",\"width\":100,\"height\":20,\"text\":\"Hi\"}]}";

    @Test
    public void aSceneSwitchShowsTheNewSceneInTheHost() {
        SdkHub hub = SdkHub.Companion.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RootSceneLayout host = new RootSceneLayout(activity, hub.screenState, hub.display, hub.sceneRouter,
                hub.sceneLayoutSwitcher, hub.interactionState, hub.imageDownloader, hub.reports, hub.loaderState,
                hub.sceneTemplateCache, hub.taskExecutor, new SubscriptionList());
        activity.setContentView(host);
        SceneInstance s = scene(ROOT);
        SceneTransition target = new SceneTransition(JGOSceneId.Companion.fromString("views"), null);
        NavigationAction nav = new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, JGOCauseType.CT_UNKNOWN,
                null, target, JGOTransition.TT_NONE, null, null, null, false);
        SceneRouter.RootSceneSwitch sw = new SceneRouter.RootSceneSwitch(s, target, nav, false, System.currentTimeMillis());

        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> hub.sceneRouter.switchSubject.emit(sw, cont));
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, host.getVisibleRootLayout().getVisibility());
        assertSame(s.rootBox, BoxBinding.getBox(host.getVisibleRootLayout().getChildAt(0)));
    }
}
