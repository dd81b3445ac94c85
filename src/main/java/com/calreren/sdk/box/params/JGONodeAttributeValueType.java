/*
 * Describes the kind of value a node attribute holds. Each constant pairs coerce, which converts a
 * raw value into that kind, with isEqual, which decides whether two raw values count as the same.
 */
package com.calreren.sdk.box.params;

import app.observable.DateUtils;
import app.observable.DeepEquality;
import app.observable.NumberUtils;
import app.ui.nodes.AttributedNode;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public enum JGONodeAttributeValueType {
    /**
     * Both sides are converted with NumberUtils.toBoolean before comparing, so mixed raw forms can
     * still compare equal.
     */
    NA_VT_BOOLEAN {
        @Override
        public Boolean coerce(Object obj) {
            return NumberUtils.toBoolean(obj);
        }

        @Override
        public boolean isEqual(Object a, Object b) {
            return NumberUtils.toBoolean(a) == NumberUtils.toBoolean(b);
        }
    },
    /**
     * Anything that is not an AttributedNode coerces to null; equality is by identity, not by
     * content.
     */
    NA_VT_BOX {
        @Override
        public AttributedNode coerce(Object obj) {
            return (AttributedNode) (!(obj instanceof AttributedNode) ? null : obj);
        }

        @Override
        public boolean isEqual(Object a, Object b) {
            return a == b;
        }
    },
    /**
     * A Date is passed through, a String is parsed by DateUtils, and anything else gives null.
     */
    NA_VT_DATE {
        @Override
        public Date coerce(Object obj) {
            if (obj instanceof Date) {
                return (Date) obj;
            }
            return obj instanceof String ? DateUtils.INSTANCE.parseDate(obj) : null;
        }

        @Override
        public boolean isEqual(Object a, Object b) {
            // Compares the raw arguments without coercing them, so a Date and a String describing
            // the same date are not equal.
            return Intrinsics.areEqual(a, b);
        }
    },
    NA_VT_DOUBLE {
        @Override
        public Double coerce(Object obj) {
            return NumberUtils.toDouble(obj);
        }

        @Override
        public boolean isEqual(Object a, Object b) {
            // Approximate comparison after conversion, so small floating-point differences do not
            // count as a change.
            return DeepEquality.approxEquals(NumberUtils.toDouble(a), NumberUtils.toDouble(b));
        }
    },
    NA_VT_INTEGER {
        @Override
        public Integer coerce(Object obj) {
            return NumberUtils.toInteger(obj);
        }

        @Override
        public boolean isEqual(Object a, Object b) {
            // areEqual handles null, so two values that both fail conversion compare equal.
            return Intrinsics.areEqual(NumberUtils.toInteger(a), NumberUtils.toInteger(b));
        }
    },
    NA_VT_OBJECT {
        @Override
        public Object coerce(Object obj) {
            return obj;
        }

        @Override
        public boolean isEqual(Object a, Object b) {
            return DeepEquality.deepEquals(a, b);
        }
    },
    NA_VT_STRING {
        @Override
        public String coerce(Object obj) {
            return obj != null ? obj.toString() : null;
        }

        @Override
        public boolean isEqual(Object a, Object b) {
            // Both values must already be Strings, so two nulls, or 5 and "5", compare as unequal
            // even though coerce would turn 5 into "5".
            return (a instanceof String) && (b instanceof String) && a.equals(b);
        }
    };

    private JGONodeAttributeValueType() {
    }

    public abstract Object coerce(Object obj);

    public abstract boolean isEqual(Object obj, Object obj2);
}
