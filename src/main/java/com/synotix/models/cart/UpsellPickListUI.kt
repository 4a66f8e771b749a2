/*
 * Groups upsell items under one nullable prompt and pick list id.
 */
package com.synotix.models.cart

data class UpsellPickListUI(
        val prompt: String?,
        val pickListId: Int?,
        val pickListItems: List<UpsellItemUI>?
)
