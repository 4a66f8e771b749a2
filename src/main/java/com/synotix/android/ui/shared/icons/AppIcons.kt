/*
 * Maps the app's icon names to Material vector images and wraps the Material Icon, so callers pass
 * an AppIcons entry instead of an ImageVector.
 */
package com.synotix.android.ui.shared.icons

import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons by name. */
enum class AppIcons(val imageVector: ImageVector) {
    CaretLeft(Icons.Filled.KeyboardArrowLeft),
}

/**
 * The tint defaults to the ambient LocalContentColor. A null contentDescription marks the icon as
 * decorative for accessibility.
 */
@Composable
fun Icon(icon: AppIcons, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    androidx.compose.material.Icon(imageVector = icon.imageVector, contentDescription = contentDescription, modifier = modifier, tint = tint)
}
