/*
 * Takes the gift cards screen through a full cycle against the stub backend: a signed-up customer
 * with a saved card buys a $25 card for someone else, adds that card to the account by number and
 * PIN, then reloads it by $10. The test reaches the activity's GiftCardsViewModel through
 * ViewModelProvider to set form fields and read controller state, and it takes card numbers, PINs
 * and balances from the stub server's gift card store.
 */
package com.synotix.android.ui.giftcards

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.giftcards.shared.PurchaseGiftCardController
import com.synotix.android.ui.navigation.tabs.account.AccountActivity
import com.synotix.android.ui.theme.Powder
import com.synotix.stubs.backend.giftCards
import com.synotix.testing.BackendRule
import com.synotix.testing.Customer
import com.synotix.testing.appGraph
import com.synotix.testing.capture
import com.synotix.testing.displays
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.waitForScreen
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics let the close icon be captured as real pixels for the tint check.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class GiftCardsTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun buyAGiftCardAddItByNumberAndPinThenReloadIt() {
        // last() waits for the refresh flow to complete, so the tenant configuration is loaded
        // before any screen opens.
        runBlocking { appGraph().tenantConfigurationRepository().refresh().last() }
        val customer = Customer.signUp(backend, compose, "gifts@example.com")
        // The card is saved through the API, not the UI; its last four digits, 1111, name the
        // saved choice at checkout, and pay_proc_id 1 is the only processor id expected for the
        // reload.
        customer.call(
            "POST", "api/v1/payment-methods",
            mapOf("pay_proc_id" to 1, "card_number" to "4111111111111111", "expiration_month" to "12", "expiration_year" to "40", "security_code" to "123"),
        )
        ActivityScenario.launch(AccountActivity::class.java).use {
            compose.onNodeWithText("Gift cards").performClick()
            // Only the intent from the account screen is checked; the gift cards screen is
            // launched on its own below.
            assertEquals(GiftCardsActivity::class.java.name, compose.nextStartedActivity().component?.className)
        }
        ActivityScenario.launch(GiftCardsActivity::class.java).use { scenario ->
            lateinit var viewModel: GiftCardsViewModel
            // onActivity runs the block on the activity, so the view model read there is the one
            // the screen uses.
            scenario.onActivity { viewModel = ViewModelProvider(it)[GiftCardsViewModel::class.java] }

            // The close icon's Powder tint stands out on the bar.
            compose.waitForScreen { compose.displays("Buy Gift Card") }
            val close = compose.capture(scenario, hasContentDescription("Close"))
            // Every pixel is copied into one array so the tint can be found anywhere in the icon;
            // the top-left pixel stands for the bar behind it and must be dark, with luminance
            // under 0.5.
            val pixels = IntArray(close.width * close.height).also { close.getPixels(it, 0, close.width, 0, 0, close.width, close.height) }
            assertTrue(Powder.toArgb() in pixels && Color(close.getPixel(0, 0)).luminance() < 0.5f)

            // Buy a $25 card for Ann, paid with the saved Visa.
            compose.onNodeWithText("Buy Gift Card").performClick()
            compose.waitForScreen { compose.displays("$25.00") }
            compose.onNodeWithText("$25.00").performClick()
            // The cast fails unless the purchase is in new-gift-card mode after an amount is
            // chosen; the name and email are set directly on its contact form controller.
            val contact = (viewModel.purchaseController.value!!.buyGiftCardMode as PurchaseGiftCardController.BuyGiftCardMode.NewGiftCard).contactFormController
            contact.setName("Ann Lee")
            contact.setEmail("ann@example.com")
            compose.onNodeWithText("Checkout").performClick()
            // The card carries no tax: $25.00 in all; the ways to pay are one under another.
            compose.waitForScreen { compose.displays("\$25 Gift Card") && compose.displays("$25.00") && viewModel.purchaseController.value!!.isCheckoutEnabled.value }
            val saved = compose.onNodeWithText("Visa ending in 1111").getUnclippedBoundsInRoot()
            // The new-card choice starts at or below the saved card's bottom edge, so the two are
            // stacked, not side by side.
            assertTrue(compose.onNodeWithText("New card").getUnclippedBoundsInRoot().top >= saved.bottom)
            compose.onNodeWithText("Place Order").performClick()
            compose.waitForScreen { compose.displays("Gift Card Purchased") }
            // single() fails unless exactly one stub card is addressed to this recipient; its
            // number and PIN drive the add step below.
            val card = backend.server.giftCards("demo").values.single { it.recipient == "ann@example.com" }
            assertEquals(2500, card.balanceCents)

            // Add it by number: a wrong PIN is refused, the right one saves it with its balance.
            compose.onNodeWithText("Buy Another Gift Card").performClick()
            compose.onNodeWithText("Add Existing Gift Card").performClick()
            viewModel.setGiftCardNumber(card.number)
            // This always picks a PIN that cannot match: 9999 when the real one is 0000, otherwise
            // 0000.
            viewModel.setSecurityCode(if (card.pin == "0000") "9999" else "0000")
            compose.onNodeWithText("Add Gift Card").performClick()
            compose.waitForScreen { compose.displays("Wrong gift card PIN") }
            viewModel.setSecurityCode(card.pin)
            compose.onNodeWithText("Add Gift Card").performClick()
            // The added card's row is labelled with the last four digits of its number.
            val row = "Gift card ending in ${card.number.takeLast(4)}"
            compose.waitForScreen { compose.displays(row) && compose.displays("$25.00") }

            // Reload it with $10.
            compose.onNodeWithText(row).performClick()
            compose.waitForScreen { compose.displays("$10.00") }
            compose.onNodeWithText("$10.00").performClick()
            // The reload button is tapped only after checkout is enabled.
            compose.waitForScreen { viewModel.purchaseController.value?.isCheckoutEnabled?.value == true }
            // Its ways to pay are those of the gift card purchase processor (credit cards) alone.
            assertEquals(setOf(1), viewModel.purchaseController.value!!.paymentsController.value!!.choices.value.map { it.payProc.id }.toSet())
            compose.onNodeWithText("Reload Gift Card $10.00").performClick()
            compose.waitForScreen { compose.displays("Gift card reloaded") && compose.displays("$35.00") }
            // 2500 + 1000 = 3500 cents, read from the card record fetched after the purchase.
            assertEquals(3500, card.balanceCents)
        }
    }
}
