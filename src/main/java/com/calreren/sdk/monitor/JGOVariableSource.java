/*
 * Lists where a variable's value comes from, and turns text into one of those origins through the
 * shared Companion parser, with NONE as the fallback.
 */
package com.calreren.sdk.monitor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum JGOVariableSource {
    SERVER,
    CONTENT,
    ENV,
    NONE;

    public static final SourceParser Companion = new SourceParser(null);

    public static final class SourceParser {
        public SourceParser(DefaultConstructorMarker marker) {
        }

        /**
         * The text is upper-cased before lookup, so "server" gives SERVER; null, or a name valueOf
         * rejects such as "cache", gives NONE rather than an exception.
         */
        public final JGOVariableSource parse(String str) {
            if (str == null) {
                return JGOVariableSource.NONE;
            }
            try {
                String upperCase = str.toUpperCase();
                Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
                return JGOVariableSource.valueOf(upperCase);
            } catch (IllegalArgumentException e2) {
                return JGOVariableSource.NONE;
            }
        }
    }
}
