/*
 * Decodes a startup cache that is stored as one string holding a JSON object. Each key/value pair
 * becomes a CacheItem of the key and the value's primitive content, and the items are returned
 * inside a ReadOnlyList. A blank string decodes to an empty list. Encoding is not implemented, and
 * parsing uses a private Json instance built from the stable configuration.
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;


import app.downloads.CacheItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NotImplementedError;
import kotlin.collections.EmptyList;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.modules.EmptyModule;
import kotlin.text.StringsKt;

public final class StartupCacheSerializer implements KSerializer {
    public static final StartupCacheSerializer INSTANCE = new StartupCacheSerializer();
    public static final Json json;
    public static final SerialDescriptor descriptor;

    static {
        JsonConfiguration stable = JsonConfiguration.getStable();
        // The copy keeps every stable setting except the second argument, which is set to false.
        JsonConfiguration configuration = stable.copy(stable.encodeDefaults, false, stable.unquoted, stable.allowStructuredMapKeys, stable.prettyPrint, stable.indent, stable.useArrayPolymorphism, stable.classDiscriminator, stable.updateMode);
        json = new Json(configuration, EmptyModule.INSTANCE);
        descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOStartupCache");
    }

    private final ReadOnlyList from(Decoder decoder) {
        String jsonString = null;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }

        final String cacheRaw = decoder.decodeString();
        // A string that is empty or only whitespace, such as "  ", leaves jsonString null and
        // gives an empty list.
        if (!StringsKt.isBlank((CharSequence) cacheRaw)) {
            jsonString = cacheRaw;
        }

        if (jsonString != null) {
            final Json json = StartupCacheSerializer.json;
            Map map = (Map)
                    json.parse(JsonObject.Companion.serializer(), jsonString);
            // The list is presized to the number of entries, so a cache of n keys fills it without
            // growing.
            ArrayList<CacheItem> list2 = new ArrayList<CacheItem>(map.size());
            // Example: {"a":"x","b":2} gives CacheItem("a","x") and CacheItem("b","2"), in the
            // map's iteration order. A nested object or array value is not a primitive, and
            // getPrimitive fails on it.
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                CacheItem item = new CacheItem((String)entry.getKey(),
                        ((JsonElement)entry.getValue()).getPrimitive().getContent());
                list2.add(item);
            }
            return new ReadOnlyList(list2);
        }
        return new ReadOnlyList((List)EmptyList.INSTANCE);
    }

    /**
     * Any non-null value throws NotImplementedError, so this serializer can only read; a null
     * value fails the parameter check instead.
     */
    private final void to(Encoder encoder, ReadOnlyList o) {
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        }
        if (o != null) {
            throw new NotImplementedError();
        }
        Intrinsics.checkParameterIsNotNull(null, "obj");
        throw null;
    }

    /**
     * A non-null old value goes to the library default and never returns normally; a null one
     * fails the parameter check.
     */
    @Override
    public Object patch(Decoder decoder, Object old) {
        ReadOnlyList list = (ReadOnlyList) old;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }
        if (list != null) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "old");
        throw null;
    }

    public Object deserialize(Decoder decoder) {
        return (ReadOnlyList)from(decoder);
    }

    public void serialize(Encoder encoder, Object obj) {
        to(encoder, (ReadOnlyList)obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
