/*
 * Keeps one loading state and pushes it to observers whenever an input changes. Callers fill one
 * of three message slots or the public splash fields, and the show and clear methods each call
 * updateState. updateState rebuilds the state from scratch as a Splash with its progress, an
 * Overlay with the highest-priority message, or the shared Idle instance. It writes the result
 * into the StateObservable under its lock and then delivers it to the current observers, and new
 * subscribers get the latest state when they subscribe.
 */
package app.dialog;

import app.observable.Logger;
import app.observable.StateObservable;

import com.calreren.sdk.util.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;

public final class LoaderState {
    /**
     * Shared holder instance; the class only groups LoaderMessage, and its constructor ignores its
     * marker argument.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {

        /**
         * Wraps the text of one message slot. A null text is allowed and still counts as pending
         * in updateState, because only the wrapper is tested for null.
         */
        public static final class LoaderMessage {
            public final String message;

            public LoaderMessage(String str) {
                this.message = str;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof LoaderMessage) {
                        LoaderMessage loaderMessage = (LoaderMessage) obj;
                        if (Intrinsics.areEqual((Object) this.message, (Object) loaderMessage.message)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.message;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Loader(msg=");
                sb.append(this.message);
                sb.append(")");
                return sb.toString();
            }
        }

        public Factory(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The set of states the loader can show: Idle, an Overlay with a message, or a Splash with a
     * progress value. Subclasses call the marker constructor with null.
     */
    public static abstract class LoadingState {

        public static final class Idle extends LoadingState {
            /**
             * Idle defines no equals, so comparisons are by identity, and updateState uses only
             * this instance so those comparisons hold.
             */
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Overlay extends LoadingState {
            public final String message;

            public Overlay(String str) {
                super(null);
                this.message = str;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Overlay) {
                        Overlay overlay = (Overlay) obj;
                        if (Intrinsics.areEqual((Object) this.message, (Object) overlay.message)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.message;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Overlay(message=");
                sb.append(this.message);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class Splash extends LoadingState {
            public final float progress;

            public Splash(float f) {
                super(null);
                this.progress = f;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Splash) {
                        Splash splash = (Splash) obj;
                        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                        // and hashCode uses floatToIntBits, so hash and equality stay consistent.
                        if (Float.compare(this.progress, splash.progress) == 0) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return Float.floatToIntBits(this.progress);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Splash(progress=");
                sb.append(this.progress);
                sb.append(")");
                return sb.toString();
            }
        }

        public LoadingState() {
        }

        public LoadingState(DefaultConstructorMarker marker) {
        }
    }

    public final StateObservable<LoadingState> state = new StateObservable<>(LoadingState.Idle.INSTANCE);
    public Factory.LoaderMessage actionMessage;
    public Factory.LoaderMessage changingMessage;
    public Factory.LoaderMessage loaderMessage;
    /**
     * The splash fields have no setter here, so a change to them takes effect only on the next
     * updateState call.
     */
    public boolean splashing;
    public float splashProgress;

    public final void updateState() {
        // Slot order sets the priority. With action empty, changing holding "Changing properties"
        // and loader holding "Loading", the list is [changing, loader] and the overlay shows
        // "Changing properties".
        Factory.LoaderMessage[] messages = new Factory.LoaderMessage[3];
        messages[0] = this.actionMessage;
        messages[1] = this.changingMessage;
        messages[2] = this.loaderMessage;
        ArrayList list = new ArrayList<>();
        for (Factory.LoaderMessage message : messages) {
            if (message != null) {
                list.add(message);
            }
        }
        StateObservable<LoadingState> stateObservable = this.state;
        // Splash wins over any message; otherwise the first pending message is shown.
        LoadingState loadingState;
        if (this.splashing) {
            loadingState = new LoadingState.Splash(this.splashProgress);
        } else if (list.isEmpty()) {
            loadingState = LoadingState.Idle.INSTANCE;
        } else {
            loadingState = new LoadingState.Overlay(((Factory.LoaderMessage) CollectionsKt.first(list)).message);
        }
        // The lock serialises this write with StateObservable.subscribe, which hands the current
        // value to a new observer while holding the same lock.
        Lock reentrantLock = stateObservable.lock;
        reentrantLock.lock();
        try {
            stateObservable.value = loadingState;
        } finally {
            reentrantLock.unlock();
        }
        // Observers come from the snapshot taken at this point, so one added during delivery is
        // not called here but receives the value on subscribe.
        for (Observer<LoadingState> observer : stateObservable.getObservers()) {
            observer.observe(loadingState);
        }
    }

    /**
     * Empties only the loader slot, so an action or changing message, if set, keeps the overlay
     * showing.
     */
    public final void clearLoader() {
        this.loaderMessage = null;
        updateState();
    }

    /**
     * Action text has top priority among messages and hides any changing or loader message until
     * this slot is replaced.
     */
    public final void showAction(String str) {
        Logger.shared.trace();
        this.actionMessage = new Factory.LoaderMessage(str);
        updateState();
    }

    public final void showChangingProperties() {
        this.changingMessage = new Factory.LoaderMessage("Changing properties");
        updateState();
    }

    public final void showLoader(String str) {
        this.loaderMessage = new Factory.LoaderMessage(str);
        updateState();
    }
}
