package app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.animation.SceneInstance;

import org.robolectric.shadows.ShadowLooper;

/** A user's tap: a touch down and up at the centre of a shown view, dispatched to its window. */
public final class Taps {
    private Taps() {
    }

    /** Taps the box with the given id of a shown scene, on the view that takes its press. */
    public static void tapBox(SceneInstance scene, String boxId) {
        tap(scene.boxes.get(boxId).renderer.layout.wrapperLayout);
    }

    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(press);
        press.recycle();
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(release);
        release.recycle();
        ShadowLooper.idleMainLooper();
    }
}
