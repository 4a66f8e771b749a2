/*
 * Renders one selectable location card in Compose. LocationItem lays out a radio button beside a
 * column with the name and optional distance, then hands off to three row composables: open
 * status, address, and phone with a view-hours link. The caller owns selection: tapping the card
 * or the radio button passes the same Location to onSelectLocation, and isSelected only drives the
 * background and radio state. Each row composable reads only the Location, plus the selected
 * service type for the status row, so each can be used on its own.
 */
package com.synotix.android.ui.location

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.synotix.android.R
import com.synotix.android.ui.shared.model.PhoneFormatter
import com.synotix.android.ui.theme.Bob_black
import com.synotix.android.ui.theme.Caption
import com.synotix.android.ui.theme.Emerald_700
import com.synotix.android.ui.theme.HeadingMedium
import com.synotix.android.ui.theme.LocalThemeSurface
import com.synotix.android.ui.theme.Neutral_100
import com.synotix.android.ui.theme.Neutral_500
import com.synotix.android.ui.theme.Neutral_600
import com.synotix.android.ui.theme.Neutral_800
import com.synotix.android.ui.theme.Neutral_900
import com.synotix.android.ui.theme.Powder
import com.synotix.android.ui.theme.Red_700
import com.synotix.android.ui.theme.Rounded
import com.synotix.android.ui.util.TimeFormatter
import com.synotix.models.location.Location
import com.synotix.util.format.format
import com.synotix.util.time.TimeZoneUtil

@Composable
fun LocationItem(
    locationItem: Location,
    isSelected: Boolean,
    onSelectLocation: (Location) -> Unit,
    onNavigateToLocationDetails: (Location) -> Unit,
    selectedServiceType: Int?,
    trailing: @Composable () -> Unit = {},
) {
    // The background colour is the only cue for selection apart from the radio button itself.
    val backgroundColor = if (isSelected) Neutral_100 else Powder
    // The whole row is clickable, and the 180dp minimum height keeps cards the same size even when
    // names or addresses are short.
    Row(
        modifier = Modifier
            .heightIn(min = 180.dp)
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable { onSelectLocation(locationItem) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button calls the same callback as the row, so both taps behave the same.
        // Tapping an already selected card still fires the callback, and the caller decides
        // whether that does anything.
        RadioButton(
            selected = isSelected,
            onClick = { onSelectLocation(locationItem) },
            modifier = Modifier.padding(start = 12.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalThemeSurface.current.accent,
                unselectedColor = Neutral_600
            )
        )
        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives this column all the width left after the radio button and spacer. Its
        // start padding is zero because the 8dp spacer already provides the gap.
        Column(
            modifier = Modifier
                .padding(start = 0.dp, top = 24.dp, end = 24.dp, bottom = 24.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null name shows as an empty string. weight(1f) lets a long name wrap while the
                // distance label keeps its own width at the right.
                Text(
                    text = locationItem.name ?: "",
                    modifier = Modifier.weight(1f),
                    color = Bob_black,
                    style = HeadingMedium.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )
                // The distance is drawn only when it is non-null. Its caption uses HeadingMedium's
                // line height, with the same centred line-height style and no font padding, so it
                // lines up with the first line of the name.
                locationItem.distanceFromAddressInMiles?.let { miles ->
                    Text(
                        text = "${miles.format(1)} mi",
                        modifier = Modifier.padding(start = 4.dp),
                        color = Neutral_800,
                        style = Caption.copy(
                            lineHeight = HeadingMedium.lineHeight,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The service type is passed down only so the status row can look up an order lead
            // time.
            LocationOperationalStatusRow(locationItem, selectedServiceType)
            Spacer(modifier = Modifier.height(8.dp))
            LocationItemAddressRow(locationItem)
            Spacer(modifier = Modifier.height(8.dp))
            // This card always passes a non-null callback, so the view-hours label is always shown
            // here.
            LocationPhoneNumberViewHoursRow(
                locationItem = locationItem,
                onNavigateToLocationDetails = onNavigateToLocationDetails,
                trailing = trailing,
            )
        }
    }
}

@Composable
fun LocationItemAddressRow(locationItem: Location) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = "Location Icon",
            tint = Bob_black,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The address may be null, so every part below is read with a safe call.
        val address = locationItem.address

        // Each missing part becomes an empty string, but the separating spaces stay. A null
        // address therefore renders as a space, a newline and two spaces.
        Text(
            text =
                "${address?.street1 ?: ""} ${address?.street2 ?: ""}\n${address?.city ?: ""} ${address?.region ?: ""} ${address?.postalCode ?: ""}",
            color = Neutral_500,
            style = Caption
        )
    }
}

@Composable
fun LocationPhoneNumberViewHoursRow(
    locationItem: Location,
    onNavigateToLocationDetails: ((Location) -> Unit)?,
    trailing: @Composable () -> Unit = {},
) {
    // remember keeps one PhoneFormatter across recompositions instead of building a new one each
    // time.
    val phoneFormatter = remember { PhoneFormatter() }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_phone),
            contentDescription = "Phone Icon",
            tint = Bob_black,
        )
        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) makes the phone text take up the free width, which pushes the label and the
        // trailing slot to the end of the row. A null phone number shows as empty text.
        Text(
            modifier = Modifier.weight(1f),
            text = locationItem.phoneNumber?.let { phoneFormatter.format(it) } ?: "",
            textAlign = TextAlign.Start,
            color = Neutral_500,
            style = Caption
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This clickable sits inside the row's clickable and consumes the tap, so tapping the
        // label navigates without selecting the location. Without a destination there is no label.
        if (onNavigateToLocationDetails != null) Text(
            text = stringResource(R.string.location_card_view_hours_label),
            modifier = Modifier
                .clip(Rounded)
                .clickable {
                    onNavigateToLocationDetails(locationItem)
                }
                .padding(vertical = 4.dp),
            color = LocalThemeSurface.current.accent,
            style = Caption
        )
        // The trailing slot is drawn last, after the optional label, and defaults to nothing.
        trailing()
    }
}

@Composable
fun LocationOperationalStatusRow(
    locationItem: Location,
    selectedServiceType: Int?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null isOpen fails the == true check, so an unknown state is shown as closed in red.
        val (statusMessage, statusColor) = if (locationItem.isOpen == true) {
            stringResource(R.string.location_card_open_message) to Emerald_700
        } else {
            stringResource(R.string.location_card_closed_message) to Red_700
        }
        // When open, closingAt goes into the last-hour message. It is turned into a date-time for
        // today using the zone TimeZoneUtil derives from locationItem.timeZone, then formatted by
        // TimeFormatter with that same time zone. If closingAt is null the hours part is empty and
        // only the status word shows.
        val hoursMessage = if (locationItem.isOpen == true) {
            locationItem.closingAt?.let {
                stringResource(
                    R.string.location_card_today_last_hour_message,
                    TimeFormatter.format(
                        it.toDateTimeToday(TimeZoneUtil.dateTimeZone(locationItem.timeZone)),
                        locationItem.timeZone,
                        null
                    )
                )
            } ?: ""
        } else {
            // The closed branch reads openingAt and formats it through the first-hour string.
            locationItem.openingAt?.let {
                stringResource(
                    R.string.location_card_today_first_hour_message,
                    TimeFormatter.format(
                        it.toDateTimeToday(TimeZoneUtil.dateTimeZone(locationItem.timeZone)),
                        locationItem.timeZone,
                        null
                    )
                )
            } ?: ""
        }

        // Build the annotated string based on the open/closed state.
        val annotatedStringBuilder = buildAnnotatedString {
            // Append the status message with its color.
            withStyle(style = SpanStyle(color = statusColor)) {
                // The status and hours messages are appended back to back, and no space is added
                // between them here.
                append(statusMessage)
            }
            // Append the hours message with a separate color.
            withStyle(style = SpanStyle(color = Neutral_900)) {
                append(hoursMessage)
            }
            // Optionally append lead time info.
            withStyle(style = SpanStyle(color = Neutral_800)) {
                // The lead time is looked up with selectedServiceType as the key. If the map is
                // null or has no entry for that key, nothing is appended.
                val leadTime = locationItem.orderLeadTimes?.get(selectedServiceType)
                leadTime?.let {
                    // For example, with an entry of 3 → 30 and a selected type of 3, this appends
                    // the separator and then "Delivery Time: 30 mins" in Neutral_800.
                    append(stringResource(R.string.location_catd_hours_separator))
                    append("Delivery Time: $leadTime mins")
                }
            }
        }

        // All three styled spans go into a single Text, so they wrap together as one paragraph.
        Text(
            text = annotatedStringBuilder,
            style = Caption
        )
    }
}
