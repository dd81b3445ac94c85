/*
 * Writes a string value into a named variable, either an environment variable or a scene-level
 * one, using positional parameters: index 0 the scope name, 1 the variable name and 2 the value.
 * perform asks the variable monitor to get or create the variable, finds the observed variable to
 * update, then sets its value. Environment variables get extra handling: reserved names are left
 * alone, "locale" is routed to the locale manager and "property" is also saved to settings. The
 * getters read the parameters on every call, so nothing is cached on the instance.
 */
package com.calreren.sdk.actiondata;

import app.action.ActionParams;
import app.action.BaseAction;
import app.action.SceneContext;
import app.core.LocaleManager;
import app.monitor.ObservedVariable;
import app.monitor.VariableMonitor;
import app.monitor.VariableObservable;
import app.observable.Logger;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class JGOADSetVariable extends BaseAction {

    public final ActionParams params;
    /** Environment variables that this action must not overwrite. */
    public static final Set<String> RESERVED_NAMES;
    public static final Companion Companion = new Companion(null);

    static {
        String[] names = {"language_code", "country_code", "deepLink", "fontScale", "statusBarHeight", "platform",
                "platformVersion", "buildVersion", "width", "height", "top", "left", "isLandscape", "rootSceneId",
                "softKeyboardVisible"};
        Set set;
        // The set is a LinkedHashSet sized by mapCapacity, so lookups are hashed and iteration
        // follows the listed order; with the fixed fifteen names here, the empty and single-name
        // branches are not reached.
        if (names.length > 0) {
            int length = names.length;
            if (length != 0) {
                if (length != 1) {
                    set = new LinkedHashSet<>(MapsKt.mapCapacity(names.length));
                    for (int i = 0; i < names.length; i++) {
                        set.add(names[i]);
                    }
                } else {
                    set = SetsKt.setOf((Object) names[0]);
                }
            } else {
                set = EmptySet.INSTANCE;
            }
        } else {
            set = EmptySet.INSTANCE;
        }
        RESERVED_NAMES = set;
    }

    public JGOADSetVariable(ActionParams params) {
        super(params);
        this.params = params;
    }

    @Override
    public String getActionName() {
        String sb = new StringBuilder("SET_VARIABLE>").append(",mVarName=").append(getVarName()).append(",mValue=").append(getValue()).append(",mScope=").append(getScope()).toString();
        return sb;
    }

    public final Scope getScope() {
        return Companion.fromName(this.params.getString(0));
    }

    public final String getValue() {
        return this.params.getString(2);
    }

    public final String getVarName() {
        return this.params.getString(1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JGOADSetVariable) || !Intrinsics.areEqual(this.params, ((JGOADSetVariable) other).params) || !super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public Object perform(SceneContext ac, Continuation<? super Unit> continuation) {
        Logger.diagnostics.debug();
        String name = getVarName();
        if (name == null || name.length() == 0) {
            return Unit.INSTANCE;
        }
        VariableMonitor variableMonitor = ac.variableMonitor;
        // Any scope other than ENV, including the default SCENE, creates the variable with source
        // NONE.
        JGOVariableSource source = getScope() == Scope.ENV ? JGOVariableSource.ENV : JGOVariableSource.NONE;
        ObservedVariable existingVariable = null;
        // The variable is typed STRING and tied to this box and to the current root scene's id.
        ObservedVariable o = variableMonitor.createVariable(name, source, JGOVariableValueType.STRING, null, this.box, ac.sceneRoot.getCurrentRootScene().sceneId);
        if (o == null) {
            ac.errors.report(new RuntimeException("Couldn't get or create variable: '" + name + "'"));
            return Unit.INSTANCE;
        }
        // For a NONE source the live variable is looked up first among the monitor's pollers by
        // name, then among the box's scene-local variables; if neither yields one, nothing is
        // written.
        if (o.source == JGOVariableSource.NONE) {
            VariableObservable observable = variableMonitor.getPollers().get(name);
            if (observable == null) {
                JGOBox box = this.box;
                if (box != null) {
                    observable = variableMonitor.getLocalVariable(name, box.parameters.sceneInstance);
                }
            }
            if (observable != null) {
                existingVariable = observable.variable;
            }
        } else if (o.source == JGOVariableSource.ENV) {
            existingVariable = o;
        }
        if (existingVariable == null) {
            return Unit.INSTANCE;
        }
        String value = getValue();
        Logger.diagnostics.debug();
        // A reserved environment name ends the action with no update. "locale" is applied through
        // the locale manager instead of being stored as a variable, and a null value for it is
        // ignored.
        if (existingVariable.source == JGOVariableSource.ENV) {
            if (RESERVED_NAMES.contains(name)) {
                return Unit.INSTANCE;
            }
            if (Intrinsics.areEqual((Object) existingVariable.name, (Object) "locale")) {
                if (value != null) {
                    ((LocaleManager) ac.locale).applyLocaleTag(value);
                }
                return Unit.INSTANCE;
            }
        }
        variableMonitor.updateVariableValue(existingVariable, value);
        if (existingVariable.source == JGOVariableSource.ENV) {
            if (existingVariable.name.equals("property")) {
                // For the environment variable "property", the value also becomes the settings'
                // active property code and is saved.
                variableMonitor.getSettings().activePropertyCode = value;
                variableMonitor.getSettings().saveSettings();
            }
            // Only environment variables are emitted again to the monitor's variable data after
            // the update.
            variableMonitor.getVariableData().emit(existingVariable);
        }
        return Unit.INSTANCE;
    }

    public enum Scope {
        SCENE,
        ENV;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Scope fromName(String name) {
            if (name == null || name.length() == 0) {
                return Scope.SCENE;
            }
            // Only "environment" selects ENV; null, empty or any other name defaults to SCENE.
            if (Intrinsics.areEqual("environment", name)) {
                return Scope.ENV;
            }
            return Scope.SCENE;
        }
    }
}
