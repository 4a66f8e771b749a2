/*
 * Converts NutritionMatrixItem objects to and from JSON with Moshi, mapping snake_case keys such
 * as fat_calories and trans_fat onto the item's twelve properties. Reading walks the object key by
 * key and matches each name against a fixed options table. Eleven numeric values go through one
 * shared nullable Float adapter, and allergens goes through a List<String> adapter. A bitmask
 * records which keys appeared: when all twelve did, the plain constructor is called; otherwise a
 * reflected constructor that takes the mask fills the absent ones with the class's defaults, and
 * it is cached for later reads.
 */
package com.synotix.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NutritionMatrixItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NutritionMatrixItem>() {
  /**
   * Key order here fixes the index selectName returns, so it must stay in step with the when
   * branches in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fat_calories",
      "allergens", "carbs", "fiber", "sodium", "sugars", "calories", "fat", "trans_fat",
      "cholesterol", "saturated_fat", "protein")

  /**
   * This one adapter serves all eleven Float properties.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "fatCalories")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allergens")

  @Volatile
  private var constructorRef: Constructor<NutritionMatrixItem>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NutritionMatrixItem").append(')') }

  override fun fromJson(reader: JsonReader): NutritionMatrixItem {
    var fatCalories: Float? = null
    var allergens: List<String>? = null
    var carbs: Float? = null
    var fiber: Float? = null
    var sodium: Float? = null
    var sugars: Float? = null
    var calories: Float? = null
    var fat: Float? = null
    var transFat: Float? = null
    var cholesterol: Float? = null
    var saturatedFat: Float? = null
    var protein: Float? = null
    // Starting at -1 sets every bit; reading option n clears bit n, so any low bit still set marks
    // a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped along with their value; a key that appears twice
      // is decoded twice, and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          fatCalories = nullableFloatAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // taking its default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          allergens = nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          carbs = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          fiber = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          sodium = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          sugars = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          calories = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          fat = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          transFat = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          cholesterol = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          saturatedFat = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          protein = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all twelve keys were read are bits 0 to 11 cleared, leaving 0xfffff000; with just
    // carbs and fat, -1 and ~4 and ~128 gives 0xffffff7b and the else branch runs.
    return if (mask0 == 0xfffff000.toInt()) {
      NutritionMatrixItem(fatCalories, allergens, carbs, fiber, sodium, sugars, calories, fat,
          transFat, cholesterol, saturatedFat, protein)
    } else {
      // The parameter list is the twelve property types in declaration order, then the int mask
      // and the marker type; it must match the class's defaults constructor exactly or the lookup
      // throws.
      val localConstructor: Constructor<NutritionMatrixItem> = this.constructorRef ?: NutritionMatrixItem::class.java.getDeclaredConstructor(Float::class.javaObjectType,
          List::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The final null fills the marker parameter.
      localConstructor.newInstance(fatCalories, allergens, carbs, fiber, sodium, sugars, calories,
          fat, transFat, cholesterol, saturatedFat, protein, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: NutritionMatrixItem?) {
    // Null items must go through a nullSafe wrapper instead of this method.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether those null entries reach the
    // output depends on the writer's serializeNulls setting.
    writer.name("fat_calories")
    nullableFloatAdapter.toJson(writer, `value`.fatCalories)
    writer.name("allergens")
    nullableListOfNullableStringAdapter.toJson(writer, `value`.allergens)
    writer.name("carbs")
    nullableFloatAdapter.toJson(writer, `value`.carbs)
    writer.name("fiber")
    nullableFloatAdapter.toJson(writer, `value`.fiber)
    writer.name("sodium")
    nullableFloatAdapter.toJson(writer, `value`.sodium)
    writer.name("sugars")
    nullableFloatAdapter.toJson(writer, `value`.sugars)
    writer.name("calories")
    nullableFloatAdapter.toJson(writer, `value`.calories)
    writer.name("fat")
    nullableFloatAdapter.toJson(writer, `value`.fat)
    writer.name("trans_fat")
    nullableFloatAdapter.toJson(writer, `value`.transFat)
    writer.name("cholesterol")
    nullableFloatAdapter.toJson(writer, `value`.cholesterol)
    writer.name("saturated_fat")
    nullableFloatAdapter.toJson(writer, `value`.saturatedFat)
    writer.name("protein")
    nullableFloatAdapter.toJson(writer, `value`.protein)
    writer.endObject()
  }
}
