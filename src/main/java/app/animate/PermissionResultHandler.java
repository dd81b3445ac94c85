/*
 * Routes permission results by request code to JGOAppPermissions. Code 1337 is handled as the
 * camera permission and 1338 as the location permission. For the camera code it also wakes the
 * scene continuation parked on the scene context's QR scan helper. It takes and clears that
 * continuation under the helper's lock, then resumes it outside the lock, so the resumed code
 * never runs while holding it.
 */
package app.animate;

import app.action.SceneContext;
import app.core.QrScanHelper;

import com.calreren.sdk.android.JGOAppPermissions;

import java.util.concurrent.locks.Lock;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final
class PermissionResultHandler {
    public final
    SceneContext executionContext;

    public final
    void onPermissionResult(int i) {
        switch (i) {
            // Camera result. The permission state is updated before the waiting continuation is
            // resumed.
            case 1337:
                this.permissions.handlePermissionResult(JGOAppPermissions.Permission.CAMERA);
                QrScanHelper scanHelper = this.executionContext.scanHelper;
                // Take the waiting continuation under the helper's lock, resume it after unlocking.
                Lock lock = scanHelper.lock;
                lock.lock();
                Continuation pausedScene;
                try {
                    pausedScene = scanHelper.pendingContinuation;
                    // Clearing the slot means each parked continuation is resumed at most once. A
                    // later camera result finds null and resumes nothing.
                    scanHelper.pendingContinuation = null;
                } finally {
                    lock.unlock();
                }
                if (pausedScene != null) {
                    Unit unit = Unit.INSTANCE;
                    Result.Companion companion = Result.Companion;
                    // Resumes with Unit, so no grant or denial value is passed to the
                    // continuation.
                    pausedScene.resumeWith(unit);
                }
                break;
            case 1338:
                this.permissions.handlePermissionResult(JGOAppPermissions.Permission.LOCATION);
                break;
            // Any other request code is ignored.
            default:
                break;
        }
    }

    public PermissionResultHandler(JGOAppPermissions
                                    perms, SceneContext
                                    executionContext) {
        permissions = perms;
        this.executionContext = executionContext;
    }

    public final
    JGOAppPermissions
        permissions;

}
