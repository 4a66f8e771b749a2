/*
 * Checks the splash start. A good start fetches the tenant settings and theme, stores them and
 * draws with them. With the backend failing and nothing stored, the start fails and keeps the
 * defaults. After one good fetch, a second start that fails still ends Ready from what was stored.
 * Each test builds SplashActivity through Robolectric and polls the state of the SplashViewModel
 * the activity holds. Colours are checked by drawing the window into a bitmap, which needs native
 * graphics mode to produce real pixels.
 */
package com.synotix.android.ui.splash

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModelProvider
import com.synotix.testing.BackendRule
import com.synotix.testing.appGraph
import com.synotix.testing.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SplashTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * setup() takes the activity through create, start and resume, so loading has begun, and the
     * provider returns the activity's own view model instance.
     */
    private fun launch(): Pair<SplashActivity, SplashViewModel> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return activity to ViewModelProvider(activity)[SplashViewModel::class.java]
    }

    private fun Activity.screen(): Bitmap {
        val view = window.decorView
        // The bitmap matches the decor view's size, which under the xhdpi factor of 2 and the 360
        // by 640 dp qualifier is 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The whole screen is redrawn on every read, so each poll inside waitFor sees the latest
     * frame.
     */
    private fun Activity.pixel(x: Int, y: Int) = screen().getPixel(x, y)

    @Test
    fun startFetchesStoresAndAppliesTheTenantConfiguration() {
        val (activity, viewModel) = launch()
        waitFor { viewModel.state.value is SplashViewModel.State.Ready }

        // Read from the app graph's repository rather than from the view model, showing the values
        // were stored and not just held in memory.
        val settings = runBlocking { appGraph().tenantConfigurationRepository().settings.first() }
        assertEquals("Hungry? Let's get your order started.", settings?.guestGreeting)
        assertEquals(listOf(100, 200, 300), settings?.instoreFixedTipCents)
        val images = runBlocking { appGraph().configurationLocalDataSource().themeImages.first() }
        // The logo image must have been written to a file that exists.
        assertTrue(images.getValue("logo").exists())
        // The splash is drawn on the brand surface: the tenant's brand colour from the stand-in.
        waitFor { activity.pixel(10, 10) == 0xFF1F5C2E.toInt() }
        // The logo is the tenant's image from the stand-in (an orange square), not the shipped one.
        waitFor { activity.pixel(360, 640) == 0xFFE07A1F.toInt() }
        // Buttons take the tenant's button styles: "Enable Location" is filled with its primary colour (#2E86C1).
        val location = Robolectric.buildActivity(OnboardLocationSettingsActivity::class.java).setup().get()
        // Scans column x = 60 from top to bottom for any pixel in the button colour, so the check
        // does not depend on the button's exact vertical position.
        waitFor { location.screen().let { screen -> (0 until screen.height).any { screen.getPixel(60, it) == 0xFF2E86C1.toInt() } } }
    }

    @Test
    fun failingBackendWithNothingStoredFailsAndKeepsDefaults() {
        // Set before launch so the very first fetch fails.
        backend.server.failing = true
        val (activity, viewModel) = launch()
        waitFor { viewModel.state.value == SplashViewModel.State.Failed }
        assertEquals(null, runBlocking { appGraph().tenantConfigurationRepository().settings.first() })
        // Default brand surface (#ABC937) while no theme is stored.
        assertEquals(0xFFABC937.toInt(), activity.pixel(10, 10))
    }

    @Test
    fun failingBackendAfterAFetchKeepsTheStoredConfiguration() {
        val (_, first) = launch()
        waitFor { first.state.value is SplashViewModel.State.Ready }
        backend.server.failing = true
        val (_, second) = launch()
        // Waits for any state past Loading and then asserts exactly Ready, so a Failed result
        // fails the assertion instead of timing out.
        waitFor { second.state.value != SplashViewModel.State.Loading }
        assertEquals(SplashViewModel.State.Ready(showOnboarding = true), second.state.value)
        // The display name still comes from the theme stored by the first, successful start.
        assertEquals("Demo Kitchen", runBlocking { appGraph().tenantConfigurationRepository().theme.first() }?.appInfo?.displayName)
    }
}
