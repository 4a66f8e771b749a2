/*
 * Tests the location screen against the stub backend in two flows: picking a pickup location from
 * an address search, and signed-in delivery with a favourite and a change of delivering location.
 * Each test reaches LocationViewModel through the scenario's activity, drives the form through
 * text and hasFsId nodes, and follows started activities by their intents. Each test ends by
 * relaunching the screen to see the kept choice restored. Backend effects are checked in the stub
 * server's call log.
 */
package com.synotix.android.ui.location

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.android.ui.menu.MenuActivity
import com.synotix.android.MainActivity
import com.synotix.android.ui.location.change.ChangeDeliveryLocationActivity
import com.synotix.android.ui.location.details.LocationDetailsActivity
import com.synotix.models.location.ui.LocationScreenListUi
import com.synotix.testing.BackendRule
import com.synotix.testing.loadSettings
import com.synotix.testing.displays
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.shows
import com.synotix.testing.signUp
import com.synotix.testing.waitForScreen
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A 360dp-wide xhdpi screen; the one-line check on the phone number depends on that width.
 */
@RunWith(RobolectricTestRunner::class)
// Text measured as on a device: the phone number beside the favourite button.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocationTest {
    /**
     * The outer rule, so the stub server wraps the compose rule.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * onActivity runs the block before returning, so the lateinit value is set when it is
     * returned; the provider gives back the screen's own view model.
     */
    private fun ActivityScenario<LocationActivity>.viewModel(): LocationViewModel {
        lateinit var viewModel: LocationViewModel
        onActivity { viewModel = ViewModelProvider(it)[LocationViewModel::class.java] }
        return viewModel
    }

    @Test
    fun pickAnAddressAndALocationByDistanceThenGoOnToTheMenu() {
        compose.loadSettings()
        // Drops intents started earlier, so the next started activity is the one from the home
        // button.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).clearNextStartedActivities()
        // use returns the block's value, the started intent, which is then launched as the
        // location screen.
        val location = ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNode(hasFsId("home-button-startorder")).performClick()
            compose.nextStartedActivity()
        }
        assertEquals(LocationActivity::class.java.name, location.component?.className)

        ActivityScenario.launch<LocationActivity>(location).use { scenario ->
            val viewModel = scenario.viewModel()
            compose.onNode(hasFsId("locations-pickup-field-address")).performTextInput("100 5th")
            compose.waitForScreen { compose.displays("100 5th Ave, New York, NY 10011") }
            compose.onNodeWithText("100 5th Ave, New York, NY 10011").performClick()
            val form = viewModel.controller.value!!.addressForm
            // The suggestions arrive after the tap, so the test waits for the list state to become
            // Items before reading it.
            compose.waitForScreen { form.list.value is LocationScreenListUi.LocationSuggestions.Items }
            val found = (form.list.value as LocationScreenListUi.LocationSuggestions.Items).list
            // The stub's locations come back in this fixed order; found[2], Midtown, is used
            // below.
            assertEquals(listOf("Union Square", "Flatiron", "Midtown", "Brooklyn Heights"), found.map { it.name })
            assertTrue(compose.displays("Union Square"))
            // Each location comes with its week's hours; "View hours" shows them.
            compose.onAllNodesWithText("View hours")[1].performScrollTo().performClick()
            // The second row's hours link opened the details screen, whose Monday line must read
            // as open all day.
            ActivityScenario.launch<LocationDetailsActivity>(compose.nextStartedActivity()).use {
                compose.waitForScreen { compose.shows("Monday: 12:00 AM - 11:59 PM") }
            }

            // Midtown is closed all day (it opens and closes at noon): before noon it offers no time, not even noon,
            // so ASAP stays chosen and the backend refuses it.
            DateTimeUtils.setCurrentMillisFixed(DateTime.now(DateTimeZone.forID("America/New_York")).withTime(10, 0, 0, 0).millis)
            // finally restores the system clock even if the wait fails, so later steps and tests
            // run on real time.
            try {
                // Selected through the view model rather than by a tap.
                viewModel.selectLocation(found[2])
                compose.onNode(hasFsId("locations-pickup-button-selectlocation")).performClick()
                compose.waitForScreen { compose.displays("Midtown is closed now. Choose a later time.") }
            } finally {
                DateTimeUtils.setCurrentMillisSystem()
            }

            // Flatiron is then tapped and accepted, which opens the menu.
            compose.onNodeWithText("Flatiron").performClick()
            compose.onNode(hasFsId("locations-pickup-button-selectlocation")).performClick()
            val menu = compose.nextStartedActivity()
            assertEquals(MenuActivity::class.java.name, menu.component?.className)
        }
        // Choosing a location must have posted an order to the stub.
        assertTrue(backend.server.calls.any { it.startsWith("POST /api/v1/orders") })

        // The menu reads the kept choice; the location screen shows it again, with the order to update.
        ActivityScenario.launch(LocationActivity::class.java).use { scenario ->
            val viewModel = scenario.viewModel()
            // The kept location is restored after launch, so the test waits for it before
            // comparing.
            compose.waitForScreen { viewModel.controller.value?.addressForm?.screen?.value?.selectedLocation != null }
            assertEquals("Flatiron", viewModel.controller.value!!.addressForm.screen.value.selectedLocation?.name)
            compose.waitForScreen { compose.displays("Update order") }
        }
    }

    /**
     * Signed-in delivery: the nearest delivering location is preselected, marked as a favourite,
     * then swapped through the change screen; the address is saved, and both choices come back on
     * relaunch.
     */
    @Test
    fun signedInDeliveryKeepsTheAddressFavouritesAndAnotherDeliveringLocation() {
        compose.loadSettings()
        compose.signUp()
        // Cleared so that the next started activity below is the change screen.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).clearNextStartedActivities()
        ActivityScenario.launch(LocationActivity::class.java).use { scenario ->
            val viewModel = scenario.viewModel()
            compose.waitForScreen { compose.displays("Delivery") }
            compose.onNodeWithText("Delivery").performClick()
            compose.onNode(hasFsId("locations-delivery-field-address1")).performTextInput("100 5th")
            compose.waitForScreen { compose.displays("100 5th Ave, New York, NY 10011") }
            compose.onNodeWithText("100 5th Ave, New York, NY 10011").performClick()
            val controller = viewModel.controller.value!!
            // The nearest location delivering there is chosen.
            compose.waitForScreen { controller.addressForm.screen.value.selectedLocation != null }
            assertEquals("Union Square", controller.addressForm.screen.value.selectedLocation?.name)
            // Toggled for the selected location, so the favourite set then holds its id, 102.
            controller.toggleFavorite(controller.addressForm.screen.value.selectedLocation!!)
            compose.waitForScreen { controller.state.value.favorites == setOf("102") }
            // The favourite button sits beside "View hours", not on it.
            val link = compose.onNodeWithText("View hours").getBoundsInRoot()
            // The favourite's left edge is at or right of the link's right edge, so the two do not
            // overlap.
            assertTrue(compose.onNodeWithContentDescription("Favourite").getBoundsInRoot().left >= link.right)
            // Beside it the phone number keeps one line.
            val layouts = mutableListOf<TextLayoutResult>()
            compose.onNodeWithText("(212) 555-0102", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            // single() needs exactly one layout; one line means the number does not wrap.
            assertEquals(1, layouts.single().lineCount)

            compose.onNode(hasFsId("locations-button-changelocation")).performClick()
            val change = compose.nextStartedActivity()
            // Launched for a result so the chosen location can be read once it finishes.
            ActivityScenario.launchActivityForResult<ChangeDeliveryLocationActivity>(change).use { changing ->
                compose.waitForScreen { compose.displays("Flatiron") }
                // Brooklyn Heights must not be among the locations offered for this address.
                assertFalse(compose.displays("Brooklyn Heights"))
                // The current one is marked, here as on the location screen behind.
                compose.onAllNodes(hasText("Union Square") and hasAnyChild(isSelected())).assertCountEquals(2)
                compose.onNodeWithText("Flatiron").performClick()
                compose.waitForScreen { changing.finished() }
                // The change screen was started by the test, not by the location activity, so its
                // result is passed to the view model by hand.
                viewModel.onDeliveryLocationChanged(ChangeDeliveryLocationActivity.location(changing.result.resultData)!!)
            }
            compose.onNode(hasFsId("locations-delivery-button-selectlocation")).performClick()
            assertEquals(MenuActivity::class.java.name, compose.nextStartedActivity().component?.className)
        }
        // Going on to the menu must have saved the delivery address for the signed-in customer.
        assertTrue("POST /api/v1/customer/addresses" in backend.server.calls)

        // Back on the screen: the delivery tab, its address and the location picked instead.
        ActivityScenario.launch(LocationActivity::class.java).use { scenario ->
            val viewModel = scenario.viewModel()
            compose.waitForScreen { viewModel.controller.value?.addressForm?.screen?.value?.selectedLocation != null }
            val screen = viewModel.controller.value!!.addressForm.screen.value
            // The location name and the address's postal code are compared as one pair.
            assertEquals("Flatiron" to "10011", screen.selectedLocation?.name to screen.addressForm.selectedAddress?.postalCode)
        }
    }
}
