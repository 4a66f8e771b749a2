/*
 * Renders two LocationItem rows in a bare activity: one that is open with a distance and lead
 * times, and one with no open state and no distance. It checks the status, mileage and lead-time
 * text that each row produces. Both rows record taps into lists, so the test can tell a selection
 * from a tap on the hours link.
 */
package com.synotix.android.ui.location

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.models.location.Location
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationItemTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Closes at 21:00, shown as 9:00 PM; a lead time of 30 for service type 1 gives "30 mins", and
     * 0.24 miles shows as 0.2 mi.
     */
    private val open = Location(
        id = "102", name = "Union Square", isOpen = true, closingAt = LocalTime(21, 0), timeZone = "America/New_York",
        distanceFromAddressInMiles = 0.24f, orderLeadTimes = mapOf(1 to 30),
    )
    /**
     * Has no isOpen and no distance: it shows as closed with its 11:00 opening time and no
     * mileage.
     */
    private val unknown = Location(id = "103", name = "Midtown", openingAt = LocalTime(11, 0), closingAt = LocalTime(12, 0), timeZone = "America/New_York", orderLeadTimes = mapOf(1 to 20))

    @Test
    fun statusDistanceAndLeadTimeFollowWhatIsKnownAndViewHoursDoesNotSelect() {
        // Each callback appends the location's name, so the two lists record which row fired which
        // action.
        val selected = mutableListOf<String?>()
        val details = mutableListOf<String?>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            LunchboxAndroidV2Theme {
                Column {
                    LocationItem(open, true, { selected += it.name }, { details += it.name }, selectedServiceType = 1)
                    LocationItem(unknown, false, { selected += it.name }, { details += it.name }, selectedServiceType = null)
                }
            }
        }
        compose.onNodeWithText("Open until 9:00 PM · Delivery Time: 30 mins").assertExists()
        compose.onNodeWithText("0.2 mi").assertExists()
        // Unknown open state counts as closed, with the time it opens; with no service type there is no lead time.
        compose.onNodeWithText("Closed · opens 11:00 AM").assertExists()
        // Text matching is case-sensitive, so "Midtown" does not count; a count of one means the
        // row without a distance adds no mileage text.
        assertEquals(1, compose.onAllNodesWithText("mi", substring = true).fetchSemanticsNodes().size)

        // Index 1 is the Midtown row's hours link; it must fire only the details callback.
        compose.onAllNodesWithText("View hours")[1].performClick()
        assertEquals(listOf<String?>() to listOf<String?>("Midtown"), selected to details)
        // Tapping the name is what selects the row.
        compose.onNodeWithText("Midtown").performClick()
        assertEquals(listOf<String?>("Midtown"), selected)
    }
}
