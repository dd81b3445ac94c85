/*
 * Declares no members; Keyset2 and its KeysetBuilder both implement it.
 */
package app.crypto.proto;

public interface KeysetOrBuilder extends b.g.e.q {
}
