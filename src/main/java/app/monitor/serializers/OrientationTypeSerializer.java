package app.monitor.serializers;

import a.a.a.C;

import com.calreren.sdk.box.params.JGOOrientationType;

import e.e.b.p;

import f.c.a.N;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

/**
 * Stores JGOOrientationType as a string, converted through the companion's fromJsonValue and
 * toJsonValue.
 */
public final class OrientationTypeSerializer implements KSerializer {
    public static final OrientationTypeSerializer INSTANCE = new OrientationTypeSerializer();
    public static final SerialDescriptor descriptor = C.a(N.c, "JGOOrientationType");

    private final JGOOrientationType from(Decoder decoder) {
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }
        return JGOOrientationType.Companion.fromJsonValue(decoder.g());
    }

    private final void to(Encoder encoder, JGOOrientationType o) {
        if (encoder == null) {
            p.a("encoder");
            throw null;
        }
        if (o == null) {
            p.a("obj");
            throw null;
        }
        // Writing goes through the companion's toJsonValue, so any new orientation must be handled
        // there for both read and write to work.
        encoder.a(JGOOrientationType.Companion.toJsonValue(o));
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOOrientationType type = (JGOOrientationType) old;
        if (decoder == null) {
            p.a("decoder");
            throw null;
        }
        if (type != null) {
            // Patching is not supported; this path always throws.
            C.a(this, decoder);
            throw null;
        }
        p.a("old");
        throw null;
    }

    public Object deserialize(Decoder decoder) {
        return (JGOOrientationType)from(decoder);
    }

    public void serialize(Encoder encoder, Object obj) {
        to(encoder, (JGOOrientationType)obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
