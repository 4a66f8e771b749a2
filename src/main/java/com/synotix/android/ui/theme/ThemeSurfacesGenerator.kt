/*
 * Turns a configured theme color set into a full ThemeSurfaces palette for six surfaces: default,
 * card, brand, topNav, bottomNav and footer. fromConfigThemeColors chooses a path by the theme's
 * mode. Advanced mode copies each given color through fromSurfaces, while Basic or no mode sends
 * three colors into fromBasics. fromBasics derives text, subdued text and separator colors by
 * asking highestContrast whether black or white reads better on each background, using the two
 * GeneratedColorOption presets. The object holds no state, so its methods can be called in any
 * order.
 */
package com.synotix.android.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.fullstory.instrumentation.InstrumentInjector
import com.synotix.models.configuration.ConfigTheme
import android.graphics.Color as AndroidColor

internal object ThemeSurfacesGenerator {
    /**
     * Each color falls back when toColor yields null. Background falls back to white, while brand
     * and accent fall back to the parsed "#ABC937" string, and then to black if that string also
     * fails to convert. The result's string form is passed to InstrumentInjector.log_d, tagged
     * with this object's simple name.
     */
    fun fromConfigThemeColors(theme: ConfigTheme.Colors?): ThemeSurfaces = when (val mode = theme?.mode) {
        is ConfigTheme.Colors.Mode.Advanced -> fromSurfaces(mode)
        is ConfigTheme.Colors.Mode.Basic -> fromBasics(
            mode.background.toColor() ?: Color.White,
            mode.brand.toColor() ?: "#ABC937".toColor() ?: Color.Black,
            mode.accent.toColor() ?: "#ABC937".toColor() ?: Color.Black
        )

        // This branch runs when theme is null or has no mode. It reads the top-level background,
        // brand and accent fields of theme instead, so a null theme yields a white background with
        // the fallback brand and accent.
        null -> fromBasics(
            theme?.background.toColor() ?: Color.White,
            theme?.brand.toColor() ?: "#ABC937".toColor() ?: Color.Black,
            theme?.accent.toColor() ?: "#ABC937".toColor() ?: Color.Black
        )
    }.also { InstrumentInjector.log_d(ThemeSurfacesGenerator::class.simpleName, it.toString()) }

    /**
     * Fallback works per field. A null surface section, or a color whose toColor is null, takes
     * the matching color from ThemeSurfaces.default, so a partly filled Advanced mode mixes
     * configured and default colors.
     */
    fun fromSurfaces(surfaces: ConfigTheme.Colors.Mode.Advanced): ThemeSurfaces {
        return ThemeSurfaces(
            default = ThemeSurface(
                background = surfaces.default?.background.toColor()
                    ?: ThemeSurfaces.default.default.background,
                text = surfaces.default?.text.toColor()
                    ?: ThemeSurfaces.default.default.text,
                textSubdued = surfaces.default?.textSubdued.toColor()
                    ?: ThemeSurfaces.default.default.textSubdued,
                accent = surfaces.default?.accent.toColor()
                    ?: ThemeSurfaces.default.default.accent,
                separator = surfaces.default?.separator.toColor()
                    ?: ThemeSurfaces.default.default.separator,
            ),
            card = ThemeSurface(
                background = surfaces.card?.background.toColor()
                    ?: ThemeSurfaces.default.card.background,
                text = surfaces.card?.text.toColor()
                    ?: ThemeSurfaces.default.card.text,
                textSubdued = surfaces.card?.textSubdued.toColor()
                    ?: ThemeSurfaces.default.card.textSubdued,
                accent = surfaces.card?.accent.toColor()
                    ?: ThemeSurfaces.default.card.accent,
                separator = surfaces.card?.separator.toColor()
                    ?: ThemeSurfaces.default.card.separator,
            ),
            brand = ThemeSurface(
                background = surfaces.brand?.background.toColor()
                    ?: ThemeSurfaces.default.brand.background,
                text = surfaces.brand?.text.toColor()
                    ?: ThemeSurfaces.default.brand.text,
                textSubdued = surfaces.brand?.textSubdued.toColor()
                    ?: ThemeSurfaces.default.brand.textSubdued,
                accent = surfaces.brand?.accent.toColor()
                    ?: ThemeSurfaces.default.brand.accent,
                separator = surfaces.brand?.separator.toColor()
                    ?: ThemeSurfaces.default.brand.separator,
            ),
            topNav = ThemeSurface(
                background = surfaces.topNav?.background.toColor()
                    ?: ThemeSurfaces.default.topNav.background,
                text = surfaces.topNav?.text.toColor()
                    ?: ThemeSurfaces.default.topNav.text,
                textSubdued = surfaces.topNav?.textSubdued.toColor()
                    ?: ThemeSurfaces.default.topNav.textSubdued,
                accent = surfaces.topNav?.accent.toColor()
                    ?: ThemeSurfaces.default.topNav.accent,
                separator = surfaces.topNav?.separator.toColor()
                    ?: ThemeSurfaces.default.topNav.separator,
            ),
            bottomNav = ThemeSurface(
                background = surfaces.bottomNav?.background.toColor()
                    ?: ThemeSurfaces.default.bottomNav.background,
                text = surfaces.bottomNav?.text.toColor()
                    ?: ThemeSurfaces.default.bottomNav.text,
                textSubdued = surfaces.bottomNav?.textSubdued.toColor()
                    ?: ThemeSurfaces.default.bottomNav.textSubdued,
                accent = surfaces.bottomNav?.accent.toColor()
                    ?: ThemeSurfaces.default.bottomNav.accent,
                separator = surfaces.bottomNav?.separator.toColor()
                    ?: ThemeSurfaces.default.bottomNav.separator,
            ),
            footer = ThemeSurface(
                background = surfaces.footer?.background.toColor()
                    ?: ThemeSurfaces.default.footer.background,
                text = surfaces.footer?.text.toColor()
                    ?: ThemeSurfaces.default.footer.text,
                textSubdued = surfaces.footer?.textSubdued.toColor()
                    ?: ThemeSurfaces.default.footer.textSubdued,
                accent = surfaces.footer?.accent.toColor()
                    ?: ThemeSurfaces.default.footer.accent,
                separator = surfaces.footer?.separator.toColor()
                    ?: ThemeSurfaces.default.footer.separator
            )
        )
    }

    /**
     * Card and bottomNav reuse the default surface unchanged. TopNav differs only by using the
     * default text color as its accent, so every surface except topNav carries the given accent.
     */
    fun fromBasics(background: Color, brand: Color, accent: Color): ThemeSurfaces {
        // highestContrast scores black and white text against the background with
        // ColorUtils.calculateContrast, adds any bias to the matching option, and returns the
        // higher scorer. maxBy keeps the first of equal scores, so Black wins a tie.
        // calculateContrast throws if the background is not fully opaque, so a translucent
        // configured color fails here.
        val onBackground = highestContrast(background)
        // The White bias of 3.0 tilts brand text toward white. For example, if black scores 5.0
        // and white 4.2 against the brand color, white wins with 7.2. Black wins only when its
        // contrast beats white's by more than 3.0.
        val onBrand = highestContrast(brand, bias = GeneratedColorOption.White to 3.0)
        // The footer background is a fixed opaque light grey whatever the configured background
        // is, so its text colors come from a separate contrast check.
        val footerBackground = Color(0xFFF5F5F5)
        val onFooter = highestContrast(footerBackground)

        val defaultSurface = ThemeSurface(
            background = background,
            text = onBackground.text,
            textSubdued = onBackground.textSubdued,
            accent = accent,
            separator = onBackground.separator,
        )
        val footerSurface = ThemeSurface(
            background = footerBackground,
            text = onFooter.text,
            textSubdued = onFooter.textSubdued,
            accent = accent,
            separator = onFooter.separator,
        )

        return ThemeSurfaces(
            default = defaultSurface,
            card = defaultSurface,
            brand = ThemeSurface(
                background = brand,
                text = onBrand.text,
                textSubdued = onBrand.textSubdued,
                accent = accent,
                separator = onBrand.separator,
            ),
            topNav = defaultSurface.copy(accent = defaultSurface.text),
            bottomNav = defaultSurface,
            footer = footerSurface
        )
    }

    // The bias is added to the contrast ratio of its option, favouring it over the other one.
    fun highestContrast(
        background: Color,
        bias: Pair<GeneratedColorOption, Double>? = null
    ): GeneratedColorOption = listOf(GeneratedColorOption.Black, GeneratedColorOption.White)
        .map { option ->
            option to (
                ColorUtils.calculateContrast(
                    option.text.toArgb(),
                    background.toArgb()
                ) + (if (bias != null && bias.first == option) bias.second else 0.0)
            )
        }.maxBy { it.second }.first

    /**
     * Holds two preset text palettes, one dark and one light. highestContrast scores them by their
     * text color, and fromBasics copies text, textSubdued and separator from the winner.
     */
    sealed class GeneratedColorOption(
        val text: Color,
        val textSubdued: Color,
        val separator: Color,
        val highlight: Color,
    ) {
        /**
         * The blendARGB ratio is the share of the second color. Here textSubdued is 80% black and
         * 20% white, and separator is 25% black and 75% white, so separators are much lighter than
         * text. highlight is black with a low alpha.
         */
        object Black : GeneratedColorOption(
            text = Color(0xFF000000),
            textSubdued = Color(ColorUtils.blendARGB(AndroidColor.BLACK, AndroidColor.WHITE, 0.2f)),
            separator = Color(ColorUtils.blendARGB(AndroidColor.BLACK, AndroidColor.WHITE, 0.75f)),
            highlight = Color(0x10000000),
        )

        /**
         * textSubdued keeps 90% white with 10% black, and separator mixes 45% white with 55%
         * black, so separators are darker than the subdued text. highlight is white with a low
         * alpha.
         */
        object White : GeneratedColorOption(
            text = Color(0xFFFFFFFF),
            textSubdued = Color(ColorUtils.blendARGB(AndroidColor.WHITE, AndroidColor.BLACK, 0.1f)),
            separator = Color(ColorUtils.blendARGB(AndroidColor.WHITE, AndroidColor.BLACK, 0.55f)),
            highlight = Color(0x14FFFFFF),
        )
    }
}
