/*
 * Hosts sign-up. RegistrationScreen draws the form from the view model's form, error and loading
 * flows and passes each edit back through onFormChanged, while the activity listens for the view
 * model's outcome events. Every event ends the activity with RESULT_OK, and a Verify event first
 * opens VerificationActivity with its request. The create button stays disabled until the form
 * validates, and the loader covers the form while it is shown.
 */
package com.synotix.android.ui.registration

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.ErrorText
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.passwordRequirements.PasswordRequirementHintBox
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.android.ui.verification.VerificationActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Closes itself once registration reports an outcome, handing verification, when asked for, to
 * VerificationActivity.
 */
@AndroidEntryPoint(ComponentActivity::class)
class RegistrationActivity : Hilt_RegistrationActivity() {

    private val viewModel: RegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Keyed on Unit, the collection starts once when the content enters composition
                // and runs until it leaves.
                LaunchedEffect(Unit) {
                    viewModel.events.collect { event ->
                        if (event is RegistrationViewModel.Event.Verify) {
                            // Started before finish, so the verification screen takes over as this
                            // one closes.
                            startActivity(VerificationActivity.intent(this@RegistrationActivity, event.request))
                        }
                        // Set before finish so the caller gets RESULT_OK whichever event arrived.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                RegistrationScreen(viewModel, onBack = ::finish)
            }
        }
    }
}

/**
 * Holds no state of its own. Every field edit goes through onFormChanged as a copy of the current
 * form, so the view model keeps the only form state.
 */
@Composable
fun RegistrationScreen(viewModel: RegistrationViewModel, onBack: () -> Unit) {
    val form by viewModel.form.collectAsState()
    val error by viewModel.error.collectAsState()
    val loading by viewModel.loading.collectAsState()
    Box(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
        Column(Modifier.fillMaxSize()) {
            TitleTopBar(stringResource(R.string.title_activity_registration), onBack)
            Column(Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                // Each field's lambda copies the form with only its own field changed; the last
                // argument is the field's tag id.
                FormTextField(stringResource(R.string.addpayment_form_firstname_label), form.firstName, { v -> viewModel.onFormChanged { it.copy(firstName = v) } }, stringResource(R.string.fs_signup_field_firstname))
                FormTextField(stringResource(R.string.addpayment_form_lastname_label), form.lastName, { v -> viewModel.onFormChanged { it.copy(lastName = v) } }, stringResource(R.string.fs_signup_field_lastname))
                FormTextField(
                    stringResource(R.string.form_phone_number_message), form.phone, { v -> viewModel.onFormChanged { it.copy(phone = v) } },
                    stringResource(R.string.fs_signup_field_phone), stringResource(R.string.form_phone_number_placeholder_text), KeyboardType.Phone,
                )
                FormTextField(
                    stringResource(R.string.registration_screen_email_form_title_message), form.email, { v -> viewModel.onFormChanged { it.copy(email = v) } },
                    stringResource(R.string.fs_signup_field_email), stringResource(R.string.registration_screen_email_form_placeholder_text), KeyboardType.Email,
                )
                FormTextField(
                    stringResource(R.string.registration_screen_form_password_message), form.password, { v -> viewModel.onFormChanged { it.copy(password = v) } },
                    stringResource(R.string.fs_signup_field_password), stringResource(R.string.registration_screen_form_password_placeholder), KeyboardType.Password,
                )
                // Receives the raw password on each change, so the hints follow every keystroke.
                PasswordRequirementHintBox(form.password)
                ErrorText(error)
                Text(stringResource(R.string.registration_screen_tos_message), style = Caption, color = LocalThemeSurface.current.textSubdued, modifier = Modifier.padding(top = 16.dp))
                // enabled follows form.isValid, which is recomputed for each copy; onCreateAccount
                // also checks validity itself.
                PrimaryButton(
                    text = stringResource(R.string.signup_screen_primary_button_text),
                    enabled = form.isValid,
                    onClick = viewModel::onCreateAccount,
                    modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth().fsId(stringResource(R.string.fs_signup_button_createaccount)),
                )
                // Existing users just go back, the same as the top bar's back action.
                LinkButton(stringResource(R.string.registration_screen_existing_account_message), onClick = onBack)
            }
        }
        // Drawn last in the Box, so when shown it lies over the whole form.
        FullScreenLoader(loading)
    }
}
