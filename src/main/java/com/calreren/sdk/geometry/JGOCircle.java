/*
 * Represents a circle as a JGOPoint center and a radius, and tests whether points lie inside it in
 * one of two ways: by the distance DoubleChecks.distanceMeters gives, or by planar distance on the
 * projected x/y fields. Circles built by the factory from one, two or three points work purely in
 * x/y, so their centers carry only x/y until a caller fills in latitude/longitude. JGOPolygon
 * builds its enclosing circle that way and then converts the center.
 */
package com.calreren.sdk.geometry;

import app.observable.DeepEquality;
import app.observable.DoubleChecks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Collection;

public final class JGOCircle implements Serializable {
    // Relative tolerance, scaled by the coordinate magnitude, added to the radius by the UTM
    // containment checks
    public static double epsilon;
    public static final long serialVersionUID = 1;
    public final JGOPoint center;
    public final double radius;

    static {
        epsilon = 1.0E-12;
    }

    public JGOCircle(JGOPoint center, double radius) {
        this.center = center;
        this.radius = radius;
    }

    public final boolean contains(JGOPoint aPoint) {
        // Strict comparison: a point at exactly radius distance is outside, unlike containsByUtm,
        // which is inclusive and adds a tolerance.
        return (DoubleChecks.distanceMeters(this.center, aPoint) < this.radius);
    }

    public final boolean containsByUtm(Collection<JGOPoint> points) {
        // Returns true for an empty collection and stops at the first point outside.
        for (JGOPoint p : points) {
            if (!containsByUtm(p)) {
                return false;
            }
        }
        return true;
    }

    public final boolean containsByUtm(JGOPoint p) {
        // The tolerance scales with the largest magnitude among the radius and both points'
        // coordinates, floored at 1; e.g. center (500000, 4000000) with radius 100 gives scale
        // 4000000, so 4e-6 is added to the radius.
        double scale = Math.max(1.0, Math.max(this.radius,
                Math.max(Math.max(Math.abs(this.center.x), Math.abs(this.center.y)),
                        Math.max(Math.abs(p.x), Math.abs(p.y)))));
        return (this.center.distanceToPointUTM(p) <= (this.radius + JGOCircle.epsilon * scale));
    }

    public final boolean contains(Collection<JGOPoint> points) {
        for (JGOPoint p : points) {
            if (!contains(p)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Centers compare through JGOPoint.equals, which looks at latitude/longitude and not at
        // x/y.
        return other instanceof JGOCircle &&
                Intrinsics.areEqual(this.center, ((JGOCircle)other).center) &&
                DeepEquality.approxEquals(this.radius, ((JGOCircle)other).radius);
    }

    @Override
    public String toString() {
        // Prints latitude/longitude, so a center that has only x/y set shows zeros there.
        return (JGOCircle.class.getSimpleName() + "(" + this.center.latitude + "," + this.center.longitude + "," + this.radius + ")");
    }

    public static final JGOCircle makeCircleWith1Point(JGOPoint a) {
        return Companion.circleFromPoint(a);
    }

    public static final JGOCircle makeCircleWith2Points(JGOPoint a, JGOPoint b) {
        return Companion.circleFromTwoPoints(a, b);
    }

    public static final JGOCircle makeCircleWith3Points(JGOPoint a, JGOPoint b, JGOPoint c) {
        return Companion.circleFromThreePoints(a, b, c);
    }


    public static final class CircleFactory {
        public CircleFactory(DefaultConstructorMarker marker) {
        }

        public final JGOCircle circleFromPoint(JGOPoint a) {
            // A zero radius marks the single-point circle; constructEnclosingCircle tests radius
            // == 0 to recognise it.
            return new JGOCircle(a, 0.0);
        }

        public final JGOCircle circleFromTwoPoints(JGOPoint a, JGOPoint b) {
            // The segment midpoint is the center and half the planar length is the radius: a(0,0),
            // b(6,8) gives center (3,4) and radius 5.
            JGOPoint center = JGOPoint.Companion.fromXY((a.x + b.x) / 2, (a.y + b.y) / 2);
            return new JGOCircle(center, (a.distanceToPointUTM(b)) / 2);
        }

        public final JGOCircle circleFromThreePoints(JGOPoint a, JGOPoint b, JGOPoint c) {
            // Coincident points, judged by latitude/longitude equality, reduce to the two-point
            // circle of the distinct pair.
            if (Intrinsics.areEqual(a, b)) {
                return circleFromTwoPoints(a, c);
            }

            if (Intrinsics.areEqual(a, c)) {
                return circleFromTwoPoints(a, b);
            }

            if (Intrinsics.areEqual(b, c)) {
                return circleFromTwoPoints(a, b);
            }

            // Twice the cross product of the triangle's edges, zero exactly when the points are
            // collinear; e.g. a(0,0), b(2,0), c(0,2) gives div = 2*(0 + 2*2 + 0) = 8.
            double div = 2 * (a.x*(b.y-c.y) + b.x*(c.y-a.y) + c.x*(a.y-b.y));
            if (div == 0) {
                // Collinear points have no circumscribed circle
                return null;
            }

            // Circumcenter formula using squared norms; for the example above the norms are 0, 4
            // and 4, giving center (8/8, 8/8) = (1,1) and radius √2 to a.
            double centerX = (a.norm() * (b.y - c.y) + b.norm() * (c.y - a.y) + c.norm() * (a.y - b.y)) / div;
            double centerY = (a.norm() * (c.x - b.x) + b.norm() * (a.x - c.x) + c.norm() * (b.x - a.x)) / div;
            JGOPoint center = JGOPoint.Companion.fromXY(centerX, centerY);
            return new JGOCircle(center, center.distanceToPointUTM(a));
        }
    }

    /**
     * Shared instance through which the static make methods and JGOPolygon reach the factory.
     */
    public static final CircleFactory Companion = new CircleFactory(null);

}
