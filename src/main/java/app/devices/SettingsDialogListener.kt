package app.devices

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import com.calreren.sdk.android.JGOInternalAppSettings

class SettingsDialogListener(
    private val settings: DialogRenderer,
    private val typeSpinner: Spinner?,
    private val serverEditText: EditText,
    private val appIdEditText: EditText,
    private val secureSwitch: Switch,
    private val clearDataSwitch: Switch,
    private val debugSwitch: Switch
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
        // Clears the initialized flag before the new values are applied.
        settings.appSettings.isInitialized = false
        JGOInternalAppSettings.applySettings(
                settings.appSettings,
                type = if (settings.showTypeSpinner) {
                    // Called only when the type spinner is shown, and then the spinner must be
                    // non-null. Otherwise type is passed as null.
                    typeSpinner!!.selectedItem.toString().trim()
                } else { null },
                server = serverEditText.text.toString().trim(),
                appId = appIdEditText.text.toString().trim().toIntOrNull(),
                requiresHttps = secureSwitch.isChecked,
                clearDataCaches = clearDataSwitch.isChecked,
                activateDiagnosticLogging = debugSwitch.isChecked
        )
    }
}
