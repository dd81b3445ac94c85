package app.monitor.serializers;

import a.a.a.C;

import app.downloads.CacheItem;

import e.e.b.p;

import f.c.a.N;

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

/**
 * Reads the startup cache: a string holding a JSON object that maps each key to a primitive value.
 * Serializing is not supported.
 */
public final class StartupCacheSerializer implements KSerializer {
    public static final StartupCacheSerializer INSTANCE = new StartupCacheSerializer();
    public static final f.c.b.a_2 json;
    public static final SerialDescriptor descriptor;

    static {
        Object jsonCompanion = f.c.b.a_2.c;
        f.c.b.d_2 defaultConfiguration = f.c.b.d_2.d;
        // Builds a copy of the default JSON configuration with these flag values.
        f.c.b.d_2 configuration = f.c.b.d_2.a(f.c.b.d_2.a(), false, false, false, false, false, null, false, null, null, 509);
        json = new f.c.b.a_2(configuration, null, 2);
        descriptor = C.a(N.c, "JGOStartupCache");
    }

    private final ReadOnlyList from(Decoder decoder) {
        String jsonString = null;
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }

        final String cacheRaw = decoder.g();
        // A blank or empty string counts as no cache and gives an empty list rather than a parse
        // error.
        if (!e.j.m.b((CharSequence) cacheRaw)) {
            jsonString = cacheRaw;
        }

        if (jsonString != null) {
            final f.c.b.a_2 json = StartupCacheSerializer.json;
            Map map = (Map)
                    json.a((f.c.e_2) f.c.b.n.b(), jsonString);
            // One CacheItem per entry, in the map's own order. A value that is not a primitive
            // throws from a().
            ArrayList<CacheItem> list2 = new ArrayList<CacheItem>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                CacheItem item = new CacheItem((String)entry.getKey(),
                        ((f.c.b.e_2)entry.getValue()).a().d());
                list2.add(item);
            }
            return new ReadOnlyList(list2);
        }
        return new ReadOnlyList((List)EmptyList.INSTANCE);
    }

    private final void to(Encoder encoder, ReadOnlyList o) {
        if (encoder == null) {
            p.a("encoder");
            throw null;
        }
        if (o != null) {
            // Writing a cache back is not supported and throws NotImplementedError.
            throw new NotImplementedError();
        }
        p.a("obj");
        throw null;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        ReadOnlyList list = (ReadOnlyList) old;
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }
        if (list != null) {
            C.a(this, decoder);
            throw null;
        }
        p.a("old");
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
