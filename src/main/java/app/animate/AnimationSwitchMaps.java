/*
 * Lookup tables from enum ordinals to case numbers starting at 1, so a switch on an easing, an
 * animate attribute or a node attribute key can use fixed int cases whatever the enum's declared
 * order. Each array has one slot per enum constant. Constants not listed keep the default 0, which
 * matches no numbered case. The two node-key tables hold identical entries. All tables are filled
 * once, in the static initializer, when the class loads.
 */
package app.animate;

import com.calreren.sdk.actiondata.JGOADAnimate;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

public final
class AnimationSwitchMaps {
    /**
     * Sized from values().length, so every easing constant has a slot even if it is not mapped
     * below.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateEasing = new int[JGOADAnimate.AnimateEasing.values().length];
    /**
     * Declared without a value and assigned in the static block, after the easing entries are
     * filled.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;

    static {
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateEasing[JGOADAnimate.AnimateEasing.LINEAR.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateEasing[JGOADAnimate.AnimateEasing.EASE_IN.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateEasing[JGOADAnimate.AnimateEasing.EASE_OUT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateEasing[JGOADAnimate.AnimateEasing.EASE_IN_OUT.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute = new int[JGOADAnimate.AnimateAttribute.values().length];
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_LEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$actiondata$JGOADAnimate$AnimateAttribute[JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_OPACITY.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
        // Only the four annulus keys get case numbers. Any other node attribute key reads 0 here.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_ARC.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_START_ANGLE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_RADIUS.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_THICKNESS.ordinal()] = 4;
        // Second table for the same enum with the same four entries, so both tables give identical
        // answers for any key.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_ARC.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_START_ANGLE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_RADIUS.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_THICKNESS.ordinal()] = 4;
    }
}
