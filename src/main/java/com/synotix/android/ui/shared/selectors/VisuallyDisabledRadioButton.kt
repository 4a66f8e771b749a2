/*
 * Wraps the Material RadioButton in the same way. The enabled flag goes to RadioButton and decides
 * whether onClick can fire, while the color lookup is wrapped so radioColor sees a disabled state
 * whenever visuallyEnabled is false.
 */
package com.synotix.android.ui.shared.selectors

import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Radio button that can look disabled (visuallyEnabled = false) while still taking input.
@Composable
fun VisuallyDisabledRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visuallyEnabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors()
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = object : RadioButtonColors {
            // Only the enabled argument is combined with visuallyEnabled, and selected is passed
            // through untouched.
            @Composable
            override fun radioColor(enabled: Boolean, selected: Boolean) =
                colors.radioColor(enabled && visuallyEnabled, selected)
        }
    )
}
