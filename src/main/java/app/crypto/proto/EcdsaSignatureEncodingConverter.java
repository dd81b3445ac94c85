/*
 * Empty class declaring b.g.e.l.b_2 over Tink's EcdsaSignatureEncoding, with no members.
 */
package app.crypto.proto;

import com.google.crypto.tink.proto.EcdsaSignatureEncoding;

public class EcdsaSignatureEncodingConverter implements b.g.e.l.b_2<EcdsaSignatureEncoding> {
}
