/*
 * Creates a SoftKeyboardResizer for the activity, but only on Android versions below API 21.
 */
package app.animate;

import android.app.Activity;
import android.os.Build;

public final
class LegacyLayoutHelper {
    public final
    void applyLegacyFix(Activity activity) {
        // Only needed below API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            return;
        }

        // The new resizer is not stored or returned here.
        new SoftKeyboardResizer(activity);
    }
}
