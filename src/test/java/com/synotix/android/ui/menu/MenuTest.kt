/*
 * Opens the order tab at a chosen location with the tenant's allergen filter turned on. It
 * quick-adds burgers and checks the cart total, that the filter hides a dairy item, and that the
 * filter still applies when the menu activity is opened again. The tenant's settings are edited in
 * the backend stub first, then the order location is set, then settings are loaded, all before any
 * activity launches.
 */
package com.synotix.android.ui.menu

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.synotix.android.MainActivity
import com.synotix.models.location.Location
import com.synotix.testing.BackendRule
import com.synotix.testing.loadSettings
import com.synotix.testing.displays
import com.synotix.testing.startOrderAt
import com.synotix.testing.waitForScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class MenuTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theOrderTabShowsTheChosenLocationsMenuFilteredByTheUsersAllergensAndQuickAdds() {
        val tenant = backend.server.tenants.getValue("demo")
        // The settings map is read back untyped, so the cast is unchecked. Adding the pair builds
        // a new map that replaces the old entry.
        @Suppress("UNCHECKED_CAST")
        tenant["settings"] = (tenant["settings"] as Map<String, Any?>) + ("enable_menu_filters" to mapOf("allergen" to true))
        startOrderAt(Location(id = "101", name = "Flatiron"))
        compose.loadSettings()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Order").performClick()
            compose.waitForScreen { compose.displays("Classic Burger") }
            compose.onNodeWithText("Pickup · Flatiron").assertExists()
            // Quick add sends the burger's defaults, as item details starts it: a single with the brioche bun it needs.
            compose.onNodeWithContentDescription("Quick add Classic Burger").performClick()
            compose.waitForScreen { compose.displays("View cart (1) · $8.99") }
            compose.onNodeWithText("Dairy").performClick() // the burger has dairy: it leaves the menu
            compose.waitForScreen { !compose.displays("Classic Burger") }
            compose.onNodeWithText("✓ Dairy").assertExists()
            compose.onNodeWithText("Veggie Burger").assertExists()

            compose.onNodeWithContentDescription("Quick add Veggie Burger").performClick()
            // The veggie burger adds 8.49: 17.48 less the classic's 8.99, with the count going
            // from 1 to 2.
            compose.waitForScreen { compose.displays("View cart (2) · $17.48") }
        }
        // The filter was saved for the user: the menu opens filtered.
        ActivityScenario.launch(MenuActivity::class.java).use {
            compose.waitForScreen { compose.displays("Veggie Burger") }
            compose.onNodeWithText("Classic Burger").assertDoesNotExist()
        }
    }
}
