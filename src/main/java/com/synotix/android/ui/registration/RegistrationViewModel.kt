/*
 * Holds the sign-up form and validates it field by field. When the form is valid, it sends the
 * cleaned values and this device's details to the register use case. Through RequestViewModel's
 * request helper, the outcome becomes one event: Verify when a verification request is due,
 * otherwise Registered.
 */
package com.synotix.android.ui.registration

import android.content.Context
import android.os.Build
import com.synotix.android.ui.shared.model.RequestViewModel
import com.synotix.android.ui.shared.passwordRequirements.PasswordRequirements
import com.synotix.app.user.usecase.ShouldRequestVerificationUseCase
import com.synotix.app.userAccount.model.PostCustomerDeviceBody
import com.synotix.app.userAccount.model.RegisterBody
import com.synotix.app.userAccount.usecase.RegisterUserUseCase
import com.synotix.models.user.DeviceInfo
import com.synotix.models.user.VerifyRequest
import com.synotix.util.guest.EmailValidator
import com.synotix.util.guest.NonEmptyValidator
import com.synotix.util.guest.PhoneValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val registerUserUseCase: RegisterUserUseCase,
    private val shouldRequestVerificationUseCase: ShouldRequestVerificationUseCase,
) : RequestViewModel<RegistrationViewModel.Event>(context) {

    /**
     * The activity finishes on either event; only Verify opens another screen first.
     */
    sealed interface Event {
        /** Signed up and in; the tenant asks to verify [request] first. */
        data class Verify(val request: VerifyRequest) : Event
        data object Registered : Event
    }

    data class Form(
        val firstName: String = "",
        val lastName: String = "",
        val phone: String = "",
        val email: String = "",
        val password: String = "",
        val emailOptin: Boolean = false,
        val smsOptin: Boolean = false,
    ) {
        /**
         * Computed when each Form is built, so every copy revalidates. As a body property it takes
         * no part in equals or copy, and neither opt-in affects it.
         */
        val isValid = NonEmptyValidator(firstName) == NonEmptyValidator.Error.Valid &&
            NonEmptyValidator(lastName) == NonEmptyValidator.Error.Valid &&
            PhoneValidator(phone) == PhoneValidator.PhoneNumberError.Valid &&
            EmailValidator(email) == EmailValidator.EmailError.Valid &&
            PasswordRequirements(password).areMet
    }

    private val _form = MutableStateFlow(Form())
    val form: StateFlow<Form> = _form.asStateFlow()

    fun onFormChanged(change: (Form) -> Form) {
        _form.update(change)
        // Any edit clears the last error message.
        mutableError.value = null
    }

    fun onCreateAccount() {
        // Checks validity again, so a call while the form is invalid does nothing.
        val form = _form.value.takeIf { it.isValid } ?: return
        // No device token is sent, and a missing OS release or model becomes an empty string.
        val device = DeviceInfo(osVersion = Build.VERSION.RELEASE.orEmpty(), deviceModel = Build.MODEL.orEmpty(), deviceToken = null)
        // Names and email are trimmed, the password is kept as typed, and the phone is cut to
        // digits, so "(555) 123-4567" becomes "5551234567".
        val body = RegisterBody(
            firstName = form.firstName.trim(),
            lastName = form.lastName.trim(),
            phoneNumber = form.phone.filter { it.isDigit() },
            email = form.email.trim(),
            password = form.password,
            emailOptin = form.emailOptin,
            smsOptin = form.smsOptin,
            deviceInfo = PostCustomerDeviceBody(device.osName, device.osVersion, device.deviceModel, device.deviceToken),
        )
        request(registerUserUseCase(body)) {
            // Sends exactly one event: Verify with the request when the use case returns one,
            // otherwise Registered.
            send(shouldRequestVerificationUseCase()?.let { Event.Verify(it) } ?: Event.Registered)
        }
    }
}
