/*
 * Extends b.g.e.q without declaring any members.
 */
package app.crypto.proto;

public interface KeyInfoOrBuilder extends b.g.e.q {
}
