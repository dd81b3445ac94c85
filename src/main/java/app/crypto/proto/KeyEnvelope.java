/*
 * Models an envelope as a protobuf-lite message, with a nested EnvelopeInfo template at field 1
 * and an int version at field 2. setTemplate and setVersion write a given envelope's fields.
 * a(MethodToInvoke, ...) dispatches creation, merging, parsing and parser access on the ordinal it
 * gets. b() and a(CodedOutputStream) test the same conditions, a null template_ and a zero
 * version_, to decide which fields take part.
 */
package app.crypto.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class KeyEnvelope extends GeneratedMessageLite<KeyEnvelope, KeyEnvelope.KeyEnvelopeBuilder> implements KeyEnvelopeOrBuilder {
    public static final KeyEnvelope defaultInstance;
    public static volatile b.g.e.r<KeyEnvelope> PARSER;
    /**
     * Stays null until set, merged or parsed; until then getTemplate() stands in
     * EnvelopeInfo.defaultInstance.
     */
    public EnvelopeInfo template_;
    public int version_;

    public KeyEnvelope() {
    }

    static {
        defaultInstance = new KeyEnvelope();
        defaultInstance.g();
    }

    /**
     * Null is rejected with NullPointerException, so this method never puts template_ back to
     * null.
     */
    public static void setTemplate(KeyEnvelope envelope, EnvelopeInfo template) {
        if (template == null) {
            throw new NullPointerException();
        }
        envelope.template_ = template;
    }

    public static void setVersion(KeyEnvelope envelope, int version) {
        envelope.version_ = version;
    }

    public static final class KeyEnvelopeBuilder extends a_2<KeyEnvelope, KeyEnvelopeBuilder> implements KeyEnvelopeOrBuilder {
        public KeyEnvelopeBuilder() {
            super(KeyEnvelope.defaultInstance);
        }

        /**
         * Calls super directly with the same defaultInstance instead of going through this(), and
         * ignores the marker; the ordinal-5 request passes null.
         */
        public KeyEnvelopeBuilder(KeyEnvelopeBuilderMarker marker) {
            super(KeyEnvelope.defaultInstance);
        }
    }


    @Override
    public final Object a(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        h_2 visitor;
        KeyEnvelope other;
        // Ordinals 4, 0, 3 and 5 return a new envelope, the shared default, null and a builder. 1
        // merges, 2 parses and 7 returns the parser; anything else throws.
        switch (methodToInvoke.ordinal()) {
            case 4:
                return new KeyEnvelope();
            case 0:
                return defaultInstance;
            case 3:
                return null;
            case 5:
                return new KeyEnvelopeBuilder(null);
            case 1:
                visitor = (h_2) arg0;
                other = (KeyEnvelope) arg1;
                this.template_ = visitor.a(this.template_, other.template_);
                // version_ is flagged as set on a side only when nonzero, so a version of 0 cannot
                // be told apart from an absent one.
                this.version_ = visitor.a(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                return this;
            case 2:
                b.g.e.f_2 input = (b.g.e.f_2) arg0;
                b.g.e.i_2 extensionRegistry = (b.g.e.i_2) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        try {
                            // Here the nested message is field 1 (tag 10, 1 << 3 plus wire type 2)
                            // and the version is field 2 (tag 16, 2 << 3 plus wire type 0). A zero
                            // tag, or one for which input.e returns false, ends the loop.
                            int tag = input.g();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // an already present message is merged with the one read
                                    GeneratedMessageLite.a_2 subBuilder = null;
                                    if (this.template_ != null) {
                                        subBuilder = (EnvelopeInfo.EnvelopeInfoBuilder) this.template_.i();
                                    }

                                    this.template_ = input.a(EnvelopeInfo.defaultInstance.f(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.a(this.template_);
                                        this.template_ = (EnvelopeInfo) subBuilder.c();
                                    }

                                    continue;
                                }

                                if (tag == 16) {
                                    this.version_ = input.d();
                                    continue;
                                }

                                if (input.e(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries this as the unfinished message, holding the
                            // fields read so far. A plain IOException below is first wrapped into
                            // an InvalidProtocolBufferException with its message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // When the loop ends, case 2 falls into this break and the method returns
            // defaultInstance.
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (KeyEnvelope.class) {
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
        // A value other than -1 already in c is returned without recounting. With template_ null
        // and version_ 0, no term is added and 0 is stored in c.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.template_ != null) {
                size += CodedOutputStream.a(1, this.getTemplate());
            }

            if (this.version_ != 0) {
                size += CodedOutputStream.b(2, this.version_);
            }

            this.c = size;
            return size;
        }
    }

    public EnvelopeInfo getTemplate() {
        return this.template_ == null ? EnvelopeInfo.defaultInstance : this.template_;
    }

    @Override
    public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        // The template is handed to output before the version to keep ascending field order.
        if (this.template_ != null) {
            output.b(1, this.getTemplate());
        }

        if (this.version_ != 0) {
            output.d(2, this.version_);
        }

    }
}
