package app.action

import app.devices.QrScanLauncher
import com.calreren.sdk.network.models.JGOActionModel

class QRScanAction(params: ActionParams) : ScanAction(params) {

    private val model: JGOActionModel = params.model

    override val placeholder: String = "qr_scan_value"

    override val dropCount: Int = 1

    override fun getActionName(): String = "QR_SCAN"

    override fun equals(other: Any?): Boolean =
        this === other || other is QRScanAction && model == other.model && super.equals(other)

    override suspend fun perform(context: SceneContext) {
        val scanHelper = context.scanHelper

        // Without a camera the action ends silently and onScanResult is never called.
        if (!scanHelper.isCameraAvailable()) {
            return
        }

        // The block only posts the launcher; scan returns the result once the scan completes.
        val result = context.scanHelper.scan {
            val launcher = context.intents
            launcher.appDelegate.post(QrScanLauncher(launcher))
        }

        onScanResult(context, result)
    }

    companion object {
        @JvmStatic
        private val TAG = QRScanAction::class.java.simpleName
    }
}
