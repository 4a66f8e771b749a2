package com.synotix.models.itemdetails.ui

/**
 * The ids that together name one pick-list item; also its key in PickListSelections.
 */
data class ItemIds(
    val menuId: Int,
    val categoryId: Int,
    val itemId: Int,
)
