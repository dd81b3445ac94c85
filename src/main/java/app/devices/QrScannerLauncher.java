/*
 * Starts JGOQRScannerActivity for a result through the host's app delegate, tagging the request
 * with REQUEST_CODE_SCAN so the returned result can be matched to the scan.
 */
package app.devices;

import android.content.Intent;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.android.ui.JGOQRScannerActivity;

/**
 * A Runnable used by IntentLauncher to start JGOQRScannerActivity.
 */
public final class QrScannerLauncher implements Runnable {
    public final IntentLauncher host;

    public QrScannerLauncher(IntentLauncher host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(host.getAppContext().getApplicationContext(), JGOQRScannerActivity.class);
        host.getAppDelegate().startIntentForResult(intent, JGOMainActivity.REQUEST_CODE_SCAN);
    }
}
