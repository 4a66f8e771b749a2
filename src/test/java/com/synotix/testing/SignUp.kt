package com.synotix.testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.registration.RegistrationActivity
import com.synotix.android.ui.registration.RegistrationViewModel

/** Signs a new customer (Bo Ray) up, and so in, through the registration screen's view model. */
fun ComposeTestRule.signUp() = ActivityScenario.launch(RegistrationActivity::class.java).use { registration ->
    registration.onActivity {
        ViewModelProvider(it)[RegistrationViewModel::class.java].apply {
            onFormChanged { RegistrationViewModel.Form("Bo", "Ray", "5550001111", "bo@example.com", "Lunch#2024") }
            onCreateAccount()
        }
    }
    waitForScreen { registration.finished() }
}
