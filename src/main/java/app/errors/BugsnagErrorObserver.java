package app.errors;

import com.bugsnag.android.Client;
import com.bugsnag.android.Severity;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.util.Observer;

/**
 * Sends every error the SDK reports to Bugsnag, with the severity mapped onto Bugsnag's levels.
 */
public final class BugsnagErrorObserver implements Observer<JGOErrors.ReportedError> {
    public final Client client;

    public BugsnagErrorObserver(Client client) {
        this.client = client;
    }

    @Override
    public void observe(JGOErrors.ReportedError data) {
        Severity severity;
        switch (data.severity) {
            case CONTENT:
                severity = Severity.WARNING;
                break;
            case DEBUG:
                severity = Severity.INFO;
                break;
            default:
                severity = Severity.ERROR;
                break;
        }
        client.notify(data.throwable, severity);
    }
}
