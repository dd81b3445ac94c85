/*
 * Represents a keyset as a protobuf-lite message: an int primary key id at field 1 and a repeated
 * list of nested KeysetKey entries at field 2. Each entry holds a type URL, status, key id and
 * output prefix type. Callers fill it through static helpers such as setPrimaryKeyId and addKey,
 * or through parsing, which appends each field-2 entry to keys_ in input order. Both classes
 * answer the ordinal-dispatched a(MethodToInvoke, ...) and cache the total from b() in c. Both
 * hand fields to a CodedOutputStream in field-number order, under the same default-value tests
 * that b() uses.
 */
package app.crypto.proto;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Keyset2 extends GeneratedMessageLite<Keyset2, Keyset2.KeysetBuilder> implements KeysetOrBuilder {
    public static final Keyset2 defaultInstance;
    public static volatile b.g.e.r<Keyset2> PARSER;
    /**
     * Only the merge branch changes it, by OR-ing in other's bits; parsing, b() and the writer
     * never read it.
     */
    public int bitField;
    public int primaryKeyId_;
    /**
     * Entries stay in insertion or parse order, and that is the order in which the writer emits
     * them under field 2.
     */
    public b.g.e.l.c_2<KeysetKey> keys_;

    public Keyset2() {
        // starts out as the shared empty list
        this.keys_ = (b.g.e.l.c_2<KeysetKey>) (b.g.e.l.c_2) b.g.e.s.b;
    }

    /**
     * Any int is stored, with no check against the ids in keys_. 0 is treated as unset, so b() and
     * the writer leave field 1 out.
     */
    public static void setPrimaryKeyId(Keyset2 keyset, int primaryKeyId) {
        keyset.primaryKeyId_ = primaryKeyId;
    }

    public static void addKey(Keyset2 keyset, KeysetKey key) {
        if (key == null) {
            throw new NullPointerException();
        }
        b.g.e.l.c_2<KeysetKey> keys = keyset.keys_;
        // a list that is not mutable is copied before adding
        if (!((b.g.e.c_2) keys).a) {
            keyset.keys_ = GeneratedMessageLite.a(keys);
        }
        // Duplicates are not checked: adding the same key twice stores two entries, and both are
        // written later as field 2.
        keyset.keys_.add(key);
    }

    public static final class KeysetBuilder extends a_2<Keyset2, KeysetBuilder> implements KeysetOrBuilder {
        public KeysetBuilder(KeysetBuilderMarker marker) {
            this();
        }

        public KeysetBuilder() {
            super(Keyset2.defaultInstance);
        }

    }

    @Override
    public final Object a(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        h_2 visitor;
        Keyset2 other;
        switch (methodToInvoke.ordinal()) {
            case 4:
                return new Keyset2();
            case 0:
                return defaultInstance;
            // Besides returning null, this sets flag a of keys_ to false. The next addKey or
            // parsed field 2 therefore first replaces keys_ through GeneratedMessageLite.a before
            // adding.
            case 3:
                ((b.g.e.c_2) this.keys_).a = false;
                return null;
            case 5:
                return new KeysetBuilder(null);
            case 1:
                visitor = (h_2) arg0;
                other = (Keyset2) arg1;
                // primaryKeyId_ counts as set only when nonzero; keys_ goes to the visitor as two
                // whole lists.
                this.primaryKeyId_ = visitor.a(this.primaryKeyId_ != 0, this.primaryKeyId_, other.primaryKeyId_ != 0, other.primaryKeyId_);
                this.keys_ = visitor.a(this.keys_, other.keys_);
                // bitField takes other's bits only when the visitor is the instance g_2.a itself,
                // compared by reference.
                if (visitor == g_2.a) {
                    this.bitField |= other.bitField;
                }

                return this;
            case 2:
                b.g.e.f_2 input = (b.g.e.f_2) arg0;
                b.g.e.i_2 extensionRegistry = (b.g.e.i_2) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        try {
                            // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 18 is field 2,
                            // length-delimited (2 << 3 | 2). A zero tag, or a false result from
                            // input.e, ends the loop.
                            int tag = input.g();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.primaryKeyId_ = input.d();
                                    continue;
                                }
                                if (tag == 18) {
                                    // Same flag test as in addKey; after the ordinal-3 request,
                                    // this replaces keys_ before the first parsed entry is added.
                                    if (!((b.g.e.c_2) this.keys_).a) {
                                        this.keys_ = GeneratedMessageLite.a(this.keys_);
                                    }

                                    // Each occurrence of field 2 appends one more KeysetKey, so
                                    // entries keep input order and repeated ones are all kept.
                                    // Parsing into a Keyset2 that already has keys adds to them.
                                    this.keys_.add(input.a(KeysetKey.defaultInstance.f(), extensionRegistry));
                                    continue;
                                }
                                if (input.e(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled Keyset2, with the keys read so far, is attached to
                            // the exception before it is wrapped in a RuntimeException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // A completed parse falls through into this break and ends at the return of
            // defaultInstance.
            case 6:
                break;
            case 7:
                // The volatile read lets calls after the first creation skip the lock. The second
                // null test inside the lock keeps two racing threads from building two parsers.
                if (PARSER == null) {
                    synchronized (Keyset2.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(defaultInstance);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        return defaultInstance;
    }

    @Override
    public int b() {
        // Cached in c unless c is -1. The total counts field 1 when primaryKeyId_ is nonzero, then
        // adds one term per element of keys_. A keyset with id 0 and no keys sums to 0; one with
        // two keys adds two field-2 terms.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.primaryKeyId_ != 0) {
                size = 0 + CodedOutputStream.b(1, this.primaryKeyId_);
            }

            // An empty keys_ adds nothing here.
            for (int i = 0; i < this.keys_.size(); ++i) {
                size += CodedOutputStream.a(2, this.keys_.get(i));
            }

            this.c = size;
            return size;
        }
    }

    @Override
    public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        if (this.primaryKeyId_ != 0) {
            output.d(1, this.primaryKeyId_);
        }

        // Field 1 goes first, then each key in list order, under the same tests as b().
        for (int i = 0; i < this.keys_.size(); ++i) {
            output.b(2, this.keys_.get(i));
        }

    }

    /**
     * Nested message for one keyset entry: type URL at field 1, status at field 2, key id at field
     * 3 and output prefix type at field 4. The enum-valued setters store the enum's number, so the
     * class holds plain ints. It follows the same dispatch, size-caching and writing scheme as
     * Keyset2.
     */
    public static final class KeysetKey extends GeneratedMessageLite<KeysetKey, KeysetKey.KeysetKeyBuilder> implements KeysetKeyOrBuilder {
        public static final KeysetKey defaultInstance;
        public static volatile b.g.e.r<KeysetKey> PARSER;
        /**
         * Holds the number from KeyStatusType.getNumber() when set through setStatus. Parsing
         * stores the int from input.d() without checking it against KeyStatusType.
         */
        public int status;
        public String typeUrl;
        public int keyId;
        public int outputPrefixType;

        public static void setOutputPrefixType(KeysetKey key, OutputPrefixType value) {
            key.setOutputPrefixType(value);
        }

        public final void setOutputPrefixType(OutputPrefixType value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.outputPrefixType = value.getNumber();
            }
        }

        public static void setStatus(KeysetKey key, KeyStatusType value) {
            key.setStatus(value);
        }

        public final void setStatus(KeyStatusType value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.status = value.getNumber();
            }
        }

        /**
         * Null is rejected. An empty string is accepted and then counts as unset, so b() and the
         * writer leave field 1 out.
         */
        public static void setTypeUrl(KeysetKey key, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                key.typeUrl = value;
            }
        }

        public static final class KeysetKeyBuilder extends a_2<KeysetKey, KeysetKeyBuilder> implements KeysetKeyOrBuilder {
            public KeysetKeyBuilder(KeysetBuilderMarker marker) {
                this();
            }

            public KeysetKeyBuilder() {
                super(KeysetKey.defaultInstance);
            }
        }

        public static void setKeyId(KeysetKey key, int value) {
            key.keyId = value;
        }

        @Override
        public final Object a(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            h_2 visitor;
            KeysetKey other;
            switch (methodToInvoke.ordinal()) {
                case 4:
                    return new KeysetKey();
                case 0:
                    return defaultInstance;
                case 3:
                    return null;
                case 5:
                    return new KeysetKeyBuilder(null);
                case 1:
                    visitor = (h_2) arg0;
                    other = (KeysetKey) arg1;
                    // Each of the four fields is flagged as set on a side when it is non-empty or
                    // nonzero. typeUrl must not be null on either side, since isEmpty() is called
                    // on it.
                    this.typeUrl = visitor.a(!this.typeUrl.isEmpty(), this.typeUrl, !other.typeUrl.isEmpty(), other.typeUrl);
                    this.status = visitor.a(this.status != 0, this.status, other.status != 0, other.status);
                    this.keyId = visitor.a(this.keyId != 0, this.keyId, other.keyId != 0, other.keyId);
                    this.outputPrefixType = visitor.a(this.outputPrefixType != 0, this.outputPrefixType, other.outputPrefixType != 0, other.outputPrefixType);
                    return this;
                case 2:
                    b.g.e.f_2 input = (b.g.e.f_2) arg0;
                    b.g.e.i_2 extensionRegistry = (b.g.e.i_2) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            try {
                                // Tags 10, 16, 24 and 32 are fields 1 to 4 (field << 3, plus wire
                                // type 2 for the string and 0 for the three varints). A zero tag
                                // or a false input.e result stops the loop.
                                int tag = input.g();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        this.typeUrl = input.f();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        this.status = input.d();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        this.keyId = input.d();
                                        continue;
                                    }
                                    if (tag == 32) {
                                        this.outputPrefixType = input.d();
                                        continue;
                                    }
                                    if (input.e(tag)) {
                                        continue;
                                    }
                                }

                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            }
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                case 6:
                    break;
                case 7:
                    if (PARSER == null) {
                        synchronized (KeysetKey.class) {
                            if (PARSER == null) {
                                PARSER = new b_2<>(defaultInstance);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }

            return defaultInstance;
        }

        @Override
        public int b() {
            int size = this.c;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.typeUrl.isEmpty()) {
                    size += CodedOutputStream.a(1, this.typeUrl);
                }

                // Status and output prefix type are left out when they equal the numbers of
                // KeyStatusType.UNKNOWN_STATUS and OutputPrefixType.UNKNOWN_PREFIX.
                if (this.status != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                    size += CodedOutputStream.a(2, this.status);
                }

                if (this.keyId != 0) {
                    size += CodedOutputStream.b(3, this.keyId);
                }

                if (this.outputPrefixType != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                    size += CodedOutputStream.a(4, this.outputPrefixType);
                }

                this.c = size;
                return size;
            }
        }

        @Override
        public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
            // Emits fields 1 to 4 in order under the same four tests as b(), so the cached size
            // and the output cover the same fields.
            if (!this.typeUrl.isEmpty()) {
                output.b(1, this.typeUrl);
            }

            if (this.status != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                output.c(2, this.status);
            }

            if (this.keyId != 0) {
                output.d(3, this.keyId);
            }

            if (this.outputPrefixType != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                output.c(4, this.outputPrefixType);
            }

        }

        public KeysetKey() {
            // typeUrl starts as "", so the isEmpty() calls in merging, b() and the writer work on
            // a new entry.
            this.typeUrl = "";
        }

        static {
            defaultInstance = new KeysetKey();
            defaultInstance.g();
        }
    }

    /**
     * Declares no members beyond b.g.e.q; KeysetKey and its builder implement it.
     */
    public interface KeysetKeyOrBuilder extends b.g.e.q {
    }

    static {
        defaultInstance = new Keyset2();
        defaultInstance.g();
    }
}
