/*
 * Converts menu-item JSON objects to and from GetMenuItemByIdApiResponse values using the Moshi
 * streaming reader and writer. On read, each known key is matched by position in a fixed name
 * table, decoded by a type-specific child adapter and recorded as seen by clearing one bit in a
 * pair of Int masks. The masks then pick the construction path: the plain constructor when every
 * key was present, or a cached reflective constructor that lets absent keys fall back to the
 * class's defaults. On write, all 37 properties are emitted under the same key names in the same
 * order as the name table.
 */
package com.synotix.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved once from the supplied Moshi instance at construction, so later
 * fromJson and toJson calls do no lookups beyond the first reflective constructor fetch.
 */
public class GetMenuItemByIdApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMenuItemByIdApiResponse>() {
  /**
   * Position in this table is the index that selectName returns, so each when branch in fromJson
   * and each mask bit depend on this exact order; inserting a name shifts every later index and
   * bit. For example, "menu_id" is at index 2 and clears bit 2 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prep_time_minutes", "chain",
      "menu_id", "item_id", "calorie_range", "nutrition_matrix", "size_label", "attributes",
      "min_qty", "badges", "image_urls", "image_gallery", "item_name", "short_desc", "long_desc",
      "classes", "option_sets", "start_date", "styles", "sizes", "pick_list_matrix", "end_date",
      "multi_badges", "price_matrix", "price_by_topping_credits", "price_by_topping_maxcnt",
      "bulk_item", "mci_Do", "style_label", "max_qty", "pricelist", "class_ids", "allergen_ids",
      "item_type", "prep_time_additional_item", "category_id", "disable_special_instructions")

  /**
   * Shared by every integer-valued key (prep time, menu, item, quantities, topping max count,
   * mci_Do, category and more), so one boxed-Int adapter decodes numbers or JSON null for all of
   * them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "prepTimeMinutes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "chain")

  /**
   * Used for calorie_range as well as class_ids and allergen_ids, each read as a JSON array of
   * integers.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "calorieRange")

  /**
   * Reads a two-level object: outer string key to inner string key to a NutritionMatrixItem
   * decoded by that type's own adapter.
   */
  private val nullableMapOfStringMapOfStringNutritionMatrixItemAdapter:
      JsonAdapter<Map<String, Map<String, NutritionMatrixItem>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      NutritionMatrixItem::class.java)), emptySet(), "nutritionMatrix")

  /**
   * Serves attributes, badges and multi_badges, whose shapes are untyped; Moshi's Object adapter
   * yields maps, lists, strings, booleans, null, or Double for every JSON number.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "attributes")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  /**
   * Decodes image_gallery as an array whose elements go through the ImageGallery adapter.
   */
  private val nullableListOfImageGalleryAdapter: JsonAdapter<List<ImageGallery>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageGallery::class.java),
      emptySet(), "imageGallery")

  /**
   * Decodes classes as a JSON object whose values must be booleans, keyed by string.
   */
  private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "classes")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "optionSets")

  private val nullableListOfStyleAdapter: JsonAdapter<List<Style>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Style::class.java), emptySet(),
      "styles")

  private val nullableListOfSizeAdapter: JsonAdapter<List<Size>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Size::class.java), emptySet(),
      "sizes")

  /**
   * Same two-level map shape as the nutrition matrix, with PickListMatrixItem leaves.
   */
  private val nullableMapOfStringMapOfStringPickListMatrixItemAdapter:
      JsonAdapter<Map<String, Map<String, PickListMatrixItem>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      PickListMatrixItem::class.java)), emptySet(), "pickListMatrix")

  /**
   * Same two-level map shape again, with PriceMatrixItem leaves for price_matrix.
   */
  private val nullableMapOfStringMapOfStringPriceMatrixItemAdapter:
      JsonAdapter<Map<String, Map<String, PriceMatrixItem>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      PriceMatrixItem::class.java)), emptySet(), "priceMatrix")

  /**
   * Only price_by_topping_credits uses this; the value is held as a boxed Float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "priceByToppingCredits")

  /**
   * Shared by bulk_item and disable_special_instructions.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bulkItem")

  /**
   * Decodes the "pricelist" key into the priceList property.
   */
  private val nullableListOfPriceListItemAdapter: JsonAdapter<List<PriceListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceListItem::class.java),
      emptySet(), "priceList")

  @Volatile
  private var constructorRef: Constructor<GetMenuItemByIdApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetMenuItemByIdApiResponse)"

  /**
   * Reads one JSON object and builds the response, throwing whatever the reader or child adapters
   * throw on malformed input.
   */
  override fun fromJson(reader: JsonReader): GetMenuItemByIdApiResponse {
    // Both masks start as -1, every bit set; a bit still set after the loop marks a key that never
    // appeared. mask0 covers name indices 0–31, mask1 covers 32–36.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    var prepTimeMinutes: Int? = null
    var chain: String? = null
    var menuId: Int? = null
    var itemId: Int? = null
    var calorieRange: List<Int>? = null
    var nutritionMatrix: Map<String, Map<String, NutritionMatrixItem>>? = null
    var sizeLabel: String? = null
    var attributes: Any? = null
    var minQuantity: Int? = null
    var badges: Any? = null
    var imageUrls: ImageUrls? = null
    var imageGallery: List<ImageGallery>? = null
    var itemName: String? = null
    var shortDesc: String? = null
    var longDesc: String? = null
    var classes: Map<String, Boolean>? = null
    var optionSets: List<String>? = null
    var startDate: String? = null
    var styles: List<Style>? = null
    var sizes: List<Size>? = null
    var pickListMatrix: Map<String, Map<String, PickListMatrixItem>>? = null
    var endDate: String? = null
    var multiBadges: Any? = null
    var priceMatrix: Map<String, Map<String, PriceMatrixItem>>? = null
    var priceByToppingCredits: Float? = null
    var priceByToppingMaxCount: Int? = null
    var bulkItem: Boolean? = null
    var mciDo: Int? = null
    var styleLabel: String? = null
    var maxQuantity: Int? = null
    var priceList: List<PriceListItem>? = null
    var classIds: List<Int>? = null
    var allergenIds: List<Int>? = null
    var itemType: String? = null
    var prepTimeAdditionalItem: Int? = null
    var categoryId: Int? = null
    var disableSpecialInstructions: Boolean? = null
    // A repeated key is decoded again and its later value replaces the earlier one; its bit is
    // already cleared, so the mask is unaffected.
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          prepTimeMinutes = nullableIntAdapter.fromJson(reader)
          // Clears bit 0. Each later branch clears the bit equal to its index, so 0xfffffffd
          // clears bit 1 and 0xfffffffb clears bit 2. A key present with JSON null still clears
          // its bit, so null is passed instead of the declared default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          chain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          menuId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          itemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          calorieRange = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nutritionMatrix =
              nullableMapOfStringMapOfStringNutritionMatrixItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sizeLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          attributes = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          minQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          badges = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          imageGallery = nullableListOfImageGalleryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          shortDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          longDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          classes = nullableMapOfStringBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          optionSets = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          styles = nullableListOfStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          sizes = nullableListOfSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          pickListMatrix =
              nullableMapOfStringMapOfStringPickListMatrixItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          multiBadges = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          priceMatrix = nullableMapOfStringMapOfStringPriceMatrixItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          priceByToppingCredits = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          priceByToppingMaxCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          bulkItem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          mciDo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          styleLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          maxQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          priceList = nullableListOfPriceListItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          classIds = nullableListOfIntAdapter.fromJson(reader)
          // Bit 31 is the sign bit; 0x7fffffff already fits in an Int, so no conversion is needed.
          // Once all 32 keys of the first group are seen, mask0 becomes 0.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          allergenIds = nullableListOfIntAdapter.fromJson(reader)
          // Index 32 starts the second mask, clearing its bit 0; indices 33–36 clear bits 1–4.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          itemType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          prepTimeAdditionalItem = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          categoryId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          disableSpecialInstructions = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader positioned at the next key, so keys
          // outside the table are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; a reader still inside the object, or an unexpected token here,
    // fails instead of silently returning.
    reader.endObject()
    // Bits 5–31 of mask1 are never cleared, so 0xffffffe0 means bits 0–4 were all cleared. For
    // example, when only "category_id" is absent, bit 3 stays set, mask1 is 0xffffffe8, and
    // construction takes the reflective path below.
    if (mask0 == 0 && mask1 == 0xffffffe0.toInt()) {
      return GetMenuItemByIdApiResponse(
        prepTimeMinutes = prepTimeMinutes,
        chain = chain,
        menuId = menuId,
        itemId = itemId,
        calorieRange = calorieRange,
        nutritionMatrix = nutritionMatrix,
        sizeLabel = sizeLabel,
        attributes = attributes,
        minQuantity = minQuantity,
        badges = badges,
        imageUrls = imageUrls,
        imageGallery = imageGallery,
        itemName = itemName,
        shortDesc = shortDesc,
        longDesc = longDesc,
        classes = classes,
        optionSets = optionSets,
        startDate = startDate,
        styles = styles,
        sizes = sizes,
        pickListMatrix = pickListMatrix,
        endDate = endDate,
        multiBadges = multiBadges,
        priceMatrix = priceMatrix,
        priceByToppingCredits = priceByToppingCredits,
        priceByToppingMaxCount = priceByToppingMaxCount,
        bulkItem = bulkItem,
        mciDo = mciDo,
        styleLabel = styleLabel,
        maxQuantity = maxQuantity,
        priceList = priceList,
        classIds = classIds,
        allergenIds = allergenIds,
        itemType = itemType,
        prepTimeAdditionalItem = prepTimeAdditionalItem,
        categoryId = categoryId,
        disableSpecialInstructions = disableSpecialInstructions
      )
    }
    // Looks up Kotlin's synthetic default-argument constructor: the 37 property types in
    // declaration order, then two primitive ints for the masks and the marker type. The list must
    // mirror the class's parameter order exactly, or getDeclaredConstructor throws
    // NoSuchMethodException.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GetMenuItemByIdApiResponse> =
        this.constructorRef
        ?: GetMenuItemByIdApiResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        List::class.java, Map::class.java, String::class.java, Any::class.java,
        Int::class.javaObjectType, Any::class.java, ImageUrls::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, Map::class.java,
        List::class.java, String::class.java, List::class.java, List::class.java, Map::class.java,
        String::class.java, Any::class.java, Map::class.java, Float::class.javaObjectType,
        Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, List::class.java, List::class.java,
        List::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the result so the reflective lookup happens once per adapter instance.
        this.constructorRef = it }
    // Each set bit in mask0 or mask1 tells the constructor to use that parameter's declared
    // default in place of the value passed here; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        prepTimeMinutes,
        chain,
        menuId,
        itemId,
        calorieRange,
        nutritionMatrix,
        sizeLabel,
        attributes,
        minQuantity,
        badges,
        imageUrls,
        imageGallery,
        itemName,
        shortDesc,
        longDesc,
        classes,
        optionSets,
        startDate,
        styles,
        sizes,
        pickListMatrix,
        endDate,
        multiBadges,
        priceMatrix,
        priceByToppingCredits,
        priceByToppingMaxCount,
        bulkItem,
        mciDo,
        styleLabel,
        maxQuantity,
        priceList,
        classIds,
        allergenIds,
        itemType,
        prepTimeAdditionalItem,
        categoryId,
        disableSpecialInstructions,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes one object with every property, including nulls, handed to the writer; whether
   * null-valued names actually appear is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetMenuItemByIdApiResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected rather than written as JSON null; wrapping the adapter
      // with nullSafe is what allows null here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order here follows the options table, so output written by this method reads back
    // through the fast construction path when every name is kept.
    writer.beginObject()
    writer.name("prep_time_minutes")
    nullableIntAdapter.toJson(writer, value_.prepTimeMinutes)
    writer.name("chain")
    nullableStringAdapter.toJson(writer, value_.chain)
    writer.name("menu_id")
    nullableIntAdapter.toJson(writer, value_.menuId)
    writer.name("item_id")
    nullableIntAdapter.toJson(writer, value_.itemId)
    writer.name("calorie_range")
    nullableListOfIntAdapter.toJson(writer, value_.calorieRange)
    writer.name("nutrition_matrix")
    nullableMapOfStringMapOfStringNutritionMatrixItemAdapter.toJson(writer,
        value_.nutritionMatrix)
    writer.name("size_label")
    nullableStringAdapter.toJson(writer, value_.sizeLabel)
    writer.name("attributes")
    nullableAnyAdapter.toJson(writer, value_.attributes)
    writer.name("min_qty")
    nullableIntAdapter.toJson(writer, value_.minQuantity)
    writer.name("badges")
    nullableAnyAdapter.toJson(writer, value_.badges)
    writer.name("image_urls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("image_gallery")
    nullableListOfImageGalleryAdapter.toJson(writer, value_.imageGallery)
    writer.name("item_name")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("short_desc")
    nullableStringAdapter.toJson(writer, value_.shortDesc)
    writer.name("long_desc")
    nullableStringAdapter.toJson(writer, value_.longDesc)
    writer.name("classes")
    nullableMapOfStringBooleanAdapter.toJson(writer, value_.classes)
    writer.name("option_sets")
    nullableListOfStringAdapter.toJson(writer, value_.optionSets)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("styles")
    nullableListOfStyleAdapter.toJson(writer, value_.styles)
    writer.name("sizes")
    nullableListOfSizeAdapter.toJson(writer, value_.sizes)
    writer.name("pick_list_matrix")
    nullableMapOfStringMapOfStringPickListMatrixItemAdapter.toJson(writer,
        value_.pickListMatrix)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("multi_badges")
    nullableAnyAdapter.toJson(writer, value_.multiBadges)
    writer.name("price_matrix")
    nullableMapOfStringMapOfStringPriceMatrixItemAdapter.toJson(writer, value_.priceMatrix)
    writer.name("price_by_topping_credits")
    nullableFloatAdapter.toJson(writer, value_.priceByToppingCredits)
    writer.name("price_by_topping_maxcnt")
    nullableIntAdapter.toJson(writer, value_.priceByToppingMaxCount)
    writer.name("bulk_item")
    nullableBooleanAdapter.toJson(writer, value_.bulkItem)
    // The key keeps this exact mixed case on the wire, matching the options entry used when
    // reading.
    writer.name("mci_Do")
    nullableIntAdapter.toJson(writer, value_.mciDo)
    writer.name("style_label")
    nullableStringAdapter.toJson(writer, value_.styleLabel)
    writer.name("max_qty")
    nullableIntAdapter.toJson(writer, value_.maxQuantity)
    writer.name("pricelist")
    nullableListOfPriceListItemAdapter.toJson(writer, value_.priceList)
    writer.name("class_ids")
    nullableListOfIntAdapter.toJson(writer, value_.classIds)
    writer.name("allergen_ids")
    nullableListOfIntAdapter.toJson(writer, value_.allergenIds)
    writer.name("item_type")
    nullableStringAdapter.toJson(writer, value_.itemType)
    writer.name("prep_time_additional_item")
    nullableIntAdapter.toJson(writer, value_.prepTimeAdditionalItem)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("disable_special_instructions")
    nullableBooleanAdapter.toJson(writer, value_.disableSpecialInstructions)
    // Closes the object opened above; calls between beginObject and this point must stay paired
    // name-then-value or the writer throws.
    writer.endObject()
  }
}
