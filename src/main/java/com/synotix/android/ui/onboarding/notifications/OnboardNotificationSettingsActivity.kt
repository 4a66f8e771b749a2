/*
 * Hosts the notification onboarding screen. It starts MainActivity once the view model's
 * navigateToHome becomes true, then finishes itself so this activity leaves the back stack.
 */
package com.synotix.android.ui.onboarding.notifications

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.synotix.android.MainActivity
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class OnboardNotificationSettingsActivity : Hilt_OnboardNotificationSettingsActivity() {

    private val viewModel: OnboardNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                val navigateToHome by viewModel.navigateToHome.collectAsState()
                // The effect restarts each time the value changes. Only a true value navigates, so
                // the initial false does nothing.
                LaunchedEffect(navigateToHome) {
                    if (navigateToHome) {
                        startActivity(Intent(this@OnboardNotificationSettingsActivity, MainActivity::class.java))
                        finish()
                    }
                }
                OnboardNotificationsScreen(viewModel)
            }
        }
    }
}
