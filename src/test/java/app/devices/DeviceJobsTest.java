package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import app.core.SdkHub;

import com.calreren.app.MainActivity;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.network.models.JGOActionModel;
import com.calreren.sdk.property.JGOProperty;

import contentserver.ContentServer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Device features of the running app, read through the hub the application built.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private SdkHub hub;
    private Activity activity;

    private static ContentServer server;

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
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shakeWithoutShakeBoxOpensTheDebugDialog() {
        hub.interactionState.locked = true;
        // The debug dialog belongs to development builds: a property built with debug on.
        hub.propertyManager.setActiveProperty(new JGOProperty("dev", Collections.singletonMap("apiKey", "dev"), true));
        SensorManager sensors = (SensorManager) activity.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{30f, 30f, 30f}).build();
        shadow.sendSensorEventToListeners(event);
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        TextView token = ShadowAlertDialog.getLatestAlertDialog().findViewById(com.calreren.sdk.R.id.debug_dialog_device_token_text);
        assertTrue(token.getText().toString().startsWith("..."));
    }

    @Test
    public void networkStatusIsTracked() {
        activity.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertNotNull(hub.networkStatusMonitor.getLastInfo());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void displayConvertsDpAndLocksOrientation() {
        assertEquals(20, hub.display.dpToPixels(10));
        hub.display.lockOrientation(activity, JGOOrientationType.OT_LANDSCAPE);
        ShadowLooper.idleMainLooper();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void storedDataIsKeptPerProperty() {
        FilePersistentStore store = (FilePersistentStore) hub.persistentStoreInfo;
        Map<String, Serializable> data = Collections.singletonMap("points", (Serializable) 42);
        store.write("jobs", data);
        assertEquals(data, store.read("jobs"));
        assertTrue(store.getFilePath("jobs").endsWith("/" + hub.propertyManager.getActivePropertyCode() + "-jobs.ser"));
        store.delete("jobs");
        assertNull(store.read("jobs"));
    }

    @Test
    public void shareSheetSendsTheMessageBySms() {
        long end = System.currentTimeMillis() + 30000;
        while (hub.sceneRouter.getCurrentRootScene() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        JGOBox root = hub.sceneRouter.getCurrentRootScene().rootBox;
        hub.actionQueue.executeWithDialog(hub.actionFactory.createAction(root,
                new JGOActionModel(Arrays.<Object>asList("share", "Hello", "Offer")), JGOCauseType.CT_BUTTON_PRESS), null, root);
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        // The rows are the share items in declaration order: Facebook, Twitter, Email, SMS, Cancel.
        assertEquals("SMS Text Message", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(3).toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("smsto:", sms.getDataString());
        assertEquals("Hello;Offer", sms.getStringExtra("sms_body"));
    }
}
