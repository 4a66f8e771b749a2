/*
 * Converts PostPlaceOrderNewPaymentApiBody to and from a JSON object whose seventeen snake_case
 * keys are listed in options. Reading walks the object once, passes each recognized key to a
 * shared delegate adapter for its type, and records in a bitmask which keys appeared. That mask
 * then decides whether the plain constructor or a cached reflective defaults constructor builds
 * the result. Writing emits every key in a fixed order through the same delegates, and the cached
 * constructor is the only mutable state.
 */
package com.synotix.models.order.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostPlaceOrderNewPaymentApiBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostPlaceOrderNewPaymentApiBody?>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson and the bit positions in mask0; reordering one without the others assigns values
   * to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pay_proc_id",
      "address1", "address2", "card_number", "city", "company", "expiration_month", "security_code",
      "expiration_year", "first_name", "last_name", "payer_authentication", "payment_cents",
      "should_save", "state", "zip_code", "remaining_cents_check")

  /**
   * The three Int? properties pay_proc_id, payment_cents and remaining_cents_check share this one
   * delegate for both reading and writing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paymentProcessorId")

  /**
   * Reused for all twelve String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address1")

  private val nullablePayerAuthenticationAdapter:
      JsonAdapter<PostPlaceOrderNewPaymentApiBody.PayerAuthentication?> =
      moshi.adapter(PostPlaceOrderNewPaymentApiBody.PayerAuthentication::class.java, emptySet(),
      "payerAuthentication")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "shouldSave")

  @Volatile
  private var constructorRef: Constructor<PostPlaceOrderNewPaymentApiBody>? = null

  /**
   * The capacity of 53 only pre-sizes the builder and equals the length of the resulting text.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PostPlaceOrderNewPaymentApiBody").append(')') }

  /**
   * Keys may arrive in any order, and unknown keys are ignored; if a key repeats, its last value
   * wins.
   */
  override fun fromJson(reader: JsonReader): PostPlaceOrderNewPaymentApiBody {
    var paymentProcessorId: Int? = null
    var address1: String? = null
    var address2: String? = null
    var cardNumber: String? = null
    var city: String? = null
    var company: String? = null
    var expirationMonth: String? = null
    var securityCode: String? = null
    var expirationYear: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var payerAuthentication: PostPlaceOrderNewPaymentApiBody.PayerAuthentication? = null
    var paymentCents: Int? = null
    var shouldSave: Boolean? = null
    var state: String? = null
    var zipCode: String? = null
    var remainingCentsCheck: Int? = null
    // Starts with all 32 bits set, and each key read clears its own bit, so a 1 in bits 0 to 16
    // marks a key absent from the JSON. An explicit JSON null still clears the bit, so null is
    // passed rather than the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentProcessorId = nullableIntAdapter.fromJson(reader)
          // For pay_proc_id, -1 and 0xfffffffe leaves 0xfffffffe, so only bit 0 is cleared.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          cardNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          company = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          expirationMonth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          securityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          expirationYear = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          payerAuthentication = nullablePayerAuthenticationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          paymentCents = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          shouldSave = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          remainingCentsCheck = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0 to 16 are all clear and the upper 15 bits are still set, meaning
    // all seventeen keys were present, so no default is needed and the properties are passed by
    // name.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PostPlaceOrderNewPaymentApiBody(
        paymentProcessorId = paymentProcessorId,
        address1 = address1,
        address2 = address2,
        cardNumber = cardNumber,
        city = city,
        company = company,
        expirationMonth = expirationMonth,
        securityCode = securityCode,
        expirationYear = expirationYear,
        firstName = firstName,
        lastName = lastName,
        payerAuthentication = payerAuthentication,
        paymentCents = paymentCents,
        shouldSave = shouldSave,
        state = state,
        zipCode = zipCode,
        remainingCentsCheck = remainingCentsCheck
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the default arguments are
      // encoded in a "mask" of int where a 0 means that the argument is to be used, and a 1
      // means that the default value should be used instead)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PostPlaceOrderNewPaymentApiBody> =
          this.constructorRef ?:
          PostPlaceOrderNewPaymentApiBody::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          PostPlaceOrderNewPaymentApiBody.PayerAuthentication::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 follows the seventeen values; each set bit among 0 to 16 makes the synthetic
      // constructor ignore that argument and use its default. For JSON holding only pay_proc_id
      // and payment_cents, bits 0 and 12 are clear, and the other fifteen properties take
      // defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          paymentProcessorId,
          address1,
          address2,
          cardNumber,
          city,
          company,
          expirationMonth,
          securityCode,
          expirationYear,
          firstName,
          lastName,
          payerAuthentication,
          paymentCents,
          shouldSave,
          state,
          zipCode,
          remainingCentsCheck,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Hands each property, null or not, to its delegate under its JSON key in the same order as
   * options; whether null pairs reach the output is left to the writer and the delegates.
   */
  override fun toJson(writer: JsonWriter, value_: PostPlaceOrderNewPaymentApiBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pay_proc_id")
    nullableIntAdapter.toJson(writer, value_.paymentProcessorId)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("card_number")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("expiration_month")
    nullableStringAdapter.toJson(writer, value_.expirationMonth)
    writer.name("security_code")
    nullableStringAdapter.toJson(writer, value_.securityCode)
    writer.name("expiration_year")
    nullableStringAdapter.toJson(writer, value_.expirationYear)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("payer_authentication")
    nullablePayerAuthenticationAdapter.toJson(writer, value_.payerAuthentication)
    writer.name("payment_cents")
    nullableIntAdapter.toJson(writer, value_.paymentCents)
    writer.name("should_save")
    nullableBooleanAdapter.toJson(writer, value_.shouldSave)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zip_code")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("remaining_cents_check")
    nullableIntAdapter.toJson(writer, value_.remainingCentsCheck)
    writer.endObject()
  }
}
