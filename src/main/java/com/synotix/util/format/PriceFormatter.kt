package com.synotix.util.format

import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Formats amounts in whole cents as dollar prices: 1250 gives "$12.50". Null counts as 0.
 */
class PriceFormatter @Inject constructor() {
    fun asPrice(cents: Int?): String =
        NumberFormat.getCurrencyInstance(Locale.US).format((cents ?: 0) / 100.0)
}
