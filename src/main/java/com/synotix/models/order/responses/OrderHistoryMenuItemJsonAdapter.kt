/*
 * Converts OrderHistoryMenuItem to and from JSON objects with snake_case keys. fromJson reads each
 * known key through nested adapters obtained once from Moshi and tracks which keys appeared in a
 * bit mask. It then calls the primary constructor, or a cached default-argument constructor if any
 * key was missing. toJson writes all six keys in options order, and unknown input keys are
 * skipped.
 */
package com.synotix.models.order.responses

import com.synotix.models.menu.ImageUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryMenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryMenuItem>() {
    /**
     * selectName returns the index in this list; index n selects branch n in fromJson, which
     * clears bit 1 shl n, so this order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size_name",
        "item_name", "items", "order_item_id", "image_urls", "quantity")

    /**
     * Shared by size_name and item_name, just as nullableIntAdapter is shared by order_item_id and
     * quantity.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sizeName")

    private val nullableListOfOrderHistoryModifierItemAdapter:
            JsonAdapter<List<OrderHistoryModifierItem>?> = moshi.adapter(Types.newParameterizedType(List::
            class.java, OrderHistoryModifierItem::class.java), emptySet(), "items")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orderItemId")

    private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
            moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

    /**
     * Cached after the first lookup; volatile so other threads see it, and racing first calls
     * merely repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderHistoryMenuItem>? = null

    /**
     * 42 is the exact result length: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderHistoryMenuItem").append(')') }

    override fun fromJson(reader: JsonReader): OrderHistoryMenuItem {
        var sizeName: String? = null
        var itemName: String? = null
        var items: List<OrderHistoryModifierItem>? = null
        var orderItemId: Int? = null
        var imageUrls: ImageUrls? = null
        var quantity: Int? = null
        // All bits start set; reading a key clears its bit even if the value is JSON null, so a
        // set bit means the key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sizeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    itemName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    items = this.nullableListOfOrderHistoryModifierItemAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    orderItemId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    imageUrls = this.nullableImageUrlsAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    quantity = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                -1 -> {
                    // Names outside options yield -1; the name and its whole value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning all keys were read and every argument
        // can be passed directly.
        if (mask0 == -64) {
            return OrderHistoryMenuItem(sizeName,
            itemName, items, orderItemId, imageUrls, quantity)
        } else {
            // The default-argument constructor takes the mask and uses the declared default for
            // each parameter whose bit is set, followed by a null marker. Example: reading only
            // item_name and quantity gives -1 and ~2 and ~32 = -35, which leaves bits 0, 2, 3 and
            // 4 set, so sizeName, items, orderItemId and imageUrls take their defaults.
            val localConstructor: Constructor<OrderHistoryMenuItem> = this.constructorRef ?:
            OrderHistoryMenuItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaObjectType, ImageUrls::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    sizeName,
                    itemName,
                    items,
                    orderItemId,
                    imageUrls,
                    quantity,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderHistoryMenuItem?) {
        if (value == null) {
            // Null is refused rather than written; wrapping this adapter with nullSafe() makes it
            // emit JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        } else {
            writer.beginObject()
            writer.name("size_name")
            this.nullableStringAdapter.toJson(writer, value.sizeName)

            writer.name("item_name")
            this.nullableStringAdapter.toJson(writer, value.itemName)

            writer.name("items")
            this.nullableListOfOrderHistoryModifierItemAdapter.toJson(writer, value.items)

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
