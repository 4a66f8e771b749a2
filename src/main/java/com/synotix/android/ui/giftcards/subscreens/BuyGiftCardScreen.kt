/*
 * Draws the form for buying a new gift card: an amount picker, three text fields for message,
 * recipient name and email, and a checkout button. Field text comes from state flows on the
 * contact form controller held by the NewGiftCard mode, and each edit goes back through that
 * controller's setter, so the controller owns the values and the screen only shows them. The
 * checkout button's enabled state follows the controller's isCheckoutEnabled flow, and a click
 * hands control to the view model's onRequestUpdateItem.
 */
package com.synotix.android.ui.giftcards.subscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.giftcards.GiftCardsViewModel
import com.synotix.android.ui.giftcards.shared.GiftCardAmounts
import com.synotix.android.ui.giftcards.shared.PurchaseGiftCardController
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.SimplePaymentCardForm

@Composable
fun BuyGiftCardScreen(
    giftCardsViewModel: GiftCardsViewModel,
    controller: PurchaseGiftCardController
) {
    // Read once into a local so the type check below can smart-cast it and every later use sees
    // the same mode object.
    val buyGiftCardMode = controller.buyGiftCardMode
    // In any other mode the screen emits nothing, so the contact fields are only reachable for a
    // new gift card.
    if (buyGiftCardMode !is PurchaseGiftCardController.BuyGiftCardMode.NewGiftCard) return

    // Each collected flow recomposes the screen when it emits, so typed text round-trips through
    // the controller's setter and comes back here as the displayed value.
    val senderMessage by buyGiftCardMode.contactFormController.message.collectAsState()
    val senderName by buyGiftCardMode.contactFormController.name.collectAsState()
    val senderEmail by buyGiftCardMode.contactFormController.email.collectAsState()
    val isCheckoutEnabled by controller.isCheckoutEnabled.collectAsState()

    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(33.dp))

        GiftCardAmounts(
            "Choose Gift Card Amount",
            controller
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The message field is taller, with top-aligned text and sentence capitalization. Its Next
        // action, like the name field's, moves on through the form, and the email field ends the
        // chain with Done.
        SimplePaymentCardForm(
            modifier = Modifier.fillMaxWidth(),
            title = "Message",
            placeholderText = "Add a message (optional)",
            text = senderMessage,
            onTextChange = buyGiftCardMode.contactFormController::setMessage,
            focusDirection = FocusDirection.Down,
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            capitalization = KeyboardCapitalization.Sentences,
            fieldHeight = 61.dp,
            verticalAlignment = Alignment.Top,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp)
        )

        Spacer(modifier = Modifier.height(18.dp))

        SimplePaymentCardForm(
            modifier = Modifier
                .fillMaxWidth(),
            title = "To",
            placeholderText = "Enter Name",
            text = senderName,
            onTextChange = buyGiftCardMode.contactFormController::setName,
            focusDirection = FocusDirection.Down,
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            capitalization = KeyboardCapitalization.Words,
            fieldHeight = 48.dp,
            contentPadding = PaddingValues(horizontal = 14.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        SimplePaymentCardForm(
            modifier = Modifier
                .fillMaxWidth(),
            title = "Email Address",
            placeholderText = "Enter Email Address",
            text = senderEmail,
            onTextChange = buyGiftCardMode.contactFormController::setEmail,
            focusDirection = FocusDirection.Down,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Email,
            capitalization = KeyboardCapitalization.None,
            fieldHeight = 48.dp,
            contentPadding = PaddingValues(horizontal = 14.dp)
        )

        // This weighted spacer takes whatever height the Column has left, which pushes the
        // checkout button to the bottom when that height is bounded.
        Spacer(modifier = Modifier.weight(1f))

        // The button is disabled until the controller reports checkout as enabled. The click
        // passes no form values, since they stay in the controller.
        PrimaryButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(50.dp),
            text = "Checkout",
            enabled = isCheckoutEnabled,
            onClick = {
                giftCardsViewModel.onRequestUpdateItem()
            }
        )
    }
}
