/*
 * Shows the confirmation screen after a gift card purchase, reading the recipient's name from the
 * controller's contact form and offering a button to start over. The name is collected as Compose
 * state, so the message recomposes when it changes. For any mode other than a new gift card, the
 * function returns early and draws nothing.
 */
package com.synotix.android.ui.giftcards.subscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.synotix.android.R
import com.synotix.android.ui.giftcards.shared.PurchaseGiftCardController
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.HeadingMedium

@Composable
fun BuyGiftCardSuccessScreen(
    controller: PurchaseGiftCardController
) {
    // Held in a local val so the is check below can smart cast it and reach contactFormController.
    val mode = controller.buyGiftCardMode
    // Only a newly bought gift card has a recipient to show
    val name = when (mode) {
        is PurchaseGiftCardController.BuyGiftCardMode.NewGiftCard -> mode
            .contactFormController
            .name
            .collectAsState()
        else -> return
    }.value

    // Horizontal padding of 46dp narrows the text column, and the children are stacked from the
    // top and centred.
    Column(
        modifier = Modifier.padding(horizontal = 46.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // Tinted with the theme's text colour, so the drawable's own colour is replaced.
        Icon(
            painter = painterResource(id = R.drawable.ic_giftcard_success_check),
            contentDescription = "Gift Card Bought",
            modifier = Modifier.size(60.dp),
            tint = LocalThemeSurface.current.text
        )
        Spacer(modifier = Modifier.height(28.dp))
        Text(
            text = "Gift Card Purchased",
            color = LocalThemeSurface.current.text,
            textAlign = TextAlign.Center,
            style = HeadingMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Interpolates the collected name, and because it is state, a later change to the form's
        // name redraws this text.
        Text(
            text = "You just sent a gift card to $name. Thanks for empowering restaurants through your gift!",
            color = LocalThemeSurface.current.textSubdued,
            textAlign = TextAlign.Center,
            style = Body
        )
        Spacer(modifier = Modifier.height(36.dp))
        // Always enabled, and the click is handed to the controller's onCancel, so any reset is
        // decided there. The defaultMinSize keeps the button at least 52dp tall.
        PrimaryButton(
            text = "Buy Another Gift Card",
            enabled = true,
            onClick = { controller.onCancel() },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 52.dp)
        )
    }
}
