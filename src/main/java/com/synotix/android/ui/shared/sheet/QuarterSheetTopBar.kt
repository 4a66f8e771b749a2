/*
 * Draws the header row of a bottom sheet: the title on the left and a close icon button on the
 * right. Both take their colours from the current theme surface.
 */
package com.synotix.android.ui.shared.sheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface

/** A bottom sheet's top bar: its title and a close button. */
@Composable
fun QuarterSheetTopBar(title: String, onClose: () -> Unit) {
    // Only the start side gets 16 dp of padding, so the close button sits at the row's end.
    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all the width the close button leaves, which keeps the button
        // at the end however long the title is.
        Text(title, Modifier.weight(1f), style = HeadingSmall, color = LocalThemeSurface.current.text)
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = "Close", tint = LocalThemeSurface.current.text) }
    }
}
