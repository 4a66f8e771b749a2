/*
 * Holds one cart line for display, with its price already as text.
 */
package com.synotix.models.cart

/**
 * Omitting the last two arguments gives quantityExpanded false and menuItemId null.
 */
data class CartItemUI(val id: Int?,
                      val name: String,
                      val body: String,
                      val price: String,
                      val quantity: Int,
                      val minQuantity: Int,
                      val error: String?,
                      val imageUrl: String?,
                      val quantityExpanded: Boolean = false,
                      val menuItemId: Int? = null)
