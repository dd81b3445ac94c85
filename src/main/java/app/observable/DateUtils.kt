/*
 * Formats dates from a pattern of single letters and turns loosely typed values into Dates.
 * formatDate first settles a time zone, trying the timezone string, then defaultTimeZone, then the
 * device zone. It reads the calendar fields once, then walks the pattern a character at a time.
 * Each letter appends a computed number or text from a locale-aware formatter set to that same
 * zone. parseTimeZone serves formatDate, while parseDate stands apart and maps Dates, epoch
 * milliseconds and ISO 8601 strings to Date.
 */
package app.observable

import app.util.extensions.logException
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * Read only when formatDate gets a null timezone string; when this is null too, the device
     * zone applies.
     */
    var defaultTimeZone: TimeZone? = null

    /**
     * TimeZone.getTimeZone hands back GMT for ids it does not know, so any id that resolves to GMT
     * is logged and turned into null, which callers treat as the device zone; only a request of
     * "utc", in any case, is let through, so "GMT" itself also yields null.
     */
    private fun parseTimeZone(timezoneStr: String?): TimeZone? {
        if (timezoneStr != null) {
            val tmpTz = TimeZone.getTimeZone(timezoneStr)
            //if the tz is GMT, and they didn't explicitly request UTC then default to null which
            //will use the device tz.
            if (tmpTz.id == "GMT" && "utc".equals(timezoneStr, ignoreCase = true).not()) {
                // in some cases java will fall back to GMT and return that instead of null, so we manually
                // null it out if it's not found
                RuntimeException("Couldn't find timezone: '$timezoneStr'").logException()
                return null
            } else {
                return tmpTz
            }
        } else {
            return null
        }
    }

    /**
     * A null date gives an empty string. An unknown timezone string falls to the device zone, not
     * to defaultTimeZone, because parseTimeZone returns null and defaultTimeZone is read only when
     * no string is given.
     */
    fun formatDate(date: Date?, format: String?, timezone: String?, locale: Locale): String {
        return if (date == null) {
            ""
        } else {
            var timeZone = if (timezone != null) parseTimeZone(timezone) else defaultTimeZone
            val calendar = if (timeZone == null) {
                val deviceCalendar = GregorianCalendar()
                // Records the device zone, so formatWith and the later timeZone!! reads get a
                // non-null zone that matches the calendar.
                timeZone = deviceCalendar.timeZone
                deviceCalendar
            } else {
                GregorianCalendar(timeZone)
            }
            calendar.time = date

            val Y = calendar.get(Calendar.YEAR)
            // Two-digit year: 2005 gives 5, which 'y' prints as 05.
            val y = Y % 100
            val m = calendar.get(Calendar.MONTH) + 1
            // Calendar counts Sunday as 1, so N runs from 0 for Sunday to 6 for Saturday; 'w'
            // prints it as is.
            val N = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val j = calendar.get(Calendar.DAY_OF_MONTH)
            val z = calendar.get(Calendar.DAY_OF_YEAR)

            val G = calendar.get(Calendar.HOUR_OF_DAY)
            // HOUR is 0 to 11: midnight and noon read 0 and print as 12.
            val h = calendar.get(Calendar.HOUR)
            val i = calendar.get(Calendar.MINUTE)
            val s = calendar.get(Calendar.SECOND)
            // Milliseconds scaled to microseconds: 45 ms becomes 45000, which 'u' pads to 045000.
            val u = calendar.get(Calendar.MILLISECOND) * 1000

            // A new SimpleDateFormat per call, in the caller's locale and the resolved zone, so
            // names and offsets agree with the numeric fields.
            fun formatWith(format: String): String {
                val parser = SimpleDateFormat(format, locale)
                parser.timeZone = timeZone
                return parser.format(date)
            }

            val formatString: String = when {
                // With no pattern, English locales use the pattern below, e.g. "March 5, 2024,
                // 3:07 pm"; other locales return at once from formatDate with the locale's
                // long-date, short-time text and never reach the loop.
                format.isNullOrEmpty() -> if ("en".equals(locale.language, ignoreCase = true)) {
                    "F j, Y, g:i a"
                } else {
                    return DateFormat.getDateTimeInstance(
                        DateFormat.LONG,
                        DateFormat.SHORT,
                        locale
                    ).also { it.timeZone = timeZone }.format(date)
                }
                else -> StringUtils.stripQuotes(format)
            }

            var result: String
            val formatBuilder = StringBuilder()
            // A listed letter is always replaced, so a pattern cannot print one literally; every
            // other character, such as a space, comma or colon, is copied as is.
            for (i2 in 0 until formatString.length) {
                val c = formatString[i2]
                when (c) {
                    'd' -> {
                        formatBuilder.append(if (j < 10) "0" else "").append(j)
                    }
                    'D' -> formatBuilder.append(
                        formatWith(
                            "EEE"
                        )
                    )
                    'j' -> formatBuilder.append(j)
                    'l' -> formatBuilder.append(
                        formatWith(
                            "EEEE"
                        )
                    )
                    'N' -> {
                        // ISO day number: Monday 1 through Sunday 7.
                        var num = N
                        if (N == 0) {
                            num = 7
                        }
                        formatBuilder.append(num)
                    }
                    'S' -> if (locale.language == "en") {
                        // The suffix follows the last digit, but 11, 12 and 13 take "th": 21 gives
                        // "st", 12 gives "th". Non-English locales get no suffix.
                        val lastDigit = j % 10
                        formatBuilder.append(
                            when {
                                lastDigit == 1 && j != 11 -> "st"
                                lastDigit == 2 && j != 12 -> "nd"
                                lastDigit == 3 && j != 13 -> "rd"
                                else -> "th"
                            }
                        )
                    }
                    'w' -> formatBuilder.append(N)
                    'z' -> formatBuilder.append(z)
                    'W' -> {
                        // ISO week
                        val onlyDate = Calendar.getInstance(timeZone!!)
                        // ISO 8601 weeks: Monday first, and week 1 is the first week with at least
                        // four days in the new year. So Friday 1 January 2021 falls in week 53.
                        onlyDate.minimalDaysInFirstWeek = 4
                        onlyDate.firstDayOfWeek = 2
                        onlyDate.time = date
                        formatBuilder.append(onlyDate.get(Calendar.WEEK_OF_YEAR))
                    }
                    'F' -> formatBuilder.append(
                        formatWith(
                            "MMMM"
                        )
                    )
                    'm' -> formatBuilder.append(if (m < 10) "0" else "").append(m)
                    'M' -> formatBuilder.append(
                        formatWith(
                            "MMM"
                        )
                    )
                    'n' -> formatBuilder.append(m)
                    't' -> formatBuilder.append(calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    'L' -> {
                        // Gregorian leap rule: 2000 gives 1, 1900 gives 0.
                        formatBuilder.append(if (calendar.isLeapYear(Y)) 1 else 0)
                    }
                    'o' -> // ISO year
                        formatBuilder.append(
                            Calendar.getInstance(timeZone!!).apply {
                                // The two j terms cancel, leaving a shift of 3 - (N + 6) % 7 days.
                                // That moves the instant to the Thursday of its Monday-based week,
                                // and that Thursday's year is the ISO year. For Sunday 1 January
                                // 2023, N is 0, so the shift is -3, landing on Thursday 29
                                // December 2022 and giving 2022.
                                time = Date(date.time + (j - (N + 6) % 7 + 3 - j) * 86400 * 1000L)
                            }.get(
                                Calendar.YEAR
                            )
                        )
                    'Y' -> formatBuilder.append(Y)
                    'y' -> formatBuilder.append(if (y < 10) "0" else "").append(y)
                    'a' -> {
                        // The locale's am/pm marker, lowercased; 'A' below keeps its case.
                        formatBuilder.append(
                            formatWith("a").lowercase(locale)
                        )
                    }
                    'A' -> formatBuilder.append(
                        formatWith(
                            "a"
                        )
                    )
                    'B' -> { /* ignored */
                    }
                    'g' -> formatBuilder.append(if (h == 0) 12 else h)
                    'G' -> formatBuilder.append(G)
                    'h' -> formatBuilder.append(if (h in 1..9) "0" else "").append(if (h == 0) 12 else h)
                    'H' -> formatBuilder.append(if (G < 10) "0" else "").append(G)
                    'i' -> formatBuilder.append(if (i < 10) "0" else "").append(i)
                    's' -> formatBuilder.append(if (s < 10) "0" else "").append(s)
                    'u' -> formatBuilder.append(u.toString().padStart(6, '0'))
                    'e' -> formatBuilder.append(timeZone!!.id)
                    'I' -> // daylight savings
                        formatBuilder.append(if (timeZone!!.inDaylightTime(date)) 1 else 0)
                    'O' -> {
                        formatBuilder.append(
                            formatWith("Z")
                        )
                    }
                    'P' -> {
                        formatBuilder.append(
                            formatWith("ZZZZZ")
                        )
                    }
                    'T' -> formatBuilder.append(
                        formatWith("z")
                    )
                    'Z' -> formatBuilder.append(timeZone!!.getOffset(date.time) / 1000)
                    'c' -> {
                        // 'c' ignores the resolved zone and always prints the UTC time.
                        val simpleDateFormat = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                            locale
                        )
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        formatBuilder.append(simpleDateFormat.format(date))
                    }
                    'r' -> formatBuilder.append(
                        formatWith(
                            "EEE, dd MMM yyyy HH:mm:ss Z"
                        )
                    )
                    'U' -> formatBuilder.append(date.time / 1000)
                    'x' -> formatBuilder.append(
                        DateFormat.getDateInstance(
                            DateFormat.LONG,
                            locale
                        ).also { it.timeZone = timeZone }.format(date)
                    )
                    'X' -> {
                        // Short locale time; English output is lowercased, e.g. "3:07 PM" becomes
                        // "3:07 pm".
                        val tmpDate = DateFormat.getTimeInstance(
                            DateFormat.SHORT,
                            locale
                        ).also { it.timeZone = timeZone }.format(date)
                        formatBuilder.append(
                            if ("en".equals(locale.language, ignoreCase = true)) {
                                tmpDate.lowercase(locale)
                            } else {
                                tmpDate
                            }
                        )
                    }
                    else -> formatBuilder.append(c)
                }
            }
            result = formatBuilder.toString()
            result
        }
    }

    /**
     * Negative Long or Int values and the string "-1" mean the current time; other numbers are
     * epoch milliseconds. Other strings go through Gson's ISO 8601 parser and give null when it
     * throws ParseException. Any other type, null included, gives null.
     */
    @JvmStatic
    fun parseDate(obj: Any?): Date? {
        return when (obj) {
            is Date -> obj
            is Long -> if (obj < 0) Date() else Date(obj)
            is Int -> if (obj < 0) Date() else Date(obj.toLong())
            is String -> {
                when (obj) {
                    "-1" -> Date()
                    else -> {
                        try {
                            com.google.gson.internal.bind.util.ISO8601Utils.parse(obj, ParsePosition(0))
                        } catch (ex: ParseException) {
                            null
                        }
                    }
                }
            }
            else -> null
        }
    }
}
