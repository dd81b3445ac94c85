/*
 * Declares the kinds of value a variable may hold and converts raw values into the Java form of
 * each kind. A type name in text becomes a constant through Companion.parse, and that constant's
 * cast then shapes incoming values, so the two are normally used in that order.
 */
package com.calreren.sdk.monitor;

import app.observable.DateUtils;
import app.observable.NumberUtils;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public enum JGOVariableValueType {

    BOOLEAN,
    STRING,
    NUMBER,
    DATE,
    OBJECT;

    /**
     * Null input returns null for every kind, before any branch runs.
     */
    public final Object cast(Object any) {
        if (any == null) {
            return null;
        }
        switch (this) {
            case STRING:
                return any.toString();
            case NUMBER:
                // Integer and Long go to the long conversion, while Double and Float go to the
                // double one; any other type, such as Short or Boolean, reaches the throw below.
                if ((any instanceof Integer) || (any instanceof Long)) {
                    return NumberUtils.toLongValue(any);
                }
                if ((any instanceof Double) || (any instanceof Float)) {
                    return NumberUtils.toDoubleValue(any);
                }
                if (any instanceof String) {
                    return StringsKt.toDoubleOrNull((String) any);
                }
                throw new IllegalArgumentException(
                        new StringBuilder("Could not convert ")
                                .append(Reflection.getOrCreateKotlinClass(any.getClass()))
                                .append(" to number")
                                .toString()
                );
            case BOOLEAN:
                return NumberUtils.toBoolean(any);
            case DATE:
                Date date = DateUtils.parseDate(any);
                if (date != null) {
                    return date;
                }
                // When parseDate returns null, the current time is used, so a DATE cast of
                // non-null input never yields null.
                return new Date();
            case OBJECT:
                return any;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ValueTypeParser Companion = new ValueTypeParser(null);

    public static final class ValueTypeParser {
        public ValueTypeParser(DefaultConstructorMarker marker) {
        }

        /**
         * Null or unknown names give STRING, while "date" maps to DATE.
         */
        public final JGOVariableValueType parse(String str) {
            if (str == null) {
                return JGOVariableValueType.STRING;
            }
            try {
                String upperCase = str.toUpperCase();
                Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
                return JGOVariableValueType.valueOf(upperCase);
            } catch (IllegalArgumentException e2) {
                return JGOVariableValueType.STRING;
            }
        }
    }
}
