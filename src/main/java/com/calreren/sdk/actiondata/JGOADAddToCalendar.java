/*
 * Adds an event to the device calendar from action parameters keyed by the Parameters enum.
 * perform reads the title, start and end dates, all-day flag, alarm, location, notes and URL. It
 * then either hands them all to the scene context's intents or, when required values are missing,
 * shows an error dialog and reports an error event. Equality depends on the params and on the base
 * class's equality.
 */
package com.calreren.sdk.actiondata;

import app.action.ActionParams;
import app.action.BaseAction;
import app.action.SceneContext;
import app.dialog.DialogRequest;

import com.calreren.sdk.report.JGOReportEventType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Date;

public final class JGOADAddToCalendar extends BaseAction {
    public final ActionParams params;

    public JGOADAddToCalendar(ActionParams params) {
        super(params);
        this.params = params;
    }

    @Override
    public Object perform(SceneContext ac, final Continuation<? super Unit> continuation) {
        String title = params.getStringParam(Parameters.TITLE);
        Date eventStart = this.params.readDate(Parameters.START_DATE, null);
        Date eventEnd = this.params.readDate(Parameters.END_DATE, null);
        boolean isAllDayEvent = this.params.readBoolean(Parameters.IS_ALL_DAY, false);
        // An absent alarm reads as Integer.MIN_VALUE, which sets no reminder.
        int alarmMinutes = this.params.readInt(Parameters.ALARM, Integer.MIN_VALUE);
        String eventLocation = params.getStringParam(Parameters.LOCATION);
        String notes = params.getStringParam(Parameters.NOTES);
        String externalUrl = params.getStringParam(Parameters.URL);
        // The title must be non-blank and both dates present; location, notes, URL and the all-day
        // flag are optional and pass through as null or their defaults. For example, a blank title
        // with valid dates still takes the error path.
        if ((title == null || StringsKt.isBlank(title)) || (eventStart == null || eventEnd == null)) {
            ac.dialogs.show(new DialogRequest.MessageRequest(
                    "Sorry, something went wrong. This event was not added to your calendar.",
                    null,
                    2
            ));
            // The report message embeds the raw values, so a missing title or date shows up as
            // null in the text.
            ac.report.reportErrorEvent(
                    JGOReportEventType.ERROR,
                    "Missing parameters: add_to_calendar('" + title + "', " + eventStart + "," + eventEnd + ", ...)"
            );
        } else {
            ac.intents.addCalendarEvent(
                    title,
                    eventStart,
                    eventEnd,
                    isAllDayEvent,
                    alarmMinutes,
                    eventLocation,
                    notes,
                    externalUrl);
        }
        // Both paths finish without suspending and return Unit directly.
        return Unit.INSTANCE;
    }

    public enum Parameters {
        TITLE,
        START_DATE,
        END_DATE,
        IS_ALL_DAY,
        ALARM,
        LOCATION,
        NOTES,
        URL;
    }

    @Override
    public boolean equals(Object other) {
        // Two actions are equal only when both are this class, their params match under the
        // null-tolerant Intrinsics.areEqual, and the base class's equals also agrees.
        if (!(other instanceof JGOADAddToCalendar) || !Intrinsics.areEqual(this.params, ((JGOADAddToCalendar) other).params) || !super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The dates are formatted as their raw string parameters, not parsed dates.
        return String.format("AddToCalendar(title=%s, start=%s, end=%s)",
                Arrays.copyOf(new Object[]{
                        params.getStringParam(Parameters.TITLE),
                        params.getStringParam(Parameters.START_DATE),
                        params.getStringParam(Parameters.END_DATE)}, 3));
    }
}
