/*
 * OK-button handler for DateTimePickerDialog. It clears the picker's focus, passes the selected
 * date-time to onSelect, then dismisses the dialog. Dismissing rather than cancelling means the
 * dialog's cancel handling does not run.
 */
package app.box.view;

import android.view.View;

import com.calreren.sdk.android.ui.view.JGODateTimePicker;
import kotlin.jvm.functions.Function1;

public final class OkClickListener implements View.OnClickListener {

    public final DateTimePickerDialog dialog;

    public final JGODateTimePicker picker;

    public final Function1 onSelect;

    @Override
    public final void onClick(View view) {
        this.picker.clearFocus();
        this.onSelect.invoke(this.picker.getSelectedDateTime());
        this.dialog.dismiss();
    }

    public OkClickListener(DateTimePickerDialog dialog, JGODateTimePicker picker, Function1 onSelect) {
        this.dialog = dialog;
        this.picker = picker;
        this.onSelect = onSelect;
    }
}
