/*
 * Shows the order tab from OrderViewModel's state. A full-screen loader shows until the
 * selected-location flow first emits. After that, a non-null location shows its name above its
 * menu. With no location, a centered prompt shows, and its button calls onStartOrder. Item taps
 * are passed up together with that location's id.
 */
package com.synotix.android.ui.navigation.tabs.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.synotix.android.R
import com.synotix.android.ui.menu.MenuItemUi
import com.synotix.android.ui.menu.MenuScreen
import com.synotix.android.ui.shared.buttons.PrimaryButton
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.HeadingSmall
import com.synotix.android.ui.theme.LocalThemeSurface

/** The main screen's order tab: the menu of the location chosen for the order, else a start-order prompt. */
@Composable
fun OrderScreen(onStartOrder: () -> Unit, onOpenItem: (String?, MenuItemUi) -> Unit, onViewCart: () -> Unit) {
    val orderViewModel: OrderViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED. The view model's
    // WhileSubscribed(5_000) then keeps the upstream location flow running for five more seconds
    // before stopping it.
    val state by orderViewModel.state.collectAsStateWithLifecycle()
    val surface = LocalThemeSurface.current
    // Branch order matters. isLoading is true only in the initial OrderTabState, so the loader
    // stays up until the first emission, even when that emission is a null location.
    when {
        state.isLoading -> FullScreenLoader(true)
        state.location != null -> Column {
            Text(state.location?.name.orEmpty(), style = HeadingSmall, color = surface.text, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp))
            // state.location is read inside the lambda when the tap happens, so the id passed is
            // the location at that moment. MenuScreen gets its view model from viewModel() at the
            // nearest owner.
            MenuScreen(viewModel(), onOpenItem = { onOpenItem(state.location?.id, it) }, onViewCart = onViewCart)
        }
        else -> Column(
            Modifier.fillMaxSize().background(surface.background).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Choose a location to see its menu and start your order.", style = Body, color = surface.text, textAlign = TextAlign.Center)
            PrimaryButton(
                text = stringResource(R.string.home_screen_start_order_button_label),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                onClick = onStartOrder,
            )
        }
    }
}
