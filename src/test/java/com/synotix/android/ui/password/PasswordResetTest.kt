/*
 * Walks the password reset. An unknown email shows an error and a known one starts the email-sent
 * screen. The reset code the backend stub issued is fed back through a browsable deep link to the
 * new password screen, where a password the rules reject keeps the update button disabled. After
 * the change, sign-in calls made straight to the backend show the old password refused and the new
 * one accepted.
 */
package com.synotix.android.ui.password

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.app.core.RetrofitProvider
import com.synotix.android.ui.login.LoginActivity
import com.synotix.android.ui.password.emailSent.EmailSentActivity
import com.synotix.android.ui.password.forgotPassword.ForgotPasswordActivity
import com.synotix.android.ui.password.newPassowrd.NewPasswordActivity
import com.synotix.stubs.backend.passwordResets
import com.synotix.testing.BackendRule
import com.synotix.testing.displays
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.waitForScreen
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PasswordResetTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** What the backend answers to a sign-in with these credentials. */
    private fun signInStatus(email: String, password: String): Int {
        val connection = URL(RetrofitProvider.BASE_URL + "api/v1/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-Tenant-Id", "demo")
        connection.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        return connection.responseCode
    }

    @Test
    fun requestResetSeeTheEmailSentScreenAndSetANewPassword() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The intent prefills the email field with an address the backend does not know, so the
        // first tap must fail.
        ActivityScenario.launch<ForgotPasswordActivity>(ForgotPasswordActivity.intent(context, "nobody@example.com")).use {
            compose.onNode(hasFsId("forgotpassword-button-resetpassword")).performClick()
            compose.waitForScreen { compose.displays("No account uses this email.") }
            compose.onNode(hasFsId("forgotpassword-field-email")).performTextReplacement("dana@example.com")
            compose.onNode(hasFsId("forgotpassword-button-resetpassword")).performClick()
            val emailSent = compose.nextStartedActivity()
            assertEquals(EmailSentActivity::class.java.name, emailSent.component?.className)
            // The captured intent is launched directly to check the text on the email-sent screen.
            ActivityScenario.launch<EmailSentActivity>(emailSent).use {
                compose.onNodeWithText("Check your email").assertIsDisplayed()
                compose.onNodeWithText("We sent instructions to reset your password to dana@example.com.").assertIsDisplayed()
            }
        }

        // The link of the email opens the new password screen with the reset code (the test plays the mail app).
        val code = backend.server.passwordResets().getValue("demo/dana@example.com")
        // %40 is the encoded @ in the email query parameter. The code is whatever the stub stored
        // under the tenant and email key.
        val link = Uri.parse("https://example.com/reset-password?email=dana%40example.com&code=$code")
        // ACTION_VIEW with the browsable category is how a link tap arrives, so the screen gets
        // the email and code only through the data URI.
        ActivityScenario.launch<NewPasswordActivity>(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)).use {
            compose.onNode(hasFsId("changepassword-field-password")).performTextInput("newpass1")
            // The first password is refused by the screen's rules, so update stays disabled until
            // it is replaced.
            compose.onNode(hasFsId("changepassword-button-updatepassword")).assertIsNotEnabled()
            compose.onNode(hasFsId("changepassword-field-password")).performTextReplacement("NewPass#22")
            compose.onNode(hasFsId("changepassword-button-updatepassword")).assertIsEnabled().performClick()
            compose.waitForScreen { compose.displays("Password changed") }
            compose.onNodeWithText("Sign in").performClick()
            assertEquals(LoginActivity::class.java.name, compose.nextStartedActivity().component?.className)
        }
        // The sign-ins run after the screens close, against the same backend state, so the old
        // password now gets 401 and the new one 200.
        assertEquals(401, signInStatus("dana@example.com", "Lunchbox#1"))
        assertEquals(200, signInStatus("dana@example.com", "NewPass#22"))
    }
}
