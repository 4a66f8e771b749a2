/*
 * Shows the receipt for the order the view model loads: a title bar, then any load error text and,
 * once loaded, the order number and the PlacedOrderSummary of the order. Both values come from the
 * view model's state flows, which start null, so only the title bar shows until the load ends. The
 * load starts when the view model is created, not in this activity.
 */
package com.synotix.android.ui.receipt

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.orderSuccess.PlacedOrderSummary
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/** The receipt of a placed order: number, items, prices and payments. */
@AndroidEntryPoint(ComponentActivity::class)
class OrderReceiptActivity : Hilt_OrderReceiptActivity() {
    private val viewModel: OrderReceiptViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                // Collected as state, so the screen redraws whenever the view model's load sets
                // either flow.
                val receipt by viewModel.receipt.collectAsState()
                val error by viewModel.error.collectAsState()
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    TitleTopBar(stringResource(R.string.title_activity_order_receipt), ::finish)
                    Column(Modifier.padding(16.dp)) {
                        // error and receipt are set by different branches of one load, so at most
                        // one of them appears for that load.
                        error?.let { Text(it, style = Body, color = LocalThemeSurface.current.text) }
                        receipt?.let {
                            Text("Order #${it.orderNumber}", style = Body, color = LocalThemeSurface.current.text)
                            PlacedOrderSummary(it)
                        }
                    }
                }
            }
        }
    }
}
