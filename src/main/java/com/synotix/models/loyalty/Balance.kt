/*
 * Immutable value type for one loyalty balance, with nested types for its expiry entries and image
 * links.
 */
package com.synotix.models.loyalty

/**
 * Only availableQuantity, showAmount, showQuantity and expirationDates have no defaults, so
 * callers must always pass them.
 */
data class Balance(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val imageUrls: ImageUrl? = null,
    val imageUrl: String? = null,
    val discountCode: String? = null,
    val quantity: Int = 0,
    val availableQuantity: Int,
    val showAmount: Boolean,
    val showQuantity: Boolean,
    val expirationDates: List<ExpirationDate>,
    val amount: Int? = null,
    val value: Int = 0,
    val redeemableId: String? = null
) {

    /**
     * Amount alone has no default, though it may be null.
     */
    data class ExpirationDate(
        val date: String? = null,
        val showAmount: Boolean? = null,
        val showQty: Boolean? = null,
        val quantity: Int? = null,
        val amount: Int?
    )

    data class ImageUrl(
        val thumbnail: String? = null,
        val standard: String? = null
    )
}
