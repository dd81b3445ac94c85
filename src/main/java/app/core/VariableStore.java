/*
 * Groups the settings store, variable monitor, variable repository and USB accessory handler with
 * two observables, one for an enabled flag and one that signals value changes;
 * Companion.notifyVariable resets an observed variable.
 */
package app.core;

import app.animation.VariableRepository;
import app.devices.UsbAccessoryHandler;
import app.cache2.SettingsStore;
import app.monitor.ObservedVariable;
import app.monitor.VariableMonitor;
import app.observable.EventQueue;
import app.observable.Observable;

import kotlin.Unit;

public final class VariableStore {
    public static final Companion Companion = new Companion();
    public final UsbAccessoryHandler appConfig;
    public final Observable<Boolean> enabledState;
    public final SettingsStore settings;
    public final Observable<Unit> valueState;
    public final EventQueue<Unit> valueView;
    public final VariableMonitor variableMonitor;
    public final VariableRepository variableRepository;

    public VariableStore(SettingsStore settingsStore, VariableMonitor variableMonitor, VariableRepository variableRepository, UsbAccessoryHandler usbAccessoryHandler) {
        this.settings = settingsStore;
        this.variableMonitor = variableMonitor;
        this.variableRepository = variableRepository;
        this.appConfig = usbAccessoryHandler;
        this.enabledState = new Observable();
        this.valueState = new Observable();
        // The same object as valueState, exposed through the EventQueue type.
        this.valueView = this.valueState;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Does nothing for null; otherwise it sets the value to null with the one-argument call,
         * then again with the two-argument call passing true.
         */
        public final void notifyVariable(ObservedVariable observedVariable) {
            if (observedVariable != null) {
                observedVariable.setValue((Object) null);
                observedVariable.setValue(null, true);
            }
        }
    }
}
