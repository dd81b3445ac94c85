/*
 * Holds the ellipsoid constants and meridian-arc coefficients for a transverse Mercator
 * projection. initProjection fills them from fixed semi-axes, a 0.9996 scale factor and a zone
 * taken from the centre longitude, and it must run before meridianArcLength, which otherwise sees
 * every coefficient at 0 and returns 0.
 */
package app.geo;

public final class TransverseMercator {
    public double semiMajorAxis;
    /**
     * Same value as Math.PI, but a mutable static; degreesToRadians uses whatever value it holds
     * when initProjection runs.
     */
    public static double PI = 3.141592653589793d;
    public double semiMinorAxis;
    public double scaleFactor;
    public double centralMeridian;
    public double eccentricitySquared;
    public double eccentricity;
    public double degreesToRadians;
    public double spare1;
    public double spare2;
    public double spare3;
    public double spare4;
    public double meridianCoeffA;
    public double meridianCoeffB;
    public double meridianCoeffC;
    public double meridianCoeffD;

    public final void initProjection(double centerLatitude, double centerLongitude) {
        this.degreesToRadians = PI / 180.0;
        this.semiMajorAxis = 6.378206E06;
        this.semiMinorAxis = 6.356584E06;
        double majorSquared = this.semiMajorAxis * this.semiMajorAxis;
        double axisDifference = majorSquared - this.semiMinorAxis * this.semiMinorAxis;
        this.eccentricitySquared = axisDifference / majorSquared;
        // This divides by the minor axis, so eccentricity is the second eccentricity, not the
        // square root of eccentricitySquared.
        this.eccentricity = Math.sqrt(axisDifference) / this.semiMinorAxis;
        this.scaleFactor = 0.9996d;

        double e2 = this.eccentricitySquared;
        double e4 = e2 * e2;
        double e6 = e4 * e2;
        double e8 = e6 * e2;
        // a(1 - e²), the factor shared by all four series coefficients below.
        double scaledMajor = (1.0d - e2) * this.semiMajorAxis;
        double threeQuartersE2 = e2 * 0.75d;

        // Meridian arc series coefficients
        this.meridianCoeffA = (0.67291259765625d * e8 + (0.68359375d * e6 + (0.703125d * e4 + (1.0d + threeQuartersE2)))) * scaledMajor;
        // Coefficients alternate in sign through the divisors -2, 4 and -6, matching the sin 2φ,
        // sin 4φ and sin 6φ terms of the arc series.
        this.meridianCoeffB = (1.07666015625d * e8 + (1.025390625d * e6 + (0.9375d * e4 + threeQuartersE2))) * (scaledMajor / -2.0d);
        this.meridianCoeffC = (0.538330078125d * e8 + (0.41015625d * e6 + e4 * 0.234375d)) * (scaledMajor / 4.0d);
        this.meridianCoeffD = (e8 * 0.15380859375d + e6 * 0.068359375d) * (scaledMajor / -6.0d);

        // Determine central meridian for zone
        int zone = (int) ((180.0d - centerLongitude) / 6.0d) + 1;
        // Example: centerLongitude 10 gives (180 - 10) / 6 = 28.33, truncated to 28, plus 1 = zone
        // 29, so the central meridian is 183 - 174 = 9 degrees, stored in radians.
        this.centralMeridian = (183.0d - zone * 6.0d) * degreesToRadians;
    }

    public final double meridianArcLength(double radLatitude) {
        double result;
        // Takes latitude in radians and returns the arc from the equator in the units of the
        // semi-axes; a latitude of 0 gives 0 because every term vanishes.
        result = meridianCoeffA * (radLatitude) + meridianCoeffB * Math.sin(radLatitude * 2.0d) +
                 meridianCoeffC * Math.sin(radLatitude * 4.0d) +
                 meridianCoeffD * Math.sin(radLatitude * 6.0d);
        return result;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
}
