/*
 * Holds the profile being edited and runs its save and delete requests through RequestViewModel's
 * request helper. The user is loaded from the first non-null current account and afterwards
 * changes only through onUserChanged or a save result, and every edit clears the error. Save,
 * delete and password change end in events that the activity turns into navigation, while two
 * flags drive the saved toast and the delete dialog.
 */
package com.synotix.android.ui.navigation.tabs.account

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.synotix.android.ui.shared.model.RequestViewModel
import com.synotix.app.user.usecase.ShouldRequestVerificationUseCase
import com.synotix.app.userAccount.usecase.DeleteUserAccountUseCase
import com.synotix.app.userAccount.usecase.GetCurrentUserUseCase
import com.synotix.app.userAccount.usecase.UpdateUserAccountUseCase
import com.synotix.models.user.UserAccount
import com.synotix.models.user.VerifyRequest
import com.synotix.util.guest.EmailValidator
import com.synotix.util.guest.NonEmptyValidator
import com.synotix.util.guest.PhoneValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The profile: name, phone, email and birthday edited and saved; password change; account deletion. */
@HiltViewModel
class EditAccountViewModel @Inject constructor(
    @ApplicationContext context: Context,
    getCurrentUserUseCase: GetCurrentUserUseCase,
    private val updateUserAccountUseCase: UpdateUserAccountUseCase,
    private val deleteUserAccountUseCase: DeleteUserAccountUseCase,
    private val shouldRequestVerificationUseCase: ShouldRequestVerificationUseCase,
) : RequestViewModel<EditAccountViewModel.Event>(context) {

    sealed interface Event {
        data class ChangePassword(val email: String) : Event
        /** A changed email or phone the tenant asks to verify. */
        data class Verify(val request: VerifyRequest) : Event
        data object AccountDeleted : Event
    }

    private val _user = MutableStateFlow<UserAccount?>(null)
    val user: StateFlow<UserAccount?> = _user.asStateFlow()

    private val _saved = MutableStateFlow(false)
    val saved: StateFlow<Boolean> = _saved.asStateFlow()

    private val _showDeleteDialog = MutableStateFlow(false)
    val showDeleteDialog: StateFlow<Boolean> = _showDeleteDialog.asStateFlow()

    init {
        // Takes the first non-null account and stops listening, so later changes to the stored
        // account do not overwrite edits in progress; until then user stays null and the form is
        // hidden.
        viewModelScope.launch { _user.value = getCurrentUserUseCase().filterNotNull().first() }
    }

    fun isValid(user: UserAccount) = NonEmptyValidator(user.firstName) == NonEmptyValidator.Error.Valid &&
        NonEmptyValidator(user.lastName) == NonEmptyValidator.Error.Valid &&
        PhoneValidator(user.phone) == PhoneValidator.PhoneNumberError.Valid &&
        EmailValidator(user.email) == EmailValidator.EmailError.Valid

    fun onUserChanged(change: (UserAccount) -> UserAccount) {
        // A change on a null user leaves it null.
        _user.update { it?.let(change) }
        mutableError.value = null
    }

    fun onBirthdaySelected(date: LocalDate) = onUserChanged { it.copy(birthdate = date.toString()) }

    fun onSave() {
        // Rechecks validity, so a call with invalid fields does nothing, as does a call made
        // before the user has loaded.
        val user = _user.value?.takeIf(::isValid) ?: return
        // Names and email are trimmed and the phone keeps only digits before sending; for example,
        // (555) 123-4567 goes out as 5551234567.
        request(updateUserAccountUseCase(user.copy(firstName = user.firstName.trim(), lastName = user.lastName.trim(), phone = user.phone.filter { it.isDigit() }, email = user.email.trim()))) { saved ->
            _user.value = saved
            // The account handed back replaces the edited copy and raises the toast flag. A Verify
            // event follows only when the use case returns a request.
            _saved.value = true
            shouldRequestVerificationUseCase()?.let { send(Event.Verify(it)) }
        }
    }

    fun onSavedShown() {
        _saved.value = false
    }

    fun onChangePasswordClicked() {
        // Nothing is sent before the user has loaded.
        _user.value?.let { send(Event.ChangePassword(it.email)) }
    }

    fun onDeleteAccountClicked() {
        _showDeleteDialog.value = true
    }

    fun onDeleteDismissed() {
        _showDeleteDialog.value = false
    }

    fun onDeleteConfirmed() {
        _showDeleteDialog.value = false
        // The dialog closes before the request starts; AccountDeleted is sent from the request's
        // result block.
        request(deleteUserAccountUseCase()) { send(Event.AccountDeleted) }
    }
}
