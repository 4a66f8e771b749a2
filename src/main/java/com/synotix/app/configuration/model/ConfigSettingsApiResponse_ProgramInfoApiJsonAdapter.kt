/*
 * Maps a program info object to and from a JSON object holding four string fields and three float
 * fields. fromJson collects the recognised keys into nullable locals and clears one mask bit per
 * key seen. The mask then decides between the direct constructor, used when all seven keys were
 * present, and a reflected defaults constructor that is cached in a field for later calls. toJson
 * always emits every key in the same order as the options list.
 */
package com.synotix.app.configuration.model

import com.synotix.app.configuration.model.ConfigSettingsApiResponse.ProgramInfoApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigSettingsApiResponse_ProgramInfoApiJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramInfoApi>() {
  /**
   * selectName returns the position of the name in this list; the when branches and their mask
   * bits in fromJson are keyed to these positions, so adding or reordering names means changing
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "points_rename",
      "points_multiplier", "threshold", "conversion_goal", "id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Shared by points_multiplier, threshold and conversion_goal; the four string keys share the
   * adapter above.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "pointsMultiplier")

  @Volatile
  private var constructorRef: Constructor<ProgramInfoApi>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ConfigSettingsApiResponse.ProgramInfoApi").append(')') }

  override fun fromJson(reader: JsonReader): ProgramInfoApi {
    var description: String? = null
    var pointsRename: String? = null
    var pointsMultiplier: Float? = null
    var threshold: Float? = null
    var conversionGoal: Float? = null
    var id: String? = null
    var name: String? = null
    // Bit n is cleared when the key at index n is read, so after parsing, any bit still set among
    // bits 0 to 6 marks a key absent from the JSON.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are discarded rather than rejected, so extra server
          // fields do not break parsing.
          reader.skipValue()
        }
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          pointsRename = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          pointsMultiplier = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          threshold = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          conversionGoal = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // The mask reaches 0xffffff80 only if all seven bits were cleared.
    return if (mask == 0xffffff80.toInt()) {
      ProgramInfoApi(description, pointsRename, pointsMultiplier, threshold, conversionGoal, id,
          name)
    } else {
      // Any other mask goes through the Kotlin defaults constructor. For example, JSON with only
      // "id" and "name" gives 0xffffffff & 0xffffffdf & 0xffffffbf = 0xffffff9f, so description,
      // pointsRename, pointsMultiplier, threshold and conversionGoal take their declared defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ProgramInfoApi> =
          this.constructorRef ?: ConfigSettingsApiResponse.ProgramInfoApi::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
              Float::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed so the constructor knows which slots to default, and null fills the
      // final marker parameter.
      localConstructor.newInstance(
          description,
          pointsRename,
          pointsMultiplier,
          threshold,
          conversionGoal,
          id,
          name,
          mask, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgramInfoApi?) {
    // Throws instead of writing JSON null, so a nullable field of this type needs a null-tolerant
    // wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls are passed to the field adapters as well, so the writer's own null handling decides
    // whether keys with null values appear.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("points_rename")
    nullableStringAdapter.toJson(writer, value_.pointsRename)
    writer.name("points_multiplier")
    nullableFloatAdapter.toJson(writer, value_.pointsMultiplier)
    writer.name("threshold")
    nullableFloatAdapter.toJson(writer, value_.threshold)
    writer.name("conversion_goal")
    nullableFloatAdapter.toJson(writer, value_.conversionGoal)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
