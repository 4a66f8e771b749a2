/*
 * Draws the rewards tab from RewardsViewModel's two flows. state fills a lazy list in a fixed
 * order: points, then rewards (only for signed-in users), then perks (only when there are any).
 * bottomSheetState decides whether redemption content is laid over the bottom of the screen. A
 * reward's button calls onRedeemInStore, which publishes an InStoreRedemption sheet.
 * RewardsBottomSheetContent shows that sheet's controller error and its redemption sheet.
 */
package com.synotix.android.ui.navigation.tabs.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.navigation.tabs.rewards.instoreredemption.RedeemBottomSheet
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Red_700
import com.synotix.models.loyalty.Balance

// The screen lives in this file, not RewardsScreen.kt: the first commit's
// `ComposableSingletons$RewardsScreenKt` already holds the screen's composable lambdas.

/** The rewards tab: points, the rewards to redeem, the perks, and the redemption sheet. */
@Composable
fun RewardsScreen(viewModel: RewardsViewModel) {
    val state by viewModel.state.collectAsState()
    val sheet by viewModel.bottomSheetState.collectAsState()
    val surface = LocalThemeSurface.current
    Box(Modifier.fillMaxSize().background(surface.background)) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            item(content = `ComposableSingletons$RewardsScreenKt`.lambda_2)
            item {
                Text(stringResource(R.string.rewards_screen_points_title), style = HeadingSmall, color = surface.text)
                // With no points (signed out, or loyalty not loaded yet) the fallback text shows.
                // Otherwise the float is truncated toward zero, e.g. 152.9 with pointsName "Stars"
                // gives "152 Stars". A null name leaves a trailing space.
                Text(state.points?.toInt()?.let { "$it ${state.pointsName.orEmpty()}" } ?: "Sign in to earn points", style = DisplayMedium, color = surface.text)
                // hasError is set when a loyalty load fails and is cleared again on the next
                // Loading result.
                if (state.hasError) Text(stringResource(R.string.reward_generic_error_empty), style = Body, color = Red_700)
            }
            item(content = `ComposableSingletons$RewardsScreenKt`.lambda_3)
            if (state.isLoggedIn) {
                item(content = `ComposableSingletons$RewardsScreenKt`.lambda_4)
                // Keys must be unique within the LazyColumn. A reward with a null id uses its list
                // index as its key instead.
                itemsIndexed(state.rewards, key = { index, reward -> reward.id ?: index }) { _, reward ->
                    RewardItem(reward, state.canRedeemInStore) { viewModel.onRedeemInStore(reward) }
                }
            }
            // Perks come from tenant settings and do not depend on sign-in. The list is empty when
            // the theme turns the perks section off.
            if (state.perks.isNotEmpty()) {
                item(content = `ComposableSingletons$RewardsScreenKt`.lambda_5)
                items(state.perks) { perk ->
                    Text(perk.name.orEmpty(), style = BodyBold, color = surface.text)
                    Text(perk.description.orEmpty(), style = Caption, color = surface.textSubdued)
                }
            }
            item(content = `ComposableSingletons$RewardsScreenKt`.lambda_6)
        }
        // Any state other than Hidden lays content over the list, anchored to the bottom. The
        // Column gives lambda_1 a ColumnScope receiver along with the current sheet state.
        if (sheet !is RewardsViewModel.BottomSheetState.Hidden) {
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                `ComposableSingletons$RewardsScreenKt`.lambda_1(this, sheet)
            }
        }
        // Drawn last in the Box, so while loading it sits above both the list and the sheet.
        FullScreenLoader(state.isLoading)
    }
}

/**
 * One reward row: name, point value and quantity take the remaining width. The redeem button
 * appears only when the tenant allows in-store redemption, and it is disabled once the available
 * quantity is zero or less.
 */
@Composable
private fun RewardItem(reward: Balance, canRedeemInStore: Boolean, onRedeem: () -> Unit) {
    val surface = LocalThemeSurface.current
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(reward.name.orEmpty(), style = BodyBold, color = surface.text)
            Text("${reward.value} pts · ${reward.availableQuantity} available", style = Caption, color = surface.textSubdued)
        }
        if (canRedeemInStore) {
            PrimaryButton(stringResource(R.string.loyalty_reward_action), enabled = reward.availableQuantity > 0, onClick = onRedeem)
        }
    }
}

/**
 * Sheet content for a sheet state. An in-store redemption shows the controller's last failure
 * reason, if there is one, above RedeemBottomSheet. Hidden draws nothing. The when covers every
 * subclass of the sealed class, so a new sheet state needs a branch here.
 */
@Composable
fun ColumnScope.RewardsBottomSheetContent(state: RewardsViewModel.BottomSheetState) {
    when (state) {
        is RewardsViewModel.BottomSheetState.InStoreRedemption -> {
            // Each redemption gets a new controller, so a freshly opened sheet starts with no
            // error.
            val error by state.controller.error.collectAsState()
            error?.let { Text(it, style = Body, color = Red_700, modifier = Modifier.padding(16.dp)) }
            RedeemBottomSheet(state.controller)
        }
        RewardsViewModel.BottomSheetState.Hidden -> Unit
    }
}

/**
 * Title and description shown above the list of rewards to redeem.
 */
@Composable
fun AvailableRewardsHeader() {
    Text(stringResource(R.string.loyalty_available_rewards_title), style = HeadingSmall, color = LocalThemeSurface.current.text)
    Text(stringResource(R.string.loyalty_available_rewards_desc), style = Caption, color = LocalThemeSurface.current.textSubdued)
}

/**
 * Perks title, padded on top to separate it from the items above it.
 */
@Composable
fun PerksHeaderItem() {
    Text("Perks", style = HeadingSmall, color = LocalThemeSurface.current.text, modifier = Modifier.padding(top = 16.dp))
}
