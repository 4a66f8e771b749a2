/*
 * Converts RegisterBody to and from a JSON object with snake_case keys using Moshi. Adapters for
 * strings, booleans and the nested device body are obtained once from the given Moshi instance and
 * reused for every field of that type. fromJson reads fields into local variables and records in a
 * bitmask which of the three opt-in flags were present. It then calls the primary constructor when
 * all three were read, or otherwise a reflectively found default-argument constructor that is
 * cached across calls. toJson writes all nine keys in a fixed order and rejects a null root value.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [RegisterBody] with Moshi.
 */
@Suppress(
        "unused",
        "ClassName",
        "REDUNDANT_PROJECTION",
        "DEPRECATION_ERROR"
)
internal class RegisterBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RegisterBody>() {
    /**
     * The position of each key fixes the index that selectName returns, and the when branches in
     * fromJson are numbered to match. Reordering keys without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "phone", "email",
            "password", "email_optin", "sms_optin", "auto_login", "device_info")

    /**
     * One string adapter serves all five string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * The adapter is requested for the primitive boolean type, matching the non-null Boolean
     * constructor parameters.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "emailOptin")

    /**
     * The target type is nullable, so a JSON null for device_info is kept as null instead of
     * rejected, unlike the other eight keys.
     */
    private val nullablePostCustomerDeviceBodyAdapter: JsonAdapter<PostCustomerDeviceBody?> =
            moshi.adapter(PostCustomerDeviceBody::class.java, emptySet(), "deviceInfo")

    @Volatile
    private var constructorRef: Constructor<RegisterBody>? = null

    /**
     * A capacity of 34 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RegisterBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterBody {
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var password: String? = null
        // These false values are only placeholders; whether a flag was actually read is recorded
        // in mask, not here.
        var emailOptin: Boolean? = false
        var smsOptin: Boolean? = false
        var autoLogin: Boolean? = false
        var deviceInfo: PostCustomerDeviceBody? = null
        // mask starts with every bit set. Bits 5, 6 and 7 (0x20, 0x40, 0x80) match the zero-based
        // constructor positions of emailOptin, smsOptin and autoLogin, and each bit is cleared
        // when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is only reported
                // after the whole object has been read.
                0 -> firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                1 -> lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phone", reader)
                3 -> email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                4 -> password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                5 -> {
                    emailOptin = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("emailOptin", "email_optin", reader)
                    // Clears bit 5, so a mask of -1 becomes 0xffffffdf.
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    smsOptin = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("smsOptin", "sms_optin", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    autoLogin = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("autoLogin", "auto_login", reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    deviceInfo = nullablePostCustomerDeviceBodyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff1f is all bits set except 0xe0, meaning all three flags were read. For example,
        // if only email_optin was sent, mask is 0xffffffdf, which does not match, so the
        // default-argument path runs.
        return if (mask == 0xffffff1f.toInt()) {
            // Every defaulted property was read, so the constructor can be called directly.
            RegisterBody(
                    firstName = firstName ?: throw Util.missingProperty("firstName", "first_name",
                            reader),
                    lastName = lastName ?: throw Util.missingProperty("lastName", "last_name",
                            reader),
                    phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone",
                            reader),
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    password = password ?: throw Util.missingProperty("password", "password",
                            reader),
                    emailOptin = emailOptin!!,
                    smsOptin = smsOptin!!,
                    autoLogin = autoLogin!!,
                    deviceInfo = deviceInfo
            )
        } else {
            // There's a gap in the properties so we must use the constructor with default args.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterBody> = this.constructorRef ?:
            RegisterBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, PostCustomerDeviceBody::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the lookup so that later calls skip reflection.
                this.constructorRef = it
            }
            // The mask argument tells the default-argument constructor which parameters take their
            // declared defaults, and the false placeholders passed for those positions are ignored
            // there. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                    lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                    phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    password ?: throw Util.missingProperty("password", "password", reader),
                    emailOptin,
                    smsOptin,
                    autoLogin,
                    deviceInfo,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the same order as options. device_info is passed even when null, and
        // the writer's serializeNulls setting decides whether that key is emitted.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("email_optin")
        booleanAdapter.toJson(writer, value_.emailOptin)
        writer.name("sms_optin")
        booleanAdapter.toJson(writer, value_.smsOptin)
        writer.name("auto_login")
        booleanAdapter.toJson(writer, value_.autoLogin)
        writer.name("device_info")
        nullablePostCustomerDeviceBodyAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
