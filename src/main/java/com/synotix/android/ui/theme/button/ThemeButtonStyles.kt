/*
 * Builds the three button styles of the theme, either from built-in defaults or from a tenant's
 * stored configuration. `from` passes each stored button style through `toStyle`, and `toStyle`
 * fills every field it cannot get with the matching field of `Default`. A null configuration
 * therefore yields styles equal to `Default`. The primary default's text colour is computed by
 * `ThemeSurfacesGenerator.highestContrast` from the shared `backgroundColor`.
 */
package com.synotix.android.ui.theme.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.ThemeSurfacesGenerator
import com.synotix.android.ui.theme.toColor
import com.synotix.models.configuration.ConfigTheme

/**
 * Holds one `Style` per button rank, and all three are always non-null.
 */
data class ThemeButtonStyles(
    val primary: Style,
    val secondary: Style,
    val tertiary: Style,
) {
    companion object {
        /**
         * Falls back to `Color.Black` when `toColor` gives null. Companion properties initialize
         * in declaration order, and `Default` reads this value, so it has to stay above `Default`.
         */
        val backgroundColor = "#ABC937".toColor() ?: Color.Black
        val Default = ThemeButtonStyles(
            primary = Style(
                cornerRadius = 6.dp,
                borderColor = "#ABC937".toColor() ?: Color.Black,
                backgroundColor = backgroundColor,
                textColor = ThemeSurfacesGenerator.highestContrast(backgroundColor).text,
                disabledBorderColor = Color(0xffe5e5e5),
                disabledTextColor = Color.White,
                disabledBackgroundColor = Color(0xff404040),
            ),
            secondary = Style(
                cornerRadius = 6.dp,
                borderColor = Color.White,
                backgroundColor = Color.White,
                textColor = Color.Black,
                disabledBorderColor = Color(0xffe5e5e5),
                disabledTextColor = Color.White,
                disabledBackgroundColor = Color(0xff404040),
            ),
            tertiary = Style(
                cornerRadius = 6.dp,
                borderColor = Color(0xFF737373),
                backgroundColor = Color.White,
                textColor = Color.Black,
                disabledBorderColor = Color(0xffe5e5e5),
                disabledTextColor = Color(0xff404040),
                disabledBackgroundColor = Color(0xffe5e5e5),
            )
        )

        /** The tenant's stored button styles; each missing or unreadable field takes Default's. */
        fun from(styles: ConfigTheme.ButtonStyles?) = ThemeButtonStyles(
            primary = styles?.primaryButton.toStyle(Default.primary),
            secondary = styles?.secondaryButton.toStyle(Default.secondary),
            tertiary = styles?.tertiaryButton.toStyle(Default.tertiary),
        )

        /**
         * Resolves each field separately, so a stored style with only `cornerRadius = 8` gets 8.dp
         * corners and takes every colour from `default`. A null receiver makes each `this?.`
         * access null, so the whole result equals `default`.
         */
        private fun ConfigTheme.ButtonStyles.ButtonStyle?.toStyle(default: Style) = Style(
            cornerRadius = this?.cornerRadius?.dp ?: default.cornerRadius,
            borderColor = this?.borderColor.toColor() ?: default.borderColor,
            backgroundColor = this?.backgroundColor.toColor() ?: default.backgroundColor,
            textColor = this?.textColor.toColor() ?: default.textColor,
            disabledBorderColor = this?.disabledBorderColor.toColor() ?: default.disabledBorderColor,
            disabledTextColor = this?.disabledTextColor.toColor() ?: default.disabledTextColor,
            disabledBackgroundColor = this?.disabledBackgroundColor.toColor() ?: default.disabledBackgroundColor,
        )
    }

    /**
     * The internal constructor confines direct construction to this module. The first colours are
     * for the enabled state, and the last three are for the disabled state.
     */
    data class Style internal constructor(
        val cornerRadius: Dp,
        val borderColor: Color,
        val backgroundColor: Color,
        val textColor: Color,
        // disabled version
        val disabledBorderColor: Color,
        val disabledTextColor: Color,
        val disabledBackgroundColor: Color,
    )
}
