/*
 * Commits the pending autofill session on API 26 or later, preferring the current activity's
 * AutofillManager and falling back to the application context's one; on older releases it does
 * nothing.
 */
package app.devices;

import android.app.Activity;
import android.os.Build;
import android.view.autofill.AutofillManager;

import app.core.ActivityHost;
import app.core.AppContext;
import app.core.Hook;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to commit autofill to the autofill system
 */
public final class AutofillCommitter implements Hook {

    public final ActivityHost interactor;

    public final AppContext appContext;

    public void commitAutofill() {
        if (Build.VERSION.SDK_INT >= 26) {
            Activity activity = this.interactor.currentActivity;
            AutofillManager autofillManager;
            // The fallback is taken when no activity is current or the activity returns no
            // AutofillManager; the fallback result is asserted non-null, so a missing service
            // there throws.
            if (activity == null || (autofillManager = (AutofillManager) activity.getSystemService(AutofillManager.class)) == null) {
                Object service = this.appContext.getApplicationContext().getSystemService(AutofillManager.class);
                Intrinsics.checkExpressionValueIsNotNull(service, "appContext.applicationCo\u2026ofillManager::class.java)");
                autofillManager = (AutofillManager) service;
            }
            autofillManager.commit();
        }
    }

    /**
     * Both arguments are required, and a null one makes the constructor throw before any field is
     * set.
     */
    public AutofillCommitter(ActivityHost interactor, AppContext appContext) {
        if (interactor == null) {
            Intrinsics.checkParameterIsNotNull(null, "activityInteractor");
            throw null;
        }
        if (appContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "appContext");
            throw null;
        }
        this.interactor = interactor;
        this.appContext = appContext;
    }
}
