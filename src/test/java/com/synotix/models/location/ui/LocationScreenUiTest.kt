/*
 * Checks that LocationScreenUi and its nested Address return a new value from each setter. This
 * lets one test branch several times from the same earlier state. The checks cover how the address
 * text and the selected suggestion stay linked, and how picking a location affects the error, the
 * time slot and the time picker.
 */
package com.synotix.models.location.ui

import com.synotix.models.address.AddressSuggestion
import com.synotix.models.location.Location
import com.synotix.models.location.ScheduleSlot
import com.synotix.models.location.ServiceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationScreenUiTest {
    private val suggestion = AddressSuggestion("addr-2", "100 5th Ave")

    @Test
    fun typingDropsTheSuggestionAndClearingTheSuggestionClearsTheText() {
        // An apartment set before a suggestion is picked survives the pick, and the suggestion's
        // text becomes the address.
        val picked = LocationScreenUi.Address().setApt("4B").selectSuggestion(suggestion)
        assertEquals("100 5th Ave" to suggestion, picked.address to picked.selectedSuggestion)
        // Any edit of the text, even a prefix of the picked address, clears selectedSuggestion.
        val typed = picked.setAddress("100 5th A")
        assertEquals(null, typed.selectedSuggestion)
        // Branching from picked again: a null suggestion empties the address but leaves apt "4B".
        assertEquals("" to "4B", picked.selectSuggestion(null).let { it.address to it.apt })
    }

    @Test
    fun pickingALocationClearsTheErrorKeepsTheSlotAndShowsTheTimePicker() {
        val screen = LocationScreenUi(ServiceType(1, true), selectedTimeSlot = ScheduleSlot.Asap)
            .setError(LocationScreenUi.Error.NoLocationsForAddress)
        // The time picker stays hidden while no location is selected.
        assertFalse(screen.showTimePicker)
        val picked = screen.setSelectedLocation(Location(id = "102"))
        assertEquals(LocationScreenUi.Error.None to ScheduleSlot.Asap, picked.error to picked.selectedTimeSlot)
        assertTrue(picked.showTimePicker)
        // Setting an error again does not clear the chosen location.
        assertEquals(picked.selectedLocation, picked.setError(LocationScreenUi.Error.NoLocationsForAddress).selectedLocation)
    }
}
