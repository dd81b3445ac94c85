package com.calreren.sdk.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import app.core.AppCycleAdapter;
import app.core.SdkHub;

import com.calreren.app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The main activity from the manifest, driven through its lifecycle on top of the real start.
 */
@RunWith(RobolectricTestRunner.class)
public class JGOMainActivityTest {

    /** Keeps every request of the app on this machine. */
    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    private SdkHub hub;
    private final List<String> steps = new ArrayList<>();

    @Before
    public void recordSteps() {
        hub = SdkHub.Companion.getInstance();
        hub.lifecycleEvents.subscribe(new AppCycleAdapter() {
            @Override public void handleActivityOnCreate() { steps.add("create"); }
            @Override public void handleActivityOnStart() { steps.add("start"); }
            @Override public void handleActivityOnResume() { steps.add("resume"); }
            @Override public void handleStartCalreren() { steps.add("startCalreren"); }
            @Override public void handleActivityOnPause() { steps.add("pause"); }
            @Override public void handlePauseCalreren() { steps.add("pauseCalreren"); }
            @Override public void handleActivityOnStop() { steps.add("stop"); }
            @Override public void handleActivityOnDestroy() { steps.add("destroy"); }
            @Override public void handleApplicationCreated() { steps.add("appCreated"); }
        });
    }

    @Test
    public void activityCallbacksReachTheMatchingLifecycleSteps() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(controller.get().delegate);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("create", "start", "resume", "startCalreren",
                "pause", "pauseCalreren", "stop", "destroy"), steps);
    }

    @Test
    public void configurationChangeRefreshesScreenVariablesAndKeepsPortraitLock() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.fontScale = 1.5f;
        controller.get().getResources().getConfiguration().setTo(landscape);
        controller.configurationChange(landscape);
        assertEquals(1.5f, ((Number) hub.variableRepository.findVariable("fontScale").getValue()).floatValue(), 0.001f);
        // With no scene shown the app stays locked to portrait.
        assertEquals(Boolean.FALSE, hub.variableRepository.findVariable("isLandscape").getValue());
    }

    @Test
    public void backButtonIsHandledOncePerHalfSecond() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().onBackPressed();
        long handledAt = controller.get().delegate.lastTimestamp;
        assertTrue(handledAt > 0);
        controller.get().delegate.lastTimestamp = handledAt + 10_000L;
        controller.get().onBackPressed();
        assertEquals(handledAt + 10_000L, controller.get().delegate.lastTimestamp);
    }

    @Test
    public void pushOpenedSceneIsStoredAsPendingState() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent push = new Intent(Intent.ACTION_VIEW,
                Uri.parse("notification://open?sceneId=offers&contentId=c7&smsKeyword=tjcr"));
        controller.newIntent(push);
        assertEquals("offers", String.valueOf(hub.settingsStore.pendingSceneId));
        assertEquals("c7", String.valueOf(hub.settingsStore.pendingLocation));
        assertEquals("tjcr", hub.settingsStore.pendingData);
    }

    @Test
    public void deepLinkDataIsMirroredIntoTheDeepLinkVariable() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("tjcr://open?sceneId=home&data=eyJhIjoiYiJ9"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals("home", hub.deepLinkHandler.deepLinkParams.get("sceneId"));
    }

    @Test
    public void navigationStackIsRestoredFromSettings() {
        hub.settingsStore.sessionToken = "home,[JGONULL]::::offers,c7";
        hub.appLifecycle.clearCaches();
        assertTrue(steps.contains("appCreated"));
        assertEquals(2, hub.sceneStack.getSize());
        assertEquals("offers", String.valueOf(hub.sceneStack.peek().scene));
        assertEquals("c7", String.valueOf(hub.sceneStack.peek().node));
    }

    @Test
    public void cameraPermissionIsRequestedAndMirrored() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        hub.appPermissions.requestServices(new String[]{"camera"});
        assertEquals(Boolean.TRUE, hub.variableRepository.findVariable("camera_service_prompted").getValue());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.get().onRequestPermissionsResult(1337,
                new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(Boolean.TRUE, hub.variableRepository.findVariable("camera_service_accepted").getValue());
    }
}
