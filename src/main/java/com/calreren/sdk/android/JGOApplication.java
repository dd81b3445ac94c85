/*
 * Abstract Application base that builds the SDK delegate and listens to its events. A subclass
 * must call the onCreate overload taking a JGOProperty, which creates the delegate and registers
 * this object as its observer. observe keeps only data events, cuts the JSON out of the event
 * text, drops payloads carrying an error, and routes the rest by requested_data_type to one
 * handler per data type. JSON failures are reported through the delegate's error reporter.
 */
package com.calreren.sdk.android;

import android.app.Application;

import com.calreren.sdk.JGOSDKDataType;
import com.calreren.sdk.JGOSDKDelegate;
import com.calreren.sdk.JGOSDKEvent;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.util.Observer;

import app.actions.ActionInterceptorProvider;
import app.core.SdkEventBus;
import app.observable.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application base class that creates the SDK delegate and observes the data
 * events it sends.
 */
public abstract class JGOApplication extends Application implements Observer<JGOSDKEvent> {
    public static final Companion Companion = new Companion();
    public static final String TAG = JGOApplication.class.getSimpleName();
    public JGOSDKDelegate jgoSDKDelegate;

    public final JGOSDKDelegate getJgoSDKDelegate() {
        return jgoSDKDelegate;
    }

    public final void setJgoSDKDelegate(JGOSDKDelegate jgoSDKDelegate) {
        this.jgoSDKDelegate = jgoSDKDelegate;
    }

    /**
     * An overload, not an override of Application.onCreate(), so the platform never calls it; the
     * delegate stays null until a subclass does.
     */
    public final void onCreate(JGOProperty property, List<JGOProperty> segmentJas, boolean activityPerScene,
            Observer<JGOErrors.ReportedError> shouldReportError,
            Observer<JGOErrors.Breadcrumb> shouldReportBreadcrumb, ActionInterceptorProvider actionInterceptor) {
        Logger.Diagnostics.track();

        jgoSDKDelegate = new JGOSDKDelegate(this, property, segmentJas, activityPerScene, shouldReportError,
                shouldReportBreadcrumb, actionInterceptor);

        // Registering after construction means observe only receives events once jgoSDKDelegate is
        // set, which the catch block in observe relies on.
        jgoSDKDelegate.addObserver(this);
    }

    /**
     * Each handler reads its key with getString, which throws JSONException when the key is
     * missing; observe catches that and reports it.
     */
    private void handleCalrerenData_ApiKey(JSONObject sdkData) throws JSONException {
        sdkData.getString(JGOSDKDataType.API_KEY.getJsonName());
    }

    private void handleCalrerenData_DeviceToken(JSONObject sdkData) throws JSONException {
        sdkData.getString(JGOSDKDataType.DEVICE_TOKEN.getJsonName());
    }

    private void handleCalrerenData_SessionKey(JSONObject sdkData) throws JSONException {
        sdkData.getString(JGOSDKDataType.SESSION_KEY.getJsonName());
    }

    private void handleCalrerenData_PlayerInfo(JSONObject sdkData) throws JSONException {
        sdkData.getString("playerid");
    }

    private void handleCalrerenData_Location(JSONObject sdkData) throws JSONException {
        sdkData.getString(JGOSDKDataType.LOCATION.getJsonName());
        sdkData.getString("location-extra");
    }

    @Override
    public void observe(JGOSDKEvent data) {
        String eventType = data.getType();
        String dataEventType = SdkEventBus.Companion.getGetDataEventName();
        // Case-insensitive match against the data event name that also treats two null names as
        // equal; a null type paired with a non-null name does not match.
        boolean isDataEvent = eventType == null ? dataEventType == null : eventType.equalsIgnoreCase(dataEventType);
        if (isDataEvent && data.getData() != null) {
            String eventData = data.getData();
            // The JSON payload sits between a fixed 15-character prefix and two trailing characters.
            String slice = eventData.substring(15, eventData.length() - 2);
            try {
                JSONObject sdkDataObj = new JSONObject(slice);
                if (!isDataValid(sdkDataObj)) {
                    return;
                }
                String dataTypeValue = sdkDataObj.getString("requested_data_type");
                // UNKNOWN and any other value fall through without action, so an unrecognised
                // requested_data_type is ignored.
                switch (JGOSDKDataType.Companion.fromJsonName(dataTypeValue)) {
                    case API_KEY:
                        handleCalrerenData_ApiKey(sdkDataObj);
                        break;
                    case DEVICE_TOKEN:
                        handleCalrerenData_DeviceToken(sdkDataObj);
                        break;
                    case LOCATION:
                        handleCalrerenData_Location(sdkDataObj);
                        break;
                    case PLAYER_INFO:
                        handleCalrerenData_PlayerInfo(sdkDataObj);
                        break;
                    case SESSION_KEY:
                        handleCalrerenData_SessionKey(sdkDataObj);
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        break;
                }
            } catch (JSONException ex) {
                jgoSDKDelegate.getSingletons().errors.report(ex, JGOErrors.ReportedError.Severity.ERROR);
            }
        }
    }

    /**
     * A present "error" key makes the payload invalid; a missing key makes getString throw
     * JSONException, which the catch turns into true.
     */
    private boolean isDataValid(JSONObject sdkData) {
        try {
            String errorMsg = sdkData.getString("error");
            if (errorMsg != null) {
                return false;
            }
            return true;
        } catch (JSONException ex) {
            return true;
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
