package com.calreren.sdk.location.beacons;

import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.location.fences.JGOFence;

import java.io.Serializable;
import java.util.Locale;

public final class JGOBeacon extends JGOFence implements Serializable {

  public static final long serialVersionUID = 1L;

  public static final JGOBeaconCompanion Companion = new JGOBeaconCompanion();

  public String uuid;
  public int major;
  public int minor;
  public JGOPoint position;

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof JGOBeacon)) {
      return false;
    }
    JGOBeacon objBeacon = (JGOBeacon) other;
    // The uuid compares case-insensitively, so beacons differing only in uuid case are equal;
    // fields from JGOFence are not compared.
    return major == objBeacon.major &&
        minor == objBeacon.minor &&
        (uuid == null ? objBeacon.uuid == null : uuid.equalsIgnoreCase(objBeacon.uuid)) &&
        (position == null ? objBeacon.position == null : position.equals(objBeacon.position));
  }

  /**
   * @return the lowercase uuid followed by major and minor
   */
  public final String getJgoBeaconIdentifier() {
    // Example: uuid "AB", major 1, minor 23 gives "ab:1:23"; the colons keep it apart from major
    // 12, minor 3.
    return String.format(Locale.US, "%s:%d:%d", (uuid != null ? uuid.toLowerCase(Locale.US) : ""), major, minor);
  }

  public static final class JGOBeaconCompanion {
  }
}
