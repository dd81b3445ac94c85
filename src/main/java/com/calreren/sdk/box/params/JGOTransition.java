/*
 * Parses screen transition names into JGOTransition constants and gives each directional
 * transition its opposite. Parsing goes through mTransitionMappings, a fixed name table that is
 * filled when the enum is initialised. TransitionAnimPair is a generic value holder for an
 * outgoing and an incoming animation, compared by content.
 */
package com.calreren.sdk.box.params;

import app.observable.StringUtils;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum JGOTransition {
    TT_NONE,
    TT_FADE,
    TT_SLIDE_LEFT,
    TT_SLIDE_RIGHT,
    TT_SLIDE_UP,
    TT_SLIDE_DOWN,
    TT_FLIP_LEFT,
    TT_FLIP_RIGHT,
    TT_FLIP_UP,
    TT_FLIP_DOWN;
    
    /**
     * An immutable pair of animations, one for the view leaving and one for the view entering,
     * with value-based equals and hashCode.
     */
    public static final class TransitionAnimPair<T> {
        public final T outAnim;
        public final T inAnim;

        public TransitionAnimPair(T t, T t2) {
            this.outAnim = t;
            this.inAnim = t2;
        }

        public final T component1() {
            return this.outAnim;
        }

        public final T component2() {
            return this.inAnim;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TransitionAnimPair) {
                    TransitionAnimPair other = (TransitionAnimPair) obj;
                    if (Intrinsics.areEqual(this.outAnim, other.outAnim) && Intrinsics.areEqual(this.inAnim, other.inAnim)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T t = this.outAnim;
            int i = 0;
            // Null members count as 0, so the hash is 31 * hash(outAnim) + hash(inAnim); a pair of
            // two nulls hashes to 0.
            int hashCode = (t != null ? t.hashCode() : 0) * 31;
            T t2 = this.inAnim;
            if (t2 != null) {
                i = t2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Pair(outAnim=");
            sb.append(this.outAnim);
            sb.append(", inAnim=");
            sb.append(this.inAnim);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class TransitionParser {
        private TransitionParser() {
        }

        /**
         * Null or blank input gives TT_NONE. Otherwise the string returned by unwrapQuotes is
         * looked up with a case-sensitive match. "slideLeft" and "slide_left" both give
         * TT_SLIDE_LEFT, but flips accept only the underscore forms, so "flipUp" gives TT_NONE.
         */
        public final JGOTransition parse(String str) {
            if (str == null || StringsKt.isBlank((CharSequence) str)) {
                return TT_NONE;
            }
            JGOTransition jGOTransition = JGOTransition.mTransitionMappings.get(StringUtils.INSTANCE.unwrapQuotes(str));
            if (jGOTransition != null) {
                return jGOTransition;
            }
            return TT_NONE;
        }
    }

    /**
     * No entry maps to TT_NONE; it is reached only through parse's fallbacks, for example for
     * "none".
     */
    public static final Map<String, JGOTransition> mTransitionMappings = MapsKt.mapOf(new Pair("fade", TT_FADE), new Pair("slide_left", TT_SLIDE_LEFT), new Pair("slideLeft", TT_SLIDE_LEFT), new Pair("slide_right", TT_SLIDE_RIGHT), new Pair("slideRight", TT_SLIDE_RIGHT), new Pair("slide_up", TT_SLIDE_UP), new Pair("slideUp", TT_SLIDE_UP), new Pair("slide_down", TT_SLIDE_DOWN), new Pair("slideDown", TT_SLIDE_DOWN), new Pair("flip_down", TT_FLIP_DOWN), new Pair("flip_left", TT_FLIP_LEFT), new Pair("flip_right", TT_FLIP_RIGHT), new Pair("flip_up", TT_FLIP_UP));

    public static final TransitionParser Companion = new TransitionParser();

    /**
     * Swaps each slide or flip with the opposite direction, so calling reverse twice returns the
     * original constant.
     */
    public final JGOTransition reverse() {
        switch (this) {
            case TT_SLIDE_LEFT:
                return TT_SLIDE_RIGHT;
            case TT_SLIDE_RIGHT:
                return TT_SLIDE_LEFT;
            case TT_SLIDE_UP:
                return TT_SLIDE_DOWN;
            case TT_SLIDE_DOWN:
                return TT_SLIDE_UP;
            case TT_FLIP_LEFT:
                return TT_FLIP_RIGHT;
            case TT_FLIP_RIGHT:
                return TT_FLIP_LEFT;
            case TT_FLIP_UP:
                return TT_FLIP_DOWN;
            case TT_FLIP_DOWN:
                return TT_FLIP_UP;
            default:
                // TT_NONE and TT_FADE are their own reverse
                return this;
        }
    }
}
