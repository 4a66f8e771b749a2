/*
 * Renders the checkout screen's bottom action area, showing either a place-order button or a
 * Google Pay button. BottomButton collects the view model's bottom button state and cross-fades
 * the two variants inside one bottom-aligned box. Each variant reads its own state from, or
 * forwards its clicks to, the same view model.
 */
package com.synotix.android.ui.checkout.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.google.pay.button.PayButton
import com.synotix.android.R
import com.synotix.android.ui.checkout.CheckoutViewModel
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.theme.Powder

@Composable
fun BottomButton(checkoutViewModel: CheckoutViewModel) {
    val bottomButtonState = checkoutViewModel.bottomButtonState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The state holds one value at a time, so at most one button is settled on screen. During
        // a switch both can be composed briefly while one fades out and the other fades in. For
        // any other state both stay hidden, and the box still keeps its 60dp minimum height.
        AnimatedVisibility(
            visible = bottomButtonState.value == BottomButtonState.Checkout,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CheckoutButton(checkoutViewModel)
        }

        AnimatedVisibility(
            visible = bottomButtonState.value == BottomButtonState.GooglePay,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            GooglePayButton(checkoutViewModel)
        }
    }
}

@Composable
fun CheckoutButton(checkoutViewModel: CheckoutViewModel) {
    val checkoutButtonText = checkoutViewModel.checkoutButtonText.collectAsState()
    val enabledPrimaryButton = checkoutViewModel.enablePrimaryButton.collectAsState()
    // The label and enabled flag come from view model state, so recomposition follows their
    // changes; a click calls onPlaceOrder.
    PrimaryButton(
        text = checkoutButtonText.value,
        onClick = checkoutViewModel::onPlaceOrder,
        enabled = enabledPrimaryButton.value,
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .fsId(stringResource(id = R.string.fs_checkout_button_placeorder)),
        shape = RectangleShape
    )
}

@Composable
fun GooglePayButton(checkoutViewModel: CheckoutViewModel) {
    Box(
        modifier = Modifier
            .background(Powder),
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing lambda resolves to the onClick overload below, not to this view-model
        // overload, so there is no recursion.
        GooglePayButton { checkoutViewModel.onGooglePay() }
    }
}

/**
 * The JSON allows cards only, with PAN_ONLY and CRYPTOGRAM_3DS authentication across six networks;
 * the button reuses the place-order tracking id.
 */
@Composable
fun GooglePayButton(
    onClick: () -> Unit,
) = PayButton(
    onClick = onClick,
    allowedPaymentMethods =
    """[
  {
    "type": "CARD",
    "parameters": {
      "allowedAuthMethods": ["PAN_ONLY","CRYPTOGRAM_3DS"],
      "allowedCardNetworks": ["AMEX", "DISCOVER", "INTERAC", "JCB", "MASTERCARD", "VISA"]
    }
  }
]""",
    modifier = Modifier
        .fillMaxWidth()
        .fsId(stringResource(id = R.string.fs_checkout_button_placeorder))
)
