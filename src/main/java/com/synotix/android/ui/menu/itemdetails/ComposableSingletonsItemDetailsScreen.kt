/*
 * Holds five fixed composable lambdas as shared fields, each created once with the object: a
 * loading indicator for an animated-visibility block, a spacer for a lazy list item, and three
 * icons. Each icon reads its tint from the current theme surface when it composes, so a theme
 * change shows without rebuilding the lambda.
 */
package com.synotix.android.ui.menu.itemdetails

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.synotix.android.R
import com.synotix.android.ui.shared.loaders.LoadingIndicatorFull
import com.synotix.android.ui.theme.LocalThemeSurface

@Suppress("ObjectPropertyNaming")
internal object ComposableSingletonsItemDetailsScreen {
    /**
     * Takes AnimatedVisibilityScope as receiver, so it fits only where such a receiver is
     * supplied.
     */
    @JvmField
    var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicatorFull()
    }

    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_navigate_back),
            contentDescription = "Navigate Back",
            tint = LocalThemeSurface.current.text
        )
    }

    /**
     * Adds 20 dp of vertical space as a lazy list item.
     */
    @JvmField
    var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }

    @JvmField
    var lambda_4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close",
            tint = LocalThemeSurface.current.accent
        )
    }

    /**
     * Uses the same close drawable as lambda_4 but tints it with the text color, not the accent.
     */
    @JvmField
    var lambda_5: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Collapse Picker",
            tint = LocalThemeSurface.current.text
        )
    }
}
