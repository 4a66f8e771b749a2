/*
 * Converts GetOrderPaymentMethodsApiResponse to and from JSON with Moshi, mapping 23 snake_case
 * keys to the model's properties. fromJson reads each known key into a local variable and clears
 * one bit of a mask for each key it sees. If every key was present it calls the constructor
 * directly. Otherwise it reflectively calls the constructor variant that also takes the mask, so
 * properties that were missing keep their declared defaults. toJson writes the same 23 keys in the
 * same order. The options table, the branch indices, the mask bits and the reflective parameter
 * list all follow one property order and must change together.
 */
package com.synotix.models.order.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved from the given Moshi once, when the adapter is constructed, and
 * reused for every read and write.
 */
class GetOrderPaymentMethodsApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrderPaymentMethodsApiResponse>() {
    /**
     * The position of each name here is the index selectName returns, and it is also the mask bit
     * fromJson clears. For example "cc_account_id" is index 3, so its branch clears the bit with
     * value 8. Names are matched exactly, so a camelCase key such as "ccAccountId" falls to the
     * unknown-name branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schema",
        "allow_tip", "badge_url", "cc_account_id", "balance_cents", "cc_type",
        "cc_type_id", "first_name", "last_name", "expiration_range", "expiration_month",
        "expiration_year", "last_four", "fields", "is_credit_card", "is_gift_card",
        "is_default", "match_re", "name", "pay_proc_id", "pay_proc_label", "ranges",
        "tokenized_card")

    /**
     * This single String adapter serves every String property. The "schema" argument is only the
     * property name passed along with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "schema")

    /**
     * Uses the boxed Boolean type so that a JSON null can be represented. It is shared by all four
     * Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowTip")

    /**
     * Uses the boxed Int type so that a JSON null can be represented. It is shared by ccAccountId,
     * balanceCents, ccTypeId and payProcId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ccAccountId")

    /**
     * Decodes a JSON array element by element with whatever adapter Moshi supplies for
     * ExpirationRange. A JSON null gives a null list.
     */
    private val nullableListOfNullableExpirationRangeAdapter:
            JsonAdapter<List<GetOrderPaymentMethodsApiResponse.ExpirationRange>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetOrderPaymentMethodsApiResponse.ExpirationRange::class.java), emptySet(),
            "expirationRange")

    private val nullableListOfNullableFieldAdapter:
            JsonAdapter<List<GetOrderPaymentMethodsApiResponse.Field>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetOrderPaymentMethodsApiResponse.Field::class.java), emptySet(), "fields")

    /**
     * Used only for the nested "tokenized_card" object.
     */
    private val nullableTokenizedCardAdapter:
            JsonAdapter<GetOrderPaymentMethodsApiResponse.TokenizedCard?> =
        moshi.adapter(GetOrderPaymentMethodsApiResponse.TokenizedCard::class.java, emptySet(),
            "tokenizedCard")

    /**
     * Holds the defaults-aware constructor once it has been looked up. Volatile makes a stored
     * reference visible to other threads. Two threads racing here may both perform the lookup, and
     * the later store replaces an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetOrderPaymentMethodsApiResponse>? = null

    /**
     * The 55 is only the builder's starting capacity. The resulting text is always the same.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetOrderPaymentMethodsApiResponse").append(')')
    }

    /**
     * Reads one JSON object. Absent keys, explicit nulls and unknown keys do not throw here, but a
     * value of the wrong JSON type still fails inside the delegate adapter that reads it.
     */
    override fun fromJson(reader: JsonReader): GetOrderPaymentMethodsApiResponse {
        var schema: String? = null
        var allowTip: Boolean? = null
        var badgeUrl: String? = null
        var ccAccountId: Int? = null
        var balanceCents: Int? = null
        var ccType: String? = null
        var ccTypeId: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var expirationRange: List<GetOrderPaymentMethodsApiResponse.ExpirationRange>? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        var lastFour: String? = null
        var fields: List<GetOrderPaymentMethodsApiResponse.Field>? = null
        var isCreditCard: Boolean? = null
        var isGiftCard: Boolean? = null
        var isDefault: Boolean? = null
        var matchRe: String? = null
        var name: String? = null
        var payProcId: Int? = null
        var payProcLabel: String? = null
        var ranges: String? = null
        var tokenizedCard: GetOrderPaymentMethodsApiResponse.TokenizedCard? = null
        // All 32 bits start set. Bits 0 to 22 line up with the options indices, and a bit that is
        // still set at the end means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and its value is skipped. If a key appears twice, the
            // later value overwrites the earlier one and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    schema = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit. The property then becomes null
                    // rather than taking its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    allowTip = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    badgeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    ccAccountId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    balanceCents = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    ccType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    ccTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    expirationRange = nullableListOfNullableExpirationRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    expirationMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    expirationYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    lastFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    fields = nullableListOfNullableFieldAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    isCreditCard = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    isGiftCard = nullableBooleanAdapter.fromJson(reader)
                    // -32769 equals 32768.inv(), which clears bit 15. The branches below write the
                    // inverted powers of two as negative literals in the same way; for example
                    // -4194305 equals (1 shl 22).inv() for bit 22.
                    mask0 = mask0 and (-32769)
                }
                16 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (-65537)
                }
                17 -> {
                    matchRe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-131073)
                }
                18 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-262145)
                }
                19 -> {
                    payProcId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (-524289)
                }
                20 -> {
                    payProcLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1048577)
                }
                21 -> {
                    ranges = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-2097153)
                }
                22 -> {
                    tokenizedCard = nullableTokenizedCardAdapter.fromJson(reader)
                    mask0 = mask0 and (-4194305)
                }
            }
        }
        reader.endObject()
        // -8388608 is -1 with bits 0 to 22 cleared, so this branch runs only when all 23 keys
        // appeared. In that case no defaults are needed and the plain constructor is called.
        if (mask0 == -8388608) {
            return GetOrderPaymentMethodsApiResponse(
                schema = schema,
                allowTip = allowTip,
                badgeUrl = badgeUrl,
                ccAccountId = ccAccountId,
                balanceCents = balanceCents,
                ccType = ccType,
                ccTypeId = ccTypeId,
                firstName = firstName,
                lastName = lastName,
                expirationRange = expirationRange,
                expirationMonth = expirationMonth,
                expirationYear = expirationYear,
                lastFour = lastFour,
                fields = fields,
                isCreditCard = isCreditCard,
                isGiftCard = isGiftCard,
                isDefault = isDefault,
                matchRe = matchRe,
                name = name,
                payProcId = payProcId,
                payProcLabel = payProcLabel,
                ranges = ranges,
                tokenizedCard = tokenizedCard
            )
        } else {
            // Example: a JSON object holding only "schema" and "name" clears bits 0 and 18, giving
            // mask -1 - 1 - 262144 = -262146. Every other property then takes its default.
            @Suppress("DEPRECATION")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match the primary constructor in order, followed by a
                // primitive Int for the mask and the marker class. Any mismatch makes the lookup
                // throw NoSuchMethodException.
                localConstructor =
                        GetOrderPaymentMethodsApiResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    GetOrderPaymentMethodsApiResponse.TokenizedCard::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Caching avoids repeating the reflective lookup on later partial objects.
                constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to ignore in favour of defaults. The
            // final marker argument is passed as null.
            return localConstructor.newInstance(
                schema, // (String?) arg
                allowTip, // (Boolean?) arg
                badgeUrl, // (String?) arg
                ccAccountId, // (Int?) arg
                balanceCents, // (Int?) arg
                ccType, // (String?) arg
                ccTypeId, // (Int?) arg
                firstName, // (String?) arg
                lastName, // (String?) arg
                expirationRange, // (List<GetOrderPaymentMethodsApiResponse.ExpirationRange?>?) arg
                expirationMonth, // (String?) arg
                expirationYear, // (String?) arg
                lastFour, // (String?) arg
                fields, // (List<GetOrderPaymentMethodsApiResponse.Field?>?) arg
                isCreditCard, // (Boolean?) arg
                isGiftCard, // (Boolean?) arg
                isDefault, // (Boolean?) arg
                matchRe, // (String?) arg
                name, // (String?) arg
                payProcId, // (Int?) arg
                payProcLabel, // (String?) arg
                ranges, // (String?) arg
                tokenizedCard, // (GetOrderPaymentMethodsApiResponse.TokenizedCard?) arg
                mask0, // (Int) arg
                null // (DefaultConstructorMarker?) arg
            )
        }
    }

    /**
     * Writes every property, so reading this output back sees all 23 keys and takes the
     * direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: GetOrderPaymentMethodsApiResponse?) {
        if (value_ == null) {
            // A null root value is rejected here; callers that need to accept it must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table. Whether a null property is
        // written as null or left out is decided by the writer's serializeNulls setting.
        writer.name("schema")
        nullableStringAdapter.toJson(writer, value_.schema)
        writer.name("allow_tip")
        nullableBooleanAdapter.toJson(writer, value_.allowTip)
        writer.name("badge_url")
        nullableStringAdapter.toJson(writer, value_.badgeUrl)
        writer.name("cc_account_id")
        nullableIntAdapter.toJson(writer, value_.ccAccountId)
        writer.name("balance_cents")
        nullableIntAdapter.toJson(writer, value_.balanceCents)
        writer.name("cc_type")
        nullableStringAdapter.toJson(writer, value_.ccType)
        writer.name("cc_type_id")
        nullableIntAdapter.toJson(writer, value_.ccTypeId)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("expiration_range")
        nullableListOfNullableExpirationRangeAdapter.toJson(writer, value_.expirationRange)
        writer.name("expiration_month")
        nullableStringAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expiration_year")
        nullableStringAdapter.toJson(writer, value_.expirationYear)
        writer.name("last_four")
        nullableStringAdapter.toJson(writer, value_.lastFour)
        writer.name("fields")
        nullableListOfNullableFieldAdapter.toJson(writer, value_.fields)
        writer.name("is_credit_card")
        nullableBooleanAdapter.toJson(writer, value_.isCreditCard)
        writer.name("is_gift_card")
        nullableBooleanAdapter.toJson(writer, value_.isGiftCard)
        writer.name("is_default")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("match_re")
        nullableStringAdapter.toJson(writer, value_.matchRe)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pay_proc_id")
        nullableIntAdapter.toJson(writer, value_.payProcId)
        writer.name("pay_proc_label")
        nullableStringAdapter.toJson(writer, value_.payProcLabel)
        writer.name("ranges")
        nullableStringAdapter.toJson(writer, value_.ranges)
        writer.name("tokenized_card")
        // The nested card is written by its own adapter, which produces a JSON object or null.
        nullableTokenizedCardAdapter.toJson(writer, value_.tokenizedCard)
        writer.endObject()
    }
}
