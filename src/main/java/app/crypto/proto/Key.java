/*
 * Models one key as a protobuf-lite message. Field 1 is an int version, field 2 a nested
 * KeyParams, and fields 3 and 4 are byte strings for the public key and the key bytes. The static
 * setters write a given Key's fields directly and reject null for the object fields.
 * a(MethodToInvoke, ...) handles creation, the shared default, merging, parsing and the lazily
 * built parser, chosen by the ordinal it receives. Parsing, b() and a(CodedOutputStream) agree on
 * field numbers, and b() skips the same default values the writer skips.
 */
package app.crypto.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Key extends GeneratedMessageLite<Key, Key.KeyBuilder> implements KeyOrBuilder {
    public static final Key defaultInstance;
    public static volatile b.g.e.r<Key> PARSER;
    public int version_;
    public KeyParams params_;
    public ByteString publicKey_;
    public ByteString keyBytes_;

    /**
     * No range check applies: any int is stored, and 0 is the value that b(), the writer and the
     * merge branch treat as unset.
     */
    public static void setVersion(Key key, int version) {
        key.version_ = version;
    }

    public static void setKeyBytes(Key key, ByteString keyBytes) {
        if (keyBytes == null) {
            throw new NullPointerException();
        }
        key.keyBytes_ = keyBytes;
    }

    /**
     * Never yields null, so b() and the writer can pass getParams() once they have checked params_
     * itself; an unset field reads as KeyParams.defaultInstance.
     */
    public KeyParams getParams() {
        return params_ == null ? KeyParams.defaultInstance : params_;
    }

    public static void setParams(Key key, KeyParams params) {
        if (params == null) {
            throw new NullPointerException();
        }
        key.params_ = params;
    }

    public static void setPublicKey(Key key, ByteString publicKey) {
        if (publicKey == null) {
            throw new NullPointerException();
        }
        key.publicKey_ = publicKey;
    }

    public Key() {
        // Both byte strings start as the shared ByteString.EMPTY rather than null. A new Key
        // therefore passes the isEmpty() tests without a null value, and counts as unset in the
        // merge branch's reference comparison.
        this.keyBytes_ = this.publicKey_ = ByteString.EMPTY;
    }

    static {
        defaultInstance = new Key();
        defaultInstance.g();
    }

    public static final class KeyBuilder extends a_2<Key, KeyBuilder> implements KeyOrBuilder {
        public KeyBuilder(KeyBuilderMarker marker) {
            this();
        }

        public KeyBuilder() {
            super(Key.defaultInstance);
        }

    }

    @Override
    public final Object a(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        h_2 visitor;
        Key other;
        // The case comes from the ordinal of methodToInvoke. 4 returns a new empty Key, 0 the
        // shared default, 3 null, 5 a builder and 7 the parser. 1 merges other into this and 2
        // reads fields into this. Any other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 4:
                return new Key();
            case 0:
                return defaultInstance;
            case 3:
                return null;
            case 5:
                return new KeyBuilder(null);
            case 1:
                visitor = (h_2) arg0;
                other = (Key) arg1;
                // Each pair goes to the visitor with a set flag for each side. For version_ the
                // flag is nonzero. For the byte strings it is any reference other than
                // ByteString.EMPTY itself, so an empty ByteString that is a different object is
                // flagged as set.
                this.version_ = visitor.a(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.params_ = visitor.a(this.params_, other.params_);
                this.publicKey_ = visitor.a(this.publicKey_ != ByteString.EMPTY, this.publicKey_, other.publicKey_ != ByteString.EMPTY, other.publicKey_);
                this.keyBytes_ = visitor.a(this.keyBytes_ != ByteString.EMPTY, this.keyBytes_, other.keyBytes_ != ByteString.EMPTY, other.keyBytes_);
                return this;
            case 2:
                b.g.e.f_2 input = (b.g.e.f_2) arg0;
                b.g.e.i_2 extensionRegistry = (b.g.e.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Tags follow the protobuf wire format, field number shifted left by 3
                            // plus wire type. 8 is field 1 as a varint, and 18, 26 and 34 are
                            // fields 2, 3 and 4, length-delimited. A zero tag, or one for which
                            // input.e returns false, sets done.
                            int tag = input.g();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.version_ = input.d();
                                    continue;
                                }
                                if (tag == 18) {
                                    // an already present message is merged with the one read
                                    GeneratedMessageLite.a_2 subBuilder = null;
                                    if (this.params_ != null) {
                                        subBuilder = (KeyParams.KeyParamsBuilder)
                                                this.params_.i();
                                    }
                                    this.params_ = input.a(
                                            KeyParams.defaultInstance
                                                    .f(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.a(this.params_);
                                        this.params_ = (KeyParams) subBuilder.c();
                                    }
                                    continue;
                                }
                                if (tag == 26) {
                                    this.publicKey_ = input.b();
                                    continue;
                                }
                                if (tag == 34) {
                                    this.keyBytes_ = input.b();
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
                        throw new RuntimeException(
                                (new InvalidProtocolBufferException(e.getMessage()))
                                        .setUnfinishedMessage(this));
                    }
                }
            // A finished parse falls through case 2 into this break, so the method returns
            // defaultInstance rather than this.
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Key.class) {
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
        // The value in c is returned unless it is -1. Otherwise the terms for the fields that pass
        // the writer's tests are summed and stored in c. A Key with version_ 0, null params_ and
        // empty byte strings adds no term, so 0 is stored.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.version_ != 0) {
                size += CodedOutputStream.b(1, this.version_);
            }

            if (this.params_ != null) {
                size += CodedOutputStream.a(2, this.getParams());
            }

            if (!this.publicKey_.isEmpty()) {
                size += CodedOutputStream.a(3, this.publicKey_);
            }

            if (!this.keyBytes_.isEmpty()) {
                size += CodedOutputStream.a(4, this.keyBytes_);
            }

            this.c = size;
            return size;
        }
    }

    @Override
    public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        // Fields go to output in ascending number 1 to 4, under the same tests that b() counts
        // them with.
        if (this.version_ != 0) {
            output.d(1, this.version_);
        }

        if (this.params_ != null) {
            output.b(2, this.getParams());
        }

        if (!this.publicKey_.isEmpty()) {
            output.b(3, this.publicKey_);
        }

        if (!this.keyBytes_.isEmpty()) {
            output.b(4, this.keyBytes_);
        }

    }
}
