package com.synotix.android.ui.giftcards

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.giftcards.shared.GiftCardBrandImage
import com.synotix.android.ui.giftcards.shared.PurchaseGiftCardController
import com.synotix.android.ui.giftcards.subscreens.AddExistingGiftCardScreen
import com.synotix.android.ui.giftcards.subscreens.BuyGiftCardScreen
import com.synotix.android.ui.giftcards.subscreens.BuyGiftCardSuccessScreen
import com.synotix.android.ui.giftcards.subscreens.BuyGiftCardSummaryScreen
import com.synotix.android.ui.giftcards.subscreens.ReloadGiftCardScreen
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.buttons.SecondaryButton
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.shared.toastmessage.ErrorToast
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.android.ui.theme.SurfaceName
import com.synotix.android.ui.theme.ThemeSurface
import com.synotix.models.payment.CreditCard
import dagger.hilt.android.AndroidEntryPoint

/** The account menu's gift cards: the saved ones with their balances, buy, reload, add existing. */
@AndroidEntryPoint(ComponentActivity::class)
class GiftCardsActivity : Hilt_GiftCardsActivity() {
    private val viewModel: GiftCardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                GiftCardsScreen(viewModel, onClose = ::finish)
            }
        }
    }
}

@Composable
fun GiftCardsScreen(viewModel: GiftCardsViewModel, onClose: () -> Unit) {
    val screen by viewModel.screen.collectAsState()
    val controller by viewModel.purchaseController.collectAsState()
    val message by viewModel.message.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val purchasing by (controller?.isLoading ?: viewModel.isLoading).collectAsState()
    BackHandler(screen != GiftCardsViewModel.Screen.List, viewModel::onBack)
    Box(Modifier.fillMaxSize().background(LocalThemeSurface.current.background)) {
        Column(Modifier.fillMaxSize()) {
            // The bar is on the brand surface, on which the close icon's Powder tint shows.
            ThemeSurface(SurfaceName.Brand) {
                Row(Modifier.fillMaxWidth().background(LocalThemeSurface.current.background).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.title_activity_manage_gift_cards), Modifier.weight(1f).padding(12.dp), style = HeadingSmall, color = LocalThemeSurface.current.text)
                    IconButton(onClick = if (screen == GiftCardsViewModel.Screen.List) onClose else viewModel::onBack, content = ComposableSingletonsGiftCardsScreenKt.lambda_2)
                }
            }
            ErrorToast(shouldShowToast = message != null, text = message)
            val purchase = controller
            when {
                screen == GiftCardsViewModel.Screen.AddExisting -> AddExistingGiftCardScreen(viewModel)
                purchase == null || screen == GiftCardsViewModel.Screen.List -> GiftCardList(viewModel)
                screen == GiftCardsViewModel.Screen.Buy -> BuyGiftCardScreen(viewModel, purchase)
                screen == GiftCardsViewModel.Screen.Summary -> BuyGiftCardSummaryScreen(purchase)
                screen == GiftCardsViewModel.Screen.Success -> BuyGiftCardSuccessScreen(purchase)
                else -> ReloadGiftCardScreen(purchase)
            }
        }
        AnimatedVisibility(loading || purchasing, Modifier.fillMaxSize(), content = ComposableSingletonsGiftCardsScreenKt.lambda_1)
    }
    controller?.let { DeleteCardDialog(it) }
}

@Composable
private fun GiftCardList(viewModel: GiftCardsViewModel) {
    val cards by viewModel.giftCards.collectAsState()
    val canBuy by viewModel.canBuy.collectAsState()
    Column(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        GiftCardBrandImage(Modifier.fillMaxWidth().height(140.dp).padding(vertical = 16.dp))
        cards.forEach { GiftCardRow(it, onClick = { viewModel.onReloadClicked(it) }) }
        if (cards.isEmpty()) Text("No gift cards yet", style = Body, color = LocalThemeSurface.current.textSubdued)
        Box(Modifier.weight(1f))
        if (canBuy) PrimaryButton("Buy Gift Card", Modifier.fillMaxWidth().padding(vertical = 8.dp), onClick = viewModel::onBuyClicked)
        SecondaryButton("Add Existing Gift Card", Modifier.fillMaxWidth().padding(bottom = 16.dp), onClick = viewModel::onAddExistingClicked)
    }
}

/** A saved gift card: its last four digits and balance; it opens its reload. */
@Composable
private fun GiftCardRow(card: CreditCard, onClick: () -> Unit) {
    val surface = LocalThemeSurface.current
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.payment_giftcard_last_four, card.lastFourDigits.orEmpty()), Modifier.weight(1f), style = Body, color = surface.text)
        Text(LocalPriceFormatter.current.asPrice(card.balanceCents), style = BodyBold, color = surface.text)
    }
    Divider(color = surface.separator)
}

@Composable
private fun DeleteCardDialog(controller: PurchaseGiftCardController) {
    val card by controller.cardToDelete.collectAsState()
    if (card == null) return
    AlertDialog(
        onDismissRequest = controller::onDeleteCardDismissed,
        title = { Text("Delete this gift card?") },
        confirmButton = { TextButton(onClick = controller::onDeleteCardConfirmed) { Text("Delete") } },
        dismissButton = { TextButton(onClick = controller::onDeleteCardDismissed) { Text("Cancel") } },
    )
}
