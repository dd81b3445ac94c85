/*
 * Drives an expand/collapse animation of a box using positional parameters: index 0 names the
 * axis, 1 the behaviour and 2 the target box. Axis and behaviour are resolved once in the
 * constructor through their companion fromName lookups, which fall back to defaults on unknown
 * input. perform applies this action to the box's child layout helper, then passes the box and the
 * action to the scene animator's expandoBox and returns its result.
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


public final class JGOADExpando extends BaseAction {

    public final ActionParams params;
    public final ExpandoAxis axis;
    public final ExpandoBehaviour behaviour;
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "ADExpando";

    public JGOADExpando(ActionParams params) {
        super(params);
        this.params = params;
        this.axis = ExpandoAxis.Companion.fromName(this.params.getString(0));
        this.behaviour = ExpandoBehaviour.Companion.fromName(this.params.getString(1));
    }

    @Override
    public String getActionName() {
        // Uses the same box lookup as perform, so the name shows null when index 2 holds no box.
        return new StringBuilder("EXPANDO>").append(this.params.readBox(2, null)).toString();
    }

    @Override
    public Object perform(SceneContext ac, Continuation<? super Unit> continuation) {
        JGOBox target = this.params.readBox(2, null);
        Logger.diagnostics.trace();
        // With no box there is nothing to expand, so the action finishes immediately as Unit.
        if (target == null) {
            return Unit.INSTANCE;
        }
        // Layout state is applied before the animator is called, and the animator receives the
        // same continuation, so perform's result is whatever expandoBox returns.
        target.childLayoutHelper.applyExpando(this);
        return ac.animator.expandoBox(target, this, continuation);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JGOADExpando) || !Intrinsics.areEqual(this.params, ((JGOADExpando) other).params) || !super.equals(other)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public enum ExpandoAxis {
        VERTICAL,
        HORIZONTAL;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final ExpandoAxis fromName(String name) {
                // Only the exact string "horizontal" selects HORIZONTAL; null, empty or any other
                // value, such as "Horizontal", gives VERTICAL.
                if (name == null || name.length() == 0) {
                    return ExpandoAxis.VERTICAL;
                }
                if (Intrinsics.areEqual("horizontal", name)) {
                    return ExpandoAxis.HORIZONTAL;
                }
                return ExpandoAxis.VERTICAL;
            }
        }
    }

    public enum ExpandoBehaviour {
        TOGGLE,
        OPEN,
        CLOSE;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final ExpandoBehaviour fromName(String name) {
                // "open" and "close" must match exactly; null, empty or unrecognised names give
                // TOGGLE.
                if (name == null || name.length() == 0) {
                    return ExpandoBehaviour.TOGGLE;
                }
                if (Intrinsics.areEqual("open", name)) {
                    return ExpandoBehaviour.OPEN;
                }
                if (Intrinsics.areEqual("close", name)) {
                    return ExpandoBehaviour.CLOSE;
                }
                return ExpandoBehaviour.TOGGLE;
            }
        }
    }
}
