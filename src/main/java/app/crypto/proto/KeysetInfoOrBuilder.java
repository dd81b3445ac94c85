/*
 * Empty interface that only extends MessageLiteOrBuilder, adding nothing.
 */
package app.crypto.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface KeysetInfoOrBuilder extends MessageLiteOrBuilder {
}
