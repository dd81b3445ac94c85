package com.calreren.sdk.util

/**
 * The text itself, then the text with every 'O' and '0' swapped for the other, for lenient
 * matching of scanned card text.
 */
fun String.loosePermutations(): Iterable<String> {
    val swapped = map { c -> when (c) { 'O' -> '0'; '0' -> 'O'; else -> c } }.joinToString("")
    return if (swapped == this) listOf(this) else listOf(this, swapped)
}
