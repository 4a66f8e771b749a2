/*
 * Holds the state of the sign-in screen and runs its three ways of signing in. Each entry point
 * builds its backend call as a flow and passes it to signIn, which mirrors loading and errors into
 * state. On success, onSignedIn refreshes the account and then sends the screen one event,
 * SignedIn or Verify. The init block may send SignedIn before any of that when a user is already
 * signed in. It then prefills the email and loads the tenant's email sign-in and Okta settings.
 */
package com.synotix.android.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.contentHub.usecase.GetOktaProviderUseCase
import com.synotix.app.contentHub.usecase.GetVerificationSettingsUseCase
import com.synotix.app.order.GetCurrentOrderUseCase
import com.synotix.app.payment.usecase.GetThemeConfigurationUseCase
import com.synotix.app.tenantConfig.usecase.GetEmailSignInEnabledUseCase
import com.synotix.app.user.usecase.LoginWithGoogleUseCase
import com.synotix.app.user.usecase.LoginWithOktaUseCase
import com.synotix.app.user.usecase.ShouldRequestVerificationUseCase
import com.synotix.app.userAccount.usecase.GetCurrentUserEmaiForPrefillUseCase
import com.synotix.app.userAccount.usecase.IsUserLoggedInUseCase
import com.synotix.app.userAccount.usecase.UpdateCurrentUserUseCase
import com.synotix.app.userAccount.usecase.UserLoginUseCase
import com.synotix.core.Result
import com.synotix.models.configuration.ConfigSettings
import com.synotix.models.user.GoogleSignInDetails
import com.synotix.models.user.UserAccount
import com.synotix.models.user.VerifyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Sign-in by email and password, Google or Okta. A signed-in user's account is read again from the
 * backend; when the tenant asks to verify its email or phone, that comes next.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userLoginUseCase: UserLoginUseCase,
    private val getIsUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getCurrentUserEmaiForPrefillUseCase: GetCurrentUserEmaiForPrefillUseCase,
    private val getVerificationSettingsUseCase: GetVerificationSettingsUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val loginWithGoogleUseCase: LoginWithGoogleUseCase,
    private val shouldRequestVerificationUseCase: ShouldRequestVerificationUseCase,
    private val getThemeConfigurationUseCase: GetThemeConfigurationUseCase,
    private val getOktaProviderUseCase: GetOktaProviderUseCase,
    private val loginWithOktaUseCase: LoginWithOktaUseCase,
    private val updateCurrentUserUseCase: UpdateCurrentUserUseCase,
    private val getEmailSignInEnabledUseCase: GetEmailSignInEnabledUseCase,
) : ViewModel() {

    /**
     * One-shot results for the activity, which closes on either one, going to verification first
     * for Verify.
     */
    sealed interface Event {
        data object SignedIn : Event
        data class Verify(val request: VerifyRequest) : Event
    }

    /**
     * May be prefilled from the stored user's email during init, but only while it is still empty.
     */
    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    /**
     * Null means no error, and an empty string means a failure without a message, which is shown
     * as the generic network error. Anything else is the backend's message.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Starts true, so the email form is shown until the tenant setting arrives in init.
     */
    private val _emailSignInEnabled = MutableStateFlow(true)
    val emailSignInEnabled: StateFlow<Boolean> = _emailSignInEnabled.asStateFlow()

    /**
     * Null hides the Okta button; it is set once in init.
     */
    private val _oktaProvider = MutableStateFlow<ConfigSettings.ForeignAuthProvider?>(null)
    val oktaProvider: StateFlow<ConfigSettings.ForeignAuthProvider?> = _oktaProvider.asStateFlow()

    /**
     * A buffered channel lets sends complete while the activity is not collecting, such as during
     * a rotation. receiveAsFlow hands each event to only one collector, once.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Runs its steps in order. An already signed-in user is reported first, and the prefill and
     * tenant flags are still loaded afterwards although the screen is closing.
     */
    init {
        viewModelScope.launch {
            if (getIsUserLoggedInUseCase().first()) _events.send(Event.SignedIn)
            // The isEmpty check keeps anything the user typed before the prefill came back.
            getCurrentUserEmaiForPrefillUseCase()?.let { if (_email.value.isEmpty()) _email.value = it }
            _emailSignInEnabled.value = getEmailSignInEnabledUseCase()
            _oktaProvider.value = getOktaProviderUseCase()
        }
    }

    /**
     * Editing either field clears the error shown.
     */
    fun onEmailChanged(email: String) {
        _email.value = email
        _error.value = null
    }

    fun onPasswordChanged(password: String) {
        _password.value = password
        _error.value = null
    }

    /**
     * Reads the current email and password at tap time; the screen enables the button only when
     * both are filled in.
     */
    fun onLoginClicked() = signIn(userLoginUseCase(_email.value, _password.value))

    /**
     * Both values are needed. If either is missing, nothing is sent and no error is shown.
     */
    fun onGoogleSignIn(email: String?, idToken: String?) {
        if (email != null && idToken != null) signIn(loginWithGoogleUseCase(GoogleSignInDetails(email, idToken)))
    }

    fun onOktaSignIn(accessToken: String) = signIn(loginWithOktaUseCase(accessToken))

    /**
     * Shared by all three sign-in paths: it clears any old error, then collects the call's results
     * in viewModelScope.
     */
    private fun signIn(call: Flow<Result<UserAccount>>) {
        _error.value = null
        viewModelScope.launch {
            call.collect { result ->
                _loading.value = result is Result.Loading
                // An error without a message and a network failure both leave an empty string,
                // which the screen turns into the generic network error. Other results change
                // nothing.
                when (result) {
                    is Result.Success -> onSignedIn()
                    is Result.Error -> _error.value = result.errorResponse?.error.orEmpty()
                    is Result.NetworkError -> _error.value = ""
                    else -> Unit
                }
            }
        }
    }

    /**
     * Runs inside the sign-in collection, so that collection waits until the account is refreshed
     * and the event is sent.
     */
    private suspend fun onSignedIn() {
        // collect() drains the update flow to its end and ignores its values, so the refreshed
        // account is in place before verification is checked.
        updateCurrentUserUseCase().collect()
        // Verification is asked for only when the tenant requires it. Even then
        // shouldRequestVerificationUseCase may give null, which also ends as SignedIn.
        val request = if (getVerificationSettingsUseCase().verificationRequired) shouldRequestVerificationUseCase() else null
        _events.send(request?.let { Event.Verify(it) } ?: Event.SignedIn)
    }
}
