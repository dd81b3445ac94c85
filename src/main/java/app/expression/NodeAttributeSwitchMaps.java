/*
 * Holds two lookup tables, built once in the static initializer, that turn a node-attribute value
 * type or key into a small case number by indexing with the constant's ordinal. A switch over
 * either enum can then branch on the table entry rather than on the constant. Each table is sized
 * to its enum's values() length, and constants not listed keep 0.
 */
package app.expression;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGONodeAttributeValueType;

public final class NodeAttributeSwitchMaps {

    /**
     * The seven listed value types get 1 through 7 in listing order, so indexing with
     * NA_VT_DOUBLE.ordinal() yields 3 whatever that ordinal is.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeValueType;
    /**
     * The four box-bounds keys take 1 to 4 and the twenty-three environment-variable keys take 5
     * to 27, so ENV_VARIABLE_PLATFORM yields 7.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        // Because the table is sized from values(), a constant added to the enum stays in range,
        // reads 0 and matches no numbered case instead of overflowing the array.
        int[] valueTypeMap = new int[JGONodeAttributeValueType.values().length];
        valueTypeMap[JGONodeAttributeValueType.NA_VT_BOOLEAN.ordinal()] = 1;
        valueTypeMap[JGONodeAttributeValueType.NA_VT_INTEGER.ordinal()] = 2;
        valueTypeMap[JGONodeAttributeValueType.NA_VT_DOUBLE.ordinal()] = 3;
        valueTypeMap[JGONodeAttributeValueType.NA_VT_STRING.ordinal()] = 4;
        valueTypeMap[JGONodeAttributeValueType.NA_VT_BOX.ordinal()] = 5;
        valueTypeMap[JGONodeAttributeValueType.NA_VT_DATE.ordinal()] = 6;
        valueTypeMap[JGONodeAttributeValueType.NA_VT_OBJECT.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeValueType = valueTypeMap;
        int[] keyMap = new int[JGONodeAttributeKey.values().length];
        keyMap[JGONodeAttributeKey.BOX_BOUNDS_TOP.ordinal()] = 1;
        keyMap[JGONodeAttributeKey.BOX_BOUNDS_LEFT.ordinal()] = 2;
        keyMap[JGONodeAttributeKey.BOX_BOUNDS_WIDTH.ordinal()] = 3;
        keyMap[JGONodeAttributeKey.BOX_BOUNDS_HEIGHT.ordinal()] = 4;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_BUILD_VERSION.ordinal()] = 5;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_IS_CALREREN_PLAYER.ordinal()] = 6;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_PLATFORM.ordinal()] = 7;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_PLATFORM_VERSION.ordinal()] = 8;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_DEVICE_TOKEN.ordinal()] = 9;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_STATUSBAR_HEIGHT.ordinal()] = 10;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_SCALING_FACTOR.ordinal()] = 11;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_IS_LANDSCAPE.ordinal()] = 12;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_IS_TABLET.ordinal()] = 13;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_IS_WIDEMODE.ordinal()] = 14;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_HOME_CONTENTID.ordinal()] = 15;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_HOME_SCENEID.ordinal()] = 16;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_ROOT_SCENEID.ordinal()] = 17;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_START_CONTENTID.ordinal()] = 18;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_START_SCENEID.ordinal()] = 19;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_HEIGHT.ordinal()] = 20;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_LEFT.ordinal()] = 21;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_TOP.ordinal()] = 22;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_WIDTH.ordinal()] = 23;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_LOCATION_STATUS.ordinal()] = 24;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_PUSH_SERVICE_ACCEPTED.ordinal()] = 25;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_LOCATION_SERVICE_ACCEPTED.ordinal()] = 26;
        keyMap[JGONodeAttributeKey.ENV_VARIABLE_CAMERA_SERVICE_ACCEPTED.ordinal()] = 27;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = keyMap;
    }
}
