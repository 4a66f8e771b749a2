/*
 * Converts PriceListItem objects to and from JSON objects with Moshi, mapping 32 JSON keys to
 * constructor parameters in one fixed order. Reading walks the object once, sends each known key
 * by its index in the options table to one of five shared nullable adapters, and clears that
 * index's bit in a 32-bit mask. If every key was seen, the plain constructor is called. Otherwise
 * a constructor found by reflection receives the mask, so keys that were absent take the
 * constructor's default values, and that constructor is cached in constructorRef for later reads.
 * Writing emits all 32 keys in the same table order.
 */
package com.synotix.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class PriceListItemJsonAdapter(moshi: Moshi) : JsonAdapter<PriceListItem>() {
    /**
     * The position of each name here is both the when-branch number in fromJson and the mask bit
     * that branch clears, so inserting, removing or reordering a name shifts both and must be
     * mirrored in fromJson and in the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemid", "style_footnote", "no_surcharge_price", "enabled", "standard_price", "modeid", "baseprice", "codes", "review_count", "catid", "defaultsize", "min_calories", "style_name", "item_config_id", "short_name", "display_price", "has_pls", "default_qty", "size_name", "halfprice", "tax_rate", "defaultstyle", "max_qty", "mincount", "min_qty", "item_size_id", "avg_rating", "item_style_id", "size_footnote", "max_calories", "min_price_plus", "external_id")

    /**
     * One adapter serves all ten String properties, not only itemId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "itemId")

    /**
     * javaObjectType yields java.lang.Float rather than the primitive, so JSON null can be read;
     * the adapter is shared by the four Float properties.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "noSurchargePrice")

    /**
     * Boxed Boolean adapter shared by enabled, defaultSize, hasPls and defaultStyle, so each can
     * hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * Boxed Int adapter shared by the thirteen Int properties; a JSON value that is not an integer
     * makes it throw instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "modeId")

    /**
     * Types.newParameterizedType builds List<String>, because a Kotlin class literal cannot carry
     * a type argument; both the list and its elements may be null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "codes")

    /**
     * Holds the defaults constructor once a read has missed at least one key. Two threads reading
     * at the same time may both look it up and each store an equivalent Constructor, which only
     * repeats the reflection work.
     */
    @Volatile
    private var constructorRef: Constructor<PriceListItem>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PriceListItem").append(')')
    }

    /**
     * Every local starts as null, so a key that never appears leaves null in its slot. The
     * defaults constructor replaces that slot according to mask0.
     */
    override fun fromJson(reader: JsonReader): PriceListItem {
        var itemId: String? = null
        var styleFootNote: String? = null
        var noSurchargePrice: Float? = null
        var enabled: Boolean? = null
        var standardPrice: Float? = null
        var modeId: Int? = null
        var basePrice: Int? = null
        var codes: List<String?>? = null
        var reviewCount: Int? = null
        var catId: String? = null
        var defaultSize: Boolean? = null
        var minCalories: Int? = null
        var styleName: String? = null
        var itemConfigId: Int? = null
        var shortName: String? = null
        var displayPrice: Int? = null
        var hasPls: Boolean? = null
        var defaultQty: Int? = null
        var sizeName: String? = null
        var halfPrice: Int? = null
        var taxRate: Float? = null
        var defaultStyle: Boolean? = null
        var maxQty: Int? = null
        var minCount: Int? = null
        var minQty: Int? = null
        var itemSizeId: String? = null
        var avgRating: Int? = null
        var itemStyleId: String? = null
        var sizeFootnote: String? = null
        var maxCalories: Int? = null
        var minPricePlus: Float? = null
        var externalId: String? = null
        // All 32 bits start set, one bit per constructor parameter in options order; a bit still
        // set at the end means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // itemId
                    itemId = nullableStringAdapter.fromJson(reader)
                    // -1 xor (1 shl 0) is ~1, so mask0 goes from -1 (0xFFFFFFFF) to -2
                    // (0xFFFFFFFE). An explicit JSON null still clears the bit, so null is passed
                    // instead of the default. A repeated key overwrites the earlier value and
                    // leaves the bit cleared.
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 0))
                }
                1 -> {
                    // styleFootNote
                    styleFootNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 1))
                }
                2 -> {
                    // noSurchargePrice
                    noSurchargePrice = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 2))
                }
                3 -> {
                    // enabled
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 3))
                }
                4 -> {
                    // standardPrice
                    standardPrice = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 4))
                }
                5 -> {
                    // modeId
                    modeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 5))
                }
                6 -> {
                    // basePrice
                    basePrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 6))
                }
                7 -> {
                    // codes
                    codes = nullableListOfNullableStringAdapter.fromJson(reader)
                    // Bit 7 clears even when codes is null, so an explicit null list overrides any
                    // default.
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 7))
                }
                8 -> {
                    // reviewCount
                    reviewCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 8))
                }
                9 -> {
                    // catId
                    catId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 9))
                }
                10 -> {
                    // defaultSize
                    defaultSize = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 10))
                }
                11 -> {
                    // minCalories
                    minCalories = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 11))
                }
                12 -> {
                    // styleName
                    styleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 12))
                }
                13 -> {
                    // itemConfigId
                    itemConfigId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 13))
                }
                14 -> {
                    // shortName
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 14))
                }
                15 -> {
                    // displayPrice
                    displayPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 15))
                }
                16 -> {
                    // hasPls
                    hasPls = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 16))
                }
                17 -> {
                    // defaultQty
                    defaultQty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 17))
                }
                18 -> {
                    // sizeName
                    sizeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 18))
                }
                19 -> {
                    // halfPrice
                    halfPrice = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 19))
                }
                20 -> {
                    // taxRate
                    taxRate = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 20))
                }
                21 -> {
                    // defaultStyle
                    defaultStyle = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 21))
                }
                22 -> {
                    // maxQty
                    maxQty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 22))
                }
                23 -> {
                    // minCount
                    minCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 23))
                }
                24 -> {
                    // minQty
                    minQty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 24))
                }
                25 -> {
                    // itemSizeId
                    itemSizeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 25))
                }
                26 -> {
                    // avgRating
                    avgRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 26))
                }
                27 -> {
                    // itemStyleId
                    itemStyleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 27))
                }
                28 -> {
                    // sizeFootnote
                    sizeFootnote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 28))
                }
                29 -> {
                    // maxCalories
                    maxCalories = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 29))
                }
                30 -> {
                    // minPricePlus
                    minPricePlus = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (0XFFFFFFFF.toInt() xor (1 shl 30))
                }
                31 -> {
                    // externalId
                    externalId = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit; ANDing with 0x7FFFFFFF clears it, the same result
                    // the xor form gives for the other bits.
                    mask0 = 0X7FFFFFFF and mask0
                }
                -1 -> {
                    // Unknown keys must have both their name and their value consumed so the
                    // reader is positioned at the next key; without this, hasNext and selectName
                    // would see the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not fully consumed, which the loop above ensures.
        reader.endObject()
        // mask0 is zero only when all 32 keys appeared at least once. For example, JSON with only
        // itemid and enabled clears bits 0 and 3, leaving 0xFFFFFFF6 (-10), so the else path runs.
        if (mask0 == 0) {
            return PriceListItem(itemId, styleFootNote, noSurchargePrice, enabled, standardPrice, modeId, basePrice, codes, reviewCount, catId, defaultSize, minCalories, styleName, itemConfigId, shortName, displayPrice, hasPls, defaultQty, sizeName, halfPrice, taxRate, defaultStyle, maxQty, minCount, minQty, itemSizeId, avgRating, itemStyleId, sizeFootnote, maxCalories, minPricePlus, externalId)
        } else {
            // The parameter list is the 32 boxed property types in options order, then a primitive
            // int for the mask, then the marker type Kotlin adds to constructors with default
            // arguments. Integer::class.javaObjectType and Int::class.javaObjectType both resolve
            // to java.lang.Integer. A change to PriceListItem's parameters must be matched here,
            // or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?: PriceListItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Float::class.javaObjectType, Boolean::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Integer::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Float::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Integer::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Float::class.javaObjectType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Kotlin's defaults constructor substitutes the default for every parameter whose mask
            // bit is set and uses the passed value otherwise; the trailing null fills the marker
            // slot.
            return localConstructor.newInstance(itemId, styleFootNote, noSurchargePrice, enabled, standardPrice, modeId, basePrice, codes, reviewCount, catId, defaultSize, minCalories, styleName, itemConfigId, shortName, displayPrice, hasPls, defaultQty, sizeName, halfPrice, taxRate, defaultStyle, maxQty, minCount, minQty, itemSizeId, avgRating, itemStyleId, sizeFootnote, maxCalories, minPricePlus, externalId, mask0, null)
        }
    }

    /**
     * Writes every property even when it is null; whether a null reaches the output as a JSON null
     * or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PriceListItem?) {
        // A null argument throws NullPointerException with this message; callers that need to
        // write null must use the nullSafe wrapper.
        val value_ = Objects.requireNonNull<PriceListItem>(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        // Keys are written in the same order as in options, so a read followed by a write keeps
        // the table order.
        writer.name("itemid")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("style_footnote")
        nullableStringAdapter.toJson(writer, value_.styleFootnote)
        writer.name("no_surcharge_price")
        nullableFloatAdapter.toJson(writer, value_.noSurchargePrice)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("standard_price")
        nullableFloatAdapter.toJson(writer, value_.standardPrice)
        writer.name("modeid")
        nullableIntAdapter.toJson(writer, value_.modeId)
        writer.name("baseprice")
        nullableIntAdapter.toJson(writer, value_.basePrice)
        writer.name("codes")
        nullableListOfNullableStringAdapter.toJson(writer, value_.codes)
        writer.name("review_count")
        nullableIntAdapter.toJson(writer, value_.reviewCount)
        writer.name("catid")
        nullableStringAdapter.toJson(writer, value_.catId)
        writer.name("defaultsize")
        nullableBooleanAdapter.toJson(writer, value_.defaultSize)
        writer.name("min_calories")
        nullableIntAdapter.toJson(writer, value_.minCalories)
        writer.name("style_name")
        nullableStringAdapter.toJson(writer, value_.styleName)
        writer.name("item_config_id")
        nullableIntAdapter.toJson(writer, value_.itemConfigId)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("display_price")
        nullableIntAdapter.toJson(writer, value_.displayPrice)
        writer.name("has_pls")
        nullableBooleanAdapter.toJson(writer, value_.hasPls)
        writer.name("default_qty")
        nullableIntAdapter.toJson(writer, value_.defaultQuantity)
        writer.name("size_name")
        nullableStringAdapter.toJson(writer, value_.sizeName)
        writer.name("halfprice")
        nullableIntAdapter.toJson(writer, value_.halfPrice)
        writer.name("tax_rate")
        nullableFloatAdapter.toJson(writer, value_.taxRate)
        writer.name("defaultstyle")
        nullableBooleanAdapter.toJson(writer, value_.defaultStyle)
        writer.name("max_qty")
        nullableIntAdapter.toJson(writer, value_.maxQuantity)
        writer.name("mincount")
        nullableIntAdapter.toJson(writer, value_.minCount)
        writer.name("min_qty")
        nullableIntAdapter.toJson(writer, value_.minQty)
        writer.name("item_size_id")
        nullableStringAdapter.toJson(writer, value_.itemSizeId)
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value_.averageRating)
        writer.name("item_style_id")
        nullableStringAdapter.toJson(writer, value_.itemStyleId)
        writer.name("size_footnote")
        nullableStringAdapter.toJson(writer, value_.sizeFootnote)
        writer.name("max_calories")
        nullableIntAdapter.toJson(writer, value_.maxCalories)
        writer.name("min_price_plus")
        nullableFloatAdapter.toJson(writer, value_.minPricePlus)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.endObject()
    }
}
