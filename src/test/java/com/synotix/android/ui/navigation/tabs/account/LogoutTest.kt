/*
 * Starts an order, signs up, and logs out from the account screen, confirming the warning through
 * the view model rather than a dialog tap. It then checks that a logout call reached the backend.
 * Finally it reads the order data store file straight from disk and compares the stored order id.
 */
package com.synotix.android.ui.navigation.tabs.account

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.datastore.dataStoreFile
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.app.order.proto.OrderProto
import com.synotix.testing.BackendRule
import com.synotix.testing.displays
import com.synotix.testing.finished
import com.synotix.testing.hasFsId
import com.synotix.testing.signUp
import com.synotix.testing.startOrder
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logging out with an order in progress warns that the order goes, then drops it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LogoutTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun logoutWithAnOrderInProgressWarnsAndDropsTheOrder() {
        // The order is started before signing up so that an order is in progress when logout is
        // pressed.
        startOrder()
        compose.signUp("cy@example.com")
        ActivityScenario.launch(AccountActivity::class.java).use { account ->
            compose.waitForScreen { runCatching { compose.onNode(hasFsId("account-button-logout")).assertExists() }.isSuccess }
            compose.onNode(hasFsId("account-button-logout")).performClick()
            compose.waitForScreen { compose.displays("You have an order in progress. Logging out will remove it. Log out anyway?") }
            // The confirmation goes straight to onLogoutConfirmed once the warning text proves the
            // dialog is shown.
            account.onActivity { ViewModelProvider(it)[AccountViewModel::class.java].onLogoutConfirmed() }
            compose.waitForScreen { account.finished() }
        }
        assertTrue("POST /api/v1/logout" in backend.server.calls)
        // The file is parsed with the generated proto parser, so the assertion sees what was
        // persisted, not in-memory state.
        val order = ApplicationProvider.getApplicationContext<Context>().dataStoreFile("order.pb")
        assertEquals("", order.inputStream().use { OrderProto.parseFrom(it) }.orderId)
    }
}
