/*
 * Shows an error message in a red, rounded, bordered bar 40dp tall that expands in and shrinks out
 * as shouldShowToast changes; the caller holds that flag and the composable keeps no state of its
 * own.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.Red_50
import com.synotix.android.ui.theme.Red_700

@Composable
fun ErrorToast(
    shouldShowToast: Boolean,
    text: String?,
    modifier: Modifier = Modifier
) {
    // Only the flag drives visibility; when it turns false the bar stays composed until the shrink
    // animation finishes.
    AnimatedVisibility(
        visible = shouldShowToast,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The caller's modifier comes first, so its settings apply before the fixed height and
        // full width; background and border use the same 6dp shape, so the fill follows the
        // outline's corners.
        Row(
            modifier = modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(
                    shape = RoundedCornerShape(6.dp),
                    color = Red_50
                )
                .border(
                    width = 1.dp,
                    color = Red_700,
                    shape = RoundedCornerShape(6.dp),
                )
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null text is drawn as an empty string, so the bar can still open without a
            // message.
            Text(
                text = text ?: "",
                color = Red_700,
                style = Caption
            )
        }
    }
}
