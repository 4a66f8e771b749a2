/*
 * Carries each price as a String alongside display flags; promoCode may be null, and tipEnabled is
 * a nullable Boolean that defaults to false when omitted.
 */
package com.synotix.models.ordersuccess

data class OrderSuccessPricesUI(
    val subtotalPrice: String,
    val taxesPrice: String,
    val deliveryPrice: String,
    val tipPrice: String,
    val totalPrice: String,
    val showPromoCode: Boolean,
    val showDelivery: Boolean,
    val promoCode: String?,
    val promoPrice: String,
    val tipEnabled: Boolean? = false
)
