/*
 * Drives saved cards end to end against the BackendRule server. A guest's card add is refused.
 * After sign-up, a card is added by hand (with a CVC correction) and another through the tenant's
 * Square card entry as the default. That default then pays at checkout, and one card is deleted
 * from the list. Each step relies on state left by the earlier ones: the signed-in account, the
 * changed tenant settings and the cards already saved. Each ActivityScenario is closed by its use
 * block before the next screen starts.
 */
package com.synotix.android.ui.payment.list

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.checkout.CheckoutActivity
import com.synotix.android.ui.navigation.tabs.account.AccountActivity
import com.synotix.android.ui.orderSuccess.OrderSuccessActivity
import com.synotix.android.ui.payment.add.AddPaymentMethodActivity
import com.synotix.testing.BackendRule
import com.synotix.testing.appGraph
import com.synotix.testing.enterBillingAddress
import com.synotix.testing.enterCard
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.shows
import com.synotix.testing.signUp
import com.synotix.testing.startOrder
import com.synotix.testing.waitForScreen
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class PaymentMethodsTest {
    /**
     * Order 0 makes this the outer rule, so the server is up before the compose rule and any
     * activity start, and it is torn down after them.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun addACardAfterAWrongCvcAndADefaultOneBySquareEntryPayWithTheDefaultThenDeleteOne() {
        // A guest's card can't be saved: the form shows the refusal and stays, instead of reporting it added.
        startOrder()
        // Launched right after startOrder and before any sign-in, so the add screen runs as a
        // guest.
        ActivityScenario.launch(AddPaymentMethodActivity::class.java).use { add ->
            compose.onNode(hasFsId("addcard-field-firstname")).performScrollTo().performTextInput("Ida")
            compose.onNode(hasFsId("addcard-field-lastname")).performScrollTo().performTextInput("Vu")
            // The argument fills the security code field, as the later replacement of
            // addcard-field-cvc shows; here it is a valid three digits.
            compose.enterCard("123")
            compose.onNode(hasFsId("addcard-button-add")).performScrollTo().performClick()
            // The refusal comes back as an alert dialog, so the test polls until one exists before
            // reading it.
            compose.waitForScreen { ShadowAlertDialog.getLatestAlertDialog() != null }
            // Pairing the message with finished() lets one assertion check both the dialog text
            // and that the screen did not close.
            assertEquals("Sign in to use saved cards" to false, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message to add.finished())
        }
        // From here on, every launched screen runs as this signed-up account.
        compose.signUp("di@example.com")
        ActivityScenario.launch(AccountActivity::class.java).use {
            compose.onNode(hasFsId("account-button-managecards")).performClick()
            // The button only starts an intent; it is checked by component class name, not
            // followed.
            assertEquals(PaymentMethodsActivity::class.java.name, compose.nextStartedActivity().component?.className)
        }
        ActivityScenario.launch(PaymentMethodsActivity::class.java).use {
            compose.onNode(hasFsId("managecards-button-addpaymentmethod")).performClick()
            // Launching with the captured intent starts the add screen exactly as the list started
            // it.
            ActivityScenario.launch<AddPaymentMethodActivity>(compose.nextStartedActivity()).use { add ->
                compose.enterCard("12")
                compose.onNode(hasFsId("addcard-button-add")).performClick()
                compose.waitForScreen { compose.shows("Enter the 3 or 4 digit security code") }

                // Replacement rather than input is needed: appending "123" to "12" would give
                // "12123".
                compose.onNode(hasFsId("addcard-field-cvc")).performTextReplacement("123")
                compose.onNode(hasFsId("addcard-button-add")).performClick()
                // Finishing the activity is the only sign checked that the add succeeded.
                compose.waitForScreen { add.finished() }
            }
        }

        // Through the tenant's Square card entry, a card made the default: a Visa by the cc_type_id sent.
        val tenant = backend.server.tenants.getValue("demo")
        // The cast is unchecked because tenant data is held as loose maps; the settings map is
        // swapped for a copy with the flag added, not changed in place.
        @Suppress("UNCHECKED_CAST")
        tenant["settings"] = (tenant["settings"] as Map<String, Any?>) + ("requires_square_payments_sdk" to true)
        // last() blocks until the refresh flow completes, so the new flag is in the app's
        // configuration before the add screen reads it.
        runBlocking { appGraph().tenantConfigurationRepository().refresh().last() }
        ActivityScenario.launch(AddPaymentMethodActivity::class.java).use { add ->
            compose.waitForScreen { compose.shows("Card number") }
            // After this tap the screen must show "VISA 1111" before the billing address can be
            // entered.
            compose.onNodeWithText("Card number").performClick()
            compose.waitForScreen { compose.shows("VISA 1111") }
            compose.enterBillingAddress()
            // onNode needs exactly one match, so this relies on the default-card toggle being the
            // only toggleable node on the form.
            compose.onNode(isToggleable()).performScrollTo().performClick()
            compose.onNode(hasFsId("addcard-button-add")).performScrollTo().performClick()
            compose.waitForScreen { add.finished() }
        }

        // The default card is the payment of checkout.
        ActivityScenario.launch(CheckoutActivity::class.java).use {
            // Waiting for both the card label and the $7.54 total keeps the order button from
            // being clicked on a half-loaded screen.
            compose.waitForScreen { compose.shows("Visa ending in 1111") && compose.shows("$7.54") }
            compose.onNode(hasFsId("checkout-button-placeorder")).performClick()
            val success = compose.nextStartedActivity()
            assertEquals(OrderSuccessActivity::class.java.name, success.component?.className)
            // The success screen words the same card as "Visa 1111", while checkout says "Visa
            // ending in 1111".
            ActivityScenario.launch<OrderSuccessActivity>(success).use { compose.waitForScreen { compose.shows("Visa 1111") } }
        }

        ActivityScenario.launch(PaymentMethodsActivity::class.java).use {
            // All three entries must be listed before deleting, so the later absence check is not
            // met by a list that simply has not loaded.
            compose.waitForScreen { compose.shows("Visa •••• 4242") && compose.shows("Visa •••• 1111") && compose.shows("Google Pay") }
            // onFirst takes the first delete button in the list; the final wait expects that
            // button to belong to the 4242 card, and the "Delete card" confirmation must be
            // clicked before anything is removed.
            compose.onAllNodes(hasFsId("managecards-button-deletepaymentmethod")).onFirst().performClick()
            compose.onNodeWithText("Delete card").performClick()
            compose.waitForScreen { !compose.shows("Visa •••• 4242") }
        }
    }
}
