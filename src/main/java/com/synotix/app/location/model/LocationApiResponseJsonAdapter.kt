/*
 * Converts between JSON objects and LocationApiResponse with Moshi, matching each key in options
 * to one constructor parameter. Reading walks the object once and passes each known key's value to
 * a shared adapter for its type. Unknown keys are skipped, and a bitmask records which keys
 * appeared. That mask decides between calling the constructor directly and calling a cached
 * reflected constructor that fills absent parameters with their defaults. Writing emits all 31
 * keys in the same order as options.
 */
package com.synotix.app.location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is resolved from moshi once, when this object is built, and then reused by
 * every fromJson and toJson call.
 */
internal class LocationApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationApiResponse>() {
  /**
   * selectName returns a key's position in this list, so position i must match branch i in
   * fromJson and bit i of the mask. Inserting or reordering a key shifts every later index, and
   * all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "subtitle",
      "promo_text", "name", "phone", "is_open", "active", "is_delivery_enabled",
      "is_pickup_enabled", "current_close_string", "opening_at", "closing_at", "today_hours",
      "today", "weeklyHours", "hours", "address1", "address2", "address3", "city", "state",
      "postal_code", "latitude", "longitude", "time_zone", "distance", "order_time_estimates",
      "service_schedule", "services", "restaurant_classes", "extra")

  /**
   * One adapter serves every String-valued key, not just store_id. The trailing name argument does
   * not tie it to a single property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Uses the boxed Boolean type so a JSON null can be held as null instead of failing as a
   * primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOpen")

  /**
   * Outer keys are decoded as OrderTypeApiResponse and inner keys as DayApiResponse by whatever
   * adapters moshi supplies for those types. Each inner list may itself be null.
   */
  private val nullableMapOfOrderTypeApiResponseMapOfDayApiResponseNullableListOfStringAdapter:
      JsonAdapter<Map<OrderTypeApiResponse, Map<DayApiResponse, List<String>?>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, OrderTypeApiResponse::class.java,
      Types.newParameterizedType(Map::class.java, DayApiResponse::class.java, Types.newParameterizedType(List::class.java,
      String::class.java))), emptySet(), "weeklyHours")

  /**
   * Each element is decoded by moshi's adapter for HoursApiResponse.
   */
  private val nullableListOfHoursApiResponseAdapter: JsonAdapter<List<HoursApiResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HoursApiResponse::class.java),
      emptySet(), "hours")

  /**
   * Shared by latitude, longitude and distance, all read as boxed Float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Maps each OrderTypeApiResponse key to one OrderTimeEstimatesApiResponse, whose min and max are
   * both optional.
   */
  private val nullableMapOfOrderTypeApiResponseOrderTimeEstimatesApiResponseAdapter:
      JsonAdapter<Map<OrderTypeApiResponse, OrderTimeEstimatesApiResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, OrderTypeApiResponse::class.java,
      OrderTimeEstimatesApiResponse::class.java), emptySet(), "orderTimeEstimates")

  /**
   * Two levels of String keys lead to a list of int arrays. Any level may be null.
   */
  private val nullableMapOfNullableStringNullableMapOfNullableStringNullableListOfNullableIntArrayAdapter:
      JsonAdapter<Map<String?, Map<String?, List<IntArray?>?>?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, IntArray::class.java))), emptySet(),
      "serviceSchedule")

  private val nullableListOfLocationServicesAdapter: JsonAdapter<List<LocationApiResponse.LocationServices>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationApiResponse.LocationServices::class.java), emptySet(), "services")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "restaurantClasses")

  private val nullableLocationExtraAdapter: JsonAdapter<LocationApiResponse.LocationExtra?> =
      moshi.adapter(LocationApiResponse.LocationExtra::class.java, emptySet(), "extra")

  /**
   * Holds the reflected defaults constructor after its first lookup. It is volatile so a value
   * stored by one thread is seen by others. Two threads that race may each do the lookup, and the
   * last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<LocationApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LocationApiResponse)"

  /**
   * Reads one JSON object into local variables, one per parameter, all starting as null. It then
   * builds the result by one of two routes depending on which keys were present.
   */
  override fun fromJson(reader: JsonReader): LocationApiResponse {
    var id: String? = null
    var subtitle: String? = null
    var promoText: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    var isOpen: Boolean? = null
    var active: Boolean? = null
    var isDeliveryEnabled: Boolean? = null
    var isPickupEnabled: Boolean? = null
    var currentCloseString: String? = null
    var openingAt: String? = null
    var closingAt: String? = null
    var todayHours: String? = null
    var today: String? = null
    var weeklyHours: Map<OrderTypeApiResponse, Map<DayApiResponse, List<String>?>>? = null
    var hours: List<HoursApiResponse>? = null
    var address1: String? = null
    var address2: String? = null
    var address3: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    var timeZone: String? = null
    var distanceFromAddressInMiles: Float? = null
    var orderTimeEstimates: Map<OrderTypeApiResponse, OrderTimeEstimatesApiResponse>? = null
    var serviceSchedule: Map<String?, Map<String?, List<IntArray?>?>?>? = null
    var services: List<LocationApiResponse.LocationServices>? = null
    var restaurantClasses: List<String>? = null
    var extra: LocationApiResponse.LocationExtra? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    // Fails if the next token is not an object, so a JSON null or array here throws rather than
    // returning a value.
    reader.beginObject()
    while (reader.hasNext()) {
      // Compares the next name against options and returns its index. For a name not in the list
      // it returns -1 without consuming that name.
      when (reader.selectName(options)) {
        0 -> {
          // If a key appears twice, the later value overwrites the earlier one and the bit is
          // simply cleared again. An explicit JSON null still clears the bit, so the field ends up
          // null rather than taking its default.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          promoText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          isOpen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isDeliveryEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isPickupEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          currentCloseString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          openingAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          closingAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          todayHours = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          today = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          weeklyHours =
              nullableMapOfOrderTypeApiResponseMapOfDayApiResponseNullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          hours = nullableListOfHoursApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          address3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          latitude = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          longitude = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          timeZone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          distanceFromAddressInMiles = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          orderTimeEstimates =
              nullableMapOfOrderTypeApiResponseOrderTimeEstimatesApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        // Unlike every other branch, this one leaves the mask alone, so bit 27 stays set whether
        // or not service_schedule was present.
        27 ->
            serviceSchedule =
                nullableMapOfNullableStringNullableMapOfNullableStringNullableListOfNullableIntArrayAdapter.fromJson(reader)
        28 -> {
          services = nullableListOfLocationServicesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          restaurantClasses = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          extra = nullableLocationExtraAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Every name/value pair has been read by this point.
    reader.endObject()
    // Bits 0–30 start set, and each read key clears its own bit. Bit 27 is never cleared, and bit
    // 31 has no key. If all 31 keys arrive, only bits 31 and 27 remain, giving 0x88000000. If
    // extra is missing, bit 30 also stays set, giving 0xC8000000, which takes the reflective
    // route.
    if (mask0 == 0x88000000.toInt()) {
      // Every parameter with a default was read, so the constructor can be called directly.
      return LocationApiResponse(
          id = id,
          subtitle = subtitle,
          promoText = promoText,
          name = name,
          phoneNumber = phoneNumber,
          isOpen = isOpen,
          active = active,
          isDeliveryEnabled = isDeliveryEnabled,
          isPickupEnabled = isPickupEnabled,
          currentCloseString = currentCloseString,
          openingAt = openingAt,
          closingAt = closingAt,
          todayHours = todayHours,
          today = today,
          weeklyHours = weeklyHours,
          hours = hours,
          address1 = address1,
          address2 = address2,
          address3 = address3,
          city = city,
          state = state,
          postalCode = postalCode,
          latitude = latitude,
          longitude = longitude,
          timeZone = timeZone,
          distanceFromAddressInMiles = distanceFromAddressInMiles,
          orderTimeEstimates = orderTimeEstimates,
          serviceSchedule = serviceSchedule,
          services = services,
          restaurantClasses = restaurantClasses,
          extra = extra
      )
    } else {
      // Missing values fall back to their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<LocationApiResponse> = this.constructorRef
          ?: LocationApiResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Map::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
          Float::class.javaObjectType, Map::class.java, Map::class.java, List::class.java,
          List::class.java, LocationApiResponse.LocationExtra::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the constructor so later reads with missing keys skip the reflective lookup.
          // The parameter types above must list each property type in constructor order, then the
          // Int mask, then the marker type.
          this.constructorRef = it }
      // The argument order must match the parameter types used in the lookup. mask0 goes last
      // among the values, and each bit still set marks a parameter the constructor replaces with
      // its default. Any exception thrown inside the constructor reaches the caller wrapped by
      // Java reflection.
      return localConstructor.newInstance(
          id,
          subtitle,
          promoText,
          name,
          phoneNumber,
          isOpen,
          active,
          isDeliveryEnabled,
          isPickupEnabled,
          currentCloseString,
          openingAt,
          closingAt,
          todayHours,
          today,
          weeklyHours,
          hours,
          address1,
          address2,
          address3,
          city,
          state,
          postalCode,
          latitude,
          longitude,
          timeZone,
          distanceFromAddressInMiles,
          orderTimeEstimates,
          serviceSchedule,
          services,
          restaurantClasses,
          extra,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property under the same key fromJson reads, including keys spelled differently
   * from their property, such as store_id for id and distance for distanceFromAddressInMiles.
   */
  override fun toJson(writer: JsonWriter, value_: LocationApiResponse?) {
    if (value_ == null) {
      // A null value is rejected here. Nullable output needs a null-safe wrapper around this
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options. Whether a null property still produces its
    // name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("store_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("promo_text")
    nullableStringAdapter.toJson(writer, value_.promoText)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("is_open")
    nullableBooleanAdapter.toJson(writer, value_.isOpen)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("is_delivery_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isDeliveryEnabled)
    writer.name("is_pickup_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isPickupEnabled)
    writer.name("current_close_string")
    nullableStringAdapter.toJson(writer, value_.currentCloseString)
    writer.name("opening_at")
    nullableStringAdapter.toJson(writer, value_.openingAt)
    writer.name("closing_at")
    nullableStringAdapter.toJson(writer, value_.closingAt)
    writer.name("today_hours")
    nullableStringAdapter.toJson(writer, value_.todayHours)
    writer.name("today")
    nullableStringAdapter.toJson(writer, value_.today)
    writer.name("weeklyHours")
    nullableMapOfOrderTypeApiResponseMapOfDayApiResponseNullableListOfStringAdapter.toJson(writer,
        value_.weeklyHours)
    writer.name("hours")
    nullableListOfHoursApiResponseAdapter.toJson(writer, value_.hours)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("address3")
    nullableStringAdapter.toJson(writer, value_.address3)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("latitude")
    nullableFloatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableFloatAdapter.toJson(writer, value_.longitude)
    writer.name("time_zone")
    nullableStringAdapter.toJson(writer, value_.timeZone)
    writer.name("distance")
    nullableFloatAdapter.toJson(writer, value_.distanceFromAddressInMiles)
    writer.name("order_time_estimates")
    nullableMapOfOrderTypeApiResponseOrderTimeEstimatesApiResponseAdapter.toJson(writer,
        value_.orderTimeEstimates)
    writer.name("service_schedule")
    nullableMapOfNullableStringNullableMapOfNullableStringNullableListOfNullableIntArrayAdapter.toJson(writer,
        value_.serviceSchedule)
    writer.name("services")
    nullableListOfLocationServicesAdapter.toJson(writer, value_.services)
    writer.name("restaurant_classes")
    nullableListOfStringAdapter.toJson(writer, value_.restaurantClasses)
    writer.name("extra")
    nullableLocationExtraAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }
}
