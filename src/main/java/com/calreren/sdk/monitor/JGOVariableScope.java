/*
 * Names the two scopes a variable can belong to, and maps text to one of them through the shared
 * Companion parser, falling back to SCENE.
 */
package com.calreren.sdk.monitor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum JGOVariableScope {

    SCENE,
    ENV;

    public static final ScopeParser Companion = new ScopeParser(null);

    public static final class ScopeParser {
        public ScopeParser(DefaultConstructorMarker marker) {
        }

        /**
         * Matching ignores case, so "env" gives ENV; null, or an unknown name such as "global",
         * gives SCENE instead of throwing.
         */
        public final JGOVariableScope parse(String str) {
            if (str == null) {
                return JGOVariableScope.SCENE;
            }
            try {
                String upperCase = str.toUpperCase();
                Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
                return JGOVariableScope.valueOf(upperCase);
            } catch (IllegalArgumentException e2) {
                return JGOVariableScope.SCENE;
            }
        }
    }
}
