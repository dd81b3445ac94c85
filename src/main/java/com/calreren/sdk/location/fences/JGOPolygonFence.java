/*
 * Geofence whose area is a polygon. A location is tested with the polygon's contains check, and
 * the result goes to the base class status logic to produce an enter, exit or no event.
 */
package com.calreren.sdk.location.fences;

import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.geometry.JGOPolygon;

public final class JGOPolygonFence extends JGOFence {

  public static final JGOPolygonFenceCompanion Companion = new JGOPolygonFenceCompanion();

  public static final long serialVersionUID = 1L;

  /**
   * Non-null is guaranteed by the constructor, so equals and the location check can dereference it
   * directly.
   */
  public final JGOPolygon polygon;

  public JGOPolygonFence(JGOPolygon polygon) {
    if (polygon == null) {
      throw new NullPointerException("polygon");
    }
    this.polygon = polygon;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof JGOPolygonFence &&
        super.equals(other) &&
        (polygon.equals(((JGOPolygonFence) other).polygon));
  }

  // Checks whether the point lies inside the polygon; location accuracy is not used.
  public final int getFenceEventForLocation(double latitude, double longitude) {
    int newStatus;
    // Example: a point outside the polygon while the status is INSIDE returns EXIT. The same point
    // while the status is INSIDE_ENCLOSING_CIRCLE returns NONE, yet status becomes OUTSIDE in both
    // cases.
    if (polygon.contains(JGOPoint.Companion.fromLatLon(latitude, longitude))) {
      newStatus = JGOFence.Companion.getFenceStatusInside();
    } else {
      newStatus = JGOFence.Companion.getFenceStatusOutside();
    }
    return super.updateFenceStatus(newStatus);
  }

  public static final class JGOPolygonFenceCompanion {
  }
}
