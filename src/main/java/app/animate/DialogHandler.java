/*
 * Turns each kind of DialogRequest into an on-screen Android dialog or toast over the given
 * activity. show tests the request against each known subtype in turn and builds the matching
 * platform or app dialog. It wires the dialog's buttons and cancel events back to listeners that
 * hold the request, then shows it at once. Picker dialogs cannot be cancelled by back press or
 * outside touch, so they close through their own buttons. An unknown subtype throws
 * NoWhenBranchMatchedException.
 */
package app.animate;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.Toast;

import app.box.view.DateTimePickerDialog;
import app.box.view.SpinnerDialog;
import app.core.ActionQueue;
import app.devices.Display;
import app.dialog.DialogRequest;
import app.observable.CalendarDate;
import app.observable.TimeOfDay;

import com.calreren.sdk.android.ui.JGOMainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DialogActionListener;
import unnamed.DialogCancelListener;
import unnamed.NoOpDialogListener;

public final class DialogHandler {
    public DialogHandler(ActionQueue actionQueue) {
        if (actionQueue == null) {
            Intrinsics.checkParameterIsNotNull(null, "actionQueue");
            throw null;
        }
    }

    /**
     * Both arguments must be non-null, and a missing one throws through the Kotlin parameter check
     * before anything is shown. Every branch creates views, so this belongs on the activity's UI
     * thread.
     */
    public final void show(DialogRequest dialog, JGOMainActivity activity) {
        if (dialog == null) {
            Intrinsics.checkParameterIsNotNull(null, "dialog");
            throw null;
        }
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (dialog instanceof DialogRequest.DatePickerRequest) {
            DialogRequest.DatePickerRequest datePickerRequest = (DialogRequest.DatePickerRequest) dialog;
            CalendarDate selectedDate = datePickerRequest.selectedDate;
            // DatePickerDialog takes a zero-based month, so CalendarDate.month must already be
            // zero-based; for example, month 0 shows January.
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerListener(dialog), selectedDate.year, selectedDate.month, selectedDate.day);
            datePickerDialog.setOnCancelListener(new DialogCancelListener(0, dialog));
            CharSequence charSequence = datePickerRequest.title;
            // A null or empty title leaves the dialog's default title in place.
            if (!(charSequence == null || charSequence.length() == 0)) {
                datePickerDialog.setTitle(datePickerRequest.title);
            }
            datePickerDialog.setCancelable(false);
            datePickerDialog.setCanceledOnTouchOutside(false);
            datePickerDialog.show();
        } else if (dialog instanceof DialogRequest.TimePickerRequest) {
            DialogRequest.TimePickerRequest timePickerRequest = (DialogRequest.TimePickerRequest) dialog;
            TimeOfDay selectedTime = timePickerRequest.selectedDate;
            // The false argument selects the 12-hour clock, so an hour of 14 is shown as 2 PM.
            TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerListener(dialog), selectedTime.hour, selectedTime.minute, false);
            timePickerDialog.setOnCancelListener(new DialogCancelListener(1, dialog));
            CharSequence charSequence2 = timePickerRequest.title;
            if (!(charSequence2 == null || charSequence2.length() == 0)) {
                timePickerDialog.setTitle(timePickerRequest.title);
            }
            timePickerDialog.setCancelable(false);
            timePickerDialog.setCanceledOnTouchOutside(false);
            timePickerDialog.show();
        } else if (dialog instanceof DialogRequest.DateTimePickerRequest) {
            DialogRequest.DateTimePickerRequest dateTimePickerRequest = (DialogRequest.DateTimePickerRequest) dialog;
            // The selection and cancel callbacks go straight into the custom dialog instead of
            // through listener wrappers as in the branches above.
            DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(activity, dateTimePickerRequest.selectedDate, dateTimePickerRequest.title, dateTimePickerRequest.onSelect, dateTimePickerRequest.onCancel);
            dateTimePickerDialog.setCancelable(false);
            dateTimePickerDialog.setCanceledOnTouchOutside(false);
            dateTimePickerDialog.show();
        } else {
            if (dialog instanceof DialogRequest.MessageRequest) {
                DialogRequest.MessageRequest messageRequest = (DialogRequest.MessageRequest) dialog;
                AlertDialog.Builder positiveBtnListener = new AlertDialog.Builder(activity).setTitle("").setMessage(messageRequest.msg);
                CharSequence charSequence3 = messageRequest.btnText;
                // The single button sits in the negative slot with a no-op listener, so pressing
                // it only dismisses the dialog. Its label falls back to "OK" when btnText is null
                // or empty.
                positiveBtnListener.setNegativeButton((charSequence3 == null || charSequence3.length() == 0) ? "OK" : messageRequest.btnText, NoOpDialogListener.SECOND).create().show();
            } else if (dialog instanceof DialogRequest.ToastRequest) {
                DialogRequest.ToastRequest toastRequest = (DialogRequest.ToastRequest) dialog;
                Integer num = toastRequest.duration;
                // A null duration becomes 0, and the values 0 and 1 go straight to Toast.makeText
                // as its duration. Any other value, negatives included, takes the timer path, so
                // 3500 shows a long toast and starts a ToastTimer with 3500.
                int intValue = num != null ? num : 0;
                if (intValue == 0 || intValue == 1) {
                    Toast.makeText(activity, toastRequest.msg, intValue).show();
                } else {
                    // Durations other than the standard ones are kept alive by re-showing the toast
                    Toast makeText = Toast.makeText(activity, toastRequest.msg, 1);
                    CountDownTimer timer = new ToastTimer(makeText, intValue, intValue, 1000L);
                    makeText.show();
                    timer.start();
                }
            } else if (dialog instanceof DialogRequest.PushMessageRequest) {
                // Close only dismisses the dialog, while View hands the request to
                // DialogActionListener.
                new AlertDialog.Builder(activity).setTitle("").setMessage(((DialogRequest.PushMessageRequest) dialog).msg).setNegativeButton("Close", NoOpDialogListener.THIRD).setPositiveButton("View", new DialogActionListener(0, dialog)).create().show();
            } else if (dialog instanceof DialogRequest.ListPickerRequest) {
                DialogRequest.ListPickerRequest listPickerRequest = (DialogRequest.ListPickerRequest) dialog;
                SpinnerDialog spinnerDialog = new SpinnerDialog(activity, listPickerRequest.initialIndex, listPickerRequest.items, listPickerRequest.onSelect, listPickerRequest.onCancel);
                // Only a null title removes the title bar; unlike the picker branches, an empty
                // string is still set as the title. The window feature is requested before show,
                // as the platform requires.
                if (listPickerRequest.title == null) {
                    spinnerDialog.requestWindowFeature(1);
                } else {
                    spinnerDialog.setTitle(listPickerRequest.title);
                }
                spinnerDialog.setCancelable(false);
                spinnerDialog.setCanceledOnTouchOutside(false);
                spinnerDialog.show();
            } else if (dialog instanceof DialogRequest.PinRequest) {
                final EditText editText = new EditText(activity);
                Integer valueOf = Integer.valueOf(10);
                // Ten density-independent pixels are converted to pixels for the current screen,
                // giving the same visual padding on every density.
                int padding = Display.Companion.dpToPixelsIn(valueOf, activity);
                editText.setPadding(padding, padding, padding, padding);
                editText.setGravity(3);
                editText.setSingleLine(true);
                editText.setInputType(129);
                // The transformation method masks typed characters. OK passes the EditText itself
                // to InputDialogClickListener, so the entry can be read when the button is
                // pressed, while CANCEL only dismisses the dialog.
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                new AlertDialog.Builder(activity).setTitle("").setView(editText).setPositiveButton("OK", new InputDialogClickListener(dialog, editText)).setNegativeButton("CANCEL", NoOpDialogListener.FOURTH).create().show();
            } else if (dialog instanceof DialogRequest.ConfirmRequest) {
                DialogRequest.ConfirmRequest confirmRequest = (DialogRequest.ConfirmRequest) dialog;
                // Both button labels come from the request, and only the confirm button reports
                // back, through DialogActionListener.
                new AlertDialog.Builder(activity).setTitle("").setMessage(confirmRequest.message).setPositiveButton(confirmRequest.confirmBtn, new DialogActionListener(1, dialog)).setNegativeButton(confirmRequest.cancelBtn, NoOpDialogListener.FIRST).create().show();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
