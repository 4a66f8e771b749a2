/*
 * Holds one suggested extra item; every field is nullable and its images come as one ImageUrl.
 */
package com.synotix.models.cart

import com.synotix.models.ImageUrl

/**
 * Price is numeric here, not preformatted text.
 */
data class UpsellItemUI(val itemId: Int?,
                        val name: String?,
                        val description: String?,
                        val price: Int?,
                        val allergens: List<Int>?,
                        val imageUrls: ImageUrl?,
                        val menuId: Int?,
                        val categoryId: String?
)
