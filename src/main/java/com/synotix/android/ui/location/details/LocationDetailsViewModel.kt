/*
 * Gives the location details screen the one location it was opened with, turned from its
 * parcelable form into the domain model.
 */
package com.synotix.android.ui.location.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.synotix.android.ui.model.ParcelableLocation
import com.synotix.android.ui.model.toLocation
import com.synotix.models.location.Location
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The location the list handed over (intent extra [LocationDetailsActivity.EXTRA_LOCATION]). */
@HiltViewModel
class LocationDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once, when the ViewModel is built; null when the saved state has no such extra.
     */
    val location: Location? =
        savedStateHandle.get<ParcelableLocation>(LocationDetailsActivity.EXTRA_LOCATION)?.toLocation()
}
