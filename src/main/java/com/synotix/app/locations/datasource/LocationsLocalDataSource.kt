/*
 * Keeps the location picked for the order in a proto DataStore and reads it back as a flow.
 * setSelectedLocation writes a whole new record through toProto, setScheduleSlot changes only the
 * ready time of the stored record, and selectedLocation maps every stored record through
 * toLocation. Missing values are stored as empty, false or -1 and read back as null, so the two
 * converters must stay in step.
 */
package com.synotix.app.locations.datasource

import androidx.datastore.core.DataStore
import com.synotix.app.locations.proto.SelectedLocationProto
import com.synotix.models.Address
import com.synotix.models.GeoLocation
import com.synotix.models.location.Location
import com.synotix.models.location.ScheduleSlot
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.LocalTime

/** The location chosen for the order, with its service type and ready time. */
data class SelectedLocation(
    val location: Location,
    val serviceTypeId: Int,
    val serviceTypeName: String?,
    val scheduleSlot: ScheduleSlot,
)

interface LocationsLocalDataSource {
    val selectedLocation: Flow<SelectedLocation?>
    suspend fun setSelectedLocation(location: Location, serviceTypeId: Int, serviceTypeName: String?)
    suspend fun setScheduleSlot(slot: ScheduleSlot)
}

class LocationsLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<SelectedLocationProto>,
) : LocationsLocalDataSource {
    /**
     * A record whose isSelected is false gives null, and a store that has never been written holds
     * such a record. A selectedSchedule of 5000 gives Scheduled(5000). An empty serviceTypeName
     * gives null.
     */
    override val selectedLocation: Flow<SelectedLocation?> = dataStore.data.map { proto ->
        if (!proto.isSelected) return@map null
        SelectedLocation(
            location = proto.value.toLocation(),
            serviceTypeId = proto.serviceType,
            serviceTypeName = proto.serviceTypeName.ifEmpty { null },
            // 0 stands for ASAP: no ready time was chosen.
            scheduleSlot = proto.selectedSchedule.takeIf { it != 0L }?.let { ScheduleSlot.Scheduled(it) } ?: ScheduleSlot.Asap,
        )
    }

    /** A new location starts with ASAP as its ready time. */
    override suspend fun setSelectedLocation(location: Location, serviceTypeId: Int, serviceTypeName: String?) {
        // The record is built from an empty builder rather than from the stored record, so the
        // earlier ready time and all other fields are dropped and selectedSchedule reads back as
        // 0. A null serviceTypeName is stored as empty and read back as null.
        dataStore.updateData {
            SelectedLocationProto.newBuilder()
                .setIsSelected(true)
                .setValue(location.toProto())
                .setServiceType(serviceTypeId)
                .setServiceTypeName(serviceTypeName.orEmpty())
                .build()
        }
    }

    override suspend fun setScheduleSlot(slot: ScheduleSlot) {
        // Copies the stored record and changes only selectedSchedule, saving any slot that is not
        // Scheduled as 0. While isSelected is false the flow still gives null, so the slot stays
        // unseen. A Scheduled slot of 0 reads back as Asap.
        dataStore.updateData {
            it.toBuilder().setSelectedSchedule((slot as? ScheduleSlot.Scheduled)?.timeMillis ?: 0L).build()
        }
    }

    /**
     * Null strings become empty, null flags become false, and a null distance, opening time or
     * closing time becomes -1. Times are kept as milliseconds of the day, so 09:30 is stored as
     * 34200000. A null flag therefore reads back as false.
     */
    private fun Location.toProto(): SelectedLocationProto.LocationItem {
        val item = SelectedLocationProto.LocationItem.newBuilder()
            .setId(id.orEmpty())
            .setName(name.orEmpty())
            .setPhoneNumber(phoneNumber.orEmpty())
            .setIsOpen(isOpen == true)
            .setIsDeliveryEnabled(isDeliveryEnabled == true)
            .setIsPickupEnabled(isPickupEnabled == true)
            .setTodayHours(todayHours.orEmpty())
            .setDistanceFromAddressInMiles(distanceFromAddressInMiles ?: -1f)
            .setOpeningAt(openingAt?.millisOfDay?.toLong() ?: -1L)
            .setClosingAt(closingAt?.millisOfDay?.toLong() ?: -1L)
            .setIsAsapAvailable(isAsapAvailable)
            .setTimeZone(timeZone.orEmpty())
            .setSubtitle(subtitle.orEmpty())
            .setServiceTypeOrderLabel(serviceTypeOrderLabel.orEmpty())
            .setPromoText(promoText.orEmpty())
            .setIcon(icon.orEmpty())
        // The address is set only when it is present, so hasAddress can tell a null address on
        // reading. A null geo is stored as 0, 0 and reads back as a GeoLocation at 0, 0.
        // Coordinates are narrowed to Float.
        address?.let { address ->
            item.setAddress(
                SelectedLocationProto.Address.newBuilder()
                    .setStreet1(address.street1.orEmpty())
                    .setStreet2(address.street2.orEmpty())
                    .setCity(address.city.orEmpty())
                    .setRegion(address.region.orEmpty())
                    .setPostalCode(address.postalCode.orEmpty())
                    .setGeo(
                        SelectedLocationProto.GeoLocation.newBuilder()
                            .setLatitude(address.geo?.latitude?.toFloat() ?: 0f)
                            .setLongitude(address.geo?.longitude?.toFloat() ?: 0f)
                    )
            )
        }
        return item.build()
    }

    /**
     * Reverses toProto: empty strings and negative numbers become null, so a distance of 0 stays 0
     * while -1 becomes null.
     */
    private fun SelectedLocationProto.LocationItem.toLocation() = Location(
        id = id.ifEmpty { null },
        name = name.ifEmpty { null },
        subtitle = subtitle.ifEmpty { null },
        promoText = promoText.ifEmpty { null },
        phoneNumber = phoneNumber.ifEmpty { null },
        isOpen = isOpen,
        isDeliveryEnabled = isDeliveryEnabled,
        isPickupEnabled = isPickupEnabled,
        todayHours = todayHours.ifEmpty { null },
        openingAt = openingAt.takeIf { it >= 0 }?.let { LocalTime.fromMillisOfDay(it) },
        closingAt = closingAt.takeIf { it >= 0 }?.let { LocalTime.fromMillisOfDay(it) },
        address = if (!hasAddress()) null else with(address) {
            // The values are passed by position, so their order must match Address's parameters.
            // An unset geo gives the proto default, so its coordinates read as 0.
            Address(
                street1.ifEmpty { null }, street2.ifEmpty { null }, city.ifEmpty { null },
                region.ifEmpty { null }, postalCode.ifEmpty { null },
                GeoLocation(geo.latitude.toDouble(), geo.longitude.toDouble()),
            )
        },
        distanceFromAddressInMiles = distanceFromAddressInMiles.takeIf { it >= 0 },
        isAsapAvailable = isAsapAvailable,
        timeZone = timeZone.ifEmpty { null },
        serviceTypeOrderLabel = serviceTypeOrderLabel.ifEmpty { null },
        icon = icon.ifEmpty { null },
    )
}
