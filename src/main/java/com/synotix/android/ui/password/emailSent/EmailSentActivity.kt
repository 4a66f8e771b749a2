/*
 * Shows the password-email confirmation and turns view-model events into navigation. A
 * change-email request reopens ForgotPasswordActivity with the current email, and every event
 * finishes this screen. Callers start it through intent, which stores the flow as its enum name.
 */
package com.synotix.android.ui.password.emailSent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.synotix.android.ui.password.EditPasswordFlow
import com.synotix.android.ui.password.forgotPassword.ForgotPasswordActivity
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class EmailSentActivity : Hilt_EmailSentActivity() {

    private val viewModel: EmailSentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Keyed on Unit, so events are collected once for as long as this content stays
                // composed.
                LaunchedEffect(Unit) {
                    viewModel.events.collect { event ->
                        if (event == EmailSentViewModel.Event.ChangeEmail) {
                            startActivity(ForgotPasswordActivity.intent(this@EmailSentActivity, viewModel.email))
                        }
                        // Runs for every event, so Back, Done and ChangeEmail all close this
                        // screen.
                        finish()
                    }
                }
                EmailSentScreen(viewModel, viewModel.flow, viewModel.email)
            }
        }
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_FLOW = "flow"

        /**
         * The flow goes in as its name string, and EmailSentViewModel turns it back with valueOf.
         */
        fun intent(context: Context, email: String, flow: EditPasswordFlow): Intent =
            Intent(context, EmailSentActivity::class.java).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_FLOW, flow.name)
    }
}
