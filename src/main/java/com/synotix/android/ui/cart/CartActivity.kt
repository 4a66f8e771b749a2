package com.synotix.android.ui.cart

import com.synotix.android.ui.checkout.CheckoutActivity
import com.synotix.android.ui.menu.itemdetails.ItemDetailsActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/** The order in progress, on to checkout. */
@AndroidEntryPoint(ComponentActivity::class)
class CartActivity : Hilt_CartActivity() {
    private val viewModel: CartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                CartScreen(
                    viewModel,
                    onClose = ::finish,
                    onCheckout = { startActivity(Intent(this, CheckoutActivity::class.java)) },
                    onModify = { item ->
                        viewModel.menuItemOf(item)?.let { (location, menu, id) -> startActivity(ItemDetailsActivity.newIntent(this, location, menu, id, item.id)) }
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
