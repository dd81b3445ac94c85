/*
 * Mutable holder for one location fix: position, altitude, accuracy, bearing, speed, timestamp and
 * provider. The shared INVALID instance uses -1000 for every float, which isValid treats as having
 * no position, and the string helpers return null for such fixes. equals and hashCode use all
 * eight fields, comparing floats by Float.compare and bit pattern, so two NaN values count as
 * equal while 0.0 and -0.0 differ.
 */
package app.location;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A snapshot of a GPS location fix.
 */
public final class GpsFix {
    public static final Factory Companion = new Factory(null);

    /**
     * Shared by every caller of INVALID and getINVALID; since the fields are public and non-final,
     * any change to this object is seen everywhere it is used.
     */
    public static final GpsFix INVALID = new GpsFix(-1000F, -1000F, -1000F, -1000F, -1000F, -1000F, 0, null);

    public float latitude;
    public float longitude;
    public float altitude;
    public float accuracy;
    public float bearing;
    public float speed;

    public long timeStamp;
    public String provider;

    /**
     * Stores every value as given, with no range checks, so NaN coordinates and a null provider
     * are accepted.
     */
    public GpsFix(float latitude,
            float longitude,
            float altitude,
            float accuracy,
            float bearing,
            float speed,
            long timeStamp,
            String provider) {

        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.timeStamp = timeStamp;
        this.provider = provider;
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
        }

        public final GpsFix getINVALID() {
            return GpsFix.INVALID;
        }
    }

    public final String toFormatString() {
        // Formats altitude/accuracy/0/speed/bearing/timestamp/provider, leaving out latitude and
        // longitude, and the third slot is always 0. Example: altitude 12.4, accuracy 3.456, speed
        // 0.6, bearing 90, timestamp 1000 and provider "gps" give "12/3.46/0/1/90/1000/gps" under
        // a locale that uses dots. The default locale sets the decimal separator, and a null
        // provider prints as "null".
        return String.format("%.0f/%.2f/%d/%.0f/%.0f/%d/%s", Float.valueOf(this.altitude), Float.valueOf(this.accuracy), Integer.valueOf(0), Float.valueOf(this.speed), Float.valueOf(this.bearing), Long.valueOf(this.timeStamp), this.provider);
    }

    public final String toNullableString() {
        // An invalid fix yields null rather than the formatted text.
        if (!isValid()) {
            return null;
        }
        return toFormatString();
    }

    public final String toCoordinateString() {
        if (!isValid()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Uses Float.toString, which does not depend on locale; for example, latitude 52.5 and
        // longitude 13.4 give "52.5,13.4".
        sb.append(this.latitude);
        sb.append(',');
        sb.append(this.longitude);
        return sb.toString();
    }

    /**
     * Coordinates of -1000 or less mark a fix without a position.
     */
    public final boolean isValid() {
        // Both coordinates must be strictly above -1000, so the INVALID value of exactly -1000
        // fails. NaN fails too, because every comparison with NaN is false.
        return this.latitude > -1000.0f && this.longitude > -1000.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GpsFix) {
                GpsFix gpsFix = (GpsFix) obj;
                if (Float.compare(this.latitude, gpsFix.latitude) == 0 && Float.compare(this.longitude, gpsFix.longitude) == 0 && Float.compare(this.altitude, gpsFix.altitude) == 0 && Float.compare(this.accuracy, gpsFix.accuracy) == 0 && Float.compare(this.bearing, gpsFix.bearing) == 0 && Float.compare(this.speed, gpsFix.speed) == 0
                        && this.timeStamp == gpsFix.timeStamp && Intrinsics.areEqual((Object) this.provider, (Object) gpsFix.provider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the float bit patterns with multiplier 31, then adds the timestamp's high and low
        // halves XORed together, then the provider hash, or 0 for a null provider; int overflow
        // simply wraps.
        int floatToIntBits = ((((((((((Float.floatToIntBits(this.latitude) * 31) + Float.floatToIntBits(this.longitude)) * 31) + Float.floatToIntBits(this.altitude)) * 31) + Float.floatToIntBits(this.accuracy)) * 31) + Float.floatToIntBits(this.bearing)) * 31) + Float.floatToIntBits(this.speed)) * 31;
        long j = this.timeStamp;
        int i = (floatToIntBits + ((int) (j ^ (j >>> 32)))) * 31;
        String str = this.provider;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("JGOLocationFix(mGpsLatitude=").append(this.latitude).append(", mGpsLongitude=")
                .append(this.longitude).append(", mGpsAltitude=").append(this.altitude).append(", mGpsAccuracy=").append(this.accuracy)
                .append(", mGpsBearing=").append(this.bearing).append(", mGpsSpeed=").append(this.speed).append(", mGpsTimeStamp=")
                .append(this.timeStamp).append(", mGpsProvider=").append(this.provider).append(")").toString();
    }
}
