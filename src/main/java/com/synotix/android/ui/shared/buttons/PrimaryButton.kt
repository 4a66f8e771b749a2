/*
 * Draws a filled Material button in the theme's primary style, with a 1dp border whose color
 * switches on enabled. The same style gives the default shape's corner radius, so a shape passed
 * in replaces only that.
 */
package com.synotix.android.ui.shared.buttons

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.Button as ButtonText
import com.synotix.android.ui.theme.LocalThemeButtonStyles

/** The screen's main action, in the primary style of LocalThemeButtonStyles. */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(LocalThemeButtonStyles.current.primary.cornerRadius),
    onClick: () -> Unit,
) {
    val style = LocalThemeButtonStyles.current.primary
    // Only the border color is chosen here; fill and label colors for the disabled state come from
    // the style's disabled colors through buttonColors.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = BorderStroke(1.dp, if (enabled) style.borderColor else style.disabledBorderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = style.backgroundColor,
            contentColor = style.textColor,
            disabledBackgroundColor = style.disabledBackgroundColor,
            disabledContentColor = style.disabledTextColor,
        ),
    ) {
        // maxLines 1 keeps a long label on a single line.
        Text(text = text, style = ButtonText, maxLines = 1)
    }
}
