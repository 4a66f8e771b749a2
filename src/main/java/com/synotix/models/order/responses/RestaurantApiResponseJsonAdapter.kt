/*
 * Converts between JSON objects and RestaurantApiResponse for Moshi, mapping wire names such as
 * store_id, phone and zip_code onto the model's properties. Reading matches each name against a
 * prebuilt options table and decodes the value with one of three nullable adapters. It also clears
 * a bit in a mask to record that the key was seen. When every key has appeared the primary
 * constructor is called directly; otherwise a cached reflective constructor gets the mask so
 * missing properties keep their declared defaults. Writing emits all fourteen keys in a fixed
 * order.
 */
package com.synotix.models.order.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestaurantApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantApiResponse>() {
  /**
   * A name's position here is the index selectName returns, and each index is tied to one when
   * branch and one mask bit, so adding or reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id",
      "restaurant_id", "name", "phone", "address1", "address2", "address3", "subtitle", "city",
      "state", "zip_code", "time_zone", "latitude", "longitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "restaurantId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Filled lazily on the first read that lacks a key; Volatile makes the stored value visible to
   * other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RestaurantApiResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RestaurantApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): RestaurantApiResponse {
    // All bits start set, and bit n is cleared when the key at options index n is read, so any set
    // bit among the low fourteen marks an absent key.
    var mask: Int = 0xffffffff.toInt()
    var id: String? = null
    var restaurantId: Int? = null
    var name: String? = null
    var phoneNumber: String? = null
    var address1: String? = null
    var address2: String? = null
    var address3: String? = null
    var subtitle: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var timeZone: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be consumed as well, otherwise the next hasNext call would find the
          // reader still on it.
          reader.skipValue()
        }
        0 -> {
          // A key that is present with JSON null still clears its bit, so an explicit null
          // replaces the property default while an absent key keeps it.
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          restaurantId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          address3 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          timeZone = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is the start value with exactly the low fourteen bits cleared, meaning every key
    // was seen. A body with only name and city leaves 0xfffffefb and takes the reflective branch.
    // A repeated key clears the same bit again, and its last value wins.
    return if (mask == 0xffffc000.toInt()) {
      RestaurantApiResponse(
        id = id,
        restaurantId = restaurantId,
        name = name,
        phoneNumber = phoneNumber,
        address1 = address1,
        address2 = address2,
        address3 = address3,
        subtitle = subtitle,
        city = city,
        state = state,
        postalCode = postalCode,
        timeZone = timeZone,
        latitude = latitude,
        longitude = longitude
      )
    } else {
      // The fourteen properties, then an Int mask and Moshi's marker, match Kotlin's
      // default-arguments constructor; it is looked up once and kept in constructorRef.
      val localConstructor: Constructor<RestaurantApiResponse> = this.constructorRef ?:
          RestaurantApiResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Set bits in mask tell that constructor which parameters take their defaults; the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          id,
          restaurantId,
          name,
          phoneNumber,
          address1,
          address2,
          address3,
          subtitle,
          city,
          state,
          postalCode,
          timeZone,
          latitude,
          longitude,
          mask,
          null
      )
    }
  }

  /**
   * Null properties are still passed to their adapters, and whether those entries appear depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: RestaurantApiResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_id")
    nullableStringAdapter.toJson(writer, `value`.id)
    writer.name("restaurant_id")
    nullableIntAdapter.toJson(writer, `value`.restaurantId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, `value`.phoneNumber)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, `value`.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, `value`.address2)
    writer.name("address3")
    nullableStringAdapter.toJson(writer, `value`.address3)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, `value`.subtitle)
    writer.name("city")
    nullableStringAdapter.toJson(writer, `value`.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, `value`.state)
    writer.name("zip_code")
    nullableStringAdapter.toJson(writer, `value`.postalCode)
    writer.name("time_zone")
    nullableStringAdapter.toJson(writer, `value`.timeZone)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, `value`.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, `value`.longitude)
    writer.endObject()
  }
}
