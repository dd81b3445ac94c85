/*
 * Immutable value holding a year, month and day with field-wise equality; the parts are stored as
 * given, with no range checks.
 */
package app.observable;

public final class CalendarDate {
    public final int day;
    public final int month;
    public final int year;

    /**
     * Arguments come in year, month, day order.
     */
    public CalendarDate(int i, int i2, int i3) {
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalendarDate) {
                CalendarDate calendarDate = (CalendarDate) obj;
                if (this.year == calendarDate.year) {
                    if (this.month == calendarDate.month) {
                        if (this.day == calendarDate.day) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a 31-multiplier mix: year 1, month 2, day 3 gives (1*31+2)*31+3 = 1026.
        return (((this.year * 31) + this.month) * 31) + this.day;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JGODate(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(")");
        return sb.toString();
    }
}
