/*
 * Reads and writes a set of eleven restaurant-class entries, each stored under its own JSON key
 * and each decoded by the same RestaurantClass adapter. fromJson walks the object once, assigns
 * every recognised key to its local, and clears that key's bit in an int mask. After the object
 * closes, a fully cleared mask selects the eleven-argument constructor. Any other mask selects a
 * reflected constructor that applies defaults for missing keys and is kept in a volatile field
 * after the first lookup. toJson writes all eleven keys back under the same names.
 */
package com.synotix.app.configuration.model

import com.synotix.app.configuration.model.ConfigSettingsApiResponse.RestaurantClass
import com.synotix.app.configuration.model.ConfigSettingsApiResponse.RestaurantClasses
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigSettingsApiResponse_RestaurantClassesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestaurantClasses>() {
  /**
   * Index i in this list pairs with branch i in fromJson and mask bit i; "drive-through" and
   * "24_7_market" are not valid Kotlin identifiers, so they map to driveThrough and
   * twentyFourSevenMarket.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accepts_coupons",
      "pickup_available", "drive-through", "delivery_available", "restaurant", "coffee_bar",
      "accepts_groupon", "24_7_market", "culinary_destination", "food_hall", "cafe")

  /**
   * A single nullable adapter decodes and encodes all eleven entries, so a change to how
   * RestaurantClass is read affects every key at once.
   */
  private val nullableRestaurantClassAdapter: JsonAdapter<RestaurantClass?> =
      moshi.adapter(RestaurantClass::class.java, emptySet(), "acceptsCoupons")

  /**
   * Starts null; the first parse that lacks any key stores the looked-up constructor here, and
   * later parses reuse it. Concurrent first calls may each perform the lookup, which yields
   * equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<RestaurantClasses>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ConfigSettingsApiResponse.RestaurantClasses").append(')') }

  override fun fromJson(reader: JsonReader): RestaurantClasses {
    var acceptsCoupons: RestaurantClass? = null
    var pickupAvailable: RestaurantClass? = null
    var driveThrough: RestaurantClass? = null
    var deliveryAvailable: RestaurantClass? = null
    var restaurant: RestaurantClass? = null
    var coffeeBar: RestaurantClass? = null
    var acceptsGroupon: RestaurantClass? = null
    var twentyFourSevenMarket: RestaurantClass? = null
    var culinaryDestination: RestaurantClass? = null
    var foodHall: RestaurantClass? = null
    var cafe: RestaurantClass? = null
    // Only bits 0 to 10 are used, one per key; the upper 21 bits stay set for the whole parse.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps unknown keys, whatever their value shape, from
          // disturbing the following keys.
          reader.skipValue()
        }
        0 -> {
          // A key that appears twice is read twice, and the later value overwrites the earlier
          // one.
          acceptsCoupons = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          pickupAvailable = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          driveThrough = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          deliveryAvailable = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          restaurant = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          coffeeBar = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          acceptsGroupon = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          twentyFourSevenMarket = nullableRestaurantClassAdapter.fromJson(reader)
          // Bit 7 moves the cleared bit into the second hex digit: 0xffffff7f is 0xffffffff minus
          // 0x80.
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          culinaryDestination = nullableRestaurantClassAdapter.fromJson(reader)
          // Bits 8, 9 and 10 continue in the third hex digit, as 0xfffffeff, 0xfffffdff and
          // 0xfffffbff.
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          foodHall = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          cafe = nullableRestaurantClassAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has the eleven low bits cleared and every other bit set, which is reached only
    // when all eleven keys were read, in any order.
    return if (mask == 0xfffff800.toInt()) {
      RestaurantClasses(acceptsCoupons, pickupAvailable, driveThrough, deliveryAvailable, restaurant,
          coffeeBar, acceptsGroupon, twentyFourSevenMarket, culinaryDestination, foodHall, cafe)
    } else {
      // Otherwise the lookup targets the constructor that takes eleven values, an int mask and a
      // marker. For example, JSON with only "restaurant" and "cafe" leaves 0xffffffff & 0xffffffef
      // & 0xfffffbff = 0xfffffbef, so bits 0 to 3 and 5 to 9 stay set and those nine properties
      // take their defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RestaurantClasses> =
          this.constructorRef ?: ConfigSettingsApiResponse.RestaurantClasses::class.java.getDeclaredConstructor(RestaurantClass::class.java,
              RestaurantClass::class.java, RestaurantClass::class.java, RestaurantClass::class.java,
              RestaurantClass::class.java, RestaurantClass::class.java, RestaurantClass::class.java,
              RestaurantClass::class.java, RestaurantClass::class.java, RestaurantClass::class.java,
              RestaurantClass::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Values must follow the declared parameter order exactly, then the mask, then null for the
      // marker.
      localConstructor.newInstance(
          acceptsCoupons,
          pickupAvailable,
          driveThrough,
          deliveryAvailable,
          restaurant,
          coffeeBar,
          acceptsGroupon,
          twentyFourSevenMarket,
          culinaryDestination,
          foodHall,
          cafe,
          mask, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RestaurantClasses?) {
    // A null object is refused with an exception rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key unconditionally, including null entries, so a value with missing classes
    // still produces all eleven names unless the writer drops nulls.
    writer.beginObject()
    writer.name("accepts_coupons")
    nullableRestaurantClassAdapter.toJson(writer, value_.acceptsCoupons)
    writer.name("pickup_available")
    nullableRestaurantClassAdapter.toJson(writer, value_.pickupAvailable)
    // These strings must stay identical to the ones in options so that output written here parses
    // back into the same properties.
    writer.name("drive-through")
    nullableRestaurantClassAdapter.toJson(writer, value_.driveThrough)
    writer.name("delivery_available")
    nullableRestaurantClassAdapter.toJson(writer, value_.deliveryAvailable)
    writer.name("restaurant")
    nullableRestaurantClassAdapter.toJson(writer, value_.restaurant)
    writer.name("coffee_bar")
    nullableRestaurantClassAdapter.toJson(writer, value_.coffeeBar)
    writer.name("accepts_groupon")
    nullableRestaurantClassAdapter.toJson(writer, value_.acceptsGroupon)
    writer.name("24_7_market")
    nullableRestaurantClassAdapter.toJson(writer, value_.twentyFourSevenMarket)
    writer.name("culinary_destination")
    nullableRestaurantClassAdapter.toJson(writer, value_.culinaryDestination)
    writer.name("food_hall")
    nullableRestaurantClassAdapter.toJson(writer, value_.foodHall)
    writer.name("cafe")
    nullableRestaurantClassAdapter.toJson(writer, value_.cafe)
    writer.endObject()
  }
}
