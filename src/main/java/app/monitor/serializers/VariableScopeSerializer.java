/*
 * Converts a variable scope to and from a single string. Reading hands the decoded text to
 * JGOVariableScope.Companion.parse, and writing emits the value's name(). Unlike the status bar
 * theme, a null decoder, encoder or value is rejected with an exception naming the parameter.
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;


import com.calreren.sdk.monitor.JGOVariableScope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringDescriptor;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class VariableScopeSerializer implements KSerializer {
    public static final VariableScopeSerializer INSTANCE = new VariableScopeSerializer();
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOVariableScope");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder != null) {
            // Whatever parse returns or throws for the text, including for unknown text, is passed
            // straight back to the caller.
            return JGOVariableScope.Companion.parse(decoder.decodeString());
        }
        Intrinsics.checkParameterIsNotNull(null, "decoder");
        throw null;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOVariableScope scope = (JGOVariableScope) old;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        } else if (scope != null) {
            // Reached only when both arguments are non-null; the throw after the default patch
            // call keeps this method from returning normally.
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "old");
            throw null;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JGOVariableScope scope = (JGOVariableScope) obj;
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        } else if (scope != null) {
            // Writes the constant name; reading it back depends on parse accepting that same text.
            encoder.encodeString(scope.name());
        } else {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
    }
}
