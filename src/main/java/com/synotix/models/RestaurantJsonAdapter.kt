/*
 * Converts Restaurant objects to and from JSON objects with Moshi. It uses one options table of
 * thirteen key names and three delegate adapters: one for strings, one for TaxRates and one for
 * string lists. fromJson reads keys in any order and clears a mask bit for each key it sees. It
 * then calls either the primary constructor or a cached reflective defaults constructor that
 * receives that mask. toJson writes every property under the same names in a fixed order.
 */
package com.synotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class RestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<Restaurant>() {
  /**
   * Order matters: selectName returns each name's position here, and fromJson uses that position
   * as its case number and mask bit, so reordering or inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId",
      "restaurantId", "name", "address1", "address2", "address3", "city", "state", "country",
      "zipcode", "phone", "taxRates", "restClasses")

  /**
   * One String? adapter serves all eleven string fields, even though it is labelled with storeId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "storeId")

  private val nullableTaxRatesAdapter: JsonAdapter<TaxRates?> =
      moshi.adapter<TaxRates?>(TaxRates::class.java, emptySet(), "taxRates")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "restClasses")

  /**
   * The defaults constructor is looked up on the first incomplete object and then reused.
   * Concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Restaurant>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Restaurant").append(')')
  }

  override fun fromJson(reader: JsonReader): Restaurant {
      var storeId: String? = null
      var restaurantId: String? = null
      var name: String? = null
      var address1: String? = null
      var address2: String? = null
      var address3: String? = null
      var city: String? = null
      var state: String? = null
      var country: String? = null
      var zipcode: String? = null
      var phone: String? = null
      var taxRates: TaxRates? = null
      var restClasses: List<String>? = null

      reader.beginObject()
      // Every bit starts set, and each recognized key clears its own bit, from storeId at bit 0 to
      // restClasses at bit 12. The bit clears even when the value is JSON null, so an explicit
      // null replaces a default. A repeated key is read again, and its later value wins.
      var mask = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  storeId = nullableStringAdapter.fromJson(reader)
                  mask = mask and 1.inv()
              }
              1 -> {
                restaurantId = nullableStringAdapter.fromJson(reader)
                mask = mask and 2.inv()
              }
              2 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask = mask and 4.inv()
              }
              3 -> {
                  address1 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 8.inv()
              }
              4 -> {
                  address2 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 16.inv()
              }
              5 -> {
                  address3 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 32.inv()
              }
              6 -> {
                  city = nullableStringAdapter.fromJson(reader)
                  mask = mask and 64.inv()
              }
              7 -> {
                  state = nullableStringAdapter.fromJson(reader)
                  mask = mask and 128.inv()
              }
              8 -> {
                  country = nullableStringAdapter.fromJson(reader)
                  mask = mask and 256.inv()
              }
              9 -> {
                  zipcode = nullableStringAdapter.fromJson(reader)
                  mask = mask and 512.inv()
              }
              10 -> {
                  phone = nullableStringAdapter.fromJson(reader)
                  mask = mask and 1024.inv()
              }
              11 -> {
                  taxRates = nullableTaxRatesAdapter.fromJson(reader)
                  mask = mask and 2048.inv()
              }
              12 -> {
                  restClasses = nullableListOfStringAdapter.fromJson(reader)
                  mask = mask and 4096.inv()
              }
              -1 -> {
                  // selectName gave -1 for an unknown key, so the name and its whole value,
                  // including any nesting, are discarded.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All 13 fields were present: no defaults needed
      if (mask == 0xffffe000.toInt()) {
          // 0xffffe000 is -1 with only the low 13 bits cleared, so every key was present and no
          // default is needed.
          return Restaurant(storeId, restaurantId, name, address1, address2, address3, city, state, country,
              zipcode, phone, taxRates, restClasses)
      } else {
          // Bits still set mark the parameters that Kotlin's defaults constructor fills from
          // Restaurant's declared defaults. For example, reading only storeId and name leaves
          // 0xfffffffa, so bits 1 and 3 to 12 use their defaults. The argument list must match the
          // primary constructor, followed by the int mask and the marker type.
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?:
                  Restaurant::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, TaxRates::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
          return localConstructor.newInstance(
              storeId, restaurantId, name, address1, address2, address3, city, state, country, zipcode, phone,
              taxRates, restClasses, mask, null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: Restaurant?) {
      if (value_ == null) {
          // Null is rejected here; to write a null Restaurant, callers use the nullSafe() wrapper.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("storeId")
      nullableStringAdapter.toJson(writer, value_.storeId)
      writer.name("restaurantId")
      nullableStringAdapter.toJson(writer, value_.restaurantId)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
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
      writer.name("country")
      nullableStringAdapter.toJson(writer, value_.country)
      writer.name("zipcode")
      nullableStringAdapter.toJson(writer, value_.zipcode)
      writer.name("phone")
      nullableStringAdapter.toJson(writer, value_.phone)
      writer.name("taxRates")
      nullableTaxRatesAdapter.toJson(writer, value_.taxRates)
      writer.name("restClasses")
      nullableListOfStringAdapter.toJson(writer, value_.restClasses)
      writer.endObject()
  }
}
