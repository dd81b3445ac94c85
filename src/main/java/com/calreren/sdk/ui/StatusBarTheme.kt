package com.calreren.sdk.ui

/**
 * Whether the status bar shows light or dark content over the scene.
 */
enum class StatusBarTheme {
    LIGHT,
    DARK;

    companion object {
        /** Matches a theme name ignoring case; null or any other text gives null. */
        fun parseOrNull(name: String?): StatusBarTheme? =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) }

        fun fromString(name: String?): StatusBarTheme? = parseOrNull(name)
    }
}
