/*
 * Holds one promotion's display values: name, discount label, discount price and loyalty flag.
 */
package com.synotix.models.cart

data class PromoItemUI(val id: Int?,
                       val name: String,
                       val discountAmountLabel: String,
                       val discountPrice: String,
                       val isLoyalty: Boolean)
