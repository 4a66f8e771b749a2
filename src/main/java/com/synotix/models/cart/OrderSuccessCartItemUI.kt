/*
 * Holds one ordered line's quantity, title, optional body and text price.
 */
package com.synotix.models.cart

data class OrderSuccessCartItemUI(val quantity: Int,
                                  val title: String,
                                  val body: String?,
                                  val price: String)
