/*
 * Keeps two composable lambdas as fixed object values, so the same instances can be reused
 * wherever they are passed.
 */
package com.synotix.android.ui.cart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.synotix.android.ui.shared.loaders.LoadingIndicatorFull
import com.synotix.android.ui.theme.LocalThemeSurface

object ComposableSingletonsCartScreenKt {

    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicatorFull()
    }

    /**
     * Close icon tinted with the current theme surface's text colour; the string is its content
     * description.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painterResource(com.synotix.android.R.drawable.ic_close),
            "Close modal",
            tint = LocalThemeSurface.current.text
        )
    }
}
