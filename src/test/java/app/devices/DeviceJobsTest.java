package app.devices;

import static app.LooperWaits.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowUsbManager;
import org.xmlpull.v1.XmlPullParser;

/**
 * Device features of the running app, read through the hub the application built.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private SdkHub hub;
    private Activity activity;
    private ActivityController<MainActivity> controller;

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Rule
    public final TestName test = new TestName();

    @Before
    public void start() {
        // The USB case starts the app itself: a build with the USB setting, opened for an attached accessory.
        if (test.getMethodName().startsWith("usb")) {
            return;
        }
        hub = SdkHub.Companion.getInstance();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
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
    public void shakeSensorIsReleasedWhileTheActivityIsStoppedAndTakenAgainOnRestart() {
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getApplication().getSystemService(Context.SENSOR_SERVICE));
        assertEquals(1, sensors.getListeners().size());
        controller.pause().stop();
        assertTrue(sensors.getListeners().isEmpty());
        controller.restart();
        assertEquals(1, sensors.getListeners().size());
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

    /** The system's USB service: a permission request is answered as the user allowing it; opened accessories are kept. */
    @Implements(UsbManager.class)
    public static class UsbService extends ShadowUsbManager {
        static final List<UsbAccessory> opened = new ArrayList<>();

        @Implementation
        protected void requestPermission(UsbAccessory accessory, PendingIntent answer) throws PendingIntent.CanceledException {
            grantPermission(accessory);
            answer.send(RuntimeEnvironment.getApplication(), 0, new Intent().putExtra(UsbManager.EXTRA_ACCESSORY, accessory)
                    .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        }

        @Override
        @Implementation
        protected ParcelFileDescriptor openAccessory(UsbAccessory accessory) {
            if (!hasPermission(accessory)) {
                throw new SecurityException("User has not given permission to accessory " + accessory);
            }
            opened.add(accessory);
            return super.openAccessory(accessory);
        }
    }

    /** Whether the accessory filter of a manifest entry (its USB_ACCESSORY_ATTACHED meta-data) takes the accessory. */
    private static boolean takes(ResolveInfo entry, UsbAccessory accessory, Application app) throws Exception {
        XmlResourceParser filter = entry.activityInfo.loadXmlMetaData(app.getPackageManager(), UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
        for (int event = filter.next(); event != XmlPullParser.END_DOCUMENT; event = filter.next()) {
            if (event == XmlPullParser.START_TAG && filter.getName().equals("usb-accessory")) {
                String maker = filter.getAttributeValue(null, "manufacturer");
                String model = filter.getAttributeValue(null, "model");
                String version = filter.getAttributeValue(null, "version");
                if ((maker == null || maker.equals(accessory.getManufacturer())) && (model == null || model.equals(accessory.getModel()))
                        && (version == null || version.equals(accessory.getVersion()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    @Config(shadows = UsbService.class)
    public void usbAccessoryAttachedOpensTheAppWhichAsksPermissionAndOpensIt() throws Exception {
        System.setProperty("calreren.supportUSB", "true");
        try {
            Application app = RuntimeEnvironment.getApplication();
            UsbAccessory writer = new UsbAccessory("Calreren", "Card Writer", "Player card writer", "1.0", null, "0001");
            shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).setAttachedUsbAccessory(writer);
            // The system opens the activity whose manifest entry takes the attached accessory.
            Intent attached = new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED).putExtra(UsbManager.EXTRA_ACCESSORY, writer);
            ResolveInfo entry = app.getPackageManager().resolveActivity(attached, PackageManager.GET_META_DATA);
            assertNotNull(entry);
            assertEquals(MainActivity.class.getName(), entry.activityInfo.name);
            assertTrue(takes(entry, writer, app));
            Robolectric.buildActivity(MainActivity.class, attached.setClassName(app, entry.activityInfo.name)).setup();
            // On resume the app finds the accessory without permission and asks for it; the user allows it.
            idleUntil(() -> UsbService.opened.contains(writer));
            assertEquals(Collections.singletonList(writer), UsbService.opened);
        } finally {
            System.clearProperty("calreren.supportUSB");
        }
    }
}
