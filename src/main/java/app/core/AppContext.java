/*
 * Holds the Application and a debug flag, and reads app-level facts from them: the package name,
 * the hardware serial and the configured locale list.
 */
package app.core;

import android.app.Application;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AppContext {
    public final Application application;
    /**
     * Fixed at construction; DeviceInfo copies it into its own debug field.
     */
    public final boolean debugMode;

    public AppContext(Application application, boolean z) {
        this.application = application;
        this.debugMode = z;
    }

    public final Application getApplicationContext() {
        return this.application;
    }

    /**
     * Hardware serial used as a second part of the device id; "unknown" where the platform hides it.
     */
    public final String readSecondaryId() {
        return android.os.Build.SERIAL;
    }

    public final String getPackageName() {
        String str = this.application.getPackageName();
        return str;
    }

    /**
     * Copies the configuration's locales into a new mutable list in the same index order, so
     * callers can change the list without touching the configuration; an empty locale list gives
     * an empty result.
     */
    public final List<Locale> getLocales() {
        Resources resources = this.application.getResources();
        LocaleListCompat localeList = ConfigurationCompat.getLocales(resources.getConfiguration());
        List<Locale> arrayList = new ArrayList<>();
        int size = localeList.size();
        int i = 0;
        while (i < size) {
            Locale locale = localeList.get(i);
            arrayList.add(locale);
            i++;
        }
        return arrayList;
    }
}
