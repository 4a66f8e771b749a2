/*
 * Adds a saved card through the backend for a signed-up customer and picks it on the scan tab. It
 * checks that the payment token in the view model's PresentCode state is the text a QR reader
 * decodes from the rendered image. It then deletes the card behind the screen's back: picking it
 * again shows an error, and leaving and reopening the tab reloads the cards, clearing both the
 * controller and the error. Native graphics mode makes the captured bitmap hold real drawn pixels
 * for the reader.
 */
package com.synotix.android.ui.navigation.tabs.scan

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.synotix.android.MainActivity
import com.synotix.models.payment.ScanToPayState
import com.synotix.testing.BackendRule
import com.synotix.testing.Customer
import com.synotix.testing.capture
import com.synotix.testing.displays
import com.synotix.testing.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScanToPayTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSavedCardGetsAPaymentTokenShownAsAQrCode() {
        val customer = Customer.signUp(backend, compose, "scan@example.com")
        customer.call(
            "POST", "api/v1/payment-methods",
            mapOf("card_number" to "4242424242424242", "expiration_month" to "12", "expiration_year" to "40", "security_code" to "123", "first_name" to "Bo", "last_name" to "Ray"),
        )
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            compose.onNodeWithText("Scan").performClick()
            compose.waitForScreen { compose.displays("Visa •••• 4242") }
            compose.onNodeWithText("Visa •••• 4242").performClick()
            lateinit var viewModel: ScanToPayViewModel
            // The activity's view model is fetched so its controller state can be polled and its
            // token compared.
            main.onActivity { viewModel = ViewModelProvider(it)[ScanToPayViewModel::class.java] }
            compose.waitForScreen { viewModel.controller.value?.state?.value is ScanToPayState.PresentCode }
            val token = (viewModel.controller.value!!.state.value as ScanToPayState.PresentCode).token
            // The QR code image reads back to the token.
            compose.waitForScreen { compose.onAllNodesWithContentDescription("QR code").fetchSemanticsNodes().isNotEmpty() }
            val image = compose.capture(main, hasContentDescription("QR code"))
            // getPixels fills the array row by row, with the width as the stride, so the rows sit
            // end to end.
            val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
            // The luminance source, binarizer and reader turn the pixels into a decoded result.
            // decode throws if no code is found.
            val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
            assertEquals(token, code.text)

            // The card is deleted elsewhere: picking it again is refused; reading the cards again drops the choice.
            customer.call("DELETE", "api/v1/payment-methods/${viewModel.controller.value!!.creditCard.id}")
            compose.onNodeWithText("Visa •••• 4242").performClick()
            compose.waitForScreen { compose.displays("No such saved card") }
            compose.onNodeWithText("Home").performClick()
            compose.onNodeWithText("Scan").performClick()
            compose.waitForScreen { compose.displays("Add a card to pay by scanning") }
            // Both checks run together: no controller is held and the error text is gone.
            assertEquals(null to false, viewModel.controller.value to compose.displays("No such saved card"))
        }
    }
}
