package com.synotix.android.ui.shared.localProviders

import androidx.compose.runtime.staticCompositionLocalOf
import com.synotix.util.format.PriceFormatter

val LocalPriceFormatter = staticCompositionLocalOf { PriceFormatter() }
