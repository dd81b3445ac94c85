/*
 * Models a preview-login reply with a success flag and an optional JSON data object, and
 * serializes it field by field with kotlinx.serialization. The $serializer reads elements into
 * locals and records in a bitmask which ones were present. It then builds the model through the
 * bitmask constructor, so absent fields keep their defaults of false and null. Writing goes
 * through write, which skips fields still at their default unless the encoder asks for defaults,
 * and Companion.serializer hands out the single $serializer instance.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import app.monitor.serializers.JsonObjectSerializer;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;

public final class JGOPreviewLoginResponseModel {
    public static final Companion Companion = new Companion(null);
    public final JsonObject data;
    public final boolean success;

    /**
     * The no-argument form gives the same defaults as a decode in which neither field was present.
     */
    public JGOPreviewLoginResponseModel() {
        this.success = false;
        this.data = null;
    }

    /**
     * seen uses bit 1 for success and bit 2 for data; with seen 2, success stays false even if
     * true is passed, and data is taken from document.
     */
    public JGOPreviewLoginResponseModel(int seen, boolean success, JsonObject document) {
        if ((seen & 1) != 0) {
            this.success = success;
        } else {
            this.success = false;
        }
        if ((seen & 2) != 0) {
            this.data = document;
        } else {
            this.data = null;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("JGOPreviewLoginResponseModel(success=")
                        .append(this.success)
                        .append(", data=").append(this.data).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof JGOPreviewLoginResponseModel) && this.success == ((JGOPreviewLoginResponseModel) obj).success && Intrinsics.areEqual(this.data, ((JGOPreviewLoginResponseModel) obj).data));
    }

    @Override
    public int hashCode() {
        return (((this.success ? 1 : 0) * 31) + (this.data == null ? 0 : this.data.hashCode()));
    }

    public static final void write(JGOPreviewLoginResponseModel instance, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (instance == null) {
            Intrinsics.checkParameterIsNotNull(null, "self");
            throw null;
        }
        if (output == null) {
            Intrinsics.checkParameterIsNotNull(null, "output");
            throw null;
        }
        if (serialDescriptor == null) {
            Intrinsics.checkParameterIsNotNull(null, "serialDesc");
            throw null;
        }
        // Element 0 is left out when success is false unless the output asks for defaults, so a
        // failed reply may serialize without a success key.
        if (instance.success || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeBooleanElement(serialDescriptor, 0, instance.success);
        }
        JsonObject document = instance.data;
        // In the same way, a null data is written only when defaults are requested, and then as a
        // null through the nullable element call.
        if ((!Intrinsics.areEqual(document, null)) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            JsonObjectSerializer dataSerializer = JsonObjectSerializer.INSTANCE;
            JsonObject obj = instance.data;
            output.encodeNullableSerializableElement(serialDescriptor, 1, dataSerializer, obj);
        }
    }

    public final boolean getSuccess() {
        return success;
    }

    public final JsonObject getData() {
        return data;
    }


    public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer<JGOPreviewLoginResponseModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor's element indices: 0 for success and 1 for data,
            // whose serializer is wrapped to allow null.
            return new KSerializer[]{BooleanSerializer.INSTANCE, NullableSerializerKt.makeNullable(JsonObjectSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public JGOPreviewLoginResponseModel deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }

            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // doc, success and decoded hold partial results across turns of the loop; decoded gets
            // bit 1 once success is read and bit 2 once data is read.
            JsonObject doc = null;
            boolean readAll = false;
            int decoded = 0;
            boolean success = false;
            while (true) {
                // Index 0 falls through to the success read, index 1 jumps past it to the data
                // read, -1 ends the loop, and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                readData: {
                    if (index != -2) {
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            break readData;
                        }
                    } else {
                        // -2 means every element is read in order
                        readAll = true;
                    }
                    success = input.decodeBooleanElement(serialDescriptor, 0);
                    decoded |= 1;
                    // For keyed input the loop goes back for the next index here; in sequential
                    // mode, control runs on to read data in the same turn.
                    if (!readAll) {
                        continue;
                    }
                }
                JsonObjectSerializer dataSerializer = JsonObjectSerializer.INSTANCE;
                // If data was already read once, the previous value is passed through the update
                // call instead of being decoded fresh.
                doc = (JsonObject) ((decoded & 2) != 0 ? input.updateNullableSerializableElement(serialDescriptor, 1, dataSerializer, doc) : input.decodeNullableSerializableElement(serialDescriptor, 1, dataSerializer));
                decoded |= 2;
                // A sequential read ends after both elements, while a keyed read waits for -1; for
                // example, {"data":{}} gives index 1 and then -1, so decoded is 2 and success
                // stays false.
                if (readAll) {
                    break;
                }
            }
            input.endStructure(serialDescriptor);
            // decoded decides which arguments the constructor keeps, so unread fields fall back to
            // their defaults.
            return new JGOPreviewLoginResponseModel(decoded, success, doc);
        }

        @Override
        public void serialize(Encoder encoder, JGOPreviewLoginResponseModel self) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            }
            if (self == null) {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }

            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write receives the structure encoder opened here and must run before endStructure
            // closes it.
            JGOPreviewLoginResponseModel.write(self, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public JGOPreviewLoginResponseModel patch(Decoder decoder, JGOPreviewLoginResponseModel self) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            if (self == null) {
                Intrinsics.checkParameterIsNotNull(null, "old");
                throw null;
            }
            KSerializer.DefaultImpls.patch(this, decoder, self);
            throw null;
        }

        static {
            // Elements are added in index order and both are marked optional, so either key may be
            // missing from the input.
            SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOPreviewLoginResponseModel", INSTANCE);
            serialClassDescImpl.addElement("success", true);
            serialClassDescImpl.addElement("data", true);
            $$serialDesc = serialClassDescImpl;
        }
    }


    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Returns the shared $serializer rather than a new instance.
         */
        public final KSerializer<JGOPreviewLoginResponseModel> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
