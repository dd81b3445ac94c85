package app.box.view;

import android.app.Activity;

/**
 * Helps run actions on the main UI thread
 */
public final class UiThreadHelper {
  static {
    // Runs once when the class is first loaded; the instance is not stored anywhere.
    new UiThreadHelper();
  }

  /**
   * The runnable is posted to the activity's UI thread, so it may run later rather than before
   * this method returns.
   */
  public static final void runOnMainThread(final Activity activity) {
    activity.runOnUiThread(new ActivityRunnable(activity));
  }
}
