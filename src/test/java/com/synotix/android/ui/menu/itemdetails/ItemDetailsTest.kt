/*
 * Opens item details for one item at the Flatiron location and walks its options. A size and an
 * extra raise the price, and removing the only bun disables the add button. Doubling the quantity
 * doubles the total, and the add then finishes the screen.
 */
package com.synotix.android.ui.menu.itemdetails

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.models.location.Location
import com.synotix.testing.BackendRule
import com.synotix.testing.displays
import com.synotix.testing.finished
import com.synotix.testing.startOrderAt
import com.synotix.testing.waitForScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ItemDetailsTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun optionsChangeThePriceARequiredChoiceGatesTheAddAndTheItemIsAdded() {
        startOrderAt(Location(id = "101", name = "Flatiron"))
        val intent = ItemDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(), "101", "1", "1001")
        ActivityScenario.launch<ItemDetailsActivity>(intent).use { scenario ->
            compose.waitForScreen { compose.displays("Add to order · $8.99") } // single patty, the default bun
            compose.onNodeWithText("Double $11.99").performClick()
            // Cheese adds 1.00 on top of the double's 11.99, giving 12.99.
            compose.onNodeWithText("Cheese").performClick()
            compose.onNodeWithText("Add to order · $12.99").assertExists()
            // One bun only: the gluten-free one replaces the default; none leaves the required list short.
            compose.onNodeWithText("Gluten-free bun").performClick()
            // The gluten-free bun costs 1.50 more than the brioche one: 14.49 against 12.99.
            compose.onNodeWithText("Add to order · $14.49").assertIsEnabled()
            compose.onNodeWithText("Gluten-free bun").performClick()
            compose.onNodeWithText("Add to order · $12.99").assertIsNotEnabled()
            compose.onNodeWithText("Brioche bun").performClick()
            // onLast picks the item's own plus button among all nodes showing a plus. It takes the
            // quantity from 1 to 2, so 2 x 12.99 = 25.98.
            compose.onAllNodesWithText("+").onLast().performClick() // the item's quantity
            compose.onNodeWithText("Add to order · $25.98").performClick()
            // Tapping the enabled add button is expected to close the screen.
            compose.waitForScreen { scenario.finished() }
        }
    }
}
