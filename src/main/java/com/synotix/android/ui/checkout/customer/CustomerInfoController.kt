package com.synotix.android.ui.checkout.customer

import com.synotix.android.ui.verification.VerificationController
import com.synotix.app.configuration.tenantConfig.TenantConfigurationRepository
import com.synotix.app.contentHub.usecase.GetVerificationSettingsUseCase
import com.synotix.app.userAccount.repository.UserAccountRepository
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase
import com.synotix.core.Result
import com.synotix.models.checkout.ui.ContactInputFormUiModel
import com.synotix.models.user.UserAccount
import com.synotix.models.user.VerifyField
import com.synotix.models.user.VerifyRequest
import com.synotix.util.guest.EmailValidator
import com.synotix.util.guest.NonEmptyValidator
import com.synotix.util.guest.PhoneValidator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

/**
 * The contact form of checkout, filled from the signed-in user where it is still empty, and the PIN
 * check of the phone the tenant asks for before an order is placed.
 */
class CustomerInfoController @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getVerificationSettingsUseCase: GetVerificationSettingsUseCase,
    private val verificationControllerFactory: VerificationController.Factory,
    private val tenantConfigurationRepository: TenantConfigurationRepository,
    private val userAccountRepository: UserAccountRepository,
) {
    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): CustomerInfoController
    }

    private val _form = MutableStateFlow(ContactInputFormUiModel.Default)
    val form: StateFlow<ContactInputFormUiModel> = _form.asStateFlow()

    /** The PIN check shown in the verification sheet; null while the sheet is closed. */
    private val _verification = MutableStateFlow<VerificationController?>(null)
    val verification: StateFlow<VerificationController?> = _verification.asStateFlow()
    private var verifiedPhone: String? = null

    init {
        scope.launch {
            val user = getCurrentUserUseCase().first() ?: return@launch
            if (_form.value.isEmpty) {
                _form.value = _form.value.updateFirstName(user.firstName).updateLastName(user.lastName)
                    .updateEmail(user.email).updatePhoneNumber(user.phone.filter(Char::isDigit))
            }
        }
    }

    fun update(change: (ContactInputFormUiModel) -> ContactInputFormUiModel) {
        _form.value = change(_form.value)
    }

    /** Checks every field and shows the errors; true when the form is complete. */
    fun validate(): Boolean {
        val form = _form.value
        _form.value = form.copy(
            firstName = form.firstName.validate(NonEmptyValidator),
            lastName = form.lastName.validate(NonEmptyValidator),
            email = form.email.validate(EmailValidator),
            phoneNumber = form.phoneNumber.validate(PhoneValidator),
        ).setSubmitted()
        return !_form.value.hasErrors
    }

    /** The guest's contact details as the guest's account, whose authorization then updates the order. */
    suspend fun registerGuest(): Result<UserAccount> = _form.value.let { form ->
        userAccountRepository.registerGuest(UserAccount(form.firstName.value, form.lastName.value, form.email.value, form.phoneNumber.value)).last()
    }

    /** Whether the tenant takes orders from guests (nobody signed in). */
    suspend fun allowsGuestOrders(): Boolean = tenantConfigurationRepository.settings.first()?.allowGuestOrders == true

    /**
     * Whether the phone is verified as the tenant asks: a guest's phone (requireGuestPhoneVerification)
     * or the signed-in user's, until verified (requirePhoneVerification). If not, a PIN goes out and
     * the sheet opens; [onVerified] runs once the right PIN is entered.
     */
    suspend fun isPhoneVerified(onVerified: () -> Unit): Boolean {
        val user = getCurrentUserUseCase().first()
        val settings = getVerificationSettingsUseCase()
        val phone = when {
            user == null && settings.requireGuestPhoneVerification -> _form.value.phoneNumber.value
            user != null && settings.requirePhoneVerification && !user.isPhoneVerified -> user.phone
            else -> return true
        }
        if (phone == verifiedPhone) return true
        _verification.value = verificationControllerFactory.create(
            scope = scope,
            verifyRequest = VerifyRequest(VerifyField.Phone, phone),
            onVerified = {
                verifiedPhone = phone
                dismissVerification()
                onVerified()
            },
            onChangeValue = ::dismissVerification,
        ).also { it.resendPin() }
        return false
    }

    fun dismissVerification() {
        _verification.value = null
    }
}
