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
 * Answer to a variables request: whether it succeeded, the values sent and the names the server
 * does not know.
 */
public final class JGOVariablesModel {
    public static final Companion Companion = new Companion(null);
    public final boolean success;
    public final Data data;

    public JGOVariablesModel(boolean success, Data data) {
        this.success = success;
        this.data = data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final Data getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return new StringBuilder("JGOVariablesModel(success=").append(this.success).append(", data=").append(this.data).append(")").toString();
    }

    public static final class Data {
        public static final Companion Companion = new Companion(null);
        public final List<String> missingVariables;
        public final Map<String, JGOValueModel> vars;

        public Data(List<String> missingVariables, Map<String, JGOValueModel> vars) {
            this.missingVariables = missingVariables;
            this.vars = vars;
        }

        public final List<String> getMissingVariables() {
            return this.missingVariables;
        }

        public final Map<String, JGOValueModel> getVars() {
            return this.vars;
        }

        @Override
        public String toString() {
            return new StringBuilder("Data(missingVariables=").append(this.missingVariables).append(", vars=")
                    .append(this.vars).append(")").toString();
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
                SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOVariablesModel.Data", INSTANCE);
                descriptor.addElement("missingVariables", true);
                descriptor.addElement("vars", true);
                $$serialDesc = descriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{STRINGS, VALUES};
            }

            @Override
            public Data deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $$serialDesc;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                List<String> missingVariables = null;
                Map<String, JGOValueModel> vars = null;
                boolean readAll = false;
                while (true) {
                    int index = readAll ? CompositeDecoder.READ_DONE : input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.READ_ALL:
                            readAll = true;
                            missingVariables = input.decodeNullableSerializableElement(descriptor, 0, STRINGS);
                            vars = input.decodeNullableSerializableElement(descriptor, 1, VALUES);
                            break;
                        case CompositeDecoder.READ_DONE:
                            input.endStructure(descriptor);
                            return new Data(missingVariables, vars);
                        case 0:
                            missingVariables = input.decodeNullableSerializableElement(descriptor, 0, STRINGS);
                            break;
                        case 1:
                            vars = input.decodeNullableSerializableElement(descriptor, 1, VALUES);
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
                output.encodeNullableSerializableElement(descriptor, 0, STRINGS, value.missingVariables);
                output.encodeNullableSerializableElement(descriptor, 1, VALUES, value.vars);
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

        public final KSerializer<JGOVariablesModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<JGOVariablesModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;
        private static final KSerializer<Data> DATA = NullableSerializerKt.makeNullable(Data.$serializer.INSTANCE);

        static {
            SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOVariablesModel", INSTANCE);
            descriptor.addElement("success", true);
            descriptor.addElement("data", true);
            $$serialDesc = descriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, DATA};
        }

        @Override
        public JGOVariablesModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean success = false;
            Data data = null;
            boolean readAll = false;
            while (true) {
                int index = readAll ? CompositeDecoder.READ_DONE : input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.READ_ALL:
                        readAll = true;
                        success = input.decodeBooleanElement(descriptor, 0);
                        data = input.decodeNullableSerializableElement(descriptor, 1, DATA);
                        break;
                    case CompositeDecoder.READ_DONE:
                        input.endStructure(descriptor);
                        return new JGOVariablesModel(success, data);
                    case 0:
                        success = input.decodeBooleanElement(descriptor, 0);
                        break;
                    case 1:
                        data = input.decodeNullableSerializableElement(descriptor, 1, DATA);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOVariablesModel value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeBooleanElement(descriptor, 0, value.success);
            output.encodeNullableSerializableElement(descriptor, 1, DATA, value.data);
            output.endStructure(descriptor);
        }

        @Override
        public JGOVariablesModel patch(Decoder decoder, JGOVariablesModel old) {
            return KSerializer.DefaultImpls.patch(this, decoder, old);
        }
    }
}
