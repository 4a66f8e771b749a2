/*
 * Hosts LocationScreen and turns LocationViewModel's events into navigation. An event leads on to
 * the menu (closing this activity), to a location's details, or to the delivery-location changer,
 * whose chosen location goes back to the view model.
 */
package com.synotix.android.ui.location

import com.synotix.android.ui.menu.MenuActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.synotix.android.ui.location.change.ChangeDeliveryLocationActivity
import com.synotix.android.ui.location.details.LocationDetailsActivity
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Where and how to order: service type, address, location, ready time; then on to the menu. */
@AndroidEntryPoint(ComponentActivity::class)
class LocationActivity : Hilt_LocationActivity() {
    private val viewModel: LocationViewModel by viewModels()

    /**
     * Registered in a field initialiser, because an activity result launcher must be registered
     * before the activity is started.
     */
    private val changeDeliveryLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled result, or one with no location in it, leaves the delivery location as
            // it was.
            ChangeDeliveryLocationActivity.location(result.data)?.let { viewModel.onDeliveryLocationChanged(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects events for as long as the activity's lifecycle scope lives, handling each one
        // as it arrives.
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    LocationViewModel.Event.NavigateToMenu -> {
                        startActivity(Intent(this@LocationActivity, MenuActivity::class.java))
                        // Finishing takes this screen off the back stack, so going back from the
                        // menu does not return here.
                        finish()
                    }
                    is LocationViewModel.Event.NavigateToLocationDetails ->
                        startActivity(LocationDetailsActivity.newIntent(this@LocationActivity, event.location))
                    is LocationViewModel.Event.ChangeDeliveryLocation ->
                        changeDeliveryLocation.launch(ChangeDeliveryLocationActivity.newIntent(this@LocationActivity, event.serviceTypeId, event.locationId))
                }
            }
        }
        setContent {
            // The screen's back arrow closes this activity.
            LunchboxAndroidV2Theme { LocationScreen(viewModel, onBack = { finish() }) }
        }
    }
}
