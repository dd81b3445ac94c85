/*
 * A non-blank scene identifier that is serialized as a plain string. The constructor rejects null
 * and blank text. fromString and parseOrNull turn that rejection into a null result, while
 * deserialize lets it throw. Equality and hashing go only by the id text.
 */
package com.calreren.sdk.box;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.DescriptorsKt;
import kotlinx.serialization.UpdateNotSupportedException;
import kotlinx.serialization.internal.StringDescriptor;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class JGOSceneId {
    public final String id;
    /**
     * A string descriptor renamed "MyData", shared by getDescriptor and by patch's error.
     */
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "MyData");
    public static final Companion Companion = new Companion(null);


    public JGOSceneId(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "id");
            throw null;
        }
        this.id = str;
        // Only all-whitespace text is rejected: "" and "  " throw, while " a " is kept with its
        // spaces, so it differs from "a".
        if (StringsKt.isBlank((CharSequence) this.id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static JGOSceneId parseOrNull(String str) {
        return Companion.fromString(str);
    }

    /**
     * Used by serialize to write the raw id.
     */
    public static final String idOf(JGOSceneId sceneId) {
        return sceneId.id;
    }

    @Override
    public String toString() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JGOSceneId) {
                JGOSceneId sceneId = (JGOSceneId) obj;
                // Two ids are equal when their texts are equal, consistent with hashCode using the
                // same text.
                if (Intrinsics.areEqual((Object) this.id, (Object) sceneId.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        return str != null ? str.hashCode() : 0;
    }
    public static final class Companion implements KSerializer<JGOSceneId> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final JGOSceneId parseOrNull(String str) {
            return fromString(str);
        }

        public final JGOSceneId fromString(String str) {
            // A null input returns null without a check. Blank text throws inside the constructor
            // and is caught here, also giving null.
            if (str != null) {
                try {
                    return new JGOSceneId(str);
                } catch (IllegalArgumentException unused) {
                    return null;
                }
            }
            return null;
        }

        @Override
        public void serialize(Encoder encoder, JGOSceneId obj) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            } else if (obj != null) {
                encoder.encodeString(JGOSceneId.idOf(obj));
            } else {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return JGOSceneId.descriptor;
        }

        public final KSerializer<JGOSceneId> serializer() {
            return JGOSceneId.Companion;
        }

        @Override
        public JGOSceneId deserialize(Decoder decoder) {
            if (decoder != null) {
                // Unlike fromString, a blank decoded string throws IllegalArgumentException here
                // instead of giving null.
                return new JGOSceneId(decoder.decodeString());
            }
            Intrinsics.checkParameterIsNotNull(null, "decoder");
            throw null;
        }

        @Override
        public JGOSceneId patch(Decoder decoder, JGOSceneId sceneId) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            } else if (sceneId == null) {
                Intrinsics.checkParameterIsNotNull(null, "old");
                throw null;
            } else {
                // Patching is never supported. With non-null arguments it always throws.
                throw new UpdateNotSupportedException(getDescriptor().getName());
            }
        }
    }
}
