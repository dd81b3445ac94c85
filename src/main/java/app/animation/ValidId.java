/*
 * Wraps an identifier string that must not be blank and must not be the word null in any letter
 * case. The constructor enforces this check, so every instance holds text that passed it. The
 * nested serializer writes and reads the id as a plain string and sends decoding through the same
 * check. parse gives callers a null-returning alternative to the throwing constructor.
 */
package app.animation;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class ValidId {
    public static final Serializer Companion = new Serializer(null);
    public static final SerialDescriptor descriptor = kotlinx.serialization.DescriptorsKt.withName(kotlinx.serialization.internal.StringDescriptor.INSTANCE, "MyData");

    public final String text;

    public static final class Serializer implements KSerializer<ValidId> {
        public Serializer(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        @Override
        public ValidId patch(Decoder decoder, ValidId old) {
            // In-place updates are always refused, so callers must deserialize a fresh value.
            throw new kotlinx.serialization.UpdateNotSupportedException(getDescriptor().getName());
        }

        @Override
        public void serialize(Encoder encoder, ValidId obj) {
            encoder.encodeString(obj.text);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return ValidId.descriptor;
        }

        @Override
        public ValidId deserialize(Decoder decoder) {
            // Invalid decoded text makes the constructor throw IllegalArgumentException, which
            // propagates out of deserialize.
            return new ValidId(decoder.decodeString());
        }

        /**
         * Returns null for null input or for text the constructor rejects, such as "   " or
         * "NULL". Other exceptions still propagate.
         */
        public final ValidId parse(String text) {
            if (text == null) {
                return null;
            }
            try {
                return new ValidId(text);
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }

        public final ValidId parseOrNull(String text) {
            return parse(text);
        }
    }

    public ValidId(String id) {
        this.text = id;
        // The id must be neither blank nor the literal "null" (case-insensitive).
        boolean valid = true;
        // The match ignores case, so "null", "Null" and "NULL" all count as the rejected literal.
        boolean notNullLiteral = !kotlin.text.StringsKt.equals("null", this.text, true);
        if (kotlin.text.StringsKt.isBlank(this.text) || !notNullLiteral) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ValidId) {
            // The null-safe text comparison stays consistent with hashCode, which maps null text
            // to 0.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((ValidId) other).text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.text != null) {
            return this.text.hashCode();
        }
        return 0;
    }
}
