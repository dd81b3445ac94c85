package app.location.tracking.push;

import static app.LooperWaits.await;
import static app.LooperWaits.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.animation.SceneInstance;
import app.core.SdkHub;

import com.calreren.app.MainActivity;
import com.calreren.sdk.JGOPushIntentService;

import contentserver.ContentServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Push messages and tokens as the messaging service hands them to the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private static ContentServer server;
    private SdkHub hub;
    private NotificationManager notifications;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void start() {
        hub = SdkHub.Companion.getInstance();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Starts the app on its first scene and sends it to the background. */
    private ActivityController<MainActivity> startedAndStopped() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> hub.sceneRouter.getCurrentRootScene() != null);
        return controller.pause().stop();
    }

    /**
     * Hands a data message to the app as FCM does: a broadcast to the receiver the manifest declares for it, which
     * starts the service the manifest declares for MESSAGING_EVENT and so passes the message on. Returns the
     * notification shown.
     */
    private Notification deliver(String message, String sceneId, String contentId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a high-priority data message, as Google Play services broadcasts it
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("message", message).putExtra("title", "Orders").putExtra("sceneId", sceneId);
        if (contentId != null) {
            received.putExtra("contentId", contentId);
        }
        app.sendBroadcast(received);
        Intent event = await(() -> {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                if ("com.google.firebase.MESSAGING_EVENT".equals(started.getAction())) {
                    return started;
                }
            }
            return null;
        });
        assertEquals(JGOPushIntentService.class.getName(), event.getComponent().getClassName());
        Robolectric.buildService(JGOPushIntentService.class, event).create().startCommand(0, 1);
        return await(() -> {
            List<Notification> shown = shadowOf(notifications).getAllNotifications();
            return shown.isEmpty() ? null : shown.get(0);
        });
    }

    /** Taps the notification with the activity stopped: Android 10 and later restart and start it before the new intent. */
    private static SceneInstance tap(ActivityController<MainActivity> controller, Intent tap, String sceneId) throws Exception {
        controller.restart().newIntent(tap).resume();
        SdkHub hub = SdkHub.Companion.getInstance();
        return await(() -> sceneId.equals(String.valueOf(hub.sceneRouter.getCurrentRootScene().sceneId)) ? hub.sceneRouter.getCurrentRootScene() : null);
    }

    @Test
    public void pushMessageShowsANotificationWhoseTapOpensItsScene() throws Exception {
        ActivityController<MainActivity> controller = startedAndStopped();
        Notification notification = deliver("Your order is ready", "details", "order-7");
        assertNotNull(notification);
        assertEquals("Your order is ready", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("notification", tap.getData().getScheme());
        assertEquals("details", tap.getData().getQueryParameter("sceneId"));
        assertEquals("order-7", tap.getData().getQueryParameter("contentId"));
        assertNotNull(tap.getComponent());

        SceneInstance opened = tap(controller, tap, "details");
        assertNotNull(opened);
        assertEquals("order-7", String.valueOf(opened.content));
    }

    @Test
    public void messageWithoutContentIdOpensItsSceneWithNoContent() throws Exception {
        ActivityController<MainActivity> controller = startedAndStopped();
        Intent tap = shadowOf(deliver("New offers", "details", null).contentIntent).getSavedIntent();
        assertNull(tap.getData().getQueryParameter("contentId"));
        SceneInstance opened = tap(controller, tap, "details");
        assertNotNull(opened);
        assertNull(opened.content);
    }

    @Test
    public void newPushTokenIsStoredAndSentWithRequestsAndOpensTheChannel() {
        new JGOPushIntentService().onNewToken("token-42");

        assertEquals("token-42", hub.networkQueue.buildHeaders(null).get("x-push-token"));
        assertNotNull(notifications.getNotificationChannel("CalrerenChannelId"));
    }
}
