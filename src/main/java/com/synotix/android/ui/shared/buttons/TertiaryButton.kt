/*
 * Draws a flat, bordered Material button with a centered, auto-sized label. Corner radius, border,
 * background and text colors default to the tertiary entries of the theme button styles read from
 * a composition local, so callers override only what differs. One enabled flag drives both
 * Material's own background switching and the manual choice of border and text color, keeping all
 * three in step.
 */
package com.synotix.android.ui.shared.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.synotix.android.ui.shared.text.AutoSizeText
import com.synotix.android.ui.theme.LocalThemeButtonStyles
import com.synotix.android.ui.theme.Button as ButtonStyle

@Composable
fun TertiaryButton(
    buttonText: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(LocalThemeButtonStyles.current.tertiary.cornerRadius),
    style: TextStyle = ButtonStyle,
    enabledBorderColor: Color = LocalThemeButtonStyles.current.tertiary.borderColor,
    disabledBorderColor: Color = LocalThemeButtonStyles.current.tertiary.disabledBorderColor,
    unpressedBgColor: Color = LocalThemeButtonStyles.current.tertiary.backgroundColor,
    disabledBgColor: Color = LocalThemeButtonStyles.current.tertiary.disabledBackgroundColor,
    enabledTextColor: Color = LocalThemeButtonStyles.current.tertiary.textColor,
    disabledTextColor: Color = LocalThemeButtonStyles.current.tertiary.disabledTextColor,
    maxLines: Int = 1,
) {

    // Flatten the incoming modifier so the button draws no shadow.
    val noShadowModifier = modifier.shadow(0.dp)

    // Only background colors are passed to Material; the label's color is set directly on the text
    // below.
    val tertiaryButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = unpressedBgColor,
        disabledBackgroundColor = disabledBgColor,
    )

    // BorderStroke has no disabled state, so the color is chosen here; for example, enabled =
    // false gives a 1 dp line in disabledBorderColor.
    val border = BorderStroke(
        width = 1.dp,
        color = if (enabled) enabledBorderColor else disabledBorderColor,
    )

    // Setting both default and pressed elevation to zero keeps the button flat even while pressed;
    // other elevation states keep Material defaults.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
    )

    // The label is centered and capped at maxLines, which is one unless the caller passes another
    // value.
    Button(
        onClick = { onClick() },
        modifier = noShadowModifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = tertiaryButtonColors,
        content = {
            AutoSizeText(
                text = buttonText,
                color = if (enabled) enabledTextColor else disabledTextColor,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
                style = style,
            )
        }
    )
}
