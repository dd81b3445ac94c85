/*
 * Copies each time the TimePicker reports into the JGODateTimePicker as a TimeOfDay. Hours arrive
 * in 24-hour form (0–23) whatever the display mode.
 */
package app.box.view;

import android.widget.TimePicker;

import app.observable.TimeOfDay;
import com.calreren.sdk.android.ui.view.JGODateTimePicker;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {

    public final JGODateTimePicker picker;

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hours, int minutes) {
        this.picker.setSelectedTime(new TimeOfDay(hours, minutes));
    }

    public TimeChangedListener(JGODateTimePicker picker) {
        this.picker = picker;
    }
}
