/*
 * Adds no members; it only gives Clock a second type name.
 */
package app.core;

import app.devices.Clock;

public interface Handler2 extends Clock {
}
