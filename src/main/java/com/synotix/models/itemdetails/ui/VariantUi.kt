/*
 * Describes one selectable item variant: display and style names, an optional price, a selected
 * flag, and nullable style and size ids.
 */
package com.synotix.models.itemdetails.ui

data class VariantUi constructor(val ids: VariantIds,
                                 val displayName: String,
                                 val styleName: String?,
                                 val price: Int?,
                                 val isSelected: Boolean) {
    data class VariantIds(val itemStyleId: Int?, val itemSizeId: Int?)
}
