/*
 * Keeps the typed password and a flag for whether it has been changed, and picks the backend call
 * by whether a code is in the saved state. The screen feeds onPasswordChanged and calls onSubmit.
 * It watches passwordChanged to switch to its success view, then calls onDone, whose Unit event
 * the activity finishes on.
 */
package com.synotix.android.ui.password.newPassowrd

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.synotix.android.ui.shared.model.RequestViewModel
import com.synotix.android.ui.shared.passwordRequirements.PasswordRequirements
import com.synotix.app.password.usecase.ChangePasswordUseCase
import com.synotix.app.password.usecase.ResetPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sets a new password: with the code of a reset email (forgotten password), or, without one, as the
 * signed-in user's change of password.
 */
@HiltViewModel
class NewPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
) : RequestViewModel<Unit>(context) {

    /**
     * A missing email becomes an empty string, while the code stays null when absent; that null
     * alone selects the change-of-password call.
     */
    private val email: String = savedStateHandle.get<String>(NewPasswordActivity.EXTRA_EMAIL).orEmpty()
    private val code: String? = savedStateHandle.get<String>(NewPasswordActivity.EXTRA_CODE)
    /**
     * Fixed at creation: true only when a code came in. It also decides whether the activity opens
     * login after onDone.
     */
    val isPasswordReset = code != null

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    private val _passwordChanged = MutableStateFlow(false)
    val passwordChanged: StateFlow<Boolean> = _passwordChanged.asStateFlow()

    fun onPasswordChanged(password: String) {
        _password.value = password
        // Clears the error so that a backend refusal shown on the field goes away as soon as the
        // user types.
        mutableError.value = null
    }

    fun onSubmit() {
        val password = _password.value
        // Same check that enables the screen's button, repeated here so no call goes out with a
        // password that fails the requirements.
        if (!PasswordRequirements(password).areMet) return
        val call = if (code != null) resetPasswordUseCase(email, code, password) else changePasswordUseCase(email, password)
        // On an ok response only the changed flag flips; the screen then shows success and waits
        // for onDone.
        request(call) { response ->
            if (response.ok) _passwordChanged.value = true else mutableError.value = response.error
        }
    }

    fun onDone() = send(Unit)
}
