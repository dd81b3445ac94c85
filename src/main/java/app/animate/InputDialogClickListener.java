/*
 * Passes the text typed into an EditText to a PIN request's listener when a dialog button is
 * clicked.
 */
package app.animate;

import android.content.DialogInterface;
import android.widget.EditText;

import app.dialog.DialogRequest;

public final
class InputDialogClickListener implements DialogInterface.OnClickListener {

       public InputDialogClickListener(DialogRequest request, EditText text) {
        dialog = request;
        input = text;
    }

    /**
     * The button index is not checked, so any button given this listener submits the current text.
     * The request must be a PinRequest, or the cast throws.
     */
    public final
    void onClick(DialogInterface dialogInterface, int i) {
        ((DialogRequest.PinRequest) this.dialog).listener.invoke(this.input.getText().toString());
    }

    public final
    DialogRequest dialog;
    public final
    EditText input;
}
