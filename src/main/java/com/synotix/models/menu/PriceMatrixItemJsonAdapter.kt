/*
 * Converts PriceMatrixItem objects to and from JSON with Moshi, mapping eight nullable integer
 * fields to snake_case keys. fromJson matches each key against a fixed name table, reads every
 * value through one shared nullable Int adapter, and clears a mask bit for each key it sees. If
 * every key appeared, it calls the constructor directly. Otherwise it looks up and caches Kotlin's
 * default-argument constructor, so absent fields take their declared defaults.
 */
package com.synotix.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceMatrixItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceMatrixItem>() {
    /**
     * Indices here are the branch numbers in fromJson and the bit positions in its mask, so
     * reordering or adding a name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseprice",
            "display_price", "halfprice", "item_config_id", "max_calories", "min_calories",
            "min_qty", "standard_price")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "basePrice")

    /**
     * Set on first use when a key was absent; concurrent first calls may each look it up, and any
     * stored value is an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PriceMatrixItem>? = null

    /**
     * The capacity 37 is the exact length of GeneratedJsonAdapter(PriceMatrixItem).
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PriceMatrixItem").append(')')
        }

    override fun fromJson(reader: JsonReader): PriceMatrixItem {
        var basePrice: Int? = null
        var displayPrice: Int? = null
        var halfPrice: Int? = null
        var itemConfigId: Int? = null
        var maxCalories: Int? = null
        var minCalories: Int? = null
        var minQuantity: Int? = null
        var standardPrice: Int? = null
        // All bits start set and each key read clears its bit even when the value is JSON null, so
        // a present null overrides a default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Names missing from options yield -1 and are skipped with their values, so unknown
            // keys never fail parsing.
            when (reader.selectName(options)) {
                0 -> { basePrice = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv()
                }
                1 -> { displayPrice = nullableIntAdapter.fromJson(reader); mask = mask and 2.inv()
                }
                2 -> { halfPrice = nullableIntAdapter.fromJson(reader); mask = mask and 4.inv()
                }
                3 -> { itemConfigId = nullableIntAdapter.fromJson(reader); mask = mask and 8.inv()
                }
                4 -> { maxCalories = nullableIntAdapter.fromJson(reader); mask = mask and 16.inv()
                }
                5 -> { minCalories = nullableIntAdapter.fromJson(reader); mask = mask and 32.inv()
                }
                6 -> { minQuantity = nullableIntAdapter.fromJson(reader); mask = mask and 64.inv()
                }
                7 -> { standardPrice = nullableIntAdapter.fromJson(reader); mask = mask and 128.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, so all keys were seen; an object with only
        // baseprice and min_qty leaves -66 (bits 0 and 6 cleared) and takes the else branch.
        if (mask == -256) {
            return PriceMatrixItem(basePrice, displayPrice, halfPrice, itemConfigId, maxCalories,
                    minCalories, minQuantity, standardPrice)
        } else {
            val localConstructor: Constructor<PriceMatrixItem>? = this.constructorRef
            val finalConstructor: Constructor<PriceMatrixItem> =
                localConstructor ?: PriceMatrixItem::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each still-set mask bit makes that parameter take its default; the final null fills
            // the marker parameter.
            return finalConstructor.newInstance(basePrice, displayPrice, halfPrice, itemConfigId,
                    maxCalories, minCalories, minQuantity, standardPrice, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PriceMatrixItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight keys are written in table order; whether a null field's key appears depends on
        // the writer's serializeNulls setting.
        writer.name("baseprice")
        this.nullableIntAdapter.toJson(writer, value_.basePrice)
        writer.name("display_price")
        this.nullableIntAdapter.toJson(writer, value_.displayPrice)
        writer.name("halfprice")
        this.nullableIntAdapter.toJson(writer, value_.halfPrice)
        writer.name("item_config_id")
        this.nullableIntAdapter.toJson(writer, value_.itemConfigId)
        writer.name("max_calories")
        this.nullableIntAdapter.toJson(writer, value_.maxCalories)
        writer.name("min_calories")
        this.nullableIntAdapter.toJson(writer, value_.minCalories)
        writer.name("min_qty")
        this.nullableIntAdapter.toJson(writer, value_.minQuantity)
        writer.name("standard_price")
        this.nullableIntAdapter.toJson(writer, value_.standardPrice)
        writer.endObject()
    }
}
