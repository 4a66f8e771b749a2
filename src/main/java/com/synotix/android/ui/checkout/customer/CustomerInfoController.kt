package com.synotix.android.ui.checkout.customer

import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase
import com.synotix.models.checkout.ui.ContactInputFormUiModel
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
import kotlinx.coroutines.launch

/** The contact form of checkout, filled from the signed-in user where it is still empty. */
class CustomerInfoController @AssistedInject constructor(
    @Assisted scope: CoroutineScope,
    getCurrentUserUseCase: GetCurrentUserUseCase,
) {
    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): CustomerInfoController
    }

    private val _form = MutableStateFlow(ContactInputFormUiModel.Default)
    val form: StateFlow<ContactInputFormUiModel> = _form.asStateFlow()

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
}
