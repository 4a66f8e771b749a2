/*
 * Maps each JSON entry of a discounts list to Kotlin properties, using Moshi-generated adapters
 * and snake_case key names. The nested ImageUrl type reads the image_urls object. The nested
 * ExpirationDate type reads each element of the expiration_dates array. So one BalanceApi carries
 * its overall quantity and amount fields next to a per-date breakdown. Every scalar field is
 * optional and stays null when its key is absent.
 */
package com.synotix.app.loyalty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * expirationDates is non-nullable and has no default, so the generated adapter throws
 * JsonDataException when expiration_dates is missing or null, while an empty array parses to an
 * empty list.
 */
@JsonClass(generateAdapter = true)
data class BalanceApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "redeemable_id") val redeemableId: String? = null,
    @Json(name = "reward_value_type") val rewardValueType: String? = null,
    @Json(name = "show_amount") val showAmount: Boolean? = null,
    @Json(name = "giftable") val giftable: Boolean? = null,
    @Json(name = "show_qty") val showQty: Boolean? = null,
    @Json(name = "image_urls") val imageUrls: ImageUrl? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "discount_code") val discountCode: String? = null,
    @Json(name = "reward_type") val rewardType: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "wallet_code") val walletCode: Int? = null,
    @Json(name = "available_amount") val availableAmount: Int? = null,
    @Json(name = "available_quantity") val availableQuantity: Int? = null,
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "value") val value: Int? = null,
    @Json(name = "expiration_dates") val expirationDates: List<ExpirationDate>
) {
    @JsonClass(generateAdapter = true)
    data class ImageUrl(
        @Json(name = "thumbnail") val thumbnail: String? = null,
        @Json(name = "standard") val standard: String? = null
    )

    /**
     * Each date entry repeats show_amount, show_qty, quantity and amount for that date alone, and
     * any of them may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ExpirationDate(
        @Json(name = "date") val date: String? = null,
        @Json(name = "show_amount") val showAmount: Boolean? = null,
        @Json(name = "show_qty") val showQty: Boolean? = null,
        @Json(name = "quantity") val quantity: Int? = null,
        @Json(name = "amount") val amount: Int? = null
    )
}
