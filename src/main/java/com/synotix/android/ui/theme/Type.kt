/*
 * Defines the app's typography as Compose TextStyle values built on three single-resource font
 * families loaded from R.font. Most styles are plain top-level constants that callers pass
 * straight to text composables or merge with other styles. Two link styles are composable getters,
 * because their color comes from LocalThemeSurface and so must be read inside a composition. Each
 * style fixes size, weight, family and line height, and a few add underline decoration.
 */
package com.synotix.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.synotix.android.R

/**
 * Every style below whose name contains Display, Heading (except HeadingMediumBody), Subheading,
 * Nav or Header uses this family, along with Link.
 */
val headerFont = FontFamily(
    Font(R.font.header)
)

/**
 * The body family backs the Body, Caption, Button and Placeholder styles, plus HeadingMediumBody
 * and ButtonLink.
 */
val bodyFont = FontFamily(
    Font(R.font.body)
)

val onboard_font = FontFamily(
    Font(R.font.onboarding_font)
)

// Custom TextStyles
val DisplayXLarge = TextStyle(
    fontSize = 36.sp,
    fontWeight = FontWeight(700),
    fontFamily = headerFont,
    lineHeight = 40.sp
)

/**
 * Display sizes step down from 36sp to 18sp, with line height kept a few sp above the font size,
 * for example 30sp on a 36sp line here.
 */
val DisplayLarge = TextStyle(
    fontSize = 30.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 36.sp
)

val DisplayMedium = TextStyle(
    fontSize = 26.sp,
    fontWeight = FontWeight(400),
    fontFamily = headerFont,
    lineHeight = 32.sp
)

val DisplayMediumSmall = TextStyle(
    fontSize = 23.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 28.sp
)

/**
 * This differs from DisplayMediumSmall in more than its name order: it is 22sp at weight 400 on a
 * 32sp line, against 23sp at 600 on a 28sp line.
 */
val DisplaySmallMedium = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight(400),
    fontFamily = headerFont,
    lineHeight = 32.sp
)

val DisplaySmall = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight(400),
    fontFamily = headerFont,
    lineHeight = 28.sp
)

val DisplayTiny = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 20.sp
)

/**
 * At 15sp this sits between HeadingSmall and Subheading in size, even though it is declared before
 * HeadingMedium.
 */
val HeadingSmaller = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 18.sp
)

val HeadingMedium = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 24.sp
)

/**
 * This matches HeadingMedium in every value except the font family, so the two render at the same
 * size in different faces.
 */
val HeadingMediumBody = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight(600),
    fontFamily = bodyFont,
    lineHeight = 24.sp
)

val HeadingSmall = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 24.sp
)

val Subheading = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 16.sp
)

val SubheadingBold = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 20.sp
)

/**
 * Underlining and weight 700 set this apart from SubheadingBold, and its line is 24sp tall rather
 * than 20sp.
 */
val SubheadingBoldUnderlined = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(700),
    fontFamily = headerFont,
    textDecoration = TextDecoration.Underline,
    lineHeight = 24.sp
)

val BodyBold = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(600),
    fontFamily = bodyFont,
    lineHeight = 16.sp
)

val BodyLarge = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight(400),
    fontFamily = bodyFont,
    lineHeight = 20.sp
)

/**
 * The 28sp line on 15sp text gives roughly 1.87x spacing, far looser than Body's 18sp on 14sp.
 */
val BodyMedium = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeight(400),
    fontFamily = bodyFont,
    lineHeight = 28.sp
)

val Body = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = bodyFont,
    lineHeight = 18.sp
)

val BodyHeader = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = headerFont,
    lineHeight = 16.sp
)

val Caption = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight(400),
    fontFamily = bodyFont,
    lineHeight = 16.sp
)

val CaptionSmallBold = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight(700),
    fontFamily = bodyFont,
    lineHeight = 16.sp
)

val CaptionSmallHeader = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight(700),
    fontFamily = headerFont,
    lineHeight = 12.sp
)

val CaptionBold = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight(700),
    fontFamily = bodyFont,
    lineHeight = 16.sp
)

val CaptionHeader = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 14.sp
)

val CaptionLink = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight(500),
    fontFamily = bodyFont,
    textDecoration = TextDecoration.Underline,
    lineHeight = 14.sp
)

/**
 * FontWeight.ExtraBold is weight 800, heavier than any numeric weight used in this file.
 */
val Button = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.ExtraBold,
    fontFamily = bodyFont,
    lineHeight = 20.sp
)

val ButtonHeader = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.ExtraBold,
    fontFamily = headerFont,
    lineHeight = 20.sp
)

val ButtonHeaderSmall = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(600),
    fontFamily = headerFont,
    lineHeight = 16.sp
)

val ButtonSmall = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(600),
    fontFamily = bodyFont,
    lineHeight = 18.sp
)

val ButtonTiny = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight(600),
    fontFamily = bodyFont,
    lineHeight = 14.sp
)

/**
 * This is Body with a 20sp line instead of 18sp.
 */
val PlaceholderText = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = bodyFont,
    lineHeight = 20.sp
)

/**
 * Its values equal CaptionSmallHeader's: 10sp, weight 700, header family, 12sp line.
 */
val NavLabel = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight(700),
    fontFamily = headerFont,
    lineHeight = 12.sp
)


/**
 * A fresh TextStyle is built on each read, and it can only be read from composable code, because
 * it pulls in composition locals.
 */
@get:Composable
val Link: TextStyle
    get() {
        // Each branch reads accent from LocalThemeSurface.current, so the link color follows
        // whichever surface is provided where Link is read.
        val linkColor = if (isBrandPrimaryHighContrastColor()) {
            LocalThemeSurface.current.accent
        } else {
            LocalThemeSurface.current.accent
        }
        return TextStyle(
            color = linkColor,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = headerFont,
            textDecoration = TextDecoration.Underline,
            lineHeight = 20.sp
        )
    }

/**
 * This has CaptionLink's 12sp size and 14sp line, but at weight 700 with the theme accent color
 * applied.
 */
@get:Composable
val ButtonLink: TextStyle
    get() {
        val linkColor = if (isBrandPrimaryHighContrastColor()) {
            LocalThemeSurface.current.accent
        } else {
            LocalThemeSurface.current.accent
        }
        return TextStyle(
            color = linkColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(700),
            fontFamily = bodyFont,
            textDecoration = TextDecoration.Underline,
            lineHeight = 14.sp
        )
    }
