package app.box.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.Spinner;

import app.observable.CalendarDate;
import app.observable.DateTime;
import app.observable.TimeOfDay;

import com.calreren.sdk.R;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The date-time and list picker dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickerDialogsTest {

    @Test
    public void pickerDialogsHandBackTheChosenValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<DateTime> picked = new AtomicReference<>();
        DateTimePickerDialog dates = new DateTimePickerDialog(activity,
                new DateTime(new CalendarDate(2024, 4, 9), new TimeOfDay(13, 30)), "When",
                d -> { picked.set(d); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        dates.show();
        dates.findViewById(R.id.jgo_datetime_dialog_ok_btn).performClick();
        assertEquals(9, picked.get().date.day);
        assertEquals(30, picked.get().time.minute);

        AtomicReference<Integer> index = new AtomicReference<>();
        SpinnerDialog list = new SpinnerDialog(activity, 1, Arrays.asList("a", "b", "c"),
                i -> { index.set(i); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        list.show();
        assertEquals(1, ((Spinner) list.findViewById(R.id.jgo_dialog_spinner)).getSelectedItemPosition());
        ((Button) list.findViewById(R.id.jgo_dialog_spinner_ok)).performClick();
        assertEquals(Integer.valueOf(1), index.get());
        assertTrue(!list.isShowing());
    }
}
