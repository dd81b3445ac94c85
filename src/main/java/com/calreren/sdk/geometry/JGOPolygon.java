/*
 * Keeps an ordered ring of JGOPoints and projects each one to planar x/y with a TransverseMercator
 * initialised at the first point added, so all vertices share one projection. The list constructor
 * adds each point that way. It then computes the smallest enclosing circle in x/y and converts its
 * center back to latitude/longitude with the same converter. Containment is tested by a winding
 * number on raw latitude/longitude rather than on x/y. On deserialization the non-serialized
 * converter is recreated and re-initialised at the first stored point.
 */
package com.calreren.sdk.geometry;

import app.geo.TransverseMercator;
import app.observable.DoubleChecks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class JGOPolygon implements Serializable {

    public static final long serialVersionUID = 1;
    /**
     * Set once in a constructor; the no-arg constructor leaves it null, and later addPoint calls
     * do not update it.
     */
    public final JGOCircle smallestEnclosingCircle;
    public final ArrayList<JGOPoint> points;

    /**
     * Transient, so it is rebuilt from the first point after deserialization.
     */
    public transient TransverseMercator utmConverter;
    /**
     * True once the projection has been initialised from the first point; it is serialized so
     * readObject knows whether to re-initialise.
     */
    public boolean isUtmInited;


    public JGOPolygon() {
        this.points = new ArrayList<JGOPoint>();
        this.utmConverter = new TransverseMercator();
        this.smallestEnclosingCircle = null;
    }

    public JGOPolygon(ArrayList<JGOPoint> points) {
        this.points = new ArrayList<JGOPoint>();
        this.utmConverter = new TransverseMercator();

        for (JGOPoint aPoint : points) {
            this.addPoint(aPoint);
        }

        // Runs only after every point has been projected, because the circle is built from their
        // x/y.
        this.smallestEnclosingCircle = this.constructEnclosingCircle();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Recreated because transient fields come back null; the points' x/y are restored from the
        // stream, so only the projection origin needs restoring.
        this.utmConverter = new TransverseMercator();
        if (this.points.isEmpty()) {
            this.isUtmInited = false;
        } else if (this.isUtmInited) {
            JGOPoint first = this.points.get(0);
            // Re-initialising at the first point reproduces the origin addPoint used, so points
            // added later project consistently with the stored ones.
            this.utmConverter.initProjection(first.latitude, first.longitude);
        }
    }

    // Equality for JGOPolygons (straightforward point-by-point equality)
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JGOPolygon)) {
            return false;
        }
        JGOPolygon aPoly = (JGOPolygon) other;
        // Order matters: the same vertices listed from another start or direction are unequal.
        // Each pair compares through JGOPoint.equals on approximate latitude/longitude.
        if (this.points.size() != aPoly.points.size()) {
            return false;
        }
        int n = this.points.size();
        for (int i = 0; i < n; i++) {
            if (!Intrinsics.areEqual(this.points.get(i), aPoly.points.get(i))) {
                return false;
            }
        }
        return true;
    }


    // Adds a point to the polygon and projects it to UTM x/y
    public final void addPoint(JGOPoint aPoint) {
        // The first point added fixes the projection for every later one.
        if (!this.isUtmInited) {
            this.isUtmInited = true;
            utmConverter.initProjection(aPoint.latitude, aPoint.longitude);
        }

        TransverseMercator utm = this.utmConverter;
        double latitude = aPoint.latitude;
        double longitude = aPoint.longitude;
        double degToRad = utm.degreesToRadians;
        double pLat = latitude * degToRad;
        // Longitude offset from the central meridian in radians, the expansion variable of the
        // easting and northing series.
        double pLong = utm.centralMeridian - degToRad * longitude;
        double pL_sin = Math.sin(pLat);
        double pL_cos = Math.cos(pLat);
        double pL_tan = pL_sin / pL_cos;
        double ePrime = utm.eccentricity;
        double n = ePrime * ePrime * pL_cos * pL_cos;
        // psi is the curvature radius at this latitude; n is the converter's eccentricity squared
        // times cos² of the latitude.
        double psi = utm.semiMajorAxis / Math.sqrt(1.0D - utm.eccentricitySquared * pL_sin * pL_sin);
        double A3 = Math.pow(pL_cos, 3.0D) * psi / 6.0D;
        double t = pL_tan * pL_tan;
        double A5 = Math.pow(pL_cos, 5.0D) * psi / 120.0D;
        double eastingTerm5 = 72.0D * n + (Math.pow(pL_tan, 4.0D) + (5.0D - 18.0D * pL_tan * pL_tan));
        double arcLength = utm.meridianArcLength(pLat);
        double A4 = (n * 4.0D * n + (9.0D * n + (5.0D - t))) * (Math.pow(pL_cos, 3.0D) * (psi / 24.0D * pL_sin));
        double A6 = Math.pow(pL_cos, 5.0D) * (psi / 720.0D * pL_sin);
        double northingTerm6 = n * 600.0D + (Math.pow(pL_tan, 4.0D) + (61.0D - 58.0D * pL_tan * pL_tan));
        double scaleFactor = utm.scaleFactor;
        double eastingBase = Math.pow(pLong, 3.0D) * ((1.0D - t + n) * A3) + psi * pL_cos * pLong;
        // Easting: series terms up to the 5th power, times the scale factor, plus the 500000
        // offset that reverseUtm removes.
        utm.spare4 = (Math.pow(pLong, 5.0D) * ((eastingTerm5 - ePrime * 58.0D * ePrime) * A5) + eastingBase)
                * scaleFactor + 500000.0D;
        double northingScale = utm.scaleFactor;
        double northingBase = Math.pow(pLong, 4.0D) * A4 + (psi / 2.0D * pL_sin * pL_cos * pLong * pLong + arcLength);
        // Northing: meridian arc length plus series terms up to the 6th power, times the scale
        // factor, with no offset added.
        utm.spare3 = (Math.pow(pLong, 6.0D) * ((northingTerm6 - 330.0D * ePrime * ePrime) * A6) + northingBase)
                * northingScale;
        TransverseMercator converter = this.utmConverter;
        // The results travel through the converter's spare3/spare4 fields; the caller's own point
        // receives the x/y and is stored, not a copy.
        aPoint.setXY(converter.spare4, converter.spare3);
        this.points.add(aPoint);
    }


    // Incrementally builds the smallest circle enclosing all points in UTM x/y,
    // then converts its center back to latitude/longitude
    public final JGOCircle constructEnclosingCircle() {
        // An empty polygon has no circle; a single point yields a zero-radius circle at that
        // point.
        if (this.points.size() == 0) {
            return null;
        }

        // Works on a snapshot, so the subList views below are taken over a fixed list.
        ArrayList<JGOPoint> copied = new ArrayList<JGOPoint>(this.points);
        int size = copied.size();
        JGOCircle enclosing = null;

        for (int i = 0; i < size; i++) {
            JGOPoint p = copied.get(i);
            // A point already inside keeps the current circle; only a point outside triggers a
            // rebuild around it with all earlier points.
            if (enclosing != null && enclosing.containsByUtm(p)) {
                continue;
            }

            // Rebuild: start from p alone and add back the earlier points l[0..i) one at a time,
            // each outside one forcing q onto the boundary together with p.
            List<JGOPoint> l = copied.subList(0, i);
            enclosing = JGOCircle.Companion.circleFromPoint(p);
            int count = l.size();

            for (int j = 0; j < count; j++) {
                JGOPoint q = l.get(j);
                if (!enclosing.containsByUtm(q)) {
                    // While the circle is still just p, the circle on diameter p-q replaces it.
                    if (enclosing.radius == 0.0D) {
                        enclosing = JGOCircle.Companion.circleFromTwoPoints(p, q);
                    } else {
                        List<JGOPoint> pre = l.subList(0, j);
                        enclosing = JGOCircle.Companion.circleFromTwoPoints(p, q);
                        // If the diameter circle misses some earlier point, the circle must pass
                        // through p, q and one earlier point r.
                        if (!enclosing.containsByUtm(pre)) {
                            // Best candidate circles on either side of the line p-q
                            JGOCircle cw = null;
                            JGOCircle ccw = null;

                            for (JGOPoint r : pre) {
                                JGOPoint vecPQ = q.subtract(p);
                                // The sign puts r left (positive) or right (negative) of the line
                                // from p to q; e.g. p(0,0), q(2,0), r(1,1) gives (2,0)×(1,1) = 2,
                                // left. A zero cross or a null circumcircle adds no candidate.
                                double rCross = vecPQ.cross(r.subtract(p));
                                JGOCircle triCircle = JGOCircle.Companion.circleFromThreePoints(p, q, r);
                                if (triCircle != null) {
                                    // On each side the candidate kept is the circumcircle whose
                                    // center lies farthest toward that side of p-q, measured by
                                    // the same cross product.
                                    if (rCross > 0 && (ccw == null || vecPQ.cross(triCircle.center.subtract(p)) > vecPQ.cross(ccw.center.subtract(p)))) {
                                        ccw = triCircle;
                                    } else if (rCross < 0 && (cw == null || vecPQ.cross(triCircle.center.subtract(p)) < vecPQ.cross(cw.center.subtract(p)))) {
                                        cw = triCircle;
                                    }
                                }
                            }

                            // Takes the smaller of the two candidates, choosing the left one on a
                            // tie or when only it exists.
                            if (cw == null || (ccw != null && ccw.radius <= cw.radius)) {
                                enclosing = ccw;
                            } else {
                                enclosing = cw;
                            }
                        }
                    }
                }
            }
        }

        if (enclosing != null) {
            // Only the center is converted; the radius stays in projected x/y units.
            enclosing.center.reverseUtm(this.utmConverter);
        }

        return enclosing;
    }

    // Winding number test on latitude/longitude
    public final boolean contains(JGOPoint aPoint) {
        // Fewer than 3 vertices enclose no area, so every point counts as outside.
        if (this.points.size() < 3) {
            return false;
        } else {
            ArrayList<JGOPoint> polyCopy = new ArrayList<JGOPoint>(this.points);
            // Appending the first vertex closes the ring, so the edge from the last vertex back to
            // the first is included.
            polyCopy.add(polyCopy.get(0));
            // Latitude plays the x role and longitude the y role; the projected coordinates are
            // not used.
            double x = aPoint.latitude;
            double y = aPoint.longitude;
            int n = polyCopy.size() - 1;
            int windingNumber = 0;

            for (int i = 0; i < n; ++i) {
                JGOPoint p1 = polyCopy.get(i);
                JGOPoint p2 = polyCopy.get(i + 1);
                if (p1.latitude <= x) {
                    // An upward edge crossing the point's latitude with positive isLeft adds one;
                    // a downward edge with negative isLeft subtracts one.
                    if (p2.latitude > x && DoubleChecks.isLeft(p1.latitude, p1.longitude, p2.latitude, p2.longitude, x, y) > 0) {
                        windingNumber++;
                    }
                } else if (p2.latitude <= x && DoubleChecks.isLeft(p1.latitude, p1.longitude, p2.latitude, p2.longitude, x, y) < 0) {
                    windingNumber--;
                }
            }

            // Nonzero means inside; edges that do not cross the point's latitude never change the
            // count.
            return windingNumber != 0;
        }
    }

    public static final class PolygonFactory {
        public PolygonFactory(DefaultConstructorMarker marker) {
        }
    }

    public static final PolygonFactory Companion = new PolygonFactory(null);

}
