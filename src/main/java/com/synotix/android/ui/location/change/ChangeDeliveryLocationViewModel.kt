/*
 * Loads the locations for the service type passed in, near the kept delivery address, and exposes
 * the latest result for the change-location screen to draw.
 */
package com.synotix.android.ui.location.change

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.address.usecase.GetUserAddressUseCase
import com.synotix.app.locations.usecase.GetLocationsUseCase
import com.synotix.core.Result
import com.synotix.models.location.Location
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The locations delivering to the kept delivery address, nearest first, for the service type handed over. */
@HiltViewModel
class ChangeDeliveryLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getUserAddressUseCase: GetUserAddressUseCase,
    getLocationsUseCase: GetLocationsUseCase,
) : ViewModel() {
    /**
     * Starts as Loading, and each emission of the locations flow replaces it.
     */
    val locations = MutableStateFlow<Result<List<Location>>>(Result.Loading)

    init {
        // The id comes from the activity's intent extras, and a missing one means 0.
        val serviceTypeId = savedStateHandle.get<Int>(ChangeDeliveryLocationActivity.EXTRA_SERVICE_TYPE_ID) ?: 0
        viewModelScope.launch {
            // With no kept address, every coordinate and address part is passed as null.
            val address = getUserAddressUseCase()
            getLocationsUseCase(
                address?.latitude?.toDouble(), address?.longitude?.toDouble(), serviceTypeId,
                address?.streetNumber, address?.street, address?.city, address?.state, address?.zip,
            ).collect { locations.value = it }
        }
    }
}
