/*
 * Renders the reload screen for an existing gift card, reading state from a
 * PurchaseGiftCardController and sending every user action back to it. A single scrolling column
 * holds the card summary, the amount picker, the payment options, a delete link, the checkout
 * button and a cancel link. Card details appear only when the controller's mode is Reload; in any
 * other mode the card is null and placeholders show instead. The checkout flag and the finalized
 * amount are collected as Compose state, so the button's label and enabled state recompose
 * whenever the controller emits new values.
 */
package com.synotix.android.ui.giftcards.subscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.synotix.android.ui.checkout.payments.CheckoutPayments
import com.synotix.android.ui.giftcards.shared.GiftCardAmounts
import com.synotix.android.ui.giftcards.shared.PurchaseGiftCardController
import com.synotix.android.ui.shared.ThemeImage
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import com.synotix.android.ui.theme.ButtonLink
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.CaptionHeader
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Rounded
import com.synotix.android.ui.util.AnimatedVisiblity
import com.synotix.models.payment.CreditCard
import com.synotix.util.format.PriceFormatter

@Composable
fun ReloadGiftCardScreen(controller: PurchaseGiftCardController) {
    // The safe cast gives null for any mode other than Reload, which makes giftCard null and turns
    // the delete link into a no-op.
    val buyMode = controller.buyGiftCardMode as? PurchaseGiftCardController.BuyGiftCardMode.Reload
    val giftCard = buyMode?.giftCard

    val isCheckoutEnabled by controller.isCheckoutEnabled.collectAsState()
    val finalizedAmount by controller.finalizedAmount.collectAsState()

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 12.dp)
        .verticalScroll(rememberScrollState())
    ) {
        ThemeImage(ThemeImage.GiftCard, modifier = Modifier
            .padding(top = 22.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(212.dp), contentScale = ContentScale.Inside)

        // The card may be null here; the item row substitutes placeholder digits for it.
        ReloadGiftCardItem(giftCard)

        //Amount
        Spacer(Modifier.height(28.dp))
        GiftCardAmounts("Reload Amount", controller)
        Spacer(Modifier.height(20.dp))
        val paymentsController by controller.paymentsController.collectAsState()
        // Payment options appear only once a payments controller is available
        AnimatedVisiblity(paymentsController) { payments ->
            Column { CheckoutPayments(payments) }
        }

        //Delete Gift Card
        LinkButton("Delete Gift Card", onClick = { giftCard?.let { controller.showDeleteCardDialog(it) } }, style = ButtonLink)

        Spacer(Modifier.weight(1f))
        // The finalized amount is in whole currency units; the formatter expects cents
        val price = PriceFormatter().asPrice(finalizedAmount?.times(100))
        // For example, a finalized amount of 25 is passed to asPrice as 2500, while a null amount
        // stays null through the safe call and reaches asPrice as null.
        val quantityAndPrice = "Reload Gift Card $price"
        // The button is enabled only while isCheckoutEnabled holds true, and tapping it asks the
        // controller to update the item rather than performing the reload itself.
        PrimaryButton(quantityAndPrice, enabled = isCheckoutEnabled, onClick = { controller.updateItem() }, modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(50.dp))
        // The Box lets the cancel link be centred on its own while the rest of the column keeps
        // its default start alignment.
        Box(Modifier.align(Alignment.CenterHorizontally)) {
            LinkButton("Cancel", onClick = { controller.onCancel() })
        }
        Spacer(Modifier.height(16.dp))
    }
}


/**
 * Draws a rounded, bordered summary row coloured by the Footer theme surface, with the masked card
 * number on the left and the balance pushed to the right by a weighted spacer. When the card is
 * null the last four digits show as bullets and a null balance is passed to the formatter. This
 * row formats cents with the composition-local PriceFormatter, whereas the checkout button label
 * constructs its own formatter.
 */
@Composable
private fun ReloadGiftCardItem(card: CreditCard?) {
    val formatter = LocalPriceFormatter.current
    ThemeSurface(SurfaceName.Footer) {
        val theme = LocalThemeSurface.current
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, modifier = Modifier
            .background(theme.background, Rounded)
            .border(1.dp, theme.separator, Rounded)
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 14.dp)
        ) {
            Text("Card: ", color = theme.text, style = CaptionHeader)
            Text("•••• •••• •••• ${card?.lastFourDigits ?: "••••"}", color = theme.text, style = Caption)
            Spacer(Modifier.weight(1f))
            Text(text = "Balance: ", color = theme.text, style = CaptionHeader)
            Text(text = formatter.asPrice(card?.balanceCents), color = theme.text, style = Caption)
        }
    }
}
