/*
 * Converts between JSON objects with snake_case keys and GetPaymentMethodResponseApi, using nested
 * adapters that the Moshi instance supplies at construction. fromJson walks the object once: it
 * matches each key against a prebuilt option table, keeps the value in a local, and clears one bit
 * per matched key in a mask. When every key was present it calls the primary constructor directly.
 * Otherwise it passes the mask to the Kotlin default-arguments constructor, which it finds by
 * reflection once and caches. toJson writes all eleven keys in a fixed order and hands each value
 * to the matching nullable adapter.
 */
package com.synotix.app.payment.model

import com.synotix.app.payment.model.GetPaymentMethodResponseApi.Field
import com.synotix.app.payment.model.GetPaymentMethodResponseApi.TokenizedCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPaymentMethodResponseApiJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPaymentMethodResponseApi>() {
    /**
     * A key's position in this list is the index selectName returns, so the list must stay in step
     * with the when branches in fromJson: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pay_proc_id",
        "name",
        "allow_tip",
        "pay_proc_label",
        "badge_url",
        "schema",
        "is_credit_card",
        "tokenized_card",
        "cc_type_id",
        "cc_type",
        "fields"
    )

    /**
     * Shared by pay_proc_id and cc_type_id. The boxed Int type gets an adapter that accepts JSON
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "payProcId"
    )

    /**
     * One string adapter serves name, pay_proc_label, badge_url, schema and cc_type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowTip")

    private val nullableTokenizedCardAdapter: JsonAdapter<TokenizedCard?> =
        moshi.adapter(TokenizedCard::class.java, emptySet(), "tokenizedCard")

    /**
     * Built for a parameterized List of Field, so each element is decoded by whatever adapter
     * Moshi resolves for Field.
     */
    private val nullableListOfFieldAdapter: JsonAdapter<List<Field>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Field::class.java),
        emptySet(),
        "fields"
    )

    /**
     * Filled by fromJson the first time a key is missing. Volatile makes a lookup done on one
     * thread visible to the others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetPaymentMethodResponseApi>? = null

    
/**
 * A capacity of 49 is exactly the length of the assembled text.
 */
override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("GetPaymentMethodResponseApi").append(')')
        }
    }
/**
 * A key given as JSON null still clears its bit, so the explicit null is kept rather than replaced
 * by a default. A repeated key keeps its last value.
 */
override fun fromJson(reader: JsonReader): GetPaymentMethodResponseApi {
        var payProcId: Int? = null
        var name: String? = null
        var allowTip: Boolean? = null
        var payProcLabel: String? = null
        var badgeUrl: String? = null
        var schema: String? = null
        var isCreditCard: Boolean? = null
        var tokenizedCard: TokenizedCard? = null
        var ccTypeId: Int? = null
        var ccType: String? = null
        var fields: List<Field>? = null
        // Each field read clears its bit; bits still set mark parameters that take their default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payProcId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    allowTip = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    payProcLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    badgeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    schema = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isCreditCard = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    tokenizedCard = nullableTokenizedCardAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    ccTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    ccType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    fields = nullableListOfFieldAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                -1 -> {
                    // For an unrecognised key, the name must be consumed before skipValue can
                    // discard its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with its low eleven bits cleared, which means every key appeared. If only
        // fields was absent, bit 1024 stays set, mask0 is -1024, and control takes the reflective
        // path below.
        if (mask0 == -2048) {
            return GetPaymentMethodResponseApi(
                payProcId,
                name,
                allowTip,
                payProcLabel,
                badgeUrl,
                schema,
                isCreditCard,
                tokenizedCard,
                ccTypeId,
                ccType,
                fields
            )
        }
        // Reads the volatile field once, so the value that is checked is the value that is used.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Matches the constructor Kotlin emits for default arguments: the eleven properties,
            // then an int mask and a DefaultConstructorMarker.
            localConstructorRef = GetPaymentMethodResponseApi::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                TokenizedCard::class.java,
                Int::class.javaObjectType,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // The trailing null fills the marker slot. Bits still set in mask0 tell the constructor
        // which parameters take their declared defaults.
        return localConstructorRef.newInstance(
            payProcId,
            name,
            allowTip,
            payProcLabel,
            badgeUrl,
            schema,
            isCreditCard,
            tokenizedCard,
            ccTypeId,
            ccType,
            fields,
            mask0,
            null
        )
    }

    /**
     * A null root value throws. Null property values are still passed to the writer, and its
     * serializeNulls setting decides whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: GetPaymentMethodResponseApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pay_proc_id")
        nullableIntAdapter.toJson(writer, value_.payProcId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("allow_tip")
        nullableBooleanAdapter.toJson(writer, value_.allowTip)
        writer.name("pay_proc_label")
        nullableStringAdapter.toJson(writer, value_.payProcLabel)
        writer.name("badge_url")
        nullableStringAdapter.toJson(writer, value_.badgeUrl)
        writer.name("schema")
        nullableStringAdapter.toJson(writer, value_.schema)
        writer.name("is_credit_card")
        nullableBooleanAdapter.toJson(writer, value_.isCreditCard)
        writer.name("tokenized_card")
        nullableTokenizedCardAdapter.toJson(writer, value_.tokenizedCard)
        writer.name("cc_type_id")
        nullableIntAdapter.toJson(writer, value_.ccTypeId)
        writer.name("cc_type")
        nullableStringAdapter.toJson(writer, value_.ccTypeName)
        writer.name("fields")
        nullableListOfFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
