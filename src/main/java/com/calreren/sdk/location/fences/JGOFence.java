/*
 * Base for all fences. It holds a type code, id, label, limits and the current status, all as int
 * constants. updateFenceStatus compares a newly computed status with the stored one to produce an
 * enter, exit or no event, and then stores the new status. Subclasses work out the new status from
 * their geometry and pass it in. The companion exposes the same constants through getters.
 */
package com.calreren.sdk.location.fences;

import java.io.Serializable;

public abstract class JGOFence implements Serializable {

  public static final class JGOFenceCompanion {
    // possible types of fences
    public final int getFenceTypeCircle() {
      return FENCE_TYPE_CIRCLE;
    }

    public final int getFenceTypePolygon() {
      return FENCE_TYPE_POLYGON;
    }

    public final int getFenceTypeBeacon() {
      return FENCE_TYPE_BEACON;
    }

    // possible fence events
    public final int getFenceEventNone() {
      return FENCE_EVENT_NONE;
    }

    public final int getFenceEventEnter() {
      return FENCE_EVENT_ENTER;
    }

    public final int getFenceEventExit() {
      return FENCE_EVENT_EXIT;
    }

    // possible states of fences
    public final int getFenceStatusUnknown() {
      return FENCE_STATUS_UNKNOWN;
    }

    public final int getFenceStatusInside() {
      return FENCE_STATUS_INSIDE;
    }

    public final int getFenceStatusOutside() {
      return FENCE_STATUS_OUTSIDE;
    }

    public final int getFenceStatusInsideEnclosingCircle() {
      return FENCE_STATUS_INSIDE_ENCLOSING_CIRCLE;
    }
  }

  public static final long serialVersionUID = 1L;

  public static final int FENCE_TYPE_CIRCLE = 0;
  public static final int FENCE_TYPE_POLYGON = 1;
  public static final int FENCE_TYPE_BEACON = 2;

  /**
   * Holds one of the FENCE_TYPE_* codes. The transition service reads it to decide whether to cast
   * a fence to the circle or the polygon subclass, so it must match the real subclass.
   */
  public int type;
  public int fenceId;
  public String label;
  public String trigger;
  public double distanceToCurrentLocation;
  public int ttl;
  public int hardLimit;
  public boolean isValid;
  public boolean isUpdated;

  public static final int FENCE_STATUS_UNKNOWN = 0;
  public static final int FENCE_STATUS_INSIDE = 1;
  public static final int FENCE_STATUS_OUTSIDE = 2;
  public static final int FENCE_STATUS_INSIDE_ENCLOSING_CIRCLE = 3;
  /**
   * Starting at UNKNOWN means the first inside reading yields ENTER. A first outside reading
   * yields no event, because EXIT needs a prior INSIDE.
   */
  public int status = FENCE_STATUS_UNKNOWN; //status of the fence like inside or outside

  public static final int FENCE_EVENT_NONE = 0;
  public static final int FENCE_EVENT_ENTER = 1;
  public static final int FENCE_EVENT_EXIT = 2;

  /**
   * Compares only type, id, ttl, hardLimit and label. Status, trigger, distance and the two flags
   * play no part in equality.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof JGOFence))
      return false;
    JGOFence bFence = (JGOFence) other;
    if (type != bFence.type)
      return false;
    if (fenceId != bFence.fenceId)
      return false;
    if (ttl != bFence.ttl)
      return false;
    if (hardLimit != bFence.hardLimit)
      return false;
    // Labels compare ignoring case, and a null label matches only another null label.
    return label == null ? bFence.label == null : label.equalsIgnoreCase(bFence.label);
  }

  @Override
  public String toString() {
    String strStatus;
    if (status == FENCE_STATUS_UNKNOWN)
      strStatus = "unknown";
    else if (status == FENCE_STATUS_INSIDE)
      strStatus = "inside";
    else if (status == FENCE_STATUS_OUTSIDE)
      strStatus = "outside";
    else if (status == FENCE_STATUS_INSIDE_ENCLOSING_CIRCLE)
      strStatus = "inside circle";
    else
      strStatus = String.format("unrecognized(%d)", status);

    return String.format("fence: label=%s, status=%s", label, strStatus);
  }

  /**
   * INSIDE from any other status gives ENTER. OUTSIDE gives EXIT only when the stored status is
   * INSIDE, so UNKNOWN→OUTSIDE and INSIDE_ENCLOSING_CIRCLE→OUTSIDE give NONE. Any other newStatus
   * gives NONE.
   */
  public final int updateFenceStatus(int newStatus) {
    int event = FENCE_EVENT_NONE;

    if (newStatus == FENCE_STATUS_INSIDE) {
      if (status != FENCE_STATUS_INSIDE) {
        event = FENCE_EVENT_ENTER;
      }
    } else if (newStatus == FENCE_STATUS_OUTSIDE) {
      if (status == FENCE_STATUS_INSIDE) {
        event = FENCE_EVENT_EXIT;
      }
    }
    // Stored even when no event fires, so the next call compares against the latest reading.
    status = newStatus;
    return event;
  }

  public static final JGOFenceCompanion Companion = new JGOFenceCompanion();

}
