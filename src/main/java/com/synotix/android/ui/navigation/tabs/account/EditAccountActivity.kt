/*
 * Hosts the profile editing screen. The activity routes the view model's events to other screens,
 * and the composable renders the editable user, the save, password and delete actions, the
 * birthday picker and the delete confirmation. Form edits reach EditAccountViewModel as copy
 * lambdas. DatePickerViewModel owns birthday picking, and its selected date is fed back into the
 * edited user. Each dialog shows only while its state flag is true, and the platform date picker
 * is created when its composable enters composition and dismissed when it leaves.
 */
package com.synotix.android.ui.navigation.tabs.account

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.navigation.tabs.accountdelete.DeleteAccountSuccessActivity
import com.synotix.android.ui.password.newPassowrd.NewPasswordActivity
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.ErrorText
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.toastmessage.ToastMessage
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.android.ui.theme.Red_700
import com.synotix.android.ui.verification.VerificationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class EditAccountActivity : Hilt_EditAccountActivity() {

    private val viewModel: EditAccountViewModel by viewModels()
    private val datePickerViewModel: DatePickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Keyed on Unit, the collection starts once and runs as long as the content stays
                // composed, turning each event into navigation.
                LaunchedEffect(Unit) {
                    viewModel.events.collect { event ->
                        when (event) {
                            is EditAccountViewModel.Event.ChangePassword -> startActivity(NewPasswordActivity.intent(this@EditAccountActivity, event.email))
                            is EditAccountViewModel.Event.Verify -> startActivity(VerificationActivity.intent(this@EditAccountActivity, event.request))
                            // The activity finishes right after starting the success screen, so
                            // back from that screen does not lead to the deleted account's
                            // profile.
                            EditAccountViewModel.Event.AccountDeleted -> {
                                startActivity(android.content.Intent(this@EditAccountActivity, DeleteAccountSuccessActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
                EditAccountScreen(viewModel, datePickerViewModel, onBack = ::finish)
            }
        }
    }
}

@Composable
fun EditAccountScreen(viewModel: EditAccountViewModel, datePickerViewModel: DatePickerViewModel, onBack: () -> Unit) {
    val user by viewModel.user.collectAsState()
    val error by viewModel.error.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val saved by viewModel.saved.collectAsState()
    val showDeleteDialog by viewModel.showDeleteDialog.collectAsState()
    val showPicker by datePickerViewModel.showPicker.collectAsState()
    val pickedDate by datePickerViewModel.selectedDate.collectAsState()
    // Reruns whenever the picker's date changes, including when open() parses the stored birthday,
    // and writes that date into the edited user as ISO text. Null is skipped; it comes from no
    // birthday, an unparsable one or a future pick. Picking the same date again leaves the key
    // unchanged, so nothing reruns.
    LaunchedEffect(pickedDate) { pickedDate?.let(viewModel::onBirthdaySelected) }
    Box(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
        Column(Modifier.fillMaxSize()) {
            TitleTopBar(stringResource(R.string.title_activity_edit_account_screen), onBack)
            // Until the view model has loaded a user, only the top bar is drawn; the early return
            // leaves the whole form out.
            val current = user ?: return@Column
            Column(Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                // Each field passes a copy lambda rather than a new account, so the view model
                // applies it to its latest user and clears any shown error.
                FormTextField(stringResource(R.string.addpayment_form_firstname_label), current.firstName, { v -> viewModel.onUserChanged { it.copy(firstName = v) } }, stringResource(R.string.fs_profile_field_firstname))
                FormTextField(stringResource(R.string.addpayment_form_lastname_label), current.lastName, { v -> viewModel.onUserChanged { it.copy(lastName = v) } }, stringResource(R.string.fs_profile_field_lastname))
                FormTextField(stringResource(R.string.form_phone_number_message), current.phone, { v -> viewModel.onUserChanged { it.copy(phone = v) } }, stringResource(R.string.fs_profile_field_phone), keyboardType = KeyboardType.Phone)
                FormTextField(stringResource(R.string.form_email_message), current.email, { v -> viewModel.onUserChanged { it.copy(email = v) } }, stringResource(R.string.fs_profile_field_email), keyboardType = KeyboardType.Email)
                Text(stringResource(R.string.edit_account_screen_select_birthday_label), style = Caption, color = LocalThemeSurface.current.textSubdued, modifier = Modifier.padding(top = 6.dp))
                // Shows the stored ISO date text, or a prompt when there is none; tapping opens
                // the picker at that date.
                Text(
                    text = current.birthdate ?: stringResource(R.string.edit_account_screen_select_birthday_message),
                    style = Body,
                    color = LocalThemeSurface.current.text,
                    modifier = Modifier.fillMaxWidth().clickable { datePickerViewModel.open(current.birthdate) }
                        .fsId(stringResource(R.string.fs_profile_field_birthday)).padding(vertical = 12.dp),
                )
                ErrorText(error)
                PrimaryButton(
                    text = stringResource(R.string.edit_account_screen_primary_button_text),
                    enabled = viewModel.isValid(current),
                    onClick = viewModel::onSave,
                    modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth().fsId(stringResource(R.string.fs_profile_button_save)),
                )
                LinkButton(
                    stringResource(R.string.change_password_screen_top_bar_message),
                    onClick = viewModel::onChangePasswordClicked,
                    modifier = Modifier.fsId(stringResource(R.string.fs_profile_button_editpassword)),
                )
                LinkButton(
                    stringResource(R.string.edit_account_screen_delete_account_label),
                    color = Red_700,
                    onClick = viewModel::onDeleteAccountClicked,
                    modifier = Modifier.fsId(stringResource(R.string.fs_profile_button_deleteaccount)),
                )
            }
        }
        // Shown while saved is true; onSavedShown resets the flag so the next save shows the toast
        // again.
        ToastMessage(saved, stringResource(R.string.edit_account_screen_success_message), Modifier.align(Alignment.TopCenter).padding(top = 72.dp, start = 16.dp, end = 16.dp), viewModel::onSavedShown)
        // Drawn last in the Box, so it covers the form and toast while a request runs.
        FullScreenLoader(loading)
    }
    // The dialog composable stays only while showPicker is true. A pick and a cancel both clear
    // it, which removes the composable and dismisses the dialog.
    if (showPicker) BirthdayPickerDialog(datePickerViewModel)
    if (showDeleteDialog) {
        // A dismiss request and the cancel button only hide the dialog; the delete request starts
        // only from the confirm button.
        AlertDialog(
            onDismissRequest = viewModel::onDeleteDismissed,
            title = { Text(stringResource(R.string.delete_account_title_message)) },
            text = {
                Column {
                    Text(stringResource(R.string.delete_account_subtitle_one_message))
                    Text(stringResource(R.string.delete_account_subtitle_two_message))
                    Text(stringResource(R.string.delete_account_warning_message), color = Red_700)
                }
            },
            confirmButton = {
                TextButton(onClick = viewModel::onDeleteConfirmed, modifier = Modifier.fsId(stringResource(R.string.fs_profile_deleteaccount_button_confirmdelete))) {
                    Text(stringResource(R.string.delete_account_button_message), color = Red_700)
                }
            },
            dismissButton = { TextButton(onClick = viewModel::onDeleteDismissed) { Text(stringResource(R.string.delete_account_cancel_message)) } },
        )
    }
}

/** The platform's date picker, shown while the view model asks for it. */
@Composable
private fun BirthdayPickerDialog(datePickerViewModel: DatePickerViewModel) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        // Read once, when the dialog is built: the stored birthday, or today.
        val start = datePickerViewModel.initialDate
        // The platform dialog counts months from 0 while the view model counts from 1. March is 2
        // here and 3 there, hence the +1 on the way out and the -1 on the way in.
        val dialog = DatePickerDialog(context, { _, year, month, day -> datePickerViewModel.onDateSelected(year, month + 1, day) }, start.year, start.monthValue - 1, start.dayOfMonth)
        // Today is the latest date offered, matching the view model's rejection of future dates.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        // Back or an outside tap cancels the dialog. Without this listener, showPicker would stay
        // true and the composable would remain with no visible dialog.
        dialog.setOnCancelListener { datePickerViewModel.dismiss() }
        dialog.show()
        // Runs when the composable leaves composition after a pick or a cancel, closing the dialog
        // if it is still up.
        onDispose { dialog.dismiss() }
    }
}
