/*
 * Formats a number using the grouping and decimal conventions of the locale that localeManager
 * holds at the time of each call.
 */
package com.calreren.sdk.parsers

import app.core.LocaleManager
import java.text.NumberFormat

internal class FormatNumberFunction(private val localeManager: LocaleManager) : (Number) -> String {
    override fun invoke(number: Number) = NumberFormat.getNumberInstance(localeManager.locale).format(number)
}
