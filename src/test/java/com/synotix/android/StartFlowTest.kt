/*
 * Walks the app's first launch under Robolectric and Compose, from SplashActivity through the
 * onboarding screens to MainActivity. It then launches again to check that the splash goes
 * straight to MainActivity and that the home tab's content card and Start Order button work. Each
 * screen is launched on its own with ActivityScenario, and the test checks only the intent that
 * screen starts, read with nextStartedActivity, without following it.
 */
package com.synotix.android

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.onboarding.notifications.OnboardNotificationSettingsActivity
import com.synotix.android.ui.splash.OnboardLocationSettingsActivity
import com.synotix.android.ui.splash.OnboardStartActivity
import com.synotix.android.ui.splash.SplashActivity
import com.synotix.testing.BackendRule
import com.synotix.testing.capture
import com.synotix.testing.displays
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the app's start: onboarding on the first run, the main screen's home tab after. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartFlowTest {
    /**
     * Order 0 makes the backend rule the outer one, so it is set up before the Compose rule and
     * torn down after it.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Asserts that an intent targets the given activity by comparing class names. An intent
     * without a component fails, since null never equals the name.
     */
    private fun Intent.opens(type: Class<*>) = assertEquals(type.name, component?.className)

    /** Answers the screen's pending permission request the way the user would. */
    private fun ActivityScenario<*>.answerPermission(granted: Boolean) {
        // The permission request shows up as a started activity with this action, so it must be
        // the next intent before the result is answered.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", compose.nextStartedActivity().action)
        onActivity { activity -> answer(activity, granted) }
    }

    /**
     * Answers every permission of the last request with the same result, as the system dialog
     * would return it.
     */
    private fun answer(activity: android.app.Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    @Test
    fun firstRunGoesThroughOnboardingAndLaterRunsStraightToTheHomeTab() {
        // On the first run the splash leads to the onboarding start screen.
        ActivityScenario.launch(SplashActivity::class.java).use { compose.nextStartedActivity().opens(OnboardStartActivity::class.java) }
        ActivityScenario.launch(OnboardStartActivity::class.java).use {
            compose.onNodeWithText("Get Started").performClick()
            compose.nextStartedActivity().opens(OnboardLocationSettingsActivity::class.java)
        }
        ActivityScenario.launch(OnboardLocationSettingsActivity::class.java).use { scenario ->
            compose.onNodeWithText("Enable Location").performClick()
            // Denying location still moves on to the notification step.
            scenario.answerPermission(granted = false)
            compose.nextStartedActivity().opens(OnboardNotificationSettingsActivity::class.java)
        }
        ActivityScenario.launch(OnboardNotificationSettingsActivity::class.java).use { scenario ->
            compose.onNodeWithText("Enable Notifications").performClick()
            // Granting notifications ends onboarding at MainActivity.
            scenario.answerPermission(granted = true)
            compose.nextStartedActivity().opens(MainActivity::class.java)
        }

        // A later launch skips onboarding and opens MainActivity directly.
        ActivityScenario.launch(SplashActivity::class.java).use { compose.nextStartedActivity().opens(MainActivity::class.java) }
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits for the home tab's greeting before checking the content card.
            compose.waitForScreen { compose.displays("Hungry? Let's get your order started.") }
            compose.onNodeWithText("Lunch combos").assertIsDisplayed()
            // The content card shows its image and its button opens the card's link.
            compose.onNodeWithContentDescription("Lunch combos").assertIsDisplayed()
            // Its button has the tenant's tertiary colour and corners (16dp): 2.5dp in from its top left edges is outside it.
            val button = compose.capture(it, hasText("Order now"))
            // The tenant's tertiary fill as an ARGB int. Pixels are matched exactly against it.
            val yellow = 0xFFF9E79F.toInt()
            // Scans down column 40 for the first pixel with the fill colour, which is the button's
            // top edge in that column.
            val top = (0 until button.height).first { y -> button.getPixel(40, y) == yellow }
            // Scans the middle row from the left for the first pixel with the fill colour, which
            // is the button's left edge.
            val left = (0 until button.width).first { x -> button.getPixel(x, button.height / 2) == yellow }
            // At xhdpi, 5px is 2.5dp. With 16dp corners that point lies outside the rounded fill,
            // so it must not have the fill colour; square corners would fail here.
            assertNotEquals(yellow, button.getPixel(left + 5, top + 5))
            compose.onNodeWithText("Order now").performClick()
            // The card's button starts an intent whose data is the card's link.
            assertEquals(Uri.parse("https://demo.example/combos"), compose.nextStartedActivity().data)
            compose.onNodeWithText("Start Order").performClick()
            // Start Order leads to the location screen, matched by class name.
            compose.nextStartedActivity().component?.className.let { assertEquals("com.synotix.android.ui.location.LocationActivity", it) }
        }
    }
}
