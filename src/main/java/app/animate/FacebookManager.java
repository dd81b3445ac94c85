/*
 * Sets up the Facebook SDK for the application and wires login results to a LoginCallback that
 * reports to JGOReports. The constructor does all the work: it initializes the SDK, activates app
 * event logging, creates a callback manager and registers that manager with the shared
 * LoginManager.
 */
package app.animate;

import android.app.Application;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.calreren.sdk.report.JGOReports;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final
class FacebookManager {
    public final
    CallbackManager callbackManager;
    public static final
    FacebookManagerCompanion Companion = new FacebookManagerCompanion(null);
    public static final
    String TAG = FacebookManager.class.getSimpleName();


    public FacebookManager(Application context, JGOReports
                            report) {
        // The SDK is initialized first, so that event activation and the LoginManager calls below
        // run on an initialized SDK.
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context);
        CallbackManager manager = CallbackManager.Factory.create();
        this.callbackManager = manager;
        // The callback is registered on the process-wide LoginManager instance, tied to this
        // object's callback manager.
        LoginManager.getInstance().registerCallback(this.callbackManager, new LoginCallback(report));
    }

    /**
     * Holds no state or behaviour of its own.
     */
    public static final
    class FacebookManagerCompanion {
        public FacebookManagerCompanion(DefaultConstructorMarker marker) {
        }

    }
}
