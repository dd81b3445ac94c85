/*
 * Empty interface that only extends MessageLiteOrBuilder and adds no members.
 */
package app.crypto.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EncryptedKeysetOrBuilder extends MessageLiteOrBuilder {
}
