package com.synotix.android.ui.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Shows [content] for [value] while it is not null; the last value stays drawn as it animates out. */
@Composable
fun <T : Any> AnimatedVisiblity(value: T?, content: @Composable AnimatedVisibilityScope.(T) -> Unit) {
    var last by remember { mutableStateOf(value) }
    if (value != null) last = value
    AnimatedVisibility(visible = value != null) {
        last?.let { content(it) }
    }
}
