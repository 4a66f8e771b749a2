/*
 * Drives the checkout screen end to end under Robolectric against the stub backend held by the
 * BackendRule, one test per way to pay: a new card with a preset tip, the wallet option picked on
 * the payment methods screen, a guest gift card with a custom tip and a phone PIN, and a guest
 * card that is not kept. Each test signs up or stays a guest, calls startOrder for the order id,
 * launches the activity, then drives Compose nodes found by text or hasFsId and waits with
 * waitForScreen. Results come from the next started activity's intent and, once the scenario
 * closes, from the stub server's orders, gift cards and state.
 */
package com.synotix.android.ui.checkout

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.orderSuccess.OrderSuccessActivity
import com.synotix.android.ui.payment.list.PaymentMethodsActivity
import com.synotix.android.ui.receipt.OrderReceiptActivity
import com.synotix.stubs.backend.codes
import com.synotix.stubs.backend.giftCards
import com.synotix.stubs.backend.orders
import com.synotix.testing.BackendRule
import com.synotix.testing.loadSettings
import com.synotix.testing.displays
import com.synotix.testing.enterCard
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.shows
import com.synotix.testing.signUp
import com.synotix.testing.startOrder
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Runs on a 360dp-wide, 1600dp-tall xhdpi screen; the one-line check on the tip row is measured
 * against that width.
 */
@RunWith(RobolectricTestRunner::class)
// Text measured as on a device: the tip row's labels.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class CheckoutTest {
    /**
     * Order 0 makes the backend rule the outer one, so the stub server is up before the compose
     * rule starts and outlives it.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    /**
     * An empty compose rule hosts no activity of its own, so each test launches its screens with
     * ActivityScenario.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** A guest's contact details, typed in the checkout's form. */
    private fun enterContact(firstname: String, lastname: String, email: String, phone: String) =
        mapOf("firstname" to firstname, "lastname" to lastname, "email" to email, "phone" to phone).forEach { (field, text) ->
            compose.onNode(hasFsId("checkout-contact-field-$field")).performScrollTo().performTextReplacement(text)
        }

    @Test
    fun payWithANewCardAndATipThenSeeTheSuccessScreenAndTheReceipt() {
        compose.signUp("cy@example.com")
        // The returned order id is later compared with the success intent's extra and used in the
        // "Order #" heading.
        val orderId = startOrder()
        // Launched for a result so that its result code can be read once it finishes.
        ActivityScenario.launchActivityForResult(CheckoutActivity::class.java).use { checkout ->
            // Two lemonades: $6.98 and $0.56 tax; a 15% tip adds $1.05.
            compose.waitForScreen { compose.shows("$7.54") }
            // Only the phone field is set here, while the guest tests fill all four contact
            // fields.
            compose.onNode(hasFsId("checkout-contact-field-phone")).performTextReplacement("5550002222")
            compose.onNodeWithText("15%").performClick()
            // 15% of the $6.98 subtotal is $1.047, shown as $1.05, so the total becomes $7.54 +
            // $1.05 = $8.59.
            compose.waitForScreen { compose.shows("$8.59") }

            compose.waitForScreen { compose.shows("New card") }
            // Scrolled to first, as the choice may lie below the visible part of the screen.
            compose.onNodeWithText("New card").performScrollTo().performClick()
            compose.enterCard("123")
            compose.onNode(hasFsId("addcard-button-add")).performScrollTo().performClick()
            // Waiting for the added card's label means the add-card step has finished before the
            // order is placed.
            compose.waitForScreen { compose.shows("Visa ending in 4242") }

            compose.onNode(hasFsId("checkout-button-placeorder")).performClick()
            // The success screen is not opened for the test; its intent is taken here and launched
            // by hand below, carrying the order id extra.
            val success = compose.nextStartedActivity()
            assertEquals(OrderSuccessActivity::class.java.name, success.component?.className)
            assertEquals(orderId, success.getStringExtra(OrderSuccessActivity.EXTRA_ORDER_ID))
            // Waiting for the checkout to finish first means the result code read next is the one
            // it set on closing.
            compose.waitForScreen { checkout.finished() }
            assertEquals(CheckoutActivity.RESULT_ORDER_COMPLETE, checkout.result.resultCode)

            // The success screen and the receipt name the restaurant and its address.
            val restaurant = { compose.shows("Flatiron") && compose.shows("170 5th Ave, New York, NY") }
            // Launched from the captured intent so the success screen gets the same order id
            // extra.
            ActivityScenario.launch<OrderSuccessActivity>(success).use {
                // The order heading, the tipped total and both restaurant texts must all be
                // present on one screen before the test goes on.
                compose.waitForScreen { compose.shows("Order #$orderId") && compose.shows("$8.59") && restaurant() }
                // performScrollTo fails when no node has this text, so this line also checks that
                // the status is shown.
                compose.onNodeWithText("Status: Received").performScrollTo()
                compose.onNodeWithText("View receipt").performScrollTo().performClick()
                // The receipt's intent is taken the same way as the success screen's and checked
                // for its target class before launch.
                val receipt = compose.nextStartedActivity()
                assertEquals(OrderReceiptActivity::class.java.name, receipt.component?.className)
                ActivityScenario.launch<OrderReceiptActivity>(receipt).use {
                    // The receipt lists the two lemonades as one line with a count and repeats the
                    // tipped total.
                    compose.waitForScreen { compose.shows("2 x Lemonade") && compose.shows("$8.59") && restaurant() }
                }
            }
        }
    }

    /**
     * The payment method chosen on the list screen carries over to a later checkout, which then
     * offers it as its pay button; no tip is chosen, so the total stays $7.54.
     */
    @Test
    fun payWithGooglePayChosenInThePaymentMethods() {
        compose.signUp("gp@example.com")
        val orderId = startOrder()
        // Closed by use before checkout opens, so only the kept choice links the two screens.
        ActivityScenario.launch(PaymentMethodsActivity::class.java).use {
            compose.waitForScreen { compose.shows("Google Pay") }
            compose.onNodeWithText("Google Pay").performClick()
        }
        ActivityScenario.launch(CheckoutActivity::class.java).use {
            compose.waitForScreen { compose.shows("Pay with Google Pay") && compose.shows("$7.54") }
            // This button places the order directly; no separate place-order tap follows.
            compose.onNodeWithText("Pay with Google Pay").performClick()
            val success = compose.nextStartedActivity()
            assertEquals(orderId, success.getStringExtra(OrderSuccessActivity.EXTRA_ORDER_ID))
            ActivityScenario.launch<OrderSuccessActivity>(success).use {
                // The success screen names the card behind the wallet by brand and last four
                // digits, with the untipped total.
                compose.waitForScreen { compose.shows("VISA 1111") && compose.shows("$7.54") }
            }
        }
    }

    /**
     * A guest, with no signUp, on a tenant that requires phone verification: the order goes
     * through only after the PIN the stub sent is typed, and the gift card pays the custom-tipped
     * total.
     */
    @Test
    fun aGuestEntersThePinSentToTheirPhoneAndIsChargedTheTotalShownWithTheirDetailsOnTheOrder() {
        // getValue throws if the stub has no "demo" tenant, so the test fails at once instead of
        // editing nothing.
        val tenant = backend.server.tenants.getValue("demo")
        // The settings map is replaced by a copy that adds the verification flag; this happens
        // before startOrder and loadSettings so both see the changed settings.
        @Suppress("UNCHECKED_CAST")
        tenant["settings"] = (tenant["settings"] as Map<String, Any?>) + ("require_guest_phone_verification" to true)
        val orderId = startOrder()
        compose.loadSettings()
        ActivityScenario.launch(CheckoutActivity::class.java).use {
            // Waiting for the Gift Card choice confirms the tenant offers it before the form is
            // filled.
            compose.waitForScreen { compose.shows("$7.54") && compose.shows("Gift Card") }
            enterContact("Gus", "Tee", "gus@example.com", "5550003333")
            // The four tip choices fit the row; a custom tip of 1,50 (decimal comma) is 150 cents, of 4.10 is 410.
            val layouts = mutableListOf<TextLayoutResult>()
            // The action hands its callback a list to fill; the unmerged tree is used so the text
            // node itself receives it, and single() fails unless exactly one layout comes back.
            compose.onNodeWithText("Custom", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            assertEquals(1, layouts.single().lineCount)
            compose.onNodeWithText("Custom").performClick()
            compose.onNode(hasFsId("checkout-customtip-field-tip")).performTextInput("1,50")
            compose.onNode(hasFsId("checkout-customtip-button-apply")).performClick()
            // 754 + 150 = 904 cents, so the button reads $9.04.
            compose.waitForScreen { compose.shows("Place order $9.04") }
            compose.onNode(hasFsId("checkout-customtip-field-tip")).performTextReplacement("4.10")
            compose.onNode(hasFsId("checkout-customtip-button-apply")).performClick()
            // The field is replaced, not appended to: 754 + 410 = 1164 cents gives $11.64, and the
            // tip line shows $4.10.
            compose.waitForScreen { compose.shows("$4.10") && compose.shows("Place order $11.64") }
            compose.onNode(hasFsId("checkout-instructions-field-specialinstructions")).performScrollTo().performTextInput("No ice")
            // onNode fails unless exactly one node is toggleable; turning it on adds the utensils
            // request that the order's comments must carry after the typed instructions.
            compose.onNode(isToggleable()).performScrollTo().performClick()
            compose.onNodeWithText("Gift Card").performScrollTo().performClick()
            // The gift card number and PIN go into the checkout's own payment fields; the same
            // number is looked up in the stub's gift cards at the end.
            compose.onNode(hasFsId("checkout-payment-field-card_number")).performScrollTo().performTextInput("6006491234567890")
            compose.onNode(hasFsId("checkout-payment-field-pin")).performScrollTo().performTextInput("4321")
            // With verification required, placing the order brings up the PIN step instead of the
            // success screen.
            compose.onNode(hasFsId("checkout-button-placeorder")).performClick()

            // One key per code the stub has sent; the guest's key starts with demo/guest:.
            val codes = backend.server.codes()
            compose.waitForScreen { codes.keys.any { it.startsWith("demo/guest:") } && compose.shows("Verify") }
            // A made-up PIN goes in first to bring up the refusal message.
            compose.onNode(hasFsId("verification_field_pin")).performTextInput("000000")
            compose.onNodeWithText("Verify").performClick()
            compose.waitForScreen { compose.displays("That PIN is not correct.") }

            // The PIN the stub issued for this guest; single() fails unless exactly one such code
            // exists.
            compose.onNode(hasFsId("verification_field_pin")).performTextReplacement(codes.entries.single { it.key.startsWith("demo/guest:") }.value)
            compose.onNodeWithText("Verify").performClick()
            val success = compose.nextStartedActivity()
            assertEquals(orderId, success.getStringExtra(OrderSuccessActivity.EXTRA_ORDER_ID))
        }
        // Read after the scenario closes; the stub keys orders by Int, so the string id is
        // converted.
        val order = backend.server.orders().getValue(orderId.toInt())
        // The expected balance is the card's 1500 cents less the 1164-cent total, leaving 336.
        assertEquals(1500 - 1164, backend.server.giftCards("demo").getValue("6006491234567890").balanceCents)
        // Tip, comments and guest email are compared as one list; the toggle's request follows the
        // typed instructions after a newline.
        assertEquals(listOf(410, "No ice\n -Please include utensils-", "gus@example.com"), listOf(order.tipCents, order.details["comments_to_restaurant"], order.guest?.get("email")))
    }

    /**
     * A guest pays with a card typed into the add-card form; the order goes through, but no card
     * is expected to be stored.
     */
    @Test
    fun aGuestPaysWithACardTypedInThatIsNotSaved() {
        val orderId = startOrder()
        compose.loadSettings()
        ActivityScenario.launch(CheckoutActivity::class.java).use {
            compose.waitForScreen { compose.shows("Place order $7.54") && compose.shows("New card") }
            enterContact("Ida", "Vu", "ida@example.com", "5550004444")
            compose.onNodeWithText("New card").performScrollTo().performClick()
            // The add-card form has its own name fields, separate from the contact form filled
            // above.
            compose.onNode(hasFsId("addcard-field-firstname")).performScrollTo().performTextInput("Ida")
            compose.onNode(hasFsId("addcard-field-lastname")).performScrollTo().performTextInput("Vu")
            compose.enterCard("123")
            // A bad number is refused by the form.
            compose.onNode(hasFsId("addcard-field-cardnumber")).performScrollTo().performTextReplacement("4242424242424241")
            compose.onNode(hasFsId("addcard-button-add")).performScrollTo().performClick()
            // The refusal leaves the form open, so the same field is retyped next.
            compose.waitForScreen { compose.shows("Enter a valid card number") }
            // Differs from the refused number only in its last digit.
            compose.onNode(hasFsId("addcard-field-cardnumber")).performScrollTo().performTextReplacement("4242424242424242")
            compose.onNode(hasFsId("addcard-button-add")).performScrollTo().performClick()
            // The toast is the only sign of success awaited before placing the order.
            compose.waitForScreen { ShadowToast.getTextOfLatestToast() == "Your card was added." }
            compose.onNode(hasFsId("checkout-button-placeorder")).performClick()
            assertEquals(orderId, compose.nextStartedActivity().getStringExtra(OrderSuccessActivity.EXTRA_ORDER_ID))
        }
        // The card paid the total shown and was not saved.
        assertEquals(listOf(mapOf("cc_type" to "Visa", "last_four" to "4242", "amount_cents" to 754)), backend.server.orders().getValue(orderId.toInt()).payments)
        // Every entry in the stub's cards state is flattened into one list; with no such state the
        // default is an empty map, and either way the list must be empty.
        assertEquals(emptyList<Any>(), backend.server.state<Map<String, List<*>>>("cards") { emptyMap() }.values.flatten())
    }
}
