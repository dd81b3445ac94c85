package com.calreren.sdk.network.models;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializerKt;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Answer to a form submit: whether it succeeded, the signed-in email and the variable changes or
 * error texts that came with it.
 */
public final class JGOSubmitModel {
    public static final Companion Companion = new Companion(null);
    public final boolean success;
    public final Data data;
    public final String email;

    public JGOSubmitModel(boolean success, Data data, String email) {
        this.success = success;
        this.data = data;
        this.email = email;
    }

    // Each set bit of defaults replaces its argument with the default: 1 success, 2 data, 4 email.
    public JGOSubmitModel(boolean success, Data data, String email, int defaults) {
        this((defaults & 1) != 0 ? false : success, (defaults & 2) != 0 ? null : data, (defaults & 4) != 0 ? null : email);
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final Data getData() {
        return this.data;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public String toString() {
        return new StringBuilder("JGOSubmitModel(success=").append(this.success).append(", data=").append(this.data)
                .append(", email=").append(this.email).append(")").toString();
    }

    public static final class Data {
        public static final Companion Companion = new Companion(null);
        public final List<String> removedVariables;
        public final Map<String, JGOValueModel> variables;
        public final List<String> errors;

        public Data(List<String> removedVariables, Map<String, JGOValueModel> variables, List<String> errors) {
            this.removedVariables = removedVariables;
            this.variables = variables;
            this.errors = errors;
        }

        public final List<String> getRemovedVariables() {
            return this.removedVariables;
        }

        public final Map<String, JGOValueModel> getVariables() {
            return this.variables;
        }

        public final List<String> getErrors() {
            return this.errors;
        }

        @Override
        public String toString() {
            return new StringBuilder("Data(removedVariables=").append(this.removedVariables).append(", variables=")
                    .append(this.variables).append(", errors=").append(this.errors).append(")").toString();
        }

        public static final class Companion {
            public Companion() {}

            public Companion(DefaultConstructorMarker marker) {}

            public final KSerializer<Data> serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer<Data> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor $$serialDesc;
            private static final KSerializer<List<String>> STRINGS = NullableSerializerKt.makeNullable((KSerializer) new ArrayListSerializer<>(StringSerializer.INSTANCE));
            private static final KSerializer<Map<String, JGOValueModel>> VALUES = NullableSerializerKt.makeNullable((KSerializer) new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, JGOValueModel.Companion));

            static {
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOSubmitModel.Data", INSTANCE);
                descriptor.addElement("removedVariables", true);
                descriptor.addElement("variables", true);
                descriptor.addElement("errors", true);
                $$serialDesc = descriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{STRINGS, VALUES, STRINGS};
            }

            @Override
            public Data deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                List<String> removedVariables = null;
                Map<String, JGOValueModel> variables = null;
                List<String> errors = null;
                boolean readAll = false;
                while (true) {
                    int index = readAll ? CompositeDecoder.READ_DONE : input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.READ_ALL:
                            readAll = true;
                            removedVariables = input.decodeNullableSerializableElement(descriptor, 0, STRINGS);
                            variables = input.decodeNullableSerializableElement(descriptor, 1, VALUES);
                            errors = input.decodeNullableSerializableElement(descriptor, 2, STRINGS);
                            break;
                        case CompositeDecoder.READ_DONE:
                            input.endStructure(descriptor);
                            return new Data(removedVariables, variables, errors);
                        case 0:
                            removedVariables = input.decodeNullableSerializableElement(descriptor, 0, STRINGS);
                            break;
                        case 1:
                            variables = input.decodeNullableSerializableElement(descriptor, 1, VALUES);
                            break;
                        case 2:
                            errors = input.decodeNullableSerializableElement(descriptor, 2, STRINGS);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            @Override
            public void serialize(Encoder encoder, Data value) {
                SerialDescriptor descriptor = $$serialDesc;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeNullableSerializableElement(descriptor, 0, STRINGS, value.removedVariables);
                output.encodeNullableSerializableElement(descriptor, 1, VALUES, value.variables);
                output.encodeNullableSerializableElement(descriptor, 2, STRINGS, value.errors);
                output.endStructure(descriptor);
            }

            @Override
            public Data patch(Decoder decoder, Data old) {
                return KSerializer.DefaultImpls.patch(this, decoder, old);
            }
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<JGOSubmitModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<JGOSubmitModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;
        private static final KSerializer<Data> DATA = NullableSerializerKt.makeNullable(Data.$serializer.INSTANCE);
        private static final KSerializer<String> EMAIL = NullableSerializerKt.makeNullable(StringSerializer.INSTANCE);

        static {
            SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOSubmitModel", INSTANCE);
            descriptor.addElement("success", true);
            descriptor.addElement("data", true);
            descriptor.addElement("email", true);
            $$serialDesc = descriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, DATA, EMAIL};
        }

        @Override
        public JGOSubmitModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean success = false;
            Data data = null;
            String email = null;
            boolean readAll = false;
            while (true) {
                int index = readAll ? CompositeDecoder.READ_DONE : input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.READ_ALL:
                        readAll = true;
                        success = input.decodeBooleanElement(descriptor, 0);
                        data = input.decodeNullableSerializableElement(descriptor, 1, DATA);
                        email = input.decodeNullableSerializableElement(descriptor, 2, EMAIL);
                        break;
                    case CompositeDecoder.READ_DONE:
                        input.endStructure(descriptor);
                        return new JGOSubmitModel(success, data, email);
                    case 0:
                        success = input.decodeBooleanElement(descriptor, 0);
                        break;
                    case 1:
                        data = input.decodeNullableSerializableElement(descriptor, 1, DATA);
                        break;
                    case 2:
                        email = input.decodeNullableSerializableElement(descriptor, 2, EMAIL);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOSubmitModel value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeBooleanElement(descriptor, 0, value.success);
            output.encodeNullableSerializableElement(descriptor, 1, DATA, value.data);
            output.encodeNullableSerializableElement(descriptor, 2, EMAIL, value.email);
            output.endStructure(descriptor);
        }

        @Override
        public JGOSubmitModel patch(Decoder decoder, JGOSubmitModel old) {
            return KSerializer.DefaultImpls.patch(this, decoder, old);
        }
    }
}
