/*
 * Saves that onboarding is finished, then tells the screen to go home through a boolean state
 * flow.
 */
package com.synotix.android.ui.onboarding.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.splash.repository.UserSplashSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardNotificationsViewModel @Inject constructor(
    private val userSplashSettingsRepository: UserSplashSettingsRepository,
) : ViewModel() {

    /**
     * Only ever set to true and never reset here, so once true it stays true for the life of this
     * view model.
     */
    private val _navigateToHome = MutableStateFlow(false)
    val navigateToHome: StateFlow<Boolean> = _navigateToHome.asStateFlow()

    /** The last onboarding step: later starts go straight to the main screen. */
    fun navigateToHomeScreen() {
        viewModelScope.launch {
            userSplashSettingsRepository.setOnboardingCompleted(true)
            // Set after the repository call in the same coroutine, so the flag rises only once
            // setOnboardingCompleted has returned.
            _navigateToHome.value = true
        }
    }
}
