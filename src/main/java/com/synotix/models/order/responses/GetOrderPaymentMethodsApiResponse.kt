/*
 * Moshi models for one order payment-method entry in an API response, with nested types for
 * expiration ranges, input fields and tokenized-card settings. Each type has a generated adapter,
 * and `@Json` names map the snake_case keys onto Kotlin properties. Every property is nullable and
 * defaults to null, so a missing key and an explicit JSON null decode the same way.
 */
package com.synotix.models.order.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `generateAdapter = true` makes Moshi codegen build this adapter at compile time instead of using
 * reflection. Because every property defaults to null, even flags such as `isDefault` need null
 * checks before use.
 */
@JsonClass(generateAdapter = true)
data class GetOrderPaymentMethodsApiResponse(
    @Json(name = "schema") val schema: String? = null,
    @Json(name = "allow_tip") val allowTip: Boolean? = null,
    @Json(name = "badge_url") val badgeUrl: String? = null,
    @Json(name = "cc_account_id") val ccAccountId: Int? = null,
    @Json(name = "balance_cents") val balanceCents: Int? = null,
    @Json(name = "cc_type") val ccType: String? = null,
    @Json(name = "cc_type_id") val ccTypeId: Int? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "expiration_range") val expirationRange: List<ExpirationRange>? = null,
    @Json(name = "expiration_month") val expirationMonth: String? = null,
    @Json(name = "expiration_year") val expirationYear: String? = null,
    @Json(name = "last_four") val lastFour: String? = null,
    @Json(name = "fields") val fields: List<Field>? = null,
    @Json(name = "is_credit_card") val isCreditCard: Boolean? = null,
    @Json(name = "is_gift_card") val isGiftCard: Boolean? = null,
    @Json(name = "is_default") val isDefault: Boolean? = null,
    @Json(name = "match_re") val matchRe: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "pay_proc_id") val payProcId: Int? = null,
    @Json(name = "pay_proc_label") val payProcLabel: String? = null,
    @Json(name = "ranges") val ranges: String? = null,
    @Json(name = "tokenized_card") val tokenizedCard: TokenizedCard? = null
) {
    // Month and year are `Int` here, but the top-level `expirationMonth` and `expirationYear` are
    // strings, so comparing them means parsing first.
    @JsonClass(generateAdapter = true)
    data class ExpirationRange(
        @Json(name = "month") val month: Int? = null,
        @Json(name = "year") val year: Int? = null
    )

    // Any attribute may be absent, so callers must handle a null `minLength` or `maxLength` before
    // comparing lengths.
    @JsonClass(generateAdapter = true)
    data class Field(
        @Json(name = "name") val name: String? = null,
        @Json(name = "label") val label: String? = null,
        @Json(name = "is_optional") val isOptional: Boolean? = null,
        @Json(name = "min_length") val minLength: Int? = null,
        @Json(name = "max_length") val maxLength: Int? = null,
        @Json(name = "pattern") val pattern: String? = null
    )

    // `provider` and `config` decode independently, so either one can be present without the
    // other.
    @JsonClass(generateAdapter = true)
    data class TokenizedCard(
        @Json(name = "config") val config: Config? = null,
        @Json(name = "provider") val provider: String? = null
    ) {
        /**
         * Only one key, `public_key`, is read, and any other keys under `config` are not mapped.
         */
        @JsonClass(generateAdapter = true)
        data class Config(
            @Json(name = "public_key") val publicKey: String? = null
        )
    }

}
