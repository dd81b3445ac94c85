/*
 * Maps each JGOCauseType to the short string name used to describe it, the reverse direction of
 * the action lookup: a type goes in and a name comes out, through describe or
 * Companion.formatCauseType.
 */
package com.calreren.sdk.actiondata;

import java.util.HashMap;

/**
 * Causes by which an action can be triggered, each with its name.
 */
public enum JGOCauseType {
    CT_UNKNOWN,
    CT_APP_LAUNCH,
    CT_BUTTON_PRESS,
    CT_FORCE_UPGRADE,
    CT_ORIENTATION,
    CT_PREVIEW,
    CT_FORM,
    CT_PULL_TO_REFRESH,
    CT_PUSH,
    CT_SERVER,
    CT_SWIPE_LEFT,
    CT_SWIPE_RIGHT,
    CT_SHAKE,
    CT_TAPCENTIVE,
    CT_TIMER_FIRED,
    CT_TTL,
    CT_VOICE,
    CT_UNITY,
    CT_URL_SCHEME,
    CT_WEBVIEW;

    public static final Companion Companion = new Companion();
    /**
     * Filled by the static block with one name for each of the 20 constants, CT_UNKNOWN included;
     * several names differ from their constants, such as CT_APP_LAUNCH to "start" and
     * CT_TIMER_FIRED to "timer_fire".
     */
    public static final HashMap<JGOCauseType, String> sCauseTypeMappings = new HashMap<>();

    static {
        sCauseTypeMappings.put(CT_APP_LAUNCH, "start");
        sCauseTypeMappings.put(CT_BUTTON_PRESS, "button_press");
        sCauseTypeMappings.put(CT_FORCE_UPGRADE, "force_upgrade");
        sCauseTypeMappings.put(CT_ORIENTATION, "orientation");
        sCauseTypeMappings.put(CT_PREVIEW, "preview");
        sCauseTypeMappings.put(CT_PULL_TO_REFRESH, "pull");
        sCauseTypeMappings.put(CT_PUSH, "push");
        sCauseTypeMappings.put(CT_SERVER, "server");
        sCauseTypeMappings.put(CT_FORM, "form");
        sCauseTypeMappings.put(CT_SWIPE_LEFT, "swipe_left");
        sCauseTypeMappings.put(CT_SWIPE_RIGHT, "swipe_right");
        sCauseTypeMappings.put(CT_SHAKE, "shake");
        sCauseTypeMappings.put(CT_TAPCENTIVE, "tapcentive");
        sCauseTypeMappings.put(CT_TIMER_FIRED, "timer_fire");
        sCauseTypeMappings.put(CT_TTL, "ttl");
        sCauseTypeMappings.put(CT_VOICE, "voice");
        sCauseTypeMappings.put(CT_UNITY, "unity");
        sCauseTypeMappings.put(CT_URL_SCHEME, "url_scheme");
        sCauseTypeMappings.put(CT_WEBVIEW, "webview");
        sCauseTypeMappings.put(CT_UNKNOWN, "unknown");
    }

    /**
     * Convenience entry point that forwards to the shared Companion.
     */
    public static String describe(JGOCauseType causeType) {
        return Companion.formatCauseType(causeType);
    }

    public static final class Companion {
        public Companion() {}

        public final String formatCauseType(JGOCauseType causeType) {
            // HashMap.get accepts null, so a null cause gets null here and falls through to the
            // "unknown" default, the same string CT_UNKNOWN maps to.
            String name = sCauseTypeMappings.get(causeType);
            if (name != null) {
                return name;
            }
            return "unknown";
        }
    }
}
