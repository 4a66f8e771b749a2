/*
 * Wraps the Material Checkbox so its look and its input are set separately. The enabled flag goes
 * straight to Checkbox and decides input, while the caller's colors are wrapped so that box and
 * border lookups see a disabled state when visuallyEnabled is false.
 */
package com.synotix.android.ui.shared.selectors

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

// Checkbox that can look disabled (visuallyEnabled = false) while still taking input.
@Composable
fun VisuallyDisabledCheckBox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visuallyEnabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors()
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = object : CheckboxColors {
            // The checkmark lookup takes no enabled flag, so it is forwarded unchanged.
            @Composable
            override fun checkmarkColor(state: ToggleableState) = colors.checkmarkColor(state)

            // Passing enabled && visuallyEnabled picks the disabled colors if either flag is
            // false, so enabled = true with visuallyEnabled = false looks disabled while clicks
            // still reach onCheckedChange.
            @Composable
            override fun boxColor(enabled: Boolean, state: ToggleableState) =
                colors.boxColor(enabled && visuallyEnabled, state)

            @Composable
            override fun borderColor(enabled: Boolean, state: ToggleableState) =
                colors.borderColor(enabled && visuallyEnabled, state)
        }
    )
}
