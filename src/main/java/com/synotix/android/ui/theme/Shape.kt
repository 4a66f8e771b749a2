/*
 * Shared corner shapes with 8 dp, 12 dp and 24 dp radii.
 */
package com.synotix.android.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val Rounded = RoundedCornerShape(8.dp)
val RoundedXLarge = RoundedCornerShape(24.dp)
val RoundedMB = RoundedCornerShape(12.dp)
