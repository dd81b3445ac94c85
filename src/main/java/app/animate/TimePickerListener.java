/*
 * Forwards the time picked in a time dialog to the request's onTimeSet callback as a TimeOfDay.
 */
package app.animate;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.dialog.DialogRequest;
import app.observable.TimeOfDay;

public final
class TimePickerListener implements TimePickerDialog.OnTimeSetListener {


    public TimePickerListener(DialogRequest request) {
        this.dialog = request;
    }

    public final
    DialogRequest dialog;

    /**
     * The request must be a TimePickerRequest, or the cast throws. The hour and minute are passed
     * exactly as the picker reports them.
     */
    public final
    void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ((DialogRequest.TimePickerRequest) this.dialog).onTimeSet.invoke((new TimeOfDay
            (hourOfDay, minute)));
    }
}
