/*
 * Drives the sign-in screen against the backend stub. A wrong password must show the backend's
 * message, then the right one must finish the activity with an OK result and leave a login call on
 * record. The backend rule is ordered outside the compose rule, so it is up before any screen
 * starts and torn down after.
 */
package com.synotix.android.ui.login

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.synotix.testing.BackendRule
import com.synotix.testing.loadSettings
import com.synotix.testing.displays
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign in with email and password; a wrong password shows the backend's error. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun wrongPasswordShowsItsErrorAndTheRightOneSignsIn() {
        // The start stores the tenant's settings (email sign-in on) first, as the app does.
        compose.loadSettings()
        // Launched for a result so the result code can be read once the activity finishes.
        ActivityScenario.launchActivityForResult(LoginActivity::class.java).use { scenario ->
            compose.waitForScreen { runCatching { compose.onNode(hasFsId("signin-field-email")).assertExists() }.isSuccess }
            compose.onNode(hasFsId("signin-field-email")).performTextInput("dana@example.com")
            compose.onNode(hasFsId("signin-field-password")).performTextInput("wrong")
            compose.onNode(hasFsId("signin-button-signin")).performClick()
            compose.waitForScreen { compose.displays("Incorrect email or password.") }

            // Replacement rather than input, since input would append to the wrong password still
            // in the field.
            compose.onNode(hasFsId("signin-field-password")).performTextReplacement("Lunchbox#1")
            compose.onNode(hasFsId("signin-button-signin")).performClick()
            compose.waitForScreen { scenario.finished() }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        assertEquals(true, "POST /api/v1/login" in backend.server.calls)
    }
}
