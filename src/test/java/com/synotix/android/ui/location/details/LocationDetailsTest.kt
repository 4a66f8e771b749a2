/*
 * Checks that a location survives a round trip through Android's Parcel, and that the details
 * screen opened with it shows its name, formatted phone, today's status and weekly hours. The same
 * Location value feeds both halves, so the parcel check covers the data the intent carries to the
 * activity.
 */
package com.synotix.android.ui.location.details

import android.os.Parcel
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.android.ui.model.ParcelableLocation
import com.synotix.android.ui.model.toLocation
import com.synotix.android.ui.model.toParcelable
import com.synotix.models.Address
import com.synotix.models.OrderType
import com.synotix.models.location.Day
import com.synotix.models.location.Location
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Only Monday and Sunday have pickup hours. Sunday's empty list is what the screen is expected
     * to show as Closed.
     */
    private val location = Location(
        id = "101", name = "Flatiron", phoneNumber = "2125550101", isOpen = true, todayHours = "11:00 AM - 9:00 PM",
        closingAt = LocalTime(21, 0), timeZone = "America/New_York",
        address = Address(street1 = "170 5th Ave", city = "New York", region = "NY", postalCode = "10010"),
        weeklyHours = mapOf(OrderType.Pickup to mapOf(Day.Monday to listOf("11:00 AM - 9:00 PM"), Day.Sunday to emptyList())),
    )

    @Test
    fun theHandedOverLocationSurvivesTheParcelAndShowsItsDetails() {
        val parcel = Parcel.obtain()
        location.toParcelable().writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is rewound to zero before
        // CREATOR reads. Without this, the read would start past what was written.
        parcel.setDataPosition(0)
        assertEquals(location, ParcelableLocation.CREATOR.createFromParcel(parcel).toLocation())

        val intent = LocationDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(), location)
        ActivityScenario.launch<LocationDetailsActivity>(intent).use {
            compose.onNodeWithText("Flatiron").assertExists()
            // The ten stored digits are shown grouped as area code, prefix and line.
            compose.onNodeWithText("(212) 555-0101").assertExists()
            compose.onNodeWithText("Open now · 11:00 AM - 9:00 PM").assertExists()
            compose.onNodeWithText("Monday: 11:00 AM - 9:00 PM").assertExists()
            compose.onNodeWithText("Sunday: Closed").assertExists()
            compose.onNodeWithText("View hours").assertDoesNotExist() // it is this screen
        }
    }
}
