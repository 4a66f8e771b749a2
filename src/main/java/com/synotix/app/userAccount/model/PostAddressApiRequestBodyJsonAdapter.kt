/*
 * Converts PostAddressApiRequestBody to and from JSON with Moshi. fromJson reads known keys into
 * local variables and clears one bit of mask0 for each key it sees. If all eleven keys appeared,
 * it calls the constructor directly. Otherwise it calls the Kotlin defaults constructor by
 * reflection, so absent properties take their declared defaults. toJson writes all eleven keys in
 * a fixed order, and the reflected constructor is cached in a volatile field shared across calls.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostAddressApiRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostAddressApiRequestBody>() {
    /**
     * Index order matters: selectName returns 0 for street_number through 10 for service_type_id,
     * and each index must match its when branch and its mask bit, 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("street_number",
            "address1", "address2", "city", "state_code", "postal_code", "return_details",
            "address_type", "latitude", "longitude", "service_type_id")

    /**
     * One String? adapter is shared by all seven string properties and looked up once per adapter
     * instance; emptySet() means no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "streetNumber")

    /**
     * javaObjectType requests boxed Integer, so a JSON null maps to a null Int; shared by
     * addressType and serviceTypeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "addressType")

    /**
     * Boxed Double, shared by latitude and longitude, so JSON null is accepted.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<PostAddressApiRequestBody>? = null

    /**
     * The capacity 47 equals the length of the built string (21 + 25 + 1 characters), so the
     * builder never grows.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PostAddressApiRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PostAddressApiRequestBody {
        // Locals start null, including returnDetails; an absent key's null is not used as-is,
        // because its still-set mask bit sends that case to the defaults constructor.
        var streetNumber: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var returnDetails: String? = null
        var addressType: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var serviceTypeId: Int? = null
        // -1 has every bit set, and reading key i clears bit i. Example: a body with only city and
        // latitude clears 8 and 256, leaving -265.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice just overwrites its local, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default.
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    // Reading return_details clears bit 64, so even an explicit null replaces the
                    // "test" default.
                    returnDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    addressType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    serviceTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included,
                    // leaving the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the eleven low bits (1 through 1024, summing to 2047) cleared, meaning
        // every key appeared and no defaults are needed.
        return if (mask0 == (-2048)) {
            PostAddressApiRequestBody(
                streetNumber = streetNumber,
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                postalCode = postalCode,
                returnDetails = returnDetails,
                addressType = addressType,
                latitude = latitude,
                longitude = longitude,
                serviceTypeId = serviceTypeId
            )
        } else {
            // Looks up the synthetic constructor that takes the eleven properties, then an int
            // mask and a marker type; Kotlin uses it to apply default parameter values.
            val localConstructor: Constructor<PostAddressApiRequestBody> =
                this.constructorRef ?:
                    PostAddressApiRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored on the first miss, so later fromJson calls skip the reflective
                        // lookup.
                        this.constructorRef = it
                    }
            // A property whose mask bit is still set gets its default: null, or "test" for
            // returnDetails. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                streetNumber,
                address1,
                address2,
                city,
                state,
                postalCode,
                returnDetails,
                addressType,
                latitude,
                longitude,
                serviceTypeId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostAddressApiRequestBody?) {
        // Null input is rejected here; wrapping with nullSafe() makes Moshi write JSON null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names use the same spellings as options, so fromJson can read this output back.
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state_code")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("return_details")
        nullableStringAdapter.toJson(writer, value_.returnDetails)
        writer.name("address_type")
        nullableIntAdapter.toJson(writer, value_.addressType)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("service_type_id")
        nullableIntAdapter.toJson(writer, value_.serviceTypeId)
        // Null properties are written as JSON null by the nullable adapters; whether their names
        // are kept depends on the writer's serializeNulls setting.
        writer.endObject()
    }
}
