package app.monitor.serializers;

import common.shared.helpers.Coroutines;

import com.calreren.sdk.monitor.JGOVariableSource;

import kotlin.jvm.internal.Intrinsics;

import f.c.a.N;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

/**
 * Serializer for the variable source, carried as a single string holding the constant name.
 */
public final class VariableSourceSerializer implements KSerializer {
    public static final VariableSourceSerializer INSTANCE = new VariableSourceSerializer();
    public static final SerialDescriptor descriptor = Coroutines.a(N.c, "JGOVariableSource");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder != null) {
            // The decoded string goes to the name lookup unchanged, so it must match the form that
            // serialize writes.
            return JGOVariableSource.Companion.fromName(decoder.g());
        }
        Intrinsics.a("decoder");
        throw null;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOVariableSource source = (JGOVariableSource) old;
        if (decoder == null) {
            Intrinsics.a("decoder");
            throw null;
        } else if (source != null) {
            // Patching is not supported and always ends by throwing.
            Coroutines.a(this, decoder);
            throw null;
        } else {
            Intrinsics.a("old");
            throw null;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JGOVariableSource source = (JGOVariableSource) obj;
        if (encoder == null) {
            Intrinsics.a("encoder");
            throw null;
        } else if (source != null) {
            // The constant name written here is what deserialize feeds back into the name lookup.
            encoder.encodeString(source.name());
        } else {
            Intrinsics.a("obj");
            throw null;
        }
    }
}
