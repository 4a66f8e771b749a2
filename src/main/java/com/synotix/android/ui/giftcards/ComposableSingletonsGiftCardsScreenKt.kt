/*
 * Supplies two composable lambdas for the gift cards screen: a full-screen loading indicator for
 * an AnimatedVisibility content slot, and a close icon tinted with the theme's powder color.
 */
package com.synotix.android.ui.giftcards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.synotix.android.R
import com.synotix.android.ui.shared.loaders.LoadingIndicatorFull
import com.synotix.android.ui.theme.Powder

/**
 * Because this is an object, each lambda is created once and the same instance is reused wherever
 * it is passed.
 */
internal object ComposableSingletonsGiftCardsScreenKt {

    // Full-screen loader shown inside an AnimatedVisibility block
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicatorFull()
    }

    // Close icon tinted with the theme's powder color
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close),
            "Close",
            tint = Powder
        )
    }
}
