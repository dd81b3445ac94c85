package app.monitor.serializers;

import common.shared.helpers.Coroutines;

import com.calreren.sdk.ui.StatusBarTheme;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import f.c.a.N;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

/**
 * Serializer for the status bar theme, carried as a string. A null theme is allowed and is encoded
 * by a separate encoder call instead of a string.
 */
public final class StatusBarThemeSerializer implements KSerializer {
    public static final StatusBarThemeSerializer INSTANCE = new StatusBarThemeSerializer();
    public static final SerialDescriptor descriptor = Coroutines.a(N.c, "StatusBarTheme");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StatusBarTheme statusBarTheme;
        if (decoder != null) {
            String value = decoder.g();
            // The match ignores case, so "Light" and "LIGHT" both give LIGHT. Any other text gives
            // null instead of an error.
            if (StringsKt.a(value, "light", true)) {
                statusBarTheme = StatusBarTheme.LIGHT;
            } else if (StringsKt.a(value, "dark", true)) {
                statusBarTheme = StatusBarTheme.DARK;
            } else {
                statusBarTheme = null;
            }
            return statusBarTheme;
        }
        Intrinsics.a("decoder");
        throw null;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        StatusBarTheme statusBarTheme = (StatusBarTheme) old;
        if (decoder != null) {
            // Patching is not supported and always ends by throwing. Unlike the other serializers,
            // a null old value is not checked first.
            Coroutines.a(this, decoder);
            throw null;
        }
        Intrinsics.a("decoder");
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StatusBarTheme statusBarTheme = (StatusBarTheme) obj;
        if (encoder == null) {
            Intrinsics.a("encoder");
            throw null;
        } else if (statusBarTheme == null) {
            // A null theme goes through this separate encoder call instead of being written as a
            // string.
            encoder.a();
        } else {
            // The constant name is written, and deserialize matches it back ignoring case.
            encoder.encodeString(statusBarTheme.name());
        }
    }
}
