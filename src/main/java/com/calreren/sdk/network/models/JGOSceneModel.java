/*
 * Holds one scene read from the network: an optional id, a modification timestamp, a time to live,
 * an orientation, an optional status bar theme, a required root box and a map of named variables.
 * The nested $serializer handles both directions. Deserializing collects element values plus a bit
 * mask of the elements that appeared, then hands both to the mask-taking constructor, which fills
 * each absent element with its default and rejects a missing root_box. Serializing opens a
 * structure and calls the static write method, which skips elements equal to their defaults unless
 * the encoder requests defaults. Element indices 0 to 6 and mask bits 1 to 64 must stay in step
 * across the descriptor, write, deserialize and the constructor.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.ui.StatusBarTheme;

import app.monitor.serializers.OrientationTypeSerializer;
import app.monitor.serializers.StatusBarThemeSerializer;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A "scene" describes a single screen.
 */
public final class JGOSceneModel {
    /**
     * Shared Companion whose serializer() exposes $serializer.INSTANCE; the marker argument only
     * selects which constructor runs.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The identifier of the scene, or null when absent.
     */
    public final String sceneId;

    /**
     * The timestamp this scene was last updated.
     */
    public final long lastModified;

    /**
     * The time to live of the contents of this scene. If this value is not present
     * then a default value of 86400 is used.
     */
    public final int ttl;

    /**
     * The screen orientation for this scene; portrait when not present.
     */
    public final JGOOrientationType orientation;

    /**
     * The screen theme type for the status bar, or null when not present.
     */
    public final StatusBarTheme statusBarTheme;

    /**
     * The root box for the scene.
     */
    public final JGOAbstractBoxModel rootBox;

    /**
     * Declared variables of the scene.
     */
    public final Map<String, JGOSceneVarModel> vars;

    public final String getSceneId() {
        return sceneId;
    }

    public final long getLastModified() {
        return lastModified;
    }

    public final JGOOrientationType getOrientation() {
        return orientation;
    }

    public final StatusBarTheme getStatusBarTheme() {
        return statusBarTheme;
    }

    public final int getTtl() {
        return ttl;
    }

    /**
     * Returns the map given to the constructor, or the empty map chosen there when variables were
     * absent from the input.
     */
    public final Map<String, JGOSceneVarModel> getVars() {
        return vars;
    }

    public final JGOAbstractBoxModel getRootBox() {
        return rootBox;
    }

    /**
     * Writes the fields of {@code self}; fields holding their default value are only written when the
     * output asks for defaults.
     */
    public static final void write(JGOSceneModel self, CompositeEncoder output,
                                   SerialDescriptor serialDesc) {
        // Index 0 is the id; a null id counts as the default and is left out unless defaults are
        // requested, and the nullable encode call lets a requested null be written.
        if ((!Intrinsics.areEqual((Object) self.sceneId, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 0, serializer, self.sceneId);
        }
        // A zero timestamp is the default, matching the constructor's fallback for an absent
        // last_modified.
        if ((self.lastModified != 0L) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeLongElement(serialDesc, 1, self.lastModified);
        }
        // Only a ttl other than 86400 is written by default, so a ttl of 86400 round-trips through
        // absence: write omits it and the constructor restores 86400 on decoding.
        if ((self.ttl != 86400) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeIntElement(serialDesc, 2, self.ttl);
        }
        // Portrait is the orientation default, the same value the constructor falls back to when
        // bit 8 is clear.
        if ((!Intrinsics.areEqual(self.orientation, JGOOrientationType.OT_PORTRAIT)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            OrientationTypeSerializer serializer = OrientationTypeSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 3, serializer, self.orientation);
        }
        // A null theme is the default, handled like the id at index 0.
        if ((!Intrinsics.areEqual((Object) self.statusBarTheme, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            StatusBarThemeSerializer serializer = StatusBarThemeSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 4, serializer, self.statusBarTheme);
        }
        // The root box has no default and is written unconditionally, with the JGOAbstractBoxModel
        // companion acting as its serializer.
        JGOAbstractBoxModel.Companion boxSerializer = JGOAbstractBoxModel.Companion;
        output.encodeSerializableElement(serialDesc, 5, boxSerializer, self.rootBox);
        // An empty variables map is the default; comparison is by map equality, so any empty map
        // is skipped, not only the one from emptyMap().
        if ((!Intrinsics.areEqual(self.vars, MapsKt.emptyMap())) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            // The key and value serializers here must match the ones in childSerializers and
            // deserialize so a written map can be read back.
            output.encodeSerializableElement(serialDesc, 6, new LinkedHashMapSerializer(StringSerializer.INSTANCE,
                    JGOSceneVarModel.$serializer.INSTANCE), self.vars);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Returns the shared singleton rather than building a new serializer per call.
         */
        public final KSerializer<JGOSceneModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds a scene from decoded values, where bit 2^n of seen1 (1, 2, 4 up to 64 for indices 0
     * to 6) says element n was present; a clear bit means the argument is ignored in favour of the
     * default. For example seen1 = 36 (32 | 4) keeps the given ttl and rootBox and sets id null,
     * lastModified 0, orientation portrait, theme null and vars empty.
     */
    public JGOSceneModel(int seen1, String id, long lastModified, int ttl, JGOOrientationType
            orientation, StatusBarTheme statusBarTheme, JGOAbstractBoxModel rootBox,
                         Map<String,
                                 JGOSceneVarModel> vars) {
        if ((seen1 & 1) != 0) {
            this.sceneId = id;
        } else {
            sceneId = null;
        }
        if ((seen1 & 2) != 0) {
            this.lastModified = lastModified;
        } else {
            this.lastModified = 0L;
        }
        if ((seen1 & 4) != 0) {
            this.ttl = ttl;
        } else {
            this.ttl = 86400;
        }
        if ((seen1 & 8) != 0) {
            this.orientation = orientation;
        } else {
            this.orientation = JGOOrientationType.OT_PORTRAIT;
        }
        if ((seen1 & 16) != 0) {
            this.statusBarTheme = statusBarTheme;
        } else {
            this.statusBarTheme = null;
        }
        // Bit 32 is root_box, the only element registered as non-optional; without it construction
        // fails with MissingFieldException carrying that serial name.
        if ((seen1 & 32) == 0) {
            throw new MissingFieldException("root_box");
        }
        this.rootBox = rootBox;
        if ((seen1 & 64) != 0) {
            this.vars = vars;
        } else {
            this.vars = MapsKt.emptyMap();
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares all seven fields; nullable ones go through Intrinsics.areEqual so two nulls
        // match.
        if (this == other) return true;
        if (!(other instanceof JGOSceneModel)) return false;
        JGOSceneModel that = (JGOSceneModel) other;
        if (!Intrinsics.areEqual((Object) this.sceneId, (Object) that.sceneId)) return false;
        if (this.lastModified != that.lastModified) return false;
        if (this.ttl != that.ttl) return false;
        if (!Intrinsics.areEqual(this.orientation, that.orientation)) return false;
        if (!Intrinsics.areEqual(this.statusBarTheme, that.statusBarTheme)) return false;
        if (!Intrinsics.areEqual(this.rootBox, that.rootBox)) return false;
        if (!Intrinsics.areEqual(this.vars, that.vars)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; the long timestamp is
        // reduced to an int by XOR of its high and low halves, and null fields add 0.
        int result = (this.sceneId != null ? this.sceneId.hashCode() : 0) * 31;
        result = ((result + ((int) (this.lastModified ^ (this.lastModified >>> 32)))) * 31 + this.ttl) * 31;
        result = (result + (this.orientation != null ? this.orientation.hashCode() : 0)) * 31;
        result = (result + (this.statusBarTheme != null ? this.statusBarTheme.hashCode() : 0)) * 31;
        result = (result + (this.rootBox != null ? this.rootBox.hashCode() : 0)) * 31;
        return result + (this.vars != null ? this.vars.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels sceneId as id= and rootBox as box= rather than by their field names.
        builder.append("JGOSceneModel(id=");
        builder.append(this.sceneId);
        builder.append(", lastModified=");
        builder.append(this.lastModified);
        builder.append(", ttl=");
        builder.append(this.ttl);
        builder.append(", orientation=");
        builder.append(this.orientation);
        builder.append(", statusBarTheme=");
        builder.append(this.statusBarTheme);
        builder.append(", box=");
        builder.append(this.rootBox);
        builder.append(", vars=");
        builder.append(this.vars);
        builder.append(")");
        return builder.toString();
    }


    /**
     * Stateless serializer shared through INSTANCE; the descriptor it reports is built once in the
     * static block.
     */
    public static final class $serializer implements GeneratedSerializer<JGOSceneModel> {

        public static final JGOSceneModel.$serializer INSTANCE = new JGOSceneModel.$serializer();
        public static final SerialDescriptor $$serialDesc;

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            // Elements are registered in index order 0 to 6, and that order fixes the indices used
            // by write, deserialize and the constructor mask; the boolean marks an element
            // optional, leaving only root_box required. Serial names differ from field names, so
            // sceneId travels as id and vars as variables.
            SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("com" +
                    ".calreren.sdk.network.models.JGOSceneModel", $serializer.INSTANCE);
            serialClassDescImpl.addElement("id", true);
            serialClassDescImpl.addElement("last_modified", true);
            serialClassDescImpl.addElement("ttl", true);
            serialClassDescImpl.addElement("orientation", true);
            serialClassDescImpl.addElement("statusBarTheme", true);
            serialClassDescImpl.addElement("root_box", false);
            serialClassDescImpl.addElement("variables", true);
            $$serialDesc = serialClassDescImpl;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order; the id and theme serializers are
            // wrapped as nullable to match the nullable encode and decode calls.
            return new KSerializer[]{NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, IntSerializer.INSTANCE, OrientationTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StatusBarThemeSerializer.INSTANCE), JGOAbstractBoxModel.Companion, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, JGOSceneVarModel.$serializer.INSTANCE)};
        }

        @Override
        public JGOSceneModel patch(Decoder decoder, JGOSceneModel old) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        @Override
        public JGOSceneModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            // Elements are read in whatever order the decoder reports them, with values gathered
            // in locals and each seen index recorded in the seen mask.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            JGOOrientationType orientation = null;
            StatusBarTheme statusBarTheme = null;
            JGOAbstractBoxModel rootBox = null;
            Map vars = null;
            long lastModified = 0L;
            boolean readAll = false;
            int ttl = 0;
            String id = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                // -2: all elements follow in declaration order; -1: no more elements
                switch (index) {
                    case -2:
                        // With -2 the switch falls through every following case while readAll is
                        // set, reading indices 0 to 6 in sequence before breaking out after index
                        // 6.
                        readAll = true;
                    case 0: {
                        StringSerializer serializer = StringSerializer.INSTANCE;
                        // When the element was already seen, the update call receives the earlier
                        // value instead of decoding afresh; the mask bit is set only afterwards.
                        id = (String) ((seen & 1) != 0
                                ? input.updateNullableSerializableElement(descriptor, 0, serializer, id)
                                : input.decodeNullableSerializableElement(descriptor, 0, serializer));
                        seen |= 1;
                        // Outside sequential mode, continue fetches the next index rather than
                        // falling into the next case.
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 1:
                        lastModified = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        ttl = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3: {
                        OrientationTypeSerializer serializer = OrientationTypeSerializer.INSTANCE;
                        orientation = (JGOOrientationType) ((seen & 8) != 0
                                ? input.updateSerializableElement(descriptor, 3, serializer, orientation)
                                : input.decodeSerializableElement(descriptor, 3, serializer));
                        seen |= 8;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 4: {
                        StatusBarThemeSerializer serializer = StatusBarThemeSerializer.INSTANCE;
                        statusBarTheme = (StatusBarTheme) ((seen & 16) != 0
                                ? input.updateNullableSerializableElement(descriptor, 4, serializer, statusBarTheme)
                                : input.decodeNullableSerializableElement(descriptor, 4, serializer));
                        seen |= 16;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 5: {
                        JGOAbstractBoxModel.Companion serializer = JGOAbstractBoxModel.Companion;
                        rootBox = (JGOAbstractBoxModel) ((seen & 32) != 0
                                ? input.updateSerializableElement(descriptor, 5, serializer, rootBox)
                                : input.decodeSerializableElement(descriptor, 5, serializer));
                        seen |= 32;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 6: {
                        LinkedHashMapSerializer serializer = new LinkedHashMapSerializer<>(StringSerializer.INSTANCE,
                                JGOSceneVarModel.$serializer.INSTANCE);
                        vars = (Map) ((seen & 64) != 0
                                ? input.updateSerializableElement(descriptor, 6, serializer, vars)
                                : input.decodeSerializableElement(descriptor, 6, serializer));
                        seen |= 64;
                        if (!readAll) {
                            continue;
                        }
                        // Reached only in sequential mode, after the last element.
                        break;
                    }
                    // -1 ends input: break leaves the switch, then the structure is closed before
                    // the result is built.
                    case -1:
                        break;
                    default:
                        // Any index other than 0 to 6, -1 or -2 is rejected.
                        throw new UnknownFieldException(index);
                }
                input.endStructure(descriptor);
                // Absent elements still hold the local placeholders, which the constructor
                // replaces with defaults according to seen.
                return new JGOSceneModel(seen, id, lastModified, ttl, orientation, statusBarTheme, rootBox, vars);
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOSceneModel obj) {
            SerialDescriptor localSerialDesc = $$serialDesc;
            // No type-parameter serializers are needed, so an empty array is passed.
            KSerializer[] typeSerializers = new KSerializer[0];
            CompositeEncoder output = encoder.beginStructure(localSerialDesc, typeSerializers);
            // write must run between beginStructure and endStructure so its elements land inside
            // this structure.
            JGOSceneModel.write(obj, output, localSerialDesc);
            output.endStructure(localSerialDesc);
        }

    }

}
