/*
 * Carries a store location's details across Android component or process boundaries by flattening
 * them into a Parcel and rebuilding them in the same order. Each nullable primitive or nested
 * object is written as an int presence flag (0 for null, 1 for present) followed by its value, and
 * the private Parcel constructor reads that flag before deciding whether to read more. Maps go out
 * as a size followed by key/value pairs, and the nested Address, GeoLocation, OrderTimeEstimates,
 * OrderType and Day types each write and read themselves. The read order must match the write
 * order exactly, because a change on one side shifts every later read.
 */
package com.synotix.android.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelableLocation(
    val id: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val isOpen: Boolean? = null,
    val isDeliveryEnabled: Boolean? = null,
    val isPickupEnabled: Boolean? = null,
    val openingAt: Long? = null,
    val closingAt: Long? = null,
    val todayHours: String? = null,
    val weeklyHours: Map<OrderType, Map<Day, List<String>>>? = null,
    val address: Address? = null,
    val distanceFromAddressInMiles: Float? = null,
    val orderTimeEstimates: Map<OrderType, OrderTimeEstimates>? = null,
    val isAsapAvailable: Boolean,
    val timeZone: String?,
    val subtitle: String,
    val icon: String
) : Parcelable {
    /**
     * Arguments are read in the same sequence writeToParcel writes them, and each readInt() == 0
     * test consumes a presence flag. For example, isOpen = true was written as 1 then 1, so the
     * first readInt gives 1 and the second gives 1 != 0, which is true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else with(LinkedHashMap<OrderType, Map<Day, List<String>>>()) {
            // The outer count is read first. Each entry is then an OrderType key, an inner count,
            // and that many Day and string-list pairs, and LinkedHashMap keeps them in the order
            // written.
            repeat(parcel.readInt()) {
                put(OrderType.CREATOR.createFromParcel(parcel),
                    with(LinkedHashMap<Day, List<String>>()) {
                        repeat(parcel.readInt()) {
                            // createStringArrayList reads what writeStringList wrote, and the !!
                            // makes a null list at this spot throw.
                            put(Day.CREATOR.createFromParcel(parcel), parcel.createStringArrayList()!!)
                        }; this
                    })
            }; this
        },
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else with(LinkedHashMap<OrderType, OrderTimeEstimates>()) {
            repeat(parcel.readInt()) {
                // The key is read before its estimates because the write loop puts the OrderType
                // first.
                val orderType = OrderType.CREATOR.createFromParcel(parcel)
                val orderTimeEstimates = OrderTimeEstimates.CREATOR.createFromParcel(parcel)
                put(orderType, orderTimeEstimates)
            }; this
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString() as String
    )

    /**
     * flags are passed unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(phoneNumber)

            // A nullable Boolean has three states, so it needs the flag plus a separate 1 or 0
            // value.
            if (isOpen == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isOpen) 1 else 0)
            }

            if (isDeliveryEnabled == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isDeliveryEnabled) 1 else 0)
            }

            if (isPickupEnabled == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isPickupEnabled) 1 else 0)
            }

            if (openingAt == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(openingAt)
            }

            if (closingAt == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(closingAt)
            }

            writeString(todayHours)

            // Layout is flag, entry count, then per entry the OrderType, the day count, and that
            // many Day and hours-list pairs.
            if (weeklyHours == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(weeklyHours.size)
                weeklyHours.forEach { orderType, dayHours ->
                    orderType.writeToParcel(parcel, flags)
                    writeInt(dayHours.size)
                    dayHours.forEach { day, hours ->
                        day.writeToParcel(parcel, flags)
                        writeStringList(hours)
                    }
                }
            }

            if (address == null) writeInt(0)
            else {
                writeInt(1)
                address.writeToParcel(parcel, flags)
            }

            if (distanceFromAddressInMiles == null) writeInt(0)
            else {
                writeInt(1)
                writeFloat(distanceFromAddressInMiles)
            }

            // Each entry writes its key and then its estimates back to back, with no per-entry
            // flag, because map values here are non-null.
            if (orderTimeEstimates == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(orderTimeEstimates.size)
                orderTimeEstimates.forEach { orderType, times ->
                    orderType.writeToParcel(parcel, flags)
                    times.writeToParcel(parcel, flags)
                }
            }

            writeInt(if (isAsapAvailable) 1 else 0)
            writeString(timeZone)
            writeString(subtitle)
            writeString(icon)

        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The five strings need no flag because writeString and readString carry null themselves,
     * while geo is a nested object and is flagged.
     */
    data class Address(
        val street1: String? = null,
        val street2: String? = null,
        val city: String? = null,
        val region: String? = null,
        val postalCode: String? = null,
        val geo: GeoLocation? = null
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else GeoLocation.CREATOR.createFromParcel(parcel)
        )

        /**
         * The expression body returns whatever the final if/else yields, which is Unit in both
         * branches.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(street1)
            writeString(street2)
            writeString(city)
            writeString(region)
            writeString(postalCode)

            if (geo == null) writeInt(0)
            else {
                writeInt(1)
                geo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = Address(parcel)
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    /**
     * Each coordinate is flagged separately, so a missing latitude stays null rather than becoming
     * 0.0.
     */
    data class GeoLocation(
        val latitude: Double? = null,
        val longitude: Double? = null
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (latitude == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(latitude)
            }
            if (longitude == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(longitude)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel) = GeoLocation(parcel)
            override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
        }
    }

    /**
     * This uses the same flag-then-value scheme as GeoLocation, with floats, so min and max can
     * each be absent independently.
     */
    data class OrderTimeEstimates(
        val min: Float? = null,
        val max: Float? = null
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (min == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(min)
            }
            if (max == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(max)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OrderTimeEstimates> {
            override fun createFromParcel(parcel: Parcel): OrderTimeEstimates = OrderTimeEstimates(parcel)
            override fun newArray(size: Int): Array<OrderTimeEstimates?> = arrayOfNulls(size)
        }
    }

    /**
     * The constant is written by its name and restored with valueOf, so renaming a constant
     * between write and read, or reading an unknown name, throws IllegalArgumentException.
     */
    enum class OrderType : Parcelable {
        Pickup, Delivery;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OrderType> {
            override fun createFromParcel(parcel: Parcel): OrderType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<OrderType?> = arrayOfNulls(size)
        }
    }

    /**
     * Day uses the same by-name scheme as OrderType and is the key type for the inner maps of
     * weeklyHours.
     */
    enum class Day : Parcelable {
        Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Day> {
            override fun createFromParcel(parcel: Parcel): Day = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Day?> = arrayOfNulls(size)
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and naming the companion CREATOR
     * exposes it under that name to Java.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableLocation> {
        override fun createFromParcel(parcel: Parcel): ParcelableLocation = ParcelableLocation(parcel)
        override fun newArray(size: Int): Array<ParcelableLocation?> = arrayOfNulls(size)
    }
}
