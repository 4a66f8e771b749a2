/*
 * Shows the order summary step of buying a gift card, driven by a PurchaseGiftCardController whose
 * flows are collected into Compose state. BuyGiftCardSummaryScreen stacks a scrollable area with
 * the gift card details, the price summary and the payment section, and puts a Place Order button
 * below it. The card details come from the controller's buy mode and its contact form, and appear
 * only for a new gift card. Pressing the button hands control back to the controller through
 * onCheckoutClick. The button is enabled only while isCheckoutEnabled is true.
 */
package com.synotix.android.ui.giftcards.subscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.synotix.android.ui.checkout.PriceLine
import com.synotix.android.ui.giftcards.shared.PurchaseGiftCardController
import com.synotix.android.ui.shared.ThemeImage
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.CaptionHeader
import com.synotix.android.ui.theme.HeadingMedium
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.RoundedMB
import com.synotix.android.ui.checkout.payments.CheckoutPayments
import com.synotix.android.ui.util.AnimatedVisiblity

@Composable
fun BuyGiftCardSummaryScreen(controller: PurchaseGiftCardController) {
    // Collected at the top so the button recomposes whenever the controller changes checkout
    // availability.
    val isCheckoutEnabled by controller.isCheckoutEnabled.collectAsState()

    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        // weight(1f) gives this column all the height the outer column has left after the button,
        // so the content scrolls here while the button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(21.dp))
            GiftCardSummaryItem(controller)
            Spacer(modifier = Modifier.height(30.dp))
            GiftCardPricesSummary(controller)
            Spacer(modifier = Modifier.height(12.dp))
            // The current payments controller value is passed to AnimatedVisiblity, whose lambda
            // hands its argument on to CheckoutPayments.
            val paymentsController by controller.paymentsController.collectAsState()
            AnimatedVisiblity(paymentsController) {
                Column { CheckoutPayments(it) }
            }
        }
        PrimaryButton(
            "Place Order",
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(50.dp),
            enabled = isCheckoutEnabled,
            onClick = { controller.onCheckoutClick() }
        )
    }
}

@Composable
private fun GiftCardSummaryItem(controller: PurchaseGiftCardController) {
    val buyMode = controller.buyGiftCardMode
    // Any other buy mode returns before a flow is collected, so no card is drawn and only the
    // spacers around it remain.
    if (buyMode !is PurchaseGiftCardController.BuyGiftCardMode.NewGiftCard) {
        return
    }

    // Amount, recipient name, email and message are all read from flows, so the card updates when
    // the contact form or the finalized amount changes.
    val amount by controller.finalizedAmount.collectAsState()
    val name by buyMode.contactFormController.name.collectAsState()
    val email by buyMode.contactFormController.email.collectAsState()
    val message by buyMode.contactFormController.message.collectAsState()

    ThemeSurface(SurfaceName.Card) {
        // Read inside the card so the card surface's colors are used
        val surface = LocalThemeSurface.current
        // The background and border share RoundedMB so the outline follows the same corners. Both
        // come before the padding so they cover the whole card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(surface.background, RoundedMB)
                .border(
                    1.dp,
                    color = surface.separator,
                    RoundedMB
                )
                .padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ContentScale.Inside fits the artwork within the 140 by 100 dp box without
                // scaling it up past its own size.
                ThemeImage(
                    ThemeImage.GiftCard,
                    modifier = Modifier
                        .width(140.dp)
                        .height(100.dp),
                    contentScale = ContentScale.Inside,
                )

                Spacer(modifier = Modifier.width(24.dp))

                // weight(1f) gives the text column the row width left after the image and the 24
                // dp spacer.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The backslash escapes the dollar sign, so an amount of 25 renders as "$25
                    // Gift Card".
                    Text("\$$amount Gift Card", Modifier, color = surface.text, style = HeadingMedium)
                    Text("To: $name", Modifier, color = surface.text, style = Caption)
                    Text("Email: $email", Modifier, color = surface.text, style = Caption)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            // The message sits below the row at full card width, in the subdued text color.
            Text(
                "Message: $message",
                Modifier.fillMaxWidth(),
                color = surface.textSubdued,
                style = Caption
            )
        }
    }
}

@Composable
private fun GiftCardPricesSummary(controller: PurchaseGiftCardController) {
    val subTotal by controller.subtotalText.collectAsState()
    val tax by controller.taxesText.collectAsState()
    // With an initial empty string, the total line shows blank until the flow emits its first
    // value.
    val total by controller.totalText.collectAsState("")

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Text(
            "Summary",
            modifier = Modifier,
            color = LocalThemeSurface.current.text,
            style = HeadingSmall
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The total is drawn through the checkout PriceLine in the caption header style.
        PriceLine("Total", total, style = CaptionHeader, color = LocalThemeSurface.current.text)

        Spacer(modifier = Modifier.height(16.dp))
    }
}
