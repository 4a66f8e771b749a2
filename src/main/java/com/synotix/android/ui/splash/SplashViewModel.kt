/*
 * Decides where the splash screen goes next. On creation the view model refreshes the tenant's
 * configuration and maps each emitted result to a state that the screen observes. The stored
 * onboarding flag is read only once a refresh succeeds.
 */
package com.synotix.android.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.splash.repository.UserSplashSettingsRepository
import com.synotix.app.tenantConfig.usecase.RefreshTenantConfigurationUseCase
import com.synotix.core.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val refreshTenantConfigurationUseCase: RefreshTenantConfigurationUseCase,
    private val userSplashSettingsRepository: UserSplashSettingsRepository,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        /** Settings and theme are stored: the app moves on, to onboarding on the first run. */
        data class Ready(val showOnboarding: Boolean) : State
        /** Nothing is stored and the backend could not be reached. */
        data object Failed : State
    }

    /**
     * The state starts at Loading, so the screen waits until the refresh first emits.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission replaces the state. On Success the first stored onboardingCompleted
            // value is read and negated, so a stored false gives Ready(true). Loading and Inactive
            // keep the screen waiting, and every other result becomes Failed.
            refreshTenantConfigurationUseCase().collect { result ->
                _state.value = when (result) {
                    is Result.Success -> State.Ready(!userSplashSettingsRepository.onboardingCompleted.first())
                    is Result.Loading, is Result.Inactive -> State.Loading
                    else -> State.Failed
                }
            }
        }
    }
}
