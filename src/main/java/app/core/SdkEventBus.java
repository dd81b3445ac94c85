/*
 * Pushes named SDK events to subscribers through one Observable: firePauseEvent and launchCocos2d
 * send fixed names with null data, and emit sends any name and data. Every entry point first runs
 * Logger.checkEventAccess. The event names live in static fields set in a static block, and the
 * companion exposes the get-data name.
 */
package app.core;

import app.observable.Observable;
import app.observable.Logger;

import com.calreren.sdk.JGOSDKEvent;
import com.calreren.sdk.util.Observer;

public final class SdkEventBus {
    public final Observable<JGOSDKEvent> eventSubject;
    public final JsDataProvider dataRequests;
    public static final String TAG = "SDKEvents";

    public final void firePauseEvent() {
        String eventName = PAUSE_EVENT_NAME;
        // The name is a non-final static, so a null here throws under the label event before
        // anything is emitted.
        if (eventName == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "event");
            throw null;
        }
        Logger.checkEventAccess();
        this.eventSubject.emit(new JGOSDKEvent(eventName, null));
    }

    /**
     * Asks the host app to launch its Cocos2d-x part.
     */
    public final void launchCocos2d() {
        Logger.checkEventAccess();
        this.eventSubject.emit(new JGOSDKEvent(COCOS2D_EVENT_NAME, null));
    }

    public final void subscribe(Observer<JGOSDKEvent> obs) {
        // Only subscribe synchronizes on this bus; emit, firePauseEvent and launchCocos2d take no
        // lock.
        synchronized (this) {
            if (obs == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "obs");
                throw null;
            }
            Logger.checkEventAccess();
            this.eventSubject.subscribe(obs);
        }
    }

    public final void emit(String name, String data) {
        Logger.checkEventAccess();
        this.eventSubject.emit(new JGOSDKEvent(name, data));
    }

    /**
     * Only runs the event access check and changes nothing.
     */
    public final void checkState() {
        Logger.checkEventAccess();
    }

    public SdkEventBus(JsDataProvider dataRequests) {
        if (dataRequests == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "dataRequests");
            throw null;
        }
        this.dataRequests = dataRequests;
        // The observable is created per bus, so subscribers of one bus never see another bus's
        // events.
        this.eventSubject = new Observable<>();
    }

    public static final class SdkEventBusCompanion {
        public SdkEventBusCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Reads the static at call time, so it reflects any later reassignment of
         * GET_DATA_EVENT_NAME.
         */
        public final String getGetDataEventName() {
            return GET_DATA_EVENT_NAME;
        }
    }

    static {
        // The static block comes before the field declarations, but those declarations carry no
        // initializers, so the values set here stay in place.
        PAUSE_EVENT_NAME = "jgo_pause";
        GET_DATA_EVENT_NAME = "jgo_get_data";
        COCOS2D_EVENT_NAME = "jgo_cocos2d";
    }

    public static final SdkEventBusCompanion Companion = new SdkEventBusCompanion(null);
    public static String PAUSE_EVENT_NAME;
    public static String GET_DATA_EVENT_NAME;
    public static String COCOS2D_EVENT_NAME;
}
