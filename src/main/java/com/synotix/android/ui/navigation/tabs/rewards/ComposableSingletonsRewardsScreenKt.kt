/*
 * Holds six composable lambdas in vars of one internal object, so each is one shared instance: one
 * fills a bottom sheet column from its state, and the rest emit lazy list items, either
 * fixed-height spacers or section headers.
 */
@file:Suppress("MagicNumber")

package com.synotix.android.ui.navigation.tabs.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$RewardsScreenKt` {
    /**
     * Passes the sheet state straight to RewardsBottomSheetContent; the body does not use the
     * ColumnScope receiver.
     */
    internal var lambda_1: @Composable ColumnScope.(RewardsViewModel.BottomSheetState) -> Unit = { state ->
        RewardsBottomSheetContent(state)
    }

    /**
     * Spacer items give fixed vertical gaps: 52 dp here and 24 dp in lambda_3 and lambda_6.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(52.dp))
    }

    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
        AvailableRewardsHeader()
    }

    internal var lambda_5: @Composable LazyItemScope.() -> Unit = {
        PerksHeaderItem()
    }

    internal var lambda_6: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
