/*
 * Maps box type names read from JSON to JGOBoxType constants, with BOX as the fallback. Each
 * constant stores its JSON name, and the static block puts every name into btMappings along with
 * one extra alias. BoxTypeParser, reached through Companion, looks names up in that shared map.
 */
package com.calreren.sdk.box.params;

import app.observable.CaseInsensitiveMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public enum JGOBoxType {
    BOX("box"),
    INCLUDE("include"),
    ANNULUS("annulus"),
    GRADIENT("gradient"),
    HIDDENFIELD("hiddenfield"),
    IMAGE("image"),
    VIDEO("video"),
    PULL("pull"),
    REPLICATOR("replicator"),
    SHAKE("shake"),
    SUBMITBUTTON("submitbutton"),
    SWIPE("swipe"),
    TEXT("text"),
    TEXTFIELD("textfield"),
    TEXTAREA("textarea"),
    TIMER("timer"),
    WEBVIEW("webview"),
    HW_BTN("hardwarebutton"),
    FLEX("flex");

    public static final class BoxTypeParser {
        private BoxTypeParser() {
        }

        /**
         * Null, empty or unmatched input gives BOX; for example "nonscrollingflex" resolves
         * through the alias to FLEX.
         */
        public final JGOBoxType fromJsonValue(String str) {
            if (!(str == null || str.length() == 0)) {
                CaseInsensitiveMap<JGOBoxType> caseInsensitiveMap = btMappings;
                if (str != null) {
                    JGOBoxType jGOBoxType = caseInsensitiveMap.map.get(str);
                    if (jGOBoxType != null) {
                        return jGOBoxType;
                    }
                }
            }
            // Any string with no entry in btMappings also ends here.
            return BOX;
        }
    }

    public static final CaseInsensitiveMap<JGOBoxType> btMappings;
    public static final BoxTypeParser Companion = new BoxTypeParser();
    public final String jsonValue;

    static {
        // The static block runs after every constant has been constructed, so each jsonValue is
        // already set when the pairs are built.
        JGOBoxType[] types = values();
        Collection<Pair<String, JGOBoxType>> pairs = new ArrayList<>(types.length);
        for (JGOBoxType type : types) {
            pairs.add(new Pair<>(type.jsonValue, type));
        }
        // "nonscrollingflex" is accepted as an alias of FLEX
        List<Pair<String, JGOBoxType>> list = CollectionsKt.plus(pairs, new Pair<>("nonscrollingflex", FLEX));
        btMappings = new CaseInsensitiveMap<>(list);
    }

    JGOBoxType(String str) {
        this.jsonValue = str;
    }

    public final String getJsonValue() {
        return this.jsonValue;
    }
}
