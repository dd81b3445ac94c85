package app.box.view;

import static app.box.view.BoxViewsTest.render;
import static app.box.view.BoxViewsTest.rootOf;
import static app.box.view.BoxViewsTest.scene;
import static app.box.view.BoxViewsTest.viewOf;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;

import app.animation.SceneInstance;
import app.core.SdkHub;
import app.observable.SubscriptionList;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.ui.JGOTray;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewsfixProbeTest {
    @Test
    public void visibility() throws Exception {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"h\",\"width\":10,\"height\":10,\"visible\":true}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);
        System.out.println("PROBE vis before " + rootOf(s, "h").getVisibility());
        s.boxes.get("h").setAttribute(JGONodeAttributeKey.BOX_VISIBLE, false);
        System.out.println("PROBE box.visible " + s.boxes.get("h").getVisible() + " tasks " + SdkHub.Companion.getInstance().actionQueue.getUiTasks().size() + " running " + SdkHub.Companion.getInstance().actionQueue.getRunning());
        ShadowLooper.idleMainLooper();
        System.out.println("PROBE vis after idle " + rootOf(s, "h").getVisibility());
        MediaBoxViewsTest.settle();
        System.out.println("PROBE vis after settle " + rootOf(s, "h").getVisibility());
    }

    @Test
    public void pull() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"c\",\"width\":320,\"height\":200,\"scrollable\":true,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"tall\",\"width\":100,\"height\":900},"
                + "{\"type\":\"pull\",\"boxId\":\"p\",\"pressHandler\":[\"navigate_back\"]}]}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);
        System.out.println("PROBE pullchild " + s.boxes.get("c").findPullChild() + " p=" + s.boxes.get("p") + " " + (s.boxes.get("p") == null ? "" : s.boxes.get("p").getClass()));
        ViewParent v = viewOf(s, "c").getParent();
        while (v != null) { System.out.println("PROBE parent " + v.getClass().getSimpleName()); v = v.getParent(); }
    }

    @Test
    public void text() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"text\",\"boxId\":\"t\",\"width\":200,\"height\":40,\"fontWeight\":\"bold\",\"textDecoration\":\"underline\",\"text\":\"W\"}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);
        TextBoxView t = (TextBoxView) viewOf(s, "t");
        System.out.println("PROBE tf " + t.getTypeface() + " style " + (t.getTypeface() == null ? -1 : t.getTypeface().getStyle()) + " flags " + t.getPaintFlags() + " underline " + ((t.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0));
        System.out.println("PROBE fontweight " + ((com.calreren.sdk.box.JGOTextBox) s.boxes.get("t")).getFontParams());
    }

    @Test
    public void tray() {
        SdkHub hub = SdkHub.Companion.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrayLayout tl = new TrayLayout(activity, new SubscriptionList(), hub.screenState, hub.tray, hub.display, hub.taskExecutor);
        activity.setContentView(tl);
        ShadowLooper.idleMainLooper();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> hub.tray.openAsync(JGOTray.Edge.LEFT, cont));
        ShadowLooper.idleMainLooper();
        System.out.println("PROBE drawer open " + tl.isDrawerOpen(Gravity.LEFT) + " lock " + tl.getDrawerLockMode(Gravity.LEFT));
        for (int i = 0; i < 60; i++) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); tl.computeScroll(); }
        System.out.println("PROBE tray isOpen " + hub.tray.currentEdge() + " w=" + tl.getWidth());
        System.out.println("PROBE drawer open later " + tl.isDrawerOpen(Gravity.LEFT) + " visible " + tl.isDrawerVisible(Gravity.LEFT));
    }
}
