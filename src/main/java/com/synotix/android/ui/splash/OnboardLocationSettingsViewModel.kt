package com.synotix.android.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.location.usecase.GetUserLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardLocationSettingsViewModel @Inject constructor(
    private val getUserLocationUseCase: GetUserLocationUseCase,
) : ViewModel() {

    private val _done = MutableStateFlow(false)

    /** True once the user answered the location question; onboarding then moves on. */
    val done: StateFlow<Boolean> = _done.asStateFlow()

    /** With the permission granted, the first position is asked for right away. */
    fun onLocationPermissionAnswered(granted: Boolean) {
        viewModelScope.launch {
            if (granted) getUserLocationUseCase()
            _done.value = true
        }
    }
}
