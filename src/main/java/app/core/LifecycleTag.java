/*
 * Declares operations for choosing among language tags, reading the chosen tag and Locale, and
 * formatting dates from a format and calendar string; its companion singleton has no members.
 */
package app.core;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's locale selection and locale-aware date formatting.
 */
public interface LifecycleTag {
    public static final LifecycleTagCompanion Companion = LifecycleTagCompanion.INSTANCE;

    void updateSupportedLocales(List<String> languageTags);

    void applyLocaleTag(String tag);

    String getLanguageTag();

    Locale getLocale();

    String formatDate(Date dateTime, String format, String calendar);

    String formatDateRelative(Date date, String format, String calendar);

    public final class LifecycleTagCompanion {
        public static final LifecycleTagCompanion INSTANCE = new LifecycleTagCompanion();
    }
}
