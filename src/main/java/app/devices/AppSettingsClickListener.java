/*
 * Dialog button handler that opens the system's application-details settings screen for this app;
 * the activity both starts the intent and supplies the package name.
 */
package app.devices;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calreren.sdk.android.ui.JGOMainActivity;

/**
 * Utility class to launch the device's settings pane with the app selected
 */
public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final JGOMainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button are ignored, so every button wired to this listener
        // behaves the same; the data URI has the form package:<name>.
        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.fromParts("package", activity.getPackageName(), null)).addFlags(268468224));
    }

    public AppSettingsClickListener(JGOMainActivity activity) {
        this.activity = activity;
    }
}
