package app.monitor.serializers;

import a.a.a.C;

import com.calreren.sdk.box.params.JGOBoxType;

import e.e.b.p;

import f.c.a.N;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

/**
 * Stores JGOBoxType as its JSON string value, read and written through the type's own conversion
 * methods.
 */
public final class BoxTypeSerializer implements KSerializer {
    public static final BoxTypeSerializer INSTANCE = new BoxTypeSerializer();
    public static final SerialDescriptor descriptor = C.a(N.c, "JGOBoxType");

    private final JGOBoxType from(Decoder decoder) {
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }
        return JGOBoxType.Companion
                .fromJsonValue(decoder.g());
    }

    private final void to(Encoder encoder, JGOBoxType o) {
        if (encoder == null) {
            p.a("encoder");
            throw null;
        }
        if (o == null) {
            p.a("obj");
            throw null;
        }
        encoder.a(o.getJsonValue());
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOBoxType type = (JGOBoxType) old;
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }
        if (type != null) {
            // Patching an existing value is not supported and always throws.
            C.a(this, decoder);
            throw null;
        }
        p.a("old");
        throw null;
    }

    public Object deserialize(Decoder decoder) {
        return (JGOBoxType)from(decoder);
    }

    public void serialize(Encoder encoder, Object obj) {
        to(encoder, (JGOBoxType)obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
