package com.synotix.android.ui.payment.list

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.checkout.CheckoutActivity
import com.synotix.android.ui.navigation.tabs.account.AccountActivity
import com.synotix.android.ui.orderSuccess.OrderSuccessActivity
import com.synotix.android.ui.payment.add.AddPaymentMethodActivity
import com.synotix.testing.BackendRule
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class PaymentMethodsTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun addACardAfterAWrongCvcPayWithItThenDeleteIt() {
        compose.signUp("di@example.com")
        startOrder()
        ActivityScenario.launch(AccountActivity::class.java).use {
            compose.onNode(hasFsId("account-button-managecards")).performClick()
            assertEquals(PaymentMethodsActivity::class.java.name, compose.nextStartedActivity().component?.className)
        }
        ActivityScenario.launch(PaymentMethodsActivity::class.java).use {
            compose.onNode(hasFsId("managecards-button-addpaymentmethod")).performClick()
            ActivityScenario.launch<AddPaymentMethodActivity>(compose.nextStartedActivity()).use { add ->
                compose.enterCard("12")
                compose.onNode(hasFsId("addcard-button-add")).performClick()
                compose.waitForScreen { compose.shows("Enter the 3 or 4 digit security code") }

                compose.onNode(hasFsId("addcard-field-cvc")).performTextReplacement("123")
                compose.onNode(hasFsId("addcard-button-add")).performClick()
                compose.waitForScreen { add.finished() }
            }
        }

        // The saved card is the default payment of checkout.
        ActivityScenario.launch(CheckoutActivity::class.java).use {
            compose.waitForScreen { compose.shows("Visa ending in 4242") && compose.shows("$7.54") }
            compose.onNode(hasFsId("checkout-button-placeorder")).performClick()
            assertEquals(OrderSuccessActivity::class.java.name, compose.nextStartedActivity().component?.className)
        }

        ActivityScenario.launch(PaymentMethodsActivity::class.java).use {
            compose.waitForScreen { compose.shows("Visa •••• 4242") }
            compose.onNode(hasFsId("managecards-button-deletepaymentmethod")).performClick()
            compose.onNodeWithText("Delete card").performClick()
            compose.waitForScreen { !compose.shows("Visa •••• 4242") }
        }
    }
}
