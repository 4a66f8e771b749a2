/*
 * Converts Variant objects to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table, reads its value with one of two shared nullable adapters and clears one mask bit per
 * key. The final mask chooses between the plain constructor and a default-argument constructor
 * found by reflection and cached. toJson writes all ten keys in the same order.
 */
package com.synotix.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class VariantJsonAdapter(moshi: Moshi) : JsonAdapter<Variant>() {
  /**
   * The key positions here are the indices that selectName returns, the fromJson branch numbers
   * and the mask bit numbers, so reordering keys means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extra_cost", "item_config_id",
      "item_size_id", "item_style_id", "pick_list_id", "price", "size_name", "style_name",
      "variant_name", "composite_id")

  /**
   * This one adapter serves all five String properties: extra_cost, size_name, style_name,
   * variant_name and composite_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "extraCost")

  /**
   * Int::class.javaObjectType asks for boxed Integer so the Int? properties can hold null. The
   * same adapter reads all five numeric keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemConfigId")

  @Volatile
  private var constructorRef: Constructor<Variant>? = null

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Variant").append(')') }

  public override fun fromJson(reader: JsonReader): Variant {
    var extraCost: String? = null
    var itemConfigId: Int? = null
    var itemSizeId: Int? = null
    var itemStyleId: Int? = null
    var pickListId: Int? = null
    var price: Int? = null
    var sizeName: String? = null
    var styleName: String? = null
    var variantName: String? = null
    var compositeId: String? = null
    // All 32 bits start set. Reading key i clears bit i, even when its value is JSON null, so a
    // low bit still set marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1. A key repeated in one object is read again, and its later value
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          extraCost = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          itemConfigId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          itemSizeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          itemStyleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          pickListId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          sizeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          styleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          variantName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          compositeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        -1 -> {
          // Skipping the value along with the name leaves the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with its ten low bits cleared, meaning every key was seen. For example,
    // JSON holding only price and size_name clears bits 5 and 6, leaving 0xffffff9f, so the
    // reflective path below runs.
    if (mask0 == 0xfffffc00.toInt()) {
      return Variant(
          extraCost = extraCost,
          itemConfigId = itemConfigId,
          itemSizeId = itemSizeId,
          itemStyleId = itemStyleId,
          pickListId = pickListId,
          price = price,
          sizeName = sizeName,
          styleName = styleName,
          variantName = variantName,
          compositeId = compositeId
      )
    }

    // Some fields were absent: the synthetic constructor applies their defaults per the mask
    val localConstructor: Constructor<Variant> = this.constructorRef ?:
        Variant::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells this constructor which arguments to replace with their defaults, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        extraCost,
        itemConfigId,
        itemSizeId,
        itemStyleId,
        pickListId,
        price,
        sizeName,
        styleName,
        variantName,
        compositeId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Variant?) {
    // A null Variant is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extra_cost")
    nullableStringAdapter.toJson(writer, value_.extraCost)
    writer.name("item_config_id")
    nullableIntAdapter.toJson(writer, value_.itemConfigId)
    writer.name("item_size_id")
    nullableIntAdapter.toJson(writer, value_.itemSizeId)
    writer.name("item_style_id")
    nullableIntAdapter.toJson(writer, value_.itemStyleId)
    writer.name("pick_list_id")
    nullableIntAdapter.toJson(writer, value_.pickListId)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("size_name")
    nullableStringAdapter.toJson(writer, value_.sizeName)
    writer.name("style_name")
    nullableStringAdapter.toJson(writer, value_.styleName)
    writer.name("variant_name")
    nullableStringAdapter.toJson(writer, value_.variantName)
    writer.name("composite_id")
    nullableStringAdapter.toJson(writer, value_.compositeId)
    writer.endObject()
  }
}
