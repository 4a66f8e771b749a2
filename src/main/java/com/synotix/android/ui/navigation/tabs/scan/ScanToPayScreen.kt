/*
 * Renders the scan tab from ScanToPayViewModel. It loads saved cards on entry and lists each as a
 * clickable row, with the card of the current controller in bold. Below the list it shows that
 * controller's code area, if there is a controller. ScanToPayCode follows the controller's state:
 * a spinner, a QR bitmap built from the token, or an error with a retry that calls refresh on the
 * same controller.
 */
package com.synotix.android.ui.navigation.tabs.scan

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.synotix.android.R
import com.synotix.android.ui.shared.buttons.LinkButton
import com.synotix.android.ui.shared.loaders.LoadingIndicatorFull
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.models.payment.ScanToPayState

/** The scan tab: pick a saved card, then show its payment token as the QR code to scan. */
@Composable
fun ScanToPayScreen(viewModel: ScanToPayViewModel) {
    // Keyed on Unit, so cards are read again each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadCards() }
    val cards by viewModel.cards.collectAsState()
    val controller by viewModel.controller.collectAsState()
    val surface = LocalThemeSurface.current
    Column(Modifier.fillMaxSize().background(surface.background).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Scan to Pay", style = HeadingSmall, color = surface.text)
        if (cards.isEmpty()) Text("Add a card to pay by scanning", style = Body, color = surface.textSubdued)
        cards.forEach { card ->
            Text(
                "${card.ccType.orEmpty()} •••• ${card.lastFourDigits.orEmpty()}",
                style = if (card == controller?.creditCard) BodyBold else Body,
                color = surface.text,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.onCardSelected(card) }.padding(12.dp),
            )
        }
        // With no controller selected, or after cleanup clears it, no code area is drawn.
        controller?.let { ScanToPayCode(it) }
    }
}

@Composable
private fun ScanToPayCode(controller: ScanToPayController) {
    val state by controller.state.collectAsState()
    val surface = LocalThemeSurface.current
    // remember(s.token) rebuilds the bitmap only when the token changes. FilterQuality.None keeps
    // module edges sharp when the small bitmap is scaled up to 240 dp.
    when (val s = state) {
        is ScanToPayState.Loading -> LoadingIndicatorFull(Modifier.size(96.dp))
        is ScanToPayState.PresentCode -> Image(
            remember(s.token) { qrCode(s.token) }, stringResource(R.string.account_screen_qr_code_item_label),
            Modifier.padding(16.dp).size(240.dp), filterQuality = FilterQuality.None,
        )
        is ScanToPayState.Error -> {
            // An ApiError message may be empty, because the controller substitutes an empty string
            // when the response has no error text.
            val message = when (val error = s.error) {
                is ScanToPayState.ScanToPayError.ApiError -> error.message
                ScanToPayState.ScanToPayError.NullToken -> stringResource(R.string.qr_error_null_token)
                ScanToPayState.ScanToPayError.NetworkError -> stringResource(R.string.reward_generic_error_empty)
            }
            Text(message, style = Body, color = surface.text)
            LinkButton("Try again", onClick = controller::refresh)
        }
    }
}

/** [token] as a QR code, a pixel a module with its quiet zone (drawn scaled up, unsmoothed). */
private fun qrCode(token: String): ImageBitmap {
    // Passing 0 for width and height makes ZXing use its minimum size: one pixel per module plus
    // its default quiet-zone margin.
    val matrix = QRCodeWriter().encode(token, BarcodeFormat.QR_CODE, 0, 0)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    // Set bits become black pixels and all others white, one setPixel call per matrix cell.
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) bitmap.setPixel(x, y, if (matrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
    return bitmap.asImageBitmap()
}
