package com.synotix.android.ui.theme

import androidx.compose.ui.graphics.Color

// Fixed palette used where a screen does not take its colours from the tenant's theme surfaces.
val Base_default = Color(0xFFFFFFFF)
val Base_default_subdued = Color(0xFFF5F5F5)
val Border_default_dark = Color(0xFF737373)
val Bob_black = Color(0xFF1A1A1A)
val Powder = Color(0xFFFAFAFA)
val Neutral_100 = Color(0xFFF5F5F5)
val Neutral_500 = Color(0xFF737373)
val Neutral_600 = Color(0xFF525252)
val Neutral_800 = Color(0xFF262626)
val Neutral_900 = Color(0xFF171717)
val Emerald_700 = Color(0xFF047857)
val Red_50 = Color(0xFFFEF2F2)
val Red_700 = Color(0xFFB91C1C)

/** Parses "#RRGGBB" or "#AARRGGBB"; null when the string is null or not a colour. */
fun String?.toColor(): Color? = this?.let {
    runCatching { Color(android.graphics.Color.parseColor(it.trim())) }.getOrNull()
}
