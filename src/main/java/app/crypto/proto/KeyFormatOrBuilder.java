/*
 * Extends b.g.e.q and adds no members of its own.
 */
package app.crypto.proto;

public interface KeyFormatOrBuilder extends b.g.e.q {
}
