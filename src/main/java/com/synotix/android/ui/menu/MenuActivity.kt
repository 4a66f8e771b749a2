package com.synotix.android.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synotix.android.ui.cart.CartActivity
import com.synotix.android.ui.menu.itemdetails.ItemDetailsActivity
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/** The menu of the location chosen for the order. */
@AndroidEntryPoint(ComponentActivity::class)
class MenuActivity : Hilt_MenuActivity() {
    private val viewModel: MenuViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LunchboxAndroidV2Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                Column {
                    TitleTopBar(title = state.locationName, onBack = ::finish)
                    MenuScreen(viewModel, onOpenItem = { openItem(this@MenuActivity, state.locationId, it) }, onViewCart = { startActivity(Intent(this@MenuActivity, CartActivity::class.java)) })
                }
            }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, MenuActivity::class.java)

        /** Opens the item's details at the location. */
        fun openItem(context: Context, locationId: String?, item: MenuItemUi) {
            context.startActivity(ItemDetailsActivity.newIntent(context, locationId ?: return, item.menuId, item.itemId))
        }
    }
}
