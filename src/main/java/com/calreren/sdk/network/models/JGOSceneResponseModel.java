/*
 * Wraps a scene fetch response: a success flag and the scene as a raw JSON object, carried under
 * the serial names success and data. Both elements are optional; the nested $serializer collects
 * them with a presence mask, and the mask constructor substitutes false and null for whichever is
 * missing. Serialization goes through the static write method, which omits false and null unless
 * defaults are requested. isValid combines both fields into the check for a usable response.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import app.monitor.serializers.JsonObjectSerializer;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;

public final class JGOSceneResponseModel {
    public static final Companion Companion = new Companion(null);
    public final boolean success;
    public final JsonObject sceneJson;

    /**
     * The no-argument constructor yields the all-default response, which isValid reports as not
     * usable.
     */
    public JGOSceneResponseModel() {
        success = false;
        sceneJson = null;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final JsonObject getSceneJson() {
        return this.sceneJson;
    }

    /**
     * A response is usable when it reports success and carries a scene.
     */
    public final boolean isValid() {
        // Both conditions are needed: success true with no data, or data with success false, each
        // gives false.
        return this.success && this.sceneJson != null;
    }

    /**
     * Writes the fields of {@code self}; fields holding their default value are only written when the
     * output asks for defaults.
     */
    public static final void write(JGOSceneResponseModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // False is the default, so only a true flag is written when defaults are not requested.
        if ((self.success) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            boolean success = self.success;
            output.encodeBooleanElement(serialDesc, 0, success);
        }
        // A missing scene is written only on request, and then as an explicit null through the
        // nullable encode call.
        if ((!Intrinsics.areEqual((Object) self.sceneJson, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            JsonObjectSerializer serializer = JsonObjectSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, serializer, self.sceneJson);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<JGOSceneResponseModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 marks success and bit 2 marks data as decoded; for example seen1 = 2 keeps sceneJson
     * and forces success to false whatever was passed.
     */
    public JGOSceneResponseModel(int seen1, boolean success, JsonObject sceneJson) {
        this.success = ((seen1 & 1) != 0) ? success : false;
        this.sceneJson = ((seen1 & 2) != 0) ? sceneJson : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JGOSceneResponseModel)) return false;
        JGOSceneResponseModel that = (JGOSceneResponseModel) other;
        if (this.success != that.success) return false;
        if (!Intrinsics.areEqual(this.sceneJson, that.sceneJson)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0, then the JSON object's hash, or 0 when null, is added after
        // multiplying by 31.
        int result = this.success ? 1 : 0;
        result = result * 31 + ((this.sceneJson != null ? this.sceneJson.hashCode() : 0));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JGOSceneResponseModel(success=");
        builder.append(this.success);
        builder.append(", sceneJson=");
        builder.append(this.sceneJson);
        builder.append(")");
        return builder.toString();
    }


    public static final class $serializer implements GeneratedSerializer<JGOSceneResponseModel> {
        public static final JGOSceneResponseModel.$serializer INSTANCE = new JGOSceneResponseModel.$serializer();
        public static final SerialDescriptor $$serialDesc;

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            // Index 0 is success and index 1 is data; both are optional, so input with neither
            // still decodes.
            SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOSceneResponseModel", $serializer.INSTANCE);
            serialClassDescImpl.addElement("success", true);
            serialClassDescImpl.addElement("data", true);
            $$serialDesc = serialClassDescImpl;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must follow the descriptor; the JSON serializer is nullable because data may
            // be null.
            return new KSerializer[]{BooleanSerializer.INSTANCE, NullableSerializerKt.makeNullable(JsonObjectSerializer.INSTANCE)};
        }

        @Override
        public JGOSceneResponseModel patch(Decoder decoder, JGOSceneResponseModel old) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        @Override
        public JGOSceneResponseModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            JsonObject sceneJson = null;
            boolean readAll = false;
            // seen gathers bits 1 and 2 as elements arrive, and success starts false so an absent
            // flag stays false.
            int seen = 0;
            boolean success = false;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                // -2: all elements follow in declaration order; -1: no more elements
                switch (index) {
                    case -2:
                        // -2 means sequential reading: the switch falls through to read success,
                        // then data, breaking after index 1.
                        readAll = true;
                    case 0:
                        success = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1: {
                        JsonObjectSerializer serializer = JsonObjectSerializer.INSTANCE;
                        // A repeated data element goes through the update call together with the
                        // earlier value.
                        sceneJson = (JsonObject) ((seen & 2) != 0
                                ? input.updateNullableSerializableElement(descriptor, 1, serializer, sceneJson)
                                : input.decodeNullableSerializableElement(descriptor, 1, serializer));
                        seen |= 2;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    }
                    // -1 marks the end of input and leads to closing the structure.
                    case -1:
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                input.endStructure(descriptor);
                // The mask tells the constructor which locals came from the input.
                return new JGOSceneResponseModel(seen, success, sceneJson);
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOSceneResponseModel obj) {
            SerialDescriptor localSerialDesc = $$serialDesc;
            KSerializer[] typeSerializers = new KSerializer[0];
            // The class has no type parameters, so an empty serializer array is passed, and write
            // runs between begin and end.
            CompositeEncoder output = encoder.beginStructure(localSerialDesc, typeSerializers);
            JGOSceneResponseModel.write(obj, output, localSerialDesc);
            output.endStructure(localSerialDesc);
        }
    }
}
