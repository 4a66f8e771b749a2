/*
 * Converts ModifierGroup to and from JSON for Moshi, reading each known key with a per-type
 * delegate adapter and skipping unknown keys. fromJson records in a bitmask which properties
 * appeared. When all seven appeared it calls the constructor directly. Otherwise it looks up the
 * synthetic default-arguments constructor once, caches it, and passes the mask so absent
 * properties take their declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.synotix.models.itemdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModifierGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModifierGroup>() {
  /**
   * Key order fixes the indexes selectName returns (0 for id through 6 for pickListType), so any
   * reordering must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "description",
      "minCount", "maxCount", "items", "pickListType")

  /**
   * One nullable String delegate serves id, prompt, description and pickListType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The boxed Integer type lets a JSON null become a null Int instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minCount")

  /**
   * The parameterized List<ModifierItem> type makes elements decode through ModifierItem's own
   * adapter.
   */
  private val nullableListOfModifierItemAdapter: JsonAdapter<List<ModifierItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModifierItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<ModifierGroup>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ModifierGroup").append(')') }

  override fun fromJson(reader: JsonReader): ModifierGroup {
    var id: String? = null
    var prompt: String? = null
    var description: String? = null
    var minCount: Int? = null
    var maxCount: Int? = null
    var items: List<ModifierItem>? = null
    var pickListType: String? = null
    // Starts with all 32 bits set; each parsed property clears its own bit (bit 0 for id to bit 6
    // for pickListType), so a bit still set means that key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of a matching key, or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Example: a payload with only id and items clears bits 0 and 5, leaving mask
          // 0xffffffde.
          mask = mask and (1.inv())
        }
        1 -> {
          prompt = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          minCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          maxCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          items = nullableListOfModifierItemAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          pickListType = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, reached only when every key was present,
    // even if its value was null.
    if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ModifierGroup(
          id = id,
          prompt = prompt,
          description = description,
          minCount = minCount,
          maxCount = maxCount,
          items = items,
          pickListType = pickListType
      )
    } else {
      // The signature is the seven properties, an Int mask and the marker; Kotlin's
      // default-arguments constructor substitutes the default for each parameter whose mask bit is
      // set.
      @Suppress("UNCHECKED_CAST")
      val constructorRef: Constructor<ModifierGroup> = this.constructorRef
          ?: ModifierGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; with mask 0xffffffde, id and items are kept
      // and the other five take their null defaults.
      return constructorRef.newInstance(
          id,
          prompt,
          description,
          minCount,
          maxCount,
          items,
          pickListType,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ModifierGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether that null is emitted depends on
    // the writer's serializeNulls setting.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("minCount")
    nullableIntAdapter.toJson(writer, value_.minCount)

    writer.name("maxCount")
    nullableIntAdapter.toJson(writer, value_.maxCount)

    writer.name("items")
    nullableListOfModifierItemAdapter.toJson(writer, value_.items)

    writer.name("pickListType")
    nullableStringAdapter.toJson(writer, value_.pickListType)

    writer.endObject()
  }
}
