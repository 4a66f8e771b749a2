/*
 * Describes the JSON body sent to the payment-response endpoint, with Moshi adapters generated for
 * the outer class and every nested class. Every field is nullable with a null default, so a partly
 * filled response can still be built. The nesting runs from the outer body to details, and from
 * there to the payment method data and the tokenization data.
 */
package com.synotix.app.order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Google Pay payment response for the order, in the shape of a web PaymentResponse: the method,
 * the payer, and in details the card and the tokenization data the backend charges.
 */
@JsonClass(generateAdapter = true)
data class PostOrderPaymentResponseApiBody(
    @Json(name = "details") val details: Details? = null,
    @Json(name = "methodName") val methodName: String? = null,
    @Json(name = "payerName") val payerName: String? = null,
    @Json(name = "payerEmail") val payerEmail: String? = null,
    @Json(name = "payerPhone") val payerPhone: String? = null,
    @Json(name = "requestId") val requestId: String? = null,
    @Json(name = "shippingAddress") val shippingAddress: Map<String, String>? = null,
    @Json(name = "shippingOption") val shippingOption: String? = null,
) {
    /**
     * cardNetwork appears both here and inside paymentMethodData. The property tokenizationDataApi
     * is written under the JSON key tokenizationData. billingAddress is a plain string, unlike the
     * outer shippingAddress map.
     */
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "cardNetwork") val cardNetwork: String? = null,
        @Json(name = "paymentMethodData") val paymentMethodData: PaymentInfo? = null,
        @Json(name = "cardholderName") val cardholderName: String? = null,
        @Json(name = "billingAddress") val billingAddress: String? = null,
        @Json(name = "tokenizationData") val tokenizationDataApi: TokenizationDataApi? = null,
    )

    /**
     * cardDetails is a single string, not an object.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentInfo(
        @Json(name = "cardNetwork") val cardNetwork: String? = null,
        @Json(name = "cardDetails") val cardDetails: String? = null,
        @Json(name = "cardPaymentInstrument") val cardPaymentInstrument: GooglePaymentInstrument? = null,
    ) {
        /**
         * Only the instrument's type is carried.
         */
        @JsonClass(generateAdapter = true)
        data class GooglePaymentInstrument(@Json(name = "type") val type: String? = null)
    }

    /**
     * Both the token and its type are plain strings, passed on without change.
     */
    @JsonClass(generateAdapter = true)
    data class TokenizationDataApi(
        @Json(name = "token") val token: String? = null,
        @Json(name = "type") val type: String? = null,
    )
}
