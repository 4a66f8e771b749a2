/*
 * Reads and writes OrderItem as a JSON object keyed by snake_case names. fromJson matches each
 * name against options, decodes the value through one of three delegate adapters and clears that
 * field's bit in a mask, skipping unknown names. When every field was present the primary
 * constructor is used. Otherwise a reflected defaults constructor, cached in constructorRef,
 * receives the mask so missing fields take their declared defaults. toJson writes all ten names in
 * a fixed order.
 */
package com.synotix.models.order.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for OrderItem.kt to handle nullable and optional parameters fields.
 */
class OrderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderItem>() {
    /**
     * Each name's position in this list is the index selectName returns, and it must match the
     * when branches and mask bits in fromJson; reordering breaks that mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "order_item_id",
            "menu_id",
            "category_id",
            "item_id",
            "quantity",
            "child_items",
            "size_id",
            "style_id",
            "comment",
            "base_price",
        )
    /**
     * Shared by all eight Int? fields; the boxed Integer type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderItemId")
    private val nullableListOfOrderItemChildAdapter: JsonAdapter<List<OrderItemChild>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrderItemChild::class.java),
            emptySet(),
            "childItems",
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")

    /**
     * Yields "GeneratedJsonAdapter(OrderItem)", 31 characters, which matches the builder's initial
     * capacity.
     */
    override fun toString(): String =
        StringBuilder(31)
            .apply {
                append("GeneratedJsonAdapter(").append("OrderItem").append(')')
            }.toString()

    override fun fromJson(reader: JsonReader): OrderItem {
        var orderItemId: Int? = null
        var menuId: Int? = null
        var categoryId: Int? = null
        var itemId: Int? = null
        var quantity: Int? = null
        var childItems: List<OrderItemChild>? = null
        var sizeId: Int? = null
        var styleId: Int? = null
        var comment: String? = null
        var basePrice: Int? = null

        // Bit i stays set until the field at options index i is read, and all ten low bits start
        // set. A key that is present with a JSON null value still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderItemId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    menuId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    itemId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    childItems = nullableListOfOrderItemChildAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    sizeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    styleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    basePrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                -1 -> {
                    // selectName returned -1 for an unrecognized key, so both the name and its
                    // value are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffc00 has bits 0 through 9 clear, meaning all ten keys appeared. Example: if only
        // item_id and quantity are present, bits 3 and 4 are cleared, giving 0xffffffe7, so the
        // else branch runs.
        return if (mask0 == 0xfffffc00.toInt()) {
            OrderItem(
                orderItemId = orderItemId,
                menuId = menuId,
                categoryId = categoryId,
                itemId = itemId,
                quantity = quantity,
                childItems = childItems,
                sizeId = sizeId,
                styleId = styleId,
                comment = comment,
                basePrice = basePrice,
            )
        } else {
            val localConstructor = this.constructorRef ?: run {
                // Kotlin's defaults constructor takes the ten field types, then an int mask and a
                // DefaultConstructorMarker. Each set mask bit tells it to use the declared
                // default, here null, for that parameter.
                val newConstructor = OrderItem::class.java.getDeclaredConstructor(Integer::class.javaObjectType, Integer::class.javaObjectType, Integer::class.javaObjectType, Integer::class.javaObjectType, Integer::class.javaObjectType, List::class.java, Integer::class.javaObjectType, Integer::class.javaObjectType, String::class.java, Integer::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructor
                newConstructor
            }!!
            // The mask goes in the int slot, and null fills the marker slot.
            localConstructor.newInstance(
                orderItemId,
                menuId,
                categoryId,
                itemId,
                quantity,
                childItems,
                sizeId,
                styleId,
                comment,
                basePrice,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written in options order. Whether a null field appears as null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("order_item_id")
        nullableIntAdapter.toJson(writer, value_.orderItemId)
        writer.name("menu_id")
        nullableIntAdapter.toJson(writer, value_.menuId)
        writer.name("category_id")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.itemId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("child_items")
        nullableListOfOrderItemChildAdapter.toJson(writer, value_.childItems)
        writer.name("size_id")
        nullableIntAdapter.toJson(writer, value_.sizeId)
        writer.name("style_id")
        nullableIntAdapter.toJson(writer, value_.styleId)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("base_price")
        nullableIntAdapter.toJson(writer, value_.basePrice)
        writer.endObject()
    }

    /**
     * Looked up by the first fromJson call that lacks a field, then reused. It is volatile so the
     * cached value is visible across threads, though two concurrent first calls may each perform
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItem>? = null
}
