/*
 * Formats a number as an amount in US dollars. The grouping, decimal and symbol layout follow the
 * current locale, while the currency itself is fixed.
 */
package com.calreren.sdk.parsers

import app.core.LocaleManager
import java.text.NumberFormat
import java.util.Currency

internal class FormatDollarsFunction(private val localeManager: LocaleManager) : (Number) -> String {
    override fun invoke(number: Number): String {
        // A new formatter is built on every call, so a change to localeManager.locale applies
        // immediately.
        val format = NumberFormat.getCurrencyInstance(localeManager.locale)
        format.currency = Currency.getInstance("USD")
        return format.format(number)
    }
}
