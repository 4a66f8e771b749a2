package com.synotix.android.ui.location

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.android.MainActivity
import com.synotix.android.ui.splash.SplashActivity
import com.synotix.android.ui.splash.SplashViewModel
import com.synotix.models.location.ui.LocationScreenListUi
import com.synotix.testing.BackendRule
import com.synotix.testing.displays
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocationTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun ActivityScenario<LocationActivity>.viewModel(): LocationViewModel {
        lateinit var viewModel: LocationViewModel
        onActivity { viewModel = ViewModelProvider(it)[LocationViewModel::class.java] }
        return viewModel
    }

    @Test
    fun pickAnAddressAndALocationByDistanceThenGoOnToTheMenu() {
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            lateinit var viewModel: SplashViewModel
            splash.onActivity { viewModel = ViewModelProvider(it)[SplashViewModel::class.java] }
            compose.waitForScreen { viewModel.state.value is SplashViewModel.State.Ready }
        }
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).clearNextStartedActivities()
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
            compose.waitForScreen { form.list.value is LocationScreenListUi.LocationSuggestions.Items }
            val found = (form.list.value as LocationScreenListUi.LocationSuggestions.Items).list
            assertEquals(listOf("Union Square", "Flatiron", "Midtown", "Brooklyn Heights"), found.map { it.name })
            assertTrue(compose.displays("Union Square"))

            compose.onNodeWithText("Flatiron").performClick()
            compose.onNode(hasFsId("locations-pickup-button-selectlocation")).performClick()
            val menu = compose.nextStartedActivity()
            assertEquals(LocationActivity.MENU_ACTIVITY, menu.component?.className)
        }
        assertTrue(backend.server.calls.any { it.startsWith("POST /api/v1/orders") })

        // The menu reads the kept choice; the location screen shows it again, with the order to update.
        ActivityScenario.launch(LocationActivity::class.java).use { scenario ->
            val viewModel = scenario.viewModel()
            compose.waitForScreen { viewModel.controller.value?.addressForm?.screen?.value?.selectedLocation != null }
            assertEquals("Flatiron", viewModel.controller.value!!.addressForm.screen.value.selectedLocation?.name)
            compose.waitForScreen { compose.displays("Update order") }
        }
    }
}
