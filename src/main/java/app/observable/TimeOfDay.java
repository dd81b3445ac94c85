package app.observable;

/**
 * Value type for a time of day; equal when hour and minute are equal.
 */
public final class TimeOfDay {
    public final int hour;
    public final int minute;

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimeOfDay) {
            TimeOfDay other = (TimeOfDay) obj;
            return this.hour == other.hour && this.minute == other.minute;
        }
        return false;
    }

    public int hashCode() {
        return (this.hour * 31) + this.minute;
    }

    public String toString() {
        return "JGOTime(hour=" + this.hour + ", minute=" + this.minute + ")";
    }
}
