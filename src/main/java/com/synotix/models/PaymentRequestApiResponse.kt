/*
 * Maps a nested snake_case JSON payment request onto immutable Kotlin data classes that Moshi
 * reads and writes. The top level holds the order details, meaning line items and a total, plus a
 * list of method entries. Each method entry carries settings for allowed payment methods,
 * tokenization and merchant identity. Every property is nullable with a null default, so a key
 * that is absent or explicitly null becomes null rather than failing the parse, and callers must
 * null-check each level.
 */
package com.synotix.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequestApiResponse(
    @Json(name = "details") val details: Details? = null,
    @Json(name = "method_data") val methodData: List<MethodData?>? = null
) {
    /**
     * An empty display_items array yields an empty list, while a missing one yields null.
     */
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "display_items") val displayItems: List<DisplayItem?>? = null,
        @Json(name = "id") val id: String? = null,
        @Json(name = "total") val total: Total? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class DisplayItem(
            @Json(name = "amount") val amount: Amount? = null,
            @Json(name = "label") val label: String? = null
        ) {
            /**
             * The value stays the JSON string, so no numeric parsing or rounding happens; for
             * example, "10.50" stays "10.50".
             */
            @JsonClass(generateAdapter = true)
            data class Amount(
                @Json(name = "currency") val currency: String? = null,
                @Json(name = "value") val value: String? = null
            )
        }

        @JsonClass(generateAdapter = true)
        data class Total(
            @Json(name = "amount") val amount: Amount? = null,
            @Json(name = "label") val label: String? = null
        ) {
            /**
             * This is a separate type from DisplayItem.Amount despite identical fields, so
             * converting between them needs an explicit copy.
             */
            @JsonClass(generateAdapter = true)
            data class Amount(
                @Json(name = "currency") val currency: String? = null,
                @Json(name = "value") val value: String? = null
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class MethodData(
        @Json(name = "data") val `data`: Data? = null,
        @Json(name = "supported_methods") val supportedMethods: String? = null
    ) {
        /**
         * Both version fields are read as Int, so a fractional value such as 1.5 makes Moshi throw
         * instead of yielding null.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "allowed_payment_methods") val allowedPaymentMethods: List<AllowedPaymentMethod?>? = null,
            @Json(name = "api_version") val apiVersion: Int? = null,
            @Json(name = "api_version_minor") val apiVersionMinor: Int? = null,
            @Json(name = "environment") val environment: String? = null,
            @Json(name = "merchant_info") val merchantInfo: MerchantInfo? = null,
            @Json(name = "supported_networks") val supportedNetworks: List<String?>? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class AllowedPaymentMethod(
                @Json(name = "parameters") val parameters: Parameters? = null,
                @Json(name = "tokenization_specification") val tokenizationSpecification: TokenizationSpecification? = null,
                @Json(name = "type") val type: String? = null
            ) {
                /**
                 * TokenizationSpecification.Parameters below has the same simple name, so qualify
                 * each one by its outer class.
                 */
                @JsonClass(generateAdapter = true)
                data class Parameters(
                    @Json(name = "allowed_auth_methods") val allowedAuthMethods: List<String>? = null,
                    @Json(name = "allowed_card_networks") val allowedCardNetworks: List<String>? = null
                )

                @JsonClass(generateAdapter = true)
                data class TokenizationSpecification(
                    @Json(name = "parameters") val parameters: Parameters? = null,
                    @Json(name = "type") val type: String? = null
                ) {
                    /**
                     * Any subset of these keys may arrive, and nothing here checks that a
                     * particular combination is present.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Parameters(
                        @Json(name = "protocol_version") val protocolVersion: String? = null,
                        @Json(name = "public_key") val publicKey: String? = null,
                        @Json(name = "gateway") val gateway: String? = null,
                        @Json(name = "gateway_merchant_id") val gatewayMerchantId: String? = null
                    )
                }
            }

            @JsonClass(generateAdapter = true)
            data class MerchantInfo(
                @Json(name = "merchant_id") val merchantId: String? = null,
                @Json(name = "merchant_name") val merchantName: String? = null
            )
        }
    }
}
