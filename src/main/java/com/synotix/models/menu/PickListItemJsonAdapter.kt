/*
 * Converts PickListItem objects to and from JSON objects with Moshi, mapping 42 JSON keys onto the
 * item's properties. Reading walks the object once and passes each recognised value to a per-type
 * delegate adapter. These delegates come from the Moshi instance when the adapter is built. The
 * code also records in two bitmasks which keys were seen. When every key appeared, the item is
 * built through its primary constructor; otherwise a cached reflective constructor receives the
 * masks, so properties whose keys were absent fall back to the defaults in PickListItem's
 * constructor. Writing emits all 42 keys in a fixed order through the same delegates.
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
 * Holds one delegate adapter per distinct property type rather than one per property, so eleven
 * adapters serve all 42 fields, and all of them are resolved from the given Moshi once, when this
 * adapter is created.
 */
class PickListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickListItem>() {
  /**
   * The position of each name in this list is the index selectName returns in fromJson, and it
   * also fixes which mask bit the field owns: index n below 32 is bit n of mask0, and index n from
   * 32 up is bit n - 32 of mask1. Inserting or reordering a name means renumbering the when
   * branches, the bit constants and the final mask check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemid",
      "style_footnote",
      "no_surcharge_price",
      "enabled",
      "nutrition_matrix",
      "baseprice",
      "size_label",
      "extra_cost",
      "class_ids",
      "simple_name",
      "category",
      "short_name",
      "catid",
      "itemname",
      "section",
      "classes",
      "child_pick_list_data",
      "start_date",
      "item_config_id",
      "description",
      "end_date",
      "image_urls",
      "compositeid",
      "size_name",
      "section_name",
      "style_name",
      "min_qty",
      "section_external_id",
      "item_image",
      "item_size_id",
      "name",
      "default_qty",
      "menuid",
      "item_style_id",
      "size_footnote",
      "item_type",
      "thumbnail_url",
      "image_url",
      "category_description",
      "external_id",
      "allergen_ids",
      "variants")

  /**
   * Shared by all eight Int-typed fields. javaObjectType requests the boxed Integer so that JSON
   * null can be read and written as null. The trailing string is the field name handed to Moshi's
   * lookup, not a JSON key.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemId")

  /**
   * Serves every String-typed field, not only style_footnote.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "styleFootnote")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "noSurchargePrice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  private val nullableNutritionMatrixItemAdapter: JsonAdapter<NutritionMatrixItem?> =
      moshi.adapter(NutritionMatrixItem::class.java, emptySet(), "nutritionMatrix")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "classIds")

  /**
   * classes is read untyped: Moshi's Object adapter yields maps, lists, strings, doubles, booleans
   * or null depending on the JSON, so users of the property must check its runtime type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "classes")

  private val nullableChildPickListDataAdapter: JsonAdapter<ChildPickListData?> =
      moshi.adapter(ChildPickListData::class.java, emptySet(), "childPickListData")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  /**
   * Elements are boxed Integers; a number with a fractional part inside this array makes Moshi's
   * Int adapter throw.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "allergenIds")

  private val nullableListOfVariantAdapter: JsonAdapter<List<Variant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Variant::class.java), emptySet(),
          "variants")

  @Volatile
  private var constructorRef: Constructor<PickListItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PickListItem)"

  /**
   * Reads exactly one JSON object, so the reader must sit at its opening brace or beginObject
   * throws. Keys may arrive in any order.
   */
  override fun fromJson(reader: JsonReader): PickListItem {
    // Every local starts as null, so a key given as JSON null and a key that never appears look
    // the same here; only the masks tell them apart.
    var itemId: Int? = null
    var styleFootnote: String? = null
    var noSurchargePrice: Float? = null
    var enabled: Boolean? = null
    var nutritionMatrix: NutritionMatrixItem? = null
    var basePrice: Int? = null
    var sizeLabel: String? = null
    var extraCost: String? = null
    var classIds: List<String>? = null
    var simpleName: String? = null
    var category: String? = null
    var shortName: String? = null
    var catId: Int? = null
    var itemName: String? = null
    var section: String? = null
    var classes: Any? = null
    var childPickListData: ChildPickListData? = null
    var startDate: String? = null
    var itemConfigId: Int? = null
    var description: String? = null
    var endDate: String? = null
    var imageUrls: ImageUrls? = null
    var compositeId: String? = null
    var sizeName: String? = null
    var sectionName: String? = null
    var styleName: String? = null
    var minQuantity: Int? = null
    var sectionExternalId: String? = null
    var itemImage: String? = null
    var itemSizeId: Int? = null
    var name: String? = null
    var defaultQuantity: Int? = null
    var menuId: Int? = null
    var itemStyleId: String? = null
    var sizeFootnote: String? = null
    var itemType: String? = null
    var thumbnailUrl: String? = null
    var imageUrl: String? = null
    var categoryDescription: String? = null
    var externalId: String? = null
    var allergenIds: List<Int>? = null
    var variants: List<Variant>? = null
    // -1 has all 32 bits set, meaning nothing has been seen yet. Each branch clears its field's
    // bit, so at the end a set bit marks a key absent from the JSON. mask1 uses only its low 10
    // bits, for the ten fields from menuid on, and its upper 22 bits stay set.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // isn't listed. Each branch then reads the value with the matching delegate, which throws on
      // a type mismatch, for example an object where itemid expects a number.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be consumed before its value. Skipping both lets keys outside the
          // options list pass without failing the parse.
          reader.skipValue()
        }
        0 -> {
          // A repeated key is read again and overwrites the earlier value, and clearing an
          // already-clear bit changes nothing.
          itemId = nullableIntAdapter.fromJson(reader)
          // Bit 0: 0xfffffffe has every bit set except bit 0. The literal exceeds Int.MAX_VALUE,
          // so Kotlin types it as Long, and toInt() keeps the same 32 bits as an Int.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          styleFootnote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          noSurchargePrice = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nutritionMatrix = nullableNutritionMatrixItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          basePrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sizeLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extraCost = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          classIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          simpleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          catId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          section = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          classes = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          childPickListData = nullableChildPickListDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          itemConfigId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          compositeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          sizeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          sectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          styleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          minQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          sectionExternalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          itemImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          itemSizeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          defaultQuantity = nullableIntAdapter.fromJson(reader)
          // Bit 31 is the sign bit. After this clear, mask0 is non-negative, and once all 32
          // fields from itemid to default_qty have been seen it is 0.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          menuId = nullableIntAdapter.fromJson(reader)
          // Indices from 32 move to mask1 and restart at bit 0, because one Int has room for only
          // 32 fields.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          itemStyleId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          sizeFootnote = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          itemType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          categoryDescription = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          allergenIds = nullableListOfIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          variants = nullableListOfVariantAdapter.fromJson(reader)
          // Bit 9 is the highest bit mask1 uses, so bits 10 through 31 are never cleared.
          mask1 = mask1 and 0xfffffdff.toInt()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this item, for example at
    // the next element when the item sits inside an array.
    reader.endObject()
    // True only when all 42 keys were present: mask0 fully cleared, and mask1 with just its low
    // ten bits cleared, which is 0xfffffc00. Example: JSON with only itemid and variants leaves
    // mask0 = 0xfffffffe and mask1 = 0xfffffdff, so it falls through to the reflective path. A key
    // given as JSON null still counts as present.
    if (mask0 == 0 && mask1 == 0xfffffc00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PickListItem(
          itemId = itemId,
          styleFootnote = styleFootnote,
          noSurchargePrice = noSurchargePrice,
          enabled = enabled,
          nutritionMatrix = nutritionMatrix,
          basePrice = basePrice,
          sizeLabel = sizeLabel,
          extraCost = extraCost,
          classIds = classIds,
          simpleName = simpleName,
          category = category,
          shortName = shortName,
          catId = catId,
          itemName = itemName,
          section = section,
          classes = classes,
          childPickListData = childPickListData,
          startDate = startDate,
          itemConfigId = itemConfigId,
          description = description,
          endDate = endDate,
          imageUrls = imageUrls,
          compositeId = compositeId,
          sizeName = sizeName,
          sectionName = sectionName,
          styleName = styleName,
          minQuantity = minQuantity,
          sectionExternalId = sectionExternalId,
          itemImage = itemImage,
          itemSizeId = itemSizeId,
          name = name,
          defaultQuantity = defaultQuantity,
          menuId = menuId,
          itemStyleId = itemStyleId,
          sizeFootnote = sizeFootnote,
          itemType = itemType,
          thumbnailUrl = thumbnailUrl,
          imageUrl = imageUrl,
          categoryDescription = categoryDescription,
          externalId = externalId,
          allergenIds = allergenIds,
          variants = variants
      )
    }
    // Looks up the synthetic constructor Kotlin generates for constructors with default arguments.
    // Its parameters are the 42 property types in declaration order, then one primitive int mask
    // per 32 parameters, then the DefaultConstructorMarker. Any change to PickListItem's parameter
    // list or order must be mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructorRef = this.constructorRef ?: PickListItem::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, String::class.java, Float::class.javaObjectType,
        Boolean::class.javaObjectType, NutritionMatrixItem::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, Any::class.java, ChildPickListData::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, ImageUrls::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
    // Arguments follow the same order as the parameter types above. A set mask bit makes the
    // constructor ignore the passed value (null here) and use that property's default instead. The
    // trailing null fills the marker slot.
    return localConstructorRef.newInstance(
        itemId,
        styleFootnote,
        noSurchargePrice,
        enabled,
        nutritionMatrix,
        basePrice,
        sizeLabel,
        extraCost,
        classIds,
        simpleName,
        category,
        shortName,
        catId,
        itemName,
        section,
        classes,
        childPickListData,
        startDate,
        itemConfigId,
        description,
        endDate,
        imageUrls,
        compositeId,
        sizeName,
        sectionName,
        styleName,
        minQuantity,
        sectionExternalId,
        itemImage,
        itemSizeId,
        name,
        defaultQuantity,
        menuId,
        itemStyleId,
        sizeFootnote,
        itemType,
        thumbnailUrl,
        imageUrl,
        categoryDescription,
        externalId,
        allergenIds,
        variants,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes one object with all 42 keys in options order, each through the delegate used to read
   * it. Null properties appear as JSON null only when the writer's serializeNulls is on; otherwise
   * Moshi drops those pairs, and reading that output back applies constructor defaults instead of
   * null for them.
   */
  override fun toJson(writer: JsonWriter, value_: PickListItem?) {
    // The item itself must not be null; nullSafe() wraps this adapter so that a null item is
    // written as JSON null instead of throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemid")
    nullableIntAdapter.toJson(writer, value_.itemId)
    writer.name("style_footnote")
    nullableStringAdapter.toJson(writer, value_.styleFootnote)
    writer.name("no_surcharge_price")
    nullableFloatAdapter.toJson(writer, value_.noSurchargePrice)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("nutrition_matrix")
    nullableNutritionMatrixItemAdapter.toJson(writer, value_.nutritionMatrix)
    writer.name("baseprice")
    nullableIntAdapter.toJson(writer, value_.basePrice)
    writer.name("size_label")
    nullableStringAdapter.toJson(writer, value_.sizeLabel)
    writer.name("extra_cost")
    nullableStringAdapter.toJson(writer, value_.extraCost)
    writer.name("class_ids")
    nullableListOfStringAdapter.toJson(writer, value_.classIds)
    writer.name("simple_name")
    nullableStringAdapter.toJson(writer, value_.simpleName)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("short_name")
    nullableStringAdapter.toJson(writer, value_.shortName)
    writer.name("catid")
    nullableIntAdapter.toJson(writer, value_.catId)
    writer.name("itemname")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value_.section)
    writer.name("classes")
    // The untyped adapter decides how to write classes from the value's runtime class at write
    // time.
    nullableAnyAdapter.toJson(writer, value_.classes)
    writer.name("child_pick_list_data")
    nullableChildPickListDataAdapter.toJson(writer, value_.childPickListData)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("item_config_id")
    nullableIntAdapter.toJson(writer, value_.itemConfigId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("image_urls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("compositeid")
    nullableStringAdapter.toJson(writer, value_.compositeId)
    writer.name("size_name")
    nullableStringAdapter.toJson(writer, value_.sizeName)
    writer.name("section_name")
    nullableStringAdapter.toJson(writer, value_.sectionName)
    writer.name("style_name")
    nullableStringAdapter.toJson(writer, value_.styleName)
    writer.name("min_qty")
    nullableIntAdapter.toJson(writer, value_.minQuantity)
    writer.name("section_external_id")
    nullableStringAdapter.toJson(writer, value_.sectionExternalId)
    writer.name("item_image")
    nullableStringAdapter.toJson(writer, value_.itemImage)
    writer.name("item_size_id")
    nullableIntAdapter.toJson(writer, value_.itemSizeId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("default_qty")
    nullableIntAdapter.toJson(writer, value_.defaultQuantity)
    writer.name("menuid")
    nullableIntAdapter.toJson(writer, value_.menuId)
    writer.name("item_style_id")
    nullableStringAdapter.toJson(writer, value_.itemStyleId)
    writer.name("size_footnote")
    nullableStringAdapter.toJson(writer, value_.sizeFootnote)
    writer.name("item_type")
    nullableStringAdapter.toJson(writer, value_.itemType)
    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("category_description")
    nullableStringAdapter.toJson(writer, value_.categoryDescription)
    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("allergen_ids")
    nullableListOfIntAdapter.toJson(writer, value_.allergenIds)
    writer.name("variants")
    nullableListOfVariantAdapter.toJson(writer, value_.variants)
    // Must pair with beginObject above; without it the writer stays inside the object and the JSON
    // document is left incomplete.
    writer.endObject()
  }
}
