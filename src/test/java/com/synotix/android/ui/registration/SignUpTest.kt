/*
 * Runs sign-up against the BackendRule server with email verification required, through the PIN
 * check and on to logout. The tenant flag is written into the server's settings and loaded before
 * any screen starts. The verification intent captured at sign-up is reused twice: once to compare
 * with the intent the home tab starts, and once to launch verification for a result. The PIN is
 * read from the server's codes map, keyed by tenant, email and channel, after a wrong PIN is tried
 * first.
 */
package com.synotix.android.ui.registration

import android.app.Activity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.synotix.android.MainActivity
import com.synotix.android.ui.navigation.tabs.account.AccountActivity
import com.synotix.android.ui.navigation.tabs.account.AccountViewModel
import com.synotix.android.ui.verification.VerificationActivity
import com.synotix.stubs.backend.codes
import com.synotix.testing.BackendRule
import com.synotix.testing.loadSettings
import com.synotix.testing.displays
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignUpTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun registerVerifyThePinThenLogOut() {
        // The tenant asks new users to verify their email; the app reads that at its start.
        val tenant = backend.server.tenants.getValue("demo")
        @Suppress("UNCHECKED_CAST")
        tenant["settings"] = (tenant["settings"] as Map<String, Any?>) + ("require_email_verification" to true)
        compose.loadSettings()

        ActivityScenario.launch(RegistrationActivity::class.java).use {
            compose.onNode(hasFsId("signup-field-firstname")).performTextInput("Ann")
            compose.onNode(hasFsId("signup-field-lastname")).performTextInput("Lee")
            compose.onNode(hasFsId("signup-field-phone")).performTextInput("(555) 987-6543")
            compose.onNode(hasFsId("signup-field-email")).performTextInput("ann@example.com")
            compose.onNode(hasFsId("signup-field-password")).performTextInput("Lunch#2024")
            // Creating the account starts the verification screen instead of finishing, and that
            // intent is captured here.
            compose.onNode(hasFsId("signup-button-createaccount")).performClick()
            val verification = compose.nextStartedActivity()
            assertEquals(VerificationActivity::class.java.name, verification.component?.className)
            // Left unverified, the home tab asks to verify the email (or to log out); Verify opens the same screen.
            ActivityScenario.launch(MainActivity::class.java).use {
                compose.waitForScreen { compose.displays("Verify ann@example.com to keep using your account, or log out.") }
                compose.onNodeWithText("Verify").performClick()
                // Intent has no value equality, so the two intents are compared through their
                // toUri(0) strings, which include component and extras.
                assertEquals(verification.toUri(0), compose.nextStartedActivity().toUri(0))
            }

            // Launched for a result so the result code can be read once the screen finishes.
            ActivityScenario.launchActivityForResult<VerificationActivity>(verification).use { scenario ->
                val codes = backend.server.codes()
                compose.waitForScreen { codes["demo/ann@example.com/email"] != null }
                // The "sent" toast shows below the title and instructions, not over them.
                compose.waitForScreen { compose.displays("We sent you a PIN.") }
                val instructions = compose.onNodeWithText("Enter the 6-digit PIN we sent to ann@example.com.").getBoundsInRoot()
                // The toast's top edge must sit below the instructions' bottom edge, so the two
                // can't overlap.
                assertTrue(compose.onNodeWithText("We sent you a PIN.").getBoundsInRoot().top > instructions.bottom)
                // This all-zero PIN is used as the wrong code and must not match the one the
                // server sent.
                compose.onNode(hasFsId("verification_field_pin")).performTextInput("000000")
                compose.onNodeWithText("Verify").performClick()
                compose.waitForScreen { compose.displays("That PIN is not correct.") }

                // Replacement is needed so the real code does not get appended after the six
                // digits already typed.
                compose.onNode(hasFsId("verification_field_pin")).performTextReplacement(codes.getValue("demo/ann@example.com/email"))
                compose.onNodeWithText("Verify").performClick()
                compose.waitForScreen { scenario.finished() }
                // RESULT_OK is what tells the caller that verification succeeded.
                assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            }
        }

        ActivityScenario.launch(AccountActivity::class.java).use { account ->
            compose.onNodeWithText("Ann Lee").assertIsDisplayed()
            compose.onNode(hasFsId("account-button-logout")).performClick()
            lateinit var viewModel: AccountViewModel
            // The provider returns the same view model instance the activity uses, so the dialog
            // can be checked and confirmed through it without clicking the dialog.
            account.onActivity { viewModel = ViewModelProvider(it)[AccountViewModel::class.java] }
            // The logout button only raises this dialog flag; nothing is sent until the logout is
            // confirmed.
            assertTrue(viewModel.showLogoutDialog.value)
            viewModel.onLogoutConfirmed()
            // Confirming logs out and finishes the account screen.
            compose.waitForScreen { account.finished() }
        }
        // Calls are recorded as "METHOD path" strings, so this checks that the logout request
        // reached the server.
        assertTrue("POST /api/v1/logout" in backend.server.calls)
        ActivityScenario.launch(AccountActivity::class.java).use {
            // A fresh account screen has no logout button, showing that the session did not
            // survive.
            compose.onNode(hasFsId("account-button-logout")).assertDoesNotExist()
        }
    }
}
