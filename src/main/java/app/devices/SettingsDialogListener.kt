/*
 * Applies the values from a settings dialog when its button is clicked: the dialog is dismissed,
 * initialized is cleared, and applySettings receives the trimmed text fields and the switch
 * states.
 */
package app.devices

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch

class SettingsDialogListener(
    private val settings: DebugDialogRunnable,
    private val typeSpinner: Spinner?,
    private val serverEditText: EditText,
    private val appIdEditText: EditText,
    private val secureSwitch: Switch,
    private val clearDataSwitch: Switch,
    private val debugSwitch: Switch
) : DialogInterface.OnClickListener {
    /**
     * The type spinner is read only when debug is set, and null is passed otherwise; a non-numeric
     * app id becomes null.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
        settings.settings.initialized = false
        settings.settings.applySettings(
                if (settings.debug) {
                    typeSpinner!!.selectedItem.toString().trim()
                } else { null },
                serverEditText.text.toString().trim(),
                appIdEditText.text.toString().trim().toIntOrNull(),
                secureSwitch.isChecked,
                clearDataSwitch.isChecked,
                debugSwitch.isChecked
        )
    }
}
