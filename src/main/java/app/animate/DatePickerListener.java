/*
 * Forwards the date picked in a date dialog to the request's onDateSet callback as a CalendarDate.
 */
package app.animate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.dialog.DialogRequest;
import app.observable.CalendarDate;

public final
class DatePickerListener implements DatePickerDialog.OnDateSetListener {


    public DatePickerListener(DialogRequest request) {
        this.dialog = request;
    }

    public final
    DialogRequest dialog;

    /**
     * The stored request must be a DatePickerRequest, or the cast throws. The month is passed
     * unchanged, so it stays zero-based, as Android's picker reports it.
     */
    public final
    void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ((DialogRequest.DatePickerRequest) this.dialog).onDateSet.invoke((new CalendarDate(year,
            month, dayOfMonth)));
    }
}
