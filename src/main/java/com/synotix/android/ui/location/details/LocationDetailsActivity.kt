/*
 * Shows one location's details. The activity draws LocationDetailsScreen from the location its
 * view model holds. Other screens open it through newIntent, which puts a parcelable copy under
 * EXTRA_LOCATION. The screen lists the name, the open or closed state with today's hours, the
 * address and phone rows, then one heading per order type in weeklyHours with a line per day.
 */
package com.synotix.android.ui.location.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synotix.android.R
import com.synotix.android.ui.model.toParcelable
import com.synotix.android.ui.theme.Bob_black
import com.synotix.android.ui.theme.Body
import com.synotix.android.ui.theme.BodyBold
import com.synotix.android.ui.theme.HeadingMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.LunchboxAndroidV2Theme
import com.synotix.models.OrderType
import com.synotix.models.location.Location
import dagger.hilt.android.AndroidEntryPoint
import com.synotix.android.ui.location.LocationItemAddressRow
import com.synotix.android.ui.location.LocationPhoneNumberViewHoursRow

@AndroidEntryPoint(ComponentActivity::class)
class LocationDetailsActivity : Hilt_LocationDetailsActivity() {
    private val viewModel: LocationDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // With no location nothing is drawn, leaving a blank themed screen.
            LunchboxAndroidV2Theme { viewModel.location?.let { LocationDetailsScreen(it) } }
        }
    }

    companion object {
        const val EXTRA_LOCATION = "location"

        /**
         * The location travels in its parcelable form.
         */
        fun newIntent(context: Context, location: Location): Intent =
            Intent(context, LocationDetailsActivity::class.java).putExtra(EXTRA_LOCATION, location.toParcelable())
    }
}

/** Name, open state, address, phone and the week's hours of each service. */
@Composable
fun LocationDetailsScreen(location: Location) {
    Column(
        Modifier
            .fillMaxSize()
            .background(LocalThemeSurface.current.background)
            .padding(24.dp)
    ) {
        Text(location.name.orEmpty(), style = HeadingMedium, color = Bob_black)
        // Only isOpen == true shows the open label, and null counts as closed. Today's hours, when
        // present, follow after a middle dot, as in open label · hours text.
        Text(
            stringResource(
                if (location.isOpen == true) R.string.location_details_screen_open_label
                else R.string.location_details_screen_closed_label
            ) + (location.todayHours?.let { " · $it" } ?: ""),
            style = Body,
        )
        Spacer(Modifier.height(12.dp))
        LocationItemAddressRow(location)
        // Passes null for the details callback.
        LocationPhoneNumberViewHoursRow(location, onNavigateToLocationDetails = null)
        // Any order type other than Delivery gets the pickup heading.
        location.weeklyHours?.forEach { (orderType, days) ->
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(
                    if (orderType == OrderType.Delivery) R.string.location_details_screen_hours_delivery
                    else R.string.location_details_screen_hours_pickup
                ),
                style = BodyBold,
            )
            // A day with no hours shows the closed label. Otherwise its hours are joined with
            // commas, so two ranges a and b give "day: a, b".
            days.forEach { (day, hours) ->
                Text(
                    "$day: " + hours.ifEmpty { listOf(stringResource(R.string.location_details_screen_hours_closed)) }
                        .joinToString(", "),
                    style = Body,
                )
            }
        }
    }
}
