package app.box.view;

import static app.LooperWaits.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Taps;
import app.animation.SceneInstance;
import app.core.SdkHub;
import app.monitor.MonitorJobsTest;
import app.report.ReportUploadTest;

import com.calreren.sdk.android.ui.view.JGOVideoView;
import com.calreren.sdk.box.JGOImageBox;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;

import contentserver.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * Image, video, web view and nested replicator boxes rendered through the app's own factories.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBoxViewsTest {
    static final String QR = "joingoqr:/hello?width=64&height=64";

    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    static SceneInstance show(String children) {
        SceneInstance s = BoxViewsTest.scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + children + "]}");
        BoxViewsTest.render(Robolectric.buildActivity(ComponentActivity.class).setup().get(), s);
        return s;
    }

    static String image(String id, String size, String position, String repeat) {
        return "{\"type\":\"image\",\"boxId\":\"" + id + "\",\"width\":100,\"height\":100,\"imgSrc\":\"" + QR
                + "\",\"imgSize\":\"" + size + "\",\"imgPosition\":\"" + position + "\",\"imgRepeat\":\"" + repeat + "\"}";
    }

    @Test
    public void imageSizesPositionsAndTiling() {
        SceneInstance s = show(image("n", "natural", "center", "none") + "," + image("c", "cover", "center", "none") + ","
                + image("k", "contain", "left top", "none") + "," + image("s", "stretch", "left top", "none") + ","
                + image("p", "natural", "right bottom", "none") + "," + image("t", "natural", "left top", "repeat-x"));

        assertEquals(ScaleType.CENTER, ((ImageBoxView) BoxViewsTest.viewOf(s, "n")).getScaleType());
        assertEquals(ScaleType.CENTER_CROP, ((ImageBoxView) BoxViewsTest.viewOf(s, "c")).getScaleType());
        assertEquals(ScaleType.FIT_START, ((ImageBoxView) BoxViewsTest.viewOf(s, "k")).getScaleType());
        assertEquals(ScaleType.FIT_XY, ((ImageBoxView) BoxViewsTest.viewOf(s, "s")).getScaleType());
        ImageBoxView p = (ImageBoxView) BoxViewsTest.viewOf(s, "p");
        assertEquals(ScaleType.MATRIX, p.getScaleType());
        // The generated code's natural size is reported to the box.
        assertEquals(64, ((Number) ((JGOImageBox) s.boxes.get("p")).naturalWidthAttribute.getValue()).intValue());
        // A repeating natural image gets a tiled drawable stretched over the view.
        ImageBoxView t = (ImageBoxView) BoxViewsTest.viewOf(s, "t");
        BitmapDrawable tiles = (BitmapDrawable) t.getDrawable();
        assertEquals(Shader.TileMode.REPEAT, tiles.getTileModeX());
        assertNull(tiles.getTileModeY());
        assertEquals(ScaleType.FIT_XY, t.getScaleType());
    }

    @Test
    public void videoFollowsAutoplayLoopAndControls() throws Exception {
        SceneInstance s = show("{\"type\":\"video\",\"boxId\":\"v\",\"width\":160,\"height\":90,\"source\":\"http://127.0.0.1:9/m.mp4\","
                + "\"autoplay\":true,\"loop\":true,\"controls\":false}");
        JGOVideoView v = (JGOVideoView) BoxViewsTest.viewOf(s, "v");
        assertTrue(v.getAutoplay());
        assertEquals(Player.REPEAT_MODE_ALL, v.getPlayer().getRepeatMode());
        assertFalse(v.getUseController());

        s.boxes.get("v").setAttribute(JGONodeAttributeKey.VIDEOBOX_VIDEO_LOOP, false);
        s.boxes.get("v").setAttribute(JGONodeAttributeKey.VIDEOBOX_VIDEO_CONTROLS, true);
        // Attribute changes reach the views through a UI task started after a short delay.
        idleUntil(() -> v.getPlayer().getRepeatMode() == Player.REPEAT_MODE_OFF && v.getUseController());
        assertEquals(Player.REPEAT_MODE_OFF, v.getPlayer().getRepeatMode());
        assertTrue(v.getUseController());
    }

    @Test
    public void webViewLoadsUrlWithLocaleAndRunsPageCommands() throws Exception {
        SceneInstance s = show("{\"type\":\"webview\",\"boxId\":\"w\",\"width\":300,\"height\":300,\"includeUrl\":\"/page?a=1\"}");
        BoxWebView w = (BoxWebView) BoxViewsTest.viewOf(s, "w");
        ShadowWebView shadow = Shadows.shadowOf(w);
        // A relative URL is resolved against the server and sent with the locale header.
        assertEquals("http://127.0.0.1:9/page?a=1", shadow.getLastLoadedUrl());
        assertNotNull(shadow.getLastAdditionalHttpHeaders().get("x-locale"));

        // A data request from the page is answered with a script.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(w, "calreren:getCalrerenData:user"));
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));
        // Ordinary links stay in the web view.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(w, "https://127.0.0.1:9/next"));

        // A new URL reloads the page.
        s.boxes.get("w").setAttribute(JGONodeAttributeKey.WEBVIEWBOX_INCLUDE_URL, "http://127.0.0.1:9/other");
        idleUntil(() -> "http://127.0.0.1:9/other".equals(shadow.getLastLoadedUrl()));
        assertEquals("http://127.0.0.1:9/other", shadow.getLastLoadedUrl());
    }

    @Test
    public void webViewPageIsReleasedWhenTheSceneChanges() throws Exception {
        ContentServer server = ContentServer.startForApp();
        try {
            SdkHub hub = SdkHub.Companion.getInstance();
            MonitorJobsTest.show(hub, "layout");
            SceneInstance s = hub.sceneRouter.getCurrentRootScene();
            BoxWebView w = (BoxWebView) BoxViewsTest.viewOf(s, "web");
            ShadowWebView shadow = Shadows.shadowOf(w);
            assertEquals(server.baseUrl() + "/page", shadow.getLastLoadedUrl());
            assertTrue(w.getSettings().getJavaScriptEnabled());

            Taps.tapBox(s, "home");
            MonitorJobsTest.settleUntil(30000, () -> "home".equals(hub.sceneRouter.getCurrentRootScene().sceneId.id));
            // The old page is blanked and its scripts are off.
            assertEquals("about:blank", shadow.getLastLoadedUrl());
            assertFalse(w.getSettings().getJavaScriptEnabled());
            // Its time on screen reaches the server with a next upload.
            JsonObject viewTime = ReportUploadTest.awaitUploading(hub, () -> viewTimeReport(server));
            assertEquals(server.baseUrl() + "/page", viewTime.get("url").getAsString());
        } finally {
            server.stop();
            localOnly();
        }
    }

    private static JsonObject viewTimeReport(ContentServer server) {
        for (JsonObject report : server.reports()) {
            if (report.get("event").getAsString().equals("webview")) {
                return report;
            }
        }
        return null;
    }

    static String replicator(String id, boolean scrollable, String layout) {
        return "{\"type\":\"replicator\",\"boxId\":\"" + id + "\",\"width\":300,\"height\":200,\"scrollable\":" + scrollable
                + ",\"replicationLayout\":\"" + layout + "\",\"replicationTemplate\":\"^this.tmpl\","
                + "\"replicationData\":[{\"t\":\"a\"},{\"t\":\"b\"},{\"t\":\"c\"}],"
                + "\"children\":[{\"type\":\"box\",\"name\":\"tmpl\",\"width\":50,\"height\":40}]}";
    }

    @Test
    public void nestedReplicatorsListScrollingOrFixed() {
        SceneInstance s = show("{\"type\":\"flex\",\"boxId\":\"f\",\"width\":320,\"height\":480,\"direction\":\"column\",\"children\":["
                + replicator("list", true, "horizontal") + "," + replicator("fixed", false, "vertical") + "]}");

        RecyclerView list = (RecyclerView) BoxViewsTest.viewOf(s, "list");
        // One item per data entry; the template itself is not listed.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());

        LinearLayout fixed = (LinearLayout) BoxViewsTest.viewOf(s, "fixed");
        assertEquals(LinearLayout.VERTICAL, fixed.getOrientation());
        // The hidden template and one view per replicant.
        assertEquals(4, fixed.getChildCount());
    }
}
