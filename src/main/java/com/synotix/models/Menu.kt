/*
 * Plain menu model with a Category list and no JSON mapping annotations.
 */
package com.synotix.models

data class Menu(
        val menuId: String? = null,
        val name: String? = null,
        val categories: List<Category>? = null
)
