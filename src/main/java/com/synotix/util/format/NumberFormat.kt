package com.synotix.util.format

import java.util.Locale

/**
 * Rounds to the given number of decimals: 2.345f.format(1) gives "2.3".
 */
fun Float.format(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)
