/*
 * Converts OrderHistoryModifierItem to and from JSON with the same scheme as the menu item
 * adapter. Nested adapters from Moshi read each known key, and a bit mask records which keys
 * appeared. Absent keys fall back to the data class's null defaults through a cached reflective
 * constructor. toJson writes all five keys in options order.
 */
package com.synotix.models.order.responses

import com.synotix.models.menu.ImageUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryModifierItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryModifierItem>() {
    /**
     * selectName returns the index here; index n maps to branch n in fromJson, which clears bit 1
     * shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pick_list_type",
            "item_name", "order_item_id", "image_urls", "quantity")

    /**
     * Serves both pick_list_type and item_name; nullableIntAdapter likewise serves order_item_id
     * and quantity.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pickListType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orderItemId")

    private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
            moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

    @Volatile
    private var constructorRef: Constructor<OrderHistoryModifierItem>? = null

    /**
     * Capacity 46 matches the result's length: 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append(
            "OrderHistoryModifierItem").append(')') }

    override fun fromJson(reader: JsonReader): OrderHistoryModifierItem {
        var pickListType: String? = null
        var itemName: String? = null
        var orderItemId: Int? = null
        var imageUrls: ImageUrls? = null
        var quantity: Int? = null
        // All bits start set; reading a key clears its bit even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pickListType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    itemName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    orderItemId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    imageUrls = this.nullableImageUrlsAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    quantity = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // Names outside options give -1 and are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared: every key arrived, so no defaults are needed.
        if (mask0 == -32) {
            return OrderHistoryModifierItem(pickListType, itemName, orderItemId, imageUrls, quantity)
        } else {
            // When a key is missing, this constructor gets the mask plus a null marker and uses
            // null for each parameter whose bit is still set. For example, reading only quantity
            // leaves -1 and ~16 = -17, so the first four properties default to null.
            val localConstructor: Constructor<OrderHistoryModifierItem> = this.constructorRef ?:
            OrderHistoryModifierItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, ImageUrls::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    pickListType,
                    itemName,
                    orderItemId,
                    imageUrls,
                    quantity,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderHistoryModifierItem?) {
        if (value == null) {
            // Writing a null value is refused; wrapping with nullSafe() makes the adapter emit
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pick_list_type")
            this.nullableStringAdapter.toJson(writer, value.pickListType)

            writer.name("item_name")
            this.nullableStringAdapter.toJson(writer, value.itemName)

            writer.name("order_item_id")
            this.nullableIntAdapter.toJson(writer, value.orderItemId)

            writer.name("image_urls")
            this.nullableImageUrlsAdapter.toJson(writer, value.imageUrls)

            writer.name("quantity")
            this.nullableIntAdapter.toJson(writer, value.quantity)

            writer.endObject()
        }
    }
}
