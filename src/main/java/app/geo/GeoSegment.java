/*
 * A segment between two geographic points, plus a DEFAULT_STEPS constant of 30 and a companion
 * that computes the great-circle midpoint of two points.
 */
package app.geo;

import com.calreren.sdk.geometry.JGOPoint;

public final class GeoSegment {

    public final JGOPoint pointA;
    public final JGOPoint pointB;

    public static final int DEFAULT_STEPS = 30;

    public GeoSegment(JGOPoint pointA, JGOPoint pointB) {
        if (pointA == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "pointA");
            throw null;
        }
        if (pointB == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "pointB");
            throw null;
        }
        this.pointA = pointA;
        this.pointB = pointB;
    }

    public static final class Companion {
        // Great-circle midpoint of two points, longitude normalized to [-180, 180).
        public final JGOPoint midpoint(JGOPoint pointA, JGOPoint pointB) {
            if (pointA == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "pointA");
                throw null;
            }
            if (pointB == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "pointB");
                throw null;
            }
            // Inputs are degrees; only B's longitude relative to A enters the trigonometry, and
            // A's longitude is added back when forming lng.
            double radLatA = Math.toRadians(pointA.latitude);
            double radLngA = Math.toRadians(pointA.longitude);
            double radLatB = Math.toRadians(pointB.latitude);
            double deltaLng = Math.toRadians(pointB.longitude - pointA.longitude);
            // Bx and By are B's direction on the equatorial plane, rotated so that A's longitude
            // sits at zero.
            double Bx = Math.cos(radLatB) * Math.cos(deltaLng);
            double By = Math.cos(radLatB) * Math.sin(deltaLng);
            // Example: A = (0, 0) and B = (0, 90) give Bx = 0 and By = 1, so lat = atan2(0,
            // sqrt(2)) = 0 and lng = atan2(1, 1) = π/4, which is 45 degrees.
            double lat = Math.atan2(Math.sin(radLatA) + Math.sin(radLatB), Math.sqrt((Math.cos(radLatA) + Bx) * (Math.cos(radLatA) + Bx) + By * By));
            double lng = radLngA + Math.atan2(By, Math.cos(radLatA) + Bx);
            // Adding 3π keeps the dividend positive, since lng is at least -2π here, so Java's %
            // never yields a negative remainder; an input of π gives (4π % 2π) - π = -π, that is
            // -180 degrees.
            return JGOPoint.Companion.fromLatLon(Math.toDegrees(lat), Math.toDegrees(((lng + 3 * Math.PI) % (2 * Math.PI)) - Math.PI));
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
}
