/*
 * Collects an email address for a password reset and moves to EmailSentActivity once the view
 * model reports that the email was sent. The activity owns navigation: it listens for EmailSent
 * events, starts the confirmation screen with the ForgotPassword flow and finishes itself.
 * ForgotPasswordScreen reads email, error and loading from the view model, passes edits back
 * through onEmailChanged, and enables submit only for a valid email. Callers can pass an email
 * under EXTRA_EMAIL; EmailSentActivity passes the current one when the user asks to change it.
 */
package com.synotix.android.ui.password.forgotPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.synotix.android.ui.password.EditPasswordFlow
import com.synotix.android.ui.password.emailSent.EmailSentActivity
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.dividers.PrimaryButtonDivider
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Started once with the composition; event types other than EmailSent are ignored
                // here.
                LaunchedEffect(Unit) {
                    viewModel.events.collect { event ->
                        if (event is ForgotPasswordViewModel.Event.EmailSent) {
                            // Uses the email carried by the event, not the field's current text.
                            startActivity(EmailSentActivity.intent(this@ForgotPasswordActivity, event.email, EditPasswordFlow.ForgotPassword))
                            // Finishing after the start takes this form off the back stack, so
                            // going back from the confirmation skips it.
                            finish()
                        }
                    }
                }
                ForgotPasswordScreen(viewModel, onBack = ::finish)
            }
        }
    }

    companion object {
        const val EXTRA_EMAIL = "email"

        /**
         * A null email is still put on the intent under the same key, with a null value.
         */
        fun intent(context: Context, email: String? = null): Intent =
            Intent(context, ForgotPasswordActivity::class.java).putExtra(EXTRA_EMAIL, email)
    }
}

@Composable
fun ForgotPasswordScreen(viewModel: ForgotPasswordViewModel, onBack: () -> Unit) {
    val email by viewModel.email.collectAsState()
    val error by viewModel.error.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // The Box lets the loader overlay the whole column.
    Box(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
        Column(Modifier.fillMaxSize()) {
            // Back in the top bar finishes the activity.
            TitleTopBar(stringResource(R.string.forgot_password_screen_top_bar_message), onBack)
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.forgot_password_screen_title_message), style = DisplayMedium, color = LocalThemeSurface.current.text)
                Text(stringResource(R.string.forgot_password_screen_instructions_message), style = Body, color = LocalThemeSurface.current.textSubdued)
                // Shows the view model's error under the field; the fsId string tags it for
                // FullStory capture.
                FormTextField(
                    title = stringResource(R.string.forgot_password_screen_email_form_title_message),
                    value = email,
                    onValueChange = viewModel::onEmailChanged,
                    fsId = stringResource(R.string.fs_forgotpassword_field_email),
                    placeholder = stringResource(R.string.forgot_password_screen_email_form_placeholder_text),
                    keyboardType = KeyboardType.Email,
                    error = error,
                )
            }
            // The spacer takes all free height, pinning the divider and the button to the bottom.
            Spacer(Modifier.weight(1f))
            PrimaryButtonDivider()
            // The enabled check runs again on each recomposition with the current email, so the
            // button turns on as soon as the text becomes valid.
            PrimaryButton(
                text = stringResource(R.string.forgot_password_screen_primary_button_text),
                enabled = viewModel.isEmailValid(email),
                onClick = viewModel::onSubmit,
                modifier = Modifier.padding(16.dp).fillMaxWidth().fsId(stringResource(R.string.fs_forgotpassword_button_resetpassword)),
            )
        }
        // Placed last in the Box, so the loader draws above the form while loading is true.
        FullScreenLoader(loading)
    }
}
