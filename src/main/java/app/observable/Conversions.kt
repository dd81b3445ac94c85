@file:JvmName("Conversions")

package app.observable

import java.util.Date
import java.util.Locale

/*
 * Extension forms of NumberUtils and DoubleChecks for loosely typed values.
 * Integer.MIN_VALUE and Defaults.DEFAULT_VALUE stand for "no value".
 */

fun Any?.asBoolean(): Boolean = NumberUtils.toBoolean(this)

fun Any?.isTrue(): Boolean = NumberUtils.toBoolean(this)

fun Any?.asDouble(): Double = NumberUtils.toDouble(this)

fun Any?.asInt(): Int = NumberUtils.toInt(this)

fun Any?.asNumber(): Number? = NumberUtils.toNumber(this)

fun Any?.toInt(): Int = NumberUtils.toInt(this)

fun Any?.toIntOrNull(): Int? = NumberUtils.toInt(this).takeIf { DoubleChecks.isValid(it) }

fun Any?.toBooleanOrNull(): Boolean? = when (this) {
    is Boolean -> this
    is Number -> toDouble() != 0.0
    is String -> when (trim().lowercase(Locale.ROOT)) {
        "true" -> true
        "false" -> false
        else -> null
    }
    else -> null
}

val Int.isValid: Boolean get() = DoubleChecks.isValid(this)

val Double.isValid: Boolean get() = DoubleChecks.isValid(this)

val Any?.isValid: Boolean
    get() = when (this) {
        null -> false
        is Int -> DoubleChecks.isValid(this)
        is Double -> DoubleChecks.isValid(this)
        is Boolean -> this
        else -> true
    }

@JvmName("isValidInt")
fun Int.isValid(): Boolean = DoubleChecks.isValid(this)

fun Any?.isValidNumber(): Boolean = when (this) {
    is Number -> toDouble().let { !it.isNaN() && !it.isInfinite() }
    else -> false
}

fun assertMainThread() = Logger.assertMainThread()

fun Date.formatDate(format: String?, timezone: String?, locale: Locale): String =
    DateUtils.formatDate(this, format, timezone, locale)
