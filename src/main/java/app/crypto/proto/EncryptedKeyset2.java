/*
 * Holds a hand-written protobuf-lite message with three fields: an int version (field 1), an
 * EncryptedKeysetInfo sub-message (field 2) and a byte string (field 3). Static setters fill an
 * instance. b() totals the encoded size and writeTo emits the fields; both walk the fields in the
 * same order and skip the same default values. dynamicMethod, keyed by the MethodToInvoke ordinal,
 * hands out the shared default instance, visits fields against another instance, parses from a
 * CodedInputStream, creates instances and builders, and lazily creates one shared parser.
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

public final class EncryptedKeyset2 extends
        GeneratedMessageLite<EncryptedKeyset2, EncryptedKeyset2.EncryptedKeysetBuilder> implements
        EncryptedKeysetOrBuilder {
    /**
     * Built once in the static block. dynamicMethod returns it from case 0 and from every case
     * that breaks out of the switch, and EncryptedKeysetBuilder passes it to its base constructor.
     */
    public static final EncryptedKeyset2 DEFAULT_INSTANCE;
    /**
     * Set on first use by dynamicMethod case 7. It is volatile, so a thread that sees it non-null
     * outside the lock also sees the fully built parser.
     */
    public static volatile Parser<EncryptedKeyset2> PARSER;
    /**
     * Field 1. A value of 0 counts as unset, so b() and writeTo emit nothing for it.
     */
    public int version_;
    /**
     * Field 2. Null means absent, and getKeysetInfo substitutes
     * EncryptedKeysetInfo.DEFAULT_INSTANCE when reading it.
     */
    public EncryptedKeysetInfo keysetInfo_;
    public ByteString encryptedKeyset_;

    static {
        DEFAULT_INSTANCE = new EncryptedKeyset2();
        // Runs inside the static initializer, so it completes before other classes can reach
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE.g();
    }

    public EncryptedKeyset2() {
        // Gives field 3 a non-null starting value, so the isEmpty() calls in b() and writeTo work
        // on a fresh instance.
        encryptedKeyset_ = ByteString.EMPTY;
    }

    /**
     * No range check is made; storing 0 makes b() and writeTo leave field 1 out.
     */
    public static void setVersion(EncryptedKeyset2 instance, int value) {
        instance.version_ = value;
    }

    @Override
    public int b() {
        // The sum is computed only while c holds -1. After it is stored below, later calls return
        // that stored value without rereading the fields.
        int size = c;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each field is counted under exactly the condition writeTo uses to write it. Keep the two
        // methods in step, or the size will not match the bytes written.
        if (version_ != 0) {
            size += CodedOutputStream.b(1, version_);
        }
        if (keysetInfo_ != null) {
            size += CodedOutputStream.a(2, getKeysetInfo());
        }
        if (!encryptedKeyset_.isEmpty()) {
            size += CodedOutputStream.a(3, encryptedKeyset_);
        }
        c = size;
        return size;
    }

    /**
     * Callers get a value even for an absent field 2. b() and writeTo test keysetInfo_ itself, so
     * the fallback is not written out.
     */
    public EncryptedKeysetInfo getKeysetInfo() {
        return (keysetInfo_ == null)
                ? EncryptedKeysetInfo.DEFAULT_INSTANCE
                : keysetInfo_;
    }

    /**
     * Null is rejected with NullPointerException, because null is how an absent field 2 is
     * represented.
     */
    public static void setKeysetInfo(EncryptedKeyset2 instance, EncryptedKeysetInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.keysetInfo_ = value;
    }

    /**
     * Null is rejected. An empty ByteString is accepted, but b() and writeTo then leave field 3
     * out.
     */
    public static void setEncryptedKeyset(EncryptedKeyset2 instance, ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.encryptedKeyset_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws CodedOutputStream.OutOfSpaceException {
        // Writes in ascending field number (1, 2, 3), skipping each field that holds its default:
        // 0, null or empty.
        if (version_ != 0) {
            output.d(1, version_);
        }
        if (keysetInfo_ != null) {
            output.b(2, getKeysetInfo());
        }
        if (!encryptedKeyset_.isEmpty()) {
            output.b(3, encryptedKeyset_);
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
                EncryptedKeyset2 other = (EncryptedKeyset2) arg2;
                // For ints, presence on each side is passed as nonzero, so an explicit 0 is
                // treated like a missing value.
                version_ =
                        visitor.visitInt(version_ != 0, version_,
                                other.version_ != 0, other.version_);
                keysetInfo_ = (EncryptedKeysetInfo)
                        visitor.visitMessage(keysetInfo_, other.keysetInfo_);
                // Presence here is a reference comparison against ByteString.EMPTY, the value the
                // constructor assigns.
                encryptedKeyset_ = visitor.visitByteString(
                        encryptedKeyset_ != ByteString.EMPTY,
                        encryptedKeyset_,
                        other.encryptedKeyset_ != ByteString.EMPTY,
                        other.encryptedKeyset_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Reads tags until tag 0, or until input.e(tag) returns false. Fields may arrive
                // in any order, and a repeated scalar overwrites the earlier value.
                while (!done) {
                    try {
                        int tag = input.g();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0: field 1 with the varint wire type.
                            case 8: {
                                version_ = input.d();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2: field 2, length-delimited. If field 2 is
                            // already set, the new message is passed through a builder obtained
                            // from the existing one before it is stored. Otherwise the parsed
                            // message is stored directly.
                            case 18: {
                                EncryptedKeysetInfo.EncryptedKeysetInfoBuilder subBuilder = null;
                                if (keysetInfo_ != null) {
                                    subBuilder = (EncryptedKeysetInfo.EncryptedKeysetInfoBuilder)
                                            keysetInfo_.i();
                                }
                                keysetInfo_ = (EncryptedKeysetInfo) input.readMessage(
                                        EncryptedKeysetInfo.DEFAULT_INSTANCE.f(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.a(keysetInfo_);
                                    keysetInfo_ = (EncryptedKeysetInfo) subBuilder.c();
                                }
                                break;
                            }
                            // Tag 26 is (3 << 3) | 2: field 3 as length-delimited bytes, replacing
                            // any earlier value.
                            case 26: {

                                encryptedKeyset_ = input.b();
                                break;
                            }
                            // Unknown tags go to input.e; a false result ends the loop the same
                            // way tag 0 does.
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors surface as an unchecked RuntimeException that carries this
                        // partly filled instance as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O error is first wrapped in an
                        // InvalidProtocolBufferException with the same message, so callers see one
                        // exception shape.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to the final return of DEFAULT_INSTANCE. The parsed values are in
                // this object, not in the return value.
                break;
            }
            case 3:
                return null;
            case 4:
                return new EncryptedKeyset2();
            case 5:
                return new EncryptedKeysetBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking: the outer test skips the lock once PARSER exists, and
                // the inner test stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (EncryptedKeyset2.class) {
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
     * Builder that passes DEFAULT_INSTANCE to the library base class and adds no members.
     */
    public static final class EncryptedKeysetBuilder extends
            GeneratedMessageLite.Builder<EncryptedKeyset2, EncryptedKeysetBuilder> implements EncryptedKeysetOrBuilder {
        public EncryptedKeysetBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
