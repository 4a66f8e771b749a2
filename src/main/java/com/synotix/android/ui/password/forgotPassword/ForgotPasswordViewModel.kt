/*
 * Holds the forgot-password email and asks the backend to send a reset email. The email starts
 * from the activity's email extra kept in the saved state. Editing the email clears the shown
 * error. A submit sends the trimmed address, then either emits EmailSent with it for the screen to
 * act on or puts the backend's error in place.
 */
package com.synotix.android.ui.password.forgotPassword

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.synotix.android.ui.shared.model.RequestViewModel
import com.synotix.app.password.usecase.RequestPasswordResetUseCase
import com.synotix.util.guest.EmailValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    private val requestPasswordResetUseCase: RequestPasswordResetUseCase,
) : RequestViewModel<ForgotPasswordViewModel.Event>(context) {

    sealed interface Event {
        data class EmailSent(val email: String) : Event
    }

    private val _email = MutableStateFlow(savedStateHandle.get<String>(ForgotPasswordActivity.EXTRA_EMAIL).orEmpty())
    val email: StateFlow<String> = _email.asStateFlow()

    /**
     * True only when EmailValidator returns Valid for the text exactly as passed in.
     */
    fun isEmailValid(email: String) = EmailValidator(email) == EmailValidator.EmailError.Valid

    fun onEmailChanged(email: String) {
        _email.value = email
        mutableError.value = null
    }

    /** Asks for the reset email; an unknown address shows the backend's error. */
    fun onSubmit() {
        val email = _email.value.trim()
        request(requestPasswordResetUseCase(email)) { response ->
            if (response.ok) send(Event.EmailSent(email)) else mutableError.value = response.error
        }
    }
}
