/*
 * Opens the details of one menu item. newIntent packs the location, menu and item ids, plus an
 * order-item id when a line of the order is being changed, into extras; onCreate reads them back,
 * hands them to the view model, then sets the Compose content.
 */
package com.synotix.android.ui.menu.itemdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint

/** An item of a location's menu: choose its options and add it to the order, or change a line of the order. */
@AndroidEntryPoint(ComponentActivity::class)
class ItemDetailsActivity : Hilt_ItemDetailsActivity() {
    private val viewModel: ItemDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string extra becomes an empty string. The order-item id stays null unless the
        // extra was put, so an absent extra never turns into the default 0.
        viewModel.load(
            intent.getStringExtra(EXTRA_LOCATION_ID).orEmpty(),
            intent.getStringExtra(EXTRA_MENU_ID).orEmpty(),
            intent.getStringExtra(EXTRA_ITEM_ID).orEmpty(),
            intent.getIntExtra(EXTRA_ORDER_ITEM_ID, 0).takeIf { intent.hasExtra(EXTRA_ORDER_ITEM_ID) },
        )
        setContent {
            // Both going back and a successful add close the activity.
            LunchboxAndroidV2Theme { ItemDetailsScreen(viewModel, onBack = ::finish, onAdded = ::finish) }
        }
    }

    companion object {
        private const val EXTRA_LOCATION_ID = "location_id"
        private const val EXTRA_MENU_ID = "menu_id"
        private const val EXTRA_ITEM_ID = "item_id"
        private const val EXTRA_ORDER_ITEM_ID = "order_item_id"

        /** With [orderItemId], that line of the order in progress is changed. */
        fun newIntent(context: Context, locationId: String, menuId: String, itemId: String, orderItemId: Int? = null): Intent =
            Intent(context, ItemDetailsActivity::class.java)
                .putExtra(EXTRA_LOCATION_ID, locationId)
                .putExtra(EXTRA_MENU_ID, menuId)
                .putExtra(EXTRA_ITEM_ID, itemId)
                .apply { orderItemId?.let { putExtra(EXTRA_ORDER_ITEM_ID, it) } }
    }
}
