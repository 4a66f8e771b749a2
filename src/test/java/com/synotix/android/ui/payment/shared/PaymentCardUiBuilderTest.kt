/*
 * Checks how saved cards read in the payment lists, using the real app resources.
 * PaymentCardUiBuilder turns a CreditCard into an icon, a title and an optional subtitle. Gift
 * cards get the gift icon and a balance priced from cents, so 1250 reads $12.50. Cards without a
 * type get the generic title and no subtitle. CreditCardUIBuilder builds the row model, which
 * carries the default and selected flags.
 */
package com.synotix.android.ui.payment.shared

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.synotix.android.R
import com.synotix.android.ui.payment.model.CreditCardUIBuilder
import com.synotix.models.payment.CreditCard
import com.synotix.util.format.PriceFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How saved cards and gift cards read in the payment lists. */
@RunWith(RobolectricTestRunner::class)
class PaymentCardUiBuilderTest {
    /**
     * Taken from the Robolectric application, so string and drawable ids resolve just as they do
     * in the app.
     */
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun giftCardsShowTheirBalanceAndCardsWithoutATypeReadAsCreditCard() {
        val builder = PaymentCardUiBuilder(resources, PriceFormatter())
        val gift = builder.fromCreditCard(CreditCard(1, lastFourDigits = "9876", isGiftCard = true, balanceCents = 1250))
        assertEquals(listOf(R.drawable.ic_card_giftcard_24, "Gift card ending in 9876", "Balance: $12.50"), listOf(gift.iconRes, gift.title, gift.subtitle))
        val card = builder.fromCreditCard(CreditCard(2, lastFourDigits = "4242"))
        assertEquals(listOf(R.drawable.ic_credit_card, "Credit Card ending in 4242", null), listOf(card.iconRes, card.title, card.subtitle))

        // A null ccType comes out as an empty string, the last four digits get the masking prefix,
        // and isSelected is passed through unchanged.
        val ui = CreditCardUIBuilder(resources).from(CreditCard(3, ccType = null, lastFourDigits = "1111", isDefault = true), isSelected = true)
        assertEquals(listOf("", "•••• 1111", true, true), listOf(ui.ccType, ui.lastFourDigits, ui.isDefault, ui.isSelected))
    }
}
