/*
 * Holds one location twice: as latitude/longitude in degrees and as planar x/y, filled separately
 * by setXY, the fromXY factory, or JGOPolygon.addPoint projecting the latitude/longitude. The
 * planar helpers cross, norm, subtract and distanceToPointUTM read only x/y. The
 * distance-to-circle, distance-to-polygon and equals methods read latitude/longitude. reverseUtm
 * works the other way, recomputing latitude/longitude from x/y through a TransverseMercator that
 * must already be initialised for the same projection.
 */
package com.calreren.sdk.geometry;

import app.geo.GeoSegment;
import app.geo.TransverseMercator;
import app.observable.DeepEquality;
import app.observable.DoubleChecks;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

public final class JGOPoint implements Serializable {

    public static final long serialVersionUID = 1;
    public double latitude;
    public double longitude;
    /**
     * Projected coordinates; they stay 0 for points made with fromLatLon until something projects
     * them.
     */
    public double x;
    public double y;

    public JGOPoint() {
    }

    public final double cross(JGOPoint p) {
        // Z-component of the 2D cross product; constructEnclosingCircle uses its sign to tell
        // which side of this vector p lies on.
        return (this.x * p.y - this.y * p.x);
    }


    public final double distanceToCircle_meters(JGOCircle circle) {
        // Signed: negative when the point is inside the circle, with the radius treated as meters.
        return DoubleChecks.distanceMeters(this, circle.center) - circle.radius;
    }

    public final double distanceToCircle_miles(JGOCircle circle) {
        // Converts the radius to miles before subtracting, so this result is signed as well.
        return DoubleChecks.distanceMiles(this, circle.center) - DoubleChecks.metersToMiles(circle.radius);
    }

    public final double distanceToPointUTM(JGOPoint p) {
        return Math.hypot(this.x - p.x, this.y - p.y);
    }

    public final double distanceToPolygon_meters(JGOPolygon poly) {

        // No polygon
        if (poly == null) {
            // MAX_VALUE serves as the no-distance result; an empty polygon also returns it,
            // because the loop never runs.
            return Double.MAX_VALUE;
        }

        // Number of vertices of the polygon
        ArrayList<JGOPoint> points = poly.points;
        int n = points.size();

        // Minimal distance
        double minDist = Double.MAX_VALUE;

        // i is the current index, j is index of the next point (wrapping to the first one)
        int i, j;

        for (i = 0; i < n; i++) {
            j = i + 1;
            // Wraps the last vertex back to the first, so the closing edge is checked too.
            if (j == n) j = 0;
            GeoSegment segm = new GeoSegment(points.get(i),points.get(j));

            // Works on fresh latitude/longitude-only points built from the segment ends.
            JGOPoint a = JGOPoint.Companion.fromLatLon(segm.pointA.latitude,segm.pointA.longitude);
            JGOPoint b = JGOPoint.Companion.fromLatLon(segm.pointB.latitude,segm.pointB.longitude);
            JGOPoint c = b;

            // Distances to the ends of the current part of the segment
            double d1,d2;

            // Bisect the segment 30 times
            for (int k=0;k<30;k++) {
                // Distances
                d1 = DoubleChecks.distanceMiles(this,a);
                // The comparison uses miles while the recorded distance uses meters; only the
                // ordering of d1 and d2 matters here.
                d2 = DoubleChecks.distanceMiles(this,b);
                // Midpoint
                c = GeoSegment.Companion.midpoint(a,b);

                // Going to another part, where we can achieve the minimum
                if (d1 > d2) {
                    // Keeps the half whose end is nearer: if a is farther than b the interval
                    // becomes [mid, b], otherwise [a, mid]. After 30 passes it spans 2^-30 of the
                    // edge, and c holds the last midpoint.
                    a = c;
                } else {
                    b = c;
                }
            }

            // Minimal distance
            double curDst = DoubleChecks.distanceMeters(this,c);

            // Should it be recorded?
            if (curDst < minDist) {
                minDist = curDst;
            }
        }
        return minDist;
    }

    public final double distanceToPolygon_miles(JGOPolygon poly) {
        double meters = distanceToPolygon_meters(poly);
        // MAX_VALUE is passed through unchanged instead of being scaled to miles.
        return Double.compare(meters, Double.MAX_VALUE) != 0 ? DoubleChecks.metersToMiles(meters) : Double.MAX_VALUE;
    }

    @Override
    public boolean equals(Object other) {
        // Approximate match on latitude/longitude only; x/y are ignored.
        return other != null &&
                other instanceof JGOPoint &&
                DeepEquality.approxEquals(this.latitude, ((JGOPoint)other).latitude) &&
                DeepEquality.approxEquals(this.longitude, ((JGOPoint)other).longitude);
    }

    public final double norm() {
        // Squared length, not length: (3,4) gives 25, which is the squared value the circumcenter
        // formula needs.
        return (this.x * this.x + this.y * this.y);
    }

    @Override
    public String toString() {
        // x/y are truncated to whole units for display.
        return 	"["+latitude+","+longitude+" > "+((long)x)+","+((long)y)+"]";
    }

    // Converts the UTM x/y of this point back to latitude/longitude
    public final void reverseUtm(TransverseMercator utmInst) {
        double x = this.x;
        double y = this.y;

        double arcCoeffA = utmInst.meridianCoeffA;
        // mu is y divided by the scale factor and meridianCoeffA, an angle used to seed the
        // footpoint latitude series below.
        double mu = y / (arcCoeffA * utmInst.scaleFactor);
        double eSq = utmInst.eccentricitySquared;

        double arcCorrection = Math.sin(mu * 2.0) + (0.1875 * eSq * eSq + 0.375 * eSq);
        double footLatitude = Math.sin(mu * 4.0) * (0.08203125 * eSq * eSq) + arcCorrection + mu;

        // Refine the footprint latitude until the meridian arc length matches y
        double deltaMeridianArcLength;
        int itCount = 0;
        do {
            double scaleFactor = utmInst.scaleFactor;
            deltaMeridianArcLength = y - utmInst.meridianArcLength(footLatitude) * scaleFactor;
            // Each arc-length residual is turned back into an angle through meridianCoeffA; the
            // loop makes at most 11 passes and stops earlier once the residual is within 1 unit of
            // y.
            footLatitude += deltaMeridianArcLength / utmInst.meridianCoeffA;
        } while (++itCount <= 10 && Math.abs(deltaMeridianArcLength) > 1.0);

        double sinLat = Math.sin(footLatitude);
        double cosLat = Math.cos(footLatitude);
        double tanLat = sinLat / cosLat;

        double ePrime = utmInst.eccentricity;
        double c = ePrime * ePrime * cosLat * cosLat;
        double n = utmInst.semiMajorAxis / Math.sqrt(1.0 - utmInst.eccentricitySquared * sinLat * sinLat);
        // Removes the 500000 offset that JGOPolygon.addPoint adds to x, then divides by the scale
        // factor and the curvature radius n to get the normalised easting the series expands in.
        double dd = (x - 500000.0) / utmInst.scaleFactor / n;
        double onePlusC = c + 1.0;

        double latTerm6 = Math.pow(tanLat, 4.0) * 45.0 + (298.0 * c + (90.0 * tanLat * tanLat + 61.0));
        double threeCSq = c * 3.0 * c;
        double lonTerm5 = (Math.pow(tanLat, 4.0) * 24.0
                + (8.0 * ePrime * ePrime + (28.0 * tanLat * tanLat + (5.0 - c * 2.0) - threeCSq))) / 120.0
                / cosLat;

        // Latitude series up to dd^6 and longitude series up to dd^5, both in radians, with
        // longitude taken relative to the central meridian.
        double fixedLat = Math.pow(dd, 4.0)
                * ((10.0 * c + (tanLat * 3.0 * tanLat + 5.0) - c * 4.0 * c - 9.0 * ePrime * ePrime) * (tanLat / 24.0 * onePlusC))
                + (footLatitude - tanLat / 2.0 * onePlusC * dd * dd)
                - Math.pow(dd, 6.0) * ((latTerm6 - 252.0 * ePrime * ePrime - threeCSq) * (tanLat / 720.0 * onePlusC));
        double fixedLon = Math.pow(dd, 3.0) * ((tanLat * 2.0 * tanLat + 1.0 + c) / 6.0 / cosLat)
                + (utmInst.centralMeridian - 1.0 / cosLat * dd)
                - Math.pow(dd, 5.0) * lonTerm5;

        double degToRad = utmInst.degreesToRadians;
        // The results pass through the converter's spare1/spare2 fields, so each call overwrites
        // them on the shared TransverseMercator.
        utmInst.spare1 = fixedLat / degToRad;
        utmInst.spare2 = fixedLon / degToRad;
        this.latitude = utmInst.spare1;
        this.longitude = utmInst.spare2;
    }

    public final void setXY(double xx, double yy) {
        this.x = xx;
        this.y = yy;
    }

    public final JGOPoint subtract(JGOPoint p) {
        // The result has only x/y set; its latitude/longitude stay 0.
        return JGOPoint.Companion.fromXY(this.x - p.x, this.y - p.y);
    }

    public JGOPoint(DefaultConstructorMarker marker) {
    }


    public static final class PointFactory {
        public PointFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Leaves x/y at 0 until JGOPolygon.addPoint or setXY fills them.
         */
        public final JGOPoint fromLatLon(double latitude, double longitude) {
            JGOPoint point = new JGOPoint();
            point.latitude = latitude;
            point.longitude = longitude;
            return point;
        }

        public final JGOPoint fromXY(double x, double y) {
            JGOPoint point = new JGOPoint();
            point.x = x;
            point.y = y;
            return point;
        }
    }

    public static final PointFactory Companion = new PointFactory(null);
}
