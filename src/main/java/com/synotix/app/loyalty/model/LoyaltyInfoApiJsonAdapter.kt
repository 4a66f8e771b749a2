/*
 * Converts LoyaltyInfoApi to and from JSON with Moshi. fromJson walks the object's keys, decodes
 * each known one with its delegate adapter and clears that key's bit in a mask, skipping unknown
 * keys. The mask then chooses between the primary constructor and a reflective default-argument
 * constructor cached in constructorRef. toJson writes the same five keys in a fixed order.
 */
package com.synotix.app.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyInfoApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyInfoApi>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the branches in
     * fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("point_balances",
            "loyalty_id", "enroll_date", "account_id", "tier_label")

    private val nullableListOfPointBalanceApiAdapter:
            JsonAdapter<List<PointBalanceApi>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PointBalanceApi::class.java), emptySet(),
            "pointBalanceApi")

    /**
     * One adapter serves all three String fields. The last argument only names a property for
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loyaltyId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "accountId")

    /**
     * Volatile so that a constructor found on one thread is visible to other threads. If two
     * threads race, the lookup just happens twice.
     */
    @Volatile
    private var constructorRef: Constructor<LoyaltyInfoApi>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LoyaltyInfoApi").append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltyInfoApi {
        var pointBalanceApi: List<PointBalanceApi>? = null
        var loyaltyId: String? = null
        var enrollDate: String? = null
        var accountId: Int? = null
        var tierLabel: String? = null
        // Every bit starts set. Reading a key clears its bit, and any bit still set later means
        // that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pointBalanceApi = nullableListOfPointBalanceApiAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    loyaltyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    enrollDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    accountId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    tierLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // selectName returned -1, so the key is none of the five, and both its name
                    // and its value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all five keys are present, bits 0 to 4 are cleared and mask0 is 0xffffffe0. If only
        // loyalty_id is present, mask0 is 0xfffffffd and the else branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            LoyaltyInfoApi(
                pointBalanceApi = pointBalanceApi,
                loyaltyId = loyaltyId,
                enrollDate = enrollDate,
                accountId = accountId,
                tierLabel = tierLabel
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the five fields, an int mask
            // and a marker. It is looked up once and then reused.
            val localConstructor = constructorRef ?:
                    LoyaltyInfoApi::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // For each set bit in mask0, the constructor ignores the passed value and applies the
            // default instead.
            localConstructor.newInstance(
                pointBalanceApi,
                loyaltyId,
                enrollDate,
                accountId,
                tierLabel,
                mask0,
                null
            )
        }
    }

    /**
     * All five keys are written even when their values are null. Whether the nulls appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltyInfoApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("point_balances")
        nullableListOfPointBalanceApiAdapter.toJson(writer, value_.pointBalanceApi)
        writer.name("loyalty_id")
        nullableStringAdapter.toJson(writer, value_.loyaltyId)
        writer.name("enroll_date")
        nullableStringAdapter.toJson(writer, value_.enrollDate)
        writer.name("account_id")
        nullableIntAdapter.toJson(writer, value_.accountId)
        writer.name("tier_label")
        nullableStringAdapter.toJson(writer, value_.tierLabel)
        writer.endObject()
    }
}
