/*
 * Loading spinners: one drawn over whatever area its modifier gives it, and a full-screen one that
 * appears only while a flag is set.
 */
package com.synotix.android.ui.shared.loaders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.synotix.android.ui.theme.LocalThemeSurface

/** A spinner over a veil that covers [modifier]'s area. */
@Composable
fun LoadingIndicatorFull(modifier: Modifier = Modifier) {
    // Only the caller's modifier sizes the Box. With the default empty Modifier the veil wraps
    // just the spinner. The 60% white dims what lies under it without hiding it.
    Box(modifier = modifier.background(Color.White.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalThemeSurface.current.accent)
    }
}

/** The whole screen's spinner, while [isLoading]. */
@Composable
fun FullScreenLoader(isLoading: Boolean) {
    // When isLoading is false nothing is composed at all.
    if (isLoading) LoadingIndicatorFull(Modifier.fillMaxSize())
}
