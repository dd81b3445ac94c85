package app.monitor;

import app.animation.SceneRuntime;
import app.animation.ScopedKey;

import app.observable.DateUtils;
import app.observable.DeepEquality;
import app.observable.NumberUtils;

import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGONodeAttributeValueType;
import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.multiplatform.JGONode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

/**
 * A variable with a default value and a last value, each held in a node attribute.
 *
 * @property name The name of the variable.
 * @property source The JGOVariableSource of the variable.
 * @property valueType The JGOVariableValueType being stored as the defaultValue and lastValue of the
 * variable.
 */
public final class ObservedVariable extends SceneRuntime {

    /** The Final name of this variable.*/
    public final String name;

    /** The Final source of this variable.*/
    public final JGOVariableSource source;

    /** The Final value-type of this variable.*/
    public final JGOVariableValueType valueType;

    /** The Final scope of this variable.*/
    public final JGOVariableScope scope;

    /** The Attribute value of the default set parameter of this variable.*/
    public final JGONodeAttribute defaultValueAttr;

    /** The key of this variable.*/
    public final ScopedKey key;

    /** The refresh interval of this variable.*/
    public final long interval;

    /** The tracked last time this variable changed at.*/
    public long lastChangeTime;

    /** The Attribute value of the last set parameter of this variable.*/
    public final JGONodeAttribute lastValueAttr;

    public long limit;



    public ObservedVariable(String name, JGOVariableSource source, JGOVariableValueType valueType,
                     ScopedKey key, JGOVariableScope scope, long interval,
                     Object defaultValue, Object lastValue, long lastChangeTime, long limit) {

        super();

        if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        }
        if (source == null) {
            Intrinsics.checkParameterIsNotNull(null, "source");
            throw null;
        }
        if (valueType == null) {
            Intrinsics.checkParameterIsNotNull(null, "type");
            throw null;
        }
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }

        this.name = name;
        this.source = source;
        this.valueType = valueType;
        this.key = key;
        this.scope = scope;
        this.interval = interval;
        this.lastChangeTime = lastChangeTime;
        this.limit = limit;

        // Both attributes share the type from toAttributeType, so an unsupported value type fails
        // construction.
        this.defaultValueAttr = new JGONodeAttribute(
                JGONodeAttributeKey.VARIABLE_DEFAULTVALUE, Companion.toAttributeType(valueType),
                this, null, defaultValue);

        this.lastValueAttr = new JGONodeAttribute(
                JGONodeAttributeKey.VARIABLE_LASTVALUE, Companion.toAttributeType(valueType),
                this, null, lastValue);
    }

    /**
     * The companion object of this class, used for getting statics.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) { }

        /**
         * Retrieve the JGONodeAttr type for the given JGOVariableValueType
         *
         * @param varValueType the value type
         * @return the JGONodeAttr type
         */
        public final JGONodeAttributeValueType toAttributeType(JGOVariableValueType varValueType) {
            if (varValueType == null) {
                Intrinsics.checkParameterIsNotNull(null, "varValueType");
                throw null;
            }

            JGONodeAttributeValueType attributeType;
            switch (varValueType) {
                case BOOLEAN:
                    attributeType = JGONodeAttributeValueType.NA_VT_BOOLEAN;
                    break;
                case DATE:
                    attributeType = JGONodeAttributeValueType.NA_VT_DATE;
                    break;
                case NUMBER:
                    // All numbers map to a double attribute; getValue turns whole doubles back
                    // into integers.
                    attributeType = JGONodeAttributeValueType.NA_VT_DOUBLE;
                    break;
                case STRING:
                    attributeType = JGONodeAttributeValueType.NA_VT_STRING;
                    break;
                case OBJECT:
                    attributeType = JGONodeAttributeValueType.NA_VT_OBJECT;
                    break;
                default:
                    // Reached only for an enum constant not listed above.
                    throw new NoWhenBranchMatchedException();
            }
            return attributeType;
        }
    }

    static public final Companion Companion = new Companion(null);

    /**
     * Sets the default value of this variable, converted to the variable's value type.
     */
    public final void setValue(Object value) {
        switch(valueType) {
            case BOOLEAN:
                defaultValueAttr.updateValue(Boolean.valueOf(NumberUtils.toBoolean(value)), true);
                break;
            case NUMBER:
                // Numbers other than Integer or Double, such as Long or String, are ignored and
                // the default stays unchanged.
                if (value instanceof Integer) {
                    defaultValueAttr.updateValue(Integer.valueOf(NumberUtils.toInt(value)), true);
                }
                else if (value instanceof Double) {
                    defaultValueAttr.updateValue(Double.valueOf(NumberUtils.toDouble(value)), true);
                }
                break;
            case STRING:
                defaultValueAttr.updateValue(value != null ? value.toString() : null, true);
                break;
            case DATE:
                if (value == null) {
                    // A null date stores the current time rather than null.
                    defaultValueAttr.updateValue(new Date(), true);
                    break;
                }

                JGONodeAttribute attr = defaultValueAttr;

                Object date = (value instanceof Date) ? value : null;
                if (date == null) {
                    // Text that cannot be parsed also falls back to the current time.
                    date = DateUtils.parseDate(value);
                    if (date == null) {
                        date = new Date();
                    }
                }

                attr.updateValue(date, true);
                break;
            case OBJECT:
                // No break is needed as this is the last case; any value, including null, is
                // stored as is.
                defaultValueAttr.updateValue(value, true);
        }
    }

    /**
     * Set the latest value of a variable, automatically emit a notification to any
     * elements bound to this variable IF notify is not set to false. A value that cannot be
     * cast to the variable's value type is ignored.
     *
     * @receiver The ObservedVariable being requested upon.
     * @param value the new value
     * @param notify True if the new value should update all observer/binded elements.
     */
    public final void setValue(Object value, boolean notify) {
        Object castValue;
        try {
            // Null skips the cast and is stored, clearing the last value.
            castValue = value != null ? valueType.cast(value) : value;
        } catch (RuntimeException error) {
            return;
        }
        lastValueAttr.updateValue(castValue, notify);
    }

    /** True if the value provided is different to the latest value - false otherwise */
    public final boolean isChanged(Object value) {
        // Uses deep equality, so equal contents in distinct arrays or collections are not a
        // change.
        return !DeepEquality.deepEquals(value, lastValueAttr.getAvailableValue());
    }

    /**
     * Retrieve the default value of this variable.
     *
     * @receiver The ObservedVariable being requested upon.
     * @return The objects default set value.
     */
    public final Object getDefaultValue() {
        Object value = defaultValueAttr.getAvailableValue();
        return value;
    }

    /**
     * Retrieve the last value of this variable.
     *
     * @receiver The ObservedVariable being requested upon.
     * @return The objects last available set value.
     */
    public final Object getLastValue() {
        Object value = lastValueAttr.getAvailableValue();
        return value;
    }

    /**
     * Returns either the last set value for this variable, or if none has yet been set, returns
     * the default value (which might also be null). A whole Double is returned as an Integer.
     *
     * @receiver The ObservedVariable being requested upon.
     * @return The objects last available or default set value.
     */
    public final Object getValue() {
        Object lastValue = lastValueAttr.getAvailableValue();
        // A stored null last value falls back to the default, so null cannot hide the default.
        lastValue = (lastValue != null)
                ? lastValue : defaultValueAttr.getAvailableValue();

        if (lastValue instanceof Double) {
            // 3.0 becomes 3, while 3.5 stays a Double. Values outside int range are clamped by the
            // cast, so they compare unequal and stay Double.
            if (Intrinsics.areEqual(lastValue, (Double.valueOf((double)(int)(double) lastValue)))) {
                lastValue = (int) (double) lastValue;
            }
        }

        return lastValue;
    }

    /**
     * Fulfill the NodeType values used to define the type of this object for reporting purposes.
     *
     * @receiver The ObservedVariable being requested upon.
     * @return The JGONode.NodeType of this class.
     */
    @Override
    public JGONode.NodeType getNodeType() {
        return JGONode.NodeType.VAR;
    }

    /**
     * Compares the name (ignoring case), source and type, but only the same instance is
     * reported as equal.
     *
     * @receiver The ObservedVariable being requested upon.
     * @return True if the objects are the same instance, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ObservedVariable)) {
            return false;
        }

        else {
            // Whatever these checks find, only the identity test above can return true.
            if (StringsKt.equals(this.name, ((ObservedVariable)other).name, true)) {
                if (this.source != ((ObservedVariable)other).source) {
                    return false;
                }

                else if (this.valueType != ((ObservedVariable)other).valueType) {
                    return false;
                }
            }
           return false;
        }

    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("variable(name=").append(name).append(", source=").append(source)
                .append(", scope=").append(scope).append(", key=").append(key)
                .append(", type=").append(valueType).append(')');
        return b.toString();
    }

}
