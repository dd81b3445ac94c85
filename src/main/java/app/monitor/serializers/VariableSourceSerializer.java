/*
 * Converts a variable source to and from a single string. JGOVariableSource.Companion.parse reads
 * the decoded text, and name() supplies the text written. A null decoder, encoder, value or old
 * value is rejected with an exception naming that parameter.
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;


import com.calreren.sdk.monitor.JGOVariableSource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringDescriptor;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class VariableSourceSerializer implements KSerializer {
    public static final VariableSourceSerializer INSTANCE = new VariableSourceSerializer();
    /**
     * A string descriptor renamed to "JGOVariableSource", so the value takes one string slot in
     * the encoded form.
     */
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOVariableSource");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder != null) {
            // The decoded string goes to parse unchanged, with no trimming or case folding here.
            return JGOVariableSource.Companion.parse(decoder.decodeString());
        }
        Intrinsics.checkParameterIsNotNull(null, "decoder");
        throw null;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOVariableSource source = (JGOVariableSource) old;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        } else if (source != null) {
            // Delegates to the interface's default patch; since a throw follows, patch never
            // returns a value.
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "old");
            throw null;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JGOVariableSource source = (JGOVariableSource) obj;
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        } else if (source != null) {
            // Only the constant's name is written; no other field of the value reaches the output.
            encoder.encodeString(source.name());
        } else {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
    }
}
