/*
 * Scan action for QR codes. It waits for camera permission and launches the scanner through the
 * intent launcher. The scanned string then goes to the inherited result handling.
 */
package app.action

import app.devices.IntentLauncher
import app.devices.QrScannerLauncher
import com.calreren.sdk.network.models.JGOActionModel

class QRScanAction(params: ActionParams) : ScanAction(params) {

    private val model: JGOActionModel = params.model

    override fun getPlaceholder(): String = "qr_scan_value"

    override fun getDropCount(): Int = 1

    override fun getActionName(): String = "QR_SCAN"

    override fun equals(other: Any?): Boolean =
        this === other || other is QRScanAction && model == other.model && super.equals(other)

    override suspend fun perform(context: SceneContext) {
        val scanHelper = context.scanHelper

        // If permission is not granted, the action ends with no scan and no call to onScanResult.
        if (!scanHelper.awaitCameraPermissionRequest()) {
            return
        }

        val result = context.scanHelper.requestString {
            // The cast throws if the intents object is not an IntentLauncher. The scanner is
            // posted as a runnable on the app delegate rather than run inline.
            val launcher = context.intents as IntentLauncher
            launcher.appDelegate.postRunnable(QrScannerLauncher(launcher))
        }

        onScanResult(context, result)
    }

    companion object {
        @JvmStatic
        private val TAG = QRScanAction::class.java.simpleName
    }
}
