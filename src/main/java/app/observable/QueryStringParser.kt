/*
 * Splits a query string on "&" and each pair on "=" into a HashMap, with no URL decoding; a later
 * duplicate key overwrites an earlier one.
 */
package app.observable

/**
 * Parses a query string into a map of keys to values.
 *
 * Params:
 *  strict: If true, only returns query strings that have non-empty keys, and non-empty values.
 *          If false, it is more lenient
 */
object QueryStringParser {
    private val PAIR_SEPARATOR = "&"
    private val KEY_VALUE_SEPARATOR = "="
    fun parseQuery(queryString: String?, strict: Boolean): HashMap<String, String> {
        val parsedQueryString = HashMap<String, String>()
        if (queryString.isNullOrEmpty()) {
            return parsedQueryString
        }

        // Trailing empty pieces are dropped, so "&&" leaves no pairs and returns the empty map.
        val pairs = queryString.split(PAIR_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (pairs.isEmpty()) {
            return parsedQueryString
        }
        for (pair in pairs) {
            if (pair.isNotEmpty()) {
                // Trailing empty parts are dropped here too: "a=" gives [a], "=" gives nothing,
                // and "a=b=c" gives three parts.
                val keyValue = pair.split(KEY_VALUE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (keyValue.isNotEmpty()) {
                    if (strict) {
                        // Strict mode keeps only exactly two non-empty parts, so "a=" and "a=b=c"
                        // are skipped.
                        if (keyValue.size == 2 && keyValue[0].isNotEmpty() && keyValue[1].isNotEmpty()) {
                            parsedQueryString[keyValue[0]] = keyValue[1]
                        }
                    } else {
                        // Lenient mode keeps any non-empty key and stores an empty value when the
                        // value is missing or extra parts exist, so "a=b=c" maps a to "".
                        if (keyValue[0].isNotEmpty()) {
                            when {
                                keyValue.size == 2 && keyValue[1].isNotEmpty() -> {
                                    parsedQueryString[keyValue[0]] = keyValue[1]
                                }
                                else -> {
                                    parsedQueryString[keyValue[0]] = ""
                                }
                            }
                        }
                    }
                }
            }
        }
        return parsedQueryString
    }
}
