/*
 * Shows the gift card amounts of a PurchaseGiftCardController as a row of equal-width tiles under
 * a title, each tile's text being the item's basePrice formatted by LocalPriceFormatter. The tiles
 * read the controller's amounts and selectedAmount flows and call onAmountSelected when tapped.
 * The controller then updates selectedAmount, which recolours the chosen tile.
 */
package com.synotix.android.ui.giftcards.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.synotix.android.ui.shared.localProviders.LocalPriceFormatter
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.CaptionHeader
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Rounded

/** The gift card amounts of [controller] under [title], one to choose, the chosen one highlighted. */
@Composable
fun GiftCardAmounts(title: String, controller: PurchaseGiftCardController) {
    // Recomposes whenever the provider's items change; an empty list draws only the title.
    val amounts by controller.amounts.collectAsState()
    // Null until the first tap, so at first no tile is highlighted.
    val selected by controller.selectedAmount.collectAsState()
    val surface = LocalThemeSurface.current
    val prices = LocalPriceFormatter.current
    Column {
        Text(title, style = CaptionHeader, color = surface.text)
        // Tiles share the width left after the 8 dp gaps: four amounts on a 360 dp row each get
        // (360 − 3 × 8) / 4 = 84 dp.
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            amounts.forEach { item ->
                val chosen = item == selected
                // The chosen tile swaps colours, with an accent fill and background-coloured text.
                // Because wrapContentHeight comes after height(44.dp), the text line is centred
                // vertically inside the fixed tile height.
                Text(
                    prices.asPrice(item.basePrice),
                    style = BodyBold,
                    textAlign = TextAlign.Center,
                    color = if (chosen) surface.background else surface.text,
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .background(if (chosen) surface.accent else surface.background, Rounded)
                        .border(1.dp, surface.separator, Rounded)
                        .clickable { controller.onAmountSelected(item) }
                        .wrapContentHeight(Alignment.CenterVertically),
                )
            }
        }
    }
}
