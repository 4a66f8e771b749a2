/*
 * A green confirmation banner that opens while its flag is true and asks the caller to clear that
 * flag after three seconds. The caller owns the visibility: the banner never hides itself. It only
 * calls onDismiss, and the shrink animation plays once the caller sets shouldShowToast to false.
 */
package com.synotix.android.ui.shared.toastmessage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.Emerald_700
import kotlinx.coroutines.delay

/**
 * A confirmation that shows while [shouldShowToast] holds and asks to be dismissed after 3 s.
 * [modifier] places it (e.g. its alignment in the caller's Box).
 */
@Composable
fun ToastMessage(
    shouldShowToast: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The effect is keyed on shouldShowToast, so each switch to true starts a fresh 3-second
    // timer. If the flag turns false first, the effect restarts and the pending delay is
    // cancelled, so onDismiss is not called late.
    LaunchedEffect(shouldShowToast) {
        if (shouldShowToast) {
            delay(3_000)
            onDismiss()
        }
    }
    // Height animates in and out through expandVertically and shrinkVertically. The content stays
    // composed until the exit animation ends.
    AnimatedVisibility(visible = shouldShowToast, modifier = modifier, enter = expandVertically(), exit = shrinkVertically()) {
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(color = Color(0xFFECFDF5), shape = RoundedCornerShape(6.dp))
                .border(width = 1.dp, color = Emerald_700, shape = RoundedCornerShape(6.dp))
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = text, color = Emerald_700, style = Caption)
        }
    }
}
