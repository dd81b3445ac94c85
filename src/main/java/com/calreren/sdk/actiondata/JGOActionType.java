/*
 * Translates action names received as strings into JGOActionType constants. The static block fills
 * sActionTypeMappings once, when the enum class initializes, and Companion.fromName reads it.
 * AT_NONE has no name of its own and is the result for every name the map lacks.
 */
package com.calreren.sdk.actiondata;

import java.util.HashMap;

/**
 * Types of actions, looked up by their action names.
 */
public enum JGOActionType {
    /**
     * Fallback value: fromName returns it for a null or empty name and for any name absent from
     * sActionTypeMappings, so callers cannot tell these cases apart.
     */
    AT_NONE,
    AT_REPLACE_ROOT_SCENE,
    AT_REPLACE_PARENT_SCENE,
    AT_REPLACE_INCLUDE,
    AT_REPLACE_REPLICATOR,
    AT_NAVIGATE_BACK,
    AT_REFRESH_SCENE,
    AT_REFRESH_VARIABLE,
    AT_SET_VARIABLE,
    AT_SET_LAYER_PROPERTY,
    AT_LOGOUT,
    AT_MARK_CONTENT_READ,
    AT_SUBMIT_FORM,
    AT_TRIGGER_SUBMIT,
    AT_SHOW_SPINNER,
    AT_SHOW_ERROR_MESSAGE,
    AT_SHOW_MESSAGE,
    AT_HTTP,
    AT_TEL,
    AT_EMAIL,
    AT_SMS,
    AT_OPEN_APP,
    AT_FACEBOOK_CONNECT,
    AT_SHARE,
    AT_TOGGLE_TRAY,
    AT_CLOSE_TRAY,
    AT_CHANGE_TRAY,
    AT_PROMPT_FOR_SERVICES,
    AT_INVOKE_HANDLER,
    AT_EXPANDO,
    AT_ANIMATE,
    AT_ADJUST_BOUNDS,
    AT_ADJUST_UI,
    AT_UPDATE_IMAGE_DIMENSION,
    AT_UPDATE_TEXT_DIMENSION,
    AT_QR_SCAN,
    AT_CARD_SCAN,
    AT_UNITY,
    AT_COCOS2D,
    AT_VOICE,
    AT_FINGERPRINT,
    AT_PAUSE_SDK,
    AT_LIST_PICKER,
    AT_DATE_PICKER,
    AT_ADD_TO_CALENDAR,
    AT_MAX_BRIGHTNESS,
    AT_OPEN_SETTINGS,
    AT_EXIT,
    AT_GT_CONNECT,
    AT_GT_DISCONNECT,
    AT_IGT_CONNECT,
    AT_IGT_DISCONNECT,
    AT_KEYPR_INIT_KEY,
    AT_KEYPR_UNLOCK,
    AT_OPENKEY_UNLOCK,
    AT_SG_CONNECT,
    AT_SG_DISCONNECT,
    AT_BIOMETRIC_STORE_CREDENTIALS,
    AT_BIOMETRIC_SUBMIT_CREDENTIALS,
    AT_CHANGE_PROPERTY,
    AT_PLAY_VIDEO,
    AT_PLAY_AUDIO,
    AT_MEDALLIA_FORM;

    /**
     * Shared stateless instance through which the lookup is called, as in
     * JGOActionType.Companion.fromName("share").
     */
    public static final Companion Companion = new Companion();
    /**
     * Maps wire action names to types. Names are matched exactly, including case. Several names
     * differ from their constants, for example "pause_calreren" maps to AT_PAUSE_SDK and
     * "select_item" maps to AT_LIST_PICKER.
     */
    public static final HashMap<String, JGOActionType> sActionTypeMappings = new HashMap<>();

    static {
        // Runs after all constants exist, since enum constants are created before later static
        // initializers. Every constant except AT_NONE receives exactly one wire name here, 62
        // entries in all, so a constant added without a put here is never returned by fromName.
        sActionTypeMappings.put("replace_root_scene", AT_REPLACE_ROOT_SCENE);
        sActionTypeMappings.put("replace_parent_scene", AT_REPLACE_PARENT_SCENE);
        sActionTypeMappings.put("replace_include", AT_REPLACE_INCLUDE);
        sActionTypeMappings.put("replace_replicator", AT_REPLACE_REPLICATOR);
        sActionTypeMappings.put("navigate_back", AT_NAVIGATE_BACK);
        sActionTypeMappings.put("refresh_scene", AT_REFRESH_SCENE);
        sActionTypeMappings.put("refresh_variable", AT_REFRESH_VARIABLE);
        sActionTypeMappings.put("set_variable", AT_SET_VARIABLE);
        sActionTypeMappings.put("set_layer_property", AT_SET_LAYER_PROPERTY);
        sActionTypeMappings.put("logout", AT_LOGOUT);
        sActionTypeMappings.put("mark_content_read", AT_MARK_CONTENT_READ);
        sActionTypeMappings.put("submit_form", AT_SUBMIT_FORM);
        sActionTypeMappings.put("trigger_submit", AT_TRIGGER_SUBMIT);
        sActionTypeMappings.put("show_spinner", AT_SHOW_SPINNER);
        sActionTypeMappings.put("show_error_message", AT_SHOW_ERROR_MESSAGE);
        sActionTypeMappings.put("show_message", AT_SHOW_MESSAGE);
        // The scheme-like names "http", "tel", "email" and "sms" are whole keys, so
        // fromName("http") gives AT_HTTP while "https" falls through to AT_NONE.
        sActionTypeMappings.put("http", AT_HTTP);
        sActionTypeMappings.put("tel", AT_TEL);
        sActionTypeMappings.put("email", AT_EMAIL);
        sActionTypeMappings.put("sms", AT_SMS);
        sActionTypeMappings.put("open_app", AT_OPEN_APP);
        sActionTypeMappings.put("facebook_connect", AT_FACEBOOK_CONNECT);
        sActionTypeMappings.put("share", AT_SHARE);
        sActionTypeMappings.put("toggle_tray", AT_TOGGLE_TRAY);
        sActionTypeMappings.put("close_tray", AT_CLOSE_TRAY);
        sActionTypeMappings.put("change_tray", AT_CHANGE_TRAY);
        sActionTypeMappings.put("prompt_for_services", AT_PROMPT_FOR_SERVICES);
        sActionTypeMappings.put("invoke_handler", AT_INVOKE_HANDLER);
        sActionTypeMappings.put("expando", AT_EXPANDO);
        sActionTypeMappings.put("animate", AT_ANIMATE);
        sActionTypeMappings.put("adjust_bounds", AT_ADJUST_BOUNDS);
        sActionTypeMappings.put("adjust_ui", AT_ADJUST_UI);
        // Wire names and constants diverge here: "update_image_natural_size" gives
        // AT_UPDATE_IMAGE_DIMENSION and "update_text_size" gives AT_UPDATE_TEXT_DIMENSION.
        sActionTypeMappings.put("update_image_natural_size", AT_UPDATE_IMAGE_DIMENSION);
        sActionTypeMappings.put("update_text_size", AT_UPDATE_TEXT_DIMENSION);
        sActionTypeMappings.put("qr_scan", AT_QR_SCAN);
        sActionTypeMappings.put("card_scan", AT_CARD_SCAN);
        sActionTypeMappings.put("unity", AT_UNITY);
        sActionTypeMappings.put("cocos2d", AT_COCOS2D);
        sActionTypeMappings.put("voice", AT_VOICE);
        sActionTypeMappings.put("fingerprint", AT_FINGERPRINT);
        // The wire name "pause_calreren" is the key here, not the constant's name.
        sActionTypeMappings.put("pause_calreren", AT_PAUSE_SDK);
        sActionTypeMappings.put("select_item", AT_LIST_PICKER);
        // Likewise "pick_date" gives AT_DATE_PICKER and, two lines down, "maximize_brightness"
        // gives AT_MAX_BRIGHTNESS.
        sActionTypeMappings.put("pick_date", AT_DATE_PICKER);
        sActionTypeMappings.put("add_to_calendar", AT_ADD_TO_CALENDAR);
        sActionTypeMappings.put("maximize_brightness", AT_MAX_BRIGHTNESS);
        sActionTypeMappings.put("open_settings", AT_OPEN_SETTINGS);
        sActionTypeMappings.put("exit", AT_EXIT);
        sActionTypeMappings.put("gt_connect", AT_GT_CONNECT);
        sActionTypeMappings.put("gt_disconnect", AT_GT_DISCONNECT);
        sActionTypeMappings.put("igt_connect", AT_IGT_CONNECT);
        sActionTypeMappings.put("igt_disconnect", AT_IGT_DISCONNECT);
        sActionTypeMappings.put("keypr_init_key", AT_KEYPR_INIT_KEY);
        sActionTypeMappings.put("keypr_unlock", AT_KEYPR_UNLOCK);
        sActionTypeMappings.put("openkey_unlock", AT_OPENKEY_UNLOCK);
        sActionTypeMappings.put("sg_connect", AT_SG_CONNECT);
        sActionTypeMappings.put("sg_disconnect", AT_SG_DISCONNECT);
        sActionTypeMappings.put("biometric_store_credentials", AT_BIOMETRIC_STORE_CREDENTIALS);
        sActionTypeMappings.put("biometric_submit_credentials", AT_BIOMETRIC_SUBMIT_CREDENTIALS);
        sActionTypeMappings.put("change_property", AT_CHANGE_PROPERTY);
        sActionTypeMappings.put("play_video", AT_PLAY_VIDEO);
        sActionTypeMappings.put("play_audio", AT_PLAY_AUDIO);
        // "medallia_show_form" is the only name for AT_MEDALLIA_FORM; a later put with an existing
        // key would replace that key's earlier type rather than add a second one.
        sActionTypeMappings.put("medallia_show_form", AT_MEDALLIA_FORM);
    }

    /**
     * Holds the lookup as an instance method; the constructor keeps no state, so any instance
     * behaves the same as the shared Companion field.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Resolves a name with one HashMap lookup. Matching is exact, so "Share" or " share"
         * yields AT_NONE while "share" yields AT_SHARE.
         */
        public final JGOActionType fromName(String actionName) {
            // Null and empty names return AT_NONE before any lookup is attempted.
            if (actionName == null || actionName.length() == 0) {
                return AT_NONE;
            }
            JGOActionType type = sActionTypeMappings.get(actionName);
            // A missing key makes get return null, which is turned into AT_NONE, so the method
            // never returns null.
            return type != null ? type : AT_NONE;
        }
    }
}
