/*
 * Serializes JGOBoxType as a plain JSON string. serialize writes getJsonValue, and deserialize
 * maps the decoded string back through fromJsonValue. The descriptor is the string descriptor
 * renamed to "JGOBoxType", and callers share the single INSTANCE.
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;


import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringDescriptor;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class BoxTypeSerializer implements KSerializer {
    public static final BoxTypeSerializer INSTANCE = new BoxTypeSerializer();
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOBoxType");

    private final JGOBoxType from(Decoder decoder) {
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }
        return JGOBoxType.Companion
                .fromJsonValue(decoder.decodeString());
    }

    /**
     * Both the encoder and the value must be non-null; a null value fails the Kotlin parameter
     * check under the name "obj".
     */
    private final void to(Encoder encoder, JGOBoxType o) {
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        }
        if (o == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
        encoder.encodeString(o.getJsonValue());
    }

    /**
     * Patching never returns normally. A non-null old value is handed to the library's default
     * patch, and the throw that follows makes that path end in an exception either way; a null old
     * value fails the parameter check.
     */
    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOBoxType type = (JGOBoxType) old;
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }
        if (type != null) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "old");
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
