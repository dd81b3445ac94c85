/*
 * Value record for one persisted variable: name, source, value type, scoped key and scope, a ttl,
 * default and last values, and two timestamps, all in final fields. The constructor rejects a null
 * name, source, type or key, while scope and both values may be null. equals and hashCode cover
 * all ten fields, so two records match only when every field matches, timestamps included.
 */
package app.cache2;

import app.animation.ScopedKey;

import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedVariable {
    public final Object defaultValue;
    public final ScopedKey key;
    public final Object lastValue;
    public final String name;
    public final long ttl;
    public final JGOVariableScope scope;
    public final JGOVariableSource source;
    public final JGOVariableValueType type;
    public final long lastRequestedTime;
    public final long lastUpdatedTime;

    /**
     * Folds the fields in the order name, source, type, key, scope, ttl, defaultValue, lastValue,
     * lastRequestedTime, lastUpdatedTime as h = h * 31 + fieldHash, using 0 for a null field.
     * Longs hash by XORing their high and low 32 bits, so a ttl of 5 adds 5, and 1L << 32 also
     * hashes to 1.
     */
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        JGOVariableSource source = this.source;
        int hashCode2 = (hashCode + (source != null ? source.hashCode() : 0)) * 31;
        JGOVariableValueType type = this.type;
        int hashCode3 = (hashCode2 + (type != null ? type.hashCode() : 0)) * 31;
        ScopedKey key = this.key;
        int hashCode4 = (hashCode3 + (key != null ? key.hashCode() : 0)) * 31;
        JGOVariableScope scope = this.scope;
        int hashCode5 = (hashCode4 + (scope != null ? scope.hashCode() : 0)) * 31;
        int hashCode6 = Long.valueOf(this.ttl).hashCode();
        int i2 = (((hashCode5 + hashCode6) * 31) + (this.defaultValue != null ? this.defaultValue.hashCode() : 0)) * 31;
        Object lastValue = this.lastValue;
        if (lastValue != null) {
            i = lastValue.hashCode();
        }
        int hashCode7 = Long.valueOf(this.lastRequestedTime).hashCode();
        return ((((i2 + i) * 31) + hashCode7) * 31) + Long.valueOf(this.lastUpdatedTime).hashCode();
    }

    /**
     * Prints all ten fields as name=value pairs in the same order hashCode folds them, with null
     * fields shown as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JGOPersistedVariable(name=");
        sb.append(this.name);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", ttl=");
        sb.append(this.ttl);
        sb.append(", defaultValue=");
        sb.append(this.defaultValue);
        sb.append(", lastValue=");
        sb.append(this.lastValue);
        sb.append(", lastRequestedTime=");
        sb.append(this.lastRequestedTime);
        sb.append(", lastUpdatedTime=");
        sb.append(this.lastUpdatedTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks name, source, type and key in that order, so the first null among them names itself
     * in the failure. Nothing is assigned until all four pass, and scope, defaultValue and
     * lastValue are stored as given, null included.
     */
    public PersistedVariable(String name, JGOVariableSource source, JGOVariableValueType type, ScopedKey key, JGOVariableScope scope, long ttl, Object defaultValue, Object lastValue, long lastRequestedTime, long lastUpdatedTime) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        } else if (source == null) {
            Intrinsics.checkParameterIsNotNull(null, "source");
            throw null;
        } else if (type == null) {
            Intrinsics.checkParameterIsNotNull(null, "type");
            throw null;
        } else if (key != null) {
            this.name = name;
            this.source = source;
            this.type = type;
            this.key = key;
            this.scope = scope;
            this.ttl = ttl;
            this.defaultValue = defaultValue;
            this.lastValue = lastValue;
            this.lastRequestedTime = lastRequestedTime;
            this.lastUpdatedTime = lastUpdatedTime;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
    }

    /**
     * Same instance is equal at once. Otherwise the other object must be a PersistedVariable whose
     * five object fields, default and last values match by null-tolerant equals, and whose ttl and
     * both timestamps match exactly. Two null scopes count as equal, but the values use their own
     * equals, so an Integer 1 and a Long 1 differ.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PersistedVariable) {
                PersistedVariable persistedVariable = (PersistedVariable) other;
                if (Intrinsics.areEqual((Object) this.name, (Object) persistedVariable.name) && Intrinsics.areEqual((Object) this.source, (Object) persistedVariable.source) && Intrinsics.areEqual((Object) this.type, (Object) persistedVariable.type) && Intrinsics.areEqual((Object) this.key, (Object) persistedVariable.key) && Intrinsics.areEqual((Object) this.scope, (Object) persistedVariable.scope)) {
                    if ((this.ttl == persistedVariable.ttl) && Intrinsics.areEqual(this.defaultValue, persistedVariable.defaultValue) && Intrinsics.areEqual(this.lastValue, persistedVariable.lastValue)) {
                        if (this.lastRequestedTime == persistedVariable.lastRequestedTime) {
                            if (this.lastUpdatedTime == persistedVariable.lastUpdatedTime) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
