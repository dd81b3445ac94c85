/*
 * Wraps a single EncryptedKeyset as field 2 of a protobuf-lite message, using the same
 * ordinal-dispatched a(MethodToInvoke, ...) for creation, merging, parsing and parser access.
 * Parsing merges a repeated field 2 into any value already held. b() and a(CodedOutputStream)
 * include the field only while keyset_ is non-null.
 */
package app.crypto.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class KeysetEnvelope2 extends GeneratedMessageLite<KeysetEnvelope2, KeysetEnvelope2.KeysetEnvelopeBuilder> implements KeysetEnvelopeOrBuilder {
    public static final KeysetEnvelope2 defaultInstance;
    public static volatile b.g.e.r<KeysetEnvelope2> PARSER;
    /**
     * Null after construction; getKeyset() returns EncryptedKeyset.defaultInstance in that case,
     * so readers get a message instead of null.
     */
    public EncryptedKeyset keyset_;

    public EncryptedKeyset getKeyset() {
        return this.keyset_ == null ? EncryptedKeyset.defaultInstance : this.keyset_;
    }

    @Override
    public final Object a(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        h_2 visitor;
        KeysetEnvelope2 other;
        switch (methodToInvoke.ordinal()) {
            case 4:
                return new KeysetEnvelope2();
            case 0:
                return defaultInstance;
            case 3:
                return null;
            case 5:
                return new KeysetEnvelopeBuilder(null);
            case 1:
                visitor = (h_2) arg0;
                other = (KeysetEnvelope2) arg1;
                // Only keyset_ is merged; the visitor receives both sides' references, null
                // included.
                this.keyset_ = visitor.a(this.keyset_, other.keyset_);
                return this;
            case 2:
                b.g.e.f_2 input = (b.g.e.f_2) arg0;
                b.g.e.i_2 extensionRegistry = (b.g.e.i_2) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        try {
                            int tag = input.g();
                            if (tag != 0) {
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Any other
                                // nonzero tag, 10 for field 1 among them, goes to input.e, and a
                                // false result or a zero tag stops the loop.
                                if (tag == 18) {
                                    // an already present message is merged with the one read
                                    GeneratedMessageLite.a_2 subBuilder = null;
                                    // With keyset_ still null, subBuilder stays null and the newly
                                    // read EncryptedKeyset is kept without the combining step.
                                    if (this.keyset_ != null) {
                                        subBuilder = (EncryptedKeyset.EncryptedKeysetBuilder) this.keyset_.i();
                                    }

                                    this.keyset_ = input.a(EncryptedKeyset.defaultInstance
                                            .f(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.a(this.keyset_);
                                        this.keyset_ = (EncryptedKeyset) subBuilder.c();
                                    }

                                    continue;
                                }

                                if (input.e(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The exception is rethrown inside a RuntimeException with this
                            // attached, carrying whatever keyset_ held when reading failed.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // Parsing falls through here, and the method returns defaultInstance, not the message
            // that was filled.
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (KeysetEnvelope2.class) {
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
        // Returns the value in c when it is not -1. Otherwise it counts the single field-2 term
        // for a non-null keyset_, or 0 when keyset_ is null.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.keyset_ != null) {
                size += CodedOutputStream.a(2, this.getKeyset());
            }

            this.c = size;
            return size;
        }
    }

    @Override
    public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        // Uses field number 2, matching the parse tag 18 and the term counted in b().
        if (this.keyset_ != null) {
            output.b(2, this.getKeyset());
        }

    }

    /**
     * Leaves keyset_ null, the state in which b() counts 0 and the writer passes nothing to
     * output.
     */
    public KeysetEnvelope2() {
    }

    static {
        defaultInstance = new KeysetEnvelope2();
        defaultInstance.g();
    }

    public static final class KeysetEnvelopeBuilder extends a_2<KeysetEnvelope2, KeysetEnvelopeBuilder> implements KeysetEnvelopeOrBuilder {
        /**
         * The marker is ignored; the ordinal-5 request calls this with null.
         */
        public KeysetEnvelopeBuilder(KeysetEnvelopeBuilderMarker marker) {
            this();
        }

        public KeysetEnvelopeBuilder() {
            super(defaultInstance);
        }
    }
}
