/*
 * Signs up a customer, places an order through the backend stub, and checks on the rewards tab
 * that the earned points show. Redeeming a reward in store must show the redemption code the
 * backend issued, and the balance must drop after closing. Tenant settings are refreshed before
 * launch so in-store redemption is on.
 */
package com.synotix.android.ui.navigation.tabs.rewards

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.synotix.android.MainActivity
import com.synotix.testing.BackendRule
import com.synotix.testing.appGraph
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import com.synotix.testing.Customer
import com.synotix.testing.displays
import com.synotix.testing.waitForScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RewardsTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun pointsFromAnOrderRedeemAFreeFriesInStoreForACode() {
        val customer = Customer.signUp(backend, compose, "rewards@example.com")
        // 6.98 before tax: 6 whole dollars at 10 points each.
        customer.placeOrder(quantity = 2)
        // The tenant allows in-store redemption (settings, as the start fetches them).
        runBlocking { appGraph().tenantConfigurationRepository().refresh().last() }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Rewards").performClick()
            compose.waitForScreen { compose.displays("60 Points") }
            // The first Redeem is the reward's button. The dialog adds a second one, which onLast
            // picks to confirm.
            compose.onAllNodesWithText("Redeem").onFirst().performClick()
            compose.waitForScreen { compose.displays("Are you ready to redeem \"Free Fries\" now?") }
            compose.onAllNodesWithText("Redeem").onLast().performClick()
            compose.waitForScreen { compose.displays("Show this at the restaurant for redemption") }
            val redemptions = backend.server.state("loyalty.redemptions") { mutableMapOf<String, List<Map<String, Any?>>>() }
            // single().single() requires exactly one customer entry with exactly one redemption,
            // and throws otherwise.
            val code = redemptions.values.single().single()["code"].toString()
            compose.waitForScreen { compose.displays(code) }
            compose.onNodeWithText("Close").performClick()
            // 60 less the reward's cost leaves 10, so Free Fries costs 50 points here.
            compose.waitForScreen { compose.displays("10 Points") }
        }
    }
}
