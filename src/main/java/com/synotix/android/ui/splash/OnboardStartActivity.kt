/*
 * Shows the first onboarding screen on the brand surface: a welcome with a single Get Started
 * button. The button opens the location-settings step, and the activity then finishes so Back does
 * not return to it. The screen composable only reports the tap, and the activity owns the
 * navigation.
 */
package com.synotix.android.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.DisplayMediumSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import dagger.hilt.android.AndroidEntryPoint

/** First onboarding step: a welcome, then the location settings step. */
@AndroidEntryPoint(ComponentActivity::class)
class OnboardStartActivity : Hilt_OnboardStartActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // The lambdas here have no receiver, so this refers to the activity and serves as
                // the Intent's context.
                OnboardStartScreen(onGetStarted = {
                    startActivity(Intent(this, OnboardLocationSettingsActivity::class.java))
                    finish()
                })
            }
        }
    }
}

@Composable
private fun OnboardStartScreen(onGetStarted: () -> Unit) {
    // ThemeSurface(Brand) sets LocalThemeSurface for everything inside. The surface read below
    // therefore holds the brand colours for the background and the text.
    ThemeSurface(SurfaceName.Brand) {
        val surface = LocalThemeSurface.current
        Column(
            modifier = Modifier.fillMaxSize().background(surface.background).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The icon is decorative, so contentDescription is null. size makes it a fixed 120 dp
            // square.
            Image(painterResource(R.drawable.onboardstart_icon), contentDescription = null, modifier = Modifier.size(120.dp))
            Spacer(Modifier.height(24.dp))
            Text(stringResource(R.string.title_activity_onboard_start), color = surface.text, style = DisplayMediumSmall)
            Spacer(Modifier.height(6.dp))
            Text(
                "Order ahead, skip the line and earn rewards.",
                color = surface.text,
                textAlign = TextAlign.Center,
                style = Body,
            )
            // The 64 dp gap between the copy and the button matches the location step's layout.
            Spacer(Modifier.height(64.dp))
            // fillMaxWidth inside the column's 20 dp padding makes the button span the screen
            // minus those margins.
            PrimaryButton(text = "Get Started", modifier = Modifier.fillMaxWidth(), onClick = onGetStarted)
        }
    }
}
