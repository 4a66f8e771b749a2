/*
 * Turns a CreditCard into a PaymentCardUi row, choosing the icon, title and subtitle by whether it
 * is a gift card. Gift cards show their balance as a formatted price, and other cards show brand
 * and last four with no subtitle.
 */
package com.synotix.android.ui.payment.shared

import android.content.res.Resources
import com.synotix.android.R
import com.synotix.models.payment.CreditCard
import com.synotix.models.payment.PaymentCardUi
import com.synotix.util.format.PriceFormatter

class PaymentCardUiBuilder(
    val resources: Resources,
    val priceFormatter: PriceFormatter
) {
    fun fromCreditCard(card: CreditCard): PaymentCardUi =
        if (card.isGiftCard) {
            PaymentCardUi(
                iconRes = R.drawable.ic_card_giftcard_24,
                title = resources.getString(
                    R.string.payment_giftcard_last_four,
                    card.lastFourDigits.orEmpty()
                ),
                subtitle = resources.getString(
                    R.string.payment_giftcard_balance,
                    priceFormatter.asPrice(card.balanceCents)
                )
            )
        } else {
            // A null ccType falls back to the literal "Credit Card" label, and null digits become
            // an empty string.
            PaymentCardUi(
                iconRes = R.drawable.ic_credit_card,
                title = resources.getString(
                    R.string.payment_cc_brand_last_four,
                    card.ccType ?: "Credit Card",
                    card.lastFourDigits.orEmpty()
                ),
                subtitle = null
            )
        }
}
