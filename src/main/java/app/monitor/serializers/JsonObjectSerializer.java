/*
 * Reads a JSON object that may arrive either as a real object or as a string literal holding
 * encoded JSON, and always writes it back as a real object through the library's JsonObject
 * serializer. Its descriptor is the string descriptor renamed to "JsonObject".
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;


import app.expression.JsonParser;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringDescriptor;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonException;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JsonObject");

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }
        // Decoding to a general JsonElement first lets the structured form and the string form be
        // told apart before either is accepted.
        JsonElement jsonElement = (JsonElement) decoder.decodeSerializableValue(JsonElementSerializer.INSTANCE);
        if (jsonElement instanceof JsonObject) {
            return ((JsonObject)jsonElement);
        }
        if (jsonElement instanceof JsonLiteral) {
            // An encoded JSON object arrives as a string literal and is parsed again
            return JsonParser.Companion.getJson()
                    .parse(JsonObject.Companion.serializer(),
                            ((JsonLiteral)jsonElement).getContent());
        }
        // Arrays, JSON null and any other non-literal element end here. A literal whose text is
        // not a JSON object fails inside parse instead.
        throw new JsonException("Expected (optionally encoded) JSON object, but got " + jsonElement);
    }

    /**
     * Always writes the structured form, so a value read from the encoded-string form changes
     * shape on the way back out.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        JsonObject o = (JsonObject) obj;
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        }
        if (o == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
        encoder.encodeSerializableValue(JsonObject.Companion.serializer(), o);
    }

    /**
     * Same as the other serializers: a non-null old value goes to the library default and never
     * returns normally, and a null one fails the parameter check.
     */
    @Override
    public Object patch(Decoder decoder, Object old) {
        JsonObject o = (JsonObject) old;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }
        if (o != null) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "old");
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
