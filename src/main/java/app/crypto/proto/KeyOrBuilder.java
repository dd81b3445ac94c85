/*
 * Declares no members; Key and KeyBuilder both implement it.
 */
package app.crypto.proto;

public interface KeyOrBuilder extends b.g.e.q {
}
