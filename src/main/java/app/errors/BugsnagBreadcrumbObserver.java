package app.errors;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.Client;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.util.Observer;

/**
 * Leaves a Bugsnag breadcrumb for every navigation breadcrumb the SDK records.
 */
public final class BugsnagBreadcrumbObserver implements Observer<JGOErrors.Breadcrumb> {
    public final Client client;

    public BugsnagBreadcrumbObserver(Client client) {
        this.client = client;
    }

    @Override
    public void observe(JGOErrors.Breadcrumb data) {
        client.leaveBreadcrumb(data.type.name(), BreadcrumbType.NAVIGATION, data.data);
    }
}
