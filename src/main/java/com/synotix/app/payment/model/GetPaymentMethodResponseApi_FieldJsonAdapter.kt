/*
 * Converts between JSON objects and GetPaymentMethodResponseApi.Field over six keys. fromJson
 * makes one pass over the object, filling locals and clearing one mask bit per recognised key. A
 * full set of keys goes straight to the primary constructor. Any missing key routes through a
 * cached reflective default-arguments constructor, so defaults apply. toJson writes all six keys
 * in a fixed order.
 */
package com.synotix.app.payment.model

import com.synotix.app.payment.model.GetPaymentMethodResponseApi.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPaymentMethodResponseApi_FieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<Field>() {
    /**
     * The index order here fixes both the when branch and the mask bit used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "label",
        "is_optional",
        "min_length",
        "max_length",
        "pattern"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOptional")

    /**
     * Serves both min_length and max_length.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minLength")

    /**
     * Set on the first fromJson call that meets a missing key. Concurrent first misses only repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Field>? = null

    
/**
 * A capacity of 55 equals the length of the final text.
 */
override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("GetPaymentMethodResponseApi.Field")
                .append(')')
        }
    }
/**
 * Unknown keys are skipped, name first and then value. A key present with JSON null still counts
 * as supplied, and a repeated key keeps its last value.
 */
override fun fromJson(reader: JsonReader): Field {
        var name: String? = null
        var label: String? = null
        var isOptional: Boolean? = null
        var minLength: Int? = null
        var maxLength: Int? = null
        var pattern: String? = null
        // Each field read clears its bit; bits still set mark parameters that take their default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isOptional = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    minLength = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    maxLength = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its six low bits cleared, so every key was seen. With only pattern
        // missing, bit 32 stays set, mask0 is -32, and defaults are applied through the
        // constructor below.
        if (mask0 == -64) {
            return Field(
                name,
                label,
                isOptional,
                minLength,
                maxLength,
                pattern
            )
        }
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The six properties are followed by the int mask and the DefaultConstructorMarker
            // that Kotlin appends for default arguments.
            localConstructorRef = Field::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // Null fills the marker slot. The mask decides which parameters the constructor replaces
        // with defaults.
        return localConstructorRef.newInstance(
            name,
            label,
            isOptional,
            minLength,
            maxLength,
            pattern,
            mask0,
            null
        )
    }

    /**
     * A null Field throws instead of writing JSON null. Null property values go to the writer, and
     * its serializeNulls setting decides whether they are emitted.
     */
    override fun toJson(writer: JsonWriter, value_: Field?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("is_optional")
        nullableBooleanAdapter.toJson(writer, value_.isOptional)
        writer.name("min_length")
        nullableIntAdapter.toJson(writer, value_.minLength)
        writer.name("max_length")
        nullableIntAdapter.toJson(writer, value_.maxLength)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, value_.pattern)
        writer.endObject()
    }
}
