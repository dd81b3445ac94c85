/*
 * Hand-writes two nested protobuf-lite messages. The outer one holds an int primary key id (field
 * 1) and a repeated list of Key entries (field 2). Key holds a KeyData sub-message, a status enum,
 * an int key id and an output prefix enum (fields 1 to 4), keeping each enum as its raw number.
 * Both types follow one pattern: setters fill an instance, b() totals the size and stores it in c,
 * and writeTo emits fields in number order under the same skip rules. dynamicMethod dispatches by
 * MethodToInvoke ordinal, and the outer parse loop reads every field-2 record with Key's parser.
 */
package app.crypto.proto;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.io.IOException;

public final class Keyset extends GeneratedMessageLite<Keyset, Keyset.KeysetBuilder> implements KeyInfoOrBuilder {
    /**
     * Built once in the static block. It is returned from case 0 and from every case that breaks
     * out of the switch, passed to KeysetBuilder's base constructor, and passed to a by parseFrom.
     */
    public static final Keyset DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod case 7; volatile for the double-checked locking there.
     */
    public static volatile Parser<Keyset> PARSER;
    /**
     * Changed only in dynamicMethod case 1, where the other instance's bits are ORed in.
     */
    public int bitField0_;
    /**
     * Field 1. A value of 0 counts as unset and is not written.
     */
    public int primaryKeyId_;
    /**
     * Field 2, kept in insertion order. Whenever the list's a flag is false, addKeys and the
     * parser replace it with mutableCopy(keys_) before adding.
     */
    public Internal.ProtobufList<Key> keys_ = (Internal.ProtobufList<Key>) (Internal.ProtobufList) ProtobufArrayList.b;

    static {
        DEFAULT_INSTANCE = new Keyset();
        DEFAULT_INSTANCE.g();
    }

    public Keyset() {
    }

    /**
     * Any int is stored without validation; 0 drops field 1 from the output.
     */
    public static void setPrimaryKeyId(Keyset instance, int value) {
        instance.primaryKeyId_ = value;
    }

    @Override
    public int b() {
        // Returns the stored c unless it is -1, so the key list is walked only while c holds -1.
        int size = c;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (primaryKeyId_ != 0) {
            size += CodedOutputStream.b(1, primaryKeyId_);
        }
        // Each element counts as its own field-2 record, so an empty list adds nothing and three
        // keys add three records.
        for (int i = 0; i < keys_.size(); i++) {
            size += CodedOutputStream.a(2, keys_.get(i));
        }
        c = size;
        return size;
    }

    /**
     * Null is rejected before keys_ is touched, so a failed call leaves the list unchanged.
     */
    public static void addKeys(Keyset instance, Key value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // If the a flag is false, the add goes to a fresh mutableCopy that replaces keys_. Case 3
        // of dynamicMethod clears that flag, so the first add after it always copies.
        if (!((AbstractProtobufList) instance.keys_).a) {
            instance.keys_ = mutableCopy(instance.keys_);
        }
        instance.keys_.add(value);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws CodedOutputStream.OutOfSpaceException {
        if (primaryKeyId_ != 0) {
            output.d(1, primaryKeyId_);
        }
        // After field 1, writes one field-2 record per key, in list order.
        for (int i = 0; i < keys_.size(); i++) {
            output.b(2, keys_.get(i));
        }
    }

    /**
     * Passes DEFAULT_INSTANCE and the bytes to a; the signature declares no checked exception.
     */
    public static Keyset parseFrom(byte[] data) {
        return a(DEFAULT_INSTANCE, data);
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
                Keyset other = (Keyset) arg2;
                // Visits field 1 using nonzero as the presence test, then hands both key lists to
                // visitList.
                primaryKeyId_ =
                        visitor.visitInt(primaryKeyId_ != 0, primaryKeyId_,
                                other.primaryKeyId_ != 0, other.primaryKeyId_);
                keys_ = (Internal.ProtobufList<Key>) visitor.visitList(keys_, other.keys_);
                // The other message's bitField0_ bits are ORed in only when the visitor is the
                // MergeFromVisitor.a instance; any other visitor leaves bitField0_ unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.g();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0: field 1 as a varint. A later occurrence
                            // overwrites an earlier one.
                            case 8: {
                                primaryKeyId_ = input.d();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2. Each record is read with Key's parser and
                            // appended, so three field-2 records give three entries in wire order.
                            // The same copy-before-add rule as in addKeys applies.
                            case 18: {
                                if (!((AbstractProtobufList) keys_).a) {
                                    keys_ = mutableCopy(keys_);
                                }
                                keys_.add(input.readMessage(
                                        Key.DEFAULT_INSTANCE.f(),
                                        extensionRegistry));
                                break;
                            }
                            // Unknown tags go to input.e; a false result ends parsing.
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors become an unchecked RuntimeException carrying this partly
                        // filled instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are wrapped as InvalidProtocolBufferException first,
                        // keeping the message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // Besides returning null, clears the list's a flag, so the next addKeys call or parsed
            // field-2 record copies keys_ before adding.
            case 3:
                ((AbstractProtobufList) keys_).a = false;
                return null;
            case 4:
                return new Keyset();
            case 5:
                return new KeysetBuilder();
            case 6:
                break;
            case 7:
                // Double-checked creation under the class lock, so at most one parser is assigned.
                if (PARSER == null) {
                    synchronized (Keyset.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 2 and 6 end here; parse results are held in this object.
        return DEFAULT_INSTANCE;
    }
    /**
     * Builder seeded with DEFAULT_INSTANCE through the base constructor; it adds no members.
     */
    public static final class KeysetBuilder extends
            GeneratedMessageLite.Builder<Keyset, KeysetBuilder> implements KeyInfoOrBuilder {
        public KeysetBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * One entry of the outer field 2, with KeyData, status, key id and output prefix type as
     * fields 1 to 4. Both enums are stored as raw numbers.
     */
    public static final class Key extends
            GeneratedMessageLite<Key, Key.KeyBuilder> implements KeyOrBuilder {
        /**
         * Built once. The outer parse loop calls Key.DEFAULT_INSTANCE.f() for every field-2 record
         * it reads.
         */
        public static final Key DEFAULT_INSTANCE;
        public static volatile Parser<Key> PARSER;
        /**
         * Field 1. Null means absent, and getKeyData then returns KeyData.d.
         */
        public KeyData keyData_;
        /**
         * Field 2, stored as a number so that values with no KeyStatusType constant survive
         * parsing. getStatus maps such values to UNRECOGNIZED.
         */
        public int status_;
        public int keyId_;
        /**
         * Field 4, using the same raw-number scheme as status_.
         */
        public int outputPrefixType_;

        static {
            DEFAULT_INSTANCE = new Key();
            DEFAULT_INSTANCE.g();
        }

        public Key() {
        }

        /**
         * Static form that delegates to the instance setter, which performs the null check.
         */
        public static void setOutputPrefixType(Key instance, OutputPrefixType value) {
            instance.setOutputPrefixType(value);
        }

        @Override
        public int b() {
            // The sum is computed only while c is -1 and is stored at the end.
            int size = c;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (keyData_ != null) {
                size += CodedOutputStream.a(1, getKeyData());
            }
            // Status is left out when it equals UNKNOWN_STATUS's number; writeTo uses the same
            // test.
            if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                size += CodedOutputStream.a(2, status_);
            }
            if (keyId_ != 0) {
                size += CodedOutputStream.b(3, keyId_);
            }
            // The prefix type is left out when it equals UNKNOWN_PREFIX's number, matching
            // writeTo.
            if (outputPrefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                size += CodedOutputStream.a(4, outputPrefixType_);
            }
            c = size;
            return size;
        }

        /**
         * An unset field reads as KeyData.d instead of null.
         */
        public KeyData getKeyData() {
            return (keyData_ == null)
                    ? KeyData.d
                    : keyData_;
        }

        /**
         * forNumber returns null for a number with no constant, such as an unmatched value parsed
         * from input. That case becomes UNRECOGNIZED, so callers need no null check.
         */
        public OutputPrefixType getOutputPrefixType() {
            OutputPrefixType result =
                    OutputPrefixType.forNumber(outputPrefixType_);
            return (result == null)
                    ? OutputPrefixType.UNRECOGNIZED
                    : result;
        }

        /**
         * Uses the same mapping as getOutputPrefixType: an unmatched number reads as UNRECOGNIZED.
         */
        public KeyStatusType getStatus() {
            KeyStatusType result = KeyStatusType.forNumber(status_);
            return (result == null)
                    ? KeyStatusType.UNRECOGNIZED
                    : result;
        }

        /**
         * Delegates to the instance setStatus, which rejects null.
         */
        public static void setStatus(Key instance,
                                     KeyStatusType value) {
            instance.setStatus(value);
        }

        /**
         * Null is rejected, because null is what marks field 1 as absent.
         */
        public static void setKeyData(Key instance, KeyData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            instance.keyData_ = value;
        }

        /**
         * Stores the constant's number; getStatus rebuilds the constant from it later through
         * forNumber.
         */
        public final void setStatus(KeyStatusType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            status_ = value.getNumber();
        }

        /**
         * Any int is stored; 0 drops field 3 from the output.
         */
        public static void setKeyId(Key instance, int value) {
            instance.keyId_ = value;
        }

        /**
         * Stores the enum's number after rejecting null.
         */
        public final void setOutputPrefixType(OutputPrefixType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            outputPrefixType_ = value.getNumber();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException {
            // Writes fields 1 to 4 in order, each skipped under the same condition b() uses.
            if (keyData_ != null) {
                output.b(1, getKeyData());
            }
            if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                output.c(2, status_);
            }
            if (keyId_ != 0) {
                output.d(3, keyId_);
            }
            if (outputPrefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                output.c(4, outputPrefixType_);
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
                    Key other = (Key) arg2;
                    keyData_ = (KeyData)
                            visitor.visitMessage(keyData_, other.keyData_);
                    // In this visitor branch, each int field counts as present when it is nonzero.
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    keyId_ = visitor.visitInt(keyId_ != 0, keyId_,
                            other.keyId_ != 0, other.keyId_);
                    outputPrefixType_ = visitor.visitInt(outputPrefixType_ != 0, outputPrefixType_,
                            other.outputPrefixType_ != 0, other.outputPrefixType_);
                    return this;
                }
                case 2: {
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.g();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is (1 << 3) | 2: KeyData, length-delimited. A repeated
                                // field 1 goes through a builder obtained from the existing value
                                // via i(); a first occurrence is stored directly.
                                case 10: {
                                    KeyData.Builder subBuilder = null;
                                    if (keyData_ != null) {
                                        subBuilder = (KeyData.Builder)
                                                keyData_.i();
                                    }
                                    keyData_ = (KeyData) input.readMessage(
                                            KeyData.d.f(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.a(keyData_);
                                        keyData_ = (KeyData) subBuilder.c();
                                    }
                                    break;
                                }
                                // Tag 16 is (2 << 3) | 0: status as a raw varint, stored without
                                // checking it against KeyStatusType.
                                case 16: {
                                    status_ = input.d();
                                    break;
                                }
                                // Tag 24 is (3 << 3) | 0: the key id.
                                case 24: {
                                    keyId_ = input.d();
                                    break;
                                }
                                // Tag 32 is (4 << 3) | 0: output prefix type, stored unchecked
                                // like status.
                                case 32: {
                                    outputPrefixType_ = input.d();
                                    break;
                                }
                                // An unknown tag stops the loop when input.e returns false for it.
                                default: {
                                    if (!input.e(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors leave as an unchecked RuntimeException with this partly
                            // filled Key attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                // Only returns null here, since Key has no list field to adjust.
                case 3:
                    return null;
                case 4:
                    return new Key();
                case 5:
                    return new KeyBuilder();
                case 6:
                    break;
                case 7:
                    // Lazily creates one shared parser under the Key class lock.
                    if (PARSER == null) {
                        synchronized (Key.class) {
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
         * Builder seeded with Key's DEFAULT_INSTANCE; it adds no members.
         */
        public static final class KeyBuilder extends
                GeneratedMessageLite.Builder<Key, Key.KeyBuilder> implements KeyOrBuilder {
            public KeyBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Empty interface implemented by Key and its builder; it only extends MessageLiteOrBuilder.
     */
    public interface KeyOrBuilder extends MessageLiteOrBuilder {
    }
}
