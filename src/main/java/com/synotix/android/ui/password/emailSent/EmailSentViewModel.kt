/*
 * Holds the email-sent screen's inputs from saved state, resends the reset email through the
 * shared RequestViewModel helper, and emits one-shot navigation events through send. The toast
 * flag rises when a resend response reports ok and stays up until closeToast.
 */
package com.synotix.android.ui.password.emailSent

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.synotix.android.ui.password.EditPasswordFlow
import com.synotix.android.ui.shared.model.RequestViewModel
import com.synotix.app.password.usecase.RequestPasswordResetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class EmailSentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    private val requestPasswordResetUseCase: RequestPasswordResetUseCase,
) : RequestViewModel<EmailSentViewModel.Event>(context) {

    enum class Event { Back, ChangeEmail, Done }

    /**
     * Empty when the extra is missing; a resend is then requested for the empty address.
     */
    val email: String = savedStateHandle.get<String>(EmailSentActivity.EXTRA_EMAIL).orEmpty()
    /**
     * Null when the extra is missing; a name that matches no constant makes valueOf throw.
     */
    val flow: EditPasswordFlow? = savedStateHandle.get<String>(EmailSentActivity.EXTRA_FLOW)?.let(EditPasswordFlow::valueOf)

    private val _shouldShowToast = MutableStateFlow(false)
    val shouldShowToast: StateFlow<Boolean> = _shouldShowToast.asStateFlow()

    fun isLoading(): StateFlow<Boolean> = loading

    /** Sends the reset email again; the toast confirms it. */
    fun onResendEmailClicked(email: String) {
        // A response that is not ok sets the flag to false, which also hides any toast still
        // showing.
        request(requestPasswordResetUseCase(email)) { response -> _shouldShowToast.value = response.ok }
    }

    fun closeToast() {
        _shouldShowToast.value = false
    }

    fun onBackButtonClicked() = send(Event.Back)

    fun onChangeEmailClicked() = send(Event.ChangeEmail)

    fun onPrimaryButtonClicked() = send(Event.Done)
}
