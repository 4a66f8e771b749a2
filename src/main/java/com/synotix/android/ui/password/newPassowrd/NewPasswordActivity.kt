/*
 * Shows the new-password screen and turns the view model's events into navigation. The activity
 * first makes sure the email and code reach the view model through the intent extras. The screen
 * then reads the view model's password, error, loading and changed flows. Before the change it
 * shows the password field with its requirement hints and an update button; afterwards it shows a
 * success message and a button that calls onDone. Any event finishes the activity, and after a
 * reset it first opens the login screen.
 */
package com.synotix.android.ui.password.newPassowrd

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
import com.synotix.android.ui.login.LoginActivity
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.dividers.PrimaryButtonDivider
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.passwordRequirements.PasswordRequirementHintBox
import com.synotix.android.ui.shared.passwordRequirements.PasswordRequirements
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class NewPasswordActivity : Hilt_NewPasswordActivity() {

    /**
     * Created lazily on first use inside setContent, so its saved state is built from the intent
     * extras as they stand at that moment.
     */
    private val viewModel: NewPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened by the reset email's link (manifest): its email and code stand in for the extras.
        intent.data?.let { link -> intent.putExtra(EXTRA_EMAIL, link.getQueryParameter("email")).putExtra(EXTRA_CODE, link.getQueryParameter("code")) }
        // Runs after the link's query parameters were copied into the extras, which has to happen
        // before the view model is first read here. A link without a code parameter leaves the
        // code null, so the view model treats it as a change of password.
        setContent {
            LunchboxAndroidV2Theme {
                // Keyed on Unit, so the collection starts once and lasts while the content is
                // composed; each event, sent by the view model's onDone, ends the activity.
                LaunchedEffect(Unit) {
                    viewModel.events.collect {
                        // Only a reset with an emailed code leads on to login; a signed-in user's
                        // change just closes the screen.
                        if (viewModel.isPasswordReset) startActivity(Intent(this@NewPasswordActivity, LoginActivity::class.java))
                        finish()
                    }
                }
                NewPasswordScreen(viewModel, onBack = ::finish)
            }
        }
    }

    /**
     * These keys are also the saved-state keys the view model reads its email and code from.
     */
    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_CODE = "code"

        /** [code] is the one of the reset email; none for a signed-in user's change of password. */
        fun intent(context: Context, email: String, code: String? = null): Intent =
            Intent(context, NewPasswordActivity::class.java).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_CODE, code)
    }
}

@Composable
fun NewPasswordScreen(viewModel: NewPasswordViewModel, onBack: () -> Unit) {
    val password by viewModel.password.collectAsState()
    val error by viewModel.error.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val changed by viewModel.passwordChanged.collectAsState()
    Box(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
        Column(Modifier.fillMaxSize()) {
            // The top bar title follows the same changed switch as the body below it.
            TitleTopBar(stringResource(if (changed) R.string.edit_password_success_password_screen_top_bar_message else R.string.new_password_screen_top_bar_message), onBack)
            Column(Modifier.padding(16.dp)) {
                if (changed) {
                    Text(stringResource(R.string.edit_password_success_screen_title_message), style = DisplayMedium, color = LocalThemeSurface.current.text)
                    Text(stringResource(R.string.edit_password_success_screen_instructions_message), style = Body, color = LocalThemeSurface.current.textSubdued)
                } else {
                    Text(stringResource(R.string.new_password_screen_title_message), style = DisplayMedium, color = LocalThemeSurface.current.text)
                    Text(stringResource(R.string.new_password_screen_instructions_message), style = Body, color = LocalThemeSurface.current.textSubdued)
                    FormTextField(
                        title = stringResource(R.string.form_password_message),
                        value = password,
                        onValueChange = viewModel::onPasswordChanged,
                        fsId = stringResource(R.string.fs_changepassword_field_password),
                        placeholder = stringResource(R.string.new_password_screen_password_form_placeholder_text),
                        keyboardType = KeyboardType.Password,
                        error = error,
                    )
                    // The hints are recomputed from the current password on each recomposition, so
                    // they track every keystroke.
                    PasswordRequirementHintBox(password, paddingValues = androidx.compose.foundation.layout.PaddingValues(top = 8.dp))
                }
            }
            // The weight takes the free height, pushing the divider and button to the bottom of
            // the column.
            Spacer(Modifier.weight(1f))
            PrimaryButtonDivider()
            val buttonModifier = Modifier.padding(16.dp).fillMaxWidth()
            if (changed) {
                // After a change, the label says sign in for a reset and go back otherwise. Either
                // way onDone emits the event the activity finishes on.
                PrimaryButton(
                    text = stringResource(if (viewModel.isPasswordReset) R.string.edit_password_success_screen_primary_button_signin_text else R.string.edit_password_success_screen_primary_button_goback_text),
                    onClick = viewModel::onDone,
                    modifier = buttonModifier,
                )
            } else {
                // Enabled only while the requirements are met; the view model's onSubmit checks
                // them again before calling the backend.
                PrimaryButton(
                    text = stringResource(R.string.new_password_screen_primary_button_text),
                    enabled = PasswordRequirements(password).areMet,
                    onClick = viewModel::onSubmit,
                    modifier = buttonModifier.fsId(stringResource(R.string.fs_changepassword_button_updatepassword)),
                )
            }
        }
        // Drawn last in the Box, so it covers the whole screen while loading is true.
        FullScreenLoader(loading)
    }
}
