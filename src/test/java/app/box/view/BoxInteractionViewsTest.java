package app.box.view;

import static app.box.view.BoxViewsTest.render;
import static app.box.view.BoxViewsTest.rootOf;
import static app.box.view.BoxViewsTest.scene;
import static app.box.view.BoxViewsTest.viewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.SceneInstance;
import app.core.SdkHub;
import app.dialog.DialogRequest;

import com.calreren.sdk.android.ui.view.JGOVideoView;
import com.google.android.exoplayer2.Player;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * Lists, scrolling containers, form fields, the submit button, web pages and inline video,
 * rendered through the app's own factories.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxInteractionViewsTest {

    private static final String ITEM = "{\"type\":\"box\",\"boxId\":\"tpl\",\"name\":\"item\",\"width\":100,\"height\":20}";

    @Test
    public void nestedReplicatorsListTheirItemsFixedOrScrolling() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"flex\",\"boxId\":\"f\",\"width\":320,\"height\":400,\"children\":["
                + "{\"type\":\"replicator\",\"boxId\":\"fixed\",\"width\":300,\"height\":100,\"replicationLayout\":\"horizontal\","
                + "\"replicationData\":[1,2,3],\"replicationTemplate\":\"^item\",\"children\":[" + ITEM + "]},"
                + "{\"type\":\"replicator\",\"boxId\":\"list\",\"width\":300,\"height\":100,\"scrollable\":true,"
                + "\"replicationData\":[1,2,3,4],\"replicationTemplate\":\"^item\",\"children\":[" + ITEM + "]}]}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);

        LinearLayout row = (LinearLayout) viewOf(s, "fixed");
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        int shown = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            shown += row.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(3, shown);
        RecyclerView list = (RecyclerView) viewOf(s, "list");
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void overflowingContainerScrollsAndPullsToRefresh() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"c\",\"width\":320,\"height\":200,\"scrollable\":true,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"tall\",\"width\":100,\"height\":900},"
                + "{\"type\":\"pull\",\"boxId\":\"p\",\"pressHandler\":[\"navigate_back\"]}]}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);

        View outer = rootOf(s, "c");
        // The container's view sits inside a vertical scroll view.
        assertTrue(((View) viewOf(s, "c").getParent()) instanceof TouchScrollView);
        // A pull child puts a refresh layout around the scroll view.
        assertTrue(viewOf(s, "c").getParent().getParent() instanceof RefreshLayout);
    }

    @Test
    public void textFieldMarksInvalidInputAndMirrorsItsValue() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"textfield\",\"boxId\":\"tf\",\"width\":200,\"height\":40,\"placeholder\":\"Name\",\"validators\":\"minLength:3\"},"
                + "{\"type\":\"textfield\",\"boxId\":\"em\",\"width\":200,\"height\":40,\"keyboard\":\"email\"},"
                + "{\"type\":\"textarea\",\"boxId\":\"ta\",\"width\":200,\"height\":80}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);

        ValidatedEditText tf = (ValidatedEditText) viewOf(s, "tf");
        assertEquals("Name", tf.getHint().toString());
        tf.setText("ab");
        assertNotNull(tf.getCompoundDrawables()[2]);
        assertEquals("ab", ((app.animation.FormFieldBox2) s.boxes.get("tf")).getCurrentValueString());
        tf.setText("abcd");
        assertNull(tf.getCompoundDrawables()[2]);
        assertTrue(((ValidatedEditText) viewOf(s, "ta")).getMaxLines() > 1);
        // An email field opens the text keyboard for addresses.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((ValidatedEditText) viewOf(s, "em")).getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
    }

    @Test
    public void submitButtonRunsItsAction() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"submitbutton\",\"boxId\":\"sb\",\"width\":100,\"height\":40,\"pressable\":true,"
                + "\"pressConfirmation\":true,\"pressConfirmationMessage\":\"Sure?\",\"pressHandler\":[\"navigate_back\"]}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);
        AtomicReference<DialogRequest> asked = new AtomicReference<>();
        SdkHub.Companion.getInstance().dialogDispatcher.queue.subscribe(asked::set);

        View button = s.boxes.get("sb").renderer.layout.wrapperLayout;
        assertTrue(button.performClick());
        // The box asks for confirmation before its action runs.
        assertTrue(asked.get() instanceof DialogRequest.ConfirmRequest);
        assertTrue(button.hasFocus());
    }

    @Test
    public void webViewLoadsItsUrl() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"webview\",\"boxId\":\"w\",\"width\":300,\"height\":300,\"includeUrl\":\"http://127.0.0.1:9/page\"}]}");
        render(Robolectric.buildActivity(Activity.class).setup().get(), s);

        ShadowWebView w = Shadows.shadowOf((BoxWebView) viewOf(s, "w"));
        assertEquals("http://127.0.0.1:9/page", w.getLastLoadedUrl());
    }

    @Test
    public void videoFollowsAutoplayLoopAndControls() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"video\",\"boxId\":\"v\",\"width\":300,\"height\":200,\"source\":\"http://127.0.0.1:9/v.mp4\","
                + "\"autoplay\":true,\"loop\":true,\"controls\":false}]}");
        render(Robolectric.buildActivity(FragmentActivity.class).setup().get(), s);

        JGOVideoView v = (JGOVideoView) viewOf(s, "v");
        assertTrue(v.getAutoplay());
        assertEquals(Player.REPEAT_MODE_ALL, v.getPlayer().getRepeatMode());
        assertFalse(v.getUseController());
    }
}
