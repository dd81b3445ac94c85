/*
 * Reads the username and password from two EditText fields in the dialog layout and sends them as
 * a preview login request on the mode's background executor. The mode's login handler gets the
 * result. On a network error, the invalid-credential message is shown only when the mode's error
 * handler returns false.
 */
package app.preview

import android.content.DialogInterface
import android.widget.EditText
import android.widget.LinearLayout
import com.calreren.sdk.R
import com.calreren.sdk.network.JGONetworkError

class PasswordDialogListener(
    private val mode: PreviewMode,
    private val layout: LinearLayout
) : DialogInterface.OnClickListener {
    /**
     * The button index is never checked, so every dialog button starts the login request.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val username =
            (layout.findViewById<EditText>(R.id.pwd_dialog_username) as EditText).text.toString()
        val password =
            (layout.findViewById<EditText>(R.id.pwd_dialog_password) as EditText).text.toString()

        val parameters = hashMapOf<String, String>()
        parameters.put("no_sessionkey", "")
        parameters.put("username", username)
        parameters.put("password", password)

        mode.executor.launchInBackground {
            try {
                val result = mode.networkQueue.requestPreviewLogin(parameters)
                mode.handleLoginResponse(result)
            } catch (e: JGONetworkError) {
                if (!mode.handleNetworkError(e)) {
                    mode.showInvalidCredential()
                }
            }
        }
    }
}
