/*
 * Geofence whose area is a circle. A location is tested against the circle, and the inside/outside
 * result goes to the base class status logic, which turns it into an enter, exit or no event.
 */
package com.calreren.sdk.location.fences;

import com.calreren.sdk.geometry.JGOCircle;
import com.calreren.sdk.geometry.JGOPoint;

public final class JGOCircleFence extends JGOFence {

  public static final JGOCircleFenceCompanion Companion = new JGOCircleFenceCompanion();

  public static final long serialVersionUID = 1L;

  /**
   * Non-null is guaranteed by the constructor, so equals and the location check can dereference it
   * directly.
   */
  public final JGOCircle circle;

  public JGOCircleFence(JGOCircle circle) {
    if (circle == null) {
      throw new NullPointerException("circle");
    }
    this.circle = circle;
  }

  @Override
  public boolean equals(Object other) {
    return (other instanceof JGOCircleFence &&
        super.equals(other) &&
        ((circle.equals(((JGOCircleFence) other).circle))));
  }

  /**
   * Example: with status UNKNOWN, a point inside the circle returns ENTER and stores INSIDE. A
   * second inside point then returns NONE, and a later outside point returns EXIT.
   */
  public final int getFenceEventForLocation(double latitude, double longitude) {
    int newStatus;
    if (circle.contains(JGOPoint.Companion.fromLatLon(latitude, longitude))) {
      newStatus = JGOFence.Companion.getFenceStatusInside();
    } else {
      newStatus = JGOFence.Companion.getFenceStatusOutside();
    }
    return super.updateFenceStatus(newStatus);
  }

  public static final class JGOCircleFenceCompanion {
  }
}
