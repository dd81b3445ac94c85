/*
 * Builds and shows a debug settings dialog from JGOInternalAppSettings, filling a layout with the
 * tail of the device token, the server text, the app id and two switch states, plus a sorted
 * property-code spinner in debug mode. The populated views are handed to SettingsDialogListener
 * for the OK button. The settings store is reloaded before each value is read.
 */
package app.devices;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import app.cache2.SettingsStore;

import com.calreren.sdk.R;
import com.calreren.sdk.android.JGOInternalAppSettings;
import com.calreren.sdk.android.ui.JGOMainActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SendLogsClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Runnable that shows the android debug dialog.
 */
public final class DebugDialogRunnable implements Runnable {
    public final JGOInternalAppSettings settings;

    public final boolean debug;

    public final JGOMainActivity activity;

    @Override
    public final void run() {
        String deviceToken = settings.uuid.getDeviceId();

        StringBuilder text = new StringBuilder("...");
        //If our string has 6 characters or fewer, we show an empty string
        String suffix = (deviceToken.length() > 6) ?
                deviceToken.substring(deviceToken.length() - 6) : "";
        // Example: a token "abcdef123456" is shown as "...123456", and a token of six characters
        // or fewer leaves the label as just "...".
        String deviceTokenText = text.append(suffix).toString();
        JGOMainActivity activity = this.activity;
        // The debug flag is passed on to createDebugLayout and also decides whether the property
        // spinner is filled.
        TableLayout dialogView = settings.createDebugLayout(debug, activity);
        Spinner propertyCodeSpinner;
        if (debug) {
            propertyCodeSpinner = (Spinner) dialogView.findViewById(R.id.debug_dialog_property_spinner);
            // The spinner shows a sorted copy, so the manager's own collection is not reordered,
            // and indexOf on that same copy keeps the selection aligned with the displayed order.
            List props = new ArrayList(settings.propertyManager.getProperties());
            Collections.sort((List) props);
            if (propertyCodeSpinner == null) {
                Intrinsics.throwNpe();
            }

            ArrayAdapter adapter = new ArrayAdapter(propertyCodeSpinner.getContext(), 17367048, props);
            adapter.setDropDownViewResource(17367049);
            propertyCodeSpinner.setAdapter(adapter);
            String activePropertyCode = settings.propertyManager.getActivePropertyCode();
            propertyCodeSpinner.setSelection(props.indexOf(activePropertyCode));
        } else {
            // Outside debug mode a null spinner is handed to SettingsDialogListener.
            propertyCodeSpinner = null;
        }

        EditText serverEditText = (EditText) dialogView.findViewById(R.id.debug_dialog_server_edittext);
        // The server field is also passed to the OK listener in the app-key position, so both
        // names refer to one view.
        EditText appKeyEditText = serverEditText;
        SettingsStore serverSettings = settings.settings;
        serverSettings.loadSettings();
        serverEditText.setText(serverSettings.locale);
        EditText appIdEditText = (EditText) dialogView.findViewById(R.id.debug_dialog_app_id);
        // A null numeric appId is read again after loading the stored settings.
        Integer appId = settings.settings.lastCode;
        String string;
        if (appId != null) {
            string = String.valueOf(appId);
        } else {
            SettingsStore appSettings = settings.settings;
            appSettings.loadSettings();
            string = appSettings.lastCode != null ? String.valueOf(appSettings.lastCode) : null;
        }
        appIdEditText.setText(string);

        Switch secureSwitch = (Switch) dialogView.findViewById(R.id.debug_dialog_secure_switch);
        Intrinsics.checkExpressionValueIsNotNull(secureSwitch, "secureSwitch");
        // loadSettings runs before each read, so every field reflects the stored values at that
        // moment.
        SettingsStore secureSettings = settings.settings;
        secureSettings.loadSettings();
        secureSwitch.setChecked(secureSettings.analyticsEnabled);
        Switch clearDataSwitch = (Switch) dialogView.findViewById(R.id.debug_dialog_cleardata_switch);
        Switch debugMode = (Switch) dialogView.findViewById(R.id.debug_dialog_debug_switch);
        Intrinsics.checkExpressionValueIsNotNull(debugMode, "debugSwitch");
        SettingsStore debugSettings = settings.settings;
        debugSettings.loadSettings();
        debugMode.setChecked(debugSettings.useTestServer);
        TextView deviceTokenTextView = (TextView) dialogView.findViewById(R.id.debug_dialog_device_token_text);
        Intrinsics.checkExpressionValueIsNotNull(deviceTokenTextView, "deviceTokenTextView");
        deviceTokenTextView.setText(deviceTokenText);
        // The two SendLogsClickListener instances share one class and differ only by the code, 0
        // for SEND LOGS and 1 for CANCEL.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(dialogView).setPositiveButton("OK", new SettingsDialogListener(this, propertyCodeSpinner, appKeyEditText, appIdEditText, secureSwitch, clearDataSwitch, debugMode)).setNeutralButton("SEND LOGS", new SendLogsClickListener(0, this)).setNegativeButton("CANCEL", new SendLogsClickListener(1, this)).create();
        // This stops an outside tap from closing the dialog, and losing the edits, without any
        // button listener running.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public DebugDialogRunnable(JGOInternalAppSettings settings, boolean debug, JGOMainActivity activity) {
        this.settings = settings;
        this.debug = debug;
        this.activity = activity;
    }
}
