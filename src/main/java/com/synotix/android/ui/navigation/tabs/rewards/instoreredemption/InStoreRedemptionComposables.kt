/*
 * Draws the in-store redemption bottom sheet from the state the controller exposes.
 * RedeemBottomSheet observes the controller's ui flow and, on each new value, shows one of three
 * views: a confirmation warning, a loading box or the redemption code. The warning and code views
 * share the same bottom-sheet surface and column layout. User taps go straight back to the
 * controller through method references, and the controller then emits the next state.
 */
package com.synotix.android.ui.navigation.tabs.rewards.instoreredemption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.buttons.TertiaryButton
import com.synotix.android.ui.shared.loaders.LoadingIndicatorFull
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import com.synotix.android.ui.theme.Bob_black
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.SubheadingBold
import com.synotix.models.loyalty.InStoreRedemptionUi

/**
 * The entry point for the sheet; it holds no state of its own, so everything shown depends on the
 * controller's current ui value.
 */
@Composable
fun RedeemBottomSheet(controller: InStoreRedemptionController) {
    // collectAsState subscribes to the flow while this composable is in composition, and each new
    // emission triggers recomposition and a fresh branch choice below.
    val ui = controller.ui.collectAsState()
    when (val uiState = ui.value) {
        is InStoreRedemptionUi.Warning -> RedemptionWarning(
            uiState,
            controller::onCancelInStoreRedemptionWarning,
            controller::onAcknowledgeInStoreRedemptionWarning
        )

        is InStoreRedemptionUi.Loading -> RedemptionLoadingModal(uiState)
        is InStoreRedemptionUi.DisplayCode -> RedemptionCodeModal(
            uiState,
            controller::onDismissInStoreRedemptionWarning
        )

        else -> {}
    }
}

/**
 * Asks the user to confirm before the code is revealed; "Not Yet" calls onCancel and "Redeem"
 * calls onAcknowledge, and neither changes anything here.
 */
@Composable
private fun RedemptionWarning(
    uiState: InStoreRedemptionUi,
    onCancel: () -> Unit,
    onAcknowledge: () -> Unit,
) {
    ThemeSurface(SurfaceName.BottomSheet) {
        Column(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 17.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A named item is wrapped in quotes, so a name of Burger reads "Are you ready to
            // redeem "Burger" now?", while a null name falls back to "your coupon".
            val itemName = uiState.walletItem.name?.let { "\"$it\"" } ?: "your coupon"
            Text(
                text = "Are you ready to redeem $itemName now?",
                color = LocalThemeSurface.current.text,
                textAlign = TextAlign.Center,
                style = SubheadingBold
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "You only have 60 seconds to show this to your server",
                color = LocalThemeSurface.current.text,
                textAlign = TextAlign.Center,
                style = Body
            )
            Spacer(modifier = Modifier.height(30.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons take weight 1f, so they split the row width equally after the 4 dp
                // spacer between them.
                TertiaryButton(buttonText = "Not Yet", onClick = onCancel, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(4.dp))
                PrimaryButton(text = "Redeem", onClick = onAcknowledge, modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Shows a 40% translucent black box at least 200 dp tall with a centred spinner while the
 * controller is busy.
 */
@Composable
private fun RedemptionLoadingModal(uiState: InStoreRedemptionUi.Loading) {
    Box(
        modifier = Modifier
            .heightIn(min = 200.dp)
            .fillMaxWidth()
            .background(Bob_black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicatorFull()
    }
}

/**
 * Shows the discount code for the server to see; onAcknowledge is the only way out offered on this
 * view.
 */
@Composable
private fun RedemptionCodeModal(
    uiState: InStoreRedemptionUi.DisplayCode,
    onAcknowledge: () -> Unit,
) {
    ThemeSurface(SurfaceName.BottomSheet) {
        Column(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 17.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Show this at the restaurant for redemption",
                color = LocalThemeSurface.current.text,
                textAlign = TextAlign.Center,
                style = SubheadingBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Clipping comes before the background, so the fill gets the rounded corners, and the
            // 10 dp padding applies inside the 44 by 200 dp minimum size.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(LocalThemeSurface.current.background)
                    .heightIn(min = 44.dp)
                    .widthIn(min = 200.dp)
                    .padding(10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = uiState.walletItem.discountCode?.uppercase() ?: "NOCODE",
                    color = LocalThemeSurface.current.text,
                    textAlign = TextAlign.Center,
                    style = HeadingSmall
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Close is wired to the onAcknowledge callback that RedeemBottomSheet supplies from
            // the controller.
            PrimaryButton(text = "Close", modifier = Modifier.widthIn(min = 90.dp).heightIn(min = 40.dp), onClick = onAcknowledge)
        }
    }
}
