package app.core

import androidx.core.os.LocaleListCompat
import app.devices.Clock
import app.animation.VariableRepository
import app.devices.PreferenceStore
import app.observable.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Manages the state of the currently selected locale within the app */
@Suppress("MagicNumber")
class LocaleManager(
    val appContext: AppContext,
    private val environment: VariableRepository,
    private val globalSettings: PreferenceStore
) : LifecycleTag {
    private var supportedLocales: List<String> = globalSettings.getSupportedLocales()

    /** Updates the available locales the device supports */
    @Synchronized
    override fun updateSupportedLocales(languageTags: List<String>?) {
        // A null or empty list falls back to "en-US", so matchLocale always has at least one tag
        // and its final first() cannot throw.
        supportedLocales = languageTags.orEmpty().ifEmpty {
            // add some defaults so there is always something to match against
            listOf("en-US")
        }

        // find the saved locale
        val locale = environment.findVariable("locale")?.value as? String

        // save the new locales
        globalSettings.prefs.edit()
            .putString("supportedLocales", supportedLocales.joinToString(separator = ","))
            .apply()

        // Matching runs against the new list only, so a tag kept from the earlier stored list can
        // never be picked here.
        val matchedLocale = matchLocale(
            preferredLocales = appContext.getLocales(),
            supportedTags = supportedLocales
        )

        // retain the saved default locale when possible,
        // or choose one that is supported or save the newly matched one
        if (locale !in supportedLocales) {
            // This replaces the saved locale only when there is none or it is no longer in the
            // new supported list, so a saved tag is kept while it is still supported.
            saveLocale(matchedLocale)
        }
    }

    /** Saves a locale and updates the environment */
    fun saveLocale(languageTag: String?) {
        environment.findVariable("locale")?.setValue(languageTag, true)
        // The codes are read back through getLocale, so a null tag stores the DEFAULT_LOCALE
        // codes.
        getLocale().let {
            environment.findVariable("language_code")?.setValue(it.language, true)
            environment.findVariable("country_code")?.setValue(it.country, true)
        }
    }

    /** Attempts to save [tag] if it *IS* a matching supported locale */
    @Synchronized
    override fun applyLocaleTag(tag: String) {
        // Only tags from the current supported list are saved; anything else is ignored without
        // error.
        if (tag in supportedLocales) {
            saveLocale(tag)
        }
    }

    /** Gets the currently selected [Locale], or `US` by default */
    override fun getLocale(): Locale {
        val locale = environment.findVariable("locale")?.value?.toString()?.let { languageTag ->
            parseLocale(languageTag).let {
                when {
                    // A stored tag like "es" gives "es-US" here, so country_code is never blank
                    // for a saved tag.
                    it.country.isBlank() -> {
                        // no region saved, so use the default locale's country
                        Locale(it.language, DEFAULT_LOCALE.country, it.variant)
                    }
                    else -> it
                }
            }
        }
        return locale ?: DEFAULT_LOCALE
    }

    override fun getLanguageTag(): String = LocaleListCompat.create(getLocale()).toLanguageTags()

    companion object {
        val DEFAULT_LOCALE: Locale = Locale.US

        fun parseLocale(languageTag: String): Locale {
            // Only the first entry of the parsed list is used, so a tag list such as "fr-CA,en"
            // resolves to the first locale alone.
            return LocaleListCompat.forLanguageTags(languageTag).get(0)
        }

        /** Cascades a match on [preferredLocales] to find the best match in [supportedTags] */
        fun matchLocale(preferredLocales: List<Locale>, supportedTags: List<String>): String {
            val supportedLocales = supportedTags.map { languageTag ->
                parseLocale(languageTag) to languageTag
            }
            // Each preferred locale runs all three tiers before the next is tried, so a partial
            // match on the first preference beats an exact match on a later one.
            for (locale in preferredLocales) {
                // try exact match
                val exactMatch = supportedLocales.firstOrNull { it.first == locale }
                if (exactMatch != null) {
                    return exactMatch.second
                }

                // languages have a higher precedence than regions
                val languageOnly = supportedLocales.firstOrNull {
                    // A region-less tag such as "fr" wins over "fr-CA" for a "fr-BE" preference,
                    // since only the language can be known to fit.
                    it.first.country.isNullOrBlank() && it.first.language == locale.language
                }
                if (languageOnly != null) {
                    return languageOnly.second
                }

                // try language match
                val languageMatch = supportedLocales.firstOrNull { it.first.language == locale.language }
                if (languageMatch != null) {
                    return languageMatch.second
                }
            }

            // failing everything return the first locale
            return supportedTags.first()
        }
    }

    override fun formatDate(dateTime: Date, format: String?, calendar: String?): String =
        DateUtils.formatDate(dateTime, format, calendar, getLocale())

    override fun formatDateRelative(date: Date, format: String?, calendar: String?): String {
        // English sessions use fixed strings for today and yesterday
        val locale = getLocale()
        // Other languages always fall through to the pattern format, even for today's date.
        if (locale.language == "en") {
            val clock = SdkHub.instanceOrThrow.clock as Clock
            val now = Calendar.getInstance().apply { timeInMillis = clock.currentTimeMillis() }
            // A clone keeps now intact; rolling back one day also crosses into the prior year, so
            // 1 January gives 31 December of the year before.
            val yesterday = (now.clone() as Calendar)
                .apply { add(Calendar.DAY_OF_YEAR, -1) }
            val other = Calendar.getInstance().apply { time = date }
            // Year and day of year are both compared, so the same date a year apart is never
            // "Today".
            if (now.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)) {
                return "Today"
            }
            if (yesterday.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                yesterday.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)) {
                return "Yesterday"
            }
        }
        return DateUtils.formatDate(date, format, calendar, locale)
    }
}
