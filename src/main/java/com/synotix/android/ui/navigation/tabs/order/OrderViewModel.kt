package com.synotix.android.ui.navigation.tabs.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.locations.usecase.GetSelectedLocationFlowUseCase
import com.synotix.models.location.Location
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

data class OrderTabState(val isLoading: Boolean = true, val location: Location? = null)

/** The order tab: the location chosen for the order, whose menu it shows; with none, a prompt to start one. */
@HiltViewModel
class OrderViewModel @Inject constructor(
    getSelectedLocationFlowUseCase: GetSelectedLocationFlowUseCase,
) : ViewModel() {
    val state: StateFlow<OrderTabState> = getSelectedLocationFlowUseCase()
        .map { OrderTabState(isLoading = false, location = it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), OrderTabState())
}
