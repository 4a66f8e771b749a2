/*
 * Converts Coupon to and from JSON by hand with Moshi's streaming reader and writer. fromJson
 * walks the object once, matches each key against a fixed option table, hands the value to one of
 * three shared type adapters and records in a bit mask which keys appeared. When all ten keys
 * appeared it calls the primary constructor. Otherwise it looks up Kotlin's default-argument
 * constructor once, caches it, and passes the mask so the absent parameters take their defaults.
 * toJson writes the ten keys back in one fixed order.
 */
package com.synotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {

    /**
     * The position of each name here is the index selectName returns. It must match both the when
     * branch and the mask bit used for that key in fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_item_coupon_id",
        "name",
        "applied_value",
        "value",
        "coupon_id",
        "apply_to_total",
        "clu",
        "start_date",
        "description",
        "is_loyalty"
    )

    /**
     * One adapter per value type is shared by all properties of that type; the last argument only
     * passes a property name to Moshi for its diagnostics.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "orderItemCouponId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "applyToTotal")

    /**
     * Cached default-argument constructor. Volatile makes a value set by one thread visible to
     * others, and a race only means the lookup runs twice with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<Coupon>? = null

    override fun fromJson(reader: JsonReader): Coupon {
        var orderItemCouponId: Int? = null
        var name: String? = null
        var appliedValue: Int? = null
        var value: Int? = null
        var couponId: Int? = null
        var applyToTotal: Boolean? = null
        var clu: String? = null
        var startDate: String? = null
        var description: String? = null
        var isLoyalty: Boolean? = null

        // A bit left set in mask marks a parameter that was absent and takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options yield -1 and are skipped with their values, so unknown fields
            // are ignored. A repeated key overwrites the earlier value, and a key given as JSON
            // null still clears its bit and passes null explicitly.
            when (reader.selectName(options)) {
                0 -> { orderItemCouponId = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { appliedValue = nullableIntAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { value = nullableIntAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { couponId = nullableIntAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { applyToTotal = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { clu = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { startDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { isLoyalty = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The ten keys own bits 0 to 9 (0x3FF), so clearing all of them from -1 leaves -1024. If
        // only name is absent, bit 0x2 stays set, mask is -1022 and the reflective path below
        // runs.
        if (mask == -1024) {
            return Coupon(
                orderItemCouponId,
                name,
                appliedValue,
                value,
                couponId,
                applyToTotal,
                clu,
                startDate,
                description,
                isLoyalty
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // Finds the synthetic constructor Kotlin emits for default arguments: the ten
            // properties, then an int whose set bits select defaults, then a marker parameter
            // whose type Util supplies.
            ctor = Coupon::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // The trailing null fills the marker parameter, which exists only to keep this
        // constructor's signature distinct.
        return ctor.newInstance(
            orderItemCouponId,
            name,
            appliedValue,
            value,
            couponId,
            applyToTotal,
            clu,
            startDate,
            description,
            isLoyalty,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coupon?) {
        // Every key is written even when its value is null; whether null entries reach the output
        // follows the writer's serializeNulls setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("order_item_coupon_id")
        nullableIntAdapter.toJson(writer, value_.orderItemCouponId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("applied_value")
        nullableIntAdapter.toJson(writer, value_.appliedValue)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.name("coupon_id")
        nullableIntAdapter.toJson(writer, value_.couponId)
        writer.name("apply_to_total")
        nullableBooleanAdapter.toJson(writer, value_.applyToTotal)
        writer.name("clu")
        nullableStringAdapter.toJson(writer, value_.clu)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("is_loyalty")
        nullableBooleanAdapter.toJson(writer, value_.isLoyalty)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Coupon)"
}
