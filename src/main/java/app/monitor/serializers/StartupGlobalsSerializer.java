/*
 * Reads startup globals that arrive as one string of JSON text and turns them into a read-only
 * map. deserialize treats a blank string as no globals. Otherwise it parses the string as a JSON
 * object and converts it through JsonValues.toValue before wrapping it in ReadOnlyMap. The json
 * instance and descriptor are built once in the static initializer and shared by INSTANCE.
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;

import app.expression.JsonValues;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.serialization.internal.StringDescriptor;

import kotlin.NotImplementedError;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.modules.EmptyModule;

public final class StartupGlobalsSerializer implements KSerializer {
    public static final StartupGlobalsSerializer INSTANCE = new StartupGlobalsSerializer();
    public static final Json json;
    public static final SerialDescriptor descriptor;

    static {
        JsonConfiguration stable = JsonConfiguration.getStable();
        // Copies the stable configuration with only its second setting changed to false; every
        // named field is carried over. EmptyModule registers no contextual or polymorphic
        // serializers.
        json = new Json(stable.copy(stable.encodeDefaults, false, stable.unquoted, stable.allowStructuredMapKeys, stable.prettyPrint, stable.indent, stable.useArrayPolymorphism, stable.classDiscriminator, stable.updateMode), EmptyModule.INSTANCE);
        // Renamed string descriptor: on the wire the globals are a single string value, not a
        // structured object.
        descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOStartupGlobals");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ReadOnlyMap map;
        String nonBlank;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }
        String raw = decoder.decodeString();
        // isBlank is true both for "" and for whitespace such as "  ", and both lead to an empty
        // map below instead of a parse error.
        if (!StringsKt.isBlank((CharSequence) raw)) {
            nonBlank = raw;
        } else {
            nonBlank = null;
        }
        if (nonBlank != null) {
            Json parser = json;
            // The raw text is parsed; text that is not a JSON object, such as "[1]", makes parse
            // throw.
            map = new ReadOnlyMap(JsonValues.toValue(parser.parse(JsonObject.Companion.serializer(), raw)));
        } else {
            map = new ReadOnlyMap(MapsKt.emptyMap());
        }
        return map;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        ReadOnlyMap map = (ReadOnlyMap) old;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        } else if (map != null) {
            // Never returns normally: non-null arguments go to the interface's default patch, and
            // the following throw ends the method if that call returns.
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "old");
            throw null;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReadOnlyMap map = (ReadOnlyMap) obj;
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        } else if (map == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
        throw new NotImplementedError();
    }
}
