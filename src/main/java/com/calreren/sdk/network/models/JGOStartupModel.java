/*
 * Declares the startup response model: a success flag plus an optional Data payload that holds
 * fifteen startup settings, and a kotlinx.serialization serializer for each class. Decoding runs
 * through $serializer.deserialize, which reads element indices from a CompositeDecoder, sets bit 1
 * << index in an int mask for each element it sees, and hands that mask to a constructor that
 * fills every unseen element with its default. Encoding runs through serialize, which opens a
 * structure and delegates to the static writeSelf. writeSelf writes an element only when it
 * differs from its default or the encoder asks for defaults. Each default value must therefore
 * match across the no-argument constructors, the mask constructors and writeSelf.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import app.animation.ValidId;
import app.monitor.serializers.ReadOnlyList;
import app.monitor.serializers.ReadOnlyList2;
import app.monitor.serializers.ReadOnlyMap;
import app.monitor.serializers.StartupCacheSerializer;
import app.monitor.serializers.StartupGlobalsSerializer;
import app.monitor.serializers.StartupVariablesSerializer;
import app.monitor.serializers.StatusBarThemeSerializer;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.ui.StatusBarTheme;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value class whose equality, hash and text form come from both fields, so two decoded
 * responses with equal content compare equal.
 */
public final class JGOStartupModel {
    /**
     * Singleton that exposes serializer(), which returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Defaults to false, and writeSelf leaves it out unless it is true, so an omitted success
     * decodes back as false.
     */
    public final boolean success;
    /**
     * Null when the input had no data element or carried an explicit null, because element 1 is
     * decoded as nullable.
     */
    public final Data data;

    /**
     * Produces the all-defaults instance (false, null), the same values the mask constructors pick
     * for unset bits and the ones writeSelf skips by default.
     */
    public JGOStartupModel() {
        this.success = false;
        this.data = null;
    }

    /**
     * Writes element 0 (success) and element 1 (data) into an already opened structure; serialize
     * opens and closes it around this call, so it must not be called on its own without that
     * framing.
     */
    public static final void writeSelf(JGOStartupModel obj, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A false success matches the default, so it is written only when the encoder reports via
        // shouldEncodeElementDefault that defaults should be emitted.
        if (obj.success || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeBooleanElement(serialDesc, 0, obj.success);
        }

        // Null is the default for data; a non-null payload is always written, and Data's own
        // serializer then decides which of its inner elements to emit.
        if (!Intrinsics.areEqual((Object) obj.data, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, Data.$serializer.INSTANCE, obj.data);
        }
    }

    public final boolean getSuccess() {
        return this.success;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public JGOStartupModel(boolean success, Data data, int defaultsMask) {
        // Bit 1 selects the default for success and bit 2 the default for data; for example, mask
        // 3 yields (false, null) whatever arguments were passed, and mask 0 keeps both arguments.
        boolean successValue = (defaultsMask & 1) != 0 ? false : success;
        Data dataValue = (defaultsMask & 2) != 0 ? null : data;
        this.success = successValue;
        this.data = dataValue;
    }

    // Each bit set in seen1 marks the matching element as present in the decoded input.
    public JGOStartupModel(int seen1, boolean success, JGOStartupModel.Data data) {
        // Bit 1 corresponds to element 0; for example, seen1 = 2 means only data was read, so
        // success falls back to false even if a true was passed in.
        if ((seen1 & 1) != 0) {
            this.success = success;
        } else {
            this.success = false;
        }

        // Bit 2 corresponds to element 1; when it is clear the passed data is ignored and null is
        // stored.
        if ((seen1 & 2) != 0) {
            this.data = data;
        } else {
            this.data = null;
        }

    }

    public final JGOStartupModel.Data getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        // Reference identity short-circuits to true; otherwise both fields must match, and data is
        // compared with areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof JGOStartupModel) {
                JGOStartupModel model = (JGOStartupModel)other;
                if (this.success == model.success && Intrinsics.areEqual(this.data, model.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Booleans contribute 1 or 0, so a true success with a null payload hashes to 1 * 31 + 0 =
        // 31, and a false success with a null payload hashes to 0.
        int successHash = this.success ? 1 : 0;
        int result = (successHash != 0 ? 1 : successHash) * 31;
        JGOStartupModel.Data data = this.data;
        // A null payload contributes 0, which keeps the hash consistent with equals treating two
        // null payloads as equal.
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JGOStartupModel(success=" + this.success + ", data=" + this.data + ")";
    }

    /**
     * Holds the startup settings as one immutable value; a missing element becomes null, except
     * longPollThreshold (30.0), longPollDelay (2.0) and the three list wrappers, which default to
     * empty.
     */
    public static final class Data {
        /**
         * Singleton that exposes serializer(), which returns Data.$serializer.INSTANCE.
         */
        public static final JGOStartupModel.Data.Companion Companion = new JGOStartupModel.Data.Companion(null);
        /**
         * Travels on the wire as element 0 under the name app_id, not appId, as set in the
         * descriptor.
         */
        public final String appId;
        public final JGOSceneId startSceneId;
        public final ValidId startContentId;
        public final JGOSceneId homeSceneId;
        public final ValidId homeContentId;
        public final StatusBarTheme statusBarTheme;
        public final Integer returnTimeout;
        /**
         * Has a non-null default of 30.0 rather than null, so it is written only when it differs
         * from that value or the encoder asks for defaults.
         */
        public final float longPollThreshold;
        /**
         * Has a non-null default of 2.0, with the same encoding rule as longPollThreshold.
         */
        public final float longPollDelay;
        /**
         * Never null after either constructor runs with its bit clear, because the default is an
         * empty ReadOnlyList2 rather than null; it uses the non-nullable encode and decode calls.
         */
        public final ReadOnlyList2 variables;
        /**
         * Shares StartupCacheSerializer with videos and defaults to an empty ReadOnlyList when
         * absent.
         */
        public final ReadOnlyList audios;
        public final ReadOnlyList videos;
        public final ReadOnlyMap globals;
        public final List<String> locales;
        /**
         * Decoded as a LinkedHashMap keyed by scene id with Double values; null when absent.
         */
        public final Map<JGOSceneId, Double> sceneTimestamps;

        // Each bit set in seen1 marks the matching element as present in the decoded input.
        public Data(int seen1, String appId, JGOSceneId startSceneId, ValidId startContentId, JGOSceneId homeSceneId, ValidId homeContentId, StatusBarTheme statusBarTheme, Integer returnTimeout, float longPollThreshold, float longPollDelay, ReadOnlyList2 variables, ReadOnlyList audios, ReadOnlyList videos, ReadOnlyMap globals, List locales, Map sceneTimestamps) {
            // Bit k marks element k in descriptor order, so appId is bit 1 and sceneTimestamps is
            // bit 16384; each unset bit replaces the argument with that element's default.
            if ((seen1 & 1) != 0) {
                this.appId = appId;
            } else {
                this.appId = null;
            }

            if ((seen1 & 2) != 0) {
                this.startSceneId = startSceneId;
            } else {
                this.startSceneId = null;
            }

            if ((seen1 & 4) != 0) {
                this.startContentId = startContentId;
            } else {
                this.startContentId = null;
            }

            if ((seen1 & 8) != 0) {
                this.homeSceneId = homeSceneId;
            } else {
                this.homeSceneId = null;
            }

            if ((seen1 & 16) != 0) {
                this.homeContentId = homeContentId;
            } else {
                this.homeContentId = null;
            }

            if ((seen1 & 32) != 0) {
                this.statusBarTheme = statusBarTheme;
            } else {
                this.statusBarTheme = null;
            }

            if ((seen1 & 64) != 0) {
                this.returnTimeout = returnTimeout;
            } else {
                this.returnTimeout = null;
            }

            // Bit 128 marks element 7; when it is clear, deserialize passes its 0.0 placeholder,
            // and this branch replaces it with the default 30.0.
            if ((seen1 & 128) != 0) {
                this.longPollThreshold = longPollThreshold;
            } else {
                this.longPollThreshold = 30.0F;
            }

            // Bit 256 marks element 8; when it is clear, the 0.0 placeholder from deserialize is
            // replaced with 2.0.
            if ((seen1 & 256) != 0) {
                this.longPollDelay = longPollDelay;
            } else {
                this.longPollDelay = 2.0F;
            }

            // Bit 512 marks element 9; when it is clear, deserialize passes null, so this branch
            // is what guarantees a non-null empty wrapper.
            if ((seen1 & 512) != 0) {
                this.variables = variables;
            } else {
                this.variables = new ReadOnlyList2(EmptyList.INSTANCE);
            }

            // Bits 1024 and 2048 cover audios and videos; each gets its own new empty wrapper when
            // unset.
            if ((seen1 & 1024) != 0) {
                this.audios = audios;
            } else {
                this.audios = new ReadOnlyList(EmptyList.INSTANCE);
            }

            if ((seen1 & 2048) != 0) {
                this.videos = videos;
            } else {
                this.videos = new ReadOnlyList(EmptyList.INSTANCE);
            }

            // Elements 12 to 14 (globals, locales, sceneTimestamps) default to null, like the
            // first seven elements.
            if ((seen1 & 4096) != 0) {
                this.globals = globals;
            } else {
                this.globals = null;
            }

            if ((seen1 & 8192) != 0) {
                this.locales = locales;
            } else {
                this.locales = null;
            }

            if ((seen1 & 16384) != 0) {
                this.sceneTimestamps = sceneTimestamps;
            } else {
                this.sceneTimestamps = null;
            }

        }

        /**
         * The getters return the stored references directly, so callers share the same list and
         * map instances held here.
         */
        public final String getAppId() {
            return this.appId;
        }

        public final ReadOnlyList getAudios() {
            return this.audios;
        }

        public final ReadOnlyMap getGlobals() {
            return this.globals;
        }

        public final ValidId getHomeContentId() {
            return this.homeContentId;
        }

        public final JGOSceneId getHomeSceneId() {
            return this.homeSceneId;
        }

        public final List<String> getLocales() {
            return this.locales;
        }

        public final float getLongPollDelay() {
            return this.longPollDelay;
        }

        public final float getLongPollThreshold() {
            return this.longPollThreshold;
        }

        public final Integer getReturnTimeout() {
            return this.returnTimeout;
        }

        public final Map<JGOSceneId, Double> getSceneTimestamps() {
            return this.sceneTimestamps;
        }

        public final ValidId getStartContentId() {
            return this.startContentId;
        }

        public final JGOSceneId getStartSceneId() {
            return this.startSceneId;
        }

        public final StatusBarTheme getStatusBarTheme() {
            return this.statusBarTheme;
        }

        public final ReadOnlyList2 getVariables() {
            return this.variables;
        }

        public final ReadOnlyList getVideos() {
            return this.videos;
        }

        /**
         * Writes the fifteen elements in index order 0 to 14, each only when it differs from its
         * default or the encoder asks for defaults; the indices must match the descriptor built in
         * $serializer.
         */
        public static final void writeSelf(Data obj, CompositeEncoder output, SerialDescriptor serialDesc) {
            // For nullable elements the default is null, so any non-null value is written through
            // encodeNullableSerializableElement with the element's serializer.
            if (!Intrinsics.areEqual((Object) obj.appId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, obj.appId);
            }

            if (!Intrinsics.areEqual((Object) obj.startSceneId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                // JGOSceneId.Companion is passed as the serializer for scene ids here and for
                // element 3.
                JGOSceneId.Companion sceneIdSerializer = JGOSceneId.Companion;
                output.encodeNullableSerializableElement(serialDesc, 1, sceneIdSerializer, obj.startSceneId);
            }

            if (!Intrinsics.areEqual((Object) obj.startContentId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
                ValidId.Serializer contentIdSerializer = ValidId.Companion;
                output.encodeNullableSerializableElement(serialDesc, 2, contentIdSerializer, obj.startContentId);
            }

            if (!Intrinsics.areEqual((Object) obj.homeSceneId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
                JGOSceneId.Companion sceneIdSerializer = JGOSceneId.Companion;
                output.encodeNullableSerializableElement(serialDesc, 3, sceneIdSerializer, obj.homeSceneId);
            }

            if (!Intrinsics.areEqual((Object) obj.homeContentId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
                ValidId.Serializer contentIdSerializer = ValidId.Companion;
                output.encodeNullableSerializableElement(serialDesc, 4, contentIdSerializer, obj.homeContentId);
            }

            if (!Intrinsics.areEqual((Object) obj.statusBarTheme, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
                output.encodeNullableSerializableElement(serialDesc, 5, StatusBarThemeSerializer.INSTANCE, obj.statusBarTheme);
            }

            if (!Intrinsics.areEqual((Object) obj.returnTimeout, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, obj.returnTimeout);
            }

            // Compares the float with != against the same 30.0 that the constructors use; changing
            // one default without the others would make the value be omitted on write yet decode
            // differently.
            if (obj.longPollThreshold != 30.0F || output.shouldEncodeElementDefault(serialDesc, 7)) {
                output.encodeFloatElement(serialDesc, 7, obj.longPollThreshold);
            }

            if (obj.longPollDelay != 2.0F || output.shouldEncodeElementDefault(serialDesc, 8)) {
                output.encodeFloatElement(serialDesc, 8, obj.longPollDelay);
            }

            // The default for list elements is an empty wrapper, so the value is compared with
            // areEqual, which calls the wrapper's equals, against a new empty instance; these
            // elements use the non-nullable encode call because they are never null.
            if (!Intrinsics.areEqual(obj.variables, new ReadOnlyList2(EmptyList.INSTANCE))
                    || output.shouldEncodeElementDefault(serialDesc, 9)) {
                output.encodeSerializableElement(serialDesc, 9, StartupVariablesSerializer.INSTANCE, obj.variables);
            }

            // Audios and videos are both written with StartupCacheSerializer, the same serializer
            // deserialize uses for elements 10 and 11.
            if (!Intrinsics.areEqual(obj.audios, new ReadOnlyList(EmptyList.INSTANCE))
                    || output.shouldEncodeElementDefault(serialDesc, 10)) {
                output.encodeSerializableElement(serialDesc, 10, StartupCacheSerializer.INSTANCE, obj.audios);
            }

            if (!Intrinsics.areEqual(obj.videos, new ReadOnlyList(EmptyList.INSTANCE))
                    || output.shouldEncodeElementDefault(serialDesc, 11)) {
                output.encodeSerializableElement(serialDesc, 11, StartupCacheSerializer.INSTANCE, obj.videos);
            }

            if (!Intrinsics.areEqual((Object) obj.globals, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 12)) {
                output.encodeNullableSerializableElement(serialDesc, 12, StartupGlobalsSerializer.INSTANCE, obj.globals);
            }

            if (!Intrinsics.areEqual((Object) obj.locales, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 13)) {
                // A new ArrayListSerializer over strings is built on each write; the same shape is
                // used in deserialize and childSerializers for element 13.
                ArrayListSerializer<String> localesSerializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                output.encodeNullableSerializableElement(serialDesc, 13, localesSerializer, obj.locales);
            }

            if (!Intrinsics.areEqual((Object) obj.sceneTimestamps, (Object) null)
                    || output.shouldEncodeElementDefault(serialDesc, 14)) {
                // Keys are written with the scene id serializer and values as doubles, matching
                // deserialize and childSerializers for element 14.
                LinkedHashMapSerializer<JGOSceneId, Double> timestampsSerializer = new LinkedHashMapSerializer<>(JGOSceneId.Companion, DoubleSerializer.INSTANCE);
                output.encodeNullableSerializableElement(serialDesc, 14, timestampsSerializer, obj.sceneTimestamps);
            }
        }

        /**
         * Builds the all-defaults instance with the same values the mask constructor picks for
         * unset bits, so new Data() equals a Data decoded from an empty object.
         */
        public Data() {
            ReadOnlyList2 variables = new ReadOnlyList2(EmptyList.INSTANCE);
            ReadOnlyList audios = new ReadOnlyList(EmptyList.INSTANCE);
            ReadOnlyList videos = new ReadOnlyList(EmptyList.INSTANCE);
            this.appId = null;
            this.startSceneId = null;
            this.startContentId = null;
            this.homeSceneId = null;
            this.homeContentId = null;
            this.statusBarTheme = null;
            this.returnTimeout = null;
            this.longPollThreshold = 30.0F;
            this.longPollDelay = 2.0F;
            this.variables = variables;
            this.audios = audios;
            this.videos = videos;
            this.globals = null;
            this.locales = null;
            this.sceneTimestamps = null;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof JGOStartupModel.Data) {
                    JGOStartupModel.Data that = (JGOStartupModel.Data)other;
                    // Floats are compared with Float.compare rather than ==, so NaN equals NaN and
                    // 0.0 differs from -0.0; every other field uses areEqual, where two nulls
                    // count as equal.
                    if (Intrinsics.areEqual((Object) this.appId, (Object) that.appId) && Intrinsics.areEqual(this.startSceneId, that.startSceneId) && Intrinsics.areEqual(this.startContentId, that.startContentId) && Intrinsics.areEqual(this.homeSceneId, that.homeSceneId) && Intrinsics.areEqual(this.homeContentId, that.homeContentId) && Intrinsics.areEqual(this.statusBarTheme, that.statusBarTheme) && Intrinsics.areEqual(this.returnTimeout, that.returnTimeout) && Float.compare(this.longPollThreshold, that.longPollThreshold) == 0 && Float.compare(this.longPollDelay, that.longPollDelay) == 0 && Intrinsics.areEqual(this.variables, that.variables) && Intrinsics.areEqual(this.audios, that.audios) && Intrinsics.areEqual(this.videos, that.videos) && Intrinsics.areEqual(this.globals, that.globals) && Intrinsics.areEqual(this.locales, that.locales) && Intrinsics.areEqual(this.sceneTimestamps, that.sceneTimestamps)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String appId = this.appId;
            // Standard 31-multiplier chain in field order: each step adds a field's hash, or 0 for
            // null, then multiplies by 31; the last field is added without the multiply.
            int result = (appId != null ? appId.hashCode() : 0) * 31;
            JGOSceneId startSceneId = this.startSceneId;
            result = (result + (startSceneId != null ? startSceneId.hashCode() : 0)) * 31;
            ValidId startContentId = this.startContentId;
            result = (result + (startContentId != null ? startContentId.hashCode() : 0)) * 31;
            JGOSceneId homeSceneId = this.homeSceneId;
            result = (result + (homeSceneId != null ? homeSceneId.hashCode() : 0)) * 31;
            ValidId homeContentId = this.homeContentId;
            result = (result + (homeContentId != null ? homeContentId.hashCode() : 0)) * 31;
            StatusBarTheme statusBarTheme = this.statusBarTheme;
            result = (result + (statusBarTheme != null ? statusBarTheme.hashCode() : 0)) * 31;
            Integer returnTimeout = this.returnTimeout;
            result = (result + (returnTimeout != null ? returnTimeout.hashCode() : 0)) * 31;
            // floatToIntBits gives equal bits exactly where Float.compare returns 0, so hashCode
            // stays consistent with equals for NaN and signed zero.
            result = (Float.floatToIntBits(this.longPollThreshold) + result) * 31;
            result = (Float.floatToIntBits(this.longPollDelay) + result) * 31;
            ReadOnlyList2 variables = this.variables;
            result = (result + (variables != null ? variables.hashCode() : 0)) * 31;
            ReadOnlyList audios = this.audios;
            result = (result + (audios != null ? audios.hashCode() : 0)) * 31;
            ReadOnlyList videos = this.videos;
            result = (result + (videos != null ? videos.hashCode() : 0)) * 31;
            ReadOnlyMap globals = this.globals;
            result = (result + (globals != null ? globals.hashCode() : 0)) * 31;
            List<String> locales = this.locales;
            result = (result + (locales != null ? locales.hashCode() : 0)) * 31;
            Map<JGOSceneId, Double> sceneTimestamps = this.sceneTimestamps;
            return result + (sceneTimestamps != null ? sceneTimestamps.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints every field in declaration order; the lists and map rely on their own
            // toString.
            return "Data(appId=" + this.appId + ", startSceneId=" + this.startSceneId + ", startContentId=" + this.startContentId + ", homeSceneId=" + this.homeSceneId + ", homeContentId=" + this.homeContentId + ", statusBarTheme=" + this.statusBarTheme + ", returnTimeout=" + this.returnTimeout + ", longPollThreshold=" + this.longPollThreshold + ", longPollDelay=" + this.longPollDelay + ", variables=" + this.variables + ", audios=" + this.audios + ", videos=" + this.videos + ", globals=" + this.globals + ", locales=" + this.locales + ", sceneTimestamps=" + this.sceneTimestamps + ")";
        }

        /**
         * Nested singleton so that callers can reach the serializer as
         * Data.Companion.serializer().
         */
        public static final class Companion {
            public Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<JGOStartupModel.Data> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
         * block.
         */
        public static final class $serializer implements GeneratedSerializer<Data> {
            public static final $serializer INSTANCE = new $serializer();
            /**
             * Lists the fifteen element names in index order; deserialize, writeSelf and
             * childSerializers all address elements by these positions.
             */
            public static final SerialDescriptor $$serialDesc;

            static {
                // The descriptor is created with the serializer itself as its owner, so INSTANCE
                // has to be assigned before this static block runs, which its declaration order
                // ensures.
                SerialClassDescImpl desc = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOStartupModel.Data", INSTANCE);
                // Each element is added with the flag true because every field has a default, so
                // input may omit any of them.
                desc.addElement("app_id", true);
                desc.addElement("startSceneId", true);
                desc.addElement("startContentId", true);
                desc.addElement("homeSceneId", true);
                desc.addElement("homeContentId", true);
                desc.addElement("statusBarTheme", true);
                desc.addElement("returnTimeout", true);
                desc.addElement("longPollThreshold", true);
                desc.addElement("longPollDelay", true);
                desc.addElement("variables", true);
                desc.addElement("audios", true);
                desc.addElement("videos", true);
                desc.addElement("globals", true);
                desc.addElement("locales", true);
                desc.addElement("sceneTimestamps", true);
                $$serialDesc = desc;
            }

            @Override
            public Data patch(Decoder decoder, Data old) {
                // Updating an existing instance is not supported; this call always throws.
                KSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            @Override
            public JGOStartupModel.Data deserialize(Decoder decoder) {
                // Decodes one structure by looping over element indices until the decoder signals
                // the end (-1), collecting values in locals plus the seen mask.
                SerialDescriptor serialDesc = $$serialDesc;
                CompositeDecoder inp = decoder.beginStructure(serialDesc);
                // Reference locals start as null and the two floats start at 0.0; these
                // placeholders reach the constructor only with their bit clear, where they are
                // replaced by defaults.
                String appId = null;
                ReadOnlyList2 variables = null;
                JGOSceneId startSceneId = null;
                ValidId startContentId = null;
                JGOSceneId homeSceneId = null;
                ValidId homeContentId = null;
                StatusBarTheme statusBarTheme = null;
                Integer returnTimeout = null;
                ReadOnlyList audios = null;
                ReadOnlyList videos = null;
                ReadOnlyMap globals = null;
                List locales = null;
                Map sceneTimestamps = null;
                // Accumulates one bit per decoded element, using the same bit layout as the mask
                // constructor.
                int seen = 0;
                // Once set, every case skips its break and falls into the next case, so all
                // elements from 0 to 14 are read in order before case -1 returns.
                boolean readAll = false;
                float longPollThreshold = 0.0F;
                float longPollDelay = 0.0F;

                while (true) {
                    // Returns the index of the next element present in the input; indices outside
                    // -2 to 14 reach the default case.
                    int index = inp.decodeElementIndex(serialDesc);

                    switch (index) {
                        case -2:
                            // Decode every element in order, then finish.
                            readAll = true;
                        case 0:
                            {
                                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                                Object value;
                                // A set bit means this element already appeared earlier in the
                                // input, so the update call receives the earlier value instead of
                                // a fresh decode starting from nothing.
                                if ((seen & 1) != 0) {
                                    value = inp.updateNullableSerializableElement(serialDesc, 0, stringSerializer, appId);
                                } else {
                                    value = inp.decodeNullableSerializableElement(serialDesc, 0, stringSerializer);
                                }
                                // The decoder returns Object, so the value is cast back to the
                                // field type; a mismatch would surface here as ClassCastException.
                                appId = (String) value;
                                seen |= 1;
                                // In normal mode control leaves the switch after each element and
                                // the loop asks for the next index.
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 1:
                            {
                                JGOSceneId.Companion sceneIdSerializer = JGOSceneId.Companion;
                                // Nullable decode, so an explicit null in the input is accepted
                                // and still sets bit 2, which makes the constructor keep null.
                                startSceneId = (JGOSceneId) ((seen & 2) != 0 ? inp.updateNullableSerializableElement(serialDesc, 1, sceneIdSerializer, startSceneId)
                                        : inp.decodeNullableSerializableElement(serialDesc, 1, sceneIdSerializer));
                                seen |= 2;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 2:
                            {
                                ValidId.Serializer contentIdSerializer = ValidId.Companion;
                                startContentId = (ValidId) ((seen & 4) != 0 ? inp.updateNullableSerializableElement(serialDesc, 2, contentIdSerializer, startContentId)
                                        : inp.decodeNullableSerializableElement(serialDesc, 2, contentIdSerializer));
                                seen |= 4;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 3:
                            {
                                JGOSceneId.Companion sceneIdSerializer = JGOSceneId.Companion;
                                homeSceneId = (JGOSceneId) ((seen & 8) != 0 ? inp.updateNullableSerializableElement(serialDesc, 3, sceneIdSerializer, homeSceneId)
                                        : inp.decodeNullableSerializableElement(serialDesc, 3, sceneIdSerializer));
                                seen |= 8;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 4:
                            {
                                ValidId.Serializer contentIdSerializer = ValidId.Companion;
                                homeContentId = (ValidId) ((seen & 16) != 0 ? inp.updateNullableSerializableElement(serialDesc, 4, contentIdSerializer, homeContentId)
                                        : inp.decodeNullableSerializableElement(serialDesc, 4, contentIdSerializer));
                                seen |= 16;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 5:
                            {
                                StatusBarThemeSerializer themeSerializer = StatusBarThemeSerializer.INSTANCE;
                                statusBarTheme = (StatusBarTheme) ((seen & 32) != 0 ? inp.updateNullableSerializableElement(serialDesc, 5, themeSerializer, statusBarTheme)
                                        : inp.decodeNullableSerializableElement(serialDesc, 5, themeSerializer));
                                seen |= 32;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 6:
                            {
                                IntSerializer intSerializer = IntSerializer.INSTANCE;
                                returnTimeout = (Integer) ((seen & 64) != 0 ? inp.updateNullableSerializableElement(serialDesc, 6, intSerializer, returnTimeout)
                                        : inp.decodeNullableSerializableElement(serialDesc, 6, intSerializer));
                                seen |= 64;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 7:
                            // Floats have no update path, so a repeated element simply overwrites
                            // the earlier value.
                            longPollThreshold = inp.decodeFloatElement(serialDesc, 7);
                            seen |= 128;
                            if (!readAll) {
                                break;
                            }
                        case 8:
                            longPollDelay = inp.decodeFloatElement(serialDesc, 8);
                            seen |= 256;
                            if (!readAll) {
                                break;
                            }
                        case 9:
                            {
                                StartupVariablesSerializer variablesSerializer = StartupVariablesSerializer.INSTANCE;
                                // Non-nullable decode: an explicit null for variables would not be
                                // accepted as a value here, unlike the nullable elements.
                                variables = (ReadOnlyList2) ((seen & 512) != 0 ? inp.updateSerializableElement(serialDesc, 9, variablesSerializer, variables)
                                        : inp.decodeSerializableElement(serialDesc, 9, variablesSerializer));
                                seen |= 512;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 10:
                            {
                                StartupCacheSerializer cacheSerializer = StartupCacheSerializer.INSTANCE;
                                // Audios and videos each keep their own local and bit, although
                                // they share a serializer.
                                audios = (ReadOnlyList) ((seen & 1024) != 0 ? inp.updateSerializableElement(serialDesc, 10, cacheSerializer, audios)
                                        : inp.decodeSerializableElement(serialDesc, 10, cacheSerializer));
                                seen |= 1024;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 11:
                            {
                                StartupCacheSerializer cacheSerializer = StartupCacheSerializer.INSTANCE;
                                videos = (ReadOnlyList) ((seen & 2048) != 0 ? inp.updateSerializableElement(serialDesc, 11, cacheSerializer, videos)
                                        : inp.decodeSerializableElement(serialDesc, 11, cacheSerializer));
                                seen |= 2048;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 12:
                            {
                                StartupGlobalsSerializer globalsSerializer = StartupGlobalsSerializer.INSTANCE;
                                globals = (ReadOnlyMap) ((seen & 4096) != 0 ? inp.updateNullableSerializableElement(serialDesc, 12, globalsSerializer, globals)
                                        : inp.decodeNullableSerializableElement(serialDesc, 12, globalsSerializer));
                                seen |= 4096;
                                if (!readAll) {
                                    break;
                                }
                            }
                        case 13:
                            {
                                // A new list serializer is built on each pass, matching the one
                                // writeSelf uses.
                                ArrayListSerializer<String> localesSerializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                                Object value;
                                if ((seen & 8192) != 0) {
                                    value = inp.updateNullableSerializableElement(serialDesc, 13, localesSerializer, locales);
                                } else {
                                    value = inp.decodeNullableSerializableElement(serialDesc, 13, localesSerializer);
                                }
                                locales = (List) value;
                                seen |= 8192;
                                if (!readAll) {
                                    // continue has the same effect as break here, because nothing
                                    // follows the switch inside the loop body.
                                    continue;
                                }
                            }
                        case 14:
                            {
                                // A new map serializer is built on each pass, pairing the scene id
                                // serializer for keys with DoubleSerializer for values.
                                LinkedHashMapSerializer<JGOSceneId, Double> timestampsSerializer = new LinkedHashMapSerializer<>(JGOSceneId.Companion, DoubleSerializer.INSTANCE);
                                sceneTimestamps = (Map) ((seen & 16384) != 0 ? inp.updateNullableSerializableElement(serialDesc, 14, timestampsSerializer, sceneTimestamps)
                                        : inp.decodeNullableSerializableElement(serialDesc, 14, timestampsSerializer));
                                seen |= 16384;
                                if (!readAll) {
                                    break;
                                }
                            }
                        // Reached when the decoder reports the end, or by falling through after
                        // element 14 in read-all mode; the structure is closed before the object
                        // is built.
                        case -1:
                            inp.endStructure(serialDesc);
                            // Passes the mask so that only seen elements keep their decoded
                            // values; for example, seen = 1 keeps appId and gives every other
                            // field its default.
                            return new JGOStartupModel.Data(seen, appId, startSceneId, startContentId, homeSceneId, homeContentId, statusBarTheme, returnTimeout, longPollThreshold, longPollDelay, variables, audios, videos, globals, locales, sceneTimestamps);
                        default:
                            // Any index the descriptor does not define stops decoding with
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            @Override
            public void serialize(Encoder enc, Data obj) {
                // Opens the structure with this descriptor, lets writeSelf emit the elements, then
                // closes it; the open and close must pair around the writes.
                SerialDescriptor serialDesc = $$serialDesc;
                CompositeEncoder output = enc.beginStructure(serialDesc);
                JGOStartupModel.Data.writeSelf(obj, output, serialDesc);
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Slot order must follow the descriptor indices, and nullable wrapping must match
                // whether writeSelf and deserialize use nullable calls for that element.
                KSerializer[] serializers = new KSerializer[15];
                serializers[0] = NullableSerializerKt.makeNullable(StringSerializer.INSTANCE);
                serializers[1] = NullableSerializerKt.makeNullable(JGOSceneId.Companion);
                serializers[2] = NullableSerializerKt.makeNullable(ValidId.Companion);
                serializers[3] = NullableSerializerKt.makeNullable(JGOSceneId.Companion);
                serializers[4] = NullableSerializerKt.makeNullable(ValidId.Companion);
                serializers[5] = NullableSerializerKt.makeNullable(StatusBarThemeSerializer.INSTANCE);
                serializers[6] = NullableSerializerKt.makeNullable(IntSerializer.INSTANCE);
                // Elements 7 and 8 share the plain float serializer with no nullable wrapper,
                // matching encodeFloatElement and decodeFloatElement.
                serializers[8] = serializers[7] = FloatSerializer.INSTANCE;
                serializers[9] = StartupVariablesSerializer.INSTANCE;
                // Elements 10 and 11 share StartupCacheSerializer, and elements 9 to 11 are not
                // wrapped as nullable.
                serializers[11] = serializers[10] = StartupCacheSerializer.INSTANCE;
                serializers[12] = NullableSerializerKt.makeNullable(StartupGlobalsSerializer.INSTANCE);
                // Element 13 is a nullable list of strings, matching the ArrayListSerializer used
                // in writeSelf and deserialize.
                serializers[13] = NullableSerializerKt.makeNullable(new ArrayListSerializer(StringSerializer.INSTANCE));
                serializers[14] = NullableSerializerKt.makeNullable(new LinkedHashMapSerializer(JGOSceneId.Companion, DoubleSerializer.INSTANCE));
                return serializers;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }
        }
    }

    /**
     * Singleton that lets callers reach the outer serializer as
     * JGOStartupModel.Companion.serializer().
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<JGOStartupModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer for the outer model; it delegates the payload to
     * Data.$serializer.INSTANCE.
     */
    public static final class $serializer implements GeneratedSerializer<JGOStartupModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // Two optional elements, success at index 0 and data at index 1; these indices must
            // match writeSelf, deserialize and childSerializers.
            SerialClassDescImpl desc = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOStartupModel", INSTANCE);
            desc.addElement("success", true);
            desc.addElement("data", true);
            $$serialDesc = desc;
        }

        @Override
        public JGOStartupModel patch(Decoder decoder, JGOStartupModel old) {
            // Updating an existing instance is not supported; this call always throws.
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        @Override
        public JGOStartupModel deserialize(Decoder decoder) {
            // Same decode loop as Data's: read indices until -1, track seen elements as bits 1 and
            // 2, then build through the mask constructor.
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeDecoder inp = decoder.beginStructure(serialDesc);
            JGOStartupModel.Data data = null;
            boolean readAll = false;
            int seen = 0;
            // Starts as false; that placeholder survives only when bit 1 stays clear, where the
            // constructor stores false anyway.
            boolean success = false;

            while (true) {
                int index = inp.decodeElementIndex(serialDesc);
                switch (index) {
                    case -2:
                        // Decode every element in order, then finish.
                        readAll = true;
                    // A repeated success element overwrites the earlier value, since booleans have
                    // no update path.
                    case 0:
                        success = inp.decodeBooleanElement(serialDesc, 0);
                        seen |= 1;
                        if (!readAll) {
                            break;
                        }
                    case 1:
                        {
                            JGOStartupModel.Data.$serializer dataSerializer = JGOStartupModel.Data.$serializer.INSTANCE;
                            // A repeated data element goes through the update call with the
                            // earlier payload; a first occurrence is decoded fresh and may be
                            // null.
                            data = (Data) ((seen & 2) != 0 ? inp.updateNullableSerializableElement(serialDesc, 1, dataSerializer, data)
                                    : inp.decodeNullableSerializableElement(serialDesc, 1, dataSerializer));
                            seen |= 2;
                            if (!readAll) {
                                break;
                            }
                        }
                    case -1:
                        inp.endStructure(serialDesc);
                        // For example, input holding only success=true gives seen = 1, so data
                        // stays null.
                        return new JGOStartupModel(seen, success, data);
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public void serialize(Encoder enc, JGOStartupModel obj) {
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = enc.beginStructure(serialDesc);
            // Writes through the static writeSelf between beginStructure and endStructure, so
            // default-valued elements may be omitted from the output.
            JGOStartupModel.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot 0 is the plain boolean serializer and slot 1 is the Data serializer made
            // nullable, matching the nullable encode and decode calls for data.
            return new KSerializer[]{BooleanSerializer.INSTANCE, NullableSerializerKt.makeNullable(JGOStartupModel.Data.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
