/*
 * Declares no members of its own; KeyEnvelope and KeyEnvelopeBuilder both implement it.
 */
package app.crypto.proto;

public interface KeyEnvelopeOrBuilder extends b.g.e.q {
}
