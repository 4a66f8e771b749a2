/*
 * Runs the location step of onboarding. The screen offers to ask for fine location or to skip, and
 * both answers go to the view model through onLocationPermissionAnswered. Once the view model's
 * done state turns true, the activity opens the notification step and finishes itself. Navigation
 * is driven by that state, not by the button handlers, so it happens in one place whatever the
 * answer.
 */
package com.synotix.android.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.synotix.android.R
import com.synotix.android.ui.onboarding.notifications.OnboardNotificationSettingsActivity
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.ButtonSmall
import com.synotix.android.ui.theme.DisplayMediumSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/** Onboarding step asking for the device's location; either answer moves on to notifications. */
@AndroidEntryPoint(ComponentActivity::class)
class OnboardLocationSettingsActivity : Hilt_OnboardLocationSettingsActivity() {

    /**
     * viewModels() scopes the view model to this activity, so done and any work in progress
     * survive a configuration change.
     */
    private val viewModel: OnboardLocationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // done is read as Compose state. The LaunchedEffect keyed on it reruns whenever it
                // changes and acts only once it is true.
                val done by viewModel.done.collectAsState()
                LaunchedEffect(done) {
                    if (done) {
                        // finish() removes this step, so Back from the notification step does not
                        // return here.
                        startActivity(Intent(this@OnboardLocationSettingsActivity, OnboardNotificationSettingsActivity::class.java))
                        finish()
                    }
                }
                OnboardLocationSettingsScreen(viewModel)
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun OnboardLocationSettingsScreen(viewModel: OnboardLocationSettingsViewModel) {
    val surface = LocalThemeSurface.current
    // The callback receives the user's answer from the system dialog. A denial is passed on as
    // false and still ends the step.
    val locationPermission = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
        viewModel.onLocationPermissionAnswered(granted)
    }
    Column(
        modifier = Modifier.fillMaxSize().background(surface.background).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The image is decorative, so contentDescription is null and accessibility skips it.
        Image(painterResource(R.drawable.img_onboard_location_settings), contentDescription = null)
        Spacer(Modifier.height(24.dp))
        Text(stringResource(R.string.title_activity_onboard_location_settings), color = surface.text, style = DisplayMediumSmall)
        Spacer(Modifier.height(6.dp))
        Text(
            "Share your location to find the restaurants nearest to you.",
            color = surface.text,
            textAlign = TextAlign.Center,
            style = Body,
        )
        Spacer(Modifier.height(64.dp))
        // The button only opens the system permission prompt. Moving on waits for the callback
        // above.
        PrimaryButton(
            text = "Enable Location",
            modifier = Modifier.fillMaxWidth(),
            onClick = { locationPermission.launchPermissionRequest() },
        )
        Spacer(Modifier.height(16.dp))
        // Skipping counts as a denied answer: no location is asked for, but done still turns true
        // and onboarding moves on.
        Text(
            text = "Skip for Now",
            modifier = Modifier.clickable { viewModel.onLocationPermissionAnswered(false) }.padding(8.dp),
            color = surface.text,
            style = ButtonSmall,
        )
    }
}
