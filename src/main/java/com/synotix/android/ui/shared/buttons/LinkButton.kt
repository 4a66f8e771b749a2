/*
 * Draws a borderless TextButton whose label uses the surface's accent color and the ButtonLink
 * style unless the caller overrides them; clicks go straight to onClick.
 */
package com.synotix.android.ui.shared.buttons

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.synotix.android.ui.theme.ButtonLink
import com.synotix.android.ui.theme.LocalThemeSurface

/** A text-only action, drawn as a link. */
@Composable
fun LinkButton(
    buttonName: String,
    modifier: Modifier = Modifier,
    color: Color = LocalThemeSurface.current.accent,
    style: TextStyle = ButtonLink,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = buttonName, color = color, style = style)
    }
}
