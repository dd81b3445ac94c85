package com.calreren.app;

import static app.LooperWaits.idleUntil;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import contentserver.ContentServer;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/**
 * Runs the app as a phone would, with Robolectric as its host: starts the content server from stubs/ on 127.0.0.1,
 * points the app at it through its server setting, creates the Application and the main activity from the manifest,
 * lets the main looper run until the first scene shows, then prints the view tree with its texts (and those of the
 * dialogs shown) and saves a screenshot to target/app-start.png. In a debug build it shakes the phone once. Run it
 * with `mvn -B test -Dtest=AppStart` and the build settings as -D options (normal test runs leave it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static ContentServer server;

    static {
        try {
            server = ContentServer.startForApp();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        idleUntil(() -> showsText(root));
        // let the first scene settle: posted work, the first variable poll and, in a preview build, the first
        // preview poll (5 s), which asks for the console login
        for (int i = 0; i < 140; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        if (core.app.BuildConfig.debug()) {
            // a debug build: a shake opens the debug dialog
            SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
            Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{30f, 30f, 30f}).build());
            ShadowLooper.idleMainLooper();
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder tree = new StringBuilder();
        print(root, "", tree);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                tree.append("dialog\n");
                print(dialog.getWindow().getDecorView(), "  ", tree);
            }
        }
        System.out.println(tree);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/app-start.png");
        server.stop();
    }

    private static boolean showsText(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName())
                .append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            out.append(" hidden");
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            out.append(" items:");
            for (int i = 0; i < ((AdapterView<?>) view).getAdapter().getCount(); i++) {
                out.append(" \"").append(((AdapterView<?>) view).getAdapter().getItem(i)).append('"');
            }
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
