package com.synotix.android.ui.shared.localProviders

import androidx.compose.runtime.staticCompositionLocalOf
import com.synotix.util.format.PriceFormatter

/** The price formatter the composables format cents with ("$12.50"). */
val LocalPriceFormatter = staticCompositionLocalOf { PriceFormatter() }
