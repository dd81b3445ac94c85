/*
 * Builds string-backed keys that name a variable together with a scene or source qualifier. The
 * static methods only forward to the single shared Companion instance, which composes the key
 * string. Equality, hashing and ordering all depend on that one name string alone, so two keys
 * built by different paths match whenever their strings match.
 */
package app.animation;

import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.monitor.JGOVariableSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey implements Comparable<ScopedKey> {
    public static final Companion Companion = new Companion();

    public static ScopedKey createKey(String name, JGOSceneId sceneId) {
        return Companion.createKey(name, sceneId);
    }

    public static ScopedKey createKeyWithSource(String name, JGOSceneId sceneId, JGOVariableSource source) {
        return Companion.createKeyWithSource(name, sceneId, source);
    }

    public static String qualifyName(String name, ValidId validId) {
        return Companion.qualifyName(name, validId);
    }
    public final String name;

    public ScopedKey(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.name = key;
    }

    public final String toString() {
        return this.name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two distinct ScopedKey objects count as equal when their name strings are equal,
        // regardless of how each was built.
        if ((other instanceof ScopedKey) && Intrinsics.areEqual(this.name, ((ScopedKey) other).name)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    /**
     * Ordering is plain lexicographic String order on the name, which agrees with equals since
     * both compare only that string.
     */
    public final int compareTo(ScopedKey other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        return this.name.compareTo(other.name);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScopedKey createKey(String name, JGOSceneId sceneId) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            // The scene's string form comes first, so a scene printing as "s1" and name "x" give
            // the key "s1.x".
            return new ScopedKey(sceneId + "." + name);
        }

        public final String qualifyName(String name, ValidId validId) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            // A null id leaves the name unqualified; otherwise an id printing as "v" with name "x"
            // yields "v/x".
            return validId == null ? name : validId + "/" + name;
        }

        // Without a source the key is scoped to the scene, otherwise to the source.
        public final ScopedKey createKeyWithSource(String name, JGOSceneId sceneId, JGOVariableSource source) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(source, "source");
            switch (source) {
                case NONE:
                    return createKey(name, sceneId);
                default:
                    // Here the name comes first and the source second, so name "x" with a source
                    // printing as "S" gives "x.S".
                    return new ScopedKey(name + "." + source);
            }
        }
    }
}
