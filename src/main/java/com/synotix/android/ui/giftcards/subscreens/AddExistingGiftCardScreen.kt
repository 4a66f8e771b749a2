/*
 * Shows a form for adding an existing gift card: a card-number field, a security-code field that
 * appears only when the view model asks for it, and a button pinned to the bottom. Each field
 * shows a value collected from a view model flow and sends every edit back through the matching
 * setter, so the view model owns the text. Pressing the button clears focus first and then hands
 * control to the view model's add handler.
 */
package com.synotix.android.ui.giftcards.subscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.synotix.android.ui.giftcards.GiftCardsViewModel
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.SimplePaymentCardForm

@Composable
fun AddExistingGiftCardScreen(giftCardsViewModel: GiftCardsViewModel) {
    val focusManager = LocalFocusManager.current
    // Collected as Compose state, so each new value from the flow recomposes the screen and adds
    // or removes the security-code field below.
    val showPin by giftCardsViewModel.showPin.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(33.dp))
        // The shown text is whatever the view model's flow last emitted, so an edit appears only
        // once setGiftCardNumber leads to a new emission.
        SimplePaymentCardForm(
            modifier = Modifier.fillMaxWidth(),
            title = "Gift Card Number",
            placeholderText = "Enter gift card number",
            text = giftCardsViewModel.giftCardNumber.collectAsState().value,
            onTextChange = { giftCardsViewModel.setGiftCardNumber(it) },
            focusDirection = FocusDirection.Down,
            imeAction = ImeAction.Next,
            fieldHeight = 48.dp,
            contentPadding = PaddingValues(horizontal = 14.dp),
            cornerRadius = 6.dp,
        )

        // The security code field is only shown when the view model asks for a PIN
        if (showPin) {
            Spacer(modifier = Modifier.height(16.dp))
            // No focus direction or IME action is passed here, so this field uses the form's
            // defaults.
            SimplePaymentCardForm(
                modifier = Modifier.fillMaxWidth(),
                title = "Security Code",
                placeholderText = "Enter gift card security code",
                text = giftCardsViewModel.securityCode.collectAsState().value,
                onTextChange = { giftCardsViewModel.setSecurityCode(it) },
                fieldHeight = 48.dp,
                contentPadding = PaddingValues(horizontal = 14.dp),
                cornerRadius = 6.dp,
            )
        }

        // Weight 1f fills all leftover column height, which keeps the button at the bottom whether
        // or not the security-code field is shown.
        Spacer(modifier = Modifier.weight(1f))

        // The button is always enabled, so it can be pressed while either field is still empty.
        PrimaryButton(
            text = "Add Gift Card",
            enabled = true,
            onClick = {
                focusManager.clearFocus()
                giftCardsViewModel.onAddGiftCardClicked()
            },
            shape = CircleShape,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 52.dp),
        )
    }
}
