package app.box.view;

import static app.LooperWaits.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.animate.BoxLayoutUtils;
import app.animate.DisplayScale;
import app.animation.ParentBox;
import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.core.AppContainer;
import app.core.SdkHub;
import app.monitor.MonitorJobsTest;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOSceneModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;

import contentserver.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Scenes rendered through the app's own view factories, read back from the resulting views.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxViewsTest {

    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    static SceneInstance scene(String rootBox) {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement(
                "{\"id\":\"views\",\"ttl\":300,\"root_box\":" + rootBox + "}"));
        SceneSpec spec = new SceneSpec(model, JGOSceneId.Companion.fromString("views"), c.variableRepository, 0L, 0L);
        return new SceneInstance(spec, null, null, c, null);
    }

    /** Renders the scene's root box into a frame of the given activity. */
    static FrameLayout render(Activity activity, SceneInstance s) {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // As the scene host does, the root box is laid out before its views are built.
        s.rootBox.applyLayoutDefaults();
        BoxLayoutUtils.createViewForBox(parent, s.rootBox,
                new DisplayScale(SdkHub.Companion.getInstance().appContainer.display));
        ShadowLooper.idleMainLooper();
        return parent;
    }

    static FrameLayout render(String rootBox) {
        return render(Robolectric.buildActivity(Activity.class).setup().get(), scene(rootBox));
    }

    static View viewOf(SceneInstance s, String id) {
        return s.boxes.get(id).renderer.view;
    }

    static View rootOf(SceneInstance s, String id) {
        return s.boxes.get(id).renderer.rootView;
    }

    static int px(int dp) {
        return new DisplayScale(SdkHub.Companion.getInstance().appContainer.display).scale(dp);
    }

    @Test
    public void plainBoxIsPlacedStyledAndFollowsAttributeChanges() throws Exception {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"b\",\"top\":20,\"left\":10,\"width\":100,\"height\":50,"
                + "\"paddingLeft\":4,\"bgColor\":\"#FF0000FF\",\"opacity\":0.5,\"borderLeft\":2,\"borderColorLeft\":\"#00FF00FF\","
                + "\"roundedCornerTopLeft\":8,\"pressable\":true,\"pressHandler\":[\"replace_root_scene\",\"details\"]},"
                + "{\"type\":\"box\",\"boxId\":\"h\",\"width\":10,\"height\":10,\"visible\":false}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);

        View outer = rootOf(s, "b");
        assertTrue(outer instanceof BorderedLayout);
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) outer.getLayoutParams();
        // The left border lies outside the box: the frame moves left and grows by its width.
        assertEquals(px(10) - px(2), p.leftMargin);
        assertEquals(px(100) + px(2), p.width);
        assertEquals(px(20), p.topMargin);
        assertEquals(0.5f, outer.getAlpha(), 1e-3);
        assertEquals(px(4), viewOf(s, "b").getPaddingLeft());
        // A rounded corner gives the background a shape drawable in the box color.
        View filled = ((ViewGroup) outer).getChildAt(0);
        assertTrue(filled.getBackground() instanceof ShapeDrawable);
        assertEquals(0xFFFF0000, ((ShapeDrawable) filled.getBackground()).getPaint().getColor());
        // A pressable box gets a press overlay on its frame.
        assertNotNull(s.boxes.get("b").renderer.layout.wrapperLayout.getForeground());
        assertEquals(View.GONE, rootOf(s, "h").getVisibility());
        // A later change reaches the view through a UI task that starts after a short delay.
        s.boxes.get("b").setAttribute(JGONodeAttributeKey.BOX_VISIBLE, false);
        idleUntil(() -> rootOf(s, "b").getVisibility() == View.GONE);
        assertEquals(View.GONE, rootOf(s, "b").getVisibility());
    }

    @Test
    public void textShowsStyledTransformedTruncatedText() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"text\",\"boxId\":\"t\",\"width\":200,\"height\":40,\"fgColor\":\"#0000FFFF\",\"fontSize\":20,"
                + "\"fontWeight\":\"bold\",\"textDecoration\":\"underline\",\"textAlign\":\"center\",\"textTransform\":\"uppercase\",\"maxLength\":4,"
                + "\"text\":\"Welcome\"},"
                + "{\"type\":\"text\",\"boxId\":\"m\",\"width\":200,\"height\":40,\"markup\":true,\"text\":\"<b>Hi</b>\"}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);

        TextBoxView t = (TextBoxView) viewOf(s, "t");
        assertEquals("WELC...", t.getText().toString());
        assertEquals(0xFF0000FF, t.getCurrentTextColor());
        assertEquals(Gravity.CENTER_HORIZONTAL, t.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(Typeface.BOLD, t.getTypeface().getStyle());
        assertTrue((t.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertEquals("Hi", ((TextBoxView) viewOf(s, "m")).getText().toString());
    }

    @Test
    public void gradientRingFlexAndQrImageAreDrawn() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"gradient\",\"boxId\":\"g\",\"width\":100,\"height\":100,\"gradientAngle\":\"up\","
                + "\"gradientStartColor\":\"#FF0000\",\"gradientStartOpacity\":1,\"gradientEndColor\":\"#0000FF\",\"gradientEndOpacity\":1},"
                + "{\"type\":\"annulus\",\"boxId\":\"a\",\"width\":100,\"height\":100,\"radius\":40,\"thickness\":10,\"arc\":270,\"color\":\"#00FF00\"},"
                + "{\"type\":\"flex\",\"boxId\":\"f\",\"width\":300,\"height\":100,\"direction\":\"column\",\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"f1\",\"width\":50,\"height\":20,\"grow\":1}]},"
                + "{\"type\":\"image\",\"boxId\":\"q\",\"width\":64,\"height\":64,\"imgSrc\":\"joingoqr:/hello?width=64&height=64\"}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);

        GradientDrawable g = (GradientDrawable) viewOf(s, "g").getBackground();
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, g.getOrientation());
        assertEquals(0xFFFF0000, g.getColors()[0]);
        assertNotNull(((AnnulusView) viewOf(s, "a")).path);
        TouchFlexboxLayout flex = (TouchFlexboxLayout) viewOf(s, "f");
        assertEquals(FlexDirection.COLUMN, flex.getFlexDirection());
        assertEquals(1f, ((FlexboxLayout.LayoutParams) rootOf(s, "f1").getLayoutParams()).getFlexGrow(), 1e-3);
        BitmapDrawable qr = (BitmapDrawable) ((ImageBoxView) viewOf(s, "q")).getDrawable();
        assertEquals(64, qr.getBitmap().getWidth());
    }

    @Test
    public void childOfAPaddedBoxSitsInsideThePadding() throws Exception {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"p\",\"width\":200,\"height\":100,\"paddingLeft\":10,\"paddingTop\":8,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"c\",\"left\":0,\"top\":0,\"width\":50,\"height\":20}]}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);
        idleUntil(() -> rootOf(s, "c").getWidth() > 0);
        assertEquals(px(10), rootOf(s, "c").getLeft());
        assertEquals(px(8), rootOf(s, "c").getTop());
    }

    @Test
    public void flexChildIsPlacedByItsAlignSelf() throws Exception {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"flex\",\"boxId\":\"f\",\"width\":300,\"height\":100,\"alignItems\":\"flex-start\",\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"e\",\"width\":50,\"height\":20,\"alignSelf\":\"flex-end\"}]}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);
        idleUntil(() -> rootOf(s, "e").getWidth() > 0);
        assertEquals(px(100) - px(20), rootOf(s, "e").getTop());
    }

    @Test
    public void includeBoxShowsTheIncludedScene() throws Exception {
        ContentServer server = ContentServer.startForApp();
        try {
            SdkHub hub = SdkHub.Companion.getInstance();
            MonitorJobsTest.show(hub, "layout");
            SceneInstance s = hub.sceneRouter.getCurrentRootScene();
            ViewGroup include = (ViewGroup) viewOf(s, "inc");
            // The included "details" scene's root is the include's one child, with its heading at its own offset.
            assertEquals(1, include.getChildCount());
            TextView heading = (TextView) viewOf(((ParentBox) s.boxes.get("inc")).includedScene, "heading");
            assertEquals("Sign in", heading.getText().toString());
            idleUntil(() -> heading.getWidth() > 0);
            int[] outer = new int[2];
            int[] inner = new int[2];
            include.getLocationInWindow(outer);
            heading.getLocationInWindow(inner);
            assertEquals(px(16), inner[0] - outer[0]);
            assertEquals(px(20), inner[1] - outer[1]);
        } finally {
            server.stop();
            localOnly();
        }
    }
}
