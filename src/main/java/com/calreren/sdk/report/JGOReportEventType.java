/*
 * Defines the catalogue of report event kinds; each constant holds the label that stands for it in
 * text and a flag that marks it as a debug event. Constants built with one argument get the flag
 * as false through the two-argument constructor, and only the constants in the debugging group
 * pass true.
 */
package com.calreren.sdk.report;

public enum JGOReportEventType
{
    // life cycle
    APP_START("start"),
    APP_STOP("stop"),
    APP_CRASH("crash"),

    // navigation
    SCENE_CHANGE("scene_change"),

    // performance
    SCENE_VIEW_TIME("scene_view"),
    SCENE_LOAD_TIME("scene_load"),
    LIST_VIEW_TIME("list_view"),

    // user actions
    LOGIN("login"),
    LOGOUT("logout"),
    PUSH("push"),
    LOCATION("location"),
    BEACON_ENTER("beacon_enter"),
    BEACON_EXIT("beacon_exit"),
    BEACON_TRIGGER("beacon_trigger"),
    FENCE_ENTER("fence_enter"),
    FENCE_EXIT("fence_exit"),
    FENCE_TRIGGER("fence_trigger"),
    WEBVIEW("webview"),

    // event triggers
    BUTTON_PRESS("button_press"),
    BACKKEY_PRESS("backkey_press"),
    TIMER_FIRE("timer_fire"),
    PULL("pull"),
    SCAN("scan"),
    SHAKE("shake"),
    SWIPE_LEFT("swipe_left"),
    SWIPE_RIGHT("swipe_right"),
    MENU("menu"),
    MARK_CONTENT_READ("mark_content_read"),

    // device communications
    URL_SCHEME("url_scheme"),
    MAILTO("mailto"),
    TEL("tel"),
    SMS("sms"),
    HTTP("http"),
    FACEBOOK_CONNECT("facebook_connect"),
    SHARE("share"),
    SHARE_FACEBOOK("facebook"),
    SHARE_TWITTER("twitter"),
    SHARE_EMAIL("email"),
    /**
     * Labels are not unique: SHARE_SMS and SMS both carry "sms", and DEBUG_GENERIC_ERROR shares
     * "error" with ERROR, so a label alone cannot pick out one constant.
     */
    SHARE_SMS("sms"),

    // plugins
    UNITY("unity"),
    TAPCENTIVE("tapcentive"),
    USB("usb"),
    GT_BT_CON("gt_bt_connect"),
    GT_BT_DIS("gt_bt_disconnect"),
    GT_USB_CON("gt_usb_connect"),
    GT_USB_DIS("gt_usb_disconnect"),
    GT_WATCH_CON("gt_watch_connect"),
    GT_WATCH_DIS("gt_watch_disconnect"),

    // general report types
    ERROR("error"),
    INFO("info"),

    // debugging types
    DEBUG_GENERIC_INFO("other", true),
    DEBUG_GENERIC_ERROR("error", true),
    DEBUG_START_SCENE("start_scene", true),
    DEBUG_FORM("form", true),
    DEBUG_STARTUP("startup", true),
    DEBUG_UUID("uuid", true),
    DEBUG_LOCAL_SCENE_CHANGE("local_scene_change", true),
    DEBUG_LOCAL_SCENE_LOAD("local_scene_load", true),
    DEBUG_BEACON_INFO("beacon_info", true),
    DEBUG_LOCATION_INFO("location_info", true),
    DEBUG_FENCE_INFO("fence_info", true),
    DEBUG_UNITY_INFO("unity_info", true),
    DEBUG_MEMORY_ERROR("memory_error", true),
    ;

    /**
     * The text form of the event, which toString also returns.
     */
    public final String label;
    public final boolean isDebugEvent;

    JGOReportEventType(String label)
    {
        this(label, false);
    }

    /**
     * Both fields are final, so a constant's label and debug flag cannot change after the enum
     * loads.
     */
    JGOReportEventType(String label, boolean isDebugEvent)
    {
        this.label = label;
        this.isDebugEvent = isDebugEvent;
    }

    public final String getLabel()
    {
        return label;
    }

    public final boolean isDebugEvent()
    {
        return isDebugEvent;
    }

    /**
     * Returns the label rather than the constant name, so Enum.valueOf cannot map it back:
     * SCENE_VIEW_TIME prints as "scene_view", and valueOf rejects that name.
     */
    @Override
    public String toString()
    {
        return label;
    }
}
