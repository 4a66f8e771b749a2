/*
 * Starts a pickup order and places it with a raw HTTP call to the backend stub. It then opens the
 * success screen for that order and checks in: the first tap reveals the vehicle fields and the
 * second submits them. The test asserts that the confirmation screen starts with its title and
 * that the backend stored the vehicle details on the order.
 */
package com.synotix.android.ui.orderSuccess

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.synotix.android.ui.orderConfirmation.SuccessMessage
import com.synotix.app.core.InterceptorProvider
import com.synotix.app.core.RetrofitProvider
import com.synotix.stubs.backend.orders
import com.synotix.testing.BackendRule
import com.synotix.testing.hasFsId
import com.synotix.testing.nextStartedActivity
import com.synotix.testing.shows
import com.synotix.testing.startOrder
import com.synotix.testing.waitForScreen
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class OrderSuccessCheckInTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun checkInAtThePickupLocationThenSeeTheConfirmation() {
        // A pickup order at 101 (check-in on at the menu seed's default location), paid at pickup: $6.98 and $0.56 tax.
        val orderId = startOrder()
        // A new OkHttp client sends the tenant header itself, apart from the app's own client.
        // Closing the response frees its body.
        OkHttpClient().newCall(
            Request.Builder().url(RetrofitProvider.BASE_URL + "api/v1/orders/$orderId/place").header("X-Tenant-Id", InterceptorProvider.TENANT_ID)
                .post("""{"pay_proc_id":3,"payment_cents":754}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderSuccessActivity::class.java).putExtra(OrderSuccessActivity.EXTRA_ORDER_ID, orderId)
        ActivityScenario.launch<OrderSuccessActivity>(intent).use {
            compose.waitForScreen { compose.shows("I'm here") }
            // Scrolled into view before the click. The same button is pressed again below to
            // submit.
            compose.onNodeWithText("I'm here").performScrollTo().performClick()
            compose.waitForScreen { compose.shows("Enter Make") }
            // Each field is found by its id suffix and scrolled to before typing.
            listOf("make" to "Honda", "model" to "Civic", "color" to "Blue").forEach { (field, text) ->
                compose.onNode(hasFsId("ordersuccess-checkin-field-$field")).performScrollTo().performTextInput(text)
            }
            compose.onNodeWithText("I'm here").performScrollTo().performClick()
            val confirmation = compose.nextStartedActivity()
            assertEquals(SuccessMessage::class.java.name, confirmation.component?.className)
            assertEquals("You're checked in", confirmation.getStringExtra(SuccessMessage.EXTRA_TITLE))
            // The stub's orders are looked up by an Int key, hence toInt().
            val order = backend.server.orders().getValue(orderId.toInt())
            // Null values in the stored map are dropped, so only the three entered fields are
            // compared.
            assertEquals(mapOf("make" to "Honda", "model" to "Civic", "color" to "Blue"), (order.details["checkin_extra"] as Map<*, *>).filterValues { it != null })
        }
    }
}
