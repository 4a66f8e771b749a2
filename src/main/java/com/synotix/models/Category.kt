package com.synotix.models

/** Domain model */
data class Category(
    val categoryId: String? = null,
    val name: String? = null,
    val shortDesc: String? = null,
    val imageUrls: ImageUrl? = null,
    val items: List<MenuItem> = emptyList()
)
