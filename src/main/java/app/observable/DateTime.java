/*
 * Combines a CalendarDate and a TimeOfDay into one immutable value whose equality and hash use
 * both parts.
 */
package app.observable;

import kotlin.jvm.internal.Intrinsics;

public final class DateTime {
    public final CalendarDate date;
    public final TimeOfDay time;

    /**
     * Both parts are required: a null date is reported before a null time, and either one makes
     * construction throw.
     */
    public DateTime(CalendarDate calendarDate, TimeOfDay timeOfDay) {
        if (calendarDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "date");
            throw null;
        } else if (timeOfDay != null) {
            this.date = calendarDate;
            this.time = timeOfDay;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "time");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DateTime) {
                DateTime dateTime = (DateTime) obj;
                // Equality delegates to each part's equals, so two values match only when both the
                // date and the time match.
                if (Intrinsics.areEqual(this.date, dateTime.date)) {
                    if (Intrinsics.areEqual(this.time, dateTime.time)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        CalendarDate calendarDate = this.date;
        int i2 = 0;
        if (calendarDate != null) {
            i = calendarDate.hashCode();
        } else {
            i = 0;
        }
        // The hash is 31 times the date hash plus the time hash. With the CalendarDate hash 1026,
        // that is 31806 plus the time hash.
        int i3 = i * 31;
        TimeOfDay timeOfDay = this.time;
        if (timeOfDay != null) {
            i2 = timeOfDay.hashCode();
        }
        return i3 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JGODateTime(date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
