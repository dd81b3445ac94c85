package app.monitor.serializers;

import common.shared.helpers.Coroutines;

import com.calreren.sdk.monitor.JGOVariableScope;

import kotlin.jvm.internal.Intrinsics;

import f.c.a.N;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

/**
 * Serializer for the variable scope, carried as a single string holding the constant name.
 */
public final class VariableScopeSerializer implements KSerializer {
    public static final VariableScopeSerializer INSTANCE = new VariableScopeSerializer();
    public static final SerialDescriptor descriptor = Coroutines.a(N.c, "JGOVariableScope");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder != null) {
            // The decoded string goes to the name lookup unchanged, so it must match the form that
            // serialize writes.
            return JGOVariableScope.Companion.fromName(decoder.g());
        }
        Intrinsics.a("decoder");
        throw null;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOVariableScope scope = (JGOVariableScope) old;
        if (decoder == null) {
            Intrinsics.a("decoder");
            throw null;
        } else if (scope != null) {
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
        JGOVariableScope scope = (JGOVariableScope) obj;
        if (encoder == null) {
            Intrinsics.a("encoder");
            throw null;
        } else if (scope != null) {
            // The constant name written here is what deserialize feeds back into the name lookup.
            encoder.encodeString(scope.name());
        } else {
            Intrinsics.a("obj");
            throw null;
        }
    }
}
