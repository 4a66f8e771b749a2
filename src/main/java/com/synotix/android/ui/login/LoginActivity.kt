/*
 * Shows the sign-in screen and closes it once sign-in is done. The activity collects the
 * ViewModel's one-shot events. For either kind of event it returns RESULT_OK and finishes, first
 * opening verification when the event asks for it. LoginScreen draws its fields, error and buttons
 * from the ViewModel's state flows and hands each action back to it, or opens the forgot-password
 * or registration screen. The email and password part shows only while email sign-in is enabled,
 * and the Okta button only while a provider is known.
 */
package com.synotix.android.ui.login

import android.content.Intent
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.okta.webauthenticationui.WebAuthentication
import com.synotix.android.R
import com.synotix.android.ui.password.forgotPassword.ForgotPasswordActivity
import com.synotix.android.ui.registration.RegistrationActivity
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.formitems.ErrorText
import com.synotix.android.ui.shared.formitems.FormTextField
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.DisplayMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.android.ui.verification.VerificationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Built by the Hilt factory and kept across configuration changes, so the event channel and
     * the typed fields outlive a rotation.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Keyed on Unit, so the collection starts once when the content is first composed
                // and stops when it leaves. Each event is taken from the ViewModel's channel by
                // this one collector.
                LaunchedEffect(Unit) {
                    // Any event ends the screen. A Verify event first starts VerificationActivity
                    // with its request. A SignedIn event closes the screen straight away, and the
                    // ViewModel also sends one when a user is already signed in at start.
                    viewModel.events.collect { event ->
                        if (event is LoginViewModel.Event.Verify) startActivity(VerificationActivity.intent(this@LoginActivity, event.request))
                        // RESULT_OK tells the caller that sign-in went through. Leaving by onBack
                        // finishes without setting a result, so the caller gets the default
                        // RESULT_CANCELED.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                // The back arrow in the top bar and the guest link both just finish the activity.
                LoginScreen(viewModel, onBack = ::finish)
            }
        }
    }
}

/**
 * Reads all of its state from the ViewModel's flows, so it recomposes whenever a field, the error,
 * loading or a tenant flag changes.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    // Tied to this composition, so an Okta sign-in still waiting on the browser is cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val email by viewModel.email.collectAsState()
    val password by viewModel.password.collectAsState()
    val error by viewModel.error.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val emailSignInEnabled by viewModel.emailSignInEnabled.collectAsState()
    val okta by viewModel.oktaProvider.collectAsState()
    Box(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
        Column(Modifier.fillMaxSize()) {
            TitleTopBar(stringResource(R.string.title_activity_login), onBack)
            Column(Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                Text(stringResource(R.string.login_screen_welcome_message), style = DisplayMedium, color = LocalThemeSurface.current.text, modifier = Modifier.padding(top = 16.dp))
                // While the tenant has email sign-in turned off, only the single sign-on buttons
                // and the account links remain.
                if (emailSignInEnabled) {
                    FormTextField(
                        stringResource(R.string.login_screen_email_form_title_message), email, viewModel::onEmailChanged,
                        stringResource(R.string.fs_signin_field_email), stringResource(R.string.login_screen_email_form_placeholder_text), KeyboardType.Email,
                    )
                    FormTextField(
                        stringResource(R.string.form_password_message), password, viewModel::onPasswordChanged,
                        stringResource(R.string.fs_signin_field_password), stringResource(R.string.form_password_placeholder), KeyboardType.Password,
                    )
                    // The ViewModel uses an empty string for a failure with no message, and that
                    // is shown as the generic network error. Null shows no error.
                    ErrorText(error?.ifEmpty { stringResource(R.string.error_network_generic) })
                    // Opens forgot-password with whatever email is typed, even an empty one.
                    LinkButton(
                        stringResource(R.string.login_screen_forgot_password_message),
                        onClick = { context.startActivity(ForgotPasswordActivity.intent(context, email)) },
                        modifier = Modifier.fsId(stringResource(R.string.fs_signin_button_forgotpassword)),
                    )
                    // A whitespace-only email keeps the button off, while any non-empty password
                    // turns it on. While loading, the full-screen loader is drawn over it.
                    PrimaryButton(
                        text = stringResource(R.string.login_screen_primary_button_text),
                        enabled = email.isNotBlank() && password.isNotEmpty(),
                        onClick = viewModel::onLoginClicked,
                        modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth().fsId(stringResource(R.string.fs_signin_button_signin)),
                    )
                    Text(stringResource(R.string.login_screen_or_message), style = Body, color = LocalThemeSurface.current.textSubdued)
                }
                // Does not start a Google sign-in flow. It reads the account last signed in on
                // this device, and when there is none, or that account has no ID token, the
                // ViewModel ignores the call.
                LinkButton(stringResource(R.string.login_screen_google_sso_label), onClick = {
                    val account = GoogleSignIn.getLastSignedInAccount(context)
                    viewModel.onGoogleSignIn(account?.email, account?.idToken)
                })
                okta?.let { provider ->
                    LinkButton(stringResource(R.string.login_screen_okta_sso_label), onClick = {
                        scope.launch {
                            // A missing redirect URI is passed as an empty string. A failed or
                            // cancelled browser login gives null and nothing happens, while a
                            // success hands its access token to the ViewModel.
                            WebAuthentication().login(context, provider.androidLoginRedirectUri.orEmpty()).getOrNull()?.let { viewModel.onOktaSignIn(it.accessToken) }
                        }
                    })
                }
                Text(stringResource(R.string.login_screen_no_account_message), style = Body, color = LocalThemeSurface.current.textSubdued, modifier = Modifier.padding(top = 16.dp))
                // Registration opens on top of this screen, which stays open beneath it.
                LinkButton(
                    stringResource(R.string.login_screen_create_account_label),
                    onClick = { context.startActivity(Intent(context, RegistrationActivity::class.java)) },
                    modifier = Modifier.fsId(stringResource(R.string.fs_signin_button_createaccount)),
                )
                LinkButton(stringResource(R.string.login_screen_continue_guest_message), onClick = onBack)
            }
        }
        // It is the last child of the Box, so it is drawn above the whole form while loading is
        // true.
        FullScreenLoader(loading)
    }
}
