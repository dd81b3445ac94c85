/*
 * Describes each kind of dialog the app can ask for as a value object nested under one abstract
 * base, the type that DialogDispatcher.show accepts. Each subclass keeps its texts and callbacks
 * in public final fields and defines equals, hashCode and toString field by field. Every subclass
 * except MessageRequest checks its required arguments with the Kotlin parameter check and throws
 * on the first null one. Callbacks are compared through their own equals, so two requests built
 * from separate lambda instances are unequal even when every text matches.
 */
package app.dialog;

import app.observable.CalendarDate;
import app.observable.DateTime;
import app.observable.TimeOfDay;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class DialogRequest {

    public DialogRequest() {
    }

    /**
     * The marker argument is never read; every subclass here calls this constructor with null.
     */
    public DialogRequest(DefaultConstructorMarker marker) {
    }



    /**
     * Plain message with an optional button label; neither field is checked, so both may be null.
     */
    public static final class MessageRequest extends DialogRequest {
        public final String msg;
        public final String btnText;

        public MessageRequest(String msg, String btnText) {
            super((DefaultConstructorMarker) null);
            this.msg = msg;
            this.btnText = btnText;
        }

        /**
         * Leaves btnText null.
         */
        public MessageRequest(String msg) {
            this(msg, null);
        }

        // bit 2 of the mask means btnText was left out
        public MessageRequest(String msg, String btnText, int mask) {
            super((DefaultConstructorMarker) null);
            // Example: mask 2 or 3 stores null whatever btnText was passed, while mask 0 or 1
            // keeps it, so ("Hi", "OK", 1) stores "OK"; other bits of the mask are ignored.
            String text = (mask & 2) != 0 ? null : btnText;
            this.msg = msg;
            this.btnText = text;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuits to true; otherwise only another MessageRequest with equal
            // msg and btnText matches, and areEqual treats two nulls as equal.
            if (this != o) {
                if (o instanceof MessageRequest) {
                    MessageRequest other = (MessageRequest) o;
                    if (Intrinsics.areEqual((Object) msg, (Object) other.msg) && Intrinsics.areEqual((Object) btnText, (Object) other.btnText)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String msg = this.msg;
            // Folds the fields as msg hash times 31 plus btnText hash, with null counting as 0, so
            // requests that are equal by equals always hash alike.
            int result = (msg != null ? msg.hashCode() : 0) * 31;
            String btnText = this.btnText;
            return result + (btnText != null ? btnText.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Uses the short label Message instead of the class name.
            return new StringBuilder("Message(msg=").append(msg).append(", btnText=").append(btnText).append(")").toString();
        }

    }

    /**
     * Short message with an optional duration; msg is required, while duration may be null.
     */
    public static final class ToastRequest extends DialogRequest {
        public final String msg;
        public final Integer duration;


        public ToastRequest(String msg, Integer duration) {
            super((DefaultConstructorMarker) null);
            // The check is only reached when msg is null, and passing null to it throws, so
            // construction fails before any field is set.
            if(msg == null) {
                Intrinsics.checkParameterIsNotNull(null, "msg");
            }

            this.msg = msg;
            this.duration = duration;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ToastRequest) {
                    ToastRequest other = (ToastRequest) o;
                    if (Intrinsics.areEqual((Object) msg, (Object) other.msg) && Intrinsics.areEqual(duration, other.duration)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String msg = this.msg;
            int result = (msg != null ? msg.hashCode() : 0) * 31;
            Integer duration = this.duration;
            // Integer hashes to its int value. Example: "Hi" hashes to 72*31+105 = 2337, times 31
            // gives 72447, plus duration 3000 gives 75447.
            return result + (duration != null ? duration.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Toast(msg=").append(msg).append(", duration=").append(duration).append(")").toString();
        }
    }

    /**
     * Two-button prompt: message and both labels may be null, onConfirm is required, and no cancel
     * callback is stored.
     */
    public static final class ConfirmRequest extends DialogRequest {
        public final String message;
        public final String confirmBtn;
        public final String cancelBtn;
        public final Function0<Unit> onConfirm;


        public ConfirmRequest(String message, String confirmBtn, String cancelBtn, Function0<Unit> onConfirm) {
            super((DefaultConstructorMarker) null);
            if(onConfirm == null) {
                Intrinsics.checkParameterIsNotNull(null, "onConfirm");
            }

            this.message = message;
            this.confirmBtn = confirmBtn;
            this.cancelBtn = cancelBtn;
            this.onConfirm = onConfirm;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ConfirmRequest) {
                    ConfirmRequest other = (ConfirmRequest) o;
                    // onConfirm takes part in equality, so requests built with different lambda
                    // instances differ even with identical texts.
                    if (Intrinsics.areEqual((Object) message, (Object) other.message) && Intrinsics.areEqual((Object) confirmBtn, (Object) other.confirmBtn)
                            && Intrinsics.areEqual((Object) cancelBtn, (Object) other.cancelBtn) && Intrinsics.areEqual(onConfirm, other.onConfirm)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // Folds the four fields left to right, multiplying the running total by 31 before
            // adding the next one: ((message*31 + confirmBtn)*31 + cancelBtn)*31 + onConfirm, with
            // nulls as 0 and int overflow wrapping around.
            int result1 = (message != null ? message.hashCode() : 0) * 31;
            String confirmBtn = this.confirmBtn;
            int result2 = (result1 + (confirmBtn != null ? confirmBtn.hashCode() : 0)) * 31;
            String cancelBtn = this.cancelBtn;
            int result3 = (result2 + (cancelBtn != null ? cancelBtn.hashCode() : 0)) * 31;
            Function0<Unit> onConfirm = this.onConfirm;
            return result3 + (onConfirm != null ? onConfirm.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Confirm(message=").append(message).append(", confirmBtn=").append(confirmBtn)
                    .append(", cancelBtn=").append(cancelBtn).append(", onConfirm=").append(onConfirm).append(")").toString();
        }


    }

    /**
     * Message with a view action; both msg and onClickView are required.
     */
    public static final class PushMessageRequest extends DialogRequest {
        public final String msg;
        public final Function0<Unit> onClickView;



        public PushMessageRequest(String msg, Function0<Unit> onClickView) {
            super((DefaultConstructorMarker) null);
            // msg is checked first, so when both arguments are null the thrown error names msg.
            if(msg == null) {
                Intrinsics.checkParameterIsNotNull(null, "msg");
            }

            if(onClickView == null) {
                Intrinsics.checkParameterIsNotNull(null, "onClickView");
            }

            this.msg = msg;
            this.onClickView = onClickView;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PushMessageRequest) {
                    PushMessageRequest other = (PushMessageRequest) o;
                    if (Intrinsics.areEqual((Object) msg, (Object) other.msg) && Intrinsics.areEqual(onClickView, other.onClickView)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String msg = this.msg;
            int result = (msg != null ? msg.hashCode() : 0) * 31;
            Function0<Unit> onClickView = this.onClickView;
            return result + (onClickView != null ? onClickView.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("PushMessage(msg=").append(msg).append(", onClickView=").append(onClickView).append(")").toString();
        }


    }

    /**
     * Carries only a callback that takes a String; toString labels it EnterPin.
     */
    public static final class PinRequest extends DialogRequest {
        public final Function1<String, Unit> listener;


        @SuppressWarnings("unchecked")
        public PinRequest(Function1<? super String, Unit> listener) {
            super((DefaultConstructorMarker) null);
            if(listener == null) {
                Intrinsics.checkParameterIsNotNull(null, "listener");
            }

            // The unchecked cast narrows Function1<? super String, Unit> to Function1<String,
            // Unit>; it holds because a function accepting any supertype of String also accepts a
            // String.
            this.listener = (Function1<String, Unit>) listener;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PinRequest) {
                    PinRequest other = (PinRequest) o;
                    if (Intrinsics.areEqual(listener, other.listener)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Function1<String, Unit> listener = this.listener;
            // A single field, so its hash is returned without the 31 multiplier.
            return listener != null ? listener.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("EnterPin(listener=").append(listener).append(")").toString();
        }



    }

    /**
     * Time picker: title may be null; selectedDate, onTimeSet and onCancel are required and
     * checked in that order, so the first null one is the one named in the error.
     */
    public static final class TimePickerRequest extends DialogRequest {
        public final String title;
        public final TimeOfDay selectedDate;
        public final Function1<TimeOfDay, Unit> onTimeSet;
        public final Function0<Unit> onCancel;


        @SuppressWarnings("unchecked")
        public TimePickerRequest(String title, TimeOfDay selectedDate, Function1<? super TimeOfDay, Unit> onTimeSet, Function0<Unit> onCancel) {
            super((DefaultConstructorMarker) null);
            if(selectedDate == null) {
                Intrinsics.checkParameterIsNotNull(null, "selectedDate");
            }

            if(onTimeSet == null) {
                Intrinsics.checkParameterIsNotNull(null, "onTimeSet");
            }

            if(onCancel == null) {
                Intrinsics.checkParameterIsNotNull(null, "onCancel");
            }

            this.title = title;
            this.selectedDate = selectedDate;
            // The same narrowing cast as in PinRequest, here from a callback accepting any
            // supertype of TimeOfDay.
            this.onTimeSet = (Function1<TimeOfDay, Unit>) onTimeSet;
            this.onCancel = onCancel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TimePickerRequest) {
                    TimePickerRequest other = (TimePickerRequest) o;
                    // selectedDate is compared through TimeOfDay's own equals, so two pickers
                    // opened at equal times still differ if their callbacks are different objects.
                    if (Intrinsics.areEqual((Object) title, (Object) other.title) && Intrinsics.areEqual(selectedDate, other.selectedDate)
                            && Intrinsics.areEqual(onTimeSet, other.onTimeSet) && Intrinsics.areEqual(onCancel, other.onCancel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int result1 = (title != null ? title.hashCode() : 0) * 31;
            TimeOfDay selectedDate = this.selectedDate;
            int result2 = (result1 + (selectedDate != null ? selectedDate.hashCode() : 0)) * 31;
            Function1<TimeOfDay, Unit> onTimeSet = this.onTimeSet;
            int result3 = (result2 + (onTimeSet != null ? onTimeSet.hashCode() : 0)) * 31;
            Function0<Unit> onCancel = this.onCancel;
            return result3 + (onCancel != null ? onCancel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("TimePicker(title=").append(title).append(", selectedDate=").append(selectedDate)
                    .append(", onTimeSet=").append(onTimeSet).append(", onCancel=").append(onCancel).append(")").toString();
        }

    }

    /**
     * Combined date and time picker, shaped like TimePickerRequest but holding a DateTime and an
     * onSelect callback, with the same required-argument rules.
     */
    public static final class DateTimePickerRequest extends DialogRequest {
        public final String title;
        public final DateTime selectedDate;
        public final Function1<DateTime, Unit> onSelect;
        public final Function0<Unit> onCancel;


        @SuppressWarnings("unchecked")
        public DateTimePickerRequest(String title, DateTime selectedDate, Function1<? super DateTime, Unit> onSelect, Function0<Unit> onCancel) {
            super((DefaultConstructorMarker) null);
            if(selectedDate == null) {
                Intrinsics.checkParameterIsNotNull(null, "selectedDate");
            }

            if(onSelect == null) {
                Intrinsics.checkParameterIsNotNull(null, "onSelect");
            }

            if(onCancel == null) {
                Intrinsics.checkParameterIsNotNull(null, "onCancel");
            }

            this.title = title;
            this.selectedDate = selectedDate;
            // onSelect is narrowed from a callback accepting any supertype of DateTime, as in the
            // other pickers.
            this.onSelect = (Function1<DateTime, Unit>) onSelect;
            this.onCancel = onCancel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DateTimePickerRequest) {
                    DateTimePickerRequest other = (DateTimePickerRequest) o;
                    if (Intrinsics.areEqual((Object) title, (Object) other.title) && Intrinsics.areEqual(selectedDate, other.selectedDate)
                            && Intrinsics.areEqual(onSelect, other.onSelect) && Intrinsics.areEqual(onCancel, other.onCancel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int result1 = (title != null ? title.hashCode() : 0) * 31;
            DateTime selectedDate = this.selectedDate;
            int result2 = (result1 + (selectedDate != null ? selectedDate.hashCode() : 0)) * 31;
            Function1<DateTime, Unit> onSelect = this.onSelect;
            int result3 = (result2 + (onSelect != null ? onSelect.hashCode() : 0)) * 31;
            Function0<Unit> onCancel = this.onCancel;
            return result3 + (onCancel != null ? onCancel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("DateTimePicker(title=").append(title).append(", selectedDate=").append(selectedDate)
                    .append(", onSelect=").append(onSelect).append(", onCancel=").append(onCancel).append(")").toString();
        }

    }

    /**
     * List picker: items, onSelect and onCancel are required, title may be null; initialIndex is
     * not checked against items, so a negative or out-of-range value is stored as given.
     */
    public static final class ListPickerRequest extends DialogRequest {
        public final List<String> items;
        public final int initialIndex;
        public final String title;
        public final Function1<Integer, Unit> onSelect;
        public final Function0<Unit> onCancel;

        @SuppressWarnings("unchecked")
        public ListPickerRequest(List<String> items, int initialIndex, String title, Function1<? super Integer, Unit> onSelect, Function0<Unit> onCancel) {
            super((DefaultConstructorMarker) null);
            if(items == null) {
                Intrinsics.checkParameterIsNotNull(null, "items");
            }

            if(onSelect == null) {
                Intrinsics.checkParameterIsNotNull(null, "onSelect");
            }

            if(onCancel == null) {
                Intrinsics.checkParameterIsNotNull(null, "onCancel");
            }

            // items is kept by reference, not copied, so later changes to the passed list show
            // through this request and change its equals and hashCode results.
            this.items = items;
            this.initialIndex = initialIndex;
            this.title = title;
            this.onSelect = (Function1<Integer, Unit>) onSelect;
            this.onCancel = onCancel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ListPickerRequest) {
                    ListPickerRequest other = (ListPickerRequest) o;
                    // initialIndex is a primitive and is compared with ==; the other fields go
                    // through areEqual.
                    if (Intrinsics.areEqual(items, other.items) && initialIndex == other.initialIndex
                            && Intrinsics.areEqual((Object) title, (Object) other.title) && Intrinsics.areEqual(onSelect, other.onSelect)
                            && Intrinsics.areEqual(onCancel, other.onCancel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<String> items = this.items;
            // initialIndex is folded in as its raw int between items and title; e.g. an items hash
            // of 1 and index 2 give (1*31+2)*31 = 1023 before title is added.
            int result1 = ((items != null ? items.hashCode() : 0) * 31 + initialIndex) * 31;
            String title = this.title;
            int result2 = (result1 + (title != null ? title.hashCode() : 0)) * 31;
            Function1<Integer, Unit> onSelect = this.onSelect;
            int result3 = (result2 + (onSelect != null ? onSelect.hashCode() : 0)) * 31;
            Function0<Unit> onCancel = this.onCancel;
            return result3 + (onCancel != null ? onCancel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("ListPicker(items=").append(items).append(", initialIndex=").append(initialIndex)
                    .append(", title=").append(title).append(", onSelect=").append(onSelect).append(", onCancel=").append(onCancel).append(")").toString();
        }
    }

    /**
     * Date-only picker with a CalendarDate and an onDateSet callback; it has the same
     * required-argument rules as the time picker.
     */
    public static final class DatePickerRequest extends DialogRequest {
        public final String title;
        public final CalendarDate selectedDate;
        public final Function1<CalendarDate, Unit> onDateSet;
        public final Function0<Unit> onCancel;

        @SuppressWarnings("unchecked")
        public DatePickerRequest(String title, CalendarDate selectedDate, Function1<? super CalendarDate, Unit> onDateSet, Function0<Unit> onCancel) {
            super((DefaultConstructorMarker) null);
            if(selectedDate == null) {
                Intrinsics.checkParameterIsNotNull(null, "selectedDate");
            }

            if(onDateSet == null) {
                Intrinsics.checkParameterIsNotNull(null, "onDateSet");
            }

            if(onCancel == null) {
                Intrinsics.checkParameterIsNotNull(null, "onCancel");
            }

            this.title = title;
            this.selectedDate = selectedDate;
            this.onDateSet = (Function1<CalendarDate, Unit>) onDateSet;
            this.onCancel = onCancel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DatePickerRequest) {
                    DatePickerRequest other = (DatePickerRequest) o;
                    if (Intrinsics.areEqual((Object) title, (Object) other.title) && Intrinsics.areEqual(selectedDate, other.selectedDate)
                            && Intrinsics.areEqual(onDateSet, other.onDateSet) && Intrinsics.areEqual(onCancel, other.onCancel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int result1 = (title != null ? title.hashCode() : 0) * 31;
            CalendarDate selectedDate = this.selectedDate;
            int result2 = (result1 + (selectedDate != null ? selectedDate.hashCode() : 0)) * 31;
            Function1<CalendarDate, Unit> onDateSet = this.onDateSet;
            int result3 = (result2 + (onDateSet != null ? onDateSet.hashCode() : 0)) * 31;
            Function0<Unit> onCancel = this.onCancel;
            return result3 + (onCancel != null ? onCancel.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Labelled DatePicker; its callbacks print through their own toString.
            return new StringBuilder("DatePicker(title=").append(title).append(", selectedDate=").append(selectedDate)
                    .append(", onDateSet=").append(onDateSet).append(", onCancel=").append(onCancel).append(")").toString();
        }


    }
}
