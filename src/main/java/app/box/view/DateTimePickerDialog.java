/*
 * Builds a title-less dialog around a JGODateTimePicker. The constructor checks its required
 * arguments, inflates the layout, shows or hides the title, seeds the picker with the initial
 * date-time and wires the two buttons. OK hands the picker's selection to onSelect and dismisses
 * the dialog. Cancel runs onCancel and cancels it. All setup happens in the constructor, so the
 * dialog is complete once built.
 */
package app.box.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.observable.DateTime;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.view.JGODateTimePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimePickerDialog extends Dialog {
    public DateTimePickerDialog(Context context, DateTime dateTime, String str, Function1<? super DateTime, Unit> onSelect, Function0<Unit> onCancel) {
        super(context);
        if (dateTime == null) {
            Intrinsics.checkParameterIsNotNull(null, "initialDate");
            throw null;
        }
        if (onSelect == null) {
            Intrinsics.checkParameterIsNotNull(null, "onSelect");
            throw null;
        }
        if (onCancel == null) {
            Intrinsics.checkParameterIsNotNull(null, "onCancel");
            throw null;
        }
        // Window feature 1 is the no-title feature. It must be requested before setContentView
        // adds content, which is why this call comes first.
        requestWindowFeature(1);
        setContentView(R.layout.jgo_datetime_picker_dialog);
        TextView textView = (TextView) findViewById(R.id.jgo_datetime_dialog_title);
        boolean z = true;
        // A null or empty title hides the title view (visibility 8 is GONE), so it takes no space.
        // Any other text is shown as given.
        if (str == null || str.length() == 0) {
            z = false;
        }
        if (z) {
            Intrinsics.checkExpressionValueIsNotNull(textView, "titleView");
            textView.setText(str);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(textView, "titleView");
            textView.setVisibility(8);
        }
        JGODateTimePicker jGODateTimePicker = (JGODateTimePicker) findViewById(R.id.jgo_datetime_dialog_picker);
        jGODateTimePicker.setInitialDateTime(dateTime);
        findViewById(R.id.jgo_datetime_dialog_ok_btn).setOnClickListener(new OkClickListener(this, jGODateTimePicker, onSelect));
        findViewById(R.id.jgo_datetime_dialog_cancel_btn).setOnClickListener(new CancelClickListener(this, onCancel));
    }
}
