/*
 * Tests the cart screen against the BackendRule fake server. Each test seeds an order with
 * startOrderAt or startOrder, launches CartActivity and checks the total shown after each change
 * against totals worked out from item prices and 8% tax. The cases are quantity changes, promo
 * codes, an upsell and line removal, editing a line in ItemDetailsActivity, and a signed-in user
 * spending loyalty points on a reward.
 */
package com.synotix.android.ui.cart

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.menu.itemdetails.ItemDetailsActivity
import com.synotix.models.location.Location
import com.synotix.models.order.params.OrderItem
import com.synotix.models.order.params.OrderItemChild
import com.synotix.testing.BackendRule
import com.synotix.testing.Customer
import com.synotix.testing.displays
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.waitForScreen
import com.synotix.testing.startOrder
import com.synotix.testing.startOrderAt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class CartTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun quantityPromoCodeUpsellAndRemovalChangeTheTotalsThenOnToCheckout() {
        // One bun from pick list 501; the cart lists it after the size, as "Single, Brioche bun".
        val bun = OrderItemChild(categoryId = 50, itemId = 5011, menuId = 1, pickListId = 501, quantity = 1)
        startOrderAt(Location(id = "101", name = "Flatiron"), listOf(OrderItem(menuId = 1, categoryId = 10, itemId = 1001, quantity = 1, childItems = listOf(bun))))
        ActivityScenario.launch(CartActivity::class.java).use {
            compose.waitForScreen { compose.displays("Classic Burger") }
            compose.onNodeWithText("Single, Brioche bun").assertExists()
            compose.onNodeWithText("$9.71").assertExists() // 8.99 and 8% tax
            compose.onNode(hasFsId("cart-cartitem-button-increment")).performClick()
            // Two burgers: 17.98 plus 1.44 tax (8% of 17.98 is 1.4384) gives 19.42.
            compose.waitForScreen { compose.displays("$19.42") }

            // An unknown code shows an error and leaves the total as it was.
            compose.onNode(hasFsId("cart-field-promocode")).performTextInput("NOPE")
            compose.onNodeWithText("Apply").performClick()
            compose.waitForScreen { compose.displays("Invalid discount code") }
            compose.onNode(hasFsId("cart-field-promocode")).performTextInput("save10")
            // "save10" takes 10% off the subtotal (1.798 rounds to 1.80), and tax is charged on
            // the 16.18 that is left: 1.2944 rounds to 1.29.
            compose.onNodeWithText("Apply").performClick()
            compose.waitForScreen { compose.displays("$17.47") } // 17.98 - 1.80 + 1.29 tax
            compose.onNode(hasFsId("cart-button-promoremove")).performClick()
            // Removing the code brings back the two-burger total.
            compose.waitForScreen { compose.displays("$19.42") }

            compose.onNodeWithText("Add a drink?").assertExists()
            // Lemonade is offered first, so the cola's Add button is the second match below.
            compose.onNodeWithText("Lemonade · $3.49").assertExists()
            compose.onAllNodesWithText("Add")[1].performClick() // a cola: 17.98 + 2.49, tax 1.64
            // 20.47 plus 1.64 tax is 22.11.
            compose.waitForScreen { compose.displays("$22.11") }
            compose.onNodeWithText("Cola · $2.49").assertDoesNotExist() // in the order, no longer offered
            // Index 1 is the cola line, added after the burger. Removing it restores the earlier
            // total and offers the cola again.
            compose.onAllNodes(hasFsId("cart-cartitem-button-confirmremove"))[1].performClick()
            compose.waitForScreen { compose.displays("$19.42") && compose.displays("Cola · $2.49") }
            assertEquals("com.synotix.android.ui.checkout.CheckoutActivity", checkout())
        }
    }

    @Test
    fun aLineOpensInItemDetailsWithItsChoicesAndSavingReplacesIt() {
        // Two Doubles (size 2) with a bun and cheese from pick lists 501 and 502, plus a note.
        val bun = OrderItemChild(categoryId = 50, itemId = 5011, menuId = 1, pickListId = 501, quantity = 1)
        val cheese = OrderItemChild(categoryId = 50, itemId = 5021, menuId = 1, pickListId = 502, quantity = 1)
        val burgers = OrderItem(menuId = 1, categoryId = 10, itemId = 1001, quantity = 2, sizeId = 2, comment = "No onions", childItems = listOf(bun, cheese))
        startOrderAt(Location(id = "101", name = "Flatiron"), listOf(burgers))
        ActivityScenario.launch(CartActivity::class.java).use { cart ->
            compose.waitForScreen { compose.displays("Double, Brioche bun, Cheese") }
            // The modify button starts ItemDetailsActivity; the test launches that intent itself,
            // so the line's choices arrive with it.
            compose.onNode(hasFsId("cart-cartitem-button-modify")).performClick()
            ActivityScenario.launch<ItemDetailsActivity>(compose.nextStartedActivity()).use { details ->
                compose.waitForScreen { compose.displays("Update item · $25.98") } // two doubles with cheese
                // The line's comment appears again in the notes.
                compose.onNodeWithText("No onions").assertExists()
                // Bacon raises the price of two burgers by 4.00, which is 2.00 each.
                compose.onNodeWithText("Bacon").performClick()
                compose.onNodeWithText("Update item · $29.98").performClick()
                // Saving closes the details screen.
                compose.waitForScreen { details.finished() }
            }
            // Moves the cart to STARTED and back to RESUMED, as on returning from the details
            // screen.
            cart.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            // The line is replaced, not added to: 29.98 and 2.40 tax.
            compose.waitForScreen { compose.displays("Double, Brioche bun, Cheese, Bacon") && compose.displays("$32.38") }
        }
    }

    @Test
    fun aSignedInUserAppliesARewardToTheOrderAndSpendsItsPoints() {
        startOrder() // two lemonades: 6.98 and 0.56 tax
        // Signs up a new customer through the UI against the fake backend.
        val customer = Customer.signUp(backend, compose, "cart-reward@example.com")
        customer.placeOrder(quantity = 3) // 10.47: 100 points, the price of "$5 Off"
        ActivityScenario.launch(CartActivity::class.java).use {
            // The startOrder order: 6.98 plus 0.56 tax gives 7.54, and the reward is offered.
            compose.waitForScreen { compose.displays("$7.54") && compose.displays("$5 Off") }
            compose.onNode(hasFsId("cart-rewarditem-button-apply")).performClick()
            // 1.98 and 0.16 tax; no points left for another
            compose.waitForScreen { compose.displays("$2.14") && !compose.displays("$5 Off") }
        }
        // Reads the balance from the backend after the cart has closed; the single point balance
        // must be spent down to 0.
        val balances = customer.call("GET", "api/v1/loyalty")["point_balances"] as List<*>
        assertEquals(0, ((balances.single() as Map<*, *>)["balance"] as Number).toInt())
    }

    /**
     * Taps Checkout and returns the class name of the activity it starts, or null when that intent
     * has no component.
     */
    private fun checkout(): String? {
        compose.onNodeWithText("Checkout").performClick()
        return compose.nextStartedActivity().component?.className
    }
}
