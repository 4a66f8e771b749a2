/*
 * Holds the app's colour theme. The tenant's stored theme becomes a set of named surfaces, each a
 * palette of background, text, subdued text, accent and separator colours, and the set is provided
 * through composition locals. LunchboxAndroidV2Theme provides the whole set and the default
 * surface at the root. ThemeSurface then swaps the current surface for a subtree, so a composable
 * reading LocalThemeSurface gets the colours of the surface it sits on.
 */
package com.synotix.android.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.synotix.android.InitializerEntryPoint
import com.synotix.android.ui.theme.button.ThemeButtonStyles
import dagger.hilt.android.EntryPointAccessors

/** The colours of one kind of surface and of what is drawn on it. */
data class ThemeSurface(
    val background: Color,
    val text: Color,
    val textSubdued: Color,
    val accent: Color,
    val separator: Color,
)

/**
 * Holds one palette per surface kind. ThemeSurfacesGenerator builds the set either from the stored
 * theme colours or from a few basic colours.
 */
data class ThemeSurfaces(
    val default: ThemeSurface,
    val card: ThemeSurface,
    val brand: ThemeSurface,
    val topNav: ThemeSurface,
    val bottomNav: ThemeSurface,
    val footer: ThemeSurface,
) {
    companion object {
        /** The surfaces of a tenant without a theme: white background, the fallback brand colour. */
        val default: ThemeSurfaces by lazy {
            // toColor returns null for a string it cannot parse, and Color.Black covers that case.
            // The same colour is passed as both of the last two basics.
            val fallback = "#ABC937".toColor() ?: Color.Black
            ThemeSurfacesGenerator.fromBasics(Color.White, fallback, fallback)
        }
    }
}

/**
 * BottomSheet has no palette of its own and draws with the card surface.
 */
enum class SurfaceName { Default, Card, Brand, TopNav, BottomNav, Footer, BottomSheet }

/**
 * These are static locals, so changing a provided value recomposes everything below its provider.
 * The defaults apply when no LunchboxAndroidV2Theme is above the reader.
 */
val LocalThemeSurfaces = staticCompositionLocalOf { ThemeSurfaces.default }
val LocalThemeSurface = staticCompositionLocalOf { ThemeSurfaces.default.default }
val LocalThemeButtonStyles = staticCompositionLocalOf { ThemeButtonStyles.Default }

/** Draws [content] on the named surface of the current theme. */
@Composable
fun ThemeSurface(name: SurfaceName, content: @Composable () -> Unit) {
    val surfaces = LocalThemeSurfaces.current
    val surface = when (name) {
        SurfaceName.Default -> surfaces.default
        SurfaceName.Card, SurfaceName.BottomSheet -> surfaces.card
        SurfaceName.Brand -> surfaces.brand
        SurfaceName.TopNav -> surfaces.topNav
        SurfaceName.BottomNav -> surfaces.bottomNav
        SurfaceName.Footer -> surfaces.footer
    }
    // Only LocalThemeSurface changes here. LocalThemeSurfaces keeps the full set, so a nested
    // ThemeSurface can still pick any surface.
    CompositionLocalProvider(LocalThemeSurface provides surface, content = content)
}

/** True when white text stands out best on the tenant's brand colour. */
@Composable
fun isBrandPrimaryHighContrastColor(): Boolean = LocalThemeSurfaces.current.brand.text == Color.White

/** The app theme: the tenant's stored colours and button styles applied, or the defaults until stored. */
@Composable
fun LunchboxAndroidV2Theme(content: @Composable () -> Unit) {
    // The application context is used so the remembered key does not change from one activity to
    // the next.
    val context = LocalContext.current.applicationContext
    // The repository comes through a Hilt entry point because a composable cannot take constructor
    // injection. remember limits the lookup to once per context.
    val repository = remember(context) {
        EntryPointAccessors.fromApplication(context, InitializerEntryPoint::class.java)
            .tenantConfigurationRepository()
    }
    // The theme starts as null, so the first frames use the defaults, and the colours switch once
    // the repository emits a stored theme.
    val theme by repository.theme.collectAsState(initial = null)
    // Surfaces are rebuilt only when the theme changes, not on every recomposition. A null theme
    // gives ThemeSurfaces.default.
    val surfaces = remember(theme) {
        theme?.let { ThemeSurfacesGenerator.fromConfigThemeColors(it.colors) } ?: ThemeSurfaces.default
    }
    val buttonStyles = remember(theme) { ThemeButtonStyles.from(theme?.buttonStyles) }
    // The stock Material palette is fed from the surfaces so that plain Material components take
    // the tenant's colours: primary is the brand background and surface is the card background.
    MaterialTheme(
        colors = lightColors(
            primary = surfaces.brand.background,
            secondary = surfaces.default.accent,
            background = surfaces.default.background,
            surface = surfaces.card.background,
        )
    ) {
        // LocalThemeSurface starts as the default surface, and ThemeSurface calls lower in the
        // tree override it.
        CompositionLocalProvider(
            LocalThemeSurfaces provides surfaces,
            LocalThemeSurface provides surfaces.default,
            LocalThemeButtonStyles provides buttonStyles,
            content = content,
        )
    }
}
