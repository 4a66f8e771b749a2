/*
 * Places an order for a signed-up customer and checks that the history screen lists it with its
 * location and total. It then checks that View Receipt starts the receipt activity with this
 * order's id as a string extra.
 */
package com.synotix.android.ui.orderHistory

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.synotix.testing.BackendRule
import com.synotix.testing.Customer
import com.synotix.testing.displays
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OrderHistoryTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aPlacedOrderIsInTheHistoryAndOpensItsReceipt() {
        val customer = Customer.signUp(backend, compose, "history@example.com")
        val orderId = customer.placeOrder(quantity = 2)
        ActivityScenario.launch(OrderHistoryActivity::class.java).use {
            // 2 x 3.49 with 8% tax.
            compose.waitForScreen { compose.displays("2 x Lemonade") }
            // 3.49 x 2 = 6.98, and 8% of that is 0.5584, rounded to 0.56, so the total is 7.54.
            assertEquals(true, compose.displays("Flatiron") && compose.displays("$7.54"))
            compose.onNodeWithText("View Receipt").performClick()
            val receipt = compose.nextStartedActivity()
            // The receipt class is named as a string, so it is checked by name.
            assertEquals("com.synotix.android.ui.receipt.OrderReceiptActivity", receipt.component?.className)
            // The id is compared as text because the extra is read with getStringExtra.
            assertEquals(orderId.toString(), receipt.getStringExtra(OrderHistoryActivity.EXTRA_ORDER_ID))
        }
    }
}
