/*
 * Serializes JGOOrientationType as a plain JSON string. Decoding maps the string through the
 * companion's parse, and encoding writes the companion's toJsonValue, so the two mappings must
 * agree for a value to survive a round trip. The descriptor is the string descriptor renamed to
 * "JGOOrientationType".
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;


import com.calreren.sdk.box.params.JGOOrientationType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringDescriptor;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class OrientationTypeSerializer implements KSerializer {
    public static final OrientationTypeSerializer INSTANCE = new OrientationTypeSerializer();
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOOrientationType");

    private final JGOOrientationType from(Decoder decoder) {
        if (decoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }
        return JGOOrientationType.Companion.parse(decoder.decodeString());
    }

    /**
     * Both the encoder and the value are required; a null value fails the parameter check under
     * the name "obj".
     */
    private final void to(Encoder encoder, JGOOrientationType o) {
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        }
        if (o == null) {
            Intrinsics.checkParameterIsNotNull(null, "obj");
            throw null;
        }
        encoder.encodeString(JGOOrientationType.Companion.toJsonValue(o));
    }

    /**
     * Patching never returns normally: a non-null old value is handed to the library default,
     * followed by a throw, and a null one fails the parameter check.
     */
    @Override
    public Object patch(Decoder decoder, Object old) {
        JGOOrientationType type = (JGOOrientationType) old;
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
