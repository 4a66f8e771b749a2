/*
 * Draws a Material button in the theme's secondary style with a 1dp border and no elevation,
 * taking its border and text colors from whether it is enabled.
 */
package com.synotix.android.ui.shared.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.Button as ButtonStyle
import com.synotix.android.ui.theme.LocalThemeButtonStyles

/** Outlined button in the secondary style of LocalThemeButtonStyles. */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val style = LocalThemeButtonStyles.current.secondary
    // Zero default and pressed elevation keep the button flat, with no shadow even when pressed.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(style.cornerRadius),
        border = BorderStroke(1.dp, if (enabled) style.borderColor else style.disabledBorderColor),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = style.backgroundColor,
            disabledBackgroundColor = style.disabledBackgroundColor,
        ),
    ) {
        // The text color is set here from enabled rather than through buttonColors, so it follows
        // the secondary style in both states; the label is centered.
        Text(
            text = text,
            color = if (enabled) style.textColor else style.disabledTextColor,
            textAlign = TextAlign.Center,
            style = ButtonStyle,
        )
    }
}
