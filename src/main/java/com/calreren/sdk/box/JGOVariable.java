/*
 * A Java-serializable snapshot of an ObservedVariable with its own mirror enums for source, value
 * type and scope. One constructor copies from ObservedVariable, mapping each enum, and toVariable
 * maps back the other way. Custom serialization writes the non-transient fields by default, then
 * value and extraValue through writeValue; readObject reads them back in the same order through
 * readValue. Values of OBJECT type travel as JSON text, and all others travel as plain objects.
 */
package com.calreren.sdk.box;

import app.animation.ScopedKey;
import app.expression.JsonParser;
import app.expression.JsonValues;
import app.monitor.ObservedVariable;

import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class JGOVariable implements Serializable {
    /**
     * A stream written with a different serialVersionUID is rejected on read with
     * InvalidClassException, so this must change whenever the serialized form does.
     */
    public static final long serialVersionUID = 3L;
    public static final VariableCompanion Companion = new VariableCompanion(null);
    public final String name;
    public final VariableSource source;
    public final VariableValueType type;
    public final String key;
    public final VariableScope scope;
    public final long ttl;
    /**
     * The two timestamps are the only mutable non-transient fields, so they are written by default
     * serialization.
     */
    public long lastRequestedTime;
    public long lastUpdatedTime;

    /**
     * Transient fields are skipped by defaultWriteObject and carried separately by writeObject.
     */
    public transient Object value;
    public transient Object extraValue;

    public JGOVariable(ObservedVariable copyFrom) {
        // requireCopyFrom runs before any field is read. The arguments map positionally: interval
        // becomes ttl, lastChangeTime becomes lastRequestedTime, and limit becomes
        // lastUpdatedTime.
        this(requireCopyFrom(copyFrom).name, toSource(copyFrom.source), toValueType(copyFrom.valueType),
                copyFrom.key.name, toScope(copyFrom.scope), copyFrom.interval, copyFrom.lastChangeTime,
                copyFrom.limit, copyFrom.getValue(), copyFrom.getLastValue());
    }

    private static ObservedVariable requireCopyFrom(ObservedVariable copyFrom) {
        if (copyFrom == null) {
            Intrinsics.checkParameterIsNotNull(null, "copyFrom");
            throw null;
        }
        return copyFrom;
    }

    private static VariableSource toSource(JGOVariableSource source) {
        // A null source makes the enum switch throw NullPointerException. A constant with no case
        // throws NoWhenBranchMatchedException, so new monitor constants need a case here and in
        // toVariable.
        switch (source) {
            case SERVER:
                return VariableSource.SERVER;
            case CONTENT:
                return VariableSource.CONTENT;
            case ENV:
                return VariableSource.ENV;
            case NONE:
                return VariableSource.NONE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static VariableValueType toValueType(JGOVariableValueType valueType) {
        switch (valueType) {
            case BOOLEAN:
                return VariableValueType.BOOLEAN;
            case STRING:
                return VariableValueType.STRING;
            case NUMBER:
                return VariableValueType.NUMBER;
            case DATE:
                return VariableValueType.DATE;
            case OBJECT:
                return VariableValueType.OBJECT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static VariableScope toScope(JGOVariableScope scope) {
        // Scope is optional, so null maps to null instead of failing.
        if (scope == null) {
            return null;
        }
        switch (scope) {
            case SCENE:
                return VariableScope.SCENE;
            case ENV:
                return VariableScope.ENV;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // The read order must mirror writeObject: value, then extraValue. readValue relies on
        // type, which defaultReadObject has already restored.
        stream.defaultReadObject();
        this.value = readValue(stream.readObject());
        this.extraValue = readValue(stream.readObject());
    }

    private final void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        writeValue(stream, this.value);
        writeValue(stream, this.extraValue);
    }

    // Object values are written as JSON text.
    public final void writeValue(ObjectOutputStream stream, Object obj) throws IOException {
        if (this.type == VariableValueType.OBJECT) {
            // A null value is written as null in both branches, so readValue receives null and
            // returns null.
            if (obj == null) {
                stream.writeObject(null);
            } else {
                // Non-null OBJECT values are converted with JsonValues.toJson and written as a
                // JSON string.
                stream.writeObject(JsonParser.Companion.getJson().stringify(JsonElementSerializer.INSTANCE, JsonValues.toJson(obj)));
            }
        } else {
            // Other types are written as-is, so they must be Serializable, or ObjectOutputStream
            // throws NotSerializableException.
            stream.writeObject(obj);
        }
    }

    public final String getKey() {
        return this.key;
    }

    public final long getLastRequestedTime() {
        return this.lastRequestedTime;
    }

    public final long getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    public final String getName() {
        return this.name;
    }

    public final VariableScope getScope() {
        return this.scope;
    }

    public final VariableSource getSource() {
        return this.source;
    }

    public final long getTtl() {
        return this.ttl;
    }

    public final VariableValueType getType() {
        return this.type;
    }

    public final void setLastRequestedTime(long lastRequestedTime) {
        this.lastRequestedTime = lastRequestedTime;
    }

    public final void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    @Override
    public String toString() {
        // The text includes only the identity fields, not the values or timestamps.
        Object[] args = {this.name, this.source, this.scope, this.key, this.type};
        String s = String.format("variable(name=%s, source=%s, scope=%s, key=%s, type=%s)",
                Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(s, "java.lang.String.format(format, *args)");
        return s;
    }

    public final ObservedVariable toVariable() {
        String name = this.name;
        VariableSource source = this.source;
        JGOVariableSource monitorSource;
        switch (source) {
            case SERVER:
                monitorSource = JGOVariableSource.SERVER;
                break;
            case CONTENT:
                monitorSource = JGOVariableSource.CONTENT;
                break;
            case ENV:
                monitorSource = JGOVariableSource.ENV;
                break;
            case NONE:
                monitorSource = JGOVariableSource.NONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        VariableValueType type = this.type;
        JGOVariableValueType monitorType;
        switch (type) {
            case BOOLEAN:
                monitorType = JGOVariableValueType.BOOLEAN;
                break;
            case STRING:
                monitorType = JGOVariableValueType.STRING;
                break;
            case NUMBER:
                monitorType = JGOVariableValueType.NUMBER;
                break;
            case DATE:
                monitorType = JGOVariableValueType.DATE;
                break;
            case OBJECT:
                monitorType = JGOVariableValueType.OBJECT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String key = this.key;
        // The plain key string is wrapped into a ScopedKey for the monitor variable.
        ScopedKey scopedKey = new ScopedKey(key);
        VariableScope scope = this.scope;
        JGOVariableScope monitorScope;
        if (scope == null) {
            monitorScope = null;
        } else {
            switch (scope) {
                case SCENE:
                    monitorScope = JGOVariableScope.SCENE;
                    break;
                case ENV:
                    monitorScope = JGOVariableScope.ENV;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        long ttl = this.ttl;
        long lastRequestedTime = this.lastRequestedTime;
        long lastUpdatedTime = this.lastUpdatedTime;
        Object value = this.value;
        Object extraValue = this.extraValue;
        // The ObservedVariable constructor takes ttl, value and extraValue before the two
        // timestamps, unlike this class's constructor.
        return new ObservedVariable(name, monitorSource, monitorType, scopedKey, monitorScope, ttl, value, extraValue,
                lastRequestedTime, lastUpdatedTime);
    }

    // Object values are parsed back from JSON text; anything else is returned as read.
    public final Object readValue(Object obj) {
        Object result = null;
        if (obj != null) {
            if (this.type == VariableValueType.OBJECT) {
                // For OBJECT type the stored form must be a String; any other object would throw
                // ClassCastException.
                String s = (String) obj;
                // Blank text is not parsed and is returned unchanged.
                if (!StringsKt.isBlank((CharSequence) s)) {
                    JsonElement element = JsonParser.Companion.getJson().parse(JsonElementSerializer.INSTANCE, s);
                    // Only a JSON object or array is converted. Any other element leaves result
                    // null, so the original string is returned.
                    if (element instanceof JsonObject) {
                        result = JsonValues.toValue((JsonObject) element);
                    } else if (element instanceof JsonArray) {
                        result = JsonValues.toValue((JsonArray) element);
                    }
                }
            }
            // Non-OBJECT values, and OBJECT text that was not converted, come back exactly as
            // read.
            if (result == null) {
                result = obj;
            }
        }
        return result;
    }

    public JGOVariable(String name, VariableSource source, VariableValueType type, String key, VariableScope scope,
            long ttl, long lastRequestedTime, long lastUpdatedTime, Object value, Object extraValue) {
        // name, source, type and key are required. scope, value and extraValue may be null.
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        if (source == null) {
            Intrinsics.checkParameterIsNotNull(null, "source");
            throw null;
        }
        if (type == null) {
            Intrinsics.checkParameterIsNotNull(null, "type");
            throw null;
        }
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
        this.name = name;
        this.source = source;
        this.type = type;
        this.key = key;
        this.scope = scope;
        this.ttl = ttl;
        this.lastRequestedTime = lastRequestedTime;
        this.lastUpdatedTime = lastUpdatedTime;
        this.value = value;
        this.extraValue = extraValue;
    }

    /**
     * Each mirror enum must stay in step with its monitor enum, because the mapping switches throw
     * on any constant they do not handle.
     */
    public enum VariableScope {
        SCENE,
        ENV;

        public static final ScopeCompanion Companion = new ScopeCompanion(null);

        public static final class ScopeCompanion {
            public ScopeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }
    }

    public enum VariableSource {
        SERVER,
        CONTENT,
        ENV,
        NONE;

        public static final SourceCompanion Companion = new SourceCompanion(null);

        public static final class SourceCompanion {
            public SourceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }
    }

    public enum VariableValueType {
        BOOLEAN,
        STRING,
        NUMBER,
        DATE,
        OBJECT;

        public static final ValueTypeCompanion Companion = new ValueTypeCompanion(null);

        public static final class ValueTypeCompanion {
            public ValueTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }
    }

    /**
     * An empty companion with no members.
     */
    public static final class VariableCompanion {
        public VariableCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
