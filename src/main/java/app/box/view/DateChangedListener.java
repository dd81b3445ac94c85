/*
 * Keeps a JGODateTimePicker's selected date in step with its DatePicker by wrapping each reported
 * year, month and day in a CalendarDate.
 */
package app.box.view;

import android.widget.DatePicker;

import app.observable.CalendarDate;
import com.calreren.sdk.android.ui.view.JGODateTimePicker;

public final class DateChangedListener implements DatePicker.OnDateChangedListener {

    public final JGODateTimePicker picker;

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        // The month is passed on exactly as the platform reports it, which is zero-based, so
        // January arrives as 0.
        this.picker.setSelectedDate(new CalendarDate(year, month, day));
    }

    public DateChangedListener(JGODateTimePicker picker) {
        this.picker = picker;
    }
}
