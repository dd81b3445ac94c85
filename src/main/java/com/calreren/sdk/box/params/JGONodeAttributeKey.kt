package com.calreren.sdk.box.params

import app.box.attributes.Mapper

/**
 * Every attribute a node can hold. Each key carries the name expressions use for it, the value
 * type its values are coerced to, the constraint applied before a value is stored and the value an
 * attribute of this key starts with when the model gives none.
 */
enum class JGONodeAttributeKey(
    val expressionName: String,
    val knownValueType: JGONodeAttributeValueType,
    val constraint: Mapper = Mapper.MapperCompanion.Identity.INSTANCE,
    val initialValue: Any? = null,
) {
    NONE("none", JGONodeAttributeValueType.NA_VT_OBJECT),
    SCENE_IS_RENDERED("isRendered", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, false),
    BOX_BOUNDS_TOP("top", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_BOUNDS_LEFT("left", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_BOUNDS_WIDTH("width", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_BOUNDS_HEIGHT("height", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_CONSTRAINTS_EXTENT_X("extentX", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_CONSTRAINTS_EXTENT_Y("extentY", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_CONSTRAINTS_INNER_WIDTH("innerWidth", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_CONSTRAINTS_INNER_HEIGHT("innerHeight", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_CONSTRAINTS_OUTER_WIDTH("outerWidth", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_CONSTRAINTS_OUTER_HEIGHT("outerHeight", JGONodeAttributeValueType.NA_VT_INTEGER),
    BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X("maxChildExtentX", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y("maxChildExtentY", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_MARGINS("margins", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_MARGIN_TOP("marginTop", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_MARGIN_LEFT("marginLeft", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_MARGIN_RIGHT("marginRight", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_MARGIN_BOTTOM("marginBottom", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_PADDINGS("paddings", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_PADDING_TOP("paddingTop", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_PADDING_LEFT("paddingLeft", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_PADDING_RIGHT("paddingRight", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_PADDING_BOTTOM("paddingBottom", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_BORDERS("borders", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_BORDER_TOP("borderTop", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_BORDER_LEFT("borderLeft", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_BORDER_RIGHT("borderRight", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_BORDER_BOTTOM("borderBottom", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_BORDER_COLORS("borderColors", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "#00000000"),
    BOX_BORDER_COLOR_TOP("borderColorTop", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "#00000000"),
    BOX_BORDER_COLOR_LEFT("borderColorLeft", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "#00000000"),
    BOX_BORDER_COLOR_RIGHT("borderColorRight", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "#00000000"),
    BOX_BORDER_COLOR_BOTTOM("borderColorBottom", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "#00000000"),
    BOX_ROUNDED_CORNERS("roundedCorners", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_ROUNDED_CORNER_TOPLEFT("roundedCornerTopLeft", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_ROUNDED_CORNER_TOPRIGHT("roundedCornerTopRight", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_ROUNDED_CORNER_BOTTOMLEFT("roundedCornerBottomLeft", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_ROUNDED_CORNER_BOTTOMRIGHT("roundedCornerBottomRight", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.NonNegative.INSTANCE, 0),
    BOX_ANIMATE_TO_VALUE("animateToValue", JGONodeAttributeValueType.NA_VT_DOUBLE),
    BOX_BG_COLOR("bgColor", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "#00000000"),
    BOX_FG_COLOR("fgColor", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "inherited"),
    BOX_OVERLAY_COLOR("overlayColor", JGONodeAttributeValueType.NA_VT_STRING),
    BOX_BLUR("blur", JGONodeAttributeValueType.NA_VT_DOUBLE, Mapper.MapperCompanion.Identity.INSTANCE, 0.0),
    BOX_OPACITY("opacity", JGONodeAttributeValueType.NA_VT_DOUBLE, Mapper.MapperCompanion.Identity.INSTANCE, 1.0),
    BOX_VISIBLE("visible", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, true),
    BOX_IS_ENV("isEnv", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    BOX_IS_ROOTBOX("isRootBox", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    BOX_SCROLL_X("scrollX", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_SCROLL_Y("scrollY", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 0),
    BOX_INCLUDE("include", JGONodeAttributeValueType.NA_VT_STRING),
    BOX_INCLUDE_CONTENTID("includeContentId", JGONodeAttributeValueType.NA_VT_STRING),
    BOX_INCLUDED_SCENE_INSTANCE("includedSceneInstance", JGONodeAttributeValueType.NA_VT_OBJECT),
    BOX_PRESS_CONFIRMATION("pressConfirmation", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, false),
    BOX_PRESS_CONFIRMATION_MESSAGE("pressConfirmationMessage", JGONodeAttributeValueType.NA_VT_STRING),
    BOX_PRESS_CONFIRMATION_NO_LABEL("pressConfirmationNoLabel", JGONodeAttributeValueType.NA_VT_STRING),
    BOX_PRESS_CONFIRMATION_YES_LABEL("pressConfirmationYesLabel", JGONodeAttributeValueType.NA_VT_STRING),
    USERINTERACTION_PRESSABLE("pressable", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, false),
    USERINTERACTION_SCROLLABLE("scrollable", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, false),
    USERINTERACTION_SCROLL_DIRECTION("scrollDirection", JGONodeAttributeValueType.NA_VT_STRING),
    FONT_FAMILY("fontFamily", JGONodeAttributeValueType.NA_VT_STRING),
    FONT_SIZE("fontSize", JGONodeAttributeValueType.NA_VT_INTEGER, Mapper.MapperCompanion.Identity.INSTANCE, 14),
    FONT_STYLE("fontStyle", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "normal"),
    FONT_WEIGHT("fontWeight", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "normal"),
    FONT_VARIANT("fontVariant", JGONodeAttributeValueType.NA_VT_STRING, Mapper.MapperCompanion.Identity.INSTANCE, "normal"),
    TEXTBOX_TEXT("text", JGONodeAttributeValueType.NA_VT_STRING),
    TEXTBOX_TEXT_ALIGN("textAlign", JGONodeAttributeValueType.NA_VT_STRING),
    TEXTBOX_TEXT_DECORATION("textDecoration", JGONodeAttributeValueType.NA_VT_STRING),
    TEXTBOX_TEXT_HEIGHT("textHeight", JGONodeAttributeValueType.NA_VT_INTEGER),
    TEXTBOX_TEXT_WIDTH("textWidth", JGONodeAttributeValueType.NA_VT_INTEGER),
    TEXTBOX_TEXT_INDENT("textIndent", JGONodeAttributeValueType.NA_VT_INTEGER),
    TEXTBOX_TEXT_MAXLENGTH("maxLength", JGONodeAttributeValueType.NA_VT_INTEGER),
    TEXTBOX_TEXT_TRANSFORM("textTransform", JGONodeAttributeValueType.NA_VT_STRING),
    TEXTBOX_MARKUP_SUPPORT("markup", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    TEXTBOX_LETTER_SPACING("letterSpacing", JGONodeAttributeValueType.NA_VT_DOUBLE),
    TEXTBOX_LINE_HEIGHT("lineHeight", JGONodeAttributeValueType.NA_VT_DOUBLE),
    FORMFIELDBOX_CURRENTVALUE("currentValue", JGONodeAttributeValueType.NA_VT_OBJECT),
    FORMFIELDBOX_DEFAULTVALUE("defaultValue", JGONodeAttributeValueType.NA_VT_OBJECT),
    FORMFIELDBOX_ROLLBACKVALUE("rollbackValue", JGONodeAttributeValueType.NA_VT_OBJECT),
    FORMFIELDBOX_FORMID("formId", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_FORMFIELDID("formFieldId", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_FOCUSED("focused", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, false),
    FORMFIELDBOX_EDITTEXT_HEIGHT("editTextHeight", JGONodeAttributeValueType.NA_VT_INTEGER),
    FORMFIELDBOX_SUBMIT_REQUIREPIN("requirePin", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, false),
    FORMFIELDBOX_TEXT_CAPITALIZATION("capitalization", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_TEXT_CONTENT_TYPE("contentType", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_TEXT_ISPASSWORD("isPassword", JGONodeAttributeValueType.NA_VT_BOOLEAN, Mapper.MapperCompanion.Identity.INSTANCE, false),
    FORMFIELDBOX_TEXT_KEYBOARD("keyboard", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_TEXT_PLACEHOLDER("placeholder", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR("placeholderColor", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_VALIDATORS("validators", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_VALIDATOR_ALLOWEDCHARS("allowedChars", JGONodeAttributeValueType.NA_VT_STRING),
    FORMFIELDBOX_VALIDATOR_MINLENGTH("minLength", JGONodeAttributeValueType.NA_VT_INTEGER),
    FORMFIELDBOX_VALIDATOR_MAXLENGTH("maxLength", JGONodeAttributeValueType.NA_VT_INTEGER),
    FORMFIELDBOX_VALIDATOR_MINVALUE("minValue", JGONodeAttributeValueType.NA_VT_DOUBLE),
    FORMFIELDBOX_VALIDATOR_MAXVALUE("maxValue", JGONodeAttributeValueType.NA_VT_DOUBLE),
    ANNULUSBOX_ANIMATE_CHANGES("animateChanges", JGONodeAttributeValueType.NA_VT_DOUBLE),
    ANNULUSBOX_ARC("arc", JGONodeAttributeValueType.NA_VT_DOUBLE),
    ANNULUSBOX_COLOR("color", JGONodeAttributeValueType.NA_VT_STRING),
    ANNULUSBOX_END_CAP_ROUNDING("endCapRounding", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ANNULUSBOX_RADIUS("radius", JGONodeAttributeValueType.NA_VT_DOUBLE),
    ANNULUSBOX_START_ANGLE("startAngle", JGONodeAttributeValueType.NA_VT_DOUBLE),
    ANNULUSBOX_START_CAP_ROUNDING("startCapRounding", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ANNULUSBOX_THICKNESS("thickness", JGONodeAttributeValueType.NA_VT_DOUBLE),
    TIMERBOX_DURATION("duration", JGONodeAttributeValueType.NA_VT_DOUBLE),
    TIMERBOX_REPEAT("repeat", JGONodeAttributeValueType.NA_VT_INTEGER),
    IMAGEBOX_IMAGE_POSITION("imgPosition", JGONodeAttributeValueType.NA_VT_STRING),
    IMAGEBOX_IMAGE_REPEAT("imgRepeat", JGONodeAttributeValueType.NA_VT_STRING),
    IMAGEBOX_IMAGE_SIZE("imgSize", JGONodeAttributeValueType.NA_VT_STRING),
    IMAGEBOX_IMAGE_SOURCE("imgSrc", JGONodeAttributeValueType.NA_VT_STRING),
    IMAGEBOX_NATURAL_ASPECT_RATIO("naturalAspectRatio", JGONodeAttributeValueType.NA_VT_DOUBLE),
    IMAGEBOX_NATURAL_HEIGHT("naturalHeight", JGONodeAttributeValueType.NA_VT_INTEGER),
    IMAGEBOX_NATURAL_WIDTH("naturalWidth", JGONodeAttributeValueType.NA_VT_INTEGER),
    IMAGEBOX_ZOOMABLE("zoomable", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    VIDEOBOX_VIDEO_AUTOPLAY("autoplay", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    VIDEOBOX_VIDEO_CONTROLS("controls", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    VIDEOBOX_VIDEO_GRAVITY("gravity", JGONodeAttributeValueType.NA_VT_STRING),
    VIDEOBOX_VIDEO_LOOP("loop", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    VIDEOBOX_VIDEO_PLAYING("playing", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    VIDEOBOX_VIDEO_SOURCE("source", JGONodeAttributeValueType.NA_VT_STRING),
    VIDEOBOX_VIDEO_VOLUME("volume", JGONodeAttributeValueType.NA_VT_DOUBLE),
    WEBVIEWBOX_INCLUDE_URL("includeUrl", JGONodeAttributeValueType.NA_VT_STRING),
    WEBVIEWBOX_POST_DATA("postData", JGONodeAttributeValueType.NA_VT_STRING),
    WEBVIEWBOX_REQUEST_METHOD("requestMethod", JGONodeAttributeValueType.NA_VT_STRING),
    GRADIENTBOX_ANGLE("gradientAngle", JGONodeAttributeValueType.NA_VT_DOUBLE),
    GRADIENTBOX_START_COLOR("gradientStartColor", JGONodeAttributeValueType.NA_VT_STRING),
    GRADIENTBOX_END_COLOR("gradientEndColor", JGONodeAttributeValueType.NA_VT_STRING),
    GRADIENTBOX_START_OPACITY("gradientStartOpacity", JGONodeAttributeValueType.NA_VT_DOUBLE),
    GRADIENTBOX_END_OPACITY("gradientEndOpacity", JGONodeAttributeValueType.NA_VT_DOUBLE),
    FLEXBOX_DIRECTION("direction", JGONodeAttributeValueType.NA_VT_STRING),
    FLEXBOX_JUSTIFY_CONTENT("justifyContent", JGONodeAttributeValueType.NA_VT_STRING),
    FLEXBOX_ALIGN_ITEMS("alignItems", JGONodeAttributeValueType.NA_VT_STRING),
    FLEXBOX_CHILD_ATTR_GROW("grow", JGONodeAttributeValueType.NA_VT_DOUBLE),
    FLEXBOX_CHILD_ATTR_ALIGN_SELF("alignSelf", JGONodeAttributeValueType.NA_VT_STRING),
    REPLICATORBOX_PREV_SIBLING("prevSibling", JGONodeAttributeValueType.NA_VT_BOX),
    REPLICATORBOX_REPLICANT_DATA("replicantData", JGONodeAttributeValueType.NA_VT_OBJECT),
    REPLICATORBOX_REPLICANT_INDEX("replicantIndex", JGONodeAttributeValueType.NA_VT_INTEGER),
    REPLICATORBOX_REPLICATION_DATA("replicationData", JGONodeAttributeValueType.NA_VT_OBJECT),
    REPLICATORBOX_REPLICATION_LAYOUT("replicationLayout", JGONodeAttributeValueType.NA_VT_STRING),
    REPLICATORBOX_REPLICATION_TEMPLATE("replicationTemplate", JGONodeAttributeValueType.NA_VT_OBJECT),
    ENV_VARIABLE_BUILD_VERSION("buildVersion", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_CAMERA_SERVICE_ACCEPTED("camera_service_accepted", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ENV_VARIABLE_DEVICE_TOKEN("device_token", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_HEIGHT("height", JGONodeAttributeValueType.NA_VT_INTEGER),
    ENV_VARIABLE_HOME_CONTENTID("homeContentId", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_HOME_SCENEID("homeSceneId", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_IS_CALREREN_PLAYER("isCalrerenPlayer", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ENV_VARIABLE_IS_LANDSCAPE("isLandscape", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ENV_VARIABLE_IS_TABLET("isTablet", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ENV_VARIABLE_IS_WIDEMODE("isWideMode", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ENV_VARIABLE_LEFT("left", JGONodeAttributeValueType.NA_VT_INTEGER),
    ENV_VARIABLE_LOCATION_SERVICE_ACCEPTED("location_service_accepted", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ENV_VARIABLE_LOCATION_STATUS("location_status", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_PLATFORM("platform", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_PLATFORM_VERSION("platformVersion", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_PUSH_SERVICE_ACCEPTED("push_service_accepted", JGONodeAttributeValueType.NA_VT_BOOLEAN),
    ENV_VARIABLE_ROOT_SCENEID("rootSceneId", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_SCALING_FACTOR("scalingFactor", JGONodeAttributeValueType.NA_VT_DOUBLE),
    ENV_VARIABLE_START_CONTENTID("startContentId", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_START_SCENEID("startSceneId", JGONodeAttributeValueType.NA_VT_STRING),
    ENV_VARIABLE_STATUSBAR_HEIGHT("statusBarHeight", JGONodeAttributeValueType.NA_VT_INTEGER),
    ENV_VARIABLE_TOP("top", JGONodeAttributeValueType.NA_VT_INTEGER),
    ENV_VARIABLE_WIDTH("width", JGONodeAttributeValueType.NA_VT_INTEGER),
    VARIABLE_DEFAULTVALUE("defaultValue", JGONodeAttributeValueType.NA_VT_OBJECT),
    VARIABLE_LASTVALUE("lastValue", JGONodeAttributeValueType.NA_VT_OBJECT),
    VARIABLE_TTL("ttl", JGONodeAttributeValueType.NA_VT_INTEGER);

    companion object {
        // The first key of a name wins, so box attributes come before the env and variable keys
        // that share their names.
        private val byName: Map<String, JGONodeAttributeKey> by lazy {
            val map = HashMap<String, JGONodeAttributeKey>()
            for (key in values()) {
                map.getOrPut(key.expressionName.lowercase()) { key }
            }
            map
        }

        /** Unknown or null names give NONE; the match ignores case. */
        fun fromName(name: String?): JGONodeAttributeKey =
            name?.let { byName[it.lowercase()] } ?: NONE

        fun nameOf(key: JGONodeAttributeKey): String = key.expressionName

        fun valueTypeOf(key: JGONodeAttributeKey): JGONodeAttributeValueType = key.knownValueType

        fun from(key: JGONodeAttributeKey): JGONodeAttributeValueType = valueTypeOf(key)

        /** Bounds, margins and paddings accept percentages such as "50%". */
        fun supportsPercentage(key: JGONodeAttributeKey): Boolean =
            isBoundsKey(key) || isMarginKey(key) || isPaddingKey(key)

        fun supportsPercent(key: JGONodeAttributeKey): Boolean = supportsPercentage(key)

        fun isBoundsKey(key: JGONodeAttributeKey): Boolean = when (key) {
            BOX_BOUNDS_TOP, BOX_BOUNDS_LEFT, BOX_BOUNDS_WIDTH, BOX_BOUNDS_HEIGHT -> true
            else -> false
        }

        fun isMarginKey(key: JGONodeAttributeKey): Boolean = when (key) {
            BOX_MARGINS, BOX_MARGIN_TOP, BOX_MARGIN_LEFT, BOX_MARGIN_RIGHT, BOX_MARGIN_BOTTOM -> true
            else -> false
        }

        fun isPaddingKey(key: JGONodeAttributeKey): Boolean = when (key) {
            BOX_PADDINGS, BOX_PADDING_TOP, BOX_PADDING_LEFT, BOX_PADDING_RIGHT, BOX_PADDING_BOTTOM -> true
            else -> false
        }

        fun isBorderKey(key: JGONodeAttributeKey): Boolean = when (key) {
            BOX_BORDERS, BOX_BORDER_TOP, BOX_BORDER_LEFT, BOX_BORDER_RIGHT, BOX_BORDER_BOTTOM,
            BOX_BORDER_COLORS, BOX_BORDER_COLOR_TOP, BOX_BORDER_COLOR_LEFT, BOX_BORDER_COLOR_RIGHT,
            BOX_BORDER_COLOR_BOTTOM -> true
            else -> false
        }

        fun isCornerKey(key: JGONodeAttributeKey): Boolean = when (key) {
            BOX_ROUNDED_CORNERS, BOX_ROUNDED_CORNER_TOPLEFT, BOX_ROUNDED_CORNER_TOPRIGHT,
            BOX_ROUNDED_CORNER_BOTTOMLEFT, BOX_ROUNDED_CORNER_BOTTOMRIGHT -> true
            else -> false
        }

        /**
         * Keys whose attributes are computed from other attributes of the box and cleared by the
         * box itself when those change; they are never re-evaluated as observers.
         */
        fun isDerivedKey(key: JGONodeAttributeKey): Boolean = when (key) {
            BOX_CONSTRAINTS_EXTENT_X, BOX_CONSTRAINTS_EXTENT_Y,
            BOX_CONSTRAINTS_INNER_WIDTH, BOX_CONSTRAINTS_INNER_HEIGHT,
            BOX_CONSTRAINTS_OUTER_WIDTH, BOX_CONSTRAINTS_OUTER_HEIGHT,
            BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X, BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y -> true
            else -> false
        }

        /** Keys a box cannot be given a value for through setAttribute. */
        fun isSkippedKey(key: JGONodeAttributeKey): Boolean =
            isDerivedKey(key) || key == NONE || key == BOX_ANIMATE_TO_VALUE

        fun isFontKey(key: JGONodeAttributeKey): Boolean = when (key) {
            FONT_FAMILY, FONT_SIZE, FONT_STYLE, FONT_WEIGHT, FONT_VARIANT -> true
            else -> false
        }

        fun isFontAttribute(key: JGONodeAttributeKey): Boolean = isFontKey(key)

        fun isFormFieldBoxTextAttribute(key: JGONodeAttributeKey): Boolean = when (key) {
            FORMFIELDBOX_TEXT_CAPITALIZATION, FORMFIELDBOX_TEXT_CONTENT_TYPE,
            FORMFIELDBOX_TEXT_ISPASSWORD, FORMFIELDBOX_TEXT_KEYBOARD,
            FORMFIELDBOX_TEXT_PLACEHOLDER, FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR -> true
            else -> false
        }

        fun isFormTextAttribute(key: JGONodeAttributeKey): Boolean = when (key) {
            FORMFIELDBOX_VALIDATORS, FORMFIELDBOX_VALIDATOR_ALLOWEDCHARS,
            FORMFIELDBOX_VALIDATOR_MINLENGTH, FORMFIELDBOX_VALIDATOR_MAXLENGTH,
            FORMFIELDBOX_VALIDATOR_MINVALUE, FORMFIELDBOX_VALIDATOR_MAXVALUE -> true
            else -> false
        }

        /** Annulus geometry changes may be animated instead of applied at once. */
        fun isAnimatable(key: JGONodeAttributeKey): Boolean = when (key) {
            ANNULUSBOX_ARC, ANNULUSBOX_START_ANGLE, ANNULUSBOX_RADIUS, ANNULUSBOX_THICKNESS -> true
            else -> false
        }
    }
}
