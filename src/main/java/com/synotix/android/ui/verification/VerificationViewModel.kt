/*
 * Builds the controller for the request named in the screen's saved state, and sends the first PIN
 * as soon as it is created. After a correct PIN it asks ShouldRequestVerificationUseCase whether
 * another check is due: a returned request becomes Next, and null becomes Verified. Events pass
 * through a buffered channel that the activity reads.
 */
package com.synotix.android.ui.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synotix.app.user.usecase.ShouldRequestVerificationUseCase
import com.synotix.models.user.VerifyField
import com.synotix.models.user.VerifyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Verifies the email or phone the screen was opened for: the PIN goes out at once; once it checks,
 * the next verification the tenant asks for follows, else the screen is done.
 */
@HiltViewModel
class VerificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    controllerFactory: VerificationController.Factory,
    private val shouldRequestVerificationUseCase: ShouldRequestVerificationUseCase,
) : ViewModel() {

    sealed interface Event {
        data class Next(val request: VerifyRequest) : Event
        data object Verified : Event
        data class ChangeValue(val field: VerifyField) : Event
    }

    /**
     * receiveAsFlow gives each event to a single collector, so an event is handled only once even
     * if collection restarts.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * A missing field extra falls back to Email and a missing value to an empty string. A field
     * extra that names no VerifyField constant makes valueOf throw.
     */
    val controller = controllerFactory.create(
        scope = viewModelScope,
        verifyRequest = VerifyRequest(
            field = VerifyField.valueOf(savedStateHandle.get<String>(VerificationActivity.EXTRA_FIELD) ?: VerifyField.Email.name),
            value = savedStateHandle.get<String>(VerificationActivity.EXTRA_VALUE).orEmpty(),
        ),
        onVerified = {
            viewModelScope.launch {
                // Sent from a new coroutine because the use case suspends and the onVerified
                // callback is a plain function.
                _events.send(shouldRequestVerificationUseCase()?.let { Event.Next(it) } ?: Event.Verified)
            }
        },
        onChangeValue = { _events.trySend(Event.ChangeValue(savedStateHandle.get<String>(VerificationActivity.EXTRA_FIELD)?.let(VerifyField::valueOf) ?: VerifyField.Email)) },
    )

    /**
     * Runs after controller is assigned, since Kotlin runs initializers in declaration order; this
     * is what sends the PIN when the screen opens.
     */
    init {
        controller.resendPin()
    }
}
