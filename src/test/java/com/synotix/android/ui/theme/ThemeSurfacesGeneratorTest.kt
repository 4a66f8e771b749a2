/*
 * Checks how ThemeSurfacesGenerator turns configured theme colours into the app's surfaces. Basic
 * mode takes its own brand, accent and background and derives the text colour from them. A null
 * mode uses the top-level colours, and an unparseable background falls back to white. Null colours
 * give the default brand. Advanced mode is resolved field by field, with any null or invalid field
 * taking ThemeSurfaces.default's value. highestContrast picks black or white text, while the brand
 * surface is biased towards white.
 */
package com.synotix.android.ui.theme

import androidx.compose.ui.graphics.Color
import com.synotix.android.ui.theme.ThemeSurfacesGenerator.GeneratedColorOption
import com.synotix.models.configuration.ConfigTheme
import com.synotix.models.configuration.ConfigTheme.Colors.Mode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeSurfacesGeneratorTest {

    /**
     * Only the fields the tests vary are parameters; primaryContrast and accent are always null.
     */
    private fun colors(mode: Mode?, brand: String? = null, background: String? = null) =
        ConfigTheme.Colors(brand = brand, primaryContrast = null, accent = null, background = background, mode = mode)

    @Test
    fun basicModeTakesItsOwnColoursAndNoModeTheTopLevelOnes() {
        // A red top-level brand is passed alongside Basic mode to show that Basic's own brand
        // wins.
        val basic = ThemeSurfacesGenerator.fromConfigThemeColors(
            colors(Mode.Basic(brand = "#1F5C2E", accent = "#E07A1F", background = "#000000"), brand = "#FF0000")
        )
        assertEquals(Color(0xFF1F5C2E), basic.brand.background)
        assertEquals(Color.Black, basic.default.background)
        // The text colour is derived from the black background rather than configured.
        assertEquals(Color.White, basic.default.text)
        assertEquals(Color(0xFFE07A1F), basic.default.accent)
        // Top navigation uses the text colour as its accent; the footer stays light grey.
        assertEquals(basic.default.text, basic.topNav.accent)
        assertEquals(Color(0xFFF5F5F5), basic.footer.background)

        // "bad" is not a colour, so the default background of white is kept while the valid
        // top-level brand is used.
        val none = ThemeSurfacesGenerator.fromConfigThemeColors(colors(null, brand = "#FF0000", background = "bad"))
        assertEquals(Color(0xFFFF0000), none.brand.background)
        assertEquals(Color.White, none.default.background)
        assertEquals(Color(0xFFABC937), ThemeSurfacesGenerator.fromConfigThemeColors(null).brand.background)
    }

    @Test
    fun advancedModeFallsBackPerField() {
        val surfaces = ThemeSurfacesGenerator.fromConfigThemeColors(
            colors(
                Mode.Advanced(
                    card = Mode.Advanced.SurfaceColors(background = "#112233", text = "nope", textSubdued = null, separator = null, accent = null)
                )
            )
        )
        assertEquals(Color(0xFF112233), surfaces.card.background)
        assertEquals(ThemeSurfaces.default.card.text, surfaces.card.text)
        // Surfaces absent from the Advanced config stay wholly at their defaults.
        assertEquals(ThemeSurfaces.default.brand, surfaces.brand)
    }

    @Test
    fun contrastPicksTheReadableTextAndTheBrandBiasFavoursWhite() {
        // The default brand colour gets black text, while the line below gives white text on the
        // dark green.
        assertEquals(GeneratedColorOption.Black, ThemeSurfacesGenerator.highestContrast(Color(0xFFABC937)))
        assertEquals(GeneratedColorOption.White, ThemeSurfacesGenerator.highestContrast(Color(0xFF1F5C2E)))
        // Mid grey: black reads slightly better, but on the brand surface white's +3 bias wins.
        val grey = Color(0xFF777777)
        assertEquals(GeneratedColorOption.Black, ThemeSurfacesGenerator.highestContrast(grey))
        // highestContrast alone picks black for this grey, but the brand surface built from it
        // gets white text.
        assertEquals(Color.White, ThemeSurfacesGenerator.fromBasics(Color.White, grey, grey).brand.text)
    }
}
