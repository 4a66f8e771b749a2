/*
 * Reads and writes Style as a JSON object with Moshi, under the snake_case keys listed in options.
 * fromJson accepts keys in any order, skips unknown ones and records the keys it sees in a
 * bitmask. When any key is absent, it calls Style's Kotlin defaults constructor through
 * reflection, cached after first use, so absent properties keep their declared defaults. toJson
 * passes all five properties to the writer in a fixed order.
 */
package com.synotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {

  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options = JsonReader.Options.of(
      "external_id",
      "item_style_id",
      "name",
      "short_name",
      "description")

  /**
   * One nullable adapter serves all four String properties, so JSON null is accepted for each.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemStyleId")

  @Volatile
  private var constructorRef: Constructor<Style>? = null

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Style").append(')')
  }

  override fun fromJson(reader: JsonReader): Style? {

    // Each bit that is still set marks a property absent from the json, left to its default.
    var mask0 = -1
    reader.beginObject()
    var externalId: String? = null
    var itemStyleId: Int? = null
    var name: String? = null
    var shortName: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          // Seeing a key clears its bit even when the value is JSON null, so an explicit null
          // replaces the default; a repeated key simply overwrites the earlier value.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          itemStyleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all five low bits were cleared, so every key was present. For JSON with
    // only name, mask0 is 0xfffffffb and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Style(
          externalId = externalId,
          itemStyleId = itemStyleId,
          name = name,
          shortName = shortName,
          description = description
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The trailing Int and marker parameters belong to the Kotlin defaults constructor; mask0
        // picks which arguments get defaults, and the final null fills the marker slot.
        localConstructor = Style::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          externalId,
          itemStyleId,
          name,
          shortName,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Style?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("item_style_id")
    nullableIntAdapter.toJson(writer, value_.itemStyleId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("short_name")
    nullableStringAdapter.toJson(writer, value_.shortName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
