package app.box.attributes;

import com.calreren.sdk.actiondata.JGOADAnimate;

import java.util.EnumMap;

/**
 * The toggle state of each animated attribute of one box, created on first use.
 */
public final class AnimateStates {
    private final EnumMap<JGOADAnimate.AnimateAttribute, AnimateState> states =
            new EnumMap<>(JGOADAnimate.AnimateAttribute.class);

    public AnimateState stateFor(JGOADAnimate.AnimateAttribute attribute) {
        AnimateState state = states.get(attribute);
        if (state == null) {
            state = new AnimateState();
            states.put(attribute, state);
        }
        return state;
    }

    /**
     * toggled is true while the next toggle moves away from the original value, which is then
     * remembered; a negative originalValue means none was remembered yet.
     */
    public static final class AnimateState {
        public boolean toggled = true;
        public double originalValue = -1.0;

        public boolean getToggled() {
            return toggled;
        }

        public double getOriginalValue() {
            return originalValue;
        }
    }
}
