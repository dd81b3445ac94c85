/*
 * Animates one attribute of a box toward target values, all read from positional action
 * parameters: index 0 the box, 1 the attribute name, 2 and 3 the target x and y, 5 the easing name
 * and 6 the repeat flag. Attribute, easing and repeat are resolved once at construction, while the
 * box and the targets are read again on each perform. perform writes the target onto the box's
 * child layout helper, then hands the box and this action to the scene animator and returns its
 * result.
 */
package com.calreren.sdk.actiondata;

import app.action.ActionParams;
import app.action.BaseAction;
import app.action.SceneContext;
import app.observable.Logger;

import com.calreren.sdk.box.JGOBox;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JGOADAnimate extends BaseAction {
    public final AnimateAttribute attribute;
    public final ActionParams params;
    public final boolean repeat;
    public final AnimateEasing easing;
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "ADAnimate";

    public JGOADAnimate(ActionParams params) {
        super(params);
        this.params = params;
        this.attribute = AnimateAttribute.Companion.fromName(this.params.getString(1));
        this.easing = AnimateEasing.Companion.fromName(this.params.getString(5));
        this.repeat = this.params.readBoolean(6, false);
    }

    @Override
    public String getActionName() {
        // Appends the box's string form, or null when index 0 holds no box, to a fixed prefix.
        return new StringBuilder("ANIMATE>").append(this.params.readBox(0, null)).toString();
    }

    @Override
    public Object perform(SceneContext ac, Continuation<? super Unit> continuation) {
        Logger.diagnostics.trace();
        // Any NaN target stops the action before the box is touched; absent targets read as 0.0,
        // not NaN, so they still animate toward zero.
        if (Double.isNaN(getTargetY()) || Double.isNaN(getTargetX())) {
            return Unit.INSTANCE;
        }
        JGOBox box = this.params.readBox(0, null);
        if (box == null) {
            return Unit.INSTANCE;
        }
        // The target is recorded first; animateBox then receives the same continuation, and its
        // return value is passed straight back as perform's result.
        box.childLayoutHelper.setValue(this.attribute, getTargetX(), getTargetY(), this.repeat);
        return ac.animator.animateBox(box, this, continuation);
    }

    /**
     * Reads the index 2 parameter on every call, giving 0.0 when it is absent.
     */
    public final double getTargetX() {
        return this.params.readDouble(2, 0.0d);
    }

    public final double getTargetY() {
        return this.params.readDouble(3, 0.0d);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JGOADAnimate) || !Intrinsics.areEqual(this.params, ((JGOADAnimate) other).params) || !super.equals(other)) {
            return false;
        }
        return true;
    }

    public enum AnimateAttribute {
        ANIMATE_ATTR_LEFT,
        ANIMATE_ATTR_TOP,
        ANIMATE_ATTR_WIDTH,
        ANIMATE_ATTR_HEIGHT,
        ANIMATE_ATTR_OPACITY;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final AnimateAttribute fromName(String name) {
                // Matching is exact and case-sensitive; null or any unlisted name, including
                // "height", falls through to ANIMATE_ATTR_HEIGHT.
                if (name != null) {
                    switch (name) {
                        case "opacity":
                            return AnimateAttribute.ANIMATE_ATTR_OPACITY;
                        case "top":
                            return AnimateAttribute.ANIMATE_ATTR_TOP;
                        case "left":
                            return AnimateAttribute.ANIMATE_ATTR_LEFT;
                        case "width":
                            return AnimateAttribute.ANIMATE_ATTR_WIDTH;
                        default:
                            break;
                    }
                }
                return AnimateAttribute.ANIMATE_ATTR_HEIGHT;
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public enum AnimateEasing {
        LINEAR,
        EASE_IN,
        EASE_OUT,
        EASE_IN_OUT;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final AnimateEasing fromName(String name) {
                if (name == null) {
                    return AnimateEasing.EASE_IN_OUT;
                }
                // The hash picks a branch and equals confirms it, so only the exact names
                // "easeInQuad", "linear" and "easeOutQuad" match; null and every other string give
                // EASE_IN_OUT.
                int it = name.hashCode();
                if (it != -1700090470) {
                    if (it != -1102672091) {
                        if (it == 98531815 && name.equals("easeOutQuad")) {
                            return AnimateEasing.EASE_OUT;
                        }
                    } else if (name.equals("linear")) {
                        return AnimateEasing.LINEAR;
                    }
                } else if (name.equals("easeInQuad")) {
                    return AnimateEasing.EASE_IN;
                }
                return AnimateEasing.EASE_IN_OUT;
            }
        }
    }
}
