/*
 * Suspends coroutine callers until an outside event answers them. awaitCameraPermissionRequest
 * parks a continuation in pendingContinuation while the camera permission prompt is shown.
 * requestString parks one in stringContinuation until showMessage resumes it with a result. After
 * resuming, the permission path checks the grant again and, when it is still missing, may offer a
 * dialog that leads to app settings.
 */
package app.core

import android.Manifest
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import app.devices.AppSettingsClickListener
import com.calreren.sdk.android.JGOAppPermissions
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume

class QrScanHelper(private val interactionState: InteractionState, val appPermissions: JGOAppPermissions) {
    /**
     * Only cancel is called on this waiter here, so the permission wait ends when it is resumed or
     * cancelled from outside this class.
     */
    @JvmField var pendingContinuation: CancellableContinuation<Unit>? = null
    private var stringContinuation: CancellableContinuation<String?>? = null
    @JvmField val lock = ReentrantLock()
    /** The running scan and its timeout; a scene change cancels both under [lock]. */
    @JvmField var scanJob: Job? = null
    @JvmField var timeoutJob: Job? = null

    suspend fun awaitCameraPermissionRequest(): Boolean {
        if (appPermissions.hasCameraPermission()) {
            return true
        }
        // Any earlier waiter is cancelled first, so its caller gets a CancellationException and
        // only the newest request stays suspended.
        suspendCancellableCoroutine<Unit> {
            lock.withLock {
                pendingContinuation?.cancel()
                pendingContinuation = it
            }
            appPermissions.requestCameraPermission()
        }
        if (!appPermissions.hasCameraPermission()) {
            if (!appPermissions.hasCameraPermission()) {
                val activity = appPermissions.appDelegate.currentActivity!!
                // Reached only after a request and a denial; when Android reports no rationale to
                // show, the user is pointed to app settings instead of being asked again.
                if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    activity.runOnUiThread { AlertDialog.Builder(activity).apply {
                        setMessage("Please enable the Camera permission in app settings.")
                        setPositiveButton(
                            "APP SETTINGS",
                            AppSettingsClickListener(
                                activity
                            )
                        )
                        setNegativeButton("CANCEL", null)
                        show()
                    } }
                }
            }
            return false
        }
        return true
    }

    fun showMessage(result: String?) {

        // Resume the waiting caller after a short delay.
        val handler = Handler()
        // The field is cleared before resuming, so a second showMessage finds null rather than
        // resuming the same continuation twice, which would throw.
        handler.postDelayed({
            val continuation = stringContinuation
            stringContinuation = null
            continuation?.resume(result)
        },25)
    }

    suspend fun requestString(action: () -> Unit) : String? {
        return suspendCancellableCoroutine {
            // Stored before action runs, so a result delivered through showMessage while or after
            // action runs finds the waiter.
            stringContinuation = it
            action()
        }
    }

    companion object {
        private val TAG = QrScanHelper::class.java.simpleName
    }
}
