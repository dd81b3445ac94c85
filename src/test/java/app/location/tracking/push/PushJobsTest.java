package app.location.tracking.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.core.SdkHub;

import com.calreren.app.MainActivity;
import com.calreren.sdk.JGOPushIntentService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages and tokens as the messaging service hands them to the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private SdkHub hub;
    private NotificationManager notifications;

    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    @Before
    public void start() {
        hub = SdkHub.Companion.getInstance();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushMessageShowsANotificationWhoseTapOpensItsScene() {
        hub.interactionState.locked = false;
        new JGOPushIntentService().onMessageReceived(new RemoteMessage.Builder("app@push")
                .addData("message", "Your order is ready").addData("title", "Orders")
                .addData("sceneId", "details").addData("contentId", "order-7").build());

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Your order is ready", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("notification", tap.getData().getScheme());
        assertEquals("details", tap.getData().getQueryParameter("sceneId"));
        assertEquals("order-7", tap.getData().getQueryParameter("contentId"));
        assertNotNull(tap.getComponent());

        Robolectric.buildActivity(MainActivity.class).setup().newIntent(tap);
        assertEquals("details", hub.settings.pendingSceneId.id);
        assertEquals("order-7", hub.settings.pendingLocation.text);
    }

    @Test
    public void newPushTokenIsStoredAndSentWithRequestsAndOpensTheChannel() {
        new JGOPushIntentService().onNewToken("token-42");

        assertEquals("token-42", hub.networkQueue.buildHeaders(null).get("x-push-token"));
        assertNotNull(notifications.getNotificationChannel("CalrerenChannelId"));
    }
}
