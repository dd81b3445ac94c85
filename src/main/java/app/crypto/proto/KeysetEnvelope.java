/*
 * Hand-writes a protobuf-lite message made of an int version (field 1), an EnvelopeInfo
 * sub-message (field 2) and an encrypted byte string (field 3). Static setters fill an instance.
 * b() sums the encoded size once and keeps it in c, and writeTo emits the fields in number order,
 * skipping 0, null or empty values. dynamicMethod, keyed by the MethodToInvoke ordinal, returns
 * the shared default instance, visits fields against another instance, parses tags from a
 * CodedInputStream, makes new instances and builders, and lazily creates a single shared parser.
 */
package app.crypto.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class KeysetEnvelope extends
        GeneratedMessageLite<KeysetEnvelope, KeysetEnvelope.KeysetEnvelopeBuilder> implements
        KeyFormatOrBuilder {
    /**
     * Built in the static block. It is returned from case 0 and from every case that breaks out of
     * the switch, and it seeds KeysetEnvelopeBuilder.
     */
    public static final KeysetEnvelope DEFAULT_INSTANCE;
    /**
     * Assigned on first request in case 7; volatile so the unlocked check is reliable.
     */
    public static volatile Parser<KeysetEnvelope> PARSER;
    public int version_;
    /**
     * Field 2. Null means absent, and getEnvelopeInfo substitutes EnvelopeInfo.DEFAULT_INSTANCE.
     */
    public EnvelopeInfo envelopeInfo_;
    /**
     * Field 3. It starts as ByteString.EMPTY, and an empty value is not written.
     */
    public ByteString encryptedEnvelope_;

    static {
        DEFAULT_INSTANCE = new KeysetEnvelope();
        // Runs during class initialization, before any other class can see DEFAULT_INSTANCE.
        DEFAULT_INSTANCE.g();
    }

    public KeysetEnvelope() {
        // Non-null start value, so isEmpty() in b() and writeTo never runs on an unset field.
        encryptedEnvelope_ = ByteString.EMPTY;
    }

    /**
     * No checks are made; 0 makes field 1 disappear from the output.
     */
    public static void setVersion(KeysetEnvelope instance, int value) {
        instance.version_ = value;
    }

    @Override
    public int b() {
        // Walks the fields only while c is -1; after the total is stored, later calls return it
        // directly.
        int size = c;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Conditions here must match writeTo's, or the size will not fit the written bytes.
        if (version_ != 0) {
            size += CodedOutputStream.b(1, version_);
        }
        if (envelopeInfo_ != null) {
            size += CodedOutputStream.a(2, getEnvelopeInfo());
        }
        if (!encryptedEnvelope_.isEmpty()) {
            size += CodedOutputStream.a(3, encryptedEnvelope_);
        }
        c = size;
        return size;
    }

    /**
     * A missing field 2 reads as EnvelopeInfo.DEFAULT_INSTANCE; b() and writeTo test the field
     * itself, so that fallback is never emitted.
     */
    public EnvelopeInfo getEnvelopeInfo() {
        return (envelopeInfo_ == null)
                ? EnvelopeInfo.DEFAULT_INSTANCE
                : envelopeInfo_;
    }

    /**
     * Null is rejected, since null marks field 2 as absent.
     */
    public static void setEnvelopeInfo(KeysetEnvelope instance,
                                       EnvelopeInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.envelopeInfo_ = value;
    }

    /**
     * Null is rejected. An empty value is stored, but field 3 is then skipped on output.
     */
    public static void setEncryptedEnvelope(KeysetEnvelope instance,
                                            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.encryptedEnvelope_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws CodedOutputStream.OutOfSpaceException {
        // Writes fields 1, 2 and 3 in that order, each only when it differs from its default.
        if (version_ != 0) {
            output.d(1, version_);
        }
        if (envelopeInfo_ != null) {
            output.b(2, getEnvelopeInfo());
        }
        if (!encryptedEnvelope_.isEmpty()) {
            output.b(3, encryptedEnvelope_);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                      Object arg1,
                                      Object arg2) {
        // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                KeysetEnvelope other = (KeysetEnvelope) arg2;
                // Int presence on each side is passed as nonzero, so an explicit 0 reads as unset.
                version_ =
                        visitor.visitInt(version_ != 0, version_,
                                other.version_ != 0, other.version_);
                envelopeInfo_ = (EnvelopeInfo)
                        visitor.visitMessage(envelopeInfo_, other.envelopeInfo_);
                // Presence of the bytes is a reference test against ByteString.EMPTY, the
                // constructor's value.
                encryptedEnvelope_ = visitor.visitByteString(
                        encryptedEnvelope_ != ByteString.EMPTY,
                        encryptedEnvelope_,
                        other.encryptedEnvelope_ != ByteString.EMPTY,
                        other.encryptedEnvelope_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Loops until tag 0 or until input.e(tag) rejects an unknown tag; a repeated
                // scalar overwrites the earlier one.
                while (!done) {
                    try {
                        int tag = input.g();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0: version as a varint.
                            case 8: {
                                version_ = input.d();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2. When envelopeInfo_ is already set, the new
                            // message passes through a builder obtained from it via i() before
                            // being stored; otherwise it is stored as read.
                            case 18: {
                                EnvelopeInfo.EnvelopeInfoBuilder subBuilder = null;
                                if (envelopeInfo_ != null) {
                                    subBuilder = (EnvelopeInfo.EnvelopeInfoBuilder)
                                            envelopeInfo_.i();
                                }
                                envelopeInfo_ = (EnvelopeInfo) input.readMessage(
                                        EnvelopeInfo.DEFAULT_INSTANCE.f(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.a(envelopeInfo_);
                                    envelopeInfo_ = (EnvelopeInfo) subBuilder.c();
                                }
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2: the encrypted bytes, replacing any earlier
                            // value.
                            case 26: {

                                encryptedEnvelope_ = input.b();
                                break;
                            }
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors reach callers as an unchecked RuntimeException holding this
                        // partial instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are wrapped as InvalidProtocolBufferException first,
                        // keeping their message.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed fields live in this object; the method itself returns
                // DEFAULT_INSTANCE below.
                break;
            }
            case 3:
                return null;
            case 4:
                return new KeysetEnvelope();
            case 5:
                return new KeysetEnvelopeBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking ensures only one parser is assigned even under concurrent
                // first calls.
                if (PARSER == null) {
                    synchronized (KeysetEnvelope.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
    /**
     * Builder constructed from DEFAULT_INSTANCE through the base class; it adds no members.
     */
    public static final class KeysetEnvelopeBuilder extends
            GeneratedMessageLite.Builder<KeysetEnvelope, KeysetEnvelope.KeysetEnvelopeBuilder> implements KeyFormatOrBuilder {
        public KeysetEnvelopeBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
