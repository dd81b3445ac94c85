package app.monitor.serializers;

import common.shared.helpers.Coroutines;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import f.c.a.N;

import kotlin.NotImplementedError;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

/**
 * Serializer for the startup-globals value. The whole value is carried as one string that holds
 * JSON text and is read back into a read-only map.
 */
public final class StartupGlobalsSerializer implements KSerializer {
    public static final StartupGlobalsSerializer INSTANCE = new StartupGlobalsSerializer();
    public static final f.c.b.a_2 json;
    public static final SerialDescriptor descriptor;

    static {
        Object jsonCompanion = f.c.b.a_2.c;
        f.c.b.d_2 defaultConfiguration = f.c.b.d_2.d;
        // A single parser instance is built once in the static initializer and shared by every
        // deserialize call.
        json = new f.c.b.a_2(f.c.b.d_2.a(f.c.b.d_2.a(), false, false, false, false, false, null, false, null, null, 509), null, 2);
        descriptor = Coroutines.a(N.c, "JGOStartupGlobals");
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
            Intrinsics.a("decoder");
            throw null;
        }
        String raw = decoder.g();
        // An empty or whitespace-only string means no globals, so it skips parsing and yields an
        // empty map.
        if (!StringsKt.b((CharSequence) raw)) {
            nonBlank = raw;
        } else {
            nonBlank = null;
        }
        if (nonBlank != null) {
            f.c.b.a_2 parser = json;
            // The parsed JSON result is wrapped read-only so callers cannot change the decoded
            // globals.
            map = new ReadOnlyMap(Coroutines.a(parser.a((f.c.e_2) f.c.b.n.b(), raw)));
        } else {
            map = new ReadOnlyMap(MapsKt.a());
        }
        return map;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        ReadOnlyMap map = (ReadOnlyMap) old;
        if (decoder == null) {
            Intrinsics.a("decoder");
            throw null;
        } else if (map != null) {
            // Patching over an existing value is not supported and always ends by throwing.
            Coroutines.a(this, decoder);
            throw null;
        } else {
            Intrinsics.a("old");
            throw null;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReadOnlyMap map = (ReadOnlyMap) obj;
        if (encoder == null) {
            Intrinsics.a("encoder");
            throw null;
        } else if (map == null) {
            Intrinsics.a("obj");
            throw null;
        }
        // Encoding always throws, so this serializer can only read.
        throw new NotImplementedError();
    }
}
