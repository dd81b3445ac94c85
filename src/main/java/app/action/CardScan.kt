package app.action

import android.content.Intent
import app.devices.IntentLauncher
import com.calreren.sdk.android.ui.JGOMainActivity

/**
 * Scans a card with the camera, matching its text against the pattern in token 0, and hands the
 * match to the action's follow-up. The scanner answers under the QR scanner's request code,
 * whose result goes back to the scan helper.
 */
suspend fun scanCard(action: ScanAction, context: SceneContext) {
    // Without the camera permission the action ends and onScanResult is never called.
    if (!context.scanHelper.awaitCameraPermissionRequest()) {
        return
    }
    val result = context.scanHelper.requestString {
        val launcher = context.intents as IntentLauncher
        launcher.appDelegate.postRunnable(Runnable {
            val appContext = launcher.appContext.applicationContext
            val intent = Intent().setClassName(appContext, "com.calreren.sdk.android.ui.JGOCardScannerActivity")
                .putExtra("regex", Regex(action.params.getString(0) ?: ""))
            launcher.appDelegate.startIntentForResult(intent, JGOMainActivity.REQUEST_CODE_SCAN)
        })
    }
    action.onScanResult(context, result)
}
