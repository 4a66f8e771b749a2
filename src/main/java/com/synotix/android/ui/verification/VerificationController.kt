/*
 * Holds the state of one PIN verification as StateFlows for the UI and runs its two network steps
 * in the scope the owner passes in. resendPin asks for a new code and raises pinSent on success;
 * pinSent stays up until onPinSentShown lowers it. submit checks the typed PIN and either calls
 * onVerified or raises the PIN error. Both steps set isLoading from each result they receive. The
 * Factory supplies the use cases, so the owner passes only a scope, the request and the two
 * callbacks.
 */
package com.synotix.android.ui.verification

import com.synotix.app.userAccount.usecase.SendVerificationCodeUseCase
import com.synotix.app.userAccount.usecase.VerifyCodeUseCase
import com.synotix.core.Result
import com.synotix.models.user.VerifyRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The PIN check of one [verifyRequest] (email or phone): the PIN typed, a wrong PIN's error, resending.
 * [onVerified] runs once the right PIN is entered, [onChangeValue] when the user wants another
 * email or phone.
 */
class VerificationController(
    private val scope: CoroutineScope,
    val verifyRequest: VerifyRequest,
    private val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val onVerified: () -> Unit,
    private val onChangeValue: () -> Unit,
) {
    private val _pinCode = MutableStateFlow("")
    val pinCode: StateFlow<String> = _pinCode.asStateFlow()

    private val _showPinError = MutableStateFlow(false)
    val showPinError: StateFlow<Boolean> = _showPinError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /** True once a PIN went out (for the "sent" confirmation). */
    private val _pinSent = MutableStateFlow(false)
    val pinSent: StateFlow<Boolean> = _pinSent.asStateFlow()

    /** Digits only, at most [PIN_LENGTH]. */
    fun setPinCode(code: String) {
        // Non-digits are dropped before the length cut, so "12a3456789" becomes "123456". Any edit
        // also hides an earlier wrong-PIN error.
        _pinCode.value = code.filter { it.isDigit() }.take(PIN_LENGTH)
        _showPinError.value = false
    }

    /**
     * Each call launches its own collection. A success sets pinSent to the returned flag, so a
     * false success clears an earlier confirmation, while other results leave pinSent as it is.
     */
    fun resendPin() {
        scope.launch {
            sendVerificationCodeUseCase(verifyRequest).collect { result ->
                _isLoading.value = result is Result.Loading
                if (result is Result.Success) _pinSent.value = result.data
            }
        }
    }

    fun onPinSentShown() {
        _pinSent.value = false
    }

    fun submit() {
        scope.launch {
            verifyCodeUseCase(verifyRequest, _pinCode.value).collect { result ->
                _isLoading.value = result is Result.Loading
                when {
                    // Only a success that carries true counts as verified. A success carrying
                    // false, and any other result that is not Loading, shows the PIN error
                    // instead.
                    result is Result.Success && result.data -> onVerified()
                    result !is Result.Loading -> _showPinError.value = true
                }
            }
        }
    }

    fun onChangeValueClicked() = onChangeValue()

    class Factory @Inject constructor(
        private val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
        private val verifyCodeUseCase: VerifyCodeUseCase,
    ) {
        fun create(scope: CoroutineScope, verifyRequest: VerifyRequest, onVerified: () -> Unit, onChangeValue: () -> Unit) =
            VerificationController(scope, verifyRequest, sendVerificationCodeUseCase, verifyCodeUseCase, onVerified, onChangeValue)
    }

    companion object {
        /**
         * The PIN size that both the input filter and the submit button's enabled check depend on.
         */
        const val PIN_LENGTH = 6
    }
}
