/*
 * Converts between JSON objects and UserInformationResponse with Moshi, with one nullable value
 * per field. fromJson matches each key against a fixed name table, reads its value with one of
 * five shared type adapters, and clears that key's bit in a mask; unknown keys are skipped. If
 * every key was seen, it calls the normal constructor. Otherwise it calls the default-arguments
 * constructor, found once by reflection and cached, so absent keys take the class's defaults.
 * toJson writes every field back under the same JSON names.
 */
package com.synotix.app.userAccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "SpellCheckingInspection", "JsonStandardCompliance", "UnnecessaryVariable",
    "RedundantSuppression", "ReplaceArrayEqualityOpWithArraysEquals"
)
class UserInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInformationResponse>() {
  /**
   * Index order here is the contract for fromJson: position n selects branch n of the when and bit
   * n of mask0, so adding or reordering a name must shift both; the 24 names use bits 0 to 23.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "phone", "sms_optin", "is_mgmt", "company_name", "is_guest", "customer_id", "is_verified",
      "is_phone_verified", "email", "occupation", "city", "delivery_restid", "address1", "address2",
      "optin", "longitude", "latitude", "state", "postal_code", "auth_cookie", "birthdate",
      "errors")

  /**
   * All string fields share this adapter, even though the property name passed is firstName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "smsOptin")

  /**
   * The name passed is the property spelling costumerId, while the JSON key is customer_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "costumerId")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "longitude")

  /**
   * Reads errors as a map from string keys to string arrays, for example {"email": ["taken"]}; the
   * map, any array and any element may be null.
   */
  private val nullableMapOfNullableStringNullableArrayOfNullableStringAdapter:
      JsonAdapter<Map<String?, Array<String?>?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, Types.arrayOf(String::class.java)), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<UserInformationResponse>? = null

  /**
   * A fixed label for debugging; 45 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserInformationResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserInformationResponse {
    // Every local starts null, so a key sent as JSON null and a missing key hold the same value
    // here; only mask0 tells them apart.
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var smsOptin: Boolean? = null
    var isMgmt: Boolean? = null
    var companyName: String? = null
    var isGuest: Boolean? = null
    var costumerId: Int? = null
    var isVerified: Boolean? = null
    var isPhoneVerified: Boolean? = null
    var email: String? = null
    var occupation: String? = null
    var city: String? = null
    var deliveryRestId: Int? = null
    var address1: String? = null
    var address2: String? = null
    var emailOptin: Boolean? = null
    var longitude: Float? = null
    var latitude: Float? = null
    var state: String? = null
    var postalCode: String? = null
    var authCookie: String? = null
    var birthdate: String? = null
    var errors: Map<String?, Array<String?>?>? = null
    // -1 sets all 32 bits; each key read clears its own bit, so any set bit among 0..23 means that
    // key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks first_name as present even when its value was JSON null, so null
          // is passed instead of the default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
        // not change.
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          smsOptin = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isMgmt = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isGuest = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          costumerId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isPhoneVerified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          occupation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          deliveryRestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          emailOptin = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          longitude = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          latitude = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          authCookie = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          birthdate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          errors = nullableMapOfNullableStringNullableArrayOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName drops the key, skipValue consumes the whole value, including nested
          // arrays or objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject expects the closing brace, so it can only run after the loop has consumed every
    // name and value.
    reader.endObject()
    // 0xff000000 has only bits 24..31 set, which happens exactly when all 24 keys were read.
    // Example: JSON with only first_name gives mask0 = 0xFFFFFFFE, so the else branch runs.
    if (mask0 == 0xff000000.toInt()) {
      // Every key was present, so each value, nulls included, goes straight in and no default
      // applies.
      return UserInformationResponse(
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        smsOptin = smsOptin,
        isMgmt = isMgmt,
        companyName = companyName,
        isGuest = isGuest,
        costumerId = costumerId,
        isVerified = isVerified,
        isPhoneVerified = isPhoneVerified,
        email = email,
        occupation = occupation,
        city = city,
        deliveryRestId = deliveryRestId,
        address1 = address1,
        address2 = address2,
        emailOptin = emailOptin,
        longitude = longitude,
        latitude = latitude,
        state = state,
        postalCode = postalCode,
        authCookie = authCookie,
        birthdate = birthdate,
        errors = errors
      )
    } else {
      // The default-arguments constructor takes the 24 values, then an Int mask where a set bit
      // means use that parameter's default, then the marker; the type list must follow the
      // declared parameter order.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserInformationResponse> = this.constructorRef ?:
          UserInformationResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the constructor so later calls skip the reflective lookup.
          this.constructorRef = it
        }
      // mask0 is passed unchanged, and only bits 0..23 correspond to parameters. With only
      // first_name sent, firstName comes from JSON and the other 23 fields take their defaults.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        firstName,
        lastName,
        phone,
        smsOptin,
        isMgmt,
        companyName,
        isGuest,
        costumerId,
        isVerified,
        isPhoneVerified,
        email,
        occupation,
        city,
        deliveryRestId,
        address1,
        address2,
        emailOptin,
        longitude,
        latitude,
        state,
        postalCode,
        authCookie,
        birthdate,
        errors,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all 24 fields in options order; whether null fields appear as JSON null depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserInformationResponse?) {
    if (value_ == null) {
      // Null top-level values are rejected here; wrapping the adapter with nullSafe() writes them
      // as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("sms_optin")
    nullableBooleanAdapter.toJson(writer, value_.smsOptin)
    writer.name("is_mgmt")
    nullableBooleanAdapter.toJson(writer, value_.isMgmt)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("is_guest")
    nullableBooleanAdapter.toJson(writer, value_.isGuest)
    writer.name("customer_id")
    // costumerId is written under customer_id, the same key fromJson reads into it.
    nullableIntAdapter.toJson(writer, value_.costumerId)
    writer.name("is_verified")
    nullableBooleanAdapter.toJson(writer, value_.isVerified)
    writer.name("is_phone_verified")
    nullableBooleanAdapter.toJson(writer, value_.isPhoneVerified)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("occupation")
    nullableStringAdapter.toJson(writer, value_.occupation)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("delivery_restid")
    nullableIntAdapter.toJson(writer, value_.deliveryRestId)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("optin")
    nullableBooleanAdapter.toJson(writer, value_.emailOptin)
    writer.name("longitude")
    nullableFloatAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    nullableFloatAdapter.toJson(writer, value_.latitude)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("auth_cookie")
    nullableStringAdapter.toJson(writer, value_.authCookie)
    writer.name("birthdate")
    nullableStringAdapter.toJson(writer, value_.birthdate)
    writer.name("errors")
    // errors is written as an object of string arrays, the inverse of the read at index 23.
    nullableMapOfNullableStringNullableArrayOfNullableStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
