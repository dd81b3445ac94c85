/*
 * Application class that, at startup, builds the main JGOProperty from build config and sets up
 * Bugsnag unless that property is a test one. It then turns each build-config variant into a
 * further JGOProperty and passes all of them, with the Bugsnag error and breadcrumb observers, to
 * the SDK base class's onCreate. attachBaseContext installs MultiDex, and Android calls it before
 * onCreate.
 */
package com.calreren.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Client;
import com.bugsnag.android.Configuration;
import app.errors.RootSceneReporter;
import app.errors.BugsnagErrorObserver;
import app.errors.BugsnagBreadcrumbObserver;
import app.observable.Logger;
import core.app.BuildConfig;

import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.util.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

public final class JGOApplication extends com.calreren.sdk.android.JGOApplication {
    /**
     * Returns the error and breadcrumb observers for the SDK; both are null for a test property,
     * so no reporting is set up.
     */
    public final Pair<Observer<JGOErrors.ReportedError>, Observer<JGOErrors.Breadcrumb>> initBugsnag(JGOProperty jGOProperty) {
        if (jGOProperty.isTest()) {
            return new Pair<>(null, null);
        }
        ApplicationInfo applicationInfo;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed so that metaData holds the
            // manifest's meta-data entries.
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            // passed on unchanged, without being declared
            throw sneakyThrow(e);
        }
        String string = applicationInfo.metaData.getString("com.bugsnag.android.API_KEY");
        if (string != null) {
            Configuration bugsnagConfig = new Configuration(string);
            // Property code and name are attached to reports under the app tab.
            bugsnagConfig.getMetaData().addToTab("app", "propCode", jGOProperty.getPropertyCode());
            bugsnagConfig.getMetaData().addToTab("app", "propName", jGOProperty.getPropName());
            bugsnagConfig.beforeSend(new RootSceneReporter(this));
            // Bugsnag's own uncaught-exception handler is turned off, so Bugsnag does not capture
            // crashes by itself.
            bugsnagConfig.setEnableExceptionHandler(false);
            Client start = Bugsnag.init(this, bugsnagConfig);
            Intrinsics.checkExpressionValueIsNotNull(start, "Bugsnag.init(this, config)");
            // Stack frames in com.calreren packages are marked as in-project code.
            start.setProjectPackages("com.calreren");
            return new Pair<>(new BugsnagErrorObserver(start), new BugsnagBreadcrumbObserver(start));
        }
        // A non-test build with no key in the manifest fails startup here.
        throw new RuntimeException("BugSnag API key not found in manifest");
    }

    @Override
    public void attachBaseContext(Context context) {
        // A null base context fails the Kotlin parameter check before the superclass sees it.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "base");
            throw null;
        }
        super.attachBaseContext(context);
        // MultiDex needs the attached base context, so it runs after super.
        MultiDex.install(this);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        Logger.Diagnostics.init();
        Map<String, String> map = BuildConfig.values();
        Intrinsics.checkExpressionValueIsNotNull(map, "BuildConfig.PROP_CONFIG");
        JGOProperty jGOProperty = new JGOProperty("tjcr", map, false);
        Pair<Observer<JGOErrors.ReportedError>, Observer<JGOErrors.Breadcrumb>> pair = initBugsnag(jGOProperty);
        Observer<JGOErrors.ReportedError> component1 = pair.component1();
        Observer<JGOErrors.Breadcrumb> component2 = pair.component2();
        Map<String, Map<String, String>> map2 = BuildConfig.variants();
        // Stays null when BuildConfig has no variants, and the SDK then receives null.
        ArrayList<JGOProperty> arrayList = null;
        if (map2 != null) {
            ArrayList<JGOProperty> arrayList2 = new ArrayList<>(map2.size());
            for (Map.Entry<String, Map<String, String>> entry : map2.entrySet()) {
                String key = entry.getKey();
                Map<String, String> value = entry.getValue();
                Intrinsics.checkExpressionValueIsNotNull(key, "propCode");
                Intrinsics.checkExpressionValueIsNotNull(value, "propInfo");
                arrayList2.add(new JGOProperty(key, value, false));
            }
            arrayList = arrayList2;
        }
        super.onCreate(jGOProperty, arrayList, BuildConfig.debug(), component1, component2, null);
    }

    /**
     * Casting to the unchecked type parameter lets a checked exception escape without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
