package app.observable;

import com.calreren.sdk.geometry.JGOPoint;

/**
 * Checks for the "no value" sentinels (Integer.MIN_VALUE, Defaults.DEFAULT_VALUE) and the
 * great-circle geometry used by fences.
 */
public final class DoubleChecks {
    public static final double EARTH_RADIUS_METERS = 6371008.8d;
    public static final double METERS_PER_MILE = 1609.344d;

    private DoubleChecks() {
    }

    public static boolean isValid(int value) {
        return value != Integer.MIN_VALUE;
    }

    public static boolean isValid(double value) {
        return !Double.isNaN(value);
    }

    public static boolean isSet(int value) {
        return isValid(value);
    }

    public static boolean isSet(double value) {
        return isValid(value);
    }

    public static boolean isUnset(double value) {
        return !isValid(value);
    }

    public static double distanceMeters(JGOPoint a, JGOPoint b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0d, Math.sqrt(h)));
    }

    public static double distanceMiles(JGOPoint a, JGOPoint b) {
        return metersToMiles(distanceMeters(a, b));
    }

    public static double metersToMiles(double meters) {
        return meters / METERS_PER_MILE;
    }

    /**
     * Greater than 0 when (x2, y2) lies left of the line through (x0, y0) and (x1, y1), less than
     * 0 when right, 0 when on it.
     */
    public static double isLeft(double x0, double y0, double x1, double y1, double x2, double y2) {
        return ((x1 - x0) * (y2 - y0)) - ((x2 - x0) * (y1 - y0));
    }
}
