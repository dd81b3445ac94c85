/*
 * Small helpers for quote removal, guarded replacement, zero padding and regex search over text
 * variants; each function stands alone and keeps no state.
 */
package app.observable

import com.calreren.sdk.util.loosePermutations

object StringUtils {
    private val digitSwapMap: Map<Char, Char> = mapOf(
        'O' to '0',
        '0' to 'O'
    )

    fun replace(text: String, repl: String, with: String): String {
        // An empty target returns the text unchanged instead of inserting the replacement between
        // every character.
        return if (repl.isEmpty()) text else text.replace(repl, with)
    }

    /**
     * Whitespace-only input comes back untouched. Otherwise the trimmed text loses every double
     * quote, inner ones too, so a"b gives ab; a lone ' or '' gives an empty string.
     */
    fun stripQuotes(string: String): String {
        if (string.isEmpty()) {
            return string
        }
        val trimmed = string.trim()
        if (trimmed.isEmpty()) {
            return string
        }
        if (trimmed.length == 1 && trimmed[0] == '\"') {
            return ""
        }
        var stringValue = trimmed.replace("\"", "")
        return when {
            stringValue.isEmpty() -> {
                ""
            }
            stringValue.length == 1 && stringValue[0] == '\'' -> {
                ""
            }
            stringValue.length == 2 && stringValue[0] == '\'' && stringValue[1] == '\'' -> {
                ""
            }
            stringValue[0] == '\"' && stringValue[stringValue.length - 1] == '\"' -> {
                stringValue.substring(1, stringValue.length - 1)
            }
            stringValue[0] == '\"' -> {
                stringValue.substring(1)
            }
            stringValue[stringValue.length - 1] == '\"' -> {
                stringValue.substring(0, stringValue.length - 1)
            }
            else -> {
                stringValue
            }
        }
    }

    fun unwrapQuotes(string: String): String {
        var result = string

        // Removes just one outer pair of double quotes, and no whitespace is trimmed; a lone quote
        // stays.
        if (result.length >= 2 && result.startsWith("\"") && result.endsWith("\"")) {
            result = result.substring(1, result.length - 1)
        }

        return result
    }

    fun stripQuotesOrBlank(str: String?): String? {
        return if (str.isNullOrEmpty()) str else stripQuotes(str)
    }

    fun padLeftZeros(inputString: String?, length: Int): String? {
        // Null stays null, and longer input is not truncated: "42" at length 5 gives "00042".
        return inputString?.padStart(length, '0')
    }

    fun findMatches(text: String, regex: Regex): List<MatchResult> {
        // Variants are tried in the order loosePermutations returns them; the first variant with
        // any match wins, and later ones are not searched.
        val permutations = text.loosePermutations()
        for (permutation in permutations) {
            val matches = regex.findAll(permutation).toList()
            if (matches.isNotEmpty()) {
                return matches
            }
        }
        return emptyList()
    }
}
