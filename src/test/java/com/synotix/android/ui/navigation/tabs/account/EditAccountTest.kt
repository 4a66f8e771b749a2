/*
 * Takes one user from guest to signed up to deleted on the account screens. As a guest, the
 * profile button only leads to sign in. After sign-up, the edit screen changes the first name,
 * phone and birthday through the platform date picker and saves, and the view model's user is
 * checked. Deletion then starts the success screen and leaves a delete call on the backend. The
 * success screen is finally launched on its own so its Done button can be checked to finish it.
 */
package com.synotix.android.ui.navigation.tabs.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.synotix.android.ui.login.LoginActivity
import com.synotix.android.ui.navigation.tabs.accountdelete.DeleteAccountSuccessActivity
import com.synotix.testing.BackendRule
import com.synotix.testing.displays
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.signUp
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditAccountTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun editTheNameAndBirthdayThenDeleteTheAccount() {
        // A guest has no profile: Profile opens sign in.
        ActivityScenario.launch(AccountActivity::class.java).use {
            compose.onNode(hasFsId("account-button-profile")).performClick()
            // Only the next started intent is read, so sign in is checked by its class name
            // without being run.
            assertEquals(LoginActivity::class.java.name, compose.nextStartedActivity().component?.className)
        }
        compose.signUp()

        ActivityScenario.launch(EditAccountActivity::class.java).use { edit ->
            compose.waitForScreen { compose.displays("Bo") }
            compose.onNode(hasFsId("profile-field-firstname")).performTextReplacement("Bob")
            compose.onNode(hasFsId("profile-field-phone")).performTextReplacement("(555) 000-1111")
            compose.onNode(hasFsId("profile-field-birthday")).performClick()
            compose.waitForScreen { ShadowDialog.getLatestDialog() is DatePickerDialog }
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months count from zero, so 6 is July and the field shows 1992-07-15.
            picker.updateDate(1992, 6, 15)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            compose.waitForScreen { compose.displays("1992-07-15") }
            compose.onNode(hasFsId("profile-button-save")).performClick()
            compose.waitForScreen { compose.displays("Your profile was saved.") }
            lateinit var viewModel: EditAccountViewModel
            // ViewModelProvider on the activity returns the view model the activity already holds,
            // so the saved user can be read. onActivity runs the block before returning, which
            // sets the lateinit in time.
            edit.onActivity { viewModel = ViewModelProvider(it)[EditAccountViewModel::class.java] }
            // The phone is saved as its digits, as registration sends it.
            assertEquals(Triple("Bob", "1992-07-15", "5550001111"), viewModel.user.value?.let { Triple(it.firstName, it.birthdate, it.phone) })

            compose.onNode(hasFsId("profile-button-deleteaccount")).performClick()
            compose.onNode(hasFsId("profile-deleteaccount-button-confirmdelete")).performClick()
            val success = compose.nextStartedActivity()
            assertEquals(DeleteAccountSuccessActivity::class.java.name, success.component?.className)
        }
        // The call list is read after the edit scenario has closed, by which time the delete
        // request has been made.
        assertEquals(true, "DELETE /api/v1/customer" in backend.server.calls)
        ActivityScenario.launch(DeleteAccountSuccessActivity::class.java).use { success ->
            compose.onNodeWithText("Your account has been deleted").assertIsDisplayed()
            compose.onNodeWithText("Done").performClick()
            compose.waitForScreen { success.finished() }
        }
    }
}
