/*
 * Lists locations for a service type and returns the one tapped to the caller. The caller builds
 * the intent with newIntent and reads the answer from the result intent with location. The list
 * comes from ChangeDeliveryLocationViewModel, which reads the service type id from the same
 * extras. Tapping a row's details opens the location details screen instead of picking it.
 */
package com.synotix.android.ui.location.change

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import com.synotix.android.R
import com.synotix.android.ui.location.details.LocationDetailsActivity
import com.synotix.android.ui.model.ParcelableLocation
import com.synotix.android.ui.model.toLocation
import com.synotix.android.ui.model.toParcelable
import com.synotix.android.ui.shared.loaders.FullScreenLoader
import com.synotix.android.ui.shared.topbars.TitleTopBar
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.core.Result
import com.synotix.models.location.Location
import dagger.hilt.android.AndroidEntryPoint
import com.synotix.android.ui.location.LocationItem

/** Another location for the delivery address; the one picked goes back as the result. */
@AndroidEntryPoint(ComponentActivity::class)
class ChangeDeliveryLocationActivity : Hilt_ChangeDeliveryLocationActivity() {
    /**
     * The view model's SavedStateHandle receives this activity's intent extras, which is how it
     * gets the service type id.
     */
    private val viewModel: ChangeDeliveryLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives service type 0. The current id may be null, and then no row is
        // marked.
        val serviceTypeId = intent.getIntExtra(EXTRA_SERVICE_TYPE_ID, 0)
        val currentId = intent.getStringExtra(EXTRA_CURRENT_LOCATION_ID)
        setContent {
            LunchboxAndroidV2Theme {
                val result by viewModel.locations.collectAsState()
                Column(Modifier.fillMaxSize()) {
                    TitleTopBar(stringResource(R.string.change_location_screen_top_bar_title), onBack = { finish() })
                    // Only Success draws rows and only Error draws its message. Loading and any
                    // other result draw nothing here.
                    when (val shown = result) {
                        is Result.Success -> LazyColumn {
                            // A row is marked when its id equals the id passed in, and tapping it
                            // picks that location.
                            items(shown.data) { location ->
                                LocationItem(
                                    locationItem = location, isSelected = location.id == currentId, onSelectLocation = ::pick,
                                    onNavigateToLocationDetails = { startActivity(LocationDetailsActivity.newIntent(this@ChangeDeliveryLocationActivity, it)) },
                                    selectedServiceType = serviceTypeId,
                                )
                            }
                        }
                        is Result.Error -> Text(shown.errorResponse?.error.orEmpty(), style = Body)
                        else -> Unit
                    }
                }
                // Drawn after the column, so the loader covers the list while results are loading.
                FullScreenLoader(result is Result.Loading)
            }
        }
    }

    private fun pick(location: Location) {
        // The location is sent in parcelable form, and location() below turns it back into a
        // Location.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_LOCATION, location.toParcelable()))
        finish()
    }

    companion object {
        /**
         * Public because the view model reads the same key from its saved state.
         */
        const val EXTRA_SERVICE_TYPE_ID = "serviceTypeId"
        private const val EXTRA_LOCATION = "location"
        private const val EXTRA_CURRENT_LOCATION_ID = "currentLocationId"

        /** The list marks the location chosen now, [currentLocationId]. */
        fun newIntent(context: Context, serviceTypeId: Int, currentLocationId: String?): Intent =
            Intent(context, ChangeDeliveryLocationActivity::class.java).putExtra(EXTRA_SERVICE_TYPE_ID, serviceTypeId)
                .putExtra(EXTRA_CURRENT_LOCATION_ID, currentLocationId)

        /** The location picked, from the result. */
        fun location(result: Intent?): Location? =
            result?.let { IntentCompat.getParcelableExtra(it, EXTRA_LOCATION, ParcelableLocation::class.java) }?.toLocation()
    }
}
