/*
 * Cancel-button handler for DateTimePickerDialog: a click runs the onCancel callback first and
 * only then cancels the dialog, so the callback runs while the dialog is still showing.
 */
package app.box.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements View.OnClickListener {

    public final DateTimePickerDialog dialog;

    public final Function0 onCancel;

    @Override
    public final void onClick(View view) {
        this.onCancel.invoke();
        this.dialog.cancel();
    }

    public CancelClickListener(DateTimePickerDialog dialog, Function0 onCancel) {
        this.dialog = dialog;
        this.onCancel = onCancel;
    }
}
