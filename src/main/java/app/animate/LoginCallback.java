/*
 * Handles the outcome of a Facebook login. On success it sends a FACEBOOK_CONNECT info event to
 * the reports object. It then fires an asynchronous Graph "me" request for the id, name and email
 * fields, whose callback only traces. Cancel and error only write trace logs, and nothing is
 * reported for them.
 */
package app.animate;

import android.os.Bundle;

import app.observable.Logger;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.JGOReports;

public final
class LoginCallback implements FacebookCallback<LoginResult> {
    @Override
    public
    void onSuccess(LoginResult loginResult) {
        Logger.INSTANCE.trace();

        this.reports.reportInfoEvent(JGOReportEventType.FACEBOOK_CONNECT, "successfully logged into facebook, let get user email...");
        // Uses the access token from this login. The response goes to the shared callback, which
        // discards it.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), EmptyGraphCallback.INSTANCE);
        Bundle parameters = new Bundle();
        // Limits the returned profile to these three fields.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // Runs in the background, so onSuccess returns without waiting for the profile.
        request.executeAsync();
    }

    public LoginCallback(JGOReports
                          reports) {
        this.reports = reports;
    }

    public final
    JGOReports reports;

    @Override
    public
    void onCancel() {
        Logger.INSTANCE.trace();
    }

    @Override
    public
    void onError(FacebookException facebookException) {
        Logger.INSTANCE.trace();
    }
}
