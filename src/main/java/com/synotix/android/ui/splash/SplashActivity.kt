/*
 * Shows a brand-colored splash screen, then sends the user on once SplashViewModel reports it is
 * ready. SplashActivity collects the view model's state into Compose. A Ready state starts
 * OnboardStartActivity or MainActivity and closes the splash, while a Failed state shows a network
 * error toast over the SplashScreen layout. SplashScreen paints the system bars and background
 * from the Brand surface, and SplashBrandLogo draws the logo tile centered inside it.
 */
package com.synotix.android.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsUnmask
import com.synotix.android.MainActivity
import com.synotix.android.R
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.synotix.android.ui.shared.ThemeImage
import com.synotix.android.ui.shared.toastmessage.ErrorToast
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import com.synotix.android.ui.theme.Base_default
import com.synotix.android.ui.theme.RoundedXLarge
import dagger.hilt.android.AndroidEntryPoint

@Composable
fun SplashScreen() {
    val systemUiController = rememberSystemUiController()

    ThemeSurface(SurfaceName.Brand) {
        // Alpha is forced to 1f so the system bars stay opaque even when the surface background is
        // translucent.
        systemUiController.setSystemBarsColor(
            color = LocalThemeSurface.current.background.copy(alpha = 1f)
        )
        Column(
            modifier = Modifier
                .fsUnmask()
                .fillMaxSize()
                .background(LocalThemeSurface.current.background),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            SplashBrandLogo()
        }
    }
}

@Composable
private fun SplashBrandLogo() {
    Box(
        modifier = Modifier
            .size(116.dp)
            .background(Base_default, RoundedXLarge),
        contentAlignment = Alignment.Center,
    ) {
        val context = LocalContext.current
        // The logo is only drawn when the build ships a brand logo drawable
        val drawableId =
            context.resources.getIdentifier("img_brand_logo", "drawable", context.packageName)
        // getIdentifier returns 0 when the package has no drawable with that name, so in that case
        // the 116 dp rounded tile is drawn empty.
        if (drawableId != 0) {
            ThemeImage(
                ThemeImage.BrandLogo,
                modifier = Modifier.size(80.dp),
            )
        }
    }
}

@AndroidEntryPoint(ComponentActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    /**
     * viewModels() scopes the view model to this activity, so its state survives configuration
     * changes.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                val state by viewModel.state.collectAsState()
                // Keying the effect on state restarts it on each state change, so navigation fires
                // when the state becomes Ready, and any other state leaves the effect idle.
                LaunchedEffect(state) {
                    (state as? SplashViewModel.State.Ready)?.let { ready ->
                        val next = if (ready.showOnboarding) OnboardStartActivity::class.java else MainActivity::class.java
                        startActivity(Intent(this@SplashActivity, next))
                        // Finishing removes the splash from the back stack, so pressing back on
                        // the next screen does not return here.
                        finish()
                    }
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    SplashScreen()
                    // The toast is layered over the splash at the bottom center and is shown only
                    // while the state equals Failed.
                    ErrorToast(
                        shouldShowToast = state == SplashViewModel.State.Failed,
                        text = stringResource(R.string.error_network_generic),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}
