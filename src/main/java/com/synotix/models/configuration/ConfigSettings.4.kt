package com.synotix.models.configuration

class ConfigSettings {
    /**
     * Each color is a nullable String defaulting to null, so a scheme with any subset of colors
     * still builds. Nothing checks the format here, so callers must handle null and odd values.
     */
    data class ColorScheme(
        val primaryDarker: String? = null,
        val neutral300: String? = null,
        val secondaryText: String? = null,
        val primary: String? = null,
        val neutral200: String? = null,
        val neutral500: String? = null,
        val header: String? = null,
        val primaryDarkest: String? = null,
        val socialIcons: String? = null,
        val neutral400: String? = null,
        val backgroundBody: String? = null,
        val neutral700: String? = null,
        val neutral600: String? = null,
        val critical: String? = null,
        val black: String? = null,
        val white: String? = null,
        val primaryText: String? = null,
        val neutral100: String? = null,
        val background: String? = null,
        val neutral900: String? = null,
        val neutral50: String? = null,
        val neutral800: String? = null,
        val primaryDark: String? = null
    )

    /**
     * Each text defaults to null when absent, so callers need their own fallback wording.
     */
    data class CopyText(
        val itemCommentPlaceholder: String? = null,
        val orderCommentTitle: String? = null,
        val menuFilterPreferences: String? = null,
        val menuFilterButton: String? = null,
        val menuFilterAllergens: String? = null,
        val orderCommentPlaceholder: String? = null
    )
}
