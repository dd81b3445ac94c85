/*
 * Graph API callback that ignores the returned JSON and response and only emits a trace log.
 */
package app.animate;

import app.observable.Logger;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final
class EmptyGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    /**
     * A single shared instance, created once in the static initializer.
     */
    public static final
    EmptyGraphCallback
        INSTANCE;

    public final
    void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
        Logger.INSTANCE.trace();
    }

    static {
        EmptyGraphCallback callback = new EmptyGraphCallback();
        INSTANCE = callback;
    }

}
