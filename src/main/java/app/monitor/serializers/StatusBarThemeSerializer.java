/*
 * Converts the status bar theme to and from a single string. Reading matches "light" or "dark"
 * ignoring case and yields null for any other text. Writing emits the constant's name, or an
 * explicit null for a null theme.
 */
package app.monitor.serializers;

import kotlinx.serialization.DescriptorsKt;


import com.calreren.sdk.ui.StatusBarTheme;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.serialization.internal.StringDescriptor;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;

public final class StatusBarThemeSerializer implements KSerializer {
    public static final StatusBarThemeSerializer INSTANCE = new StatusBarThemeSerializer();
    public static final SerialDescriptor descriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "StatusBarTheme");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StatusBarTheme statusBarTheme;
        if (decoder != null) {
            String value = decoder.decodeString();
            // Case-insensitive, so "Light", "LIGHT" and "light" all give LIGHT, and the names
            // written by serialize read back; "dim" or "" falls through to null.
            if (StringsKt.equals(value, "light", true)) {
                statusBarTheme = StatusBarTheme.LIGHT;
            } else if (StringsKt.equals(value, "dark", true)) {
                statusBarTheme = StatusBarTheme.DARK;
            } else {
                statusBarTheme = null;
            }
            return statusBarTheme;
        }
        Intrinsics.checkParameterIsNotNull(null, "decoder");
        throw null;
    }

    @Override
    public Object patch(Decoder decoder, Object old) {
        StatusBarTheme statusBarTheme = (StatusBarTheme) old;
        if (decoder != null) {
            // Any non-null decoder goes to the interface's default patch, and the throw after it
            // means this method never returns normally.
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "decoder");
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StatusBarTheme statusBarTheme = (StatusBarTheme) obj;
        if (encoder == null) {
            Intrinsics.checkParameterIsNotNull(null, "encoder");
            throw null;
        } else if (statusBarTheme == null) {
            // Null is written as a null value instead of being rejected, matching deserialize's
            // null for unknown text.
            encoder.encodeNull();
        } else {
            encoder.encodeString(statusBarTheme.name());
        }
    }
}
