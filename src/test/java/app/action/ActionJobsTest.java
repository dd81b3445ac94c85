package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.Taps;
import app.animation.SceneInstance;
import app.box.view.DateTimePickerDialog;
import app.core.SdkHub;
import app.dialog.DialogRequest;
import app.dialog.ItemQueue;
import app.dialog.LoaderState;
import app.monitor.MonitorJobsTest;
import app.monitor.MonitorJobsTest.Condition;

import com.calreren.app.MainActivity;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.JGOCardScannerActivity;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOActionModel;

import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each job: a user's tap on a pressable box of a scene from the content server, or an action model
 * turned into an action by the app's ActionFactory for the root box of the shown scene and queued
 * on the app's action queue; its result is read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionJobsTest {
    private static ContentServer server;

    private SdkHub hub;
    private Activity activity;
    private final List<DialogRequest> dialogs = new ArrayList<>();
    private final List<ItemQueue.PendingItem> videos = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void showHome() {
        // As on a device without Google Play services: the advertising-id service that the Facebook SDK binds to at
        // each start is not there (else each start leaves a thread waiting for it).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        hub = SdkHub.Companion.getInstance();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        hub.dialogDispatcher.queue.subscribe(dialogs::add);
        hub.itemQueue.items.subscribe(videos::add);
        settleUntil(() -> hub.sceneRouter.getCurrentRootScene() != null);
        assertEquals("home", sceneId());
    }

    /** Runs the main looper, its clock moving on with real time, until the condition holds or thirty seconds pass. */
    private void settleUntil(Condition condition) {
        MonitorJobsTest.settleUntil(30000, condition);
    }

    /** Runs the main looper for the given time, as a user would pause between taps. */
    private void idleFor(long millis) {
        long start = System.currentTimeMillis();
        settleUntil(() -> System.currentTimeMillis() - start > millis);
    }

    private String sceneId() {
        return hub.sceneRouter.getCurrentRootScene().sceneId.id;
    }

    private JGOBox root() {
        return hub.sceneRouter.getCurrentRootScene().rootBox;
    }

    private BaseAction run(Object... tokens) {
        BaseAction action = hub.actionFactory.createAction(root(), new JGOActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS);
        assertNotNull(action);
        hub.actionQueue.executeWithDialog(action, null, root());
        return action;
    }

    private Intent startedIntent() {
        settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private DialogRequest dialog() {
        settleUntil(() -> !dialogs.isEmpty());
        return dialogs.get(dialogs.size() - 1);
    }

    /** A user's tap on the shown box with the given id. */
    private void tap(String boxId) {
        Taps.tapBox(hub.sceneRouter.getCurrentRootScene(), boxId);
    }

    /** Shows the given scene of the stub content (pressable boxes: "actions"), as a navigation from home would. */
    private void show(String id) {
        idleFor(300);
        run("replace_root_scene", id);
        settleUntil(() -> id.equals(sceneId()));
        idleFor(300);
    }

    /** Whether the box "leave" has asked its question: taps reach the scene. */
    private boolean asksToLeave() {
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        return asked != null && "Leave this page?".equals(String.valueOf(shadowOf(asked).getMessage()));
    }

    private boolean shows(String text) {
        return MonitorJobsTest.shows(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void navigatesToASceneAndBack() {
        // The queue drops a navigation within 250 ms of the last one (the start's too), as a double tap.
        idleFor(300);
        tap("open_details");
        settleUntil(() -> "details".equals(sceneId()));
        assertEquals("details", sceneId());
        idleFor(300);
        tap("back");
        settleUntil(() -> "home".equals(sceneId()));
        assertEquals("home", sceneId());
    }

    @Test
    public void aBoxThatAsksFirstRunsItsActionOnYesOnly() {
        show("actions");
        tap("leave");
        settleUntil(this::asksToLeave);
        assertTrue(asksToLeave());
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave", asked.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Taps.tap(asked.getButton(AlertDialog.BUTTON_NEGATIVE));
        idleFor(500);
        assertEquals("actions", sceneId());
        tap("leave");
        settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != asked);
        Taps.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        settleUntil(() -> "details".equals(sceneId()));
        assertEquals("details", sceneId());
    }

    @Test
    public void aMissingSceneLeavesTheLoaderAndLaterTapsWork() {
        show("actions");
        List<Object> states = new CopyOnWriteArrayList<>();
        hub.loaderState.state.subscribe(states::add);
        tap("ghost");
        // The loader shows while the scene is asked for, and goes once the server has answered without it.
        Condition answered = () -> states.stream().anyMatch(state -> state instanceof LoaderState.LoadingState.Overlay)
                && states.get(states.size() - 1) instanceof LoaderState.LoadingState.Idle;
        settleUntil(answered);
        assertTrue(answered.met());
        assertEquals("actions", sceneId());
        tap("leave");
        settleUntil(this::asksToLeave);
        assertTrue(asksToLeave());
    }

    @Test
    public void replacingAnIncludeShowsTheNewSceneInIt() {
        show("actions");
        tap("swap");
        settleUntil(() -> shows("Sign in"));
        assertTrue(shows("Sign in"));
        tap("leave");
        settleUntil(this::asksToLeave);
        assertTrue(asksToLeave());
    }

    @Test
    public void aFormChecksItsFieldsAndSendsTheirValues() {
        show("actions");
        SceneInstance scene = hub.sceneRouter.getCurrentRootScene();
        EditText nickname = (EditText) scene.boxes.get("nickname").renderer.view;
        assertEquals("Seagull", ((EditText) scene.boxes.get("bird").renderer.view).getText().toString());
        int sent = server.submissions().size();
        nickname.setText("oak");
        tap("send");
        idleFor(1000);
        assertEquals(sent, server.submissions().size());
        nickname.setText("oaks");
        tap("send");
        settleUntil(() -> server.submissions().size() > sent);
        String fields = server.submissions().get(sent).get("fields");
        assertTrue(fields, fields.contains("\"nickname\":\"oaks\"") && fields.contains("\"bird\":\"Seagull\""));
    }

    @Test
    public void opensUrl() {
        run("http", "https://example.com/offers");
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/offers", intent.getDataString());
    }

    @Test
    public void sendsSms() {
        run("sms", "5551234", "hello");
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto:5551234", intent.getDataString());
        assertEquals("hello", intent.getStringExtra("sms_body"));
    }

    @Test
    public void dialsANumber() {
        shadowOf(activity.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true);
        run("tel", "5551234");
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:5551234", intent.getDataString());
    }

    @Test
    public void sendsEmail() {
        run("email", "guest@example.com", "Hi", "Body");
        Intent chooser = startedIntent();
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:guest@example.com?subject=Hi&body=Body", intent.getDataString());
    }

    @Test
    public void opensAppSettings() {
        run("open_settings");
        Intent intent = startedIntent();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void opensAnotherApp() {
        run("open_app", "otherapp://open", "https://example.com/get");
        assertEquals("otherapp://open", startedIntent().getDataString());
    }

    @Test
    public void setsAnEnvironmentVariable() {
        run("set_variable", "environment", "favorite", "blue");
        settleUntil(() -> hub.variableRepository.findVariable("favorite") != null
                && "blue".equals(hub.variableRepository.findVariable("favorite").getValue()));
        assertEquals("blue", hub.variableRepository.findVariable("favorite").getValue());
    }

    @Test
    public void setsAPropertyOfTheBox() {
        run("set_layer_property", null, "bgColor", "#FF0000FF");
        settleUntil(() -> "#FF0000FF".equals(root().getBackgroundColor()));
        assertEquals("#FF0000FF", root().getBackgroundColor());
    }

    @Test
    public void showsMessageOrToast() {
        run("show_message", "Saved");
        DialogRequest.MessageRequest message = (DialogRequest.MessageRequest) dialog();
        assertEquals("Saved", message.msg);
        run("show_message", "Done", 2);
        settleUntil(() -> dialogs.size() > 1);
        assertEquals(Integer.valueOf(2000), ((DialogRequest.ToastRequest) dialog()).duration);
    }

    @Test
    public void listPickerWritesLabelAndValueBack() {
        // The label of the chosen entry goes to the bgColor of the action's own box.
        run("select_item", "[[\"#0000FFFF\",\"b\"],[\"#00FF00FF\",\"g\"]]", null, "bgColor", null, "bgColor");
        DialogRequest.ListPickerRequest picker = (DialogRequest.ListPickerRequest) dialog();
        assertEquals(Arrays.asList("#0000FFFF", "#00FF00FF"), picker.items);
        picker.onSelect.invoke(1);
        settleUntil(() -> "#00FF00FF".equals(root().getBackgroundColor()));
        assertEquals("#00FF00FF", root().getBackgroundColor());
    }

    @Test
    public void showsDateTimeAndDateTimePickers() {
        run("pick_date", "date");
        assertTrue(dialog() instanceof DialogRequest.DatePickerRequest);
        ((DialogRequest.DatePickerRequest) dialog()).onCancel.invoke();
        run("pick_date", "time");
        settleUntil(() -> dialogs.size() > 1);
        assertTrue(dialog() instanceof DialogRequest.TimePickerRequest);
        ((DialogRequest.TimePickerRequest) dialog()).onCancel.invoke();
        run("pick_date", "");
        settleUntil(() -> dialogs.size() > 2);
        assertTrue(dialog() instanceof DialogRequest.DateTimePickerRequest);
    }

    @Test
    public void theDateAndTimePickerOpensOnItsDatePane() {
        show("actions");
        tap("when");
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof DateTimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        View datePane = (View) ShadowDialog.getLatestDialog().findViewById(R.id.jgo_date_picker).getParent();
        settleUntil(() -> datePane.getHeight() > 0);
        assertEquals(View.VISIBLE, datePane.getVisibility());
        assertTrue(datePane.getWidth() > 0 && datePane.getHeight() > 0);
    }

    @Test
    public void playsVideoFromTheQueue() {
        // The startup data lists the video "intro"; it plays from the file cache once downloaded.
        settleUntil(() -> hub.eagerFileCache.getCachedPath("intro", com.calreren.sdk.network.EagerFileCache.Scope.VIDEO) != null);
        run("play_video", "intro");
        settleUntil(() -> !videos.isEmpty());
        assertTrue(videos.get(0).path.contains("intro"));
    }

    @Test
    public void maximizesBrightness() {
        run("maximize_brightness");
        settleUntil(() -> activity.getWindow().getAttributes().screenBrightness == 1.0f);
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void exitGoesHomeAndFinishes() {
        run("exit");
        assertEquals(Intent.CATEGORY_HOME, startedIntent().getCategories().iterator().next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutShowsItsToastAndGoesHome() {
        show("actions");
        tap("logout");
        assertEquals("See you", ((DialogRequest.ToastRequest) dialog()).msg);
        settleUntil(() -> "home".equals(sceneId()));
        idleFor(300);
        tap("open_details");
        settleUntil(() -> "details".equals(sceneId()));
        assertEquals("details", sceneId());
    }

    @Test
    public void addsToTheCalendar() {
        for (String action : new String[]{Intent.ACTION_INSERT, Intent.ACTION_EDIT}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new android.content.pm.ActivityInfo();
            info.activityInfo.packageName = "com.example.calendar";
            info.activityInfo.name = "EditEvent";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(action).setData(CalendarContract.Events.CONTENT_URI), info);
        }
        run("add_to_calendar", "Dinner", "2026-12-24T18:00:00Z", "2026-12-24T20:00:00Z");
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals("Dinner", intent.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void qrScanHandsItsResultToTheFollowUpAction() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        run("qr_scan", "set_variable", "environment", "scanned", "qr_scan_value");
        Intent scanner = startedIntent();
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scan_result", "ABC123"));
        settleUntil(() -> hub.variableRepository.findVariable("scanned") != null);
        assertEquals("ABC123", hub.variableRepository.findVariable("scanned").getValue());
    }

    @Test
    public void aDeniedCameraPointsToTheAppSettings() {
        show("actions");
        tap("scan");
        settleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enable the Camera permission in app settings.", message.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        tap("leave");
        settleUntil(this::asksToLeave);
        assertTrue(asksToLeave());
    }

    @Test
    public void cardScanHandsItsMatchToTheFollowUpAction() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        run("card_scan", "[0-9]+", "set_variable", "environment", "card", "scan_value");
        Intent scanner = startedIntent();
        assertTrue(scanner.getComponent().getClassName().endsWith("JGOCardScannerActivity"));
        // The scanner opens on that intent, its camera feeding frames to the text recognizer.
        assertFalse(Robolectric.buildActivity(JGOCardScannerActivity.class, scanner).setup().get().isFinishing());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scan_result", "4111"));
        settleUntil(() -> hub.variableRepository.findVariable("card") != null);
        assertEquals("4111", hub.variableRepository.findVariable("card").getValue());
    }

    @Test
    public void facebookConnectOpensTheFacebookLogin() {
        run("facebook_connect");
        assertEquals("com.facebook.FacebookActivity", startedIntent().getComponent().getClassName());
    }

    @Test
    public void toggleTrayShowsTheTrayScene() {
        run("toggle_tray", "details");
        settleUntil(() -> hub.tray.lastReport != null);
        assertEquals("details", hub.tray.lastReport.sceneId.id);
        // The drawer slides open from computeScroll, which runs only when frames are drawn; none are here.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        settleUntil(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.LEFT); });
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
    }

    /** Shows the "moves" scene and taps its tray box; returns the drawer once the tray is open. */
    private DrawerLayout openTray() {
        show("moves");
        tap("tray");
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        settleUntil(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.LEFT); });
        return drawer;
    }

    @Test
    public void anOpenTrayShowsItsScenesBackground() {
        View tray = openTray().getChildAt(1);
        // The tray scene's root box has its own view, filling the tray in the scene's white, over the scene behind.
        View trayRoot = hub.tray.lastReport.rootBox.renderer.view;
        assertTrue(trayRoot.isShown());
        assertEquals(tray.getWidth(), trayRoot.getWidth());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) trayRoot.getBackground()).getColor());
    }

    @Test
    public void aTrayDraggedClosedLocksItsDrawerAgain() {
        DrawerLayout drawer = openTray();

        // The user drags the open tray back to the left edge.
        View tray = drawer.getChildAt(1);
        int[] at = new int[2];
        tray.getLocationInWindow(at);
        View window = drawer.getRootView();
        float y = at[1] + tray.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 16 * i, action, at[0] + tray.getWidth() * (0.8f - 0.08f * i), y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        settleUntil(() -> { drawer.computeScroll(); return !drawer.isDrawerVisible(Gravity.LEFT)
                && drawer.getDrawerLockMode(Gravity.LEFT) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED; });

        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
        // Locked closed, the drawer opens again only through the tray's own actions, not an edge swipe.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));
    }

    @Test
    public void refreshesTheSceneAndAVariable() {
        Object shown = hub.sceneRouter.getCurrentRootScene();
        idleFor(300);
        run("refresh_scene");
        settleUntil(() -> hub.sceneRouter.getCurrentRootScene() != shown);
        assertTrue(hub.sceneRouter.getCurrentRootScene() != shown);
        assertEquals("home", sceneId());
        server.setVariable("points", new com.google.gson.JsonPrimitive(99));
        idleFor(300); // polling resumes 100 ms after a scene is shown
        run("refresh_variable", "points");
        settleUntil(() -> String.valueOf(hub.variableMonitor.getPollers().get("points").variable.getValue()).startsWith("99"));
        assertTrue(String.valueOf(hub.variableMonitor.getPollers().get("points").variable.getValue()).startsWith("99"));
    }
}
