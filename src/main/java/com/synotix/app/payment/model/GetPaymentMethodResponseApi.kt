/*
 * Lets Moshi decode a payment-method response into typed Kotlin objects. Generated adapters map
 * each snake_case key named in @Json onto its property. Nested objects decode through the nested
 * classes: "fields" into Field entries and "tokenized_card" into TokenizedCard with its Config.
 * Every property is nullable, so readers must handle any value being null.
 */
package com.synotix.app.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property defaults to null, so a key missing from the JSON leaves that property null instead
 * of failing the decode.
 */
@JsonClass(generateAdapter = true)
data class GetPaymentMethodResponseApi(@Json(name = "pay_proc_id") val payProcId: Int? = null,
                                       @Json(name = "name") val name: String? = null,
                                       @Json(name = "allow_tip") val allowTip: Boolean? = null,
                                       @Json(name = "pay_proc_label") val payProcLabel: String? = null,
                                       @Json(name = "badge_url") val badgeUrl: String? = null,
                                       @Json(name = "schema") val schema: String? = null,
                                       @Json(name = "is_credit_card") val isCreditCard: Boolean? = null,
                                       @Json(name = "tokenized_card") val tokenizedCard: TokenizedCard? = null,
                                       @Json(name = "cc_type_id") val ccTypeId: Int? = null,
                                       @Json(name = "cc_type") val ccTypeName: String? = null,
                                       @Json(name = "fields") val fields: List<Field>? = null) {

    /**
     * One entry of the "fields" array. The length bounds and pattern are kept as received, and
     * nothing here checks input against them.
     */
    @JsonClass(generateAdapter = true)
    data class Field(@Json(name = "name") val name: String? = null,
                     @Json(name = "label") val label: String? = null,
                     @Json(name = "is_optional") val isOptional: Boolean? = null,
                     @Json(name = "min_length") val minLength: Int? = null,
                     @Json(name = "max_length") val maxLength: Int? = null,
                     @Json(name = "pattern") val pattern: String? = null)

    /**
     * Unlike the other classes, these two properties declare no default values.
     */
    @JsonClass(generateAdapter = true)
    data class TokenizedCard(@Json(name = "provider") val provider: String?,
                             @Json(name = "config") val config: Config?) {

        /**
         * Settings nested under "config". Each key defaults to null when it is absent.
         */
        @JsonClass(generateAdapter = true)
        data class Config(@Json(name = "access_token") val accessToken: String? = null,
                          @Json(name = "location_id") val locationId: String? = null,
                          @Json(name = "app_id") val appId: String? = null)

    }
}
