/*
 * Converts OrderItemChild objects to and from JSON with Moshi, mapping snake_case keys to the
 * model's properties. fromJson matches each key against a fixed option list, reads the value
 * through a delegate adapter for its type, and clears a bit in one of two 32-bit masks to record
 * that the key was seen. If every key appeared, it calls the primary constructor directly.
 * Otherwise it looks up the defaults constructor by reflection and passes the masks, so absent
 * properties take their declared defaults. toJson writes the same 38 keys back in a fixed order,
 * and nested child_items pass through a list adapter of the same model type.
 */
package com.synotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps one delegate adapter per distinct property type rather than one per property, so a single
 * String, Int or Boolean adapter instance serves every field of that type.
 */
class OrderItemChildJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItemChild>() {
  /**
   * A name's position here is the index selectName returns. Indices 0 to 31 map to bits 0 to 31 of
   * mask0, and 32 to 37 map to bits 0 to 5 of mask1. Inserting or reordering a name therefore
   * means renumbering the when branches and the mask bits as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "extended_price",
      "prep_time_as_incr", "ticket_text", "description", "category", "style", "pick_list_type",
      "item_name", "unit_price", "is_valid", "pick_list_id", "size", "external_category_id",
      "ref_name", "menu_id", "item_config_id", "default_quantity", "end_date", "auto",
      "prep_time_as_only", "category_display_hints", "base_price", "image_urls", "free_qty",
      "item_id", "min_qty", "parent_order_item_id", "order_item_id", "item_size_id",
      "should_show_in_cart", "display_quantity", "item_style_id", "item_type", "quantity",
      "category_id", "child_items", "base_quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * javaObjectType requests the boxed Integer adapter, which can carry null. The trailing name is
   * only the first property it serves, yet fromJson and toJson reuse it for every Int field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "extendedPrice")

  private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java,
      emptySet(), "style")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "unitPrice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValid")

  private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(),
      "size")

  private val nullableCategoryDisplayHintsAdapter: JsonAdapter<CategoryDisplayHints?> =
      moshi.adapter(CategoryDisplayHints::class.java, emptySet(), "categoryDisplayHints")

  private val nullableImageUrlAdapter: JsonAdapter<ImageUrl?> = moshi.adapter(ImageUrl::class.java,
      emptySet(), "imageUrls")

  /**
   * The element type is OrderItemChild itself, so each child_items entry is parsed as a full
   * OrderItemChild and may hold its own child_items.
   */
  private val nullableListOfOrderItemChildAdapter: JsonAdapter<List<OrderItemChild>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemChild::class.java),
      emptySet(), "children")

  @Volatile
  private var constructorRef: Constructor<OrderItemChild>? = null

  /**
   * The capacity of 36 only presizes the builder for the fixed adapter description.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderItemChild").append(')') }

  override fun fromJson(reader: JsonReader): OrderItemChild {
    // Every local starts null, so an absent key and a key present with JSON null both leave null
    // here; only the mask bits tell the two cases apart.
    var comment: String? = null
    var extendedPrice: Int? = null
    var prepTimeAsIncr: Int? = null
    var ticketText: String? = null
    var description: String? = null
    var category: String? = null
    var style: Style? = null
    var pickListType: String? = null
    var itemName: String? = null
    var unitPrice: Float? = null
    var isValid: Boolean? = null
    var pickListId: Int? = null
    var size: Size? = null
    var externalCategoryId: String? = null
    var refName: String? = null
    var menuId: Int? = null
    var itemConfigId: Int? = null
    var defaultQuantity: Int? = null
    var endDate: String? = null
    var auto: Boolean? = null
    var prepTimeAsOnly: Int? = null
    var categoryDisplayHints: CategoryDisplayHints? = null
    var basePrice: Int? = null
    var imageUrls: ImageUrl? = null
    var freeQty: Int? = null
    var itemId: Int? = null
    var minQty: Int? = null
    var parentOrderItemId: Int? = null
    var orderItemId: Int? = null
    var itemSizeId: Int? = null
    var shouldShowInCart: Boolean? = null
    var displayQuantity: Int? = null
    var itemStyleId: Int? = null
    var itemType: String? = null
    var quantity: Int? = null
    var categoryId: Int? = null
    var children: List<OrderItemChild>? = null
    var baseQuantity: Int? = null
    // All bits start set, meaning not seen. Each matched key clears its bit even when its value is
    // JSON null, so an explicit null overrides the property's default while a missing key keeps
    // it.
    var mask0 = -1
    var mask1 = -1
    // beginObject fails unless the next token opens an object, so a top-level array or primitive
    // is rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key. A repeated key
      // is read again, and the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value must be consumed, or the next hasNext and selectName
          // would land on the stray value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          comment = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks comment as supplied. The same pattern gives option n bit n of
          // mask0, up to index 31.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          extendedPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          prepTimeAsIncr = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          ticketText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          style = nullableStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          pickListType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // unitPrice is the only Float property; every other numeric key is read as Int.
          unitPrice = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          isValid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          pickListId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          size = nullableSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          externalCategoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          refName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          menuId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          itemConfigId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          defaultQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          auto = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          prepTimeAsOnly = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          categoryDisplayHints = nullableCategoryDisplayHintsAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          basePrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          imageUrls = nullableImageUrlAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          freeQty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          itemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          minQty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          parentOrderItemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          orderItemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          itemSizeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          shouldShowInCart = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          displayQuantity = nullableIntAdapter.fromJson(reader)
          // 0x80000000 is a Long literal in Kotlin, so it is narrowed to Int first; inv() then
          // yields 0x7FFFFFFF, clearing only the sign bit.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          itemStyleId = nullableIntAdapter.fromJson(reader)
          // From index 32 on, the bits move to mask1 and start again at bit 0, so item_style_id is
          // bit 0 and base_quantity is bit 5.
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          itemType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x2.inv()
        }
        34 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x4.inv()
        }
        35 -> {
          categoryId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x8.inv()
        }
        36 -> {
          // A JSON null here stores null and still clears the bit, so children becomes null rather
          // than its default.
          children = nullableListOfOrderItemChildAdapter.fromJson(reader)
          mask1 = mask1 and 0x10.inv()
        }
        37 -> {
          baseQuantity = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // mask0 equal to 0 means keys 0 to 31 all arrived. 0xffffffc0 as an Int is -64, with only bits
    // 0 to 5 clear, meaning keys 32 to 37 arrived; mask1's upper 26 bits are never touched.
    // Example: when all 38 keys are present, the masks end at 0 and -64, and the constructor is
    // called directly without reflection.
    if (mask0 == 0x0 && mask1 == 0xffffffc0.toInt()) {
       @Suppress("UNCHECKED_CAST") 
      return OrderItemChild(
        comment = comment,
        extendedPrice = extendedPrice,
        prepTimeAsIncr = prepTimeAsIncr,
        ticketText = ticketText,
        description = description,
        category = category,
        style = style,
        pickListType = pickListType,
        itemName = itemName,
        unitPrice = unitPrice,
        isValid = isValid,
        pickListId = pickListId,
        size = size,
        externalCategoryId = externalCategoryId,
        refName = refName,
        menuId = menuId,
        itemConfigId = itemConfigId,
        defaultQuantity = defaultQuantity,
        endDate = endDate,
        auto = auto,
        prepTimeAsOnly = prepTimeAsOnly,
        categoryDisplayHints = categoryDisplayHints,
        basePrice = basePrice,
        imageUrls = imageUrls,
        freeQty = freeQty,
        itemId = itemId,
        minQuantity = minQty,
        parentOrderItemId = parentOrderItemId,
        orderItemId = orderItemId,
        itemSizeId = itemSizeId,
        shouldShowInCart = shouldShowInCart,
        displayQuantity = displayQuantity,
        itemStyleId = itemStyleId,
        itemType = itemType,
        quantity = quantity,
        categoryId = categoryId,
        children = children,
        baseQuantity = baseQuantity
      )
    }
    // This path runs when any key is missing. The synthetic constructor takes the 38 properties,
    // then two primitive int masks, then the marker type. These parameter types must match the
    // properties' declared order and types exactly, or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<OrderItemChild> = this.constructorRef ?:
        OrderItemChild::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Style::class.java, String::class.java,
        String::class.java, Float::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaObjectType, Size::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
        CategoryDisplayHints::class.java, Int::class.javaObjectType, ImageUrl::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        List::class.java, Int::class.javaObjectType, Int::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so later calls skip the reflective lookup.
        this.constructorRef = it
        }
    // A set bit in mask0 or mask1 tells the constructor to ignore the passed value and use that
    // property's default. Example: JSON holding only comment and quantity ends with mask0 =
    // 0xFFFFFFFE and mask1 = 0xFFFFFFFB, so every parameter except those two takes its default.
    // The trailing null fills the marker slot.
    return localConstructor.newInstance(
      comment,
      extendedPrice,
      prepTimeAsIncr,
      ticketText,
      description,
      category,
      style,
      pickListType,
      itemName,
      unitPrice,
      isValid,
      pickListId,
      size,
      externalCategoryId,
      refName,
      menuId,
      itemConfigId,
      defaultQuantity,
      endDate,
      auto,
      prepTimeAsOnly,
      categoryDisplayHints,
      basePrice,
      imageUrls,
      freeQty,
      itemId,
      minQty,
      parentOrderItemId,
      orderItemId,
      itemSizeId,
      shouldShowInCart,
      displayQuantity,
      itemStyleId,
      itemType,
      quantity,
      categoryId,
      children,
      baseQuantity,
      mask0,
      mask1,
      null
    )
  }

  /**
   * Keys are written in the same order as options. Each null property is still handed to its
   * delegate, and whether the name and the null then appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OrderItemChild?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("extended_price")
    nullableIntAdapter.toJson(writer, value_.extendedPrice)
    writer.name("prep_time_as_incr")
    nullableIntAdapter.toJson(writer, value_.prepTimeAsIncr)
    writer.name("ticket_text")
    nullableStringAdapter.toJson(writer, value_.ticketText)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("style")
    nullableStyleAdapter.toJson(writer, value_.style)
    writer.name("pick_list_type")
    nullableStringAdapter.toJson(writer, value_.pickListType)
    writer.name("item_name")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("unit_price")
    nullableFloatAdapter.toJson(writer, value_.unitPrice)
    writer.name("is_valid")
    nullableBooleanAdapter.toJson(writer, value_.isValid)
    writer.name("pick_list_id")
    nullableIntAdapter.toJson(writer, value_.pickListId)
    writer.name("size")
    nullableSizeAdapter.toJson(writer, value_.size)
    writer.name("external_category_id")
    nullableStringAdapter.toJson(writer, value_.externalCategoryId)
    writer.name("ref_name")
    nullableStringAdapter.toJson(writer, value_.refName)
    writer.name("menu_id")
    nullableIntAdapter.toJson(writer, value_.menuId)
    writer.name("item_config_id")
    nullableIntAdapter.toJson(writer, value_.itemConfigId)
    writer.name("default_quantity")
    nullableIntAdapter.toJson(writer, value_.defaultQuantity)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("auto")
    nullableBooleanAdapter.toJson(writer, value_.auto)
    writer.name("prep_time_as_only")
    nullableIntAdapter.toJson(writer, value_.prepTimeAsOnly)
    writer.name("category_display_hints")
    nullableCategoryDisplayHintsAdapter.toJson(writer, value_.categoryDisplayHints)
    writer.name("base_price")
    nullableIntAdapter.toJson(writer, value_.basePrice)
    writer.name("image_urls")
    nullableImageUrlAdapter.toJson(writer, value_.imageUrls)
    writer.name("free_qty")
    nullableIntAdapter.toJson(writer, value_.freeQty)
    writer.name("item_id")
    nullableIntAdapter.toJson(writer, value_.itemId)
    writer.name("min_qty")
    // minQuantity goes out under min_qty, matching fromJson, which reads that key into the
    // minQuantity parameter.
    nullableIntAdapter.toJson(writer, value_.minQuantity)
    writer.name("parent_order_item_id")
    nullableIntAdapter.toJson(writer, value_.parentOrderItemId)
    writer.name("order_item_id")
    nullableIntAdapter.toJson(writer, value_.orderItemId)
    writer.name("item_size_id")
    nullableIntAdapter.toJson(writer, value_.itemSizeId)
    writer.name("should_show_in_cart")
    nullableBooleanAdapter.toJson(writer, value_.shouldShowInCart)
    writer.name("display_quantity")
    nullableIntAdapter.toJson(writer, value_.displayQuantity)
    writer.name("item_style_id")
    nullableIntAdapter.toJson(writer, value_.itemStyleId)
    writer.name("item_type")
    nullableStringAdapter.toJson(writer, value_.itemType)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("child_items")
    // children goes out under child_items, and each element is written through the same recursive
    // list adapter used for reading.
    nullableListOfOrderItemChildAdapter.toJson(writer, value_.children)
    writer.name("base_quantity")
    nullableIntAdapter.toJson(writer, value_.baseQuantity)
    // endObject closes the object that beginObject opened at the start of toJson.
    writer.endObject()
  }
}
