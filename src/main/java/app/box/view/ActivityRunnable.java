/*
 * Wraps a keyboard-hiding call for one activity as a Runnable, so it can be posted or run later.
 */
package app.box.view;

import android.app.Activity;

import app.animate.KeyboardUtils;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        KeyboardUtils.hideKeyboard(this.activity);
    }

    public ActivityRunnable(final Activity activity) {
        super();
        this.activity = activity;
    }
}
