/*
 * Moshi adapter that turns JSON objects into PostPlaceOrderExistingPaymentApiBody and back, keyed
 * by the seven snake_case names in options. fromJson accepts the names in any order and records in
 * a bit mask which properties it saw. It then builds the object with the plain constructor or,
 * when some are absent, with the Kotlin default-argument constructor, which it looks up once and
 * caches. toJson writes the properties back under the same names.
 */
package com.synotix.models.order.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostPlaceOrderExistingPaymentApiBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostPlaceOrderExistingPaymentApiBody>() {
  /**
   * Positions here are the case numbers in the when of fromJson, so reordering these names needs
   * the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "pay_proc_id", 
      "payer_authentication", 
      "payment_cents", 
      "remaining_cents_check", 
      "cc_account_id", 
      "card_token", 
      "security_code")

  /**
   * This one adapter serves all four Int properties; the name argument does not limit it to
   * paymentProcessorId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paymentProcessorId")

  private val nullablePayerAuthenticationAdapter:
      JsonAdapter<PostPlaceOrderExistingPaymentApiBody.PayerAuthentication?> =
      moshi.adapter(PostPlaceOrderExistingPaymentApiBody.PayerAuthentication::class.java, emptySet(),
      "payerAuthentication")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardToken")

  /**
   * Filled on the first read that lacks a property; concurrent threads may each look it up, but
   * they would store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PostPlaceOrderExistingPaymentApiBody>? = null

  /**
   * 58 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PostPlaceOrderExistingPaymentApiBody").append(')')
  }

  override fun fromJson(reader: JsonReader): PostPlaceOrderExistingPaymentApiBody {
    var paymentProcessorId: Int? = null
    var payerAuthentication: PostPlaceOrderExistingPaymentApiBody.PayerAuthentication? = null
    var paymentCents: Int? = null
    var remainingCentsCheck: Int? = null
    var ccAccountId: Int? = null
    var cardToken: String? = null
    var securityCode: String? = null
    // Starts with every bit set; reading property i clears bit i, so any bit still set afterwards
    // marks a property that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paymentProcessorId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          payerAuthentication = nullablePayerAuthenticationAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          paymentCents = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          remainingCentsCheck = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          ccAccountId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cardToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          securityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // All seven properties were present, so no defaults are needed.
    if (mask0 == 0xffffff80.toInt()) {
      return PostPlaceOrderExistingPaymentApiBody(
        paymentProcessorId = paymentProcessorId,
        payerAuthentication = payerAuthentication,
        paymentCents = paymentCents,
        remainingCentsCheck = remainingCentsCheck,
        ccAccountId = ccAccountId,
        cardToken = cardToken,
        securityCode = securityCode
      )
    } else {
      // Example: JSON holding only pay_proc_id and card_token clears bits 0x1 and 0x20, leaving
      // mask0 at 0xffffffde, so this branch runs and the other five properties take their declared
      // defaults.
      val localConstructorRef = this.constructorRef ?:
          PostPlaceOrderExistingPaymentApiBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          PostPlaceOrderExistingPaymentApiBody.PayerAuthentication::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int after the seven values is the mask that tells the constructor which arguments to
      // replace with defaults; the trailing null fills the DefaultConstructorMarker slot.
      return localConstructorRef.newInstance(
          paymentProcessorId, payerAuthentication, paymentCents, remainingCentsCheck, ccAccountId,
          cardToken, securityCode, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostPlaceOrderExistingPaymentApiBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, each paired with the adapter that reads it
    // back.
    writer.beginObject()
    writer.name("pay_proc_id")
    nullableIntAdapter.toJson(writer, value_.paymentProcessorId)
    writer.name("payer_authentication")
    nullablePayerAuthenticationAdapter.toJson(writer, value_.payerAuthentication)
    writer.name("payment_cents")
    nullableIntAdapter.toJson(writer, value_.paymentCents)
    writer.name("remaining_cents_check")
    nullableIntAdapter.toJson(writer, value_.remainingCentsCheck)
    writer.name("cc_account_id")
    nullableIntAdapter.toJson(writer, value_.ccAccountId)
    writer.name("card_token")
    nullableStringAdapter.toJson(writer, value_.cardToken)
    writer.name("security_code")
    nullableStringAdapter.toJson(writer, value_.securityCode)
    writer.endObject()
  }
}
